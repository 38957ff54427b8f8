/*
 * Presents a banner ad with a title and three cover images, each in its own ratio-keeping
 * container sized by the same aspectRatio, plus a close control and an ad logo. init inflates the
 * three-image layout and wires the shared base-class fields, including the extra coverLayout2 and
 * coverLayout3, before attaching it. setAd hides the banner, binds the title, then requests the
 * three images by index 0, 1 and 2 into the matching image and container pairs. Only the first
 * image's outcome decides whether the banner becomes visible and which event the listener
 * receives.
 */
package com.torvalia.ptgapi.component.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvalia.AdData;
import com.torvalia.AdLogoHelper;
import com.torvalia.adsdk.lib.R;
import com.torvalia.adsdk.lib.utils.img.DownloadImageTask;
import com.torvalia.ptgapi.component.base.AdvertRatioLayout;
import com.torvalia.ptgapi.component.feed.BaseFeedView;

public class BannerViewThreeImages extends BaseFeedView {
    public TextView titleText;
    public ImageView coverImage1;
    public ImageView coverImage2;
    public ImageView coverImage3;

    public BannerViewThreeImages(Context context) {
        super(context);
    }

    public BannerViewThreeImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewThreeImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ptg_banner_view_three_image, null);
        rootView = (ViewGroup) view.findViewById(R.id.ptgRootView);
        closeView = view.findViewById(R.id.ptgImgClose);
        // The first container goes into the inherited coverLayout field, the one the single-image
        // banners use, while the other two go into coverLayout2 and coverLayout3.
        coverLayout = (AdvertRatioLayout) view.findViewById(R.id.ptgCoverLayout1);
        coverLayout.setRatio(aspectRatio);
        coverLayout2 = (AdvertRatioLayout) view.findViewById(R.id.ptgCoverLayout2);
        coverLayout2.setRatio(aspectRatio);
        coverLayout3 = (AdvertRatioLayout) view.findViewById(R.id.ptgCoverLayout3);
        coverLayout3.setRatio(aspectRatio);
        titleText = (TextView) view.findViewById(R.id.ptgTvTitle);
        coverImage1 = (ImageView) view.findViewById(R.id.ptgImgCover1);
        coverImage2 = (ImageView) view.findViewById(R.id.ptgImgCover2);
        coverImage3 = (ImageView) view.findViewById(R.id.ptgImgCover3);
        ImageView logoView = (ImageView) view.findViewById(R.id.ptg_sdk_ad_logo_iv);
        AdLogoHelper.bindLogo(logoView, 0);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void setAd(AdData ad) {
        try {
            this.setVisibility(GONE);
            // This uses the bindText overload with a true flag, as the top-image banner does,
            // unlike the left-image and text-float banners.
            bindText(ad, titleText, true);
            bindImage(ad, 0, coverImage1, coverLayout, new DownloadImageTask.Callback() {
                @Override
                public void onLoad(Bitmap bitmap) {
                    BannerViewThreeImages.this.setVisibility(VISIBLE);
                    if (adEventListener != null) {
                        adEventListener.onAdShow(BannerViewThreeImages.this);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (adEventListener != null) {
                        adEventListener.onAdError(BannerViewThreeImages.this, 50009, e);
                    }
                }
            });
            // The second and third images pass no callback, so their success or failure neither
            // shows the banner nor sends an event from this view.
            bindImage(ad, 1, coverImage2, coverLayout2, null);
            bindImage(ad, 2, coverImage3, coverLayout3, null);
        } catch (Exception e) {
            if (adEventListener != null) {
                // Any exception from the three bindImage calls lands here. That includes one from
                // the second or third call, made after the first image's request had already
                // started.
                adEventListener.onAdError(this, 50009, e);
            }
        }
    }
}
