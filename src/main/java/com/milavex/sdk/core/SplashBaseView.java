/*
 * Base class for full-screen splash ad views. The constructor inflates the subclass layout, looks
 * up the shared child views by resource name, styles the call-to-action area from ClickStyleConfig
 * and wires the skip, slide, open-entry and privacy handlers. startCountdown chooses the display
 * time and drives both the skip button and a PausableCountDown. Clicks and invalidation follow one
 * rule: when the ad unit has an impression time and showToMediaCallBack is false, the listener is
 * told first and the real action runs after a random delay; otherwise the action runs at once.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.view.ArcBreathView;
import com.milavex.sdk.base.view.SplashSkipButtonView;
import com.milavex.sdk.base.view.gif.GifImageView2;

import java.util.HashMap;
import java.util.Random;

public abstract class SplashBaseView
  extends BaseAdView
{
  public ImageView blurImage;
  public View ctaDivider;
  public View ctaLayout;
  public TextView ctaText;
  public TextView ctaTextBottom;
  public View rootView;
  /**
   * Slot settings; startCountdown reads the showTime entry from their ext options.
   */
  protected AdSlotInfo config;
  PausableCountDown countdownTimer;
  public ArcBreathView arcBreathView;
  public FrameLayout postMediaLayout;
  public GifImageView2 appIcon;
  public ImageView soundImage;
  public LinearLayout soundAndSkipLayout;
  public LinearLayout skipLayout;
  public TextView skipText;
  public SplashSkipButtonView skipButton;
  public LinearLayout appGroup;
  public TextView appName;
  public ImageView openEntryIcon;
  public LinearLayout openEntryGroup;
  public LinearLayout openEntryLayout;
  public LinearLayout privacyLayout;
  public TextView privacyText;
  public AdEventListener listener;
  public ClickStyleConfig settings;
  public ImageView postImage;
  public ImageView logoImage;
  /**
   * Length chosen by the last startCountdown; 5000 until that has run.
   */
  long showDuration = 5000L;

  public SplashBaseView(Context context, AdSlotInfo adSlotInfo, MilavexAdUnit milavexAdUnit,
    ClickStyleConfig settings) {
    super(context, milavexAdUnit);
    // Opaque black background behind the splash content.
    setBackgroundColor(-16777216);
    this.config = adSlotInfo;
    // -1 is MATCH_PARENT for both width and height.
    setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    this.settings = settings;
    this.adUnit = milavexAdUnit;
    // When the unit's mcr exceeds randomValue, full-screen click is turned on in the passed
    // settings object itself, so every holder of that object sees the change.
    if (milavexAdUnit.mcr > randomValue) {
      settings.setFullScreenClickEnabled(true);
    }
    // getLayoutId is called before the subclass constructor body has run, so an override must not
    // depend on subclass fields.
    this.rootView = FrameLayout.inflate(context, getLayoutId(context), null);
    addView(this.rootView, new ViewGroup.LayoutParams(-1, -1));
    // Views are found by resource name. skipLayout and ctaDivider are used below without a null
    // check, so every layout must contain them. arcBreathView, ctaLayout, skipButton,
    // openEntryLayout and the privacy views are checked for null before use.
    this.blurImage = (ImageView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_blur_image"));
    this.soundAndSkipLayout = (LinearLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_sound_and_skip_layout"));
    this.skipLayout = (LinearLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_skip_ll"));
    this.skipText = (TextView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_skip_text"));
    this.skipButton = ((SplashSkipButtonView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_skip_new_view")));
    this.soundImage = ((ImageView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_sound_image")));
    this.postMediaLayout = ((FrameLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_post_media")));
    this.postImage = ((ImageView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_post_image")));
    this.appGroup = ((LinearLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_app_group")));
    this.appIcon = ((GifImageView2)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_app_icon")));
    this.appName = ((TextView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_app_name")));
    LinearLayout linearLayout = (LinearLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_icon_text_layout"));
    this.openEntryGroup = ((LinearLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_open_entry_group")));
    this.openEntryLayout = ((LinearLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_open_entry_layout")));
    this.openEntryIcon = ((ImageView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_open_entry_icon")));
    this.ctaLayout = this.rootView.findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_cta_ll"));
    this.ctaText = ((TextView)this.rootView.findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_cta_bt")));
    this.ctaTextBottom = ((TextView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_cta_bt_bottom")));
    this.ctaDivider = this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_cta_bt_gd"));
    this.logoImage = ((ImageView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_logo_image")));
    this.arcBreathView = ((ArcBreathView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_arc_breath")));
    // Style 1 shows the divider and hides the arc. Style 2 hides the divider, shows the arc,
    // clears the CTA background and adds 8 dp of bottom padding. Any other value hides both.
    int btnStyle = settings.getBtnStyle();
    if (btnStyle == 1) {
      this.ctaDivider.setVisibility(0);
      if (this.arcBreathView != null) {
        this.arcBreathView.setVisibility(8);
      }
    } else if (btnStyle == 2) {
      this.ctaDivider.setVisibility(8);
      if (this.arcBreathView != null) {
        this.arcBreathView.setVisibility(0);

      }
      if (this.ctaLayout != null) {
        this.ctaLayout.setBackgroundColor(0);
        this.ctaLayout.setPadding(0, 0, 0, ScreenUtils2.dpToPx(8.0F));
      }
    } else {
      this.ctaDivider.setVisibility(8);
      if (this.arcBreathView != null) {
        this.arcBreathView.setVisibility(8);
      }
    }


    this.privacyLayout = ((LinearLayout)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_privacy_ll")));
    this.privacyText = ((TextView)this.rootView
      .findViewById(ResourceIdFinder.getViewId(context, "milavex_splash_privacy_tv")));
    // Taps on the skip area go to AdClickListener, and taps on the skip button view go to
    // SlideClickListener.
    this.skipLayout.setOnClickListener(new AdClickListener(this));
    if (this.skipButton != null) {
      this.skipButton.setOnClickListener(new SlideClickListener(this));
    }
    if (this.openEntryLayout != null) {
      this.openEntryLayout.setOnClickListener(new SplashClickListener(this));
    }
    // Runs last, so privacyLayout and privacyText have already been looked up.
    addPrivacyLine();
  }

  public abstract int getLayoutId(Context paramContext);

  /**
   * Acts on the URL at once, then runs SplashClickCallback after 300 + nextInt(1001), which is 300
   * to 1300; a draw of 450 gives 750.
   */
  private void delayedClick(String action) {
    MilavexAdUnit localMilavexAdUnit = this.adUnit;

    handleUrlAction2(action, localMilavexAdUnit);

    TaskHelper.runDelayedTask(
      new SplashClickCallback(
        this, action, localMilavexAdUnit),
      300 + new Random()
        .nextInt(1001));
  }

  private void addPrivacyLine() {
    try {
      if (this.privacyLayout == null) {
        return;
      }
      // Privacy is shown only for interaction type 3 with privacy info present; in every other
      // case the layout is hidden, and errors are logged so the constructor still completes.
      if ((this.adUnit.getInteractionType() == 3) && (PrivacyViewHelper.hasPrivacyInfo(this.adUnit)))
        showPrivacy();
      else
        PrivacyViewHelper.setPrivacyVisible(this.privacyLayout, false);
    }
    catch (Throwable localThrowable) {
      Logger2.logError("Splash addBaseLine error: ", localThrowable);
    }
  }

  private void showPrivacy() {
    try {
      if (this.privacyText != null) {
        this.privacyText.setText(PrivacyViewHelper.getPrivacyText(this.adUnit));
      }
      PrivacyViewHelper.bindPrivacyLayout(this.privacyLayout, this.adUnit, new PrivacyClickListener(this), "splash");
      PrivacyViewHelper.bindPrivacyDialog(this, this.settings, this.adUnit, new PrivacyDialogListener(this));
    } catch (Throwable throwable) {
      Logger2.logError("showPrivacy error ", throwable);
    }
  }

  public abstract void initViews();

  @Override
  public void onAdInvalid() {
    // markClosing runs first, on both paths.
    markClosing();
    // With an impression time and showToMediaCallBack false, onAdClosed fires now and TaskCallback
    // runs after 300 + nextInt(101), which is 300 to 400; otherwise closeSplash runs at once.
    if ((AdUnitUtils.hasImpressionTime(this.adUnit)) &&
      (!this.adUnit.showToMediaCallBack)) {
      if (this.listener != null) {
        this.listener.onAdClosed();
      }

      TaskHelper.runDelayedTask(new TaskCallback(this), 300 + new Random()
        .nextInt(101));
    } else {
      closeSplash();
    }
  }

  @Override
  public void pause() {
    super.pause();
  }

  @Override
  public void resumeRain() {
    Logger2.debugTagged("SplashBaseView", "----------onResume----------");
    // Deep-link resume handling runs only for dpStatus 1 with unitExt present, and it runs before
    // the base resume.
    if ((this.adUnit != null) && (this.adUnit.dpStatus == 1) &&
      (this.adUnit.unitExt != null)) {
      DeepLinkHelper.handleResume(this.adUnit);
    }
    super.resumeRain();
  }

  final void closeSplash() {
    // A view whose countdown was never started has no timer and skips this step.
    if (this.countdownTimer != null) {
      this.countdownTimer.reset();
      this.countdownTimer.stop();
    }
    HashMap map = new HashMap();
    // Every close that goes through here is reported with isSkip set to true.
    map.put("isSkip", Boolean.TRUE);
    if (this.adUnit != null) {
      AdRewardTracker.reportEvent(
        this.adUnit.getUuid(), map, "action.splash.close", 0);

      // The unit is destroyed only after the report, which reads its uuid.
      this.adUnit.destroy();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Cancels any running press animation on the CTA once the view leaves the window.
    ViewPressAnimator.cancelPressAnimation(this.ctaLayout);
  }

  @Override
  public void onClickAction(String url) {
    // Throttled repeat clicks are dropped before anything else happens.
    if (isClickThrottled())
      return;
    MilavexAdUnit adUnit = this.adUnit;
    if (adUnit == null) {
      Logger2.error("---handleClick adUnit exception");
      return;
    }
    // On the direct path below, the listener is not told of the click; only the report, URL
    // handling and action.splash.click tracking run.
    if ((AdUnitUtils.hasImpressionTime(adUnit)) &&
      (!this.adUnit.showToMediaCallBack)) {
      if (this.listener != null) {
        this.listener.onAdClicked();
      }


      delayedClick(url);
    }
    else {
      reportClick(url);
      handleUrl(url);
      AdRewardTracker.track(this.adUnit.getUuid(), "action.splash.click");
    }
  }

  public void startCountdown() {
    // The old timer is reset and stopped first, so it does not keep running beside the new one.
    if (this.countdownTimer != null) {
      this.countdownTimer.reset();
      this.countdownTimer.stop();
    }
    long showTime = 5000;
    try {
      // A missing key keeps 5000; a value that is null or cannot be parsed, or a null ext option
      // map, throws and is caught, which also gives 5000.
      if (this.config.getExtOption().containsKey("showTime"))
        showTime = Long.parseLong(this.config.getExtOption().get("showTime").toString());
    }
    catch (Exception showTimeStr) {
      showTime = 5000;
    }
    // Values outside 1000 to 10000 fall back to 5000: 500 and 12000 both become 5000, while 8000
    // is kept.
    if (showTime > 10000)
      showTime = 5000;
    else if (showTime < 1000) {
      showTime = 5000;
    }

    if (AdUnitUtils.hasImpressionTime(this.adUnit)) {
      // Impression time is cut to whole thousands and added after the range check, so the total
      // can go past 10000: 8000 plus 2500 becomes 8000 + 2000 = 10000.
      showTime = showTime + AdUnitUtils.getImpressionTime(this.adUnit) / 1000L * 1000L;
    }

    this.showDuration = showTime;

    if (this.skipButton != null) {
      this.skipButton.reset();
      // The skip button gets the total minus 500, never below 0, and the total itself.
      this.skipButton.start(Math.max(0L, showTime - 500L), showTime);
    }

    this.countdownTimer = new PausableCountDown(showTime, 500L);
    this.countdownTimer.setListener(new SplashCountdownListener(this));
    this.countdownTimer.createTimer();
    this.countdownTimer.start2();
  }

}
