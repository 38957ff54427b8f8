/*
 * Shows a vertical pager of reward ad segments, one per ad unit, under shared skip, close, sound
 * and countdown controls. The constructor inflates the views. init then stores the units, builds a
 * MultiRewardAdapter on the VerticalSegmentPager, selects segment 0 and styles the controls from
 * the first unit, which is held in adUnit. currentIndex drives getAdUnit and getCurrentSegment.
 * One PausableCountDown covers all segments, and pause, the skip dialog and skip mode all hold it.
 * Show, reward and close notices reach the MultiRewardViewController through the
 * RewardActionHandler passed as rewardListener.
 */
package com.milavex.sdk.base.reward;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.milavex.sdk.core.AdEventSink;
import com.milavex.sdk.core.AdShowCallback;
import com.milavex.sdk.core.AdUnitUtils;
import com.milavex.sdk.core.AdEventReporter;
import com.milavex.sdk.core.EmptyCallback;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.PausableCountDown;
import com.milavex.sdk.core.ResourceIdFinder;
import com.milavex.sdk.core.ScreenUtils2;
import com.milavex.sdk.core.SkipInterceptDialog;
import com.milavex.sdk.core.TaskHelper;
import com.milavex.sdk.core.VideoAdUnit;
import com.milavex.sdk.base.activity.AdActivity;
import com.milavex.sdk.base.manager.AdLifecycleManager;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.view.SlideUpView;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MultiRewardContainer extends RewardBase implements AdShowCallback {

    /**
     * Ad units in segment order, kept as a raw List of MilavexAdUnit. destroy sets it to null,
     * after which getAdUnit falls back to adUnit.
     */
    private List adUnits;
    private MultiRewardAdapter pagerAdapter;
    private VerticalSegmentPager viewPager;
    /**
     * Index of the selected segment. It is -1 from init until selectSegment(0) runs, and
     * getCurrentSegment returns null while it is negative.
     */
    int currentIndex;
    /**
     * Number of units passed to init. Each segment after the first adds 5000 ms to the countdown.
     */
    int segmentCount;
    /**
     * Every use casts this to RewardActionHandler to reach the owning controller, so init must be
     * given one or a ClassCastException follows.
     */
    private EmptyCallback rewardListener;

    /**
     * True means the player is muted. The sound image then shows the sound-off drawable with the
     * tag "sound_off".
     */
    private boolean soundOn;

    private SkipInterceptDialog skipInterceptDialog;

    /**
     * Length of the whole countdown: the first segment's duration plus 5000 ms for each further
     * segment. For example, 15000 ms with three segments gives 25000 ms.
     */
    long totalCountdownMs;
    /**
     * Set only for video ads. It is the adjusted first duration plus the same per-segment time,
     * capped at the maxDurationMs passed in.
     */
    long maxCountdownMs;
    /**
     * hideSkipButton clears it. hideSkipButtonLater and the index-1 reward path in selectSegment
     * both check it.
     */
    boolean skipAllowed = true;
    /**
     * Set when the countdown times out and cleared when a new countdown starts.
     */
    boolean countdownCancelled = false;
    private SlideUpView slideUpView2;
    /**
     * Mirrors setSkipMode. While it is true, resume leaves the countdown paused.
     */
    private boolean paused = false;

    /**
     * All child views are inflated and looked up here, so the control fields are ready before init
     * is called.
     */
    public MultiRewardContainer(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Inflates the same layout again and returns it without attaching it. initViews does its own
     * inflation.
     */
    @Override
    public View createContentView(Context context) {
        View view = FrameLayout.inflate(context,
                context.getResources().getIdentifier("milavex_layout_multi_reward", "layout", context.getPackageName()),
                null);
        return view;

    }

    private void initViews(Context context) {
        rootView = FrameLayout.inflate(context,context.getResources().getIdentifier("milavex_layout_multi_reward", "layout", context.getPackageName()), null);
        addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // getIdentifier returns 0 for a name it cannot find, and findViewById then gives null.
        // init checks viewPager and skipButton for this, and most other uses null-check their
        // view.
        viewPager = findViewById(context.getResources().getIdentifier("milavex_multi_reward_view_pager", "id", context.getPackageName()));
        skipButton = findViewById(context.getResources().getIdentifier("milavex_multi_reward_skip_button", "id", context.getPackageName()));
        soundSkipLayout = findViewById(context.getResources().getIdentifier("milavex_multi_reward_right_ll", "id", context.getPackageName()));
        leftTimeLayout = findViewById(context.getResources().getIdentifier("milavex_multi_reward_left_time_ll", "id", context.getPackageName()));
        soundImage = findViewById(context.getResources().getIdentifier("milavex_multi_reward_sound_iv", "id", context.getPackageName()));
        leftTimeText = findViewById(context.getResources().getIdentifier("milavex_multi_reward_total_time_tx", "id", context.getPackageName()));
        closeImage = findViewById(context.getResources().getIdentifier("milavex_multi_reward_close_iv", "id", context.getPackageName()));
        slideUpView2 = (SlideUpView) findViewById(context.getResources().getIdentifier("multi_reward_slide_view", "id", context.getPackageName()));
    }

    /**
     * Returns the CTA layout of the selected segment, or null when no segment is selected.
     */
    static View getCurrentCtaView(MultiRewardContainer container) {
        RewardVideoPlayer currentSegment = container.getCurrentSegment();
        return currentSegment != null ? currentSegment.ctaLayout : null;
    }

    /**
     * Gives the selected segment's unit while currentIndex is inside the list. Before a selection,
     * or after destroy, it falls back to the first unit held in adUnit.
     */
    @Override
    protected MilavexAdUnit getAdUnit() {
        if (adUnits != null && currentIndex >= 0 && currentIndex < adUnits.size()) {
            return (MilavexAdUnit) adUnits.get(currentIndex);
        }
        return adUnit;
    }

    private void pauseCountdown() {
        if (countDownTimer != null && !countDownTimer.isPaused()) {
            countDownTimer.pause();
        }
    }

    /**
     * The countdown and the current segment are held together, so time does not run on while the
     * video is paused.
     */
    @Override
    public void pause() {
        super.pause();
        pauseCountdown();
        RewardVideoPlayer currentSegment = getCurrentSegment();
        if (currentSegment != null) {
            currentSegment.pause();
        }
    }

    /**
     * Resumes the segment, but restarts the countdown only when no skip dialog is showing and skip
     * mode is off. A pending skip choice therefore keeps the time frozen. Nothing resumes when no
     * segment is selected.
     */
    @Override
    public void resume() {
        super.resume();
        RewardVideoPlayer currentSegment = getCurrentSegment();
        if (currentSegment != null) {
            currentSegment.resume();
            boolean dialogShowing = skipInterceptDialog != null && skipInterceptDialog.isShowing();
            if (!dialogShowing && !paused) {
                resumeCountdown();
            }
        }
    }

    /**
     * Acts only on a timer that is paused, so on a running or absent timer it has no effect.
     */
    final void resumeCountdown() {
        if (countDownTimer != null && countDownTimer.isPaused()) {
            countDownTimer.resume();
        }
    }

    /**
     * By default, the close image runs handleClose on the current CTA view. For a non-video unit
     * with a non-standard reward, it instead shows the close image and leftTimeText with fixed
     * text, and sends clicks to SkipButtonListener.
     */
    public void bindCloseButton() {
        closeImage.setOnClickListener(view -> refreshViews(view));

        if (!adUnit.isVideoAd() && isNonStandardReward()) {
            showSkipButton(true);
            leftTimeLayout.setVisibility(View.VISIBLE);
            leftTimeText.setText("\u70b9\u51fb\u7acb\u5373\u9886\u53d6\u5956\u52b1");
            closeImage.setOnClickListener(new SkipButtonListener(this));
        }
    }

    /**
     * The close image replaces the skip button only when skipTotalTime equals 100. Otherwise the
     * skip button stays visible and opens the intercept dialog.
     */
    private void updateSkipButton() {
        if (skipButton == null || closeImage == null) {
            return;
        }
        boolean canSkip = adUnit != null && adUnit.skipTotalTime == 100;
        showSkipButton(canSkip);
        skipButton.setOnClickListener(view -> onSkipClicked(view));
    }

    /**
     * Each segment has its own player, so the stored mute state is applied again to the selected
     * one. The sound icon is hidden for segments without a video player.
     */
    private void updateSoundButton() {
        if (soundImage == null) {
            return;
        }
        RewardVideoPlayer currentSegment = getCurrentSegment();
        boolean hasVideo = currentSegment != null && currentSegment.videoPlayer != null;
        if (hasVideo) {
            setSoundMuted(soundOn);
        }
        soundImage.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        soundImage.setImageResource(ResourceIdFinder.getDrawableId(getContext(), soundOn ? "milavex_image_ad_sound_off" : "milavex_image_ad_sound_on"));
        soundImage.setTag(soundOn ? "sound_off" : "sound_on");
    }

    private void setSoundMuted(boolean muted) {
        RewardVideoPlayer currentSegment = getCurrentSegment();
        if (currentSegment != null && currentSegment.videoPlayer != null) {
            currentSegment.videoPlayer.setMuted(muted);
        }
    }

    /**
     * Toggles on the view's tag rather than on soundOn. Tag "sound_on" mutes and swaps in the
     * sound-off image, any other tag unmutes, and a null tag is ignored.
     */
    private void onSoundClick(View v) {
        if (v.getTag() == null) {
            return;
        }
        boolean mute;
        if ("sound_on".equals(v.getTag())) {
            mute = true;
            soundOn = true;
            soundImage.setImageResource(ResourceIdFinder.getDrawableId(getContext(), "milavex_image_ad_sound_off"));
            soundImage.setTag("sound_off");
        } else {
            mute = false;
            soundOn = false;
            soundImage.setImageResource(ResourceIdFinder.getDrawableId(getContext(), "milavex_image_ad_sound_on"));
            soundImage.setTag("sound_on");
        }
        setSoundMuted(mute);
    }

    /**
     * Shows exactly one of the two controls: true shows the close image, false shows the skip
     * button.
     */
    private void showSkipButton(boolean skip) {
        closeImage.setVisibility(skip ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(skip ? View.GONE : View.VISIBLE);
    }

    /**
     * Places and sizes the controls from the first unit's settings. Without a VideoAdUnit config,
     * the close position is 0, which aligns right, and the mute state is 1, so sound starts on.
     */
    private void applyLayoutStyle() {
        int realCloseStyle = adUnit.closeStyle;
        int closePosition = 0;
        int muteState = 1;
        if (adUnit.getAdConfig() instanceof VideoAdUnit) {
            VideoAdUnit videoConfig = (VideoAdUnit) adUnit.getAdConfig();
            closePosition = videoConfig.close_position;
            muteState = videoConfig.getMuteState();
        }

        if (soundSkipLayout != null && soundSkipLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams soundLayoutParams = (RelativeLayout.LayoutParams) soundSkipLayout.getLayoutParams();
            soundLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // Position 1 puts the sound and skip row at the top left with 60 dp of left padding.
            // Any other value aligns it to the top right.
            if (closePosition == 1) {
                soundLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                soundLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                soundLayoutParams.setMargins(ScreenUtils2.dpToPx(10), ScreenUtils2.dpToPx(10), 0, 0);
                soundSkipLayout.setPadding(ScreenUtils2.dpToPx(60), 0, 0, 0);
            } else {
                soundLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                soundLayoutParams.setMargins(0, ScreenUtils2.dpToPx(10), ScreenUtils2.dpToPx(10), 0);
            }
            soundSkipLayout.setLayoutParams(soundLayoutParams);
        }

        // Close style 1 gives a 28 dp sound icon and 12 sp text. Style 2 gives 22 dp and 8 sp,
        // plus a 20 dp close image. Any other value gives 25 dp and 10 sp.
        switch (realCloseStyle) {
            case 1:
                if (soundImage != null) {
                    ViewGroup.LayoutParams params = soundImage.getLayoutParams();
                    params.width = ScreenUtils2.dpToPx(28);
                    params.height = ScreenUtils2.dpToPx(28);
                    soundImage.setLayoutParams(params);
                }
                if (leftTimeText != null) {
                    leftTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                break;
            case 2:
                if (soundImage != null) {
                    ViewGroup.LayoutParams params = soundImage.getLayoutParams();
                    params.width = ScreenUtils2.dpToPx(22);
                    params.height = ScreenUtils2.dpToPx(22);
                    soundImage.setLayoutParams(params);
                }
                if (leftTimeText != null) {
                    leftTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                }
                if (closeImage != null) {
                    closeImage.getLayoutParams().width = ScreenUtils2.dpToPx(20);
                    closeImage.getLayoutParams().height = ScreenUtils2.dpToPx(20);
                }
                break;
            default:
                if (soundImage != null) {
                    ViewGroup.LayoutParams params = soundImage.getLayoutParams();
                    params.width = ScreenUtils2.dpToPx(25);
                    params.height = ScreenUtils2.dpToPx(25);
                    soundImage.setLayoutParams(params);
                }
                if (leftTimeText != null) {
                    leftTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
                break;
        }

        // Mute state 0 starts muted. For example, muteState 0 sets soundOn to true and shows the
        // sound-off icon tagged "sound_off".
        soundOn = muteState == 0;
        if (soundImage != null) {
            soundImage.setImageResource(ResourceIdFinder.getDrawableId(getContext(), soundOn ? "milavex_image_ad_sound_off" : "milavex_image_ad_sound_on"));
            soundImage.setTag(soundOn ? "sound_off" : "sound_on");
            soundImage.setOnClickListener(view -> onSoundClick(view));
        }
    }

    /**
     * Pauses the countdown and the current segment, then shows a SkipInterceptDialog on the top
     * activity, with a RewardActionListener carrying force as its listener. Without force it opens
     * only while remainingSeconds is above zero, and it passes that count to the dialog. A call
     * while the dialog is already open does nothing.
     */
    private void showSkipDialog(boolean force) {
        if (skipInterceptDialog != null && skipInterceptDialog.isShowing()) {
            return;
        }
        try {
            Activity topActivity = AdLifecycleManager.getTopActivity();
            // A finishing or destroyed activity cannot host the dialog. The request is dropped,
            // and the timer and video keep running.
            if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
                return;
            }
            if (remainingSeconds > 0 || force) {
                pauseCountdown();
                RewardVideoPlayer currentSegment = getCurrentSegment();
                if (currentSegment != null) {
                    currentSegment.pause();
                }

                skipInterceptDialog = force ? new SkipInterceptDialog(topActivity) : new SkipInterceptDialog(topActivity, remainingSeconds);
                skipInterceptDialog.setListener(new RewardActionListener(this, force));
                skipInterceptDialog.show();
                Logger2.logInfo("MultiRewardContainer", "show SkipInterceptDialog");
            }
        } catch (Exception e) {
            Logger2.logError("MultiRewardContainer", "Failed to show skip intercept dialog: " + e.getMessage());
            resumeCountdown();
            RewardVideoPlayer currentSegment = getCurrentSegment();
            if (currentSegment != null) {
                currentSegment.resume();
            }
        }
    }

    private void onSkipClicked(View v) {
        showSkipDialog(false);
    }

    /**
     * Stops and drops the countdown, then destroys the first unit. tryCloseOrSkip uses it when it
     * closes at once.
     */
    final void releaseTimer() {
        if (countDownTimer != null) {
            countDownTimer.reset();
            countDownTimer.stop();
            countDownTimer = null;
        }
        if (adUnit != null) {
            adUnit.destroy();
        }
    }

    /**
     * Returns null before init selects a segment and after destroy clears the adapter.
     */
    final RewardVideoPlayer getCurrentSegment() {
        if (pagerAdapter != null && currentIndex >= 0) {
            return pagerAdapter.getSegment(currentIndex);
        }
        return null;
    }

    /**
     * showSkipButton(true) swaps the skip button for the close image. Clearing skipAllowed stops
     * later calls and the index-1 reward path.
     */
    private void hideSkipButton() {
        showSkipButton(true);
        skipAllowed = false;
        Logger2.logInfo("RewardView_one", "Skip button hidden ");
    }

    /**
     * Posts to the skip button so the swap runs later on the UI thread. It does nothing once
     * skipAllowed is false or either view is missing.
     */
    public void hideSkipButtonLater() {
        if (skipButton == null || closeImage == null || !skipAllowed) {
            return;
        }
        skipButton.post(() -> hideSkipButton());
    }


    /**
     * Call once, with a RewardActionHandler as the listener. With an empty list or a null first
     * unit it returns early, leaving currentIndex at -1 and no adapter, so segment lookups return
     * null.
     */
    public void init(List adUnits, EmptyCallback rewardListener) {
        this.adUnits = adUnits;
        segmentCount = adUnits.size();
        this.rewardListener = rewardListener;
        this.currentIndex = -1;
        if (segmentCount <= 0) {
            Logger2.logWarn("MultiRewardContainer init with empty adUnits");
            return;
        }

        MilavexAdUnit firstAdUnit = (MilavexAdUnit) adUnits.get(0);
        if (firstAdUnit == null) {
            Logger2.logWarn("MultiRewardContainer firstAdUnit is empty adUnits");
            return;
        }
        this.adUnit = firstAdUnit;
        this.adConfig = adUnit.getAdConfig() instanceof VideoAdUnit
                ? (VideoAdUnit) adUnit.getAdConfig() : null;
        // When the first unit's mcr exceeds randomValue, every unit with a VideoAdUnit config is
        // set to force full-screen clicks.
        if (adUnit.mcr > randomValue) {
            if (this.adUnits != null && !this.adUnits.isEmpty()) {
                for (Object obj : this.adUnits) {
                    MilavexAdUnit tempAdUnit = (MilavexAdUnit) obj;
                    if (tempAdUnit != null && tempAdUnit.getAdConfig() instanceof VideoAdUnit) {
                        VideoAdUnit config = (VideoAdUnit) tempAdUnit.getAdConfig();
                        config.setForceFullScreenClick(true);
                    }
                }
            }
        }

        // Stops before any pager is built, which leaves adUnit set but no segments.
        if (viewPager == null || skipButton == null) {
            Logger2.logWarn("MultiRewardContainer init: viewPager or closeButton is null, ensure layout is inflated");
            return;
        }

        viewPager.setTouchEnabled(true);
        pagerAdapter = new MultiRewardAdapter(getContext(), adUnits, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageListener(new RewardPagerListener(this));
        // Segment 0 is selected before the controls are styled, so updateSoundButton sees the
        // first segment's player.
        selectSegment(0);

        applyLayoutStyle();
        updateSkipButton();
        bindCloseButton();
        updateSoundButton();
        if (slideUpView2 != null) {
            slideUpView2.c();
        }
    }

    /**
     * Starts the single countdown, ticking every 500 ms, once the first segment's length is known.
     * For example, a 15000 ms first segment with 3 segments gives totalCountdownMs 25000. A total
     * of zero or less, or a missing leftTimeText, returns before any earlier timer is stopped.
     */
    public void onFirstSegmentDurationReady(long firstSegmentDurationMs, long maxDurationMs) {
        if (adUnit.isVideoAd()) {
            totalCountdownMs = firstSegmentDurationMs + (segmentCount - 1) * 5000L;
            // For example, an adjusted first duration of 12000, 3 segments and a max of 20000 give
            // 12000 + 10000 = 22000, capped to 20000.
            maxCountdownMs = Math.min(adjustDuration(firstSegmentDurationMs) + (segmentCount - 1) * 5000L, maxDurationMs);
        } else {
            totalCountdownMs = firstSegmentDurationMs + (segmentCount - 1) * 5000L;
        }
        Logger2.logInfo("MultiRewardContainer", "onFirstSegmentDurationReady firstSegmentMs=" + firstSegmentDurationMs + " totalCountdownMs=" + totalCountdownMs);
        if (totalCountdownMs <= 0 || leftTimeText == null) {
            return;
        }

        // The old timer is reset and stopped so it does not tick alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.reset();
            countDownTimer.stop();
        }
        countdownCancelled = false;

        // The tick listener gets both the raw first duration and this value, which is adjusted for
        // video ads.
        long countdownMs = firstSegmentDurationMs;
        if (adUnit.isVideoAd()) {
            countdownMs = adjustDuration(firstSegmentDurationMs);
        }

        if (adUnit.isVideoAd() && adUnit.getSessionManager() != null) {
            getSessionManager().trackPlayEvent(adUnit, "video_play_start");
        }

        countDownTimer = new PausableCountDown(totalCountdownMs, 500L);
        countDownTimer.setListener(new CountdownTickListener(this, firstSegmentDurationMs, countdownMs));
        leftTimeText.setVisibility(View.VISIBLE);
        countDownTimer.createTimer();
        countDownTimer.start2();
        Logger2.logInfo("MultiRewardContainer", "total countdown started, ms=" + totalCountdownMs);
    }

    /**
     * Makes index the active segment. It pauses the previous segment, resumes the new one and
     * marks only that one selected, then refreshes sound and reports the unit's first "show".
     * Index 1 on a non-video, standard-reward unit grants the reward, and the last index hides the
     * slide-up view.
     */
    void selectSegment(int index) {
        int oldIndex = currentIndex;
        currentIndex = index;

        if (pagerAdapter != null) {
            // oldIndex is -1 on the first call from init, so nothing is paused then. Reselecting
            // the same index skips the pause and just resumes.
            if (oldIndex >= 0 && oldIndex != index) {
                RewardVideoPlayer oldSegment = pagerAdapter.getSegment(oldIndex);
                if (oldSegment != null) {
                    oldSegment.pause();
                }
            }

            RewardVideoPlayer currentSegment = pagerAdapter.getSegment(index);
            if (currentSegment != null) {
                currentSegment.resume();
            }

            // Every segment is visited, so the old selection is cleared as well as the new one
            // set.
            for (int i = 0; i < segmentCount; i++) {
                RewardVideoPlayer segment = pagerAdapter.getSegment(i);
                if (segment != null) {
                    segment.setSelected(i == index);
                }
            }
        }

        updateSoundButton();
        if (rewardListener != null) {
            RewardActionHandler handler = (RewardActionHandler) rewardListener;
            // report "show" once per ad unit when its segment is selected
            if (index >= 0 && index < handler.owner.adUnits.size()) {
                MilavexAdUnit segmentAdUnit = (MilavexAdUnit) handler.owner.adUnits.get(index);
                if (segmentAdUnit != null && !segmentAdUnit.hasShowed) {
                    // The flag is set before tracking, so a missing tracker still counts the unit
                    // as shown.
                    segmentAdUnit.hasShowed = true;
                    AdEventSink tracker = handler.owner.getOrCreateSessionManager();
                    if (tracker != null) {
                        HashMap reportParams = MultiRewardViewController.buildReportParams(handler.owner, segmentAdUnit);
                        ((AdEventReporter) tracker).trackEvent(segmentAdUnit, "show", reportParams);
                    }
                }
            }
        }

        // For example, moving to segment 1 of a non-video, standard-reward unit sends notifyClosed
        // when an impression time exists and showToMediaCallBack is unset, then grants the reward.
        if (index == 1 && !this.adUnit.isVideoAd() && !this.isNonStandardReward() && skipAllowed) {
            MilavexAdUnit currentAd;
            if ((currentAd = this.adUnit) != null && AdUnitUtils.hasImpressionTime(currentAd)) {
                if (!this.adUnit.showToMediaCallBack) {
                    this.notifyClosed();
                }
            }

            this.showRewardGranted();
        }

        // For example, with 3 segments, index 2 hides the slide-up view.
        if (index == segmentCount - 1) {
            if (slideUpView2 != null) {
                slideUpView2.a();
                slideUpView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scrolls to the next page with animation unless index is the last. For example, index 1 of 3
     * goes to page 2, and index 2 does nothing.
     */
    public void onSegmentChanged(int index, int count) {
        if (index < count - 1) {
            int next = index + 1;
            if (viewPager != null && next < count) {
                viewPager.scrollToPage(next, true);
            }
        }
    }

    /**
     * Takes the same close path as onSkipRequest, but logs any Throwable instead of passing it on.
     */
    @Override
    public void onAdInvalid() {
        try {
            markClosing();
            tryCloseOrSkip();
        } catch (Throwable e) {
            Logger2.logWarn("RewardBase close error ", e);
        }
    }

    public void onSkipRequest() {
        markClosing();
        tryCloseOrSkip();
    }

    /**
     * The timer is set to null, so later pause and resume calls no longer touch it, and the reward
     * is granted.
     */
    public void onCountdownTimeout() {
        if (countDownTimer != null) {
            countDownTimer.reset();
            countDownTimer.stop();
            countDownTimer = null;
        }
        countdownCancelled = true;
        showRewardGranted();
    }

    /**
     * After setting the text, it asks the controller's multiView to hide the skip button later and
     * grants through the handler. The handler's viewReady flag limits the grant to one.
     */
    public void showRewardGranted() {
        if (leftTimeText != null) {
            leftTimeText.setText("\u60a8\u5df2\u6210\u529f\u83b7\u5f97\u5956\u52b1");
        }
        if (rewardListener != null) {
            RewardActionHandler handler = (RewardActionHandler) rewardListener;
            handler.owner.multiView.hideSkipButtonLater();
            handler.grantReward();
        }
    }

    /**
     * notifyClosed and notifyRewardFinish both forward to MultiRewardViewController.notifyShow for
     * the owning controller.
     */
    public void notifyClosed() {
        if (rewardListener != null) {
            RewardActionHandler handler = (RewardActionHandler) rewardListener;
            MultiRewardViewController controller = handler.owner;
            MultiRewardViewController.notifyShow(controller);
        }
    }

    public void notifyRewardFinish() {
        if (rewardListener != null) {
            MultiRewardViewController controller = ((RewardActionHandler) rewardListener).owner;
            MultiRewardViewController.notifyShow(controller);
        }
    }

    /**
     * Reports "action.reward.video.close", then closes the host activity, which is cast to
     * AdActivity.
     */
    final void notifyVideoClose() {
        if (rewardListener != null) {
            RewardActionHandler handler = (RewardActionHandler) rewardListener;
            handler.owner.reportAction("action.reward.video.close");
            if (handler.owner.getHostActivity() != null) {
                ((AdActivity) handler.owner.getHostActivity()).closeAd();
            }
        }
    }

    @Override
    protected void releaseLoader() {
        super.releaseLoader();
        RewardVideoPlayer currentSegment = getCurrentSegment();
        if (currentSegment != null) {
            currentSegment.release();
        }
    }

    /**
     * False until a segment is selected and that segment reports itself ready.
     */
    @Override
    protected boolean isInteractionReady() {
        RewardVideoPlayer currentSegment = getCurrentSegment();
        return currentSegment != null && currentSegment.isInteractionReady();
    }

    private void refreshViews(View view) {
        RewardVideoPlayer currentSegment = getCurrentSegment();
        handleClose(currentSegment != null ? currentSegment.ctaLayout : null);
    }

    /**
     * With an impression time and showToMediaCallBack unset, it notifies the controller and closes
     * through DelayedCloseTask after a random 300 to 400 ms. Otherwise it reports the close at
     * once and releases the timer and first unit.
     */
    private void tryCloseOrSkip() {
        if (AdUnitUtils.hasImpressionTime(adUnit) && !adUnit.showToMediaCallBack) {
            if (rewardListener != null) {
                RewardActionHandler handler = (RewardActionHandler) rewardListener;
                MultiRewardViewController controller = handler.owner;
                MultiRewardViewController.notifyShow(controller);
            }
            long delay = (long) (new Random().nextInt(101) + 300);
            TaskHelper.runDelayedTask(new DelayedCloseTask(this), delay);
        } else {
            notifyVideoClose();
            releaseTimer();
        }
    }

    /**
     * Sets each segment's state to 7 and releases it. It returns early once destroy has cleared
     * the adapter.
     */
    public void resetSegments(int i) {
        if (this.pagerAdapter == null) {
            return;
        }

        for (int j = 0; j < this.segmentCount; ++j) {
            RewardVideoPlayer segment = this.pagerAdapter.getSegment(j);
            if (segment != null) {
                segment.setState(7);
                segment.release();
            }
        }
    }

    /**
     * Same teardown as destroy: it dismisses an open skip dialog, destroys the adapter, and nulls
     * the pager, unit list and listener, after which segment lookups return null.
     */
    public void destroyResources() {
        super.destroy();
        if (slideUpView2 != null) {
            slideUpView2.a();
        }
        if (skipInterceptDialog != null && skipInterceptDialog.isShowing()) {
            try {
                skipInterceptDialog.dismiss();
            } catch (Exception e) {
                Logger2.logError("MultiRewardContainer", "dismiss dialog error: " + e.getMessage());
            }
            skipInterceptDialog = null;
        }
        if (pagerAdapter != null) {
            pagerAdapter.destroy();
        }
        pagerAdapter = null;
        viewPager = null;
        adUnits = null;
        rewardListener = null;
    }

    /**
     * First notifies the controller when an impression time exists and showToMediaCallBack is
     * unset. For action "4" it then marks the click, zeroes mcr and resets every segment before
     * the base handling runs.
     */
    @Override
    public void onClickAction(String str) {
        if (AdUnitUtils.hasImpressionTime(this.adUnit) && !this.adUnit.showToMediaCallBack) {
            this.notifyClosed();
        }

        if ("4".equals(str)) {
            int i = this.currentIndex;
            this.clicked = true;
            this.adUnit.mcr = 0;
            this.resetSegments(i);
        }

        super.onClickAction(str);
    }

    /**
     * Grants the reward on the first handled click of a non-video image ad with a non-standard
     * reward. flag blocks repeats, and other ads return at once.
     */
    @Override
    protected void onClickHandled() {
        boolean isImageAd = !this.adUnit.isVideoAd() && this.adUnit.isImageAd();
        if (!isImageAd || !this.isNonStandardReward()) {
            return;
        }

        if (flag) {
            return;
        }

        flag = true;
        this.leftTimeText.setText("\u60a8\u5df2\u6210\u529f\u83b7\u5f97\u5956\u52b1");
        this.hideSkipButtonLater();
        if (this.rewardListener != null) {
            ((RewardActionHandler) this.rewardListener).grantReward();
        }
    }

    /**
     * Once this runs, reward and close notices see a null rewardListener and are skipped, and
     * getCurrentSegment returns null.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (this.slideUpView2 != null) {
            this.slideUpView2.a();
        }

        if (this.skipInterceptDialog != null && this.skipInterceptDialog.isShowing()) {
            try {
                this.skipInterceptDialog.dismiss();
            } catch (Exception ex) {
                Logger2.logError("MultiRewardContainer", "dismiss dialog error: " + ex.getMessage());
            }

            this.skipInterceptDialog = null;
        }

        if (this.pagerAdapter != null) {
            this.pagerAdapter.destroy();
        }

        this.pagerAdapter = null;
        this.viewPager = null;
        this.adUnits = null;
        this.rewardListener = null;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * skipMode=true：禁用ViewPager滑动 + 暂停倒计时 + 隐藏上滑手势 + 释放当前片段
     * skipMode=false：恢复ViewPager滑动 + 恢复倒计时
     */

    public void setSkipMode(boolean skipMode) {
        if (this.viewPager == null) {
            return;
        }

        this.viewPager.setTouchEnabled(!skipMode);
        // resume reads paused, so the countdown stays held while skip mode is on.
        this.paused = skipMode;
        if (skipMode) {
            this.pauseCountdown();
            if (slideUpView2 != null) {
                slideUpView2.a();
                slideUpView2.setVisibility(View.GONE);
            }
            RewardVideoPlayer player = this.getCurrentSegment();

            if (player != null) {
                // The segment is released, not paused. Turning skip mode off therefore restarts
                // only the countdown, not this segment.
                player.release();
            }
        } else {
            this.resumeCountdown();
        }
    }
}
