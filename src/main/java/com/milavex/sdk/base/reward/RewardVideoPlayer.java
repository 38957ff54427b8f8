/*
 * Shows one reward ad: a blurred backdrop, a centred poster, a call-to-action holding the ad
 * title, and a remaining-time text. Its length is 5 s unless videoDuration is changed before the
 * first resume. That first resume reports the length and the unit's reward maximum to the playback
 * listener and, for a non-interactive view, posts a SegmentRunnable. Later resumes continue the
 * countdown. pause and release stop the countdown and the video player when they exist.
 */
package com.milavex.sdk.base.reward;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.MuteController;
import com.milavex.sdk.core.PausableCountDown;
import com.milavex.sdk.core.RoundedImageView;
import com.milavex.sdk.core.VideoPlayer;

// One reward ad on screen (a page of the multi-segment pager, or the whole reward page): its picture, call-to-action,
// the reward countdown when it runs alone, and the segment events told to its host.
public class RewardVideoPlayer extends RewardBase {
    /** Image ads count a fixed 5 s as their length. */
    static final long IMAGE_DURATION_MS = 5000L;

    final Context context;
    public View ctaLayout;
    public ImageView blurImage;
    public RoundedImageView postImage;
    VideoPlayer videoPlayer;
    MuteController soundController;
    long videoDuration;
    boolean finished;
    int state;
    private boolean started;

    public RewardVideoPlayer(Context context, MilavexAdUnit adUnit, boolean interactive, boolean allowFallback) {
        super(context);
        this.context = context;
        this.adUnit = adUnit;
        this.interactive = interactive;
        this.allowFallback = allowFallback;
        this.adConfig = adUnit.getAdConfig();
        // The first resume reports whatever videoDuration holds at that moment.
        this.videoDuration = IMAGE_DURATION_MS;
        // createContentView reads adUnit for the title, so the unit must be assigned before this
        // call.
        rootView = createContentView(context);
        addView(rootView, new LayoutParams(-1, -1));
    }

    @Override
    public View createContentView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        blurImage = new ImageView(context);
        blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(blurImage, new FrameLayout.LayoutParams(-1, -1));
        postImage = new RoundedImageView(context);
        layout.addView(postImage, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView cta = new TextView(context);
        cta.setText(adUnit.getTitle());
        // A tap goes through onClickAction, which handles the click on the main thread.
        cta.setOnClickListener(v -> onClickAction("4"));
        ctaLayout = cta;
        layout.addView(cta, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        leftTimeText = new TextView(context);
        layout.addView(leftTimeText, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return layout;
    }

    /** On first show the host learns this ad's length; alone, the ad runs its own countdown. */
    @Override
    public void resume() {
        super.resume();
        // started limits the length report and the segment start to the first resume, while every
        // resume still restarts the video.
        if (!started) {
            started = true;
            if (playbackListener != null) {
                playbackListener.onAdTick(videoDuration, adUnit.rewardVideoMax);
            }
            if (!interactive) {
                post(new SegmentRunnable(this));
            }
        } else if (countDownTimer != null) {
            countDownTimer.resume();
        }
        resumeVideo();
    }

    @Override
    public void pause() {
        super.pause();
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    void startCountdown() {
        // The countdown covers the ad's whole counted length and ticks every 500 ms; for example,
        // 5 000 ms gives about ten ticks.
        countDownTimer = new PausableCountDown(videoDuration, 500L);
        countDownTimer.setListener(new RewardCountdownListener(this));
        countDownTimer.createTimer();
        countDownTimer.start2();
    }

    void resumeVideo() {
        if (videoPlayer != null) {
            videoPlayer.start();
        }
    }

    /** A reward left pending by the open-app timer is granted now. */
    void updateRewardState() {
        // Grants at most once, because onCountdownFinish sets rewardGranted.
        if (rewardPending && !rewardGranted) {
            onCountdownFinish();
        }
    }

    void setState(int state) {
        this.state = state;
    }

    public void release() {
        // releaseLoader also cancels the open-app timer.
        releaseLoader();
        if (countDownTimer != null) {
            countDownTimer.reset();
            countDownTimer.stop();
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }
}
