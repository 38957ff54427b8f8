/*
 * Shows the interstitial ad pre-loaded in Constants.ksInterstitialAd, with sound off and landscape
 * matching the requested orientation. The screen closes on a click, a close, a skip, or a timeout
 * from the ad_timeout setting, which defaults to 8000 ms. Each exit sends a dismiss broadcast and
 * then an end broadcast, using the names ending in 2 when Constants.adSource is 1, and then
 * finishes. Events are logged under ks2ac: 21 when shown, 30 on click and 40 on timeout. mHandler2
 * holds the timeout, and only onAdClosed cancels it.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.MiscUtil;

public class AdKS2AutoCloseActivity extends BaseActivity {
    private Handler mHandler2 = new Handler();
    private KsInterstitialAd mKsInterstitialAd;
    /**
     * Set true only in onAdShow; the close, skip and timeout paths reset it to false.
     */
    private boolean isInterstitialAdShow = false;
    private boolean isKSAdRequesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad_ks2_auto_close);
        if (isInterstitialAdShow) {
            return;
        }
        // The landscape flag reflects the orientation requested at onCreate time, not the
        // orientation of the device.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .showLandscape(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .build();
        showKSInterstitialAd(videoPlayConfig, this);

        // The setting is a number of seconds. For example, a value of 6 gives 6000 ms; a missing
        // or unparseable value keeps 8000.
        int timeout = 8000;
        AppConfsV2 appConfsV2 = MiscUtil.appConfMap.get("ad_timeout");
        if (appConfsV2 != null) {
            try {
                timeout = 1000 * Integer.parseInt(appConfsV2.getKeyValue());
            } catch (Exception e) {
            }
        }

        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isInterstitialAdShow = false;
                            Constants.ksInterstitialAd = null;

                            // Code 40 records that the timeout, not an ad callback, closed the
                            // screen.
                            uploadAdRequestLog("ks2ac", 40, "");

                            Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                            if (Constants.adSource == 1) {
                                intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                            }
                            sendBroadcast(intent);


                            Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                            if (Constants.adSource == 1) {
                                intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                            }
                            sendBroadcast(intent2);

                            AdKS2AutoCloseActivity.this.finish();

                        } catch (Exception e) {

                        }
                    }
                });

            }
        }, timeout);

    }

    //展示插屏广告
    private void showKSInterstitialAd(KsVideoPlayConfig videoPlayConfig, Context mContext) {
        // If no ad was pre-loaded, nothing is shown and only the timeout closes the screen.
        mKsInterstitialAd = Constants.ksInterstitialAd;
        if (mKsInterstitialAd != null) {

            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

                @Override
                public void onAdClicked() {

                    // A click reports code 30 and closes the screen without waiting for the ad to
                    // close.
                    uploadAdRequestLog("ks2ac", 30, "");

                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if (Constants.adSource == 1) {
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);


                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if (Constants.adSource == 1) {
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                    try {
                        AdKS2AutoCloseActivity.this.finish();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAdShow() {

                    // Code 21 records that the ad was displayed.
                    uploadAdRequestLog("ks2ac", 21, "");

                    isInterstitialAdShow = true;
                }

                @Override
                public void onAdClosed() {

                    // Cancels the pending timeout so its close path does not run after this one.
                    mHandler2.removeCallbacksAndMessages(null);
                    isInterstitialAdShow = false;
                    Constants.ksInterstitialAd = null;


                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if (Constants.adSource == 1) {
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);


                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if (Constants.adSource == 1) {
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                    try {
                        AdKS2AutoCloseActivity.this.finish();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPageDismiss() {

                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                }

                @Override
                public void onSkippedAd() {


                    // A skip clears the shared ad and sends the same broadcasts as a close.
                    isInterstitialAdShow = false;
                    Constants.ksInterstitialAd = null;


                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if (Constants.adSource == 1) {
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);


                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if (Constants.adSource == 1) {
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                    try {
                        AdKS2AutoCloseActivity.this.finish();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onVideoPlayEnd() {

                }
            });
            // The cast requires an Activity; the only caller passes this activity.
            mKsInterstitialAd.showInterstitialAd((Activity) mContext, videoPlayConfig);
        }
    }


}
