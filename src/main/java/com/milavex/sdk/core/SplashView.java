package com.milavex.sdk.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

// The splash ad view (missing): shows the unit's picture over its blurred copy, lays out skip and sound, and turns shakes and up-slides into clicks.
public class SplashView extends SplashBaseView implements View.OnTouchListener {
    final Context context;
    View contentView;
    DirectionArrowView arrowView;
    private float downY;

    public SplashView(Context context, AdSlotInfo slot, MilavexAdUnit adUnit, ClickStyleConfig settings) {
        super(context, slot, adUnit, settings);
        this.context = context;
        initViews();
    }

    @Override
    public int getLayoutId(Context context) {
        return ResourceIdFinder.getLayoutId(context, "milavex_layout_splash");
    }

    @Override
    public void initViews() {
        contentView = postMediaLayout != null ? postMediaLayout : rootView;
        String url = adUnit.getImage_url();
        if (url != null && postImage != null) {
            ImageLoader.get(context).new ImageRequest(url).into(postImage);
            ImageLoader.get(context).new ImageRequest(url).load(new BlurImageCallback2(this));
        }
        post(new SplashLayoutRunnable(this));
    }

    /** Shakes (or wrings, or slopes, by the unit's motion type) count as a click. */
    static void startShake(SplashView view) {
        MotionSensors.MotionDetector detector = MotionSensors.createMotionDetector(view.context, view.settings.motionType, new SplashMotionListener(view));
        view.settings.setShakeMotion(detector);
        detector.start();
    }

    /** The joy button: a phone turning in the unit's motion style, above the CTA. */
    void initJoyButton() {
        RotatePhoneView joy = new RotatePhoneView(context, settings.motionType);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils2.dpToPx(90f), ScreenUtils2.dpToPx(90f));
        addView(joy, new LayoutParams(params.width, params.height, android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM));
        joy.startAnimation();
    }

    void initSlideArrow() {
        arrowView = new DirectionArrowView(context);
        addView(arrowView, new LayoutParams(ScreenUtils2.dpToPx(40f), ScreenUtils2.dpToPx(40f), android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM));
        post(new SplashArrowStarter(this));
    }

    /** An up-slide of at least 100dp on the picture is a slide click. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && downY - event.getY() >= ScreenUtils2.dpToPx(100f)) {
            onClickAction(AdConfig2.PORTAL_CLICK_SLIDE);
        }
        return true;
    }
}
