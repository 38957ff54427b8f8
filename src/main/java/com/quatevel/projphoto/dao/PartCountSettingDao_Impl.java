/*
 * Persists part-counter rows for projects through Room. A single binder fills the five columns for
 * both the insert and the update adapter, and each write runs inside its own transaction. The one
 * finder hands its pooled statement to a mapper that builds a PartCountSetting per row and frees
 * the cursor and statement afterwards. Inserts and updates share the replace-on-conflict rule, so
 * either can remove a clashing row.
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

import com.quatevel.projphoto.model.PartCountSetting;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_part_count_setting, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartCountSettingDao_Impl implements PartCountSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PartCountSetting> __insertionAdapterOfPartCountSetting;

  private final EntityDeletionOrUpdateAdapter<PartCountSetting> __updateAdapterOfPartCountSetting;

  public PartCountSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartCountSetting = new EntityInsertionAdapter<PartCountSetting>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders follow the same order as the binds in __bind; nullif turns an
        // id of 0 into NULL so the database picks the key.
        return "INSERT OR REPLACE INTO `t_part_count_setting` (`id`,`proj_id`,`auto_count`,`last_count`,`step_count`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartCountSetting value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfPartCountSetting = new EntityDeletionOrUpdateAdapter<PartCountSetting>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: the five SET values, followed by the WHERE id.
        return "UPDATE OR REPLACE `t_part_count_setting` SET `id` = ?,`proj_id` = ?,`auto_count` = ?,`last_count` = ?,`step_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartCountSetting value) {
        __bind(stmt, value);
        // The sixth placeholder repeats the id, so a setting with id 4 and stepCount 2 runs SET id
        // = 4, ..., step_count = 2 WHERE id = 4 and keeps its key.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // Binds five values at positions 1 to 5; changing this order means changing both SQL strings.
  private static void __bind(SupportSQLiteStatement stmt, PartCountSetting value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getProjId());
    stmt.bindLong(3, value.getAutoCount());
    stmt.bindLong(4, value.getLastCount());
    stmt.bindLong(5, value.getStepCount());
  }

  // Reads all five columns by name for each row, then closes the cursor and releases the statement
  // in finally, even if mapping throws.
  private List<PartCountSetting> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfAutoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_count");
      final int _cursorIndexOfLastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_count");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "step_count");
      // Presized by row count; a project with no rows gives an empty list.
      final List<PartCountSetting> _result = new ArrayList<PartCountSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PartCountSetting _item = new PartCountSetting();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        _item.setAutoCount(_cursor.getInt(_cursorIndexOfAutoCount));
        _item.setLastCount(_cursor.getInt(_cursorIndexOfLastCount));
        _item.setStepCount(_cursor.getInt(_cursorIndexOfStepCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final PartCountSetting partCountSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced; with an id of 0, that is the newly assigned key.
      long _result = __insertionAdapterOfPartCountSetting.insertAndReturnId(partCountSetting);
      // Without this call, endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PartCountSetting... partCountSettings) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Totals the rows changed across the batch; settings whose id has no row add 0, so the
      // result can be less than the array length.
      _total += __updateAdapterOfPartCountSetting.handleMultiple(partCountSettings);
      __db.setTransactionSuccessful();
      // Returned from inside try; the finally block still ends, and thus commits, the transaction.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PartCountSetting> findByProjId(final long projId) {
    final String _sql = "SELECT * from t_part_count_setting where proj_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: findByProjId(12) returns every counter row whose proj_id is 12.
    _statement.bindLong(_argIndex, projId);
    return __query(_statement);
  }
}
