/*
 * Moves a view to the centre of a container and scales it, animating translation so its layout
 * position is untouched. A hardware layer is on for the animation and off at its end, after which
 * the caller's callback runs; with either view null nothing happens and the callback is not run.
 */
package com.milavex.sdk.core;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimator {
    /**
     * 临时启用硬件加速
     */
    private static void enableHardwareLayer(View view) {
        // 启用硬件层以提高动画性能
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * 恢复为正常图层
     */
    private static void disableHardwareLayer(View view, Runnable callback) {
        // 恢复为正常图层
        view.setLayerType(View.LAYER_TYPE_NONE, null);

        // 读取视图在屏幕上的位置
        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);

        // 如果有回调，执行回调
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * 动画：移动并缩放到容器中心
     */
    public void animateScaleInto(View targetLogoView, View containerView, float scale, Runnable callback) {
        final View currentWxLogoView = targetLogoView;

        if (currentWxLogoView == null) return;

        if (containerView != null) {// 检查容器视图是否有效
            // 计算容器内View的坐标
            int[] containerLoc = new int[2];
            containerView.getLocationOnScreen(containerLoc);
            int[] viewLoc = new int[2];
            targetLogoView.getLocationOnScreen(viewLoc);

            // 计算容器到View的偏移
            float xOff = (containerLoc[0] - viewLoc[0]);
            float yOff = (containerLoc[1] - viewLoc[1]);

            int[] currentLoc = new int[2];
            currentWxLogoView.getLocationOnScreen(currentLoc);

            // 计算视图在容器内居中所需的偏移
            float containerCenterX = (containerView.getWidth() - currentWxLogoView.getWidth()) / 2f;
            float containerCenterY = (containerView.getHeight() - currentWxLogoView.getHeight()) / 2f;

            // 计算偏移量
            xOff = (containerLoc[0] - currentLoc[0]) + currentWxLogoView.getTranslationX() + containerCenterX;
            yOff = (containerLoc[1] - currentLoc[1]) + currentWxLogoView.getTranslationY() + containerCenterY;

            // 执行动画
            currentWxLogoView.animate()
                    .translationX(xOff)
                    .translationY(yOff)
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(800) // 动画持续时间
                    .setInterpolator(new DecelerateInterpolator()) // 使用减速插值器
                    .withStartAction(() -> {
                        // 动画开始前启用硬件层
                        enableHardwareLayer(currentWxLogoView);
                    })
                    .withEndAction(() -> {
                        // 动画结束后恢复图层
                        disableHardwareLayer(currentWxLogoView, callback);
                    })
                    .start();
        }
    }
}
