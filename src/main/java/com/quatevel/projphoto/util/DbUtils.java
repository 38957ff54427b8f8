/*
 * Opens and upgrades the app's two SQLite stores, both kept in a ProjPhoto folder at the root of
 * external storage. The legacy file is reached through getDb, which lazily builds a
 * MySqliteDbOpenHelper. createTables brings that file's schema up to date by reading one stored
 * number from t_version and replaying every guarded block above it inside a single transaction.
 * The newer store is a Room database encrypted through the WCDB open-helper factory. getDbV2
 * builds it once, together with the chain of Migration objects that steps an existing file one
 * version at a time up to 131. The static context must be set through setContext before getDb or
 * copyFile run, because both read it, while getDbV2 takes its own context argument.
 */
package com.quatevel.projphoto.util;

import android.content.Context;
import android.os.Environment;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import me.iwf.photopicker.utils.MySqliteDbOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every member is static, so the legacy helper and the Room instance each exist once per process
 * and are shared by all callers.
 */
public class DbUtils {

    /**
     * Room instance cached by the first getDbV2 call and null until then. Every later call returns
     * this same object, whichever Context it is given.
     */
    private static MyRoomDatabase roomDb;
    /**
     * Set to true by the Room callbacks in getDbV2, both when the file is first created and on
     * each open.
     */
    private static boolean dbCreated;
    /**
     * Process-wide Context. getDb uses it to build the legacy helper and copyFile uses it to open
     * assets. It stays null until setContext runs; in copyFile a null context throws inside the
     * try block, so the exception is printed and nothing is copied.
     */
    private static Context context;

    /**
     * Replaces any earlier context. A helper that getDb has already built keeps the context it was
     * constructed with.
     */
    public static void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Legacy open helper, created on the first getDb call and reused afterwards. close releases
     * its database but leaves this field set, so getDb returns the same helper again.
     */
    private static MySqliteDbOpenHelper helper;

    /**
     * Returns the writable legacy database stored as projphoto.db in the ProjPhoto folder. The
     * folder is created first so the helper has a directory to put the file in. The helper is
     * built once under the class lock, so threads that race on the first call still end up sharing
     * a single instance.
     */
    public static SQLiteDatabase getDb() {
        String dbName = "projphoto.db";

        // The path ends with a separator so the file name can be appended directly, giving
        // <external root>/ProjPhoto/projphoto.db.
        String path = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator;
        File file = new File(path);
        // mkdirs also creates any missing parent directories. Its boolean result is not read here.
        if (!file.exists()) {
            file.mkdirs();
        }
        System.out.println(path);

        // The lock covers only the null check and the construction, so the helper can never be
        // assigned twice even if several threads make their first call at once.
        synchronized (DbUtils.class) {
            if (helper == null) {
                // The helper receives the full file path rather than a bare name, which places the
                // file in the ProjPhoto folder instead of the app's private database directory. It
                // also receives 1 as its version argument, and the remaining arguments are null.
                // The legacy schema steps themselves are tracked in t_version by createTables.
                helper = new MySqliteDbOpenHelper(context, path + dbName, null, null, 1, null);
            }
        }
        // This read happens outside the lock; by this point the helper has been assigned, either
        // by this call or by an earlier one.
        return helper.getWritableDatabase();
    }

    /**
     * Room runs a Migration when the stored schema version of projphotoV2.db equals its start
     * number, and each one moves the file exactly one step. A fresh install never runs them: Room
     * builds the tables straight from MyRoomDatabase's entities. The schema that any chain of
     * steps produces must therefore match what those entities describe, or Room rejects the file
     * after migrating. This first step uses a single statement with no explicit transaction; one
     * ALTER is atomic in SQLite on its own.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given. Every
            // existing t_conf row therefore gets last_user_id 0.
            database.execSQL("alter table t_conf add column last_user_id INTEGER NOT NULL default 0");
        }
    };

    /**
     * Adds two ad tables in one explicit transaction, so both CREATE statements commit as one
     * unit. The if not exists clause keeps a repeated run from failing when either table is
     * already present.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            // The identifiers are written in single quotes. In a column-name position SQLite reads
            // such a string as the name, so the columns are called id, ad_name and so on, without
            // the quotes.
            String sql = "create table if not exists t_ad_conf (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'ad_name' TEXT DEFAULT '',";
            sql += "'max_try_time' INTEGER NOT NULL DEFAULT 0,";
            sql += "'max_check_hour' INTEGER NOT NULL DEFAULT 0,";
            sql += "'min_minute_next_ad' INTEGER NOT NULL DEFAULT 0,";
            sql += "'create_date' TEXT default '',";
            sql += "'update_date' TEXT default ''";
            sql += ")";
            // The statement is built by string concatenation and executed only once it is
            // complete. Each fragment but the last ends with a comma so that the pieces join into
            // one valid column list.
            database.execSQL(sql);
            sql = "create table if not exists t_ad_fail_log (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'ad_name' TEXT DEFAULT '',";
            sql += "'err_code' TEXT DEFAULT '',";
            sql += "'create_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            // setTransactionSuccessful marks the work for commit, and endTransaction then commits
            // it. If endTransaction were reached without that mark, both new tables would be
            // discarded.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Extends t_ad_conf, which MIGRATION_2_3 creates, so any file at version 3 already has the
     * table these ALTERs need. The new t_ad_log table is created in the same transaction.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            // mode starts at 0 on every existing t_ad_conf row. default_ad starts as an empty
            // string and may later hold NULL, since it has no NOT NULL.
            database.execSQL("alter table t_ad_conf add column mode INTEGER NOT NULL default 0");
            database.execSQL("alter table t_ad_conf add column default_ad TEXT default ''");
            String sql = "create table if not exists t_ad_log (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            // An inserted row that leaves last_ad_index out stores -1 rather than 0.
            sql += "'last_ad_index' INTEGER NOT NULL default -1";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds two t_conf columns in one transaction. logo_mark gives existing rows 1 and photo_folder
     * gives them an empty string. photo_folder has no NOT NULL, so it can still hold NULL later.
     */
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            database.execSQL("alter table t_conf add column photo_folder TEXT default ''");
            database.execSQL("alter table t_conf add column logo_mark INTEGER NOT NULL default 1");
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Creates a key/value table. Both text columns default to an empty string, and neither is NOT
     * NULL, so NULL can still be stored explicitly.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "create table if not exists t_alert_conf (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'key_name' TEXT default '',";
            sql += "'key_value' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * This step creates seven tables in one transaction. If any CREATE throws,
     * setTransactionSuccessful is never reached, so none of the seven tables is committed.
     */
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "create table if not exists t_mark_cat (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'name' TEXT DEFAULT '',";
            sql += "'uuid' TEXT DEFAULT '',";
            // pos, is_del and ver start at 0 on every new category row that leaves them out.
            sql += "'pos' INTEGER NOT NULL DEFAULT 0,";
            sql += "'is_del' INTEGER NOT NULL DEFAULT 0,";
            sql += "'ver' INTEGER NOT NULL DEFAULT 0,";
            sql += "'create_date' TEXT default '',";
            sql += "'update_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            sql = "create table if not exists t_mark (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'name' TEXT DEFAULT '',";
            sql += "'content' TEXT DEFAULT '',";
            sql += "'item_setting' TEXT DEFAULT '',";
            // mark_cat_id and mark_type_id are plain integers that default to 0. No foreign key
            // constraint is declared, so SQLite does not check them against t_mark_cat or
            // t_mark_type.
            sql += "'mark_cat_id' INTEGER NOT NULL DEFAULT 0,";
            sql += "'mark_type_id' INTEGER NOT NULL DEFAULT 0,";
            sql += "'pos' INTEGER NOT NULL DEFAULT 0,";
            sql += "'uuid' TEXT DEFAULT '',";
            sql += "'is_del' INTEGER NOT NULL DEFAULT 0,";
            sql += "'ver' INTEGER NOT NULL DEFAULT 0,";
            // remark defaults to 2 for rows that do not supply it, and is_default defaults to 0.
            sql += "'remark' INTEGER NOT NULL DEFAULT 2,";
            sql += "'preview_file_name' TEXT default '',";
            sql += "'create_date' TEXT default '',";
            sql += "'update_date' TEXT default '',";
            sql += "'is_default' INTEGER NOT NULL default 0";
            sql += ")";
            database.execSQL(sql);
            sql = "create table if not exists t_mark_type (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'name' TEXT DEFAULT '',";
            sql += "'item_title' TEXT DEFAULT '',";
            sql += "'uuid' TEXT DEFAULT '',";
            sql += "'is_del' INTEGER NOT NULL DEFAULT 0,";
            sql += "'ver' INTEGER NOT NULL DEFAULT 0,";
            sql += "'create_date' TEXT default '',";
            sql += "'update_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            // Unlike the other statements in this step, t_mark_setting_v3 is created without if
            // not exists. The step therefore requires that the table not exist yet; its name is
            // single-quoted like the columns.
            sql = "CREATE TABLE " + "'t_mark_setting_v3' (";
            // Most columns in this fragment and the next few are NOT NULL with no default. Any
            // insert into t_mark_setting_v3 must supply a value for each of them, or SQLite
            // rejects the row.
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'mark_s' INTEGER NOT NULL, 'weather_s' INTEGER NOT NULL, 'addr_s' INTEGER NOT NULL, 'project_s' INTEGER NOT NULL, 'sub_project_s' INTEGER NOT NULL, 'datetime_s' INTEGER NOT NULL, 'datetime2_s' INTEGER NOT NULL, 'datetime3_s' INTEGER NOT NULL, 'mark_color' INTEGER NOT NULL, 'font_size' INTEGER NOT NULL, 'lat_lng' INTEGER NOT NULL, 'alt_s' INTEGER NOT NULL, 'angle_s' INTEGER NOT NULL, 'imei_s' INTEGER NOT NULL, 'custom_txt_1' TEXT, 'custom_txt_2' TEXT, 'custom_txt_3' TEXT, 'custom_txt_4' TEXT, 'custom_txt_5' TEXT, 'mark_pos' INTEGER NOT NULL, 'mark_transparent' INTEGER NOT NULL, 'addr_ref_s' INTEGER NOT NULL, 'proj_id' INTEGER NOT NULL, 'mark_bg' INTEGER NOT NULL, 'lat_lng_format' INTEGER NOT NULL, 'date_format' INTEGER NOT NULL, 'custom_1' INTEGER NOT NULL, 'custom_2' INTEGER NOT NULL, 'custom_3' INTEGER NOT NULL, 'custom_4' INTEGER NOT NULL, 'custom_5' INTEGER NOT NULL, 'standard_mark_title_s' INTEGER NOT NULL, 'project_title' TEXT, 'sub_project_title' TEXT, ";
            sql += "'weather_show' INTEGER NOT NULL, 'weather_pos' INTEGER NOT NULL, 'lat_lng_show' INTEGER NOT NULL, 'lat_lng_pos' INTEGER NOT NULL, 'alt_show' INTEGER NOT NULL, 'alt_pos' INTEGER NOT NULL, 'angle_show' INTEGER NOT NULL, 'angle_pos' INTEGER NOT NULL, 'imei_show' INTEGER NOT NULL, 'imei_pos' INTEGER NOT NULL, 'addr_show' INTEGER NOT NULL, 'addr_pos' INTEGER NOT NULL, 'addr_ref_show' INTEGER NOT NULL, 'addr_ref_pos' INTEGER NOT NULL, 'proj_show' INTEGER NOT NULL, 'proj_pos' INTEGER NOT NULL, 'sub_proj_show' INTEGER NOT NULL, 'sub_proj_pos' INTEGER NOT NULL, ";
            sql += "'datetime_show' INTEGER NOT NULL, 'datetime_pos' INTEGER NOT NULL, 'datetime2_show' INTEGER NOT NULL, 'datetime2_pos' INTEGER NOT NULL,";
            sql += "'datetime3_show' INTEGER NOT NULL, 'datetime3_pos' INTEGER NOT NULL,";
            sql += "'custom_1_show' INTEGER NOT NULL, 'custom_1_pos' INTEGER NOT NULL, 'custom_2_show' INTEGER NOT NULL, 'custom_2_pos' INTEGER NOT NULL, 'custom_3_show' INTEGER NOT NULL, 'custom_3_pos' INTEGER NOT NULL, 'custom_4_show' INTEGER NOT NULL, 'custom_4_pos' INTEGER NOT NULL, 'custom_5_show' INTEGER NOT NULL, 'custom_5_pos' INTEGER NOT NULL, 'style_s' INTEGER NOT NULL, 'standard_mark_title' TEXT, ";
            sql += "'standard_mark_title_bg' INTEGER NOT NULL,  'standard_mark_title_color' INTEGER NOT NULL, 'proj_txt' TEXT, 'sub_proj_txt' TEXT, 'custom_title_1' TEXT, 'custom_title_2' TEXT, 'custom_title_3' TEXT, 'custom_title_4' TEXT, 'custom_title_5' TEXT, 'is_upload' INTEGER NOT NULL,";
            // From this fragment on, most columns carry defaults, so an insert may leave mark_id,
            // is_select, has_title, has_logo, can_sort, logo_file_name and logo out.
            sql += "'mark_id' INTEGER NOT NULL default 0,'is_select' INTEGER NOT NULL default 0,'has_title' INTEGER NOT NULL default 0,'has_logo' INTEGER NOT NULL default 0,'can_sort' INTEGER NOT NULL default 0,'logo_file_name' TEXT default '','logo' INTEGER NOT NULL default 0";
            sql += ",'address_format' INTEGER NOT NULL default 0";
            // date_format2 and date_format3 are NOT NULL without a default, so they join the
            // columns an insert must provide. bg_mark_mode falls back to 0 and bg_mark falls back
            // to 1.
            sql += ",'date_format2' INTEGER NOT NULL,'date_format3' INTEGER NOT NULL,'bg_mark_mode' INTEGER NOT NULL default 0,'bg_mark' INTEGER NOT NULL default 1";
            // baby, title_day and title_two default to -1, while title_on_off and logo_size, added
            // next, default to 1.
            sql += ",'baby' INTEGER NOT NULL default -1,'title_day' INTEGER NOT NULL default -1,'title_two' INTEGER NOT NULL default -1";
            sql += ",'title_on_off' INTEGER NOT NULL default 1";
            sql += ",'logo_size' INTEGER NOT NULL default 1";
            sql += ")";
            database.execSQL(sql);
            // Plain CREATE TABLE again, so t_baby_birthday, t_title_day and t_title_two must also
            // be absent before this step runs.
            sql = "CREATE TABLE " + "'t_baby_birthday' (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'name' TEXT default '','birthday' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            sql = "CREATE TABLE " + "'t_title_day' (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'proj_title' TEXT default '','start_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            sql = "CREATE TABLE " + "'t_title_two' (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'proj_title' TEXT default '','proj_title2' TEXT default '','start_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Single statement with no explicit transaction. t_project is not created by any migration in
     * this chain, so the file being upgraded must already contain it.
     */
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_project add column last_photo_id INTEGER NOT NULL default 0");
        }
    };

