package com.quatevel.projphoto.camera;

/**
 * Holds the screen that is told when the device has settled and the camera should refocus.
 */
public class SensorControler {

    private static SensorControler mInstance;
    private CameraFocusListener mCameraFocusListener;

    public static SensorControler getInstance() {
        if (mInstance == null) {
            mInstance = new SensorControler();
        }
        return mInstance;
    }

    public void setCameraFocusListener(CameraFocusListener listener) {
        this.mCameraFocusListener = listener;
    }

    public interface CameraFocusListener {
        void onFocus();
    }
}
