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

/**
 * Room DAO implementation that builds its SQL at run time, because the length of the IN list
 * depends on the argument list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  // Returns one page of photos from the given projects with the given is_del value, newest id
  // first. The offset is a row count, not a page number. For example, the third page of 20 needs
  // pageSie 20 and offset 40.
  @Override
  public List<Photo> findByProjIdInAndIsDelOrderByIdDesc(final List<Long> projIdList,
      final int isDel, final int pageSie, final int offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from t_photo where proj_id  in (");
    final int _inputSize = projIdList.size();
    // Appends one "?" per list element, separated by commas. A null list fails at size() before
    // any SQL is built. An empty list yields "in ()", which SQLite accepts and which matches no
    // rows, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and is_del == ");
    _stringBuilder.append("?");
    // The comparison with '' also drops rows whose file_name is NULL, since a NULL comparison is
    // not true in SQL. Rows come newest id first, which paging by limit and offset relies on for a
    // stable order.
    _stringBuilder.append(" and file_name != '' order by id DESC limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per project id plus three for isDel, limit and offset. With 3 ids the count
    // is 6: ids bind at 1 to 3, isDel at 4, the limit at 5 and the offset at 6. Keep this formula
    // in step with the placeholders appended above.
    final int _argCount = 1 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : projIdList) {
      // A null id is bound as SQL NULL. proj_id IN (NULL) is never true, so such an element
      // matches nothing rather than failing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The trailing indexes are computed from _inputSize rather than taken from the loop counter.
    // They stay correct even if the loop above changes, but they must keep the order isDel, limit,
    // offset used in the SQL text.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, isDel);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, pageSie);
    _argIndex = 1 + _inputSize + 2;
    _statement.bindLong(_argIndex, offset);
    // Throws if called from inside a suspending Room transaction on a thread that does not own it,
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // false means the rows are not copied into a separate cursor first. No cancellation signal is
    // passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Because the query is SELECT *, every column looked up here must exist in t_photo. A column
      // removed from the table makes getColumnIndexOrThrow throw here, before any row is read.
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
      // Presized from the row count, which is already bounded by the bound limit.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Photo _item_1;
        _item_1 = new Photo();
        // On a NULL column, getLong and getInt return 0 here, so a missing id or flag cannot be
        // told apart from a stored 0.
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setFileName(_cursor.getString(_cursorIndexOfFileName));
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
        // Dates are stored as text and turned back into date objects through DateConverter. The
        // same converter is used for create_date, update_date and del_date, so all three must
        // share one stored format.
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
        _item_1.setPart(_cursor.getInt(_cursorIndexOfPart));
        _item_1.setPartTxt(_cursor.getString(_cursorIndexOfPartTxt));
        _item_1.setCustomTxt1(_cursor.getString(_cursorIndexOfCustomTxt1));
        _item_1.setCustomTxt2(_cursor.getString(_cursorIndexOfCustomTxt2));
        _item_1.setCustomTxt3(_cursor.getString(_cursorIndexOfCustomTxt3));
        _item_1.setCustomTxt4(_cursor.getString(_cursorIndexOfCustomTxt4));
        _item_1.setCustomTxt5(_cursor.getString(_cursorIndexOfCustomTxt5));
        _item_1.setProject1Txt(_cursor.getString(_cursorIndexOfProject1Txt));
        _item_1.setProject2Txt(_cursor.getString(_cursorIndexOfProject2Txt));
        _item_1.setProject3Txt(_cursor.getString(_cursorIndexOfProject3Txt));
        _item_1.setProject4Txt(_cursor.getString(_cursorIndexOfProject4Txt));
        _item_1.setProject5Txt(_cursor.getString(_cursorIndexOfProject5Txt));
        _item_1.setProject6Txt(_cursor.getString(_cursorIndexOfProject6Txt));
        _item_1.setProject7Txt(_cursor.getString(_cursorIndexOfProject7Txt));
        _item_1.setProject8Txt(_cursor.getString(_cursorIndexOfProject8Txt));
        _item_1.setProjectTxt(_cursor.getString(_cursorIndexOfProjectTxt));
        _item_1.setSubProjectTxt(_cursor.getString(_cursorIndexOfSubProjectTxt));
        _item_1.setIsRecordUpload(_cursor.getInt(_cursorIndexOfIsRecordUpload));
        _item_1.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // pos is the only numeric column checked for NULL. It therefore keeps null as null, where
        // the other numeric columns read NULL as 0.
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
