/*
 * Subclasses WCDB's SQLiteOpenHelper and passes the byte-array password to the base constructor.
 * onCreate and onUpgrade are empty, so creating or upgrading the database changes no schema here.
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.database.DatabaseErrorHandler;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

/**
 * Open helper of the legacy projphoto.db; its tables are created and upgraded by DbUtils.createTables.
 */
public class MySqliteDbOpenHelper extends SQLiteOpenHelper {
    /**
     * Every argument, including password and error handler, goes straight to the base class.
     */
    public MySqliteDbOpenHelper(Context context, String name, byte[] password, SQLiteDatabase.CursorFactory factory,
                                int version, DatabaseErrorHandler errorHandler) {
        super(context, name, password, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
