/*
 * Presents a banner ad whose title, cover image, close control and ad logo come from the
 * ptg_banner_view_text_float layout. init inflates that layout, stores the shared base-class views
 * (rootView, closeView, coverLayout) and its own title and cover fields, and attaches the result.
 * setAd later fills these views from an AdData. Visibility follows the cover download: the banner
 * is hidden on each setAd call and shown, with an onAdShow event, only when the image callback
 * succeeds.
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

public class BannerViewTextFloat extends BaseFeedView {
    public TextView titleText;
    public ImageView coverImage;

    public BannerViewTextFloat(Context context) {
        super(context);
    }

    public BannerViewTextFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewTextFloat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // A null parent means the inflated root keeps no layout params from the XML; the addView
        // call at the end sets the width to match this view and the height to wrap the content.
        View view = LayoutInflater.from(context).inflate(R.layout.ptg_banner_view_text_float, null);
        rootView = (ViewGroup) view.findViewById(R.id.ptgRootView);
        closeView = view.findViewById(R.id.ptgImgClose);
        coverLayout = (AdvertRatioLayout) view.findViewById(R.id.ptgCoverLayout);
        coverLayout.setRatio(aspectRatio);
        titleText = (TextView) view.findViewById(R.id.ptgTvTitle);
        coverImage = (ImageView) view.findViewById(R.id.ptgImgCover);
        ImageView logoView = (ImageView) view.findViewById(R.id.ptg_sdk_ad_logo_iv);
        AdLogoHelper.bindLogo(logoView, 0);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setAd(AdData ad) {
        try {
            this.setVisibility(GONE);
            bindText(ad, titleText);
            bindImage(ad, coverImage, coverLayout, new DownloadImageTask.Callback() {
                @Override
                public void onLoad(Bitmap bitmap) {
                    // onAdShow is sent only after the view has been set VISIBLE, so listeners are
                    // notified once the banner is already showing.
                    BannerViewTextFloat.this.setVisibility(VISIBLE);
                    if (adEventListener != null) {
                        adEventListener.onAdShow(BannerViewTextFloat.this);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (adEventListener != null) {
                        adEventListener.onAdError(BannerViewTextFloat.this, 50009, e);
                    }
                }
            });
        } catch (Exception e) {
            // This catches exceptions thrown synchronously while binding. The view was already set
            // GONE at that point and stays so, and the same code 50009 used for a failed download
            // is reported.
            if (adEventListener != null) {
                adEventListener.onAdError(this, 50009, e);

            }
        }
    }
}
