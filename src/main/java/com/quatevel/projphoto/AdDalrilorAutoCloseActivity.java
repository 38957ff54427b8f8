/*
 * Plays the pre-loaded splash ad held in Constants.dalrilorSplashAd and ends along one of two
 * paths. The first is a DalrilorAdCloseBroadcast, which BaseActivity.MyRecceiver routes into
 * receiveBroadbast. The second is a countdown taken from the ad_countdown setting, defaulting to
 * 8000 ms. Both paths send a dismiss broadcast and then an end broadcast before finishing. They
 * switch to the action names ending in 2 when Constants.adSource is 1.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.MiscUtil;

/**
 * Shows the Dalrilor splash ad stored in Constants and closes itself when the ad closes or the
 * countdown ends.
 */
public class AdDalrilorAutoCloseActivity extends BaseActivity {
    private Handler mHandler2 = new Handler();
    private boolean isInterstitialAdShow = false;
    private BaseActivity.MyRecceiver receiver = null;
    public FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad_dalrilor_auto_close);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.DalrilorAdCloseBroadcast");
        receiver = new BaseActivity.MyRecceiver(this);
        // Only the close action is in the filter, so receiveBroadbast below handles just that
        // action.
        registerReceiver(receiver, intentFilter);
        adContainer = findViewById(R.id.splash_container);
        if (isInterstitialAdShow) {
            return;
        }
        if (Constants.dalrilorSplashAd != null) {
            Constants.dalrilorSplashAd.show(adContainer);
        }
        // The setting is a number of seconds. For example, a value of 5 gives 5000 ms; a value
        // that cannot be parsed leaves the 8000 ms default.
        int timeout = 8000;
        AppConfsV2 appConfsV2 = MiscUtil.appConfMap.get("ad_countdown");
        if (appConfsV2 != null) {
            try {
                timeout = 1000 * Integer.parseInt(appConfsV2.getKeyValue());
            } catch (Exception e) {
            }
        }

        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Logs code 40 under the name bz before the screen closes because the countdown
                // ran out.
                uploadAdRequestLog("bz", 40, "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isInterstitialAdShow = false;
                            // Clears the shared ad so the same instance is not shown again.
                            Constants.dalrilorSplashAd = null;
                            Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                            // adSource 1 selects the second set of dismiss and end actions; any
                            // other value keeps the first.
                            if (Constants.adSource == 1) {
                                intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                            }
                            sendBroadcast(intent);


                            Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                            if (Constants.adSource == 1) {
                                intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                            }
                            sendBroadcast(intent2);

                            AdDalrilorAutoCloseActivity.this.finish();

                        } catch (Exception e) {

                        }
                    }
                });

            }
        }, timeout);

    }
    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        // Handles the close broadcast the same way as the countdown, but does not clear the shared
        // ad and does not log code 40.
        if (intent.getAction().equals("com.quatevel.projphoto.DalrilorAdCloseBroadcast")) {
            try {
                Intent intent1 = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                if (Constants.adSource == 1) {
                    intent1 = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                }
                sendBroadcast(intent1);
                Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                if (Constants.adSource == 1) {
                    intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                }
                sendBroadcast(intent2);

                AdDalrilorAutoCloseActivity.this.finish();

            } catch (Exception e) {

            }
        }

    }
}
