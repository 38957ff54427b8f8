package com.quatevel.projphoto.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of PhotoDao that runs the SQL on the held database and maps each
 * cursor row to a Photo by hand.
 */
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  /**
   * Returns the user's photos in one team that are not soft-deleted, as a new list. It is empty,
   * never null, when nothing matches.
   */
  @Override
  public List<Photo> findByUserIdAndTeamIdOrderByStreetDesc(final long userId, final long teamId) {
    // Rows with is_del other than 0 are left out, so soft-deleted photos never appear here. SQLite
    // sorts NULL below any value, so photos with no street come last in DESC order.
    final String _sql = "SELECT * from t_photo where user_id = ? and team_id = ? and is_del=0 order by street DESC";
    // The statement comes from a shared pool sized for the two placeholders. It must be released
    // in the finally block, or the pooled object is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, so userId fills the first ? and teamId the second. Swapping
    // them would silently query the wrong user and team.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    // This fails fast if called inside a suspending Room transaction, where a blocking query on
    // this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // The third argument false asks DBUtil not to copy the result into memory first, so the cursor
    // reads rows from the database as it moves.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop, rather than per row. With SELECT *,
      // every named column must exist in t_photo, or getColumnIndexOrThrow throws before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfProj2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_id");
      final int _cursorIndexOfProj3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_id");
      final int _cursorIndexOfProj4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_id");
      final int _cursorIndexOfProj5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_id");
      final int _cursorIndexOfProj6Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_id");
      final int _cursorIndexOfProj7Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_id");
      final int _cursorIndexOfProj8Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_id");
      final int _cursorIndexOfProj9Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj9_id");
      final int _cursorIndexOfProj10Id = CursorUtil.getColumnIndexOrThrow(_cursor, "proj10_id");
      final int _cursorIndexOfIsProjectUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project_update");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOriginLng = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_lng");
      final int _cursorIndexOfOriginLat = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_lat");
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
      final int _cursorIndexOfIsExample = CursorUtil.getColumnIndexOrThrow(_cursor, "is_example");
      final int _cursorIndexOfCustomTxt6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_6");
      final int _cursorIndexOfCustomTxt7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_7");
      final int _cursorIndexOfCustomTxt8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_8");
      final int _cursorIndexOfCustomTxt9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_9");
      final int _cursorIndexOfCustomTxt10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_10");
      final int _cursorIndexOfMarkRect = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_rect");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_condition");
      final int _cursorIndexOfWeatherDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_degree");
      final int _cursorIndexOfWeatherWind = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_wind");
      final int _cursorIndexOfWeatherHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_humidity");
      final int _cursorIndexOfMarkRect1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_rect_1");
      final int _cursorIndexOfMarkRect2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_rect_2");
      final int _cursorIndexOfMarkRect3 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_rect_3");
      final int _cursorIndexOfMarkRect4 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_rect_4");
      final int _cursorIndexOfMarkFileName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_file_name_1");
      final int _cursorIndexOfMarkFileName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_file_name_2");
      final int _cursorIndexOfMarkFileName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_file_name_3");
      final int _cursorIndexOfMarkFileName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_file_name_4");
      final int _cursorIndexOfMarkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_info");
      final int _cursorIndexOfTmpSrcFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tmp_src_file");
      final int _cursorIndexOfAngleTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_txt");
      final int _cursorIndexOfUploadDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_desc");
      // The list is sized from the row count so adding every row does not grow it. A count of 0
      // yields an empty list.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      // moveToNext starts before the first row, so no row is skipped, and it returns false at the
      // end.
      while(_cursor.moveToNext()) {
        final Photo _item;
        _item = new Photo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        _item.setProj2Id(_cursor.getLong(_cursorIndexOfProj2Id));
        _item.setProj3Id(_cursor.getLong(_cursorIndexOfProj3Id));
        _item.setProj4Id(_cursor.getLong(_cursorIndexOfProj4Id));
        _item.setProj5Id(_cursor.getLong(_cursorIndexOfProj5Id));
        _item.setProj6Id(_cursor.getLong(_cursorIndexOfProj6Id));
        _item.setProj7Id(_cursor.getLong(_cursorIndexOfProj7Id));
        _item.setProj8Id(_cursor.getLong(_cursorIndexOfProj8Id));
        _item.setProj9Id(_cursor.getLong(_cursorIndexOfProj9Id));
        _item.setProj10Id(_cursor.getLong(_cursorIndexOfProj10Id));
        _item.setIsProjectUpdate(_cursor.getLong(_cursorIndexOfIsProjectUpdate));
        // Dates are stored as strings and turned back into date values through DateConverter.
        // create_date, update_date and del_date all use it.
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setOriginLng(_cursor.getString(_cursorIndexOfOriginLng));
        _item.setOriginLat(_cursor.getString(_cursorIndexOfOriginLat));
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
        // part is read as int while the id columns are read as long. A stored value outside the
        // int range would not survive this read.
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
        // pos is the only column checked for NULL, so a missing position reaches Photo as null
        // rather than as a number. The other numeric columns are read directly and get no such
        // distinction.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // del_date is read for every row even though only is_del=0 rows are returned.
        _item.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setSearchMark(_cursor.getString(_cursorIndexOfSearchMark));
        _item.setIsExample(_cursor.getInt(_cursorIndexOfIsExample));
        _item.setCustomTxt6(_cursor.getString(_cursorIndexOfCustomTxt6));
        _item.setCustomTxt7(_cursor.getString(_cursorIndexOfCustomTxt7));
        _item.setCustomTxt8(_cursor.getString(_cursorIndexOfCustomTxt8));
        _item.setCustomTxt9(_cursor.getString(_cursorIndexOfCustomTxt9));
        _item.setCustomTxt10(_cursor.getString(_cursorIndexOfCustomTxt10));
        _item.setMarkRect(_cursor.getString(_cursorIndexOfMarkRect));
        _item.setWeather(_cursor.getString(_cursorIndexOfWeather));
        _item.setWeatherCondition(_cursor.getString(_cursorIndexOfWeatherCondition));
        _item.setWeatherDegree(_cursor.getString(_cursorIndexOfWeatherDegree));
        _item.setWeatherWind(_cursor.getString(_cursorIndexOfWeatherWind));
        _item.setWeatherHumidity(_cursor.getString(_cursorIndexOfWeatherHumidity));
        _item.setMarkRect1(_cursor.getString(_cursorIndexOfMarkRect1));
        _item.setMarkRect2(_cursor.getString(_cursorIndexOfMarkRect2));
        _item.setMarkRect3(_cursor.getString(_cursorIndexOfMarkRect3));
        _item.setMarkRect4(_cursor.getString(_cursorIndexOfMarkRect4));
        _item.setMarkFileName1(_cursor.getString(_cursorIndexOfMarkFileName1));
        _item.setMarkFileName2(_cursor.getString(_cursorIndexOfMarkFileName2));
        _item.setMarkFileName3(_cursor.getString(_cursorIndexOfMarkFileName3));
        _item.setMarkFileName4(_cursor.getString(_cursorIndexOfMarkFileName4));
        _item.setMarkInfo(_cursor.getString(_cursorIndexOfMarkInfo));
        _item.setTmpSrcFile(_cursor.getString(_cursorIndexOfTmpSrcFile));
        _item.setAngleTxt(_cursor.getString(_cursorIndexOfAngleTxt));
        _item.setUploadDesc(_cursor.getString(_cursorIndexOfUploadDesc));
        // Rows are added in cursor order, which keeps the street DESC ordering from the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so nothing is still
      // reading from the statement's result when it is reused.
      _cursor.close();
      _statement.release();
    }
  }
}
