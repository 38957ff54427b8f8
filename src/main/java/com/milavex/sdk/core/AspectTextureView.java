/*
 * A TextureView that sizes itself from the video's pixel size. When displayWidth and both video
 * dimensions are set, it takes displayWidth and scales the height to keep the video's ratio, or
 * fills the screen for a tall reward video. With only the video size set and scaleMode 0, it fits
 * the video inside the given spec. In every other case it measures as a plain TextureView, and a
 * rotation change requests a new layout so the size is measured again.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class AspectTextureView extends TextureView {
    public int videoWidth;
    public int videoHeight;
    int displayWidth;
    private MilavexAdUnit adUnit;
    private int scaleMode;


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int measuredWidth, measuredHeight;
        if (this.videoWidth <= 0 || this.videoHeight <= 0 || this.displayWidth <= 0) {
            if (this.videoWidth > 0 && this.videoHeight > 0 && this.scaleMode == 0) {
                int widthSize = View.MeasureSpec.getSize(widthSpec);
                int heightSize = View.MeasureSpec.getSize(heightSpec);
                if (widthSize > 0 && heightSize > 0) {
                    // Cross-multiplying compares the two ratios without dividing. For example,
                    // spec 1080x1920 with video 1920x1080 gives 1080*1080 < 1920*1920, so the
                    // width stays 1080 and the height becomes 1080*1080/1920 = 607.
                    if (widthSize * this.videoHeight > this.videoWidth * heightSize) {
                        measuredWidth = heightSize * this.videoWidth / this.videoHeight;
                        measuredHeight = heightSize;
                    } else {
                        measuredWidth = widthSize;
                        measuredHeight = widthSize * this.videoHeight / this.videoWidth;
                    }

                    this.setMeasuredDimension(measuredWidth, measuredHeight);
                    return;
                }
            }

            super.onMeasure(widthSpec, heightSpec);
        } else {
            // Integer division makes height/width == 1 true only when the height is above the
            // width but below twice it. A 720x1280 video gives 1 and fills the screen; a 720x1920
            // video gives 2 and takes the displayWidth path.
            boolean isVerticalRewardVideo = this.adUnit != null && this.adUnit.rewardType() && this.videoHeight > this.videoWidth && this.videoWidth > 0 && this.videoHeight / this.videoWidth == 1;
            if (isVerticalRewardVideo) {
                measuredWidth = ScreenUtils2.getScreenWidth();
                measuredHeight = ScreenUtils2.getScreenHeight();
            } else {
                measuredWidth = this.displayWidth;
                measuredHeight = this.displayWidth * this.videoHeight / this.videoWidth;
            }

            this.setMeasuredDimension(measuredWidth, measuredHeight);
        }

    }

    public AspectTextureView(Context context) {
        super(context);
        this.videoWidth = 0;
        this.videoHeight = 0;
        this.displayWidth = 0;
        // scaleMode starts at 1, so the fit branch in onMeasure runs only after setScaleMode(0).
        this.scaleMode = 1;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public void setRotation(float rotation) {
        // An unchanged rotation is ignored, so it triggers no relayout.
        if (rotation != this.getRotation()) {
            super.setRotation(rotation);
            this.requestLayout();
        }

    }

    public void setAdUnit(MilavexAdUnit adUnit) {
        this.adUnit = adUnit;

    }
}
