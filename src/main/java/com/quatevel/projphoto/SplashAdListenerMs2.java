/*
 * Receives Meishu splash events for one slot and reports them to BaseAdActivity under adName. The
 * present, error, click and exposure reports, and the latch release in onAdReady, each run at most
 * once per slot. Each first checks its own coded flag through getAdIsShowV2 and then sets it with
 * setAdIsShowV2. onAdReady stores the ad in a field chosen by name, attaches the
 * click/exposure/close listener and records the price. In this file, onAdReady and onAdError are
 * the only callbacks that count down adLatch.
 */
package com.quatevel.projphoto;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdEventListener;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdErrorInfo;

public class SplashAdListenerMs2 implements SplashAdEventListener {
  private final String TAG = SplashAdListenerMs2.class.getName();
  public BaseAdActivity baseAdActivity;
    public String adName;
  public SplashAdListenerMs2(String adName, BaseAdActivity baseAdActivity) {
    this.adName = adName;
    this.baseAdActivity = baseAdActivity;
  }

  @Override
  public void onAdPresent(ISplashAd splashAd) { // 广告成功展示时调用
    SplashAdEventListener.super.onAdPresent(splashAd);

    // The check-then-set pair is locked on this listener's adName string, so two callbacks for the
    // same slot cannot both pass the flag test.
    synchronized (adName) {
      if (baseAdActivity.getAdIsShowV2(adName, 22) == 1) {
        return;
      }
      baseAdActivity.setAdIsShowV2(1, adName ,22 );

      baseAdActivity.adPresentFromAdDelegateV2(adName);
    }
  }

  @Override
  public void onAdSkip(ISplashAd splashAd) { // 用户点击跳过时调用
    SplashAdEventListener.super.onAdSkip(splashAd);
    // Skip and natural time-over both end the splash the same way a close does.
    baseAdActivity.adClosedFromAdDelegate();
  }

  @Override
  public void onAdTimeOver(ISplashAd splashAd) { // 广告播放结束时调用（自然播放结束）
    SplashAdEventListener.super.onAdTimeOver(splashAd);
    baseAdActivity.adClosedFromAdDelegate();
  }

  @Override
  public void onAdTick(long timeLimit) {
    SplashAdEventListener.super.onAdTick(timeLimit);
  }

  @Override
  public void onAdError(AdErrorInfo errorInfo) {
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
  public void onAdReady(ISplashAd splashAd) { // 广告加载成功时调用
    splashAd.setInteractionListener(new InteractionListener() {
      @Override
      public void onAdClicked() { // 用户点击广告时调用
        synchronized (adName) {
          if (baseAdActivity.getAdIsShowV2(adName, 30) == 1) {
            return;
          }
          baseAdActivity.setAdIsShowV2(1, adName ,30 );

          baseAdActivity.adClickedFromAdDelegateV2(adName);
        }
      }

      @Override
      public void onAdExposure() { // 广告曝光时调用
        synchronized (adName) {
          if (baseAdActivity.getAdIsShowV2(adName, 24) == 1) {
            return;
          }
          baseAdActivity.setAdIsShowV2(1, adName ,24 );

          baseAdActivity.adExposureFromAdDelegateV2(adName);
        }
      }

      @Override
      public void onAdClosed() { // 广告关闭时调用
        baseAdActivity.adClosedFromAdDelegate();
      }
    });

    // Only the exact name "ms" goes to msSplashAdBD2; every other name, for example "msjj", lands
    // in msSplashAdJJ2.
    if (adName.equals("ms" )) {
      baseAdActivity.msSplashAdBD2 = splashAd;
    } else {
      baseAdActivity.msSplashAdJJ2 = splashAd;
    }

    int price = 0; // 美数ECPM
    // Price example: "msjj" uses the ad data's price. "ms" with adFixPriceMap {ms=50} reports 50,
    // and reports 0 when it has no entry.
    if (adName.endsWith("jj")) {
      price = splashAd.getData().getPrice();
    } else {
      // 兜底价格校准
      Integer fixPrice=baseAdActivity.adFixPriceMap.get(adName );
      if(fixPrice!=null){
        price = fixPrice.intValue();
      }
    }
    // 请求广告成功
    baseAdActivity.adLoadSuccessFromAdDelegateV2(adName, price);
    baseAdActivity.adPriceMap .put(adName ,price );

        // Load success is reported on every call, but this slot's latch count is released only
        // once. Unlike the other guards in this class, this one is locked on the latch.
        synchronized (baseAdActivity.adLatch) {
          if (baseAdActivity.getAdIsShowV2(adName, 11) == 1) {
            return;
          }
          baseAdActivity.setAdIsShowV2(1, adName, 11);
          baseAdActivity.adLatch.countDown();
        }
  }
}
