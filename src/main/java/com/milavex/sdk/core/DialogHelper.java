package com.milavex.sdk.core;

import android.view.View;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.view.PrivacyDialog;

// Gives an ad config the screen of its view and the listener for the privacy dialog it shows.
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void setup(View view, AdConfig2 adConfig, MilavexAdUnit adUnit, PrivacyDialog.DialogListener listener) {
        if (adConfig != null) {
            adConfig.initFourElements(ViewUtils.getActivity(view), adUnit, listener);
        }
    }
}
