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
import java.util.List;

// Room-backed implementation of PhotoDao.
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  // Finds non-deleted photos of the given projects created within the date range, newest first, one page at a time.
  @Override
  public List<Photo> findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(
      final List<Long> allProjId, final String startDateStr, final String endDateStr, final int pageSize,
      final int offset) {
    // The IN list is built at run time because its length depends on allProjId; the two dates,
    // page size and offset follow it as positional parameters, so their indexes shift with the
    // list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_photo where proj_id in (");
    final int _inputSize = allProjId.size();
    // An empty allProjId yields "proj_id in ()", so callers should pass at least one id; with no
    // placeholders the date bindings start at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The dates are compared as text, so the range only works if startDateStr and endDateStr use
    // the same format and ordering as the stored create_date strings.
    _stringBuilder.append(") and is_del=0 and create_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and create_date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append("  order by create_date DESC limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per project id, two for the dates, one for limit and one for offset. With
    // three project ids this is 3 + 2 + 1 + 1 = 7 bound arguments, numbered 1 through 7.
    final int _argCount = _inputSize + 2 + 1 + 1;
    // SQLite bind indexes are 1-based, so the first project id goes to index 1.
    int _argIndex = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    for (Long _item : allProjId) {
      // A null id is bound as SQL NULL, and "proj_id in (NULL)" never matches, so null entries
      // select nothing rather than throwing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The date, limit and offset indexes are recomputed from _inputSize rather than taken from the
    // running counter, so they stay correct no matter how the loop advanced it. With three ids the
    // start date binds at 4 and the end date at 5.
    _argIndex = 1 + _inputSize;
    // A null bound into ">=" or "<=" makes the comparison unknown, so a null start or end date
    // returns an empty list rather than an open-ended range.
    if (startDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDateStr);
    }
    _argIndex = 1 + _inputSize + 1;
    if (endDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDateStr);
    }
    // With three ids the page size binds at 6 and the offset at 7. The offset counts rows, not
    // pages, so the caller supplies pageIndex * pageSize.
    _argIndex = 1 + _inputSize + 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 1 + _inputSize + 2 + 1;
    _statement.bindLong(_argIndex, offset);
    // Room rejects a blocking query on a thread that is inside a suspending transaction, so the
    // check runs before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the query without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once, before the loop, so each row only reads by position.
      // getColumnIndexOrThrow fails fast if the table lacks a column the entity expects, instead
      // of silently reading a wrong index.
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
      // getCount is used only as the initial capacity, so an empty page gives an empty list and
      // never null.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item_1;
        _item_1 = new Photo();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setFileName(_cursor.getString(_cursorIndexOfFileName));
        // Plain getLong returns 0 for a NULL column, so a missing project or user id shows up as 0
        // on the Photo rather than null.
        _item_1.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        _item_1.setProj2Id(_cursor.getLong(_cursorIndexOfProj2Id));
        _item_1.setProj3Id(_cursor.getLong(_cursorIndexOfProj3Id));
        _item_1.setProj4Id(_cursor.getLong(_cursorIndexOfProj4Id));
        _item_1.setProj5Id(_cursor.getLong(_cursorIndexOfProj5Id));
        _item_1.setProj6Id(_cursor.getLong(_cursorIndexOfProj6Id));
        _item_1.setProj7Id(_cursor.getLong(_cursorIndexOfProj7Id));
        _item_1.setProj8Id(_cursor.getLong(_cursorIndexOfProj8Id));
        _item_1.setProj9Id(_cursor.getLong(_cursorIndexOfProj9Id));
        _item_1.setProj10Id(_cursor.getLong(_cursorIndexOfProj10Id));
        _item_1.setIsProjectUpdate(_cursor.getLong(_cursorIndexOfIsProjectUpdate));
        // Date columns are stored as text and turned back into dates through DateConverter; a
        // stored NULL is passed to revertDate as null.
        _item_1.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item_1.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item_1.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item_1.setOriginLng(_cursor.getString(_cursorIndexOfOriginLng));
        _item_1.setOriginLat(_cursor.getString(_cursorIndexOfOriginLat));
        _item_1.setLng(_cursor.getString(_cursorIndexOfLng));
        _item_1.setLat(_cursor.getString(_cursorIndexOfLat));
        _item_1.setAlt(_cursor.getString(_cursorIndexOfAlt));
        _item_1.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item_1.setAddrRef(_cursor.getString(_cursorIndexOfAddrRef));
        _item_1.setProvince(_cursor.getString(_cursorIndexOfProvince));
        _item_1.setCity(_cursor.getString(_cursorIndexOfCity));
        _item_1.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _item_1.setTown(_cursor.getString(_cursorIndexOfTown));
        _item_1.setStreet(_cursor.getString(_cursorIndexOfStreet));
        _item_1.setStreetNum(_cursor.getString(_cursorIndexOfStreetNum));
        // getInt also maps NULL to 0, so flags such as part, is_upload and is_del read as 0 when
        // unset.
        _item_1.setPart(_cursor.getInt(_cursorIndexOfPart));
        _item_1.setPartTxt(_cursor.getString(_cursorIndexOfPartTxt));
        _item_1.setCustomTxt1(_cursor.getString(_cursorIndexOfCustomTxt1));
        _item_1.setCustomTxt2(_cursor.getString(_cursorIndexOfCustomTxt2));
        _item_1.setCustomTxt3(_cursor.getString(_cursorIndexOfCustomTxt3));
        _item_1.setCustomTxt4(_cursor.getString(_cursorIndexOfCustomTxt4));
        _item_1.setCustomTxt5(_cursor.getString(_cursorIndexOfCustomTxt5));
        _item_1.setProject1Txt(_cursor.getString(_cursorIndexOfProj1Txt));
        _item_1.setProject2Txt(_cursor.getString(_cursorIndexOfProj2Txt));
        _item_1.setProject3Txt(_cursor.getString(_cursorIndexOfProj3Txt));
        _item_1.setProject4Txt(_cursor.getString(_cursorIndexOfProj4Txt));
        _item_1.setProject5Txt(_cursor.getString(_cursorIndexOfProj5Txt));
        _item_1.setProject6Txt(_cursor.getString(_cursorIndexOfProj6Txt));
        _item_1.setProject7Txt(_cursor.getString(_cursorIndexOfProj7Txt));
        _item_1.setProject8Txt(_cursor.getString(_cursorIndexOfProj8Txt));
        _item_1.setProjectTxt(_cursor.getString(_cursorIndexOfProjTxt));
        _item_1.setSubProjectTxt(_cursor.getString(_cursorIndexOfSubProjTxt));
        _item_1.setIsRecordUpload(_cursor.getInt(_cursorIndexOfIsRecordUpload));
        _item_1.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // pos is the one column read as a nullable Long, so an unset position stays null instead
        // of turning into 0.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item_1.setPos(_tmpPos);
        _item_1.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        _item_1.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item_1.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item_1.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item_1.setSearchMark(_cursor.getString(_cursorIndexOfSearchMark));
        _item_1.setIsExample(_cursor.getInt(_cursorIndexOfIsExample));
        _item_1.setCustomTxt6(_cursor.getString(_cursorIndexOfCustomTxt6));
        _item_1.setCustomTxt7(_cursor.getString(_cursorIndexOfCustomTxt7));
        _item_1.setCustomTxt8(_cursor.getString(_cursorIndexOfCustomTxt8));
        _item_1.setCustomTxt9(_cursor.getString(_cursorIndexOfCustomTxt9));
        _item_1.setCustomTxt10(_cursor.getString(_cursorIndexOfCustomTxt10));
        _item_1.setMarkRect(_cursor.getString(_cursorIndexOfMarkRect));
        _item_1.setWeather(_cursor.getString(_cursorIndexOfWeather));
        _item_1.setWeatherCondition(_cursor.getString(_cursorIndexOfWeatherCondition));
        _item_1.setWeatherDegree(_cursor.getString(_cursorIndexOfWeatherDegree));
        _item_1.setWeatherWind(_cursor.getString(_cursorIndexOfWeatherWind));
        _item_1.setWeatherHumidity(_cursor.getString(_cursorIndexOfWeatherHumidity));
        _item_1.setMarkRect1(_cursor.getString(_cursorIndexOfMarkRect1));
        _item_1.setMarkRect2(_cursor.getString(_cursorIndexOfMarkRect2));
        _item_1.setMarkRect3(_cursor.getString(_cursorIndexOfMarkRect3));
        _item_1.setMarkRect4(_cursor.getString(_cursorIndexOfMarkRect4));
        _item_1.setMarkFileName1(_cursor.getString(_cursorIndexOfMarkFileName1));
        _item_1.setMarkFileName2(_cursor.getString(_cursorIndexOfMarkFileName2));
        _item_1.setMarkFileName3(_cursor.getString(_cursorIndexOfMarkFileName3));
        _item_1.setMarkFileName4(_cursor.getString(_cursorIndexOfMarkFileName4));
        _item_1.setMarkInfo(_cursor.getString(_cursorIndexOfMarkInfo));
        _item_1.setTmpSrcFile(_cursor.getString(_cursorIndexOfTmpSrcFile));
        _item_1.setAngleTxt(_cursor.getString(_cursorIndexOfAngleTxt));
        _item_1.setUploadDesc(_cursor.getString(_cursorIndexOfUploadDesc));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
