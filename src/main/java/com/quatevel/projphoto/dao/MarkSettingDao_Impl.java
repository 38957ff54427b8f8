/*
 * Persists and loads MarkSetting rows in the t_mark_setting table through a Room database, one
 * column for each setting value. Writes go through two adapters built once in the constructor:
 * insert runs an INSERT OR REPLACE and returns the row id, and update rewrites whole rows matched
 * on id. Both writes run inside a transaction on the shared database. The four finders run a
 * SELECT *, look up every column index by name once, then copy each cursor row into a new
 * MarkSetting in one fixed field order. When a column changes, the insert column list, both bind
 * methods, the update's WHERE index and every finder's name lookup must change together.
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

import com.quatevel.projphoto.model.MarkSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the MarkSettingDao contract against one RoomDatabase instance. Instances hold no
 * per-call state beyond the two adapters, so one object can serve every DAO call for that
 * database. The unchecked and deprecation warnings are silenced for the anonymous adapter
 * subclasses and the Room utility calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkSettingDao_Impl implements MarkSettingDao {
  // The database every method works on. Transactions, the suspending-transaction check and every
  // query go through it, and both adapters are tied to it in the constructor, so all of this DAO's
  // statements share one connection pool and one transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the code that fills its 76 placeholders from a
  // MarkSetting. insert() uses it to write one entity and get back the row id the database
  // reports.
  private final EntityInsertionAdapter<MarkSetting> __insertionAdapterOfMarkSetting;

  // Holds the UPDATE OR REPLACE statement keyed on id, plus the binder for its 77 placeholders.
  // update() hands it the whole varargs array. It reports how many rows the statements changed, so
  // an entity whose id is not in the table adds nothing to the total.
  private final EntityDeletionOrUpdateAdapter<MarkSetting> __updateAdapterOfMarkSetting;

  // Only wires the database and the two adapter objects. No statement runs here. Each adapter gets
  // its SQL text from createQuery and compiles it against __db when a write needs it, so building
  // the DAO is cheap and does no I/O.
  public MarkSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies two things the adapter needs: the SQL text, and a bind step
    // that maps each MarkSetting getter or public field to a 1-based placeholder index. The
    // adapter calls bind for each entity before it executes the statement.
    this.__insertionAdapterOfMarkSetting = new EntityInsertionAdapter<MarkSetting>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list both have 76 entries in the same order, and
        // bind below fills indices 1 to 76 in that order. nullif(?, 0) turns a bound id of 0 into
        // NULL, so an entity that was never saved, with id 0, gets its key from the database
        // rather than literally storing 0. OR REPLACE means that if the row clashes with an
        // existing one on a key or uniqueness constraint, SQLite deletes the old row and inserts
        // this one instead of failing.
        return "INSERT OR REPLACE INTO `t_mark_setting`(`id`,`mark_s`,`weather_s`,`addr_s`,`project_s`,`sub_project_s`,`datetime_s`,`mark_color`,`font_size`,`lat_lng`,`alt_s`,`angle_s`,`imei_s`,`custom_txt_1`,`custom_txt_2`,`custom_txt_3`,`custom_txt_4`,`custom_txt_5`,`mark_pos`,`mark_transparent`,`addr_ref_s`,`proj_id`,`mark_bg`,`lat_lng_format`,`date_format`,`custom_1`,`custom_2`,`custom_3`,`custom_4`,`custom_5`,`standard_mark_title_s`,`project_title`,`sub_project_title`,`weather_show`,`weather_pos`,`lat_lng_show`,`lat_lng_pos`,`alt_show`,`alt_pos`,`angle_show`,`angle_pos`,`imei_show`,`imei_pos`,`addr_show`,`addr_pos`,`addr_ref_show`,`addr_ref_pos`,`proj_show`,`proj_pos`,`sub_proj_show`,`sub_proj_pos`,`datetime_show`,`datetime_pos`,`custom_1_show`,`custom_1_pos`,`custom_2_show`,`custom_2_pos`,`custom_3_show`,`custom_3_pos`,`custom_4_show`,`custom_4_pos`,`custom_5_show`,`custom_5_pos`,`style_s`,`standard_mark_title`,`standard_mark_title_bg`,`standard_mark_title_color`,`proj_txt`,`sub_proj_txt`,`custom_title_1`,`custom_title_2`,`custom_title_3`,`custom_title_4`,`custom_title_5`,`is_upload`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies every persisted value of the entity into the statement. Each index must equal the
      // column's position in the INSERT list above. For example, custom_txt_1 is the 14th column,
      // so the first custom text goes to index 14. Shifting one index silently writes values into
      // the wrong columns, because SQLite does not check the meaning of a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, MarkSetting value) {
        // The id goes through nullif in the SQL. A positive id targets that key, and with OR
        // REPLACE any existing row holding it is replaced. An id of 0 becomes NULL so the database
        // picks the key. insert() returns that key to the caller.
        stmt.bindLong(1, value.getId());
        // Indices 2 to 13 take the int settings from getMark to getImei, written into mark_s
        // through imei_s. bindLong widens each int to a 64-bit value, so every int value is stored
        // exactly. The getter and column names differ in places: getLocation feeds addr_s and
        // getProgress feeds sub_project_s.
        stmt.bindLong(2, value.getMark());
        stmt.bindLong(3, value.getWeather());
        stmt.bindLong(4, value.getLocation());
        stmt.bindLong(5, value.getProject());
        stmt.bindLong(6, value.getProgress());
        stmt.bindLong(7, value.getDatetime());
        stmt.bindLong(8, value.getMarkColor());
        stmt.bindLong(9, value.getFontSize());
        stmt.bindLong(10, value.getLatLng());
        stmt.bindLong(11, value.getAltitude());
        stmt.bindLong(12, value.getAngle());
        stmt.bindLong(13, value.getImei());
        // String columns need a null check. A null getter result is written as SQL NULL through
        // bindNull rather than passed to bindString. The same pattern repeats for every String
        // value in this method, and the finders read such a NULL back as a null String.
        if (value.getMyMarkName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMyMarkName());
        }
        // getMyMarkName2 through getMyMarkName5 fill custom_txt_2 to custom_txt_5 at indices 15 to
        // 18. The getter suffix and the column suffix line up one to one: getMyMarkName (no
        // suffix) is custom_txt_1, and suffix n is custom_txt_n.
        if (value.getMyMarkName2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMyMarkName2());
        }
        if (value.getMyMarkName3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMyMarkName3());
        }
        if (value.getMyMarkName4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMyMarkName4());
        }
        if (value.getMyMarkName5() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMyMarkName5());
        }
        // From here the getter names no longer mirror the column names. getPos is stored in
        // mark_pos, getBg in mark_transparent, getLocRef in addr_ref_s and getBgColor in mark_bg.
        // A maintainer matching getters to columns must go by these index pairs, not by name
        // similarity.
        stmt.bindLong(19, value.getPos());
        stmt.bindLong(20, value.getBg());
        stmt.bindLong(21, value.getLocRef());
        // proj_id at index 22 links the setting to a project. The finders below filter on it, and
        // it is one of only two values, with id, that the readers take with getLong instead of
        // getInt.
        stmt.bindLong(22, value.getProjId());
        stmt.bindLong(23, value.getBgColor());
        stmt.bindLong(24, value.getLatLngFormat());
        stmt.bindLong(25, value.getDateFormat());
        // Indices 26 to 30 take getCustom1 to getCustom5 into the columns custom_1 to custom_5.
        // These are int values, separate from the text columns custom_txt_1..5 at indices 14 to 18
        // and from the titles custom_title_1..5 at indices 70 to 74.
        stmt.bindLong(26, value.getCustom1());
        stmt.bindLong(27, value.getCustom2());
        stmt.bindLong(28, value.getCustom3());
        stmt.bindLong(29, value.getCustom4());
        stmt.bindLong(30, value.getCustom5());
        stmt.bindLong(31, value.getStandardMarkTitleSwitch());
        // getProjectName is stored in project_title and getProgressName in sub_project_title at
        // indices 32 and 33. Both are nullable Strings, so each gets its own null branch.
        if (value.getProjectName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProjectName());
        }
        if (value.getProgressName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProgressName());
        }
        // Indices 34 to 63 are 15 show/pos pairs read straight from public fields rather than
        // through getters, in the order weather, lat_lng, alt, angle, imei, addr, addr_ref, proj,
        // sub_proj, datetime, then custom_1 to custom_5. Each pair sits at an even index followed
        // by the next odd one; for example, custom_5 is the 15th pair, so custom_5_show is 34 + 2
        // * 14 = 62 and custom_5_pos is 63. The finders assign the same fields directly, so these
        // fields have to stay accessible to this class.
        stmt.bindLong(34, value.weatherShow);
        stmt.bindLong(35, value.weatherPos);
        stmt.bindLong(36, value.latLngShow);
        stmt.bindLong(37, value.latLngPos);
        stmt.bindLong(38, value.altShow);
        stmt.bindLong(39, value.altPos);
        stmt.bindLong(40, value.angleShow);
        stmt.bindLong(41, value.anglePos);
        stmt.bindLong(42, value.imeiShow);
        stmt.bindLong(43, value.imeiPos);
        stmt.bindLong(44, value.addrShow);
        stmt.bindLong(45, value.addrPos);
        stmt.bindLong(46, value.addrRefShow);
        stmt.bindLong(47, value.addrRefPos);
        stmt.bindLong(48, value.projShow);
        stmt.bindLong(49, value.projPos);
        stmt.bindLong(50, value.subProjShow);
        stmt.bindLong(51, value.subProjPos);
        stmt.bindLong(52, value.datetimeShow);
        stmt.bindLong(53, value.datetimePos);
        stmt.bindLong(54, value.custom1Show);
        stmt.bindLong(55, value.custom1Pos);
        stmt.bindLong(56, value.custom2Show);
        stmt.bindLong(57, value.custom2Pos);
        stmt.bindLong(58, value.custom3Show);
        stmt.bindLong(59, value.custom3Pos);
        stmt.bindLong(60, value.custom4Show);
        stmt.bindLong(61, value.custom4Pos);
        stmt.bindLong(62, value.custom5Show);
        stmt.bindLong(63, value.custom5Pos);
        // getStyle fills style_s at 64. standard_mark_title at 65 is a nullable String, while its
        // background and text colour at 66 and 67 are ints that are always bound.
        stmt.bindLong(64, value.getStyle());
        if (value.getStandardMarkTitle() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getStandardMarkTitle());
        }
        stmt.bindLong(66, value.getStandardMarkTitleBg());
        stmt.bindLong(67, value.getStandardMarkTitleTxtColor());
        // getProjectContent is stored in proj_txt and getProgressContent in sub_proj_txt at 68 and
        // 69. These are separate columns from project_title and sub_project_title at 32 and 33.
        if (value.getProjectContent() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getProjectContent());
        }
        if (value.getProgressContent() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getProgressContent());
        }
        // The five custom titles fill custom_title_1 to custom_title_5 at indices 70 to 74, each
        // with its own null branch.
        if (value.getCustomTitle1() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getCustomTitle1());
        }
        if (value.getCustomTitle2() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getCustomTitle2());
        }
        if (value.getCustomTitle3() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getCustomTitle3());
        }
        if (value.getCustomTitle4() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getCustomTitle4());
        }
        if (value.getCustomTitle5() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getCustomTitle5());
        }
        // is_upload at 75 is the int flag that findByProjIdAndIsUpload filters on. Whatever value
        // the caller leaves in it decides which of that query's result sets the row lands in.
        stmt.bindLong(75, value.getIsUpload());
        // uuid is the last column, index 76, which matches the 76th placeholder of the INSERT. A
        // new column added after it would need a new placeholder, a new index 77 here, and the
        // update's WHERE index moved to 78.
        if (value.getUuid() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getUuid());
        }
      }
    };
    // The update adapter binds every column, not only the changed ones. An update therefore
    // overwrites the whole row with the entity's current state, and any field the caller left at
    // its default is written as that default.
    this.__updateAdapterOfMarkSetting = new EntityDeletionOrUpdateAdapter<MarkSetting>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same 76 columns in the same order as the INSERT, so indices 1 to 76 mean
        // the same thing in both binders. The extra placeholder in WHERE id = ? is index 77. OR
        // REPLACE makes a uniqueness clash caused by the new values delete the clashing row
        // instead of aborting the statement. A statement whose WHERE matches nothing changes zero
        // rows and does not insert.
        return "UPDATE OR REPLACE `t_mark_setting` SET `id` = ?,`mark_s` = ?,`weather_s` = ?,`addr_s` = ?,`project_s` = ?,`sub_project_s` = ?,`datetime_s` = ?,`mark_color` = ?,`font_size` = ?,`lat_lng` = ?,`alt_s` = ?,`angle_s` = ?,`imei_s` = ?,`custom_txt_1` = ?,`custom_txt_2` = ?,`custom_txt_3` = ?,`custom_txt_4` = ?,`custom_txt_5` = ?,`mark_pos` = ?,`mark_transparent` = ?,`addr_ref_s` = ?,`proj_id` = ?,`mark_bg` = ?,`lat_lng_format` = ?,`date_format` = ?,`custom_1` = ?,`custom_2` = ?,`custom_3` = ?,`custom_4` = ?,`custom_5` = ?,`standard_mark_title_s` = ?,`project_title` = ?,`sub_project_title` = ?,`weather_show` = ?,`weather_pos` = ?,`lat_lng_show` = ?,`lat_lng_pos` = ?,`alt_show` = ?,`alt_pos` = ?,`angle_show` = ?,`angle_pos` = ?,`imei_show` = ?,`imei_pos` = ?,`addr_show` = ?,`addr_pos` = ?,`addr_ref_show` = ?,`addr_ref_pos` = ?,`proj_show` = ?,`proj_pos` = ?,`sub_proj_show` = ?,`sub_proj_pos` = ?,`datetime_show` = ?,`datetime_pos` = ?,`custom_1_show` = ?,`custom_1_pos` = ?,`custom_2_show` = ?,`custom_2_pos` = ?,`custom_3_show` = ?,`custom_3_pos` = ?,`custom_4_show` = ?,`custom_4_pos` = ?,`custom_5_show` = ?,`custom_5_pos` = ?,`style_s` = ?,`standard_mark_title` = ?,`standard_mark_title_bg` = ?,`standard_mark_title_color` = ?,`proj_txt` = ?,`sub_proj_txt` = ?,`custom_title_1` = ?,`custom_title_2` = ?,`custom_title_3` = ?,`custom_title_4` = ?,`custom_title_5` = ?,`is_upload` = ?,`uuid` = ? WHERE `id` = ?";
      }

      // The body from index 1 to 76 repeats the insert binder exactly. A change to one binder must
      // be copied to the other, or updates and inserts will store the same entity differently.
      @Override
      public void bind(SupportSQLiteStatement stmt, MarkSetting value) {
        // The id is bound both as a SET value here and as the WHERE key at 77. For an unchanged
        // entity the row keeps its own id, so the SET part never moves the row to another key.
        // There is no nullif here, so an id of 0 only matches a row whose id is literally 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMark());
        stmt.bindLong(3, value.getWeather());
        stmt.bindLong(4, value.getLocation());
        stmt.bindLong(5, value.getProject());
        stmt.bindLong(6, value.getProgress());
        stmt.bindLong(7, value.getDatetime());
        stmt.bindLong(8, value.getMarkColor());
        stmt.bindLong(9, value.getFontSize());
        stmt.bindLong(10, value.getLatLng());
        stmt.bindLong(11, value.getAltitude());
        stmt.bindLong(12, value.getAngle());
        stmt.bindLong(13, value.getImei());
        // The same null-to-bindNull rule as in the insert binder, for custom_txt_1 to custom_txt_5
        // at indices 14 to 18.
        if (value.getMyMarkName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMyMarkName());
        }
        if (value.getMyMarkName2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMyMarkName2());
        }
        if (value.getMyMarkName3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMyMarkName3());
        }
        if (value.getMyMarkName4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMyMarkName4());
        }
        if (value.getMyMarkName5() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMyMarkName5());
        }
        // The same renamed mappings as in the insert binder: getPos is stored in mark_pos, getBg
        // in mark_transparent, getLocRef in addr_ref_s, getProjId in proj_id and getBgColor in
        // mark_bg.
        stmt.bindLong(19, value.getPos());
        stmt.bindLong(20, value.getBg());
        stmt.bindLong(21, value.getLocRef());
        stmt.bindLong(22, value.getProjId());
        stmt.bindLong(23, value.getBgColor());
        stmt.bindLong(24, value.getLatLngFormat());
        stmt.bindLong(25, value.getDateFormat());
        stmt.bindLong(26, value.getCustom1());
        stmt.bindLong(27, value.getCustom2());
        stmt.bindLong(28, value.getCustom3());
        stmt.bindLong(29, value.getCustom4());
        stmt.bindLong(30, value.getCustom5());
        stmt.bindLong(31, value.getStandardMarkTitleSwitch());
        if (value.getProjectName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProjectName());
        }
        if (value.getProgressName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProgressName());
        }
        // The 15 public show/pos field pairs again occupy indices 34 to 63, in the same order as
        // the insert binder, so that the SET list lines up.
        stmt.bindLong(34, value.weatherShow);
        stmt.bindLong(35, value.weatherPos);
        stmt.bindLong(36, value.latLngShow);
        stmt.bindLong(37, value.latLngPos);
        stmt.bindLong(38, value.altShow);
        stmt.bindLong(39, value.altPos);
        stmt.bindLong(40, value.angleShow);
        stmt.bindLong(41, value.anglePos);
        stmt.bindLong(42, value.imeiShow);
        stmt.bindLong(43, value.imeiPos);
        stmt.bindLong(44, value.addrShow);
        stmt.bindLong(45, value.addrPos);
        stmt.bindLong(46, value.addrRefShow);
        stmt.bindLong(47, value.addrRefPos);
        stmt.bindLong(48, value.projShow);
        stmt.bindLong(49, value.projPos);
        stmt.bindLong(50, value.subProjShow);
        stmt.bindLong(51, value.subProjPos);
        stmt.bindLong(52, value.datetimeShow);
        stmt.bindLong(53, value.datetimePos);
        stmt.bindLong(54, value.custom1Show);
        stmt.bindLong(55, value.custom1Pos);
        stmt.bindLong(56, value.custom2Show);
        stmt.bindLong(57, value.custom2Pos);
        stmt.bindLong(58, value.custom3Show);
        stmt.bindLong(59, value.custom3Pos);
        stmt.bindLong(60, value.custom4Show);
        stmt.bindLong(61, value.custom4Pos);
        stmt.bindLong(62, value.custom5Show);
        stmt.bindLong(63, value.custom5Pos);
        stmt.bindLong(64, value.getStyle());
        if (value.getStandardMarkTitle() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getStandardMarkTitle());
        }
        stmt.bindLong(66, value.getStandardMarkTitleBg());
        stmt.bindLong(67, value.getStandardMarkTitleTxtColor());
        // project and sub-project content and the five custom titles keep their null branches at
        // 68 to 74, identical to the insert side.
        if (value.getProjectContent() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getProjectContent());
        }
        if (value.getProgressContent() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getProgressContent());
        }
        if (value.getCustomTitle1() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getCustomTitle1());
        }
        if (value.getCustomTitle2() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getCustomTitle2());
        }
        if (value.getCustomTitle3() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getCustomTitle3());
        }
        if (value.getCustomTitle4() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getCustomTitle4());
        }
        if (value.getCustomTitle5() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getCustomTitle5());
        }
        // is_upload and uuid close the SET list at 75 and 76, exactly as in the insert binder.
        stmt.bindLong(75, value.getIsUpload());
        if (value.getUuid() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getUuid());
        }
        // This is the WHERE id = ? key. It is the 77th placeholder because the 76 SET values come
        // first in the SQL text. Example: an entity with id 12 targets only the row whose id is
        // 12, and if no such row exists the update counts 0.
        stmt.bindLong(77, value.getId());
      }
    };
  }

  // Writes one MarkSetting and returns the row id the database reports for it. With id 0 that is
  // the newly assigned key, and with a positive id it is normally that same id after the replace.
  // The returned value is not stored back into the entity, so a caller that keeps using the object
  // must set its id itself.
  @Override
  public long insert(MarkSetting markSettings) {
    // A Room check that stops this blocking write from being used inside a suspending transaction
    // on a thread that does not own it. It runs before the transaction begins so that such a call
    // fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // The single insert runs inside an explicit transaction. A failure before
    // setTransactionSuccessful leaves nothing committed, and when the caller already has a
    // transaction open this becomes part of it.
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter's bind method, executes it and reads back
      // the inserted row id. The adapter reuses its compiled statement across calls rather than
      // recompiling the 76-column INSERT each time.
      long _result = __insertionAdapterOfMarkSetting.insertAndReturnId(markSettings);
      // Marks the work as committed. It is reached only if the insert did not throw, so an
      // exception skips it and the finally block's endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction begun above is always closed. Without
      // it a thrown exception would leave the database locked in an open transaction.
      __db.endTransaction();
    }
  }

  // Writes every given entity back to its row by id in one transaction and returns the total
  // number of rows changed. Example: update(a, b), where a's id exists and b's does not, returns
  // 1. With no arguments the loop has nothing to do and the result is 0.
  @Override
  public int update(MarkSetting... markSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count starts at zero and the adapter's result for the whole array is added once, so
      // the return value is exactly the sum of rows changed by each per-entity statement.
      int _total = 0;
      // handleMultiple binds and executes the update statement once per entity in array order and
      // sums the affected-row counts. If any statement throws, the remaining entities are not
      // processed and the rollback below also undoes the ones already written.
      _total +=__updateAdapterOfMarkSetting.handleMultiple(markSettings);
      // Commits only after every entity in the array was written. A partial batch is never
      // committed.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Closes the transaction on every path. If the success mark above was not reached, every
      // update from this call is rolled back together.
      __db.endTransaction();
    }
  }

  // Returns every stored MarkSetting, highest id first. Example: rows with ids 3, 7 and 5 come
  // back in the order 7, 5, 3. An empty table yields an empty list, never null.
  @Override
  public List<MarkSetting> findAllOrderByIdDesc() {
    // The SQL text is fixed and has no placeholders. Sorting happens in SQLite, and because id is
    // the update key, the descending order puts the largest id at index 0 of the result.
    final String _sql = "SELECT * from t_mark_setting order by id desc";
    // Takes a query object from Room's shared pool sized for zero arguments. It must be handed
    // back with release, which the finally block does even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same guard against running this blocking read inside a suspending transaction as the
    // write methods use. It runs before the query so that a misuse fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns the cursor directly. false asks Room not to copy the result into
    // a separate in-memory cursor. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is resolved once by name before the row loop, so the loop only does
      // cheap indexed reads. getColumnIndexOrThrow fails at once if the table lacks a column this
      // class expects, for example after a schema mismatch, instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_s");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_s");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_s");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project_s");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_s");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_s");
      final int _cursorIndexOfMarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_s");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_s");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_s");
      // The custom_txt_1 to custom_txt_5 columns are looked up under MyMarkName index names,
      // mirroring the getter-to-column pairing used by the binders at indices 14 to 18.
      final int _cursorIndexOfMyMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
      final int _cursorIndexOfMyMarkName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
      final int _cursorIndexOfMyMarkName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
      final int _cursorIndexOfMyMarkName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
      final int _cursorIndexOfMyMarkName5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_pos");
      // mark_transparent is paired with the Bg index and mark_bg with the BgColor index. These
      // must match the binders' getBg and getBgColor pairings, or the two values swap on each
      // save-and-load round trip.
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_transparent");
      final int _cursorIndexOfLocRef = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_s");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_bg");
      final int _cursorIndexOfLatLngFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_format");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_2");
      final int _cursorIndexOfCustom3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_3");
      final int _cursorIndexOfCustom4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_4");
      final int _cursorIndexOfCustom5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_5");
      final int _cursorIndexOfStandardMarkTitleSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_s");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
      final int _cursorIndexOfProgressName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_title");
      final int _cursorIndexOfWeatherShow = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_show");
      final int _cursorIndexOfWeatherPos = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_pos");
      final int _cursorIndexOfLatLngShow = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_show");
      final int _cursorIndexOfLatLngPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_pos");
      final int _cursorIndexOfAltShow = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_show");
      final int _cursorIndexOfAltPos = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_pos");
      final int _cursorIndexOfAngleShow = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_show");
      final int _cursorIndexOfAnglePos = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_pos");
      final int _cursorIndexOfImeiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_show");
      final int _cursorIndexOfImeiPos = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_pos");
      final int _cursorIndexOfAddrShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_show");
      final int _cursorIndexOfAddrPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_pos");
      final int _cursorIndexOfAddrRefShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_show");
      final int _cursorIndexOfAddrRefPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_pos");
      final int _cursorIndexOfProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_show");
      final int _cursorIndexOfProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_pos");
      final int _cursorIndexOfSubProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_show");
      final int _cursorIndexOfSubProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_pos");
      final int _cursorIndexOfDatetimeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_show");
      final int _cursorIndexOfDatetimePos = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_pos");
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
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style_s");
      final int _cursorIndexOfStandardMarkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title");
      final int _cursorIndexOfStandardMarkTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_bg");
      final int _cursorIndexOfStandardMarkTitleTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_color");
      final int _cursorIndexOfProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfProgressContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
      final int _cursorIndexOfCustomTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_1");
      final int _cursorIndexOfCustomTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_2");
      final int _cursorIndexOfCustomTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_3");
      final int _cursorIndexOfCustomTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_4");
      final int _cursorIndexOfCustomTitle5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_5");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // The list is presized to the cursor's row count, so adding rows does not grow it
      // repeatedly. A count of 0 gives an empty list and the loop below never runs.
      final List<MarkSetting> _result = new ArrayList<MarkSetting>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each result
      // row is visited exactly once, in the ORDER BY sequence.
      while(_cursor.moveToNext()) {
        final MarkSetting _item;
        // A fresh entity for each row, so the objects in the returned list never share state.
        // Every persisted value is then set explicitly, so fields the row holds override whatever
        // defaults the no-argument constructor gives.
        _item = new MarkSetting();
        final long _tmpId;
        // id is read with getLong, matching the long setter and the bindLong in the writers. Most
        // other numeric columns are read with getInt because their entity fields are ints.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMark;
        // The int columns from mark_s to imei_s come back in the same order they were bound on
        // insert. Each value passes straight through from cursor to setter with no conversion
        // beyond the int read.
        _tmpMark = _cursor.getInt(_cursorIndexOfMark);
        _item.setMark(_tmpMark);
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpProject;
        _tmpProject = _cursor.getInt(_cursorIndexOfProject);
        _item.setProject(_tmpProject);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpDatetime;
        _tmpDatetime = _cursor.getInt(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final int _tmpMarkColor;
        _tmpMarkColor = _cursor.getInt(_cursorIndexOfMarkColor);
        _item.setMarkColor(_tmpMarkColor);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        _item.setFontSize(_tmpFontSize);
        final int _tmpLatLng;
        _tmpLatLng = _cursor.getInt(_cursorIndexOfLatLng);
        _item.setLatLng(_tmpLatLng);
        final int _tmpAltitude;
        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpImei;
        _tmpImei = _cursor.getInt(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpMyMarkName;
        // String columns are read with getString, and a NULL stored by bindNull comes back as
        // null. Callers of these finders must therefore expect null for any text field, such as
        // the custom texts, titles or uuid, that was never set.
        _tmpMyMarkName = _cursor.getString(_cursorIndexOfMyMarkName);
        _item.setMyMarkName(_tmpMyMarkName);
        final String _tmpMyMarkName2;
        _tmpMyMarkName2 = _cursor.getString(_cursorIndexOfMyMarkName2);
        _item.setMyMarkName2(_tmpMyMarkName2);
        final String _tmpMyMarkName3;
        _tmpMyMarkName3 = _cursor.getString(_cursorIndexOfMyMarkName3);
        _item.setMyMarkName3(_tmpMyMarkName3);
        final String _tmpMyMarkName4;
        _tmpMyMarkName4 = _cursor.getString(_cursorIndexOfMyMarkName4);
        _item.setMyMarkName4(_tmpMyMarkName4);
        final String _tmpMyMarkName5;
        _tmpMyMarkName5 = _cursor.getString(_cursorIndexOfMyMarkName5);
        _item.setMyMarkName5(_tmpMyMarkName5);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpBg;
        _tmpBg = _cursor.getInt(_cursorIndexOfBg);
        _item.setBg(_tmpBg);
        final int _tmpLocRef;
        _tmpLocRef = _cursor.getInt(_cursorIndexOfLocRef);
        _item.setLocRef(_tmpLocRef);
        final long _tmpProjId;
        // proj_id is the second column read as a long, matching setProjId and the bindLong used
        // when it was written.
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final int _tmpBgColor;
        _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final int _tmpLatLngFormat;
        _tmpLatLngFormat = _cursor.getInt(_cursorIndexOfLatLngFormat);
        _item.setLatLngFormat(_tmpLatLngFormat);
        final int _tmpDateFormat;
        _tmpDateFormat = _cursor.getInt(_cursorIndexOfDateFormat);
        _item.setDateFormat(_tmpDateFormat);
        final int _tmpCustom1;
        _tmpCustom1 = _cursor.getInt(_cursorIndexOfCustom1);
        _item.setCustom1(_tmpCustom1);
        final int _tmpCustom2;
        _tmpCustom2 = _cursor.getInt(_cursorIndexOfCustom2);
        _item.setCustom2(_tmpCustom2);
        final int _tmpCustom3;
        _tmpCustom3 = _cursor.getInt(_cursorIndexOfCustom3);
        _item.setCustom3(_tmpCustom3);
        final int _tmpCustom4;
        _tmpCustom4 = _cursor.getInt(_cursorIndexOfCustom4);
        _item.setCustom4(_tmpCustom4);
        final int _tmpCustom5;
        _tmpCustom5 = _cursor.getInt(_cursorIndexOfCustom5);
        _item.setCustom5(_tmpCustom5);
        final int _tmpStandardMarkTitleSwitch;
        _tmpStandardMarkTitleSwitch = _cursor.getInt(_cursorIndexOfStandardMarkTitleSwitch);
        _item.setStandardMarkTitleSwitch(_tmpStandardMarkTitleSwitch);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final String _tmpProgressName;
        _tmpProgressName = _cursor.getString(_cursorIndexOfProgressName);
        _item.setProgressName(_tmpProgressName);
        final int _tmpWeatherShow;
        _tmpWeatherShow = _cursor.getInt(_cursorIndexOfWeatherShow);
        // The show/pos values are assigned straight to the public fields rather than through
        // setters, mirroring how the binders read them. Any logic a setter might add would not run
        // for these 30 fields.
        _item.weatherShow = _tmpWeatherShow;
        final int _tmpWeatherPos;
        _tmpWeatherPos = _cursor.getInt(_cursorIndexOfWeatherPos);
        _item.weatherPos = _tmpWeatherPos;
        final int _tmpLatLngShow;
        _tmpLatLngShow = _cursor.getInt(_cursorIndexOfLatLngShow);
        _item.latLngShow = _tmpLatLngShow;
        final int _tmpLatLngPos;
        _tmpLatLngPos = _cursor.getInt(_cursorIndexOfLatLngPos);
        _item.latLngPos = _tmpLatLngPos;
        final int _tmpAltShow;
        _tmpAltShow = _cursor.getInt(_cursorIndexOfAltShow);
        _item.altShow = _tmpAltShow;
        final int _tmpAltPos;
        _tmpAltPos = _cursor.getInt(_cursorIndexOfAltPos);
        _item.altPos = _tmpAltPos;
        final int _tmpAngleShow;
        _tmpAngleShow = _cursor.getInt(_cursorIndexOfAngleShow);
        _item.angleShow = _tmpAngleShow;
        final int _tmpAnglePos;
        _tmpAnglePos = _cursor.getInt(_cursorIndexOfAnglePos);
        _item.anglePos = _tmpAnglePos;
        final int _tmpImeiShow;
        _tmpImeiShow = _cursor.getInt(_cursorIndexOfImeiShow);
        _item.imeiShow = _tmpImeiShow;
        final int _tmpImeiPos;
        _tmpImeiPos = _cursor.getInt(_cursorIndexOfImeiPos);
        _item.imeiPos = _tmpImeiPos;
        final int _tmpAddrShow;
        _tmpAddrShow = _cursor.getInt(_cursorIndexOfAddrShow);
        _item.addrShow = _tmpAddrShow;
        final int _tmpAddrPos;
        _tmpAddrPos = _cursor.getInt(_cursorIndexOfAddrPos);
        _item.addrPos = _tmpAddrPos;
        final int _tmpAddrRefShow;
        _tmpAddrRefShow = _cursor.getInt(_cursorIndexOfAddrRefShow);
        _item.addrRefShow = _tmpAddrRefShow;
        final int _tmpAddrRefPos;
        _tmpAddrRefPos = _cursor.getInt(_cursorIndexOfAddrRefPos);
        _item.addrRefPos = _tmpAddrRefPos;
        final int _tmpProjShow;
        _tmpProjShow = _cursor.getInt(_cursorIndexOfProjShow);
        _item.projShow = _tmpProjShow;
        final int _tmpProjPos;
        _tmpProjPos = _cursor.getInt(_cursorIndexOfProjPos);
        _item.projPos = _tmpProjPos;
        final int _tmpSubProjShow;
        _tmpSubProjShow = _cursor.getInt(_cursorIndexOfSubProjShow);
        _item.subProjShow = _tmpSubProjShow;
        final int _tmpSubProjPos;
        _tmpSubProjPos = _cursor.getInt(_cursorIndexOfSubProjPos);
        _item.subProjPos = _tmpSubProjPos;
        final int _tmpDatetimeShow;
        _tmpDatetimeShow = _cursor.getInt(_cursorIndexOfDatetimeShow);
        _item.datetimeShow = _tmpDatetimeShow;
        final int _tmpDatetimePos;
        _tmpDatetimePos = _cursor.getInt(_cursorIndexOfDatetimePos);
        _item.datetimePos = _tmpDatetimePos;
        final int _tmpCustom1Show;
        _tmpCustom1Show = _cursor.getInt(_cursorIndexOfCustom1Show);
        _item.custom1Show = _tmpCustom1Show;
        final int _tmpCustom1Pos;
        _tmpCustom1Pos = _cursor.getInt(_cursorIndexOfCustom1Pos);
        _item.custom1Pos = _tmpCustom1Pos;
        final int _tmpCustom2Show;
        _tmpCustom2Show = _cursor.getInt(_cursorIndexOfCustom2Show);
        _item.custom2Show = _tmpCustom2Show;
        final int _tmpCustom2Pos;
        _tmpCustom2Pos = _cursor.getInt(_cursorIndexOfCustom2Pos);
        _item.custom2Pos = _tmpCustom2Pos;
        final int _tmpCustom3Show;
        _tmpCustom3Show = _cursor.getInt(_cursorIndexOfCustom3Show);
        _item.custom3Show = _tmpCustom3Show;
        final int _tmpCustom3Pos;
        _tmpCustom3Pos = _cursor.getInt(_cursorIndexOfCustom3Pos);
        _item.custom3Pos = _tmpCustom3Pos;
        final int _tmpCustom4Show;
        _tmpCustom4Show = _cursor.getInt(_cursorIndexOfCustom4Show);
        _item.custom4Show = _tmpCustom4Show;
        final int _tmpCustom4Pos;
        _tmpCustom4Pos = _cursor.getInt(_cursorIndexOfCustom4Pos);
        _item.custom4Pos = _tmpCustom4Pos;
        final int _tmpCustom5Show;
        _tmpCustom5Show = _cursor.getInt(_cursorIndexOfCustom5Show);
        _item.custom5Show = _tmpCustom5Show;
        final int _tmpCustom5Pos;
        _tmpCustom5Pos = _cursor.getInt(_cursorIndexOfCustom5Pos);
        _item.custom5Pos = _tmpCustom5Pos;
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        // style, the standard mark title values and the content strings come back in the same
        // order as binder indices 64 to 69.
        _item.setStyle(_tmpStyle);
        final String _tmpStandardMarkTitle;
        _tmpStandardMarkTitle = _cursor.getString(_cursorIndexOfStandardMarkTitle);
        _item.setStandardMarkTitle(_tmpStandardMarkTitle);
        final int _tmpStandardMarkTitleBg;
        _tmpStandardMarkTitleBg = _cursor.getInt(_cursorIndexOfStandardMarkTitleBg);
        _item.setStandardMarkTitleBg(_tmpStandardMarkTitleBg);
        final int _tmpStandardMarkTitleTxtColor;
        _tmpStandardMarkTitleTxtColor = _cursor.getInt(_cursorIndexOfStandardMarkTitleTxtColor);
        _item.setStandardMarkTitleTxtColor(_tmpStandardMarkTitleTxtColor);
        final String _tmpProjectContent;
        _tmpProjectContent = _cursor.getString(_cursorIndexOfProjectContent);
        _item.setProjectContent(_tmpProjectContent);
        final String _tmpProgressContent;
        _tmpProgressContent = _cursor.getString(_cursorIndexOfProgressContent);
        _item.setProgressContent(_tmpProgressContent);
        final String _tmpCustomTitle1;
        _tmpCustomTitle1 = _cursor.getString(_cursorIndexOfCustomTitle1);
        _item.setCustomTitle1(_tmpCustomTitle1);
        final String _tmpCustomTitle2;
        _tmpCustomTitle2 = _cursor.getString(_cursorIndexOfCustomTitle2);
        _item.setCustomTitle2(_tmpCustomTitle2);
        final String _tmpCustomTitle3;
        _tmpCustomTitle3 = _cursor.getString(_cursorIndexOfCustomTitle3);
        _item.setCustomTitle3(_tmpCustomTitle3);
        final String _tmpCustomTitle4;
        _tmpCustomTitle4 = _cursor.getString(_cursorIndexOfCustomTitle4);
        _item.setCustomTitle4(_tmpCustomTitle4);
        final String _tmpCustomTitle5;
        _tmpCustomTitle5 = _cursor.getString(_cursorIndexOfCustomTitle5);
        _item.setCustomTitle5(_tmpCustomTitle5);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        // is_upload is restored as read, so a row saved with a given flag value returns that same
        // value. The finder that filters on is_upload relies on this column.
        _item.setIsUpload(_tmpIsUpload);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        // Only a fully populated entity is added. If a read above throws, the partial object is
        // dropped and the exception leaves through the finally block.
        _result.add(_item);
      }
      // The list is returned only after the loop has read every row. The cursor is closed in the
      // finally block below, after the return value has been computed, so no entity refers to
      // cursor state.
      return _result;
    } finally {
      // Closing the cursor first and then releasing the query object back to the pool frees both
      // resources on every path, including when a column lookup throws. Skipping the release would
      // keep the pooled query object out of reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every setting whose proj_id equals the argument. The query has no ORDER BY, so the
  // order of the list is whatever SQLite yields. A project with no settings gives an empty list.
  @Override
  public List<MarkSetting> findByProjId(long projId) {
    // SQLite accepts == as equality. The single ? is filled from the long argument, so the project
    // id is never spliced into the SQL text.
    final String _sql = "SELECT * from t_mark_setting where proj_id == ?";
    // The pooled query is acquired for exactly one argument, matching the single placeholder. A
    // mismatch between this count and the placeholders would leave an argument unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder positions are 1-based, so the first and only argument goes to index 1.
    _statement.bindLong(_argIndex, projId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The column lookups and the row loop below repeat the all-rows finder exactly. Any column
      // change must be made in all four finders.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_s");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_s");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_s");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project_s");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_s");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_s");
      final int _cursorIndexOfMarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_s");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_s");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_s");
      final int _cursorIndexOfMyMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
      final int _cursorIndexOfMyMarkName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
      final int _cursorIndexOfMyMarkName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
      final int _cursorIndexOfMyMarkName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
      final int _cursorIndexOfMyMarkName5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_pos");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_transparent");
      final int _cursorIndexOfLocRef = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_s");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_bg");
      final int _cursorIndexOfLatLngFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_format");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_2");
      final int _cursorIndexOfCustom3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_3");
      final int _cursorIndexOfCustom4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_4");
      final int _cursorIndexOfCustom5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_5");
      final int _cursorIndexOfStandardMarkTitleSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_s");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
      final int _cursorIndexOfProgressName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_title");
      final int _cursorIndexOfWeatherShow = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_show");
      final int _cursorIndexOfWeatherPos = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_pos");
      final int _cursorIndexOfLatLngShow = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_show");
      final int _cursorIndexOfLatLngPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_pos");
      final int _cursorIndexOfAltShow = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_show");
      final int _cursorIndexOfAltPos = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_pos");
      final int _cursorIndexOfAngleShow = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_show");
      final int _cursorIndexOfAnglePos = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_pos");
      final int _cursorIndexOfImeiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_show");
      final int _cursorIndexOfImeiPos = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_pos");
      final int _cursorIndexOfAddrShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_show");
      final int _cursorIndexOfAddrPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_pos");
      final int _cursorIndexOfAddrRefShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_show");
      final int _cursorIndexOfAddrRefPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_pos");
      final int _cursorIndexOfProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_show");
      final int _cursorIndexOfProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_pos");
      final int _cursorIndexOfSubProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_show");
      final int _cursorIndexOfSubProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_pos");
      final int _cursorIndexOfDatetimeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_show");
      final int _cursorIndexOfDatetimePos = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_pos");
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
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style_s");
      final int _cursorIndexOfStandardMarkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title");
      final int _cursorIndexOfStandardMarkTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_bg");
      final int _cursorIndexOfStandardMarkTitleTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_color");
      final int _cursorIndexOfProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfProgressContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
      final int _cursorIndexOfCustomTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_1");
      final int _cursorIndexOfCustomTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_2");
      final int _cursorIndexOfCustomTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_3");
      final int _cursorIndexOfCustomTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_4");
      final int _cursorIndexOfCustomTitle5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_5");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Presized from the filtered row count. For example, three rows for the project give a list
      // of capacity 3 and three entities.
      final List<MarkSetting> _result = new ArrayList<MarkSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarkSetting _item;
        _item = new MarkSetting();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMark;
        _tmpMark = _cursor.getInt(_cursorIndexOfMark);
        _item.setMark(_tmpMark);
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpProject;
        _tmpProject = _cursor.getInt(_cursorIndexOfProject);
        _item.setProject(_tmpProject);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpDatetime;
        _tmpDatetime = _cursor.getInt(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final int _tmpMarkColor;
        _tmpMarkColor = _cursor.getInt(_cursorIndexOfMarkColor);
        _item.setMarkColor(_tmpMarkColor);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        _item.setFontSize(_tmpFontSize);
        final int _tmpLatLng;
        _tmpLatLng = _cursor.getInt(_cursorIndexOfLatLng);
        _item.setLatLng(_tmpLatLng);
        final int _tmpAltitude;
        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpImei;
        _tmpImei = _cursor.getInt(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpMyMarkName;
        _tmpMyMarkName = _cursor.getString(_cursorIndexOfMyMarkName);
        _item.setMyMarkName(_tmpMyMarkName);
        final String _tmpMyMarkName2;
        _tmpMyMarkName2 = _cursor.getString(_cursorIndexOfMyMarkName2);
        _item.setMyMarkName2(_tmpMyMarkName2);
        final String _tmpMyMarkName3;
        _tmpMyMarkName3 = _cursor.getString(_cursorIndexOfMyMarkName3);
        _item.setMyMarkName3(_tmpMyMarkName3);
        final String _tmpMyMarkName4;
        _tmpMyMarkName4 = _cursor.getString(_cursorIndexOfMyMarkName4);
        _item.setMyMarkName4(_tmpMyMarkName4);
        final String _tmpMyMarkName5;
        _tmpMyMarkName5 = _cursor.getString(_cursorIndexOfMyMarkName5);
        _item.setMyMarkName5(_tmpMyMarkName5);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpBg;
        _tmpBg = _cursor.getInt(_cursorIndexOfBg);
        _item.setBg(_tmpBg);
        final int _tmpLocRef;
        _tmpLocRef = _cursor.getInt(_cursorIndexOfLocRef);
        _item.setLocRef(_tmpLocRef);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final int _tmpBgColor;
        _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final int _tmpLatLngFormat;
        _tmpLatLngFormat = _cursor.getInt(_cursorIndexOfLatLngFormat);
        _item.setLatLngFormat(_tmpLatLngFormat);
        final int _tmpDateFormat;
        _tmpDateFormat = _cursor.getInt(_cursorIndexOfDateFormat);
        _item.setDateFormat(_tmpDateFormat);
        final int _tmpCustom1;
        _tmpCustom1 = _cursor.getInt(_cursorIndexOfCustom1);
        _item.setCustom1(_tmpCustom1);
        final int _tmpCustom2;
        _tmpCustom2 = _cursor.getInt(_cursorIndexOfCustom2);
        _item.setCustom2(_tmpCustom2);
        final int _tmpCustom3;
        _tmpCustom3 = _cursor.getInt(_cursorIndexOfCustom3);
        _item.setCustom3(_tmpCustom3);
        final int _tmpCustom4;
        _tmpCustom4 = _cursor.getInt(_cursorIndexOfCustom4);
        _item.setCustom4(_tmpCustom4);
        final int _tmpCustom5;
        _tmpCustom5 = _cursor.getInt(_cursorIndexOfCustom5);
        _item.setCustom5(_tmpCustom5);
        final int _tmpStandardMarkTitleSwitch;
        _tmpStandardMarkTitleSwitch = _cursor.getInt(_cursorIndexOfStandardMarkTitleSwitch);
        _item.setStandardMarkTitleSwitch(_tmpStandardMarkTitleSwitch);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final String _tmpProgressName;
        _tmpProgressName = _cursor.getString(_cursorIndexOfProgressName);
        _item.setProgressName(_tmpProgressName);
        final int _tmpWeatherShow;
        _tmpWeatherShow = _cursor.getInt(_cursorIndexOfWeatherShow);
        _item.weatherShow = _tmpWeatherShow;
        final int _tmpWeatherPos;
        _tmpWeatherPos = _cursor.getInt(_cursorIndexOfWeatherPos);
        _item.weatherPos = _tmpWeatherPos;
        final int _tmpLatLngShow;
        _tmpLatLngShow = _cursor.getInt(_cursorIndexOfLatLngShow);
        _item.latLngShow = _tmpLatLngShow;
        final int _tmpLatLngPos;
        _tmpLatLngPos = _cursor.getInt(_cursorIndexOfLatLngPos);
        _item.latLngPos = _tmpLatLngPos;
        final int _tmpAltShow;
        _tmpAltShow = _cursor.getInt(_cursorIndexOfAltShow);
        _item.altShow = _tmpAltShow;
        final int _tmpAltPos;
        _tmpAltPos = _cursor.getInt(_cursorIndexOfAltPos);
        _item.altPos = _tmpAltPos;
        final int _tmpAngleShow;
        _tmpAngleShow = _cursor.getInt(_cursorIndexOfAngleShow);
        _item.angleShow = _tmpAngleShow;
        final int _tmpAnglePos;
        _tmpAnglePos = _cursor.getInt(_cursorIndexOfAnglePos);
        _item.anglePos = _tmpAnglePos;
        final int _tmpImeiShow;
        _tmpImeiShow = _cursor.getInt(_cursorIndexOfImeiShow);
        _item.imeiShow = _tmpImeiShow;
        final int _tmpImeiPos;
        _tmpImeiPos = _cursor.getInt(_cursorIndexOfImeiPos);
        _item.imeiPos = _tmpImeiPos;
        final int _tmpAddrShow;
        _tmpAddrShow = _cursor.getInt(_cursorIndexOfAddrShow);
        _item.addrShow = _tmpAddrShow;
        final int _tmpAddrPos;
        _tmpAddrPos = _cursor.getInt(_cursorIndexOfAddrPos);
        _item.addrPos = _tmpAddrPos;
        final int _tmpAddrRefShow;
        _tmpAddrRefShow = _cursor.getInt(_cursorIndexOfAddrRefShow);
        _item.addrRefShow = _tmpAddrRefShow;
        final int _tmpAddrRefPos;
        _tmpAddrRefPos = _cursor.getInt(_cursorIndexOfAddrRefPos);
        _item.addrRefPos = _tmpAddrRefPos;
        final int _tmpProjShow;
        _tmpProjShow = _cursor.getInt(_cursorIndexOfProjShow);
        _item.projShow = _tmpProjShow;
        final int _tmpProjPos;
        _tmpProjPos = _cursor.getInt(_cursorIndexOfProjPos);
        _item.projPos = _tmpProjPos;
        final int _tmpSubProjShow;
        _tmpSubProjShow = _cursor.getInt(_cursorIndexOfSubProjShow);
        _item.subProjShow = _tmpSubProjShow;
        final int _tmpSubProjPos;
        _tmpSubProjPos = _cursor.getInt(_cursorIndexOfSubProjPos);
        _item.subProjPos = _tmpSubProjPos;
        final int _tmpDatetimeShow;
        _tmpDatetimeShow = _cursor.getInt(_cursorIndexOfDatetimeShow);
        _item.datetimeShow = _tmpDatetimeShow;
        final int _tmpDatetimePos;
        _tmpDatetimePos = _cursor.getInt(_cursorIndexOfDatetimePos);
        _item.datetimePos = _tmpDatetimePos;
        final int _tmpCustom1Show;
        _tmpCustom1Show = _cursor.getInt(_cursorIndexOfCustom1Show);
        _item.custom1Show = _tmpCustom1Show;
        final int _tmpCustom1Pos;
        _tmpCustom1Pos = _cursor.getInt(_cursorIndexOfCustom1Pos);
        _item.custom1Pos = _tmpCustom1Pos;
        final int _tmpCustom2Show;
        _tmpCustom2Show = _cursor.getInt(_cursorIndexOfCustom2Show);
        _item.custom2Show = _tmpCustom2Show;
        final int _tmpCustom2Pos;
        _tmpCustom2Pos = _cursor.getInt(_cursorIndexOfCustom2Pos);
        _item.custom2Pos = _tmpCustom2Pos;
        final int _tmpCustom3Show;
        _tmpCustom3Show = _cursor.getInt(_cursorIndexOfCustom3Show);
        _item.custom3Show = _tmpCustom3Show;
        final int _tmpCustom3Pos;
        _tmpCustom3Pos = _cursor.getInt(_cursorIndexOfCustom3Pos);
        _item.custom3Pos = _tmpCustom3Pos;
        final int _tmpCustom4Show;
        _tmpCustom4Show = _cursor.getInt(_cursorIndexOfCustom4Show);
        _item.custom4Show = _tmpCustom4Show;
        final int _tmpCustom4Pos;
        _tmpCustom4Pos = _cursor.getInt(_cursorIndexOfCustom4Pos);
        _item.custom4Pos = _tmpCustom4Pos;
        final int _tmpCustom5Show;
        _tmpCustom5Show = _cursor.getInt(_cursorIndexOfCustom5Show);
        _item.custom5Show = _tmpCustom5Show;
        final int _tmpCustom5Pos;
        _tmpCustom5Pos = _cursor.getInt(_cursorIndexOfCustom5Pos);
        _item.custom5Pos = _tmpCustom5Pos;
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        _item.setStyle(_tmpStyle);
        final String _tmpStandardMarkTitle;
        _tmpStandardMarkTitle = _cursor.getString(_cursorIndexOfStandardMarkTitle);
        _item.setStandardMarkTitle(_tmpStandardMarkTitle);
        final int _tmpStandardMarkTitleBg;
        _tmpStandardMarkTitleBg = _cursor.getInt(_cursorIndexOfStandardMarkTitleBg);
        _item.setStandardMarkTitleBg(_tmpStandardMarkTitleBg);
        final int _tmpStandardMarkTitleTxtColor;
        _tmpStandardMarkTitleTxtColor = _cursor.getInt(_cursorIndexOfStandardMarkTitleTxtColor);
        _item.setStandardMarkTitleTxtColor(_tmpStandardMarkTitleTxtColor);
        final String _tmpProjectContent;
        _tmpProjectContent = _cursor.getString(_cursorIndexOfProjectContent);
        _item.setProjectContent(_tmpProjectContent);
        final String _tmpProgressContent;
        _tmpProgressContent = _cursor.getString(_cursorIndexOfProgressContent);
        _item.setProgressContent(_tmpProgressContent);
        final String _tmpCustomTitle1;
        _tmpCustomTitle1 = _cursor.getString(_cursorIndexOfCustomTitle1);
        _item.setCustomTitle1(_tmpCustomTitle1);
        final String _tmpCustomTitle2;
        _tmpCustomTitle2 = _cursor.getString(_cursorIndexOfCustomTitle2);
        _item.setCustomTitle2(_tmpCustomTitle2);
        final String _tmpCustomTitle3;
        _tmpCustomTitle3 = _cursor.getString(_cursorIndexOfCustomTitle3);
        _item.setCustomTitle3(_tmpCustomTitle3);
        final String _tmpCustomTitle4;
        _tmpCustomTitle4 = _cursor.getString(_cursorIndexOfCustomTitle4);
        _item.setCustomTitle4(_tmpCustomTitle4);
        final String _tmpCustomTitle5;
        _tmpCustomTitle5 = _cursor.getString(_cursorIndexOfCustomTitle5);
        _item.setCustomTitle5(_tmpCustomTitle5);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        _result.add(_item);
      }
      // Returns the filtered rows after all of them are read, with the cursor still open until the
      // finally block runs.
      return _result;
    } finally {
      // Closes the cursor and returns the one-argument query object to the pool, on success or
      // failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the settings of one project whose is_upload equals the given value. Example: with rows
  // (proj 4, flag 0), (proj 4, flag 1) and (proj 5, flag 0), calling with (4, 0) returns only the
  // first row. Order is not defined because there is no ORDER BY.
  @Override
  public List<MarkSetting> findByProjIdAndIsUpload(long projId, int isUpload) {
    // Both conditions must hold because they are joined by and. Both values are bound through
    // placeholders rather than written into the SQL text.
    final String _sql = "SELECT * from t_mark_setting where proj_id == ? and is_upload == ?";
    // The pooled query is acquired for two arguments, matching the two ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // projId fills the first placeholder, the proj_id test. Placeholders count from 1 in
    // left-to-right order in the SQL text.
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // The int flag is widened to long by bindLong and fills the second placeholder, the is_upload
    // test. The comparison is exact, so a flag stored as 2 never matches a request for 1.
    _statement.bindLong(_argIndex, isUpload);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_s");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_s");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_s");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project_s");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_s");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_s");
      final int _cursorIndexOfMarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_s");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_s");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_s");
      final int _cursorIndexOfMyMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
      final int _cursorIndexOfMyMarkName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
      final int _cursorIndexOfMyMarkName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
      final int _cursorIndexOfMyMarkName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
      final int _cursorIndexOfMyMarkName5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_pos");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_transparent");
      final int _cursorIndexOfLocRef = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_s");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_bg");
      final int _cursorIndexOfLatLngFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_format");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_2");
      final int _cursorIndexOfCustom3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_3");
      final int _cursorIndexOfCustom4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_4");
      final int _cursorIndexOfCustom5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_5");
      final int _cursorIndexOfStandardMarkTitleSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_s");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
      final int _cursorIndexOfProgressName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_title");
      final int _cursorIndexOfWeatherShow = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_show");
      final int _cursorIndexOfWeatherPos = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_pos");
      final int _cursorIndexOfLatLngShow = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_show");
      final int _cursorIndexOfLatLngPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_pos");
      final int _cursorIndexOfAltShow = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_show");
      final int _cursorIndexOfAltPos = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_pos");
      final int _cursorIndexOfAngleShow = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_show");
      final int _cursorIndexOfAnglePos = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_pos");
      final int _cursorIndexOfImeiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_show");
      final int _cursorIndexOfImeiPos = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_pos");
      final int _cursorIndexOfAddrShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_show");
      final int _cursorIndexOfAddrPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_pos");
      final int _cursorIndexOfAddrRefShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_show");
      final int _cursorIndexOfAddrRefPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_pos");
      final int _cursorIndexOfProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_show");
      final int _cursorIndexOfProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_pos");
      final int _cursorIndexOfSubProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_show");
      final int _cursorIndexOfSubProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_pos");
      final int _cursorIndexOfDatetimeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_show");
      final int _cursorIndexOfDatetimePos = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_pos");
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
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style_s");
      final int _cursorIndexOfStandardMarkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title");
      final int _cursorIndexOfStandardMarkTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_bg");
      final int _cursorIndexOfStandardMarkTitleTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_color");
      final int _cursorIndexOfProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfProgressContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
      final int _cursorIndexOfCustomTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_1");
      final int _cursorIndexOfCustomTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_2");
      final int _cursorIndexOfCustomTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_3");
      final int _cursorIndexOfCustomTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_4");
      final int _cursorIndexOfCustomTitle5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_5");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Presized to the number of rows that passed both filters, which is 0 when nothing matches.
      final List<MarkSetting> _result = new ArrayList<MarkSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarkSetting _item;
        _item = new MarkSetting();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMark;
        _tmpMark = _cursor.getInt(_cursorIndexOfMark);
        _item.setMark(_tmpMark);
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpProject;
        _tmpProject = _cursor.getInt(_cursorIndexOfProject);
        _item.setProject(_tmpProject);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpDatetime;
        _tmpDatetime = _cursor.getInt(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final int _tmpMarkColor;
        _tmpMarkColor = _cursor.getInt(_cursorIndexOfMarkColor);
        _item.setMarkColor(_tmpMarkColor);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        _item.setFontSize(_tmpFontSize);
        final int _tmpLatLng;
        _tmpLatLng = _cursor.getInt(_cursorIndexOfLatLng);
        _item.setLatLng(_tmpLatLng);
        final int _tmpAltitude;
        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpImei;
        _tmpImei = _cursor.getInt(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpMyMarkName;
        _tmpMyMarkName = _cursor.getString(_cursorIndexOfMyMarkName);
        _item.setMyMarkName(_tmpMyMarkName);
        final String _tmpMyMarkName2;
        _tmpMyMarkName2 = _cursor.getString(_cursorIndexOfMyMarkName2);
        _item.setMyMarkName2(_tmpMyMarkName2);
        final String _tmpMyMarkName3;
        _tmpMyMarkName3 = _cursor.getString(_cursorIndexOfMyMarkName3);
        _item.setMyMarkName3(_tmpMyMarkName3);
        final String _tmpMyMarkName4;
        _tmpMyMarkName4 = _cursor.getString(_cursorIndexOfMyMarkName4);
        _item.setMyMarkName4(_tmpMyMarkName4);
        final String _tmpMyMarkName5;
        _tmpMyMarkName5 = _cursor.getString(_cursorIndexOfMyMarkName5);
        _item.setMyMarkName5(_tmpMyMarkName5);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpBg;
        _tmpBg = _cursor.getInt(_cursorIndexOfBg);
        _item.setBg(_tmpBg);
        final int _tmpLocRef;
        _tmpLocRef = _cursor.getInt(_cursorIndexOfLocRef);
        _item.setLocRef(_tmpLocRef);
        final long _tmpProjId;
        // proj_id is read back as a long, so every returned entity carries the projId that was
        // asked for.
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final int _tmpBgColor;
        _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final int _tmpLatLngFormat;
        _tmpLatLngFormat = _cursor.getInt(_cursorIndexOfLatLngFormat);
        _item.setLatLngFormat(_tmpLatLngFormat);
        final int _tmpDateFormat;
        _tmpDateFormat = _cursor.getInt(_cursorIndexOfDateFormat);
        _item.setDateFormat(_tmpDateFormat);
        final int _tmpCustom1;
        _tmpCustom1 = _cursor.getInt(_cursorIndexOfCustom1);
        _item.setCustom1(_tmpCustom1);
        final int _tmpCustom2;
        _tmpCustom2 = _cursor.getInt(_cursorIndexOfCustom2);
        _item.setCustom2(_tmpCustom2);
        final int _tmpCustom3;
        _tmpCustom3 = _cursor.getInt(_cursorIndexOfCustom3);
        _item.setCustom3(_tmpCustom3);
        final int _tmpCustom4;
        _tmpCustom4 = _cursor.getInt(_cursorIndexOfCustom4);
        _item.setCustom4(_tmpCustom4);
        final int _tmpCustom5;
        _tmpCustom5 = _cursor.getInt(_cursorIndexOfCustom5);
        _item.setCustom5(_tmpCustom5);
        final int _tmpStandardMarkTitleSwitch;
        _tmpStandardMarkTitleSwitch = _cursor.getInt(_cursorIndexOfStandardMarkTitleSwitch);
        _item.setStandardMarkTitleSwitch(_tmpStandardMarkTitleSwitch);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final String _tmpProgressName;
        _tmpProgressName = _cursor.getString(_cursorIndexOfProgressName);
        _item.setProgressName(_tmpProgressName);
        final int _tmpWeatherShow;
        _tmpWeatherShow = _cursor.getInt(_cursorIndexOfWeatherShow);
        _item.weatherShow = _tmpWeatherShow;
        final int _tmpWeatherPos;
        _tmpWeatherPos = _cursor.getInt(_cursorIndexOfWeatherPos);
        _item.weatherPos = _tmpWeatherPos;
        final int _tmpLatLngShow;
        _tmpLatLngShow = _cursor.getInt(_cursorIndexOfLatLngShow);
        _item.latLngShow = _tmpLatLngShow;
        final int _tmpLatLngPos;
        _tmpLatLngPos = _cursor.getInt(_cursorIndexOfLatLngPos);
        _item.latLngPos = _tmpLatLngPos;
        final int _tmpAltShow;
        _tmpAltShow = _cursor.getInt(_cursorIndexOfAltShow);
        _item.altShow = _tmpAltShow;
        final int _tmpAltPos;
        _tmpAltPos = _cursor.getInt(_cursorIndexOfAltPos);
        _item.altPos = _tmpAltPos;
        final int _tmpAngleShow;
        _tmpAngleShow = _cursor.getInt(_cursorIndexOfAngleShow);
        _item.angleShow = _tmpAngleShow;
        final int _tmpAnglePos;
        _tmpAnglePos = _cursor.getInt(_cursorIndexOfAnglePos);
        _item.anglePos = _tmpAnglePos;
        final int _tmpImeiShow;
        _tmpImeiShow = _cursor.getInt(_cursorIndexOfImeiShow);
        _item.imeiShow = _tmpImeiShow;
        final int _tmpImeiPos;
        _tmpImeiPos = _cursor.getInt(_cursorIndexOfImeiPos);
        _item.imeiPos = _tmpImeiPos;
        final int _tmpAddrShow;
        _tmpAddrShow = _cursor.getInt(_cursorIndexOfAddrShow);
        _item.addrShow = _tmpAddrShow;
        final int _tmpAddrPos;
        _tmpAddrPos = _cursor.getInt(_cursorIndexOfAddrPos);
        _item.addrPos = _tmpAddrPos;
        final int _tmpAddrRefShow;
        _tmpAddrRefShow = _cursor.getInt(_cursorIndexOfAddrRefShow);
        _item.addrRefShow = _tmpAddrRefShow;
        final int _tmpAddrRefPos;
        _tmpAddrRefPos = _cursor.getInt(_cursorIndexOfAddrRefPos);
        _item.addrRefPos = _tmpAddrRefPos;
        final int _tmpProjShow;
        _tmpProjShow = _cursor.getInt(_cursorIndexOfProjShow);
        _item.projShow = _tmpProjShow;
        final int _tmpProjPos;
        _tmpProjPos = _cursor.getInt(_cursorIndexOfProjPos);
        _item.projPos = _tmpProjPos;
        final int _tmpSubProjShow;
        _tmpSubProjShow = _cursor.getInt(_cursorIndexOfSubProjShow);
        _item.subProjShow = _tmpSubProjShow;
        final int _tmpSubProjPos;
        _tmpSubProjPos = _cursor.getInt(_cursorIndexOfSubProjPos);
        _item.subProjPos = _tmpSubProjPos;
        final int _tmpDatetimeShow;
        _tmpDatetimeShow = _cursor.getInt(_cursorIndexOfDatetimeShow);
        _item.datetimeShow = _tmpDatetimeShow;
        final int _tmpDatetimePos;
        _tmpDatetimePos = _cursor.getInt(_cursorIndexOfDatetimePos);
        _item.datetimePos = _tmpDatetimePos;
        final int _tmpCustom1Show;
        _tmpCustom1Show = _cursor.getInt(_cursorIndexOfCustom1Show);
        _item.custom1Show = _tmpCustom1Show;
        final int _tmpCustom1Pos;
        _tmpCustom1Pos = _cursor.getInt(_cursorIndexOfCustom1Pos);
        _item.custom1Pos = _tmpCustom1Pos;
        final int _tmpCustom2Show;
        _tmpCustom2Show = _cursor.getInt(_cursorIndexOfCustom2Show);
        _item.custom2Show = _tmpCustom2Show;
        final int _tmpCustom2Pos;
        _tmpCustom2Pos = _cursor.getInt(_cursorIndexOfCustom2Pos);
        _item.custom2Pos = _tmpCustom2Pos;
        final int _tmpCustom3Show;
        _tmpCustom3Show = _cursor.getInt(_cursorIndexOfCustom3Show);
        _item.custom3Show = _tmpCustom3Show;
        final int _tmpCustom3Pos;
        _tmpCustom3Pos = _cursor.getInt(_cursorIndexOfCustom3Pos);
        _item.custom3Pos = _tmpCustom3Pos;
        final int _tmpCustom4Show;
        _tmpCustom4Show = _cursor.getInt(_cursorIndexOfCustom4Show);
        _item.custom4Show = _tmpCustom4Show;
        final int _tmpCustom4Pos;
        _tmpCustom4Pos = _cursor.getInt(_cursorIndexOfCustom4Pos);
        _item.custom4Pos = _tmpCustom4Pos;
        final int _tmpCustom5Show;
        _tmpCustom5Show = _cursor.getInt(_cursorIndexOfCustom5Show);
        _item.custom5Show = _tmpCustom5Show;
        final int _tmpCustom5Pos;
        _tmpCustom5Pos = _cursor.getInt(_cursorIndexOfCustom5Pos);
        _item.custom5Pos = _tmpCustom5Pos;
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        _item.setStyle(_tmpStyle);
        final String _tmpStandardMarkTitle;
        _tmpStandardMarkTitle = _cursor.getString(_cursorIndexOfStandardMarkTitle);
        _item.setStandardMarkTitle(_tmpStandardMarkTitle);
        final int _tmpStandardMarkTitleBg;
        _tmpStandardMarkTitleBg = _cursor.getInt(_cursorIndexOfStandardMarkTitleBg);
        _item.setStandardMarkTitleBg(_tmpStandardMarkTitleBg);
        final int _tmpStandardMarkTitleTxtColor;
        _tmpStandardMarkTitleTxtColor = _cursor.getInt(_cursorIndexOfStandardMarkTitleTxtColor);
        _item.setStandardMarkTitleTxtColor(_tmpStandardMarkTitleTxtColor);
        final String _tmpProjectContent;
        _tmpProjectContent = _cursor.getString(_cursorIndexOfProjectContent);
        _item.setProjectContent(_tmpProjectContent);
        final String _tmpProgressContent;
        _tmpProgressContent = _cursor.getString(_cursorIndexOfProgressContent);
        _item.setProgressContent(_tmpProgressContent);
        final String _tmpCustomTitle1;
        _tmpCustomTitle1 = _cursor.getString(_cursorIndexOfCustomTitle1);
        _item.setCustomTitle1(_tmpCustomTitle1);
        final String _tmpCustomTitle2;
        _tmpCustomTitle2 = _cursor.getString(_cursorIndexOfCustomTitle2);
        _item.setCustomTitle2(_tmpCustomTitle2);
        final String _tmpCustomTitle3;
        _tmpCustomTitle3 = _cursor.getString(_cursorIndexOfCustomTitle3);
        _item.setCustomTitle3(_tmpCustomTitle3);
        final String _tmpCustomTitle4;
        _tmpCustomTitle4 = _cursor.getString(_cursorIndexOfCustomTitle4);
        _item.setCustomTitle4(_tmpCustomTitle4);
        final String _tmpCustomTitle5;
        _tmpCustomTitle5 = _cursor.getString(_cursorIndexOfCustomTitle5);
        _item.setCustomTitle5(_tmpCustomTitle5);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        // Each returned entity's is_upload equals the requested value, because the WHERE clause
        // selected on it.
        _item.setIsUpload(_tmpIsUpload);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        _result.add(_item);
      }
      // The filtered list is complete here, and the finally block releases the resources after
      // this value is formed.
      return _result;
    } finally {
      // Closes the cursor before the two-argument query object goes back to the pool, on every
      // exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the other settings of a project: every row with the given proj_id except the one whose
  // id equals the second argument. Example: project 5 has ids 10, 12 and 14, so a call with (5,
  // 12) returns the rows for 10 and 14 in no defined order. An id that is not in the project, such
  // as 0, excludes nothing.
  @Override
  public List<MarkSetting> findByProjIdAndIdNot(long projId, long id) {
    // id != ? drops at most one row, because id is the key that the update statement matches on.
    // Both values arrive through placeholders.
    final String _sql = "SELECT * from t_mark_setting where proj_id == ? and id != ?";
    // Two arguments, matching the two placeholders for proj_id and id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // The excluded id fills placeholder 2. It is compared as a 64-bit value, the same width as the
    // stored key.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The same uncopied cursor as in the other finders. It must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_s");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_s");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_s");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project_s");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_s");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_s");
      final int _cursorIndexOfMarkColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_s");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_s");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_s");
      final int _cursorIndexOfMyMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_1");
      final int _cursorIndexOfMyMarkName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_2");
      final int _cursorIndexOfMyMarkName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_3");
      final int _cursorIndexOfMyMarkName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_4");
      final int _cursorIndexOfMyMarkName5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_txt_5");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_pos");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_transparent");
      final int _cursorIndexOfLocRef = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_s");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_bg");
      final int _cursorIndexOfLatLngFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_format");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_1");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_2");
      final int _cursorIndexOfCustom3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_3");
      final int _cursorIndexOfCustom4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_4");
      final int _cursorIndexOfCustom5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_5");
      final int _cursorIndexOfStandardMarkTitleSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_s");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
      final int _cursorIndexOfProgressName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_title");
      final int _cursorIndexOfWeatherShow = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_show");
      final int _cursorIndexOfWeatherPos = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_pos");
      final int _cursorIndexOfLatLngShow = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_show");
      final int _cursorIndexOfLatLngPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_lng_pos");
      final int _cursorIndexOfAltShow = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_show");
      final int _cursorIndexOfAltPos = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_pos");
      final int _cursorIndexOfAngleShow = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_show");
      final int _cursorIndexOfAnglePos = CursorUtil.getColumnIndexOrThrow(_cursor, "angle_pos");
      final int _cursorIndexOfImeiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_show");
      final int _cursorIndexOfImeiPos = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_pos");
      final int _cursorIndexOfAddrShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_show");
      final int _cursorIndexOfAddrPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_pos");
      final int _cursorIndexOfAddrRefShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_show");
      final int _cursorIndexOfAddrRefPos = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_ref_pos");
      final int _cursorIndexOfProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_show");
      final int _cursorIndexOfProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_pos");
      final int _cursorIndexOfSubProjShow = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_show");
      final int _cursorIndexOfSubProjPos = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_pos");
      final int _cursorIndexOfDatetimeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_show");
      final int _cursorIndexOfDatetimePos = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_pos");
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
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style_s");
      final int _cursorIndexOfStandardMarkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title");
      final int _cursorIndexOfStandardMarkTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_bg");
      final int _cursorIndexOfStandardMarkTitleTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_mark_title_color");
      final int _cursorIndexOfProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_txt");
      final int _cursorIndexOfProgressContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_proj_txt");
      final int _cursorIndexOfCustomTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_1");
      final int _cursorIndexOfCustomTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_2");
      final int _cursorIndexOfCustomTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_3");
      final int _cursorIndexOfCustomTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_4");
      final int _cursorIndexOfCustomTitle5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title_5");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Presized to the row count after exclusion. A project whose only setting is the excluded
      // one gives an empty list.
      final List<MarkSetting> _result = new ArrayList<MarkSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarkSetting _item;
        _item = new MarkSetting();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id set here is never the excluded one, because the WHERE clause removed that row
        // before the cursor saw it.
        _item.setId(_tmpId);
        final int _tmpMark;
        _tmpMark = _cursor.getInt(_cursorIndexOfMark);
        _item.setMark(_tmpMark);
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpProject;
        _tmpProject = _cursor.getInt(_cursorIndexOfProject);
        _item.setProject(_tmpProject);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpDatetime;
        _tmpDatetime = _cursor.getInt(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final int _tmpMarkColor;
        _tmpMarkColor = _cursor.getInt(_cursorIndexOfMarkColor);
        _item.setMarkColor(_tmpMarkColor);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        _item.setFontSize(_tmpFontSize);
        final int _tmpLatLng;
        _tmpLatLng = _cursor.getInt(_cursorIndexOfLatLng);
        _item.setLatLng(_tmpLatLng);
        final int _tmpAltitude;
        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpImei;
        _tmpImei = _cursor.getInt(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpMyMarkName;
        _tmpMyMarkName = _cursor.getString(_cursorIndexOfMyMarkName);
        _item.setMyMarkName(_tmpMyMarkName);
        final String _tmpMyMarkName2;
        _tmpMyMarkName2 = _cursor.getString(_cursorIndexOfMyMarkName2);
        _item.setMyMarkName2(_tmpMyMarkName2);
        final String _tmpMyMarkName3;
        _tmpMyMarkName3 = _cursor.getString(_cursorIndexOfMyMarkName3);
        _item.setMyMarkName3(_tmpMyMarkName3);
        final String _tmpMyMarkName4;
        _tmpMyMarkName4 = _cursor.getString(_cursorIndexOfMyMarkName4);
        _item.setMyMarkName4(_tmpMyMarkName4);
        final String _tmpMyMarkName5;
        _tmpMyMarkName5 = _cursor.getString(_cursorIndexOfMyMarkName5);
        _item.setMyMarkName5(_tmpMyMarkName5);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpBg;
        _tmpBg = _cursor.getInt(_cursorIndexOfBg);
        _item.setBg(_tmpBg);
        final int _tmpLocRef;
        _tmpLocRef = _cursor.getInt(_cursorIndexOfLocRef);
        _item.setLocRef(_tmpLocRef);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final int _tmpBgColor;
        _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final int _tmpLatLngFormat;
        _tmpLatLngFormat = _cursor.getInt(_cursorIndexOfLatLngFormat);
        _item.setLatLngFormat(_tmpLatLngFormat);
        final int _tmpDateFormat;
        _tmpDateFormat = _cursor.getInt(_cursorIndexOfDateFormat);
        _item.setDateFormat(_tmpDateFormat);
        final int _tmpCustom1;
        _tmpCustom1 = _cursor.getInt(_cursorIndexOfCustom1);
        _item.setCustom1(_tmpCustom1);
        final int _tmpCustom2;
        _tmpCustom2 = _cursor.getInt(_cursorIndexOfCustom2);
        _item.setCustom2(_tmpCustom2);
        final int _tmpCustom3;
        _tmpCustom3 = _cursor.getInt(_cursorIndexOfCustom3);
        _item.setCustom3(_tmpCustom3);
        final int _tmpCustom4;
        _tmpCustom4 = _cursor.getInt(_cursorIndexOfCustom4);
        _item.setCustom4(_tmpCustom4);
        final int _tmpCustom5;
        _tmpCustom5 = _cursor.getInt(_cursorIndexOfCustom5);
        _item.setCustom5(_tmpCustom5);
        final int _tmpStandardMarkTitleSwitch;
        _tmpStandardMarkTitleSwitch = _cursor.getInt(_cursorIndexOfStandardMarkTitleSwitch);
        _item.setStandardMarkTitleSwitch(_tmpStandardMarkTitleSwitch);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final String _tmpProgressName;
        _tmpProgressName = _cursor.getString(_cursorIndexOfProgressName);
        _item.setProgressName(_tmpProgressName);
        final int _tmpWeatherShow;
        _tmpWeatherShow = _cursor.getInt(_cursorIndexOfWeatherShow);
        _item.weatherShow = _tmpWeatherShow;
        final int _tmpWeatherPos;
        _tmpWeatherPos = _cursor.getInt(_cursorIndexOfWeatherPos);
        _item.weatherPos = _tmpWeatherPos;
        final int _tmpLatLngShow;
        _tmpLatLngShow = _cursor.getInt(_cursorIndexOfLatLngShow);
        _item.latLngShow = _tmpLatLngShow;
        final int _tmpLatLngPos;
        _tmpLatLngPos = _cursor.getInt(_cursorIndexOfLatLngPos);
        _item.latLngPos = _tmpLatLngPos;
        final int _tmpAltShow;
        _tmpAltShow = _cursor.getInt(_cursorIndexOfAltShow);
        _item.altShow = _tmpAltShow;
        final int _tmpAltPos;
        _tmpAltPos = _cursor.getInt(_cursorIndexOfAltPos);
        _item.altPos = _tmpAltPos;
        final int _tmpAngleShow;
        _tmpAngleShow = _cursor.getInt(_cursorIndexOfAngleShow);
        _item.angleShow = _tmpAngleShow;
        final int _tmpAnglePos;
        _tmpAnglePos = _cursor.getInt(_cursorIndexOfAnglePos);
        _item.anglePos = _tmpAnglePos;
        final int _tmpImeiShow;
        _tmpImeiShow = _cursor.getInt(_cursorIndexOfImeiShow);
        _item.imeiShow = _tmpImeiShow;
        final int _tmpImeiPos;
        _tmpImeiPos = _cursor.getInt(_cursorIndexOfImeiPos);
        _item.imeiPos = _tmpImeiPos;
        final int _tmpAddrShow;
        _tmpAddrShow = _cursor.getInt(_cursorIndexOfAddrShow);
        _item.addrShow = _tmpAddrShow;
        final int _tmpAddrPos;
        _tmpAddrPos = _cursor.getInt(_cursorIndexOfAddrPos);
        _item.addrPos = _tmpAddrPos;
        final int _tmpAddrRefShow;
        _tmpAddrRefShow = _cursor.getInt(_cursorIndexOfAddrRefShow);
        _item.addrRefShow = _tmpAddrRefShow;
        final int _tmpAddrRefPos;
        _tmpAddrRefPos = _cursor.getInt(_cursorIndexOfAddrRefPos);
        _item.addrRefPos = _tmpAddrRefPos;
        final int _tmpProjShow;
        _tmpProjShow = _cursor.getInt(_cursorIndexOfProjShow);
        _item.projShow = _tmpProjShow;
        final int _tmpProjPos;
        _tmpProjPos = _cursor.getInt(_cursorIndexOfProjPos);
        _item.projPos = _tmpProjPos;
        final int _tmpSubProjShow;
        _tmpSubProjShow = _cursor.getInt(_cursorIndexOfSubProjShow);
        _item.subProjShow = _tmpSubProjShow;
        final int _tmpSubProjPos;
        _tmpSubProjPos = _cursor.getInt(_cursorIndexOfSubProjPos);
        _item.subProjPos = _tmpSubProjPos;
        final int _tmpDatetimeShow;
        _tmpDatetimeShow = _cursor.getInt(_cursorIndexOfDatetimeShow);
        _item.datetimeShow = _tmpDatetimeShow;
        final int _tmpDatetimePos;
        _tmpDatetimePos = _cursor.getInt(_cursorIndexOfDatetimePos);
        _item.datetimePos = _tmpDatetimePos;
        final int _tmpCustom1Show;
        _tmpCustom1Show = _cursor.getInt(_cursorIndexOfCustom1Show);
        _item.custom1Show = _tmpCustom1Show;
        final int _tmpCustom1Pos;
        _tmpCustom1Pos = _cursor.getInt(_cursorIndexOfCustom1Pos);
        _item.custom1Pos = _tmpCustom1Pos;
        final int _tmpCustom2Show;
        _tmpCustom2Show = _cursor.getInt(_cursorIndexOfCustom2Show);
        _item.custom2Show = _tmpCustom2Show;
        final int _tmpCustom2Pos;
        _tmpCustom2Pos = _cursor.getInt(_cursorIndexOfCustom2Pos);
        _item.custom2Pos = _tmpCustom2Pos;
        final int _tmpCustom3Show;
        _tmpCustom3Show = _cursor.getInt(_cursorIndexOfCustom3Show);
        _item.custom3Show = _tmpCustom3Show;
        final int _tmpCustom3Pos;
        _tmpCustom3Pos = _cursor.getInt(_cursorIndexOfCustom3Pos);
        _item.custom3Pos = _tmpCustom3Pos;
        final int _tmpCustom4Show;
        _tmpCustom4Show = _cursor.getInt(_cursorIndexOfCustom4Show);
        _item.custom4Show = _tmpCustom4Show;
        final int _tmpCustom4Pos;
        _tmpCustom4Pos = _cursor.getInt(_cursorIndexOfCustom4Pos);
        _item.custom4Pos = _tmpCustom4Pos;
        final int _tmpCustom5Show;
        _tmpCustom5Show = _cursor.getInt(_cursorIndexOfCustom5Show);
        _item.custom5Show = _tmpCustom5Show;
        final int _tmpCustom5Pos;
        _tmpCustom5Pos = _cursor.getInt(_cursorIndexOfCustom5Pos);
        _item.custom5Pos = _tmpCustom5Pos;
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        _item.setStyle(_tmpStyle);
        final String _tmpStandardMarkTitle;
        _tmpStandardMarkTitle = _cursor.getString(_cursorIndexOfStandardMarkTitle);
        _item.setStandardMarkTitle(_tmpStandardMarkTitle);
        final int _tmpStandardMarkTitleBg;
        _tmpStandardMarkTitleBg = _cursor.getInt(_cursorIndexOfStandardMarkTitleBg);
        _item.setStandardMarkTitleBg(_tmpStandardMarkTitleBg);
        final int _tmpStandardMarkTitleTxtColor;
        _tmpStandardMarkTitleTxtColor = _cursor.getInt(_cursorIndexOfStandardMarkTitleTxtColor);
        _item.setStandardMarkTitleTxtColor(_tmpStandardMarkTitleTxtColor);
        final String _tmpProjectContent;
        _tmpProjectContent = _cursor.getString(_cursorIndexOfProjectContent);
        _item.setProjectContent(_tmpProjectContent);
        final String _tmpProgressContent;
        _tmpProgressContent = _cursor.getString(_cursorIndexOfProgressContent);
        _item.setProgressContent(_tmpProgressContent);
        final String _tmpCustomTitle1;
        _tmpCustomTitle1 = _cursor.getString(_cursorIndexOfCustomTitle1);
        _item.setCustomTitle1(_tmpCustomTitle1);
        final String _tmpCustomTitle2;
        _tmpCustomTitle2 = _cursor.getString(_cursorIndexOfCustomTitle2);
        _item.setCustomTitle2(_tmpCustomTitle2);
        final String _tmpCustomTitle3;
        _tmpCustomTitle3 = _cursor.getString(_cursorIndexOfCustomTitle3);
        _item.setCustomTitle3(_tmpCustomTitle3);
        final String _tmpCustomTitle4;
        _tmpCustomTitle4 = _cursor.getString(_cursorIndexOfCustomTitle4);
        _item.setCustomTitle4(_tmpCustomTitle4);
        final String _tmpCustomTitle5;
        _tmpCustomTitle5 = _cursor.getString(_cursorIndexOfCustomTitle5);
        _item.setCustomTitle5(_tmpCustomTitle5);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        // Each complete entity is appended in cursor order. The list holds only rows of the
        // requested project.
        _result.add(_item);
      }
      // The caller receives its own list of new entities. Changing them does not touch the
      // database until they are passed to update or insert.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool, even if a column lookup or a
      // read threw.
      _cursor.close();
      _statement.release();
    }
  }
}
