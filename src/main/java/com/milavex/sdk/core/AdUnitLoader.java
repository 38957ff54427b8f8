/*
 * Drives one ad load for a single code id through a status field: startRequest sets Loading, arms
 * a timeout task and hands loadRequest to RequestFactory. onAdSuccess moves Loading to Suc and
 * reports "respond", onCacheFinished sets Ready, and handleError resets to None. The timeout task
 * is shared by these paths and is cancelled on accepted success, on most errors and in destroy.
 * Subclasses supply requestAd, onAdError and onAdListLoaded. Bidding win and loss notices go
 * through an event sink attached lazily to the loaded ad unit.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.IBidding;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class AdUnitLoader implements IBidding {

    /**
     * A fresh UUID per startRequest; it is also written into loadRequest as its sub tag and
     * returned by getExtraInfo.
     */
    protected String loadId;

    /**
     * Must be assigned before startRequest runs, because startRequest writes the sub tag, request
     * id and timestamp into it.
     */
    protected AdSlotInfo loadRequest;

    protected final AdRequest adRequest;

    /**
     * Starts at None; moves to Loading, then Suc, then Ready along the happy path, and back to
     * None whenever handleError accepts an error.
     */
    protected AdStatus adStatus;

    /**
     * Non-null only between startRequest arming it and cancelTimeout clearing it.
     */
    protected TaskHelper.Task timeoutTask;

    protected String codeId;

    protected MilavexAdUnit adUnit;

    protected ArrayList cachedAds;

    protected int pollCount;

    /**
     * A positive value overrides the ad unit's own price in getBidPrice; 0 means no override.
     */
    protected int bidPrice;

    public void onActivityResumed(final Activity a) {
    }

    public void onActivityPaused(final Activity a) {
    }

    /**
     * codeId is copied from the request once here, so the request must be non-null.
     */
    public AdUnitLoader(AdRequest adRequest) {
        adStatus = AdStatus.AdStatusNone;
        cachedAds = new ArrayList();
        bidPrice = 0;
        this.adRequest = adRequest;
        this.codeId = adRequest.getCodeId();
    }

    /**
     * Flattens the loaded unit's fields into a map for the SDK-wide load listener, if one is
     * registered. Download app fields are added only for interaction type 3. adPrice here is the
     * unit's raw price, not getBidPrice. Any exception ends the report silently and does not
     * affect loading.
     */
    private void reportLoadSuccess(MilavexAdUnit milavexAdUnit) {
        try {
            HashMap params = new HashMap();
            params.put("codeId", milavexAdUnit.getCodeId());
            params.put("loadId", milavexAdUnit.getRequestId());
            params.put("interactionType", milavexAdUnit.getInteractionType());
            params.put("adTitle", milavexAdUnit.getTitle());
            params.put("adDesc", milavexAdUnit.getDesc());
            params.put("adType", milavexAdUnit.getAd_type());
            params.put("adPrice", milavexAdUnit.getPrice());
            params.put("isVideo", milavexAdUnit.isVideoAd());
            if (milavexAdUnit.getAdAppInfo() != null && milavexAdUnit.getInteractionType() == 3) {
                params.put("downloadAppName", milavexAdUnit.getAdAppInfo().getAppName());
                params.put("downloadAppPkg", milavexAdUnit.getAdAppInfo().getPackageName());
                params.put("downloadAppDeveloper", milavexAdUnit.getAdAppInfo().getDeveloper());
            }

            if (milavexAdUnit.getVideo() != null) {
                params.put("adVideoDuration", milavexAdUnit.getVideo().duration);
            }
            if(MilaVexSdk.getInstance().loadListener != null) {
                MilaVexSdk.getInstance().loadListener.loadSuccess(params);
            }

        }catch (Exception e){
            return;
        }
    }
    /**
     * Clearing the field makes repeated calls harmless.
     */
    protected void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * Maps the server code to a known AdError; unknown codes fall back to ERROR_AD_REQUEST
     * carrying the code and text in its message. The result is passed on as a "respond" error with
     * the flag set.
     */
    protected void handleErrorResponse(int code, String responseString) {
        Logger2.error((new StringBuilder()).append("---onErrorResponse: ").append(this.getClass().getSimpleName()).append(" ").append(code).append(" ").append(responseString).toString());
        AdError adError = AdError.getAdError(code);
        if (adError == null) {
            adError = AdError.ERROR_AD_REQUEST;
            adError.setMessage((new StringBuilder()).append("code:").append(code).append("msg: ").append(responseString).toString());
        }
        handleError(adError, true, "respond");
    }

    public abstract void requestAd(int i, String s, String s1, AdSlotInfo adSlotInfo);

    /**
     * Only stamps the time and reports a "request" event; unlike startRequest it changes no status
     * and arms no timeout.
     */
    public void sendRequest(AdSlotInfo adSlotInfo) {
        adSlotInfo.timestamp = System.currentTimeMillis();
        AnalyticsReporter.report("request", "", null, adSlotInfo, new RequestResultCallback(this, adSlotInfo));
    }

    public abstract void onAdError(AdError adError);

    public void onAdUnitReady(MilavexAdUnit milavexAdUnit, String s) {
    }

    public abstract void onAdListLoaded(List list, AdSlotInfo adSlotInfo);

    /**
     * Returns true when the error is applied and status is reset to None, and false when it is
     * ignored. Example: a "respond_timeout" while Loading cancels the timeout and resets to None
     * without an analytics error. A flagged "respond" error while Loading is reported and then
     * resets.
     */
    protected boolean handleError(AdError adError, boolean flag, String s) {
        Logger2.debug((new StringBuilder()).append("---handleError").append(" adStatus = ").append(adStatus).append(" category: ").append(s).append("  error = ").append(adError.getMessage()).append(" ").toString());
        // A flagged error cannot undo an ad that has already reached Ready.
        if (flag && adStatus == AdStatus.AdStatusReady) {
            return false;
        }
        if (adStatus == AdStatus.AdStatusSuc && (this instanceof BidAdManager)) {
            return false;
        }
        // A timeout during Loading or Suc only cancels and resets; it is not reported through
        // reportError.
        if ((adStatus == AdStatus.AdStatusLoading || adStatus == AdStatus.AdStatusSuc) && "respond_timeout".equals(s)) {
            cancelTimeout();
        } else {
            // In any other status a timeout is ignored.
            if ("respond_timeout".equals(s)) {
                return false;
            }
            // With the flag set and nothing in flight, the error is dropped.
            if (flag && adStatus == AdStatus.AdStatusNone) {
                return false;
            }
            cancelTimeout();
            AnalyticsReporter.reportError(s, adError, loadRequest, adUnit);
        }
        adStatus = AdStatus.AdStatusNone;
        return true;
    }

    public void destroy() {
        cancelTimeout();
    }

    public AdSlotInfo getLoadRequest() {
        return loadRequest;
    }

    public AdStatus getAdStatus() {
        return this.adStatus;
    }

    /**
     * Always holds codeId and loadId. Ad details are added only when an ad unit exists and the
     * current config's "adinfo" setting equals 1; with adinfo 0 the map keeps just those two
     * entries. An exception keeps whatever was added before it.
     */
    public HashMap getExtraInfo() {
        HashMap extraInfoMap = new HashMap();
        extraInfoMap.put("codeId", codeId);
        extraInfoMap.put("loadId", loadId);
        try {
            if (adUnit == null) {
                return extraInfoMap;
            }
            int adInfo = AdUnitUtils.getSettingInt(ConfigManager.getInstance().getCurrentConfig().commonConfig.extras, "adinfo");
            if (adInfo != 1) {
                Logger2.debug((new StringBuilder()).append("BaseAdManager getExtraInfo sdkConfig adinfo != 1").append(", adinfo = ").append(adInfo).append(", extraInfoMap = ").append(extraInfoMap).toString());
                return extraInfoMap;
            }
            extraInfoMap.put("interactionType", adUnit.getInteractionType());
            extraInfoMap.put("adTitle", adUnit.getTitle());
            extraInfoMap.put("adDesc", adUnit.getDesc());
            extraInfoMap.put("adType", adUnit.getAd_type());
            // Uses getBidPrice, so a positive bidPrice wins over the unit's own price.
            extraInfoMap.put("adPrice", getBidPrice());
            extraInfoMap.put("isVideo", adUnit.isVideoAd());
            if (adUnit.getAdAppInfo() != null && adUnit.getInteractionType() == 3) {
                extraInfoMap.put("downloadAppName", adUnit.getAdAppInfo().getAppName());
                extraInfoMap.put("downloadAppPkg", adUnit.getAdAppInfo().getPackageName());
                extraInfoMap.put("downloadAppDeveloper", adUnit.getAdAppInfo().getDeveloper());
            }
            // Video ads report the video url; all others report the image url.
            String videoUrl;
            if (adUnit.getVideo() != null) {
                extraInfoMap.put("adVideoDuration", adUnit.getVideo().duration);
                videoUrl = adUnit.getVideo().url;
            } else {
                videoUrl = adUnit.getImage_url();
            }
            extraInfoMap.put("url", videoUrl);
            extraInfoMap.put("creativeId", adUnit.getAdId());
            // A landing page is included only for interaction type 1.
            if (adUnit.getInteractionType() == 1) {
                extraInfoMap.put("landingPageUrl", adUnit.getLandingPage());
            }
        } catch (Exception e) {
        }
        Logger2.debug((new StringBuilder()).append("BaseAdManager getExtraInfo extraInfoMap = ").append(extraInfoMap).toString());
        return extraInfoMap;
    }

    /**
     * Returns null when no ad unit is loaded; otherwise it creates an AdEventReporter on first use
     * and stores it on the unit, so later calls share it.
     */
    public AdEventSink getSessionManager() {
        AdEventSink adEventSink = null;
        if (adUnit != null) {
            adEventSink = adUnit.getSessionManager();
            if (adEventSink == null) {
                adEventSink = new AdEventReporter();
                adUnit.setSessionManager(adEventSink);
            }
        }
        return adEventSink;
    }

    /**
     * Records a "lose" event with the caller's map when a sink exists. onLossNotified then runs
     * even when no ad unit is loaded.
     */
    @Override
    public final void sendLossNotification(Map notification) {
        AdEventSink sessionManager = getSessionManager();
        if (sessionManager != null) {
            ((AdEventReporter) sessionManager).trackEvent(adUnit, "lose", notification);
        }
        onLossNotified();
    }

    /**
     * Empty hook for subclasses, called after each loss notice.
     */
    protected void onLossNotified() {
    }

    /**
     * Records a "win" event; unlike the loss path, no subclass hook follows.
     */
    @Override
    public final void sendWinNotification(Map notification) {
        AdEventSink adEventSink = getSessionManager();
        if (adEventSink != null) {
            ((AdEventReporter) adEventSink).trackEvent(adUnit, "win", notification);
        }
    }

    /**
     * Accepts a unit only while Loading, and only if it is an image or video ad; other units fail
     * with ERROR_AD_INFORMATION_LOSE. On acceptance it stores the unit, sets Suc, builds the
     * extension map from the ad config and reports "respond". Any exception in that work becomes
     * an information-loss error and returns false.
     */
    protected boolean onAdSuccess(MilavexAdUnit milavexAdUnit) {
        // A result arriving after a timeout or error has reset status to None is ignored here.
        if (adStatus != AdStatus.AdStatusLoading) {
            return false;
        }
        cancelTimeout();
        if (milavexAdUnit != null && (milavexAdUnit.isImageAd() || milavexAdUnit.isVideoAd())) {
            try {
                Logger2.debug((new StringBuilder()).append("-----onSuccess: ").append(this.getClass().getSimpleName()).append(" ").append(milavexAdUnit.isImageAd()).append(" ").append(milavexAdUnit.isVideoAd()).append(" ")
                        .append(milavexAdUnit.getCodeId())
                        .toString());
                adUnit = milavexAdUnit;
                adStatus = AdStatus.AdStatusSuc;
                milavexAdUnit.setFullScreen(true);
                HashMap extStringMap = adUnit.getAdConfig().mapValue();
                AdUnitUtils.putExtraParams(milavexAdUnit, extStringMap);
                AdUnitUtils.putAdPoolParams(milavexAdUnit, extStringMap);
                // Price type and totals are sent only for interstitial or reward units.
                if (milavexAdUnit.interType() || milavexAdUnit.rewardType()) {
                    extStringMap.put("price_t", adUnit.calcType);
                    extStringMap.put("total", adUnit.total);
                    extStringMap.put("rTotal", adUnit.realTotal);
                }
                reportLoadSuccess(milavexAdUnit);
                // Example: an interValue of 120 against a price of 100 adds rPrice 100; an
                // interValue of 100 or less adds nothing.
                if (adUnit.interValue > adUnit.getPrice()) {
                    extStringMap.put("rPrice", adUnit.getPrice());
                }
                if (adUnit.delayFlag > 0) {
                    extStringMap.put("skip_d", adUnit.delayFlag);
                }
                if (milavexAdUnit.extValue > 0) {
                    extStringMap.put("s2_price", milavexAdUnit.extValue);
                }
                if (!TextUtils.isEmpty(milavexAdUnit.bucketId)) {
                    extStringMap.put("bucket_id", milavexAdUnit.bucketId);
                }
                // The inner catch keeps a malformed option from failing the whole success path.
                try {
                    // Shake is disabled only when the "disableShake" option is a Boolean true and
                    // the unit is a shake type. It is then marked in both the report map and the
                    // unit's settings.
                    if (adRequest.getExtOption() != null && adRequest.getExtOption().containsKey("disableShake") && (adRequest.getExtOption().get("disableShake") instanceof Boolean) && ((Boolean) adRequest.getExtOption().get("disableShake")).booleanValue() && milavexAdUnit.shakeType()) {
                        extStringMap.put("disableShake", 1);
                        adUnit.getSettingMap().put("shakeAdType", new ExtField(FieldType.TYPE_INT, Long.valueOf(1L)));
                    }
                } catch (Exception e) {
                }
                // Deeplink parameters are added only for interaction type 2.
                if (milavexAdUnit.getInteractionType() == 2) {
                    AdUnitUtils.putDeeplinkParams(milavexAdUnit, extStringMap);
                }
                AnalyticsReporter.report("respond", "", milavexAdUnit, loadRequest, new ExtStringSetter(this, extStringMap));
                return true;
            } catch (Exception e) {
                AdError informationLose = AdError.ERROR_AD_INFORMATION_LOSE;
                informationLose.setMessage(e.getMessage());
                handleError(informationLose, true, "respond");
            }
        } else {
            handleError(AdError.ERROR_AD_INFORMATION_LOSE, true, "respond");
        }
        return false;
    }

    /**
     * An empty or null message means caching succeeded: status becomes Ready and "ready" is
     * reported. Any other text becomes the message of a file download error. The current status is
     * not checked first.
     */
    protected boolean onCacheFinished(MilavexAdUnit milavexAdUnit, String str) {
        Logger2.debug((new StringBuilder()).append("---onCacheEnd: ").append(this.getClass().getSimpleName()).append(" ").append(str).toString());
        if (TextUtils.isEmpty(str)) {
            adStatus = AdStatus.AdStatusReady;
            AnalyticsReporter.report("ready", "", milavexAdUnit, loadRequest, new PointExtBuilder(this));
            return true;
        }
        AdError error = AdError.ERROR_AD_FILE_DOWNLOAD;
        error.setMessage(str);
        handleError(error, true, "respond_cacheend_error");
        return false;
    }

    /**
     * Fetches cached units for this code id and sub tag from the ad pool, chosen by a
     * FirstPriceSelector, and marks each as a pool hit with reason 6. Returns null when nothing
     * comes back or anything throws.
     */
    protected ArrayList loadFromAdPoolWhenTimeout() {
        try {
            Logger2.debug("----cacheV loadFromAdPoolWhenTimeout  ");
            ItemList list = AdPoolManager.fetchFromCache(loadRequest.getCodeId(), loadRequest.getSubTag(), new FirstPriceSelector(this), 6);
            if (list != null && list.items != null && !list.items.isEmpty()) {
                for (int i = 0; i < list.items.size(); i++) {
                    Logger2.debug((new StringBuilder()).append("----cacheV  ").append(((MilavexAdUnit) list.items.get(i)).adPoolReason).append(" 6").toString());
                    ((MilavexAdUnit) list.items.get(i)).adPoolHit = 1;
                    ((MilavexAdUnit) list.items.get(i)).adPoolReason = 6;
                }
                return (ArrayList) list.items;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Status is set to Loading and the timeout is armed before the request fields are filled and
     * the load starts, so a response arriving during the load already finds Loading. Any exception
     * stops the method silently, possibly after status is already Loading.
     */
    protected void startRequest(long delay) {
        try {
            adStatus = AdStatus.AdStatusLoading;
            DeviceIdentity.requesting = true;
            DeviceIdentity.getTracker().start();
            timeoutTask = new TimeoutTask(this);
            TaskHelper.runDelayedTask(timeoutTask, delay);
            // Each call gets a new id, which tags this load through the sub tag.
            loadId = UUID.randomUUID().toString();
            loadRequest.setSubTag(loadId);
            loadRequest.requestId = adRequest.getAppId();
            try {
                // The option is cast to Boolean; a value of another type throws into the inner
                // catch and leaves disableShake unchanged.
                if (adRequest.getExtOption() != null && adRequest.getExtOption().containsKey("disableShake")) {
                    loadRequest.disableShake = (Boolean) adRequest.getExtOption().get("disableShake");
                }
            } catch (Exception e) {
                // ignore
            }
            ConfigManager configManager = ConfigManager.getInstance();
            if (DeviceConstants.isDeviceHit(MilaVexSdk.getInstance().getContext(), configManager.getHookCheckMode())) {
                configManager.setState(1);
            }
            AdSlotInfo slotInfo = loadRequest;
            slotInfo.timestamp = System.currentTimeMillis();
            AnalyticsReporter.report("request", "", null, loadRequest, new RequestResultCallback(this, loadRequest));
            RequestFactory.loadAd(loadRequest, this);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Returns bidPrice if positive, else the loaded unit's price, else 0.
     */
    public int getBidPrice() {
        if (bidPrice > 0) {
            return bidPrice;
        }
        if (adUnit != null) {
            return adUnit.getPrice();
        }
        return 0;
    }
}
