/*
 * Stores one row per ad code id in a local SQLite table, holding a hash, an extension-map string
 * and a creation time. A lazily created singleton helper backs all three operations and is built
 * from the SDK's context when init was not called first. saveExtMap inserts or replaces a row,
 * while getExtMap and getExtHash read a column from the first matching row. Errors are only
 * logged, reads fall back to an empty string, and write-ahead logging is turned on whenever the
 * database opens.
 */
package com.milavex.sdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;

public class AdExtMapDatabase extends SQLiteOpenHelper {

    /**
     * Volatile so that the double-checked locking in init hands a fully built helper to other
     * threads.
     */
    private static volatile AdExtMapDatabase instance;

    /**
     * A downgrade drops and recreates the table, so all stored rows are lost; the CREATE statement
     * here must match the one in onCreate.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS milavex_ad");
        db.execSQL("CREATE TABLE milavex_ad ( code_id  text  primary key, current_hash text ,extMap text, created_at INTEGER);\n");

    }

    public AdExtMapDatabase(Context context) {
        // Database version 2: opening a file with a higher version runs onDowngrade, and one with
        // a lower version runs onUpgrade.
        super(context, "milavex_ad_extmap.db", null, 2);
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (AdExtMapDatabase.class) {
                if (instance == null) {
                    instance = new AdExtMapDatabase(context);
                }
            }
        }
    }


    /**
     * code_id is the primary key, so saving an id that already exists replaces its whole row,
     * created_at included. The database is closed after the write, and the helper reopens it on
     * the next getWritableDatabase call.
     */
    public static void saveExtMap(String code_id, String current_hash, String extMap) {
        SQLiteDatabase db = null;
        try {
            if (AdExtMapDatabase.getInstance() == null) {
                init(MilaVexSdk.getInstance().getContext());
            }
            db = AdExtMapDatabase.getInstance().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("code_id", code_id);
            // A null or empty hash is replaced with the current time in milliseconds as text, so
            // the stored hash is never empty.
            current_hash = TextUtils.isEmpty(current_hash) ? "" + System.currentTimeMillis() : current_hash;
            values.put("current_hash", current_hash);
            values.put("extMap", extMap);
            values.put("created_at", System.currentTimeMillis());
            // Returns the new row id, or -1 on failure; the result is only logged, never returned
            // to the caller.
            long insertOrReplace = db.insertWithOnConflict("milavex_ad", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            Logger2.info("InsertOrReplace result: " + insertOrReplace);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error("AdTracker SQL insert error: ", e);
        } finally {
            if (db != null) db.close();
        }

    }

    /**
     * Returns the extMap of the first row for codeId, or an empty string when there is no row or
     * anything throws; the loop body runs once and then breaks.
     */
    public static String getExtMap(String codeId) {
        String extMap = "";
        Cursor cursor = null;
        try {
            if (AdExtMapDatabase.getInstance() == null) {
                init(MilaVexSdk.getInstance().getContext());
            }
            SQLiteDatabase database = AdExtMapDatabase.getInstance().getReadableDatabase();

            cursor = database.rawQuery("select * from milavex_ad where code_id = ?", new String[]{codeId});

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToFirst()) {
                    extMap = cursor.getString(cursor.getColumnIndex("extMap"));
                    break;
                }
            }
        } catch (Throwable e) {
            Logger2.error("AdTracker getlogs fail", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return extMap;
    }

    public static AdExtMapDatabase getInstance() {
        if (instance != null) {
            return instance;
        } else {
            init(MilaVexSdk.getInstance().getContext());
            return instance;
        }
    }

    /**
     * Same lookup as getExtMap but returns current_hash; although it is an instance method, it
     * queries through the singleton rather than through this.
     */
    public String getExtHash(String codeId) {
        String extMap = "";
        Cursor cursor = null;
        try {
            if (AdExtMapDatabase.getInstance() == null) {
                init(MilaVexSdk.getInstance().getContext());
            }
            SQLiteDatabase database = AdExtMapDatabase.getInstance().getReadableDatabase();
            cursor = database.rawQuery("select * from milavex_ad where code_id = ?", new String[]{codeId});

            while (cursor.moveToNext()) {
                extMap = cursor.getString(cursor.getColumnIndex("current_hash"));
                Logger2.info("getAdExtHash" + extMap);
                break;
            }
        } catch (Throwable e) {
            Logger2.error("AdTracker getlogs fail", e);
        } finally {
            if (cursor != null) cursor.close();
        }

        return extMap;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE milavex_ad ( code_id  text  primary key, current_hash text ,extMap text, created_at INTEGER);\n");
    }

    //开启wal模式
    @Override
    public void onOpen(SQLiteDatabase db) {
        // From API 16 on, WAL is set through the helper; older releases enable it directly on the
        // open database.
        super.onOpen(db);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setWriteAheadLoggingEnabled(true);
        } else {
            db.enableWriteAheadLogging();

        }

    }

    /**
     * An upgrade only logs the two versions and leaves the existing table and its rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.warn("SQLiteMTAHelper  onUpgrade  oldVersion = " + oldVersion + "    newVersion = " + newVersion);
    }
}
