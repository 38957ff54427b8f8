package com.quatevel.projphoto.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.util.DateConverter;

/**
 * Raw adapter types are used for the fields below, so the unchecked warnings from calling them are
 * suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPhoto;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPhoto;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPhoto;

  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so a Photo whose id is 0 is written with
        // a NULL id rather than 0. Any other id is written as given. OR REPLACE means that a row
        // clashing on a unique constraint, such as the same id, is deleted and this row is
        // inserted in its place, so the insert also works as an overwrite. The 79 placeholders
        // match the 79 listed columns one to one. Adding or moving a column means changing this
        // list, the VALUES count and every bind index below together.
        return "INSERT OR REPLACE INTO `t_photo`(`id`,`file_name`,`proj_id`,`proj2_id`,`proj3_id`,`proj4_id`,`proj5_id`,`proj6_id`,`proj7_id`,`proj8_id`,`proj9_id`,`proj10_id`,`is_project_update`,`create_date`,`update_date`,`uuid`,`origin_lng`,`origin_lat`,`lng`,`lat`,`alt`,`addr`,`addr_ref`,`province`,`city`,`district`,`town`,`street`,`street_num`,`part`,`part_txt`,`custom_txt_1`,`custom_txt_2`,`custom_txt_3`,`custom_txt_4`,`custom_txt_5`,`proj1_txt`,`proj2_txt`,`proj3_txt`,`proj4_txt`,`proj5_txt`,`proj6_txt`,`proj7_txt`,`proj8_txt`,`proj_txt`,`sub_proj_txt`,`is_record_upload`,`is_upload`,`pos`,`is_del`,`del_date`,`create_user_id`,`user_id`,`team_id`,`search_mark`,`is_example`,`custom_txt_6`,`custom_txt_7`,`custom_txt_8`,`custom_txt_9`,`custom_txt_10`,`mark_rect`,`weather`,`weather_condition`,`weather_degree`,`weather_wind`,`weather_humidity`,`mark_rect_1`,`mark_rect_2`,`mark_rect_3`,`mark_rect_4`,`mark_file_name_1`,`mark_file_name_2`,`mark_file_name_3`,`mark_file_name_4`,`mark_info`,`tmp_src_file`,`angle_txt`,`upload_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // Index 1 feeds nullif(?, 0), so 0 here ends up as NULL in the row rather than the value
        // 0.
        stmt.bindLong(1, value.getId());
        // Each nullable reference field is bound as NULL when absent. Calling bindString with a
        // null value is not used here, so this check must stay for every text column.
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        // The project id columns come from primitive getters and are bound directly. They can hold
        // 0 but never NULL.
        stmt.bindLong(3, value.getProjId());
        stmt.bindLong(4, value.getProj2Id());
        stmt.bindLong(5, value.getProj3Id());
        stmt.bindLong(6, value.getProj4Id());
        stmt.bindLong(7, value.getProj5Id());
        stmt.bindLong(8, value.getProj6Id());
        stmt.bindLong(9, value.getProj7Id());
        stmt.bindLong(10, value.getProj8Id());
        stmt.bindLong(11, value.getProj9Id());
        stmt.bindLong(12, value.getProj10Id());
        stmt.bindLong(13, value.getIsProjectUpdate());
        final String _tmp;
        // Dates are stored as text produced by DateConverter. If it returns null, for example for
        // a missing date, the column is set to NULL.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getOriginLng() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOriginLng());
        }
        if (value.getOriginLat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOriginLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLat());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlt());
        }
        if (value.getAddr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAddr());
        }
        if (value.getAddrRef() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddrRef());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCity());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDistrict());
        }
        if (value.getTown() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTown());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStreet());
        }
        if (value.getStreetNum() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStreetNum());
        }
        // part is a primitive and is always bound, even when it is 0.
        stmt.bindLong(30, value.getPart());
        if (value.getPartTxt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPartTxt());
        }
        if (value.getCustomTxt1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomTxt1());
        }
        if (value.getCustomTxt2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCustomTxt2());
        }
        if (value.getCustomTxt3() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCustomTxt3());
        }
        if (value.getCustomTxt4() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCustomTxt4());
        }
        if (value.getCustomTxt5() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCustomTxt5());
        }
        if (value.getProject1Txt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getProject1Txt());
        }
        if (value.getProject2Txt() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getProject2Txt());
        }
        if (value.getProject3Txt() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProject3Txt());
        }
        if (value.getProject4Txt() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getProject4Txt());
        }
        if (value.getProject5Txt() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getProject5Txt());
        }
        if (value.getProject6Txt() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getProject6Txt());
        }
        if (value.getProject7Txt() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getProject7Txt());
        }
        if (value.getProject8Txt() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProject8Txt());
        }
        if (value.getProjectTxt() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getProjectTxt());
        }
        if (value.getSubProjectTxt() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSubProjectTxt());
        }
        // The flag columns at 47, 48, 50 and 56 are bound as plain longs from primitive getters,
        // so they are never NULL.
        stmt.bindLong(47, value.getIsRecordUpload());
        stmt.bindLong(48, value.getIsUpload());
        // pos is the only numeric column checked for null, so its getter returns a boxed value. A
        // null pos is stored as NULL, while any other value, 0 included, is stored as that number.
        if (value.getPos() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getPos());
        }
        stmt.bindLong(50, value.getIsDel());
        final String _tmp_2;
        // The deletion date follows the same rule as the create and update dates: a null converter
        // result gives a NULL column.
        _tmp_2 = DateConverter.converterDate(value.getDelDate());
        if (_tmp_2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_2);
        }
        // The three owner ids at 52, 53 and 54 are primitives and always bound. moveData matches
        // rows on exactly these columns.
        stmt.bindLong(52, value.getCreateUserId());
        stmt.bindLong(53, value.getUserId());
        stmt.bindLong(54, value.getTeamId());
        if (value.getSearchMark() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSearchMark());
        }
        stmt.bindLong(56, value.getIsExample());
        if (value.getCustomTxt6() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCustomTxt6());
        }
        if (value.getCustomTxt7() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCustomTxt7());
        }
        if (value.getCustomTxt8() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getCustomTxt8());
        }
        if (value.getCustomTxt9() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getCustomTxt9());
        }
        if (value.getCustomTxt10() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getCustomTxt10());
        }
        if (value.getMarkRect() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getMarkRect());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getWeather());
        }
        if (value.getWeatherCondition() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getWeatherCondition());
        }
        if (value.getWeatherDegree() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getWeatherDegree());
        }
        if (value.getWeatherWind() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getWeatherWind());
        }
        if (value.getWeatherHumidity() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getWeatherHumidity());
        }
        if (value.getMarkRect1() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getMarkRect1());
        }
        if (value.getMarkRect2() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getMarkRect2());
        }
        if (value.getMarkRect3() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getMarkRect3());
        }
        if (value.getMarkRect4() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getMarkRect4());
        }
        if (value.getMarkFileName1() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getMarkFileName1());
        }
        if (value.getMarkFileName2() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getMarkFileName2());
        }
        if (value.getMarkFileName3() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getMarkFileName3());
        }
        if (value.getMarkFileName4() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getMarkFileName4());
        }
        if (value.getMarkInfo() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getMarkInfo());
        }
        if (value.getTmpSrcFile() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getTmpSrcFile());
        }
        if (value.getAngleTxt() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getAngleTxt());
        }
        // Index 79 is the last column, upload_desc. The insert has no further parameters.
        if (value.getUploadDesc() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getUploadDesc());
        }
      }
    };
    // Deletes by primary key only. All other fields of the passed Photo are ignored, and a Photo
    // whose id matches no row deletes nothing.
    this.__deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_photo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // The id is bound as is. There is no nullif here, so an id of 0 matches only a row whose
        // id is actually 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row selected by id. OR REPLACE means that if the new values
    // collide with another row on a unique constraint, that other row is removed so that this
    // update can proceed.
    this.__updateAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // There are 80 placeholders: 79 for SET in the same order as the insert, and one more for
        // the WHERE id.
        return "UPDATE OR REPLACE `t_photo` SET `id` = ?,`file_name` = ?,`proj_id` = ?,`proj2_id` = ?,`proj3_id` = ?,`proj4_id` = ?,`proj5_id` = ?,`proj6_id` = ?,`proj7_id` = ?,`proj8_id` = ?,`proj9_id` = ?,`proj10_id` = ?,`is_project_update` = ?,`create_date` = ?,`update_date` = ?,`uuid` = ?,`origin_lng` = ?,`origin_lat` = ?,`lng` = ?,`lat` = ?,`alt` = ?,`addr` = ?,`addr_ref` = ?,`province` = ?,`city` = ?,`district` = ?,`town` = ?,`street` = ?,`street_num` = ?,`part` = ?,`part_txt` = ?,`custom_txt_1` = ?,`custom_txt_2` = ?,`custom_txt_3` = ?,`custom_txt_4` = ?,`custom_txt_5` = ?,`proj1_txt` = ?,`proj2_txt` = ?,`proj3_txt` = ?,`proj4_txt` = ?,`proj5_txt` = ?,`proj6_txt` = ?,`proj7_txt` = ?,`proj8_txt` = ?,`proj_txt` = ?,`sub_proj_txt` = ?,`is_record_upload` = ?,`is_upload` = ?,`pos` = ?,`is_del` = ?,`del_date` = ?,`create_user_id` = ?,`user_id` = ?,`team_id` = ?,`search_mark` = ?,`is_example` = ?,`custom_txt_6` = ?,`custom_txt_7` = ?,`custom_txt_8` = ?,`custom_txt_9` = ?,`custom_txt_10` = ?,`mark_rect` = ?,`weather` = ?,`weather_condition` = ?,`weather_degree` = ?,`weather_wind` = ?,`weather_humidity` = ?,`mark_rect_1` = ?,`mark_rect_2` = ?,`mark_rect_3` = ?,`mark_rect_4` = ?,`mark_file_name_1` = ?,`mark_file_name_2` = ?,`mark_file_name_3` = ?,`mark_file_name_4` = ?,`mark_info` = ?,`tmp_src_file` = ?,`angle_txt` = ?,`upload_desc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // The id is set to itself here, and the same value is bound again at 80 for WHERE. The
        // primary key is therefore never changed by this statement. Unlike the insert, 0 is kept
        // as 0 and not turned into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getProjId());
        stmt.bindLong(4, value.getProj2Id());
        stmt.bindLong(5, value.getProj3Id());
        stmt.bindLong(6, value.getProj4Id());
        stmt.bindLong(7, value.getProj5Id());
        stmt.bindLong(8, value.getProj6Id());
        stmt.bindLong(9, value.getProj7Id());
        stmt.bindLong(10, value.getProj8Id());
        stmt.bindLong(11, value.getProj9Id());
        stmt.bindLong(12, value.getProj10Id());
        stmt.bindLong(13, value.getIsProjectUpdate());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getOriginLng() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOriginLng());
        }
        if (value.getOriginLat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOriginLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLat());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlt());
        }
        if (value.getAddr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAddr());
        }
        if (value.getAddrRef() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddrRef());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCity());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDistrict());
        }
        if (value.getTown() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTown());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStreet());
        }
        if (value.getStreetNum() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStreetNum());
        }
        stmt.bindLong(30, value.getPart());
        if (value.getPartTxt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPartTxt());
        }
        if (value.getCustomTxt1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomTxt1());
        }
        if (value.getCustomTxt2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCustomTxt2());
        }
        if (value.getCustomTxt3() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCustomTxt3());
        }
        if (value.getCustomTxt4() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCustomTxt4());
        }
        if (value.getCustomTxt5() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCustomTxt5());
        }
        if (value.getProject1Txt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getProject1Txt());
        }
        if (value.getProject2Txt() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getProject2Txt());
        }
        if (value.getProject3Txt() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProject3Txt());
        }
        if (value.getProject4Txt() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getProject4Txt());
        }
        if (value.getProject5Txt() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getProject5Txt());
        }
        if (value.getProject6Txt() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getProject6Txt());
        }
        if (value.getProject7Txt() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getProject7Txt());
        }
        if (value.getProject8Txt() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProject8Txt());
        }
        if (value.getProjectTxt() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getProjectTxt());
        }
        if (value.getSubProjectTxt() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSubProjectTxt());
        }
        stmt.bindLong(47, value.getIsRecordUpload());
        stmt.bindLong(48, value.getIsUpload());
        // As in the insert, a null pos clears the column rather than leaving the old value in
        // place.
        if (value.getPos() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getPos());
        }
        stmt.bindLong(50, value.getIsDel());
        final String _tmp_2;
        _tmp_2 = DateConverter.converterDate(value.getDelDate());
        if (_tmp_2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_2);
        }
        stmt.bindLong(52, value.getCreateUserId());
        stmt.bindLong(53, value.getUserId());
        stmt.bindLong(54, value.getTeamId());
        if (value.getSearchMark() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSearchMark());
        }
        stmt.bindLong(56, value.getIsExample());
        if (value.getCustomTxt6() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCustomTxt6());
        }
        if (value.getCustomTxt7() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCustomTxt7());
        }
        if (value.getCustomTxt8() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getCustomTxt8());
        }
        if (value.getCustomTxt9() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getCustomTxt9());
        }
        if (value.getCustomTxt10() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getCustomTxt10());
        }
        if (value.getMarkRect() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getMarkRect());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getWeather());
        }
        if (value.getWeatherCondition() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getWeatherCondition());
        }
        if (value.getWeatherDegree() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getWeatherDegree());
        }
        if (value.getWeatherWind() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getWeatherWind());
        }
        if (value.getWeatherHumidity() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getWeatherHumidity());
        }
        if (value.getMarkRect1() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getMarkRect1());
        }
        if (value.getMarkRect2() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getMarkRect2());
        }
        if (value.getMarkRect3() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getMarkRect3());
        }
        if (value.getMarkRect4() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getMarkRect4());
        }
        if (value.getMarkFileName1() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getMarkFileName1());
        }
        if (value.getMarkFileName2() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getMarkFileName2());
        }
        if (value.getMarkFileName3() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getMarkFileName3());
        }
        if (value.getMarkFileName4() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getMarkFileName4());
        }
        if (value.getMarkInfo() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getMarkInfo());
        }
        if (value.getTmpSrcFile() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getTmpSrcFile());
        }
        if (value.getAngleTxt() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getAngleTxt());
        }
        // Index 79 is the last SET column. The next bind is the WHERE key, not a column value.
        if (value.getUploadDesc() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getUploadDesc());
        }
        // Parameter 80 selects the row to update. If no row has this id, nothing is written.
        stmt.bindLong(80, value.getId());
      }
    };
    // Shared prepared statement, reused across calls, that moves photos from one owner triple to
    // another. Parameters 1 to 3 are the new user_id, create_user_id and team_id. Parameters 4 to
    // 6 are the old values that all three columns must equal. For example, binding 7, 7, 2, 0, 0,
    // 0 gives user 7 and team 2 every row whose three columns are all 0, and a row with only
    // user_id 0 is left unchanged.
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite, == means the same as =. A NULL in any of the three columns never matches, so
        // such rows are never moved.
        final String _query = "UPDATE t_photo SET user_id = ?, create_user_id = ?, team_id = ? WHERE user_id == ? and create_user_id == ? and team_id == ?";
        return _query;
      }
    };
  }

}
