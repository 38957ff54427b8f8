/*
 * A splash-style screen that hides nothing by default and shows a background image unless the
 * hideLogo extra is 1. After its views are bound, it creates an ad native and builds a 1080 by
 * 1920 splash slot. Any message delivered to handleMsg finishes the activity, and the back key is
 * ignored while it is open.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.quatevel.projphoto.util.WeakHandler;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_ad_tt)
public class AdTTActivity extends AppCompatActivity implements WeakHandler.IHandler {
    private static final String TAG = "AdTTActivity";

    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;
    //是否强制跳转到主页面
    private boolean mForceGoMain;

    private boolean mHasLoaded;

    private final WeakHandler mHandler = new WeakHandler(this);

    @ViewById(R.id.ad)
    LinearLayout llAd;

    @ViewById(R.id.logo)
    LinearLayout llLogo;

    @ViewById(R.id.splash_container)
    ViewGroup mSplashContainer;

    private int hideLogo = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which keeps the background.
        hideLogo = getIntent().getIntExtra("hideLogo", 0);
    }

    @AfterViews
    void init(){
        if (hideLogo != 1) {
            // Any value other than 1 sets the ad background on the ad container.
            llAd.setBackgroundResource(R.mipmap.ad_bg);
        }
        fetchToutiaoSplashAD();
    }

    private void fetchToutiaoSplashAD() {
        TTAdSdk.getAdManager().createAdNative(this);
        new AdSlot.Builder()
                .setCodeId("814975519")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
    }

    @Override
    public void handleMsg(Message msg) {

        // Every message finishes the screen, whatever its what field holds.
        finish();
    }


    @Override
    public void onBackPressed() {
        //不响应back键
    }

}
