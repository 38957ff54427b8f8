package com.quatevel.projphoto.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO over table t_video. Both queries share one shape: an IN list sized at call time,
 * a soft-delete filter, newest-first order, then LIMIT and OFFSET bound as the last two
 * parameters.
 */
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  // Pages through the non-deleted videos of the given projects, newest first.
  @Override
  public List<Video> findByAllProjIdOrderByCreateDateDesc(final List<Long> allProjId,
      final int limit, final int offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_video where proj_id in (");
    final int _inputSize = allProjId.size();
    // Writes one comma-separated "?" per element of allProjId. The list size and the bind loop
    // below must stay in step.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // is_del=0 keeps soft-deleted rows out of every page. Ordering by create_date DESC fixes page
    // boundaries only while that order is stable. Rows sharing a create_date may shift between
    // pages.
    _stringBuilder.append(") and is_del=0  order by create_date DESC limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per project id, plus one each for LIMIT and OFFSET. With 3 ids this is 5
    // slots: ids at 1..3, limit at 4, offset at 5. The SQL text is rebuilt on every call because
    // its placeholder count depends on the list size, so this count must always match the "?"
    // marks appended above.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : allProjId) {
      // A null id is bound as SQL NULL. "proj_id in (NULL)" never matches, so a null entry
      // contributes no rows and does not fail.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is set explicitly from the list size instead of trusting the loop counter. Each
    // trailing parameter's position therefore depends only on its place after the IN list.
    _argIndex = 1 + _inputSize;
    // LIMIT is bound as a number. In SQLite a negative LIMIT means no upper bound, and OFFSET
    // skips that many rows of the ordered result.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, offset);
    // Room rejects this blocking query when the calling thread is inside a suspending transaction.
    // It must run outside one.
    __db.assertNotSuspendingTransaction();
    // The third argument is false, so the cursor is read directly rather than first copied. It
    // stays open until the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * is used, so every column looked up here must exist in t_video, or this throws
      // before any row is read. Looking indexes up by name keeps the mapping independent of column
      // order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfAddrRef = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfStreetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "street_num");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfPartTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "part_txt");
      final int _cursorIndexOfCustomTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
      final int _cursorIndexOfCustomTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
      final int _cursorIndexOfCustomTxt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
      final int _cursorIndexOfCustomTxt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
      final int _cursorIndexOfCustomTxt5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
      final int _cursorIndexOfProject1Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_txt");
      final int _cursorIndexOfProject2Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_txt");
      final int _cursorIndexOfProject3Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_txt");
      final int _cursorIndexOfProject4Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_txt");
      final int _cursorIndexOfProject5Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_txt");
      final int _cursorIndexOfProject6Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_txt");
      final int _cursorIndexOfProject7Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_txt");
      final int _cursorIndexOfProject8Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_txt");
      final int _cursorIndexOfProjectTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfSubProjectTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
      final int _cursorIndexOfIsRecordUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_record_upload");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfDelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfSearchMark = CursorUtil.getColumnIndexOrThrow(_cursor, "search_mark");
      final int _cursorIndexOfCustomTxt6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_6");
      final int _cursorIndexOfCustomTxt7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_7");
      final int _cursorIndexOfCustomTxt8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_8");
      final int _cursorIndexOfCustomTxt9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_9");
      final int _cursorIndexOfCustomTxt10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_10");
      // Presized to the row count so the list does not regrow while filling. An empty result gives
      // an empty list, never null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item_1;
        _item_1 = new Video();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setFileName(_cursor.getString(_cursorIndexOfFileName));
        // Primitive getters cannot express NULL. A NULL in proj_id, the user ids, team_id or the
        // int flags arrives as whatever the cursor returns for NULL, not as a distinct value.
        _item_1.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        // Dates are stored as strings and turned back into date objects by
        // DateConverter.revertDate. Its handling of a NULL or malformed string decides what these
        // fields receive.
        _item_1.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item_1.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item_1.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item_1.setLng(_cursor.getString(_cursorIndexOfLng));
        _item_1.setLat(_cursor.getString(_cursorIndexOfLat));
        _item_1.setAlt(_cursor.getString(_cursorIndexOfAlt));
        _item_1.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item_1.setAddrRef(_cursor.getString(_cursorIndexOfAddrRef));
        _item_1.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item_1.setCity(_cursor.getString(_cursorIndexOfCity));
        _item_1.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item_1.setTown(_cursor.getString(_cursorIndexOfTown));
        _item_1.setStreet(_cursor.getString(_cursorIndexOfStreet));
        _item_1.setStreetNum(_cursor.getString(_cursorIndexOfStreetNum));
        // part, is_record_upload, is_upload and is_del are read as int. Values outside int range
        // would not survive this read.
        _item_1.setPart(_cursor.getInt(_cursorIndexOfPart));
        _item_1.setPartTxt(_cursor.getString(_cursorIndexOfPartTxt));
        _item_1.setCustomTxt1(_cursor.getString(_cursorIndexOfCustomTxt1));
        _item_1.setCustomTxt2(_cursor.getString(_cursorIndexOfCustomTxt2));
        _item_1.setCustomTxt3(_cursor.getString(_cursorIndexOfCustomTxt3));
        _item_1.setCustomTxt4(_cursor.getString(_cursorIndexOfCustomTxt4));
        _item_1.setCustomTxt5(_cursor.getString(_cursorIndexOfCustomTxt5));
        _item_1.setProject1Txt(_cursor.getString(_cursorIndexOfProject1Txt));
        _item_1.setProject2Txt(_cursor.getString(_cursorIndexOfProject2Txt));
        _item_1.setProject3Txt(_cursor.getString(_cursorIndexOfProject3Txt));
        _item_1.setProject4Txt(_cursor.getString(_cursorIndexOfProject4Txt));
        _item_1.setProject5Txt(_cursor.getString(_cursorIndexOfProject5Txt));
        _item_1.setProject6Txt(_cursor.getString(_cursorIndexOfProject6Txt));
        _item_1.setProject7Txt(_cursor.getString(_cursorIndexOfProject7Txt));
        _item_1.setProject8Txt(_cursor.getString(_cursorIndexOfProject8Txt));
        _item_1.setProjectTxt(_cursor.getString(_cursorIndexOfProjectTxt));
        _item_1.setSubProjectTxt(_cursor.getString(_cursorIndexOfSubProjectTxt));
        _item_1.setIsRecordUpload(_cursor.getInt(_cursorIndexOfIsRecordUpload));
        _item_1.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // pos is the only column that is null-checked. It maps to a boxed Long, so a NULL in the
        // table stays null on the Video instead of becoming a number.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item_1.setPos(_tmpPos);
        _item_1.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // del_date goes through the same converter. In these queries is_del is always 0, so this
        // field reflects whatever the column holds for non-deleted rows.
        _item_1.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item_1.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item_1.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item_1.setSearchMark(_cursor.getString(_cursorIndexOfSearchMark));
        _item_1.setCustomTxt6(_cursor.getString(_cursorIndexOfCustomTxt6));
        _item_1.setCustomTxt7(_cursor.getString(_cursorIndexOfCustomTxt7));
        _item_1.setCustomTxt8(_cursor.getString(_cursorIndexOfCustomTxt8));
        _item_1.setCustomTxt9(_cursor.getString(_cursorIndexOfCustomTxt9));
        _item_1.setCustomTxt10(_cursor.getString(_cursorIndexOfCustomTxt10));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as above, restricted to videos whose create_date lies within the given range.
  @Override
  public List<Video> findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(
      final List<Long> allProjId, final String startCreateDate, final String endCreateDate,
      final int limit, final int offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_video where proj_id in (");
    final int _inputSize = allProjId.size();
    // Same as in the first query: placeholder count equals the list size, and each id is bound in
    // list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // create_date is compared as stored text, not as a date. The bounds must be in the same string
    // format the column holds, so that text order matches time order. Otherwise the range silently
    // includes or drops rows.
    _stringBuilder.append(") and is_del=0 and create_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and create_date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append("  order by create_date DESC limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Same rule as the first query, with two more slots for the date bounds. With 2 ids this is 6
    // slots: ids at 1..2, start at 3, end at 4, limit at 5, offset at 6.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Ids are bound from slot 1 upward in list order, matching the placeholders appended into the
    // IN clause.
    int _argIndex = 1;
    for (Long _item : allProjId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions after the IN list are computed from the list size, in the same order as the "?"
    // marks appended above: start, end, limit, offset.
    _argIndex = 1 + _inputSize;
    // A null bound is bound as SQL NULL. "create_date >= NULL" is never true, so a null start or
    // end yields an empty list rather than an open-ended range.
    if (startCreateDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startCreateDate);
    }
    _argIndex = 1 + _inputSize + 1;
    if (endCreateDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endCreateDate);
    }
    // limit follows the two date bounds, and offset follows limit, in the order their "?" marks
    // were appended.
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // Same query path as the first method: direct cursor, closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfAddrRef = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfStreetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "street_num");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfPartTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "part_txt");
      final int _cursorIndexOfCustomTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
      final int _cursorIndexOfCustomTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
      final int _cursorIndexOfCustomTxt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
      final int _cursorIndexOfCustomTxt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
      final int _cursorIndexOfCustomTxt5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
      final int _cursorIndexOfProject1Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_txt");
      final int _cursorIndexOfProject2Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_txt");
      final int _cursorIndexOfProject3Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_txt");
      final int _cursorIndexOfProject4Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_txt");
      final int _cursorIndexOfProject5Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_txt");
      final int _cursorIndexOfProject6Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_txt");
      final int _cursorIndexOfProject7Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_txt");
      final int _cursorIndexOfProject8Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_txt");
      final int _cursorIndexOfProjectTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfSubProjectTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
      final int _cursorIndexOfIsRecordUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_record_upload");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfDelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfSearchMark = CursorUtil.getColumnIndexOrThrow(_cursor, "search_mark");
      final int _cursorIndexOfCustomTxt6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_6");
      final int _cursorIndexOfCustomTxt7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_7");
      final int _cursorIndexOfCustomTxt8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_8");
      final int _cursorIndexOfCustomTxt9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_9");
      final int _cursorIndexOfCustomTxt10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_10");
      // Presized from the cursor's row count. No matches yields an empty list.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item_1;
        _item_1 = new Video();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item_1.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        // Same string-to-date conversion as in the first query, applied to create, update and
        // delete dates.
        _item_1.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item_1.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item_1.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item_1.setLng(_cursor.getString(_cursorIndexOfLng));
        _item_1.setLat(_cursor.getString(_cursorIndexOfLat));
        _item_1.setAlt(_cursor.getString(_cursorIndexOfAlt));
        _item_1.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item_1.setAddrRef(_cursor.getString(_cursorIndexOfAddrRef));
        _item_1.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item_1.setCity(_cursor.getString(_cursorIndexOfCity));
        _item_1.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item_1.setTown(_cursor.getString(_cursorIndexOfTown));
        _item_1.setStreet(_cursor.getString(_cursorIndexOfStreet));
        _item_1.setStreetNum(_cursor.getString(_cursorIndexOfStreetNum));
        _item_1.setPart(_cursor.getInt(_cursorIndexOfPart));
        _item_1.setPartTxt(_cursor.getString(_cursorIndexOfPartTxt));
        _item_1.setCustomTxt1(_cursor.getString(_cursorIndexOfCustomTxt1));
        _item_1.setCustomTxt2(_cursor.getString(_cursorIndexOfCustomTxt2));
        _item_1.setCustomTxt3(_cursor.getString(_cursorIndexOfCustomTxt3));
        _item_1.setCustomTxt4(_cursor.getString(_cursorIndexOfCustomTxt4));
        _item_1.setCustomTxt5(_cursor.getString(_cursorIndexOfCustomTxt5));
        _item_1.setProject1Txt(_cursor.getString(_cursorIndexOfProject1Txt));
        _item_1.setProject2Txt(_cursor.getString(_cursorIndexOfProject2Txt));
        _item_1.setProject3Txt(_cursor.getString(_cursorIndexOfProject3Txt));
        _item_1.setProject4Txt(_cursor.getString(_cursorIndexOfProject4Txt));
        _item_1.setProject5Txt(_cursor.getString(_cursorIndexOfProject5Txt));
        _item_1.setProject6Txt(_cursor.getString(_cursorIndexOfProject6Txt));
        _item_1.setProject7Txt(_cursor.getString(_cursorIndexOfProject7Txt));
        _item_1.setProject8Txt(_cursor.getString(_cursorIndexOfProject8Txt));
        _item_1.setProjectTxt(_cursor.getString(_cursorIndexOfProjectTxt));
        _item_1.setSubProjectTxt(_cursor.getString(_cursorIndexOfSubProjectTxt));
        _item_1.setIsRecordUpload(_cursor.getInt(_cursorIndexOfIsRecordUpload));
        _item_1.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // Same null handling for pos as in the first query. A NULL column gives a null Long.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item_1.setPos(_tmpPos);
        _item_1.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        _item_1.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item_1.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item_1.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item_1.setSearchMark(_cursor.getString(_cursorIndexOfSearchMark));
        _item_1.setCustomTxt6(_cursor.getString(_cursorIndexOfCustomTxt6));
        _item_1.setCustomTxt7(_cursor.getString(_cursorIndexOfCustomTxt7));
        _item_1.setCustomTxt8(_cursor.getString(_cursorIndexOfCustomTxt8));
        _item_1.setCustomTxt9(_cursor.getString(_cursorIndexOfCustomTxt9));
        _item_1.setCustomTxt10(_cursor.getString(_cursorIndexOfCustomTxt10));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
