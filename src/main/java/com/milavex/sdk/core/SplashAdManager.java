/*
 * Drives one splash ad through request, pricing, display and teardown. startTimeout picks a
 * timeout and starts the request. onAdListLoaded chooses a unit, possibly through the ad pool, and
 * reports load success on the main thread. play builds a SplashAdView in the given container.
 * onAdShow, onAdClicked and onAdClose track events and forward them to the SplashAdListener, and
 * onAdClose ends in destroy. The timedOut flag, set by onAdError, decides how late responses are
 * handled. A positive bidPrice overrides the unit's own price.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.SplashAdListener;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 这个类能处理开屏相关业务逻辑，如广告请求，广告展示，点击
 *
 */

public class SplashAdManager extends AdUnitLoader implements ListenerContract.Listener {

    private final SplashAdController splashHelper;
    /**
     * Passed to startRequest. A value of zero or less is replaced in startTimeout by the
     * configured video interval.
     */
    private long timeoutMillis;
    /**
     * While true, requestAd drops error results and onAdListLoaded only hands units to the pool
     * instead of showing them.
     */
    private boolean timedOut = false;
    /**
     * Once true, destroy returns early and onLandPageClose releases the controller and the unit
     * itself.
     */
    private boolean destroyed = false;
    SplashAdListener splashListener;
    SplashAdView adView;
    private String TAG = "SplashAdManager";
    ViewGroup container;
    /**
     * Both values are set in onAdShow: ccm from ClickCountUtils.getCcm and ccr from
     * nextRandomPercent. onAdClicked passes both to isClickOverLimit and stores the resolved ccr
     * back on the unit.
     */
    private int ccm;
    private int ccr;

    /**
     * Sets showToMediaCallBack before notifying, so onSplashAdShow fires at most once per unit
     * however many paths call this.
     */
    static void notifyShowOnce(SplashAdManager mgr) {
        MilavexAdUnit su = mgr.adUnit;
        if (su != null && !su.showToMediaCallBack) {
            su.showToMediaCallBack = true;
            SplashAdListener l = mgr.splashListener;
            if (l != null) l.onSplashAdShow();
        }
    }

