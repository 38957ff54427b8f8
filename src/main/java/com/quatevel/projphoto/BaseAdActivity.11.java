package com.quatevel.projphoto;
import android.os.Handler;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.torvalia.adsdk.lib.PtgAdSdk;
import com.torvalia.adsdk.lib.interf.PtgSplashAd;
import com.torvalia.adsdk.lib.provider.PtgAdNative;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class BaseAdActivity extends BaseActivity {

    protected ViewGroup mSplashContainer;//开屏容器
    protected boolean canJumpImmediately=false;
    private String currentAdName;//广告名称
    protected com.octopus.ad.SplashAd zySplashAd;
    protected PtgSplashAd fwSplashAd;
    protected com.baidu.mobads.sdk.api.SplashAd bdSplashAd=null,bdSplashAdJJ=null,bdSplashAdBD=null;//百度开屏广告
    protected SplashAdListenerBd bdSplashAdListenerJJ=null,bdSplashAdListenerBD=null,bdSplashAdListener=null;

    private Handler adHandler;
    CountDownLatch adLatch;
    Map<String, Integer> adFixPriceMap;
    Map<String, Integer> adPriceMap;

    void doLoadFwAdV2(String adName) {
        int width = DisplayUtil.getScreenWidth(getApplicationContext());
        //高度预留50
        int height = DisplayUtil.getScreenHeight(getApplicationContext()) - 50;

        com.torvalia.adsdk.lib.model.AdSlot mAdSlot = new com.torvalia.adsdk.lib.model.AdSlot.Builder()
                .setPtgSlotId("YOUR_FW_SLOT_ID")
                .setExpressViewAcceptedDpSize(width, height)
                .build();

        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求

        PtgAdSdk.get().loadSplashAd(getApplicationContext(), mAdSlot, new PtgAdNative.SplashAdListener() {
            @Override
            public void onTimeout() {
                // Callbacks for one ad name share a lock on that name string. Each event code is
                // set to 1 before its delegate call, so a code fires at most once per ad name.
                // Duplicate or late callbacks return before counting down the latch a second time.
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    // Counts down exactly once per ad, on success or on failure, so the waiting
                    // side learns this network has finished. A missing count-down leaves the
                    // waiter blocked until its own timeout.
                    adLatch.countDown();
                }
            }

            @Override
            public void onSplashAdLoad(PtgSplashAd ptgSplashAd) {

                fwSplashAd = ptgSplashAd;

                fwSplashAd.setSplashInteractionListener(new PtgSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 30) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 30);
                            adClickedFromAdDelegateV2(adName);//广告点击
                        }
                    }

                    @Override
                    public void onAdShow() {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 24) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 24);
                            adExposureFromAdDelegateV2(adName);//广告曝光
                        }
                    }

                    @Override
                    public void onRenderSuccess() {
                        int price = 0;

                        // Ad names ending in "jj" or "j" take the price the network reports. Names
                        // ending in "bd" or "b" take the fixed price configured in adFixPriceMap.
                        // Any other name reports 0.
                        if (adName.endsWith("jj")||adName.endsWith("j")) {
                            try {
                                // Math.toIntExact throws on a value outside int range. The catch
                                // turns that, or any other failure from getEcpm, into a price of
                                // 0.
                                price = Math.toIntExact(ptgSplashAd.getEcpm());
                            } catch (Exception e) {
                                price = 0;
                            }
                        } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                            Integer fixPrice = adFixPriceMap.get(adName);
                            if (fixPrice != null) {
                                price = fixPrice;
                            }
                        }

                        // The price is recorded before the once-only check, so a repeated render
                        // callback still overwrites adPriceMap.
                        adPriceMap.put(adName, price);

                        // Render success uses the same event code 11 as load success. Whichever of
                        // the two comes first reports and counts down, and the other returns here.
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 11) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 11);
                            adRenderFromAdDelegateV2(adName, price);
                            adLatch.countDown();
                        }
                    }

                    @Override
                    public void onRenderError(com.torvalia.adsdk.lib.model.AdError adError) {
                        synchronized (adName) {
                            if (getAdIsShowV2(adName, 16) == 1) {
                                //do nothing
                                return;
                            }
                            setAdIsShowV2(1, adName, 16);
                            // A render error is reported without counting down the latch. The load
                            // step has already counted down for this ad by then.
                            adRenderFailFromAdDelegateV2(adName, adError.getErrorCode() + " " + adError.getMessage());
                        }
                    }

                    @Override
                    public void onDismiss(int reason) {
                        // After the splash closes, the held ad is destroyed and the field cleared.
                        // A second dismiss then skips the destroy.
                        adClosedFromAdDelegate();

                        if (fwSplashAd != null) {
                            fwSplashAd.destroy();
                            fwSplashAd = null;
                        }
                    }

                    @Override
                    public void onAdSkip() {
                    }

                    @Override
                    public void onAdTimeOver() {
                    }
                });

                // Price is worked out from the network's eCPM or the fixed price, by the same
                // suffix rule used on render success.
                int price = 0;

                if (adName.endsWith("jj")||adName.endsWith("j")) {
                    try {
                        price = Math.toIntExact(fwSplashAd.getEcpm());
                    } catch (Exception e) {
                        price = 0;
                    }
                } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                    Integer fixPrice = adFixPriceMap.get(adName);
                    if (fixPrice != null) {
                        price = fixPrice;
                    }
                }

                adPriceMap.put(adName, price);

                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                }
            }

            @Override
            public void onError(com.torvalia.adsdk.lib.model.AdError adError) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }
        });
    }

    void doLoadZyAdV2(String adName) {
        // The splash view is created with mSplashContainer, so the container must be set before
        // this call.
        zySplashAd = new com.octopus.ad.SplashAd(this, "YOUR_ZY_SLOT_ID", mSplashContainer, new com.octopus.ad.SplashAdListener() {
            @Override
            public void onAdLoaded() {
                // These empty println calls only write a blank line to standard output.
                System.out.println();
                int price = 0;

                if (adName.endsWith("jj")||adName.endsWith("j")) {
                    try {
                        price = zySplashAd.getPrice();
                    } catch (Exception e) {
                        price = 0;
                    }
                } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                    Integer fixPrice = adFixPriceMap.get(adName);
                    if (fixPrice != null) {
                        price = fixPrice;
                    }
                }

                adPriceMap.put(adName, price);

                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdCacheLoaded(boolean b) {
                System.out.println();
            }

            @Override
            public void onAdShown() {
                System.out.println();
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 24) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 24);
                    adExposureFromAdDelegateV2(adName);//广告曝光
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                System.out.println();
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName, "");
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdClosed() {
                System.out.println();
                adClosedFromAdDelegate();
                if (zySplashAd != null) {
                    zySplashAd.destroy();
                    zySplashAd = null;
                }
            }

            @Override
            public void onAdClicked() {
                System.out.println();
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 30) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 30);
                    adClickedFromAdDelegateV2(adName);//广告点击
                }
            }

            @Override
            public void onAdTick(long l) {
                System.out.println();
            }
        });
        // The request is logged after the ad object is built, but the load is started by the SDK
        // itself.
        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求
        zySplashAd.openAdInNativeBrowser(true);
    }

    @Override
    void loadBDAdBidding(){
        // isAdShow guards against running a second load while one is already in progress. It is
        // set to true before any network work starts.
        if (isAdShow == true) {
            return;
        }
        isAdShow = true;
        currentAdName="bdb";

        bdSplashAd  = new com.baidu.mobads.sdk.api.SplashAd(this, "YOUR_BD_APP_ID", new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                adLoadSuccessFromAdDelegate();//广告加载成功
            }
            @Override
            public void onAdFailed(String err) {
                // This bidding path uses the non-V2 delegates and does not touch adLatch.
                adLoadFailFromAdDelegate(err);//广告加载出错 err: 错误码及错误消息
            }
            @Override
            public void onLpClosed() {
                adClosedFromAdDelegate();//广告页关闭
                if(bdSplashAd!=null){
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd=null;
                }
            }
            @Override
            public void onAdExposed() {
                adExposureFromAdDelegate();//广告曝光
            }
            @Override
            public void onAdSkip() {
                adClosedFromAdDelegate();//广告跳过
                if(bdSplashAd!=null){
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd=null;
                }
            }
            @Override
            public void onAdDismissed() {
                adClosedFromAdDelegate();//广告结束
                if(bdSplashAd!=null){
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd=null;
                }
            }
            @Override
            public void onAdClick() {
                // A click sets canJumpImmediately so that leaving the splash can move on straight
                // away.
                canJumpImmediately = true;
                adClickedFromAdDelegate();//广告点击
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdPresent() {

            }
        });
        recordAdShowLog();
        recordLastAdIndex();
        uploadAdRequestLog(currentAdName,Constants.adType,""+Constants.adUuid);//上报广告请求
        //超时时间可由服务器配置
        int topWait=3000;
        AppConfsV2 timeoutConf = MiscUtil.appConfMap.get("ad_network_timeout");
        if (timeoutConf != null) {
            try {
                topWait = Integer.parseInt(timeoutConf.getKeyValue());
            } catch (Exception e) {
            }
        }
        adHandler=new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAdTimeout();//处理广告加载超时
            }
        },topWait*1000);
        // The timeout is posted before loadAndShow is called, so loadAdTimeout runs even if the
        // SDK never calls back.
        bdSplashAd.loadAndShow(mSplashContainer);
    }

    void loadBDAdV2(String adName){
        doLoadBDAdV2(adName);
    }
    void doLoadBDAdV2(String adName){
        // The app id is chosen by suffix. A name ending in "bd" or "jj" gets its own id, and any
        // other name uses the default id.
        String adId = "YOUR_DEFAULT_APP_ID"; // 默认的appsid
        if (adName.endsWith("bd")) {
            adId = "YOUR_BD_APP_ID";
        } else if (adName.endsWith("jj")) {
            adId = "YOUR_JJ_APP_ID";
        }

        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("use_dialog_frame", "true");

        // Each suffix keeps its own SplashAd and listener field, so "jj", "bd" and other loads can
        // run at the same time without replacing each other.
        if (adName.endsWith("jj")) {
            bdSplashAdListenerJJ = new SplashAdListenerBd(adName, this);
            bdSplashAdJJ = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), bdSplashAdListenerJJ);
        }else if(adName.endsWith("bd")){
            bdSplashAdListenerBD = new SplashAdListenerBd(adName, this);
            bdSplashAdBD = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), bdSplashAdListenerBD);
        }else{
            bdSplashAdListener = new SplashAdListenerBd(adName, this);
            bdSplashAd = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), bdSplashAdListener);
        }

        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求

        // substring(0, 2) throws StringIndexOutOfBoundsException when adName has fewer than 2
        // characters.
        String lastName=adName.substring(0,2);

        // The lookup key is the first two characters plus "bd". For example, "xxjj" looks up
        // "xxbd".
        Integer lastPrice = adFixPriceMap.get(lastName + "bd");
        int price = 0;
        if (lastPrice != null) {
            price = lastPrice;
        }

        if (adName.endsWith("jj")) {
            bdSplashAdJJ.load();
        }else if(adName.endsWith("bd")){
            bdSplashAdBD.load();
        }else{
            bdSplashAd.load();
        }
    }
    void doLoadBDAdV2Bak(String adName){
        String adId = "YOUR_DEFAULT_APP_ID"; // 默认的appsid
        if (adName.endsWith("bd")) {
            adId = "YOUR_BD_APP_ID";
        } else if (adName.endsWith("jj")) {
            adId = "YOUR_JJ_APP_ID";
        }

        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("use_dialog_frame", "true");

        // This variant always stores the ad in the shared bdSplashAd field, so starting a second
        // load replaces the first one.
        bdSplashAd = new com.baidu.mobads.sdk.api.SplashAd(this, adId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                int price = 0;

                if (adName.endsWith("jj")||adName.endsWith("j")) {
                    try {
                        // A level that does not parse leaves the price at 0.
                        price = Integer.parseInt(bdSplashAd.getECPMLevel());
                    } catch (Exception e) {

                    }
                } else if (adName.endsWith("bd")||adName.endsWith("b")) {
                    Integer jjPrice = adFixPriceMap.get(adName);
                    if (jjPrice != null) {
                        price = jjPrice;
                    }
                }

                adPriceMap.put(adName, price);

                synchronized (adName) {
                    if (getAdIsShowV2(adName, 11) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 11);
                    adLoadSuccessFromAdDelegateV2(adName, price);
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdFailed(String err) {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 10) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 10);
                    adLoadFailFromAdDelegateV2(adName,"");
                    adLatch.countDown();
                }
            }

            @Override
            public void onAdPresent() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 22) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 22);
                    adPresentFromAdDelegateV2(adName);
                    // A present callback also counts down the latch, under its own event code 22.
                    // Together with load success, this can mean two count-downs for one ad.
                    adLatch.countDown();
                }
            }

            @Override
            public void onLpClosed() {
                adClosedFromAdDelegate();//广告页关闭
                if (bdSplashAd != null) {
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd = null;
                }
            }

            @Override
            public void onAdExposed() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 24) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 24);
                    adExposureFromAdDelegateV2(adName);//广告曝光
                }
            }

            @Override
            public void onAdSkip() {
                adClosedFromAdDelegate();//广告跳过
                if (bdSplashAd != null) {
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd = null;
                }
            }

            @Override
            public void onAdDismissed() {
                adClosedFromAdDelegate();//广告结束
                if (bdSplashAd != null) {
                    bdSplashAd.destroy();//销毁广告
                    bdSplashAd = null;
                }
            }

            @Override
            public void onAdClick() {
                synchronized (adName) {
                    if (getAdIsShowV2(adName, 30) == 1) {
                        //do nothing
                        return;
                    }
                    setAdIsShowV2(1, adName, 30);
                    adClickedFromAdDelegateV2(adName);//广告点击
                }
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        uploadAdRequestLogV2(adName, Constants.adType, "");//上报广告请求

        String lastName=adName.substring(0,2);

        // The fixed price from the paired "bd" entry becomes the bid floor. With no entry, the
        // floor is 0.
        Integer lastPrice = adFixPriceMap.get(lastName + "bd");
        int price = 0;
        if (lastPrice != null) {
            price = lastPrice;
        }

        bdSplashAd.setBidFloor(price);

        bdSplashAd.load();
    }

    @Override
    void loadKSAdBidding() {
        if (isAdShow == true) {
            return;
        }
        isAdShow = true;
        currentAdName = "ksb";

        // The load starts only once Constants.adInitKs is true. If it is still false after one
        // retry 500 ms later, the load is treated as a failure.
        if (Constants.adInitKs) {
            doLoadKsAdBidding();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Constants.adInitKs) {
                        doLoadKsAdBidding();
                    } else {
                        //延迟500毫秒后仍未初始化则按加载失败处理
                        adLoadFailFromAdDelegate("");
                    }
                }
            }, 500);
        }
    }

    void loadKSAdV2(String adName) {
        if (Constants.adInitKs) {
            doLoadKsAdV2(adName);
        } else {
            //未初始化时等待500毫秒再试一次
            try {
                // This sleep blocks the calling thread for 500 ms. That is a stall on the UI
                // thread if this is called from there.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupt during the wait is rethrown unchecked, so no count-down happens on
                // that path.
                throw new RuntimeException(e);
            }
            if (Constants.adInitKs) {
                doLoadKsAdV2(adName);
            } else {
                // If the SDK is still not initialised, the latch is counted down without calling
                // any delegate, so the waiter does not block on this network.
                adLatch.countDown();
            }
        }
    }
}
