/*
 * Moves a motion view into the owner's close container at its current pixel size, centred by
 * margins. It detaches the view from any earlier parent, clears its translation, disables clipping
 * on the container and its parent, adds the view, then refreshes the widget view if present.
 */
package com.milavex.sdk.core;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.milavex.sdk.base.natives.MilavexMotionView;

class MotionViewAttacher implements Runnable {

    final NativeBaseTemplate owner;
    final MilavexMotionView view;

    MotionViewAttacher(NativeBaseTemplate owner, MilavexMotionView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        // 1. 保存视图的原始大小
        int originalWidth = view.getWidth();
        // Size is read before detaching so the new layout params reuse it.
        int originalHeight = view.getHeight();

        // 2. 清除之前的父视图
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        // 3. 清除可能的变换
        view.setTranslationX(0);
        view.setTranslationY(0);

        // 4. 获取广告容器的尺寸
        int containerWidth = owner.closeContainer.getWidth();
        int containerHeight = owner.closeContainer.getHeight();

        // 5. 设置固定大小的布局参数（使用原始大小）
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                originalWidth,
                originalHeight
        );

        // 6. 计算居中位置（考虑视图自身的大小）
        params.leftMargin = (containerWidth - originalWidth) / 2;
        // Example: a 1080x600 container and a 200x100 view give margins 440 and 250; a view larger
        // than the container gets negative margins and overflows both sides evenly.
        params.topMargin = (containerHeight - originalHeight) / 2;

        // 7. 关闭容器及其父视图的子视图裁剪
        owner.closeContainer.setClipChildren(false);
        owner.closeContainer.setClipToPadding(false);
        if (owner.closeContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) owner.closeContainer.getParent()).setClipChildren(false);
        }

        // 8. 添加视图到容器
        owner.closeContainer.addView(view, params);

        if(view.getWidgetView() != null){
            view.getWidgetView().refresh();
        }
    }
}
