/*
 * Turns the ad server's JSON reply into an AdResponse wrapped in an AdResult. parseAdResponse
 * reads the top-level fields, decodes the ad config with parseAdConfig, collects report parameters
 * and an optional extension block, then builds one AdItem per array element, calling
 * parseImpression, parseAppInfo, parseSdkConfig and parseStringList for the nested parts. All
 * items of one response share the same config object, report-parameter map, load time and
 * extension settings. The finished response goes through checkResponse, which accepts or rejects
 * it by comparing the slot's style type with the first item's style code. Exceptions raised while
 * parsing are caught and returned as failed results carrying an error code.
 */
package com.torvalia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.torvalia.adsdk.lib.PtgAdSdk;
import com.torvalia.adsdk.lib.constants.PtgErrorCode;
import com.torvalia.adsdk.lib.core.model.AdErrorImpl;
import com.torvalia.adsdk.lib.model.AdError;
import com.torvalia.adsdk.lib.model.AdSlot;
import com.torvalia.adsdk.lib.model.AppInfo;
import com.torvalia.adsdk.lib.utils.TextUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static-only parser; the extension block in parseAdResponse is where it also triggers preload
 * settings, config-update listeners and the JS cache update as a side effect of parsing.
 */
public final class AdResponseParser {
    /**
     * Outcome of a parse: on success, response is set and error is null; every failure path in
     * this class builds it with a null response and a non-null error.
     */
    public static final class AdResult {
        public final boolean success;
        public final AdResponse response;
        public final AdError error;

        /**
         * Accepts the concrete AdErrorImpl so callers can fill in code and message first, but
         * exposes it only through the AdError type.
         */
        public AdResult(boolean success, AdResponse response, AdErrorImpl adError) {
            this.success = success;
            this.response = response;
            this.error = adError;
        }
    }

