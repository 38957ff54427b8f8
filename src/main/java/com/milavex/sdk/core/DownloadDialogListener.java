package com.milavex.sdk.core;

import com.milavex.sdk.base.view.PrivacyDialog;

/** The interstitial's privacy dialog: a link opens as a click with prefix "3". */
class DownloadDialogListener implements PrivacyDialog.DialogListener {
    final InterstitialBase owner;

    DownloadDialogListener(InterstitialBase owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(String url) {
        owner.onClickAction("3" + url);
    }

    @Override
    public void onCloseClick() {
    }

    @Override
    public void onShowSuccess() {
    }
}
