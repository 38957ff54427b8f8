/*
 * Locks an ad activity to landscape before the inherited setup runs, logging rather than failing
 * when the orientation request throws.
 */
package com.milavex.sdk.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.milavex.sdk.core.Logger2;

public class LandTransparentAdActivity extends AdActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } catch (Exception e) {
            Logger2.error("LandTransparentAd", "Force landscape orientation failed: ", e);
        }

        // Called after the orientation request, and still reached when that request failed.
        super.onCreate(savedInstanceState);
    }
}
