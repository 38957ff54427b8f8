/*
 * Phone-motion hint view: a CircleRingView ring with one or three images laid over it, one of
 * which an ObjectAnimator rotates in a loop. The animator is built lazily in onSizeChanged, the
 * first time the view has a size. If startAnimation is called before that, it only sets the
 * running flag, and the first size change then starts the animation. stopAnimation cancels the
 * animator and any pending task, and detaching from the window calls it.
 */
package com.milavex.sdk.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 手机摇一摇动画 View
 *
 * 支持三种样式：
 *   - 1：左右摇动：milavex_image_shake_new
 *   - 2：左右转动：milavex_rotate_left_arrow + milavex_rotate_phone + milavex_rotate_right_arrow
 *   - 3：前后翻转：milavex_rotate_phone
 */
public class RotatePhoneView extends BaseAnimView {

    /** 动画样式，取值 1~3，其他值按 1 处理 */
    int mode;

    /**
     * The image the animator rotates. In mode 2 it is the middle phone, not an arrow.
     */
    ImageView imageView;

    /**
     * Null until the first onSizeChanged, and reused across later starts and stops.
     */
    Animator animator;

    /**
     * Cancelled and cleared by stopAnimation.
     */
    TaskHelper.UiTask task;

    int flag = 0;
    /**
     * Whether the animation should play. It may be true before the animator exists.
     */
    boolean running;

    Runnable endCallback;

    /** 箭头与手机的横向容器（仅样式 2 使用） */
    private LinearLayout linearLayout;

    public RotatePhoneView(Context context, int mode) {
        super(context);
        this.mode = normalizeMode(mode);
        buildLayout();
    }

    /**
     * Example: 0 or 4 become 1, while 2 stays 2.
     */
    private int normalizeMode(int mode) {
        if (mode < 1 || mode > 3) {
            return 1;
        }
        return mode;
    }

    private void buildLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The ring is added first, so it is drawn beneath the images.
        CircleRingView circleRingView = new CircleRingView(getContext());
        addView(circleRingView, layoutParams);

        if (mode == 2) {
            // 左右转动：左箭头 + 手机 + 右箭头
            linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);

            // 左箭头
            ImageView leftArrow = createArrowView("milavex_rotate_left_arrow");
            // 中间手机
            ImageView middleImage = createArrowView("milavex_rotate_phone");
            // 右箭头
            ImageView rightArrow = createArrowView("milavex_rotate_right_arrow");

            // 依次添加到线性布局
            int dpW3 = ScreenUtils2.dpToPx(9);
            // Both arrows are 9 x 22 dp with 3 dp on each side. With the 28 dp phone, the row is
            // 3+9+3+28+3+9+3 = 58 dp wide.
            int dpH22 = ScreenUtils2.dpToPx(22);
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(dpW3, dpH22);
            leftParams.leftMargin = ScreenUtils2.dpToPx(3);
            leftParams.rightMargin = ScreenUtils2.dpToPx(3);
            linearLayout.addView(leftArrow, leftParams);

