/*
 * Runs as a deferred task that sets up the privacy/download dialog on the owner, wiring button
 * presses through PrivacyDialogListener, then shows the download dialog.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.DialogHelper;
import com.milavex.sdk.core.Logger2;

class ShowDialogRunnable implements Runnable {

    final RewardBase owner;

    @Override
    public void run() {
        try {
            // The setup call runs even when adConfig is null; only the show step is guarded.
            DialogHelper.setup(owner, owner.adConfig, owner.adUnit, new PrivacyDialogListener(owner));
            if (owner.adConfig != null)
                owner.adConfig.showDownloadDialog();
            return;
        } catch (Throwable e) {
            Logger2.error("RewardBase showDialog error: ", e);
            return;
        }
    }

    ShowDialogRunnable(RewardBase rewardBase) {
        owner = rewardBase;
    }
}
