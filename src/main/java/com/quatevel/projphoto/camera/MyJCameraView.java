/*
 * Extends the camera library's JCameraView so that capture and recording events go to one host
 * listener. Each overridden hook hands its event to OnMyJCameraViewListener when one is set and
 * otherwise does nothing. Only resetState also runs the superclass version; showPicture and
 * playVideo replace the library's own handling completely.
 */
package com.quatevel.projphoto.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.cjt2325.cameralibrary.JCameraView;

public class MyJCameraView extends JCameraView {

    private Context context;
    /**
     * Null until setOnMyJCameraViewListener is called, and every hook checks it, so events raised
     * before then are dropped. Setting a new listener replaces the old one, and setting null
     * silences all callbacks.
     */
    private OnMyJCameraViewListener onMyJCameraViewListener = null;

    public MyJCameraView(Context context) {
        super(context);
        this.context = context;
    }

    public MyJCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyJCameraView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    @Override
    protected void videoStartFun() {
        if (onMyJCameraViewListener != null) {
            onMyJCameraViewListener.videoStart();
        }
    }

    @Override
    protected void videoEndFun() {
        if (onMyJCameraViewListener != null) {
            onMyJCameraViewListener.videoEnd();
        }
    }

    @Override
    public void updateCameraPos(int position) {
        if (onMyJCameraViewListener != null) {
            onMyJCameraViewListener.updateCameraPos(position);
        }
    }

    /**
     * The superclass picture display is not run here; the listener receives only the bitmap.
     */
    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        if (onMyJCameraViewListener != null) {
            onMyJCameraViewListener.hasTakenPhoto(bitmap);
        }
    }

    /**
     * Passes the first-frame bitmap and the url string to the listener in place of the superclass
     * playback.
     */
    @Override
    public void playVideo(Bitmap firstFrame, String url) {
        if (onMyJCameraViewListener != null) {
            onMyJCameraViewListener.hasTakenVideo(firstFrame, url);
        }
    }

    /**
     * The listener's takePhoto runs before the library resets, and it does so for every type
     * value.
     */
    @Override
    public void resetState(int type) {
        if (onMyJCameraViewListener != null) {
            onMyJCameraViewListener.takePhoto();
        }
        super.resetState(type);
    }

    public void setOnMyJCameraViewListener(OnMyJCameraViewListener onMyJCameraViewListener) {
        this.onMyJCameraViewListener = onMyJCameraViewListener;
    }

    public interface OnMyJCameraViewListener {

        void hasTakenPhoto(Bitmap bitmap);

        void hasTakenVideo(Bitmap firstFrame, String url);

        void takePhoto();

        void updateCameraPos(int position);

        void videoStart();

        void videoEnd();
    }
}
