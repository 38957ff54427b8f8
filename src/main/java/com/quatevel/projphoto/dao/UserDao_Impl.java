/*
 * Maps User objects to and from rows of t_user through Room. The constructor builds three
 * statement adapters for insert, delete and update, and insert and update share __bind for column
 * positions 1 to 9. The write methods run their adapter inside one transaction. Each finder
 * acquires a RoomSQLiteQuery, binds its argument and passes it to __query, which turns every row
 * into a new User. Dates go through DateConverter as strings in both directions.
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

import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_user, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Used for transactions and queries; every public method first asserts it is not inside a
  // suspending transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks the id; any other id is
        // written as given. OR REPLACE makes a row that clashes on a unique key replace the old
        // one instead of failing.
        return "INSERT OR REPLACE INTO `t_user` (`id`,`user_name`,`uuid`,`is_login`,`user_code`,`create_date`,`update_date`,`login_date`,`work_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the passed User play no part.
        return "DELETE FROM `t_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Position 10 feeds the WHERE clause and positions 1 to 9 feed the SET list, so the row
        // keeps its id.
        return "UPDATE OR REPLACE `t_user` SET `id` = ?,`user_name` = ?,`uuid` = ?,`is_login` = ?,`user_code` = ?,`create_date` = ?,`update_date` = ?,`login_date` = ?,`work_mode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bind(stmt, value);
        // Binds the same id as position 1 so the WHERE clause selects the row being rewritten.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  // Positions follow the column list of the insert and update statements, so reordering either
  // list means reordering these binds. Strings and converted dates that are null are bound with
  // bindNull rather than passed to bindString.
  private static void __bind(SupportSQLiteStatement stmt, User value) {
    stmt.bindLong(1, value.getId());
    if (value.getUserName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUserName());
    }
    if (value.getUuid() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUuid());
    }
    // isLogin and workMode are stored as plain integers.
    stmt.bindLong(4, value.getIsLogin());
    if (value.getUserCode() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getUserCode());
    }
    // Each date becomes DateConverter's string form; a null result is stored as NULL.
    final String _tmp = DateConverter.converterDate(value.getCreateDate());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp);
    }
    final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_1);
    }
    final String _tmp_2 = DateConverter.converterDate(value.getLoginDate());
    if (_tmp_2 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_2);
    }
    stmt.bindLong(9, value.getWorkMode());
  }

  // Looks up columns by name, so the column order of SELECT * does not matter, but a missing
  // column throws. No rows gives an empty list, never null. The finally block closes the cursor
  // and releases the statement to Room's pool, so a statement must not be reused after this call.
  private List<User> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "login_date");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "work_mode");
      // Pre-sized to the row count.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item = new User();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setIsLogin(_cursor.getInt(_cursorIndexOfIsLogin));
        _item.setUserCode(_cursor.getString(_cursorIndexOfUserCode));
        // revertDate turns each stored string back into a date.
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item.setLoginDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfLoginDate)));
        _item.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      // Marking success before endTransaction commits; if the adapter throws, endTransaction in
      // the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final User... users) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed, so a User whose id matches no row adds 0 and an
      // empty array returns 0. All users share one transaction, so one failure rolls back every
      // update.
      _total += __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction; the number of rows removed is not returned.
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> findByUuid(final String uuid) {
    // With a null uuid the bound NULL makes "uuid == NULL" never true in SQL, so the list is
    // empty.
    final String _sql = "SELECT * from t_user where uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __query(_statement);
  }

  @Override
  public List<User> findByUuidNot(final String uuid) {
    // Rows whose uuid is NULL are never returned, because != against NULL is not true; a null
    // argument gives an empty list.
    final String _sql = "SELECT * from t_user where uuid != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __query(_statement);
  }

  @Override
  public List<User> findByUserCode(final String userCode) {
    // Same NULL rule as findByUuid: a null userCode matches no row.
    final String _sql = "SELECT * from t_user where user_code == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    return __query(_statement);
  }

  @Override
  public List<User> findAllOrderById() {
    final String _sql = "SELECT * from t_user order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<User> findAllOrderByIsLoginDescIdDesc() {
    // Higher is_login first, then newer ids, e.g. rows (id 1, 1), (id 2, 0), (id 3, 1) come back
    // as 3, 1, 2.
    final String _sql = "SELECT * from t_user order by is_login DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<User> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_user order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<User> findByUpdateDateDesc() {
    // Compares the stored date strings as text; rows with a NULL update_date come last in DESC
    // order.
    final String _sql = "SELECT * from t_user order by update_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<User> findById(final long userId) {
    // Returns a list, empty when no row has that id.
    final String _sql = "SELECT * from t_user where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __query(_statement);
  }

  @Override
  public List<User> findByIsLogin(final int isLogin) {
    final String _sql = "SELECT * from t_user where is_login == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isLogin);
    return __query(_statement);
  }
}
