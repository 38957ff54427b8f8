/*
 * Tracks whether the app is in the background by listening to every activity's lifecycle, and also
 * keeps the shared Constants.activities list and Constants.topActivity up to date. A resume
 * cancels any pending switch and marks the app as in the foreground at once. A pause of any screen
 * other than the splash and ad screens schedules mChangeToBackgroundRunnable after mDelay. Moving
 * from one activity to the next (pause, then resume within the delay) therefore never reports the
 * background state. Listeners hear only real transitions.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class BackgroundManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "BackgroundManager";

    /**
     * Called once per real transition, not for repeated calls with the same state; the listener
     * reads isBackground() to learn the new value.
     */
    public interface BackgroundListener {
        void onBackgroundStateChanged();
    }

    /**
     * register and unregister lock on the list itself.
     */
    private final ArrayList<BackgroundListener> mBackgroundListeners = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this object must
     * be built on a thread that has one; the delayed runnable then runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Delay in milliseconds passed to postDelayed; with 1000, a pause followed by a resume 400 ms
     * later cancels the switch, while no resume within 1000 ms reports the background.
     */
    private final long mDelay;
    private boolean mBackground;

    BackgroundManager(long changeDelay) {
        this.mDelay = changeDelay;
        this.mBackground = false;
    }

    public void registerBackgroundListener(BackgroundListener backgroundListener) {
        synchronized (mBackgroundListeners) {
            mBackgroundListeners.add(backgroundListener);
        }
    }

    public void unregisterBackgroundListener(BackgroundListener backgroundListener) {
        synchronized (mBackgroundListeners) {
            mBackgroundListeners.remove(backgroundListener);
        }
    }

    public boolean isBackground() {
        return this.mBackground;
    }

    /**
     * Compares with the previous value so listeners fire only on change: false→true notifies,
     * true→true does not.
     */
    private void setBackground(boolean background) {
        Log.d(TAG, "setBackground: " + background);
        boolean lastBackground = this.mBackground;
        this.mBackground = background;
        if (lastBackground != background) {
            Log.d(TAG, "setBackground: state changed");
            for (BackgroundListener backgroundListener : this.mBackgroundListeners) {
                backgroundListener.onBackgroundStateChanged();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated: " + activity);
        Constants.activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, "onActivityStarted: " + activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(TAG, "onActivityResumed: " + activity);
        // Removes every pending post of the runnable, including several queued by repeated pauses,
        // before forcing the foreground state.
        this.mHandler.removeCallbacks(this.mChangeToBackgroundRunnable);
        this.setBackground(false);
        // Splash and ad screens never become topActivity, so it keeps pointing at the last
        // ordinary screen.
        if (
                !(activity instanceof SplashActivity) &&
                        !(activity instanceof SplashBackgroundActivity) &&
                        !(activity instanceof AdQQActivity) &&
                        !(activity instanceof AdTTActivity) &&
                        !(activity instanceof AdBDActivity) &&
                        !(activity instanceof AdTT3AutoCloseActivity) &&
                        !(activity instanceof AdKS2AutoCloseActivity) &&
                        !(activity instanceof AdQQ2AutoCloseActivity) &&
                        !(activity instanceof AdDalrilorAutoCloseActivity)
        ) {
            // A cast failure is swallowed, leaving topActivity at its previous value.
            try {
                Constants.topActivity = (AppCompatActivity) activity;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing a splash or ad screen does not start the background timer. This list lacks
        // AdDalrilorAutoCloseActivity, unlike the one in onActivityResumed.
        if (
                !(activity instanceof SplashActivity) &&
                        !(activity instanceof SplashBackgroundActivity) &&
                        !(activity instanceof AdQQActivity) &&
                        !(activity instanceof AdTTActivity) &&
                        !(activity instanceof AdBDActivity) &&
                        !(activity instanceof AdTT3AutoCloseActivity) &&
                        !(activity instanceof AdKS2AutoCloseActivity) &&
                        !(activity instanceof AdQQ2AutoCloseActivity)
        ) {
            Log.d(TAG, "onActivityPaused: " + activity);
            // Each qualifying pause posts the runnable again; onActivityResumed cancels all of
            // them at once.
            this.mHandler.postDelayed(this.mChangeToBackgroundRunnable, this.mDelay);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped: " + activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.d(TAG, "onActivitySaveInstanceState: " + activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "onActivityDestroyed: " + activity);
        // Returns early when the shared list is null or empty, so remove is never called on a null
        // list.
        if (Constants.activities == null || Constants.activities.isEmpty()) {
            return;
        }
        if (Constants.activities.contains(activity)) {
            Constants.activities.remove(activity);
        }
    }

    /**
     * Kept as one final instance so removeCallbacks can find the same object that postDelayed
     * queued.
     */
    private final Runnable mChangeToBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            BackgroundManager.this.setBackground(true);
        }
    };
}
