/*
 * Stores and loads BabyBirthday rows of id, name and birthday through Room's low-level statement
 * API. The constructor builds one insert, one delete and one update adapter over the same
 * database. Insert and update share __bind, so their first three placeholders always hold the same
 * values, and DateConverter turns the birthday into text on the way in and back into a date in
 * __query. Each write wraps its adapter call in a transaction. Each finder binds its arguments
 * into a pooled query and passes it to __query, which copies every row into a new object.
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

import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_baby_birthday, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class BabyBirthdayDao_Impl implements BabyBirthdayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BabyBirthday> __insertionAdapterOfBabyBirthday;

  private final EntityDeletionOrUpdateAdapter<BabyBirthday> __deletionAdapterOfBabyBirthday;

  private final EntityDeletionOrUpdateAdapter<BabyBirthday> __updateAdapterOfBabyBirthday;

  public BabyBirthdayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE removes any row that clashes on a unique key and then writes the new one. nullif
    // sends a bound id of 0 as NULL, so an object whose id is still 0 gets its id from SQLite when
    // id is the integer primary key. An object with id 5 overwrites row 5 instead.
    this.__insertionAdapterOfBabyBirthday = new EntityInsertionAdapter<BabyBirthday>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_baby_birthday` (`id`,`name`,`birthday`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyBirthday value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfBabyBirthday = new EntityDeletionOrUpdateAdapter<BabyBirthday>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_baby_birthday` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyBirthday value) {
        // Deletion matches on id alone, so the name and birthday of the passed object play no
        // part, and an id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBabyBirthday = new EntityDeletionOrUpdateAdapter<BabyBirthday>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_baby_birthday` SET `id` = ?,`name` = ?,`birthday` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyBirthday value) {
        __bind(stmt, value);
        // Indexes 1 to 3 are the SET values filled by __bind, and index 4 repeats the id for
        // WHERE. An object with id 9 therefore rewrites row 9 and keeps that id.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, BabyBirthday value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    // When the converter gives null, the birthday is written as SQL NULL instead of being passed
    // to bindString.
    final String _tmp = DateConverter.converterDate(value.getBirthday());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
  }

  private List<BabyBirthday> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final List<BabyBirthday> _result = new ArrayList<BabyBirthday>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BabyBirthday _item = new BabyBirthday();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setBirthday(DateConverter.revertDate(_cursor.getString(_cursorIndexOfBirthday)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the pooled statement even when mapping
      // throws, so the statement must not be used after __query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final BabyBirthday... type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any object in the array fails, setTransactionSuccessful is skipped and endTransaction
      // rolls back the whole batch. An empty array commits nothing.
      __insertionAdapterOfBabyBirthday.insert(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BabyBirthday... type) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each statement changed, so an object whose id has no row
      // adds 0 to the total.
      _total += __updateAdapterOfBabyBirthday.handleMultiple(type);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BabyBirthday... type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBabyBirthday.handleMultiple(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BabyBirthday> findAllOrderById() {
    // An empty table gives an empty list, not null, because __query always returns the list it
    // built.
    final String _sql = "SELECT * from t_baby_birthday  order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<BabyBirthday> findById(final long id) {
    final String _sql = "SELECT * from t_baby_birthday where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __query(_statement);
  }

  @Override
  public List<BabyBirthday> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_baby_birthday order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }
}
