package com.milavex.sdk.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

// Base of one interstitial ad view (missing): the unit's picture in a post layout; the page hears of its close and of a failed content.
public abstract class InterstitialBase extends BaseAdView {
    final Context context;
    final AdConfig2 adConfig;
    final FrameLayout postLayout;
    RewardVideoCallback closeListener;
    ContentErrorListener clickListener;
    VideoPlayer mediaConfig;

    public InterstitialBase(Context context, MilavexAdUnit adUnit) {
        super(context, adUnit);
        this.context = context;
        this.adConfig = adUnit != null ? adUnit.getAdConfig() : null;
        postLayout = new FrameLayout(context);
        addView(postLayout, new LayoutParams(-1, -1));
        if (adUnit != null && adUnit.getImage_url() != null) {
            android.widget.ImageView image = new android.widget.ImageView(context);
            postLayout.addView(image, new LayoutParams(-1, -1));
            ImageLoader.ImageRequest request = ImageLoader.get(context).new ImageRequest(adUnit.getImage_url());
            request.load(new ImageLoadCallback() {
                @Override
                public void onBitmapLoaded(android.graphics.Bitmap bitmap) {
                    image.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(Exception e) {
                    if (clickListener != null) {
                        clickListener.onContentError();
                    }
                }
            });
        }
        post(new FeedbackViewSyncTask(this));
    }

    /** Closing the view tells the page first, then the unit is destroyed. */
    @Override
    public void onAdInvalid() {
        super.onAdInvalid();
        TaskHelper.runOnMainThread(new InterstitialCloseCallback2(this));
    }
}
