/*
 * Maps ProjectTitle objects to and from rows of t_project_title using Room's statement adapters
 * and raw cursors. The constructor builds one insert, one delete and one update adapter over the
 * same database. Insert and update share __bind, so their parameter positions stay aligned with
 * the column lists in their SQL. Each write runs inside its own transaction. Reads go through
 * __query, which turns every cursor row into a new ProjectTitle and converts the two date columns
 * through DateConverter.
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

import com.quatevel.projphoto.model.ProjectTitle;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_project_title, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectTitleDao_Impl implements ProjectTitleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProjectTitle> __insertionAdapterOfProjectTitle;

  private final EntityDeletionOrUpdateAdapter<ProjectTitle> __deletionAdapterOfProjectTitle;

  private final EntityDeletionOrUpdateAdapter<ProjectTitle> __updateAdapterOfProjectTitle;

  public ProjectTitleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectTitle = new EntityInsertionAdapter<ProjectTitle>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. A nonzero id
        // is written as given, and OR REPLACE then overwrites any existing row with that id.
        return "INSERT OR REPLACE INTO `t_project_title` (`id`,`name`,`level`,`group`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTitle value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfProjectTitle = new EntityDeletionOrUpdateAdapter<ProjectTitle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_project_title` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTitle value) {
        // Only the primary key is bound, so the delete matches on id alone and the other fields of
        // the passed object are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProjectTitle = new EntityDeletionOrUpdateAdapter<ProjectTitle>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_project_title` SET `id` = ?,`name` = ?,`level` = ?,`group` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTitle value) {
        __bind(stmt, value);
        // The id is bound at position 1 (SET id) and again at position 7 (WHERE id). Adding a
        // column shifts this WHERE index, which must stay one past the last position __bind fills.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Binds positions 1 to 6 in the column order of the INSERT and UPDATE statements. Null names and
  // dates that convert to null are bound as SQL NULL rather than passed to bindString.
  private static void __bind(SupportSQLiteStatement stmt, ProjectTitle value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getLevel());
    stmt.bindLong(4, value.getGroup());
    final String _tmp = DateConverter.converterDate(value.getCreateDate());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_1);
    }
  }

  // Runs the query with no cancellation signal and without copying the cursor. It looks each
  // column index up once before the loop and builds one ProjectTitle per row, so no rows yields an
  // empty list. A column missing from the result makes getColumnIndexOrThrow throw.
  private List<ProjectTitle> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<ProjectTitle> _result = new ArrayList<ProjectTitle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectTitle _item = new ProjectTitle();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setGroup(_cursor.getInt(_cursorIndexOfGroup));
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws, so
      // _statement must not be used after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertProjects(final ProjectTitle new_projects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row. If insertAndReturnId throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfProjectTitle.insertAndReturnId(new_projects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateProjects(final ProjectTitle update_projects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so 0 means no row had this id.
      _total += __updateAdapterOfProjectTitle.handle(update_projects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectTitle delete_project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProjectTitle.handle(delete_project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProjectTitle> findAllOrderByLevel() {
    final String _sql = "SELECT * from t_project_title order by tenant_id, level, title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }
}
