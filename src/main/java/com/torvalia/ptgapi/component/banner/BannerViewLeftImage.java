/*
 * Shows a banner ad built from an inflated layout holding a title, a cover image inside a
 * ratio-keeping container, a close control and an ad logo. init inflates the layout and fills the
 * fields shared with BaseFeedView (rootView, closeView, coverLayout), plus its own title and cover
 * references. setAd then binds an AdData to those views. The banner stays hidden while the cover
 * loads and appears only when the image callback reports success, at which point adEventListener
 * hears onAdShow. A failed load and an exception thrown while binding both go to onAdError with
 * code 50009.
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

public class BannerViewLeftImage extends BaseFeedView {

    public TextView titleText;
    public ImageView coverImage;

    public BannerViewLeftImage(Context context) {
        super(context);
    }

    public BannerViewLeftImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewLeftImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // Inflating with a null parent drops the layout root's own layout params, so the addView
        // call at the end supplies them instead as full width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.ptg_banner_view_left_image, null);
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
            // The banner is hidden first so a half-bound ad is not shown; only onLoad below makes
            // it visible again, so after a failed load it stays gone.
            this.setVisibility(GONE);
            bindText(ad, titleText);
            bindImage(ad, coverImage, coverLayout, new DownloadImageTask.Callback() {
                @Override
                public void onLoad(Bitmap bitmap) {
                    BannerViewLeftImage.this.setVisibility(VISIBLE);
                    if (adEventListener != null) {
                        adEventListener.onAdShow(BannerViewLeftImage.this);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (adEventListener != null) {
                        adEventListener.onAdError(BannerViewLeftImage.this, 50009, e);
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
