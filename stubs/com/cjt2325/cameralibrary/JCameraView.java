// Stand-in for the CameraLibrary (com.cjt2325.cameralibrary), which is not served. The camera is a
// device and is not run here: the preview is a plain dark area, and a capture hands the subclass
// a picture made here (a gradient the size of the preview, or of the chosen camera size) through showPicture.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;

public class JCameraView extends FrameLayout {

    public static final int TYPE_PICTURE = 0x001;

    private final CaptureLayout captureLayout;
    private boolean opened = true;
    private int cameraPos;
    private float screenProp;
    private int countdown;
    private int pictureSizeIndex = -1;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF202020);
        captureLayout = new CaptureLayout(context);
        int height = (int) (120 * getResources().getDisplayMetrics().density);
        addView(captureLayout, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        captureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                clickCapture();
            }

            @Override
            public void recordShort(long time) {
            }

            @Override
            public void recordStart() {
            }

            @Override
            public void recordEnd(long time) {
            }

            @Override
            public void recordZoom(float zoom) {
            }

            @Override
            public void recordError() {
            }

            @Override
            public void videoStart() {
                videoStartFun();
            }

            @Override
            public void videoEnd() {
                videoEndFun();
            }
        });
    }

    /** Called when the capture button starts a recording. */
    protected void videoStartFun() {
    }

    /** Called when the capture button ends a recording. */
    protected void videoEndFun() {
    }

    /** Called with the new camera position (0 back, 1 front) after a switch. */
    public void updateCameraPos(int position) {
    }

    /** Receives each picture taken. */
    public void showPicture(Bitmap bitmap, boolean isVertical) {
    }

    /** Receives each recorded video; no recording is made here. */
    public void playVideo(Bitmap firstFrame, String url) {
    }

    /** Back to the preview after a capture. */
    public void resetState(int type) {
        captureLayout.stopRecording();
    }

    public void continueCamera() {
        resetState(TYPE_PICTURE);
    }

    /** Takes a picture after the countdown set by updateRatio, in seconds. */
    public void clickCapture() {
        postDelayed(() -> {
            if (opened) {
                showPicture(makePicture(), true);
            }
        }, countdown * 1000L);
    }

    private Bitmap makePicture() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float prop = screenProp > 0 ? screenProp : 4f / 3f;
        int height = (int) (width * prop);
        // a chosen picture size is an index into the camera's sizes of this shape (landscape sizes, portrait picture)
        if (pictureSizeIndex >= 0) {
            CameraInterface camera = CameraInterface.getInstance();
            camera.doOpenCamera(null);
            java.util.List<android.hardware.Camera.Size> sizes = camera.getParams(prop);
            camera.doDestroyCamera();
            if (pictureSizeIndex < sizes.size()) {
                width = sizes.get(pictureSizeIndex).height;
                height = sizes.get(pictureSizeIndex).width;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, bitmap.getHeight(), 0xFF87CEEB, 0xFF8B7D6B, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        return bitmap;
    }

    public void switchCameraClick() {
        cameraPos = cameraPos == 0 ? 1 : 0;
        updateCameraPos(cameraPos);
    }

    public void setCameraPos(int cameraPos) {
        this.cameraPos = cameraPos;
    }

    // Flash, button features and video quality are camera device settings: no camera here.
    public void setflashLamp(int type) {
    }

    public void setFeatures(int features) {
    }

    public void setMediaQuality(int quality) {
    }

    public void updateRatio(float screenProp, int pictureSizeIndex, int bottomMargin, int topMargin, int countdown) {
        this.screenProp = screenProp;
        this.pictureSizeIndex = pictureSizeIndex;
        this.countdown = countdown;
    }

    public void setLeftClickListener(ClickListener listener) {
        captureLayout.setLeftClickListener(listener);
    }

    public void changeBtn(int type) {
        captureLayout.changeBtn(type);
    }

    public void showLeftBtn() {
        captureLayout.showLeftBtn();
    }

    public void handleVideoEndFun() {
        captureLayout.stopRecording();
    }

    public void autoFocus() {
    }

    public void onResume() {
        opened = true;
    }

    public void onPause() {
        opened = false;
    }

    public void reOpenCamera() {
        opened = true;
    }

    public void closeCamera() {
        opened = false;
    }

    public void doDestroyCamera() {
        opened = false;
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }
}
