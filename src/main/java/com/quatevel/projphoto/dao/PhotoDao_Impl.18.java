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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  @Override
  public List<Photo> findByAllProjIdOrderByStreetDesc(final List<Long> allProjId) {

    // Builds "SELECT * from t_photo where proj_id in (?,?,...) and is_del=0 order by street DESC"
    // with one placeholder per list element, so the SQL text changes with the list size and cannot
    // be a fixed constant. For three ids the clause reads "in (?,?,?)" and three arguments are
    // bound.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * from t_photo where proj_id in (");
    final int _inputSize = allProjId.size();
    // With an empty list no placeholders are written and the clause becomes "in ()". Callers
    // should expect that case to be handled by the database, not filtered out here; the method
    // itself adds no guard for it.
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    // Only rows with is_del equal to 0 are returned, so soft-deleted photos never appear in the
    // result even when their proj_id matches. Rows come back sorted by street descending; under
    // SQLite ordering, rows with a NULL street sort after all non-NULL streets in a descending
    // sort.
    stringBuilder.append(") and is_del=0 order by street DESC");
    final String _sql = stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above. If the SQL gains
    // another bound parameter, both this count and the binding loop below must grow with it.
    final int _argCount = 0 + _inputSize;
    // Acquires a pooled statement sized for the argument count; it is handed back to the pool in
    // the finally block, so every path after this line must reach that release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, so the first id goes to index 1 and the last to index equal
    // to the list size.
    int _argIndex = 1;
    for (Long _item : allProjId ) {
      // A null element in the list is bound as SQL NULL. Because "proj_id in (NULL)" never matches
      // under SQL comparison rules, a null id contributes no rows rather than throwing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room forbids running this blocking query while a suspending transaction is open on the
    // database, and this check throws in that case rather than risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The third argument false means no cancellation signal is attached, so the query runs to
    // completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // Everything that reads the cursor sits inside this try so that the cursor is closed and the
    // statement released even if a column lookup or a converter throws.
    try {
      // Column indexes are resolved by name once, before the row loop, so each row uses plain
      // integer lookups. getColumnIndexOrThrow fails fast if the table lacks any listed column,
      // which ties this method to the current t_photo schema; renaming or dropping a column breaks
      // every query that maps Photo.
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
      // The list is presized to the cursor's row count. An empty match gives an empty list, never
      // null.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      // Each row yields a fresh Photo; rows are appended in cursor order, so the street DESC
      // ordering of the query is kept in the returned list.
      while(_cursor.moveToNext()) {
        final Photo _item_1;
        _item_1 = new Photo();
        final long _tmpId;
        // Primitive long and int columns are read with getLong and getInt directly. A NULL in such
        // a column is not detected here and arrives as whatever the cursor yields for NULL,
        // typically 0, so callers cannot tell NULL apart from a stored zero.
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
        // Dates are stored as text and turned back into Date objects by DateConverter.revertDate.
        // Any parsing rules and the handling of a NULL or malformed value belong to that
        // converter, not to this method.
        final Date _tmpCreateDate;
        // Separate temporaries are used for each date column so that create_date, update_date and
        // del_date are converted independently.
        String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item_1.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item_1.setUpdateDate(_tmpUpdateDate);
        // String columns are copied as returned by the cursor, so a NULL in the database becomes a
        // null field on the Photo.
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
        // pos is the one numeric column mapped to a boxed Long, so it is checked with isNull
        // first. This keeps a NULL pos as null on the Photo instead of turning it into 0, unlike
        // the primitive id columns.
        final Long _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        }
        _item_1.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item_1.setIsDel(_tmpIsDel);
        // del_date is converted like the other dates; for rows returned here is_del is 0, so this
        // field may well be empty in practice, and the converter decides what an absent value
        // becomes.
        final Date _tmpDelDate;
        String _tmp_2;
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
        _result.add(_item_1);
      }
      // The list is returned only after the loop finishes; the finally block then closes the
      // cursor and releases the statement, so the caller owns nothing that needs closing.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement is never returned
      // to the pool while a cursor still refers to it.
      _cursor.close();
      // Releasing returns the statement to Room's pool for reuse. It must happen exactly once per
      // acquire; using _statement after this line is not allowed.
      _statement.release();
    }
  }
}
