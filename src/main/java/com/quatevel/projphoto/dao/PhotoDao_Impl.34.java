package com.quatevel.projphoto.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every query method in this class runs on the RoomDatabase held in __db, so no connection or
 * cursor is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  /**
   * Finds the photos of a user with the given delete flag and maps each row onto a Photo.
   */
  @Override
  public List<Photo> findByUserIdAndIsDelete(final long userId, final int isDel) {
    // In SQLite "==" means the same as "=". Because the query selects "*", rows are read by column
    // name further down, never by position.
    final String _sql = "select * from t_photo where user_id == ? and is_del == ?";
    // The argument count 2 must match the number of "?" placeholders. The statement comes from a
    // shared pool and must go back through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1, following the order of the placeholders: 1 is user_id, 2 is is_del.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // isDel is widened from int to long for binding, so a value of 1 is compared as the integer 1.
    _statement.bindLong(_argIndex, isDel);
    // This throws if it is called inside a suspending transaction, where a blocking query on this
    // thread could deadlock. Keep it before the query runs.
    __db.assertNotSuspendingTransaction();
    // The false flag means no cancellation signal is attached. The query cannot be cancelled once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once, outside the row loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from t_photo, so renaming or dropping a
      // column fails here before any row is read.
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
      final int _cursorIndexOfProj1Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_txt");
      final int _cursorIndexOfProj2Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_txt");
      final int _cursorIndexOfProj3Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_txt");
      final int _cursorIndexOfProj4Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_txt");
      final int _cursorIndexOfProj5Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_txt");
      final int _cursorIndexOfProj6Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_txt");
      final int _cursorIndexOfProj7Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_txt");
      final int _cursorIndexOfProj8Txt = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_txt");
      // proj_txt is a separate column from proj1_txt through proj8_txt and maps to setProjectTxt,
      // not to one of the numbered setters.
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
      // The list is sized from the row count. When nothing matches, it stays empty and is returned
      // as an empty list, never null.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads every row in order and returns
      // false once they run out.
      while(_cursor.moveToNext()) {
        final Photo _item;
        _item = new Photo();
        // On an Android SQLite cursor, getLong returns 0 for a NULL column. A NULL id, project id
        // or user id therefore reaches the Photo as 0, not as an absent value.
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
        // is_project_update is read as a long, while the other is_* flags below are read with
        // getInt.
        _item.setIsProjectUpdate(_cursor.getLong(_cursorIndexOfIsProjectUpdate));
        final Date _tmpCreateDate;
        final String _tmp;
        // getString returns null for a NULL column, and that null is passed to
        // DateConverter.revertDate unchanged. The same holds for update_date and del_date below.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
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
        // getInt keeps only an int-sized value, so a stored number outside the int range does not
        // come through intact.
        _item.setPart(_cursor.getInt(_cursorIndexOfPart));
        _item.setPartTxt(_cursor.getString(_cursorIndexOfPartTxt));
        _item.setCustomTxt1(_cursor.getString(_cursorIndexOfCustomTxt1));
        _item.setCustomTxt2(_cursor.getString(_cursorIndexOfCustomTxt2));
        _item.setCustomTxt3(_cursor.getString(_cursorIndexOfCustomTxt3));
        _item.setCustomTxt4(_cursor.getString(_cursorIndexOfCustomTxt4));
        _item.setCustomTxt5(_cursor.getString(_cursorIndexOfCustomTxt5));
        _item.setProject1Txt(_cursor.getString(_cursorIndexOfProj1Txt));
        _item.setProject2Txt(_cursor.getString(_cursorIndexOfProj2Txt));
        _item.setProject3Txt(_cursor.getString(_cursorIndexOfProj3Txt));
        _item.setProject4Txt(_cursor.getString(_cursorIndexOfProj4Txt));
        _item.setProject5Txt(_cursor.getString(_cursorIndexOfProj5Txt));
        _item.setProject6Txt(_cursor.getString(_cursorIndexOfProj6Txt));
        _item.setProject7Txt(_cursor.getString(_cursorIndexOfProj7Txt));
        _item.setProject8Txt(_cursor.getString(_cursorIndexOfProj8Txt));
        _item.setProjectTxt(_cursor.getString(_cursorIndexOfProjTxt));
        _item.setSubProjectTxt(_cursor.getString(_cursorIndexOfSubProjTxt));
        _item.setIsRecordUpload(_cursor.getInt(_cursorIndexOfIsRecordUpload));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // pos is the only numeric column checked for NULL first. A missing position stays null
        // instead of collapsing to 0 the way the getLong and getInt columns do.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item.setPos(_tmpPos);
        // The is_del value read back always equals the isDel argument, because the WHERE clause
        // filters on it.
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        final Date _tmpDelDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
        _item.setDelDate(_tmpDelDate);
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        // Likewise, user_id always equals the userId argument for every returned row.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen on every exit, including when a
      // column lookup throws. The statement must not be used after release because the pool may
      // hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

}
