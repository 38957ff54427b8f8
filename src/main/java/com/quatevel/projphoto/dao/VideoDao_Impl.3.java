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
 * Maps rows of t_video to Video objects for the two lookups below. Each method acquires a pooled
 * statement and a cursor, and hands both back in its finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  @Override
  public List<Video> findByProjIdAndIsDelOrderByIdDesc(long projId, int isDel) {
    final String _sql = "SELECT * from t_video where proj_id  == ? and is_del == ? order by id DESC";
    // The count passed to acquire must equal the number of ? placeholders, here 2. A mismatch
    // leaves arguments unbound or out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based, in the order the placeholders appear in the SQL. Swapping them
    // would compare proj_id against isDel.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // isDel is widened to long for binding. SQLite compares integers by value, so 0 and 1 match as
    // stored.
    _statement.bindLong(_argIndex, isDel);
    // Room throws here if the call happens inside a suspending transaction on this thread. A
    // blocking query there could deadlock the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is returned as is and not copied into memory first. It must therefore
    // stay open until every row is read, which the finally block below ensures.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. Because the query is
      // SELECT *, a table missing any of these columns fails before any row is read, rather than
      // yielding partly filled objects.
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
      // getCount presizes the list to the number of matched rows, so adding items never grows it.
      // A count of zero gives an empty list.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last. The loop therefore
      // covers each row exactly once, in the id DESC order the query set.
      while(_cursor.moveToNext()) {
        final Video _item;
        final long _tmpId;
        // getLong returns 0 for a SQL NULL, so a NULL in any long or int column reads as 0 here.
        // Only pos, below, keeps NULL apart.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName;
        // getString returns null for a SQL NULL, so these String fields may be null on the
        // resulting Video.
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        final Date _tmpCreateDate;
        // Dates are stored as text and turned back into Date by DateConverter.revertDate. A NULL
        // column passes null into it.
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        final Long _tmpPos;
        // pos is the one nullable numeric column. The isNull check keeps a missing position as
        // null instead of letting getLong turn it into 0, which a caller could mistake for a real
        // first position.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDelDate;
        // del_date goes through the same text-to-Date conversion as the create and update dates.
        _tmpDelDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        // The Video is built with the no-argument constructor, then filled through setters in the
        // same order the columns were read.
        _item = new Video();
        _item.setId(_tmpId);
        _item.setFileName(_tmpFileName);
        _item.setProjId(_tmpProjId);
        _item.setCreateDate(_tmpCreateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setUuid(_tmpUuid);
        _item.setLng(_tmpLng);
        _item.setLat(_tmpLat);
        _item.setAlt(_tmpAlt);
        _item.setAddr(_tmpAddr);
        _item.setAddrRef(_tmpAddrRef);
        _item.setProvince(_tmpProvince);
        _item.setCity(_tmpCity);
        _item.setDistrict(_tmpDistrict);
        _item.setTown(_tmpTown);
        _item.setStreet(_tmpStreet);
        _item.setStreetNum(_tmpStreetNum);
        _item.setPart(_tmpPart);
        _item.setPartTxt(_tmpPartTxt);
        _item.setCustomTxt1(_tmpCustomTxt1);
        _item.setCustomTxt2(_tmpCustomTxt2);
        _item.setCustomTxt3(_tmpCustomTxt3);
        _item.setCustomTxt4(_tmpCustomTxt4);
        _item.setCustomTxt5(_tmpCustomTxt5);
        _item.setProject1Txt(_tmpProject1Txt);
        _item.setProject2Txt(_tmpProject2Txt);
        _item.setProject3Txt(_tmpProject3Txt);
        _item.setProject4Txt(_tmpProject4Txt);
        _item.setProject5Txt(_tmpProject5Txt);
        _item.setProject6Txt(_tmpProject6Txt);
        _item.setProject7Txt(_tmpProject7Txt);
        _item.setProject8Txt(_tmpProject8Txt);
        _item.setProjectTxt(_tmpProjectTxt);
        _item.setSubProjectTxt(_tmpSubProjectTxt);
        _item.setIsRecordUpload(_tmpIsRecordUpload);
        _item.setIsUpload(_tmpIsUpload);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIsDel);
        _item.setDelDate(_tmpDelDate);
        _item.setCreateUserId(_tmpCreateUserId);
        _item.setUserId(_tmpUserId);
        _item.setTeamId(_tmpTeamId);
        _item.setSearchMark(_tmpSearchMark);
        _item.setCustomTxt6(_tmpCustomTxt6);
        _item.setCustomTxt7(_tmpCustomTxt7);
        _item.setCustomTxt8(_tmpCustomTxt8);
        _item.setCustomTxt9(_tmpCustomTxt9);
        _item.setCustomTxt10(_tmpCustomTxt10);
        // Items are appended in cursor order, so the list keeps the id DESC ordering from the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception from column lookup, reading or conversion, so the
      // cursor never leaks. Closing comes before release because the cursor was produced by that
      // statement.
      _cursor.close();
      // Returns the statement and its bound arguments to Room's shared pool. It must not be used
      // after this line.
      _statement.release();
    }
  }

  @Override
  public List<Video> findByProjIdAndIsDelOrderByIdDesc(long projId, int isDel, int limit,
      int offset) {
    // LIMIT and OFFSET apply after ORDER BY, so pages follow id DESC. If rows are inserted or
    // deleted between calls, later pages shift: entries can repeat or be skipped. In SQLite a
    // negative limit means no upper bound, and an offset past the end gives an empty list.
    final String _sql = "SELECT * from t_video where proj_id  == ? and is_del == ? order by id DESC limit ? offset ?";
    // Four placeholders: proj_id, is_del, limit and offset, bound in that order at indices 1 to 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDel);
    _argIndex = 3;
    // limit and offset are bound as values, not spliced into the SQL text, so the statement text
    // stays the same for every page.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // Same guard as the unpaged query: it throws if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The uncopied cursor holds at most limit rows, and it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The column set and order match the unpaged query. A change to the table must be reflected
      // in both methods.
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
      // Presized to the page's row count, which is at most limit.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        // Same NULL handling as above: a missing pos stays null rather than becoming 0.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDelDate;
        _tmpDelDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        _item = new Video();
        _item.setId(_tmpId);
        _item.setFileName(_tmpFileName);
        _item.setProjId(_tmpProjId);
        _item.setCreateDate(_tmpCreateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setUuid(_tmpUuid);
        _item.setLng(_tmpLng);
        _item.setLat(_tmpLat);
        _item.setAlt(_tmpAlt);
        _item.setAddr(_tmpAddr);
        _item.setAddrRef(_tmpAddrRef);
        _item.setProvince(_tmpProvince);
        _item.setCity(_tmpCity);
        _item.setDistrict(_tmpDistrict);
        _item.setTown(_tmpTown);
        _item.setStreet(_tmpStreet);
        _item.setStreetNum(_tmpStreetNum);
        _item.setPart(_tmpPart);
        _item.setPartTxt(_tmpPartTxt);
        _item.setCustomTxt1(_tmpCustomTxt1);
        _item.setCustomTxt2(_tmpCustomTxt2);
        _item.setCustomTxt3(_tmpCustomTxt3);
        _item.setCustomTxt4(_tmpCustomTxt4);
        _item.setCustomTxt5(_tmpCustomTxt5);
        _item.setProject1Txt(_tmpProject1Txt);
        _item.setProject2Txt(_tmpProject2Txt);
        _item.setProject3Txt(_tmpProject3Txt);
        _item.setProject4Txt(_tmpProject4Txt);
        _item.setProject5Txt(_tmpProject5Txt);
        _item.setProject6Txt(_tmpProject6Txt);
        _item.setProject7Txt(_tmpProject7Txt);
        _item.setProject8Txt(_tmpProject8Txt);
        _item.setProjectTxt(_tmpProjectTxt);
        _item.setSubProjectTxt(_tmpSubProjectTxt);
        _item.setIsRecordUpload(_tmpIsRecordUpload);
        _item.setIsUpload(_tmpIsUpload);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIsDel);
        _item.setDelDate(_tmpDelDate);
        _item.setCreateUserId(_tmpCreateUserId);
        _item.setUserId(_tmpUserId);
        _item.setTeamId(_tmpTeamId);
        _item.setSearchMark(_tmpSearchMark);
        _item.setCustomTxt6(_tmpCustomTxt6);
        _item.setCustomTxt7(_tmpCustomTxt7);
        _item.setCustomTxt8(_tmpCustomTxt8);
        _item.setCustomTxt9(_tmpCustomTxt9);
        _item.setCustomTxt10(_tmpCustomTxt10);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement even when mapping throws partway
      // through a page.
      _cursor.close();
      _statement.release();
    }
  }
}
