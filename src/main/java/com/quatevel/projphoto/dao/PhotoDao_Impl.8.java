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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
    private final RoomDatabase __db;

    @Override
    public List<Photo> findByProjId(final long projId) {
        // In SQLite, == is the same as =. Only photos whose primary proj_id matches are returned.
        // Rows that hold the id only in proj2_id through proj10_id are not matched.
        final String _sql = "SELECT * from t_photo where proj_id == ?";
        // The single argument slot is taken from a shared statement pool. It must be handed back
        // through release() in the finally block, or the pooled entry is never reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind indexes start at 1, matching the single ? in the SQL.
        _statement.bindLong(_argIndex, projId);
        // Room throws here if this blocking query runs on a thread that holds a suspending
        // transaction. Calling this method from inside a coroutine transaction block fails before
        // any SQL runs.
        __db.assertNotSuspendingTransaction();
        // Passing false runs the query straight on the database cursor and does not copy the rows
        // into memory first. The cursor therefore stays tied to the connection until it is closed
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Every column index is looked up once, before the row loop, so the loop does no name
            // lookups. Each lookup throws IllegalArgumentException if the column is absent.
            // Because the query is SELECT *, a t_photo table that lacks any of these columns makes
            // the whole call fail, not just one field.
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
            // custom_txt_1 to custom_txt_5 are read here and custom_txt_6 to custom_txt_10 further
            // down. Both groups must stay in step with the entity's columns.
            final int _cursorIndexOfCustomTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
            final int _cursorIndexOfCustomTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
            final int _cursorIndexOfCustomTxt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
            final int _cursorIndexOfCustomTxt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
            final int _cursorIndexOfCustomTxt5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
            // proj1_txt to proj8_txt are stored through setProject1Txt to setProject8Txt. The
            // column names and setter names differ, so a rename on either side must be matched
            // here.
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
            // The four mark_rect_N columns pair by number with the four mark_file_name_N columns
            // read just after them. They are separate from the plain mark_rect column.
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
            // The list is sized from the cursor's row count. When no photo has this proj_id, the
            // loop body never runs and an empty list is returned, not null.
            final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and tests, and
            // the first row is not skipped.
            while (_cursor.moveToNext()) {
                final Photo _item;
                // A new Photo is built for each row, so the returned items share no state with one
                // another.
                _item = new Photo();
                final long _tmpId;
                // Primitive columns are read without a null check. A NULL in id, proj_id, the
                // proj2_id to proj10_id columns, the user or team ids, or the flag columns is read
                // as 0. Callers cannot tell whether a 0 there was stored or missing.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                _item.setFileName(_tmpFileName);
                final long _tmpProjId;
                _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
                _item.setProjId(_tmpProjId);
                final long _tmpProj_2_id;
                _tmpProj_2_id = _cursor.getLong(_cursorIndexOfProj2Id);
                _item.setProj2Id(_tmpProj_2_id);
                final long _tmpProj_3_id;
                _tmpProj_3_id = _cursor.getLong(_cursorIndexOfProj3Id);
                _item.setProj3Id(_tmpProj_3_id);
                final long _tmpProj_4_id;
                _tmpProj_4_id = _cursor.getLong(_cursorIndexOfProj4Id);
                _item.setProj4Id(_tmpProj_4_id);
                final long _tmpProj_5_id;
                _tmpProj_5_id = _cursor.getLong(_cursorIndexOfProj5Id);
                _item.setProj5Id(_tmpProj_5_id);
                final long _tmpProj_6_id;
                _tmpProj_6_id = _cursor.getLong(_cursorIndexOfProj6Id);
                _item.setProj6Id(_tmpProj_6_id);
                final long _tmpProj_7_id;
                _tmpProj_7_id = _cursor.getLong(_cursorIndexOfProj7Id);
                _item.setProj7Id(_tmpProj_7_id);
                final long _tmpProj_8_id;
                _tmpProj_8_id = _cursor.getLong(_cursorIndexOfProj8Id);
                _item.setProj8Id(_tmpProj_8_id);
                final long _tmpProj_9_id;
                _tmpProj_9_id = _cursor.getLong(_cursorIndexOfProj9Id);
                _item.setProj9Id(_tmpProj_9_id);
                final long _tmpProj_10_id;
                _tmpProj_10_id = _cursor.getLong(_cursorIndexOfProj10Id);
                _item.setProj10Id(_tmpProj_10_id);
                final long _tmpIs_project_update;
                _tmpIs_project_update = _cursor.getLong(_cursorIndexOfIsProjectUpdate);
                _item.setIsProjectUpdate(_tmpIs_project_update);
                final Date _tmpCreate_date;
                // getString yields null for a NULL column, and that null is passed straight to
                // DateConverter.revertDate. The result for an absent date therefore depends
                // entirely on that converter.
                _tmpCreate_date = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
                _item.setCreateDate(_tmpCreate_date);
                final Date _tmpUpdate_date;
                _tmpUpdate_date = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
                _item.setUpdateDate(_tmpUpdate_date);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                // The coordinate columns, origin_lng, origin_lat, lng, lat and alt, are read as
                // text, not numbers. Any parsing happens outside this method.
                final String _tmpOrigin_lng;
                _tmpOrigin_lng = _cursor.getString(_cursorIndexOfOriginLng);
                _item.setOriginLng(_tmpOrigin_lng);
                final String _tmpOrigin_lat;
                _tmpOrigin_lat = _cursor.getString(_cursorIndexOfOriginLat);
                _item.setOriginLat(_tmpOrigin_lat);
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
                final String _tmpAddr_ref;
                _tmpAddr_ref = _cursor.getString(_cursorIndexOfAddrRef);
                _item.setAddrRef(_tmpAddr_ref);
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
                final String _tmpStreet_num;
                _tmpStreet_num = _cursor.getString(_cursorIndexOfStreetNum);
                _item.setStreetNum(_tmpStreet_num);
                final int _tmpPart;
                // part and the is_* flag columns are read with getInt. A value stored outside the
                // int range would not come back as the stored number.
                _tmpPart = _cursor.getInt(_cursorIndexOfPart);
                _item.setPart(_tmpPart);
                final String _tmpPart_txt;
                _tmpPart_txt = _cursor.getString(_cursorIndexOfPartTxt);
                _item.setPartTxt(_tmpPart_txt);
                final String _tmpCustom_txt_1;
                _tmpCustom_txt_1 = _cursor.getString(_cursorIndexOfCustomTxt1);
                _item.setCustomTxt1(_tmpCustom_txt_1);
                final String _tmpCustom_txt_2;
                _tmpCustom_txt_2 = _cursor.getString(_cursorIndexOfCustomTxt2);
                _item.setCustomTxt2(_tmpCustom_txt_2);
                final String _tmpCustom_txt_3;
                _tmpCustom_txt_3 = _cursor.getString(_cursorIndexOfCustomTxt3);
                _item.setCustomTxt3(_tmpCustom_txt_3);
                final String _tmpCustom_txt_4;
                _tmpCustom_txt_4 = _cursor.getString(_cursorIndexOfCustomTxt4);
                _item.setCustomTxt4(_tmpCustom_txt_4);
                final String _tmpCustom_txt_5;
                _tmpCustom_txt_5 = _cursor.getString(_cursorIndexOfCustomTxt5);
                _item.setCustomTxt5(_tmpCustom_txt_5);
                final String _tmpProj_1_txt;
                _tmpProj_1_txt = _cursor.getString(_cursorIndexOfProj1Txt);
                _item.setProject1Txt(_tmpProj_1_txt);
                final String _tmpProj_2_txt;
                _tmpProj_2_txt = _cursor.getString(_cursorIndexOfProj2Txt);
                _item.setProject2Txt(_tmpProj_2_txt);
                final String _tmpProj_3_txt;
                _tmpProj_3_txt = _cursor.getString(_cursorIndexOfProj3Txt);
                _item.setProject3Txt(_tmpProj_3_txt);
                final String _tmpProj_4_txt;
                _tmpProj_4_txt = _cursor.getString(_cursorIndexOfProj4Txt);
                _item.setProject4Txt(_tmpProj_4_txt);
                final String _tmpProj_5_txt;
                _tmpProj_5_txt = _cursor.getString(_cursorIndexOfProj5Txt);
                _item.setProject5Txt(_tmpProj_5_txt);
                final String _tmpProj_6_txt;
                _tmpProj_6_txt = _cursor.getString(_cursorIndexOfProj6Txt);
                _item.setProject6Txt(_tmpProj_6_txt);
                final String _tmpProj_7_txt;
                _tmpProj_7_txt = _cursor.getString(_cursorIndexOfProj7Txt);
                _item.setProject7Txt(_tmpProj_7_txt);
                final String _tmpProj_8_txt;
                _tmpProj_8_txt = _cursor.getString(_cursorIndexOfProj8Txt);
                _item.setProject8Txt(_tmpProj_8_txt);
                final String _tmpProj_txt;
                _tmpProj_txt = _cursor.getString(_cursorIndexOfProjTxt);
                _item.setProjectTxt(_tmpProj_txt);
                final String _tmpSub_proj_txt;
                _tmpSub_proj_txt = _cursor.getString(_cursorIndexOfSubProjTxt);
                _item.setSubProjectTxt(_tmpSub_proj_txt);
                final int _tmpIs_record_upload;
                _tmpIs_record_upload = _cursor.getInt(_cursorIndexOfIsRecordUpload);
                _item.setIsRecordUpload(_tmpIs_record_upload);
                final int _tmpIs_upload;
                _tmpIs_upload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.setIsUpload(_tmpIs_upload);
                final Long _tmpPos;
                // pos is the only column read into a boxed Long. Checking isNull first keeps a SQL
                // NULL as null. Without the check, getLong would turn NULL into 0, and a missing
                // position could not be told apart from position 0.
                if (_cursor.isNull(_cursorIndexOfPos)) {
                    _tmpPos = null;
                } else {
                    _tmpPos = _cursor.getLong(_cursorIndexOfPos);
                }
                _item.setPos(_tmpPos);
                final int _tmpIs_del;
                _tmpIs_del = _cursor.getInt(_cursorIndexOfIsDel);
                _item.setIsDel(_tmpIs_del);
                final Date _tmpDel_date;
                // del_date uses the same string-to-Date conversion as the create and update dates,
                // so all three columns must use one stored format.
                _tmpDel_date = DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
                _item.setDelDate(_tmpDel_date);
                final long _tmpCreate_user_id;
                _tmpCreate_user_id = _cursor.getLong(_cursorIndexOfCreateUserId);
                _item.setCreateUserId(_tmpCreate_user_id);
                final long _tmpUser_id;
                _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUser_id);
                final long _tmpTeam_id;
                _tmpTeam_id = _cursor.getLong(_cursorIndexOfTeamId);
                _item.setTeamId(_tmpTeam_id);
                final String _tmpSearch_mark;
                _tmpSearch_mark = _cursor.getString(_cursorIndexOfSearchMark);
                _item.setSearchMark(_tmpSearch_mark);
                final int _tmpIs_example;
                _tmpIs_example = _cursor.getInt(_cursorIndexOfIsExample);
                _item.setIsExample(_tmpIs_example);
                final String _tmpCustom_txt_6;
                _tmpCustom_txt_6 = _cursor.getString(_cursorIndexOfCustomTxt6);
                _item.setCustomTxt6(_tmpCustom_txt_6);
                final String _tmpCustom_txt_7;
                _tmpCustom_txt_7 = _cursor.getString(_cursorIndexOfCustomTxt7);
                _item.setCustomTxt7(_tmpCustom_txt_7);
                final String _tmpCustom_txt_8;
                _tmpCustom_txt_8 = _cursor.getString(_cursorIndexOfCustomTxt8);
                _item.setCustomTxt8(_tmpCustom_txt_8);
                final String _tmpCustom_txt_9;
                _tmpCustom_txt_9 = _cursor.getString(_cursorIndexOfCustomTxt9);
                _item.setCustomTxt9(_tmpCustom_txt_9);
                final String _tmpCustom_txt_10;
                _tmpCustom_txt_10 = _cursor.getString(_cursorIndexOfCustomTxt10);
                _item.setCustomTxt10(_tmpCustom_txt_10);
                final String _tmpMark_rect;
                _tmpMark_rect = _cursor.getString(_cursorIndexOfMarkRect);
                _item.setMarkRect(_tmpMark_rect);
                final String _tmpWeather;
                _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
                _item.setWeather(_tmpWeather);
                final String _tmpWeather_condition;
                _tmpWeather_condition = _cursor.getString(_cursorIndexOfWeatherCondition);
                _item.setWeatherCondition(_tmpWeather_condition);
                final String _tmpWeather_degree;
                _tmpWeather_degree = _cursor.getString(_cursorIndexOfWeatherDegree);
                _item.setWeatherDegree(_tmpWeather_degree);
                final String _tmpWeather_wind;
                _tmpWeather_wind = _cursor.getString(_cursorIndexOfWeatherWind);
                _item.setWeatherWind(_tmpWeather_wind);
                final String _tmpWeather_humidity;
                _tmpWeather_humidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
                _item.setWeatherHumidity(_tmpWeather_humidity);
                final String _tmpMark_rect_1;
                _tmpMark_rect_1 = _cursor.getString(_cursorIndexOfMarkRect1);
                _item.setMarkRect1(_tmpMark_rect_1);
                final String _tmpMark_rect_2;
                _tmpMark_rect_2 = _cursor.getString(_cursorIndexOfMarkRect2);
                _item.setMarkRect2(_tmpMark_rect_2);
                final String _tmpMark_rect_3;
                _tmpMark_rect_3 = _cursor.getString(_cursorIndexOfMarkRect3);
                _item.setMarkRect3(_tmpMark_rect_3);
                final String _tmpMark_rect_4;
                _tmpMark_rect_4 = _cursor.getString(_cursorIndexOfMarkRect4);
                _item.setMarkRect4(_tmpMark_rect_4);
                final String _tmpMark_file_name_1;
                _tmpMark_file_name_1 = _cursor.getString(_cursorIndexOfMarkFileName1);
                _item.setMarkFileName1(_tmpMark_file_name_1);
                final String _tmpMark_file_name_2;
                _tmpMark_file_name_2 = _cursor.getString(_cursorIndexOfMarkFileName2);
                _item.setMarkFileName2(_tmpMark_file_name_2);
                final String _tmpMark_file_name_3;
                _tmpMark_file_name_3 = _cursor.getString(_cursorIndexOfMarkFileName3);
                _item.setMarkFileName3(_tmpMark_file_name_3);
                final String _tmpMark_file_name_4;
                _tmpMark_file_name_4 = _cursor.getString(_cursorIndexOfMarkFileName4);
                _item.setMarkFileName4(_tmpMark_file_name_4);
                final String _tmpMark_info;
                _tmpMark_info = _cursor.getString(_cursorIndexOfMarkInfo);
                _item.setMarkInfo(_tmpMark_info);
                final String _tmpTmp_src_file;
                _tmpTmp_src_file = _cursor.getString(_cursorIndexOfTmpSrcFile);
                _item.setTmpSrcFile(_tmpTmp_src_file);
                final String _tmpAngle_txt;
                _tmpAngle_txt = _cursor.getString(_cursorIndexOfAngleTxt);
                _item.setAngleTxt(_tmpAngle_txt);
                final String _tmpUpload_desc;
                _tmpUpload_desc = _cursor.getString(_cursorIndexOfUploadDesc);
                _item.setUploadDesc(_tmpUpload_desc);
                _result.add(_item);
            }
            // A new ArrayList is built on every call, so callers may change it without touching
            // the database or other results.
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both steps sit in
            // finally so they also run when a column lookup throws or a row fails to convert.
            _cursor.close();
            // After release the statement may be handed to another query, so it must not be
            // touched past this point.
            _statement.release();
        }
    }
}
