/*
 * Receives splash callbacks from the com.qq.e SDK for one slot and forwards them to BaseAdActivity
 * under adName. Load, present, click, no-ad and exposure each report at most once per slot, by
 * checking and setting a coded flag while locked on adName. Load, present and no-ad each count
 * down adLatch, so one slot can release more than one count. A click (after a delay) or a
 * dismissal clears the BaseAdActivity field holding this slot's splash object, chosen by the
 * name's suffix.
 */
package com.quatevel.projphoto;

import android.os.Handler;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.MiscUtil;

public class SplashAdListenerQq implements SplashADListener {
    public BaseAdActivity baseAdActivity;
    public String adName;

    public SplashAdListenerQq(String adName, BaseAdActivity baseAdActivity) {
        this.adName = adName;
        this.baseAdActivity = baseAdActivity;
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        int price = 0; // ECPM
        // The suffix picks the price source. "jj" or "j" reads qqSplashADJJ's eCPM; "bd" or "b"
        // uses adFixPriceMap, or 0 if absent; any other name stays at 0. The price is stored
        // before the guard, so repeat loads still overwrite it.
        if (adName.endsWith("jj") || adName.endsWith("j")) {
            price = baseAdActivity.qqSplashADJJ.getECPM();
        }else if (adName.endsWith("bd") || adName.endsWith("b")) {
            // 兜底价格校准
            Integer fixPrice=baseAdActivity.adFixPriceMap.get(adName );
            if(fixPrice!=null){
                price = fixPrice .intValue();
            }
        }
        baseAdActivity.adPriceMap .put(adName ,price );

        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 11) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName, 11);
            // 请求广告成功
            baseAdActivity.adLoadSuccessFromAdDelegateV2(adName ,price );
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onADPresent() {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 22) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName ,22 );
            baseAdActivity.adPresentFromAdDelegateV2(adName);
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onADClicked() {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 30) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName ,30 );

            // 增加倒计时与广告可点击区间
            int adClickedTimeout = 5000;
            AppConfsV2 appConfs2 = MiscUtil.appConfMap.get("ad_clicked_timeout");
            if (appConfs2 != null) {
                try {
                    adClickedTimeout = Integer.parseInt(appConfs2.getKeyValue()) * 1000;
                } catch (Exception ex) {
                }
            }

            int finalAdClickedTimeout = adClickedTimeout;
            baseAdActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Handler is created inside runOnUiThread so it binds to the main looper.
                    // After the delay it drops the reference to this slot's splash object.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Only "jj" and "bd" have their own fields here, so a name like "qqj"
                            // clears qqSplashAD instead.
                            if (adName.endsWith("jj")) {
                                if (baseAdActivity.qqSplashADJJ != null) {
                                    baseAdActivity.qqSplashADJJ = null;
                                }
                            } else if (adName.endsWith("bd")) {
                                if (baseAdActivity.qqSplashADBD != null) {
                                    baseAdActivity.qqSplashADBD = null;
                                }
                            } else {
                                if (baseAdActivity.qqSplashAD != null) {
                                    baseAdActivity.qqSplashAD = null;
                                }
                            }
                        }
                    }, finalAdClickedTimeout);
                }
            });
            baseAdActivity.adClickedFromAdDelegateV2(adName);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 10) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName ,10 );
            // 请求广告失败
            baseAdActivity.adLoadFailFromAdDelegateV2(adName ,"" );
            baseAdActivity.adLatch.countDown();
        }
    }

    @Override
    public void onADDismissed() {
        // Dismissal ends the splash at once and clears the same suffix-chosen field as the click
        // timer.
        baseAdActivity.adClosedFromAdDelegate();
        if (adName.endsWith("jj")) {
            if (baseAdActivity.qqSplashADJJ != null) {
                baseAdActivity.qqSplashADJJ = null;
            }
        } else if (adName.endsWith("bd")) {
            if (baseAdActivity.qqSplashADBD != null) {
                baseAdActivity.qqSplashADBD = null;
            }
        } else {
            if (baseAdActivity.qqSplashAD != null) {
                baseAdActivity.qqSplashAD = null;
            }
        }
    }

    @Override
    public void onADExposure() {
        synchronized (adName) {
            if (baseAdActivity.getAdIsShowV2(adName, 24) == 1) {
                return;
            }
            baseAdActivity.setAdIsShowV2(1, adName ,24 );

            // 广告曝光
            baseAdActivity.adExposureFromAdDelegateV2(adName);
        }
    }

    @Override
    public void onADTick(long arg0) {
    }
}
