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
 * Room DAO implementation for t_video. Each finder runs a paged SELECT * for one user and team,
 * skips soft-deleted rows, sorts by street in descending order, and maps every column onto a new
 * Video.
 */
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  @Override
  public List<Video> findByUserIdAndTeamIdOrderByStreetDesc(final long userId, final long teamId,
      final int limit, final int offset) {
    // Only rows with is_del=0 are returned, so soft-deleted videos never appear even though is_del
    // and del_date are still mapped below. Rows with equal street values have no further sort key,
    // so their order between pages is not fixed. Paging with offset can then repeat or skip rows.
    final String _sql = "SELECT * from t_video where user_id = ? and team_id = ? and is_del=0 order by street DESC limit ? offset ?";
    // The argument count must equal the number of '?' placeholders in _sql. Binding uses 1-based
    // indexes in placeholder order: user_id, team_id, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    // SQLite's LIMIT and OFFSET take integers, so the int page size and offset are bound as longs.
    // A limit of 0 returns an empty list, and a negative limit means no upper bound in SQLite.
    // Example: limit 20, offset 40 returns rows 41 to 60 of the ordered set.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // A blocking query inside a suspending transaction fails here, before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable, since no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once per query rather than once per row. A missing column
      // throws IllegalArgumentException before any row is read, so the Video mapping below must
      // stay in step with the t_video columns that SELECT * returns.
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
      // The list is presized to the cursor's row count. An empty result gives an empty list, never
      // null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // create_date is stored as text and turned into a Date by DateConverter.revertDate. How a
        // null or malformed string is handled depends on that converter.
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
        // part, is_record_upload, is_upload and is_del are read with getInt, so a NULL in these
        // columns becomes 0, not null.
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
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProject1Txt);
        _item.setProject1Txt(_tmpProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProject2Txt);
        _item.setProject2Txt(_tmpProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProject3Txt);
        _item.setProject3Txt(_tmpProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProject4Txt);
        _item.setProject4Txt(_tmpProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProject5Txt);
        _item.setProject5Txt(_tmpProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProject6Txt);
        _item.setProject6Txt(_tmpProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProject7Txt);
        _item.setProject7Txt(_tmpProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProject8Txt);
        _item.setProject8Txt(_tmpProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjectTxt);
        _item.setProjectTxt(_tmpProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjectTxt);
        _item.setSubProjectTxt(_tmpSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _item.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        // pos is the only numeric column checked for NULL, because the setter takes a boxed Long.
        // The primitive long columns id, proj_id and the user ids turn a NULL into 0.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        // del_date goes through the same string-to-Date conversion as the create and update dates.
        // Rows here always have is_del=0, so this value may be empty for every returned row.
        final Date _tmpDelDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
        _item.setDelDate(_tmpDelDate);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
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
   * Works like the finder above, with create_date also held between two inclusive bounds that are
   * compared as strings.
   */
  @Override
  public List<Video> findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(final long userId,
      final long teamId, final String startDate, final String endDate, final int limit,
      final int offset) {
    // The dates are compared as text, since create_date is read back with getString and parsed by
    // DateConverter.revertDate. The range is only correct if the stored format sorts lexically in
    // time order and the bounds use that same format. Both bounds are inclusive, so an endDate
    // written to the day only leaves out later times on that day when the stored value is longer.
    final String _sql = "SELECT * from t_video where user_id = ? and team_id = ? and is_del=0 and create_date >= ? and create_date <= ? order by street DESC limit ? offset ?";
    // Six placeholders, bound in order: user_id, team_id, start date, end date, limit, offset.
    // Adding a condition before the limit shifts every later index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    // A null startDate is bound as SQL NULL, not skipped. "create_date >= NULL" is never true, so
    // the query then returns an empty list instead of dropping the lower bound.
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // A null endDate works the same way: the upper bound becomes NULL and no row matches. Callers
    // wanting an open-ended range must pass a real boundary string.
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable, since no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once before the loop. A missing column throws before any row
      // is mapped.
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
      // An empty result gives an empty list, never null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProject1Txt);
        _item.setProject1Txt(_tmpProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProject2Txt);
        _item.setProject2Txt(_tmpProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProject3Txt);
        _item.setProject3Txt(_tmpProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProject4Txt);
        _item.setProject4Txt(_tmpProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProject5Txt);
        _item.setProject5Txt(_tmpProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProject6Txt);
        _item.setProject6Txt(_tmpProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProject7Txt);
        _item.setProject7Txt(_tmpProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProject8Txt);
        _item.setProject8Txt(_tmpProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjectTxt);
        _item.setProjectTxt(_tmpProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjectTxt);
        _item.setSubProjectTxt(_tmpSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _item.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        // A NULL pos stays null rather than reading as 0.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        final int _tmpIsDel;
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
