/*
 * Stores, removes, updates and reads ProjectMemoPhoto records in the t_project_memo_photo table,
 * each row tying a file name and two dates to a project_memo_id. The constructor prepares
 * insert-or-replace, delete-by-id and update-or-replace-by-id adapters on the shared database
 * handle. The insert, delete and update methods each run their adapter inside a transaction on
 * that handle. findByProjectMemoId reads every photo row for one memo id in ascending ID order and
 * rebuilds each one, converting the stored date text back to Date through DateConverter.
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

import com.quatevel.projphoto.model.ProjectMemoPhoto;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProjectMemoPhotoDao_Impl implements ProjectMemoPhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProjectMemoPhoto;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProjectMemoPhoto;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProjectMemoPhoto;

  public ProjectMemoPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) sends an id of 0 as NULL, so a photo not yet saved does not claim key 0; OR
    // REPLACE overwrites any row already holding the given nonzero id.
    this.__insertionAdapterOfProjectMemoPhoto = new EntityInsertionAdapter<ProjectMemoPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_project_memo_photo`(`id`,`project_memo_id`,`file_name`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectMemoPhoto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectMemoId());
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        final String _tmp;
        // Dates are bound as the text DateConverter.converterDate returns, or as NULL when it
        // returns null.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // Deletion matches on id alone; an id found in no row deletes nothing and raises no error.
    this.__deletionAdapterOfProjectMemoPhoto = new EntityDeletionOrUpdateAdapter<ProjectMemoPhoto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_project_memo_photo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectMemoPhoto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id fills both the SET value at position 1 and the WHERE value at position 6 with the
    // same number, so the row keeps its key; a photo id absent from the table changes no row.
    this.__updateAdapterOfProjectMemoPhoto = new EntityDeletionOrUpdateAdapter<ProjectMemoPhoto>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_project_memo_photo` SET `id` = ?,`project_memo_id` = ?,`file_name` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectMemoPhoto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectMemoId());
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final ProjectMemoPhoto projectMemoPhotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProjectMemoPhoto.insertAndReturnId(projectMemoPhotos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectMemoPhoto... projectMemoPhotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProjectMemoPhoto.handleMultiple(projectMemoPhotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProjectMemoPhoto... projectMemoPhotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfProjectMemoPhoto.handleMultiple(projectMemoPhotos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProjectMemoPhoto> findByProjectMemoId(final long projectMemoId) {
    final String _sql = "SELECT * from t_project_memo_photo where project_memo_id == ? order by ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectMemoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is found by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectMemoId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_memo_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<ProjectMemoPhoto> _result = new ArrayList<ProjectMemoPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectMemoPhoto _item;
        _item = new ProjectMemoPhoto();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpProjectMemoId;
        _tmpProjectMemoId = _cursor.getLong(_cursorIndexOfProjectMemoId);
        _item.setProjectMemoId(_tmpProjectMemoId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // The text in create_date and update_date goes back through DateConverter.revertDate,
        // reversing the converterDate step used in the adapters.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both run even
      // when building a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
