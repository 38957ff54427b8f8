package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import com.milavex.sdk.api.SplashAd;
import com.alibaba.fastjson.JSONObject;
import com.alliance.ssp.ad.api.SAAllianceAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.torvalia.adsdk.lib.interf.PtgSplashAd;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Splash-ad host activity that loads, shows and tears down several ad networks' splash or
 * interstitial ads, reporting each stage through the shared ad delegate callbacks and broadcasts.
 */
public class BaseAdActivity extends BaseActivity{

    protected PtgSplashAd fwSplashAd;
    protected ViewGroup mSplashContainer;
	protected CSJSplashAd ttSplashAd;
    protected CSJSplashAd ttSplashAdBd;
    protected SplashAd ydSplashAd;
    protected SAAllianceAd ytAd;
    protected com.octopus.ad.SplashAd zySplashAd;

    private Handler adHandler;

    private String currentAdName;

	@Override
	void loadTTAd() {
        // isAdShow is set before any work, so a second call during loading returns at once. It is
        // never reset in this method.
        if (isAdShow){
            return;
        }
		isAdShow = true;
        currentAdName = "tt";

        //tt请求广告的时长
        int adReqTime = 3000;
        AppConfsV2 ttTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if(null!=ttTimeoutConf){
            //类型转换
            try{
                // The config value is in seconds: "5" gives 5 * 1000 = 5000 ms. A missing key or a
                // non-numeric value keeps the 3000 ms default.
                adReqTime = Integer.parseInt(ttTimeoutConf.getKeyValue()) * 1000;
            }catch (Exception ex){
            }
        }
		
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        Point screenSize = DisplayUtil.getScreenMetrics(this);

        int x,y ;
        x = screenSize.x;
        y = screenSize.y - DisplayUtil.dip2px(this, 80);
        // 创建开屏广告代码
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("814975519")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(x, y)
                .build();
        recordAdShowLog();

        // Log order is show log, then last-ad index, then request upload; all three run before the
        // load request is sent, so a request is recorded even if the load never calls back.
        recordLastAdIndex();

        uploadAdRequestLog(currentAdName, Constants.adType, "" + Constants.adUuid);

        // 设置 TT 广告加载超时，h1 秒未返回则按超时处理
        int h1 = 3000;
        AppConfsV2 handlerTimeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if(null!=handlerTimeoutConf){
            //类型转换
            try{
                // On a parse failure h1 stays 3000, and it is still multiplied by 1000 in the
                // postDelayed call.
                h1 = Integer.parseInt(handlerTimeoutConf.getKeyValue());
            }catch (Exception ex){
            }
        }

        // This timer runs independently of the SDK's own adReqTime timeout. Nothing here cancels
        // it on success, so loadAdTimeout() fires after h1 seconds regardless.
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
               loadAdTimeout();
            }
        }, h1 * 1000);

        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                adLoadSuccessFromAdDelegate();
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load failure is reported as "code message", for example "40000 timeout".
                ttErrorFun(currentAdName, csjAdError.getCode(), csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The splash is only attached once rendering succeeds. A render failure is
                // silently ignored and leaves the timeout runnable to handle it.
                ttShowSplashAd(currentAdName, csjSplashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
            }

        }, adReqTime);
    }

    public void ttShowSplashAd(String adName, CSJSplashAd csjSplashAd) {
        // 展示开屏广告
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                adExposureFromAdDelegate();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                adClickedFromAdDelegate();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                adClosedFromAdDelegate();
            }
        });


        View view = csjSplashAd.getSplashView();

        // The SDK callback thread is not assumed to be the UI thread, so view changes are posted
        // to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clear first so that only one splash view sits in the container.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }
        });
    }

    public void presentTTAdV2(String adName) {

        // An adName ending in "bd" picks the second cached TT ad. Any other name uses the first.
        CSJSplashAd currentSplashAd = ttSplashAd;
        if(adName.endsWith("bd")){
            currentSplashAd = ttSplashAdBd;
        }
        // With no preloaded ad the flow is closed at once, so the caller never waits on a missing
        // ad.
        if(null==currentSplashAd){
            adClosedFromAdDelegate();
            return;
        }
        // 展示开屏广告
        currentSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                adExposureFromAdDelegateV2(currentAdName);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                //点击后延时释放广告对象
                int timeout_clicked = 5000;
                AppConfsV2 clickTimeoutConf = MiscUtil.appConfMap.get("ad_clicked_timeout");
                if(null!=clickTimeoutConf){
                    //类型转换
                    try{
                        timeout_clicked = Integer.parseInt(clickTimeoutConf.getKeyValue()) * 1000;
                    }catch (Exception ex){
                    }
                }
                final int finalTimeOut_clicked = timeout_clicked;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler is created inside runOnUiThread so it binds to the main
                        // looper. The click callback thread may have none.
                        final Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(adName.endsWith("bd")){
                                    if(null!=ttSplashAdBd){
                                        ttSplashAdBd = null;
                                    }
                                }else{
                                    if(null!=ttSplashAd){
                                        ttSplashAd = null;
                                    }
                                }
                            }
                        }, finalTimeOut_clicked);
                    }
                });

                adClickedFromAdDelegateV2(currentAdName);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // On close, the matching cached ad is cleared so a later present call falls into
                // the null path instead of showing a used ad.
                adClosedFromAdDelegate();
                if(adName.endsWith("bd")){
                    if(null!=ttSplashAdBd){
                        ttSplashAdBd = null;
                    }
                }else{
                    if(null!=ttSplashAd){
                        ttSplashAd = null;
                    }
                }
            }
        });

        // Unlike ttShowSplashAd, this attaches the view on the calling thread, so callers are
        // expected to be on the UI thread.
        View view = currentSplashAd.getSplashView();

        mSplashContainer.removeAllViews();
        mSplashContainer.addView(view);
    }

    public void presentZYAdV2() {
        // Each presentXXAdV2 follows the same rule: a null preloaded ad closes the flow
        // immediately, and otherwise the show call is posted to the UI thread.
        if(null==zySplashAd){
            adClosedFromAdDelegate();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zySplashAd.showAd();
            }
        });
    }

    public void presentFWAdV2() {
        if(null==fwSplashAd){
            adClosedFromAdDelegate();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fwSplashAd.showAd(mSplashContainer);
            }
        });
    }

    public void presentYDAdV2() {
        if(null==ydSplashAd){
            adClosedFromAdDelegate();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ydSplashAd.showAd(mSplashContainer);
            }
        });
    }

    public void presentYtAdV2() {
        if(null==ytAd){
            adClosedFromAdDelegate();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ytAd.showSplash(mSplashContainer);
            }
        });
    }

    public void ttErrorFun(String currentAdName, int errCode, String errMsg) {
        adLoadFailFromAdDelegate(errCode + " " + errMsg);
    }

    @Override
    void loadKSAd2AutoClose() {
        if (isAdShow){
            return;
        }
        // This uses the same one-shot guard as loadTTAd.
        isAdShow = true;
        KsScene scene = new KsScene.Builder(7249000003L).build();
        KsLoadManager.InterstitialAdListener adListener = new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                // A failed DB write is swallowed so that the request log and the fallback below
                // still run.
                try{
                    //保存失败广告日志
                    AdFailLogDao addao = DbUtils.getDbV2(BaseAdActivity.this.getApplicationContext()).adFailLogDao();
                    AdFailLog adfailinfo = new AdFailLog();
                    adfailinfo.setAdName("ks2ac");
                    adfailinfo.setCreateDate(new Date());
                    addao.insert(adfailinfo);
                }catch (Exception ex){
                }

                // Type 10 marks a failed request. The message is "code msg#uuid", which ties the
                // failure to the current ad session.
                uploadAdRequestLog("ks2ac", 10, errCode + " " + msg + "#"+ Constants.adUuid);
                //轮询展示模式
                if(Constants.adMode == 3){
                    if(null != Constants.serialAdNameArr){
                        String cAdName = "ks2ac";
                        String nextAdName = "";
                        int i = 0;
                        // If "ks2ac" is absent, i ends at length and the wrap branch picks element
                        // 0. If it is last, the order also wraps to element 0. For example,
                        // ["tt","ks2ac"] gives "tt".
                        for(i=0;i<Constants.serialAdNameArr.length;i++){
                            if(Constants.serialAdNameArr[i].equals(cAdName)){
                                break;
                            }
                        }
                        if( (i+1) < Constants.serialAdNameArr.length ){
                            nextAdName = Constants.serialAdNameArr[i+1];
                        }else{
                            nextAdName = Constants.serialAdNameArr[0];
                        }
                        if(!nextAdName.equals("")) {
                            // A negative serial timeout disables the hand-off and falls through to
                            // the end-of-ad broadcasts.
                            if(getAdSerialTimeout() >= 0) {

                                if (!Constants.isMaintenanceMode) {
                                    //记录请求
                                    final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);

                                    final String finalCAdName = nextAdName;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            com.alibaba.fastjson.JSONObject jsonParam = new com.alibaba.fastjson.JSONObject();
                                            jsonParam.put("catalog", "android");
                                            jsonParam.put("adName", finalCAdName);
                                            jsonParam.put("ver", verName);
                                            jsonParam.put("type", Constants.adType);
                                            jsonParam.put("comment", Constants.adUuid);
                                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", jsonParam.toJSONString());
                                        }
                                    }).start();
                                }

                                // The next ad becomes the first ad of a fresh session with a new
                                // UUID, so later logs are grouped under it.
                                Constants.firstAdName = nextAdName;

                                String adUuid = UUID.randomUUID().toString();
                                Constants.adUuid = adUuid;

                                //记录广告是否展示
                                try {
                                    AdShowLogDao asdao = DbUtils.getDbV2(BaseAdActivity.this.getApplicationContext()).adShowLogDao();

                                    // All previous show logs are deleted so that only the new
                                    // session's row remains.
                                    List<AdShowLog> adShowLogs = asdao.findAllOrderByIdDesc();
                                    if (null != adShowLogs && adShowLogs.size() > 0) {
                                        for (int j = 0; j < adShowLogs.size(); j++) {
                                            AdShowLog tempLog = adShowLogs.get(j);
                                            asdao.delete(tempLog);
                                        }
                                    }

                                    AdShowLog adShowLog = new AdShowLog();
                                    adShowLog.setAdUuid(adUuid);
                                    adShowLog.setCreateDate(new Date());
                                    asdao.insert(adShowLog);
                                } catch (Exception ex) {
                                }
                                Intent intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                                // adSource 1 selects the "2" variants of every broadcast action,
                                // for a different receiver.
                                if(Constants.adSource == 1){
                                    intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                                }
                                intent.putExtra("nextAdName", nextAdName);
                                sendBroadcast(intent);
                                // The return skips the dismiss/end broadcasts, because the next ad
                                // now owns the flow.
                                return;
                            }
                        }
                    }
                }

                //发送展示失败广播
                try{
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource == 1){
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);

                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource == 1){
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                }catch(Exception ex){
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAdList) {
                //广告加载成功，可以获取ksInterstitialAd对象，调用相应的showAd接口进行展示
                if (ksInterstitialAdList == null || ksInterstitialAdList.size() <= 0) {
                } else {
                    if (!Constants.isMaintenanceMode) {
                    //有广告，记录广告请求成功
                    String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                        com.alibaba.fastjson.JSONObject jsonParam = new com.alibaba.fastjson.JSONObject();
                        jsonParam.put("catalog", "android");
                        jsonParam.put("adName", "ks2ac");
                        jsonParam.put("ver", verName);
                        // Type 11 marks a filled request. Type 20 follows after the show call, 21
                        // on exposure and 30 on click.
                        jsonParam.put("type", 11);
                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", jsonParam.toJSONString());
                            }
                        }).start();
                    }
                    // 基本的配置
                    mKsInterstitialAd = ksInterstitialAdList.get(0);
                    setAdIsShow(1);
                    KsVideoPlayConfig videoPlayConfig2 = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(false) //设置视频的初始状态，是否播放声音
                            .showLandscape(BaseAdActivity.this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)  //播放视频的过程中，是否展示横屏
                            .build();

                    //播放广告
                    showKSInterstitialAd(videoPlayConfig2, BaseAdActivity.this);

                    uploadAdRequestLog("ks2ac", 20, "");
                }
            }

        };

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, adListener);

    }

    private void showKSInterstitialAd(KsVideoPlayConfig videoPlayConfig2, Activity mContext){
        if (mKsInterstitialAd != null) {
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() { //广告点击时调用
                    // Every terminal event clears mHandler2's pending callbacks so the auto-close
                    // runnable cannot send a second pair of end broadcasts.
                    mHandler2.removeCallbacksAndMessages(null);
                    uploadAdRequestLog("ks2ac", 30, "");
                    //发送广告结束广播
                    try{
                        Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                        if(Constants.adSource == 1){
                            intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                        }
                        sendBroadcast(intent);

                        Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                        if(Constants.adSource == 1){
                            intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                        }
                        sendBroadcast(intent2);
                    }catch(Exception ex){
                    }
                }

                @Override
                public void onAdShow() { //成功展示时调用
                    uploadAdRequestLog("ks2ac", 21, "");
                    // Auto-close is scheduled only once the ad is visible, using the delay from
                    // getAdTimeout().
                    int adTimeout = getAdTimeout();
                    mHandler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                // The null check and reset make the auto-close run at most once
                                // per qqAd2 value.
                                if(null != qqAd2) {
                                    qqAd2.close();
                                    qqAd2 = null;
                                    //发送广告结束广播
                                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                    if(Constants.adSource == 1){
                                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                    }
                                    sendBroadcast(intent);

                                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                    if(Constants.adSource == 1){
                                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                    }
                                    sendBroadcast(intent2);
                                }
                            }catch (Exception ex){
                            }
                        }
                    }, adTimeout);
                }

                @Override
                public void onAdClosed() { //广告关闭时调用
                    mHandler2.removeCallbacksAndMessages(null);
                    //发送广告结束广播
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource == 1){
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);

                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource == 1){
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                }

                @Override
                public void onSkippedAd() { //点击跳过广告时调用
                    mHandler2.removeCallbacksAndMessages(null);
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource == 1){
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                    }
                    sendBroadcast(intent);

                    Intent intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource == 1){
                        intent2 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                    }
                    sendBroadcast(intent2);
                }

                @Override
                public void onPageDismiss() {

                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onVideoPlayEnd() {

                }

            });
            mKsInterstitialAd.showInterstitialAd(mContext, videoPlayConfig2);
        }
    }

}
