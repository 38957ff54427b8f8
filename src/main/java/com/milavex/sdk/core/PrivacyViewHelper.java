/*
 * Static helpers that check whether an ad unit has privacy details, build its one-line text, show
 * the privacy layout and attach its click listener, and hand the unit to the settings object to
 * set up the privacy dialog.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;
import android.view.View;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.view.PrivacyDialog;

/** The privacy line of a download ad: name, version and developer; a tap opens the privacy dialog. */
abstract class PrivacyViewHelper {
    /**
     * True only when the privacy map exists and holds at least one entry.
     */
    static boolean hasPrivacyInfo(MilavexAdUnit unit) {
        return unit.getPrivacyMap() != null && !unit.getPrivacyMap().isEmpty();
    }

    static void setPrivacyVisible(View layout, boolean visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    static String getPrivacyText(MilavexAdUnit unit) {
        StringBuilder text = new StringBuilder();
        // Null or empty parts are skipped and the rest are joined by " | ". For example, name "A",
        // no version and developer "D" give "A | D", and when all three are empty the result is an
        // empty string.
        for (String part : new String[]{unit.getAppName(), unit.getAppVersion(), unit.getDeveloperName()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? " | " : "").append(part);
            }
        }
        return text.toString();
    }

    static void bindPrivacyLayout(View layout, MilavexAdUnit unit, View.OnClickListener listener, String scene) {
        setPrivacyVisible(layout, true);
        layout.setOnClickListener(listener);
    }

    static void bindPrivacyDialog(View view, AdConfig2 settings, MilavexAdUnit unit, PrivacyDialog.DialogListener listener) {
        settings.initFourElements(ViewUtils.getActivity(view), unit, listener);
    }
}
