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

public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  /**
   * Returns one page of rows with is_del=0 whose proj_id is in allProjId, sorted by street
   * descending. offset is the number of rows to skip, not a page number: page 3 of size 20 needs
   * offset 40.
   */
  @Override
  public List<Video> findByAllProjIdOrderByStreetDesc(final List<Long> allProjId,
      final int pageSize, final int offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_video where proj_id in (");
    final int _inputSize = allProjId.size();
    // One "?" is written per list element, joined by commas, so the IN list always matches the
    // bind loop below. An empty list writes no placeholders and yields "in ()", which matches no
    // rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows sharing the same street value have no tie-breaker, so their order across pages is not
    // fixed. Paging with limit and offset can then repeat or skip such rows. Rows with a NULL
    // street sort last in descending order.
    _stringBuilder.append(") and is_del=0 order by street DESC limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Two fixed parameters (limit, offset) plus one per project id. With 3 ids the statement holds
    // 5 bindable slots.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : allProjId) {
      // A null id is bound as SQL NULL. "proj_id in (..., NULL)" never matches a row through that
      // entry, so it is skipped rather than causing an error.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Placeholders are numbered from 1, so with 3 project ids the ids occupy slots 1 to 3, LIMIT
    // takes slot 4 and OFFSET slot 5. The bind positions here must stay in step with the order the
    // SQL text was appended in.
    _argIndex = 1 + _inputSize;
    // A pageSize of 0 returns no rows. In SQLite a negative LIMIT means no limit.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    // Room rejects a blocking query made while a coroutine transaction on this database is
    // suspended, because running it here could deadlock or escape that transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument means no CancellationSignal is used, so this query cannot be cancelled
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, not by position, so the mapping survives column reordering
      // in the table. If the table lacks one of these names, getColumnIndexOrThrow raises an
      // exception before any row is read.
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
      // The list is presized to the cursor's row count, so it never needs to grow while the rows
      // are read.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Video _item_1;
        _item_1 = new Video();
        // getLong and getInt return 0 when the column is NULL, so null id, proj_id, flag and user
        // columns all come back as 0. Only pos below keeps NULL as null.
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item_1.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        // Dates are stored as text and parsed back through DateConverter.revertDate. Their format
        // must match what DateConverter writes, or comparisons and parsing will disagree.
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
        final Long _tmpPos;
        // pos is a nullable Long, so NULL is checked explicitly. Otherwise getLong would turn it
        // into 0 and it could no longer be told apart from a real position of 0.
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

  /**
   * Same query and row mapping as the paging method above, with one addition: rows must also have
   * create_date between startDateStr and endDateStr, both ends included. Only rows with is_del=0
   * are returned.
   */
  @Override
  public List<Video> findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(
      final List<Long> allProjId, final String startDateStr, final String endDateStr,
      final int pageSize, final int offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_video where proj_id in (");
    final int _inputSize = allProjId.size();
    // Placeholder count is tied to the list size at this moment. The list must not change size
    // between here and the bind loop, or the slots and the values fall out of step.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The date bounds are compared as text against the stored create_date strings. The range only
    // works if the caller's strings use the same format that sorts in date order, and both bounds
    // are inclusive.
    _stringBuilder.append(") and is_del=0 and create_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and create_date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by street DESC limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Four fixed parameters (start date, end date, limit, offset) plus one per project id. The
    // acquired statement must hold exactly this many slots, or a bind index will fall outside it.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : allProjId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Slot order follows the SQL text: ids, then the start date, the end date, LIMIT and OFFSET.
    // With 2 ids that is 1 to 2, 3, 4, 5 and 6. Reordering the appended clauses without moving
    // these indexes silently binds dates to LIMIT or OFFSET.
    _argIndex = 1 + _inputSize;
    // A null start date is bound as NULL, and "create_date >= NULL" is never true. So a missing
    // start date returns an empty page, not an open-ended range.
    if (startDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDateStr);
    }
    _argIndex = 2 + _inputSize;
    // Likewise a null end date makes the upper-bound comparison never true, and the whole query
    // returns no rows.
    if (endDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDateStr);
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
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
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Video _item_1;
        _item_1 = new Video();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item_1.setProjId(_cursor.getLong(_cursorIndexOfProjId));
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
