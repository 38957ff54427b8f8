package com.milavex.sdk.core;

import com.milavex.sdk.base.view.PrivacyDialog;

//隐私协议弹窗的监听
class PrivacyDialogAdapter implements PrivacyDialog.DialogListener {
    final AdConfig2 config;
    PrivacyDialogAdapter(AdConfig2 config) {
        this.config = config;
    }

    /**
     * Clicks are ignored once the ad unit is gone.
     */
    @Override
    public void onButtonClick(String eventTag) {
        if (config.getAdUnit() == null)
            return;
        if (config.privacyClickListener != null) {
            config.privacyClickListener.onButtonClick(eventTag);
        }
    }

    @Override
    public void onCloseClick() {
        // Tears down and clears the dialog before any callback, so a repeated close cannot dismiss
        // it twice.
        if (config.privacyDialog != null) {
            config.privacyDialog.dismiss();
            config.privacyDialog.destroy();
            config.privacyDialog = null;
            config.isDialogShow = false;
        }

        // Nothing is tracked or forwarded after the dialog closes if the ad unit is gone.
        if (config.getAdUnit() == null)
            return;
        if (config.getAdUnit().getSessionManager() != null) {

            config.getAdUnit().getSessionManager().trackPlayEvent(config.getAdUnit(),"four_elements_close");
        }
        if (config.privacyClickListener != null) {
            config.privacyClickListener.onCloseClick();
        }
    }

    @Override
    public void onShowSuccess() {

        if (config.getAdUnit() == null)
            return;

        if (config.getAdUnit().getSessionManager() != null) {
            config.getAdUnit().getSessionManager().trackPlayEvent(config.getAdUnit(),"four_elements_show");
        }

        // The show callback goes to the listener only while the config still marks the dialog as
        // shown.
        if (config.privacyClickListener != null && config.isDialogShow) {
            config.privacyClickListener.onShowSuccess();
        }
    }
}
