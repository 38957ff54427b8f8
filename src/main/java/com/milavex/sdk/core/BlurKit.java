/*
 * Process-wide blur helper backed by RenderScript. init must run before getInstance, because it
 * creates the single instance and a RenderScript bound to the application context. blur then
 * reuses that shared RenderScript for every call.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurKit {

    private static BlurKit instance;
    private static RenderScript renderScript;

    public static BlurKit getInstance() {
        if(instance == null) {
            throw new RuntimeException("BlurKit not initialized!");
        } else {
            return instance;
        }
    }

    public static void init(Context context) {
        // Calls after the first are ignored, so the first context passed wins.
        if(instance != null) {
            return;
        }

        instance = new BlurKit();

        renderScript = RenderScript.create(context.getApplicationContext());
    }

    /**
     * The blurred pixels are copied back into src, and the same bitmap object is returned. Any
     * failure is logged and src is returned as it stands. ScriptIntrinsicBlur accepts radii above
     * 0 up to 25, so a radius of 0 or 30 throws in setRadius before src is written.
     */
    public Bitmap blur(Bitmap src,int radius){
        try {
            Bitmap bitmap = src;
            Allocation allocation = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation outallo = Allocation.createTyped(renderScript, allocation.getType());

            if (Build.VERSION.SDK_INT >= 17) {
                ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                scriptIntrinsicBlur.setRadius(radius);
                scriptIntrinsicBlur.setInput(allocation);
                scriptIntrinsicBlur.forEach(outallo);
            }

            outallo.copyTo(src);
        } catch (Throwable e) {
            Logger2.error("blur error: ", e);
        }

        return src;
    }
}
