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

@SuppressWarnings("unchecked")
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  @Override
  public List<Video> findAllOrderByIdDesc() {
    final String _sql = "select * from t_video order by id desc";
    // The second argument is the number of "?" placeholders, which is 0 for this query. The
    // statement comes from a shared pool, so it must be released in the finally block below, or
    // pooled statements are never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking call is not made inside a suspending transaction on this
    // thread. Keep this check before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the row loop, and then reused for every
      // row. getColumnIndexOrThrow throws if a column is missing, so renaming or dropping any of
      // these t_video columns makes the whole query fail here rather than returning partial data.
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
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        // Primitive fields (id, proj_id, part, the upload and delete flags, and the user and team
        // ids) are read with getLong or getInt. A NULL in those columns reaches the setter as 0,
        // so it cannot be told apart from a stored 0.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        final Date _tmpCreateDate;
        // Dates are stored as text and turned back into Date by DateConverter. The same conversion
        // is used for create_date, update_date and del_date, so all three must be written in the
        // format that revertDate reads.
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setLng(_cursor.getString(_cursorIndexOfLng));
        _item.setLat(_cursor.getString(_cursorIndexOfLat));
        _item.setAlt(_cursor.getString(_cursorIndexOfAlt));
        _item.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item.setAddrRef(_cursor.getString(_cursorIndexOfAddrRef));
        _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item.setTown(_cursor.getString(_cursorIndexOfTown));
        _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
        _item.setStreetNum(_cursor.getString(_cursorIndexOfStreetNum));
        _item.setPart(_cursor.getInt(_cursorIndexOfPart));
        _item.setPartTxt(_cursor.getString(_cursorIndexOfPartTxt));
        _item.setCustomTxt1(_cursor.getString(_cursorIndexOfCustomTxt1));
        _item.setCustomTxt2(_cursor.getString(_cursorIndexOfCustomTxt2));
        _item.setCustomTxt3(_cursor.getString(_cursorIndexOfCustomTxt3));
        _item.setCustomTxt4(_cursor.getString(_cursorIndexOfCustomTxt4));
        _item.setCustomTxt5(_cursor.getString(_cursorIndexOfCustomTxt5));
        _item.setProject1Txt(_cursor.getString(_cursorIndexOfProject1Txt));
        _item.setProject2Txt(_cursor.getString(_cursorIndexOfProject2Txt));
        _item.setProject3Txt(_cursor.getString(_cursorIndexOfProject3Txt));
        _item.setProject4Txt(_cursor.getString(_cursorIndexOfProject4Txt));
        _item.setProject5Txt(_cursor.getString(_cursorIndexOfProject5Txt));
        _item.setProject6Txt(_cursor.getString(_cursorIndexOfProject6Txt));
        _item.setProject7Txt(_cursor.getString(_cursorIndexOfProject7Txt));
        _item.setProject8Txt(_cursor.getString(_cursorIndexOfProject8Txt));
        _item.setProjectTxt(_cursor.getString(_cursorIndexOfProjectTxt));
        _item.setSubProjectTxt(_cursor.getString(_cursorIndexOfSubProjectTxt));
        _item.setIsRecordUpload(_cursor.getInt(_cursorIndexOfIsRecordUpload));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        final Long _tmpPos;
        // pos is the only nullable numeric field. It is checked with isNull so that a missing
        // position stays null instead of becoming 0 the way the primitive fields do.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        final Date _tmpDelDate;
        _tmpDelDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
        _item.setDelDate(_tmpDelDate);
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setSearchMark(_cursor.getString(_cursorIndexOfSearchMark));
        _item.setCustomTxt6(_cursor.getString(_cursorIndexOfCustomTxt6));
        _item.setCustomTxt7(_cursor.getString(_cursorIndexOfCustomTxt7));
        _item.setCustomTxt8(_cursor.getString(_cursorIndexOfCustomTxt8));
        _item.setCustomTxt9(_cursor.getString(_cursorIndexOfCustomTxt9));
        _item.setCustomTxt10(_cursor.getString(_cursorIndexOfCustomTxt10));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close the cursor before releasing the statement back to the pool, so the pooled statement
      // is never handed out again while a cursor on it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose file_name equals the argument, in no stated order. The result is a
   * list because nothing here limits file_name to one row.
   */
  @Override
  public List<Video> findByFileName(final String fileName) {
    // In SQLite, "==" means the same as "=". Because NULL is never equal to anything in SQL,
    // passing a null fileName matches no rows and returns an empty list.
    final String _sql = "SELECT * from t_video where file_name == ?";
    // The 1 is the number of "?" placeholders in the SQL. It must change if placeholders are
    // added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1, not 0, and follow the order of the "?" marks in the SQL.
    int _argIndex = 1;
    // A null argument has to be bound with bindNull, because bindString cannot take null.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Binding is finished before the transaction check and the query, so the statement is complete
    // when it runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These are the same name-based lookups as in findAllOrderByIdDesc. Both methods must be
      // updated together when a column is added to Video, or one of them will leave the new field
      // unset.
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
      // One row gives a list of size one. No match gives an empty list, not null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setLng(_cursor.getString(_cursorIndexOfLng));
        _item.setLat(_cursor.getString(_cursorIndexOfLat));
        _item.setAlt(_cursor.getString(_cursorIndexOfAlt));
        _item.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item.setAddrRef(_cursor.getString(_cursorIndexOfAddrRef));
        _item.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item.setTown(_cursor.getString(_cursorIndexOfTown));
        _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
        _item.setStreetNum(_cursor.getString(_cursorIndexOfStreetNum));
        _item.setPart(_cursor.getInt(_cursorIndexOfPart));
        _item.setPartTxt(_cursor.getString(_cursorIndexOfPartTxt));
        _item.setCustomTxt1(_cursor.getString(_cursorIndexOfCustomTxt1));
        _item.setCustomTxt2(_cursor.getString(_cursorIndexOfCustomTxt2));
        _item.setCustomTxt3(_cursor.getString(_cursorIndexOfCustomTxt3));
        _item.setCustomTxt4(_cursor.getString(_cursorIndexOfCustomTxt4));
        _item.setCustomTxt5(_cursor.getString(_cursorIndexOfCustomTxt5));
        _item.setProject1Txt(_cursor.getString(_cursorIndexOfProject1Txt));
        _item.setProject2Txt(_cursor.getString(_cursorIndexOfProject2Txt));
        _item.setProject3Txt(_cursor.getString(_cursorIndexOfProject3Txt));
        _item.setProject4Txt(_cursor.getString(_cursorIndexOfProject4Txt));
        _item.setProject5Txt(_cursor.getString(_cursorIndexOfProject5Txt));
        _item.setProject6Txt(_cursor.getString(_cursorIndexOfProject6Txt));
        _item.setProject7Txt(_cursor.getString(_cursorIndexOfProject7Txt));
        _item.setProject8Txt(_cursor.getString(_cursorIndexOfProject8Txt));
        _item.setProjectTxt(_cursor.getString(_cursorIndexOfProjectTxt));
        _item.setSubProjectTxt(_cursor.getString(_cursorIndexOfSubProjectTxt));
        _item.setIsRecordUpload(_cursor.getInt(_cursorIndexOfIsRecordUpload));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        final Long _tmpPos;
        // As above, pos keeps NULL as null, unlike the primitive columns.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        final Date _tmpDelDate;
        _tmpDelDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
        _item.setDelDate(_tmpDelDate);
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setSearchMark(_cursor.getString(_cursorIndexOfSearchMark));
        _item.setCustomTxt6(_cursor.getString(_cursorIndexOfCustomTxt6));
        _item.setCustomTxt7(_cursor.getString(_cursorIndexOfCustomTxt7));
        _item.setCustomTxt8(_cursor.getString(_cursorIndexOfCustomTxt8));
        _item.setCustomTxt9(_cursor.getString(_cursorIndexOfCustomTxt9));
        _item.setCustomTxt10(_cursor.getString(_cursorIndexOfCustomTxt10));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
