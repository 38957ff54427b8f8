package com.milavex.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.share.common.network.BaseNetworkRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Reads per-ad settings and local counters, and writes them into request parameter maps.
 */
public abstract class AdUnitUtils {
    /**
     * Picks the first matching entry from the configured skip2 list and attaches it and its price
     * to the ad. Returns true only when one was attached.
     */
    public static boolean assignMatchingExt(MilavexAdUnit requestAd) {
        if (requestAd == null) {
            return false;
        }
        // Clears any earlier assignment first, so every false return leaves the ad without an
        // extension.
        requestAd.unitExt = null;
        requestAd.extValue = 0;
        // Ad types 3 and 4 never get an extension.
        if (requestAd.getAd_type() == 4 || requestAd.getAd_type() == 3) {
            return false;
        }
        try {
            final LocalKvStore localKvStore = new LocalKvStore(MilaVexSdk.getInstance().getContext());
            final long lastTime = localKvStore.getLong("s2Latest", 0L);
            long totalCount;
            // The daily total resets on the first call of a new day. For example, a total of 5
            // from yesterday reads as 0 today.
            if (DateUtil.isSameDay(lastTime, System.currentTimeMillis())) {
                totalCount = localKvStore.getLong("s2Total", 0L);
            } else {
                localKvStore.putLong("s2Total", 0L);
                totalCount = 0L;
            }
            // Requires a deeplink interaction and more than an hour (3,600,000 ms) since the last
            // recorded time. The daily total must also be below the configured retry count.
            if (requestAd.getInteractionType() != 2 || requestAd.getDeeplinkUrl() == null
                    || System.currentTimeMillis() - lastTime <= 3600000 || totalCount >= ConfigManager.getInstance().retryCount) {
                return false;
            }
            final ConfigManager configManager = ConfigManager.getInstance();
            String hConfig = configManager.getHConfig();
            String scheme = null;
            Uri deepLinkUri = Uri.parse(requestAd.getDeeplinkUrl());
            if (deepLinkUri != null) {
                scheme = deepLinkUri.getScheme();
            }
            // Deeplinks whose scheme appears in the H config are excluded, as are those with no
            // parseable scheme.
            if (hConfig == null || scheme == null || hConfig.contains(scheme.toLowerCase())) {
                return false;
            }
            List<UnitExt> skip2Reports = configManager.getSkip2Reports();
            if (skip2Reports == null) {
                return false;
            }
            long now = System.currentTimeMillis();
            Context context = MilaVexSdk.getInstance().getContext();
            for (UnitExt unitExt : skip2Reports) {
                if (unitExt == null) {
                    continue;
                }
                // Modes 0 or below and 1 qualify. An empty ad type or code id list matches any ad.
                if (!(unitExt.mode <= 0 || unitExt.mode == 1)
                        || !matchesCsv(unitExt.adTypes, String.valueOf(requestAd.getAd_type()))
                        || !matchesCsv(unitExt.codeIds, requestAd.getCodeId())) {
                    continue;
                }
                // Each adId has a cooldown of at least one day. For example, intervalDays 3 means
                // 3 × 86,400,000 ms since that adId's stored time.
                if (now - localKvStore.getLong("s2_adid_" + unitExt.adId, 0L) < Math.max(1L, unitExt.intervalDays) * 86400000L) {
                    continue;
                }
                // An empty hour list allows every hour. Otherwise the current hour of day (0 to
                // 23) must be listed.
                if (unitExt.hours == null || unitExt.hours.isEmpty() || unitExt.hours.contains(Integer.valueOf(Calendar.getInstance().get(11)))) {
                    boolean matched;
                    // For openType 2 the URL must be handled by an installed app, and openType 1
                    // always matches. Any other type matches http(s) URLs outright and needs a
                    // handling app otherwise.
                    if (unitExt.openType == 2) {
                        matched = AppListScanner.canHandleUri(context, unitExt.url);
                    } else if (unitExt.openType == 1) {
                        matched = true;
                    } else {
                        String url = unitExt.url;
                        if (url == null) {
                            matched = false;
                        } else if (!url.startsWith("http://") && !unitExt.url.startsWith("https://")) {
                            matched = AppListScanner.canHandleUri(context, unitExt.url);
                        } else {
                            matched = true;
                        }
                    }
                    if (matched) {
                        requestAd.unitExt = unitExt;
                        requestAd.setExtValue(unitExt.price);
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * An empty list matches everything. An empty value matches nothing when the list is non-empty.
     */
    private static boolean matchesCsv(String csv, String value) {
        if (TextUtils.isEmpty(csv)) {
            return true;
        }
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (String item : csv.split(",")) {
            if (value.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to 1 for ad type 1 and 3 for other types when the setting is missing or not
     * positive.
     */
    public static int getCf(MilavexAdUnit requestAd) {
        if (requestAd == null) {
            return 1;
        }
        int settingInt = getSettingInt(requestAd.getSettingMap(), "cf");
        if (settingInt <= 0) {
            if (requestAd.getAd_type() == 1) {
                return 1;
            }
            return 3;
        }
        return settingInt;
    }

    public static boolean hasCf(MilavexAdUnit requestAd) {
        boolean found = false;
        if (requestAd == null) {
            return false;
        }
        // State 1 disables cf entirely, whatever the settings say.
        if (ConfigManager.getInstance().getState() == 1) {
            return false;
        }
        try {
            if (requestAd.getSettingMap().get("cf") != null) {
                return true;
            }
            return found;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The result is 500 ms for cf 88. A c_delay of exactly 20000 applies only to reward ads, and
     * other ads then get 1000. Any other value is raised to at least 1000.
     */
    public static int getDelayMillis(MilavexAdUnit requestAd) {
        int delay = 1000;
        if (requestAd == null) {
            return 1000;
        }
        try {
            boolean hasCf = hasCf(requestAd);
            boolean isCf88 = (!hasCf || getCf(requestAd) != 88) ? false : true;
            if (isCf88) {
                return 500;
            }
            int settingInt = getSettingInt(requestAd.getSettingMap(), "c_delay");
            if (settingInt == 20000) {
                if (requestAd.rewardType()) {
                    delay = 20000;
                }
                return delay;
            }
            return Math.max(settingInt, 1000);
        } catch (Exception e) {
            return 1000;
        }
    }

    /**
     * A missing setting reads as 0, so with a settings map present the button counts as hidden
     * unless c_btn_show is set to non-zero.
     */
    public static boolean isButtonHidden(MilavexAdUnit requestAd) {
        if (requestAd == null) {
            return true;
        }
        return requestAd.getSettingMap() != null && getSettingInt(requestAd.getSettingMap(), "c_btn_show") == 0;
    }

    /**
     * Checks both the settings map and the ad's extras. An error reading the extras still keeps
     * the settings result.
     */
    public static boolean hasImpressionTime(MilavexAdUnit requestAd) {
        boolean inAd = false;
        if (requestAd == null) {
            return false;
        }
        try {
            boolean inSettings = requestAd.getSettingMap() != null && requestAd.getSettingMap().get("impressionTime") != null;
            try {
                if (requestAd.getAd().extMap.get("impressionTime") != null) {
                    inAd = true;
                }
                return inSettings || inAd;
            } catch (Exception e) {
                return inSettings;
            }
        } catch (Exception e2) {
            return inAd;
        }
    }

    /**
     * Returns the larger of the two impressionTime values. A missing or unreadable value counts as
     * 0.
     */
    public static long getImpressionTime(MilavexAdUnit requestAd) {
        int settingInt = 0;
        try {
            settingInt = requestAd != null ? getSettingInt(requestAd.getSettingMap(), "impressionTime") : 0;
        } catch (Exception e) {
            return 0;
        }
        try {
            return Math.max(settingInt, requestAd != null ? getSettingInt(requestAd.getAd().extMap, "impressionTime") : 0);
        } catch (Exception e2) {
            return Math.max(settingInt, 0);
        }
    }

    private static String buildExposureKey(String codeId, String suffix) {
        return "realtime_exposure_" + codeId + suffix;
    }

    public static void markReadyTime(String codeId) {
        if (!TextUtils.isEmpty(codeId)) {
            ConfigKeys.putLong(buildExposureKey(codeId, "_ready_time"), System.currentTimeMillis());
        }
    }

    /**
     * Each ready mark is used by one show only. A show within 30 s of the mark increments the hit
     * count, while a later show or a clock going backwards resets it to 0.
     */
    public static void recordExposureShow(String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        String readyKey = buildExposureKey(codeId, "_ready_time");
        long readyTime = ConfigKeys.getPrefs().getLong(readyKey, 0L);
        if (readyTime <= 0) {
            Logger2.d("RealtimeExposure show ignored, no ready codeId: " + codeId);
            return;
        }
        ConfigKeys.remove(readyKey);
        long interval = System.currentTimeMillis() - readyTime;
        if (interval < 0 || interval > 30000) {
            String hitKey = buildExposureKey(codeId, "_hit_count");
            SharedPreferences.Editor editor = ConfigKeys.getPrefs().edit();
            editor.putInt(hitKey, 0);
            editor.commit();
            Logger2.d("RealtimeExposure show reset codeId: " + codeId + ", interval: " + interval);
            return;
        }
        String hitKey = buildExposureKey(codeId, "_hit_count");
        int count = ConfigKeys.getPrefs().getInt(hitKey, 0) + 1;
        String hitKey2 = buildExposureKey(codeId, "_hit_count");
        SharedPreferences.Editor editor2 = ConfigKeys.getPrefs().edit();
        editor2.putInt(hitKey2, count);
        editor2.commit();
        Logger2.d("RealtimeExposure show hit codeId: " + codeId + ", interval: " + interval + ", count: " + count);
    }

    /**
     * Three or more quick hits in a row limit the code id.
     */
    public static boolean isExposureLimited(String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            return false;
        }
        String hitKey = buildExposureKey(codeId, "_hit_count");
        int count = ConfigKeys.getPrefs().getInt(hitKey, 0);
        boolean limited = count >= 3;
        Logger2.d("RealtimeExposure check codeId: " + codeId + ", count: " + count + ", result: " + limited);
        return limited;
    }

    public static boolean isJoyDirDefault(MilavexAdUnit requestAd) {
        if (requestAd == null) {
            return true;
        }
        try {
            // A missing field, a non-int field or any error counts as the default direction.
            ExtField extField = requestAd.getSettingMap().get("joy_dir");
            if (extField != null && extField.dataType == FieldType.TYPE_INT && extField.intVal != null) {
                return extField.intVal.intValue() == 0;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean hasJoyUrl(MilavexAdUnit requestAd) {
        if (requestAd == null) {
            return false;
        }
        if (ConfigManager.getInstance().getState() == 1) {
            return false;
        }
        try {
            if (requestAd.getSettingMap().get("joy_url") != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static int getSPer(MilavexAdUnit requestAd) {
        try {
            ExtField extField = requestAd.getSettingMap().get("s_per");
            // Only positive int values count, and everything else yields 3. A null ad lands in the
            // catch and also yields 3.
            if (extField != null && extField.dataType == FieldType.TYPE_INT && extField.intVal.longValue() > 0) {
                return extField.intVal.intValue();
            }
            return 3;
        } catch (Exception e) {
            return 3;
        }
    }

    public static boolean hasSPer(MilavexAdUnit requestAd) {
        if (requestAd == null) {
            return false;
        }
        try {
            if (requestAd.getSettingMap().get("s_per") != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds all three cf fields together, or none of them when cf is absent or disabled.
     */
    public static HashMap putCfParams(MilavexAdUnit requestAd, HashMap hashMap) {
        if (hasCf(requestAd)) {
            hashMap.put("cf", Integer.valueOf(getCf(requestAd)));
            hashMap.put("c_delay", Integer.valueOf(getDelayMillis(requestAd)));
            hashMap.put("c_btn_show", Boolean.valueOf(isButtonHidden(requestAd)));
        }
        return hashMap;
    }

    public static HashMap putDelayParams(MilavexAdUnit requestAd, HashMap hashMap) {
        if (hasImpressionTime(requestAd)) {
            hashMap.put("delay_s", "" + getImpressionTime(requestAd));
        }
        return hashMap;
    }

    public static HashMap putJoyParams(MilavexAdUnit requestAd, HashMap hashMap) {
        if (hasJoyUrl(requestAd)) {
            try {
                hashMap.put("joy_url", Objects.requireNonNull(requestAd.getSettingMap().get("joy_url")).stringVal);
            } catch (Exception e) {
            }
            // Written as the text "true" or "false", even when reading joy_url failed.
            hashMap.put("joy_dir", isJoyDirDefault(requestAd) + "");
        }
        return hashMap;
    }

    public static HashMap putSPerParams(MilavexAdUnit requestAd, HashMap hashMap) {
        if (hasSPer(requestAd)) {
            hashMap.put("s_per", getSPer(requestAd) + "");
        }
        return hashMap;
    }

    /**
     * Missing keys, non-int fields and values outside the int range all read as 0.
     */
    public static int getSettingInt(Map map, String key) {
        int result = 0;
        if (map == null) {
            return 0;
        }
        try {
            return Math.toIntExact(((ExtField) map.get(key)).intVal);
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * A null map returns 0 rather than the default.
     */
    public static int getSettingIntOrDefault(Map map, String key, int defaultValue) {
        if (map == null) {
            return 0;
        }
        try {
            return Math.toIntExact(((ExtField) map.get(key)).intVal);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void putDeeplinkParams(MilavexAdUnit requestAd, Map map) {
        // Assumes requestAd is non-null.
        if (TextUtils.isEmpty(requestAd.getDeeplinkUrl())) {
            return;
        }
        if (requestAd.getDeeplinkUrl().contains("market://") && !requestAd.getDeeplinkUrl().contains("fleamarket://")) {
            map.put("market", requestAd.getDeeplinkUrl());
            return;
        }
        List<String> keywords;
        try {
            byte[] key = BaseNetworkRequest.getAesKey().getBytes();
            byte[] decrypted = AesUtil.decrypt(Base64.decode("U08uGsCKEA36AcopDZNET17C5IAfo7bsxBvBOzasqOGtszwhfgGwaKG7zWeaDOYIbrh9yMmake4ICUaVaZPhObWJrbnJFAb6LCHkCmi8iIfz-4Z4E29_wghZhWPxt0kkagBacvYvYd-crDFjESOg38C5aLvw1o3RgVxUfhDksnxDJkC5wu8ZvBYBO9F_Mah4y6xnlGOrNa-H3h-BNnphSwPn5rov7G__QUFX3R8r4hI3h9zYDWJPLE-bzMaNeQzehXgt8rX2YQ2GNpLGjmCjxQ==",
                    8), key);
            // If decryption fails, the keyword list is empty and the URL goes on to the scheme
            // check.
            keywords = Arrays.asList(new String(decrypted).split(","));
        } catch (Exception e) {
            keywords = new ArrayList<>();
        }
        for (String keyword : keywords) {
            if (requestAd.getDeeplinkUrl().contains(keyword)) {
                map.put("dp", keyword);
                return;
            }
        }
        String hConfig = ConfigManager.getInstance().getHConfig();
        String excluded = AesCrypto.decryptString("jbv7R8tO5dnQ1RmY8b1mlvYBSQ7FHgsKO5w+Kr1H1Ts/Yxl1vnUjD8niWcqe0NMhfvxEjlahKqa+lhu9HyhwSnDvhztrHJI=",
                "gt_android_point");
        String scheme = null;
        Uri deepLinkUri = Uri.parse(requestAd.getDeeplinkUrl());
        if (deepLinkUri != null) {
            scheme = deepLinkUri.getScheme();
        }
        // Assumes hConfig is non-null here, unlike in assignMatchingExt.
        if (scheme != null && hConfig.contains(scheme.toLowerCase()) && !excluded.contains(scheme.toLowerCase())) {
            map.put("hap", scheme);
        }
    }

    /**
     * Negative adPoolHit means no pool info and adds nothing. The reason is sent for a miss (0),
     * and for a hit only when it is 5 or 6.
     */
    public static void putAdPoolParams(MilavexAdUnit requestAd, Map map) {
        if (requestAd == null || requestAd.adPoolHit < 0) {
            return;
        }
        map.put("adcache", Integer.valueOf(requestAd.adPoolHit));
        if (requestAd.adPoolHit != 0) {
            if (requestAd.adPoolReason != 5 && requestAd.adPoolReason != 6) {
                return;
            }
        }
        map.put("reason", Integer.valueOf(requestAd.adPoolReason));
    }

    public static void putExtraParams(MilavexAdUnit requestAd, HashMap hashMap) {
        if (hashMap != null && requestAd != null) {
            // Sent as "settingValue_extraValue", with 0 for whichever is missing, for example
            // "1_0".
            hashMap.put("isCache", getSettingIntOrDefault(requestAd.getSettingMap(), "isCache", 0) + "_" + (requestAd.getExtra("isCache") != null ? requestAd.getExtra("isCache").intVal.longValue() : 0L));
            if (requestAd.mcr > 0) {
                hashMap.put("mcr", requestAd.mcr);
            }
            if (!TextUtils.isEmpty(requestAd.originJson)) {
                hashMap.put("origin", requestAd.originJson);
            }
            if (requestAd.extValue > 0) {
                hashMap.put("s2_price", requestAd.extValue);
            }
            if (!TextUtils.isEmpty(requestAd.bucketId)) {
                hashMap.put("bucket_id", requestAd.bucketId);
            }
            putCfParams(requestAd, hashMap);
            putJoyParams(requestAd, hashMap);
            putSPerParams(requestAd, hashMap);
            putDelayParams(requestAd, hashMap);
            if (requestAd.getAdRequest() != null && requestAd.getAdRequest().disableShake) {
                hashMap.put("disableShake", 1);
            }
            if (requestAd.getInteractionType() == 2) {
                putDeeplinkParams(requestAd, (Map) hashMap);
            } else if (requestAd.getInteractionType() == 1) {
                hashMap.put("H5", requestAd.getLandingPage());
            }
            if ((requestAd.rewardType() || requestAd.interType()) && !requestAd.isPortrait()) {
                hashMap.put("orientation", 2);
            }
            // Assumes getAdConfig() is non-null.
            if (requestAd.getAdConfig().smallBtn == 1 && !requestAd.downloadInteractionType()) {
                hashMap.put("smallBtn", 1);
            }
        }
    }

    /**
     * Stops after the first ad that gets an extension, so at most one ad in the list carries one.
     */
    public static void tryAssignAny(List requestAdList) {
        if (requestAdList == null) {
            return;
        }
        for (int i = 0; i < requestAdList.size(); i++) {
            if (assignMatchingExt((MilavexAdUnit) requestAdList.get(i))) {
                return;
            }
        }
    }
}
