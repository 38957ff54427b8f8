package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class CircleRingView extends View {
    private Path outerPath = new Path();
    private Path innerPath = new Path();
    private Paint paint = new Paint();

    public CircleRingView(Context context) {
        super(context);

        // 初始化画笔
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setAlpha(0x99);

        // 布局完成后获取视图尺寸并更新路径
        initLayoutListener();
    }

    private void initLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updatePaths();
        });
    }

    /**
     * Rebuilds both circles from the current size, with the diameter set by the shorter side. For
     * example, a 100×80 view gives radius 40 minus 1 dp outside and 40 minus 10 dp inside.
     */
    final void updatePaths() {
        int width = getWidth();
        int height = getHeight();

        // Before layout the size is 0, so the paths stay empty and nothing is drawn.
        if (width > 0 && height > 0) {
            int radius = Math.min(width, height);

            // The reset drops the constructor's color, alpha and style, so onDraw must set them
            // again before every draw.
            paint.reset();
            outerPath.reset();
            innerPath.reset();
            paint.setStrokeWidth(ScreenUtils2.dpToPx(1.0f));
            outerPath.addCircle(width / 2f, height / 2f, radius / 2 - ScreenUtils2.dpToPx(1.0f), Path.Direction.CCW);
            innerPath.addCircle(width / 2f, height / 2f, radius / 2 - ScreenUtils2.dpToPx(10.0f), Path.Direction.CCW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制透明黑色外圈
        paint.setColor(Color.BLACK);
        paint.setAlpha(0x66);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(outerPath, paint);

        // 绘制白色外圈边框
        paint.setColor(Color.WHITE);
        paint.setAlpha(0x4C);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(outerPath, paint);

        // 绘制白色内圈
        paint.setAlpha(0x7F);
        canvas.drawPath(innerPath, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePaths(); // 尺寸变化时更新路径
    }
}
