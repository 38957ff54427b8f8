/*
 * Lays out a SplashView's controls from its settings and ad unit. It shows or hides the open-entry
 * group and icon, and places the sound/skip block by close_position. It picks the skip text layout
 * or the skip button by skipType, sizes the controls by closeStyle and binds the sound toggle. A
 * throw anywhere in that part is logged and reported. The shake start, joy button and slide-touch
 * setup after it still run, and they route touches to the SplashView itself.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.milavex.sdk.R;
import com.milavex.sdk.base.view.SplashSkipButtonView;

class SplashLayoutRunnable implements Runnable {
    final SplashView owner;

    SplashLayoutRunnable(SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            int smallBtn = this.owner.settings.smallBtn;
            boolean showOpenEntry;
            // The open entry is shown only when smallBtn is 1 and the unit is not a
            // download-interaction ad. Visibility 0 is View.VISIBLE and 8 is View.GONE.
            if (smallBtn == 1 && !this.owner.adUnit.downloadInteractionType()) {
                this.owner.openEntryGroup.setVisibility(0);
                String iconUrl = this.owner.adUnit.getIconUrl();
                if (TextUtils.isEmpty(iconUrl)) {
                    this.owner.openEntryIcon.setVisibility(8);
                } else {
                    this.owner.openEntryIcon.setVisibility(0);
                    ImageLoader imageLoader = ImageLoader.get(this.owner.getContext());
                    imageLoader.new ImageRequest(iconUrl).into(this.owner.openEntryIcon);
                }
                showOpenEntry = true;
            } else {
                this.owner.openEntryGroup.setVisibility(8);
                showOpenEntry = false;
            }

            int closePosition = this.owner.settings.close_position;
            if (this.owner.soundAndSkipLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.owner.soundAndSkipLayout.getLayoutParams();
                int margin = 30;
                // A shown entry moves the default position 0 to 3. That places the block above the
                // icon/text layout, on the left, with a 36dp margin, so it does not sit at the
                // top-right default.
                if (showOpenEntry && closePosition == 0) {
                    closePosition = 3;
                }

                // positions above 1 sit above the icon/text layout, others at the top; 1 and 3 are on the left
                if (closePosition > 1) {
                    // Rule 2 is RelativeLayout.ABOVE and rule 10 is ALIGN_PARENT_TOP. The margin
                    // grows to 36dp when the block sits above the icon/text layout.
                    layoutParams.addRule(2, R.id.milavex_splash_icon_text_layout);
                    margin = 36;
                } else {
                    layoutParams.addRule(10);
                }

                if (closePosition == 1 || closePosition == 3) {
                    // Rule 9 is ALIGN_PARENT_LEFT and rule 11 is ALIGN_PARENT_RIGHT. Left
                    // positions get top and left margins, and right positions get top and right
                    // margins. For example, position 2 is above the icon/text layout, on the
                    // right, with 36dp margins.
                    layoutParams.addRule(9);
                    layoutParams.setMargins(ScreenUtils2.dpToPx(margin), ScreenUtils2.dpToPx(margin), 0, 0);
                } else {
                    layoutParams.addRule(11);
                    layoutParams.setMargins(0, ScreenUtils2.dpToPx(margin), ScreenUtils2.dpToPx(margin), 0);
                }

                this.owner.soundAndSkipLayout.setLayoutParams(layoutParams);
            }

            int closeStyle = this.owner.adUnit.closeStyle;
            int skipType = this.owner.settings.skipType;
            ViewGroup.LayoutParams soundParams = this.owner.soundImage.getLayoutParams();
            boolean useSkipButton;
            // skipType 2 and 3 use the skip button and any other value uses the skip text layout,
            // so exactly one of the two is visible when both exist. Only type 2 passes true to
            // setSkipStyle.
            if (skipType != 2 && skipType != 3) {
                useSkipButton = false;
            } else {
                useSkipButton = true;
            }

            LinearLayout skipLayout = this.owner.skipLayout;
            if (skipLayout != null) {
                skipLayout.setVisibility(useSkipButton ? 8 : 0);
            }

            SplashSkipButtonView skipButton = this.owner.skipButton;
            if (skipButton != null) {
                skipButton.setVisibility(useSkipButton ? 0 : 8);
                this.owner.skipButton.setSkipStyle(skipType == 2);
            }

            // closeStyle 1 gives a 35dp sound icon, a 42dp button with 13dp padding and 16sp text.
            // closeStyle 2 gives 25dp, 28dp, 9dp and 8sp. Any other value gives 30dp, 36dp, 12dp
            // and 13sp. Size unit 2 is TypedValue.COMPLEX_UNIT_SP.
            if (closeStyle == 1) {
                soundParams.width = ScreenUtils2.dpToPx(35.0F);
                soundParams.height = ScreenUtils2.dpToPx(35.0F);
                this.owner.soundImage.setLayoutParams(soundParams);
                this.owner.skipText.setTextSize(2, 16.0F);
                if (this.owner.skipButton != null) {
                    ViewGroup.LayoutParams skipParams = this.owner.skipButton.getLayoutParams();
                    if (skipParams != null) {
                        skipParams.width = ScreenUtils2.dpToPx(42.0F);
                        skipParams.height = ScreenUtils2.dpToPx(42.0F);
                        this.owner.skipButton.setLayoutParams(skipParams);
                    }

                    this.owner.skipButton.setIconPadding(ScreenUtils2.dpToPx(13.0F));
                }
            } else if (closeStyle != 2) {
                soundParams.width = ScreenUtils2.dpToPx(30.0F);
                soundParams.height = ScreenUtils2.dpToPx(30.0F);
                this.owner.soundImage.setLayoutParams(soundParams);
                this.owner.skipText.setTextSize(2, 13.0F);
                if (this.owner.skipButton != null) {
                    ViewGroup.LayoutParams skipParams = this.owner.skipButton.getLayoutParams();
                    if (skipParams != null) {
                        skipParams.width = ScreenUtils2.dpToPx(36.0F);
                        skipParams.height = ScreenUtils2.dpToPx(36.0F);
                        this.owner.skipButton.setLayoutParams(skipParams);
                    }

                    this.owner.skipButton.setIconPadding(ScreenUtils2.dpToPx(12.0F));
                }
            } else {
                soundParams.width = ScreenUtils2.dpToPx(25.0F);
                soundParams.height = ScreenUtils2.dpToPx(25.0F);
                this.owner.soundImage.setLayoutParams(soundParams);
                this.owner.skipText.setTextSize(2, 8.0F);
                if (this.owner.skipButton != null) {
                    ViewGroup.LayoutParams skipParams = this.owner.skipButton.getLayoutParams();
                    if (skipParams != null) {
                        skipParams.width = ScreenUtils2.dpToPx(28.0F);
                        skipParams.height = ScreenUtils2.dpToPx(28.0F);
                        this.owner.skipButton.setLayoutParams(skipParams);
                    }

                    this.owner.skipButton.setIconPadding(ScreenUtils2.dpToPx(9.0F));
                }
            }

            // The toggle receives whether the unit is a video and the autoPlayMuted setting, with
            // SplashSoundToggle as its callback.
            SoundToggleHelper.bindSoundToggle(this.owner.soundImage, this.owner.adUnit.isVideoAd(), this.owner.settings.autoPlayMuted, new SplashSoundToggle(this.owner));
        } catch (Throwable e) {
            Logger2.error("Splash layout skip error: ", e);
            AnalyticsReporter.reportException(e);
        }

        // Runs outside the try, so a layout failure above does not stop the shake from starting.
        SplashView.startShake(this.owner);

        if (AdUnitUtils.hasJoyUrl(this.owner.adUnit)) {
            this.owner.initJoyButton();
        }

        // Either condition attaches the SplashView as the touch listener on whichever of the three
        // views exist. When both hold, the same listener is set twice.
        if (AdUnitUtils.hasSPer(this.owner.adUnit)) {
            this.owner.initSlideArrow();
            if (this.owner.blurImage != null) {
                this.owner.blurImage.setOnTouchListener(this.owner);
            }

            if (this.owner.postMediaLayout != null) {
                this.owner.postMediaLayout.setOnTouchListener(this.owner);
            }

            if (this.owner.postImage != null) {
                this.owner.postImage.setOnTouchListener(this.owner);
            }
        }

        if (this.owner.settings.isSlideEnabled()) {
            if (this.owner.blurImage != null) {
                this.owner.blurImage.setOnTouchListener(this.owner);
            }

            if (this.owner.postMediaLayout != null) {
                this.owner.postMediaLayout.setOnTouchListener(this.owner);
            }

            if (this.owner.postImage != null) {
                this.owner.postImage.setOnTouchListener(this.owner);
            }
        }

    }
}
