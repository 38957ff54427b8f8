/*
 * Tracks the most recently resumed activity of the host app through one shared callbacks instance.
 * register installs that instance on the Application, and getTopActivity returns the tracked
 * activity or null. Only the resume and destroy callbacks change state; the others do nothing.
 */
package com.milavex.sdk.base.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

// Follows the host app's activities for the SDK (missing): the one on top hosts the SDK's dialogs and ad screens.
public class AdLifecycleManager implements Application.ActivityLifecycleCallbacks {

    public interface LifecycleListener {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }

    private static final AdLifecycleManager INSTANCE = new AdLifecycleManager();
    /**
     * Held weakly so a finished activity can still be collected; get() can then return null.
     */
    private static WeakReference<Activity> topActivity;

    public static void register(Application application) {
        // Unregistering first leaves a single registration when register is called more than once.
        application.unregisterActivityLifecycleCallbacks(INSTANCE);
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the current one.
        if (getTopActivity() == activity) topActivity = null;
    }
}
