/*
 * Implements TitleTwoDao against the t_title_two table, mapping TitleTwo objects to SQL parameters
 * and cursor rows back to TitleTwo objects. Three adapters built in the constructor hold the
 * insert-or-replace, delete-by-id and update-or-replace statements. Each write method runs its
 * adapter inside one transaction on the shared RoomDatabase. The three queries differ only in
 * filter and sort; each reads both title columns and one start date. They close the cursor and
 * release the pooled statement in a finally block.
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

import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TitleTwoDao_Impl implements TitleTwoDao {
  /**
   * Database used by every adapter and query; write methods open and end transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by each call, so the statement text from createQuery
   * never changes for this object.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTitleTwo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTitleTwo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTitleTwo;

  public TitleTwoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTitleTwo = new EntityInsertionAdapter<TitleTwo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unset id is not stored as 0. OR REPLACE
        // makes a colliding insert overwrite the existing row rather than throw.
        return "INSERT OR REPLACE INTO `t_title_two`(`id`,`proj_title`,`proj_title2`,`start_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitleTwo value) {
        // Bind positions 1 to 4 follow the INSERT column order: id, proj_title, proj_title2,
        // start_date. Each nullable title is bound as SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getProjTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjTitle());
        }
        if (value.getProjTitle2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjTitle2());
        }
        final String _tmp;
        // start_date is stored as the string DateConverter returns, or NULL when that string is
        // null.
        _tmp = DateConverter.converterDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTitleTwo = new EntityDeletionOrUpdateAdapter<TitleTwo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_title_two` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitleTwo value) {
        // Deletion matches on id alone, so every other field of the passed TitleTwo is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTitleTwo = new EntityDeletionOrUpdateAdapter<TitleTwo>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id are fed from getId, leaving the key unchanged. OR
        // REPLACE deletes any other row the new values would clash with, instead of failing.
        return "UPDATE OR REPLACE `t_title_two` SET `id` = ?,`proj_title` = ?,`proj_title2` = ?,`start_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitleTwo value) {
        stmt.bindLong(1, value.getId());
        if (value.getProjTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjTitle());
        }
        if (value.getProjTitle2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjTitle2());
        }
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Position 5 is the WHERE key that picks the row for each element.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final TitleTwo... obj) {
    // The whole array is inserted in one transaction. An exception skips setTransactionSuccessful,
    // and endTransaction then rolls back every element of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTitleTwo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TitleTwo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DELETE runs once per element inside the transaction; ids that match nothing remove no
      // row, and the count handleMultiple reports is dropped.
      __deletionAdapterOfTitleTwo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TitleTwo... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the rows changed summed over all elements; for example, two
      // entities whose ids both exist give 2. The finally commits before the value reaches the
      // caller.
      _total +=__updateAdapterOfTitleTwo.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TitleTwo> findById(final long id) {
    // Returns all rows with this id as a list, empty when there is none. The pooled statement
    // holds one argument and is released in the finally.
    final String _sql = "SELECT * from t_title_two where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are looked up once before iterating and throw if a required column is missing from
      // the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title");
      final int _cursorIndexOfProjTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title2");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final List<TitleTwo> _result = new ArrayList<TitleTwo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TitleTwo _item;
        _item = new TitleTwo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProjTitle;
        _tmpProjTitle = _cursor.getString(_cursorIndexOfProjTitle);
        _item.setProjTitle(_tmpProjTitle);
        final String _tmpProjTitle2;
        // proj_title2 is copied as is, so a NULL column leaves the field null.
        _tmpProjTitle2 = _cursor.getString(_cursorIndexOfProjTitle2);
        _item.setProjTitle2(_tmpProjTitle2);
        final Date _tmpStartDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStartDate);
        // revertDate turns the stored string back into a Date on the read path.
        _tmpStartDate = DateConverter.revertDate(_tmp);
        _item.setStartDate(_tmpStartDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, so the cursor is closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TitleTwo> findAllOrderById() {
    // Takes no arguments, hence acquire with 0; rows are mapped exactly as in findById and sorted
    // by ascending id.
    final String _sql = "SELECT * from t_title_two order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title");
      final int _cursorIndexOfProjTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title2");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final List<TitleTwo> _result = new ArrayList<TitleTwo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TitleTwo _item;
        _item = new TitleTwo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProjTitle;
        _tmpProjTitle = _cursor.getString(_cursorIndexOfProjTitle);
        _item.setProjTitle(_tmpProjTitle);
        final String _tmpProjTitle2;
        _tmpProjTitle2 = _cursor.getString(_cursorIndexOfProjTitle2);
        _item.setProjTitle2(_tmpProjTitle2);
        final Date _tmpStartDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStartDate);
        _tmpStartDate = DateConverter.revertDate(_tmp);
        _item.setStartDate(_tmpStartDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TitleTwo> findAllOrderByIdDesc() {
    // Same as findAllOrderById but newest id first, because of the desc sort.
    final String _sql = "SELECT * from t_title_two order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title");
      final int _cursorIndexOfProjTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_title2");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final List<TitleTwo> _result = new ArrayList<TitleTwo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TitleTwo _item;
        _item = new TitleTwo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProjTitle;
        _tmpProjTitle = _cursor.getString(_cursorIndexOfProjTitle);
        _item.setProjTitle(_tmpProjTitle);
        final String _tmpProjTitle2;
        _tmpProjTitle2 = _cursor.getString(_cursorIndexOfProjTitle2);
        _item.setProjTitle2(_tmpProjTitle2);
        final Date _tmpStartDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStartDate);
        _tmpStartDate = DateConverter.revertDate(_tmp);
        _item.setStartDate(_tmpStartDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
