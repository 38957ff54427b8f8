/*
 * Each load registers a fresh BroadcastReceiver for four splash and landing-page actions. The
 * receiver ignores intents whose "request_id" differs from the unit's uuid and forwards the rest
 * to the manager's click, close and landing-page handlers. releaseController unregisters it and
 * marks the controller released, which makes isContentReady false. destroy also drops the manager,
 * so any receiver still active stops forwarding.
 */
package com.milavex.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.Map;

// The splash manager's event link (missing): receives the shown unit's click, close and landing-page broadcasts (AdRewardTracker) and tells the manager.
public class SplashAdController {
    private SplashAdManager manager;
    private BroadcastReceiver receiver;
    private boolean released;

    public SplashAdController(SplashAdManager manager) {
        this.manager = manager;
    }

    /** The unit can be shown once it has the config its view is built from. */
    public boolean isContentReady(MilavexAdUnit adUnit) {
        return !released && adUnit != null && adUnit.getAdConfig() != null;
    }

    public void load(final MilavexAdUnit adUnit) {
        // Unregisters the previous receiver first so that only one is registered at a time, then
        // clears the released flag that this call has just set.
        releaseController();
        released = false;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The manager is read once into a local, so the checks and the dispatch see the
                // same value even if destroy clears the field.
                SplashAdManager m = manager;
                // A unit with no uuid never reacts, and broadcasts meant for other units are
                // dropped.
                if (m == null || adUnit.getUuid() == null || !adUnit.getUuid().equals(intent.getStringExtra("request_id"))) {
                    return;
                }
                String action = intent.getAction();
                if ("action.splash.click".equals(action)) {
                    m.onAdClicked();
                } else if ("action.splash.close".equals(action)) {
                    Map ext = (Map) intent.getSerializableExtra("ext");
                    // The close counts as a skip only if "ext" is present and its "isSkip" is
                    // Boolean.TRUE; a missing map or a missing key means not skipped.
                    m.onAdClose(ext != null && Boolean.TRUE.equals(ext.get("isSkip")));
                } else if ("action.land.page.show".equals(action)) {
                    m.onLandPageShow();
                } else if ("action.land.page.dismiss".equals(action)) {
                    m.onLandPageClose();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"action.splash.click", "action.splash.close", "action.land.page.show", "action.land.page.dismiss"}) {
            filter.addAction(action);
        }
        Context context = MilaVexSdk.getInstance().getContext();
        // From API 33, receivers registered at runtime must declare whether they are exported;
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void releaseController() {
        released = true;
        if (receiver != null) {
            try {
                MilaVexSdk.getInstance().getContext().unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            receiver = null;
        }
    }

    public void destroy() {
        releaseController();
        manager = null;
    }
}
