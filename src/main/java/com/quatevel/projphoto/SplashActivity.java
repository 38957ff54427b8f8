/*
 * Drives the cold-start splash: it listens for the ad broadcasts, shows the splash ad on the first
 * resume with a timeout behind it, and leaves for FirstActivity through goMain. Every route in
 * this class ends in goMain: timeout, empty ad, ad end, the delay after a click, or coming back
 * from a landing page. goMain's synchronized splashRunning check lets only the first call start
 * the home screen. canJumpImmediately links onPause, onResume and the end broadcast, so an ad that
 * ends while the user is on its landing page waits until they return.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.quatevel.projphoto.databinding.ActivitySplashBinding;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.UUID;

/**
 * Cold-start splash (the launcher): shows the splash ad, then opens the home screen on timeout,
 * on end, after a click delay, or when there is no ad.
 */
public class SplashActivity extends BaseAdActivity {
    private ActivitySplashBinding binding;
    private MyRecceiver receiver = null;
    /** Cleared on the first goMain call, so the home screen is opened only once. */
    private boolean splashRunning = true;
    private Handler handler = new Handler();
    private Handler adClickedHandler = new Handler();
    private boolean canJumpImmediately = true;
    private boolean isAdEnd = false;
    private boolean firstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUI();
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fills the inherited view fields before init pads llLogo with them.
        llLogo = binding.logo;
        skipView = binding.skipView;
        mSplashContainer = binding.splashContainer;
        // Once the agreement is accepted: the stored app settings and the login, which hasAd reads
        if (!getSharedPreferences("isFirst", MODE_PRIVATE).getBoolean("isFirst", true)) {
            dbInitFun();
            MiscUtil.checkLogin(this);
        }
        init();
    }

    void init() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.AdDismissBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.AdEmptyBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.AdEndBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.AdClickedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.AdLoadedBroadcast");
        receiver = new MyRecceiver(this);
        // The receiver is kept in a field so onDestroy can unregister it.
        registerReceiver(receiver, intentFilter);

        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(this);
        llLogo.setPadding(0, navigationBarHeight, 0, navigationBarHeight);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad path runs only on the first resume; later resumes fall through to the
        // landing-page check below.
        if (firstEnter) {
            // 生成本次uuid
            Constants.adUuid = UUID.randomUUID().toString();
            firstEnter = false;

            uploadAdRequestLogV2("", -11, "");

            // Without an ad, adEmpty goes straight to the home screen and no timeout is posted.
            if (hasAd() != 1) {
                adEmpty();
                return;
            }

            showAd(0);

            // 超时无操作则进入主页
            int containerDelayTime = 8000;
            // The config value is in seconds: "5" gives 5000 ms. A missing key or a non-number
            // keeps 8000 ms.
            AppConfsV2 appConfs1 = MiscUtil.appConfMap.get("splash_timeout");
            if (appConfs1 != null) {
                try {
                    containerDelayTime = Integer.parseInt(appConfs1.getKeyValue()) * 1000;
                } catch (Exception e) {
                }
            }
            // adEmpty and adEnd clear this handler, so the timeout only fires if neither has run
            // first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadAdRequestLogV2("", 51, "超时");
                    goMain();
                }
            }, containerDelayTime);
            return;
        }

        // Back from an ad's landing page: go on unless onPause has just cleared the flag.
        if (canJumpImmediately) {
            adEnd();
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so that an ad ending while the user is on its landing page waits for
        // onResume instead of leaving at once.
        canJumpImmediately = false;
    }

    @Override
    protected void adEmpty() {
        // Drops any pending timeout; Constants.adShow records whether an ad was shown before the
        // home screen.
        handler.removeCallbacksAndMessages(null);
        Constants.adShow = false;
        goMain();
    }

    @Override
    protected void adEnd() {
        handler.removeCallbacksAndMessages(null);
        Constants.adShow = true;
        goMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending timeout and click-delay runnables are dropped so they cannot run after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        adClickedHandler.removeCallbacksAndMessages(null);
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

        if (intent.getAction().equals("com.quatevel.projphoto.AdClickedBroadcast")) {
            // ad_clicked_timeout is also in seconds, default 5000 ms. adEnd does not clear
            // adClickedHandler, so this delay can still fire later; goMain's guard stops it from
            // opening the home screen twice.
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
        } else if (intent.getAction().equals("com.quatevel.projphoto.AdEmptyBroadcast")) {
            adEmpty();
        } else if (intent.getAction().equals("com.quatevel.projphoto.AdEndBroadcast")) {
            // isAdEnd is set only when the ad really ends, so repeated end broadcasts are ignored.
            // If the screen is paused, the flag is restored instead, and the next onResume calls
            // adEnd.
            synchronized (this) {
                if (isAdEnd) {
                    return;
                }
                if (canJumpImmediately) {
                    isAdEnd = true;
                    adEnd();
                } else {
                    canJumpImmediately = true;
                }
            }
        }
    }

    /** Opens the home screen once and closes the splash. */
    private void goMain() {
        // The log upload runs on every call, including calls after the home screen has already
        // been opened; only the start and finish are guarded.
        synchronized (this) {
            doUploadAdRequestLogV2();
            if (!splashRunning) {
                return;
            }
            splashRunning = false;
            startActivity(new Intent(this, FirstActivity.class));
            finish();
        }
    }
}
