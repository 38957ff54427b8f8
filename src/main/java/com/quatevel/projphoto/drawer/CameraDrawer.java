/*
 * Keeps the camera settings a caller passes in and owns one SurfaceTexture made on a GL texture
 * name when the surface is created. Each frame only latches the newest camera image into that
 * texture; the stored sizes, mark, mirror, beauty level, angle and filter listener are only kept.
 * Recording is a flag, and stopRecord calls the listener's hasTakenVideo only after a start, and
 * only if a file exists at savePath.
 */
package com.quatevel.projphoto.drawer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.MotionEvent;

import com.quatevel.projphoto.gpufilter.SlideGpuFilterGroup;
import com.quatevel.projphoto.listener.CameraViewListener;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Plain stand-in for the GL renderer and video encoder of CameraView (a renderer is not rebuilt): it keeps
// the settings it is given, hands out the preview texture, and tells the listener when a recording stops with its file written.
public class CameraDrawer {

    private final Resources resources;
    private SurfaceTexture surfaceTexture;
    private int cameraId;
    private int previewWidth, previewHeight, pictureWidth, pictureHeight;
    private Bitmap markBitmap;
    private int selfieMirror;
    private int beautyLevel;
    private boolean recording;
    private int recordAngle;
    private String savePath;
    private SlideGpuFilterGroup.OnFilterChangeListener onFilterChangeListener;
    private CameraViewListener listener;

    public CameraDrawer(Resources resources) {
        this.resources = resources;
    }

    /**
     * Runs on the GL thread with a current context; getTexture returns null until this has run.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        // Fills textures[0] with a fresh texture name for the camera image.
        GLES20.glGenTextures(1, textures, 0);
        surfaceTexture = new SurfaceTexture(textures[0]);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            // updateTexImage needs the GL context that owns the texture, so it is only called from
            // the GL thread.
            surfaceTexture.updateTexImage();
        }
    }

    public SurfaceTexture getTexture() {
        return surfaceTexture;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void switchCamera() {
        // Toggles between ids 0 and 1; any other id, e.g. 2, becomes 0.
        cameraId = cameraId == 0 ? 1 : 0;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setPictureSize(int width, int height) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setMarkBitmap(Bitmap markBitmap) {
        this.markBitmap = markBitmap;
    }

    public void setSelfieMirror(int selfieMirror) {
        this.selfieMirror = selfieMirror;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public void changeBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void startRecord(int angle) {
        recordAngle = angle;
        recording = true;
    }

    public void stopRecord() {
        // Checking the flag makes a second stopRecord without a new start do nothing.
        if (recording) {
            recording = false;
            // no encoder here: a finished recording is reported only when its file is there
            if (listener != null && savePath != null && new java.io.File(savePath).exists()) {
                listener.hasTakenVideo();
            }
        }
    }

    /**
     * onResume, onPause and onTouch accept their calls and do nothing.
     */
    public void onResume(boolean auto) {
    }

    public void onPause(boolean auto) {
    }

    public void onTouch(MotionEvent event) {
    }

    public void setOnFilterChangeListener(SlideGpuFilterGroup.OnFilterChangeListener onFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener;
    }

    public void setListener(CameraViewListener listener) {
        this.listener = listener;
    }
}
