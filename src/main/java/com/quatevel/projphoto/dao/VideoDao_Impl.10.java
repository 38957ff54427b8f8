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
import java.util.Date;
import java.util.List;

/**
 * Room DAO for t_video. Both queries return only rows with is_del=0, newest create_date first, and
 * map every column of the table onto a Video.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Handle used for every query in this class. It must be non-null before any method runs.
  private final RoomDatabase __db;

  // Returns the non-deleted videos whose proj_id is in allProjId, newest first. allProjId must not
  // be null because its size is read directly. A null element is bound as SQL NULL, and since NULL
  // never equals anything in an IN list, that element adds no rows. An empty list produces "in
  // ()", which SQLite treats as matching nothing, so the result is an empty list.
  @Override
  public List<Video> findByAllProjIdOrderByCreateDateDesc(final List<Long> allProjId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_video where proj_id in (");
    final int _inputSize = allProjId.size();
    // Writes one "?" per list element, separated by commas. The placeholder count has to match the
    // bind loop below, otherwise binding runs past the statement's arguments. For example, 3 ids
    // give "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and is_del=0  order by create_date DESC");
    final String _sql = _stringBuilder.toString();
    // The id list is the only source of arguments. For 3 ids, this is 3.
    final int _argCount = 0 + _inputSize;
    // Takes a statement from Room's shared pool, sized for _argCount arguments. It goes back to
    // the pool in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (Long _item : allProjId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room's guard against running this blocking query inside a suspending transaction. It must
    // come before the query.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false argument means no in-memory copy of the
    // cursor is requested, so the cursor has to be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once, before the row loop, and by name rather than
      // position, so the column order of "SELECT *" does not matter. If a column is renamed or
      // dropped in the table, this throws instead of reading the wrong field.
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
      final int _cursorIndexOfProj1Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_txt");
      final int _cursorIndexOfProj2Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_txt");
      final int _cursorIndexOfProj3Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_txt");
      final int _cursorIndexOfProj4Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_txt");
      final int _cursorIndexOfProj5Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_txt");
      final int _cursorIndexOfProj6Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_txt");
      final int _cursorIndexOfProj7Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_txt");
      final int _cursorIndexOfProj8Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_txt");
      final int _cursorIndexOfProjTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfSubProjTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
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
      // Sized from the row count so the list does not have to grow while rows are added.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item_1;
        _item_1 = new Video();
        final long _tmpId;
        // getLong and getInt read a NULL column as 0. The primitive fields below therefore cannot
        // tell a missing value from zero. Only pos keeps NULL distinct.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item_1.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item_1.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        // Dates come back as text and are turned into Date by DateConverter. A NULL column reaches
        // revertDate as a null string.
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item_1.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item_1.setUpdateDate(_tmpUpdateDate);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item_1.setUuid(_tmpUuid);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item_1.setLng(_tmpLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item_1.setLat(_tmpLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        _item_1.setAlt(_tmpAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        _item_1.setAddr(_tmpAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        _item_1.setAddrRef(_tmpAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item_1.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        _item_1.setTown(_tmpTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item_1.setStreet(_tmpStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        _item_1.setStreetNum(_tmpStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _item_1.setPart(_tmpPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        _item_1.setPartTxt(_tmpPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        _item_1.setCustomTxt1(_tmpCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        _item_1.setCustomTxt2(_tmpCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        _item_1.setCustomTxt3(_tmpCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        _item_1.setCustomTxt4(_tmpCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        _item_1.setCustomTxt5(_tmpCustomTxt5);
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProj1Txt);
        _item_1.setProject1Txt(_tmpProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProj2Txt);
        _item_1.setProject2Txt(_tmpProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProj3Txt);
        _item_1.setProject3Txt(_tmpProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProj4Txt);
        _item_1.setProject4Txt(_tmpProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProj5Txt);
        _item_1.setProject5Txt(_tmpProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProj6Txt);
        _item_1.setProject6Txt(_tmpProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProj7Txt);
        _item_1.setProject7Txt(_tmpProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProj8Txt);
        _item_1.setProject8Txt(_tmpProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjTxt);
        _item_1.setProjectTxt(_tmpProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjTxt);
        _item_1.setSubProjectTxt(_tmpSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _item_1.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item_1.setIsUpload(_tmpIsUpload);
        // pos is the one nullable numeric column. isNull is checked first so that NULL stays null
        // instead of becoming 0.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item_1.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item_1.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        _tmpDelDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
        _item_1.setDelDate(_tmpDelDate);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item_1.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item_1.setTeamId(_tmpTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        _item_1.setSearchMark(_tmpSearchMark);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        _item_1.setCustomTxt6(_tmpCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        _item_1.setCustomTxt7(_tmpCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        _item_1.setCustomTxt8(_tmpCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        _item_1.setCustomTxt9(_tmpCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        _item_1.setCustomTxt10(_tmpCustomTxt10);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and ordering as the method above, plus an inclusive create_date range. Both ends
  // are compared as text against the stored column. The result is correct only if startDateStr and
  // endDateStr are in the same text form that DateConverter stores, so that string order matches
  // time order. A null bound is bound as NULL, the comparison is then never true, and no rows come
  // back.
  @Override
  public List<Video> findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(
      final List<Long> allProjId, final String startDateStr, final String endDateStr) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_video where proj_id in (");
    final int _inputSize = allProjId.size();
    // One "?" per project id comes first, so the id arguments take indexes 1 to _inputSize and the
    // two date arguments follow them.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and is_del=0 and create_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and create_date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append("  order by create_date DESC");
    final String _sql = _stringBuilder.toString();
    // Ids plus the two date bounds. For 3 ids, this is 5.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binds ids from index 1. Null elements become NULL and match no row.
    int _argIndex = 1;
    for (Long _item : allProjId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The start bound goes in the first slot after the ids. For 3 ids, that is index 4. The index
    // is set directly rather than taken from the loop, so it stays correct for an empty list,
    // where it is 1.
    _argIndex = 1 + _inputSize;
    if (startDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDateStr);
    }
    // The end bound goes in the last slot. For 3 ids, that is index 5, and for an empty list it is
    // 2.
    _argIndex = 2 + _inputSize;
    if (endDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDateStr);
    }
    // Same guard against blocking inside a suspending transaction, checked before the query.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, so it is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name once per query. A missing column throws before any
      // row is read.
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
      final int _cursorIndexOfProj1Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_txt");
      final int _cursorIndexOfProj2Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_txt");
      final int _cursorIndexOfProj3Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_txt");
      final int _cursorIndexOfProj4Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_txt");
      final int _cursorIndexOfProj5Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_txt");
      final int _cursorIndexOfProj6Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_txt");
      final int _cursorIndexOfProj7Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_txt");
      final int _cursorIndexOfProj8Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_txt");
      final int _cursorIndexOfProjTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfSubProjTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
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
      // Presized from the row count. The order follows create_date DESC from the SQL.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item_1;
        _item_1 = new Video();
        final long _tmpId;
        // NULLs in primitive columns come back as 0 here, the same as in the method above.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item_1.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item_1.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item_1.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item_1.setUpdateDate(_tmpUpdateDate);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item_1.setUuid(_tmpUuid);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item_1.setLng(_tmpLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item_1.setLat(_tmpLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        _item_1.setAlt(_tmpAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        _item_1.setAddr(_tmpAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        _item_1.setAddrRef(_tmpAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item_1.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        _item_1.setTown(_tmpTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item_1.setStreet(_tmpStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        _item_1.setStreetNum(_tmpStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _item_1.setPart(_tmpPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        _item_1.setPartTxt(_tmpPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        _item_1.setCustomTxt1(_tmpCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        _item_1.setCustomTxt2(_tmpCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        _item_1.setCustomTxt3(_tmpCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        _item_1.setCustomTxt4(_tmpCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        _item_1.setCustomTxt5(_tmpCustomTxt5);
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProj1Txt);
        _item_1.setProject1Txt(_tmpProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProj2Txt);
        _item_1.setProject2Txt(_tmpProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProj3Txt);
        _item_1.setProject3Txt(_tmpProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProj4Txt);
        _item_1.setProject4Txt(_tmpProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProj5Txt);
        _item_1.setProject5Txt(_tmpProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProj6Txt);
        _item_1.setProject6Txt(_tmpProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProj7Txt);
        _item_1.setProject7Txt(_tmpProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProj8Txt);
        _item_1.setProject8Txt(_tmpProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjTxt);
        _item_1.setProjectTxt(_tmpProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjTxt);
        _item_1.setSubProjectTxt(_tmpSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _item_1.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item_1.setIsUpload(_tmpIsUpload);
        final Long _tmpPos;
        // Only pos keeps NULL as null. Every other numeric column falls back to 0.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item_1.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item_1.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        _tmpDelDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
        _item_1.setDelDate(_tmpDelDate);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item_1.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item_1.setTeamId(_tmpTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        _item_1.setSearchMark(_tmpSearchMark);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        _item_1.setCustomTxt6(_tmpCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        _item_1.setCustomTxt7(_tmpCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        _item_1.setCustomTxt8(_tmpCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        _item_1.setCustomTxt9(_tmpCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        _item_1.setCustomTxt10(_tmpCustomTxt10);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
