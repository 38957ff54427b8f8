/*
 * Builds an ad header strip in code: an ad logo on the left, an empty info slot beside it and a
 * close button on the right. Nothing is added until initLayout runs, so getInfoContainer returns
 * null before that call, and a second call adds a second set of children.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milavex.sdk.R;

public class AdLogoCloseView extends FrameLayout {

    public FrameLayout getInfoContainer(){
        return this.infoContainer;
    }


    /**
     * Gravity 19 is left plus vertical centre and 5 is right. An adType of 2 gets a 20dp close
     * button and any other value gets 25dp. The listener is wired only to the close button.
     */
    public void initLayout(View.OnClickListener listener,int adType){
        ImageView adLogoView = new ImageView(getContext());

        adLogoView.setImageResource(R.drawable.milavex_image_ad_logo);
        adLogoView.setAdjustViewBounds(true);
        adLogoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The logo is 12dp tall and wraps its width, and adjustViewBounds keeps its aspect ratio.
        LayoutParams adLogoParams = new LayoutParams(-2, ScreenUtils2.dpToPx(12.0F));
        adLogoParams.gravity = 19;
        this.addView(adLogoView, adLogoParams);
        infoContainer = new FrameLayout(getContext());
        LayoutParams infoParams = new LayoutParams(ScreenUtils2.dpToPx(22.0F), ScreenUtils2.dpToPx(22.0F));
        infoParams.gravity = 19;
        // The 34dp left margin places the 22dp slot to the right of the logo rather than on top of
        // it.
        infoParams.leftMargin = ScreenUtils2.dpToPx(34.0F);
        this.addView(infoContainer, infoParams);
        ImageView adCloseView = new ImageView(getContext());
        adCloseView.setImageResource(R.drawable.milavex_image_ad_close);
        this.addView(adCloseView);
        // addView without params gave the child FrameLayout default params, which are cast and
        // resized here.
        LayoutParams closeParams = (LayoutParams)adCloseView.getLayoutParams();
        float closeFloat = adType != 2 ? 25.0F : 20.0F;
        closeParams.width = ScreenUtils2.dpToPx(closeFloat);
        closeParams.height = ScreenUtils2.dpToPx(closeFloat);
        closeParams.gravity = 5;
        adCloseView.setLayoutParams(closeParams);
        adCloseView.setOnClickListener(listener);
    }

    private FrameLayout infoContainer;

    public AdLogoCloseView(Context context) {
        super(context);
    }
}
