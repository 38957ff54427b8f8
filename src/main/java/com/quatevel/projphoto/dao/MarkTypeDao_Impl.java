/*
 * Runs the two MarkType lookups against the Room database. Each finder builds a pooled
 * one-argument query, binds its key and hands the statement to a shared reader. The reader maps
 * every cursor row onto a new MarkType, then frees both the cursor and the statement. Neither
 * query sorts, so row order is whatever SQLite returns.
 */
package com.quatevel.projphoto.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_mark_type, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkTypeDao_Impl implements MarkTypeDao {
  // Database handed in by the constructor; every query runs through it.
  private final RoomDatabase __db;

  public MarkTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Takes ownership of the statement: whether mapping succeeds or throws, the finally block closes
  // the cursor and returns the statement to Room's pool, so a finder must not touch it after this
  // call.
  private List<MarkType> __query(RoomSQLiteQuery _statement) {
    // Room's guard against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // rather than reading a wrong slot on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      // The row count presizes the list; no matching rows gives an empty list, never null.
      final List<MarkType> _result = new ArrayList<MarkType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkType _item = new MarkType();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setItemTitle(_cursor.getString(_cursorIndexOfItemTitle));
        // Dates are stored as text and turned back into the model's date type by
        // DateConverter.revertDate.
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        _item.setVer(_cursor.getInt(_cursorIndexOfVer));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MarkType> findByUuid(final String uuid) {
    // == is SQLite's equality operator, the same as =.
    final String _sql = "SELECT * from t_mark_type where uuid == ?";
    // The 1 is the number of bind arguments; placeholders are numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL, and since NULL equals nothing in a comparison, the query
    // then returns an empty list.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __query(_statement);
  }

  @Override
  public List<MarkType> findById(final long id) {
    final String _sql = "SELECT * from t_mark_type where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Example: findById(3) binds 3 and returns only the rows whose id is 3.
    _statement.bindLong(1, id);
    return __query(_statement);
  }
}
