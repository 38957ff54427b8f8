/*
 * Stores and reads download log records in the t_download_log table through Room's RoomDatabase.
 * The constructor builds two statement adapters over the shared database, one for
 * insert-or-replace and one for delete by id, and each write method runs its whole varargs batch
 * inside one transaction. The three finders each bind one key, run a SELECT *, find column
 * positions by name and copy every row into a new DownloadLog, turning the stored create_date text
 * back into a Date with DateConverter. Each finder frees its cursor and pooled query object in a
 * finally block, so a failed read still releases them.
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

import com.quatevel.projphoto.model.DownloadLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements DownloadLogDao over one RoomDatabase; apart from the database it keeps only the two
 * reusable statement adapters and holds no row data of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadLogDao_Impl implements DownloadLogDao {
    // The database every adapter and query runs on; the write methods begin and end their
    // transactions on it.
    private final RoomDatabase __db;

    // Maps one DownloadLog onto the seven parameters of the INSERT OR REPLACE below; built once in
    // the constructor and reused for every inserted log.
    private final EntityInsertionAdapter<DownloadLog> __insertionAdapterOfDownloadLog;

    // Binds only the id, so a delete matches rows by id and ignores every other field of the
    // passed log.
    private final EntityDeletionOrUpdateAdapter<DownloadLog> __deletionAdapterOfDownloadLog;

    public DownloadLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadLog = new EntityInsertionAdapter<DownloadLog>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a log that has no id yet gets its
                // key from the database instead of being stored with id 0; OR REPLACE makes a log
                // that clashes on a unique key, such as an existing id, overwrite that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `t_download_log`(`id`,`uuid`,`size`,`create_date`,`create_user_id`,`team_id`,`team_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadLog value) {
                // Parameter positions follow the column list in the query: id 1, uuid 2, size 3,
                // create_date 4, create_user_id 5, team_id 6, team_uuid 7, so a new column has to
                // be added to both in step.
                stmt.bindLong(1, value.getId());
                // A null uuid is written as SQL NULL through bindNull, so the column holds no text
                // at all rather than an empty string.
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                stmt.bindLong(3, value.getSize());
                final String _tmp;
                // The Date is stored as the text DateConverter returns, and a null result leaves
                // create_date NULL; the finders turn it back with DateConverter.revertDate.
                _tmp = DateConverter.converterDate(value.getCreateDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                stmt.bindLong(5, value.getCreateUserId());
                stmt.bindLong(6, value.getTeamId());
                if (value.getTeamUuid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTeamUuid());
                }
            }
        };
        this.__deletionAdapterOfDownloadLog = new EntityDeletionOrUpdateAdapter<DownloadLog>(__db) {
            @Override
            public String createQuery() {
                // A log whose id matches no row deletes nothing and raises no error.
                return "DELETE FROM `t_download_log` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadLog value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insertDownloadLogs(final DownloadLog... downloadLogs) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // All logs of one call share this transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written in this call.
        __db.beginTransaction();
        try {
            // Runs the prepared statement once per log in array order; an empty array writes
            // nothing.
            __insertionAdapterOfDownloadLog.insert(downloadLogs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteDownloadLogs(final DownloadLog... downloadLogs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple returns the number of rows removed, which is dropped here because the
            // method returns void.
            __deletionAdapterOfDownloadLog.handleMultiple(downloadLogs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DownloadLog> findByUuid(final String uuid) {
        // A null uuid is bound as NULL, and uuid == NULL is never true in SQL, so a null argument
        // returns an empty list rather than the logs that have no uuid.
        final String _sql = "SELECT * from t_download_log where uuid == ?";
        // Takes a query object from Room's pool, sized for one argument; release() in the finally
        // block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        __db.assertNotSuspendingTransaction();
        // With false, Room hands back the cursor as is rather than copying it into memory, so it
        // stays open on the database until closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once before the loop, so the column order of
            // SELECT * does not matter; a missing column makes getColumnIndexOrThrow throw before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfTeamUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "team_uuid");
            // Presized to the row count so adding rows never grows the list; with no matching row
            // the method returns this list empty, never null.
            final List<DownloadLog> _result = new ArrayList<DownloadLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadLog _item;
                // Each row is built as a fresh DownloadLog filled through setters, so the entity
                // needs a no-argument constructor and one setter per column.
                _item = new DownloadLog();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final Date _tmpCreateDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreateDate);
                // The stored create_date text goes through DateConverter.revertDate, the reverse
                // of the converterDate call used when binding.
                _tmpCreateDate = DateConverter.revertDate(_tmp);
                _item.setCreateDate(_tmpCreateDate);
                final long _tmpCreateUserId;
                _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
                _item.setCreateUserId(_tmpCreateUserId);
                final long _tmpTeamId;
                _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
                _item.setTeamId(_tmpTeamId);
                final String _tmpTeamUuid;
                _tmpTeamUuid = _cursor.getString(_cursorIndexOfTeamUuid);
                _item.setTeamUuid(_tmpTeamUuid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement run even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadLog> findByCreateUserIdLimit20(final long createUserId) {
        // No ORDER BY is given, so the query fixes no order: the result holds at most 20 logs of
        // that user, in whatever order SQLite reads them.
        final String _sql = "SELECT * from t_download_log where create_user_id == ? limit 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, createUserId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfTeamUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "team_uuid");
            final List<DownloadLog> _result = new ArrayList<DownloadLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadLog _item;
                _item = new DownloadLog();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final Date _tmpCreateDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreateDate);
                _tmpCreateDate = DateConverter.revertDate(_tmp);
                _item.setCreateDate(_tmpCreateDate);
                final long _tmpCreateUserId;
                _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
                _item.setCreateUserId(_tmpCreateUserId);
                final long _tmpTeamId;
                _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
                _item.setTeamId(_tmpTeamId);
                final String _tmpTeamUuid;
                _tmpTeamUuid = _cursor.getString(_cursorIndexOfTeamUuid);
                _item.setTeamUuid(_tmpTeamUuid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadLog> findById(final long id) {
        // id is matched exactly, yet the result is still a list, empty when no log has that id.
        final String _sql = "SELECT * from t_download_log where id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfTeamUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "team_uuid");
            final List<DownloadLog> _result = new ArrayList<DownloadLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadLog _item;
                _item = new DownloadLog();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final Date _tmpCreateDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreateDate);
                _tmpCreateDate = DateConverter.revertDate(_tmp);
                _item.setCreateDate(_tmpCreateDate);
                final long _tmpCreateUserId;
                _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
                _item.setCreateUserId(_tmpCreateUserId);
                final long _tmpTeamId;
                _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
                _item.setTeamId(_tmpTeamId);
                final String _tmpTeamUuid;
                _tmpTeamUuid = _cursor.getString(_cursorIndexOfTeamUuid);
                _item.setTeamUuid(_tmpTeamUuid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
