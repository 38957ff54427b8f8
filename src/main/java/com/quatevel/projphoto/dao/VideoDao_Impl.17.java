package com.quatevel.projphoto.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the video query methods of the DAO that read videos for one user, ordered by street,
 * and maps each result row to a Video.
 */
public final class VideoDao_Impl implements VideoDao {
  /**
   * This is the database every query runs against. Each statement is acquired and released per
   * call, so nothing is kept between calls.
   */
  private final RoomDatabase __db;

  /**
   * This returns one page of non-deleted videos for userId, sorted by street in descending order.
   */
  @Override
  public List<Video> findByAllOrderByStreetDesc(long userId, int pageSize, int lastLine) {
    // The limit takes pageSize and the offset takes lastLine, so lastLine counts rows already
    // skipped rather than naming a row. For example, pageSize 20 and lastLine 40 return the 41st
    // to 60th matching rows, in descending street order.
    final String _sql = "SELECT * from t_video where user_id = ? and is_del=0 order by street DESC limit ? offset ?";
    // The 3 is the number of placeholders in the SQL and must match it. Bind indexes are 1-based
    // and follow the order of the question marks: user_id, then limit, then offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lastLine);
    // Room throws here if the call runs inside a suspending (coroutine) transaction, because this
    // blocking read would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor, so rows are read from the live cursor.
    // That is why it must stay open until the loop finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is looked up once, before the loop, so every row reuses it. Because the query
      // uses SELECT *, a column missing from t_video makes getColumnIndexOrThrow throw here before
      // any row is read, and the cursor is still closed by the finally block.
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
      // getCount sizes the list to the page returned, which is at most pageSize rows. When nothing
      // matches, the loop does not run and an empty list is returned, never null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        // Dates are stored as strings and turned back into Date through DateConverter. Whatever
        // the converter does with a NULL column is what this field receives.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        _item.setAlt(_tmpAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        _item.setAddr(_tmpAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        _item.setAddrRef(_tmpAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        _item.setTown(_tmpTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        _item.setStreetNum(_tmpStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _item.setPart(_tmpPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        _item.setPartTxt(_tmpPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        _item.setCustomTxt1(_tmpCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        _item.setCustomTxt2(_tmpCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        _item.setCustomTxt3(_tmpCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        _item.setCustomTxt4(_tmpCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        _item.setCustomTxt5(_tmpCustomTxt5);
        final String _tmpProj1Txt;
        _tmpProj1Txt = _cursor.getString(_cursorIndexOfProj1Txt);
        _item.setProject1Txt(_tmpProj1Txt);
        final String _tmpProj2Txt;
        _tmpProj2Txt = _cursor.getString(_cursorIndexOfProj2Txt);
        _item.setProject2Txt(_tmpProj2Txt);
        final String _tmpProj3Txt;
        _tmpProj3Txt = _cursor.getString(_cursorIndexOfProj3Txt);
        _item.setProject3Txt(_tmpProj3Txt);
        final String _tmpProj4Txt;
        _tmpProj4Txt = _cursor.getString(_cursorIndexOfProj4Txt);
        _item.setProject4Txt(_tmpProj4Txt);
        final String _tmpProj5Txt;
        _tmpProj5Txt = _cursor.getString(_cursorIndexOfProj5Txt);
        _item.setProject5Txt(_tmpProj5Txt);
        final String _tmpProj6Txt;
        _tmpProj6Txt = _cursor.getString(_cursorIndexOfProj6Txt);
        _item.setProject6Txt(_tmpProj6Txt);
        final String _tmpProj7Txt;
        _tmpProj7Txt = _cursor.getString(_cursorIndexOfProj7Txt);
        _item.setProject7Txt(_tmpProj7Txt);
        final String _tmpProj8Txt;
        _tmpProj8Txt = _cursor.getString(_cursorIndexOfProj8Txt);
        _item.setProject8Txt(_tmpProj8Txt);
        final String _tmpProjTxt;
        _tmpProjTxt = _cursor.getString(_cursorIndexOfProjTxt);
        _item.setProjectTxt(_tmpProjTxt);
        final String _tmpSubProjTxt;
        _tmpSubProjTxt = _cursor.getString(_cursorIndexOfSubProjTxt);
        _item.setSubProjectTxt(_tmpSubProjTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _item.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final Long _tmpPos;
        // getLong would turn a NULL pos into 0, so the NULL check keeps "no position" distinct
        // from position 0. The other integer columns are read with getInt or getLong and have no
        // such check, so a NULL there arrives as 0.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        final int _tmpIsDel;
        // The WHERE clause filters on is_del=0, so every item built here carries 0 in this field.
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        final String _tmp_2;
        // del_date goes through the same string-to-Date conversion. Rows here always have
        // is_del=0, but del_date is still read from whatever the row holds.
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
        _item.setDelDate(_tmpDelDate);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        // This always equals the userId argument, because the WHERE clause filters on it.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        _item.setSearchMark(_tmpSearchMark);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        _item.setCustomTxt6(_tmpCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        _item.setCustomTxt7(_tmpCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        _item.setCustomTxt8(_tmpCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        _item.setCustomTxt9(_tmpCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        _item.setCustomTxt10(_tmpCustomTxt10);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This works like findByAllOrderByStreetDesc, but also requires create_date to lie within
   * [startTime, endTime], compared as strings.
   */
  @Override
  public List<Video> findByCreateDateBetweenOrderByStreetDesc(long userId, String startTime,
      String endTime, int pageSize, int lastLine) {
    // create_date is compared as text, so startTime and endTime only select the intended range
    // when they use the same string form the column holds. Both bounds are inclusive. A null bound
    // is bound as SQL NULL, and a comparison with NULL is never true, so either bound being null
    // yields an empty list.
    final String _sql = "SELECT * from t_video where user_id = ? and is_del=0 and create_date >= ? and create_date <= ? order by street DESC limit ? offset ?";
    // There are five placeholders, bound in this order: user_id, start of the create_date range,
    // end of the range, limit, offset. Adding or reordering a condition means shifting every later
    // index and changing this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null startTime is bound as NULL, not as text, which makes the lower-bound comparison never
    // match.
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    // A null endTime is bound the same way, which empties the result.
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, lastLine);
    // This is the same guard as in the unfiltered query: a blocking read is refused inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups follow the same pattern: resolved once, and a missing column throws before
      // reading any rows.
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
      // This is sized to the rows on this page; an empty page gives an empty list, not null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        _item.setAlt(_tmpAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        _item.setAddr(_tmpAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        _item.setAddrRef(_tmpAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        _item.setTown(_tmpTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        _item.setStreetNum(_tmpStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _item.setPart(_tmpPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        _item.setPartTxt(_tmpPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        _item.setCustomTxt1(_tmpCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        _item.setCustomTxt2(_tmpCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        _item.setCustomTxt3(_tmpCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        _item.setCustomTxt4(_tmpCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        _item.setCustomTxt5(_tmpCustomTxt5);
        final String _tmpProj1Txt;
        _tmpProj1Txt = _cursor.getString(_cursorIndexOfProj1Txt);
        _item.setProject1Txt(_tmpProj1Txt);
        final String _tmpProj2Txt;
        _tmpProj2Txt = _cursor.getString(_cursorIndexOfProj2Txt);
        _item.setProject2Txt(_tmpProj2Txt);
        final String _tmpProj3Txt;
        _tmpProj3Txt = _cursor.getString(_cursorIndexOfProj3Txt);
        _item.setProject3Txt(_tmpProj3Txt);
        final String _tmpProj4Txt;
        _tmpProj4Txt = _cursor.getString(_cursorIndexOfProj4Txt);
        _item.setProject4Txt(_tmpProj4Txt);
        final String _tmpProj5Txt;
        _tmpProj5Txt = _cursor.getString(_cursorIndexOfProj5Txt);
        _item.setProject5Txt(_tmpProj5Txt);
        final String _tmpProj6Txt;
        _tmpProj6Txt = _cursor.getString(_cursorIndexOfProj6Txt);
        _item.setProject6Txt(_tmpProj6Txt);
        final String _tmpProj7Txt;
        _tmpProj7Txt = _cursor.getString(_cursorIndexOfProj7Txt);
        _item.setProject7Txt(_tmpProj7Txt);
        final String _tmpProj8Txt;
        _tmpProj8Txt = _cursor.getString(_cursorIndexOfProj8Txt);
        _item.setProject8Txt(_tmpProj8Txt);
        final String _tmpProjTxt;
        _tmpProjTxt = _cursor.getString(_cursorIndexOfProjTxt);
        _item.setProjectTxt(_tmpProjTxt);
        final String _tmpSubProjTxt;
        _tmpSubProjTxt = _cursor.getString(_cursorIndexOfSubProjTxt);
        _item.setSubProjectTxt(_tmpSubProjTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _item.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final Long _tmpPos;
        // The NULL check keeps a missing pos as null instead of letting it become 0.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        final int _tmpIsDel;
        // Only rows with is_del=0 reach this point, so this value is always 0.
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
        _item.setDelDate(_tmpDelDate);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        // This matches the userId argument for every returned row.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        _item.setSearchMark(_tmpSearchMark);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        _item.setCustomTxt6(_tmpCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        _item.setCustomTxt7(_tmpCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        _item.setCustomTxt8(_tmpCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        _item.setCustomTxt9(_tmpCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        _item.setCustomTxt10(_tmpCustomTxt10);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
