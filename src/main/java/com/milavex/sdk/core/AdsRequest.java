/*
 * Builds a one-slot bid request, sends it, and turns the reply into MilavexAdUnit objects for an
 * AdUnitLoader. getBody builds the request through createBidRequest and encodes it.
 * parseNetworkResponse decodes the reply, unzipping it when the "cp" header is "1".
 * deliverResponse sorts the returned items, stores or restores each ad's ext and setting maps in
 * local databases, and copies their values onto the units. On a null reply, a nonzero code, an
 * empty item list or a network error, cached ads from the pool are delivered first, and only when
 * none exist is an error sent through requestAd.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.AdError;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.share.common.network.BaseNetworkRequest;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import org.json.JSONTokener;

public class AdsRequest extends BaseNetworkRequest {
    /**
     * Receives either the built ad list or an error code; the constructor rejects null here.
     */
    private final AdUnitLoader listener;
    /**
     * Slot being requested; not null-checked, so several paths test it before use.
     */
    private final AdSlotInfo request;

    /**
     * Each failing step is logged and skipped, and the partly filled builder is still returned. A
     * device-id failure leaves adId unset, and a hash-lookup failure leaves channelId and
     * excludeList unset, while the other fields keep their values.
     */
    public static AdConfigBuilder createBidRequest(AdSlotInfo slotInfo) {
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder();
        try {
            adConfigBuilder.hostUrl = slotInfo.getSubTag();

            ConfigBuilder adUnitBuilder = new ConfigBuilder();
            // A new random UUID on every call, so each getBody call produces a request with a
            // different title.
            adUnitBuilder.title = UUID.randomUUID().toString();
            adUnitBuilder.desc = slotInfo.getCodeId();
            adUnitBuilder.delay = slotInfo.getType();
            boolean limited = DeviceUtils.isLimited();
            // Set to 1 when DeviceUtils.isLimited() is false and to 0 when it is true.
            adUnitBuilder.level = !limited ? 1 : 0;
            adUnitBuilder.count = slotInfo.getBidFloor();
            adUnitBuilder.duration = slotInfo.getWidth();
            adUnitBuilder.interval = slotInfo.getHeight();
            adUnitBuilder.code = 1;

            ArrayList arrayList = new ArrayList<>();
            arrayList.add(adUnitBuilder.build());
            // The list holds exactly one unit for this slot, and it is passed through
            // ProtoUtils.prepareUnits before the builder takes it.
            ProtoUtils.prepareUnits(arrayList);

            adConfigBuilder.adUnitList = arrayList;
            adConfigBuilder.adStrategy = DeviceInfoProvider.getInstance().getConfig();
            adConfigBuilder.deviceConfig = DeviceInfoProvider.forProvider(AdConfigManager.getInstance().getProvider()).getConfig();

            AdInfo adInfo = new AdInfo();
            try {
                // Prefers DeviceIdentity's id and falls back to DeviceIdentifier's UID only when
                // that id is empty.
                adInfo.adId = !TextUtils.isEmpty(DeviceIdentity.getDeviceId()) ? DeviceIdentity.getDeviceId() : DeviceIdentifier.getInstance().getDeviceUid();
            } catch (Throwable e) {
                Logger2.error("User Builder failed", e);
            }
            // Runs even if the id lookup threw, in which case adId is still at its default.
            adConfigBuilder.appConfig = new UserInfo2(adInfo.adId, adInfo.adName, adInfo.adType, adInfo.getUnknownFields());

            try {
                String hash = AdExtMapDatabase.getInstance().getExtHash(slotInfo.getCodeId());
                if (!TextUtils.isEmpty(hash)) {
                    // Only a non-empty stored hash for this code id is sent; otherwise channelId
                    // keeps the builder's default.
                    adConfigBuilder.channelId = hash;
                }
                String hashList = AdSettingDbHelper.getInstance().getHashList(slotInfo.getCodeId());
                if (!TextUtils.isEmpty(hashList)) {
                    // A stored value of "a,b" becomes the list ["a", "b"]. Arrays.asList gives a
                    // fixed-size list backed by the split array.
                    adConfigBuilder.excludeList = Arrays.asList(hashList.split(","));
                }

                Logger2.debug("---createBidRequest chash: " + adConfigBuilder.channelId + " sHash: " + hashList + " list " + adConfigBuilder.excludeList);
            } catch (Exception e) {
                Logger2.warn("---createBidRequest Exception: ", e.getMessage());
            }
            adConfigBuilder.signature = "4.2.8";
        } catch (Throwable e) {
            Logger2.error("createBidRequest error: ", e);
        }

        return adConfigBuilder;
    }

    @Override
    protected void deliverResponse(Object obj) {
        BidResponse bidResponse = (BidResponse) obj;
        ArrayList loadFromPool;
        if (bidResponse != null) {
            if (bidResponse.code.intValue() == 0 && bidResponse.seatBid != null) {
                List<AdItem> items = bidResponse.seatBid.items;
                // If there are multiple ads, sort them
                if (items != null && !items.isEmpty() && items.size() != 1) {
                    // Sorting works on a copy with AdSortComparator. If the sort throws, the
                    // server's order is kept.
                    try {
                        ArrayList list = new ArrayList(items);
                        Collections.sort(list, new AdSortComparator(this));
                        items = list;
                    } catch (Exception e) {
                    }
                }
                if (items == null || items.isEmpty()) {
                    loadFromPool = loadFromPool();
                    if (loadFromPool != null) {
                        this.listener.onAdListLoaded(loadFromPool, this.request);
                        return;
                    } else if (this.request != null && !this.request.sent) {
                        this.listener.requestAd(AdError.ERROR_AD_BAD_REQUEST.getErrorCode(), "SeatBid is null", null, this.request);
                        return;
                    } else {
                        return;
                    }
                }
                try {
                    ArrayList arrayList = new ArrayList();
                    // The counter i is also stored as each unit's index, so index follows the
                    // sorted order.
                    int i = 0;
                    while (i < items.size()) {
                        AdItem ad = items.get(i);

                        // The unit is added to the result list before its extras are applied, so a
                        // swallowed failure below still delivers the unit with fewer fields set.
                        MilavexAdUnit milavexAdUnit = new MilavexAdUnit(ad, bidResponse.requestId, ad.adId, this.request);
                        milavexAdUnit.initMacroKeys();
                        arrayList.add(milavexAdUnit);
                        // Must run before the settings are read below. It can restore cached ext
                        // and setting entries and copy the ext values of mcr,
                        // enableFullScreenClick, shakeAdType and cacheV into settingMap.
                        applyAdExtras(ad, milavexAdUnit);
                        // Get the setting parameter corresponding to ad.
                        try {
                            if (ad.settingMap != null) {
                                milavexAdUnit.closeStyle = AdUnitUtils.getSettingInt(ad.settingMap, "close_style");
                                // checkValue has the form "<current millis>_<valid_m>", with "30"
                                // used when valid_m is absent; for example, a missing key yields
                                // "<millis>_30".
                                milavexAdUnit.checkValue = System.currentTimeMillis() + "_" + (ad.settingMap.containsKey("valid_m") ? ((ExtField) ad.settingMap.get("valid_m")).stringVal : "30");
                            } else {
                                milavexAdUnit.checkValue = System.currentTimeMillis() + "_30";
                            }
                            // Defaults to 10 from settingMap; an ext entry with the same key
                            // overrides it further down.
                            milavexAdUnit.skipTotalTime = AdUnitUtils.getSettingIntOrDefault(ad.settingMap, "skipTotalTime", 10);
                            if (ad.extMap != null) {
                                milavexAdUnit.autoPlay = AdUnitUtils.getSettingInt(ad.extMap, "video_auto_play");
                                milavexAdUnit.videoMute = AdUnitUtils.getSettingInt(ad.extMap, "video_mute");
                                // total and index are set only when extMap is present; without it
                                // they keep their defaults.
                                milavexAdUnit.total = items.size();
                                milavexAdUnit.index = i;
                                milavexAdUnit.calcType = AdUnitUtils.getSettingInt(ad.extMap, "price_t");
                                milavexAdUnit.delayFlag = AdUnitUtils.getSettingInt(ad.extMap, "skip_d");
                                // Defaults to 60 and is then clamped to the range 5 to 90; for
                                // example, 120 becomes 90 and 3 becomes 5.
                                milavexAdUnit.rewardVideoMax = AdUnitUtils.getSettingIntOrDefault(ad.extMap, "reward_video_max", 60);
                                if (milavexAdUnit.rewardVideoMax < 5) {
                                    milavexAdUnit.rewardVideoMax = 5;
                                }
                                if (milavexAdUnit.rewardVideoMax > 90) {
                                    milavexAdUnit.rewardVideoMax = 90;
                                }
                                milavexAdUnit.rewardOpenAppTime = AdUnitUtils.getSettingInt(ad.extMap, "reward_experience_time");
                                if (ad.extMap.containsKey("skipTotalTime")) {
                                    milavexAdUnit.skipTotalTime = AdUnitUtils.getSettingIntOrDefault(ad.extMap, "skipTotalTime", 10);
                                }
                                // The containsKey check is not enough on its own because a key can
                                // map to null; both checks are needed before reading stringVal.
                                if (ad.extMap.containsKey("slot_bucket_config_id") && ad.extMap.get("slot_bucket_config_id") != null) {
                                    milavexAdUnit.bucketId = ((ExtField) ad.extMap.get("slot_bucket_config_id")).stringVal;
                                }
                            }
                            // Any exception in this block is swallowed, which leaves the remaining
                            // fields of this unit at their defaults without stopping the loop.
                            RequestLimitStore.getInstance().setDailyLimit(milavexAdUnit.getCodeId(), AdUnitUtils.getSettingInt(ad.extMap, "req_per_day"));
                        } catch (Exception e2) {
                        }
                        // Runs after applyAdExtras, so the mcr it reads may already be the value
                        // copied from extMap.
                        applyClickLimit(ad, milavexAdUnit);
                        milavexAdUnit.setSettingMap(ad.settingMap);
                        i++;
                        // Calendar field 11 is HOUR_OF_DAY, so the log records the current hour.
                        Logger2.debug("-------ad extraMap " + Calendar.getInstance().get(11) + " " + ad.extMap + " setting: " + ad.settingMap);
                    }
                    AdUnitLoader adUnitLoader = this.listener;
                    if (adUnitLoader != null) {
                        adUnitLoader.onAdListLoaded(arrayList, this.request);
                    }
                } catch (Throwable th) {
                    // A throwable here ends the loop before onAdListLoaded, so the listener gets
                    // neither units nor an error.
                    Logger2.error("ads Response: error ", th);
                }
            } else {
                // Nonzero code or missing seatBid.
                loadFromPool = loadFromPool();
                if (loadFromPool != null) {
                    this.listener.onAdListLoaded(loadFromPool, this.request);
                    return;
                } else if (this.request == null || this.request.sent) {
                } else {
                    // Forwards the server's own code and requestId together with the generic
                    // network-error message.
                    this.listener.requestAd(bidResponse.code.intValue(), AdError.ERROR_AD_NETWORK.getMessage(), bidResponse.requestId, this.request);
                }
            }
        } else {
            // The reply decoded to null.
            loadFromPool = loadFromPool();
            if (loadFromPool != null) {
                this.listener.onAdListLoaded(loadFromPool, this.request);
                return;
            } else if (this.request == null || this.request.sent) {
            } else {
                this.listener.requestAd(AdError.ERROR_AD_INFORMATION_LOSE.getErrorCode(), "bidResponse is null", null, this.request);
            }
        }
    }

    // Limits the "mcr" value by the click count stored locally within a day
    private void applyClickLimit(AdItem ad, MilavexAdUnit milavexAdUnit) {
        // Runs only when ConfigManager's state is 0 and the ad has settings; otherwise mcr stays
        // unchanged.
        if (ConfigManager.getInstance().getState() == 0 && ad.settingMap != null) {
            // The stored record is read as "<millis>_<count>", meaning the time of the record and
            // the number of clicks counted since then.
            String value = ConfigKeys.getValue("misC");
            int settingInt = AdUnitUtils.getSettingInt(ad.settingMap, "mcr");
            // With no record, the ad's own mcr setting is used directly.
            if (TextUtils.isEmpty(value)) {
                milavexAdUnit.mcr = settingInt;
                return;
            }
            // If parsing fails, both stay 0. That makes the record look older than a day, so the
            // setting's mcr is applied.
            long j = 0;
            int i = 0;
            try {
                j = Long.parseLong(value.split("_")[0]);
                i = Integer.parseInt(value.split("_")[1]);
            } catch (Exception unused) {
            }
            try {
                ConfigManager instance = ConfigManager.getInstance();
                // Allowed clicks per day; 8 unless the current config's common extras hold mcr_m.
                int defaultInt = 8;
                try {
                    defaultInt = Math.toIntExact(((ExtField) instance.getCurrentConfig().commonConfig.extras.get("mcr_m")).intVal);
                } catch (Exception unused) {
                }
                Logger2.debug("----calClickTimes: " + j + " " + i + " " + (System.currentTimeMillis() - j > 86400000) + " " + settingInt + " max" + defaultInt);
                // 86400000 ms is 24 hours. Once the record is older than that, the count no longer
                // matters and the setting's mcr is applied if the key exists.
                if (System.currentTimeMillis() - j > 86400000) {
                    if (ad.settingMap.get("mcr") != null) {
                        milavexAdUnit.mcr = settingInt;
                    }
                } else if (i < defaultInt) {
                    // Math.toIntExact throws on values outside int range, and a missing mcr entry
                    // throws too; both are caught below and only logged.
                    milavexAdUnit.mcr = Math.toIntExact(((ExtField) ad.settingMap.get("mcr")).intVal);
                }
            } catch (Exception e) {
                Logger2.info("----calClickTimes:Exception  " + e.getMessage());
            }
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        String str = "";
        if (this.request != null && this.request.request != null) {
            str = this.request.request.getCodeId();
            headers.put("SLOT_ID", str);
        }
        String appId = (this.request == null || TextUtils.isEmpty(this.request.requestId)) ? MilaVexSdk.getInstance().getAppId() : this.request.requestId;
        headers.put("APPID", appId);
        Context context = MilaVexSdk.getInstance().getContext();
        // The extra headers need both a context and a slot id.
        if (context != null && !TextUtils.isEmpty(str)) {
            boolean z = false;
            try {
                // Probes whether that class is loadable. ACTION_TYPE and MATERIAL_TYPE are added
                // only when it is present and SlotConfigUtils returns non-empty values.
                Class.forName("com.milavex.tools.AdSlotStore");
                z = true;
            } catch (Throwable unused) {
            }
            if (z) {
                String interactionType = SlotConfigUtils.getInteractionType(context, str);
                if (!TextUtils.isEmpty(interactionType)) {
                    headers.put("ACTION_TYPE", interactionType);
                }
                String materialType = SlotConfigUtils.getMaterialType(context, str);
                if (!TextUtils.isEmpty(materialType)) {
                    headers.put("MATERIAL_TYPE", materialType);
                }
            }
        }
        return headers;
    }

    public AdsRequest(String str, AdSlotInfo adSlotInfo, AdUnitLoader adUnitLoader) {
        super(str, 1, null);
        // Only the loader is checked; adSlotInfo may be null.
        SdkPreconditions.Checks.checkNotNull(adUnitLoader);
        this.listener = adUnitLoader;
        this.request = adSlotInfo;
        setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0f));
        // Turns response caching off for this request.
        setShouldCache(false);
    }

    // Falls back to ads cached in the pool, marking them as pool hits
    private ArrayList loadFromPool() {
        try {
            // Any throwable, including one caused by a null slot, is caught below and makes this
            // return null.
            ItemList fetchFromCache = AdPoolManager.fetchFromCache(this.request.getCodeId(), this.request.getSubTag(), new FirstPriceSelector(this), 5);
            if (fetchFromCache != null && fetchFromCache.items != null && !fetchFromCache.items.isEmpty()) {
                // Each pooled unit is marked with adPoolHit 1 and adPoolReason 5 so pool hits can
                // be told apart from fresh results.
                for (int i = 0; i < fetchFromCache.items.size(); i++) {
                    ((MilavexAdUnit) fetchFromCache.items.get(i)).adPoolHit = 1;
                    ((MilavexAdUnit) fetchFromCache.items.get(i)).adPoolReason = 5;
                }
                // The cast fails if the cache returns another List type; the catch then turns that
                // into null.
                return (ArrayList) fetchFromCache.items;
            }
        } catch (Throwable unused) {
        }
        return null;
    }

    /**
     * Fills settingMap from the row stored for this code id and s_hash, using an empty hash when
     * s_hash is absent. The row's first element is a JSON object whose values are Base64 ExtField
     * encodings, flag 2 being NO_WRAP. Only keys the server did not send are added, so live values
     * win. isCache is set to 1 only if decoding succeeds; any exception leaves the map as far as
     * it got.
     */
    private void restoreExtras(AdItem ad) {
        try {
            String[] adSetting = AdSettingDbHelper.getInstance().getAdSetting(this.request.getCodeId(), ad.settingMap.containsKey("s_hash") ? ((ExtField) ad.settingMap.get("s_hash")).stringVal : "");
            JSONObject jSONObject = new JSONObject(new JSONTokener(adSetting[0]));
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                byte[] decode = Base64.decode(jSONObject.get(next).toString(), 2);
                // Skipping existing keys keeps the server's values in place.
                if (!ad.settingMap.containsKey(next)) {
                    ad.settingMap.put(next, (ExtField) ExtField.ADAPTER.decode(decode));
                }
            }
            ad.settingMap.put("isCache", new ExtField(FieldType.TYPE_INT, 1L));
        } catch (Exception unused) {
        }
    }

    /**
     * Works in both directions. A map that carries its hash plus other entries is saved as JSON
     * with Base64 values. A map without that is refilled from the saved copy. Afterwards, ext
     * values for cf, mcr, enableFullScreenClick, shakeAdType and cacheV take priority in
     * settingMap, and the before-and-after pairs are recorded in originJson.
     */
    private void applyAdExtras(AdItem ad, MilavexAdUnit milavexAdUnit) {
        try {
            // A size above 1 means the map holds more than the hash key alone, so there is
            // something to store.
            if (ad.extMap != null && ad.extMap.containsKey("current_hash") && ad.extMap.size() > 1) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    for (String str : (Set<String>) ad.extMap.keySet()) {
                        jSONObject.put(str, Base64.encodeToString(((ExtField) ad.extMap.get(str)).encode(), 2));
                    }
                    AdExtMapDatabase.getInstance().saveExtMap(milavexAdUnit.getCodeId(), ((ExtField) ad.extMap.get("current_hash")).stringVal, jSONObject.toString());
                } catch (Exception unused) {
                }
            } else {
                try {
                    // Unlike restoreExtras, saved entries overwrite keys already in extMap. A null
                    // extMap or a missing saved row throws and is swallowed, so nothing is
                    // restored.
                    JSONObject jSONObject2 = new JSONObject(new JSONTokener(AdExtMapDatabase.getExtMap(milavexAdUnit.getCodeId())));
                    Iterator<String> keys = jSONObject2.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        byte[] decode = Base64.decode(jSONObject2.get(next).toString(), 2);
                        ad.extMap.put(next, (ExtField) ExtField.ADAPTER.decode(decode));
                    }
                    ad.extMap.put("isCache", new ExtField(FieldType.TYPE_INT, 1L));
                } catch (Exception unused2) {
                }
            }
            Logger2.debug("-----ad.ext jsonObject extra; " + ad.extMap);
            // The same store-or-restore rule for settings, keyed by s_hash; restoreExtras handles
            // the restore side.
            if (ad.settingMap != null && ad.settingMap.containsKey("s_hash") && ad.settingMap.size() > 1) {
                String str2 = ((ExtField) ad.settingMap.get("s_hash")).stringVal;
                JSONObject jSONObject3 = new JSONObject();
                for (String str3 : (Set<String>) ad.settingMap.keySet()) {
                    jSONObject3.put(str3, Base64.encodeToString(((ExtField) ad.settingMap.get(str3)).encode(), 2));
                }
                AdSettingDbHelper.insertSetting(milavexAdUnit.getCodeId(), str2, jSONObject3.toString());
            } else {
                restoreExtras(ad);
            }
            // Compares settingMap with extMap and records each pair as s_* for the setting value
            // and e_* for the ext value.
            if (ad.extMap != null && ad.settingMap != null) {
                JSONObject jSONObject4 = new JSONObject();
                if (ad.extMap.containsKey("cf")) {
                    if (ad.settingMap.containsKey("cf")) {
                        jSONObject4.put("s_d", AdUnitUtils.getSettingInt(ad.settingMap, "cf"));
                        jSONObject4.put("e_d", AdUnitUtils.getSettingInt(ad.extMap, "cf"));
                    }
                    // cf is dropped from settingMap whenever extMap has it, even when settingMap
                    // had no cf to record.
                    ad.settingMap.remove("cf");
                }
                if (ad.extMap.containsKey("mcr")) {
                    if (ad.settingMap.containsKey("mcr")) {
                        jSONObject4.put("s_m", AdUnitUtils.getSettingInt(ad.settingMap, "mcr"));
                        jSONObject4.put("e_m", AdUnitUtils.getSettingInt(ad.extMap, "mcr"));
                    }
                    // The ext mcr replaces the setting's mcr, which is what applyClickLimit reads
                    // later.
                    ad.settingMap.put("mcr", ad.extMap.get("mcr"));
                }
                if (ad.extMap.containsKey("enableFullScreenClick")) {
                    jSONObject4.put("s_f", AdUnitUtils.getSettingInt(ad.settingMap, "enableFullScreenClick"));
                    jSONObject4.put("e_f", AdUnitUtils.getSettingInt(ad.extMap, "enableFullScreenClick"));
                    ad.settingMap.put("enableFullScreenClick", ad.extMap.get("enableFullScreenClick"));
                }
                if (ad.extMap.containsKey("shakeAdType")) {
                    jSONObject4.put("s_s", AdUnitUtils.getSettingInt(ad.settingMap, "shakeAdType"));
                    jSONObject4.put("e_s", AdUnitUtils.getSettingInt(ad.extMap, "shakeAdType"));
                    ad.settingMap.put("shakeAdType", ad.extMap.get("shakeAdType"));
                }
                if (ad.extMap.containsKey("cacheV")) {
                    ad.settingMap.put("cacheV", ad.extMap.get("cacheV"));
                }
                // originJson is set only when at least one pair was recorded.
                if (jSONObject4.length() > 0) {
                    milavexAdUnit.originJson = jSONObject4.toString();
                }
            }
            Logger2.debug("-----ad.ext jsonObject  setting: " + ad.settingMap);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("-----ad.ext Exception " + e.getMessage());
        }
    }

    @Override
    public void deliverError(HttpRequestException networkError) {
        ArrayList loadFromPool = loadFromPool();
        if (loadFromPool != null) {
            this.listener.onAdListLoaded(loadFromPool, this.request);
            return;
        }
        int errorCode;
        if (networkError instanceof ParseError) {
            errorCode = AdError.ERROR_AD_INFORMATION_LOSE.getErrorCode();
        } else if (networkError.getMessage() == null || !networkError.getMessage().contains("400")) {
            errorCode = AdError.ERROR_AD_NETWORK.getErrorCode();
        } else {
            errorCode = AdError.ERROR_AD_BAD_REQUEST.getErrorCode();
        }
        this.listener.requestAd(errorCode, networkError.getMessage(), null, this.request);
    }

    @Override
    public byte[] getBody() {
        BidRequest requestBuilder2 = null;
        try {
            if (this.request != null) {
                requestBuilder2 = createBidRequest(this.request).build();
            }
        } catch (Throwable e) {
            Logger2.error("AdsRequest getBody error: ", e);
        }
        Logger2.debug(" request_url = " + getUrl() + "\n  send ad request:" + requestBuilder2);
        if (requestBuilder2 == null) {
            Logger2.error("builder Ads Post entry fail ");
            return null;
        }
        try {
            byte[] bytes = requestBuilder2.encode();
            return bytes;
        } catch (Throwable unused) {
            // Removes "cp" from the map getHeaders returns and encodes once more; a second failure
            // is not caught and propagates.
            getHeaders().remove("cp");
            return requestBuilder2.encode();
        }
    }

    @Override
    public String getBodyContentType() {
        // The body is the raw encoded request, not form or JSON data.
        return "application/octet-stream";
    }

    @Override
    protected ResponseResult parseNetworkResponse(NetworkResponse networkResponse) {
        ResponseResult error;
        try {
            if (networkResponse.data == null) {
                return ResponseResult.error(new ParseError(networkResponse));
            }
            // A "cp" header of "1" marks a compressed body
            BidResponse bidResponse = (BidResponse) BidResponse.ADAPTER.decode(
                    networkResponse.headers.containsKey("cp") && "1".equals(networkResponse.headers.get("cp"))
                            ? GzipUtil.decompress(networkResponse.data) : networkResponse.data);
            if (bidResponse != null) {
                // A success carries the cache headers parsed from the same network response.
                return ResponseResult.success(bidResponse, CacheHeaderParser.parseCacheHeaders(networkResponse));
            }
            error = ResponseResult.error(new ParseError(networkResponse));
            return error;
        } catch (Throwable th) {
            Logger2.error("AdsReq parseNetworkResponse error: ", th);
            error = ResponseResult.error(new ParseError(th));
            return error;
        }
    }
}
