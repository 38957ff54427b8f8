/*
 * Turns runtime probe results into analytics point events of two kinds: dex load outcomes keyed by
 * md5, and "thirdinfo" item lists tied to an ad load. Callers record the current ad type, slot and
 * load id through setCurrentLoadAdRequest or setCurrentLoadId. The send methods use that shared
 * state to fill in a missing load id, ad type value or code id, but only when the ad types match
 * or either one is null. Each send first checks a bounded static key set so an event is not
 * repeated. It then builds a JSON ext string and passes it to insertRuntimeEvent, which reports
 * and stores a PointAd or PointAdError. Most failures are logged and swallowed.
 */
package com.milavex.sdk.base.utils.runtime;

import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.AdSlotInfo;
import com.milavex.sdk.core.AnalyticsReporter;
import com.milavex.sdk.base.models.point.PointAd;
import com.milavex.sdk.base.models.point.PointAdError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuntimeProbeEventBridge {

    private static final String TAG = "RuntimeProbeEventBridge";
    private static final String CATEGORY_THIRD_INFO = "thirdinfo";
    private static final String CATEGORY_DEX_LOAD = "dex_load";
    /**
     * Caps each dedup set. When the cap is hit, the whole set is cleared rather than one key
     * evicted, so older keys can be reported again. The third-info check uses > and can reach 129
     * entries, while the dex-load check uses >= and stops at 128.
     */
    private static final int MAX_REPORTED_KEYS = 128;

    /**
     * Each dedup set is guarded by synchronizing on the set itself.
     */
    private static final Set<String> SENT_THIRD_INFO_KEYS = new HashSet<>();
    private static final Set<String> SENT_DEX_LOAD_KEYS = new HashSet<>();
    /**
     * Guards the three current-request fields together, so readers see a type, slot and load id
     * that were stored by the same call.
     */
    private static final Object CURRENT_REQUEST_LOCK = new Object();

    /**
     * Volatile lets the log line in setCurrentLoadAdRequest read these fields outside the lock.
     */
    private static volatile String sCurrentAdType;
    private static volatile String sCurrentLoadId;
    private static volatile AdSlotInfo sCurrentLoadAdRequest;

    private RuntimeProbeEventBridge() {
    }

    /**
     * Produces "ClassName: message", or only the class name when the message is null or empty. A
     * null throwable yields "", which insertRuntimeEvent treats as no error, so that case records
     * a success event.
     */
    private static String buildErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        String message = throwable.getMessage();
        return throwable.getClass().getName() + (message == null || message.length() == 0 ? "" : ": " + message);
    }

    /**
     * Returns -1 when no slot is stored or when the stored ad type differs from adType.
     */
    public static int getCurrentAdTypeValue(String adType) {
        AdSlotInfo currentLoadAdRequest = resolveCurrentLoadAdRequest(adType);
        return currentLoadAdRequest == null ? -1 : currentLoadAdRequest.getType();
    }

    public static String getCurrentCodeId(String adType) {
        AdSlotInfo currentLoadAdRequest = resolveCurrentLoadAdRequest(adType);
        return currentLoadAdRequest == null ? "" : currentLoadAdRequest.getCodeId();
    }

    public static int getThirdInfoMax() {
        return RuntimeProbeDexManager.getRemoteDexInfoMax();
    }

    /**
     * A non-empty errorMessage selects PointAdError with ac_type "101"; otherwise a plain PointAd
     * with "100" is used. Null sub-category and ext become "". Ad type and code id are set only
     * when they are present.
     */
    private static void insertRuntimeEvent(String category, String subCategory, String loadId,
                                           Integer adType, String codeId, String ext, String errorMessage) {
        try {
            boolean hasError = errorMessage != null && errorMessage.length() > 0;
            PointAd pointAd;
            if (hasError) {
                pointAd = new PointAdError();
            } else {
                pointAd = new PointAd();
            }
            pointAd.setAc_type(hasError ? "101" : "100");
            pointAd.setCategory(category);
            pointAd.setSub_category(subCategory == null ? "" : subCategory);
            pointAd.setLoad_id(loadId);
            if (adType != null) {
                pointAd.setAd_type(String.valueOf(adType));
            }
            if (codeId != null && codeId.length() > 0) {
                pointAd.setCode_id(codeId);
            }
            pointAd.setExt_string(ext == null ? "" : ext);
            if (pointAd instanceof PointAdError) {
                ((PointAdError) pointAd).setError_message(errorMessage);
            }
            // The event is reported first and then written to the point store.
            AnalyticsReporter.report(pointAd);
            pointAd.insertPointDB();
        } catch (Throwable t) {
            // The log call and the reportThrowable call each have their own try, so a failure in
            // one does not skip the other.
            try {
                Logger2.d(TAG + " insertRuntimeEvent failed, category=" + category, t);
            } catch (Throwable ignored) {
            }
            try {
                AnalyticsReporter.reportThrowable(t);
            } catch (Throwable ignored) {
            }
        }
    }

    private static void insertRuntimeEvent(String category, String subCategory, String loadId,
                                           Integer adType, String codeId, String ext, Throwable throwable) {
        insertRuntimeEvent(category, subCategory, loadId, adType, codeId, ext, buildErrorMessage(throwable));
    }

    /**
     * The key is adType@loadId, for example "banner@L1". Without a load id it falls back to the
     * list's identity hash, so those calls are deduplicated per list instance only. Returns false
     * when the key was already recorded.
     */
    private static boolean markThirdInfoSent(String adType, String loadId, List<?> infoList) {
        String key;
        if (loadId != null && loadId.length() != 0) {
            key = adType + "@" + loadId;
        } else {
            key = adType + "@" + System.identityHashCode(infoList);
        }
        synchronized (SENT_THIRD_INFO_KEYS) {
            if (SENT_THIRD_INFO_KEYS.contains(key)) {
                return false;
            }
            if (SENT_THIRD_INFO_KEYS.size() > MAX_REPORTED_KEYS) {
                SENT_THIRD_INFO_KEYS.clear();
            }
            SENT_THIRD_INFO_KEYS.add(key);
            return true;
        }
    }

    private static AdSlotInfo resolveCurrentLoadAdRequest(String adType) {
        synchronized (CURRENT_REQUEST_LOCK) {
            // Matching rule: stored "banner" asked for "reward" gives null, while a null on either
            // side or an equal type gives the stored slot.
            if (sCurrentAdType == null || adType == null || sCurrentAdType.equals(adType)) {
                return sCurrentLoadAdRequest;
            }
            return null;
        }
    }

    private static String resolveCurrentLoadId(String adType) {
        synchronized (CURRENT_REQUEST_LOCK) {
            // Uses the same matching rule as resolveCurrentLoadAdRequest.
            if (sCurrentAdType == null || adType == null || sCurrentAdType.equals(adType)) {
                return sCurrentLoadId;
            }
            return null;
        }
    }

    public static void sendDexLoadEvent(String md5, String errorMessage) {
        try {
            // Lower-casing makes md5 strings that differ only by case share one dedup key.
            String safeMd5 = md5 == null ? "" : md5.toLowerCase();
            boolean hasError = errorMessage != null && errorMessage.length() > 0;
            // For example, md5 "ABC" with no error gives "abc|success". An md5 is therefore
            // reported once as a success and once for each distinct error-message hash until the
            // set is cleared.
            String dedupKey = safeMd5 + '|' + (hasError ? "failed|" + Integer.toHexString(errorMessage.hashCode()) : "success");
            synchronized (SENT_DEX_LOAD_KEYS) {
                if (SENT_DEX_LOAD_KEYS.size() >= MAX_REPORTED_KEYS) {
                    SENT_DEX_LOAD_KEYS.clear();
                }
                if (!SENT_DEX_LOAD_KEYS.add(dedupKey)) {
                    return;
                }
            }
            JSONObject ext = new JSONObject();
            ext.put("md5", safeMd5);
            // Dex load events carry no load id, ad type or code id; only the md5 goes in ext.
            insertRuntimeEvent(CATEGORY_DEX_LOAD, "", null, null, null, ext.toString(), errorMessage);
        } catch (Throwable t) {
            try {
                Logger2.d(TAG + " sendDexLoadEvent failed, md5=" + md5, t);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void sendDexLoadEvent(String md5, Throwable throwable) {
        try {
            // The message passed on is never empty: null becomes "unknown throwable" and an empty
            // message falls back to the throwable's string form. So this overload always records a
            // failure event.
            String message = throwable == null ? "unknown throwable" : throwable.getMessage();
            sendDexLoadEvent(md5, message == null || message.length() == 0 ? String.valueOf(throwable) : message);
        } catch (Throwable ignored) {
        }
    }

    public static void sendInfoEvent(String adType, List<?> infoList) {
        // The load id comes from the current request state and must match the given ad type.
        sendInfoEvent(adType, infoList, resolveCurrentLoadId(adType));
    }

    public static void sendInfoEvent(String adType, List<?> infoList, String loadId) {
        sendInfoEvent(adType, infoList, loadId, null);
    }

    public static void sendInfoEvent(String adType, List<?> infoList, String loadId, int adTypeValue) {
        sendInfoEvent(adType, infoList, loadId, adTypeValue, null);
    }

    public static void sendInfoEvent(String adType, List<?> infoList, String loadId, int adTypeValue, String codeId) {
        sendInfoEvent(adType, infoList, loadId, Integer.valueOf(adTypeValue), codeId);
    }

    private static void sendInfoEvent(String adType, List<?> infoList, String loadId, Integer adType2) {
        sendInfoEvent(adType, infoList, loadId, adType2, null);
    }

    /**
     * Common path for every list-based overload. It skips empty lists and a non-positive remote
     * limit, then deduplicates, then builds the event.
     */
    private static void sendInfoEvent(String adType, List<?> infoList, String loadId, Integer adType2, String codeId) {
        if (infoList == null || infoList.isEmpty()) {
            Logger2.d(TAG, "sendInfoEvent skipped, empty list, adType=" + adType);
            return;
        }

        int infoMax = getThirdInfoMax();
        if (infoMax <= 0) {
            Logger2.d(TAG, "sendInfoEvent skipped by info_max=0, adType=" + adType);
            return;
        }

        // An infoMax of 999 or more means no limit. For example, infoMax 3 with 5 items sends the
        // first 3, and infoMax 999 sends all 5.
        int realSize = infoMax >= 999 ? infoList.size() : Math.min(infoMax, infoList.size());
        if (realSize <= 0) {
            Logger2.d(TAG, "sendInfoEvent skipped by info_max, adType=" + adType
                    + ", infoMax=" + infoMax);
            return;
        }

        // An explicit empty load id is treated like a missing one.
        String actualLoadId = (loadId == null || loadId.length() == 0) ? resolveCurrentLoadId(adType) : loadId;
        // The key is recorded before the event is built, so a call that later fails still blocks
        // repeats for that key.
        if (!markThirdInfoSent(adType, actualLoadId, infoList)) {
            Logger2.d(TAG, "sendInfoEvent skipped duplicated, adType=" + adType
                    + ", loadId=" + actualLoadId);
            return;
        }

        try {
            AdSlotInfo currentLoadAdRequest = resolveCurrentLoadAdRequest(adType);
            // Explicit arguments take priority. Values from the current slot are used only when
            // they are missing and the ad types match.
            Integer resolvedAdType = adType2;
            if (resolvedAdType == null && currentLoadAdRequest != null) {
                resolvedAdType = currentLoadAdRequest.getType();
            }
            String resolvedCodeId = codeId;
            if ((resolvedCodeId == null || resolvedCodeId.length() <= 0) && currentLoadAdRequest != null) {
                resolvedCodeId = currentLoadAdRequest.getCodeId();
            }

            // Items that are not JSON objects are parsed from their string form; invalid items are skipped.
            JSONArray ja = new JSONArray();
            Throwable firstError = null;
            // Only the first realSize items are converted, in list order.
            for (int i = 0; i < realSize; i++) {
                try {
                    Object item = infoList.get(i);
                    if (item instanceof JSONObject) {
                        ja.put((JSONObject) item);
                    } else {
                        ja.put(new JSONObject(String.valueOf(item)));
                    }
                } catch (Throwable t) {
                    if (firstError == null) {
                        firstError = t;
                    }
                    Logger2.d(TAG, "sendInfoEvent skip invalid item, index=" + i + ", throwable=" + t);
                }
            }
            // If no item was valid, a synthetic error is recorded. If some items were valid and at
            // least one failed, the event is still a failure carrying the first error.
            if (ja.length() <= 0 && firstError == null) {
                firstError = new IllegalStateException("thirdinfo contains no valid item");
            }
            String ext = ja.toString();
            insertRuntimeEvent(CATEGORY_THIRD_INFO, adType, actualLoadId, resolvedAdType, resolvedCodeId, ext, firstError);
            Logger2.d(TAG, "sendInfoEvent success, adType=" + adType
                    + ", loadId=" + actualLoadId + ", size=" + realSize + "/" + infoList.size()
                    + ", infoMax=" + infoMax + ", ext=" + ext);
        } catch (Throwable t) {
            Logger2.d(TAG, "sendInfoEvent failed, adType=" + adType + " throwable: " + t);
            AdSlotInfo currentLoadAdRequest = resolveCurrentLoadAdRequest(adType);
            // The fallback event records the failure with an empty array as ext.
            insertRuntimeEvent(CATEGORY_THIRD_INFO, adType, actualLoadId,
                    adType2 == null ? (currentLoadAdRequest == null ? null : currentLoadAdRequest.getType()) : adType2,
                    (codeId == null || codeId.length() <= 0)
                            ? (currentLoadAdRequest == null ? null : currentLoadAdRequest.getCodeId())
                            : codeId,
                    "[]", t);
        }
    }

    /**
     * Sends a single object as one thirdinfo event. Only the zero limit is applied here, because
     * there is no list to truncate.
     */
    public static void sendInfoObjectEvent(String adType, Object adInfo, String loadId, Integer adType2, String codeId) {
        if (adInfo == null) {
            Logger2.d(TAG, "sendInfoObjectEvent skipped, adInfo is null, adType=" + adType);
            return;
        }
        int infoMax = getThirdInfoMax();
        if (infoMax <= 0) {
            Logger2.d(TAG, "sendInfoObjectEvent skipped by info_max=0, adType=" + adType);
            return;
        }
        String actualLoadId = (loadId == null || loadId.length() == 0) ? resolveCurrentLoadId(adType) : loadId;
        // The one-item holder exists only so markThirdInfoSent can build a key. As a fresh list,
        // it makes loadId-less keys unlikely to repeat.
        ArrayList<Object> holder = new ArrayList<>();
        holder.add(adInfo);
        if (!markThirdInfoSent(adType, actualLoadId, holder)) {
            Logger2.d(TAG, "sendInfoObjectEvent skipped duplicated, adType=" + adType
                    + ", loadId=" + actualLoadId);
            return;
        }
        try {
            AdSlotInfo currentLoadAdRequest = resolveCurrentLoadAdRequest(adType);
            Integer resolvedAdType = adType2;
            if (resolvedAdType == null && currentLoadAdRequest != null) {
                resolvedAdType = currentLoadAdRequest.getType();
            }
            String resolvedCodeId = codeId;
            if ((resolvedCodeId == null || resolvedCodeId.length() <= 0) && currentLoadAdRequest != null) {
                resolvedCodeId = currentLoadAdRequest.getCodeId();
            }

            // Objects that are not a JSONObject are parsed from their string form. A parse failure
            // goes to the catch block.
            JSONObject item = (adInfo instanceof JSONObject) ? (JSONObject) adInfo : new JSONObject(String.valueOf(adInfo));
            String ext = item.toString();
            insertRuntimeEvent(CATEGORY_THIRD_INFO, adType, actualLoadId, resolvedAdType, resolvedCodeId, ext, (Throwable) null);
            Logger2.d(TAG, "sendInfoObjectEvent success, adType=" + adType
                    + ", loadId=" + actualLoadId + ", ext=" + ext);
        } catch (Throwable t) {
            Logger2.d(TAG, "sendInfoObjectEvent failed, adType=" + adType + ", throwable=" + t);
            // This failure path uses only the explicit adType2 and codeId, with no fallback from
            // the current slot.
            insertRuntimeEvent(CATEGORY_THIRD_INFO, adType, actualLoadId, adType2, codeId, "{}", t);
        }
    }

    public static void setCurrentLoadAdRequest(String adType, AdSlotInfo loadAdRequest, String loadId) {
        synchronized (CURRENT_REQUEST_LOCK) {
            sCurrentAdType = adType;
            sCurrentLoadAdRequest = loadAdRequest;
            // When a slot is given, the load id comes from its getSubTag and the loadId argument
            // is ignored.
            sCurrentLoadId = loadAdRequest == null ? loadId : loadAdRequest.getSubTag();
        }
        Logger2.d(TAG, "setCurrentLoadAdRequest adType=" + adType
                + ", loadId=" + sCurrentLoadId + ", loadAdRequest=" + loadAdRequest);
    }

    public static void setCurrentLoadId(String adType, String loadId) {
        // Passing a null slot clears any stored slot and keeps only the ad type and load id.
        setCurrentLoadAdRequest(adType, null, loadId);
    }
}
