/*
 * Screen that, when created, shows the interstitial ad held in Constants.qqAd2 over its own
 * layout.
 */
package com.quatevel.projphoto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MyUnifiedInterstitialAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_unified_interstitial_ad);

        Constants.qqAd2.show();
    }
}
