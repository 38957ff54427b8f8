/*
 * Presents a banner ad with a title, a source line, a cover image in a ratio-keeping container, a
 * close control and an ad logo. init inflates the top-image layout, records the shared base-class
 * views and its own text and image fields, and adds the layout at full width and content height.
 * setAd hides the banner, binds the title and source text, then starts the cover load. The banner
 * reappears with onAdShow only after a successful load. A load error, or any exception thrown
 * during binding, is reported through onAdError with code 50009.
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

public class BannerViewTopImage extends BaseFeedView {
    public TextView titleText;
    public TextView sourceText;
    public ImageView coverImage;

    public BannerViewTopImage(Context context) {
        super(context);
    }

    public BannerViewTopImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewTopImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ptg_banner_view_top_image, null);
        rootView = (ViewGroup) view.findViewById(R.id.ptgRootView);
        closeView = view.findViewById(R.id.ptgImgClose);
        coverLayout = (AdvertRatioLayout) view.findViewById(R.id.ptgCoverLayout);
        coverLayout.setRatio(aspectRatio);
        titleText = (TextView) view.findViewById(R.id.ptgTvTitle);
        // sourceText is set only here, and setAd passes it to bindSourceText; it is the one text
        // field that the other banners in this package do not bind.
        sourceText = (TextView) view.findViewById(R.id.ptgTvSource);
        coverImage = (ImageView) view.findViewById(R.id.ptgImgCover);
        ImageView logoView = (ImageView) view.findViewById(R.id.ptg_sdk_ad_logo_iv);
        AdLogoHelper.bindLogo(logoView, 0);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setAd(AdData ad) {
        try {
            // Each setAd call hides the banner again, so when the view is reused for a new ad it
            // stays hidden until that ad's cover loads.
            this.setVisibility(GONE);
            bindText(ad, titleText, true);
            bindSourceText(ad, sourceText);
            bindImage(ad, coverImage, coverLayout, new DownloadImageTask.Callback() {
                @Override
                public void onLoad(Bitmap bitmap) {
                    BannerViewTopImage.this.setVisibility(VISIBLE);
                    if (adEventListener != null) {
                        adEventListener.onAdShow(BannerViewTopImage.this);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (adEventListener != null) {
                        adEventListener.onAdError(BannerViewTopImage.this, 50009, e);
                    }
                }
            });
        } catch (Exception e) {
            if (adEventListener != null) {
                adEventListener.onAdError(this, 50009, e);

            }
        }
    }
}
