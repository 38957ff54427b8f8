/*
 * An activity that loads a full-screen interstitial from the QQ ads SDK as soon as it is created.
 * It shows the ad once rendering succeeds and finishes when there is no ad, when rendering fails,
 * or when the ad closes. A 5-second timer calls close() on the ad.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class AdQQ2Activity extends Activity implements UnifiedInterstitialADListener {
    private UnifiedInterstitialAD qqAd2;
    private int AD_TIME_OUT2 = 5000;
    private Handler mHandler2 = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_qq2);
        qqAd2 = null;
        // This activity serves both as the ad's context and as its listener; the position id
        // string is passed through as given.
        qqAd2 = new UnifiedInterstitialAD(this, "YOUR_QQ_AD_POS_ID", this);
        qqAd2.loadFullScreenAD();
        // Fires 5000 ms after the load starts, whether or not the ad was shown.
        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                qqAd2.close();
            }
        }, AD_TIME_OUT2);
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        finish();
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        finish();
    }

    @Override
    public void onRenderSuccess() {
        // The ad is shown only after the SDK reports a successful render.
        qqAd2.showFullScreenAD(this);
    }

    @Override
    public void onRenderFail() {
        finish();
    }
}
