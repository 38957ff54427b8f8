/*
 * Runs one interstitial or reward ad slot: it loads, prices, caches and plays units and forwards
 * playback events to the listeners. startCacheTimeout picks a timeout and starts the request.
 * onAdListLoaded then prepares the returned units with prepareUnits, lets AdPoolSelector swap in a
 * pooled list, caches the result and posts the load callback. onAdUnitReady follows once caching
 * finishes. If the timeout fires first, onAdError falls back to the ad pool and sets
 * cacheTimedOut, which sends later responses into the pool instead of the listeners. play assigns
 * the click rolls and hands the unit to AdActionController. Its callbacks (onAdShow, onAdClicked,
 * onAdClose and others) reach a listener only when the current unit's interType or rewardType
 * matches it.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.os.Bundle;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.InterstitialAdListener;
import com.milavex.sdk.api.RewardAdListener;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class InterstitialAdManager extends AdUnitLoader implements ListenerContract.Listener {
    /**
     * Set by onLandPageShow; landing_page_close is reported only after a show has been seen.
     */
    private boolean landingPageShown = false;
    /**
     * True between a cache timeout and either a successful pool fallback or the next
     * startCacheTimeout. While true, responses go to handleCacheTimeout and requestAd returns
     * early.
     */
    private boolean cacheTimedOut = false;
    /**
     * Per-play click roll (0 to 99, or 102 after an over-limit click) and cc_m limit, both set in
     * play and read in onAdClicked.
     */
    private int ccr;
    private int ccm;
    final InterstitialAdListener interstitialListener;
    final RewardAdListener rewardListener;
    final AdActionController adPlayer;

    /**
     * Selects the units to show and stamps index, total, realTotal and the portrait flag on each.
     * pollCount 5 is the multi-unit mode; every other mode keeps at most two units. An empty or
     * null list gives an empty result.
     */
    private ArrayList prepareUnits(List list) {
        ArrayList arrayList = new ArrayList();
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        boolean flag;
        // In multi-unit mode, when the first unit is not a video, every video unit is removed from
        // the caller's list. total keeps the size from before removal and realTotal the size
        // after: [image, video, image] gives total 3 and realTotal 2.
        if (pollCount == 5) {
            int flg = list.size();
            if (list.size() > 1) {
                if (!((MilavexAdUnit) list.get(0)).isVideoAd()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext())
                            break;
                        Object obj = iterator.next();
                        if (obj != null && ((MilavexAdUnit) obj).isVideoAd())
                            iterator.remove();
                    } while (true);
                }
            }
            int orientation = resolveOrientation(list);
            // orientation 2 is landscape
            flag = orientation != 2;
            for (int i = 0; i < list.size(); i++) {
                MilavexAdUnit iAdUnit = (MilavexAdUnit) list.get(i);
                iAdUnit.index = i;
                iAdUnit.total = flg;
                iAdUnit.realTotal = list.size();
                iAdUnit.setFactor();
                // Each later unit gets the macro keys of the whole list here; the first unit is
                // updated only after the loop, once every unit has its index and total.
                if (i > 0)
                    iAdUnit.updateMultiMacroKeys(list);
                iAdUnit.setPortrait(flag);
                arrayList.add(iAdUnit);
            }

            ((MilavexAdUnit) list.get(0)).updateMultiMacroKeys(list);
        } else {
            MilavexAdUnit iAdUnit1;
            // Only a list of exactly three loses its third unit. A list of four or more is not
            // trimmed and falls through to the single-unit branch.
            if (list.size() == 3)
                list.remove(2);
            if (list.size() == 2) {
                // True when both units agree on downloadInteractionType, and then both are kept.
                // When one is a download unit and the other is not, only the first is kept, with
                // total 2 and realTotal 1.
                if ((!((MilavexAdUnit) list.get(0)).downloadInteractionType() || ((MilavexAdUnit) list.get(1)).downloadInteractionType()) && (((MilavexAdUnit) list.get(0)).downloadInteractionType() || !((MilavexAdUnit) list.get(1)).downloadInteractionType())) {
                    for (int k = 0; k < list.size(); k++) {
                        MilavexAdUnit iAdUnit3 = (MilavexAdUnit) list.get(k);
                        iAdUnit3.total = list.size();
                        iAdUnit3.realTotal = list.size();
                        iAdUnit3.index = k;
                        arrayList.add(iAdUnit3);
                        iAdUnit3.initMacroKeys();
                    }

                } else {
                    iAdUnit1 = ((MilavexAdUnit) list.get(0));
                    iAdUnit1.realTotal = 1;
                    iAdUnit1.total = 2;
                    iAdUnit1.index = 0;
                    arrayList.add(iAdUnit1);
                }
            } else {
                iAdUnit1 = ((MilavexAdUnit) list.get(0));
                iAdUnit1.total = 1;
                iAdUnit1.realTotal = 1;
                iAdUnit1.index = 0;
                arrayList.add(iAdUnit1);
            }
            // Orientation is resolved from the incoming list but applied only to the kept units.
            int orientation = resolveOrientation(list);
            flag = orientation != 2;
            for (Iterator iterator1 = arrayList.iterator(); iterator1.hasNext(); ) {
                MilavexAdUnit iAdUnit2 = (MilavexAdUnit) iterator1.next();
                if (iAdUnit2 != null)
                    iAdUnit2.setPortrait(flag);
            }

        }
        return arrayList;
    }

    /**
     * Posts the success callback on the main thread only if the current unit passes isCacheValid.
     * Otherwise it reports respond_cacheend_error and posts FailNotifyTask only when the base
     * handler accepts the error.
     */
    private void notifyCacheSuccess() {
        if (!isCacheValid(adUnit)) {
            Logger2.error("InterstitialAdManager onSuccess call Fail ");
            AdError error = AdError.ERROR_AD_EXCEPTION;
            error.setMessage("onSuccess fail");
            if (super.handleError(error, true, "respond_cacheend_error")) {
                TaskHelper.runOnMainThread(new FailNotifyTask(this, true, error));
            }
            return;
        }
        TaskHelper.runOnMainThread(new InterstitialLoadCallback(this));

    }

    @Override
    public void destroy() {
        // Cancels the pending timeout, stops the player, resets the status and destroys and drops
        // the unit, so isReady reports false afterwards.
        cancelTimeout();
        Logger2.info("InterstitialAdManager destroyAd ---------");
        if (adPlayer != null)
            adPlayer.stop();
        adStatus = AdStatus.AdStatusNone;
        if (adUnit != null) {
            adUnit.destroy();
            adUnit = null;
        }
    }

    /**
     * A null activity or an invalid unit reports an error to the listeners instead of playing.
     */
    public void play(Activity activity) {
        if (activity == null) {
            handleError(AdError.ERROR_AD_ACTIVITY_IS_NULL, false, "play");
        } else {
            if (null != adUnit) {
                if (!adUnit.isValid()) {
                    handleError(AdError.ERROR_AD_NOT_VALID, false, "play");
                    return;
                }
            }
            if (adUnit.getSessionManager() == null) {
                AdEventReporter sessionManager = new AdEventReporter();
                adUnit.setSessionManager(sessionManager);
            }
            // A fresh 0 to 99 roll is drawn for each play and paired with the unit's cc_m. Both
            // are also stored on the unit so putCcParams can send them.
            ccr = ClickCountUtils.nextRandomPercent();
            ccm = ClickCountUtils.getCcm(adUnit);
            if (adUnit != null) {
                adUnit.ccm = ccm;
                adUnit.ccr = ccr;
            }

            AdUnitCache.add(adUnit);
            Bundle bundle = new Bundle();
            bundle.putBoolean("enableKeepOn", true);
            bundle.putBoolean("enableScreenLockDisplayAd", true);

            // The uuids of all cached units, in list order, go to the player alongside the unit
            // being shown.
            ArrayList<String> uuidList = new ArrayList<>();
            if (cachedAds != null) {
                for (int i = 0; i < cachedAds.size(); i++) {
                    uuidList.add(((MilavexAdUnit) cachedAds.get(i)).getUuid());
                }
            }
            bundle.putStringArrayList("uuidList", uuidList);

            if (adPlayer != null) {
                adPlayer.show(activity, adUnit, bundle);
            } else {
                handleError(AdError.ERROR_AD_PLAY, false, "play");
            }
        }
    }

    @Override
    public int getBidPrice() {
        try {
            if (bidPrice > 0)
                return bidPrice;
            else {
                return calcPrice(cachedAds);
            }
        } catch (Exception e) {
            return super.getBidPrice();
        }
    }

    /**
     * Ready means a unit exists, its source file is readable and the status is AdStatusReady. An
     * unreadable file is tolerated only for image or video units with streaming enabled, and then
     * the unit's own validity decides. Any throwable is reported and gives false.
     */
    public boolean isReady() {
        boolean flag = true;
        try {
            if (adUnit == null) {
                flag = false;
            } else {
                File file = new File(adUnit.getAdSourceFilePath());
                if (!file.canRead()) {
                    if (DeviceUtils.isStreamingEnabled() && (adUnit.isImageAd() || adUnit.isVideoAd()))
                        return adUnit.isValid();
                    flag = false;
                } else if (adStatus != AdStatus.AdStatusReady)
                    return false;
            }
        } catch (Throwable e) {
            Logger2.warn(String.format("Interstitial ad mgr isReady error: %s", new Object[]{e}));
            AnalyticsReporter.reportError(e);
            return false;
        }
        return flag;
    }

    public void startCacheTimeout() {
        long timeoutMillis = 0L;
        // Cleared so an earlier timeout does not redirect responses to this request.
        cacheTimedOut = false;
        try {
            // The request's timeout extra is taken as milliseconds; a value that cannot be parsed
            // leaves 0.
            if (adRequest.getExtOption() != null && adRequest.getExtOption().containsKey("timeout")) {
                timeoutMillis = Long.parseLong(adRequest.getExtOption().get("timeout").toString());
            }
        } catch (Exception e) {
            // fall back to the configured timeout below
        }

        // With no positive extra, the image config's loadTimeout is read as seconds, with null or
        // values below 1 replaced by 20. For example, 5 gives 5000 ms; no config at all gives
        // 20000 ms.
        if (timeoutMillis <= 0) {
            ConfigManager configManager = ConfigManager.getInstance();
            if (configManager.getImageConfig() != null) {
                Integer timeout = configManager.getImageConfig().loadTimeout;
                if (timeout == null) {
                    timeout = 20;
                }
                if (timeout < 1) {
                    timeout = 20;
                }
                timeoutMillis = timeout * 1000L;
            } else {
                timeoutMillis = 20 * 1000L;
            }
        }
        startRequest(timeoutMillis);
    }

    public void onAdClicked() {
        Logger2.info("---onAdClicked----");
        adStatus = AdStatus.AdStatusClick;

        if (adUnit != null) {
            // Clearing mcr stops putCcParams from adding the mcr entry after the first click.
            adUnit.mcr = 0;
        }

        // Example: ccm 80 and ccr 30 are over the limit, so ccr becomes 102 and the listeners hear
        // nothing. The next click compares 80 with 102, is not over the limit and is forwarded. A
        // ccm of -1 never suppresses a click.
        boolean isClickOverLimit = ClickCountUtils.isClickOverLimit(ccm, ccr);
        if (isClickOverLimit) {
            Logger2.debug("InterstitialAdManager onAdClicked ---------  mCCM > mCCR  " + ccm + "  " + ccr);
        }
        ccr = ClickCountUtils.resolveCc(ccm, ccr, isClickOverLimit);
        if (adUnit != null) {
            adUnit.ccr = ccr;
        }

        if (isClickOverLimit) {
            return;
        }

        if (hasInterstitialListener())
            interstitialListener.onInterstitialAdClick();

        if (hasRewardListener())
            rewardListener.onRewardAdClick();

    }

    /**
     * Records the exposure, marks that the show reached the listeners so onAdClose will not
     * forward it again, and deletes the unit's row from the pool database by log id.
     */
    public void onAdShow(MilavexAdUnit iAdUnit) {
        adStatus = AdStatus.AdStatusPlaying;
        if (iAdUnit != null) {
            AdUnitUtils.recordExposureShow(iAdUnit.getCodeId());
            iAdUnit.showToMediaCallBack = true;
            AdUnitPoolDbHelper.deleteByAdLogId(iAdUnit.getCodeId(), iAdUnit.getLogId());
        }
        if (hasInterstitialListener())
            interstitialListener.onInterstitialAdShow();
        if (hasRewardListener())
            rewardListener.onRewardAdShow();
    }

    public void onAdShowFailed(String msg) {
        AdError error = AdError.ERROR_AD_PLAY;
        error.setMessage(msg);
        if (super.handleError(error, false, "show"))
            TaskHelper.runOnMainThread(new FailNotifyTask(this, false, error));
    }

    /**
     * Timeout path. The flag is cleared before a pooled list is passed to onAdListLoaded;
     * otherwise that call would send the list to handleCacheTimeout instead of delivering it.
     */
    @Override
    public void onAdError(AdError err) {
        cacheTimedOut = true;
        Logger2.debug("----cacheV handlerTimeOut ");
        ArrayList list = loadFromAdPoolWhenTimeout();
        if (list != null) {
            cacheTimedOut = false;
            onAdListLoaded(list, loadRequest);
        } else if (super.handleError(err, true, "respond_timeout"))
            TaskHelper.runOnMainThread(new FailNotifyTask(this, true, err));
    }

    @Override
    public void onAdListLoaded(List list, AdSlotInfo adSlotInfo) {
        // A response arriving after the timeout only feeds the pool.
        if (cacheTimedOut) {
            handleCacheTimeout(list);
            return;
        }

        // sent means a result has already been handled. A later list priced below the current bid
        // is saved to the pool and dropped. Otherwise its first unit records the current bid as
        // cachePrice.
        if (loadRequest.sent) {
            if (calcPrice((ArrayList) list) < getBidPrice()) {
                AdUnitPoolDbHelper.saveAdUnits(loadRequest.getSubTag(), loadRequest.getCodeId(), (ArrayList) list, 0);
                return;
            } else {
                if (!list.isEmpty() && list.get(0) != null) {
                    bidPrice = getBidPrice();
                    ((MilavexAdUnit) list.get(0)).cachePrice = bidPrice;
                }
            }
        }
        loadRequest.sent = true;
        try {
            cachedAds.clear();
            cachedAds.addAll(prepareUnits(list));
            if (!cachedAds.isEmpty()) {
                int price = ((MilavexAdUnit) cachedAds.get(0)).getPrice();
                adUnit = (MilavexAdUnit) cachedAds.get(0);
                // The selector may return a different pooled list priced by calcPrice; the
                // reference check detects that and moves the current unit to its head.
                ItemList itemList = AdPoolSelector.getAdFromPool(loadRequest.getCodeId(), loadRequest.getSubTag(),
                        cachedAds, units -> calcPrice(units));

                if (itemList.items != cachedAds) {
                    cachedAds.clear();
                    cachedAds.addAll(itemList.items);
                    adUnit = (MilavexAdUnit) cachedAds.get(0);
                }
                AdUnitUtils.tryAssignAny(cachedAds);

                // Called again so the first unit's interValue reflects the final list.
                calcPrice(cachedAds);
                Logger2.debug("----cacheV Manger 最新请求返回价格: " + price + " 给出去价格: " + calcPrice(cachedAds));
                for (int i = 0; i < cachedAds.size(); i++) {
                    AdUnitCache.add((MilavexAdUnit) cachedAds.get(i));
                }
                notifyCacheSuccess();
                return;
            }

            // Reached when prepareUnits kept nothing; this overridden handleError posts
            // FailNotifyTask itself.
            handleError(AdError.ERROR_AD_EXCEPTION, true, "respond");
        } catch (Throwable t) {
            Logger2.error((new StringBuilder()).append("InterstitialAdManager Throwable  e ").append(t.getMessage()).toString());

            AdError error = AdError.ERROR_AD_EXCEPTION;
            error.setMessage(t.getMessage());
            if (super.handleError(error, true, "respond_cacheend_error"))
                TaskHelper.runOnMainThread(new FailNotifyTask(this, true, error));
            t.printStackTrace();
        }

    }

    /**
     * cacheType becomes pollCount, which selects the mode in prepareUnits and calcPrice. The
     * player is created with this manager.
     */
    public InterstitialAdManager(AdRequest adReq, InterstitialAdListener intsAdLsner, RewardAdListener rewardAdLsner, int cacheType) {

        super(adReq);
        landingPageShown = false;
        cacheTimedOut = false;
        adStatus = AdStatus.AdStatusNone;
        pollCount = cacheType;
        interstitialListener = intsAdLsner;
        rewardListener = rewardAdLsner;
        loadRequest = new AdSlotInfo(adReq, cacheType);
        adPlayer = new AdActionController(this);

    }

    /**
     * Prices a unit list and, for multi-unit lists on most paths, stores the result in the first
     * unit's interValue. A null or empty list, or any exception, gives 0. A single unit gives its
     * price plus its extValue.
     */
    private int calcPrice(ArrayList<MilavexAdUnit> ads) {
        if (ads == null)
            return 0;
        try {
            MilavexAdUnit unit = ads.get(0);
            if (ads.size() == 1) {
                return unit.getPrice() + sumExtValue(ads);
            }

            // Multi-unit mode with calcType 2, 3 or at least 1000000000 sums each price times its
            // factor, truncating each term, plus the ext values. Any other calcType prices only
            // the first unit.
            if (pollCount == 5) {
                if (unit.calcType == 2
                        || unit.calcType == 3
                        || unit.calcType >= 1000000000) {
                    unit.interValue = 0;
                    for (int i = 0; i < ads.size(); i++) {
                        unit.interValue += (int) (ads.get(i).getPrice() * ads.get(i).getFactor());
                    }
                    unit.interValue += sumExtValue(ads);
                } else {
                    return unit.getPrice() + sumExtValue(ads);
                }
                return unit.interValue;
            }

            // With skipTotalTime 100, a calcType above 2 adds that percentage of the second price:
            // prices 100 and 80 with calcType 50 give 100 + 80*50/100 = 140 before ext values.
            if (unit.skipTotalTime == 100) {
                if (unit.calcType > 2) {
                    unit.interValue = unit.getPrice() + ads.get(1).getPrice() * unit.calcType / 100 + sumExtValue(ads);
                } else {
                    unit.interValue = unit.getPrice() + sumExtValue(ads);
                }
                return unit.interValue;
            }

            // calcType 0 adds the full second price only when the skip_d setting is at least bct
            // times 1000.
            if (unit.calcType == 0) {
                if (AdUnitUtils.getSettingInt(unit.getAd().settings,
                        "skip_d") >= AdUnitUtils.getSettingInt(unit.getAd().settings,
                        "bct") * 1000) {
                    unit.interValue = unit.getPrice() + ads.get(1).getPrice() + sumExtValue(ads);
                } else {
                    unit.interValue = unit.getPrice() + sumExtValue(ads);
                }
                return unit.interValue;
            }

            // calcType 1 adds the full second price, 2 adds none, and any other value adds that
            // percentage of it, using integer division.
            if (unit.calcType == 1) {
                unit.interValue = unit.getPrice() + ads.get(1).getPrice() + sumExtValue(ads);
            } else if (unit.calcType == 2) {
                unit.interValue = unit.getPrice() + sumExtValue(ads);
            } else {
                unit.interValue = unit.getPrice() + ads.get(1).getPrice() * unit.calcType / 100 + sumExtValue(ads);
            }
            return unit.interValue;

        } catch (Exception ex) {
            return 0;
        }
    }

    private int sumExtValue(ArrayList adUnits) {
        int sum = 0;
        if (adUnits.size() > 0) {
            for (int i = 0; i < adUnits.size(); i++) {
                sum += ((MilavexAdUnit) adUnits.get(i)).extValue;
            }
        }

        return sum;
    }

    /**
     * A response that arrives after the timeout is prepared and offered to the pool selector; the
     * result is discarded and no listener is called.
     */
    private void handleCacheTimeout(List response) {
        try {
            ArrayList prepared = prepareUnits(response);
            if (prepared.isEmpty()) {
                return;
            }

            AdPoolSelector.getAdFromPool(loadRequest.getCodeId(), loadRequest.getSubTag(), prepared,
                    units -> calcPrice(units));
        } catch (Throwable ex) {
            Logger2.warn("InterstitialAdManager cacheTimeoutResponse error: ", ex);
        }
    }

    /**
     * Request orientation 1 or 2 is used as is. Any other value falls back to the first unit's
     * orientation setting, where 2 means landscape and anything else 1. An empty list or a missing
     * request gives 1.
     */
    private int resolveOrientation(List list) {
        int screenType;

        if (list.isEmpty()) {
            screenType = 1;
        } else if (loadRequest != null && loadRequest.request != null) {
            screenType = loadRequest.request.getOrientation();

            if (screenType != 1 && screenType != 2) {
                if (2 == AdUnitUtils.getSettingInt(((MilavexAdUnit) list.get(0)).getAd().settings,
                        "orientation")) {
                    screenType = 2;
                } else {
                    screenType = 1;
                }
            }

        } else {
            screenType = 1;
        }

        return screenType;
    }

    /**
     * With a current unit, the interstitial listener applies only if the unit's interType is true;
     * without a unit, only the listener's presence counts. hasRewardListener follows the same rule
     * with rewardType.
     */
    final boolean hasInterstitialListener() {
        if (null != adUnit) {
            return adUnit.interType() && null != interstitialListener;
        }
        return null != interstitialListener;
    }

    final void closeAd() {
        adStatus = AdStatus.AdStatusClose;

        if (adUnit != null) {
            // The close is reported through the unit's session manager, which is cast to
            // AdEventReporter.
            AdEventSink adEventSink = adUnit.getSessionManager();
            if (adEventSink != null) {
                ((AdEventReporter) adEventSink).reportClose(adUnit);
            }
        }

        if (hasInterstitialListener()) {
            interstitialListener.onInterstitialAdClosed();
        }
        if (hasRewardListener()) {
            rewardListener.onRewardAdClosed();
        }
    }

    final boolean hasRewardListener() {
        if (null != adUnit) {
            return adUnit.rewardType() && null != rewardListener;
        }
        return null != rewardListener;
    }

    @Override
    public void requestAd(int adType, String pattern, String adId, AdSlotInfo adSlotInfo) {
        // Once the cache has timed out, further requests are dropped.
        if (cacheTimedOut) {
            return;
        }

        handleErrorResponse(adType, pattern);
    }


    @Override
    public void onAdUnitReady(MilavexAdUnit obtain, String errMsg) {
        // Continues only when onCacheFinished reports the unit ready, then records the ready time,
        // posts the refresh task and preloads the second and third cached units.
        boolean isReady = onCacheFinished(obtain, errMsg);
        if (!isReady) {
            return;
        }

        if (obtain != null)
            AdUnitUtils.markReadyTime(obtain.getCodeId());

        TaskHelper.runOnMainThread(new CacheRefreshTask(this));

        // preload the following units
        if (cachedAds != null && cachedAds.size() > 1) {
            AdUnitCache.getInstance().preload((MilavexAdUnit) cachedAds.get(1), null);
            if (cachedAds.size() > 2) {
                AdUnitCache.getInstance().preload((MilavexAdUnit) cachedAds.get(2), null);
            }
        }
    }

    @Override
    public boolean handleError(AdError adError, boolean cancelTimeout, String duration) {
        if (super.handleError(adError, cancelTimeout, duration))
            TaskHelper.runOnMainThread(new FailNotifyTask(this, cancelTimeout, adError));

        return false;
    }

    public void replay() {
        if (getSessionManager() != null) {
            getSessionManager().trackPlayEvent(adUnit, "play");
        }
    }

    public void onPlayEnd() {
        if (hasInterstitialListener())
            interstitialListener.onInterstitialAdPlayEnd();
        if (hasRewardListener())
            rewardListener.onRewardAdPlayEnd();
    }

    public void onPlayStart() {
        adStatus = AdStatus.AdStatusPlaying;
        if (hasRewardListener())
            rewardListener.onRewardAdPlayStart();
    }

    public void onAdClose(boolean flg) {
        // If the impression time was reached but the show never reached the listeners, the show is
        // forwarded now and RetryTask runs after 300 to 400 ms (nextInt(101) adds 0 to 100).
        // Otherwise the ad closes at once.
        if (AdUnitUtils.hasImpressionTime(adUnit) && !adUnit.showToMediaCallBack) {
            onAdShow(adUnit);
            Random random = new Random();
            TaskHelper.runDelayedTask(new RetryTask(this), 300 + random.nextInt(101));
        } else {
            closeAd();
        }
    }

    public void onLandPageClose() {
        Logger2.info("InterstitialAdManager onLandPageClose---------");
        if (landingPageShown)
            AnalyticsReporter.reportEvent("landing_page_close", "", adUnit);
    }

    public void onLandPageShow() {
        Logger2.info("InterstitialAdManager onLandPageShow---------");
        landingPageShown = true;
        AnalyticsReporter.reportEvent("landing_page_show", "", adUnit);
    }

    public void onRewardGetSucc() {
        if (hasRewardListener()) {
            rewardListener.onRewardVerify();
        }
    }

}
