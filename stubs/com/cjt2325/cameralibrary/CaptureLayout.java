// Stand-in for the CameraLibrary (com.cjt2325.cameralibrary), which is not served: the row with a
// left button and the round capture button. In photo mode (0) a tap takes a picture; in video
// mode (1) a tap starts recording and the next tap ends it.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;

public class CaptureLayout extends FrameLayout {

    private final ImageView leftButton;
    private final ImageView rightButton;
    private CaptureListener captureListener;
    private ClickListener leftClickListener;
    private int buttonType;
    private boolean recording;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        View captureButton = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                float r = Math.min(getWidth(), getHeight()) / 2f;
                paint.setColor(0xEEDDDDDD);
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
                paint.setColor(buttonType == 1 || recording ? Color.RED : Color.WHITE);
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * (recording ? 0.4f : 0.75f), paint);
            }
        };
        captureButton.setOnClickListener(v -> onCaptureClick());
        addView(captureButton, new LayoutParams(size, size, Gravity.CENTER));
        leftButton = new ImageView(context);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        LayoutParams leftParams = new LayoutParams(size / 2, size / 2, Gravity.CENTER_VERTICAL | Gravity.START);
        leftParams.setMarginStart(size / 2);
        addView(leftButton, leftParams);
        // The right button gets no click handler here, whereas the library's right icon reports
        // taps to a listener.
        rightButton = new ImageView(context);
        rightButton.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(size / 2, size / 2, Gravity.CENTER_VERTICAL | Gravity.END);
        rightParams.setMarginEnd(size / 2);
        addView(rightButton, rightParams);
    }

    private void onCaptureClick() {
        if (captureListener == null) {
            return;
        }
        // Taps alone start and stop video here, unlike the library, whose capture button takes a
        // picture on a tap and records only while it is held down.
        if (buttonType == 0) {
            captureListener.takePictures();
        } else if (!recording) {
            recording = true;
            captureListener.videoStart();
        } else {
            recording = false;
            captureListener.videoEnd();
        }
        getChildAt(0).invalidate();
    }

    /** 0: photo button, 1: video button. */
    public void changeBtn(int type) {
        buttonType = type;
        recording = false;
        getChildAt(0).invalidate();
    }

    public void setIconSrc(int iconLeft, int iconRight) {
        if (iconLeft != 0) {
            leftButton.setImageResource(iconLeft);
        }
        rightButton.setVisibility(iconRight != 0 ? VISIBLE : GONE);
        if (iconRight != 0) {
            rightButton.setImageResource(iconRight);
        }
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setCaptureLisenter(CaptureListener listener) {
        captureListener = listener;
    }

    public void showLeftBtn() {
        leftButton.setVisibility(VISIBLE);
    }

    public void hideLeftBtn() {
        leftButton.setVisibility(INVISIBLE);
    }

    void stopRecording() {
        recording = false;
        getChildAt(0).invalidate();
    }
}
