/*
 * Records app package names in a local SQLite table keyed by package name, with the time each was
 * stored, and reads them back. A lazily created singleton helper backs both static operations.
 * Each operation falls back to the SDK's context when the helper is missing, opens a database and
 * closes it in finally. Failures are logged and swallowed, so a failed insert does nothing and a
 * failed read returns whatever rows were collected before the error.
 */
package com.milavex.sdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.milavex.sdk.MilaVexSdk;

import java.util.ArrayList;
import java.util.List;

public class AdPackageDbHelper extends SQLiteOpenHelper {
    /**
     * Volatile so the double-checked locking in initialize publishes a fully constructed helper to
     * other threads.
     */
    private static volatile AdPackageDbHelper instance = null;

    public AdPackageDbHelper(Context context) {
        // Schema version 2: an existing database with a higher version goes through onDowngrade,
        // which rebuilds the table, while a lower version only logs in onUpgrade.
        super(context, "milavex_app_pkg.db", null, 2);
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (AdPackageDbHelper.class) {
                // Later calls are ignored once a helper exists, so the first context passed in is
                // kept.
                if (instance == null) {
                    instance = new AdPackageDbHelper(context);
                }
            }
        }
    }

    public static void insertAppPkg(String appPkg) {
        SQLiteDatabase db = null;
        try {
            if (getInstance() == null) {
                initialize(MilaVexSdk.getInstance().getContext());
            }
            db = getInstance().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("app_pkgname", appPkg);
            values.put("created_at", Long.valueOf(System.currentTimeMillis()));
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE; because app_pkgname is the
            // primary key, storing a package again replaces its row and refreshes created_at
            // instead of failing.
            long insertOrReplaceResult = db.insertWithOnConflict("milavex_ad", null, values, 5);
            Logger2.debug("InsertOrReplace result: " + insertOrReplaceResult);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error("AdTracker SQL insert error: ", e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    public static List getAppPkgs() {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        List<String> list = new ArrayList<>();
        try {
            if (getInstance() == null) {
                initialize(MilaVexSdk.getInstance().getContext());
            }
            db = getInstance().getReadableDatabase();
            String sql = "SELECT app_pkgname FROM milavex_ad";
            cursor = db.rawQuery(sql, null);
            // An empty table skips the loop and yields an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                int appPkgIndex = cursor.getColumnIndex("app_pkgname");
                do {
                    // A missing column gives index -1, so every row is skipped.
                    if (appPkgIndex >= 0) {
                        String pkg = cursor.getString(appPkgIndex);
                        // Null, empty and whitespace-only names are left out.
                        if (pkg != null && !pkg.trim().isEmpty()) {
                            list.add(pkg);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            Logger2.error("AdTracker getAppPkg fail", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }

    public static AdPackageDbHelper getInstance() {
        if (instance != null) {
            return instance;
        }
        initialize(MilaVexSdk.getInstance().getContext());
        return instance;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE milavex_ad ( app_pkgname  text  primary key, created_at INTEGER);\n");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // From API 16 the helper-level setting is used; older releases enable WAL on the open
        // database directly.
        if (Build.VERSION.SDK_INT >= 16) {
            setWriteAheadLoggingEnabled(true);
        } else {
            db.enableWriteAheadLogging();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.warn("SQLiteMTAHelper  onUpgrade  oldVersion = " + oldVersion + "    newVersion = " + newVersion);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade discards every stored package and recreates the empty table.
        db.execSQL("DROP TABLE IF EXISTS milavex_ad");
        db.execSQL("CREATE TABLE milavex_ad ( app_pkgname  text  primary key, created_at INTEGER);\n");
    }
}
