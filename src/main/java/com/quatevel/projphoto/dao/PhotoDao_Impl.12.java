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
 * Room DAO implementation that reads photo rows from t_photo and maps every column onto a Photo by
 * hand, so the column list here must match the table schema exactly.
 */
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  @Override
  public List<Photo> findByAllProjIdAndIsUpload(List<Long> allProjId, int isUpload) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_photo where proj_id in (");
    final int _inputSize = allProjId.size();
    // Emits one "?" per list element, comma separated, so the IN list always has exactly as many
    // slots as values to bind. For three ids the text becomes "proj_id in (?,?,?)". With an empty
    // list it becomes "in ()", which SQLite accepts and which matches no row, so the result is
    // empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and is_upload == ");
    // The upload flag is bound as a parameter, not concatenated, and it always takes the slot
    // after the last id.
    _stringBuilder.append("?");
    // Both checks are needed: SQL comparison with NULL is never true, so "!= ''" alone would not
    // exclude NULL names, and "not null" alone would let empty names through.
    _stringBuilder.append(" and file_name != '' and file_name not null");
    final String _sql = _stringBuilder.toString();
    // Total bind slots are the ids plus the single isUpload slot. With three ids, _argCount is 4
    // and the flag goes into slot 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (Long _item : allProjId) {
      // A null element is bound as SQL NULL. "proj_id in (NULL)" never matches, so null ids select
      // nothing, but they still use a slot so the later indexes stay aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This recomputes the flag's slot from the list size, not from the loop counter. Both give the
    // same value, and the flag must follow every id placeholder, or the ids and the flag would
    // shift onto the wrong slots.
    _argIndex = 1 + _inputSize;
    // The int flag widens to long. SQLite stores integers without a separate int type, so the
    // comparison with is_upload is unaffected.
    _statement.bindLong(_argIndex, isUpload);
    // Room throws here if the call runs on a thread that holds a suspending transaction, where a
    // blocking query could deadlock.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than a copied one, so rows are read
    // straight from the database while the loop runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index lookup throws if the column is missing from the result of "SELECT *". Renaming
      // or dropping any of these columns in t_photo without updating this list makes every call
      // fail before any row is read.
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
      // The list is sized to the row count up front, so it does not need to grow while rows are
      // added.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Photo _item_1;
        // Each row gets a new Photo. Only fields that have a setter call below are filled. Every
        // other field keeps whatever Photo's constructor gives it.
        _item_1 = new Photo();
        final long _tmpId;
        // getLong and getInt on a NULL column return 0, so for every primitive field a NULL in the
        // database reads back as 0 and cannot be told apart from a stored 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item_1.setFileName(_tmpFileName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item_1.setProjId(_tmpProjId);
        final long _tmpProj2Id;
        _tmpProj2Id = _cursor.getLong(_cursorIndexOfProj2Id);
        _item_1.setProj2Id(_tmpProj2Id);
        final long _tmpProj3Id;
        _tmpProj3Id = _cursor.getLong(_cursorIndexOfProj3Id);
        _item_1.setProj3Id(_tmpProj3Id);
        final long _tmpProj4Id;
        _tmpProj4Id = _cursor.getLong(_cursorIndexOfProj4Id);
        _item_1.setProj4Id(_tmpProj4Id);
        final long _tmpProj5Id;
        _tmpProj5Id = _cursor.getLong(_cursorIndexOfProj5Id);
        _item_1.setProj5Id(_tmpProj5Id);
        final long _tmpProj6Id;
        _tmpProj6Id = _cursor.getLong(_cursorIndexOfProj6Id);
        _item_1.setProj6Id(_tmpProj6Id);
        final long _tmpProj7Id;
        _tmpProj7Id = _cursor.getLong(_cursorIndexOfProj7Id);
        _item_1.setProj7Id(_tmpProj7Id);
        final long _tmpProj8Id;
        _tmpProj8Id = _cursor.getLong(_cursorIndexOfProj8Id);
        _item_1.setProj8Id(_tmpProj8Id);
        final long _tmpProj9Id;
        _tmpProj9Id = _cursor.getLong(_cursorIndexOfProj9Id);
        _item_1.setProj9Id(_tmpProj9Id);
        final long _tmpProj10Id;
        _tmpProj10Id = _cursor.getLong(_cursorIndexOfProj10Id);
        _item_1.setProj10Id(_tmpProj10Id);
        final long _tmpIsProjectUpdate;
        _tmpIsProjectUpdate = _cursor.getLong(_cursorIndexOfIsProjectUpdate);
        _item_1.setIsProjectUpdate(_tmpIsProjectUpdate);
        final Date _tmpCreateDate;
        // Dates are stored as text and turned back into Date by DateConverter.revertDate. Changing
        // the stored format means changing that converter too, or these reads will not match.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item_1.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item_1.setUpdateDate(_tmpUpdateDate);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item_1.setUuid(_tmpUuid);
        final String _tmpOriginLng;
        _tmpOriginLng = _cursor.getString(_cursorIndexOfOriginLng);
        _item_1.setOriginLng(_tmpOriginLng);
        final String _tmpOriginLat;
        _tmpOriginLat = _cursor.getString(_cursorIndexOfOriginLat);
        _item_1.setOriginLat(_tmpOriginLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item_1.setLng(_tmpLng);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item_1.setLat(_tmpLat);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        _item_1.setAlt(_tmpAlt);
        final String _tmpAddr;
        _tmpAddr = _cursor.getString(_cursorIndexOfAddr);
        _item_1.setAddr(_tmpAddr);
        final String _tmpAddrRef;
        _tmpAddrRef = _cursor.getString(_cursorIndexOfAddrRef);
        _item_1.setAddrRef(_tmpAddrRef);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        _item_1.setProvince(_tmpProvince);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        _item_1.setTown(_tmpTown);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item_1.setStreet(_tmpStreet);
        final String _tmpStreetNum;
        _tmpStreetNum = _cursor.getString(_cursorIndexOfStreetNum);
        _item_1.setStreetNum(_tmpStreetNum);
        final int _tmpPart;
        _tmpPart = _cursor.getInt(_cursorIndexOfPart);
        _item_1.setPart(_tmpPart);
        final String _tmpPartTxt;
        _tmpPartTxt = _cursor.getString(_cursorIndexOfPartTxt);
        _item_1.setPartTxt(_tmpPartTxt);
        final String _tmpCustomTxt1;
        _tmpCustomTxt1 = _cursor.getString(_cursorIndexOfCustomTxt1);
        _item_1.setCustomTxt1(_tmpCustomTxt1);
        final String _tmpCustomTxt2;
        _tmpCustomTxt2 = _cursor.getString(_cursorIndexOfCustomTxt2);
        _item_1.setCustomTxt2(_tmpCustomTxt2);
        final String _tmpCustomTxt3;
        _tmpCustomTxt3 = _cursor.getString(_cursorIndexOfCustomTxt3);
        _item_1.setCustomTxt3(_tmpCustomTxt3);
        final String _tmpCustomTxt4;
        _tmpCustomTxt4 = _cursor.getString(_cursorIndexOfCustomTxt4);
        _item_1.setCustomTxt4(_tmpCustomTxt4);
        final String _tmpCustomTxt5;
        _tmpCustomTxt5 = _cursor.getString(_cursorIndexOfCustomTxt5);
        _item_1.setCustomTxt5(_tmpCustomTxt5);
        final String _tmpProject1Txt;
        _tmpProject1Txt = _cursor.getString(_cursorIndexOfProject1Txt);
        _item_1.setProject1Txt(_tmpProject1Txt);
        final String _tmpProject2Txt;
        _tmpProject2Txt = _cursor.getString(_cursorIndexOfProject2Txt);
        _item_1.setProject2Txt(_tmpProject2Txt);
        final String _tmpProject3Txt;
        _tmpProject3Txt = _cursor.getString(_cursorIndexOfProject3Txt);
        _item_1.setProject3Txt(_tmpProject3Txt);
        final String _tmpProject4Txt;
        _tmpProject4Txt = _cursor.getString(_cursorIndexOfProject4Txt);
        _item_1.setProject4Txt(_tmpProject4Txt);
        final String _tmpProject5Txt;
        _tmpProject5Txt = _cursor.getString(_cursorIndexOfProject5Txt);
        _item_1.setProject5Txt(_tmpProject5Txt);
        final String _tmpProject6Txt;
        _tmpProject6Txt = _cursor.getString(_cursorIndexOfProject6Txt);
        _item_1.setProject6Txt(_tmpProject6Txt);
        final String _tmpProject7Txt;
        _tmpProject7Txt = _cursor.getString(_cursorIndexOfProject7Txt);
        _item_1.setProject7Txt(_tmpProject7Txt);
        final String _tmpProject8Txt;
        _tmpProject8Txt = _cursor.getString(_cursorIndexOfProject8Txt);
        _item_1.setProject8Txt(_tmpProject8Txt);
        final String _tmpProjectTxt;
        _tmpProjectTxt = _cursor.getString(_cursorIndexOfProjectTxt);
        _item_1.setProjectTxt(_tmpProjectTxt);
        final String _tmpSubProjectTxt;
        _tmpSubProjectTxt = _cursor.getString(_cursorIndexOfSubProjectTxt);
        _item_1.setSubProjectTxt(_tmpSubProjectTxt);
        final int _tmpIsRecordUpload;
        _tmpIsRecordUpload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
        _item_1.setIsRecordUpload(_tmpIsRecordUpload);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item_1.setIsUpload(_tmpIsUpload);
        final Long _tmpPos;
        // pos is the only nullable numeric field. Checking isNull first keeps NULL as a null Long
        // instead of reading it as 0.
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item_1.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item_1.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        final String _tmp_2;
        // del_date uses the same text-to-Date conversion as create_date and update_date.
        _tmp_2 = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp_2);
        _item_1.setDelDate(_tmpDelDate);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item_1.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item_1.setTeamId(_tmpTeamId);
        final String _tmpSearchMark;
        _tmpSearchMark = _cursor.getString(_cursorIndexOfSearchMark);
        _item_1.setSearchMark(_tmpSearchMark);
        final int _tmpIsExample;
        _tmpIsExample = _cursor.getInt(_cursorIndexOfIsExample);
        _item_1.setIsExample(_tmpIsExample);
        final String _tmpCustomTxt6;
        _tmpCustomTxt6 = _cursor.getString(_cursorIndexOfCustomTxt6);
        _item_1.setCustomTxt6(_tmpCustomTxt6);
        final String _tmpCustomTxt7;
        _tmpCustomTxt7 = _cursor.getString(_cursorIndexOfCustomTxt7);
        _item_1.setCustomTxt7(_tmpCustomTxt7);
        final String _tmpCustomTxt8;
        _tmpCustomTxt8 = _cursor.getString(_cursorIndexOfCustomTxt8);
        _item_1.setCustomTxt8(_tmpCustomTxt8);
        final String _tmpCustomTxt9;
        _tmpCustomTxt9 = _cursor.getString(_cursorIndexOfCustomTxt9);
        _item_1.setCustomTxt9(_tmpCustomTxt9);
        final String _tmpCustomTxt10;
        _tmpCustomTxt10 = _cursor.getString(_cursorIndexOfCustomTxt10);
        _item_1.setCustomTxt10(_tmpCustomTxt10);
        final String _tmpMarkRect;
        _tmpMarkRect = _cursor.getString(_cursorIndexOfMarkRect);
        _item_1.setMarkRect(_tmpMarkRect);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        _item_1.setWeather(_tmpWeather);
        final String _tmpWeatherCondition;
        _tmpWeatherCondition = _cursor.getString(_cursorIndexOfWeatherCondition);
        _item_1.setWeatherCondition(_tmpWeatherCondition);
        final String _tmpWeatherDegree;
        _tmpWeatherDegree = _cursor.getString(_cursorIndexOfWeatherDegree);
        _item_1.setWeatherDegree(_tmpWeatherDegree);
        final String _tmpWeatherWind;
        _tmpWeatherWind = _cursor.getString(_cursorIndexOfWeatherWind);
        _item_1.setWeatherWind(_tmpWeatherWind);
        final String _tmpWeatherHumidity;
        _tmpWeatherHumidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
        _item_1.setWeatherHumidity(_tmpWeatherHumidity);
        final String _tmpMarkRect1;
        _tmpMarkRect1 = _cursor.getString(_cursorIndexOfMarkRect1);
        _item_1.setMarkRect1(_tmpMarkRect1);
        final String _tmpMarkRect2;
        _tmpMarkRect2 = _cursor.getString(_cursorIndexOfMarkRect2);
        _item_1.setMarkRect2(_tmpMarkRect2);
        final String _tmpMarkRect3;
        _tmpMarkRect3 = _cursor.getString(_cursorIndexOfMarkRect3);
        _item_1.setMarkRect3(_tmpMarkRect3);
        final String _tmpMarkRect4;
        _tmpMarkRect4 = _cursor.getString(_cursorIndexOfMarkRect4);
        _item_1.setMarkRect4(_tmpMarkRect4);
        final String _tmpMarkFileName1;
        _tmpMarkFileName1 = _cursor.getString(_cursorIndexOfMarkFileName1);
        _item_1.setMarkFileName1(_tmpMarkFileName1);
        final String _tmpMarkFileName2;
        _tmpMarkFileName2 = _cursor.getString(_cursorIndexOfMarkFileName2);
        _item_1.setMarkFileName2(_tmpMarkFileName2);
        final String _tmpMarkFileName3;
        _tmpMarkFileName3 = _cursor.getString(_cursorIndexOfMarkFileName3);
        _item_1.setMarkFileName3(_tmpMarkFileName3);
        final String _tmpMarkFileName4;
        _tmpMarkFileName4 = _cursor.getString(_cursorIndexOfMarkFileName4);
        _item_1.setMarkFileName4(_tmpMarkFileName4);
        final String _tmpMarkInfo;
        _tmpMarkInfo = _cursor.getString(_cursorIndexOfMarkInfo);
        _item_1.setMarkInfo(_tmpMarkInfo);
        final String _tmpTmpSrcFile;
        _tmpTmpSrcFile = _cursor.getString(_cursorIndexOfTmpSrcFile);
        _item_1.setTmpSrcFile(_tmpTmpSrcFile);
        final String _tmpAngleTxt;
        _tmpAngleTxt = _cursor.getString(_cursorIndexOfAngleTxt);
        _item_1.setAngleTxt(_tmpAngleTxt);
        final String _tmpUploadDesc;
        _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        _item_1.setUploadDesc(_tmpUploadDesc);
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so
        // callers should not rely on any particular order.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // This runs even when mapping throws. Closing the cursor frees its window, and releasing the
      // statement returns it to Room's shared pool, so the statement must not be touched after
      // this point.
      _cursor.close();
      _statement.release();
    }
  }
}
