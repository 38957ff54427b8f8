// Stand-in for the CameraLibrary (com.cjt2325.cameralibrary), which is not served: opens the
// platform camera and lists its preview sizes of a given shape. Where no camera opens, the
// callback is not called, as the library does.
package com.cjt2325.cameralibrary;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraInterface {

    private static final CameraInterface INSTANCE = new CameraInterface();

    private Camera camera;

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    public void doOpenCamera(CameraOpenOverCallback callback) {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera != null && callback != null) {
            callback.cameraHasOpened();
        }
    }

    /** The preview sizes whose width/height is within 0.03 of ratio, narrowest first. */
    public List<Camera.Size> getParams(float ratio) {
        List<Camera.Size> sizes = new ArrayList<>();
        if (camera == null) {
            return sizes;
        }
        for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
            if (size.height > 0 && Math.abs((float) size.width / size.height - ratio) <= 0.03f) {
                sizes.add(size);
            }
        }
        Collections.sort(sizes, (a, b) -> a.width - b.width);
        return sizes;
    }

    public void doDestroyCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public interface CameraOpenOverCallback {
        void cameraHasOpened();
    }
}
