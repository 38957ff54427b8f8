/*
 * Builds a dialog from the ad unit's privacy map. Keys ending in _url become buttons that pass
 * their URL to the listener, and every other entry becomes a "key: value" text. A close button
 * forwards to onCloseClick, and show reports onShowSuccess. isRenderSuccess is true only when the
 * map existed and the layout was set.
 */
package com.milavex.sdk.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.Map;

// The "four elements" dialog of a download ad (missing): the app's name, developer, version and its privacy and permission links.
public class PrivacyDialog extends Dialog {

    public interface DialogListener {
        void onButtonClick(String tag);

        void onCloseClick();

        void onShowSuccess();
    }

    private DialogListener listener;
    private boolean renderSuccess;

    public PrivacyDialog(Activity activity, MilavexAdUnit adUnit) {
        super(activity);
        Map<String, String> privacy = adUnit == null ? null : adUnit.getPrivacyMap();
        if (privacy == null) {
            // With no unit or no map, the dialog gets no content and isRenderSuccess stays false.
            return;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Rows appear in the map's own iteration order.
        for (Map.Entry<String, String> e : privacy.entrySet()) {
            if (e.getKey().endsWith("_url")) {
                final String url = e.getValue();
                Button link = new Button(activity);
                link.setText(e.getKey());
                // The listener is read at tap time, so it can be set after construction, and
                // destroy silences later taps.
                link.setOnClickListener(v -> {
                    if (listener != null) listener.onButtonClick(url);
                });
                root.addView(link);
            } else {
                TextView text = new TextView(activity);
                text.setText(e.getKey() + ": " + e.getValue());
                root.addView(text);
            }
        }
        Button close = new Button(activity);
        close.setText("X");
        close.setOnClickListener(v -> {
            if (listener != null) listener.onCloseClick();
        });
        root.addView(close);
        setContentView(root);
        renderSuccess = true;
    }

    public void setOnPrivacyClickListener(DialogListener listener) {
        this.listener = listener;
    }

    public boolean isRenderSuccess() {
        return renderSuccess;
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) listener.onShowSuccess();
    }

    public void destroy() {
        listener = null;
    }
}
