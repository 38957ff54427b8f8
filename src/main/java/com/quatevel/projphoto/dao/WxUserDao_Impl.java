/*
 * Stores WxUser entities in the t_wx_user table through a RoomDatabase and reads them back by id
 * or by create_user_id. The constructor builds three statement adapters (insert, delete by id,
 * update by id). Each adapter pairs a fixed SQL string with a bind method that maps entity getters
 * to numbered placeholders, and each write method runs one adapter inside a transaction. The two
 * finders share one mapping: they bind a single long argument, resolve every column index by name,
 * and copy each cursor row into a new WxUser. Date fields cross the boundary as strings, through
 * DateConverter.converterDate on the way in and DateConverter.revertDate on the way out.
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

import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WxUserDao_Impl implements WxUserDao {
  /**
   * Database shared by all three adapters and both queries; every write method opens and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWxUser;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWxUser;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWxUser;

  public WxUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE deletes any row that clashes on a unique constraint and writes the new one in its
    // place. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is not
    // stored with id 0, while any nonzero id is written as given.
    this.__insertionAdapterOfWxUser = new EntityInsertionAdapter<WxUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_wx_user`(`id`,`nick_name`,`head_img_url`,`sex`,`province`,`city`,`country`,`create_user_id`,`createDate`,`updateDate`,`openid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WxUser value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string field is bound as SQL NULL when absent, instead of passing null to
        // bindString.
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadImgUrl());
        }
        stmt.bindLong(4, value.getSex());
        if (value.getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        stmt.bindLong(8, value.getCreateUserId());
        // The create date is stored as the string that DateConverter.converterDate returns; a null
        // result leaves the column NULL.
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpenid());
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed entity play no part, and an
    // id that matches no row deletes nothing.
    this.__deletionAdapterOfWxUser = new EntityDeletionOrUpdateAdapter<WxUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_wx_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WxUser value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Every column, id included, is rewritten, and the WHERE clause finds the row by the same id
    // bound at placeholder 12, so the key keeps its value. OR REPLACE settles a unique-constraint
    // clash on another column by removing the conflicting row.
    this.__updateAdapterOfWxUser = new EntityDeletionOrUpdateAdapter<WxUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_wx_user` SET `id` = ?,`nick_name` = ?,`head_img_url` = ?,`sex` = ?,`province` = ?,`city` = ?,`country` = ?,`create_user_id` = ?,`createDate` = ?,`updateDate` = ?,`openid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WxUser value) {
        stmt.bindLong(1, value.getId());
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadImgUrl());
        }
        stmt.bindLong(4, value.getSex());
        if (value.getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        stmt.bindLong(8, value.getCreateUserId());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpenid());
        }
        stmt.bindLong(12, value.getId());
      }
    };
  }

  /**
   * Writes the whole batch in one transaction. setTransactionSuccessful is reached only if every
   * insert succeeds, and endTransaction in finally rolls back otherwise, so a failure part-way
   * stores none of the batch. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final WxUser... wxUsers) {
    // Room check that rejects this blocking call while a suspending transaction holds the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWxUser.insert(wxUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as insert; handleMultiple runs the DELETE once for each entity
   * in the array.
   */
  @Override
  public void delete(final WxUser... wxUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWxUser.handleMultiple(wxUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of rows changed by each entity's UPDATE, as handleMultiple reports them. For
   * example, three entities of which only two ids exist in the table return 2. The return happens
   * inside try, and finally still ends the transaction after the commit flag is set.
   */
  @Override
  public int update(final WxUser... wxUsers) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWxUser.handleMultiple(wxUsers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose id equals the argument as a list, empty when none match, with each row
   * copied into a new WxUser.
   */
  @Override
  public List<WxUser> findById(final long id) {
    final String _sql = "SELECT * from t_wx_user where id == ?";
    // The query object comes from Room's shared pool and has to be released, which the finally
    // block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these columns, for example after the table's schema changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img_url");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      // Sized to the row count up front so the list does not grow while rows are added.
      final List<WxUser> _result = new ArrayList<WxUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WxUser _item;
        _item = new WxUser();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpHeadImgUrl;
        _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
        _item.setHeadImgUrl(_tmpHeadImgUrl);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final Date _tmpCreateDate;
        final String _tmp;
        // Date columns are read as strings and turned back into Date by DateConverter.revertDate,
        // mirroring converterDate in the insert and update bindings.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpOpenid;
        _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        _item.setOpenid(_tmpOpenid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as findById but filtered on create_user_id, so it can return several users
   * for one creator, or an empty list.
   */
  @Override
  public List<WxUser> findByCreateUserId(final long createUserId) {
    final String _sql = "SELECT * from t_wx_user where create_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img_url");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final List<WxUser> _result = new ArrayList<WxUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WxUser _item;
        _item = new WxUser();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpHeadImgUrl;
        _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
        _item.setHeadImgUrl(_tmpHeadImgUrl);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpOpenid;
        _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        _item.setOpenid(_tmpOpenid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
