/*
 * Shows a live camera preview by acting as its own GLSurfaceView renderer, with CameraController
 * driving the camera and CameraDrawer owning the GL texture and the drawing. onSurfaceCreated, on
 * the GL thread, opens the camera on the first visible creation, takes the drawer's
 * SurfaceTexture, passes preview and picture sizes to the drawer, binds the texture to the camera
 * and starts preview. reOpenCamera and switchCamera later repeat that bind sequence. Each camera
 * frame calls onFrameAvailable, which requests a render, and onDrawFrame draws only once isSetParm
 * is set. Drawer calls for beauty level, recording, resume, pause and touch are posted to the GL
 * thread with queueEvent.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.quatevel.projphoto.camera.CameraController;
import com.quatevel.projphoto.drawer.CameraDrawer;
import com.quatevel.projphoto.gpufilter.SlideGpuFilterGroup;
import com.quatevel.projphoto.listener.CameraViewListener;
import com.quatevel.projphoto.listener.CameraViewOpenListener;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraView extends GLSurfaceView implements GLSurfaceView.Renderer,SurfaceTexture.OnFrameAvailableListener {

    /**
     * Built in init from the screen size; only onDestroy sets it to null.
     */
    private CameraController mCamera;
    private Context          mContext;
    /**
     * Always 0 or 1, because setCameraPos and switchCamera map any value onto those; the next open
     * reads it.
     */
    private int cameraId;
    private int dataWidth = 0;//相机显示数据的宽度
    private int dataHeight = 0;//相机显示数据的高度
    /**
     * Gate for onDrawFrame; stickerInit sets it once a preview size is known, and nothing here
     * clears it.
     */
    private boolean isSetParm = false;
    private CameraDrawer mCameraDrawer;
    private CameraViewOpenListener openListener = null;

    public CameraView(Context context) {
        this(context,null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        //配置版本为2
        setEGLContextClientVersion(2);
        // GLSurfaceView needs the client version set before setRenderer; the renderer is this view
        // itself.
        setRenderer(this);
        // Frames are drawn only on requestRender, which onFrameAvailable and onResume issue.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        // The EGL context is not kept across pause, so onSurfaceCreated runs again when the
        // surface is recreated.
        setPreserveEGLContextOnPause(false);
        setCameraDistance(100);
        mCameraDrawer = new CameraDrawer(getResources());

        int width = ScreenUtils.getScreenWidth(mContext);
        int height = ScreenUtils.getScreenHeight(mContext);
        mCamera = new CameraController(width, height);
    }

    //外部注册打开相机之后回调函数
    public void setOpenListener(CameraViewOpenListener openListener) {
        this.openListener = openListener;
    }

    //打开相机后会明确相机的宽度和高度
    private void open(int cameraId){
        // Runs on whichever thread calls it: the GL thread from onSurfaceCreated, the caller's
        // thread from switchCamera and reOpenCamera. The listener fires after the preview size is
        // cached.
        mCamera.open(cameraId);
        mCameraDrawer.setCameraId(cameraId);

        //设置打开相机后得到的宽度
        Point  size = mCamera.getPreviewSize();
        if (size !=null){
            dataWidth = size.x ;
            dataHeight = size.y;
        }
        //通知外部相机已打开
       if (openListener!=null){
           openListener.cameraHasOpened();
       }
    }


    public void continueCamera(){
    }

    //重新打开相机并恢复预览
    public void reOpenCamera(){
        // Until onSurfaceCreated has set hasInit, this only clears isPreviewing, since texture is
        // assigned there.
        isPreviewing = false;//停止显示
        if (hasInit){
            mCamera.close();
            open(cameraId);
            Point size = mCamera.getPreviewSize();
            if (size != null) {
                dataWidth = size.x;
                dataHeight = size.y;
                mCameraDrawer.setPreviewSize(dataWidth, dataHeight);
            }
            Point pricuteSize = mCamera.getPictureSize();
            if (pricuteSize != null) {
                int pw = pricuteSize.x;
                int pH = pricuteSize.y;
                mCameraDrawer.setPictureSize(pw, pH);
            }
            // Detaching the texture and stopping preview before rebinding restarts preview on the
            // same SurfaceTexture; onSurfaceCreated and switchCamera use the same order.
            mCamera.setPreviewTexture(null);
            mCamera.stopPreview();
            mCamera.setPreviewTexture(texture);
            mCamera.startPreview();
            isPreviewing = true;
        }

    }

    /**
     * 打开相机，0：后置，1：前置
     */
    public void setCameraPos(int cameraId) {
        // Any nonzero id becomes 1; the value takes effect only at the next open.
        this.cameraId = cameraId ==0?0:1;
    }


    /**
     * 前后置相机切换
     */
    public void switchCamera() {
        // Toggles between 0 and 1, then closes, reopens with the new id and rebinds texture in the
        // same order as reOpenCamera.
        this.cameraId = cameraId ==0?1:0;
        mCameraDrawer.switchCamera();
        mCamera.close();//切换相机先关闭
        open(cameraId);
        Point size = mCamera.getPreviewSize();
        if(size != null) {
            dataWidth  = size.x;
            dataHeight = size.y;
            mCameraDrawer.setPreviewSize(dataWidth,dataHeight);
        }
        Point pricuteSize = mCamera.getPictureSize();
        if (pricuteSize !=null){
            int pw = pricuteSize.x;
            int pH = pricuteSize.y;
            mCameraDrawer.setPictureSize(pw,pH);
        }
        mCamera.setPreviewTexture(null);
        mCamera.stopPreview();
        mCamera.setPreviewTexture(texture);
        mCamera.startPreview();
        isPreviewing = true;
    }

    /**
     * 设置闪光灯
     */
    public void setFlashType(int flashType) {
       mCamera.setFlashType(flashType);
    }

    //设置水印
    public void setMarkBitmap(Bitmap markBitmap){
        mCameraDrawer.setMarkBitmap(markBitmap);
    }
    public void setSelfieMirror(int amirror) {
        mCameraDrawer.setSelfieMirror(amirror);
    }



    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The camera is opened here only while isSetParm is false and the view is visible;
        // stickerInit then enables drawing if open produced a nonzero preview size.
        if (!isSetParm && getVisibility() == View.VISIBLE) {
            open(cameraId);
            stickerInit();
        }
        mCameraDrawer.onSurfaceCreated(gl, config);
        //获取纹理
        texture = mCameraDrawer.getTexture();
        texture.setOnFrameAvailableListener(this);//绑定纹理回调
        //获取相机预览分辨率宽度
        Point size = mCamera.getPreviewSize();
        if(size != null) {
            dataWidth  = size.x;
            dataHeight = size.y;
            mCameraDrawer.setPreviewSize(dataWidth,dataHeight);
        }
        Point pricuteSize = mCamera.getPictureSize();
        if (pricuteSize !=null){
            int pw = pricuteSize.x;
            int pH = pricuteSize.y;
            mCameraDrawer.setPictureSize(pw,pH);
        }
        mCamera.setPreviewTexture(null);
        mCamera.stopPreview();
        mCamera.setPreviewTexture(texture);
        mCamera.startPreview();
        isPreviewing = true;

        // From here on, reOpenCamera and onResume act instead of doing nothing.
        hasInit = true;
    }



    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mCameraDrawer.onSurfaceChanged(gl, width,height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Skips drawing until stickerInit has accepted a preview size.
        if (isSetParm){
            mCameraDrawer.onDrawFrame(gl);
        }
    }
    private boolean isPreviewing = false;
    @Override
    public void onResume() {
        super.onResume();
        if (hasInit){
            requestRender();
        }
    }

    private boolean hasInit = false;
    SurfaceTexture texture = null;
    /**
     * Camera has paused
     */
    @Override
    public void onPause() {
        // Closes the camera but leaves hasInit and isSetParm set.
        super.onPause();
        if (mCamera != null) {
            mCamera.close();
        }
    }

    /**
     * onDestroy
     */
    public void onDestroy() {

        if (mCamera != null) {
            mCamera.close();
            mCamera = null;
        }
    }

    public void closeCamera() {
        if (mCamera != null) {
            mCamera.close();
        }
    }

    /**
     * Manual focus.Coordinates match the point of Camera Preview
     * 点击对焦，相机预览点
     */
    public void onFocus(Point point, Camera.AutoFocusCallback callback){
        mCamera.onFocus(point,callback);
    }

    /**
     * 缩放
     * @param zoom
     */
    public void onZoom(float zoom){
        mCamera.onZoom(zoom);
    }

    /**
      获取前后置相机类型
     */
    public int getCameraId() {
        return cameraId;
    }

    /**
     * 获取美颜等级
     */
    public int getBeautyLevel() {
        return mCameraDrawer.getBeautyLevel();
    }

    /**
     * 更改美颜等级
     * @param level 等级
     */
    public void changeBeautyLevel(final int level) {
        // Runs the drawer call on the GL thread that renders, not on the caller's thread.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                mCameraDrawer.changeBeautyLevel(level);
            }
        });

    }

    /**
     * 开始录制
     */
    public void startRecord(final int angle) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                mCameraDrawer.startRecord(angle);
            }
        });
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                mCameraDrawer.stopRecord();
            }
        });
    }

    /**
     * set path ,which is use for store image or record.Call this function before use record or take pic
     */
    public void setSavePath(String videoPath) {
        // Not queued; this reaches the drawer directly on the caller's thread.
        mCameraDrawer.setSavePath(videoPath);
    }


    public void resume(final boolean auto){
        queueEvent(new Runnable() {
            @Override
            public void run() {
                mCameraDrawer.onResume(auto);
            }
        });
    }

    public void pause(final boolean auto){
        queueEvent(new Runnable() {
            @Override
            public void run() {
                mCameraDrawer.onPause(auto);
            }
        });
    }

    /**
     * 点击事件传入
     */
    public void onTouch(final MotionEvent event){
        // The MotionEvent is handed to the GL thread and read there later, after this method has
        // returned.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                mCameraDrawer.onTouch(event);
            }
        });
    }

    public void setOnFilterChangeListener(SlideGpuFilterGroup.OnFilterChangeListener onFilterChangeListener) {
        mCameraDrawer.setOnFilterChangeListener(onFilterChangeListener);
    }

    private void stickerInit(){
        if (!isSetParm){
            // Both dimensions must be positive; once set, the flag stays true.
            if (dataWidth > 0 && dataHeight > 0){
                isSetParm = true;
            }
        }
    }

    /*
     * 渲染线程回调
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // May arrive on any thread; requestRender may be called from any thread.
        requestRender();
    }

    private CameraViewListener listener;
    public void setListener(CameraViewListener listener) {
        this.listener = listener;
        if (mCameraDrawer != null){
           mCameraDrawer.setListener(listener);
        }
    }

    /**
     * 更新预览比例并重新打开相机，视图高度为屏幕宽度乘以比例，不超过屏幕高度
     */
    public void updateRatio(float r,int sizeIndex){
        // Ratio and picture size index are pushed to the controller both before and after
        // reOpenCamera, which reopens only after the first surface creation.
        if (mCamera !=null){
            mCamera.setScreenProp(r);
            mCamera.setPictureSizeIndex(sizeIndex);
        }
        reOpenCamera();
        if (mCamera !=null){
            mCamera.setScreenProp(r);
            mCamera.setPictureSizeIndex(sizeIndex);
        }
        // Height is screen width × r, capped at screen height: width 1080 with r 4/3 gives 1440,
        // while r 2 gives 2160 and is capped at a 1920 screen height.
        int h = (int) (ScreenUtils.getScreenWidth(mContext)*r);
        if (h > ScreenUtils.getScreenHeight(mContext)){
            h = ScreenUtils.getScreenHeight(mContext);
        }
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,h));

    }

    public int getCameraPictureW(){
       // Returns 0 once onDestroy has dropped the controller or when no picture size is known;
       // getCameraPictureH mirrors this.
       if (mCamera!=null ){
          Point size =  mCamera.getPictureSize();
          if (size!=null){
              return size.x;
          }
       }
        return 0;
    }

    public int getCameraPictureH(){
        if (mCamera!=null ){
            Point size =  mCamera.getPictureSize();
            if (size!=null){
                return size.y;
            }
        }
        return 0;
    }
}
