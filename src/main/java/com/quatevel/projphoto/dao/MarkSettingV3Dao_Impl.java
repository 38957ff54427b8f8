/*
 * Maps MarkSettingV3 objects to and from the 257 columns of t_mark_setting_v3 through Room's
 * low-level API. Writes go through three statement adapters built once in the constructor. Insert
 * and update share __bind, so both fill columns 1 to 257 in the same order, and update adds the id
 * again at 258 for its WHERE. Each finder takes a pooled RoomSQLiteQuery, binds its arguments and
 * hands it to __query, which looks up column indexes by name, copies each row into a new object,
 * then closes the cursor and releases the statement. Each write runs inside its own transaction,
 * so a call with several objects commits all of them or none.
 */
package com.quatevel.projphoto.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.MarkSettingV3;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_mark_setting_v3, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkSettingV3Dao_Impl implements MarkSettingV3Dao {
  // The database every adapter and query here runs against. Each public method opens its own
  // transaction or cursor on it, and __query asserts against it before reading.
  private final RoomDatabase __db;

  // Prepared once in the constructor and reused for every insert. It fills all 257 placeholders
  // through __bind, so it always writes every field of the object.
  private final EntityInsertionAdapter<MarkSettingV3> __insertionAdapterOfMarkSettingV3;

  // Deletes by id only. It binds a single placeholder and ignores every other field of the object.
  private final EntityDeletionOrUpdateAdapter<MarkSettingV3> __deletionAdapterOfMarkSettingV3;

  // Shares __bind with the insert adapter, then binds the id a second time at index 258 for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MarkSettingV3> __updateAdapterOfMarkSettingV3;

  // Builds the three adapters up front, each taking its SQL from createQuery. The column lists in
  // these strings must stay in the same order that __bind fills indexes, or values land in the
  // wrong columns.
  public MarkSettingV3Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkSettingV3 = new EntityInsertionAdapter<MarkSettingV3>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that clashes on a unique key before writing. The first
        // placeholder is wrapped in nullif, so an id of 0 is sent as NULL and, with an integer
        // primary key, SQLite picks the id; id 12 instead replaces row 12. The 257 columns here
        // line up one for one with indexes 1 to 257 in __bind, so adding a column means changing
        // this list, the SET list below and __bind together.
        return "INSERT OR REPLACE INTO `t_mark_setting_v3` (`id`,`mark_s`,`weather_s`,`addr_s`,`project1`,`project2`,`project3`,`project4`,`project5`,`project6`,`project7`,`project8`,`project_s`,`sub_project_s`,`datetime_s`,`datetime2_s`,`datetime3_s`,`mark_color`,`font_size`,`lat_lng`,`alt_s`,`addr_ref_s`,`imei_s`,`custom_txt_1`,`custom_txt_2`,`custom_txt_3`,`custom_txt_4`,`custom_txt_5`,`custom_txt_6`,`custom_txt_7`,`custom_txt_8`,`custom_txt_9`,`custom_txt_10`,`mark_pos`,`mark_pos_vertical`,`mark_transparent`,`mark_bg`,`proj_id`,`lat_lng_format`,`date_format`,`date_format2`,`date_format3`,`address_format`,`custom_1`,`custom_2`,`custom_3`,`custom_4`,`custom_5`,`custom_6`,`custom_7`,`custom_8`,`custom_9`,`custom_10`,`project1_title`,`proj1_txt`,`project2_title`,`proj2_txt`,`project3_title`,`proj3_txt`,`project4_title`,`proj4_txt`,`project5_title`,`proj5_txt`,`project6_title`,`proj6_txt`,`project7_title`,`proj7_txt`,`project8_title`,`proj8_txt`,`project_title`,`sub_project_title`,`proj_txt`,`sub_proj_txt`,`angle_s`,`style_s`,`standard_mark_title`,`title_alpha`,`standard_mark_title_bg`,`standard_mark_title_color`,`standard_mark_title_s`,`custom_title_1`,`custom_title_2`,`custom_title_3`,`custom_title_4`,`custom_title_5`,`custom_title_6`,`custom_title_7`,`custom_title_8`,`custom_title_9`,`custom_title_10`,`weather_show`,`weather_pos`,`lat_lng_show`,`lat_lng_pos`,`alt_show`,`alt_pos`,`addr_show`,`addr_pos`,`addr_ref_show`,`addr_ref_pos`,`proj1_show`,`proj1_pos`,`proj2_show`,`proj2_pos`,`proj3_show`,`proj3_pos`,`proj4_show`,`proj4_pos`,`proj5_show`,`proj5_pos`,`proj6_show`,`proj6_pos`,`proj7_show`,`proj7_pos`,`proj8_show`,`proj8_pos`,`proj_show`,`proj_pos`,`sub_proj_show`,`sub_proj_pos`,`datetime_show`,`datetime_pos`,`datetime2_show`,`datetime2_pos`,`datetime3_show`,`datetime3_pos`,`angle_show`,`angle_pos`,`imei_show`,`imei_pos`,`custom_1_show`,`custom_1_pos`,`custom_2_show`,`custom_2_pos`,`custom_3_show`,`custom_3_pos`,`custom_4_show`,`custom_4_pos`,`custom_5_show`,`custom_5_pos`,`custom_6_show`,`custom_6_pos`,`custom_7_show`,`custom_7_pos`,`custom_8_show`,`custom_8_pos`,`custom_9_show`,`custom_9_pos`,`custom_10_show`,`custom_10_pos`,`project_end_date_show`,`project_end_date_pos`,`project_end_date`,`project_end_date_title`,`project_end_date_content`,`project_end_date_format`,`is_upload`,`mark_id`,`is_select`,`has_logo`,`logo_file_name`,`is_logo_upload`,`logo_ver`,`is_logo_online`,`logo`,`logo_size`,`has_title`,`title_on_off`,`can_sort`,`bg_mark_mode`,`bg_mark`,`bg_mark_file_name`,`baby`,`title_day`,`title_two`,`uuid`,`title_left_align`,`lat_lng_format2`,`weather_format`,`angle_format`,`footer_num`,`has_footer`,`mark_width`,`title_txt_custom`,`title_bg_custom`,`txt_custom`,`bg_custom`,`qrcode`,`is_poi_lock`,`poi_name`,`poi_addr`,`real_time`,`ver`,`local_upgrade_ver`,`logical_ver`,`lat_lng_format3`,`has_sub_title`,`sub_title_content`,`sub_title_on_off`,`has_datetime2`,`datetime2_on_off`,`has_courier`,`courier_title`,`courier_content`,`courier_on_off`,`weather_highlight`,`weather_highlight_color`,`lnglat_highlight`,`lnglat_highlight_color`,`alt_highlight`,`alt_highlight_color`,`addr_highlight`,`addr_highlight_color`,`datetime_highlight`,`datetime_highlight_color`,`angle_highlight`,`angle_highlight_color`,`proj1_highlight`,`proj1_highlight_color`,`proj2_highlight`,`proj2_highlight_color`,`proj3_highlight`,`proj3_highlight_color`,`proj4_highlight`,`proj4_highlight_color`,`proj5_highlight`,`proj5_highlight_color`,`proj6_highlight`,`proj6_highlight_color`,`proj7_highlight`,`proj7_highlight_color`,`proj8_highlight`,`proj8_highlight_color`,`proj9_highlight`,`proj9_highlight_color`,`proj10_highlight`,`proj10_highlight_color`,`custom1_highlight`,`custom1_highlight_color`,`custom2_highlight`,`custom2_highlight_color`,`custom3_highlight`,`custom3_highlight_color`,`custom4_highlight`,`custom4_highlight_color`,`custom5_highlight`,`custom5_highlight_color`,`custom6_highlight`,`custom6_highlight_color`,`custom7_highlight`,`custom7_highlight_color`,`custom8_highlight`,`custom8_highlight_color`,`custom9_highlight`,`custom9_highlight_color`,`custom10_highlight`,`custom10_highlight_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkSettingV3 value) {
        // Insert needs nothing beyond the shared binding, because every value, the id included, is
        // in the column list.
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfMarkSettingV3 = new EntityDeletionOrUpdateAdapter<MarkSettingV3>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so deleting an object whose id has no row removes
        // nothing and raises no error.
        return "DELETE FROM `t_mark_setting_v3` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkSettingV3 value) {
        // Index 1 is the only placeholder in the DELETE statement, so only getId is read.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMarkSettingV3 = new EntityDeletionOrUpdateAdapter<MarkSettingV3>(__db) {
      @Override
      public String createQuery() {
        // The SET list follows the insert column list in the same order, so __bind serves both,
        // and the trailing WHERE id = ? is placeholder 258. With OR REPLACE, a SET that clashes
        // with another row's unique key removes that other row.
        return "UPDATE OR REPLACE `t_mark_setting_v3` SET `id` = ?,`mark_s` = ?,`weather_s` = ?,`addr_s` = ?,`project1` = ?,`project2` = ?,`project3` = ?,`project4` = ?,`project5` = ?,`project6` = ?,`project7` = ?,`project8` = ?,`project_s` = ?,`sub_project_s` = ?,`datetime_s` = ?,`datetime2_s` = ?,`datetime3_s` = ?,`mark_color` = ?,`font_size` = ?,`lat_lng` = ?,`alt_s` = ?,`addr_ref_s` = ?,`imei_s` = ?,`custom_txt_1` = ?,`custom_txt_2` = ?,`custom_txt_3` = ?,`custom_txt_4` = ?,`custom_txt_5` = ?,`custom_txt_6` = ?,`custom_txt_7` = ?,`custom_txt_8` = ?,`custom_txt_9` = ?,`custom_txt_10` = ?,`mark_pos` = ?,`mark_pos_vertical` = ?,`mark_transparent` = ?,`mark_bg` = ?,`proj_id` = ?,`lat_lng_format` = ?,`date_format` = ?,`date_format2` = ?,`date_format3` = ?,`address_format` = ?,`custom_1` = ?,`custom_2` = ?,`custom_3` = ?,`custom_4` = ?,`custom_5` = ?,`custom_6` = ?,`custom_7` = ?,`custom_8` = ?,`custom_9` = ?,`custom_10` = ?,`project1_title` = ?,`proj1_txt` = ?,`project2_title` = ?,`proj2_txt` = ?,`project3_title` = ?,`proj3_txt` = ?,`project4_title` = ?,`proj4_txt` = ?,`project5_title` = ?,`proj5_txt` = ?,`project6_title` = ?,`proj6_txt` = ?,`project7_title` = ?,`proj7_txt` = ?,`project8_title` = ?,`proj8_txt` = ?,`project_title` = ?,`sub_project_title` = ?,`proj_txt` = ?,`sub_proj_txt` = ?,`angle_s` = ?,`style_s` = ?,`standard_mark_title` = ?,`title_alpha` = ?,`standard_mark_title_bg` = ?,`standard_mark_title_color` = ?,`standard_mark_title_s` = ?,`custom_title_1` = ?,`custom_title_2` = ?,`custom_title_3` = ?,`custom_title_4` = ?,`custom_title_5` = ?,`custom_title_6` = ?,`custom_title_7` = ?,`custom_title_8` = ?,`custom_title_9` = ?,`custom_title_10` = ?,`weather_show` = ?,`weather_pos` = ?,`lat_lng_show` = ?,`lat_lng_pos` = ?,`alt_show` = ?,`alt_pos` = ?,`addr_show` = ?,`addr_pos` = ?,`addr_ref_show` = ?,`addr_ref_pos` = ?,`proj1_show` = ?,`proj1_pos` = ?,`proj2_show` = ?,`proj2_pos` = ?,`proj3_show` = ?,`proj3_pos` = ?,`proj4_show` = ?,`proj4_pos` = ?,`proj5_show` = ?,`proj5_pos` = ?,`proj6_show` = ?,`proj6_pos` = ?,`proj7_show` = ?,`proj7_pos` = ?,`proj8_show` = ?,`proj8_pos` = ?,`proj_show` = ?,`proj_pos` = ?,`sub_proj_show` = ?,`sub_proj_pos` = ?,`datetime_show` = ?,`datetime_pos` = ?,`datetime2_show` = ?,`datetime2_pos` = ?,`datetime3_show` = ?,`datetime3_pos` = ?,`angle_show` = ?,`angle_pos` = ?,`imei_show` = ?,`imei_pos` = ?,`custom_1_show` = ?,`custom_1_pos` = ?,`custom_2_show` = ?,`custom_2_pos` = ?,`custom_3_show` = ?,`custom_3_pos` = ?,`custom_4_show` = ?,`custom_4_pos` = ?,`custom_5_show` = ?,`custom_5_pos` = ?,`custom_6_show` = ?,`custom_6_pos` = ?,`custom_7_show` = ?,`custom_7_pos` = ?,`custom_8_show` = ?,`custom_8_pos` = ?,`custom_9_show` = ?,`custom_9_pos` = ?,`custom_10_show` = ?,`custom_10_pos` = ?,`project_end_date_show` = ?,`project_end_date_pos` = ?,`project_end_date` = ?,`project_end_date_title` = ?,`project_end_date_content` = ?,`project_end_date_format` = ?,`is_upload` = ?,`mark_id` = ?,`is_select` = ?,`has_logo` = ?,`logo_file_name` = ?,`is_logo_upload` = ?,`logo_ver` = ?,`is_logo_online` = ?,`logo` = ?,`logo_size` = ?,`has_title` = ?,`title_on_off` = ?,`can_sort` = ?,`bg_mark_mode` = ?,`bg_mark` = ?,`bg_mark_file_name` = ?,`baby` = ?,`title_day` = ?,`title_two` = ?,`uuid` = ?,`title_left_align` = ?,`lat_lng_format2` = ?,`weather_format` = ?,`angle_format` = ?,`footer_num` = ?,`has_footer` = ?,`mark_width` = ?,`title_txt_custom` = ?,`title_bg_custom` = ?,`txt_custom` = ?,`bg_custom` = ?,`qrcode` = ?,`is_poi_lock` = ?,`poi_name` = ?,`poi_addr` = ?,`real_time` = ?,`ver` = ?,`local_upgrade_ver` = ?,`logical_ver` = ?,`lat_lng_format3` = ?,`has_sub_title` = ?,`sub_title_content` = ?,`sub_title_on_off` = ?,`has_datetime2` = ?,`datetime2_on_off` = ?,`has_courier` = ?,`courier_title` = ?,`courier_content` = ?,`courier_on_off` = ?,`weather_highlight` = ?,`weather_highlight_color` = ?,`lnglat_highlight` = ?,`lnglat_highlight_color` = ?,`alt_highlight` = ?,`alt_highlight_color` = ?,`addr_highlight` = ?,`addr_highlight_color` = ?,`datetime_highlight` = ?,`datetime_highlight_color` = ?,`angle_highlight` = ?,`angle_highlight_color` = ?,`proj1_highlight` = ?,`proj1_highlight_color` = ?,`proj2_highlight` = ?,`proj2_highlight_color` = ?,`proj3_highlight` = ?,`proj3_highlight_color` = ?,`proj4_highlight` = ?,`proj4_highlight_color` = ?,`proj5_highlight` = ?,`proj5_highlight_color` = ?,`proj6_highlight` = ?,`proj6_highlight_color` = ?,`proj7_highlight` = ?,`proj7_highlight_color` = ?,`proj8_highlight` = ?,`proj8_highlight_color` = ?,`proj9_highlight` = ?,`proj9_highlight_color` = ?,`proj10_highlight` = ?,`proj10_highlight_color` = ?,`custom1_highlight` = ?,`custom1_highlight_color` = ?,`custom2_highlight` = ?,`custom2_highlight_color` = ?,`custom3_highlight` = ?,`custom3_highlight_color` = ?,`custom4_highlight` = ?,`custom4_highlight_color` = ?,`custom5_highlight` = ?,`custom5_highlight_color` = ?,`custom6_highlight` = ?,`custom6_highlight_color` = ?,`custom7_highlight` = ?,`custom7_highlight_color` = ?,`custom8_highlight` = ?,`custom8_highlight_color` = ?,`custom9_highlight` = ?,`custom9_highlight_color` = ?,`custom10_highlight` = ?,`custom10_highlight_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkSettingV3 value) {
        // Fills the SET values 1 to 257 exactly as for an insert, with the id at index 1.
        __bind(stmt, value);
        // The same id goes to 258. For an object with id 42 the statement is SET id = 42 ... WHERE
        // id = 42, so the row keeps its key. An id with no row matches nothing and counts 0 in
        // update.
        stmt.bindLong(258, value.getId());
      }
    };
  }

  // Writes every field of value into placeholders 1 to 257 in table column order. Numeric fields
  // go straight to bindLong. Each string field is checked first and sent as SQL NULL when it is
  // null, because bindString rejects null. A new column means binding it at its index, shifting
  // every later index by one, and moving the update's WHERE index 258 to match.
  private static void __bind(SupportSQLiteStatement stmt, MarkSettingV3 value) {
    // Index 1 is the id. An insert passes it through nullif; an update uses it as the SET value
    // that keeps the row's id.
    stmt.bindLong(1, value.getId());
    // Indexes 2 to 23 are all numeric and bound without a null check. mark_s comes first.
    stmt.bindLong(2, value.getMark());
    stmt.bindLong(3, value.getWeather());
    // getLocation fills addr_s, and __query reads addr_s back into setLocation, so the two names
    // must stay paired across both methods.
    stmt.bindLong(4, value.getLocation());
    // project1 to project8 sit at indexes 5 to 12, so projectN is at 4 + N; project5, for example,
    // is at 9.
    stmt.bindLong(5, value.getProject1());
    stmt.bindLong(6, value.getProject2());
    stmt.bindLong(7, value.getProject3());
    stmt.bindLong(8, value.getProject4());
    stmt.bindLong(9, value.getProject5());
    stmt.bindLong(10, value.getProject6());
    stmt.bindLong(11, value.getProject7());
    stmt.bindLong(12, value.getProject8());
    // getProject fills project_s at 13, and getProgress fills sub_project_s at 14. __query keeps
    // the same pairing.
    stmt.bindLong(13, value.getProject());
    stmt.bindLong(14, value.getProgress());
    // datetime_s, datetime2_s and datetime3_s at 15 to 17 are separate from the show and pos pairs
    // of the same names at 121 to 126.
    stmt.bindLong(15, value.getDatetime());
    stmt.bindLong(16, value.getDatetime2());
    stmt.bindLong(17, value.getDatetime3());
    // mark_color and font_size follow the datetime values at 18 and 19, and lat_lng follows at 20.
    stmt.bindLong(18, value.getMarkColor());
    stmt.bindLong(19, value.getFontSize());
    stmt.bindLong(20, value.getLatLng());
    // getAltitude fills alt_s at 21, getLocRef fills addr_ref_s at 22, and getImei fills imei_s at
    // 23.
    stmt.bindLong(21, value.getAltitude());
    stmt.bindLong(22, value.getLocRef());
    stmt.bindLong(23, value.getImei());
    // The ten getMyMarkName getters fill custom_txt_1 to custom_txt_10 at indexes 24 to 33, so
    // custom_txt_N is at 23 + N. Each null text becomes SQL NULL.
    if (value.getMyMarkName() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getMyMarkName());
    }
    // Each custom_txt value has its own null check, so any mix of null and set texts is stored as
    // it stands. An empty string is not null and is stored as text.
    if (value.getMyMarkName2() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getMyMarkName2());
    }
    if (value.getMyMarkName3() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getMyMarkName3());
    }
    if (value.getMyMarkName4() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.getMyMarkName4());
    }
    if (value.getMyMarkName5() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getMyMarkName5());
    }
    if (value.getMyMarkName6() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getMyMarkName6());
    }
    if (value.getMyMarkName7() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getMyMarkName7());
    }
    if (value.getMyMarkName8() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getMyMarkName8());
    }
    if (value.getMyMarkName9() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.getMyMarkName9());
    }
    // custom_txt_10 at 33 ends the text group, and mark_pos follows at 34.
    if (value.getMyMarkName10() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.getMyMarkName10());
    }
    // getPos fills mark_pos at 34, and getPosVertical fills mark_pos_vertical at 35.
    stmt.bindLong(34, value.getPos());
    stmt.bindLong(35, value.getPosVertical());
    // getBg fills mark_transparent at 36, and getBgColor fills mark_bg at 37. Because the names
    // differ from the columns, any change here needs the matching setBg and setBgColor reads in
    // __query.
    stmt.bindLong(36, value.getBg());
    stmt.bindLong(37, value.getBgColor());
    // proj_id at 38 is the value findByProjId and the other project finders compare against, and
    // __query reads it back with getLong.
    stmt.bindLong(38, value.getProjId());
    stmt.bindLong(39, value.getLatLngFormat());
    // date_format, date_format2 and date_format3 take 40 to 42 as numbers, and address_format
    // follows at 43.
    stmt.bindLong(40, value.getDateFormat());
    stmt.bindLong(41, value.getDateFormat2());
    stmt.bindLong(42, value.getDateFormat3());
    stmt.bindLong(43, value.getAddressFormat());
    // custom_1 to custom_10 at 44 to 53 are numeric fields, separate from the custom_txt strings.
    // custom_N sits at 43 + N, so custom_10 is at 53.
    stmt.bindLong(44, value.getCustom1());
    stmt.bindLong(45, value.getCustom2());
    stmt.bindLong(46, value.getCustom3());
    stmt.bindLong(47, value.getCustom4());
    stmt.bindLong(48, value.getCustom5());
    stmt.bindLong(49, value.getCustom6());
    stmt.bindLong(50, value.getCustom7());
    stmt.bindLong(51, value.getCustom8());
    stmt.bindLong(52, value.getCustom9());
    stmt.bindLong(53, value.getCustom10());
    // The titles and texts of the eight project slots alternate from 54: projectN_title is at 52 +
    // 2N and projN_txt at 53 + 2N, so slot 3 uses 58 and 59.
    if (value.getProject1Name() == null) {
      stmt.bindNull(54);
    } else {
      stmt.bindString(54, value.getProject1Name());
    }
    // The title and the text are checked separately, so a slot can store a title with a NULL text,
    // or the reverse.
    if (value.getProject1Content() == null) {
      stmt.bindNull(55);
    } else {
      stmt.bindString(55, value.getProject1Content());
    }
    if (value.getProject2Name() == null) {
      stmt.bindNull(56);
    } else {
      stmt.bindString(56, value.getProject2Name());
    }
    if (value.getProject2Content() == null) {
      stmt.bindNull(57);
    } else {
      stmt.bindString(57, value.getProject2Content());
    }
    if (value.getProject3Name() == null) {
      stmt.bindNull(58);
    } else {
      stmt.bindString(58, value.getProject3Name());
    }
    if (value.getProject3Content() == null) {
      stmt.bindNull(59);
    } else {
      stmt.bindString(59, value.getProject3Content());
    }
    if (value.getProject4Name() == null) {
      stmt.bindNull(60);
    } else {
      stmt.bindString(60, value.getProject4Name());
    }
    if (value.getProject4Content() == null) {
      stmt.bindNull(61);
    } else {
      stmt.bindString(61, value.getProject4Content());
    }
    if (value.getProject5Name() == null) {
      stmt.bindNull(62);
    } else {
      stmt.bindString(62, value.getProject5Name());
    }
    if (value.getProject5Content() == null) {
      stmt.bindNull(63);
    } else {
      stmt.bindString(63, value.getProject5Content());
    }
    if (value.getProject6Name() == null) {
      stmt.bindNull(64);
    } else {
      stmt.bindString(64, value.getProject6Name());
    }
    if (value.getProject6Content() == null) {
      stmt.bindNull(65);
    } else {
      stmt.bindString(65, value.getProject6Content());
    }
    if (value.getProject7Name() == null) {
      stmt.bindNull(66);
    } else {
      stmt.bindString(66, value.getProject7Name());
    }
    if (value.getProject7Content() == null) {
      stmt.bindNull(67);
    } else {
      stmt.bindString(67, value.getProject7Content());
    }
    if (value.getProject8Name() == null) {
      stmt.bindNull(68);
    } else {
      stmt.bindString(68, value.getProject8Name());
    }
    // proj8_txt at 69 ends the slot pairs. The project and sub project titles and texts follow at
    // 70 to 73.
    if (value.getProject8Content() == null) {
      stmt.bindNull(69);
    } else {
      stmt.bindString(69, value.getProject8Content());
    }
    if (value.getProjectName() == null) {
      stmt.bindNull(70);
    } else {
      stmt.bindString(70, value.getProjectName());
    }
    // getProgressName fills sub_project_title at 71, and getProgressContent fills sub_proj_txt at
    // 73, with getProjectContent at 72 between them.
    if (value.getProgressName() == null) {
      stmt.bindNull(71);
    } else {
      stmt.bindString(71, value.getProgressName());
    }
    if (value.getProjectContent() == null) {
      stmt.bindNull(72);
    } else {
      stmt.bindString(72, value.getProjectContent());
    }
    if (value.getProgressContent() == null) {
      stmt.bindNull(73);
    } else {
      stmt.bindString(73, value.getProgressContent());
    }
    // angle_s and style_s at 74 and 75 are bound as numbers.
    stmt.bindLong(74, value.getAngle());
    stmt.bindLong(75, value.getStyle());
    // standard_mark_title at 76 is text. Its alpha, bg, color and switch values at 77 to 80 are
    // numbers.
    if (value.getStandardMarkTitle() == null) {
      stmt.bindNull(76);
    } else {
      stmt.bindString(76, value.getStandardMarkTitle());
    }
    // title_alpha is bound as the whole number the getter returns; no scaling happens here.
    stmt.bindLong(77, value.getTitleAlpha());
    stmt.bindLong(78, value.getStandardMarkTitleBg());
    stmt.bindLong(79, value.getStandardMarkTitleColor());
    // getStandardMarkTitleSwitch fills the column standard_mark_title_s.
    stmt.bindLong(80, value.getStandardMarkTitleSwitch());
    // custom_title_1 to custom_title_10 take indexes 81 to 90, so custom_title_N is at 80 + N.
    // Each null title is stored as NULL.
    if (value.getCustomTitle1() == null) {
      stmt.bindNull(81);
    } else {
      stmt.bindString(81, value.getCustomTitle1());
    }
    if (value.getCustomTitle2() == null) {
      stmt.bindNull(82);
    } else {
      stmt.bindString(82, value.getCustomTitle2());
    }
    if (value.getCustomTitle3() == null) {
      stmt.bindNull(83);
    } else {
      stmt.bindString(83, value.getCustomTitle3());
    }
    if (value.getCustomTitle4() == null) {
      stmt.bindNull(84);
    } else {
      stmt.bindString(84, value.getCustomTitle4());
    }
    if (value.getCustomTitle5() == null) {
      stmt.bindNull(85);
    } else {
      stmt.bindString(85, value.getCustomTitle5());
    }
    if (value.getCustomTitle6() == null) {
      stmt.bindNull(86);
    } else {
      stmt.bindString(86, value.getCustomTitle6());
    }
    if (value.getCustomTitle7() == null) {
      stmt.bindNull(87);
    } else {
      stmt.bindString(87, value.getCustomTitle7());
    }
    if (value.getCustomTitle8() == null) {
      stmt.bindNull(88);
    } else {
      stmt.bindString(88, value.getCustomTitle8());
    }
    if (value.getCustomTitle9() == null) {
      stmt.bindNull(89);
    } else {
      stmt.bindString(89, value.getCustomTitle9());
    }
    if (value.getCustomTitle10() == null) {
      stmt.bindNull(90);
    } else {
      stmt.bindString(90, value.getCustomTitle10());
    }
    // From 91 to 150, each element has a show value at the odd index and a pos value at the next
    // even one: weather at 91 and 92, lat_lng at 93 and 94, up to project_end_date at 151 and 152.
    stmt.bindLong(91, value.getWeatherShow());
    stmt.bindLong(92, value.getWeatherPos());
    stmt.bindLong(93, value.getLatLngShow());
    stmt.bindLong(94, value.getLatLngPos());
    stmt.bindLong(95, value.getAltShow());
    stmt.bindLong(96, value.getAltPos());
    stmt.bindLong(97, value.getAddrShow());
    stmt.bindLong(98, value.getAddrPos());
    stmt.bindLong(99, value.getAddrRefShow());
    stmt.bindLong(100, value.getAddrRefPos());
    // The show and pos pairs for the project slots start at 101. projN_show is at 99 + 2N, so
    // proj8_show is at 115 and proj8_pos at 116.
    stmt.bindLong(101, value.getProj1Show());
    stmt.bindLong(102, value.getProj1Pos());
    stmt.bindLong(103, value.getProj2Show());
    stmt.bindLong(104, value.getProj2Pos());
    stmt.bindLong(105, value.getProj3Show());
    stmt.bindLong(106, value.getProj3Pos());
    stmt.bindLong(107, value.getProj4Show());
    stmt.bindLong(108, value.getProj4Pos());
    stmt.bindLong(109, value.getProj5Show());
    stmt.bindLong(110, value.getProj5Pos());
    stmt.bindLong(111, value.getProj6Show());
    stmt.bindLong(112, value.getProj6Pos());
    stmt.bindLong(113, value.getProj7Show());
    stmt.bindLong(114, value.getProj7Pos());
    stmt.bindLong(115, value.getProj8Show());
    stmt.bindLong(116, value.getProj8Pos());
    // proj and sub_proj show and pos take 117 to 120, followed by the three datetime pairs at 121
    // to 126.
    stmt.bindLong(117, value.getProjShow());
    stmt.bindLong(118, value.getProjPos());
    stmt.bindLong(119, value.getSubProjShow());
    stmt.bindLong(120, value.getSubProjPos());
    // datetime_show and datetime_pos at 121 and 122 are separate from datetime_s at 15.
    stmt.bindLong(121, value.getDatetimeShow());
    stmt.bindLong(122, value.getDatetimePos());
    stmt.bindLong(123, value.getDatetime2Show());
    stmt.bindLong(124, value.getDatetime2Pos());
    stmt.bindLong(125, value.getDatetime3Show());
    stmt.bindLong(126, value.getDatetime3Pos());
    // angle takes 127 and 128, and imei takes 129 and 130, just before the custom pairs.
    stmt.bindLong(127, value.getAngleShow());
    stmt.bindLong(128, value.getAnglePos());
    stmt.bindLong(129, value.getImeiShow());
    stmt.bindLong(130, value.getImeiPos());
    // custom_N_show is at 129 + 2N and custom_N_pos at the index after, so custom_10 uses 149 and
    // 150.
    stmt.bindLong(131, value.getCustom1Show());
    stmt.bindLong(132, value.getCustom1Pos());
    stmt.bindLong(133, value.getCustom2Show());
    stmt.bindLong(134, value.getCustom2Pos());
    stmt.bindLong(135, value.getCustom3Show());
    stmt.bindLong(136, value.getCustom3Pos());
    stmt.bindLong(137, value.getCustom4Show());
    stmt.bindLong(138, value.getCustom4Pos());
    stmt.bindLong(139, value.getCustom5Show());
    stmt.bindLong(140, value.getCustom5Pos());
    stmt.bindLong(141, value.getCustom6Show());
    stmt.bindLong(142, value.getCustom6Pos());
    stmt.bindLong(143, value.getCustom7Show());
    stmt.bindLong(144, value.getCustom7Pos());
    stmt.bindLong(145, value.getCustom8Show());
    stmt.bindLong(146, value.getCustom8Pos());
    stmt.bindLong(147, value.getCustom9Show());
    stmt.bindLong(148, value.getCustom9Pos());
    stmt.bindLong(149, value.getCustom10Show());
    stmt.bindLong(150, value.getCustom10Pos());
    // The project end date fields run from 151 to 156: show, pos, the numeric date, title, content
    // and format.
    stmt.bindLong(151, value.getProjectEndDateShow());
    stmt.bindLong(152, value.getProjectEndDatePos());
    // project_end_date is bound as a number and read back with getInt. It holds whatever integer
    // the object keeps, with no DateConverter step like the dates in the other tables.
    stmt.bindLong(153, value.getProjectEndDate());
    // The title and content at 154 and 155 are the only text fields in the end date group.
    if (value.getProjectEndDateTitle() == null) {
      stmt.bindNull(154);
    } else {
      stmt.bindString(154, value.getProjectEndDateTitle());
    }
    if (value.getProjectEndDateContent() == null) {
      stmt.bindNull(155);
    } else {
      stmt.bindString(155, value.getProjectEndDateContent());
    }
    stmt.bindLong(156, value.getProjectEndDateFormat());
    // is_upload at 157 begins the group of upload, mark link and logo fields.
    stmt.bindLong(157, value.getIsUpload());
    // mark_id at 158 is the value findByProjIdAndMarkId matches, and __query reads it back with
    // getLong.
    stmt.bindLong(158, value.getMarkId());
    // is_select at 159 is the flag findByProjIdAndIsSelect filters on.
    stmt.bindLong(159, value.getIsSelect());
    stmt.bindLong(160, value.getHasLogo());
    // logo_file_name at 161 is the only text in the logo group. The logo flags, version and size
    // at 162 to 166 are numbers.
    if (value.getLogoFileName() == null) {
      stmt.bindNull(161);
    } else {
      stmt.bindString(161, value.getLogoFileName());
    }
    // is_logo_upload, logo_ver, is_logo_online, logo and logo_size fill 162 to 166 in that order.
    stmt.bindLong(162, value.getIsLogoUpload());
    stmt.bindLong(163, value.getLogoVer());
    stmt.bindLong(164, value.getIsLogoOnline());
    stmt.bindLong(165, value.getLogo());
    stmt.bindLong(166, value.getLogoSize());
    // has_title through bg_mark at 167 to 171 are numeric, and bg_mark_file_name follows as text
    // at 172.
    stmt.bindLong(167, value.getHasTitle());
    stmt.bindLong(168, value.getTitleOnOff());
    stmt.bindLong(169, value.getCanSort());
    stmt.bindLong(170, value.getBgMarkMode());
    stmt.bindLong(171, value.getBgMark());
    // bg_mark_file_name at 172 is the only text value strictly between indexes 161 and 176.
    if (value.getBgMarkFileName() == null) {
      stmt.bindNull(172);
    } else {
      stmt.bindString(172, value.getBgMarkFileName());
    }
    // baby, title_day and title_two at 173 to 175 are the values findByBaby, findByTitleDay and
    // findByTitleTwo compare, and __query reads all three back as long.
    stmt.bindLong(173, value.getBaby());
    stmt.bindLong(174, value.getTitleDay());
    stmt.bindLong(175, value.getTitleTwo());
    // uuid at 176 is text and can be NULL. findByUuid compares it, and a NULL uuid never matches.
    if (value.getUuid() == null) {
      stmt.bindNull(176);
    } else {
      stmt.bindString(176, value.getUuid());
    }
    // The layout numbers at 177 to 183 run from title_left_align to mark_width, with
    // lat_lng_format2 at 178.
    stmt.bindLong(177, value.getTitleLeftAlign());
    stmt.bindLong(178, value.getLatLngFormat2());
    stmt.bindLong(179, value.getWeatherFormat());
    stmt.bindLong(180, value.getAngleFormat());
    // footer_num comes before has_footer, at 181 and 182.
    stmt.bindLong(181, value.getFooterNum());
    stmt.bindLong(182, value.getHasFooter());
    stmt.bindLong(183, value.getMarkWidth());
    // The four *_custom strings at 184 to 187 each become NULL when null.
    if (value.getTitleTxtCustom() == null) {
      stmt.bindNull(184);
    } else {
      stmt.bindString(184, value.getTitleTxtCustom());
    }
    if (value.getTitleBgCustom() == null) {
      stmt.bindNull(185);
    } else {
      stmt.bindString(185, value.getTitleBgCustom());
    }
    if (value.getTxtCustom() == null) {
      stmt.bindNull(186);
    } else {
      stmt.bindString(186, value.getTxtCustom());
    }
    if (value.getBgCustom() == null) {
      stmt.bindNull(187);
    } else {
      stmt.bindString(187, value.getBgCustom());
    }
    // qrcode and is_poi_lock at 188 and 189 are numeric, and poi_name and poi_addr at 190 and 191
    // are text.
    stmt.bindLong(188, value.getQrcode());
    stmt.bindLong(189, value.getIsPoiLock());
    // The POI name and address are checked separately, so either can be NULL while the other holds
    // text.
    if (value.getPoiName() == null) {
      stmt.bindNull(190);
    } else {
      stmt.bindString(190, value.getPoiName());
    }
    if (value.getPoiAddr() == null) {
      stmt.bindNull(191);
    } else {
      stmt.bindString(191, value.getPoiAddr());
    }
    // real_time is at 192, followed by ver, local_upgrade_ver and logical_ver at 193 to 195.
    stmt.bindLong(192, value.getRealTime());
    stmt.bindLong(193, value.getVer());
    stmt.bindLong(194, value.getLocalUpgradeVer());
    stmt.bindLong(195, value.getLogicalVer());
    // lat_lng_format3 at 196 sits apart from lat_lng_format at 39 and lat_lng_format2 at 178, so
    // each of the three needs its own index.
    stmt.bindLong(196, value.getLatLngFormat3());
    stmt.bindLong(197, value.getHasSubTitle());
    // sub_title_content at 198 is text, between the numeric has_sub_title at 197 and
    // sub_title_on_off at 199.
    if (value.getSubTitleContent() == null) {
      stmt.bindNull(198);
    } else {
      stmt.bindString(198, value.getSubTitleContent());
    }
    stmt.bindLong(199, value.getSubTitleOnOff());
    // has_datetime2 and datetime2_on_off at 200 and 201 are numbers.
    stmt.bindLong(200, value.getHasDatetime2());
    stmt.bindLong(201, value.getDatetime2OnOff());
    // The courier fields take 202 to 205: the has flag, title, content and on/off value. The title
    // and content are text.
    stmt.bindLong(202, value.getHasCourier());
    if (value.getCourierTitle() == null) {
      stmt.bindNull(203);
    } else {
      stmt.bindString(203, value.getCourierTitle());
    }
    if (value.getCourierContent() == null) {
      stmt.bindNull(204);
    } else {
      stmt.bindString(204, value.getCourierContent());
    }
    stmt.bindLong(205, value.getCourierOnOff());
    // From 206 to 257, each element has a numeric highlight value followed by its highlight_color
    // string. The getters are spelled Hightlight while the columns say highlight.
    stmt.bindLong(206, value.getWeatherHightlight());
    if (value.getWeatherHightlightColor() == null) {
      stmt.bindNull(207);
    } else {
      stmt.bindString(207, value.getWeatherHightlightColor());
    }
    // getLngLatHightlight fills lnglat_highlight at 208, a different spelling from the lat_lng
    // columns elsewhere.
    stmt.bindLong(208, value.getLngLatHightlight());
    if (value.getLngLatHightlightColor() == null) {
      stmt.bindNull(209);
    } else {
      stmt.bindString(209, value.getLngLatHightlightColor());
    }
    // The alt and addr highlight pairs take 210 to 213.
    stmt.bindLong(210, value.getAltHightlight());
    if (value.getAltHightlightColor() == null) {
      stmt.bindNull(211);
    } else {
      stmt.bindString(211, value.getAltHightlightColor());
    }
    stmt.bindLong(212, value.getAddrHightlight());
    if (value.getAddrHightlightColor() == null) {
      stmt.bindNull(213);
    } else {
      stmt.bindString(213, value.getAddrHightlightColor());
    }
    // The datetime and angle highlight pairs take 214 to 217.
    stmt.bindLong(214, value.getDatetimeHightlight());
    if (value.getDatetimeHightlightColor() == null) {
      stmt.bindNull(215);
    } else {
      stmt.bindString(215, value.getDatetimeHightlightColor());
    }
    stmt.bindLong(216, value.getAngleHightlight());
    if (value.getAngleHightlightColor() == null) {
      stmt.bindNull(217);
    } else {
      stmt.bindString(217, value.getAngleHightlightColor());
    }
    // projN_highlight is at 216 + 2N and its color at the next index, for N from 1 to 10, so proj1
    // uses 218 and 219.
    stmt.bindLong(218, value.getProj1Hightlight());
    if (value.getProj1HightlightColor() == null) {
      stmt.bindNull(219);
    } else {
      stmt.bindString(219, value.getProj1HightlightColor());
    }
    stmt.bindLong(220, value.getProj2Hightlight());
    if (value.getProj2HightlightColor() == null) {
      stmt.bindNull(221);
    } else {
      stmt.bindString(221, value.getProj2HightlightColor());
    }
    stmt.bindLong(222, value.getProj3Hightlight());
    if (value.getProj3HightlightColor() == null) {
      stmt.bindNull(223);
    } else {
      stmt.bindString(223, value.getProj3HightlightColor());
    }
    stmt.bindLong(224, value.getProj4Hightlight());
    if (value.getProj4HightlightColor() == null) {
      stmt.bindNull(225);
    } else {
      stmt.bindString(225, value.getProj4HightlightColor());
    }
    // The proj5 highlight at 226 and its color at 227 follow the 216 + 2N rule.
    stmt.bindLong(226, value.getProj5Hightlight());
    if (value.getProj5HightlightColor() == null) {
      stmt.bindNull(227);
    } else {
      stmt.bindString(227, value.getProj5HightlightColor());
    }
    stmt.bindLong(228, value.getProj6Hightlight());
    if (value.getProj6HightlightColor() == null) {
      stmt.bindNull(229);
    } else {
      stmt.bindString(229, value.getProj6HightlightColor());
    }
    stmt.bindLong(230, value.getProj7Hightlight());
    if (value.getProj7HightlightColor() == null) {
      stmt.bindNull(231);
    } else {
      stmt.bindString(231, value.getProj7HightlightColor());
    }
    stmt.bindLong(232, value.getProj8Hightlight());
    if (value.getProj8HightlightColor() == null) {
      stmt.bindNull(233);
    } else {
      stmt.bindString(233, value.getProj8HightlightColor());
    }
    // proj9 and proj10 take 234 to 237. Only the highlight group has slots 9 and 10.
    stmt.bindLong(234, value.getProj9Hightlight());
    if (value.getProj9HightlightColor() == null) {
      stmt.bindNull(235);
    } else {
      stmt.bindString(235, value.getProj9HightlightColor());
    }
    stmt.bindLong(236, value.getProj10Hightlight());
    if (value.getProj10HightlightColor() == null) {
      stmt.bindNull(237);
    } else {
      stmt.bindString(237, value.getProj10HightlightColor());
    }
    // customN_highlight is at 236 + 2N, so custom1 is at 238 and custom5 at 246, each with its
    // color at the next index.
    stmt.bindLong(238, value.getCustom1Hightlight());
    if (value.getCustom1HightlightColor() == null) {
      stmt.bindNull(239);
    } else {
      stmt.bindString(239, value.getCustom1HightlightColor());
    }
    stmt.bindLong(240, value.getCustom2Hightlight());
    if (value.getCustom2HightlightColor() == null) {
      stmt.bindNull(241);
    } else {
      stmt.bindString(241, value.getCustom2HightlightColor());
    }
    stmt.bindLong(242, value.getCustom3Hightlight());
    if (value.getCustom3HightlightColor() == null) {
      stmt.bindNull(243);
    } else {
      stmt.bindString(243, value.getCustom3HightlightColor());
    }
    stmt.bindLong(244, value.getCustom4Hightlight());
    if (value.getCustom4HightlightColor() == null) {
      stmt.bindNull(245);
    } else {
      stmt.bindString(245, value.getCustom4HightlightColor());
    }
    stmt.bindLong(246, value.getCustom5Hightlight());
    if (value.getCustom5HightlightColor() == null) {
      stmt.bindNull(247);
    } else {
      stmt.bindString(247, value.getCustom5HightlightColor());
    }
    stmt.bindLong(248, value.getCustom6Hightlight());
    if (value.getCustom6HightlightColor() == null) {
      stmt.bindNull(249);
    } else {
      stmt.bindString(249, value.getCustom6HightlightColor());
    }
    stmt.bindLong(250, value.getCustom7Hightlight());
    if (value.getCustom7HightlightColor() == null) {
      stmt.bindNull(251);
    } else {
      stmt.bindString(251, value.getCustom7HightlightColor());
    }
    stmt.bindLong(252, value.getCustom8Hightlight());
    if (value.getCustom8HightlightColor() == null) {
      stmt.bindNull(253);
    } else {
      stmt.bindString(253, value.getCustom8HightlightColor());
    }
    stmt.bindLong(254, value.getCustom9Hightlight());
    if (value.getCustom9HightlightColor() == null) {
      stmt.bindNull(255);
    } else {
      stmt.bindString(255, value.getCustom9HightlightColor());
    }
    // custom10 at 256 and 257 closes the list. Index 257 is the last SET value, which puts the
    // update's WHERE id at 258.
    stmt.bindLong(256, value.getCustom10Hightlight());
    if (value.getCustom10HightlightColor() == null) {
      stmt.bindNull(257);
    } else {
      stmt.bindString(257, value.getCustom10HightlightColor());
    }
  }

  // Runs a prepared finder query and turns each row into a new MarkSettingV3 with all 257 fields
  // set. It takes over the statement it is given and releases it in finally, so callers must not
  // use it afterwards. A query that matches nothing gives an empty list.
  private List<MarkSettingV3> __query(RoomSQLiteQuery _statement) {
    // Room's check that throws if this blocking read is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy held in memory, and null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 257 positions are resolved by column name once, before the loop, so only the getters
      // run for each row. A renamed or missing column throws here, before any object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // mark_s feeds setMark. Column names often differ from setter names below, so each pairing
      // is fixed here and must match the one in __bind.
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_s");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_s");
      // addr_s goes to setLocation, the read side of getLocation at bind index 4.
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_s");
      final int _cursorIndexOfProject1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project1");
      final int _cursorIndexOfProject2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project2");
      final int _cursorIndexOfProject3 = CursorUtil.getColumnIndexOrThrow(_cursor, "project3");
      final int _cursorIndexOfProject4 = CursorUtil.getColumnIndexOrThrow(_cursor, "project4");
      final int _cursorIndexOfProject5 = CursorUtil.getColumnIndexOrThrow(_cursor, "project5");
      final int _cursorIndexOfProject6 = CursorUtil.getColumnIndexOrThrow(_cursor, "project6");
      final int _cursorIndexOfProject7 = CursorUtil.getColumnIndexOrThrow(_cursor, "project7");
      final int _cursorIndexOfProject8 = CursorUtil.getColumnIndexOrThrow(_cursor, "project8");
      // project_s feeds setProject, the read side of bind index 13.
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project_s");
      // sub_project_s goes to setProgress, the read side of getProgress at bind index 14.
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_s");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_s");
      final int _cursorIndexOfDatetime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime2_s");
      final int _cursorIndexOfDatetime3 = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime3_s");
      final int _cursorIndexOfMarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_s");
      final int _cursorIndexOfLocRef = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_s");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_s");
      // custom_txt_1 goes to setMyMarkName, and custom_txt_N goes to setMyMarkNameN, matching
      // indexes 24 to 33 of __bind.
      final int _cursorIndexOfMyMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
      final int _cursorIndexOfMyMarkName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
      final int _cursorIndexOfMyMarkName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
      final int _cursorIndexOfMyMarkName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
      final int _cursorIndexOfMyMarkName5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
      final int _cursorIndexOfMyMarkName6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_6");
      final int _cursorIndexOfMyMarkName7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_7");
      final int _cursorIndexOfMyMarkName8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_8");
      final int _cursorIndexOfMyMarkName9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_9");
      final int _cursorIndexOfMyMarkName10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_10");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_pos");
      final int _cursorIndexOfPosVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_pos_vertical");
      // mark_transparent feeds setBg, and mark_bg feeds setBgColor.
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_transparent");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_bg");
      // proj_id is read with getLong below, like id.
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfLatLngFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_format");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
      final int _cursorIndexOfDateFormat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format2");
      final int _cursorIndexOfDateFormat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format3");
      final int _cursorIndexOfAddressFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_format");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_2");
      final int _cursorIndexOfCustom3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_3");
      final int _cursorIndexOfCustom4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_4");
      final int _cursorIndexOfCustom5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_5");
      final int _cursorIndexOfCustom6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_6");
      final int _cursorIndexOfCustom7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_7");
      final int _cursorIndexOfCustom8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_8");
      final int _cursorIndexOfCustom9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_9");
      final int _cursorIndexOfCustom10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_10");
      // The project title and text positions are looked up in the same alternating order that
      // __bind writes them.
      final int _cursorIndexOfProject1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project1_title");
      final int _cursorIndexOfProject1Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_txt");
      final int _cursorIndexOfProject2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project2_title");
      final int _cursorIndexOfProject2Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_txt");
      final int _cursorIndexOfProject3Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project3_title");
      final int _cursorIndexOfProject3Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_txt");
      final int _cursorIndexOfProject4Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project4_title");
      final int _cursorIndexOfProject4Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_txt");
      final int _cursorIndexOfProject5Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project5_title");
      final int _cursorIndexOfProject5Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_txt");
      final int _cursorIndexOfProject6Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project6_title");
      final int _cursorIndexOfProject6Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_txt");
      final int _cursorIndexOfProject7Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project7_title");
      final int _cursorIndexOfProject7Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_txt");
      final int _cursorIndexOfProject8Name = CursorUtil.getColumnIndexOrThrow(_cursor, "project8_title");
      final int _cursorIndexOfProject8Content = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_txt");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
      // sub_project_title and sub_proj_txt feed setProgressName and setProgressContent.
      final int _cursorIndexOfProgressName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_title");
      final int _cursorIndexOfProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfProgressContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_s");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style_s");
      final int _cursorIndexOfStandardMarkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title");
      final int _cursorIndexOfTitleAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alpha");
      final int _cursorIndexOfStandardMarkTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_bg");
      final int _cursorIndexOfStandardMarkTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_color");
      // standard_mark_title_s feeds setStandardMarkTitleSwitch.
      final int _cursorIndexOfStandardMarkTitleSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_s");
      final int _cursorIndexOfCustomTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_1");
      final int _cursorIndexOfCustomTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_2");
      final int _cursorIndexOfCustomTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_3");
      final int _cursorIndexOfCustomTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_4");
      final int _cursorIndexOfCustomTitle5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_5");
      final int _cursorIndexOfCustomTitle6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_6");
      final int _cursorIndexOfCustomTitle7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_7");
      final int _cursorIndexOfCustomTitle8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_8");
      final int _cursorIndexOfCustomTitle9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_9");
      final int _cursorIndexOfCustomTitle10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_10");
      // The show and pos positions come in pairs, one lookup per column, matching indexes 91 to
      // 150 of __bind.
      final int _cursorIndexOfWeatherShow = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_show");
      final int _cursorIndexOfWeatherPos = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_pos");
      final int _cursorIndexOfLatLngShow = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_show");
      final int _cursorIndexOfLatLngPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_pos");
      final int _cursorIndexOfAltShow = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_show");
      final int _cursorIndexOfAltPos = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_pos");
      final int _cursorIndexOfAddrShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_show");
      final int _cursorIndexOfAddrPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_pos");
      final int _cursorIndexOfAddrRefShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_show");
      final int _cursorIndexOfAddrRefPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_pos");
      final int _cursorIndexOfProj1Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_show");
      final int _cursorIndexOfProj1Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_pos");
      final int _cursorIndexOfProj2Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_show");
      final int _cursorIndexOfProj2Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_pos");
      final int _cursorIndexOfProj3Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_show");
      final int _cursorIndexOfProj3Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_pos");
      final int _cursorIndexOfProj4Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_show");
      final int _cursorIndexOfProj4Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_pos");
      final int _cursorIndexOfProj5Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_show");
      final int _cursorIndexOfProj5Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_pos");
      final int _cursorIndexOfProj6Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_show");
      final int _cursorIndexOfProj6Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_pos");
      final int _cursorIndexOfProj7Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_show");
      final int _cursorIndexOfProj7Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_pos");
      final int _cursorIndexOfProj8Show = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_show");
      final int _cursorIndexOfProj8Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_pos");
      final int _cursorIndexOfProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_show");
      final int _cursorIndexOfProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_pos");
      final int _cursorIndexOfSubProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_show");
      final int _cursorIndexOfSubProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_pos");
      final int _cursorIndexOfDatetimeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_show");
      final int _cursorIndexOfDatetimePos = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_pos");
      final int _cursorIndexOfDatetime2Show = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime2_show");
      final int _cursorIndexOfDatetime2Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime2_pos");
      final int _cursorIndexOfDatetime3Show = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime3_show");
      final int _cursorIndexOfDatetime3Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime3_pos");
      final int _cursorIndexOfAngleShow = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_show");
      final int _cursorIndexOfAnglePos = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_pos");
      final int _cursorIndexOfImeiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_show");
      final int _cursorIndexOfImeiPos = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_pos");
      final int _cursorIndexOfCustom1Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_1_show");
      final int _cursorIndexOfCustom1Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_1_pos");
      final int _cursorIndexOfCustom2Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_2_show");
      final int _cursorIndexOfCustom2Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_2_pos");
      final int _cursorIndexOfCustom3Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_3_show");
      final int _cursorIndexOfCustom3Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_3_pos");
      final int _cursorIndexOfCustom4Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_4_show");
      final int _cursorIndexOfCustom4Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_4_pos");
      final int _cursorIndexOfCustom5Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_5_show");
      final int _cursorIndexOfCustom5Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_5_pos");
      final int _cursorIndexOfCustom6Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_6_show");
      final int _cursorIndexOfCustom6Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_6_pos");
      final int _cursorIndexOfCustom7Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_7_show");
      final int _cursorIndexOfCustom7Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_7_pos");
      final int _cursorIndexOfCustom8Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_8_show");
      final int _cursorIndexOfCustom8Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_8_pos");
      final int _cursorIndexOfCustom9Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_9_show");
      final int _cursorIndexOfCustom9Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_9_pos");
      final int _cursorIndexOfCustom10Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_10_show");
      final int _cursorIndexOfCustom10Pos = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_10_pos");
      final int _cursorIndexOfProjectEndDateShow = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date_show");
      final int _cursorIndexOfProjectEndDatePos = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date_pos");
      final int _cursorIndexOfProjectEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date");
      final int _cursorIndexOfProjectEndDateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date_title");
      final int _cursorIndexOfProjectEndDateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date_content");
      final int _cursorIndexOfProjectEndDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "project_end_date_format");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      final int _cursorIndexOfHasLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_logo");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsLogoUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logo_upload");
      final int _cursorIndexOfLogoVer = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_ver");
      final int _cursorIndexOfIsLogoOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logo_online");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfHasTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_title");
      final int _cursorIndexOfTitleOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "title_on_off");
      final int _cursorIndexOfCanSort = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sort");
      final int _cursorIndexOfBgMarkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_mark_mode");
      final int _cursorIndexOfBgMark = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_mark");
      final int _cursorIndexOfBgMarkFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_mark_file_name");
      // baby, title_day and title_two are the columns the three single-value finders compare.
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfTitleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "title_day");
      final int _cursorIndexOfTitleTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "title_two");
      // uuid is the text key that findByUuid compares.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitleLeftAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "title_left_align");
      final int _cursorIndexOfLatLngFormat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_format2");
      final int _cursorIndexOfWeatherFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_format");
      final int _cursorIndexOfAngleFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_format");
      final int _cursorIndexOfFooterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "footer_num");
      final int _cursorIndexOfHasFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_footer");
      final int _cursorIndexOfMarkWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_width");
      final int _cursorIndexOfTitleTxtCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "title_txt_custom");
      final int _cursorIndexOfTitleBgCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "title_bg_custom");
      final int _cursorIndexOfTxtCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "txt_custom");
      final int _cursorIndexOfBgCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_custom");
      final int _cursorIndexOfQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode");
      final int _cursorIndexOfIsPoiLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_poi_lock");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_name");
      final int _cursorIndexOfPoiAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_addr");
      final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "real_time");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfLocalUpgradeVer = CursorUtil.getColumnIndexOrThrow(_cursor, "local_upgrade_ver");
      final int _cursorIndexOfLogicalVer = CursorUtil.getColumnIndexOrThrow(_cursor, "logical_ver");
      final int _cursorIndexOfLatLngFormat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_format3");
      final int _cursorIndexOfHasSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sub_title");
      final int _cursorIndexOfSubTitleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_content");
      final int _cursorIndexOfSubTitleOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_on_off");
      final int _cursorIndexOfHasDatetime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_datetime2");
      final int _cursorIndexOfDatetime2OnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime2_on_off");
      final int _cursorIndexOfHasCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "has_courier");
      final int _cursorIndexOfCourierTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courier_title");
      final int _cursorIndexOfCourierContent = CursorUtil.getColumnIndexOrThrow(_cursor, "courier_content");
      final int _cursorIndexOfCourierOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "courier_on_off");
      // Each highlight column maps to a setter spelled Hightlight, and lnglat_highlight maps to
      // setLngLatHightlight.
      final int _cursorIndexOfWeatherHightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_highlight");
      final int _cursorIndexOfWeatherHightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_highlight_color");
      final int _cursorIndexOfLngLatHightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "lnglat_highlight");
      final int _cursorIndexOfLngLatHightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lnglat_highlight_color");
      final int _cursorIndexOfAltHightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_highlight");
      final int _cursorIndexOfAltHightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_highlight_color");
      final int _cursorIndexOfAddrHightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_highlight");
      final int _cursorIndexOfAddrHightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_highlight_color");
      final int _cursorIndexOfDatetimeHightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_highlight");
      final int _cursorIndexOfDatetimeHightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_highlight_color");
      final int _cursorIndexOfAngleHightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_highlight");
      final int _cursorIndexOfAngleHightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_highlight_color");
      final int _cursorIndexOfProj1Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_highlight");
      final int _cursorIndexOfProj1HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj1_highlight_color");
      final int _cursorIndexOfProj2Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_highlight");
      final int _cursorIndexOfProj2HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj2_highlight_color");
      final int _cursorIndexOfProj3Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_highlight");
      final int _cursorIndexOfProj3HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj3_highlight_color");
      final int _cursorIndexOfProj4Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_highlight");
      final int _cursorIndexOfProj4HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj4_highlight_color");
      final int _cursorIndexOfProj5Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_highlight");
      final int _cursorIndexOfProj5HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj5_highlight_color");
      final int _cursorIndexOfProj6Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_highlight");
      final int _cursorIndexOfProj6HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj6_highlight_color");
      final int _cursorIndexOfProj7Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_highlight");
      final int _cursorIndexOfProj7HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj7_highlight_color");
      final int _cursorIndexOfProj8Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_highlight");
      final int _cursorIndexOfProj8HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj8_highlight_color");
      final int _cursorIndexOfProj9Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj9_highlight");
      final int _cursorIndexOfProj9HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj9_highlight_color");
      final int _cursorIndexOfProj10Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "proj10_highlight");
      final int _cursorIndexOfProj10HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "proj10_highlight_color");
      final int _cursorIndexOfCustom1Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_highlight");
      final int _cursorIndexOfCustom1HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_highlight_color");
      final int _cursorIndexOfCustom2Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_highlight");
      final int _cursorIndexOfCustom2HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_highlight_color");
      final int _cursorIndexOfCustom3Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_highlight");
      final int _cursorIndexOfCustom3HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_highlight_color");
      final int _cursorIndexOfCustom4Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_highlight");
      final int _cursorIndexOfCustom4HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_highlight_color");
      final int _cursorIndexOfCustom5Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_highlight");
      final int _cursorIndexOfCustom5HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_highlight_color");
      final int _cursorIndexOfCustom6Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_highlight");
      final int _cursorIndexOfCustom6HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_highlight_color");
      final int _cursorIndexOfCustom7Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_highlight");
      final int _cursorIndexOfCustom7HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_highlight_color");
      final int _cursorIndexOfCustom8Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_highlight");
      final int _cursorIndexOfCustom8HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_highlight_color");
      final int _cursorIndexOfCustom9Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_highlight");
      final int _cursorIndexOfCustom9HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_highlight_color");
      final int _cursorIndexOfCustom10Hightlight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_highlight");
      // The 257th lookup, which gives one position for each column in the insert list.
      final int _cursorIndexOfCustom10HightlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_highlight_color");
      // getCount sizes the list to the number of matched rows up front, so adding items does not
      // make it grow.
      final List<MarkSettingV3> _result = new ArrayList<MarkSettingV3>(_cursor.getCount());
      // moveToNext starts before the first row and returns false when the rows run out, so zero
      // rows skip the loop and leave the list empty.
      while (_cursor.moveToNext()) {
        // Each row gets its own object, so the list holds no shared instances.
        final MarkSettingV3 _item = new MarkSettingV3();
        // id, proj_id, mark_id, baby, title_day and title_two are read with getLong. Every other
        // number uses getInt, which holds those columns to the int range on the way back.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Numeric values such as mark_s come back through getInt in the same order they are bound.
        _item.setMark(_cursor.getInt(_cursorIndexOfMark));
        _item.setWeather(_cursor.getInt(_cursorIndexOfWeather));
        _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
        _item.setProject1(_cursor.getInt(_cursorIndexOfProject1));
        _item.setProject2(_cursor.getInt(_cursorIndexOfProject2));
        _item.setProject3(_cursor.getInt(_cursorIndexOfProject3));
        _item.setProject4(_cursor.getInt(_cursorIndexOfProject4));
        _item.setProject5(_cursor.getInt(_cursorIndexOfProject5));
        _item.setProject6(_cursor.getInt(_cursorIndexOfProject6));
        _item.setProject7(_cursor.getInt(_cursorIndexOfProject7));
        _item.setProject8(_cursor.getInt(_cursorIndexOfProject8));
        _item.setProject(_cursor.getInt(_cursorIndexOfProject));
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setDatetime2(_cursor.getInt(_cursorIndexOfDatetime2));
        _item.setDatetime3(_cursor.getInt(_cursorIndexOfDatetime3));
        _item.setMarkColor(_cursor.getInt(_cursorIndexOfMarkColor));
        _item.setFontSize(_cursor.getInt(_cursorIndexOfFontSize));
        _item.setLatLng(_cursor.getInt(_cursorIndexOfLatLng));
        _item.setAltitude(_cursor.getInt(_cursorIndexOfAltitude));
        _item.setLocRef(_cursor.getInt(_cursorIndexOfLocRef));
        _item.setImei(_cursor.getInt(_cursorIndexOfImei));
        // Text columns come back through getString. With the platform cursor, a NULL stored by
        // __bind is returned as null, so a null field keeps its value across a write and a read.
        _item.setMyMarkName(_cursor.getString(_cursorIndexOfMyMarkName));
        _item.setMyMarkName2(_cursor.getString(_cursorIndexOfMyMarkName2));
        _item.setMyMarkName3(_cursor.getString(_cursorIndexOfMyMarkName3));
        _item.setMyMarkName4(_cursor.getString(_cursorIndexOfMyMarkName4));
        _item.setMyMarkName5(_cursor.getString(_cursorIndexOfMyMarkName5));
        _item.setMyMarkName6(_cursor.getString(_cursorIndexOfMyMarkName6));
        _item.setMyMarkName7(_cursor.getString(_cursorIndexOfMyMarkName7));
        _item.setMyMarkName8(_cursor.getString(_cursorIndexOfMyMarkName8));
        _item.setMyMarkName9(_cursor.getString(_cursorIndexOfMyMarkName9));
        _item.setMyMarkName10(_cursor.getString(_cursorIndexOfMyMarkName10));
        _item.setPos(_cursor.getInt(_cursorIndexOfPos));
        _item.setPosVertical(_cursor.getInt(_cursorIndexOfPosVertical));
        _item.setBg(_cursor.getInt(_cursorIndexOfBg));
        _item.setBgColor(_cursor.getInt(_cursorIndexOfBgColor));
        // proj_id is read with getLong so it matches the long projId the finders bind.
        _item.setProjId(_cursor.getLong(_cursorIndexOfProjId));
        _item.setLatLngFormat(_cursor.getInt(_cursorIndexOfLatLngFormat));
        _item.setDateFormat(_cursor.getInt(_cursorIndexOfDateFormat));
        _item.setDateFormat2(_cursor.getInt(_cursorIndexOfDateFormat2));
        _item.setDateFormat3(_cursor.getInt(_cursorIndexOfDateFormat3));
        _item.setAddressFormat(_cursor.getInt(_cursorIndexOfAddressFormat));
        _item.setCustom1(_cursor.getInt(_cursorIndexOfCustom1));
        _item.setCustom2(_cursor.getInt(_cursorIndexOfCustom2));
        _item.setCustom3(_cursor.getInt(_cursorIndexOfCustom3));
        _item.setCustom4(_cursor.getInt(_cursorIndexOfCustom4));
        _item.setCustom5(_cursor.getInt(_cursorIndexOfCustom5));
        _item.setCustom6(_cursor.getInt(_cursorIndexOfCustom6));
        _item.setCustom7(_cursor.getInt(_cursorIndexOfCustom7));
        _item.setCustom8(_cursor.getInt(_cursorIndexOfCustom8));
        _item.setCustom9(_cursor.getInt(_cursorIndexOfCustom9));
        _item.setCustom10(_cursor.getInt(_cursorIndexOfCustom10));
        // Project titles and texts are read as strings, and are null wherever __bind stored NULL.
        _item.setProject1Name(_cursor.getString(_cursorIndexOfProject1Name));
        _item.setProject1Content(_cursor.getString(_cursorIndexOfProject1Content));
        _item.setProject2Name(_cursor.getString(_cursorIndexOfProject2Name));
        _item.setProject2Content(_cursor.getString(_cursorIndexOfProject2Content));
        _item.setProject3Name(_cursor.getString(_cursorIndexOfProject3Name));
        _item.setProject3Content(_cursor.getString(_cursorIndexOfProject3Content));
        _item.setProject4Name(_cursor.getString(_cursorIndexOfProject4Name));
        _item.setProject4Content(_cursor.getString(_cursorIndexOfProject4Content));
        _item.setProject5Name(_cursor.getString(_cursorIndexOfProject5Name));
        _item.setProject5Content(_cursor.getString(_cursorIndexOfProject5Content));
        _item.setProject6Name(_cursor.getString(_cursorIndexOfProject6Name));
        _item.setProject6Content(_cursor.getString(_cursorIndexOfProject6Content));
        _item.setProject7Name(_cursor.getString(_cursorIndexOfProject7Name));
        _item.setProject7Content(_cursor.getString(_cursorIndexOfProject7Content));
        _item.setProject8Name(_cursor.getString(_cursorIndexOfProject8Name));
        _item.setProject8Content(_cursor.getString(_cursorIndexOfProject8Content));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setProgressName(_cursor.getString(_cursorIndexOfProgressName));
        _item.setProjectContent(_cursor.getString(_cursorIndexOfProjectContent));
        _item.setProgressContent(_cursor.getString(_cursorIndexOfProgressContent));
        _item.setAngle(_cursor.getInt(_cursorIndexOfAngle));
        _item.setStyle(_cursor.getInt(_cursorIndexOfStyle));
        _item.setStandardMarkTitle(_cursor.getString(_cursorIndexOfStandardMarkTitle));
        _item.setTitleAlpha(_cursor.getInt(_cursorIndexOfTitleAlpha));
        _item.setStandardMarkTitleBg(_cursor.getInt(_cursorIndexOfStandardMarkTitleBg));
        _item.setStandardMarkTitleColor(_cursor.getInt(_cursorIndexOfStandardMarkTitleColor));
        _item.setStandardMarkTitleSwitch(_cursor.getInt(_cursorIndexOfStandardMarkTitleSwitch));
        _item.setCustomTitle1(_cursor.getString(_cursorIndexOfCustomTitle1));
        _item.setCustomTitle2(_cursor.getString(_cursorIndexOfCustomTitle2));
        _item.setCustomTitle3(_cursor.getString(_cursorIndexOfCustomTitle3));
        _item.setCustomTitle4(_cursor.getString(_cursorIndexOfCustomTitle4));
        _item.setCustomTitle5(_cursor.getString(_cursorIndexOfCustomTitle5));
        _item.setCustomTitle6(_cursor.getString(_cursorIndexOfCustomTitle6));
        _item.setCustomTitle7(_cursor.getString(_cursorIndexOfCustomTitle7));
        _item.setCustomTitle8(_cursor.getString(_cursorIndexOfCustomTitle8));
        _item.setCustomTitle9(_cursor.getString(_cursorIndexOfCustomTitle9));
        _item.setCustomTitle10(_cursor.getString(_cursorIndexOfCustomTitle10));
        // Show and pos values are read with getInt: 60 fields in 30 pairs, matching bind indexes
        // 91 to 150.
        _item.setWeatherShow(_cursor.getInt(_cursorIndexOfWeatherShow));
        _item.setWeatherPos(_cursor.getInt(_cursorIndexOfWeatherPos));
        _item.setLatLngShow(_cursor.getInt(_cursorIndexOfLatLngShow));
        _item.setLatLngPos(_cursor.getInt(_cursorIndexOfLatLngPos));
        _item.setAltShow(_cursor.getInt(_cursorIndexOfAltShow));
        _item.setAltPos(_cursor.getInt(_cursorIndexOfAltPos));
        _item.setAddrShow(_cursor.getInt(_cursorIndexOfAddrShow));
        _item.setAddrPos(_cursor.getInt(_cursorIndexOfAddrPos));
        _item.setAddrRefShow(_cursor.getInt(_cursorIndexOfAddrRefShow));
        _item.setAddrRefPos(_cursor.getInt(_cursorIndexOfAddrRefPos));
        _item.setProj1Show(_cursor.getInt(_cursorIndexOfProj1Show));
        _item.setProj1Pos(_cursor.getInt(_cursorIndexOfProj1Pos));
        _item.setProj2Show(_cursor.getInt(_cursorIndexOfProj2Show));
        _item.setProj2Pos(_cursor.getInt(_cursorIndexOfProj2Pos));
        _item.setProj3Show(_cursor.getInt(_cursorIndexOfProj3Show));
        _item.setProj3Pos(_cursor.getInt(_cursorIndexOfProj3Pos));
        _item.setProj4Show(_cursor.getInt(_cursorIndexOfProj4Show));
        _item.setProj4Pos(_cursor.getInt(_cursorIndexOfProj4Pos));
        _item.setProj5Show(_cursor.getInt(_cursorIndexOfProj5Show));
        _item.setProj5Pos(_cursor.getInt(_cursorIndexOfProj5Pos));
        _item.setProj6Show(_cursor.getInt(_cursorIndexOfProj6Show));
        _item.setProj6Pos(_cursor.getInt(_cursorIndexOfProj6Pos));
        _item.setProj7Show(_cursor.getInt(_cursorIndexOfProj7Show));
        _item.setProj7Pos(_cursor.getInt(_cursorIndexOfProj7Pos));
        _item.setProj8Show(_cursor.getInt(_cursorIndexOfProj8Show));
        _item.setProj8Pos(_cursor.getInt(_cursorIndexOfProj8Pos));
        _item.setProjShow(_cursor.getInt(_cursorIndexOfProjShow));
        _item.setProjPos(_cursor.getInt(_cursorIndexOfProjPos));
        _item.setSubProjShow(_cursor.getInt(_cursorIndexOfSubProjShow));
        _item.setSubProjPos(_cursor.getInt(_cursorIndexOfSubProjPos));
        _item.setDatetimeShow(_cursor.getInt(_cursorIndexOfDatetimeShow));
        _item.setDatetimePos(_cursor.getInt(_cursorIndexOfDatetimePos));
        _item.setDatetime2Show(_cursor.getInt(_cursorIndexOfDatetime2Show));
        _item.setDatetime2Pos(_cursor.getInt(_cursorIndexOfDatetime2Pos));
        _item.setDatetime3Show(_cursor.getInt(_cursorIndexOfDatetime3Show));
        _item.setDatetime3Pos(_cursor.getInt(_cursorIndexOfDatetime3Pos));
        _item.setAngleShow(_cursor.getInt(_cursorIndexOfAngleShow));
        _item.setAnglePos(_cursor.getInt(_cursorIndexOfAnglePos));
        _item.setImeiShow(_cursor.getInt(_cursorIndexOfImeiShow));
        _item.setImeiPos(_cursor.getInt(_cursorIndexOfImeiPos));
        _item.setCustom1Show(_cursor.getInt(_cursorIndexOfCustom1Show));
        _item.setCustom1Pos(_cursor.getInt(_cursorIndexOfCustom1Pos));
        _item.setCustom2Show(_cursor.getInt(_cursorIndexOfCustom2Show));
        _item.setCustom2Pos(_cursor.getInt(_cursorIndexOfCustom2Pos));
        _item.setCustom3Show(_cursor.getInt(_cursorIndexOfCustom3Show));
        _item.setCustom3Pos(_cursor.getInt(_cursorIndexOfCustom3Pos));
        _item.setCustom4Show(_cursor.getInt(_cursorIndexOfCustom4Show));
        _item.setCustom4Pos(_cursor.getInt(_cursorIndexOfCustom4Pos));
        _item.setCustom5Show(_cursor.getInt(_cursorIndexOfCustom5Show));
        _item.setCustom5Pos(_cursor.getInt(_cursorIndexOfCustom5Pos));
        _item.setCustom6Show(_cursor.getInt(_cursorIndexOfCustom6Show));
        _item.setCustom6Pos(_cursor.getInt(_cursorIndexOfCustom6Pos));
        _item.setCustom7Show(_cursor.getInt(_cursorIndexOfCustom7Show));
        _item.setCustom7Pos(_cursor.getInt(_cursorIndexOfCustom7Pos));
        _item.setCustom8Show(_cursor.getInt(_cursorIndexOfCustom8Show));
        _item.setCustom8Pos(_cursor.getInt(_cursorIndexOfCustom8Pos));
        _item.setCustom9Show(_cursor.getInt(_cursorIndexOfCustom9Show));
        _item.setCustom9Pos(_cursor.getInt(_cursorIndexOfCustom9Pos));
        _item.setCustom10Show(_cursor.getInt(_cursorIndexOfCustom10Show));
        _item.setCustom10Pos(_cursor.getInt(_cursorIndexOfCustom10Pos));
        _item.setProjectEndDateShow(_cursor.getInt(_cursorIndexOfProjectEndDateShow));
        _item.setProjectEndDatePos(_cursor.getInt(_cursorIndexOfProjectEndDatePos));
        // project_end_date comes back as an int, the same integer __bind stored with bindLong at
        // 153.
        _item.setProjectEndDate(_cursor.getInt(_cursorIndexOfProjectEndDate));
        _item.setProjectEndDateTitle(_cursor.getString(_cursorIndexOfProjectEndDateTitle));
        _item.setProjectEndDateContent(_cursor.getString(_cursorIndexOfProjectEndDateContent));
        _item.setProjectEndDateFormat(_cursor.getInt(_cursorIndexOfProjectEndDateFormat));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // mark_id is read as long to match the long markId that findByProjIdAndMarkId binds.
        _item.setMarkId(_cursor.getLong(_cursorIndexOfMarkId));
        _item.setIsSelect(_cursor.getInt(_cursorIndexOfIsSelect));
        _item.setHasLogo(_cursor.getInt(_cursorIndexOfHasLogo));
        // logo_file_name and bg_mark_file_name are the text fields of the logo and background
        // group.
        _item.setLogoFileName(_cursor.getString(_cursorIndexOfLogoFileName));
        _item.setIsLogoUpload(_cursor.getInt(_cursorIndexOfIsLogoUpload));
        _item.setLogoVer(_cursor.getInt(_cursorIndexOfLogoVer));
        _item.setIsLogoOnline(_cursor.getInt(_cursorIndexOfIsLogoOnline));
        _item.setLogo(_cursor.getInt(_cursorIndexOfLogo));
        _item.setLogoSize(_cursor.getInt(_cursorIndexOfLogoSize));
        _item.setHasTitle(_cursor.getInt(_cursorIndexOfHasTitle));
        _item.setTitleOnOff(_cursor.getInt(_cursorIndexOfTitleOnOff));
        _item.setCanSort(_cursor.getInt(_cursorIndexOfCanSort));
        _item.setBgMarkMode(_cursor.getInt(_cursorIndexOfBgMarkMode));
        _item.setBgMark(_cursor.getInt(_cursorIndexOfBgMark));
        _item.setBgMarkFileName(_cursor.getString(_cursorIndexOfBgMarkFileName));
        // baby, title_day and title_two are read as long, matching the long arguments of their
        // finders.
        _item.setBaby(_cursor.getLong(_cursorIndexOfBaby));
        _item.setTitleDay(_cursor.getLong(_cursorIndexOfTitleDay));
        _item.setTitleTwo(_cursor.getLong(_cursorIndexOfTitleTwo));
        // uuid comes back null for rows written with a null uuid.
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setTitleLeftAlign(_cursor.getInt(_cursorIndexOfTitleLeftAlign));
        _item.setLatLngFormat2(_cursor.getInt(_cursorIndexOfLatLngFormat2));
        _item.setWeatherFormat(_cursor.getInt(_cursorIndexOfWeatherFormat));
        _item.setAngleFormat(_cursor.getInt(_cursorIndexOfAngleFormat));
        _item.setFooterNum(_cursor.getInt(_cursorIndexOfFooterNum));
        _item.setHasFooter(_cursor.getInt(_cursorIndexOfHasFooter));
        _item.setMarkWidth(_cursor.getInt(_cursorIndexOfMarkWidth));
        _item.setTitleTxtCustom(_cursor.getString(_cursorIndexOfTitleTxtCustom));
        _item.setTitleBgCustom(_cursor.getString(_cursorIndexOfTitleBgCustom));
        _item.setTxtCustom(_cursor.getString(_cursorIndexOfTxtCustom));
        _item.setBgCustom(_cursor.getString(_cursorIndexOfBgCustom));
        _item.setQrcode(_cursor.getInt(_cursorIndexOfQrcode));
        _item.setIsPoiLock(_cursor.getInt(_cursorIndexOfIsPoiLock));
        _item.setPoiName(_cursor.getString(_cursorIndexOfPoiName));
        _item.setPoiAddr(_cursor.getString(_cursorIndexOfPoiAddr));
        // real_time and the three version numbers come back as int.
        _item.setRealTime(_cursor.getInt(_cursorIndexOfRealTime));
        _item.setVer(_cursor.getInt(_cursorIndexOfVer));
        _item.setLocalUpgradeVer(_cursor.getInt(_cursorIndexOfLocalUpgradeVer));
        _item.setLogicalVer(_cursor.getInt(_cursorIndexOfLogicalVer));
        _item.setLatLngFormat3(_cursor.getInt(_cursorIndexOfLatLngFormat3));
        _item.setHasSubTitle(_cursor.getInt(_cursorIndexOfHasSubTitle));
        _item.setSubTitleContent(_cursor.getString(_cursorIndexOfSubTitleContent));
        _item.setSubTitleOnOff(_cursor.getInt(_cursorIndexOfSubTitleOnOff));
        _item.setHasDatetime2(_cursor.getInt(_cursorIndexOfHasDatetime2));
        _item.setDatetime2OnOff(_cursor.getInt(_cursorIndexOfDatetime2OnOff));
        _item.setHasCourier(_cursor.getInt(_cursorIndexOfHasCourier));
        _item.setCourierTitle(_cursor.getString(_cursorIndexOfCourierTitle));
        _item.setCourierContent(_cursor.getString(_cursorIndexOfCourierContent));
        _item.setCourierOnOff(_cursor.getInt(_cursorIndexOfCourierOnOff));
        // Highlight values and their color strings are read in pairs, 26 in all, matching bind
        // indexes 206 to 257.
        _item.setWeatherHightlight(_cursor.getInt(_cursorIndexOfWeatherHightlight));
        _item.setWeatherHightlightColor(_cursor.getString(_cursorIndexOfWeatherHightlightColor));
        _item.setLngLatHightlight(_cursor.getInt(_cursorIndexOfLngLatHightlight));
        _item.setLngLatHightlightColor(_cursor.getString(_cursorIndexOfLngLatHightlightColor));
        _item.setAltHightlight(_cursor.getInt(_cursorIndexOfAltHightlight));
        _item.setAltHightlightColor(_cursor.getString(_cursorIndexOfAltHightlightColor));
        _item.setAddrHightlight(_cursor.getInt(_cursorIndexOfAddrHightlight));
        _item.setAddrHightlightColor(_cursor.getString(_cursorIndexOfAddrHightlightColor));
        _item.setDatetimeHightlight(_cursor.getInt(_cursorIndexOfDatetimeHightlight));
        _item.setDatetimeHightlightColor(_cursor.getString(_cursorIndexOfDatetimeHightlightColor));
        _item.setAngleHightlight(_cursor.getInt(_cursorIndexOfAngleHightlight));
        _item.setAngleHightlightColor(_cursor.getString(_cursorIndexOfAngleHightlightColor));
        _item.setProj1Hightlight(_cursor.getInt(_cursorIndexOfProj1Hightlight));
        _item.setProj1HightlightColor(_cursor.getString(_cursorIndexOfProj1HightlightColor));
        _item.setProj2Hightlight(_cursor.getInt(_cursorIndexOfProj2Hightlight));
        _item.setProj2HightlightColor(_cursor.getString(_cursorIndexOfProj2HightlightColor));
        _item.setProj3Hightlight(_cursor.getInt(_cursorIndexOfProj3Hightlight));
        _item.setProj3HightlightColor(_cursor.getString(_cursorIndexOfProj3HightlightColor));
        _item.setProj4Hightlight(_cursor.getInt(_cursorIndexOfProj4Hightlight));
        _item.setProj4HightlightColor(_cursor.getString(_cursorIndexOfProj4HightlightColor));
        _item.setProj5Hightlight(_cursor.getInt(_cursorIndexOfProj5Hightlight));
        _item.setProj5HightlightColor(_cursor.getString(_cursorIndexOfProj5HightlightColor));
        _item.setProj6Hightlight(_cursor.getInt(_cursorIndexOfProj6Hightlight));
        _item.setProj6HightlightColor(_cursor.getString(_cursorIndexOfProj6HightlightColor));
        _item.setProj7Hightlight(_cursor.getInt(_cursorIndexOfProj7Hightlight));
        _item.setProj7HightlightColor(_cursor.getString(_cursorIndexOfProj7HightlightColor));
        _item.setProj8Hightlight(_cursor.getInt(_cursorIndexOfProj8Hightlight));
        _item.setProj8HightlightColor(_cursor.getString(_cursorIndexOfProj8HightlightColor));
        _item.setProj9Hightlight(_cursor.getInt(_cursorIndexOfProj9Hightlight));
        _item.setProj9HightlightColor(_cursor.getString(_cursorIndexOfProj9HightlightColor));
        _item.setProj10Hightlight(_cursor.getInt(_cursorIndexOfProj10Hightlight));
        _item.setProj10HightlightColor(_cursor.getString(_cursorIndexOfProj10HightlightColor));
        _item.setCustom1Hightlight(_cursor.getInt(_cursorIndexOfCustom1Hightlight));
        _item.setCustom1HightlightColor(_cursor.getString(_cursorIndexOfCustom1HightlightColor));
        _item.setCustom2Hightlight(_cursor.getInt(_cursorIndexOfCustom2Hightlight));
        _item.setCustom2HightlightColor(_cursor.getString(_cursorIndexOfCustom2HightlightColor));
        _item.setCustom3Hightlight(_cursor.getInt(_cursorIndexOfCustom3Hightlight));
        _item.setCustom3HightlightColor(_cursor.getString(_cursorIndexOfCustom3HightlightColor));
        _item.setCustom4Hightlight(_cursor.getInt(_cursorIndexOfCustom4Hightlight));
        _item.setCustom4HightlightColor(_cursor.getString(_cursorIndexOfCustom4HightlightColor));
        _item.setCustom5Hightlight(_cursor.getInt(_cursorIndexOfCustom5Hightlight));
        _item.setCustom5HightlightColor(_cursor.getString(_cursorIndexOfCustom5HightlightColor));
        _item.setCustom6Hightlight(_cursor.getInt(_cursorIndexOfCustom6Hightlight));
        _item.setCustom6HightlightColor(_cursor.getString(_cursorIndexOfCustom6HightlightColor));
        _item.setCustom7Hightlight(_cursor.getInt(_cursorIndexOfCustom7Hightlight));
        _item.setCustom7HightlightColor(_cursor.getString(_cursorIndexOfCustom7HightlightColor));
        _item.setCustom8Hightlight(_cursor.getInt(_cursorIndexOfCustom8Hightlight));
        _item.setCustom8HightlightColor(_cursor.getString(_cursorIndexOfCustom8HightlightColor));
        _item.setCustom9Hightlight(_cursor.getInt(_cursorIndexOfCustom9Hightlight));
        _item.setCustom9HightlightColor(_cursor.getString(_cursorIndexOfCustom9HightlightColor));
        _item.setCustom10Hightlight(_cursor.getInt(_cursorIndexOfCustom10Hightlight));
        _item.setCustom10HightlightColor(_cursor.getString(_cursorIndexOfCustom10HightlightColor));
        // The object is added only after every field is set. If a getter throws partway through,
        // the list never holds a half-filled item, and the exception reaches the caller after
        // finally runs.
        _result.add(_item);
      }
      // The list is returned from inside try, and the finally block still runs before the caller
      // gets it.
      return _result;
    } finally {
      // Closing the cursor frees it even when mapping throws.
      _cursor.close();
      // release hands the statement back to RoomSQLiteQuery's shared pool. It happens after the
      // cursor is closed.
      _statement.release();
    }
  }

  // Inserts one setting and returns the id of the row written. For an object whose id is 0, nullif
  // lets SQLite choose the id when id is the integer primary key, so a result of 15 means the new
  // row has id 15. A nonzero id replaces that row and returns the same id.
  @Override
  public long insert(final MarkSettingV3 markSettingV3) {
    // Room's check against calling this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction joins the insert and its commit into one step. If binding or executing
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object through the insert adapter, runs it and returns the row
      // id SQLite reports.
      long _result = __insertionAdapterOfMarkSettingV3.insertAndReturnId(markSettingV3);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. The return value above is
      // held until this finishes.
      __db.endTransaction();
    }
  }

  // Updates each given setting by its id and returns how many rows matched in total. For example,
  // three objects of which one has an id with no row give 2.
  @Override
  public int update(final MarkSettingV3... markSettingV3s) {
    __db.assertNotSuspendingTransaction();
    // The total starts at 0, which is also the result for an empty array.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per object and adds up the rows each run
      // changed.
      _total += __updateAdapterOfMarkSettingV3.handleMultiple(markSettingV3s);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the count reaches the caller only after the
      // transaction ends.
      return _total;
    } finally {
      // If any object fails, the updates already made to the others in this call are rolled back.
      __db.endTransaction();
    }
  }

  // Deletes each given setting by id in one transaction. The number of rows removed is not
  // returned.
  @Override
  public void delete(final MarkSettingV3... markSettingV3s) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object reuses the one compiled DELETE. If any delete throws, none of this call's
      // deletes are kept.
      __deletionAdapterOfMarkSettingV3.handleMultiple(markSettingV3s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up a setting by id. When id is the primary key, the list holds at most one row, and it
  // is empty when no row matches.
  @Override
  public List<MarkSettingV3> findById(final long id) {
    final String _sql = "SELECT * from t_mark_setting_v3 where id == ?";
    // acquire takes a pooled statement sized for one argument, and __query releases it after
    // reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __query(_statement);
  }

  // Finds settings by uuid text. More than one row can come back unless the table keeps uuid
  // unique.
  @Override
  public List<MarkSettingV3> findByUuid(final String uuid) {
    final String _sql = "SELECT * from t_mark_setting_v3 where uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and uuid == NULL is never true, so the result is then empty.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __query(_statement);
  }

  // Returns every setting stored for one project id. The query has no ORDER BY, so the order is
  // whatever SQLite gives.
  @Override
  public List<MarkSettingV3> findByProjId(final long projId) {
    final String _sql = "SELECT * from t_mark_setting_v3 where proj_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    return __query(_statement);
  }

  // Returns the project's settings other than the row with the given id. For example, projId 4 and
  // id 10 give every row of project 4 except row 10.
  @Override
  public List<MarkSettingV3> findByProjIdAndIdNot(final long projId, final long id) {
    final String _sql = "SELECT * from t_mark_setting_v3 where proj_id == ? and id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    // Arguments are bound by position: 1 is proj_id and 2 is the id to leave out. Swapping them
    // would search a different project.
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return __query(_statement);
  }

  // Filters one project on is_select, the flag that __bind stores at index 159.
  @Override
  public List<MarkSettingV3> findByProjIdAndIsSelect(final long projId, final int isSelect) {
    final String _sql = "SELECT * from t_mark_setting_v3 where proj_id == ? and is_select == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // isSelect is an int, widened unchanged to the long that bindLong takes.
    _statement.bindLong(_argIndex, isSelect);
    return __query(_statement);
  }

  // Finds a project's settings tied to one mark_id. Both conditions must hold.
  @Override
  public List<MarkSettingV3> findByProjIdAndMarkId(final long projId, final long markId) {
    final String _sql = "SELECT * from t_mark_setting_v3 where proj_id == ? and mark_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, markId);
    return __query(_statement);
  }

  // Finds every setting whose baby column equals the given value, across all projects.
  @Override
  public List<MarkSettingV3> findByBaby(final long baby) {
    final String _sql = "SELECT * from t_mark_setting_v3 where baby == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, baby);
    return __query(_statement);
  }

  // Follows the same pattern for title_day: a single long argument and no project filter.
  @Override
  public List<MarkSettingV3> findByTitleDay(final long titleDay) {
    final String _sql = "SELECT * from t_mark_setting_v3 where title_day == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, titleDay);
    return __query(_statement);
  }

  // Follows the same pattern for title_two, the last of the three lookups on a long column.
  @Override
  public List<MarkSettingV3> findByTitleTwo(final long titleTwo) {
    final String _sql = "SELECT * from t_mark_setting_v3 where title_two == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the argument, then calls __query, which releases the pooled statement.
    _statement.bindLong(_argIndex, titleTwo);
    return __query(_statement);
  }
}
