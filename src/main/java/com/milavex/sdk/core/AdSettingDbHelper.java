/*
 * Keeps server-sent setting strings in a SQLite table keyed by slot code and settings hash,
 * through one shared helper. insertSetting writes or replaces a row and logs any failure.
 * getAdSetting reads one row's setting, and getHashList joins a slot's hashes into a
 * comma-separated string.
 */
package com.milavex.sdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.milavex.sdk.MilaVexSdk;

// Store of the ad settings the server sent per slot and settings hash (missing), beside AdExtMapDatabase.
public class AdSettingDbHelper extends SQLiteOpenHelper {
    /**
     * Created lazily by getInstance with the SDK's context; the synchronized null check makes one
     * instance per process.
     */
    private static volatile AdSettingDbHelper instance;

    public AdSettingDbHelper(Context context) {
        super(context, "milavex_ad_setting.db", null, 1);
    }

    public static synchronized AdSettingDbHelper getInstance() {
        if (instance == null) instance = new AdSettingDbHelper(MilaVexSdk.getInstance().getContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key allows one row per code_id and s_hash pair.
        db.execSQL("CREATE TABLE milavex_ad_setting (code_id text, s_hash text, setting text, created_at INTEGER, primary key (code_id, s_hash))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void insertSetting(String codeId, String sHash, String setting) {
        try {
            ContentValues values = new ContentValues();
            values.put("code_id", codeId);
            values.put("s_hash", sHash);
            values.put("setting", setting);
            values.put("created_at", System.currentTimeMillis());
            // CONFLICT_REPLACE makes a second insert for the same pair replace the row, which
            // refreshes both setting and created_at.
            getInstance().getWritableDatabase().insertWithOnConflict("milavex_ad_setting", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Throwable e) {
            // Insert failures are logged, not thrown; the two read methods below let their
            // exceptions reach the caller.
            Logger2.error("AdSettingDbHelper insert error: ", e);
        }
    }

    /** The stored setting of the slot under that hash, as {setting}; {""} when there is none. */
    public String[] getAdSetting(String codeId, String sHash) {
        try (Cursor cursor = getReadableDatabase().rawQuery("select setting from milavex_ad_setting where code_id = ? and s_hash = ?", new String[]{codeId, sHash})) {
            // Only the first row is read; the primary key allows at most one match.
            return new String[]{cursor.moveToFirst() ? cursor.getString(0) : ""};
        }
    }

    /** The slot's stored hashes, comma separated. */
    public String getHashList(String codeId) {
        StringBuilder list = new StringBuilder();
        // Example: stored hashes h1 and h2 give "h1,h2", in the order the query returns them, and
        // no rows give an empty string; a comma goes before every hash except the first.
        try (Cursor cursor = getReadableDatabase().rawQuery("select s_hash from milavex_ad_setting where code_id = ?", new String[]{codeId})) {
            while (cursor.moveToNext()) list.append(list.length() > 0 ? "," : "").append(cursor.getString(0));
        }
        return list.toString();
    }
}
