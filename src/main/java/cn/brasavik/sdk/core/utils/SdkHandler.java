// Brasavik SDK's main-thread handler.
package cn.brasavik.sdk.core.utils;

import android.os.Handler;
import android.os.Looper;

public class SdkHandler {
    /**
     * Created once when the class loads, so getInstance needs no locking.
     */
    private static final SdkHandler INSTANCE = new SdkHandler();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SdkHandler getInstance() {
        return INSTANCE;
    }

    public void postDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
