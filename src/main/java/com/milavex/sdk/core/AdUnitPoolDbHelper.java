/*
 * Keeps batches of ad units in one SQLite table, one row per request id, with the batch stored as
 * Base64 text of its Java serialization next to its code id, ad type, comma-joined log ids, a
 * state and two times. Every static method reaches the database through the lazily built
 * singleton, which is bound to the SDK's application context. When there is no context or a
 * database call throws, the method logs the error and returns 0, an empty list or nothing.
 * saveAdUnits writes rows. The state and delete methods first read (log ids, state) pairs for a
 * code id, then act on each row whose joined list contains the given log id.
 */
package com.milavex.sdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AdUnitPoolDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "milavex_ad_unit_group_pool.db";
    /**
     * Moving from version 1 to 2 only adds the use_time column in onUpgrade, so rows already
     * pooled survive the upgrade.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String TABLE_NAME = "ad_unit_group_pool";
    private static final String COL_REQUEST_ID = "request_id";
    private static final String COL_CODE_ID = "code_id";
    private static final String COL_AD_TYPE = "ad_type";
    private static final String COL_AD_LOG_ID = "ad_log_id";
    private static final String COL_AD_DATA = "ad_data";
    private static final String COL_STATE = "state";
    private static final String COL_USE_TIME = "use_time";
    private static final String COL_AD_TIME = "ad_time";

    /**
     * Equals the state column's default of 0, which is also the value unlockExceptLogId writes
     * back when it releases a row.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a helper
     * that is only partly built.
     */
    private static volatile AdUnitPoolDbHelper instance;

    public AdUnitPoolDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns null while the SDK has no context. Every caller in this class checks for null before
     * it touches the database.
     */
    public static AdUnitPoolDbHelper getInstance() {
        if (instance != null) return instance;
        Context ctx = MilaVexSdk.getInstance().getContext();
        if (instance == null && ctx != null) {
            synchronized (AdUnitPoolDbHelper.class) {
                if (instance == null) {
                    // Uses the application context so the shared helper does not keep an activity
                    // alive.
                    instance = new AdUnitPoolDbHelper(ctx.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // request_id is the primary key, so an insert with CONFLICT_REPLACE in saveAdUnits
        // overwrites the earlier batch of the same request instead of adding a second row.
        String createTable = "CREATE TABLE " + TABLE_NAME + " ("
                + COL_REQUEST_ID + " TEXT PRIMARY KEY, "
                + COL_CODE_ID + " TEXT NOT NULL, "
                + COL_AD_TYPE + " INTEGER NOT NULL, "
                + COL_AD_LOG_ID + " TEXT, "
                + COL_AD_DATA + " TEXT NOT NULL, "
                + COL_STATE + " INTEGER DEFAULT 0, "
                + COL_USE_TIME + " INTEGER DEFAULT 0, "
                + COL_AD_TIME + " INTEGER NOT NULL);";
        db.execSQL(createTable);
        // Leads with code_id, the column that getLightItemsByCodeId, clearByCodeId and the state
        // and delete updates filter on.
        db.execSQL("CREATE INDEX idx_ad_unit_group_pool_query ON " + TABLE_NAME + "(" + COL_CODE_ID + ", " + COL_AD_TYPE + ", " + COL_STATE + ");");
        db.execSQL("CREATE INDEX idx_ad_unit_group_pool_ad_time ON " + TABLE_NAME + "(" + COL_AD_TIME + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.warn("SQLAdsPoolHelper onUpgrade oldVersion = " + oldVersion + " newVersion = " + newVersion);
        // From version 1, only the column is added and the old rows are kept. If the ALTER fails,
        // the error is logged and the open still goes on.
        if (oldVersion < 2) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COL_USE_TIME + " INTEGER DEFAULT 0");
            } catch (Throwable e) {
                Logger2.errorWithCause("SQLAdsPool add use_time column error: ", e);
            }
        } else {
            // 其他版本：重建表，丢弃旧数据
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }

    /**
     * Without this override, SQLiteOpenHelper throws on a downgrade. Here the pool is dropped and
     * rebuilt empty instead.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 降级时重置表结构
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Write-ahead logging lets the reads in getLightItemsByCodeId and the duplicate scan run
        // while another connection writes.
        setWriteAheadLoggingEnabled(true);
    }

    /**
     * Skips the write when the request id or code id is empty, or when the list can't be
     * serialized. It also skips any batch that shares a log id with any row already stored,
     * whatever that row's code id.
     */
    public static void saveAdUnits(String requestId, String codeId,
                                   ArrayList<MilavexAdUnit> adUnits, int state) {
        if (instance == null) getInstance();
        // The whole batch is filed under the first unit's ad type. A null or empty list, or a null
        // first unit, gives 0.
        int adType = (adUnits != null && !adUnits.isEmpty() && adUnits.get(0) != null)
                ? adUnits.get(0).getAd_type() : 0;
        // Null units and empty log ids are left out. For example, units with log ids "a", "" and
        // "b" give "a,b".
        String logIds = "";
        if (adUnits != null && !adUnits.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < adUnits.size(); i++) {
                MilavexAdUnit unit = adUnits.get(i);
                if (unit != null && !TextUtils.isEmpty(unit.getLogId())) {
                    if (sb.length() > 0) sb.append(",");
                    sb.append(unit.getLogId());
                }
            }
            logIds = sb.toString();
        }
        // Needs every unit to be serializable. If writeObject throws, encodedList stays "" and the
        // check below returns without writing.
        String encodedList = "";
        if (adUnits != null && !adUnits.isEmpty()) {
            ByteArrayOutputStream bos = null;
            ObjectOutputStream oos = null;
            try {
                bos = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(bos);
                oos.writeObject(adUnits);
                oos.flush();
                byte[] bytes = bos.toByteArray();
                encodedList = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            } catch (Throwable e) {
                Logger2.errorWithCause("SQLAdsPool encodeAdUnits error: ", e);
            } finally {
                try {
                    if (oos != null) oos.close();
                    if (bos != null) bos.close();
                } catch (Throwable e) {
                    Logger2.errorWithCause("SQLAdsPool encode close error: ", e);
                }
            }
        }
        if (TextUtils.isEmpty(requestId) || TextUtils.isEmpty(codeId) || TextUtils.isEmpty(encodedList)) {
            return;
        }

        // 插入前检查是否包含相同的 adLogId，若包含则不插入
        boolean exists = false;
        // Scans every row in the table and compares each new id as a whole element. For example, a
        // stored "a,b" and a new "b,c" share "b", so nothing is inserted. A batch with no log ids
        // skips this check and is always inserted.
        if (!TextUtils.isEmpty(logIds)) {
            Cursor cursor = null;
            try {
                SQLiteOpenHelper helper = getInstance();
                if (helper != null) {
                    SQLiteDatabase db = helper.getReadableDatabase();
                    cursor = db.query(AdUnitPoolDbHelper.TABLE_NAME,
                            new String[]{AdUnitPoolDbHelper.COL_AD_LOG_ID}, null, null, null, null, null);
                    outer:
                    while (cursor != null && cursor.moveToNext()) {
                        String existingLogIds = cursor.getString(cursor.getColumnIndex(AdUnitPoolDbHelper.COL_AD_LOG_ID));
                        if (TextUtils.isEmpty(existingLogIds) || TextUtils.isEmpty(logIds)) continue;
                        String[] needIds = logIds.split(",");
                        for (int i = 0; i < needIds.length; i++) {
                            if (containsLogId(existingLogIds, needIds[i])) {
                                exists = true;
                                break outer;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                Logger2.errorWithCause("SQLAdsPool existsByAdLogId error: ", e);
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        if (exists) return;

        // Fresh rows start with use_time 0 and ad_time set to now. Replacing a row with the same
        // request id resets both.
        try {
            SQLiteOpenHelper helper = getInstance();
            if (helper == null) return;
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(COL_REQUEST_ID, requestId);
            cv.put(COL_CODE_ID, codeId);
            cv.put(COL_AD_TYPE, adType);
            cv.put(COL_AD_LOG_ID, logIds);
            cv.put(COL_AD_DATA, encodedList);
            cv.put(COL_STATE, state);
            cv.put(COL_USE_TIME, 0L);
            cv.put(COL_AD_TIME, System.currentTimeMillis());
            db.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool insert error: ", e);
        }
    }

    /**
     * Changes the state of the whole row, so every log id grouped with adLogId in that batch takes
     * newState too.
     */
    public static void updateStateByAdLogId(String codeId, String adLogId, int newState) {
        if (TextUtils.isEmpty(codeId) || TextUtils.isEmpty(adLogId)) return;
        try {
            List<StringIntPair> items = getLightItemsByCodeId(codeId);
            for (int i = 0; i < items.size(); i++) {
                StringIntPair item = items.get(i);
                if (item != null && containsLogId(item.key, adLogId)) {
                    // The update matches the full joined string, so any other row under the same
                    // code id with an identical list is changed as well.
                    updateStateByLogIds(codeId, item.key, newState);
                }
            }
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool updateStateByAdLogId error: ", e);
        }
    }

    /**
     * Compares whole comma-separated elements, never substrings. "a" is not found in "ab,c", but
     * it is found in "ab,a".
     */
    private static boolean containsLogId(String joinedIds, String id) {
        if (TextUtils.isEmpty(joinedIds) || TextUtils.isEmpty(id)) return false;
        String[] ids = joinedIds.split(",");
        for (int i = 0; i < ids.length; i++) {
            if (id.equals(ids[i])) return true;
        }
        return false;
    }

    /**
     * Returns how many rows were removed for the code id, or 0 on empty input, no helper, or an
     * error.
     */
    public static int clearByCodeId(String codeId) {
        if (TextUtils.isEmpty(codeId)) return 0;
        try {
            SQLiteOpenHelper helper = getInstance();
            if (helper == null) return 0;
            SQLiteDatabase db = helper.getWritableDatabase();
            return db.delete(TABLE_NAME, COL_CODE_ID + "=?", new String[]{codeId});
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool clearByCodeId error: ", e);
        }
        return 0;
    }

    /**
     * Adds up the rows removed for each matching row's joined list. A list that appears twice may
     * count both rows on its first delete and 0 on its second.
     */
    public static int deleteByAdLogId(String codeId, String adLogId) {
        if (TextUtils.isEmpty(codeId) || TextUtils.isEmpty(adLogId)) return 0;
        try {
            List<StringIntPair> items = getLightItemsByCodeId(codeId);
            int deleted = 0;
            for (int i = 0; i < items.size(); i++) {
                StringIntPair item = items.get(i);
                if (item != null && containsLogId(item.key, adLogId)) {
                    deleted += deleteByLogIds(codeId, item.key);
                }
            }
            return deleted;
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool deleteByAdLogId error: ", e);
        }
        return 0;
    }

    /**
     * Deletes only rows whose stored joined string equals adLogIds exactly. A single id inside a
     * longer list does not match here.
     */
    public static int deleteByLogIds(String codeId, String adLogIds) {
        if (TextUtils.isEmpty(codeId) || TextUtils.isEmpty(adLogIds)) return 0;
        try {
            SQLiteOpenHelper helper = getInstance();
            if (helper == null) return 0;
            SQLiteDatabase db = helper.getWritableDatabase();
            return db.delete(TABLE_NAME, COL_CODE_ID + "=? AND " + COL_AD_LOG_ID + "=?", new String[]{codeId, adLogIds});
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool deleteByAdLogIds error: ", e);
        }
        return 0;
    }

    /**
     * Puts every row in state 1 back to 0, except rows whose joined log ids equal exceptLogId
     * exactly. A row "a,b" is still released when exceptLogId is "a". A null or empty exceptLogId
     * releases every row in state 1.
     */
    public static void unlockExceptLogId(String codeId, String exceptLogId) {
        if (TextUtils.isEmpty(codeId)) return;
        try {
            List<StringIntPair> items = getLightItemsByCodeId(codeId);
            for (int i = 0; i < items.size(); i++) {
                StringIntPair item = items.get(i);
                // In these pairs, count holds the row's state and key holds its joined log ids.
                if (item != null && item.count == 1) {
                    String logIds = item.key;
                    boolean keep = !TextUtils.isEmpty(logIds)
                            && !TextUtils.isEmpty(exceptLogId)
                            && logIds.equals(exceptLogId);
                    if (!keep) {
                        updateStateByLogIds(codeId, item.key, 0);
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool unlockByCodeIdExceptLogId error: ", e);
        }
    }

    /**
     * Returns (joined log ids, state) pairs for one code id. If the query fails partway, it
     * returns the pairs read so far.
     */
    private static List<StringIntPair> getLightItemsByCodeId(String codeId) {
        List<StringIntPair> items = new ArrayList<>();
        if (TextUtils.isEmpty(codeId)) return items;
        Cursor cursor = null;
        try {
            SQLiteOpenHelper helper = getInstance();
            if (helper == null) return items;
            SQLiteDatabase db = helper.getReadableDatabase();
            cursor = db.query(TABLE_NAME, new String[]{COL_AD_LOG_ID, COL_STATE},
                    COL_CODE_ID + "=?", new String[]{codeId}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String logId = cursor.getString(cursor.getColumnIndex(COL_AD_LOG_ID));
                int state = cursor.getInt(cursor.getColumnIndex(COL_STATE));
                items.add(new StringIntPair(logId, state));
            }
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool getLightItemsByCodeId error: ", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return items;
    }

    /**
     * Sets newState only on rows whose code id and whole joined log-id string both match.
     */
    private static void updateStateByLogIds(String codeId, String adLogIds, int newState) {
        if (TextUtils.isEmpty(codeId) || TextUtils.isEmpty(adLogIds)) return;
        try {
            SQLiteOpenHelper helper = getInstance();
            if (helper == null) return;
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(COL_STATE, newState);
            db.update(TABLE_NAME, cv, COL_CODE_ID + "=? AND " + COL_AD_LOG_ID + "=?", new String[]{codeId, adLogIds});
        } catch (Throwable e) {
            Logger2.errorWithCause("SQLAdsPool updateStateByAdLogIds error: ", e);
        }
    }
}
