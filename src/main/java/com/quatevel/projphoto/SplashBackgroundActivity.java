/*
 * Full-screen splash activity that starts one ad sequence on its first resume. It finishes once
 * the ad ends, comes back empty or times out. Ad state arrives as broadcasts handled in
 * receiveBroadbast. A click starts a delayed end, while an end signal that comes during a pause is
 * put off through canJumpImmediately until the next resume. The end, empty and timeout paths all
 * go through finishFun, which finishes the activity only once, guarded by splashRunning.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.UUID;

public class SplashBackgroundActivity extends BaseAdActivity {
    private static final String TAG = SplashBackgroundActivity.class.getCanonicalName();

    private MyRecceiver receiver = null;
    /**
     * Cleared by finishFun on its first run, so later end, empty or timeout calls don't finish
     * again.
     */
    private boolean splashRunning = true;
    private Handler handler = new Handler();
    private Handler adClickedHandler = new Handler();
    private boolean adClicked = false;
    /**
     * Set false by onPause. An end signal that arrives while it is false only sets it back to
     * true, so the end is carried out on the next onResume.
     */
    private boolean canJumpImmediately = true;
    private boolean isAdEnd = false;
    private boolean firstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUI();
        setContentView(R.layout.activity_splash_background);
        llLogo = (LinearLayout) findViewById(R.id.logo);
        skipView = (TextView) findViewById(R.id.skip_view);
        mSplashContainer = (ViewGroup) findViewById(R.id.splash_container);
        init();
    }

    void jumpImmediatelyBak(){
        synchronized (this) {
            if (isAdEnd) {
                return;
            }
            if (canJumpImmediately) {
                isAdEnd = true;
                adEnd();
            }
            else{
                canJumpImmediately=true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, and onBackPressed is empty too, so Back does not leave
        // the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // 禁止返回键和Home键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstEnter) {
            // 生成本次uuid
            Constants.adUuid = UUID.randomUUID().toString();
            firstEnter = false;

            uploadAdRequestLogV2("",-21,"" );

            // When hasAd() reports anything other than 1, the splash finishes with adShow false
            // and no timeout is scheduled.
            if (hasAd() != 1) {
                adEmpty();
                return;
            }

            showAd(1);

            // 超时无操作则关闭
            int containerDelayTime = 8000;
            AppConfsV2 appConfs1 = MiscUtil.appConfMap.get("splash_timeout");
            if (appConfs1 != null ) {
                // 广告容器超时时间
                try {
                    containerDelayTime = Integer.parseInt(appConfs1.getKeyValue()) * 1000;
                } catch (Exception e) {
                }
            }
            // 倒计时关闭广告
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadAdRequestLogV2("",51,"超时" );
                    finishFun();
                }
            }, containerDelayTime);
            return;
        }

        // Trace: onPause sets the flag false. If AdEndBroadcast2 arrives while paused, it flips
        // the flag to true, so this resume calls adEnd. With no end signal in between, this resume
        // just sets the flag back to true.
        if(canJumpImmediately){
            adEnd();
        }
        else{
            canJumpImmediately=true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        canJumpImmediately=false;
    }

    void init(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.AdDismissBroadcast2");
        intentFilter.addAction("com.quatevel.projphoto.AdEmptyBroadcast2");
        intentFilter.addAction("com.quatevel.projphoto.AdEndBroadcast2");
        intentFilter.addAction("com.quatevel.projphoto.AdClickedBroadcast2");
        intentFilter.addAction("com.quatevel.projphoto.AdLoadedBroadcast2");
        // Drops any earlier receiver, so this activity keeps at most one registered for these
        // actions.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);

        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(this);
        llLogo.setPadding(0, navigationBarHeight, 0, navigationBarHeight);
    }

    @Override
    protected void adEmpty() {
        // Only the main handler is cleared, which cancels the pending splash timeout; a task
        // already posted on adClickedHandler still runs.
        handler.removeCallbacksAndMessages(null);
        Constants.adShow = false;

        finishFun();
    }

    @Override
    protected void adEnd() {
        // Same as adEmpty, but records that an ad was shown.
        handler.removeCallbacksAndMessages(null);
        Constants.adShow = true;

        finishFun();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);

        if (intent.getAction().equals("com.quatevel.projphoto.AdLoadedBroadcast2")) {
            // 加载成功广播不做处理
        } else if (intent.getAction().equals("com.quatevel.projphoto.AdClickedBroadcast2")) {
            // A click starts a second timer: after ad_clicked_timeout seconds (5000 ms by default)
            // adEnd runs, even if no end broadcast arrives.
            adClicked=true;

            int adClickedTimeout = 5000;
            AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_clicked_timeout");
            if (appConfs2 != null) {
                try {
                    adClickedTimeout = Integer.parseInt(appConfs2.getKeyValue()) * 1000;
                } catch (Exception ex) {
                }
            }

            adClickedHandler.postDelayed(new Runnable() {
                public void run() {
                    adEnd();
                }
            }, adClickedTimeout);
        } else if (intent.getAction().equals("com.quatevel.projphoto.AdDismissBroadcast2")) {
            // 关闭广播不做处理
        } else if (intent.getAction().equals("com.quatevel.projphoto.AdEmptyBroadcast2")) {
            adEmpty();
        } else if (intent.getAction().equals("com.quatevel.projphoto.AdEndBroadcast2")) {
            // An end signal is ignored after an earlier end here. Otherwise it finishes now if the
            // activity has not been paused since the last resume, or waits for onResume.
            synchronized (this) {
                if (isAdEnd) {
                    return;
                }
                if (canJumpImmediately) {
                    isAdEnd = true;
                    adEnd();
                }
                else{
                    canJumpImmediately=true;
                }
            }
        }
    }

    private void finishFun(){
        synchronized (this) {
            // The log upload runs on every call, before the once-only guard.
            doUploadAdRequestLogV2();
            if(!splashRunning){
                return;
            }
            splashRunning =false;
            try{
                // 结束不属于本应用及所用库的Activity
                for (Activity item : Constants.activities) {
                    String cname=item.getClass().getCanonicalName();
                    if(!cname.startsWith("com.quatevel")
                            && !cname.startsWith("me.iwf.photopicker")
                            && !cname.startsWith("com.yzq.zxinglibrary")
                            && !cname.startsWith("com.viewpagerindicator")
                            && !cname.startsWith("com.zaaarch.toprightmenu")
                            && !cname.startsWith("com.longsh.optionframelibrary")
                            && !cname.startsWith("co.mobiwise.materialintro")
                            && !cname.startsWith("me.alnerix.imaging")
                            && !cname.startsWith("com.cjt2325.cameralibrary")
                    ) {
                        item.finishAndRemoveTask();
                    }
                }

            } catch (Exception e) {
            }

            finish();

            // 置为初始状态
            isAdShow =false;
            isAdEnd =false;
            isAdLoaded =false;
        }
    }
}
