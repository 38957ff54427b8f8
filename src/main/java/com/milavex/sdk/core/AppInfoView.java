/*
 * Builds a vertical ad info block with a full-width 40dp call-to-action label on top and, below
 * it, a small text with the ad's app name, version and developer. getInfoText returns null until
 * bind has run, and each further call to bind appends another label and text.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavex.sdk.R;
import com.milavex.sdk.base.models.MilavexAdUnit;

public class AppInfoView extends LinearLayout {

    private TextView infoText;

    public AppInfoView(Context context) {
        super(context);
    }


    public View getInfoText() {
        return infoText;
    }

    public void bind(MilavexAdUnit adUnit) {
        setOrientation(LinearLayout.VERTICAL);

        TextView infoLabel = new TextView(getContext());
        infoLabel.setText("立即下载");

        infoLabel.setBackground(getResources().getDrawable(R.drawable.milavex_shape_cta_bg));
        infoLabel.setTextColor(Color.WHITE);
        infoLabel.setGravity(Gravity.CENTER);
        addView(infoLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils2.dpToPx(40)));

        infoText = new TextView(getContext());
        // Text that needs more than two lines is cut off with an ellipsis at the end.
        infoText.setMaxLines(2);
        infoText.setEllipsize(TextUtils.TruncateAt.END);
        // The three placeholders take the app name, version and developer name in that order, and
        // String.format prints a null value as the word null.
        infoText.setText(String.format("应用名称：%s |版本%s |开发者：%s |应用权限|隐私协议|功能介绍", adUnit.getAppName(), adUnit.getAppVersion(), adUnit.getDeveloperName()));
        infoText.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
        infoText.setTextColor(0xff333333);
        infoText.setPadding(0, ScreenUtils2.dpToPx(5), 0, ScreenUtils2.dpToPx(5));
        addView(infoText);
        infoText.setTag("setTag");
        infoText.setId(102060003);

    }
}
