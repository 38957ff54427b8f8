/*
 * Hosts a full-screen splash ad in an activity and closes it on dismissal, click, load failure or
 * the skip button. The caller may pass a hideLogo int extra, which defaults to 0. init wires the
 * skip view and builds the SplashAD with a 4000 ms fetch delay. After that, the SDK drives the
 * listener callbacks below, which update the skip countdown and finish the activity.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.quatevel.projphoto.util.MiscUtil;

public class AdQQActivity extends AppCompatActivity implements SplashADListener {
    ViewGroup container;
    TextView skipView;
    LinearLayout llAd;
    LinearLayout llLogo;
    private SplashAD splashAD;
    private int hideLogo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideLogo = getIntent().getIntExtra("hideLogo",0);
    }

    /**
     * skipView must be assigned before this runs, since its click listener is set here and later
     * callbacks change its visibility and text.
     */
    void init(){
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fetchQQSplashAD(this, container, skipView, "YOUR_QQ_APP_ID", "YOUR_QQ_SPLASH_POS_ID", this, 4000);
    }

    private void fetchQQSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                                 String appId, String posId, SplashADListener adListener, int fetchDelay ) {
        splashAD = new SplashAD(activity, posId, adListener, fetchDelay);
    }

    /**
     * 拉取开屏广告成功
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
    }
    /**
     * 开屏广告成功展示
     */
    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
        // The skip control becomes visible only once the ad is actually on screen.
        skipView.setVisibility(View.VISIBLE);
    }

    /**
     * 广告加载失败
     * @param error
     */
    @Override
    public void onNoAD(AdError error) {
        Log.i(
                "AD_DEMO",
                String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                        error.getErrorMsg()));
        String type = "";
        int errorCode = error.getErrorCode();
        // Error code 5005 maps to type "day" and 5009 to "hour"; any other code leaves type empty,
        // and the activity just finishes.
        if(errorCode == 5005){
            type = "day";
        }else if(errorCode == 5009){
            type = "hour";
        }
        if(!type.equals("")){
            final String tmpType = type;
            // The JSON is built on a worker thread, and join blocks the calling thread until it
            // ends, so finish below runs only afterwards.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject tmpJsonObj = new JSONObject();
                    tmpJsonObj.put("adName","qq");
                    tmpJsonObj.put("onOff",MiscUtil.encode3Des("0"));
                    tmpJsonObj.put("type",tmpType);
                }
            });
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
    /**
     * 开屏广告点击
     */
    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked");
        finish();
    }
    /**
     * 开屏广告消失
     */
    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        finish();
    }
    private static final String SKIP_TEXT = "点击跳过 %d";

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // Remaining time is rounded to whole seconds: 2500 ms gives Math.round(2.5f) = 3, and 2400
        // ms gives 2.
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    /**
     * 广告曝光
     */
    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * No super call, so the back key does nothing while the splash is up; only skip, click,
     * dismissal or failure close it.
     */
    @Override
    public void onBackPressed() {
        // 开屏期间屏蔽返回键
    }
}
