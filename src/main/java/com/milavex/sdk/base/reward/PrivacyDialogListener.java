/*
 * Forwards privacy dialog button presses to the owner as click actions; close and show events do
 * nothing.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.base.view.PrivacyDialog;

class PrivacyDialogListener implements PrivacyDialog.DialogListener {

    final RewardBase owner;

    @Override
    public void onButtonClick(String buttonId) {
        // The button id is appended to "3", e.g. id "2" becomes action "32".
        owner.onClickAction("3" + buttonId);
    }

    @Override
    public void onCloseClick() {
    }

    @Override
    public void onShowSuccess() {
    }

    PrivacyDialogListener(RewardBase rewardBase) {
        owner = rewardBase;
    }
}
