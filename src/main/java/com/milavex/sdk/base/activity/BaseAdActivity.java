/*
 * Starts the SDK's ad activity, either to show a named view for a request or to open a landing
 * page for an ad unit. Both entry points build their intent through one shared helper, which adds
 * the request id and view name, sets the new-task flag and resolves a sensor-based orientation.
 * Failures while launching an ad view are reported as a reward-video play failure event.
 */
package com.milavex.sdk.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.core.AdUnitCache;
import com.milavex.sdk.core.ScreenUtils2;
import com.milavex.sdk.core.AdRewardTracker;
import com.milavex.sdk.base.manager.AdLifecycleManager;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.HashMap;

/**
 * Ad Activity 的基类
 */

public class BaseAdActivity extends Activity {

    /**
     * A null context falls back to the top activity. Any throwable during the launch, including a
     * still-null context failing at startActivity, is caught and reported under the request id
     * with its message.
     */
    public static void launchAdActivity(Context context, String requestId, Bundle extras, String viewClzName) {
        try {

            if (context == null) {
                context = AdLifecycleManager.getTopActivity();
            }

            Intent intent = createAdIntent(context, AdActivity.class, requestId, viewClzName);

            if (extras != null) {
                intent.putExtras(extras);
            }

            assert context != null;
            context.startActivity(intent);
        } catch (Throwable throwable) {
            HashMap<String, String> ext = new HashMap<>();
            ext.put("error", throwable.getMessage());
            AdRewardTracker.reportEvent(requestId, ext, "action.reward.video.play.fail", 0);
        }
    }

    /**
     * The unit's uuid serves as both the request id and the extras key, and the unit is cached
     * just before the activity is started.
     */
    public static void openLandingPage(boolean shouldDeepLink, MilavexAdUnit unit) {
        Context context = MilaVexSdk.getInstance().getContext();
        Intent intent = createAdIntent(context, AdActivity.class, unit.getUuid(), "LandingPage");
        try {
            Bundle extSb = new Bundle();
            extSb.putString("key_adunit_uuid", unit.getUuid());
            extSb.putBoolean("is_deeplink", shouldDeepLink);
            intent.putExtras(extSb);
            AdUnitCache.cacheAdUnit(unit);
            context.startActivity(intent);

        } catch (Throwable e) {
            HashMap<String, String> ext = new HashMap<>();
            ext.put("error", e.getMessage());
        }
    }

    private static Intent createAdIntent(Context context, Class<?> cls, String requestId, String viewClzName) {

        Intent intent = new Intent(context, cls);
        // Android requires this flag when an activity is started from a non-Activity context, such
        // as the SDK's stored context used by openLandingPage.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ad_view_clz_name", viewClzName);
        intent.putExtra("adUnit_requestId_key", requestId);
        intent.putExtra("adUnit_requestId_key", requestId);

        int requestedOrientation;
        if (context instanceof Activity) {
            requestedOrientation = ((Activity) context).getRequestedOrientation();
        } else {
            // BEHIND is not a sensor value, so a non-Activity context always ends up with an
            // orientation derived from the screen size below.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // Without a fixed sensor orientation, pick one matching the current screen shape
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // For example, a 1920x1080 screen gives SENSOR_LANDSCAPE, while equal width and height
            // give SENSOR_PORTRAIT.
            requestedOrientation = ScreenUtils2.getScreenWidth() > ScreenUtils2.getScreenHeight()
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        intent.putExtra("REQUESTED_ORIENTATION", requestedOrientation);
        // The request id is also sent under this second key.
        intent.putExtra("broadcastIdentifier", requestId);

        return intent;
    }

}
