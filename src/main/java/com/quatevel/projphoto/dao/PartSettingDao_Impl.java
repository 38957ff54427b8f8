/*
 * Maps PartSetting objects to rows of the t_part_setting table in a Room database and back. The
 * constructor builds one insertion adapter and one update adapter, each holding its SQL and a bind
 * method. insert and update run those adapters inside a transaction, and findAllOrderByIdDesc
 * reads every row into new PartSetting objects. The same fourteen columns appear in the same order
 * in both SQL strings, both bind methods and the read loop, so adding or renaming a column means
 * changing all five places. Each method first asserts that it is not running inside a suspending
 * transaction.
 */
package com.quatevel.projphoto.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.PartSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * The two adapter fields are declared with raw types, so passing PartSetting arrays to them is an
 * unchecked call; this annotation silences those warnings.
 */
@SuppressWarnings("unchecked")
public final class PartSettingDao_Impl implements PartSettingDao {
  /**
   * The one database used by both adapters and all three methods, for statements, transactions and
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPartSetting;

  /**
   * Built once in the constructor and reused by every update call; it runs the update SQL once per
   * entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPartSetting;

  public PartSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartSetting = new EntityInsertionAdapter<PartSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_part_setting`(`id`,`part_s`,`part_s_2`,`color_s`,`txt_custom`,`font_size`,`part_name_s`,`my_part_name`,`pos_s`,`part_pos_vertical`,`bg_s`,`logo_file_name`,`logo`,`logo_size`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartSetting value) {
        // Bind positions follow the column list in createQuery: 1 is id, 2 part_s, and so on
        // through 14 logo_size. A mismatch would silently put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPart());
        stmt.bindLong(3, value.getPart2());
        stmt.bindLong(4, value.getColor());
        // The three String fields may be null and are bound with bindNull, because Android's
        // bindString rejects null.
        if (value.getTxtCustom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTxtCustom());
        }
        stmt.bindLong(6, value.getFontSize());
        stmt.bindLong(7, value.getPartNameIndex());
        if (value.getMyPartName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMyPartName());
        }
        stmt.bindLong(9, value.getPos());
        stmt.bindLong(10, value.getPosVertical());
        stmt.bindLong(11, value.getBg());
        if (value.getLogoFileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLogoFileName());
        }
        stmt.bindLong(13, value.getLogo());
        stmt.bindLong(14, value.getLogoSize());
      }
    };
    this.__updateAdapterOfPartSetting = new EntityDeletionOrUpdateAdapter<PartSetting>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id, with the same value the WHERE clause matches, so the row's key stays
        // unchanged. OR REPLACE resolves any unique conflict the new values cause by dropping the
        // other row.
        return "UPDATE OR REPLACE `t_part_setting` SET `id` = ?,`part_s` = ?,`part_s_2` = ?,`color_s` = ?,`txt_custom` = ?,`font_size` = ?,`part_name_s` = ?,`my_part_name` = ?,`pos_s` = ?,`part_pos_vertical` = ?,`bg_s` = ?,`logo_file_name` = ?,`logo` = ?,`logo_size` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartSetting value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPart());
        stmt.bindLong(3, value.getPart2());
        stmt.bindLong(4, value.getColor());
        if (value.getTxtCustom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTxtCustom());
        }
        stmt.bindLong(6, value.getFontSize());
        stmt.bindLong(7, value.getPartNameIndex());
        if (value.getMyPartName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMyPartName());
        }
        stmt.bindLong(9, value.getPos());
        stmt.bindLong(10, value.getPosVertical());
        stmt.bindLong(11, value.getBg());
        if (value.getLogoFileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLogoFileName());
        }
        stmt.bindLong(13, value.getLogo());
        stmt.bindLong(14, value.getLogoSize());
        // Position 15 fills the WHERE id placeholder, so an entity whose id has no row updates
        // nothing.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public void insert(final PartSetting... partSetting) {
    __db.assertNotSuspendingTransaction();
    // All entities passed in go into one transaction, so either every row is written or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartSetting.insert(partSetting);
      // This is reached only if no insert threw; endTransaction then commits, and on an exception
      // it rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PartSetting... partSetting) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed for each entity. For example, passing two settings
      // where only one id exists in the table returns 1.
      _total +=__updateAdapterOfPartSetting.handleMultiple(partSetting);
      __db.setTransactionSuccessful();
      // The return value is computed first, then the finally block ends the transaction and
      // commits before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PartSetting> findAllOrderByIdDesc() {
    // Rows come back with the highest id first.
    final String _sql = "SELECT * from t_part_setting order by id DESC";
    // Zero bind arguments; the statement is taken from Room's pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once by column name, so the loop does not depend on the column order
      // SELECT * returns. A missing column throws here, before any rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part_s");
      final int _cursorIndexOfPart2 = CursorUtil.getColumnIndexOrThrow(_cursor, "part_s_2");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color_s");
      final int _cursorIndexOfTxtCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "txt_custom");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfPartNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "part_name_s");
      final int _cursorIndexOfMyPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "my_part_name");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_s");
      final int _cursorIndexOfPosVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "part_pos_vertical");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_s");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      // Sized to the row count so the list does not grow while it is filled.
      final List<PartSetting> _result = new ArrayList<PartSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartSetting _item;
        _item = new PartSetting();
        final long _tmpId;
        // Only id is read as a long; the other numeric columns are read as int.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _item.setPart(_tmpPart);
        final int _tmpPart2;
        _tmpPart2 = _cursor.getInt(_cursorIndexOfPart2);
        _item.setPart2(_tmpPart2);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpTxtCustom;
        // getString returns null for a NULL column, which matches the bindNull used on write.
        _tmpTxtCustom = _cursor.getString(_cursorIndexOfTxtCustom);
        _item.setTxtCustom(_tmpTxtCustom);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        _item.setFontSize(_tmpFontSize);
        final int _tmpPartNameIndex;
        _tmpPartNameIndex = _cursor.getInt(_cursorIndexOfPartNameIndex);
        _item.setPartNameIndex(_tmpPartNameIndex);
        final String _tmpMyPartName;
        _tmpMyPartName = _cursor.getString(_cursorIndexOfMyPartName);
        _item.setMyPartName(_tmpMyPartName);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpPosVertical;
        _tmpPosVertical = _cursor.getInt(_cursorIndexOfPosVertical);
        _item.setPosVertical(_tmpPosVertical);
        final int _tmpBg;
        _tmpBg = _cursor.getInt(_cursorIndexOfBg);
        _item.setBg(_tmpBg);
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpLogo;
        _tmpLogo = _cursor.getInt(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        _item.setLogoSize(_tmpLogoSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
