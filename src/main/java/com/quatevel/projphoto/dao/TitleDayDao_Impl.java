/*
 * Implements TitleDayDao against the t_title_day table, turning TitleDay objects into SQL
 * parameters and cursor rows back into TitleDay objects. The constructor builds three statement
 * adapters once: insert-or-replace, delete by id, and update-or-replace. The write methods run
 * these adapters inside one transaction per call on the shared RoomDatabase. Each query method
 * acquires a pooled RoomSQLiteQuery and maps every column of every row, passing the two date
 * columns through DateConverter. It then closes the cursor and releases the statement in a finally
 * block.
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

import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TitleDayDao_Impl implements TitleDayDao {
  /**
   * Database shared by the adapters and the queries; every write method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * The adapters are created once in the constructor and reused by every call, so the SQL each
   * createQuery returns is fixed for the life of this object.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTitleDay;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTitleDay;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTitleDay;

  public TitleDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTitleDay = new EntityInsertionAdapter<TitleDay>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an entity whose id was never set is
        // not written with key 0. OR REPLACE makes an insert that collides with an existing row
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `t_title_day`(`id`,`proj_title`,`start_date`,`end_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitleDay value) {
        // Parameters 1 to 4 are bound in the same order as the column list in the INSERT above;
        // reordering one side without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getProjTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjTitle());
        }
        final String _tmp;
        // Dates are stored as the strings DateConverter produces; a null result binds SQL NULL
        // rather than passing null to bindString.
        _tmp = DateConverter.converterDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTitleDay = new EntityDeletionOrUpdateAdapter<TitleDay>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_title_day` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitleDay value) {
        // Only the id is bound, so a TitleDay passed to delete needs nothing but a matching id and
        // its other fields are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTitleDay = new EntityDeletionOrUpdateAdapter<TitleDay>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, and both values come from the same getId call, so the
        // row keeps its key. OR REPLACE means that if the new values clash with a uniqueness rule,
        // the clashing row is removed instead of the update aborting.
        return "UPDATE OR REPLACE `t_title_day` SET `id` = ?,`proj_title` = ?,`start_date` = ?,`end_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitleDay value) {
        stmt.bindLong(1, value.getId());
        if (value.getProjTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjTitle());
        }
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Parameter 5 is the WHERE key, so each entity updates only the row with its own id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final TitleDay... obj) {
    // All given entities are written in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
    // array simply commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTitleDay.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TitleDay... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element. Entities with no matching id delete
      // nothing, and the row count it reports is discarded here.
      __deletionAdapterOfTitleDay.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TitleDay... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total is the sum of rows changed across all elements. For example, updating three
      // entities where one id is absent yields 2. The return inside try still runs the finally, so
      // endTransaction commits before the caller sees the count.
      _total +=__updateAdapterOfTitleDay.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TitleDay> findById(final long id) {
    // A list is returned rather than a single object: it is empty when no row has this id. acquire
    // takes a pooled statement sized for one argument, and release in the finally returns it.
    final String _sql = "SELECT * from t_title_day where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved once, before the loop, and an exception is thrown if the
      // result lacks a column the mapping needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      // getCount presizes the list to the number of rows in the cursor.
      final List<TitleDay> _result = new ArrayList<TitleDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TitleDay _item;
        _item = new TitleDay();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProjTitle;
        _tmpProjTitle = _cursor.getString(_cursorIndexOfProjTitle);
        _item.setProjTitle(_tmpProjTitle);
        final Date _tmpStartDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStartDate);
        // The stored string goes back through DateConverter.revertDate, the read-side counterpart
        // of converterDate used when binding.
        _tmpStartDate = DateConverter.revertDate(_tmp);
        _item.setStartDate(_tmpStartDate);
        final Date _tmpEndDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
        _tmpEndDate = DateConverter.revertDate(_tmp_1);
        _item.setEndDate(_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when mapping throws, so neither
      // the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TitleDay> findAllOrderById() {
    // Same mapping as findById, but with no bind arguments (hence acquire with 0); rows come back
    // in ascending id order.
    final String _sql = "SELECT * from t_title_day order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final List<TitleDay> _result = new ArrayList<TitleDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TitleDay _item;
        _item = new TitleDay();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProjTitle;
        _tmpProjTitle = _cursor.getString(_cursorIndexOfProjTitle);
        _item.setProjTitle(_tmpProjTitle);
        final Date _tmpStartDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStartDate);
        _tmpStartDate = DateConverter.revertDate(_tmp);
        _item.setStartDate(_tmpStartDate);
        final Date _tmpEndDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
        _tmpEndDate = DateConverter.revertDate(_tmp_1);
        _item.setEndDate(_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TitleDay> findAllOrderByIdDesc() {
    // Identical to findAllOrderById except for the descending sort, so the highest id comes first
    // in the list.
    final String _sql = "SELECT * from t_title_day order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final List<TitleDay> _result = new ArrayList<TitleDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TitleDay _item;
        _item = new TitleDay();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProjTitle;
        _tmpProjTitle = _cursor.getString(_cursorIndexOfProjTitle);
        _item.setProjTitle(_tmpProjTitle);
        final Date _tmpStartDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStartDate);
        _tmpStartDate = DateConverter.revertDate(_tmp);
        _item.setStartDate(_tmpStartDate);
        final Date _tmpEndDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
        _tmpEndDate = DateConverter.revertDate(_tmp_1);
        _item.setEndDate(_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
