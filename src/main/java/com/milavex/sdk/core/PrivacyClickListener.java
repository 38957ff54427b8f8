package com.milavex.sdk.core;

import android.view.View;

/** A tap on the splash's privacy line opens the privacy dialog. */
class PrivacyClickListener implements View.OnClickListener {
    final SplashBaseView owner;

    PrivacyClickListener(SplashBaseView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.settings.showDownloadDialog();
    }
}