    /**
     * Touches both the older t_mark_setting table and t_mark_setting_v3. All four ALTERs commit
     * together, or none of them commits if one throws.
     */
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting add column uuid TEXT default ''";
            database.execSQL(sql);
            // is_logo_upload and logo_ver start at 0 on every existing settings row, and the uuid
            // columns start as empty strings.
            sql = "alter table t_mark_setting_v3 add column is_logo_upload INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column logo_ver INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column uuid TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Every existing project row gets share_mark 0.
     */
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_project add column share_mark INTEGER NOT NULL default 0");
        }
    };

    /**
     * This t_version table lives in projphotoV2.db. It is separate from the t_version table that
     * createTables reads in projphoto.db.
     */
    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_version add column ver2 INTEGER NOT NULL default 0");
        }
    };

    /**
     * Existing mark settings get title_left_align 0.
     */
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_mark_setting_v3 add column title_left_align INTEGER NOT NULL default 0");
        }
    };

    /**
     * weather_format starts at 3 on existing settings rows and angle_format at 0; both commit
     * together.
     */
    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            database.execSQL("alter table t_mark_setting_v3 add column weather_format INTEGER NOT NULL default 3");
            database.execSQL("alter table t_mark_setting_v3 add column angle_format INTEGER NOT NULL default 0");
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Sits beside the lat_lng_format column that the table was created with. Existing rows get 0.
     */
    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_mark_setting_v3 add column lat_lng_format2 INTEGER NOT NULL default 0");
        }
    };

    /**
     * Every existing t_conf row gets s_sound 0.
     */
    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_conf add column s_sound INTEGER NOT NULL default 0");
        }
    };

    /**
     * A single CREATE with no explicit transaction. It is atomic on its own, and if not exists
     * lets a repeated run pass.
     */
    static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String sql = "create table if not exists t_part_count_setting (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'proj_id' INTEGER NOT NULL DEFAULT 0,";
            sql += "'auto_count' INTEGER NOT NULL DEFAULT 0,";
            sql += "'last_count' INTEGER NOT NULL DEFAULT 0,";
            sql += "'step_count' INTEGER NOT NULL DEFAULT 0";
            sql += ")";
            database.execSQL(sql);
        }
    };

    /**
     * Creates t_export. MIGRATION_17_18 and MIGRATION_33_34 extend it later, so both of those
     * steps depend on this one.
     */
    static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String sql = "create table if not exists t_export (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'proj_id' INTEGER NOT NULL DEFAULT 0,";
            sql += "'is_complete' INTEGER NOT NULL DEFAULT 0,";
            sql += "'create_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
        }
    };

    /**
     * zip_file_name has no NOT NULL. Existing exports get an empty string, and new rows may still
     * store NULL.
     */
    static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_export add column zip_file_name TEXT default ''");
        }
    };

    /**
     * t_waiting_download is not created by any migration in this chain, so the upgraded file must
     * already contain it. try_cnt starts at 0.
     */
    static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table t_waiting_download add column try_cnt INTEGER NOT NULL default 0");
        }
    };

    /**
     * Creates a table and alters t_project in one transaction, so neither change commits without
     * the other. is_for_part starts at -1 for existing projects.
     */
    static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "create table if not exists t_sub_proj_default (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'proj_id' INTEGER NOT NULL DEFAULT 0,";
            sql += "'is_select' INTEGER NOT NULL DEFAULT 0,";
            sql += "'pos' INTEGER NOT NULL DEFAULT 0,";
            sql += "'name' TEXT DEFAULT '',";
            sql += "'create_date' TEXT DEFAULT ''";
            sql += ")";
            database.execSQL(sql);
            sql = "alter table t_project add column is_for_part INTEGER NOT NULL default -1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * show_mode starts at -1 on existing projects. This matches the -1 that is_for_part received
     * one step earlier.
     */
    static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_project add column show_mode INTEGER NOT NULL default -1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Uses the same show_mode name and -1 default as the previous step, this time on t_conf.
     */
    static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column show_mode INTEGER NOT NULL default -1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Creates t_video with location, address and text columns. pos is the only INTEGER column here
     * without NOT NULL, so it may hold NULL, whereas every other integer column must hold a value
     * and falls back to its default.
     */
    static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "create table if not exists t_video (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'file_name' TEXT default '',";
            sql += "'proj_id' INTEGER NOT NULL default 0,";
            sql += "'create_date' TEXT DEFAULT '',";
            sql += "'update_date' TEXT DEFAULT '',";
            sql += "'uuid' TEXT DEFAULT '',";
            sql += "'lng' TEXT DEFAULT '',";
            sql += "'lat' TEXT DEFAULT '',";
            sql += "'alt' TEXT DEFAULT '',";
            sql += "'addr' TEXT DEFAULT '',";
            sql += "'addr_ref' TEXT DEFAULT '',";
            sql += "'province' TEXT DEFAULT '',";
            sql += "'city' TEXT DEFAULT '',";
            sql += "'district' TEXT DEFAULT '',";
            sql += "'street' TEXT DEFAULT '',";
            sql += "'street_num' TEXT DEFAULT '',";
            // part is a required integer that defaults to 0, while part_txt beside it is text that
            // defaults to an empty string.
            sql += "'part' INTEGER NOT NULL default 0,";
            sql += "'part_txt' TEXT DEFAULT '',";
            sql += "'custom_txt_1' TEXT DEFAULT '',";
            sql += "'custom_txt_2' TEXT DEFAULT '',";
            sql += "'custom_txt_3' TEXT DEFAULT '',";
            sql += "'custom_txt_4' TEXT DEFAULT '',";
            sql += "'custom_txt_5' TEXT DEFAULT '',";
            sql += "'proj_txt' TEXT DEFAULT '',";
            sql += "'sub_proj_txt' TEXT DEFAULT '',";
            sql += "'is_record_upload' INTEGER NOT NULL default 0,";
            sql += "'is_upload' INTEGER NOT NULL default 0,";
            sql += "'pos' INTEGER default 0,";
            sql += "'is_del' INTEGER NOT NULL default 0,";
            sql += "'del_date' TEXT DEFAULT '',";
            sql += "'create_user_id' INTEGER NOT NULL default 0,";
            sql += "'user_id' INTEGER NOT NULL default 0,";
            sql += "'team_id' INTEGER NOT NULL default 0";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * video_index starts at 1 on existing t_conf rows.
     */
    static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column video_index INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * s_video_flash starts at 0 on existing t_conf rows.
     */
    static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column s_video_flash INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * max_day_no_ad starts at 0 on the ad configuration rows created after MIGRATION_2_3.
     */
    static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_ad_conf add column max_day_no_ad INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds search_mark to t_photo and to the t_video table created by MIGRATION_22_23; both ALTERs
     * commit together. t_photo is not created in this chain, so it must already be present in the
     * upgraded file.
     */
    static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column search_mark TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column search_mark TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * This t_user_info table belongs to projphotoV2.db and has different columns from the legacy
     * table of the same name that createTables builds.
     */
    static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "create table if not exists t_user_info (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'real_name' TEXT default '',";
            sql += "'create_user_id' INTEGER NOT NULL default 0";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * This t_app_conf table lives in projphotoV2.db and is separate from the legacy table of the
     * same name. lbs starts as an empty string.
     */
    static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_app_conf add column lbs TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_example starts at 0 on every existing photo.
     */
    static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column is_example INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Widens three tables from five custom slots to ten in one transaction. custom_txt_6 to
     * custom_txt_10 go onto t_photo, t_video and t_mark_setting_v3, and the settings table also
     * gains titles, switches, show flags, positions and three footer or title columns. Any one of
     * the 38 statements failing keeps all three tables from changing.
     */
    static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column custom_txt_6 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column custom_txt_7 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column custom_txt_8 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column custom_txt_9 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column custom_txt_10 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column custom_txt_6 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column custom_txt_7 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column custom_txt_8 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column custom_txt_9 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column custom_txt_10 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_txt_6 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_txt_7 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_txt_8 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_txt_9 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_txt_10 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_title_6 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_title_7 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_title_8 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_title_9 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_title_10 TEXT default ''";
            database.execSQL(sql);
            // The five new custom switches start at 1 on existing settings rows, while the show
            // flags added after them start at 0.
            sql = "alter table t_mark_setting_v3 add column custom_6 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_7 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_8 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_9 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_10 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_6_show INTEGER NOT NULL default 0";
            database.execSQL(sql);
            // Positions rise by 100 per field: custom_6 to custom_10 get 1700, 1800, 1900, 2000
            // and 2100 on existing rows, so their pos values stay in numeric order.
            sql = "alter table t_mark_setting_v3 add column custom_6_pos INTEGER NOT NULL default 1700";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_7_show INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_7_pos INTEGER NOT NULL default 1800";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_8_show INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_8_pos INTEGER NOT NULL default 1900";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_9_show INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_9_pos INTEGER NOT NULL default 2000";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_10_show INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column custom_10_pos INTEGER NOT NULL default 2100";
            database.execSQL(sql);
            // has_footer and footer_num start at 0.
            sql = "alter table t_mark_setting_v3 add column has_footer INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column footer_num INTEGER NOT NULL default 0";
            database.execSQL(sql);
            // title_alpha starts at 10 on existing settings.
            sql = "alter table t_mark_setting_v3 add column title_alpha INTEGER NOT NULL default 10";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * A weather text column on t_app_conf, starting as an empty string.
     */
    static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_app_conf add column weather TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Three message-uuid slots on t_conf, each starting as an empty string and committed together.
     */
    static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column last_msg_uuid TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_conf add column last_msg_uuid2 TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_conf add column last_msg_uuid3 TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Spans t_export and t_version in one step. Exports made before this version get is_all_export
     * 1 and empty start and end dates, and ver3 starts at 0.
     */
    static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_export add column is_all_export INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_export add column start_date TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_export add column end_date TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_version add column ver3 INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_no_ad_vip_valid starts at 0 on existing team rows. t_team must already be in the file.
     */
    static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_team add column is_no_ad_vip_valid INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_part_setting gains logo columns. logo_size starts at 4 while logo starts at 0, and
     * logo_file_name starts empty.
     */
    static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_part_setting add column logo_file_name TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_part_setting add column logo INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_part_setting add column logo_size INTEGER NOT NULL default 4";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * town is added to both photos and videos, so each table carries the same address parts as the
     * other.
     */
    static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column town TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column town TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Two text columns on t_app_conf, added empty and in one transaction.
     */
    static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_app_conf add column regeo TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_app_conf add column lbs_local TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * mark_orientation starts at 0 on existing t_conf rows.
     */
    static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column mark_orientation INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Another key/value table, this time with comment and timestamp columns; every column but id
     * defaults to an empty string.
     */
    static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "create table if not exists t_app_confs_v2 (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'key_name' TEXT default '',";
            sql += "'key_value' TEXT default '',";
            sql += "'comment' TEXT default '',";
            sql += "'create_date' TEXT default '',";
            sql += "'update_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_ad_success_log starts with only id and last_ad_date. MIGRATION_83_84 adds ad_name later.
     */
    static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "create table if not exists t_ad_success_log (";
            sql += "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "'last_ad_date' TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * mark_width starts at 8 on existing settings.
     */
    static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column mark_width INTEGER NOT NULL default 8";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * report_official_logo and last_layout_id start at 1 on existing configuration rows, and
     * last_template_id starts at 0.
     */
    static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column report_official_logo INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_conf add column last_template_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_conf add column last_layout_id INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Creates five report tables in one transaction, using backtick quoting. Most of their NOT
     * NULL columns have no default, so inserts must supply them; report_id in t_report_setting is
     * the only column here that has one.
     */
    static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_report_template` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT, ";
            sql += "`content` TEXT, ";
            sql += "`item_setting` TEXT, ";
            sql += "`report_template_cat_id` INTEGER NOT NULL, ";
            sql += "`report_template_type_id` INTEGER NOT NULL, ";
            sql += "`pos` INTEGER NOT NULL, ";
            sql += "`uuid` TEXT, ";
            sql += "`create_date` TEXT, ";
            sql += "`update_date` TEXT, ";
            sql += "`is_del` INTEGER NOT NULL, ";
            sql += "`ver` INTEGER NOT NULL, ";
            sql += "`remark` INTEGER NOT NULL, ";
            sql += "`preview_file_name` TEXT, ";
            sql += "`is_default` INTEGER NOT NULL";
            sql += ")";
            database.execSQL(sql);

            sql = "CREATE TABLE if not exists " + " `t_report_template_cat` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT, ";
            sql += "`uuid` TEXT, ";
            sql += "`pos` INTEGER NOT NULL, ";
            sql += "`ver` INTEGER NOT NULL, ";
            sql += "`is_del` INTEGER NOT NULL, ";
            sql += "`create_date` TEXT, ";
            sql += "`update_date` TEXT";
            sql += ")";
            database.execSQL(sql);

            sql = "CREATE TABLE if not exists " + " `t_report_template_type` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT, ";
            sql += "`uuid` TEXT, ";
            sql += "`item_title` TEXT, ";
            sql += "`create_date` TEXT, ";
            sql += "`update_date` TEXT, ";
            sql += "`is_del` INTEGER NOT NULL, ";
            sql += "`ver` INTEGER NOT NULL";
            sql += ")";
            database.execSQL(sql);

            // layout_index, report_template_id, proj_id and is_complete are required integers with
            // no default, so each t_report insert must provide all four.
            sql = "CREATE TABLE if not exists " + " `t_report` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT, ";
            sql += "`proj_id` INTEGER NOT NULL,";
            sql += "`report_template_id` INTEGER NOT NULL,";
            sql += "`layout_index` INTEGER NOT NULL,";
            sql += "`content` TEXT, ";
            sql += "`content_setting` TEXT, ";
            sql += "`property_setting` TEXT, ";
            sql += "`is_complete` INTEGER NOT NULL,";
            sql += "`create_date` TEXT, ";
            sql += "`update_date` TEXT, ";
            sql += "`save_photo_file_name` TEXT";
            sql += ")";
            database.execSQL(sql);

            // t_report_setting repeats a show, title, content and value group for each field, from
            // report person to custom10. For all of them the integer parts are required and have
            // no default.
            sql = "CREATE TABLE if not exists " + " `t_report_setting` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`report_id` INTEGER NOT NULL default 0,";
            sql += "`report_template_id` INTEGER NOT NULL,";
            sql += "`has_logo` INTEGER NOT NULL,";
            sql += "`logo` INTEGER NOT NULL,";
            sql += "`logo_size` INTEGER NOT NULL,";
            sql += "`logo_file_name` TEXT, ";
            sql += "`logo_pos` INTEGER NOT NULL, ";
            sql += "`has_title` INTEGER NOT NULL,";
            sql += "`title` INTEGER NOT NULL,";
            sql += "`title_txt` TEXT, ";
            sql += "`title_bg` INTEGER NOT NULL,";
            sql += "`title_alpha` INTEGER NOT NULL,";
            sql += "`title_color` TEXT,";
            sql += "`has_sub_title` INTEGER NOT NULL,";
            sql += "`sub_title` INTEGER NOT NULL,";
            sql += "`sub_title_txt` TEXT, ";
            sql += "`sub_title_bg` INTEGER NOT NULL,";
            sql += "`sub_title_alpha` INTEGER NOT NULL,";
            sql += "`sub_title_color` TEXT,";
            sql += "`report_person_show` INTEGER NOT NULL,";
            sql += "`report_person_title` TEXT, ";
            sql += "`report_person_content` TEXT, ";
            sql += "`report_person` INTEGER NOT NULL,";
            sql += "`report_date_show` INTEGER NOT NULL,";
            sql += "`report_date_title` TEXT, ";
            sql += "`report_date_content` TEXT, ";
            sql += "`report_date` INTEGER NOT NULL,";
            sql += "`report_company_show` INTEGER NOT NULL,";
            sql += "`report_company_title` TEXT, ";
            sql += "`report_company_content` TEXT, ";
            sql += "`report_company` INTEGER NOT NULL,";
            sql += "`weather_show` INTEGER NOT NULL,";
            sql += "`weather_title` TEXT, ";
            sql += "`weather_content` TEXT, ";
            sql += "`weather` INTEGER NOT NULL,";
            sql += "`project_show` INTEGER NOT NULL,";
            sql += "`project_title` TEXT, ";
            sql += "`project_content` TEXT, ";
            sql += "`project` INTEGER NOT NULL,";
            sql += "`sub_project_show` INTEGER NOT NULL,";
            sql += "`sub_project_title` TEXT, ";
            sql += "`sub_project_content` TEXT, ";
            sql += "`sub_project` INTEGER NOT NULL,";
            sql += "`addr_show` INTEGER NOT NULL,";
            sql += "`addr_title` TEXT, ";
            sql += "`addr_content` TEXT, ";
            sql += "`addr` INTEGER NOT NULL,";
            sql += "`custom1_show` INTEGER NOT NULL,";
            sql += "`custom1_title` TEXT, ";
            sql += "`custom1_content` TEXT, ";
            sql += "`custom1` INTEGER NOT NULL,";
            sql += "`custom2_show` INTEGER NOT NULL,";
            sql += "`custom2_title` TEXT, ";
            sql += "`custom2_content` TEXT, ";
            sql += "`custom2` INTEGER NOT NULL,";
            sql += "`custom3_show` INTEGER NOT NULL,";
            sql += "`custom3_title` TEXT, ";
            sql += "`custom3_content` TEXT, ";
            sql += "`custom3` INTEGER NOT NULL,";
            sql += "`custom4_show` INTEGER NOT NULL,";
            sql += "`custom4_title` TEXT, ";
            sql += "`custom4_content` TEXT, ";
            sql += "`custom4` INTEGER NOT NULL,";
            sql += "`custom5_show` INTEGER NOT NULL,";
            sql += "`custom5_title` TEXT, ";
            sql += "`custom5_content` TEXT, ";
            sql += "`custom5` INTEGER NOT NULL,";
            sql += "`custom6_show` INTEGER NOT NULL,";
            sql += "`custom6_title` TEXT, ";
            sql += "`custom6_content` TEXT, ";
            sql += "`custom6` INTEGER NOT NULL,";
            sql += "`custom7_show` INTEGER NOT NULL,";
            sql += "`custom7_title` TEXT, ";
            sql += "`custom7_content` TEXT, ";
            sql += "`custom7` INTEGER NOT NULL,";
            sql += "`custom8_show` INTEGER NOT NULL,";
            sql += "`custom8_title` TEXT, ";
            sql += "`custom8_content` TEXT, ";
            sql += "`custom8` INTEGER NOT NULL,";
            sql += "`custom9_show` INTEGER NOT NULL,";
            sql += "`custom9_title` TEXT, ";
            sql += "`custom9_content` TEXT, ";
            sql += "`custom9` INTEGER NOT NULL,";
            sql += "`custom10_show` INTEGER NOT NULL,";
            sql += "`custom10_title` TEXT, ";
            sql += "`custom10_content` TEXT, ";
            sql += "`custom10` INTEGER NOT NULL, ";
            // bg, alpha and font_size close the table as required integers, and color is free
            // text.
            sql += "`bg` INTEGER NOT NULL,";
            sql += "`alpha` INTEGER NOT NULL,";
            sql += "`color` TEXT,";
            sql += "`font_size` INTEGER NOT NULL";
            sql += ")";
            database.execSQL(sql);

            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * need_colon starts at 0 on report settings and report_save_image_size at 1 on t_conf.
     * t_report_setting exists once MIGRATION_43_44 has run.
     */
    static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_report_setting add column need_colon INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_conf add column report_save_image_size INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Creates two memo tables. No foreign key links project_memo_id to t_project_memo, so SQLite
     * does not check that it matches a memo row.
     */
    static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_project_memo` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`proj_id` INTEGER NOT NULL,";
            sql += "`proj_name` TEXT,";
            sql += "`proj_uuid` TEXT,";
            sql += "`content` TEXT,";
            sql += "`uuid` TEXT,";
            sql += "`is_upload` INTEGER NOT NULL,";
            sql += "`create_date` TEXT, ";
            sql += "`update_date` TEXT";
            sql += ")";
            database.execSQL(sql);
            sql = "CREATE TABLE if not exists " + " `t_project_memo_photo` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
            sql += "`project_memo_id` INTEGER NOT NULL,";
            sql += "`file_name` TEXT,";
            sql += "`create_date` TEXT, ";
            sql += "`update_date` TEXT";
            sql += ")";
            database.execSQL(sql);

            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * origin_lng and origin_lat are added without a default, so existing photos hold NULL in them,
     * unlike most text columns in this chain, which default to an empty string. ver4 starts at 0.
     */
    static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column origin_lng TEXT";
            database.execSQL(sql);
            sql = "alter table t_photo add column origin_lat TEXT";
            database.execSQL(sql);
            sql = "alter table t_version add column ver4 INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_poi_lock starts at 0. poi_name and poi_addr have no default, so existing settings get
     * NULL.
     */
    static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column is_poi_lock INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column poi_name TEXT";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column poi_addr TEXT";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_poi holds only an id and a nullable poi_name.
     */
    static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_poi` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`poi_name` TEXT";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * team_uuid on t_download_log has no default, so rows written before this step hold NULL.
     */
    static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_download_log add column team_uuid TEXT";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * selfie_mirror starts at 1 on existing configuration rows.
     */
    static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column selfie_mirror INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * personal_ad starts at 1 on existing configuration rows.
     */
    static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column personal_ad INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds four t_conf columns and one t_wx_user column in a single transaction. If t_wx_user is
     * absent, that ALTER throws and the t_conf changes are not committed either.
     */
    static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column lng TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_conf add column lat TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_conf add column loc_time TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_conf add column wx_openid TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_wx_user add column openid TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * address and weather are added to memos, both empty for existing rows.
     */
    static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_project_memo add column address TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_project_memo add column weather TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * In t_ad_show_log, is_show defaults to 1. ad_name and type are added by later steps.
     */
    static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_ad_show_log` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`ad_uuid` TEXT,";
            sql += "`is_show` INTEGER NOT NULL default 1,";
            sql += "`create_date` TEXT";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * vip_expire_day and no_ad_vip_expire_day both start at 8 on existing teams, and the two close
     * flags start at 0.
     */
    static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_team add column vip_expire_day INTEGER NOT NULL default 8";
            database.execSQL(sql);
            sql = "alter table t_team add column no_ad_vip_expire_day INTEGER NOT NULL default 8";
            database.execSQL(sql);
            sql = "alter table t_team add column is_vip_expire_close INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_team add column is_no_ad_vip_expire_close INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Four text columns on settings, each empty on existing rows and committed together.
     */
    static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column txt_custom TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column bg_custom TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column title_txt_custom TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column title_bg_custom TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_part_setting gets the same txt_custom column name that t_mark_setting_v3 received one step
     * earlier.
     */
    static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_part_setting add column txt_custom TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * qrcode starts at 0 on existing settings.
     */
    static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column qrcode INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * no_ad_vip_notify starts at 1.
     */
    static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column no_ad_vip_notify INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds mark_rect to photos. MIGRATION_115_116 later adds mark_rect_1 to mark_rect_4 beside it.
     */
    static final Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column mark_rect TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * A weather text column on photos, empty for older rows.
     */
    static final Migration MIGRATION_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column weather TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * tmp_src_file starts as an empty string on existing photos.
     */
    static final Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column tmp_src_file TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * real_time starts at 0 on existing settings.
     */
    static final Migration MIGRATION_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column real_time INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Vertical position columns for both settings tables. mark_pos_vertical starts at 1 but
     * part_pos_vertical at 0, so existing rows in the two tables start with different values.
     */
    static final Migration MIGRATION_64_65 = new Migration(64, 65) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column mark_pos_vertical INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_part_setting add column part_pos_vertical INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * last_vip_notify_date is added as an empty string.
     */
    static final Migration MIGRATION_65_66 = new Migration(65, 66) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column last_vip_notify_date TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * The notify flag starts at 1 and its date starts empty; both are added in one transaction.
     */
    static final Migration MIGRATION_66_67 = new Migration(66, 67) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column no_ad_subscript_notify INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_conf add column last_no_ad_subscript_notify_date TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_vip_full_close starts at 0 on teams.
     */
    static final Migration MIGRATION_67_68 = new Migration(67, 68) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_team add column is_vip_full_close INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * ver on t_mark_setting_v3 starts at 0. It is separate from logo_ver, local_upgrade_ver and
     * logical_ver, which other steps add to the same table.
     */
    static final Migration MIGRATION_68_69 = new Migration(68, 69) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column ver INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * angle_txt on photos, empty for existing rows.
     */
    static final Migration MIGRATION_69_70 = new Migration(69, 70) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column angle_txt TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * home_content starts at 0.
     */
    static final Migration MIGRATION_70_71 = new Migration(70, 71) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column home_content INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * part_ui_show and mark_ui_show both start at 1.
     */
    static final Migration MIGRATION_71_72 = new Migration(71, 72) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column part_ui_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_conf add column mark_ui_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * part_ui_show2 starts at 1, like part_ui_show one step earlier.
     */
    static final Migration MIGRATION_72_73 = new Migration(72, 73) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column part_ui_show2 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Existing configuration rows get ui_page 0 and page_size 50.
     */
    static final Migration MIGRATION_73_74 = new Migration(73, 74) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column ui_page INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_conf add column page_size INTEGER NOT NULL default 50";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds proj2_id to proj10_id to photos: nine columns, all 0 on existing rows. No proj1_id is
     * added in this step.
     */
    static final Migration MIGRATION_74_75 = new Migration(74, 75) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column proj2_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj3_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj4_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj5_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj6_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj7_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj8_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj9_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj10_id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_project_update starts at 0 on photos. MIGRATION_129_130 adds the same column to
     * t_project.
     */
    static final Migration MIGRATION_75_76 = new Migration(75, 76) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column is_project_update INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * ui_proj_search starts at 1 and ui_proj_toolbar at 0.
     */
    static final Migration MIGRATION_76_77 = new Migration(76, 77) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column ui_proj_search INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_conf add column ui_proj_toolbar INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * project_order starts at 0 on t_conf. MIGRATION_79_80 adds the same column name to t_project.
     */
    static final Migration MIGRATION_77_78 = new Migration(77, 78) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column project_order INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * project_list starts at 0 on t_conf, while the t_project column of the same name, added in
     * the next step, starts at 1.
     */
    static final Migration MIGRATION_78_79 = new Migration(78, 79) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column project_list INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_project gains project_order with default 0 and project_list with default 1, in one
     * transaction.
     */
    static final Migration MIGRATION_79_80 = new Migration(79, 80) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_project add column project_order INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column project_list INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds end_date to t_title_day, which MIGRATION_6_7 created with only start_date.
     */
    static final Migration MIGRATION_80_81 = new Migration(80, 81) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_title_day add column end_date TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds six project end-date columns to settings. The show flag defaults to 2 and the position
     * to 2200, which is above the 2100 default of custom_10_pos.
     */
    static final Migration MIGRATION_81_82 = new Migration(81, 82) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column project_end_date_show INTEGER NOT NULL default 2";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project_end_date_pos INTEGER NOT NULL default 2200";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project_end_date INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project_end_date_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project_end_date_content TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project_end_date_format INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * last_no_ad_notify_date starts as an empty string.
     */
    static final Migration MIGRATION_82_83 = new Migration(82, 83) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column last_no_ad_notify_date TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds ad_name to the t_ad_success_log table created by MIGRATION_40_41.
     */
    static final Migration MIGRATION_83_84 = new Migration(83, 84) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_ad_success_log add column ad_name TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_ad_control_log is created with the same two columns that t_ad_success_log started with.
     */
    static final Migration MIGRATION_84_85 = new Migration(84, 85) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_ad_control_log` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`last_ad_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * logo_file_name on t_mark, empty for existing rows.
     */
    static final Migration MIGRATION_85_86 = new Migration(85, 86) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark add column logo_file_name TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_logo_online starts at 0 on existing settings.
     */
    static final Migration MIGRATION_86_87 = new Migration(86, 87) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column is_logo_online INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_online starts at 0 on t_mark rows.
     */
    static final Migration MIGRATION_87_88 = new Migration(87, 88) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark add column is_online INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * In t_logo, name and file_path default to an empty string and is_delete defaults to 0.
     */
    static final Migration MIGRATION_88_89 = new Migration(88, 89) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_logo` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT default '',";
            sql += "`file_path` TEXT default '',";
            sql += "`is_delete` INTEGER NOT NULL default 0";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * last_qq_preload starts at 0 on existing configuration rows.
     */
    static final Migration MIGRATION_89_90 = new Migration(89, 90) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column last_qq_preload INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds eight project slots to settings in one transaction of 40 statements: a switch, a show
     * flag and a pos value for each slot, then a title and a text. All switches and show flags
     * start at 1.
     */
    static final Migration MIGRATION_90_91 = new Migration(90, 91) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column project1 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project2 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project3 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project4 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project5 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project6 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project7 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project8 INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj1_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            // Positions step by 10 from 610 to 680, so proj3_pos, for example, defaults to 630,
            // and the eight slots stay in numeric order.
            sql = "alter table t_mark_setting_v3 add column proj1_pos INTEGER NOT NULL default 610";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj2_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj2_pos INTEGER NOT NULL default 620";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj3_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj3_pos INTEGER NOT NULL default 630";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj4_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj4_pos INTEGER NOT NULL default 640";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj5_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj5_pos INTEGER NOT NULL default 650";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj6_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj6_pos INTEGER NOT NULL default 660";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj7_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj7_pos INTEGER NOT NULL default 670";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj8_show INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj8_pos INTEGER NOT NULL default 680";
            database.execSQL(sql);

            // A title and text pair for each of the eight slots, each empty for existing rows.
            sql = "alter table t_mark_setting_v3 add column project1_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj1_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project2_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj2_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project3_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj3_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project4_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj4_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project5_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj5_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project6_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj6_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project7_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj7_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column project8_title TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column proj8_txt TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds proj1_txt to proj8_txt to both photos and videos: 16 columns committed together, all
     * empty on existing rows.
     */
    static final Migration MIGRATION_91_92 = new Migration(91, 92) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column proj1_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj2_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj3_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj4_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj5_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj6_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj7_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column proj8_txt TEXT default ''";
            database.execSQL(sql);

            sql = "alter table t_video add column proj1_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column proj2_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column proj3_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column proj4_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column proj5_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column proj6_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column proj7_txt TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_video add column proj8_txt TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * `group` is quoted with backticks because GROUP is an SQL keyword; unquoted, the CREATE would
     * not parse.
     */
    static final Migration MIGRATION_92_93 = new Migration(92, 93) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_project_title` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT default '',";
            sql += "`level` INTEGER NOT NULL default 0,";
            sql += "`group` INTEGER NOT NULL default 0,";
            sql += "`create_date` TEXT default '',";
            sql += "`update_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * local_upgrade_ver starts at 0.
     */
    static final Migration MIGRATION_93_94 = new Migration(93, 94) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column local_upgrade_ver INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_project_title_v2 has the same shape as t_project_title, except that the grouping column is
     * named title_group, a name that needs no quoting.
     */
    static final Migration MIGRATION_94_95 = new Migration(94, 95) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_project_title_v2` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT default '',";
            sql += "`level` INTEGER NOT NULL default 0,";
            sql += "`title_group` INTEGER NOT NULL default 0,";
            sql += "`create_date` TEXT default '',";
            sql += "`update_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * logical_ver starts at 0 on existing settings.
     */
    static final Migration MIGRATION_95_96 = new Migration(95, 96) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column logical_ver INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Both the upgrade flag and the downgrade flag start at 1.
     */
    static final Migration MIGRATION_96_97 = new Migration(96, 97) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column mark_setting_upgrade INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_conf add column mark_setting_downgrade INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Two t_conf columns and the new t_controller table are added in one transaction, so none of
     * the three commits without the others.
     */
    static final Migration MIGRATION_97_98 = new Migration(97, 98) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column ad_array TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_conf add column home_project INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "CREATE TABLE if not exists " + " `t_controller` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`name` TEXT default '',";
            sql += "`on_off` INTEGER NOT NULL default 0,";
            sql += "`times` INTEGER NOT NULL default 0,";
            sql += "`max_times` INTEGER NOT NULL default 0,";
            sql += "`create_date` TEXT default '',";
            sql += "`update_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds last_date to the t_controller table from the previous step. The backticks only quote
     * the column name.
     */
    static final Migration MIGRATION_98_99 = new Migration(98, 99) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_controller add column `last_date` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * ad_level starts at 0 on the t_ad_log table from MIGRATION_3_4.
     */
    static final Migration MIGRATION_99_100 = new Migration(99, 100) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_ad_log add column `ad_level` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * ad_name on t_ad_show_log, empty for older rows.
     */
    static final Migration MIGRATION_100_101 = new Migration(100, 101) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_ad_show_log add column `ad_name` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * work_mode starts at 0 and team_uuid as an empty string on t_conf.
     */
    static final Migration MIGRATION_101_102 = new Migration(101, 102) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column `work_mode` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_conf add column `team_uuid` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * lat_lng_format3 starts at 0, beside lat_lng_format and lat_lng_format2.
     */
    static final Migration MIGRATION_102_103 = new Migration(102, 103) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column `lat_lng_format3` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * In t_ad_request_log, type defaults to 0 and ver is TEXT, unlike the integer ver columns
     * elsewhere in this schema.
     */
    static final Migration MIGRATION_103_104 = new Migration(103, 104) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_ad_request_log` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`ad_name` TEXT default '',";
            sql += "`catalog` TEXT default '',";
            sql += "`type` INTEGER NOT NULL default 0,";
            sql += "`ver` TEXT default '',";
            sql += "`comment` TEXT default '',";
            sql += "`create_date` TEXT default '',";
            sql += "`update_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * visible_mode starts at 0 on projects.
     */
    static final Migration MIGRATION_104_105 = new Migration(104, 105) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_project add column `visible_mode` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * team_id starts at 0 on t_conf, next to the team_uuid added by MIGRATION_101_102.
     */
    static final Migration MIGRATION_105_106 = new Migration(105, 106) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column `team_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * team_code starts as an empty string on existing teams.
     */
    static final Migration MIGRATION_106_107 = new Migration(106, 107) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_team add column `team_code` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_user_join starts at 1, exceed_max_user at 0 and vip_name as an empty string.
     */
    static final Migration MIGRATION_107_108 = new Migration(107, 108) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_team add column `vip_name` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_team add column `is_user_join` INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_team add column `exceed_max_user` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_manager starts at 0 on existing teams.
     */
    static final Migration MIGRATION_108_109 = new Migration(108, 109) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_team add column `is_manager` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * login_date on t_user, which must already be in the file.
     */
    static final Migration MIGRATION_109_110 = new Migration(109, 110) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_user add column `login_date` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * last_proj_id and last_photo_id start at 0 on t_conf. t_project received its own
     * last_photo_id in MIGRATION_7_8.
     */
    static final Migration MIGRATION_110_111 = new Migration(110, 111) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column `last_proj_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_conf add column `last_photo_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds ver5 to this file's t_version, after ver2, ver3 and ver4 from earlier steps.
     */
    static final Migration MIGRATION_111_112 = new Migration(111, 112) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_version add column `ver5` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Three update-date columns on teams, all starting as empty strings.
     */
    static final Migration MIGRATION_112_113 = new Migration(112, 113) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_team add column `all_update_date` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_team add column `group_update_date` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_team add column `my_update_date` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Spans t_user and t_team, and both new flags start at 0; a failure on either table keeps both
     * from changing.
     */
    static final Migration MIGRATION_113_114 = new Migration(113, 114) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_user add column `work_mode` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_team add column `is_chosen` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * upload_desc is added to photos and projects, empty on existing rows.
     */
    static final Migration MIGRATION_114_115 = new Migration(114, 115) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column `upload_desc` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_project add column `upload_desc` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds twelve photo columns in one transaction: four weather parts, four numbered mark
     * rectangles and four matching file names. All of them start as empty strings.
     */
    static final Migration MIGRATION_115_116 = new Migration(115, 116) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column `weather_condition` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `weather_degree` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `weather_wind` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `weather_humidity` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_rect_1` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_rect_2` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_rect_3` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_rect_4` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_file_name_1` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_file_name_2` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_file_name_3` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_photo add column `mark_file_name_4` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * mark_info on photos, empty for existing rows.
     */
    static final Migration MIGRATION_116_117 = new Migration(116, 117) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_photo add column `mark_info` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * bg_mark_file_name on settings, starting as an empty string.
     */
    static final Migration MIGRATION_117_118 = new Migration(117, 118) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column `bg_mark_file_name` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * upload_status starts at -1, not 0, on existing request logs.
     */
    static final Migration MIGRATION_118_119 = new Migration(118, 119) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_ad_request_log add column `upload_status` INTEGER NOT NULL default -1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * type starts at 0 on existing show-log rows.
     */
    static final Migration MIGRATION_119_120 = new Migration(119, 120) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_ad_show_log add column `type` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Creates t_ad_bid_log and adds four columns to t_ad_request_log in one transaction. price and
     * pos start at 0, and ad_uuid and device_code start empty.
     */
    static final Migration MIGRATION_120_121 = new Migration(120, 121) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_ad_bid_log` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`ad_name` TEXT default '',";
            sql += "`price` INTEGER NOT NULL default 0,";
            sql += "`create_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            sql = "alter table t_ad_request_log add column `price` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_ad_request_log add column `pos` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_ad_request_log add column `ad_uuid` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_ad_request_log add column `device_code` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_ad_fail_bid_log has two integer price columns, both defaulting to 0.
     */
    static final Migration MIGRATION_121_122 = new Migration(121, 122) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_ad_fail_bid_log` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`ad_name` TEXT default '',";
            sql += "`price` INTEGER NOT NULL default 0,";
            sql += "`greater_price` INTEGER NOT NULL default 0,";
            sql += "`create_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * t_ad_rewarded holds only an id and an expire_date string.
     */
    static final Migration MIGRATION_122_123 = new Migration(122, 123) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_ad_rewarded` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`expire_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds nine settings columns covering a sub-title, a second datetime and courier fields. The
     * three on_off flags start at 1 and the has_ flags at 0.
     */
    static final Migration MIGRATION_123_124 = new Migration(123, 124) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column `has_sub_title` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `sub_title_content` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `sub_title_on_off` INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `has_datetime2` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `datetime2_on_off` INTEGER NOT NULL default 1";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `has_courier` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `courier_title` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `courier_content` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `courier_on_off` INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds a _highlight flag starting at 0 and a _highlight_color text starting empty for 26
     * fields: six built-in ones, proj1 to proj10 and custom1 to custom10, 52 statements in all.
     * proj9 and proj10 get highlight columns here even though MIGRATION_90_91 created project
     * slots only up to 8.
     */
    static final Migration MIGRATION_124_125 = new Migration(124, 125) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_mark_setting_v3 add column `weather_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `weather_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `lnglat_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `lnglat_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `alt_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `alt_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `addr_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `addr_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `angle_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `angle_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `datetime_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `datetime_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj1_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj1_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj2_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj2_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj3_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj3_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj4_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj4_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj5_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj5_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj6_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj6_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj7_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj7_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj8_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj8_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj9_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj9_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj10_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `proj10_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom1_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom1_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom2_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom2_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom3_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom3_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom4_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom4_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom5_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom5_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom6_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom6_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom7_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom7_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom8_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom8_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom9_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom9_highlight_color` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom10_highlight` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_mark_setting_v3 add column `custom10_highlight_color` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * In t_photo_download every integer column defaults to 0 and every text column to an empty
     * string, so an insert may leave any of them out.
     */
    static final Migration MIGRATION_125_126 = new Migration(125, 126) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "CREATE TABLE if not exists " + " `t_photo_download` (";
            sql += "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ";
            sql += "`user_id` INTEGER NOT NULL default 0,";
            sql += "`uuid` TEXT default '',";
            sql += "`file_name` TEXT default '',";
            sql += "`file_size` INTEGER NOT NULL default 0,";
            sql += "`team_id` INTEGER NOT NULL default 0,";
            sql += "`proj_id` INTEGER NOT NULL default 0,";
            sql += "`create_user_id` INTEGER NOT NULL default 0,";
            sql += "`is_complete` INTEGER NOT NULL default 0,";
            sql += "`is_delete` INTEGER NOT NULL default 0,";
            sql += "`delete_date` TEXT default '',";
            sql += "`create_date` TEXT default '',";
            sql += "`update_date` TEXT default ''";
            sql += ")";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * ad_shake starts at 1.
     */
    static final Migration MIGRATION_126_127 = new Migration(126, 127) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column `ad_shake` INTEGER NOT NULL default 1";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * oaid and test_ad are added to t_conf as empty text, in one transaction.
     */
    static final Migration MIGRATION_127_128 = new Migration(127, 128) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column `oaid` TEXT default ''";
            database.execSQL(sql);
            sql = "alter table t_conf add column `test_ad` TEXT default ''";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Adds parent2_id to parent10_id to projects: nine columns, all 0, covering the same range as
     * the proj2_id to proj10_id columns on photos.
     */
    static final Migration MIGRATION_128_129 = new Migration(128, 129) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_project add column `parent2_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent3_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent4_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent5_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent6_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent7_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent8_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent9_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table t_project add column `parent10_id` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * is_project_update on projects, starting at 0 for existing rows.
     */
    static final Migration MIGRATION_129_130 = new Migration(129, 130) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_project add column `is_project_update` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Last step in the chain: a file reaching version 131 gets mark_setting_ver 0 on t_conf. Any
     * further schema change also needs a next Migration registered in getDbV2; otherwise Room
     * finds no path for existing files.
     */
    static final Migration MIGRATION_130_131 = new Migration(130, 131) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            String sql = "alter table t_conf add column `mark_setting_ver` INTEGER NOT NULL default 0";
            database.execSQL(sql);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    /**
     * Returns the shared encrypted Room database projphotoV2.db in the same ProjPhoto folder,
     * building it on the first call. Before that it ensures the folder exists and holds a .nomedia
     * marker. Building does not open the file: Room opens it, running any needed migrations, on
     * the first access through the returned instance.
     */
    public static MyRoomDatabase getDbV2(Context context) {
        String dbName = "projphotoV2.db";
        String path = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            // path already ends in a separator, so this adds a second one. java.io.File collapses
            // the doubled separator, giving ProjPhoto/.nomedia.
            File file1 = new File(path + File.separator + ".nomedia");
            // The marker is written only when it is absent. The Android media scanner skips
            // folders that hold a .nomedia file, so images here stay out of gallery listings; only
            // the file's presence matters, not its text.
            if (!file1.exists()) {
                try {
                    FileOutputStream fos = null;
                    fos = new FileOutputStream(file1);
                    String content = "不要删除,让相册忽略此文件夹图片";
                    // getBytes encodes the text with the platform default charset.
                    byte[] bytes = content.getBytes();
                    fos.write(bytes, 0, bytes.length);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }

        // Only the first call builds the instance; later calls go straight to the return and
        // ignore their context argument.
        if (roomDb == null) {
            // A page size of 4096 and 64000 key-derivation iterations. These settings and the
            // passphrase must stay the same for the life of the file, because an existing
            // encrypted database opens only with the settings it was written with.
            final SQLiteCipherSpec cipher = new SQLiteCipherSpec().setPageSize(4096).setKDFIteration(64000);
            // WCDB supplies the open helper Room uses, so every Room read and write goes through
            // the encrypted connection.
            final WCDBOpenHelperFactory factory = new WCDBOpenHelperFactory().passphrase("DB_PASSPHRASE_PLACEHOLDER".getBytes()).cipherSpec(cipher);
            // allowMainThreadQueries turns off Room's check that otherwise throws when a query
            // runs on the main thread. Room chooses the chain of migrations from the stored
            // version: a file at 128, for example, runs 128_129, 129_130 and 130_131 in that
            // order. No destructive fallback is set, so a version with no registered path makes
            // opening fail.
            roomDb = Room.databaseBuilder(context, MyRoomDatabase.class, path + dbName).openHelperFactory(factory).allowMainThreadQueries().addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5).addMigrations(MIGRATION_5_6).addMigrations(MIGRATION_6_7).addMigrations(MIGRATION_7_8).addMigrations(MIGRATION_8_9)
                    .addMigrations(MIGRATION_9_10).addMigrations(MIGRATION_10_11).addMigrations(MIGRATION_11_12).addMigrations(MIGRATION_12_13).addMigrations(MIGRATION_13_14)
                    .addMigrations(MIGRATION_14_15).addMigrations(MIGRATION_15_16).addMigrations(MIGRATION_16_17).addMigrations(MIGRATION_17_18).addMigrations(MIGRATION_18_19)
                    .addMigrations(MIGRATION_19_20).addMigrations(MIGRATION_20_21).addMigrations(MIGRATION_21_22).addMigrations(MIGRATION_22_23).addMigrations(MIGRATION_23_24)
                    .addMigrations(MIGRATION_24_25).addMigrations(MIGRATION_25_26).addMigrations(MIGRATION_26_27).addMigrations(MIGRATION_27_28).addMigrations(MIGRATION_28_29)
                    .addMigrations(MIGRATION_29_30).addMigrations(MIGRATION_30_31).addMigrations(MIGRATION_31_32).addMigrations(MIGRATION_32_33).addMigrations(MIGRATION_33_34)
                    .addMigrations(MIGRATION_34_35).addMigrations(MIGRATION_35_36).addMigrations(MIGRATION_36_37).addMigrations(MIGRATION_37_38).addMigrations(MIGRATION_38_39)
                    .addMigrations(MIGRATION_39_40).addMigrations(MIGRATION_40_41).addMigrations(MIGRATION_41_42).addMigrations(MIGRATION_42_43).addMigrations(MIGRATION_43_44)
                    .addMigrations(MIGRATION_44_45).addMigrations(MIGRATION_45_46).addMigrations(MIGRATION_46_47).addMigrations(MIGRATION_47_48).addMigrations(MIGRATION_48_49)
                    .addMigrations(MIGRATION_49_50).addMigrations(MIGRATION_50_51).addMigrations(MIGRATION_51_52).addMigrations(MIGRATION_52_53).addMigrations(MIGRATION_53_54)
                    .addMigrations(MIGRATION_54_55).addMigrations(MIGRATION_55_56).addMigrations(MIGRATION_56_57).addMigrations(MIGRATION_57_58).addMigrations(MIGRATION_58_59)
                    .addMigrations(MIGRATION_59_60).addMigrations(MIGRATION_60_61).addMigrations(MIGRATION_61_62).addMigrations(MIGRATION_62_63).addMigrations(MIGRATION_63_64)
                    .addMigrations(MIGRATION_64_65).addMigrations(MIGRATION_65_66).addMigrations(MIGRATION_66_67).addMigrations(MIGRATION_67_68).addMigrations(MIGRATION_68_69)
                    .addMigrations(MIGRATION_69_70).addMigrations(MIGRATION_70_71).addMigrations(MIGRATION_71_72).addMigrations(MIGRATION_72_73).addMigrations(MIGRATION_73_74)
                    .addMigrations(MIGRATION_74_75).addMigrations(MIGRATION_75_76).addMigrations(MIGRATION_76_77).addMigrations(MIGRATION_77_78).addMigrations(MIGRATION_78_79)
                    .addMigrations(MIGRATION_79_80).addMigrations(MIGRATION_80_81).addMigrations(MIGRATION_81_82).addMigrations(MIGRATION_82_83).addMigrations(MIGRATION_83_84)
                    .addMigrations(MIGRATION_84_85).addMigrations(MIGRATION_85_86).addMigrations(MIGRATION_86_87).addMigrations(MIGRATION_87_88).addMigrations(MIGRATION_88_89)
                    .addMigrations(MIGRATION_89_90).addMigrations(MIGRATION_90_91).addMigrations(MIGRATION_91_92).addMigrations(MIGRATION_92_93).addMigrations(MIGRATION_93_94)
                    .addMigrations(MIGRATION_94_95).addMigrations(MIGRATION_95_96).addMigrations(MIGRATION_96_97).addMigrations(MIGRATION_97_98).addMigrations(MIGRATION_98_99)
                    .addMigrations(MIGRATION_99_100).addMigrations(MIGRATION_100_101).addMigrations(MIGRATION_101_102).addMigrations(MIGRATION_102_103)
                    .addMigrations(MIGRATION_103_104).addMigrations(MIGRATION_104_105).addMigrations(MIGRATION_105_106).addMigrations(MIGRATION_106_107)
                    .addMigrations(MIGRATION_107_108).addMigrations(MIGRATION_108_109).addMigrations(MIGRATION_109_110).addMigrations(MIGRATION_110_111)
                    .addMigrations(MIGRATION_111_112).addMigrations(MIGRATION_112_113).addMigrations(MIGRATION_113_114).addMigrations(MIGRATION_114_115)
                    .addMigrations(MIGRATION_115_116).addMigrations(MIGRATION_116_117).addMigrations(MIGRATION_117_118).addMigrations(MIGRATION_118_119)
                    .addMigrations(MIGRATION_119_120).addMigrations(MIGRATION_120_121).addMigrations(MIGRATION_121_122).addMigrations(MIGRATION_122_123)
                    .addMigrations(MIGRATION_123_124).addMigrations(MIGRATION_124_125).addMigrations(MIGRATION_125_126).addMigrations(MIGRATION_126_127)
                    .addMigrations(MIGRATION_127_128).addMigrations(MIGRATION_128_129).addMigrations(MIGRATION_129_130).addMigrations(MIGRATION_130_131)
                    .addCallback(new RoomDatabase.Callback() {
                        // onCreate runs only when Room creates the file from scratch, in place of
                        // any migration.
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            System.out.print("");
                            dbCreated = true;
                        }

                        @Override
                        public void onOpen(SupportSQLiteDatabase db) {
                            // onOpen runs on every open, after creation or migration, so dbCreated
                            // is true once the database has been opened at all.
                            dbCreated = true;
                            super.onOpen(db);
                        }
                    }).build();
        }
        return roomDb;
    }

    /**
     * Closes only the legacy helper. The Room instance from getDbV2 stays open and cached, and
     * helper keeps its reference, so getDb later returns the same helper.
     */
    public static void close() {
        if (helper != null) {
            helper.close();
        }
    }


    /**
     * Brings the legacy file up to date. It creates the base tables when they are absent, reads
     * the stored version from the first t_version row, then runs in ascending order every block
     * whose threshold is above that number, each block ending by recording its threshold. All of
     * this happens in one transaction. For example, a stored 13 skips every block up to version <
     * 13 and runs from version < 14 onward.
     */
    public static void createTables() throws Exception {
        // getDb supplies the legacy file, so the static context must already have been set.
        SQLiteDatabase db = DbUtils.getDb();

        // One transaction covers the whole upgrade. The sample image files copied during the
        // version < 7 block are plain files, so they are outside it and are not undone if the
        // transaction fails.
        db.beginTransaction();

        // if not exists lets these CREATE statements run on every call without error. On an
        // existing file they change nothing, and columns added later come only from the ALTER
        // blocks below.
        db.execSQL("create table if not exists t_project (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," +
                "'name' TEXT NOT NULL," +
                "'create_date' DATETIME default (datetime('now', 'localtime'))" + ")");

        db.execSQL("create table if not exists t_progress (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," +
                "'name' TEXT NOT NULL," +
                "'create_date' DATETIME default (datetime('now', 'localtime'))," +
                "proj_id INTEGER NOT NULL " + ")");

        db.execSQL("create table if not exists t_progress_photo (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," +
                "'file_name' TEXT NOT NULL," +
                "'create_date' DATETIME default (datetime('now', 'localtime'))," +
                "progress_id INTEGER NOT NULL," +
                "part INTEGER NOT NULL " + ")");

        db.execSQL("create table if not exists t_mark_setting (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," +
                "mark_s INTEGER default 1," +
                "weather_s INTEGER default 1," + "location_s INTEGER default 1," + "project_s INTEGER default 1," + "progress_s INTEGER default 1," + "datetime_s INTEGER default 1," +
                "mark_color INTEGER default 0," + "font_size INTEGER default 1" + ")");

        db.execSQL("create table if not exists t_part_setting (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + "part_s INTEGER default 1," + "color_s INTEGER default 5," + "font_size INTEGER default 1," + "part_name_s INTEGER default 0," + "my_part_name TEXT default ''" + ")");

        db.execSQL("create table if not exists t_version(" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + "ver INTEGER default 1" + ")");

        db.execSQL("create table if not exists t_part_conf (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + "name TEXT NOT NULL" + ")");

        db.execSQL("create table if not exists t_project_photo (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," +
                "file_name TEXT NOT NULL," +
                "'create_date' DATETIME default (datetime('now', 'localtime'))," +
                "proj_id INTEGER NOT NULL," +
                "part INTEGER NOT NULL " + ")");

        // A missing t_version row counts as version 1, so a new file runs every block below.
        int version = 1;

        // Only the first row is read; the blocks below never create a second one.
        Cursor c = db.rawQuery("select * from t_version", null);
        if (c.moveToNext()) {
            // Index 1 is ver, because t_version is created with ID first and ver second.
            version = c.getInt(1);
        }
        c.close();

        // This is the only block that inserts the t_version row; every later block updates it in
        // place. On a new file the row therefore exists by the time they run. This block also
        // seeds t_part_conf with five default part names.
        if (version < 2) {
            db.execSQL("alter table t_mark_setting add column my_mark_name TEXT default ''");
            String[] items = {"施工", "清扫", "清洗", "绿化", "整治"};
            for (int i = 0; i < items.length; i++) {
                // String.format splices each name into the SQL text, and the five fixed names
                // contain no quote character.
                db.execSQL(String.format("insert into t_part_conf(name) values('%s')", items[i]));
            }
            db.execSQL("insert into t_version(ver) values(2)");
        }

        if (version < 3) {
            // Existing progress rows get the default part label written in the statement.
            db.execSQL("alter table t_progress add column part_name TEXT default '施工'");
            db.execSQL("update t_version set ver=3");
        }

        if (version < 4) {
            // Seven address and coordinate columns on progress photos, all text defaulting to an
            // empty string.
            db.execSQL("alter table t_progress_photo add column province TEXT default ''");
            db.execSQL("alter table t_progress_photo add column city TEXT default ''");
            db.execSQL("alter table t_progress_photo add column district TEXT default ''");
            db.execSQL("alter table t_progress_photo add column street TEXT default ''");
            db.execSQL("alter table t_progress_photo add column address TEXT default ''");
            db.execSQL("alter table t_progress_photo add column lat TEXT default ''");
            db.execSQL("alter table t_progress_photo add column lng TEXT default ''");
            db.execSQL("update t_version set ver=4");
        }

        // lat_lng_s starts at 1 on the mark setting rows.
        if (version < 5) {
            db.execSQL("alter table t_mark_setting add column lat_lng_s INTEGER default 1");
            db.execSQL("update t_version set ver=5");
        }

        // Description columns for projects and progress rows, both empty by default.
        if (version < 6) {
            db.execSQL("alter table t_project add column proj_desc TEXT default ''");
            db.execSQL("alter table t_progress add column progress_desc TEXT default ''");
            db.execSQL("update t_version set ver=6");
        }

        // Besides moving the photos as described below, this block seeds a sample project with one
        // named progress and six sample photos, and makes sure a second named project exists.
        if (version < 7) {
            // Move old project photos into a default (unnamed) progress of each project
            boolean flag = false;
            Cursor c1 = db.rawQuery("select * from t_project_photo", null);
            while (c1.moveToNext()) {
                // The indexes follow t_project_photo's creation order: 1 is file_name and 3 is
                // proj_id.
                String file_name = c1.getString(1);
                String proj_id = c1.getString(3);

                // Find-or-create: if the project has no progress with an empty name, one is
                // inserted and the query runs again, so c2 points at the new row. Column 0 is then
                // its ID.
                Cursor c2 = db.rawQuery("select * from t_progress where proj_id=" + proj_id + " and name=''", null);
                if (!c2.moveToNext()) {
                    c2.close();
                    db.execSQL("insert into t_progress(name,proj_id) values(''," + proj_id + ")");
                    c2 = db.rawQuery("select * from t_progress where proj_id=" + proj_id + " and name=''", null);
                    c2.moveToNext();
                }
                String def_progress_id = c2.getString(0);
                c2.close();
                // file_name is bound as a parameter while the IDs are concatenated into the SQL.
                // Every moved photo gets part 0.
                db.execSQL("insert into t_progress_photo(file_name,progress_id,part) values(?," + def_progress_id + ",0)", new Object[]{file_name});

                flag = true;
            }
            c1.close();

            // The source table is cleared only when at least one row was moved.
            if (flag) {
                db.execSQL("delete from t_project_photo");
            }

            String projName = "示例工程";
            String def_proj_id = "";
            String progName = "厦沙高速";
            String def_prog_id = "";

            // The same find-or-create pattern, keyed on the project name; def_proj_id ends up as
            // that project's ID either way.
            Cursor c2 = db.rawQuery("select * from t_project where name='" + projName + "'", null);
            if (!c2.moveToNext()) {
                db.execSQL("insert into t_project (name) values('" + projName + "')");
                c2.close();

                c2 = db.rawQuery("select * from t_project where name='" + projName + "'", null);
                c2.moveToNext();

            }
            def_proj_id = c2.getString(0);
            c2.close();

            // The sample progress is looked up by both name and project, so a progress with the
            // same name under another project does not match.
            c2 = db.rawQuery(" select * from t_progress where name='" + progName + "' and proj_id=" + def_proj_id, null);
            if (!c2.moveToNext()) {
                db.execSQL(String.format(" insert into t_progress (name,proj_id) values('%s',%s)", progName, def_proj_id));
                c2.close();

                c2 = db.rawQuery(" select * from t_progress where name='" + progName + "' and proj_id=" + def_proj_id, null);
                c2.moveToNext();
            }
            def_prog_id = c2.getString(0);
            c2.close();

            // Sample images go to a ProjPhoto folder under DCIM, not to the ProjPhoto folder at
            // the storage root that holds the databases.
            String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "ProjPhoto";

            // Clears the sample progress's old photos first, so it ends up with just the six rows
            // inserted next.
            db.execSQL("delete from t_progress_photo where progress_id=" + def_prog_id);
            for (int i = 0; i < 6; i++) {
                // The timestamp has one-second resolution, so all six names may share it; the
                // appended 1 to 6 keeps them apart. For example, i = 4 gives IMG_<stamp>5.jpg.
                String dateString = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String pic_name = "IMG_" + dateString + (i + 1) + ".jpg";

                String my_pic_name = dir + File.separator + pic_name;

                // Copies assets 1.JPG to 6.JPG into the folder. A failed copy only prints a stack
                // trace, and the row below is still inserted with the full path.
                copyFile(((i + 1) + ".JPG"), dir, pic_name);

                // part is i % 3, so the six photos get parts 0, 1, 2, 0, 1 and 2.
                db.execSQL(String.format("insert into t_progress_photo(file_name,part,progress_id)values('%s',%s,%s)", my_pic_name, "" + (i % 3), def_prog_id));
            }
            //--示例数据

            //--我的工程
            projName = "我的工程";
            // Inserts the second project only when no project with that name exists yet.
            c2 = db.rawQuery("select * from t_project where name='" + projName + "'", null);
            if (!c2.moveToNext()) {
                db.execSQL("insert into t_project (name) values('" + projName + "')");
            }
            c2.close();

            // The version is set to 7 only after all of the moving and seeding above has run.
            db.execSQL("update t_version set ver=7");
        }

        // Makes sure t_part_setting has a row whose part_name_s holds a t_part_conf ID. If a row
        // exists, the value at column index 3 of that row is looked up as a t_part_conf ID, and
        // part_name_s is set to the lowest conf ID when no such ID is found. If no row exists, one
        // is inserted with part_s 1, color_s 5, font_size 4 and that lowest ID.
        if (version < 8) {
            Cursor c1 = db.rawQuery("select * from t_part_setting", null);
            if (c1.moveToNext()) {
                Cursor c2 = db.rawQuery("select * from t_part_conf where ID=" + c1.getString(3), null);
                if (!c2.moveToNext()) {
                    Cursor c3 = db.rawQuery("select * from t_part_conf order by ID", null);
                    if (c3.moveToNext()) {
                        // The UPDATE has no WHERE clause, so every t_part_setting row gets the
                        // lowest conf ID.
                        db.execSQL("update t_part_setting set part_name_s=" + c3.getString(0));
                    }
                    c3.close();
                }
                c2.close();
            } else {
                Cursor c3 = db.rawQuery("select * from t_part_conf order by ID", null);
                if (c3.moveToNext()) {
                    // This insert is skipped when t_part_conf is empty, which leaves
                    // t_part_setting without a row.
                    db.execSQL("insert into t_part_setting (part_s,color_s,font_size,part_name_s,my_part_name) values(1,5,4," + c3.getString(0) + ",'')");
                }
                c3.close();
            }
            c1.close();
            db.execSQL("update t_version set ver=8");
        }

        if (version < 9) {
            // Both setting tables gain pos_s, starting at 0.
            db.execSQL("alter table t_mark_setting add column pos_s INTEGER default 0");
            db.execSQL("alter table t_part_setting add column pos_s INTEGER default 0");

            db.execSQL("update t_version set ver=9");
        }

        // On a new file, this block and the next one cancel out: the row added here is deleted by
        // name in the following block.
        if (version < 10) {
            db.execSQL(String.format("insert into t_part_conf(name) values('%s')", "关闭"));
            db.execSQL("update t_version set ver=10");
        }

        if (version < 11) {
            // Deletes every conf row with that name, including any that existed before version 10.
            db.execSQL("delete from t_part_conf where name='关闭'");
            db.execSQL("update t_version set ver=11");
        }

        if (version < 12) {
            // A second mark name and a second part switch, defaulting to an empty string and 0.
            db.execSQL("alter table t_mark_setting add column my_mark_name_2 TEXT default ''");
            db.execSQL("alter table t_part_setting add column part_s_2 INTEGER default 0");
            db.execSQL("update t_version set ver=12");
        }

        // Three text columns for photos, plus bg_s on both setting tables starting at 4.
        if (version < 13) {
            db.execSQL("alter table t_progress_photo add column part_txt TEXT default ''");
            db.execSQL("alter table t_progress_photo add column mark_remark TEXT default ''");
            db.execSQL("alter table t_progress_photo add column mark_custom TEXT default ''");

            db.execSQL("alter table t_mark_setting add column bg_s INTEGER default 4");
            db.execSQL("alter table t_part_setting add column bg_s INTEGER default 4");

            db.execSQL("update t_version set ver=13");
        }

        if (version < 14) {
            // loc_ref starts at 1, and photos gain addr_ref as text.
            db.execSQL("alter table t_mark_setting add column loc_ref INTEGER default 1");
            db.execSQL("alter table t_progress_photo add column addr_ref TEXT default ''");
            db.execSQL("update t_version set ver=14");
        }


        // update_date is filled from create_date, so existing photos have both values set.
        if (version < 15) {
            db.execSQL("alter table t_progress_photo add column 'update_date' DATETIME");

            db.execSQL("update t_progress_photo set update_date = create_date");
            db.execSQL("update t_version set ver=15");
        }

        // The guard jumps from 15 to 19, so a stored 16, 17 or 18 goes straight to this block.
        if (version < 19) {
            db.execSQL("alter table t_project add column pos INTEGER default 0");

            // pos is copied from ID, so existing projects sort by pos in the same order as by ID.
            db.execSQL("update t_project set pos=ID");
            db.execSQL("update t_version set ver=19");
        }

        if (version < 20) {
            db.execSQL("alter table t_progress add column pos INTEGER default 0");

            // The same pos seeding for progress rows.
            db.execSQL("update t_progress set pos=ID");
            db.execSQL("update t_version set ver=20");
        }

        // From here the thresholds are much larger integers, but the comparison is still plain
        // numeric: a stored 20 runs this block and every later one.
        if (version < 20181120) {
            db.execSQL("alter table t_mark_setting add column altitude_s INTEGER default 0");
            db.execSQL("alter table t_mark_setting add column my_mark_name_3 TEXT default ''");

            db.execSQL("alter table t_progress_photo add column alt_txt TEXT default ''");
            db.execSQL("alter table t_progress_photo add column mark_custom2 TEXT default ''");
            db.execSQL("update t_version set ver=20181120");
        }

        if (version < 201811201) {
            // street_num is NOT NULL, which SQLite allows on ADD COLUMN only because a non-null
            // default is given.
            db.execSQL("alter table t_progress_photo add column 'street_num' TEXT NOT NULL default ''");

            db.execSQL("update t_version set ver=201811201");
        }

        if (version < 201812011) {
            // proj_id and progress_id on mark settings both start at 0.
            db.execSQL("alter table t_mark_setting add column 'proj_id' INTEGER  default 0");
            db.execSQL("alter table t_mark_setting add column 'progress_id' INTEGER  default 0");
            db.execSQL("update t_version set ver=201812011");
        }


        if (version < 201812012) {
            // || concatenates strings in SQLite. Every non-empty my_mark_name gets the fixed label
            // prefixed, while empty names stay empty; the version guard keeps this from running
            // twice on the same file.
            db.execSQL("update t_mark_setting set my_mark_name='备注：'||my_mark_name where my_mark_name!=''");
            db.execSQL("update t_version set ver=201812012");
        }

        if (version < 201812101) {
            // color_bg starts at 4, the same as the earlier bg_s default.
            db.execSQL("alter table t_mark_setting add column 'color_bg' INTEGER  default 4");
            db.execSQL("update t_version set ver=201812101");
        }

        if (version < 201901071) {
            // t_config is seeded with one row of zeros, so that row exists for the later blocks
            // that add s_flash, s_vip_notify and other columns to it.
            db.execSQL("create table if not exists t_config(" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + "s_ratio INTEGER default 0," + "s_source INTEGER default 0" + ")");
            db.execSQL("insert into t_config(s_ratio,s_source) values(0,0)");
            db.execSQL("update t_version set ver=201901071");
        }

        if (version < 201901161) {
            // date_format and lat_lng_format start at 0 on mark settings.
            db.execSQL("alter table t_mark_setting add column 'date_format' INTEGER  default 0");
            db.execSQL("alter table t_mark_setting add column 'lat_lng_format' INTEGER  default 0");
            db.execSQL("update t_version set ver=201901161");
        }

        if (version < 201901162) {
            // Three custom switches start at 1, and the two name columns start with the fixed
            // default labels written in the statements.
            db.execSQL("alter table t_mark_setting add column 'custom_1_s' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'custom_2_s' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'custom_3_s' INTEGER  default 1");

            db.execSQL("alter table t_mark_setting add column 'project_name' TEXT  default '工程名称'");
            db.execSQL("alter table t_mark_setting add column 'progress_name' TEXT  default '施工地点'");

            db.execSQL("update t_version set ver=201901162");
        }

        if (version < 201901211) {
            // Adds a show flag and a sort position for each mark field. Positions count up from 0
            // for weather to 10 for custom_3, and later blocks continue with 11 for angle, 12 for
            // imei and 13 and 14 for custom_4 and custom_5.
            db.execSQL("alter table t_mark_setting add column 'weather_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'weather_pos' INTEGER  default 0");

            db.execSQL("alter table t_mark_setting add column 'latlng_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'latlng_pos' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'alt_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'alt_pos' INTEGER  default 2");

            db.execSQL("alter table t_mark_setting add column 'addr_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'addr_pos' INTEGER  default 3");
            db.execSQL("alter table t_mark_setting add column 'addr_ref_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'addr_ref_pos' INTEGER  default 4");

            db.execSQL("alter table t_mark_setting add column 'proj_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'proj_pos' INTEGER  default 5");

            db.execSQL("alter table t_mark_setting add column 'progress_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'progress_pos' INTEGER  default 6");

            db.execSQL("alter table t_mark_setting add column 'date_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'date_pos' INTEGER  default 7");

            db.execSQL("alter table t_mark_setting add column 'custom_1_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'custom_1_pos' INTEGER  default 8");

            db.execSQL("alter table t_mark_setting add column 'custom_2_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'custom_2_pos' INTEGER  default 9");

            db.execSQL("alter table t_mark_setting add column 'custom_3_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'custom_3_pos' INTEGER  default 10");

            db.execSQL("update t_version set ver=201901211");
        }

        if (version < 201901221) {
            // When a row is inserted without update_date, SQLite fills it with the local time.
            db.execSQL("create table if not exists t_input_history(" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + "txt TEXT default ''," +
                    "txt_type INTEGER default 0," +
                    "update_date DATETIME default (datetime('now', 'localtime'))" + ")");

            db.execSQL("update t_version set ver=201901221");
        }

        if (version < 201903041) {
            // angle_s starts at 0 and angle_show at 1, with position 11 following the last
            // position from the earlier block.
            db.execSQL("alter table t_mark_setting add column 'angle_s' INTEGER  default 0");
            db.execSQL("alter table t_mark_setting add column 'angle_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'angle_pos' INTEGER  default 11");

            db.execSQL("update t_version set ver=201903041");
        }

        if (version < 201903042) {
            // The imei columns follow the same pattern and take position 12.
            db.execSQL("alter table t_mark_setting add column 'imei_s' INTEGER  default 0");
            db.execSQL("alter table t_mark_setting add column 'imei_show' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'imei_pos' INTEGER  default 12");

            db.execSQL("update t_version set ver=201903042");
        }

        if (version < 201903151) {
            db.execSQL("alter table t_mark_setting add column 'custom_4_s' INTEGER  default 1");
            // custom_4 and custom_5 start with show flag 0, unlike custom_1 to custom_3, whose
            // show flags start at 1.
            db.execSQL("alter table t_mark_setting add column 'custom_4_show' INTEGER  default 0");
            db.execSQL("alter table t_mark_setting add column 'custom_4_pos' INTEGER  default 13");


            db.execSQL("alter table t_mark_setting add column 'custom_5_s' INTEGER  default 1");
            db.execSQL("alter table t_mark_setting add column 'custom_5_show' INTEGER  default 0");
            db.execSQL("alter table t_mark_setting add column 'custom_5_pos' INTEGER  default 14");

            db.execSQL("alter table t_mark_setting add column 'my_mark_name_4' TEXT  default ''");
            db.execSQL("alter table t_mark_setting add column 'my_mark_name_5' TEXT  default ''");


            // Photos gain matching text columns for the two new custom fields.
            db.execSQL("alter table t_progress_photo add column 'mark_custom4' TEXT  default ''");
            db.execSQL("alter table t_progress_photo add column 'mark_custom5' TEXT  default ''");
            db.execSQL("update t_version set ver=201903151");
        }


        if (version < 201903191) {
            // A t_app_conf key/value table; both date columns default to the local time at insert.
            db.execSQL("create table if not exists t_app_conf("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "key_name TEXT default ''," + "key_value TEXT default ''," + "on_off TEXT default ''," + "update_date DATETIME default (datetime('now', 'localtime'))," + "create_date DATETIME default (datetime('now', 'localtime'))," + "start_time TEXT default ''," + "end_time TEXT default ''," + "time_on_off TEXT default ''," + "comment TEXT default ''" + ")");
            db.execSQL("update t_version set ver=201903191");
        }

        if (version < 201903221) {
            // Adds an is_del flag and a del_date column to each of the four content tables.
            db.execSQL("alter table t_progress_photo add column 'is_del' INTEGER  default 0");
            db.execSQL("alter table t_progress_photo add column 'del_date' DATETIME");

            db.execSQL("alter table t_progress add column 'is_del' INTEGER  default 0");
            db.execSQL("alter table t_progress add column 'del_date' DATETIME");

            db.execSQL("alter table t_project add column 'is_del' INTEGER  default 0");
            db.execSQL("alter table t_project add column 'del_date' DATETIME");

            db.execSQL("alter table t_project_photo add column 'is_del' INTEGER  default 0");
            db.execSQL("alter table t_project_photo add column 'del_date' DATETIME");

            db.execSQL("update t_version set ver=201903221");
        }


        // A LIMIT 0 query returns no rows but still reports the column set, so getColumnIndex
        // shows whether is_del exists. Adding the column only when it is absent avoids the
        // duplicate-column error that SQLite raises on a second ADD COLUMN.
        if (version < 201905111) {
            c = db.rawQuery("select * from t_progress_photo limit 0", null);
            if (c != null) {
                if (c.getColumnIndex("is_del") == -1) {
                    db.execSQL("alter table t_progress_photo add column 'is_del' INTEGER  default 0");
                }
            }
            c.close();

            db.execSQL("update t_version set ver=201905111");
        }

        if (version < 201905231) {
            // s_style starts at -1 on mark settings.
            db.execSQL("alter table t_mark_setting add column 's_style' INTEGER  default -1");
            db.execSQL("update t_version set ver=201905231");
        }

        if (version < 201905281) {
            // standard_mark_title starts empty and its background flag starts at 1.
            db.execSQL("alter table t_mark_setting add column 'standard_mark_title' TEXT  default ''");
            db.execSQL("alter table t_mark_setting add column 'standard_mark_title_bg' INTEGER  default 1");
            db.execSQL("update t_version set ver=201905281");
        }

        if (version < 201905291) {
            // Content columns for the project and progress titles, starting empty.
            db.execSQL("alter table t_mark_setting add column 'project_content' TEXT  default ''");
            db.execSQL("alter table t_mark_setting add column 'progress_content' TEXT  default ''");

            db.execSQL("update t_version set ver=201905291");
        }

        if (version < 201905292) {
            // Custom titles 1 to 5 on settings, plus matching content columns on photos.
            db.execSQL("alter table t_mark_setting add column 'custom_title_1' TEXT  default ''");
            db.execSQL("alter table t_mark_setting add column 'custom_title_2' TEXT  default ''");
            db.execSQL("alter table t_mark_setting add column 'custom_title_3' TEXT  default ''");
            db.execSQL("alter table t_mark_setting add column 'custom_title_4' TEXT  default ''");
            db.execSQL("alter table t_mark_setting add column 'custom_title_5' TEXT  default ''");

            db.execSQL("alter table t_progress_photo add column 'project_content' TEXT  default ''");
            db.execSQL("alter table t_progress_photo add column 'progress_content' TEXT  default ''");

            db.execSQL("update t_version set ver=201905292");
        }

        if (version < 201906291) {
            // s_flash starts at 0 on the single t_config row.
            db.execSQL("alter table t_config add column 's_flash' INTEGER  default 0");
            db.execSQL("update t_version set ver=201906291");
        }

        if (version < 201909261) {
            // standard_mark_title_s starts at 1.
            db.execSQL("alter table t_mark_setting add column 'standard_mark_title_s' INTEGER  default 1");
            db.execSQL("update t_version set ver=201909261");
        }

        if (version < 201909271) {
            // auto_backup starts at 1 on every project.
            db.execSQL("alter table t_project add column 'auto_backup' INTEGER  default 1");

            db.execSQL("update t_version set ver=201909271");
        }

        if (version < 201909291) {
            // t_waiting_download records a project uuid and the local insert time.
            db.execSQL("create table if not exists t_waiting_download("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "proj_uuid TEXT default ''," + "create_date DATETIME default (datetime('now', 'localtime'))" + ")");
            db.execSQL("update t_version set ver=201909291");
        }

        if (version < 201909292) {
            // Also creates three account tables in the same block.
            db.execSQL("alter table t_config add column 's_vip_notify' INTEGER  default 1");

            // uuid is NOT NULL with no default, so every t_user insert must supply it.
            db.execSQL("create table if not exists t_user("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "user_name TEXT default ''," + "create_date DATETIME default (datetime('now', 'localtime'))," + "'update_date' DATETIME default (datetime('now', 'localtime'))," + "is_login INTEGER default 1,"
                    + "is_server_login INTEGER default 0,"
                    + "uuid TEXT NOT NULL" + ")");

            // head_img_url is NOT NULL with no default, so every t_user_info insert must supply
            // it.
            db.execSQL("create table if not exists t_user_info("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "name TEXT default ''," + "mobile_phone TEXT default ''," +
                    "company TEXT default ''," +
                    "nick_name TEXT default ''," +
                    "head_img_url TEXT NOT NULL," +
                    "sex INTEGER default 0," + "province TEXT default ''," + "city TEXT default ''," + "country TEXT default ''," + "is_complete INTEGER default 0" + ")");

            // Both membership dates default to the local time at insert, and is_valid defaults to
            // 0.
            db.execSQL("create table if not exists t_membership("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "membership_name TEXT default ''," + "membership_desc TEXT default ''," + "'start_date' DATETIME default (datetime('now', 'localtime'))," + "'end_date' DATETIME default (datetime('now', 'localtime'))," + "is_valid INTEGER default 0" + ")");


            db.execSQL("update t_version set ver=201909292");
        }

        if (version < 201909293) {
            // uuid and is_upload on the three content tables, starting as an empty string and 0.
            db.execSQL("alter table t_project add column 'uuid' TEXT  default ''");
            db.execSQL("alter table t_project add column 'is_upload' INTEGER  default 0");
            db.execSQL("alter table t_progress add column 'uuid' TEXT  default ''");
            db.execSQL("alter table t_progress add column 'is_upload' INTEGER  default 0");
            db.execSQL("alter table t_progress_photo add column 'uuid' TEXT  default ''");
            db.execSQL("alter table t_progress_photo add column 'is_upload' INTEGER  default 0");

            db.execSQL("update t_version set ver=201909293");
        }

        if (version < 201910141) {
            // cloud_pos starts at 0 on all three tables, and photos also gain is_record_upload.
            db.execSQL("alter table t_project add column 'cloud_pos' INTEGER  default 0");
            db.execSQL("alter table t_progress add column 'cloud_pos' INTEGER  default 0");
            db.execSQL("alter table t_progress_photo add column 'cloud_pos' INTEGER  default 0");
            db.execSQL("alter table t_progress_photo add column 'is_record_upload' INTEGER  default 0");

            db.execSQL("update t_version set ver=201910141");
        }

        if (version < 201910161) {
            // Each table's new update_date is filled from its create_date straight after the
            // column is added.
            db.execSQL("alter table t_project add column 'update_date' DATETIME");

            db.execSQL("update t_project set update_date = create_date");
            db.execSQL("alter table t_progress add column 'update_date' DATETIME");

            db.execSQL("update t_progress set update_date = create_date");
            db.execSQL("update t_version set ver=201910161");
        }

        if (version < 201910171) {
            // photo_cnt on waiting downloads and skip_login on t_config, both starting at 0.
            db.execSQL("alter table t_waiting_download add column 'photo_cnt' INTEGER default 0");
            db.execSQL("alter table t_config add column skip_login INTEGER default 0");

            db.execSQL("update t_version set ver=201910171");
        }

        if (version < 201911171) {
            // The upload and download network settings both start at 0.
            db.execSQL("alter table t_config add column upload_network INTEGER default 0");
            db.execSQL("alter table t_config add column download_network INTEGER default 0");

            db.execSQL("update t_version set ver=201911171");
        }

        if (version < 201912031) {
            // user_code starts as an empty string.
            db.execSQL("alter table t_user add column user_code TEXT default ''");

            db.execSQL("update t_version set ver=201912031");
        }

        if (version < 202001121) {
            // Fills update_date only where it is still NULL, leaving rows that already have a
            // value unchanged.
            db.execSQL("update t_progress_photo set update_date=create_date where update_date is null");

            db.execSQL("update t_version set ver=202001121");
        }

        if (version < 202001201) {
            // The download log and upload log tables share one shape: a uuid, an insert time and a
            // size that defaults to 0.
            db.execSQL("create table if not exists t_download_log("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "uuid TEXT default ''," + "create_date DATETIME default (datetime('now', 'localtime'))," + "'size' Integer default 0" + ")");

            db.execSQL("update t_version set ver=202001201");
        }

        if (version < 202001202) {
            db.execSQL("create table if not exists t_upload_log("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "uuid TEXT default ''," + "create_date DATETIME default (datetime('now', 'localtime'))," + "'size' Integer default 0" + ")");

            db.execSQL("update t_version set ver=202001202");
        }


        if (version < 202002231) {
            // Records photo uuids with their local insert time.
            db.execSQL("create table if not exists t_waiting_download_photo("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "photo_uuid TEXT default ''," + "create_date DATETIME default (datetime('now', 'localtime'))" + ")");
            db.execSQL("update t_version set ver=202002231");
        }

        if (version < 202003101) {
            // Each row's title_txt_color takes its current mark_color, replacing the default 1
            // that the ALTER has just set.
            db.execSQL("alter table t_mark_setting add column 'title_txt_color' INTEGER  default 1");
            db.execSQL("update t_mark_setting set title_txt_color=mark_color");
            db.execSQL("update t_version set ver=202003101");
        }

        if (version < 202004151) {
            // t_notice is created empty, and last_notice_id defaults to 0 for rows inserted later.
            db.execSQL("create table if not exists t_notice("
                    + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "last_notice_id INTEGER default 0" + ")");
            db.execSQL("update t_version set ver=202004151");
        }

        // Commit point for the whole method. It is reached only when every statement above has
        // succeeded, and the version updates commit together with the schema changes they record.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Copies one asset file into path/fileName, creating path first. The buffer is sized from
     * is.available(), and each pass of the read loop writes the whole buffer. If available()
     * reports 0, no output file is created. Any exception, including one caused by a null context,
     * is printed and swallowed, so callers never see a failure.
     */
    static void copyFile(String assetName, String path, String fileName) {
        try {
            InputStream is = context.getResources().getAssets().open(assetName);
            int mSbBufLen = is.available();
            if (mSbBufLen > 0) {
                byte[] buffer = new byte[mSbBufLen];
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // FileOutputStream opened this way truncates the target, so an existing file with
                // that name is overwritten.
                FileOutputStream fos = new FileOutputStream(path + File.separator + fileName);

                while ((is.read(buffer)) != -1) {
                    fos.write(buffer);
                }

                fos.flush();
                fos.close();
            }
            // The input stream is closed whether or not anything was written.
            is.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