    /**
     * Builds an SdkConfig2 from a nested object, or returns null when the object is absent, so
     * callers can tell "no config" from "empty config".
     */
    public static SdkConfig2 parseSdkConfig(JSONObject json) {
        ExtraConfig extra;
        ArrayList<ConfigEntry> entries;
        if (json == null) {
            return null;
        }
        // The entry list is kept only when at least one element has a non-empty key; an absent
        // array, an empty array or an array of keyless elements all leave entries null.
        JSONArray jsonEntries = json.optJSONArray(ConfigKeys.sdkKey("1"));
        if (jsonEntries != null && jsonEntries.length() > 0) {
            entries = new ArrayList<>();
            int length = jsonEntries.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = jsonEntries.optJSONObject(i);
                String key = item.optString(ConfigKeys.entryKey("1"));
                // Elements whose key string is empty are skipped, so [{key:""},{key:"a"}] yields a
                // single entry.
                if (!TextUtils.isEmpty(key)) {
                    ConfigEntry entry = new ConfigEntry();
                    entry.key = key;
                    entry.type = item.optInt(ConfigKeys.entryKey("2"));
                    entry.weight = item.optInt(ConfigKeys.entryKey("3"));
                    // Reads this field without storing it; the value does not reach the
                    // ConfigEntry.
                    item.optString(ConfigKeys.entryKey("5"));
                    entries.add(entry);
                }
            }
            if (entries.isEmpty()) {
                entries = null;
            }
        } else {
            entries = null;
        }
        // The extra block follows the same rule as entries: it is null unless the object exists
        // and carries a non-empty key.
        JSONObject extraJson = json.optJSONObject(ConfigKeys.sdkKey("2"));
        if (extraJson == null) {
            extra = null;
        } else {
            String extraKey = extraJson.optString(ConfigKeys.entryKey("1"));
            if (TextUtils.isEmpty(extraKey)) {
                extra = null;
            } else {
                extra = new ExtraConfig();
                extra.key = extraKey;
                extra.status = extraJson.optInt(ConfigKeys.entryKey("2"));
                extra.interval = extraJson.optInt(ConfigKeys.entryKey("3"));
                extra.count = extraJson.optInt(ConfigKeys.entryKey("4"));
                extraJson.optString(ConfigKeys.entryKey("5"));
                extra.text = extraJson.optString(ConfigKeys.entryKey("6"));
            }
        }
        SdkConfig2 config = new SdkConfig2();
        // optString returns an empty string for absent keys, so these string fields are never null
        // even when the server omits them.
        config.appKey = json.optString(ConfigKeys.sdkKey("3"));
        config.appSecret = json.optString(ConfigKeys.sdkKey("4"));
        config.sdkVersion = json.optString(ConfigKeys.sdkKey("5"));
        config.bundleId = json.optString(ConfigKeys.sdkKey("6"));
        config.serverUrl = json.optString(ConfigKeys.sdkKey("7"));
        config.logUrl = json.optString(ConfigKeys.sdkKey("8"));
        config.reportUrl = json.optString(ConfigKeys.sdkKey("9"));
        config.entries = entries;
        config.extra = extra;
        return config;
    }

    /**
     * Maps a nested app-description object onto AppInfo; a null object gives a null AppInfo, which
     * parseAdResponse stores on the item as is.
     */
    public static AppInfo parseAppInfo(JSONObject json) {
        WechatExt wechat;
        if (json == null) {
            return null;
        }
        AppInfo info = new AppInfo();
        info.setIcon_url(json.optString(ConfigKeys.appInfoKey("1")));
        info.setName(json.optString(ConfigKeys.appInfoKey("2")));
        info.setPackage_name(json.optString(ConfigKeys.appInfoKey("3")));
        info.setAppVersion(json.optString(ConfigKeys.appInfoKey("4")));
        info.setDevelopers(json.optString(ConfigKeys.appInfoKey("5")));
        info.setPrivacyProtocolUrl(json.optString(ConfigKeys.appInfoKey("6")));
        info.setPermissionProtocolUrl(json.optString(ConfigKeys.appInfoKey("7")));
        info.setFunctionDescUrl(json.optString(ConfigKeys.appInfoKey("8")));
        // The nested object is optional; when it is missing, setWechatExt receives null rather
        // than an empty object.
        JSONObject wechatJson = json.optJSONObject(ConfigKeys.appInfoKey("9"));
        if (wechatJson == null) {
            wechat = null;
        } else {
            wechat = new WechatExt();
            // The JSON key names for this block are stored encoded in ConfigKeys.wechatKeys and
            // each one goes through StringCipher.decode before lookup.
            LinkedHashMap map = ConfigKeys.wechatKeys;
            // Missing numeric fields read as 0 and missing strings as empty through optInt and
            // optString.
            int type = wechatJson.optInt(StringCipher.decode((String) map.get("1")));
            String appId = wechatJson.optString(StringCipher.decode((String) map.get("2")));
            String partnerId = wechatJson.optString(StringCipher.decode((String) map.get("3")));
            String prepayId = wechatJson.optString(StringCipher.decode((String) map.get("4")));
            String packageValue = wechatJson.optString(StringCipher.decode((String) map.get("5")));
            wechat.type = type;
            wechat.appId = appId;
            wechat.partnerId = partnerId;
            wechat.prepayId = prepayId;
            wechat.packageValue = packageValue;
        }
        info.setWechatExt(wechat);
        info.setDownload_url(json.optString(ConfigKeys.appInfoKey("14")));
        return info;
    }

    /**
     * Accepts the config either encrypted and Base64-encoded or as plain JSON; any JSON failure
     * yields a default AdConfig, so the caller always gets a non-null object.
     */
    public static AdConfig parseAdConfig(String content) {
        try {
            // Flag 2 is Base64.NO_WRAP; if decoding or decryption throws, the catch leaves content
            // unchanged and it is parsed as plain JSON below.
            byte[] bytes = Base64.decode(content, 2);
            content = StringCipher.decrypt(KeyProvider.getKey(), bytes);
        } catch (Exception e) {
        }
        try {
            AdConfig config = new AdConfig();
            JSONObject json = new JSONObject(content);
            config.adType = json.optInt(ConfigKeys.adConfigKey("1"));
            // Both ratio fields fall back to 1501.0 when absent or not numeric.
            config.defaultRatio = json.optDouble(ConfigKeys.adConfigKey("2"), 1501.0d);
            JSONArray styleIdsJson = json.optJSONArray(ConfigKeys.adConfigKey("19"));
            ArrayList<Integer> styleIds;
            if (styleIdsJson == null) {
                styleIds = null;
            } else {
                styleIds = new ArrayList<Integer>();
                int len = styleIdsJson.length();
                for (int i = 0; i < len; i++) {
                    styleIds.add(styleIdsJson.optInt(i));
                }
            }
            // Missing or empty style-id arrays become an empty set, never null; otherwise
            // LinkedHashSet drops duplicates while keeping first-seen order, e.g. [7, 8, 7]
            // becomes {7, 8}.
            config.styleIds = styleIds == null || styleIds.isEmpty() ? Collections.<Integer>emptySet() : new LinkedHashSet<Integer>(styleIds);
            config.maxRatio = json.optDouble(ConfigKeys.adConfigKey("3"), 1501.0d);
            config.enabled = json.optBoolean(ConfigKeys.adConfigKey("4"));
            config.cacheCount = json.optInt(ConfigKeys.adConfigKey("5"));
            config.refreshInterval = json.optInt(ConfigKeys.adConfigKey("6"));
            // loopMode defaults to 1 rather than 0 when the key is absent.
            config.loopMode = json.optInt(ConfigKeys.adConfigKey("7"), 1);
            config.skippable = json.optBoolean(ConfigKeys.adConfigKey("25"), false);
            int minWidth = json.optInt(ConfigKeys.adConfigKey("26"));
            // A non-positive width is replaced only when style id 7 is present: absent width with
            // styleIds {7} gives minWidth 150, while a server value of 200 is kept as is.
            if (minWidth <= 0 && config.styleIds != null && config.styleIds.contains(7)) {
                minWidth = 150;
            }
            config.minWidth = minWidth;
            int minHeight = json.optInt(ConfigKeys.adConfigKey("27"));
            // Same rule for height, keyed on style id 8: an absent or non-positive height becomes
            // 300 only when that id is in the set.
            if (minHeight <= 0 && config.styleIds != null && config.styleIds.contains(8)) {
                minHeight = 300;
            }
            config.minHeight = minHeight;
            config.autoClose = json.optBoolean(ConfigKeys.adConfigKey("8"));
            config.closeDelay = json.optInt(ConfigKeys.adConfigKey("9"));
            config.expireTime = json.optLong(ConfigKeys.adConfigKey("10"));
            config.retryCount = json.optInt(ConfigKeys.adConfigKey("11"));
            config.reportM = json.optBoolean(ConfigKeys.adConfigKey("12"));
            config.preload = json.optBoolean(ConfigKeys.adConfigKey("13"));
            config.clickable = json.optBoolean(ConfigKeys.adConfigKey("14"));
            JSONArray keywordsJson = json.optJSONArray(ConfigKeys.adConfigKey("15"));
            // The keyword list is always created, so config.keywords is empty rather than null
            // when the array is missing.
            ArrayList<String> keywords = new ArrayList<String>();
            if (keywordsJson != null && keywordsJson.length() > 0) {
                for (int i = 0; i < keywordsJson.length(); i++) {
                    keywords.add(keywordsJson.optString(i));
                }
            }
            config.keywords = keywords;
            // Margin defaults are 36 for top and bottom and 3 for left and right, narrowed from
            // double to float.
            config.marginTop = (float) json.optDouble(ConfigKeys.adConfigKey("17"), 36.0d);
            config.marginBottom = (float) json.optDouble(ConfigKeys.adConfigKey("18"), 36.0d);
            config.marginLeft = (float) json.optDouble(ConfigKeys.adConfigKey("23"), 3.0d);
            config.marginRight = (float) json.optDouble(ConfigKeys.adConfigKey("24"), 3.0d);
            config.hideCloseButton = json.optBoolean(ConfigKeys.adConfigKey("20"), false);
            config.muted = json.optBoolean(ConfigKeys.adConfigKey("21"), false);
            // The extras arrive as a JSON object encoded inside a string; optString also returns
            // an object's JSON text, so either form parses here.
            String extraJson = json.optString(ConfigKeys.adConfigKey("22"));
            HashMap<String, String> extras = null;
            // A malformed extras string is swallowed so the rest of the config survives; extras
            // then stays null instead of holding a partial map.
            try {
                if (!TextUtils.isEmpty(extraJson)) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    JSONObject extrasObj = new JSONObject(extraJson);
                    Iterator<String> keys = extrasObj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Values are flattened with optString, so nested objects or numbers are
                        // stored as their string form.
                        map.put(key, extrasObj.optString(key));
                    }
                    extras = map;
                }
            } catch (Exception ignored) {
            }
            config.extras = extras;
            return config;
        } catch (Exception parseFail) {
            // Reached when content is not valid JSON, including when decryption failed and the raw
            // string is not JSON either.
            return new AdConfig();
        }
    }

    /**
     * Splits the "imp" object into immediate and delayed impression URLs on the item; when "imp"
     * is absent the item's impression fields are left untouched.
     */
    public static void parseImpression(JSONObject json, AdItem adItem) {
        JSONObject imp = json.optJSONObject("imp");
        if (imp != null) {
            // Key "0" holds the URLs for the immediate impression; the list is set even when the
            // array is missing, so impUrls becomes empty rather than null.
            JSONArray zeroArray = imp.optJSONArray("0");
            ArrayList<String> zeroList = new ArrayList<String>();
            if (zeroArray != null) {
                for (int i = 0; i < zeroArray.length(); i++) {
                    zeroList.add(zeroArray.optString(i));
                }
            }
            adItem.impUrls = zeroList;

            HashMap<Long, List<String>> delayedMap = new HashMap<Long, List<String>>();
            Iterator<String> keys = imp.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every other all-digit key is treated as a delay bucket, e.g.
                // {"0":["a"],"5000":["b"]} gives impUrls [a] and delayedImpUrls {5000: [b]}; a key
                // such as "00" parses to 0 and is skipped, and non-numeric keys are ignored.
                if (TextUtils.isDigitsOnly(key) && Long.parseLong(key) != 0) {
                    JSONArray timeArray = imp.optJSONArray(key);
                    ArrayList<String> timeList = new ArrayList<String>();
                    if (timeArray != null) {
                        for (int i = 0; i < timeArray.length(); i++) {
                            timeList.add(timeArray.optString(i));
                        }
                    }
                    // Long.valueOf yields the same key value as the parseLong check above, so two
                    // keys that parse to the same number overwrite each other.
                    delayedMap.put(Long.valueOf(key), timeList);
                }
            }
            adItem.delayedImpUrls = delayedMap;
        }
    }

    /**
     * Parses the full ad reply for a slot; every path returns an AdResult, with code 1004 and the
     * exception message when parsing throws.
     */
    public static AdResult parseAdResponse(AdSlot adSlot, String data) {
        AdResponse response = new AdResponse();
        try {
            JSONObject json = new JSONObject(data);
            // The response id is kept in a local as well so each AdItem can be stamped with it in
            // the item loop.
            String responseId = response.responseId = json.optString(ConfigKeys.responseKey("1"));
            response.code = json.optInt(ConfigKeys.responseKey("2"));
            response.errorMessage = json.optString(ConfigKeys.responseKey("3"));
            response.timestamp = json.optLong(ConfigKeys.responseKey("4"));
            response.extra = json.optString(ConfigKeys.responseKey("5"));
            response.createTime = json.optLong(ConfigKeys.responseKey("6"));
            response.sundryJson = json.optString(ConfigKeys.responseKey("7"));
            // A zero creation time is replaced with the local clock and also written back into the
            // parsed JSON object.
            if (response.createTime == 0) {
                response.createTime = System.currentTimeMillis();
                json.put(ConfigKeys.responseKey("6"),
                        response.createTime);
            }
            String configStr = json.optString(ConfigKeys.responseKey("8"));
            // parseAdConfig never returns null, so config can be dereferenced below even when the
            // config string is missing or corrupt.
            AdConfig config = parseAdConfig(configStr);
            HashMap<String, String> sundryParams = parseSundryParams(response.sundryJson);
            // Adds a synthetic entry "true" or "false" to the report parameters; it is true only
            // when the config is enabled and its reportM flag is set.
            sundryParams.put("iReportM", String.valueOf(config.isEnabled() && config.reportM));

            // Optional extension settings; a malformed block leaves the defaults in place.
            int lockType = 0;
            int lockDuration = 0;
            boolean hideLockLink = false;
            String linkMode = "";
            String linkSign = "";
            String pms = "";
            boolean reportDpState = false;
            // These defaults apply when the extension string is empty or cannot be parsed at all;
            // a failure part-way through keeps the values already read before it.
            double blurThreshold = 0.3d;
            int loadExpose = 0;
            float exposureArea = 0.1f;
            int hideAdFeedBack = 0;
            int callBackMode = 0;
            IncentiveVideoConfig incentiveConfig = null;
            InterstitialConfig interstitialConfig = null;
            CommonConfig commonConfig = null;
            String extJson = json.optString(ConfigKeys.responseKey("10"));
            if (!TextUtils.isEmpty(extJson)) {
                try {
                    JSONObject ext = new JSONObject(extJson);
                    lockType = ext.optInt("lkt");
                    lockDuration = ext.optInt("ldt");
                    hideLockLink = ext.optBoolean("dhl", false);
                    // These two key names are stored encoded and decoded through StringCipher
                    // before lookup.
                    linkMode = ext.optString(StringCipher.decode("bGlua01vZGU="));
                    linkSign = ext.optString(StringCipher.decode("bGlua1NpZ24="));
                    pms = ext.optString("pms");
                    reportDpState = ext.optBoolean("reportDpState", false);
                    // Read but not kept; the value is not carried into any item.
                    ext.optBoolean("reportAcs", false);
                    blurThreshold = ext.optDouble("blurThreshold", 0.3d);
                    loadExpose = ext.optInt("loadExpose", 0);
                    exposureArea = (float) ext.optDouble("exposureArea", 0.1d);
                    hideAdFeedBack = ext.optInt("hideAdFeedBack", 0);
                    callBackMode = ext.optInt("callBackMode", 0);
                    incentiveConfig = IncentiveVideoConfig.parse(ext.optJSONObject("incentiveVideoConfig"));
                    JSONObject itc = ext.optJSONObject("interstitialConfig");
                    // Once the extension object parses, an InterstitialConfig always exists,
                    // holding zeros when the sub-object is missing; without an extension string it
                    // stays null.
                    interstitialConfig = new InterstitialConfig();
                    if (itc != null) {
                        interstitialConfig.screenType = itc.optInt("screenType");
                        interstitialConfig.screenMode = itc.optInt("screenMode");
                        interstitialConfig.renderMode = itc.optInt("renderMode");
                    }
                    // This nested try keeps failures in common config, preload, listener or cache
                    // handling from discarding the extension values already read above.
                    try {
                        commonConfig = CommonConfig.parse(ext.optJSONObject("commonConfig"));
                        PreloadManager.apply(PreloadParser.parse(ext.optJSONObject("pre")));
                        // When the server sends updateConfig "1", every listener registered under
                        // "configUpdate" is called synchronously on this thread with a freshly
                        // created ConfigData.
                        if ("1".equals(ext.optString("updateConfig"))) {
                            ConfigManager manager = ConfigManager.instance;
                            ConfigData configData = new ConfigData();
                            CopyOnWriteArrayList<ConfigListener<ConfigData>> listeners = manager.listeners.get("configUpdate");
                            // TextUtil.isEmpty guards against a missing listener list for that
                            // key; iterating a CopyOnWriteArrayList works on a snapshot, so
                            // listeners added during the calls are not invoked.
                            if (!TextUtil.isEmpty(listeners)) {
                                for (ConfigListener<ConfigData> configListener : listeners) {
                                    configListener.onConfigChanged(configData);
                                }
                            }
                        }
                        // The version defaults to 0 when absent; the cache update runs only when
                        // the SDK context is available.
                        long jsCacheVersion = ext.optLong("jsCacheVersion", 0L);
                        char[] chars = JsCache.CHARS;
                        Context ctx = PtgAdSdk.getContext();
                        if (ctx != null) {
                            JsCache.update(ctx, jsCacheVersion, null);
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                }
            }
            // Item parsing has its own catch so errors here are reported with the same 1004 code
            // but distinct from top-level JSON failures.
            try {
                ArrayList<AdItem> allAdItems = new ArrayList<AdItem>();
                JSONArray items = json.optJSONArray(ConfigKeys.responseKey("9"));
                if (items != null) {
                    // One timestamp is taken before the loop so all items of this response report
                    // the same load time.
                    long loadTime = System.currentTimeMillis();
                    int len = items.length();
                    for (int index = 0; index < len; index++) {
                        AdItem adItem = new AdItem();
                        adItem.responseId = responseId;
                        adItem.loadTime = loadTime;
                        // Items are created and stamped even when the array element is not an
                        // object; such items keep only the id, time and slot type and are still
                        // added to the list.
                        adItem.slotType = adSlot.getStyleType();
                        JSONObject item = items.optJSONObject(index);
                        if (item != null) {
                            adItem.id = item.optInt(ConfigKeys.itemKey("1"));
                            adItem.name = item.optString(ConfigKeys.itemKey("2"));
                            adItem.priority = item.optInt(ConfigKeys.itemKey("3"));
                            // The values read at this key and at key 9 below are not stored on the
                            // item.
                            item.optString(ConfigKeys.itemKey("4"));
                            adItem.sourceType = item.optInt(ConfigKeys.itemKey("5"));
                            adItem.clickUrl = item.optString(ConfigKeys.itemKey("6"));
                            adItem.deeplink = item.optString(ConfigKeys.itemKey("7"));
                            adItem.packageName = item.optString(ConfigKeys.itemKey("8"));
                            item.optString(ConfigKeys.itemKey("9"));
                            String extraInfo = item.optString(ConfigKeys.itemKey("10"));
                            // URL-decoding uses UTF-8; a malformed percent sequence throws
                            // IllegalArgumentException, which is not caught here and ends the
                            // whole parse with code 1004.
                            if (extraInfo != null) {
                                try {
                                    extraInfo = URLDecoder.decode(extraInfo, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    extraInfo = "";
                                }
                            } else {
                                extraInfo = "";
                            }
                            adItem.extraInfo = extraInfo;
                            // The same AdConfig and report-parameter map instances are shared by
                            // every item of the response, so a change made through one item is
                            // visible through the others.
                            adItem.config = config;
                            adItem.reportParams = sundryParams;
                            adItem.ttl = item.optLong(ConfigKeys.itemKey("11"));
                            JSONObject priceJson = item.optJSONObject(ConfigKeys.itemKey("12"));
                            PriceInfo price;
                            // Price data is optional; items without it carry a null price rather
                            // than zeros.
                            if (priceJson == null) {
                                price = null;
                            } else {
                                price = new PriceInfo();
                                price.encryptedPrice = priceJson.optString("enprice");
                                price.minPrice = priceJson.optLong("mlt");
                                price.adPrice = priceJson.optLong("ae");
                                price.inventoryPrice = priceJson.optLong("ie");
                            }
                            adItem.price = price;
                            adItem.appInfo = parseAppInfo(item.optJSONObject(ConfigKeys.itemKey("13")));
                            // The keys list is filled but not assigned to the item.
                            JSONArray keysJson = item.optJSONArray(ConfigKeys.itemKey("14"));
                            ArrayList<String> keys = new ArrayList<String>();
                            if (keysJson != null) {
                                for (int i = 0; i < keysJson.length(); i++) {
                                    keys.add(keysJson.optString(i));
                                }
                            }
                            JSONArray showTrackersJson = item.optJSONArray(ConfigKeys.itemKey("15"));
                            ArrayList<String> defaultTrackers = new ArrayList<String>();
                            if (showTrackersJson != null) {
                                for (int i = 0; i < showTrackersJson.length(); i++) {
                                    defaultTrackers.add(showTrackersJson.optString(i));
                                }
                            }
                            adItem.showTrackers = defaultTrackers;
                            JSONArray clickTrackersJson = item.optJSONArray(ConfigKeys.itemKey("16"));
                            ArrayList<String> clickTrackers = new ArrayList<String>();
                            if (clickTrackersJson != null) {
                                for (int i = 0; i < clickTrackersJson.length(); i++) {
                                    clickTrackers.add(clickTrackersJson.optString(i));
                                }
                            }
                            adItem.clickTrackers = clickTrackers;
                            // The list built from this array is not assigned to the item.
                            parseStringList(item.optJSONArray(ConfigKeys.itemKey("17")));
                            // Must run with the raw item object because parseImpression reads the
                            // "imp" key directly rather than a ConfigKeys name.
                            parseImpression(item, adItem);
                            JSONObject extraTrackersObj = item.optJSONObject(ConfigKeys.itemKey("18"));
                            // Each group key maps to its URL list; a group whose value is not an
                            // array maps to an empty list.
                            HashMap<String, List<String>> extraTrackersMap = new HashMap<String, List<String>>();
                            if (extraTrackersObj != null) {
                                Iterator<String> trackerKeys = extraTrackersObj.keys();
                                while (trackerKeys.hasNext()) {
                                    String groupKey = trackerKeys.next();
                                    JSONArray eventsJson = extraTrackersObj.optJSONArray(groupKey);
                                    ArrayList<String> events = new ArrayList<String>();
                                    if (eventsJson != null) {
                                        for (int i = 0; i < eventsJson.length(); i++) {
                                            events.add(eventsJson.optString(i));
                                        }
                                    }
                                    extraTrackersMap.put(groupKey, events);
                                }
                            }
                            adItem.extraTrackers = extraTrackersMap;
                            // parseSdkConfig returns null for a missing object, so sdkConfig may
                            // be null on an item.
                            adItem.sdkConfig = parseSdkConfig(item.optJSONObject(ConfigKeys.itemKey("19")));
                            adItem.brand = item.optString(ConfigKeys.itemKey("20"));
                            adItem.viewTrackers = parseStringList(item.optJSONArray(ConfigKeys.itemKey("21")));
                            adItem.closeTrackers = parseStringList(item.optJSONArray(ConfigKeys.itemKey("22")));
                            adItem.dspId = item.optString(ConfigKeys.itemKey("23"));
                            // The per-item timeout defaults to 3000 when the server omits it.
                            adItem.timeout = item.optInt(ConfigKeys.itemKey("24"), 3000);
                            adItem.playTrackers = parseStringList(item.optJSONArray(ConfigKeys.itemKey("25")));
                            adItem.pauseTrackers = parseStringList(item.optJSONArray(ConfigKeys.itemKey("26")));
                            adItem.completeTrackers = parseStringList(item.optJSONArray(ConfigKeys.itemKey("27")));
                            adItem.errorTrackers = parseStringList(item.optJSONArray(ConfigKeys.itemKey("28")));
                            // Extension settings were parsed once per response and are copied onto
                            // every item.
                            adItem.commonConfig = commonConfig;
                            adItem.incentiveConfig = incentiveConfig;
                            adItem.interstitialConfig = interstitialConfig;
                            adItem.lockType = lockType;
                            adItem.lockDuration = lockDuration;
                            adItem.hideLockLink = hideLockLink;
                            adItem.linkMode = linkMode;
                            adItem.linkSign = linkSign;
                            adItem.pms = pms;
                            adItem.reportDpState = reportDpState;
                            adItem.blurThreshold = blurThreshold;
                            // Keeps the exposure fraction within 0 to 1; an out-of-range value
                            // such as 1.5 or -0.2 falls back to 0.1 instead of being clipped to
                            // the nearest bound.
                            if (exposureArea < 0.0f || exposureArea > 1.0f) {
                                adItem.exposureArea = 0.1f;
                            } else {
                                adItem.exposureArea = exposureArea;
                            }
                            adItem.hideAdFeedBack = hideAdFeedBack;
                            adItem.loadExpose = loadExpose;
                            adItem.sid = item.optString("sid");
                            adItem.callBackMode = callBackMode;
                            // Self-rendering is enabled only when both the requesting slot and the
                            // server config allow it.
                            adItem.selfRender = adSlot.isSelfRender() && config.isSelfRender();
                        }
                        allAdItems.add(adItem);
                    }
                }
                response.items = allAdItems;
                // With no items, the server's own code and message are returned when it sent a
                // non-zero code; otherwise the local 10001 error is used.
                if (allAdItems.isEmpty()) {
                    if (response.code != 0) {
                        return new AdResult(false, null, new AdErrorImpl(response.code, response.errorMessage, null));
                    }
                    return new AdResult(false, null, new AdErrorImpl(10001, "没有获取到广告", null));
                }
                // A non-empty list still has to pass the style check before the result counts as a
                // success.
                return checkResponse(response, adSlot);
            } catch (Exception e7) {
                return new AdResult(false, null, new AdErrorImpl(1004, e7.getMessage(), null));
            }
        } catch (Exception e8) {
            return new AdResult(false, null, new AdErrorImpl(1004, e8.getMessage(), null));
        }
    }

    /**
     * Always returns a new, possibly empty list; a null array gives an empty list, never null.
     */
    public static ArrayList<String> parseStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<String>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /**
     * Reads a JSON string whose "sundryParams" member is itself JSON, encoded as a string or as an
     * object, and flattens it into a string map.
     */
    public static HashMap<String, String> parseSundryParams(String data) {
        // The map is always returned and mutable, which parseAdResponse relies on when it adds its
        // own entry afterwards.
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            if (!TextUtils.isEmpty(data)) {
                JSONObject json = new JSONObject(data);
                String pmsStr = json.optString("sundryParams");
                if (!TextUtils.isEmpty(pmsStr)) {
                    JSONObject paramsJson = new JSONObject(pmsStr);
                    Iterator<String> it = paramsJson.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        params.put(key, paramsJson.optString(key));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return params;
    }

    /**
     * Decides whether a parsed response fits the slot; the result carries code 10010 for a missing
     * slot, 10002 for no items and 10027 for a style mismatch.
     */
    public static AdResult checkResponse(AdResponse response, AdSlot adSlot) {
        if (adSlot == null) {
            AdErrorImpl impl = new AdErrorImpl();
            impl.code = 10010;
            impl.message = PtgErrorCode.AD_SLOT_ERROR();
            return new AdResult(false, null, impl);
        }
        List<AdItem> items = response.items;
        if (items == null || items.isEmpty()) {
            AdErrorImpl impl = new AdErrorImpl();
            impl.code = 10002;
            impl.message = PtgErrorCode.AD_DATA_ERROR();
            return new AdResult(false, null, impl);
        }
        int styleType = adSlot.getStyleType();
        String styleCode = "";
        boolean itemMatches = false;
        // Only the first item is inspected, so later items are accepted or rejected along with it.
        AdItem item = items.get(0);
        // A null first item leaves the style code empty, which fails every style branch below;
        // only a self-render slot accepts it.
        if (item != null) {
            styleCode = item.getStyleCode();
            itemMatches = item.hasSelfRender();
        }
        // Self-render slots skip the style comparison entirely and succeed as soon as the response
        // has items.
        if (adSlot.isSelfRender()) {
            return new AdResult(true, response, null);
        }
        // Style types 6, 7 and 100 each accept exactly one style code; any other code is rejected
        // with 10027.
        if (6 == styleType) {
            if ("101".equals(styleCode)) {
                return new AdResult(true, response, null);
            }
            AdErrorImpl impl = new AdErrorImpl();
            impl.code = 10027;
            impl.message = PtgErrorCode.AD_STYLE_ERROR();
            return new AdResult(false, null, impl);
        }
        if (8 == styleType) {
            boolean matched = false;
            // For this slot type the candidate ids come from StyleTypes.getStyleIds(6), and the
            // first id whose style code equals the item's decides the outcome.
            int[] standardStyleIds = StyleTypes.getStyleIds(6);
            int count = standardStyleIds.length;
            int index = 0;
            while (true) {
                if (index >= count) {
                    break;
                }
                int styleId = standardStyleIds[index];
                if (ImageStyleRule.styleCode(styleId).equals(styleCode)) {
                    // The item's self-render flag picks which rule applies to the matching id, so
                    // the same style code can be accepted for one kind of item and rejected for
                    // the other.
                    if (itemMatches) {
                        matched = ImageStyleRule.matchesSelfRender(styleId);
                    } else {
                        matched = ImageStyleRule.matchesDefault(styleId);
                    }
                    break;
                }
                index++;
            }
            // No id with a matching style code leaves matched false, so unknown codes are
            // rejected.
            if (matched) {
                return new AdResult(true, response, null);
            }
            AdErrorImpl impl = new AdErrorImpl();
            impl.code = 10027;
            impl.message = PtgErrorCode.AD_STYLE_ERROR();
            return new AdResult(false, null, impl);
        }
        if (5 == styleType) {
            boolean matched = false;
            // Same search as the branch above, but over StyleTypes.getStyleIds(7) and the video
            // style rules.
            int[] standardStyleIds = StyleTypes.getStyleIds(7);
            int count = standardStyleIds.length;
            int index = 0;
            while (true) {
                if (index >= count) {
                    break;
                }
                int styleId = standardStyleIds[index];
                if (VideoStyleRule.styleCode(styleId).equals(styleCode)) {
                    if (itemMatches) {
                        matched = VideoStyleRule.matchesSelfRender(styleId);
                    } else {
                        matched = VideoStyleRule.matchesDefault(styleId);
                    }
                    break;
                }
                index++;
            }
            if (matched) {
                return new AdResult(true, response, null);
            }
            AdErrorImpl impl = new AdErrorImpl();
            impl.code = 10027;
            impl.message = PtgErrorCode.AD_STYLE_ERROR();
            return new AdResult(false, null, impl);
        }
        if (7 == styleType) {
            if ("201".equals(styleCode)) {
                return new AdResult(true, response, null);
            }
            AdErrorImpl impl = new AdErrorImpl();
            impl.code = 10027;
            impl.message = PtgErrorCode.AD_STYLE_ERROR();
            return new AdResult(false, null, impl);
        }
        if (100 == styleType) {
            if ("401".equals(styleCode)) {
                return new AdResult(true, response, null);
            }
            AdErrorImpl impl = new AdErrorImpl();
            impl.code = 10027;
            impl.message = PtgErrorCode.AD_STYLE_ERROR();
            return new AdResult(false, null, impl);
        }
        // Any style type not handled above is rejected with the same style error.
        AdErrorImpl impl = new AdErrorImpl();
        impl.code = 10027;
        impl.message = PtgErrorCode.AD_STYLE_ERROR();
        return new AdResult(false, null, impl);
    }
}
