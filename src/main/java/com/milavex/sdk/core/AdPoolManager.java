/*
 * Keeps a pool of serialized ad unit groups per code_id in the SQLite table ad_unit_group_pool,
 * and on each request decides whether to serve a stored group or the freshly loaded units. The
 * "cacheV" setting on the first incoming unit steers each public entry point: 2 wipes the pool, 3
 * always consults it, and 1 consults it only when AdUnitUtils.isExposureLimited returns true.
 * Lookups go through queryCandidates, which decodes rows, deletes undecodable ones and scores the
 * rest with the caller's PriceStrategy. The outcome is written onto the units as adPoolHit and
 * adPoolReason. After each preload, getAd or getNativeAd call that does not wipe the pool, the
 * fresh units are stored and pruneCachePool trims the pool.
 */
package com.milavex.sdk.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Base64;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AdPoolManager {

    /**
     * Request id last handled by fetchFromCache, shared across all code ids; a repeated id makes
     * that method return null.
     */
    private static String lastRequestKey = "";

    /**
     * Stores units without serving any: with cacheV 2 it only clears the code_id's rows, otherwise
     * it saves a shallow copy with state 0 and then prunes.
     */
    public static void preload(String codeId, String requestId, ArrayList<MilavexAdUnit> adUnits, PriceStrategy strategy) {
        ArrayList<MilavexAdUnit> adUnitList = new ArrayList<>(adUnits);
        int cacheVersion = getCacheVersion(adUnits);
        if (cacheVersion == 2) {
            AdUnitPoolDbHelper.clearByCodeId(codeId);
            return;
        }
        AdUnitPoolDbHelper.saveAdUnits(requestId, codeId, adUnitList, 0);
        pruneCachePool(codeId, strategy);
    }

    /**
     * Unlike getAd, any pooled row is eligible whatever its state, fresh units are saved with
     * state 1, the served row is set to state 1 and unlockExceptLogId is called. The ItemList
     * reason is 0 on a hit or a wipe and 4 when the pool is not usable.
     */
    public static ItemList getNativeAd(String codeId, String requestId, ArrayList<MilavexAdUnit> adUnits, PriceStrategy strategy) {
        ArrayList<MilavexAdUnit> newAdUnits = new ArrayList<>(adUnits);
        int cacheVersion = getCacheVersion(adUnits);
        if (cacheVersion == 2) {
            // With overwrite false, only units whose adPoolReason is still -1 receive hit 0 and
            // reason 0.
            markAdPoolResult(adUnits, 0, 0, false);
            AdUnitPoolDbHelper.clearByCodeId(codeId);
            return new ItemList(adUnits, false, 0);
        } else if (isCacheUsable(codeId, cacheVersion)) {
            PoolCandidate poolCandidate = selectBestCandidate(codeId, adUnits, strategy, -1);
            CachedAdRecord cachedAdRecord = poolCandidate.record;
            if (cachedAdRecord != null) {
                Logger2.d("AdPoolManager use cached native ad, codeId: " + codeId + ", requestId: " + requestId);
                assignLoadId(poolCandidate.units, requestId);
                markAdPoolResult(poolCandidate.units, 1, 0, true);
                updateUseTime(poolCandidate);
                // The fresh units are stored even when a pooled group is served, so they can
                // compete on a later request.
                AdUnitPoolDbHelper.saveAdUnits(requestId, codeId, newAdUnits, 1);
                if (poolCandidate.record != null && poolCandidate.units != null && !poolCandidate.units.isEmpty()) {
                    // Marks the served row, found by its first unit's log id, with state 1, which
                    // keeps it out of getAd lookups because those ask for state 0.
                    AdUnitPoolDbHelper.updateStateByAdLogId(poolCandidate.record.codeId, poolCandidate.units.get(0).getLogId(), 1);
                }
                // Excludes the served group's first log id from the unlock; on a miss, the fresh
                // units' first log id is excluded instead.
                AdUnitPoolDbHelper.unlockExceptLogId(codeId, getFirstLogId(poolCandidate.units));
                pruneCachePool(codeId, strategy);
                return new ItemList(poolCandidate.units, true, 0);
            } else {
                markAdPoolResult(adUnits, 0, poolCandidate.reason, false);
                AdUnitPoolDbHelper.saveAdUnits(requestId, codeId, newAdUnits, 1);
                AdUnitPoolDbHelper.unlockExceptLogId(codeId, getFirstLogId(newAdUnits));
                pruneCachePool(codeId, strategy);
                return new ItemList(adUnits, false, poolCandidate.reason);
            }
        } else {
            markAdPoolResult(adUnits, 0, 4, false);
            AdUnitPoolDbHelper.saveAdUnits(requestId, codeId, newAdUnits, 1);
            AdUnitPoolDbHelper.unlockExceptLogId(codeId, getFirstLogId(newAdUnits));
            pruneCachePool(codeId, strategy);
            return new ItemList(adUnits, false, 4);
        }
    }

    /**
     * Same flow as getNativeAd, but only pooled rows with state 0 are eligible, fresh units are
     * saved with state 0, and no row state or unlock update happens.
     */
    public static ItemList getAd(String codeId, String requestId, ArrayList<MilavexAdUnit> adUnits, PriceStrategy strategy) {
        ArrayList<MilavexAdUnit> newAdUnits = new ArrayList<>(adUnits);
        int cacheVersion = getCacheVersion(adUnits);
        if (cacheVersion == 2) {
            markAdPoolResult(adUnits, 0, 0, false);
            AdUnitPoolDbHelper.clearByCodeId(codeId);
            return new ItemList(adUnits, false, 0);
        } else if (isCacheUsable(codeId, cacheVersion)) {
            PoolCandidate poolCandidate = selectBestCandidate(codeId, adUnits, strategy, 0);
            CachedAdRecord cachedAdRecord = poolCandidate.record;
            if (cachedAdRecord != null) {
                Logger2.d("AdPoolManager use cached ad, codeId: " + codeId + ", requestId: " + requestId);
                assignLoadId(poolCandidate.units, requestId);
                markAdPoolResult(poolCandidate.units, 1, 0, true);
                updateUseTime(poolCandidate);
                AdUnitPoolDbHelper.saveAdUnits(requestId, codeId, newAdUnits, 0);
                pruneCachePool(codeId, strategy);
                return new ItemList(poolCandidate.units, true, 0);
            } else {
                markAdPoolResult(adUnits, 0, poolCandidate.reason, false);
                AdUnitPoolDbHelper.saveAdUnits(requestId, codeId, newAdUnits, 0);
                pruneCachePool(codeId, strategy);
                return new ItemList(adUnits, false, poolCandidate.reason);
            }
        } else {
            markAdPoolResult(adUnits, 0, 4, false);
            AdUnitPoolDbHelper.saveAdUnits(requestId, codeId, newAdUnits, 0);
            pruneCachePool(codeId, strategy);
            return new ItemList(adUnits, false, 4);
        }
    }

    /**
     * Starts from the fresh units as a candidate without a record and replaces it only with a
     * pooled candidate that scores strictly higher, so a tie favours the fresh load. For example,
     * fresh score 5 against pooled scores 4 and 5 keeps the fresh units, with reason 3. When no
     * pooled group wins, the reason is 3 if decoded groups existed, else 1 if a matching row was
     * held back by the five-minute rule, else 2 if matching rows existed but none decoded.
     */
    private static PoolCandidate selectBestCandidate(String codeId, ArrayList<MilavexAdUnit> adUnits, PriceStrategy strategy, int targetState) {
        PoolCandidate pickCandidate = new PoolCandidate(adUnits, strategy.countItems(adUnits), null, 1);
        ToggleState toggleState = queryCandidates(codeId, strategy, targetState, true);
        for (PoolCandidate dbCandidate : (List<PoolCandidate>) toggleState.entries) {
            if (dbCandidate.score > pickCandidate.score) {
                pickCandidate = dbCandidate;
            }
        }
        if (pickCandidate.record == null) {
            if (!toggleState.entries.isEmpty()) {
                pickCandidate.reason = 3;
            } else if (toggleState.loaded) {
                pickCandidate.reason = 1;
            } else if (toggleState.enabled) {
                pickCandidate.reason = 2;
            }
        }
        return pickCandidate;
    }

    /**
     * Reads every row for codeId, oldest ad_time first, and keeps rows whose state equals
     * targetState, with -1 accepting any. Each kept row becomes a PoolCandidate scored by
     * strategy.countItems. A matching row whose data is empty, fails to decode, is not an
     * ArrayList or holds no valid units is deleted from the table. An empty codeId or a database
     * error yields no rows.
     */
    private static ToggleState queryCandidates(String codeId, PriceStrategy strategy, int targetState, boolean skipExpired) {
        ToggleState toggleState = new ToggleState();
        ArrayList<CachedAdRecord> cacheList = new ArrayList<>();
        if (!TextUtils.isEmpty(codeId)) {
            Cursor cursor = null;
            try {
                SQLiteOpenHelper helper = AdUnitPoolDbHelper.getInstance();
                if (helper != null) {
                    cursor = helper.getReadableDatabase().query("ad_unit_group_pool", null, "code_id=?", new String[]{codeId}, null, null, "ad_time ASC");
                    while (cursor != null && cursor.moveToNext()) {
                        // use_time is read only if the column exists; otherwise it is taken as 0.
                        CachedAdRecord record = new CachedAdRecord(cursor.getString(cursor.getColumnIndex("request_id")), cursor.getString(cursor.getColumnIndex("code_id")), cursor.getInt(cursor.getColumnIndex("ad_type")), cursor.getString(cursor.getColumnIndex("ad_log_id")), cursor.getString(cursor.getColumnIndex("ad_data")), cursor.getInt(cursor.getColumnIndex("state")), cursor.getColumnIndex("use_time") >= 0 ? cursor.getLong(cursor.getColumnIndex("use_time")) : 0L, cursor.getLong(cursor.getColumnIndex("ad_time")));
                        cacheList.add(record);
                    }
                }
            } catch (Throwable th) {
                Logger2.e("SQLAdsPool getByCodeId error: ", th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        for (CachedAdRecord itemRef : cacheList) {
            if (itemRef != null && (targetState == -1 || itemRef.state == targetState)) {
                toggleState.enabled = true;
                // ads of type 4 used within the last five minutes are not offered again
                if (skipExpired && itemRef.adType == 4 && System.currentTimeMillis() - itemRef.useTime <= 300000L) {
                    toggleState.loaded = true;
                    continue;
                }
                ArrayList<?> tempUnits = null;
                String serializedData = itemRef.adData;
                if (!TextUtils.isEmpty(serializedData)) {
                    ObjectInputStream objectInputStream = null;
                    ByteArrayInputStream byteInputStream = null;
                    try {
                        // Flag 2 is Base64.NO_WRAP, which decodes text stored without line breaks.
                        byte[] decodedBytes = Base64.decode(serializedData, 2);
                        byteInputStream = new ByteArrayInputStream(decodedBytes);
                        objectInputStream = new ObjectInputStream(byteInputStream);
                        Object obj = objectInputStream.readObject();
                        if (obj instanceof ArrayList) {
                            tempUnits = (ArrayList<?>) obj;
                        }
                    } catch (Throwable th) {
                        Logger2.e("SQLAdsPool decodeAdUnits error: ", th);
                    } finally {
                        try {
                            if (objectInputStream != null) {
                                objectInputStream.close();
                            }
                            if (byteInputStream != null) {
                                byteInputStream.close();
                            }
                        } catch (Throwable th) {
                            Logger2.e("SQLAdsPool decode close error: ", th);
                        }
                    }
                }
                ArrayList<MilavexAdUnit> adUnits = null;
                if (tempUnits != null && !tempUnits.isEmpty()) {
                    ArrayList<MilavexAdUnit> validUnits = new ArrayList<>();
                    for (int index = 0; index < tempUnits.size(); index++) {
                        MilavexAdUnit candidate = (MilavexAdUnit) tempUnits.get(index);
                        if (candidate != null && candidate.isValid()) {
                            validUnits.add(candidate);
                        }
                    }
                    if (!validUnits.isEmpty()) {
                        // Positions are rewritten only when some units were dropped. For example,
                        // 3 stored units with an invalid middle one leave two units re-indexed 0
                        // and 1, with realTotal 2 and factor recomputed from 1.0.
                        if (validUnits.size() != tempUnits.size()) {
                            int total = validUnits.size();
                            for (int index = 0; index < total; index++) {
                                MilavexAdUnit candidate2 = validUnits.get(index);
                                if (candidate2 != null) {
                                    candidate2.index = index;
                                    candidate2.realTotal = total;
                                    candidate2.factor = 1.0f;
                                    candidate2.setFactor();
                                }
                            }
                            for (int index2 = 0; index2 < total; index2++) {
                                MilavexAdUnit candidate3 = validUnits.get(index2);
                                if (candidate3 != null && total > 1) {
                                    candidate3.updateMultiMacroKeys(validUnits);
                                }
                            }
                        }
                        adUnits = validUnits;
                    }
                }
                if (adUnits != null && !adUnits.isEmpty()) {
                    PoolCandidate poolCandidate = new PoolCandidate(adUnits, strategy.countItems(adUnits), itemRef, 0);
                    toggleState.entries.add(poolCandidate);
                    continue;
                }
                // Reached for matching rows that produced no valid units; deleting them keeps
                // later lookups from decoding them again.
                AdUnitPoolDbHelper.deleteByLogIds(itemRef.codeId, itemRef.logId);
            }
        }
        return toggleState;
    }

    /**
     * Serves the best pooled group of any state, without comparing it to fresh units and without
     * storing anything new. It returns null on a repeated requestId or when no usable group
     * exists. targetState does not filter rows here; it becomes the reason on the served units and
     * in the ItemList.
     */
    public static ItemList fetchFromCache(String codeId, String requestId, PriceStrategy strategy, int targetState) {
        // The key is updated before the lookup, so a repeat with the same id returns null even if
        // the first call found nothing.
        if (requestId.equals(lastRequestKey)) {
            return null;
        }
        lastRequestKey = requestId;
        PoolCandidate pickCandidate = null;
        List<PoolCandidate> candidates = queryCandidates(codeId, strategy, -1, true).entries;
        for (PoolCandidate dbCandidate : candidates) {
            // A score tie goes to the later ad_time. For example, two groups scoring 7 with
            // ad_time 100 and 200 serve the one at 200.
            if (pickCandidate == null || dbCandidate.score > pickCandidate.score || (dbCandidate.score == pickCandidate.score && dbCandidate.record.adTime > pickCandidate.record.adTime)) {
                pickCandidate = dbCandidate;
            }
        }
        if (pickCandidate == null || pickCandidate.units == null || pickCandidate.units.isEmpty()) {
            return null;
        }
        assignLoadId(pickCandidate.units, requestId);
        markAdPoolResult(pickCandidate.units, 1, targetState, true);
        updateUseTime(pickCandidate);
        pruneCachePool(codeId, strategy);
        return new ItemList(pickCandidate.units, true, targetState);
    }

    /**
     * Writes the current time into use_time of every row sharing the served record's request_id,
     * which starts the five-minute hold for type 4 rows in queryCandidates. Database errors are
     * only logged.
     */
    private static void updateUseTime(PoolCandidate poolCandidate) {
        if (poolCandidate.record != null) {
            String requestId = poolCandidate.record.requestId;
            if (!TextUtils.isEmpty(requestId)) {
                try {
                    SQLiteOpenHelper helper = AdUnitPoolDbHelper.getInstance();
                    if (helper != null) {
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("use_time", Long.valueOf(System.currentTimeMillis()));
                        writableDatabase.update("ad_unit_group_pool", contentValues, "request_id=?", new String[]{requestId});
                    }
                } catch (Throwable th) {
                    Logger2.e("SQLAdsPool updateUseTimeByRequestId error: ", th);
                }
            }
        }
    }

    /**
     * Reads "cacheV" from the first unit's settings with a default of 1; a null or empty list, or
     * a null first unit, also gives 1.
     */
    private static int getCacheVersion(ArrayList<MilavexAdUnit> adUnits) {
        if (adUnits == null || adUnits.isEmpty() || adUnits.get(0) == null) {
            return 1;
        }
        return AdUnitUtils.getSettingIntOrDefault(adUnits.get(0).getSettingMap(), "cacheV", 1);
    }

    /**
     * Keeps the first two candidates in ItemComparator order and deletes the rest by log id. For
     * example, five candidates lose indices 2, 3 and 4. Errors are logged and swallowed.
     */
    private static void pruneCachePool(String codeId, PriceStrategy strategy) {
        try {
            List<PoolCandidate> candidates = queryCandidates(codeId, strategy, -1, false).entries;
            Collections.sort(candidates, new ItemComparator());
            int index = 2;
            while (index < candidates.size()) {
                if (candidates.get(index).record != null) {
                    AdUnitPoolDbHelper.deleteByLogIds(candidates.get(index).record.codeId, candidates.get(index).record.logId);
                }
                index++;
            }
        } catch (Throwable th) {
            Logger2.e("AdPoolManager pruneCachePool error: ", th);
        }
    }

    /**
     * Sets hit and reason on each non-null unit; with overwrite false, a reason already set
     * (anything other than -1) is left as it is.
     */
    private static void markAdPoolResult(ArrayList<MilavexAdUnit> adUnits, int hit, int reason, boolean overwrite) {
        if (adUnits == null) {
            return;
        }
        int index = 0;
        while (index < adUnits.size()) {
            MilavexAdUnit item = adUnits.get(index);
            if (item != null && (overwrite || item.adPoolReason == -1)) {
                item.adPoolHit = hit;
                item.adPoolReason = reason;
            }
            index++;
        }
    }

    /**
     * Rebinds pooled units to the current request by setting its id as the load id and resetting
     * their runtime pool state.
     */
    private static void assignLoadId(ArrayList<MilavexAdUnit> adUnits, String loadId) {
        if (adUnits == null) {
            return;
        }
        int index = 0;
        while (index < adUnits.size()) {
            MilavexAdUnit item = adUnits.get(index);
            if (item != null) {
                item.setLoad_id(loadId);
                item.resetAdPoolRuntimeState();
            }
            index++;
        }
    }

    /**
     * Version 3 is always usable, 1 defers to isExposureLimited, and any other value, 2 included,
     * is not usable.
     */
    private static boolean isCacheUsable(String codeId, int cacheVersion) {
        if (cacheVersion == 3) {
            return true;
        }
        if (cacheVersion != 1) {
            return false;
        }
        return AdUnitUtils.isExposureLimited(codeId);
    }

    private static String getFirstLogId(ArrayList<MilavexAdUnit> adUnits) {
        if (adUnits == null || adUnits.isEmpty() || adUnits.get(0) == null) {
            return "";
        }
        return adUnits.get(0).getLogId();
    }
}
