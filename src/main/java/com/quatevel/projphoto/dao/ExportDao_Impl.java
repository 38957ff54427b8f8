/*
 * Persists Export records in the t_export table and reads them back through Room's RoomDatabase.
 * The constructor builds three statement adapters over the shared database, for insert-or-replace,
 * delete by id and update-or-replace by id, and insert, delete and update each run their whole
 * varargs batch inside one transaction, with update adding up the rows changed. The four finders
 * bind at most one value, run a SELECT * over the table and map each row to a new Export, turning
 * create_date, start_date and end_date from stored text back into Date through DateConverter. Each
 * query's cursor and pooled statement are freed in a finally block.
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

import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ExportDao over one RoomDatabase; besides the database it keeps only the three
 * reusable statement adapters, so one instance can serve every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExportDao_Impl implements ExportDao {
    // The database every adapter and query runs on; the write methods open and close their
    // transactions on it.
    private final RoomDatabase __db;

    // Maps an Export onto the eight parameters of the INSERT OR REPLACE; built once and reused for
    // each inserted export.
    private final EntityInsertionAdapter<Export> __insertionAdapterOfExport;

    // Binds only the id, so deleting an Export removes the row with that id whatever its other
    // fields hold.
    private final EntityDeletionOrUpdateAdapter<Export> __deletionAdapterOfExport;

    // Binds nine parameters: all eight columns, then the id a second time for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<Export> __updateAdapterOfExport;

    public ExportDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExport = new EntityInsertionAdapter<Export>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 passes through nullif as NULL, so a new Export without an id gets one
                // from the database; OR REPLACE makes a row that clashes on a unique key, such as
                // an existing id, be overwritten instead of failing the insert.
                return "INSERT OR REPLACE INTO `t_export`(`id`,`proj_id`,`is_complete`,`create_date`,`zip_file_name`,`is_all_export`,`start_date`,`end_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Export value) {
                // Positions match the column list: id 1, proj_id 2, is_complete 3, create_date 4,
                // zip_file_name 5, is_all_export 6, start_date 7, end_date 8; the update adapter
                // uses the same mapping, so a new column must be added to both.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getProjId());
                // is_complete and is_all_export are plain ints, bound here as longs and read back
                // with getInt; nothing in this class limits their values.
                stmt.bindLong(3, value.getIsComplete());
                final String _tmp;
                // Each of the three dates is converted on its own by DateConverter.converterDate
                // and stored as that text, or as NULL when the converter returns null, so one
                // missing date leaves the other two untouched.
                _tmp = DateConverter.converterDate(value.getCreateDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // A null zip file name is stored as SQL NULL through bindNull.
                if (value.getZipFileName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getZipFileName());
                }
                stmt.bindLong(6, value.getIsAllExport());
                final String _tmp_1;
                _tmp_1 = DateConverter.converterDate(value.getStartDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = DateConverter.converterDate(value.getEndDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
            }
        };
        this.__deletionAdapterOfExport = new EntityDeletionOrUpdateAdapter<Export>(__db) {
            @Override
            public String createQuery() {
                // An Export whose id matches no row deletes nothing and raises no error.
                return "DELETE FROM `t_export` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Export value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfExport = new EntityDeletionOrUpdateAdapter<Export>(__db) {
            @Override
            public String createQuery() {
                // SET id = ? writes the same id the WHERE clause matches, since both come from
                // getId, so the key does not change; if the new values clash with another row on a
                // unique key, OR REPLACE replaces that other row instead of failing the update.
                return "UPDATE OR REPLACE `t_export` SET `id` = ?,`proj_id` = ?,`is_complete` = ?,`create_date` = ?,`zip_file_name` = ?,`is_all_export` = ?,`start_date` = ?,`end_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Export value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getProjId());
                stmt.bindLong(3, value.getIsComplete());
                final String _tmp;
                _tmp = DateConverter.converterDate(value.getCreateDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getZipFileName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getZipFileName());
                }
                stmt.bindLong(6, value.getIsAllExport());
                final String _tmp_1;
                _tmp_1 = DateConverter.converterDate(value.getStartDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = DateConverter.converterDate(value.getEndDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                // Parameter 9 feeds WHERE id = ?, so rows are found by the export's current id and
                // an Export whose id is not stored updates nothing.
                stmt.bindLong(9, value.getId());
            }
        };
    }

    @Override
    public void insert(final Export... exports) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The whole varargs batch shares this transaction: an exception on any export skips
        // setTransactionSuccessful, and endTransaction then rolls back the rows already written in
        // this call.
        __db.beginTransaction();
        try {
            // Executes the insert once per export in array order; an empty array writes nothing.
            __insertionAdapterOfExport.insert(exports);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Export... exports) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The removed-row count from handleMultiple is dropped; delete reports nothing back to
            // the caller.
            __deletionAdapterOfExport.handleMultiple(exports);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Export... exports) {
        // Starts at 0, so an empty varargs, or a batch in which no id exists, returns 0.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple adds up the rows each statement changed; updating three exports where
            // one id has no row gives 1 + 1 + 0 = 2.
            _total += __updateAdapterOfExport.handleMultiple(exports);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        // Reached only when the batch did not throw; otherwise the exception propagates after the
        // rollback and no count is returned.
        return _total;
    }

    @Override
    public List<Export> findById(final int id) {
        // The int id is widened to long for binding; the result is a list, empty when no export
        // has this id.
        final String _sql = "SELECT * from t_export where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // With false, Room hands back the cursor without first copying it into memory, so it stays
        // open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once per query, so the column order of SELECT
            // * is irrelevant; a missing column makes getColumnIndexOrThrow throw before any row
            // is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfZipFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_name");
            final int _cursorIndexOfIsAllExport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all_export");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            // Presized to the cursor's row count; no match yields an empty list, not null.
            final List<Export> _result = new ArrayList<Export>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Export _item;
                // Each row gets a new Export filled through setters, so Export needs a no-argument
                // constructor and a setter per column.
                _item = new Export();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpProjId;
                _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
                _item.setProjId(_tmpProjId);
                final int _tmpIsComplete;
                // Read with getInt, the same int type that findByIsCompleteOrderByIdDesc filters
                // on.
                _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
                _item.setIsComplete(_tmpIsComplete);
                final Date _tmpCreateDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreateDate);
                // Dates are read as text and turned back into Date objects by
                // DateConverter.revertDate, the reverse of converterDate on the write side.
                _tmpCreateDate = DateConverter.revertDate(_tmp);
                _item.setCreateDate(_tmpCreateDate);
                final String _tmpZipFileName;
                _tmpZipFileName = _cursor.getString(_cursorIndexOfZipFileName);
                _item.setZipFileName(_tmpZipFileName);
                final int _tmpIsAllExport;
                _tmpIsAllExport = _cursor.getInt(_cursorIndexOfIsAllExport);
                _item.setIsAllExport(_tmpIsAllExport);
                final Date _tmpStartDate;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpStartDate = DateConverter.revertDate(_tmp_1);
                _item.setStartDate(_tmpStartDate);
                final Date _tmpEndDate;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = DateConverter.revertDate(_tmp_2);
                _item.setEndDate(_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the statement to Room's pool run even if mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Export> findByIsCompleteOrderByIdDesc(final int isComplete) {
        // Returns rows whose is_complete equals the argument, highest id first; matching ids 3, 7
        // and 5 come back as 7, 5, 3.
        final String _sql = "SELECT * from t_export where is_complete = ? order by id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isComplete);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfZipFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_name");
            final int _cursorIndexOfIsAllExport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all_export");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final List<Export> _result = new ArrayList<Export>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Export _item;
                _item = new Export();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpProjId;
                _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
                _item.setProjId(_tmpProjId);
                final int _tmpIsComplete;
                _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
                _item.setIsComplete(_tmpIsComplete);
                final Date _tmpCreateDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreateDate);
                _tmpCreateDate = DateConverter.revertDate(_tmp);
                _item.setCreateDate(_tmpCreateDate);
                final String _tmpZipFileName;
                _tmpZipFileName = _cursor.getString(_cursorIndexOfZipFileName);
                _item.setZipFileName(_tmpZipFileName);
                final int _tmpIsAllExport;
                _tmpIsAllExport = _cursor.getInt(_cursorIndexOfIsAllExport);
                _item.setIsAllExport(_tmpIsAllExport);
                final Date _tmpStartDate;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpStartDate = DateConverter.revertDate(_tmp_1);
                _item.setStartDate(_tmpStartDate);
                final Date _tmpEndDate;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = DateConverter.revertDate(_tmp_2);
                _item.setEndDate(_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Export> findAllOrderByIdDesc() {
        // No WHERE and no LIMIT: every export is loaded into memory, highest id first.
        final String _sql = "SELECT * from t_export order by id DESC";
        // The query has no placeholders, so the pooled object is taken with zero arguments and
        // nothing is bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfZipFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_name");
            final int _cursorIndexOfIsAllExport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all_export");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final List<Export> _result = new ArrayList<Export>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Export _item;
                _item = new Export();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpProjId;
                _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
                _item.setProjId(_tmpProjId);
                final int _tmpIsComplete;
                _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
                _item.setIsComplete(_tmpIsComplete);
                final Date _tmpCreateDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreateDate);
                _tmpCreateDate = DateConverter.revertDate(_tmp);
                _item.setCreateDate(_tmpCreateDate);
                final String _tmpZipFileName;
                _tmpZipFileName = _cursor.getString(_cursorIndexOfZipFileName);
                _item.setZipFileName(_tmpZipFileName);
                final int _tmpIsAllExport;
                _tmpIsAllExport = _cursor.getInt(_cursorIndexOfIsAllExport);
                _item.setIsAllExport(_tmpIsAllExport);
                final Date _tmpStartDate;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpStartDate = DateConverter.revertDate(_tmp_1);
                _item.setStartDate(_tmpStartDate);
                final Date _tmpEndDate;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = DateConverter.revertDate(_tmp_2);
                _item.setEndDate(_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Export> findByProjId(final long projId) {
        // Returns every export whose proj_id equals the argument; with no ORDER BY the query fixes
        // no order for them.
        final String _sql = "SELECT * from t_export where proj_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfZipFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_name");
            final int _cursorIndexOfIsAllExport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all_export");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final List<Export> _result = new ArrayList<Export>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Export _item;
                _item = new Export();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpProjId;
                _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
                _item.setProjId(_tmpProjId);
                final int _tmpIsComplete;
                _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
                _item.setIsComplete(_tmpIsComplete);
                final Date _tmpCreateDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreateDate);
                _tmpCreateDate = DateConverter.revertDate(_tmp);
                _item.setCreateDate(_tmpCreateDate);
                final String _tmpZipFileName;
                _tmpZipFileName = _cursor.getString(_cursorIndexOfZipFileName);
                _item.setZipFileName(_tmpZipFileName);
                final int _tmpIsAllExport;
                _tmpIsAllExport = _cursor.getInt(_cursorIndexOfIsAllExport);
                _item.setIsAllExport(_tmpIsAllExport);
                final Date _tmpStartDate;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
                _tmpStartDate = DateConverter.revertDate(_tmp_1);
                _item.setStartDate(_tmpStartDate);
                final Date _tmpEndDate;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = DateConverter.revertDate(_tmp_2);
                _item.setEndDate(_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
