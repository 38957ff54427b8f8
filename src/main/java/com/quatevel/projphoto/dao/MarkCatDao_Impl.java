/*
 * Converts MarkCat objects to and from t_mark_cat rows. The constructor builds an insert adapter
 * that skips clashing rows and an update adapter keyed on id. Both fill the same eight columns
 * through __bind, with the two dates turned into text by DateConverter. Each write runs in one
 * transaction, and the two finders bind their argument into a pooled query that __query maps back
 * into objects by column name.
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

import com.quatevel.projphoto.model.MarkCat;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_mark_cat, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkCatDao_Impl implements MarkCatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarkCat> __insertionAdapterOfMarkCat;

  private final EntityDeletionOrUpdateAdapter<MarkCat> __updateAdapterOfMarkCat;

  public MarkCatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkCat = new EntityInsertionAdapter<MarkCat>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row untouched when the new one clashes on a unique key, and
        // no error is raised, so writing an existing id changes nothing. nullif sends an id of 0
        // as NULL.
        return "INSERT OR IGNORE INTO `t_mark_cat` (`id`,`name`,`uuid`,`pos`,`ver`,`is_del`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkCat value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfMarkCat = new EntityDeletionOrUpdateAdapter<MarkCat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_mark_cat` SET `id` = ?,`name` = ?,`uuid` = ?,`pos` = ?,`ver` = ?,`is_del` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkCat value) {
        __bind(stmt, value);
        // Index 9 repeats the id after the eight SET values, so the WHERE clause finds the row
        // being written.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, MarkCat value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getUuid() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUuid());
    }
    // pos, ver and is_del are bound as plain numbers. name, uuid and the two converted dates are
    // the values that can become SQL NULL.
    stmt.bindLong(4, value.getPos());
    stmt.bindLong(5, value.getVer());
    stmt.bindLong(6, value.getIsDel());
    final String _tmp = DateConverter.converterDate(value.getCreateDate());
    if (_tmp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp);
    }
    final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
    if (_tmp_1 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_1);
    }
  }

  private List<MarkCat> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The eight column positions are resolved by name before the loop. A missing column throws,
      // and the finally block still frees the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<MarkCat> _result = new ArrayList<MarkCat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkCat _item = new MarkCat();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setPos(_cursor.getInt(_cursorIndexOfPos));
        _item.setVer(_cursor.getInt(_cursorIndexOfVer));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement returns the statement to Room's pool for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final MarkCat... markCat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, a batch in which some ids already exist writes only the new ones and
      // still commits.
      __insertionAdapterOfMarkCat.insert(markCat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MarkCat... markCat) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts the rows matched by id across the whole array. An id with no row adds 0.
      _total += __updateAdapterOfMarkCat.handleMultiple(markCat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MarkCat> findByIsDelOrderById(final int isDel) {
    // Sorts by name in 5-character pieces up to character 45, then one 10-character piece, then by
    // uuid descending, so names equal in their first 55 characters fall back to uuid. The id has
    // no part in the order. Text comparison puts "A10" before "A9". A NULL name makes every piece
    // NULL, so it sorts first.
    final String _sql = "SELECT * from t_mark_cat where is_del == ? order by substr(name,1,5),substr(name,6,5),substr(name,11,5),substr(name,16,5),substr(name,21,5),substr(name,26,5),substr(name,31,5),substr(name,36,5),substr(name,41,5),substr(name,46,10),uuid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDel);
    return __query(_statement);
  }

  @Override
  public List<MarkCat> findByUuid(final String uuid) {
    final String _sql = "SELECT * from t_mark_cat where uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid matches nothing, because uuid == NULL is never true.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __query(_statement);
  }
}
