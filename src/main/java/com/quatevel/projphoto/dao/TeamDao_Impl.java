/*
 * Persists Team rows in t_team and reads them back as lists. The constructor prepares an insert, a
 * delete and an update adapter, plus two reusable statements that change the is_chosen column.
 * Insert and update fill their 29 column values through __bind. Every finder binds its arguments
 * to a pooled RoomSQLiteQuery, and __query then maps the cursor into Team objects. Each write runs
 * in its own transaction. Making one team the chosen one takes two calls, resetDefault and then
 * setDefault, and they run as separate transactions.
 */
package com.quatevel.projphoto.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_team, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamDao_Impl implements TeamDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Team> __insertionAdapterOfTeam;

  private final EntityDeletionOrUpdateAdapter<Team> __deletionAdapterOfTeam;

  private final EntityDeletionOrUpdateAdapter<Team> __updateAdapterOfTeam;

  // Reusable compiled statement that clears is_chosen on every row. It is acquired and released
  // around each resetDefault call.
  private final SharedSQLiteStatement __preparedStmtOfResetDefault;

  // Reusable compiled statement that marks one team, found by id, as chosen. Only setDefault uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfSetDefault;

  // Each adapter and shared statement takes its SQL from createQuery and is tied to __db. They are
  // reused across calls rather than rebuilt for each call.
  public TeamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // These 29 columns must keep the same order as the positions in __bind. nullif(?, 0) lets
        // an id of 0 become NULL so SQLite assigns the id, while a nonzero id replaces the row
        // that already holds it.
        return "INSERT OR REPLACE INTO `t_team` (`id`,`name`,`create_user_id`,`user_id`,`is_default`,`is_upload`,`uuid`,`create_date`,`update_date`,`pos`,`is_vip_valid`,`is_no_ad_vip_valid`,`is_vip_full`,`is_del`,`del_date`,`vip_expire_day`,`is_vip_expire_close`,`is_vip_full_close`,`no_ad_vip_expire_day`,`is_no_ad_vip_expire_close`,`team_code`,`vip_name`,`is_user_join`,`exceed_max_user`,`is_manager`,`all_update_date`,`group_update_date`,`my_update_date`,`is_chosen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_team` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        // Deletion needs only the primary key, so a Team object carrying just its id is enough to
        // remove the row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order, so __bind serves both statements. UPDATE
        // OR REPLACE resolves a uniqueness conflict by deleting the conflicting row.
        return "UPDATE OR REPLACE `t_team` SET `id` = ?,`name` = ?,`create_user_id` = ?,`user_id` = ?,`is_default` = ?,`is_upload` = ?,`uuid` = ?,`create_date` = ?,`update_date` = ?,`pos` = ?,`is_vip_valid` = ?,`is_no_ad_vip_valid` = ?,`is_vip_full` = ?,`is_del` = ?,`del_date` = ?,`vip_expire_day` = ?,`is_vip_expire_close` = ?,`is_vip_full_close` = ?,`no_ad_vip_expire_day` = ?,`is_no_ad_vip_expire_close` = ?,`team_code` = ?,`vip_name` = ?,`is_user_join` = ?,`exceed_max_user` = ?,`is_manager` = ?,`all_update_date` = ?,`group_update_date` = ?,`my_update_date` = ?,`is_chosen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        __bind(stmt, value);
        // Position 30 is the WHERE id, one past the 29 columns __bind fills. Adding a column moves
        // it to 31.
        stmt.bindLong(30, value.getId());
      }
    };
    this.__preparedStmtOfResetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_team SET is_chosen = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_chosen only on the row with this id and leaves the other rows untouched, so on
        // its own it can leave several teams chosen.
        final String _query = "UPDATE t_team SET is_chosen = 1 where id == ?";
        return _query;
      }
    };
  }

  // Binds positions 1 to 29 in the column order shared by the insert and update SQL. A column
  // added to the table needs a new bind here, at the matching position in both statements. Null
  // strings, and dates that DateConverter returns as null, are bound as SQL NULL.
  private static void __bind(SupportSQLiteStatement stmt, Team value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getCreateUserId());
    stmt.bindLong(4, value.getUserId());
    // is_default is bound from the object like any other column; resetDefault and setDefault never
    // touch it.
    stmt.bindLong(5, value.getIsDefault());
    stmt.bindLong(6, value.getIsUpload());
    if (value.getUuid() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getUuid());
    }
    final String _tmp = DateConverter.converterDate(value.getCreateDate());
    if (_tmp == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp);
    }
    final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
    if (_tmp_1 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_1);
    }
    stmt.bindLong(10, value.getPos());
    // isVipValid is a nullable object, so a null is stored as NULL; passing it straight to
    // bindLong would throw on unboxing. The same holds for isVipFull below.
    if (value.getIsVipValid() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getIsVipValid());
    }
    stmt.bindLong(12, value.getIsNoAdVipValid());
    if (value.getIsVipFull() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getIsVipFull());
    }
    stmt.bindLong(14, value.getIsDel());
    final String _tmp_2 = DateConverter.converterDate(value.getDelDate());
    if (_tmp_2 == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, _tmp_2);
    }
    stmt.bindLong(16, value.getVipExpireDay());
    stmt.bindLong(17, value.getIsVipExpireClose());
    stmt.bindLong(18, value.getIsVipFullClose());
    stmt.bindLong(19, value.getNoAdVipExpireDay());
    stmt.bindLong(20, value.getIsNoAdVipExpireClose());
    if (value.getTeamCode() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getTeamCode());
    }
    if (value.getVipName() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getVipName());
    }
    stmt.bindLong(23, value.getIsUserJoin());
    stmt.bindLong(24, value.getExceedMaxUser());
    stmt.bindLong(25, value.getIsManager());
    final String _tmp_3 = DateConverter.converterDate(value.getAllUpdateDate());
    if (_tmp_3 == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, _tmp_3);
    }
    final String _tmp_4 = DateConverter.converterDate(value.getGroupUpdateDate());
    if (_tmp_4 == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, _tmp_4);
    }
    final String _tmp_5 = DateConverter.converterDate(value.getMyUpdateDate());
    if (_tmp_5 == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, _tmp_5);
    }
    // is_chosen is written from the object here too, so insert and update overwrite whatever
    // resetDefault or setDefault stored for that row.
    stmt.bindLong(29, value.getIsChosen());
  }

  // Looks up all 29 column indexes by name once, so the mapping does not depend on the column
  // order of SELECT *. It then builds one Team per row, and an empty result gives an empty list.
  // The cursor is closed and the statement released in finally, even if a setter or DateConverter
  // throws.
  private List<Team> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfIsVipValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip_valid");
      final int _cursorIndexOfIsNoAdVipValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_no_ad_vip_valid");
      final int _cursorIndexOfIsVipFull = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip_full");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfDelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date");
      final int _cursorIndexOfVipExpireDay = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_expire_day");
      final int _cursorIndexOfIsVipExpireClose = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip_expire_close");
      final int _cursorIndexOfIsVipFullClose = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip_full_close");
      final int _cursorIndexOfNoAdVipExpireDay = CursorUtil.getColumnIndexOrThrow(_cursor, "no_ad_vip_expire_day");
      final int _cursorIndexOfIsNoAdVipExpireClose = CursorUtil.getColumnIndexOrThrow(_cursor, "is_no_ad_vip_expire_close");
      final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "team_code");
      final int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_name");
      final int _cursorIndexOfIsUserJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_join");
      final int _cursorIndexOfExceedMaxUser = CursorUtil.getColumnIndexOrThrow(_cursor, "exceed_max_user");
      final int _cursorIndexOfIsManager = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manager");
      final int _cursorIndexOfAllUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "all_update_date");
      final int _cursorIndexOfGroupUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "group_update_date");
      final int _cursorIndexOfMyUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_update_date");
      final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chosen");
      final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
      // Each row produces a fresh Team, with its five date columns passed through
      // DateConverter.revertDate.
      while (_cursor.moveToNext()) {
        final Team _item = new Team();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item.setPos(_cursor.getInt(_cursorIndexOfPos));
        // isNull is checked first so a NULL in is_vip_valid stays null instead of being read
        // through getInt. The other int columns are read with getInt without this check.
        _item.setIsVipValid(_cursor.isNull(_cursorIndexOfIsVipValid) ? null : _cursor.getInt(_cursorIndexOfIsVipValid));
        _item.setIsNoAdVipValid(_cursor.getInt(_cursorIndexOfIsNoAdVipValid));
        _item.setIsVipFull(_cursor.isNull(_cursorIndexOfIsVipFull) ? null : _cursor.getInt(_cursorIndexOfIsVipFull));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        _item.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item.setVipExpireDay(_cursor.getInt(_cursorIndexOfVipExpireDay));
        _item.setIsVipExpireClose(_cursor.getInt(_cursorIndexOfIsVipExpireClose));
        _item.setIsVipFullClose(_cursor.getInt(_cursorIndexOfIsVipFullClose));
        _item.setNoAdVipExpireDay(_cursor.getInt(_cursorIndexOfNoAdVipExpireDay));
        _item.setIsNoAdVipExpireClose(_cursor.getInt(_cursorIndexOfIsNoAdVipExpireClose));
        _item.setTeamCode(_cursor.getString(_cursorIndexOfTeamCode));
        _item.setVipName(_cursor.getString(_cursorIndexOfVipName));
        _item.setIsUserJoin(_cursor.getInt(_cursorIndexOfIsUserJoin));
        _item.setExceedMaxUser(_cursor.getInt(_cursorIndexOfExceedMaxUser));
        _item.setIsManager(_cursor.getInt(_cursorIndexOfIsManager));
        _item.setAllUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfAllUpdateDate)));
        _item.setGroupUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfGroupUpdateDate)));
        _item.setMyUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfMyUpdateDate)));
        _item.setIsChosen(_cursor.getInt(_cursorIndexOfIsChosen));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertTeams(final Team team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert. A throw before setTransactionSuccessful
      // makes endTransaction roll the insert back.
      long _result = __insertionAdapterOfTeam.insertAndReturnId(team);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTeams(final Team... teams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All teams are deleted in one transaction, each matched by id. Ids with no row are passed
      // over without error.
      __deletionAdapterOfTeam.handleMultiple(teams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTeams(final Team... teams) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the sum of rows changed across all passed teams; for example, 2 when two of
      // three ids exist. A failure on any element rolls back all of them.
      _total += __updateAdapterOfTeam.handleMultiple(teams);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Team> findAllOrderById() {
    final String _sql = "SELECT * from t_team";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<Team> findAllOrderByIdDesc() {
    // Highest id first; an empty table gives an empty list.
    final String _sql = "SELECT * from t_team order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<Team> findByCreateUserId(final long createUserId) {
    final String _sql = "SELECT * from t_team where create_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Matches teams on create_user_id; findByUserId runs the same query.
    _statement.bindLong(_argIndex, createUserId);
    return __query(_statement);
  }

  @Override
  public List<Team> findByName(final String name) {
    final String _sql = "SELECT * from t_team where name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds as NULL. Since name == NULL is never true in SQLite, the list is empty
    // rather than holding unnamed teams.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __query(_statement);
  }

  @Override
  public List<Team> findById(final long id) {
    // Returns a list, empty when no row has this id.
    final String _sql = "select * from t_team where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __query(_statement);
  }

  @Override
  public List<Team> findByNameAndCreateUserId(final String name, final long createUserId) {
    // Both conditions must hold, and a null name again binds as NULL and yields no rows.
    final String _sql = "SELECT * from t_team where name == ? AND create_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    return __query(_statement);
  }

  @Override
  public List<Team> findByUserIdAndNameAndCreateUserId(final long userId, final String name, final long createUserId) {
    final String _sql = "SELECT * from t_team where create_user_id == ? AND name == ? AND create_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, createUserId);
    return __query(_statement);
  }

  @Override
  public List<Team> findByUuid(final String uuid) {
    // limit 0,1 means offset 0 and at most one row, so even duplicate uuids give a list of size 0
    // or 1. With no ORDER BY, which duplicate comes back is not fixed.
    final String _sql = "SELECT * from t_team where uuid == ? limit 0,1";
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
  public List<Team> findByUserIdAndUuid(final long userId, final String uuid) {
    // The userId argument is compared with create_user_id. A null uuid binds as NULL and matches
    // nothing.
    final String _sql = "SELECT * from t_team where create_user_id == ? AND uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __query(_statement);
  }

  @Override
  public List<Team> findByUserIdAndIsUploadAndIsVipValidOrIsNoAdVipValidAndIsVipFull(final long userId, final int isUpload, final int isVipValid, final int isNoAdVipValid, final int isVipFull) {
    // The placeholders run is_vip_valid, is_vip_full, is_no_ad_vip_valid, is_vip_full, so the
    // binds below do not follow the parameter order: isVipFull fills positions 4 and 6, and
    // isNoAdVipValid fills 5. For example, userId 7, isUpload 1, isVipValid 1, isNoAdVipValid 0
    // and isVipFull 0 select uploaded teams of creator 7 whose is_vip_full is 0 and whose
    // is_vip_valid is 1 or is_no_ad_vip_valid is 0.
    final String _sql = "SELECT * from t_team where create_user_id == ? AND is_upload == ? AND ((is_vip_valid == ? AND is_vip_full == ?) OR (is_no_ad_vip_valid == ? AND is_vip_full == ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isUpload);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isVipValid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isVipFull);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isNoAdVipValid);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isVipFull);
    return __query(_statement);
  }

  @Override
  public List<Team> findByUserIdAndIsUploadAndIsVipValidAndIsVipFull(final long userId, final int isUpload, final int isVipValid, final int isVipFull) {
    // All four equalities must hold, so a row whose is_vip_valid or is_vip_full is NULL never
    // matches, since NULL == ? is never true.
    final String _sql = "SELECT * from t_team where create_user_id == ? AND is_upload == ? AND is_vip_valid == ? AND is_vip_full == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isUpload);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isVipValid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isVipFull);
    return __query(_statement);
  }

  @Override
  public List<Team> findByUserIdAndIsUpload(final long userId, final int isUpload) {
    // Same SQL as findByCreateUserIdAndIsUpload, with userId compared against create_user_id.
    final String _sql = "SELECT * from t_team where create_user_id == ? AND is_upload == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isUpload);
    return __query(_statement);
  }

  @Override
  public List<Team> findByUserIdAndIsDefault(final long userId, final int isDefault) {
    // Filters on the creator and is_default, which is a separate column from the is_chosen column
    // that resetDefault and setDefault change.
    final String _sql = "SELECT * from t_team where create_user_id == ? AND is_default == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDefault);
    return __query(_statement);
  }

  @Override
  public List<Team> findByUserId(final long userId) {
    final String _sql = "SELECT * from t_team where create_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __query(_statement);
  }

  // Clears is_chosen on every team. Calling it before setDefault leaves just that team chosen. The
  // two calls are separate transactions, so a reader between them can see no team chosen.
  @Override
  public void resetDefault() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction, so it is handed back whether the update succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDefault.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDefault.release(_stmt);
    }
  }

  @Override
  public void setDefault(final long teamId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefault.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins. An id with no row changes nothing and raises
    // no error.
    _stmt.bindLong(_argIndex, teamId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDefault.release(_stmt);
    }
  }

  @Override
  public List<Team> findByUserIdAndIsChosen(final long userId, final int isChosen) {
    // After resetDefault then setDefault, isChosen 1 returns at most that one team for the
    // creator. The userId argument is compared with create_user_id.
    final String _sql = "SELECT * from t_team where create_user_id == ? AND is_chosen == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isChosen);
    return __query(_statement);
  }

  @Override
  public List<Team> findByCreateUserIdAndIsUpload(final long createUserId, final int isUpload) {
    final String _sql = "SELECT * from t_team where create_user_id == ? AND is_upload == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isUpload);
    return __query(_statement);
  }

  @Override
  public List<Team> findByUserIdAndIsUserJoin(final long userId, final int isUserJoin) {
    // Filters by the creator and is_user_join, with userId compared against create_user_id.
    final String _sql = "SELECT * from t_team where create_user_id == ? AND is_user_join == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isUserJoin);
    return __query(_statement);
  }
}
