/*
 * Wraps the legacy android.hardware.Camera for a portrait preview. The constructor stores the
 * screen size and its height-to-width ratio. open picks the largest preview size and the chosen
 * picture size that match that ratio, applies them and rotates the display by 90 degrees. The
 * caller then attaches a texture and starts the preview. setScreenProp and setPictureSizeIndex
 * only take effect on the next open. Camera calls are skipped while mCamera is null, which is the
 * case before open, after a failed open and after close.
 */
package com.quatevel.projphoto.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the device camera for CameraView and picks its preview and picture sizes of the screen's ratio.
 */
public class CameraController {

    private final int screenWidth;
    private final int screenHeight;
    private Camera mCamera;
    /**
     * Height divided by width, such as 1920/1080 ≈ 1.778. It is compared with each camera size's
     * width/height, because the camera sizes are stored in landscape order.
     */
    private float screenProp;
    /**
     * -1 selects the largest matching picture size.
     */
    private int pictureSizeIndex = -1;
    private Point previewSize;
    private Point pictureSize;

    public CameraController(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
        this.screenProp = (float) height / width;
    }

    public void open(int cameraId) {
        try {
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            mCamera = null;
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // The preview always uses the largest fitting size; only the picture size uses
        // pictureSizeIndex.
        Camera.Size preview = pick(parameters.getSupportedPreviewSizes(), -1);
        Camera.Size picture = pick(parameters.getSupportedPictureSizes(), pictureSizeIndex);
        if (preview != null) {
            parameters.setPreviewSize(preview.width, preview.height);
            // Stored swapped into portrait order, so a 1920x1080 camera size becomes Point(1080,
            // 1920).
            previewSize = new Point(preview.height, preview.width);
        }
        if (picture != null) {
            parameters.setPictureSize(picture.width, picture.height);
            pictureSize = new Point(picture.height, picture.width);
        }
        mCamera.setParameters(parameters);
        // Rotates the preview display by 90 degrees, to match the portrait sizes stored above.
        mCamera.setDisplayOrientation(90);
    }

    // sizes of the screen ratio (long side / short side), largest first; index -1 or out of range takes the largest
    private Camera.Size pick(List<Camera.Size> sizes, int index) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        List<Camera.Size> fit = new ArrayList<>();
        for (Camera.Size s : sizes) {
            // The tolerance is 0.05. With screenProp 1.778, 1920x1080 (1.778) fits but 1440x1080
            // (1.333) does not.
            if (Math.abs((float) s.width / s.height - screenProp) <= 0.05f) {
                fit.add(s);
            }
        }
        // When no size is within tolerance, every supported size is kept, so a size is still
        // chosen.
        if (fit.isEmpty()) {
            fit.addAll(sizes);
        }
        // Sorted by pixel area, largest first, so index 0 is the biggest candidate.
        Collections.sort(fit, (a, b) -> b.width * b.height - a.width * a.height);
        // With 3 fitting sizes, index 5 falls back to index 0.
        return index >= 0 && index < fit.size() ? fit.get(index) : fit.get(0);
    }

    public Point getPreviewSize() {
        return previewSize;
    }

    public Point getPictureSize() {
        return pictureSize;
    }

    public void setScreenProp(float screenProp) {
        this.screenProp = screenProp;
    }

    public void setPictureSizeIndex(int pictureSizeIndex) {
        this.pictureSizeIndex = pictureSizeIndex;
    }

    /**
     * Has an effect only after a successful open. An IOException is only printed, and the preview
     * gets no output target.
     */
    public void setPreviewTexture(SurfaceTexture texture) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewTexture(texture);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public void close() {
        if (mCamera != null) {
            // The preview is stopped before release. The field is then nulled, so later calls do
            // nothing and open can be called again.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    // the flash codes of TakePhotoActivity: 0x021 auto, 0x022 on, 0x023 off, 0x024 torch
    public void setFlashType(int flashType) {
        if (mCamera == null) {
            return;
        }
        String[] modes = {Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON,
                Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH};
        // Turns the code into an array slot: 0x023 - 0x021 = 2 selects FLASH_MODE_OFF. Codes
        // outside 0x021..0x024 are ignored.
        int i = flashType - 0x021;
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        // An unsupported mode, or a null list of supported modes, leaves the current flash setting
        // unchanged.
        if (i >= 0 && i < modes.length && supported != null && supported.contains(modes[i])) {
            parameters.setFlashMode(modes[i]);
            mCamera.setParameters(parameters);
        }
    }

    public void onFocus(Point point, Camera.AutoFocusCallback callback) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            // screen point to the camera's -1000..1000 area
            int x = point.x * 2000 / screenWidth - 1000;
            int y = point.y * 2000 / screenHeight - 1000;
            // The 100-unit box runs from 100 units before the point to the point itself. Clamping
            // left and top to at most 900 keeps the far edges within 1000; for example, x = 990
            // gives left = min(900, 890) = 890.
            int left = Math.max(-1000, Math.min(900, x - 100));
            int top = Math.max(-1000, Math.min(900, y - 100));
            List<Camera.Area> areas = new ArrayList<>();
            // 1000 is the highest allowed weight; with a single area it only has to be within
            // range.
            areas.add(new Camera.Area(new Rect(left, top, left + 100, top + 100), 1000));
            parameters.setFocusAreas(areas);
            mCamera.setParameters(parameters);
        }
        // Autofocus runs even when focus areas are not supported, using the camera's own default
        // region.
        mCamera.autoFocus(callback);
    }

    // zoom: the change of the pinch distance in px, one zoom step per 50 px
    public void onZoom(float zoom) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.isZoomSupported()) {
            // The step is an integer division, so 120 px adds 2 and -30 px adds 0. The result is
            // clamped to 0..getMaxZoom().
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + (int) (zoom / 50))));
            mCamera.setParameters(parameters);
        }
    }
}
