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
 * Room-generated query implementations that read photo rows and count matching photos
 * for a user and project.
 */
public final class PhotoDao_Impl implements PhotoDao {
    private final RoomDatabase __db;

    @Override // com.quatevel.projphoto.dao.PhotoDao
    public List<Photo> findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(long userId, long teamId, String startDateStr, String endDateStr) {
        // Returns the user's non-deleted photos in one team whose create_date lies in the
        // inclusive range from startDateStr to endDateStr, newest first. The comparison is on the
        // stored text, so the date strings must use the same format and ordering as the values
        // written to create_date for the range to work.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from t_photo where user_id = ? and team_id = ? and is_del=0 and create_date >= ? and create_date <= ?  order by create_date DESC", 4);
        acquire.bindLong(1, userId);
        acquire.bindLong(2, teamId);
        // A null bound makes the comparison with create_date yield NULL in SQL, so a null start or
        // end date matches no rows and the method returns an empty list rather than an open-ended
        // range.
        if (startDateStr == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, startDateStr);
        }
        if (endDateStr == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, endDateStr);
        }
        // Room refuses to run this blocking query while a suspending transaction is active on the
        // same database, so the check comes before the cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        // The false argument asks for no cancellation signal, so the query runs to completion once
        // started.
        Cursor query = DBUtil.query(this.__db, acquire, false);
        // The finally block closes the cursor and returns the pooled query object even if a column
        // lookup or a getter throws, so neither leaks on failure.
        try {
            // Column indexes are looked up by name once, before the row loop, so the order of
            // columns in the table does not matter; a missing column throws here rather than
            // returning partial photos.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "file_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "proj_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "proj2_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "proj3_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "proj4_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "proj5_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "proj6_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "proj7_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "proj8_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "proj9_id");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "proj10_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "is_project_update");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "create_date");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "update_date");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "origin_lng");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "origin_lat");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "lng");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "alt");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "addr");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "addr_ref");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "province");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "district");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "town");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "street");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "street_num");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "part");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "part_txt");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_1");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_2");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_3");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_4");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_5");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "proj1_txt");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "proj2_txt");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "proj3_txt");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "proj4_txt");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "proj5_txt");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "proj6_txt");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "proj7_txt");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "proj8_txt");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "proj_txt");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "sub_proj_txt");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "is_record_upload");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "is_upload");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "pos");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "is_del");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "del_date");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "create_user_id");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "team_id");
            int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "search_mark");
            int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "is_example");
            int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_6");
            int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_7");
            int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_8");
            int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_9");
            int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "custom_txt_10");
            int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "mark_rect");
            int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "weather");
            int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "weather_condition");
            int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "weather_degree");
            int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "weather_wind");
            int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "weather_humidity");
            int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "mark_rect_1");
            int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "mark_rect_2");
            int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "mark_rect_3");
            int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "mark_rect_4");
            int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "mark_file_name_1");
            int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "mark_file_name_2");
            int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "mark_file_name_3");
            int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "mark_file_name_4");
            int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query, "mark_info");
            int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query, "tmp_src_file");
            int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query, "angle_txt");
            int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query, "upload_desc");
            // Presizing from the cursor count avoids regrowth; with no matching rows the method
            // returns an empty list, never null.
            ArrayList<Photo> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                Photo photo = new Photo();
                photo.setId(query.getLong(columnIndexOrThrow));
                photo.setFileName(query.getString(columnIndexOrThrow2));
                // getLong returns 0 for a NULL integer column, so an empty project slot and a slot
                // holding 0 cannot be told apart after loading.
                photo.setProjId(query.getLong(columnIndexOrThrow3));
                photo.setProj2Id(query.getLong(columnIndexOrThrow4));
                photo.setProj3Id(query.getLong(columnIndexOrThrow5));
                photo.setProj4Id(query.getLong(columnIndexOrThrow6));
                photo.setProj5Id(query.getLong(columnIndexOrThrow7));
                photo.setProj6Id(query.getLong(columnIndexOrThrow8));
                photo.setProj7Id(query.getLong(columnIndexOrThrow9));
                photo.setProj8Id(query.getLong(columnIndexOrThrow10));
                photo.setProj9Id(query.getLong(columnIndexOrThrow11));
                photo.setProj10Id(query.getLong(columnIndexOrThrow12));
                photo.setIsProjectUpdate(query.getLong(columnIndexOrThrow13));
                // Dates are stored as text and turned back into date objects by the shared
                // converter, so the stored format must stay the one it reads; a NULL column passes
                // null to the converter.
                photo.setCreateDate(DateConverter.revertDate(query.getString(columnIndexOrThrow14)));
                photo.setUpdateDate(DateConverter.revertDate(query.getString(columnIndexOrThrow15)));
                photo.setUuid(query.getString(columnIndexOrThrow16));
                photo.setOriginLng(query.getString(columnIndexOrThrow17));
                photo.setOriginLat(query.getString(columnIndexOrThrow18));
                photo.setLng(query.getString(columnIndexOrThrow19));
                photo.setLat(query.getString(columnIndexOrThrow20));
                photo.setAlt(query.getString(columnIndexOrThrow21));
                photo.setAddr(query.getString(columnIndexOrThrow22));
                photo.setAddrRef(query.getString(columnIndexOrThrow23));
                photo.setProvince(query.getString(columnIndexOrThrow24));
                photo.setCity(query.getString(columnIndexOrThrow25));
                photo.setDistrict(query.getString(columnIndexOrThrow26));
                photo.setTown(query.getString(columnIndexOrThrow27));
                photo.setStreet(query.getString(columnIndexOrThrow28));
                photo.setStreetNum(query.getString(columnIndexOrThrow29));
                // getInt returns 0 for NULL, so the int flags and counters here, like part and
                // is_upload, read NULL as 0.
                photo.setPart(query.getInt(columnIndexOrThrow30));
                photo.setPartTxt(query.getString(columnIndexOrThrow31));
                photo.setCustomTxt1(query.getString(columnIndexOrThrow32));
                photo.setCustomTxt2(query.getString(columnIndexOrThrow33));
                photo.setCustomTxt3(query.getString(columnIndexOrThrow34));
                photo.setCustomTxt4(query.getString(columnIndexOrThrow35));
                photo.setCustomTxt5(query.getString(columnIndexOrThrow36));
                photo.setProject1Txt(query.getString(columnIndexOrThrow37));
                photo.setProject2Txt(query.getString(columnIndexOrThrow38));
                photo.setProject3Txt(query.getString(columnIndexOrThrow39));
                photo.setProject4Txt(query.getString(columnIndexOrThrow40));
                photo.setProject5Txt(query.getString(columnIndexOrThrow41));
                photo.setProject6Txt(query.getString(columnIndexOrThrow42));
                photo.setProject7Txt(query.getString(columnIndexOrThrow43));
                photo.setProject8Txt(query.getString(columnIndexOrThrow44));
                photo.setProjectTxt(query.getString(columnIndexOrThrow45));
                photo.setSubProjectTxt(query.getString(columnIndexOrThrow46));
                photo.setIsRecordUpload(query.getInt(columnIndexOrThrow47));
                photo.setIsUpload(query.getInt(columnIndexOrThrow48));
                // pos is the one numeric column kept nullable: it is checked for NULL first so
                // that an unset position stays null instead of turning into 0.
                photo.setPos(query.isNull(columnIndexOrThrow49) ? null : Long.valueOf(query.getLong(columnIndexOrThrow49)));
                photo.setIsDel(query.getInt(columnIndexOrThrow50));
                // del_date goes through the same text to date conversion as the create and update
                // dates.
                photo.setDelDate(DateConverter.revertDate(query.getString(columnIndexOrThrow51)));
                photo.setCreateUserId(query.getLong(columnIndexOrThrow52));
                photo.setUserId(query.getLong(columnIndexOrThrow53));
                photo.setTeamId(query.getLong(columnIndexOrThrow54));
                photo.setSearchMark(query.getString(columnIndexOrThrow55));
                photo.setIsExample(query.getInt(columnIndexOrThrow56));
                photo.setCustomTxt6(query.getString(columnIndexOrThrow57));
                photo.setCustomTxt7(query.getString(columnIndexOrThrow58));
                photo.setCustomTxt8(query.getString(columnIndexOrThrow59));
                photo.setCustomTxt9(query.getString(columnIndexOrThrow60));
                photo.setCustomTxt10(query.getString(columnIndexOrThrow61));
                photo.setMarkRect(query.getString(columnIndexOrThrow62));
                photo.setWeather(query.getString(columnIndexOrThrow63));
                photo.setWeatherCondition(query.getString(columnIndexOrThrow64));
                photo.setWeatherDegree(query.getString(columnIndexOrThrow65));
                photo.setWeatherWind(query.getString(columnIndexOrThrow66));
                photo.setWeatherHumidity(query.getString(columnIndexOrThrow67));
                photo.setMarkRect1(query.getString(columnIndexOrThrow68));
                photo.setMarkRect2(query.getString(columnIndexOrThrow69));
                photo.setMarkRect3(query.getString(columnIndexOrThrow70));
                photo.setMarkRect4(query.getString(columnIndexOrThrow71));
                photo.setMarkFileName1(query.getString(columnIndexOrThrow72));
                photo.setMarkFileName2(query.getString(columnIndexOrThrow73));
                photo.setMarkFileName3(query.getString(columnIndexOrThrow74));
                photo.setMarkFileName4(query.getString(columnIndexOrThrow75));
                photo.setMarkInfo(query.getString(columnIndexOrThrow76));
                photo.setTmpSrcFile(query.getString(columnIndexOrThrow77));
                photo.setAngleTxt(query.getString(columnIndexOrThrow78));
                photo.setUploadDesc(query.getString(columnIndexOrThrow79));
                // Each row becomes a fresh Photo, so the returned objects share no state with one
                // another or with the cursor, which is closed before the caller sees the list.
                arrayList.add(photo);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, so the statement is not handed
            // back to the pool while a cursor still reads from it.
            query.close();
            acquire.release();
        }
    }

    @Override // com.quatevel.projphoto.dao.PhotoDao
    public int findCntByUserIdAndProjIdAndIsDelThan6(long userId, long projId, int isDelete) {
        // Counts photos owned by userId whose projId appears in any of the ten project slots, with
        // the given is_del value, and only rows with id greater than 6; rows with id 1 through 6
        // are never counted whatever their other columns hold.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) from t_photo where user_id == ? and (proj_id == ? or proj2_id == ? or proj3_id == ? or proj4_id == ? or proj5_id == ? or proj6_id == ? or proj7_id == ? or proj8_id == ? or proj9_id == ? or proj10_id == ?) and is_del == ? and id > 6", 12);
        acquire.bindLong(1, userId);
        // The same projId is bound to each of the ten slot placeholders, 2 through 11, so a photo
        // filed under the project in any slot matches once; a photo carrying the id in several
        // slots still counts one row, not several.
        acquire.bindLong(2, projId);
        acquire.bindLong(3, projId);
        acquire.bindLong(4, projId);
        acquire.bindLong(5, projId);
        acquire.bindLong(6, projId);
        acquire.bindLong(7, projId);
        acquire.bindLong(8, projId);
        acquire.bindLong(9, projId);
        acquire.bindLong(10, projId);
        acquire.bindLong(11, projId);
        // The last placeholder, 12, takes the deletion flag, so the caller picks whether live or
        // deleted rows are counted; the int is widened to long for binding.
        acquire.bindLong(12, isDelete);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // count(*) always yields exactly one row, so the zero fallback only applies if the
            // cursor is unexpectedly empty; an empty match gives a row holding 0, not an absent
            // row.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