            LinearLayout.LayoutParams middleParams = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(28), ScreenUtils2.dpToPx(45));
            linearLayout.addView(middleImage, middleParams);

            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(dpW3, dpH22);
            rightParams.leftMargin = ScreenUtils2.dpToPx(3);
            rightParams.rightMargin = ScreenUtils2.dpToPx(3);
            linearLayout.addView(rightArrow, rightParams);

            RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(linearLayout, linearLayoutParams);

            this.imageView = middleImage;
        } else {
            // 其他样式：直接使用对应 drawable
            if (mode == 3) {
                // 前后翻转：milavex_rotate_phone
                this.imageView = createArrowView("milavex_rotate_phone");
            } else {
                // 左右摇动：milavex_image_shake_new
                this.imageView = createArrowView("milavex_image_shake_new");
            }

            RelativeLayout.LayoutParams imageParams;
            if (mode == 3) {
                // 手机图片：横向 28dp，竖向 45dp
                imageParams = new RelativeLayout.LayoutParams(ScreenUtils2.dpToPx(28), ScreenUtils2.dpToPx(45));
            } else {
                // 摇一摇图片：45dp 见方
                int size = ScreenUtils2.dpToPx(45);
                imageParams = new RelativeLayout.LayoutParams(size, size);
            }
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(imageView, imageParams);
        }

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewSizeAdjuster(this));
    }

    /**
     * Used for every image, not only the arrows. The drawable is looked up by name, and FIT_XY
     * stretches it to the layout size.
     */
    private ImageView createArrowView(String drawableName) {
        ImageView view = new ImageView(getContext());
        int resId = ResourceIdFinder.getDrawableId(getContext(), drawableName);
        view.setImageDrawable(getResources().getDrawable(resId));
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

    @Override
    public void startAnimation() {
        // Only a built animator that is not already running gets started, so a second call does
        // not restart it. The flag is set regardless, so onSizeChanged can start the animation
        // later.
        if (this.animator != null && !this.running) {
            this.animator.start();
        }

        this.running = true;
    }

    @Override
    public void stopAnimation() {
        // Cleared first so that a later onSizeChanged does not restart the animation.
        this.running = false;

        if (this.task != null) {
            this.task.cancel();
            this.task = null;
        }

        if (this.animator != null) {
            // The animator is cancelled but kept for the next startAnimation.
            this.animator.cancel();
        }
    }

    public void setEndCallback(Runnable callback) {
        this.endCallback = callback;
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewSizeAdjuster(this));

        // Rotation and translation are reset before the first animator is built, so the keyframes
        // start from a neutral pose.
        if (this.animator == null) {
            ImageView image = this.imageView;
            if (image != null) {
                image.setRotation(0.0F);
                this.imageView.setRotationX(0.0F);
                this.imageView.setRotationY(0.0F);
                this.imageView.setTranslationX(0.0F);
                this.imageView.setTranslationY(0.0F);
            }

            if (mode == 2) {
                // 左右转动：围绕中心旋转
                applyPivot(this.imageView.getWidth(), this.imageView.getHeight());
                // Two swings each way over 1200 ms: nine values give eight linear segments of 150
                // ms each.
                animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 25, 0, -25, 0, 25, 0, -25, 0);
            } else if (mode == 3) {
                // 前后翻转：围绕中心绕 X 轴旋转
                applyPivot(this.imageView.getWidth(), this.imageView.getHeight());
                // A large camera distance reduces the perspective distortion of the X-axis
                // rotation.
                this.imageView.setCameraDistance(ScreenUtils2.dpToPx(800));
                // Seven values give six segments of 200 ms each over the 1200 ms duration.
                animator = ObjectAnimator.ofFloat(imageView, "rotationX", 0, 28, 0, -28, 0, 28, 0);
            } else {
                // 左右摇动
                animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 18, 0, -18, 0, 18, 0, -18, 0, 18, 0);
            }

            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimationEndListener(this));
            animator.setDuration(1200L);
        }

        // Cancelling and then starting replays from the first keyframe. It also starts an animator
        // built just now if startAnimation was called earlier.
        if (this.running) {
            this.animator.cancel();
            this.animator.start();
        }
    }

    void applyPivot(int width, int height) {
        if (mode == 2) {
            // 左右转动：支点在中心
            imageView.setPivotX(width / 2.0f);
            imageView.setPivotY(height / 2.0f);
        } else if (mode == 3) {
            // 前后翻转：支点在中心
            imageView.setPivotX(width / 2.0f);
            imageView.setPivotY(height / 2.0f);
        } else {
            // 左右摇动：支点略高于中心
            imageView.setPivotX(height / 2.0f);
            imageView.setPivotY(height / 2.0f * 0.80f);
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop and drops the touch listener once the view leaves the window.
        stopAnimation();
        setOnTouchListener(null);
    }
}
