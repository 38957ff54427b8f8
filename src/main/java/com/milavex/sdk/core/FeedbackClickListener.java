/*
 * Opens the feedback activity when the view is clicked. It passes the owning button's ad unit
 * details in a Bundle stored under the extra "info".
 */
package com.milavex.sdk.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milavex.sdk.base.activity.FeedBackAct;

class FeedbackClickListener implements View.OnClickListener {
    final FeedbackButton owner;

    FeedbackClickListener(FeedbackButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(owner.getContext(),
                    FeedBackAct.class);
            // NEW_TASK is needed because the owner's context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("lid", owner.adUnit.getLoad_id());
            bundle.putString("sid", owner.adUnit.getCodeId());
            // The ad type is passed as a string, like every value here except isPort.
            bundle.putString("adType", owner.adUnit.getAd_type() + "");
            bundle.putString("crid", owner.adUnit.getAdId());
            bundle.putBoolean("isPort", owner.adUnit.isPortrait());
            intent.putExtra("info", bundle);
            owner.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as a missing ad unit or an activity that cannot be started, is
            // logged at debug level, and the click has no effect.
            Logger2.debug("------Feedback onClick e " + e.getMessage());
        }
    }
}
