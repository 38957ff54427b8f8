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
 * This Room DAO implementation reads t_photo rows and maps every column onto a Photo. The SQL
 * column names below must stay in step with the table schema and with the Photo setters.
 */
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  // Looks up photos by project id and deletion flag and maps each result row to a Photo.
  @Override
  public List<Photo> findByProjIdAndIsDel(final long projId, final int isDel) {
    // Both conditions must hold, so rows from the same project with a different is_del value are
    // left out. No ORDER BY is given, so the list order is whatever SQLite returns and should not
    // be relied on.
    final String _sql = "SELECT * from t_photo where proj_id == ? and is_del == ?";
    // The second argument is the number of bound parameters. It must equal the number of ?
    // placeholders in the SQL, which is 2 here. The statement comes from a shared pool and has to
    // be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0, and follow the order of the placeholders: proj_id first,
    // then is_del.
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // isDel is an int but is bound as a long, so it is widened with no change in value. It is
    // compared with is_del exactly, so callers pass the same numeric flag values that are stored
    // in the table.
    _statement.bindLong(_argIndex, isDel);
    // This throws if the calling thread is inside a suspending transaction. Running this blocking
    // query there could deadlock, so it is rejected early instead.
    __db.assertNotSuspendingTransaction();
    // With false the cursor is used as returned and not copied into memory first. Rows are read
    // one at a time while the cursor stays open, and it must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Because the query uses SELECT *, every column looked up here must exist in t_photo.
      // getColumnIndexOrThrow throws as soon as one is missing, so renaming or dropping a column
      // breaks this method before any row is read. The lookups run once, outside the row loop, so
      // each row only does indexed reads.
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
      // The list is sized from the row count up front. When nothing matches, the count is 0 and
      // the method returns an empty list, never null.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one. The loop ends
      // when the rows run out, and an empty result skips it entirely.
      while(_cursor.moveToNext()) {
        final Photo _item;
        // A new Photo is built for each row. Fields not listed below keep whatever defaults Photo
        // gives them.
        _item = new Photo();
        final long _tmpId;
        // Primitive long and int columns have no null check. A NULL stored in any of them arrives
        // in the Photo as 0, so a stored 0 and a missing value look the same. To keep the
        // difference, use the isNull pattern shown for pos.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileName;
        // getString returns null for a NULL column, so nullable text fields such as file name,
        // address parts, custom texts, mark data and weather come through as null rather than an
        // empty string.
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpProj2Id;
        _tmpProj2Id = _cursor.getLong(_cursorIndexOfProj2Id);
        _item.setProj2Id(_tmpProj2Id);
        final long _tmpProj3Id;
        _tmpProj3Id = _cursor.getLong(_cursorIndexOfProj3Id);
        _item.setProj3Id(_tmpProj3Id);
        final long _tmpProj4Id;
        _tmpProj4Id = _cursor.getLong(_cursorIndexOfProj4Id);
        _item.setProj4Id(_tmpProj4Id);
        final long _tmpProj5Id;
        _tmpProj5Id = _cursor.getLong(_cursorIndexOfProj5Id);
        _item.setProj5Id(_tmpProj5Id);
        final long _tmpProj6Id;
        _tmpProj6Id = _cursor.getLong(_cursorIndexOfProj6Id);
        _item.setProj6Id(_tmpProj6Id);
        final long _tmpProj7Id;
        _tmpProj7Id = _cursor.getLong(_cursorIndexOfProj7Id);
        _item.setProj7Id(_tmpProj7Id);
        final long _tmpProj8Id;
        _tmpProj8Id = _cursor.getLong(_cursorIndexOfProj8Id);
        _item.setProj8Id(_tmpProj8Id);
        final long _tmpProj9Id;
        _tmpProj9Id = _cursor.getLong(_cursorIndexOfProj9Id);
        _item.setProj9Id(_tmpProj9Id);
        final long _tmpProj10Id;
        _tmpProj10Id = _cursor.getLong(_cursorIndexOfProj10Id);
        _item.setProj10Id(_tmpProj10Id);
        final long _tmpIsProjectUpdate;
        // is_project_update is read as a long, unlike the other flag columns, which are read as
        // ints. The read type must match the setter's parameter type on Photo.
        _tmpIsProjectUpdate = _cursor.getLong(_cursorIndexOfIsProjectUpdate);
        _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        final Date _tmpCreateDate;
        // create_date, update_date and del_date are stored as text and turned into Date objects by
        // DateConverter.revertDate. Whatever string form that converter parses is the form the
        // rows must hold. A NULL column is passed straight to it, so its null handling decides
        // what these fields become.
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpOriginLng;
        _tmpOriginLng = _cursor.getString(_cursorIndexOfOriginLng);
        _item.setOriginLng(_tmpOriginLng);
        final String _tmpOriginLat;
        _tmpOriginLat = _cursor.getString(_cursorIndexOfOriginLat);
        _item.setOriginLat(_tmpOriginLat);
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
        // part, is_record_upload, is_upload, is_del and is_example are read with getInt. A stored
        // value outside int range is narrowed. A NULL reads as 0, the same as a stored 0.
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
        // pos is the only column mapped to a boxed Long. The isNull check is what keeps a stored
        // NULL as null in the Photo. A plain getLong would turn NULL into 0, and callers could not
        // tell "no position" from position 0.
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
        _tmpDelDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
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
        final int _tmpIsExample;
        _tmpIsExample = _cursor.getInt(_cursorIndexOfIsExample);
        _item.setIsExample(_tmpIsExample);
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
        final String _tmpMarkRect;
        _tmpMarkRect = _cursor.getString(_cursorIndexOfMarkRect);
        _item.setMarkRect(_tmpMarkRect);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final String _tmpWeatherCondition;
        _tmpWeatherCondition = _cursor.getString(_cursorIndexOfWeatherCondition);
        _item.setWeatherCondition(_tmpWeatherCondition);
        final String _tmpWeatherDegree;
        _tmpWeatherDegree = _cursor.getString(_cursorIndexOfWeatherDegree);
        _item.setWeatherDegree(_tmpWeatherDegree);
        final String _tmpWeatherWind;
        _tmpWeatherWind = _cursor.getString(_cursorIndexOfWeatherWind);
        _item.setWeatherWind(_tmpWeatherWind);
        final String _tmpWeatherHumidity;
        _tmpWeatherHumidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
        _item.setWeatherHumidity(_tmpWeatherHumidity);
        final String _tmpMarkRect1;
        _tmpMarkRect1 = _cursor.getString(_cursorIndexOfMarkRect1);
        _item.setMarkRect1(_tmpMarkRect1);
        final String _tmpMarkRect2;
        _tmpMarkRect2 = _cursor.getString(_cursorIndexOfMarkRect2);
        _item.setMarkRect2(_tmpMarkRect2);
        final String _tmpMarkRect3;
        _tmpMarkRect3 = _cursor.getString(_cursorIndexOfMarkRect3);
        _item.setMarkRect3(_tmpMarkRect3);
        final String _tmpMarkRect4;
        _tmpMarkRect4 = _cursor.getString(_cursorIndexOfMarkRect4);
        _item.setMarkRect4(_tmpMarkRect4);
        final String _tmpMarkFileName1;
        _tmpMarkFileName1 = _cursor.getString(_cursorIndexOfMarkFileName1);
        _item.setMarkFileName1(_tmpMarkFileName1);
        final String _tmpMarkFileName2;
        _tmpMarkFileName2 = _cursor.getString(_cursorIndexOfMarkFileName2);
        _item.setMarkFileName2(_tmpMarkFileName2);
        final String _tmpMarkFileName3;
        _tmpMarkFileName3 = _cursor.getString(_cursorIndexOfMarkFileName3);
        _item.setMarkFileName3(_tmpMarkFileName3);
        final String _tmpMarkFileName4;
        _tmpMarkFileName4 = _cursor.getString(_cursorIndexOfMarkFileName4);
        _item.setMarkFileName4(_tmpMarkFileName4);
        final String _tmpMarkInfo;
        _tmpMarkInfo = _cursor.getString(_cursorIndexOfMarkInfo);
        _item.setMarkInfo(_tmpMarkInfo);
        final String _tmpTmpSrcFile;
        _tmpTmpSrcFile = _cursor.getString(_cursorIndexOfTmpSrcFile);
        _item.setTmpSrcFile(_tmpTmpSrcFile);
        final String _tmpAngleTxt;
        _tmpAngleTxt = _cursor.getString(_cursorIndexOfAngleTxt);
        _item.setAngleTxt(_tmpAngleTxt);
        final String _tmpUploadDesc;
        _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        _item.setUploadDesc(_tmpUploadDesc);
        _result.add(_item);
      }
      // Each Photo in the list is a new object that this method does not keep, so callers may
      // change them freely.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
