/*
 * Full-screen dialog page that plays a reward video for an ad unit. onCreateView builds the
 * player, records a show event with the report params, and sends the show action at once or after
 * the unit's impression delay. The showToMediaCallBack flag on the unit keeps that action to once
 * per unit. onPageShown sends the reward action once per page, and pause, resume and destroy are
 * passed on to the player.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.reward.RewardVideoPlayer;

import java.util.HashMap;
import java.util.Random;

public class RewardVideoPage extends BaseAdDialog {
    final MilavexAdUnit adUnit;

    // Sends the show callback to the media only once per ad unit.
    static void dispatchShowCallback(RewardVideoPage page) {
        MilavexAdUnit adUnit = page.adUnit;
        if (!adUnit.showToMediaCallBack) {
            adUnit.showToMediaCallBack = true;
            page.sendAction("action.reward.video.show");
        }
    }

    final HashMap buildReportParams() {
        HashMap hm = ClickCountUtils.putCcParams(this.adUnit, this.adUnit.getAdConfig().mapValue());
        // A value of 60 adds no key; any other value is reported, so a maximum of 30 adds
        // reward_video_max=30.
        if (this.adUnit.rewardVideoMax != 60) {
            hm.put("reward_video_max", this.adUnit.rewardVideoMax);
        }
        AdUnitUtils.putExtraParams(this.adUnit, hm);
        return hm;
    }

    private int getOrientation() {
        // 7 and 6 are Android's sensor-portrait and sensor-landscape orientation constants. A null
        // unit takes 7.
        return (this.adUnit == null || this.adUnit.isPortrait()) ? 7 : 6;
    }

    RewardVideoPlayer player;
    private boolean rewardGetSent = false;

    /**
     * Lazily attaches a AdEventReporter to the ad unit, so later calls share one tracker;
     * returns null only when the unit is null.
     */
    public AdEventSink getOrCreateSessionTracker() {
        AdEventSink sessionManager = null;
        MilavexAdUnit milavexAdUnit = this.adUnit;
        if (milavexAdUnit != null) {
            sessionManager = milavexAdUnit.getSessionManager();
            if (sessionManager == null) {
                sessionManager = new AdEventReporter();
                this.adUnit.setSessionManager(sessionManager);
            }
        }
        return sessionManager;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        initLayout();
        this.player = new RewardVideoPlayer(this.context, this.adUnit, false, true);
        // PlayerEventListener receives the player's playback events, with this page as its owner.
        this.player.playbackListener = new PlayerEventListener(this);
        this.getContainer().addView(this.player, new ViewGroup.LayoutParams(-1, -1));
        // Both calls return the tracker stored on the unit. The cast needs that tracker to be an
        // AdEventReporter, which holds when getOrCreateSessionTracker created it.
        if (this.getOrCreateSessionTracker() != null) {
            ((AdEventReporter) this.getOrCreateSessionTracker()).trackEvent(this.adUnit, "show", this.buildReportParams());
        }
        // With an impression time, the show action is handed to DelayShowCallback, run after that
        // many milliseconds. Otherwise it is sent now, unless it was already sent for this unit.
        if (AdUnitUtils.hasImpressionTime(this.adUnit)) {
            Logger2.debug("delayShow inter enter");
            TaskHelper.runDelayedTask(new DelayShowCallback(this), (long) AdUnitUtils.getImpressionTime(this.adUnit));
        } else if (!this.adUnit.showToMediaCallBack) {
            this.adUnit.showToMediaCallBack = true;
            this.sendAction("action.reward.video.show");
        }

    }


    public RewardVideoPage(Activity activity, MilavexAdUnit adUnit, Bundle savedInstanceState, String xessionId, ActivityCallback callback) {
        super(activity, xessionId, callback);
        this.adUnit = adUnit;
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN. Both are set
        // before init.
        this.getDialog().requestWindowFeature(1);
        this.getDialog().getWindow().addFlags(1024);
        this.init(activity, this.getOrientation(), savedInstanceState, adUnit);
    }

    @Override
    public void onPageShown() {
        // player is set only in onCreateView, so before that nothing is sent.
        if (this.player != null) {
            this.sendRewardGet();
            // After the reward action, ActionCallback runs after a random delay of 500 to 1499 ms,
            // since nextInt(1000) gives 0 to 999.
            TaskHelper.runDelayedTask(new ActionCallback(this), (long) (new Random().nextInt(1000) + 500));
        }

    }

    @Override
    public void onDestroy() {
        // The player is null if onCreateView never ran.
        if (this.player != null) {
            this.player.release();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.player != null) {
            this.player.pause();
        }

    }

    @Override
    public void onResume() {
        if (this.player != null) {
            this.player.resume();
        }

    }

    public void sendRewardGet() {
        // rewardGetSent belongs to this page, unlike showToMediaCallBack, which lives on the ad
        // unit. Each new page can therefore send the reward action once.
        if (!this.rewardGetSent) {
            this.rewardGetSent = true;
            this.sendAction("action.reward.video.get");
            if (this.getOrCreateSessionTracker() != null) {
                this.getOrCreateSessionTracker().trackPlayEvent(this.adUnit, "reward_get_succ");
            }
        }

    }


}
