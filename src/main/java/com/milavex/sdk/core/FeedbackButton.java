/*
 * A custom-drawn 38x25dp feedback button: a rounded translucent rectangle with centred white text.
 * The parent must supply layout params before bindAdUnit, which positions the button by parent
 * type and keeps the ad unit used by the click listener.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class FeedbackButton extends View {
    private Paint fillPaint;
    private Paint textPaint;
    private RectF rect;
    private String text = "反馈";
    /**
     * Both the corner radius and the fixed size are in pixels converted from dp, while textSize is
     * 30 raw pixels.
     */
    private float radius = ScreenUtils2.dpToPx(10f);
    private int textSize = 30;
    private final int height = ScreenUtils2.dpToPx(25f);
    private final int width = ScreenUtils2.dpToPx(38f);
    MilavexAdUnit adUnit;

    public FeedbackButton(Context context) {
        super(context);
        this.initViews();
    }

    private void initViews() {
        this.rect = new RectF();
        // A flag value of 1 is Paint.ANTI_ALIAS_FLAG. The default fill is grey at an alpha of
        // 0x33, about 20%.
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(0x33666666);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new Paint(1);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.setOnClickListener(new FeedbackClickListener(this));
    }

    public void bindAdUnit(MilavexAdUnit adUnit) {
        this.adUnit = adUnit;
        // Neither branch runs when the params are null or belong to another layout type. Gravity
        // 8388629 is end plus vertical centre.
        if (this.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.getLayoutParams();
            params.gravity = 8388629;
            params.width = this.width;
            params.height = this.height;
            // Ad type 3, or an interstitial unit, moves the button 50dp from the right edge, and
            // other units use 10dp.
            params.rightMargin = adUnit.getAd_type() != 3 && !adUnit.interType() ? ScreenUtils2.dpToPx(10.0F) : ScreenUtils2.dpToPx(50.0F);
        } else if (this.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.getLayoutParams();
            // Rule 15 is CENTER_VERTICAL in a RelativeLayout.
            params.addRule(15);
            params.width = this.width;
            params.height = this.height;
            params.leftMargin = ScreenUtils2.dpToPx(10.0F);
        }

    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.rect, this.radius, this.radius, this.fillPaint);
        Paint.FontMetrics metrics = this.textPaint.getFontMetrics();
        // The baseline is shifted so that the glyph box is centred. For a 50px-high view with an
        // ascent of -28 and a descent of 7, the baseline is 25 - (-21)/2 = 35.5.
        float centerY = this.rect.centerY() - (metrics.ascent + metrics.descent) / 2.0F;
        canvas.drawText(this.text, this.rect.centerX(), centerY, this.textPaint);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle follows the view's size, so nothing is drawn before the first layout.
        this.rect.set(0.0F, 0.0F, (float)w - 0.0F, (float)h - 0.0F);
    }

    /**
     * Changes the drawn fill colour instead of the view background, so the rounded shape is kept.
     */
    public void setBackgroundColor(int color) {
        this.fillPaint.setColor(color);
        this.invalidate();
    }
}
