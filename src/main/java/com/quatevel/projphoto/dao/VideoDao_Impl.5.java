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
 * Room DAO for the t_video table. Both queries share one ordering, so a paged read and a full read
 * of the same project list rows in the same sequence.
 */
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  @Override
  public List<Video> findByProjIdAndIsDelOrderByPartAndIdDesc(final long projId, final int isDel,
      final int pageSize, final int offset) {
    // In "order by part,id DESC" the DESC binds only to id, so part sorts ascending and id
    // descending within each part. For example, rows (part 1, id 5), (part 0, id 3), (part 1, id
    // 9) come back as (0,3), (1,9), (1,5).
    final String _sql = "SELECT * from t_video where proj_id == ? and is_del == ? order by part,id DESC limit ? offset ?";
    // The argument count passed to acquire must match the four placeholders. If a placeholder is
    // added or removed in the SQL, change this number to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind indexes are 1-based and follow the order of the ? marks: proj_id, is_del, limit,
    // offset. Swapping two binds still runs, but it silently filters or pages on the wrong values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // isDel is an int widened to long for binding. The match against is_del is exact, so only rows
    // carrying precisely that flag value are returned.
    _statement.bindLong(_argIndex, isDel);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // This throws if the current thread is inside a suspending transaction. That keeps this
    // blocking read from running where it could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks until rows are available, so callers must
    // not use it on the main thread unless the database allows that.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws IllegalArgumentException when the named column is absent from the
      // result. Because the query is SELECT *, renaming or dropping any of these columns in
      // t_video makes every call fail here, before any row is read.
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
      // The initial capacity comes from the cursor's row count. With no matching rows the loop
      // never runs, and an empty list is returned, never null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        final long _tmpId;
        // For the primitive columns read with getLong or getInt, a NULL in the database comes back
        // as 0. A stored NULL is therefore indistinguishable from a real 0 in id, proj_id, part,
        // the upload and delete flags, and the user and team ids.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileName;
        // getString returns null for a NULL column, so every String field on Video may be null and
        // callers must allow for it.
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // The dates are stored as text and turned back into Date by DateConverter. A NULL column
        // passes null into revertDate, so the result depends on how that converter handles null.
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
        final Long _tmpPos;
        // pos is the one nullable number here. The isNull check is needed because getLong would
        // turn NULL into 0, losing the difference between "no position" and position 0.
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
        // del_date is read the same way as the other dates, even for rows that have not been
        // deleted, where the column may be NULL.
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
      // The caller owns the returned list and its Video objects. Nothing here keeps a reference to
      // them after returning.
      return _result;
    } finally {
      // The finally block runs on normal return and on any exception, including a missing column,
      // so the cursor is never leaked. The cursor is closed before the statement is released back
      // to Room's pool, and the statement must not be touched after release because the pool may
      // hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the unpaged form of the query above. It has the same filter and the same
   * part-ascending, id-descending order, and returns all matching rows in one list. Memory grows
   * with the number of rows in the project.
   */
  @Override
  public List<Video> findByProjIdAndIsDelOrderByPartAndIdDesc(final long projId, final int isDel) {
    // This must use the same ORDER BY as the paged query. If either one changes alone, the full
    // list and the pages assembled from it will disagree on order.
    final String _sql = "SELECT * from t_video where proj_id == ? and is_del == ? order by part,id DESC";
    // Only proj_id and is_del are bound here, so the argument count is 2. Keep it in step with the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDel);
    // This is the same guard as in the paged query. It throws if called from inside a suspending
    // transaction on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These are the same column lookups as in the paged query. Any schema change to t_video has
      // to keep both methods' column lists in line with Video's fields.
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
      // No matching rows gives an empty list, not null.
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
        final Long _tmpPos;
        // This keeps a NULL pos as null rather than letting getLong report 0.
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
      // The list is fully built before returning, so the cursor can be closed safely in finally
      // without affecting the result.
      return _result;
    } finally {
      // The order is the same as above: close the cursor first, then release the pooled statement.
      // Neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

}
