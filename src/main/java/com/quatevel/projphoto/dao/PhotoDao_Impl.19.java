package com.quatevel.projphoto.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PhotoDao on top of Room. Each query binds its arguments positionally and maps every
 * t_photo column onto a fresh Photo, row by row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  // The database that every query in this class runs against.
  private final RoomDatabase __db;

  // Returns photos of the given projects whose create_date lies within the inclusive text range,
  // excluding deleted rows. Results are ordered by street in descending order. The result is never
  // null; when nothing matches, the list is empty.
  @Override
  public List<Photo> findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(final List<Long> allProjId,
      final String startDateStr, final String endDateStr) {
    // The SQL text is built at call time because the number of placeholders in the in-list depends
    // on how many project ids are passed. A null list fails on size() before any query is
    // prepared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * ");
    _stringBuilder.append("from t_photo where proj_id in (");
    final int _inputSize = allProjId.size();
    // This appends one placeholder per list element, so the SQL and the bind count stay in step.
    // An empty list yields "in ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // create_date is compared as text against the bound strings, so the range is lexical. It only
    // selects the right dates if the caller passes the same string format that is stored, and that
    // format must sort in time order. Both bounds are inclusive.
    _stringBuilder.append(") and is_del=0 and create_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and create_date <= ");
    _stringBuilder.append("?");
    // SQLite sorts NULL below every value, so photos without a street come last in descending
    // order. Rows with equal streets have no defined order among themselves.
    _stringBuilder.append(" order by street DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholders written: one per project id plus the start
    // and end dates. For example, three ids give five arguments.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : allProjId) {
      // A null id binds SQL NULL, and an in-list comparison against NULL never matches a row. Null
      // entries therefore add nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The dates come after all project ids in the SQL, so their indices are shifted by the list
    // size. With three ids, the ids bind to 1 to 3, the start date to 4 and the end date to 5. The
    // explicit reassignment keeps this correct even if the loop above changes.
    _argIndex = 1 + _inputSize;
    // A null bound makes the comparison evaluate to NULL in SQL, so no row passes the date filter
    // at all. Null does not mean an open-ended range.
    if (startDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDateStr);
    }
    _argIndex = 2 + _inputSize;
    if (endDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDateStr);
    }
    // Room's guard against running this blocking query while a suspending transaction is in
    // progress. It throws instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The false argument means no CancellationSignal is attached. Once started, the query runs to
    // completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column is looked up by name and the lookup throws if one is absent. Because the
      // query is SELECT *, the t_photo table must contain all of these columns, so a schema change
      // that drops or renames one breaks this method at run time.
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
      // The cursor's row count is used as the initial capacity, so the list does not grow while
      // rows are read.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _photo;
        _photo = new Photo();
        // Primitive getters such as getLong and getInt return 0 for a SQL NULL. A NULL id, project
        // id, user id, team id or flag column therefore reads as 0 and cannot be told apart from a
        // stored 0.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _photo.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _photo.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _photo.setProjId(_tmpProjId);
        final long _tmpProj2Id;
        _tmpProj2Id = _cursor.getLong(_cursorIndexOfProj2Id);
        _photo.setProj2Id(_tmpProj2Id);
        final long _tmpProj3Id;
        _tmpProj3Id = _cursor.getLong(_cursorIndexOfProj3Id);
        _photo.setProj3Id(_tmpProj3Id);
        final long _tmpProj4Id;
        _tmpProj4Id = _cursor.getLong(_cursorIndexOfProj4Id);
        _photo.setProj4Id(_tmpProj4Id);
        final long _tmpProj5Id;
        _tmpProj5Id = _cursor.getLong(_cursorIndexOfProj5Id);
        _photo.setProj5Id(_tmpProj5Id);
        final long _tmpProj6Id;
        _tmpProj6Id = _cursor.getLong(_cursorIndexOfProj6Id);
        _photo.setProj6Id(_tmpProj6Id);
        final long _tmpProj7Id;
        _tmpProj7Id = _cursor.getLong(_cursorIndexOfProj7Id);
        _photo.setProj7Id(_tmpProj7Id);
        final long _tmpProj8Id;
        _tmpProj8Id = _cursor.getLong(_cursorIndexOfProj8Id);
        _photo.setProj8Id(_tmpProj8Id);
        final long _tmpProj9Id;
        _tmpProj9Id = _cursor.getLong(_cursorIndexOfProj9Id);
        _photo.setProj9Id(_tmpProj9Id);
        final long _tmpProj10Id;
        _tmpProj10Id = _cursor.getLong(_cursorIndexOfProj10Id);
        _photo.setProj10Id(_tmpProj10Id);
        final long _tmpIsProjectUpdate;
        _tmpIsProjectUpdate = _cursor.getLong(_cursorIndexOfIsProjectUpdate);
        _photo.setIsProjectUpdate(_tmpIsProjectUpdate);
        final Date _tmpCreateDate;
        final String _tmpCreateDateStr;
        // Date columns are read as strings and converted by DateConverter.revertDate. Whatever
        // that method returns for a NULL or malformed string is what the Photo receives.
        _tmpCreateDateStr = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmpCreateDateStr);
        _photo.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmpUpdateDateStr;
        _tmpUpdateDateStr = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmpUpdateDateStr);
        _photo.setUpdateDate(_tmpUpdateDate);
        // getString returns null for a SQL NULL, so all text fields keep null rather than becoming
        // empty strings.
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _photo.setUuid(_tmpUuid);
        final String _tmpOriginLng;
        _tmpOriginLng = _cursor.getString(_cursorIndexOfOriginLng);
        _photo.setOriginLng(_tmpOriginLng);
        final String _tmpOriginLat;
        _tmpOriginLat = _cursor.getString(_cursorIndexOfOriginLat);
        _photo.setOriginLat(_tmpOriginLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _photo.setLng(_tmpLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _photo.setLat(_tmpLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        _photo.setAlt(_tmpAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        _photo.setAddr(_tmpAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        _photo.setAddrRef(_tmpAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _photo.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _photo.setCity(_tmpCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _photo.setDistrict(_tmpDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        _photo.setTown(_tmpTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _photo.setStreet(_tmpStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        _photo.setStreetNum(_tmpStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _photo.setPart(_tmpPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        _photo.setPartTxt(_tmpPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        _photo.setCustomTxt1(_tmpCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        _photo.setCustomTxt2(_tmpCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        _photo.setCustomTxt3(_tmpCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        _photo.setCustomTxt4(_tmpCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        _photo.setCustomTxt5(_tmpCustomTxt5);
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProj1Txt);
        _photo.setProject1Txt(_tmpProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProj2Txt);
        _photo.setProject2Txt(_tmpProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProj3Txt);
        _photo.setProject3Txt(_tmpProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProj4Txt);
        _photo.setProject4Txt(_tmpProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProj5Txt);
        _photo.setProject5Txt(_tmpProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProj6Txt);
        _photo.setProject6Txt(_tmpProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProj7Txt);
        _photo.setProject7Txt(_tmpProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProj8Txt);
        _photo.setProject8Txt(_tmpProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjTxt);
        _photo.setProjectTxt(_tmpProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjTxt);
        _photo.setSubProjectTxt(_tmpSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _photo.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _photo.setIsUpload(_tmpIsUpload);
        // pos is the only numeric column checked with isNull first. It is boxed into a Long so
        // that a NULL stays null instead of turning into 0 as the other numeric columns do.
        final Long _tmpPos;
        // A pos value of NULL and a pos value of 0 are distinct here. Keep this check if the
        // setter's type stays Long.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _photo.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _photo.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        final String _tmpDelDateStr;
        _tmpDelDateStr = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmpDelDateStr);
        _photo.setDelDate(_tmpDelDate);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _photo.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _photo.setUserId(_tmpUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _photo.setTeamId(_tmpTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        _photo.setSearchMark(_tmpSearchMark);
        final int _tmpIsExample;
        _tmpIsExample = _cursor.getInt(_cursorIndexOfIsExample);
        _photo.setIsExample(_tmpIsExample);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        _photo.setCustomTxt6(_tmpCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        _photo.setCustomTxt7(_tmpCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        _photo.setCustomTxt8(_tmpCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        _photo.setCustomTxt9(_tmpCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        _photo.setCustomTxt10(_tmpCustomTxt10);
        final String _tmpMarkRect;
        _tmpMarkRect = _cursor.getString(_cursorIndexOfMarkRect);
        _photo.setMarkRect(_tmpMarkRect);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        _photo.setWeather(_tmpWeather);
        final String _tmpWeatherCondition;
        _tmpWeatherCondition = _cursor.getString(_cursorIndexOfWeatherCondition);
        _photo.setWeatherCondition(_tmpWeatherCondition);
        final String _tmpWeatherDegree;
        _tmpWeatherDegree = _cursor.getString(_cursorIndexOfWeatherDegree);
        _photo.setWeatherDegree(_tmpWeatherDegree);
        final String _tmpWeatherWind;
        _tmpWeatherWind = _cursor.getString(_cursorIndexOfWeatherWind);
        _photo.setWeatherWind(_tmpWeatherWind);
        final String _tmpWeatherHumidity;
        _tmpWeatherHumidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
        _photo.setWeatherHumidity(_tmpWeatherHumidity);
        final String _tmpMarkRect1;
        _tmpMarkRect1 = _cursor.getString(_cursorIndexOfMarkRect1);
        _photo.setMarkRect1(_tmpMarkRect1);
        final String _tmpMarkRect2;
        _tmpMarkRect2 = _cursor.getString(_cursorIndexOfMarkRect2);
        _photo.setMarkRect2(_tmpMarkRect2);
        final String _tmpMarkRect3;
        _tmpMarkRect3 = _cursor.getString(_cursorIndexOfMarkRect3);
        _photo.setMarkRect3(_tmpMarkRect3);
        final String _tmpMarkRect4;
        _tmpMarkRect4 = _cursor.getString(_cursorIndexOfMarkRect4);
        _photo.setMarkRect4(_tmpMarkRect4);
        final String _tmpMarkFileName1;
        _tmpMarkFileName1 = _cursor.getString(_cursorIndexOfMarkFileName1);
        _photo.setMarkFileName1(_tmpMarkFileName1);
        final String _tmpMarkFileName2;
        _tmpMarkFileName2 = _cursor.getString(_cursorIndexOfMarkFileName2);
        _photo.setMarkFileName2(_tmpMarkFileName2);
        final String _tmpMarkFileName3;
        _tmpMarkFileName3 = _cursor.getString(_cursorIndexOfMarkFileName3);
        _photo.setMarkFileName3(_tmpMarkFileName3);
        final String _tmpMarkFileName4;
        _tmpMarkFileName4 = _cursor.getString(_cursorIndexOfMarkFileName4);
        _photo.setMarkFileName4(_tmpMarkFileName4);
        final String _tmpMarkInfo;
        _tmpMarkInfo = _cursor.getString(_cursorIndexOfMarkInfo);
        _photo.setMarkInfo(_tmpMarkInfo);
        final String _tmpTmpSrcFile;
        _tmpTmpSrcFile = _cursor.getString(_cursorIndexOfTmpSrcFile);
        _photo.setTmpSrcFile(_tmpTmpSrcFile);
        final String _tmpAngleTxt;
        _tmpAngleTxt = _cursor.getString(_cursorIndexOfAngleTxt);
        _photo.setAngleTxt(_tmpAngleTxt);
        final String _tmpUploadDesc;
        _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        _photo.setUploadDesc(_tmpUploadDesc);
        _result.add(_photo);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
