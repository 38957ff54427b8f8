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

public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  // Reads one page of a user's photos with the given delete flag, newest deletion first,
  // and maps each row to a Photo.
  @Override
  public List<Photo> findByUserIdAndIsDeleteOrderByDelDateDesc(long userId, int isDelete, int pageSize,
      int offset) {
    // This is offset paging, and the caller computes the offset. For example, with pageSize 20,
    // the third page (index 2) needs offset 40. SQLite treats a negative LIMIT as no upper bound,
    // so a negative pageSize returns every remaining row. Rows that share the same del_date have
    // no defined order among themselves, so such rows can repeat or be skipped across pages.
    // del_date is sorted as stored, so "newest first" holds only if DateConverter's stored form
    // sorts in time order.
    final String _sql = "SELECT * from t_photo where user_id = ? and is_del=? order by del_date DESC limit ? offset ?";
    // The argument count of 4 must match the four placeholders in _sql. The statement comes from a
    // shared pool and has to go back through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind indexes are 1-based and follow the order of the placeholders: user_id, is_del, limit,
    // offset. Reordering the SQL means renumbering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDelete);
    _argIndex = 3;
    // pageSize and offset are widened from int to long here. This keeps them within range, but it
    // does not reject negative values.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // Room fails this call if it runs inside a suspending transaction on this thread. The blocking
    // query must stay outside coroutine transactions.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, so it stays open against the database until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop, instead of once per row.
      // getColumnIndexOrThrow throws if t_photo lacks any of these names. Renaming a column
      // therefore fails the whole query, not just the one field.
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
      // The list is sized from the row count up front. When no rows match, the result is an empty
      // list, never null.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      // Each pass reads exactly one row into a new Photo. Nothing is carried over between rows
      // except the column positions.
      while(_cursor.moveToNext()) {
        final Photo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        final long _tmpProj2Id;
        _tmpProj2Id = _cursor.getLong(_cursorIndexOfProj2Id);
        final long _tmpProj3Id;
        _tmpProj3Id = _cursor.getLong(_cursorIndexOfProj3Id);
        final long _tmpProj4Id;
        _tmpProj4Id = _cursor.getLong(_cursorIndexOfProj4Id);
        final long _tmpProj5Id;
        _tmpProj5Id = _cursor.getLong(_cursorIndexOfProj5Id);
        final long _tmpProj6Id;
        _tmpProj6Id = _cursor.getLong(_cursorIndexOfProj6Id);
        final long _tmpProj7Id;
        _tmpProj7Id = _cursor.getLong(_cursorIndexOfProj7Id);
        final long _tmpProj8Id;
        _tmpProj8Id = _cursor.getLong(_cursorIndexOfProj8Id);
        final long _tmpProj9Id;
        _tmpProj9Id = _cursor.getLong(_cursorIndexOfProj9Id);
        final long _tmpProj10Id;
        _tmpProj10Id = _cursor.getLong(_cursorIndexOfProj10Id);
        final long _tmpIsProjectUpdate;
        // is_project_update is read as a long even though the other flag columns are read as int.
        // The type must match setIsProjectUpdate.
        _tmpIsProjectUpdate = _cursor.getLong(_cursorIndexOfIsProjectUpdate);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // The date columns are stored as strings and turned back into Date only through
        // DateConverter. Whatever that converter returns for a NULL or unparsable string is what
        // the Photo receives.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpOriginLng;
        _tmpOriginLng = _cursor.getString(_cursorIndexOfOriginLng);
        final String _tmpOriginLat;
        _tmpOriginLat = _cursor.getString(_cursorIndexOfOriginLat);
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
        // part is read as an int, while part_txt next to it is read as text. These are two
        // separate columns, not a number and its label in the same field.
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
        final String _tmpProj1Txt;
        _tmpProj1Txt = _cursor.getString(_cursorIndexOfProj1Txt);
        final String _tmpProj2Txt;
        _tmpProj2Txt = _cursor.getString(_cursorIndexOfProj2Txt);
        final String _tmpProj3Txt;
        _tmpProj3Txt = _cursor.getString(_cursorIndexOfProj3Txt);
        final String _tmpProj4Txt;
        _tmpProj4Txt = _cursor.getString(_cursorIndexOfProj4Txt);
        final String _tmpProj5Txt;
        _tmpProj5Txt = _cursor.getString(_cursorIndexOfProj5Txt);
        final String _tmpProj6Txt;
        _tmpProj6Txt = _cursor.getString(_cursorIndexOfProj6Txt);
        final String _tmpProj7Txt;
        _tmpProj7Txt = _cursor.getString(_cursorIndexOfProj7Txt);
        final String _tmpProj8Txt;
        _tmpProj8Txt = _cursor.getString(_cursorIndexOfProj8Txt);
        final String _tmpProjTxt;
        _tmpProjTxt = _cursor.getString(_cursorIndexOfProjTxt);
        final String _tmpSubProjTxt;
        _tmpSubProjTxt = _cursor.getString(_cursorIndexOfSubProjTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        // _tmpPos is declared as Long rather than long so that the null branch below compiles.
        // Changing it to a primitive would lose the NULL case.
        final Long _tmpPos;
        // pos is the only column read into a boxed Long, with an explicit NULL check first. A NULL
        // pos therefore reaches the Photo as null instead of a number. Every other numeric column
        // is read through a primitive getter with no such check, so a NULL in those columns cannot
        // be told apart from a stored value once it is in the Photo.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDelDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        // del_date goes through the same converter as the other dates. Rows that were never
        // deleted may carry whatever del_date the converter gives for their stored value, and they
        // still sort by it.
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        final int _tmpIsExample;
        _tmpIsExample = _cursor.getInt(_cursorIndexOfIsExample);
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
        final String _tmpMarkRect;
        _tmpMarkRect = _cursor.getString(_cursorIndexOfMarkRect);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        final String _tmpWeatherCondition;
        _tmpWeatherCondition = _cursor.getString(_cursorIndexOfWeatherCondition);
        final String _tmpWeatherDegree;
        _tmpWeatherDegree = _cursor.getString(_cursorIndexOfWeatherDegree);
        final String _tmpWeatherWind;
        _tmpWeatherWind = _cursor.getString(_cursorIndexOfWeatherWind);
        final String _tmpWeatherHumidity;
        _tmpWeatherHumidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
        final String _tmpMarkRect1;
        _tmpMarkRect1 = _cursor.getString(_cursorIndexOfMarkRect1);
        final String _tmpMarkRect2;
        _tmpMarkRect2 = _cursor.getString(_cursorIndexOfMarkRect2);
        final String _tmpMarkRect3;
        _tmpMarkRect3 = _cursor.getString(_cursorIndexOfMarkRect3);
        final String _tmpMarkRect4;
        _tmpMarkRect4 = _cursor.getString(_cursorIndexOfMarkRect4);
        final String _tmpMarkFileName1;
        _tmpMarkFileName1 = _cursor.getString(_cursorIndexOfMarkFileName1);
        final String _tmpMarkFileName2;
        _tmpMarkFileName2 = _cursor.getString(_cursorIndexOfMarkFileName2);
        final String _tmpMarkFileName3;
        _tmpMarkFileName3 = _cursor.getString(_cursorIndexOfMarkFileName3);
        final String _tmpMarkFileName4;
        _tmpMarkFileName4 = _cursor.getString(_cursorIndexOfMarkFileName4);
        final String _tmpMarkInfo;
        _tmpMarkInfo = _cursor.getString(_cursorIndexOfMarkInfo);
        final String _tmpTmpSrcFile;
        _tmpTmpSrcFile = _cursor.getString(_cursorIndexOfTmpSrcFile);
        final String _tmpAngleTxt;
        _tmpAngleTxt = _cursor.getString(_cursorIndexOfAngleTxt);
        final String _tmpUploadDesc;
        _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        // The Photo is built empty and then filled only through setters, so every column must have
        // a matching setter. A column with no setter would be read and then dropped.
        _item = new Photo();
        _item.setId(_tmpId);
        _item.setFileName(_tmpFileName);
        _item.setProjId(_tmpProjId);
        _item.setProj2Id(_tmpProj2Id);
        _item.setProj3Id(_tmpProj3Id);
        _item.setProj4Id(_tmpProj4Id);
        _item.setProj5Id(_tmpProj5Id);
        _item.setProj6Id(_tmpProj6Id);
        _item.setProj7Id(_tmpProj7Id);
        _item.setProj8Id(_tmpProj8Id);
        _item.setProj9Id(_tmpProj9Id);
        _item.setProj10Id(_tmpProj10Id);
        // Set in the same order the columns were read. The order has no effect beyond readability,
        // because each setter takes its own local.
        _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        _item.setCreateDate(_tmpCreateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setUuid(_tmpUuid);
        _item.setOriginLng(_tmpOriginLng);
        _item.setOriginLat(_tmpOriginLat);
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
        // The proj1_txt through proj8_txt columns go to setProject1Txt through setProject8Txt. The
        // setter names differ from the column names, so a search by column name will not find
        // them.
        _item.setProject1Txt(_tmpProj1Txt);
        _item.setProject2Txt(_tmpProj2Txt);
        _item.setProject3Txt(_tmpProj3Txt);
        _item.setProject4Txt(_tmpProj4Txt);
        _item.setProject5Txt(_tmpProj5Txt);
        _item.setProject6Txt(_tmpProj6Txt);
        _item.setProject7Txt(_tmpProj7Txt);
        _item.setProject8Txt(_tmpProj8Txt);
        // proj_txt and sub_proj_txt feed setProjectTxt and setSubProjectTxt. These are separate
        // from the numbered project texts above.
        _item.setProjectTxt(_tmpProjTxt);
        _item.setSubProjectTxt(_tmpSubProjTxt);
        _item.setIsRecordUpload(_tmpIsRecordUpload);
        _item.setIsUpload(_tmpIsUpload);
        // This passes the possibly null Long straight through, so setPos must accept null.
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIsDel);
        _item.setDelDate(_tmpDelDate);
        _item.setCreateUserId(_tmpCreateUserId);
        _item.setUserId(_tmpUserId);
        _item.setTeamId(_tmpTeamId);
        _item.setSearchMark(_tmpSearchMark);
        _item.setIsExample(_tmpIsExample);
        _item.setCustomTxt6(_tmpCustomTxt6);
        _item.setCustomTxt7(_tmpCustomTxt7);
        _item.setCustomTxt8(_tmpCustomTxt8);
        _item.setCustomTxt9(_tmpCustomTxt9);
        _item.setCustomTxt10(_tmpCustomTxt10);
        _item.setMarkRect(_tmpMarkRect);
        _item.setWeather(_tmpWeather);
        _item.setWeatherCondition(_tmpWeatherCondition);
        _item.setWeatherDegree(_tmpWeatherDegree);
        _item.setWeatherWind(_tmpWeatherWind);
        _item.setWeatherHumidity(_tmpWeatherHumidity);
        _item.setMarkRect1(_tmpMarkRect1);
        _item.setMarkRect2(_tmpMarkRect2);
        _item.setMarkRect3(_tmpMarkRect3);
        _item.setMarkRect4(_tmpMarkRect4);
        _item.setMarkFileName1(_tmpMarkFileName1);
        _item.setMarkFileName2(_tmpMarkFileName2);
        _item.setMarkFileName3(_tmpMarkFileName3);
        _item.setMarkFileName4(_tmpMarkFileName4);
        _item.setMarkInfo(_tmpMarkInfo);
        _item.setTmpSrcFile(_tmpTmpSrcFile);
        _item.setAngleTxt(_tmpAngleTxt);
        _item.setUploadDesc(_tmpUploadDesc);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but it holds plain Photo objects, so
      // closing the cursor afterwards does not affect them.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The statement goes back to the pool
      // for reuse, and it must not be touched after release().
      _cursor.close();
      _statement.release();
    }
  }
}
