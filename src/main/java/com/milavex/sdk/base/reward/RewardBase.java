/*
 * Holds the state shared by a reward ad view: its control views, a pausable reward countdown,
 * flags for click, skip and reward progress, and a one-second open-app timer. Clicks and close
 * requests are moved to the main thread through ClickCallback and CloseCallback, and handleClick
 * then hands the action to the unit's ad config. onCountdownFinish marks the reward granted and
 * tells the playback listener to dismiss. destroy stops both the open-app timer and the countdown.
 */
package com.milavex.sdk.base.reward;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.AdEventSink;
import com.milavex.sdk.core.AdPlaybackListener;
import com.milavex.sdk.core.BaseAdView;
import com.milavex.sdk.core.ExtField;
import com.milavex.sdk.core.OpenAppView;
import com.milavex.sdk.core.PausableCountDown;
import com.milavex.sdk.core.TaskHelper;
import com.milavex.sdk.core.AdConfig2;

import java.util.Timer;

// Base of the reward views (one segment's player and the multi-segment container): their controls, the reward
// countdown state, clicks, the open-app timer and close.
public abstract class RewardBase extends BaseAdView {
    public View rootView;
    public View skipButton;
    public View soundSkipLayout;
    public View leftTimeLayout;
    public ImageView soundImage;
    public TextView leftTimeText;
    public ImageView closeImage;
    PausableCountDown countDownTimer;
    AdConfig2 adConfig;
    int counter;
    int remainingSeconds;
    /** Time this view has been the shown segment, counted by the container's ticks. */
    long lastTime;
    boolean flag;
    boolean clicked;
    boolean isSkip;
    boolean adCancelable = true;
    boolean rewardGranted;
    boolean rewardPending;
    boolean interactive;
    boolean allowFallback;
    boolean foreground = true;
    public AdPlaybackListener playbackListener;
    OpenAppView openAppLayout;
    final View.OnClickListener closeListener = new OpenAppCloseListener(this);
    private Timer autoOpenTimer;

    public RewardBase(Context context) {
        super(context, null);
    }

    public abstract View createContentView(Context context);

    protected MilavexAdUnit getAdUnit() {
        return adUnit;
    }

    static View getAdView(RewardBase view) {
        return view.rootView;
    }

    public AdEventSink getSessionManager() {
        return getAdUnit() != null ? getAdUnit().getSessionManager() : null;
    }

    /** reward_type other than 0 rewards a click instead of watch time. */
    boolean isNonStandardReward() {
        ExtField type = getAdUnit() != null ? getAdUnit().getExtra("reward_type") : null;
        // A missing extra, a missing int value or 0 all mean the standard watch-time reward; for
        // example, reward_type 2 gives true.
        return type != null && type.intVal != null && type.intVal != 0;
    }

    /** The watch time a video counts for the reward: its length, at most the unit's rewardVideoMax. */
    long adjustDuration(long durationMs) {
        // Example: a 30 000 ms video with rewardVideoMax 15 000 counts as 15 000 ms, while a 5 000
        // ms image stays at 5 000. This needs a non-null ad unit.
        return Math.min(durationMs, getAdUnit().rewardVideoMax);
    }

    public void pause() {
        foreground = false;
    }

    public void resume() {
        foreground = true;
    }

    protected void releaseLoader() {
        cancelTimers();
    }

    /** True while the open-app countdown runs. */
    protected boolean isInteractionReady() {
        return autoOpenTimer != null;
    }

    @Override
    public void onAdInvalid() {
        // The view is marked as closing on the calling thread before the close work is posted to
        // the main thread.
        markClosing();
        TaskHelper.runOnMainThread(new CloseCallback(this));
    }

    void handleClose(View view) {
        onAdInvalid();
    }

    @Override
    public void onClickAction(String action) {
        TaskHelper.runOnMainThread(new ClickCallback(this, action, getAdUnit()));
    }

    void handleClick(String action, MilavexAdUnit unit) {
        // Clicks on a unit without an ad config are dropped and do not set clicked.
        if (unit == null || unit.getAdConfig() == null) {
            return;
        }
        clicked = true;
        unit.getAdConfig().handleUrlAction(this, unit, action);
    }

    protected void onClickHandled() {
        if (playbackListener != null) {
            playbackListener.onAdReward();
        }
    }

    void onCountdownFinish() {
        // rewardGranted is also what stops updateRewardState from granting a second time.
        rewardGranted = true;
        if (playbackListener != null) {
            playbackListener.onAdDismiss();
        }
    }

    void onOpenAppViewShown() {
        cancelTimers();
    }

    static void startTimer(RewardBase owner) {
        // Cancelling first means a restart never leaves two timers firing. The task first runs
        // after one second and then every second.
        owner.cancelTimers();
        owner.autoOpenTimer = new Timer();
        owner.autoOpenTimer.schedule(new AutoOpenTimerTask(owner), 1000L, 1000L);
    }

    void cancelTimers() {
        if (autoOpenTimer != null) {
            autoOpenTimer.cancel();
            // Nulling the field is what makes isInteractionReady report false again.
            autoOpenTimer = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        cancelTimers();
        if (countDownTimer != null) {
            countDownTimer.reset();
            countDownTimer.stop();
            // A null countdown is skipped by RewardVideoPlayer's pause, resume and release checks.
            countDownTimer = null;
        }
    }
}
