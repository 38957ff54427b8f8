/*
 * Produces a blurred, downscaled copy of a bitmap using RenderScript's intrinsic blur. If the
 * input is unusable or any step throws, it returns the input unchanged. blurBitmap scales the
 * source to 40% per side, blurs it into a second bitmap and returns that. The finally block frees
 * the RenderScript objects and the scaled intermediate whatever the outcome.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public abstract class BitmapBlur {

    public static Bitmap blurBitmap(Context context, Bitmap normalBitmap, float blurRadius) {
        // Null context, null bitmap or an already recycled bitmap come back as given, so callers
        // must accept an unblurred (or null) result.
        if (context == null || normalBitmap == null || normalBitmap.isRecycled()) {
            return normalBitmap;
        }
        Bitmap inputScaledBitmap = null;
        Bitmap outputBitmap = null;
        RenderScript renderScript = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        Allocation inAlloc = null;
        Allocation outAlloc = null;
        final float scale = 0.4f;
        try {
            // Each side is scaled by 0.4, rounded and clamped to at least 1. For example, 1000x3
            // becomes 400x1 because round(1.2)=1, and a 1-pixel side rounds to 0 and is clamped
            // back to 1.
            int width = Math.max(1, Math.round(normalBitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(normalBitmap.getHeight() * scale));
            inputScaledBitmap = Bitmap.createScaledBitmap(normalBitmap, width, height, false);
            // Destination bitmap with the scaled input's size and config; the blur writes into it.
            outputBitmap = Bitmap.createBitmap(inputScaledBitmap);

            // The application context is preferred, and the given context is the fallback when
            // none is returned.
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
            renderScript = RenderScript.create(appContext);
            // U8_4 matches four 8-bit channels per pixel, the layout the bitmap allocations use.
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            inAlloc = Allocation.createFromBitmap(renderScript, inputScaledBitmap);
            outAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);

            // RenderScript's blur accepts radii above 0 and up to 25. Other values throw, which
            // lands in the catch and returns the original bitmap.
            scriptIntrinsicBlur.setRadius(blurRadius);
            scriptIntrinsicBlur.setInput(inAlloc);
            scriptIntrinsicBlur.forEach(outAlloc);
            // Copies the blurred pixels from the output allocation back into outputBitmap.
            outAlloc.copyTo(outputBitmap);

            return outputBitmap;
        } catch (Throwable e) {
            Logger2.errorWithCause("blurBitmap error", e);
            return normalBitmap;
        } finally {
            // Each destroy has its own try, so one failing release does not skip the others.
            if (inAlloc != null) {
                try {
                    inAlloc.destroy();
                } catch (Throwable ignored) {
                }
            }
            if (outAlloc != null) {
                try {
                    outAlloc.destroy();
                } catch (Throwable ignored) {
                }
            }
            if (scriptIntrinsicBlur != null) {
                try {
                    scriptIntrinsicBlur.destroy();
                } catch (Throwable ignored) {
                }
            }
            if (renderScript != null) {
                try {
                    renderScript.destroy();
                } catch (Throwable ignored) {
                }
            }
            // createScaledBitmap can hand back the source itself when the size is unchanged, as
            // with a 1x1 input. The identity check keeps the caller's bitmap from being recycled.
            if (inputScaledBitmap != null && inputScaledBitmap != normalBitmap && !inputScaledBitmap.isRecycled()) {
                inputScaledBitmap.recycle();
            }
        }
    }
}
