/*
 * When the ad image loads, shows it as a rounded poster sized to the screen width if none is set
 * yet, and puts a blurred copy in the background view; load failures are ignored.
 */
package com.milavex.sdk.base.reward;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.milavex.sdk.R;
import com.milavex.sdk.core.BitmapBlur;
import com.milavex.sdk.core.ImageLoadCallback;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.ScreenUtils2;

/**
 * 图片加载回调
 */
class RewardBlurCallback implements ImageLoadCallback {
    final RewardVideoPlayer rewardPage;

    RewardBlurCallback(RewardVideoPlayer rewardpage) {
        this.rewardPage = rewardpage;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {

        Logger2.log("RewardView_one  onBitmapLoaded ------------: " + bitmap);

        if (bitmap != null) {

            // 仅在 image 尚无图片时设置
            if (rewardPage.postImage.getDrawable() == null) {
                ViewGroup.LayoutParams para = rewardPage.postImage.getLayoutParams();
                if (para != null) {
                    // 获取屏幕宽度
                    int width = ScreenUtils2.getScreenWidth();
                    // The usable width is the screen width minus twice the milavex_50 dimension,
                    // one margin per side.
                    width = width - (int) ScreenUtils2.getDimension(R.dimen.milavex_50) * 2;

                    // 设置正常的界面显示图片的宽高
                    para.width = width;
                    // Height keeps the bitmap's aspect ratio. For example, a 1080 px screen and a
                    // 50 px dimension give width 980, and an 800x600 bitmap gives 980*600/800 =
                    // 735.
                    para.height = width * bitmap.getHeight() / bitmap.getWidth();
                }
                // 添加圆角
                rewardPage.postImage.setCornerRadius(10);
                // 设置图片显示
                rewardPage.postImage.setImageBitmap(bitmap);
            }

            // 模糊 bitmap
            Bitmap blurBitmap = BitmapBlur.blurBitmap(rewardPage.context, bitmap, 25.0F);

            // 设置模糊背景图
            if (rewardPage.blurImage != null) {
                rewardPage.blurImage.setImageBitmap(blurBitmap);
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
    }
}
