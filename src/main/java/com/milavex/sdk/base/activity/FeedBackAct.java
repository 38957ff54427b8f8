/*
 * Shows a vertical list of four fixed feedback reasons; tapping one sends "feedback", that reason
 * and the crid from the "info" bundle extra through AnalyticsReporter, then closes the screen.
 */
package com.milavex.sdk.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavex.sdk.core.AnalyticsReporter;

// The ad feedback screen (missing): lists the reasons; a tap reports the ad named in "info" and closes.
public class FeedBackAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle info = getIntent().getBundleExtra("info");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (final String reason : new String[]{"不感兴趣", "内容低俗", "虚假欺诈", "其他"}) {
            TextView item = new TextView(this);
            item.setText(reason);
            item.setPadding(40, 40, 40, 40);
            item.setOnClickListener(v -> {
                // Without an info extra, the crid part is an empty string and the report is still
                // sent.
                AnalyticsReporter.report("feedback " + reason + " " + (info == null ? "" : info.getString("crid")));
                finish();
            });
            layout.addView(item);
        }
        setContentView(layout);
    }
}
