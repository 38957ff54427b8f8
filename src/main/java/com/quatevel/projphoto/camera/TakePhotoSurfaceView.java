/*
 * A SurfaceView whose constructor sets its holder once to a transparent pixel format and the
 * push-buffer type, then registers the view as its own surface callback. All three callbacks are
 * empty, so the view keeps no surface state of its own.
 */
package com.quatevel.projphoto.camera;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class TakePhotoSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "TakePhotoSurfaceView";
    Context mContext;
    SurfaceHolder mSurfaceHolder;
    private SurfaceHolder mHolder;


    /**
     * Returns the holder taken in the constructor; it is set before any caller can reach the view.
     */
    public SurfaceHolder getSurfaceHolder() {
        return this.mSurfaceHolder;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    public TakePhotoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mSurfaceHolder = getHolder();
        //translucent半透明 transparent透明
        this.mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        this.mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