    @Override
    public void onAdListLoaded(List list, AdSlotInfo slot) {
        try {

            // Only the first unit of the response is a candidate for display.
            ArrayList<MilavexAdUnit> adList = new ArrayList<>();
            if (!list.isEmpty()) {
                adList.add((MilavexAdUnit) list.get(0));
            }

            // A response that comes after an earlier one is priced against the current bid. For
            // example, a first unit with price 80 and extValue 10 scores 90. Against a bid of 100
            // the list is saved to the pool database and dropped. Against a bid of 90 or less,
            // loading goes on and the unit's cachePrice and bidPrice are set to the bid.
            if (loadRequest.sent) {
                int maxExtValue = getUnitPrice((ArrayList<MilavexAdUnit>) list);
                if (maxExtValue < getBidPrice()) {
                    AdUnitPoolDbHelper.saveAdUnits(loadRequest.getCodeId(), loadRequest.getSubTag(), (ArrayList<MilavexAdUnit>) list, 0);
                    return;
                } else {
                    if (!list.isEmpty() && list.get(0) != null) {
                        MilavexAdUnit su = (MilavexAdUnit) list.get(0);
                        su.cachePrice = bidPrice = getBidPrice();
                    }
                }
            }

            loadRequest.sent = true;

            // After a timeout, a late list only goes to the ad pool; nothing is shown or reported
            // to the listener.
            if (timedOut) {
                if (!adList.isEmpty()) {
                    AdPoolManager.getAd(loadRequest.getSubTag(), loadRequest.getCodeId(), adList, ads -> getUnitPrice(ads));
                }
                return;
            }

            if (adList.isEmpty()) {
                handleError(AdError.ERROR_AD_EXCEPTION, true, "respond");
                return;
            }

            // The pool is given getUnitPrice as its price function. When it returns no items, the
            // fresh first unit is used.
            ItemList ret = AdPoolManager.getAd(loadRequest.getSubTag(), loadRequest.getCodeId(), adList, ads -> getUnitPrice(ads));
            this.adUnit = (ret.items != null && !ret.items.isEmpty()) ? (MilavexAdUnit) ret.items.get(0) : (MilavexAdUnit) list.get(0);


            AdUnitUtils.assignMatchingExt(this.adUnit);

            // Load success is posted only if onAdSuccess accepts the unit and a listener is still
            // attached.
            if (onAdSuccess(this.adUnit) && this.splashListener != null && loadRequest != null) {
                TaskHelper.runOnMainThread(new AdLoadCallback2(this));
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        if (adView != null) {
            // Only pause and resume of the activity that hosts the stored container reach the
            // view.
            if (activity == ActivityAliveChecker.getActivity(container)) {
                adView.onResume();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (adView != null) {
            if (activity == ActivityAliveChecker.getActivity(container)) {
                adView.onPause();
            }
        }
    }

    public boolean isReady() {
        try {
            // Ready requires a readable source file, content ready in the controller, status
            // AdStatusReady and a valid unit. A null unit, or any exception, counts as not ready.
            if (adUnit != null) {
                File adFile = new File(adUnit.getAdSourceFilePath());
                boolean valid = adFile.canRead() && splashHelper.isContentReady(adUnit) && adStatus == AdStatus.AdStatusReady && adUnit.isValid();
                return valid;
            }
        } catch (Exception e) {
            Logger2.error("SplashAdManager isReady error: ", e);
            AnalyticsReporter.reportException(e);
        }
        return false;
    }

    public SplashAdManager(AdRequest adRequest, SplashAdListener splashListener, long timeoutMillis) {
        super(adRequest);
        this.adStatus = AdStatus.AdStatusNone;
        this.timeoutMillis = timeoutMillis;
        this.splashListener = splashListener;

        loadRequest = new AdSlotInfo(adRequest, 1);
        splashHelper = new SplashAdController(this);
    }

    /**
     * Scores only the first unit: price plus extValue, for example 50 + 5 = 55. A null list, an
     * empty list or a null first element score 0.
     */
    private int getUnitPrice(ArrayList<MilavexAdUnit> lists) {
        int maxPrice = 0;
        if (lists != null && !lists.isEmpty() && lists.get(0) != null) {
            MilavexAdUnit su = lists.get(0);
            maxPrice = su.getPrice() + su.extValue;
        }
        return maxPrice;
    }

    @Override
    public void requestAd(int resultCode, String message, String bidName, AdSlotInfo adSlotInfo) {
        // 如果已经超时，不处理请求结果。
        if (timedOut) return;
        handleErrorResponse(resultCode, message);
    }

    /**
     * Checks run in this order: validity, then readiness, then container. So a null container with
     * an unready ad reports ERROR_AD_NOT_READY. The container is kept so that lifecycle callbacks
     * can match its activity.
     */
    public void play(ViewGroup container) {

        if (adUnit != null && !adUnit.isValid()) {
            handleError(AdError.ERROR_AD_NOT_VALID, false, "play");
            return;
        }

        if (!isReady()) {
            handleError(AdError.ERROR_AD_NOT_READY, false, "play");
            return;
        }

        if (container == null) {
            handleError(AdError.ERROR_AD_CONTAINER_IS_NULL, false, "play");
            return;
        }
        this.container = container;
        // The controller loads the unit before the view is created and shown.
        splashHelper.load(adUnit);
        adView = new SplashAdView(container.getContext(), loadRequest, adUnit);
        adView.setListener(new SplashEventForwarder(this));
        adView.show(container);
    }


    @Override
    public void onAdError(AdError error) {
        // timedOut is set before the pool lookup and cleared only when pooled units exist. Those
        // units then go through onAdListLoaded like a normal response, including the bid check if
        // a request was already sent.
        timedOut = true;

        ArrayList<MilavexAdUnit> adUnits = loadFromAdPoolWhenTimeout();
        if (adUnits != null && !adUnits.isEmpty()) {
            timedOut = false;
            onAdListLoaded(adUnits, loadRequest);
        } else {
            handleError(error, true, "respond_timeout");
        }
    }


    @Override
    public void onAdUnitReady(MilavexAdUnit adUnit, String adilogId) {
        try {
            // The ready time and UnitReadyTask happen only when onCacheFinished accepts the unit.
            if (onCacheFinished(adUnit, adilogId)) {
                if (adUnit != null)
                    AdUnitUtils.markReadyTime(adUnit.getCodeId());

                TaskHelper.runOnMainThread(new UnitReadyTask(this));
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public boolean handleError(AdError error, boolean notify, String where) {

        // ErrorTask is posted and the controller released only when the base class accepts the
        // error. This override returns false in every case.
        if (super.handleError(error, notify, where)) {
            TaskHelper.runOnMainThread(new ErrorTask(this, notify, error));
            if (splashHelper != null)
                splashHelper.releaseController();
        }
        return false;
    }

    public void onAdClicked() {
        Logger2.info(TAG + "---onAdClicked----");
        Logger2.info("---onAdClicked----");
        // The status and ccr are updated and mcr reset for every click, even one that
        // isClickOverLimit flags.
        this.adStatus = AdStatus.AdStatusClick;
        if (adUnit != null)
            adUnit.mcr = 0;
        // When the check is true the listener is not told about this click.
        boolean isRandom = ClickCountUtils.isClickOverLimit(ccm, ccr);
        if (isRandom) {
            Logger2.debug("SplashAdManager onAdClicked ---------  mCCM > mCCR  " + ccm + "  " + ccr);
        }
        ccr = ClickCountUtils.resolveCc(ccm, ccr, isRandom);
        if (adUnit != null)
            adUnit.ccr = ccr;

        // 判断是否应该触发点击回调
        if (isRandom)
            return;

        if (splashListener != null)
            splashListener.onSplashAdClick();

    }

    public void onLandPageClose() {
        Logger2.info(TAG + "---onLandPageClose--");
        AnalyticsReporter.reportEvent("landing_page_close", "", adUnit);
        // After destroy, landing-page close still releases the controller and any unit that
        // remains.
        if (destroyed) {
            if (splashHelper != null) {
                splashHelper.releaseController();
            }
            if (adUnit != null) {
                adUnit.destroy();
                adUnit = null;
            }
        }
    }

    public void onLandPageShow() {
        Logger2.info(TAG + "-----onLandPageShow---");
        AnalyticsReporter.reportEvent("landing_page_show", "", adUnit);
    }

    @Override
    public void destroy() {
        // cancelTimeout runs on every call, repeated ones included; the teardown below runs only
        // once. The listener is cleared so that later events are not forwarded.
        cancelTimeout();

        if (destroyed)
            return;

        destroyed = true;

        if (splashHelper != null) {
            splashHelper.destroy();
        }

        if (adView != null) {
            adView.destroy();
            adView = null;
        }

        if (adUnit != null) {
            adUnit.destroy();
            adUnit = null;
        }
        this.splashListener = null;
        adStatus = AdStatus.AdStatusNone;
    }


    @Override
    public int getBidPrice() {

        // The price is chosen in this order: a positive bidPrice set in onAdListLoaded, then the
        // unit's price plus extValue, then the base class value.
        if (bidPrice > 0)
            return bidPrice;

        if (adUnit != null) {
            return adUnit.getPrice()+adUnit.extValue;
        } else {
            return super.getBidPrice();
        }
    }


    public void retryPlay() {
        // Only tracks a "play" event through the session manager; the view is not shown again.
        if (getSessionManager() != null) {
            getSessionManager().trackPlayEvent(adUnit, "play");
        }
    }

    public void startTimeout() {
        timedOut = false;
        try {
            HashMap<String, Object> extOption = adRequest.getExtOption();
            // A "timeout" ext option overrides the constructor value. For example, "3000" gives
            // 3000 ms. A value that fails to parse, or a null option map, is skipped by the empty
            // catch. If the result is 0 or missing with a constructor value of 0,
            // getVideoIntervalMs is used.
            if (extOption.containsKey("timeout")) {
                Object timeout = extOption.get("timeout");
                timeoutMillis = Long.parseLong(timeout.toString());
            }
        } catch (Exception e) {
        }
        if (timeoutMillis <= 0) {
            timeoutMillis = ConfigManager.getInstance().getVideoIntervalMs();
        }
        startRequest(timeoutMillis);
    }


    public void onAdClose(boolean isSkip) {
        Logger2.info(TAG + "---onAdClose----" + isSkip);
        this.adStatus = AdStatus.AdStatusClose;
        if (adUnit != null) {
            AdEventSink sessionManager = adUnit.getSessionManager();
            if (sessionManager != null) {
                // closeType is 1 for a skip and 0 otherwise. The close is reported before the
                // listener hears of it, and destroy then ends the manager.
                adUnit.closeType = isSkip ? 1 : 0;
                ((AdEventReporter) sessionManager).reportClose(adUnit);
            }
        }
        if (splashListener != null)
            splashListener.onSplashAdClose(isSkip);
        destroy();
    }

    public void onAdShow(MilavexAdUnit adUnit) {
        try {
            Logger2.info(TAG + "---onAdShow----");
            this.adStatus = AdStatus.AdStatusPlaying;

            // A session manager is created when missing, so the "show" event below always has a
            // reporter.
            if (adUnit.getSessionManager() == null) {
                AdEventReporter sessionManager = new AdEventReporter();
                adUnit.setSessionManager(sessionManager);
            }
            AdUnitUtils.recordExposureShow(adUnit.getCodeId());

            // The shown unit is removed from the pool database by its log id.
            AdUnitPoolDbHelper.deleteByAdLogId(adUnit.getCodeId(), adUnit.getLogId());
            ccm = ClickCountUtils.getCcm(this.adUnit);
            ccr = ClickCountUtils.nextRandomPercent();
            adUnit.ccm = ccm;
            adUnit.ccr = ccr;
            AdUnitCache.record(adUnit);
            if (adView != null) {
                adView.setState(0);
            }
            if (this.adUnit != null) {
                AdEventSink sessionManager = this.adUnit.getSessionManager();
                if (sessionManager != null && adView != null && adView.getEvent() != null) {
                    MilavexAdUnit adUnit2 = this.adUnit;
                    HashMap<String, Object> data = adView.getEvent().mapValue();
                    try {
                        // The view's event map is extended with the unit's extra params. A failure
                        // there still sends the event with whatever the map holds.
                        if (data == null) {
                            data = new HashMap<>();
                        }
                        AdUnitUtils.putExtraParams(this.adUnit, data);
                    } catch (Exception ignored) {
                    }

                    ((AdEventReporter) sessionManager).trackEvent(adUnit2, "show", data);
                }
            }

            // With an impression time, the show callback is left to the delayed ShowTask.
            // Otherwise the once-only check here fires it at once.
            if (AdUnitUtils.hasImpressionTime(this.adUnit)) {
                Logger2.debug("Show splash enter");
                TaskHelper.runOnMainThreadDelayed(new ShowTask(this), AdUnitUtils.getImpressionTime(this.adUnit));
            } else {
                // 判断一下如果没有定时获曝光，在这里进行一次辨识
                if (this.adUnit != null && !this.adUnit.showToMediaCallBack) {
                    this.adUnit.showToMediaCallBack = true;
                    if (this.splashListener != null) {
                        this.splashListener.onSplashAdShow();
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }


}
