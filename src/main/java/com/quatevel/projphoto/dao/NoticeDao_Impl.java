/*
 * Writes and reads t_notice rows through Room. Two statement adapters are built once in the
 * constructor and share one binder for the id and last_notice_id columns. Each write runs inside
 * its own transaction, so a batch either fully commits or rolls back. Reads go through a shared
 * cursor mapper that frees its statement when done.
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

import com.quatevel.projphoto.model.Notice;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_notice, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeDao_Impl implements NoticeDao {
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for every element of the array.
  private final EntityInsertionAdapter<Notice> __insertionAdapterOfNotice;

  private final EntityDeletionOrUpdateAdapter<Notice> __updateAdapterOfNotice;

  public NoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotice = new EntityInsertionAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns a new key, while any other id
        // is inserted as given. OR REPLACE first deletes an existing row that clashes on a unique
        // key, so id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `t_notice` (`id`,`last_notice_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        // Fills placeholders 1 and 2 in column order.
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfNotice = new EntityDeletionOrUpdateAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        // The third placeholder is the WHERE key. OR REPLACE removes any other row whose unique
        // key the new values would clash with.
        return "UPDATE OR REPLACE `t_notice` SET `id` = ?,`last_notice_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        __bind(stmt, value);
        // Binds the same id into the WHERE clause, so an update never moves a row to a new key: a
        // Notice with id 7 and lastNoticeId 42 runs SET id = 7, last_notice_id = 42 WHERE id = 7.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  // Shared by both adapters, so the placeholder order here must match the column order in both SQL
  // strings.
  private static void __bind(SupportSQLiteStatement stmt, Notice value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getLastNoticeId());
  }

  // Closes the cursor and releases the pooled statement in finally, whether mapping succeeds or
  // throws.
  private List<Notice> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notice_id");
      final List<Notice> _result = new ArrayList<Notice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notice _item = new Notice();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setLastNoticeId(_cursor.getLong(_cursorIndexOfLastNoticeId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Notice... notices) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotice.insert(notices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Notice... notices) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed by each element; a Notice whose id matches no row
      // adds 0.
      _total += __updateAdapterOfNotice.handleMultiple(notices);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, which commits because the transaction was already
      // marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Notice> findLast() {
    final String _sql = "SELECT * from t_notice order by id DESC limit 1";
    // 0 bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }
}
