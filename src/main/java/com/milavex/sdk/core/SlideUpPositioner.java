package com.milavex.sdk.core;

import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Places slideUpView at the bottom-left of the owner, lined up with the left edge of
 * videoContainer.
 */
class SlideUpPositioner implements Runnable {

    // --- 字段 (Fields) ---

    /**
     * 持有外部 `ClickTracker` 实例的引用。
     * 这是此类获取视图数据和执行布局逻辑的关键。
     */
    final ClickTracker owner; // 外部类实例的引用

    // --- 构造方法 (Constructor) ---

    /**
     * 构造一个新的 `SlideUpPositioner` 实例。
     *
     * @param owner 外部 `ClickTracker` 实例的引用。
     */
    SlideUpPositioner(ClickTracker owner) {
        this.owner = owner;
    }

    // --- 任务执行逻辑 (Runnable Implementation) ---

    /**
     * 执行布局调整。只有在相关视图已获得宽度后才执行。
     */
    @Override
    public void run() {
        // A failure is only logged, and the view keeps its previous layout.
        try {
            // 1. 获取依赖视图并进行防御性检查
            FrameLayout videoContainer = owner.videoContainer; // 视频容器视图
            // 只有在视频容器存在且已获得宽度时才执行
            if (videoContainer != null && videoContainer.getWidth() > 0) {

                // 2. 确定目标视图在父容器中的坐标系统
                Rect targetViewDrawingRect = new Rect();
                // The drawing rect is in videoContainer's own coordinates and includes its scroll
                // offset.
                videoContainer.getDrawingRect(targetViewDrawingRect);

                // 将视频容器的 Drawing Rect 转换到 owner 的坐标系统
                owner.offsetDescendantRectToMyCoords(owner.videoContainer, targetViewDrawingRect);

                // 3. 获取 SlideUpView 的布局参数
                android.widget.FrameLayout.LayoutParams layoutParams =
                        (android.widget.FrameLayout.LayoutParams) owner.slideUpView.getLayoutParams();

                // 4. 设置重力和边距
                // 设置重力为 左侧 + 底部。8388691 是 Gravity.START | Gravity.BOTTOM
                layoutParams.gravity = Gravity.START | Gravity.BOTTOM;

                // 左边距 = 视频容器在父坐标系中的左侧位置 + 60dp 偏移量
                layoutParams.leftMargin = targetViewDrawingRect.left + ScreenUtils2.dpToPx(60.0F);

                // 设置底边距为 162dp
                layoutParams.bottomMargin = ScreenUtils2.dpToPx(162.0F);

                // 5. 应用新的布局参数
                owner.slideUpView.setLayoutParams(layoutParams);
            }
        } catch (Exception exception) {
            Logger2.info("InterstitialView_one", "Failed to position SlideUpView: " + exception.getMessage());
        }
    }
}
