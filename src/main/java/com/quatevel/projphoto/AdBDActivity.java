/*
 * Hosts a splash ad. The hideLogo extra is read from the launching intent in onCreate. init sets
 * the ad background unless that flag equals 1, then requests the splash ad.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mobads.sdk.api.SplashAd;

public class AdBDActivity extends AppCompatActivity {
    // 开屏视图
    LinearLayout llAd;
    RelativeLayout container;

    private SplashAd splashAd;

    LinearLayout llLogo;

    /**
     * Defaults to 0 when the intent has no extra, so the background is shown by default.
     */
    private int hideLogo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        hideLogo = intent.getIntExtra("hideLogo", 0);
    }

    void init() {
        if (hideLogo != 1) {
            llAd.setBackgroundResource(R.mipmap.ad_bg);
        }
        fetchBDSplashAD();
    }

    private void fetchBDSplashAD() {

    }

    /**
     * The empty override swallows back presses, so the user cannot leave this screen with the back
     * key.
     */
    @Override
    public void onBackPressed() {
    }
}
