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
 * Room implementation of the video queries that return user videos ordered by street,
 * including the variant filtered by a create-date range. Each query maps cursor columns
 * onto Video objects.
 */
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  /**
   * Loads all rows of t_video that belong to userId and have is_del equal to 0, sorted by street
   * from highest to lowest. If nothing matches, the result is an empty list, never null.
   */
  @Override
  public List<Video> findByAllOrderByStreetDesc(final long userId) {
    // Returns only the user's rows whose is_del is 0. Sorting is by street, highest first. SQLite
    // ranks NULL below every value, so rows with no street come last. Rows with the same street
    // have no fixed order between them.
    final String _sql = "SELECT * from t_video where user_id = ? and is_del=0 order by street DESC";
    // The argument count passed to acquire must equal the number of placeholders in the SQL, here
    // 1. The statement comes from a shared pool and is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Room's check that this blocking query is not being run from inside a suspending transaction.
    // It runs before the query so the misuse fails at once.
    __db.assertNotSuspendingTransaction();
    // From here on the cursor is open. Every path out of the method, including a failed column
    // lookup, reaches the finally block that closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, not assumed from SELECT *, so the mapping
      // still works if the table's column order changes. Each lookup throws if a column is
      // missing, so a renamed or removed column fails here before any row is read.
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
      // The list is sized from the row count up front so it does not grow inside the loop.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        // Dates are stored as text and turned into Date by DateConverter.revertDate. create_date,
        // update_date and del_date all go through this same path, so a change to the stored format
        // must stay in line with that converter.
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
        // pos is the only nullable numeric field read here. Cursor.getLong returns 0 for a NULL
        // column, so the isNull check is what keeps "no position" apart from position 0. The other
        // getLong and getInt reads have no such check, and a NULL in those columns arrives as 0.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // del_date is read even though the query only returns rows with is_del equal to 0, so the
        // full Video object is always filled in.
        final Date _tmpDelDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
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

  /**
   * Same rows and mapping as findByAllOrderByStreetDesc, narrowed to create_date between
   * startDateStr and endDateStr, both ends included. The date strings go into the query as given,
   * with no parsing or checks here.
   */
  @Override
  public List<Video> findByCreateDateBetweenOrderByStreetDesc(final long userId, final String startDateStr,
      final String endDateStr) {
    // Rows must have is_del equal to 0 and a create_date between the two bounds, both bounds
    // inclusive. The bounds are bound as text, so SQLite compares create_date as text rather than
    // as time. The range only follows time order when the stored create_date text and both bounds
    // use the same format and that format sorts the same way as time. A bound written in a
    // different layout can silently include or drop rows.
    final String _sql = "SELECT * from t_video where user_id = ? and is_del=0 and create_date >= ? and create_date <= ? order by street DESC";
    // Three placeholders, so three arguments. Binding indexes start at 1, in the order user_id,
    // start date, end date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null bound is bound as SQL NULL. Any comparison with NULL is never true, so a null start
    // or end date makes the query return an empty list instead of dropping that side of the range.
    if (startDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDateStr);
    }
    _argIndex = 3;
    if (endDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDateStr);
    }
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
      // Same up-front sizing and per-row mapping as findByAllOrderByStreetDesc. Any field added to
      // Video has to be mapped in both methods, or the two queries will return objects filled in
      // differently.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Video _item;
        _item = new Video();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setProjId(_cursor.getLong(_cursorIndexOfProjId));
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
        // Same null check as in findByAllOrderByStreetDesc, so a NULL pos comes back as null and
        // not as 0.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        final Date _tmpDelDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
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
