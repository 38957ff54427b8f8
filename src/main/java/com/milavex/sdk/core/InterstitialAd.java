/*
 * Runs a full-screen interstitial dialog that shows cached ad units with a close button, a skip
 * countdown and a sound toggle. The constructor sets the window flags and orientation. onShow then
 * builds the ad view and overlay through initAdViews, reports a show event, and sends the show
 * action once, either right away or after the unit's impression delay. When more than one unit
 * UUID is passed in, a deferred task leads into a rotation that picks views by viewIndex. Static
 * helpers give listener and task classes access to private state, and the lifecycle methods pause,
 * resume and tear down the timer and the views.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavex.sdk.R;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class InterstitialAd extends BaseAdDialog {
    /**
     * Starts at 2, but initAdViews replaces it with the bct setting converted to milliseconds.
     */
    private int delayMillis = 2;
    /**
     * Holds InterstitialBase views; switchView picks from it by viewIndex % 2, and onDestroy
     * destroys every view in it and then clears it.
     */
    final List adViews = new ArrayList();
    /**
     * Counts switches; onResume restarts rotation only while this is still below 1.
     */
    int viewIndex = 0;
    protected PausableCountDown countDownTimer;
    InterstitialBase currentAdView;
    FrameLayout container;
    /**
     * False between onPause and onResume; while it is false, switchView posts no view.
     */
    boolean resumed = true;
    boolean countdownActive = false;
    protected int requestedCount;
    boolean pendingReplay = false;
    /**
     * Index of the unit chosen by initAdViews, or -1 when no unit qualifies; isActiveUnit compares
     * units against it.
     */
    private int currentUnitIndex = -1;
    /**
     * Set by the first handleClose call; it turns later close calls into no-ops and makes
     * isActiveUnit return false.
     */
    boolean closed = false;
    ArrayList unitUuidList;
    private boolean videoAd = false;
    /**
     * Derived in initAdViews from the video unit's mute state and pushed to each view's
     * mediaConfig in inverted form as its muted flag.
     */
    boolean soundEnabled = true;
    RelativeLayout skipGroup;
    TextView skipText;
    LinearLayout skipLayout;
    private ImageView soundImage;
    private LinearLayout closeLayout;
    private LinearLayout soundAndSkipLayout;
    final MilavexAdUnit adUnit;

    /**
     * True only while the ad is still open and the given unit's index equals the index chosen in
     * initAdViews; a null unit gives false.
     */
    static boolean isActiveUnit(InterstitialAd ad, MilavexAdUnit unit) {
        return !ad.closed && unit != null && unit.index == ad.currentUnitIndex;
    }

    /**
     * Reads the close position from the config, which must be a VideoAdUnit; any other config type
     * throws, the error is logged and reported, and neither the layout nor the sound toggle is
     * applied. Style 1 sets the close text to 12 sp, style 2 to 8 sp and any other style to 10 sp
     * (unit 2 is COMPLEX_UNIT_SP).
     */
    public void setupCloseButton(View rootView) {
        try {
            int closePosition = ((VideoAdUnit)this.adUnit.getAdConfig()).close_position;
            int closeStyle = this.adUnit.closeStyle;
            this.soundImage.getLayoutParams();
            Logger2.info("-------close_style: Inter " + closeStyle);
            TextView closeText = (TextView)rootView.findViewById(R.id.milavex_interstitial_close_text);
            switch(closeStyle) {
                case 1:
                    if (closeText != null) {
                        closeText.setTextSize(2, 12.0F);
                    }
                    break;
                case 2:
                    if (closeText != null) {
                        closeText.setTextSize(2, 8.0F);
                    }
                    break;
                default:
                    if (closeText != null) {
                        closeText.setTextSize(2, 10.0F);
                    }
            }

            this.layoutCloseButtons(closePosition);
            // The toggle gets state 0 when sound is on and 1 when it is muted, so this must run
            // after initAdViews has set soundEnabled.
            SoundToggleHelper.bindSoundToggle(this.soundImage, this.videoAd, this.soundEnabled ? 0 : 1, new SoundToggleListener(this));
        } catch (Throwable e) {
            Logger2.error("InterstitialView layout skip error: ", e);
            AnalyticsReporter.report("InterstitialView layout skip " + e);
        }

    }

    public InterstitialAd(Activity activity, MilavexAdUnit unit, Bundle bundle, String codeId, ActivityCallback activityCallback) {
        super(activity, codeId,activityCallback);
        adUnit = unit;
        // Android accepts requestWindowFeature only before window content is set, so it runs ahead
        // of setup; adUnit is assigned first because getRequestedOrientation reads it.
        getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(bundle != null){
            unitUuidList = bundle.getStringArrayList("uuidList");
        }
        setup(activity, getRequestedOrientation(), bundle, unit);
    }

    /**
     * Relies on the constructor having set unitUuidList. Its views are looked up before
     * setupCloseButton and setupSkip run, because both of them use those views and setupSkip posts
     * onto container.
     */
    private void initAdViews() {
        int unitIndex = -1;
        boolean found = false;
        // Picks the first cached unit in the UUID list that is not a download-interaction unit and
        // passes hasCf. If no unit in the list qualifies, the constructor's unit is tested the
        // same way; otherwise the index stays -1.
        if (this.unitUuidList != null && !this.unitUuidList.isEmpty()) {
            for(int i = 0; i < this.unitUuidList.size(); ++i) {
                MilavexAdUnit unit = AdUnitCache.getUnit((String)this.unitUuidList.get(i));
                if (unit != null && !unit.downloadInteractionType() && AdUnitUtils.hasCf(unit)) {
                    unitIndex = unit.index;
                    found = true;
                    break;
                }
            }
        }
        if (!found && this.adUnit != null && !this.adUnit.downloadInteractionType() && AdUnitUtils.hasCf(this.adUnit)) {
            unitIndex = this.adUnit.index;
        }
        this.currentUnitIndex = unitIndex;
        this.videoAd = false;
        MilavexAdUnit videoUnit = null;
        // The constructor's unit is preferred as the video source; the list is scanned for the
        // first video unit only when that unit is not a video.
        if (this.adUnit != null && this.adUnit.isVideoAd()) {
            this.videoAd = true;
            videoUnit = this.adUnit;
        }

        Iterator iterator;
        MilavexAdUnit candidate;
        if (this.unitUuidList != null && !this.unitUuidList.isEmpty() && videoUnit == null) {
            iterator = this.unitUuidList.iterator();

            while(iterator.hasNext()) {
                candidate = AdUnitCache.getUnit((String)iterator.next());
                if (candidate != null && candidate.isVideoAd()) {
                    this.videoAd = true;
                    videoUnit = candidate;
                    break;
                }
            }
        }

        // Sound stays on when there is no video unit, when the video unit's config is not a
        // VideoAdUnit, or when its mute state is 0; any other mute state mutes it.
        this.soundEnabled = videoUnit == null || !(videoUnit.getAdConfig() instanceof VideoAdUnit) || ((VideoAdUnit)videoUnit.getAdConfig()).getMuteState() == 0;
        // 创建广告视图并应用声音设置
        this.currentAdView = new ClickTracker(mContext, this.adUnit, !this.closed && this.adUnit != null && this.adUnit.index == this.currentUnitIndex);
        // The view was created with an active flag that matches isActiveUnit for the constructor's
        // unit, and sound is applied to it before it is stored or shown.
        this.applySoundToView(this.currentAdView);
        // 设置广告视图的关闭和点击监听器
        this.currentAdView.closeListener = new InterstitialCloseCallback(this);
        this.currentAdView.clickListener = new ContentErrorListener(this);
        // 将广告视图添加到广告视图列表中
        this.adViews.add(this.currentAdView);
        LayoutInflater inflater = LayoutInflater.from(this.mContext);
        View rootView = inflater.inflate(R.layout.milavex_layout_interstitial_container, (ViewGroup)null);
        this.container = (FrameLayout)rootView.findViewById(R.id.container);
        this.skipGroup = (RelativeLayout)rootView.findViewById(R.id.milavex_interstitial_skip_group);
        this.closeLayout = (LinearLayout)rootView.findViewById(R.id.milavex_interstitial_close_ll);
        this.soundImage = (ImageView)rootView.findViewById(R.id.milavex_interstitial_sound_image);
        this.soundAndSkipLayout = (LinearLayout)rootView.findViewById(R.id.milavex_interstitial_sound_and_skip_layout);
        this.skipLayout = (LinearLayout)rootView.findViewById(R.id.milavex_interstitial_skip_ll);
        this.skipText = (TextView)rootView.findViewById(R.id.milavex_interstitial_skip_text);
        this.closeLayout.setOnClickListener(new ViewClickListener2(this));

        // Errors from the close and skip setup are swallowed, so the ad view is still added to the
        // window.
        try {
            this.setupCloseButton(rootView);
            this.setupSkip();
        } catch (Exception e) {
            ;
        }
        // 设置延迟来控制广告视图的切换
        this.delayMillis = AdUnitUtils.getSettingInt(this.adUnit.getAd().settingMap, "bct");
        // Converts seconds to milliseconds with a floor of 2 seconds: a bct of 1 becomes 2000, and
        // a bct of 4 becomes 4000.
        this.delayMillis = Math.max(this.delayMillis, 2) * 1000;
        // 如果广告单元UUID列表存在且包含超过1个元素，设置切换视图的定时任务
        if (this.unitUuidList != null && this.unitUuidList.size() > 1) {
            DeferredStartTask startTask = new DeferredStartTask(this);
            // The deferred task fires once after a single interval; the repeating task in
            // startRotation uses twice that interval.
            this.container.postDelayed(startTask, (long)this.delayMillis);
        }
        // 将第一个广告视图添加到容器中
        this.container.addView(this.currentAdView);
        // 添加整个视图到窗口并布局
        this.getRootContainer().addView(rootView, new ViewGroup.LayoutParams(-1, -1));
        // Has an effect only in landscape, and runs after the views are attached because it posts
        // work onto the skip group.
        this.layoutSkipGroup();
    }

    /**
     * Sends the show action at most once per unit; showToMediaCallBack is the guard, and onShow
     * shares it.
     */
    static void notifyShow(InterstitialAd ad) {
        if (!ad.adUnit.showToMediaCallBack) {
            ad.adUnit.showToMediaCallBack = true;
            ad.sendAction("action.reward.video.show");
        }
    }

    static void applySoundToAll(InterstitialAd ad) {
        for (Object view : ad.adViews) {
            ad.applySoundToView((InterstitialBase) view);
        }
    }

    /**
     * The closed flag makes this run only once. The first call resets mcr to 0 on every cached
     * unit in the list and on the main unit, then cancels pending clicks and resets the click
     * state on each ClickTracker view.
     */
    static void handleClose(InterstitialAd ad) {
        if (!ad.closed) {
            ad.closed = true;
            if (ad.unitUuidList != null && !ad.unitUuidList.isEmpty()) {
                for (Object uuid : ad.unitUuidList) {
                    MilavexAdUnit unit = AdUnitCache.getUnit((String) uuid);
                    if (unit != null) {
                        unit.mcr = 0;
                    }
                }
            }
            if (ad.adUnit != null) {
                ad.adUnit.mcr = 0;
            }
            for (Object view : ad.adViews) {
                if (view instanceof ClickTracker) {
                    ClickTracker tracker = (ClickTracker) view;
                    tracker.cancelPendingClicks();
                    tracker.resetClickState();
                }
            }
        }
    }

    @Override
    public void onShow() {
        try {
            // Any exception here is printed, and the rest of the method is skipped, including the
            // show action.
            super.onShow();
            this.prepare();
            this.initAdViews();
            // The session is created on first use and stored on the unit; the show event carries
            // the map built by buildReportMap.
            if (this.getOrCreateSession() != null) {
                ((AdEventReporter) this.getOrCreateSession()).trackEvent(this.adUnit, "show", this.buildReportMap(this.adUnit));
            }

            // When the unit has an impression time, the delay callback sends the show action
            // later; otherwise it is sent now, behind the same flag that notifyShow uses.
            if (AdUnitUtils.hasImpressionTime(this.adUnit)) {
                Logger2.debug("delayShow inter enter");
                TaskHelper.runDelayedTask((TaskHelper.Task)(new InterstitialDelayCallback(this)), AdUnitUtils.getImpressionTime(this.adUnit));
            } else if (!this.adUnit.showToMediaCallBack) {
                this.adUnit.showToMediaCallBack = true;
                this.sendAction("action.reward.video.show");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Starts from the config's map plus the click-count parameters, then adds unit fields. An
     * exception partway through keeps whatever fields were already added. rPrice is added only
     * when interValue exceeds the price, and disableShake is set to 1 only when the request asks
     * for it.
     */
    private HashMap buildReportMap(MilavexAdUnit adUnit) {
        HashMap reportMap = adUnit.getAdConfig().mapValue();
        reportMap = ClickCountUtils.putCcParams(adUnit, reportMap);

        try {
            AdUnitUtils.putExtraParams(adUnit, reportMap);
            reportMap.put("total", adUnit.total);
            reportMap.put("index", adUnit.index);
            reportMap.put("rTotal", adUnit.realTotal);
            reportMap.put("price_t", adUnit.calcType);
            reportMap.put("skip_d", adUnit.delayFlag);
            if (adUnit.interValue > adUnit.getPrice()) {
                reportMap.put("rPrice", adUnit.getPrice());
            }

            if (adUnit.getAdRequest() != null && adUnit.getAdRequest().disableShake) {
                reportMap.put("disableShake", 1);
            }
        } catch (Exception e) {
            ;
        }

        return reportMap;
    }

    /**
     * Close position 1 puts close at the top left and sound/skip at the top right; any other value
     * mirrors this. Rule 10 is ALIGN_PARENT_TOP, 9 and 11 are ALIGN_PARENT_LEFT and RIGHT, and 20
     * and 21 are their START and END forms. Margins are 10 dp on the top and outer side, except
     * for a 5 dp right margin when close sits on the right.
     */
    private void layoutCloseButtons(int closePosition) {
        boolean closeOnLeft = closePosition == 1;
        if (this.closeLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams)this.closeLayout.getLayoutParams();
            // Clearing first keeps the previous side's anchor from staying set next to the new
            // one, which would anchor the view to both edges.
            this.clearRules(closeParams);
            closeParams.addRule(10);
            int rightMargin;
            int leftMargin;
            int topMargin;
            if (closeOnLeft) {
                closeParams.addRule(9);
                closeParams.addRule(20);
                rightMargin = 0;
                leftMargin = ScreenUtils2.dp(10.0F);
                topMargin = ScreenUtils2.dp(10.0F);
            } else {
                closeParams.addRule(11);
                closeParams.addRule(21);
                rightMargin = ScreenUtils2.dp(5.0F);
                leftMargin = 0;
                topMargin = ScreenUtils2.dp(10.0F);
            }

            this.applyMargins(closeParams, leftMargin, topMargin, rightMargin, 0);
            this.closeLayout.setLayoutParams(closeParams);
        }

        if (this.soundAndSkipLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams soundParams = (RelativeLayout.LayoutParams)this.soundAndSkipLayout.getLayoutParams();
            this.clearRules(soundParams);
            soundParams.addRule(10);
            this.soundAndSkipLayout.setPadding(0, 0, 0, 0);
            int topMargin;
            int rightMargin;
            int leftMargin;
            if (closeOnLeft) {
                soundParams.addRule(11);
                soundParams.addRule(21);
                topMargin = ScreenUtils2.dp(10.0F);
                rightMargin = ScreenUtils2.dp(10.0F);
                leftMargin = 0;
            } else {
                soundParams.addRule(9);
                soundParams.addRule(20);
                leftMargin = ScreenUtils2.dp(10.0F);
                topMargin = ScreenUtils2.dp(10.0F);
                rightMargin = 0;
            }

            this.applyMargins(soundParams, leftMargin, topMargin, rightMargin, 0);
            this.soundAndSkipLayout.setLayoutParams(soundParams);
        }

    }

    /**
     * addRule(verb, 0) removes a rule, so this drops the left, start, right and end anchors and
     * keeps every other rule.
     */
    private void clearRules(RelativeLayout.LayoutParams params) {
        params.addRule(9, 0);
        params.addRule(20, 0);
        params.addRule(11, 0);
        params.addRule(21, 0);
    }

    /**
     * Sets both the absolute and the start/end margins, so the same spacing holds in right-to-left
     * layouts.
     */
    private void applyMargins(RelativeLayout.LayoutParams params, int left, int top, int right, int bottom) {
        params.setMargins(left, top, right, bottom);
        params.setMarginStart(left);
        params.setMarginEnd(right);
    }


    private void applySoundToView(InterstitialBase adView) {
        if (adView != null && adView.mediaConfig != null) {
            adView.mediaConfig.setMuted(!this.soundEnabled);
        }
    }

    static void showClose(InterstitialAd ad, boolean show) {
        ad.showCloseButton(show);
    }

    /**
     * The close and skip areas are never shown together: showing one hides the other.
     */
    private void showCloseButton(boolean show) {
        this.closeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        this.skipLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the unit's session, creating and storing an AdEventReporter on first use; returns
     * null when there is no unit.
     */
    public AdEventSink getOrCreateSession() {
        AdEventSink session = null;
        if (this.adUnit != null) {
            session = this.adUnit.getSessionManager();
            if (session == null) {
                session = new AdEventReporter();
                this.adUnit.setSessionManager(session);
            }
        }
        return session;
    }

    /**
     * Takes seconds: an input of 5 gives a 5000 ms countdown that ticks every 500 ms. Zero or a
     * negative value shows the close button at once, without a timer.
     */
    final void startSkipCountdown(int skipTotalTime) {
        int totalTime = skipTotalTime * 1000;
        if (totalTime > 0) {
            this.countdownActive = false;
            ((PausableCountDown)(this.countDownTimer = new PausableCountDown(totalTime, 500L))).setListener(new CountdownTickListener(this));
            this.countDownTimer.createTimer();
            this.countDownTimer.start2();

            this.skipLayout.setOnClickListener(new CloseClickListener(this));
        } else {
            this.showCloseButton(true);
        }
    }

    /**
     * 6 and 7 are SCREEN_ORIENTATION_SENSOR_LANDSCAPE and SENSOR_PORTRAIT; a null unit counts as
     * portrait.
     */
    private int getRequestedOrientation() {
        return this.adUnit != null && !this.adUnit.isPortrait() ? 6 : 7;
    }

    final void layoutSkipGroup() {
        if (this.adUnit != null && !this.adUnit.isPortrait() ) {
            if(this.skipGroup != null && this.currentAdView != null){
                this.skipGroup.post(new LayoutRunnable(this));
            }
        }
    }

    /**
     * Looks up the UUID at viewIndex % 2 in the cache; a null list, a list that is too short or
     * any other exception yields null.
     */
    @Override
    public MilavexAdUnit getCurrentAdUnit() {
        try {
            return AdUnitCache.getUnit((String)this.unitUuidList.get(this.viewIndex % 2));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Destroys every view and resets the timer before the base class teardown runs.
     */
    @Override
    public void onDestroy() {
        Iterator iterator = this.adViews.iterator();

        while(iterator.hasNext()) {
            InterstitialBase adView = (InterstitialBase)iterator.next();
            adView.destroy();
        }

        this.adViews.clear();
        this.container = null;
        if (this.countDownTimer != null) {
            this.countDownTimer.reset();
        }

        super.onDestroy();
    }

    /**
     * Marks the ad as not resumed so rotation stops posting views, then pauses the countdown and
     * the current view's animation.
     */
    @Override
    public void onPause() {
        this.resumed = false;
        if (this.countDownTimer != null) {
            this.countDownTimer.pause();
        }

        if (this.currentAdView != null) {
            this.currentAdView.pauseRain();
        }

    }

    @Override
    public void onResume() {
        this.resumed = true;
        // Restarts rotation only when a replay is pending and no switch has happened yet.
        if (this.pendingReplay && this.viewIndex < 1) {
            this.startRotation();
        }

        if (this.countDownTimer != null) {
            this.countDownTimer.resume();
        }

        if (this.currentAdView != null) {
            this.currentAdView.resumeRain();
        }

    }

    /**
     * An existing timer is reset and stopped first, so a repeated call does not leave two
     * countdowns running.
     */
    public void setupSkip() {
        // 检查计时器是否存在，如果存在则重置
        if (this.countDownTimer != null) {
            this.countDownTimer.reset();//重置计时器数据
            this.countDownTimer.stop();//关闭计时器
        }
        // 获取广告单元设置中的跳过总时间
        int skipTotalTime = this.adUnit.skipTotalTime;
        // A skip time of exactly 100 skips the countdown and shows the close button right away.
        if (skipTotalTime == 100) {
            this.showCloseButton(true);
            return;
        }

        // With a delayFlag above 100 ms and more than one unit, skip stays hidden until the posted
        // runnable fires after delayFlag ms; otherwise the countdown starts now.
        if (this.adUnit.delayFlag > 100 && this.adUnit.total > 1) {
            this.skipLayout.setVisibility(View.GONE);
            this.container.postDelayed(new DelayedSkipRunnable(this), (long)this.adUnit.delayFlag);
        } else {
            this.startSkipCountdown(skipTotalTime);
        }

    }

    /**
     * Takes the view at viewIndex % 2 and advances the index before checking resumed, so a switch
     * skipped while paused still counts. Any error is swallowed.
     */
    final void switchView() {
        try {
            InterstitialBase adView = (InterstitialBase)this.adViews.get(this.viewIndex % 2);
            ++this.viewIndex;
            if (!this.resumed) {
                return;
            }

            this.container.post(new InterstitialView(this, adView));
        } catch (Exception e) {
            ;
        }

    }

    /**
     * Switches once right away, then schedules a repeating release task with twice delayMillis as
     * both timing arguments, for example 4000 ms when delayMillis is 2000.
     */
    final void startRotation() {
        try {
            this.switchView();
            ReleaseTask releaseTask = new ReleaseTask(this);
            long interval = (long)(this.delayMillis * 2);
            TaskHelper.runRepeatingTask(releaseTask, interval, interval);
        } catch (Exception e) {
            ;
        }

    }

    /**
     * Tells the current view that its ad is no longer valid when the dialog hides.
     */
    @Override
    public void onHide() {
        if (this.currentAdView != null) {
            this.currentAdView.onAdInvalid();
        }

    }

}
