/*
 * Implements PoiDao against the two columns of t_poi. The constructor builds insert, delete and
 * update adapters over one shared database handle. Each write runs in its own transaction,
 * committed only when the adapter call returns normally. Both queries bind into a pooled
 * statement, read id and poi_name by column name, and return a new list of Poi objects, which is
 * empty when no rows match.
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

import com.quatevel.projphoto.model.Poi;

import java.util.ArrayList;
import java.util.List;

public final class PoiDao_Impl implements PoiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPoi;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPoi;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPoi;

  public PoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoi = new EntityInsertionAdapter<Poi>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so SQLite can assign the key for an unsaved Poi when id
        // is an integer primary key. OR REPLACE swaps out any row that clashes, for example on the
        // same id.
        return "INSERT OR REPLACE INTO `t_poi`(`id`,`poi_name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poi value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a missing name is stored as SQL NULL.
        if (value.getPoiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiName());
        }
      }
    };
    this.__deletionAdapterOfPoi = new EntityDeletionOrUpdateAdapter<Poi>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; a Poi whose id is absent deletes nothing.
        return "DELETE FROM `t_poi` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poi value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoi = new EntityDeletionOrUpdateAdapter<Poi>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, at positions 1 and 3, so the
        // matched row keeps its id.
        return "UPDATE OR REPLACE `t_poi` SET `id` = ?,`poi_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poi value) {
        stmt.bindLong(1, value.getId());
        if (value.getPoiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiName());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final Poi poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row; if the insert throws, endTransaction
      // rolls it back because the success mark is never set.
      final long _result = __insertionAdapterOfPoi.insertAndReturnId(poi);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Poi... pois) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE runs per element; an empty array changes nothing.
      __deletionAdapterOfPoi.handleMultiple(pois);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Poi... pois) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of the rows changed across all elements. For example, two Pois, of which only one
      // exists in the table, give 1.
      _total +=__updateAdapterOfPoi.handleMultiple(pois);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Poi> findByName(final String poiName) {
    final String _sql = "SELECT * from t_poi where poi_name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, which never equals anything under ==, so the result is then
    // always empty.
    if (poiName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poiName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Indexes are found by name once; a missing column throws before any row is read.
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_name");
      final List<Poi> _result = new ArrayList<Poi>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Poi _item;
        _item = new Poi();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPoiName;
        _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        _item.setPoiName(_tmpPoiName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Poi> findAllOrderByIdDesc() {
    // Lists every Poi, highest id first. There is no limit, so the whole table is read into
    // memory.
    final String _sql = "SELECT * from t_poi order by id desc";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_name");
      final List<Poi> _result = new ArrayList<Poi>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Poi _item;
        _item = new Poi();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPoiName;
        _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        _item.setPoiName(_tmpPoiName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
