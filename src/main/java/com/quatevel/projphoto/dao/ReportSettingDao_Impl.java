/*
 * Stores ReportSetting objects as rows of the t_report_setting table through Room and reads them
 * back, one row per object and one column per setting. The constructor builds three statement
 * adapters on the shared __db: an insert, a delete keyed by id, and a full-row update keyed by id.
 * insert, delete and update each run their adapter inside a transaction on __db. The two finders
 * run a SELECT and rebuild each object column by column. Three lists must stay in the same order:
 * the column lists in the SQL text, the numbered bind positions, and the cursor column lookups.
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

import com.quatevel.projphoto.model.ReportSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every ReportSettingDao operation on the database passed to the constructor. No state
 * changes after construction: the adapters are created once and reused by every call, and each
 * finder builds its own query and cursor. All methods run synchronously on the calling thread.
 */
public final class ReportSettingDao_Impl implements ReportSettingDao {
  /**
   * Single database handle shared by the three adapters and all five methods. Transactions begun
   * here are the ones the adapters' statements run in, so the adapters and the methods must use
   * this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for the INSERT OR REPLACE statement, used only by insert. Its createQuery text and its
   * bind method have to list the same 93 columns in the same order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReportSetting;

  /**
   * Adapter for the id-keyed DELETE, used only by delete. It reads nothing from the object except
   * its id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReportSetting;

  /**
   * Adapter for the id-keyed UPDATE OR REPLACE. It uses the same adapter class as the delete
   * because both statements bind one object at a time and report how many rows changed; only
   * update reads that count.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReportSetting;

  /**
   * Runs no SQL. It stores the database and wires the three anonymous adapters to it, each
   * supplying its SQL through createQuery and its values through bind.
   */
  public ReportSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's two overrides work as a pair. createQuery gives the statement with its
    // placeholders, and bind fills placeholder n with the field whose column is nth in that
    // statement.
    this.__insertionAdapterOfReportSetting = new EntityInsertionAdapter<ReportSetting>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with the new one on the primary key or any unique
        // column is deleted first and the new row is written in its place. The first value passes
        // through nullif(?, 0), so an id of 0 reaches SQLite as NULL while any other id is stored
        // as given. For example, id 0 is sent as NULL and id 12 is sent as 12, overwriting any row
        // already keyed 12.
        return "INSERT OR REPLACE INTO `t_report_setting`(`id`,`report_id`,`report_template_id`,`has_logo`,`logo`,`logo_size`,`logo_file_name`,`logo_pos`,`has_title`,`title`,`title_txt`,`title_bg`,`title_alpha`,`title_color`,`has_sub_title`,`sub_title`,`sub_title_txt`,`sub_title_bg`,`sub_title_alpha`,`sub_title_color`,`report_person_show`,`report_person_title`,`report_person_content`,`report_person`,`report_date_show`,`report_date_title`,`report_date_content`,`report_date`,`weather_show`,`weather_title`,`weather_content`,`weather`,`report_company_show`,`report_company_title`,`report_company_content`,`report_company`,`project_show`,`project_title`,`project_content`,`project`,`sub_project_show`,`sub_project_title`,`sub_project_content`,`sub_project`,`addr_show`,`addr_title`,`addr_content`,`addr`,`custom1_show`,`custom1_title`,`custom1_content`,`custom1`,`custom2_show`,`custom2_title`,`custom2_content`,`custom2`,`custom3_show`,`custom3_title`,`custom3_content`,`custom3`,`custom4_show`,`custom4_title`,`custom4_content`,`custom4`,`custom5_show`,`custom5_title`,`custom5_content`,`custom5`,`custom6_show`,`custom6_title`,`custom6_content`,`custom6`,`custom7_show`,`custom7_title`,`custom7_content`,`custom7`,`custom8_show`,`custom8_title`,`custom8_content`,`custom8`,`custom9_show`,`custom9_title`,`custom9_content`,`custom9`,`custom10_show`,`custom10_title`,`custom10_content`,`custom10`,`bg`,`alpha`,`color`,`font_size`,`need_colon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 93 placeholders in column order, using each column's 1-based position in the
      // INSERT list. For example, logo_file_name is the seventh column, so it goes to index 7;
      // need_colon is last, at 93.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReportSetting value) {
        // The raw id is bound here, and the nullif in the SQL, not this line, decides whether 0
        // becomes NULL. Changing this line to bind NULL directly would break the insert of objects
        // that carry a real id.
        stmt.bindLong(1, value.getId());
        // reportId and reportTemplateId are the two keys the finders filter on. They are written
        // unchanged, so a value of 0 is stored as 0, not as NULL.
        stmt.bindLong(2, value.getReportId());
        stmt.bindLong(3, value.getReportTemplateId());
        // Integer getters are widened to long by bindLong, so every int value is stored exactly.
        // The columns that take a String get their own null check below instead.
        stmt.bindLong(4, value.getHasLogo());
        stmt.bindLong(5, value.getLogo());
        stmt.bindLong(6, value.getLogoSize());
        // bindString does not accept null, so each nullable String field goes through this check,
        // and a null field is written as SQL NULL via bindNull. The finders read that NULL back
        // with getString, so null comes back as null.
        if (value.getLogoFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoFileName());
        }
        stmt.bindLong(8, value.getLogoPos());
        stmt.bindLong(9, value.getHasTitle());
        // Position 10 is the title column. It takes an int, separate from the title_txt string at
        // 11, so both must be bound even when one is unused.
        stmt.bindLong(10, value.getTitle());
        if (value.getTitleTxt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitleTxt());
        }
        stmt.bindLong(12, value.getTitleBg());
        // titleAlpha is read as a field, not through a getter, and the finders assign that same
        // field directly. Renaming it, or making it inaccessible from this package, breaks this
        // write and both reads.
        stmt.bindLong(13, value.titleAlpha);
        if (value.getTitleColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitleColor());
        }
        // Positions 15 to 20 mirror the title group at 9 to 14 column for column: flag, int value,
        // text, background, alpha field, colour string.
        stmt.bindLong(15, value.getHasSubTitle());
        stmt.bindLong(16, value.getSubTitle());
        if (value.getSubTitleTxt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubTitleTxt());
        }
        stmt.bindLong(18, value.getSubTitleBg());
        // subTitleAlpha, like titleAlpha, is accessed as a bare field on both the write path and
        // the read path.
        stmt.bindLong(19, value.subTitleAlpha);
        if (value.getSubTitleColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubTitleColor());
        }
        // From here on the columns come in blocks of four: show flag, title string, content
        // string, int value. Block k starts at position 21 + 4k. The person block is k = 0 and
        // starts at 21; custom3 is k = 9 and starts at 21 + 36 = 57; custom10 is k = 16 and starts
        // at 85.
        stmt.bindLong(21, value.reportPersonShow);
        if (value.getReportPersonTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReportPersonTitle());
        }
        if (value.getReportPersonContent() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReportPersonContent());
        }
        stmt.bindLong(24, value.getReportPerson());
        // Report date block, k = 1, starting at 25. Its show flag is a bare field, and the int
        // value at 28 comes from getReportDate.
        stmt.bindLong(25, value.reportDateShow);
        if (value.getReportDateTitle() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReportDateTitle());
        }
        if (value.getReportDateContent() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReportDateContent());
        }
        stmt.bindLong(28, value.getReportDate());
        // Weather block, k = 2, at positions 29 to 32. Only the two strings can become NULL; the
        // flag and the int value are always written as numbers.
        stmt.bindLong(29, value.weatherShow);
        if (value.getWeatherTitle() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWeatherTitle());
        }
        if (value.getWeatherContent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWeatherContent());
        }
        stmt.bindLong(32, value.getWeather());
        // Company block, k = 3, at positions 33 to 36. Its show flag is read from the field
        // reportCompanyShow.
        stmt.bindLong(33, value.reportCompanyShow);
        if (value.getReportCompanyTitle() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getReportCompanyTitle());
        }
        if (value.getReportCompanyContent() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getReportCompanyContent());
        }
        stmt.bindLong(36, value.getReportCompany());
        // Project block, k = 4, at positions 37 to 40.
        stmt.bindLong(37, value.projectShow);
        if (value.getProjectTitle() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getProjectTitle());
        }
        if (value.getProjectContent() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProjectContent());
        }
        stmt.bindLong(40, value.getProject());
        // Sub-project block, k = 5, at positions 41 to 44.
        stmt.bindLong(41, value.subProjectShow);
        if (value.getSubProjectTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSubProjectTitle());
        }
        if (value.getSubProjectContent() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSubProjectContent());
        }
        stmt.bindLong(44, value.getSubProject());
        // Address block, k = 6, at positions 45 to 48. It is the last named block before the ten
        // numbered custom blocks.
        stmt.bindLong(45, value.addrShow);
        if (value.getAddrTitle() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAddrTitle());
        }
        if (value.getAddrContent() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAddrContent());
        }
        stmt.bindLong(48, value.getAddr());
        // custom1 through custom10 follow as blocks 7 to 16, so customN's show flag sits at 21 + 4
        // × (N + 6). For N = 1 that is 49, and for N = 10 it is 85, which matches the lines below.
        stmt.bindLong(49, value.custom1Show);
        if (value.getCustom1Title() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCustom1Title());
        }
        if (value.getCustom1Content() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCustom1Content());
        }
        stmt.bindLong(52, value.getCustom1());
        stmt.bindLong(53, value.custom2Show);
        if (value.getCustom2Title() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCustom2Title());
        }
        if (value.getCustom2Content() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getCustom2Content());
        }
        stmt.bindLong(56, value.getCustom2());
        stmt.bindLong(57, value.custom3Show);
        if (value.getCustom3Title() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCustom3Title());
        }
        if (value.getCustom3Content() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getCustom3Content());
        }
        stmt.bindLong(60, value.getCustom3());
        stmt.bindLong(61, value.custom4Show);
        if (value.getCustom4Title() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getCustom4Title());
        }
        if (value.getCustom4Content() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getCustom4Content());
        }
        stmt.bindLong(64, value.getCustom4());
        stmt.bindLong(65, value.custom5Show);
        if (value.getCustom5Title() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getCustom5Title());
        }
        if (value.getCustom5Content() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getCustom5Content());
        }
        stmt.bindLong(68, value.getCustom5());
        // custom6 block, k = 12, at positions 69 to 72. The formula gives 21 + 48 = 69.
        stmt.bindLong(69, value.custom6Show);
        if (value.getCustom6Title() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getCustom6Title());
        }
        if (value.getCustom6Content() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getCustom6Content());
        }
        stmt.bindLong(72, value.getCustom6());
        stmt.bindLong(73, value.custom7Show);
        if (value.getCustom7Title() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getCustom7Title());
        }
        if (value.getCustom7Content() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getCustom7Content());
        }
        stmt.bindLong(76, value.getCustom7());
        stmt.bindLong(77, value.custom8Show);
        if (value.getCustom8Title() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getCustom8Title());
        }
        if (value.getCustom8Content() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getCustom8Content());
        }
        stmt.bindLong(80, value.getCustom8());
        stmt.bindLong(81, value.custom9Show);
        if (value.getCustom9Title() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getCustom9Title());
        }
        if (value.getCustom9Content() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getCustom9Content());
        }
        stmt.bindLong(84, value.getCustom9());
        // custom10 block, at positions 85 to 88. It is the last of the four-column blocks.
        stmt.bindLong(85, value.custom10Show);
        if (value.getCustom10Title() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getCustom10Title());
        }
        if (value.getCustom10Content() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getCustom10Content());
        }
        stmt.bindLong(88, value.getCustom10());
        // Five single columns close the row: bg at 89, alpha at 90, nullable color at 91,
        // font_size at 92 and need_colon at 93. Adding a column means appending it here, in the
        // INSERT text, in the UPDATE text and in both finders.
        stmt.bindLong(89, value.getBg());
        stmt.bindLong(90, value.getAlpha());
        if (value.getColor() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getColor());
        }
        stmt.bindLong(92, value.getFontSize());
        stmt.bindLong(93, value.getNeedColon());
      }
    };
    // The delete adapter targets a single row by id. Its bind must supply exactly the one
    // placeholder in its SQL.
    this.__deletionAdapterOfReportSetting = new EntityDeletionOrUpdateAdapter<ReportSetting>(__db) {
      @Override
      public String createQuery() {
        // A row whose id is not in the table is not an error; the statement simply changes nothing
        // for that object.
        return "DELETE FROM `t_report_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportSetting value) {
        // Only the id is bound, so every other field of the object is ignored. An object with id 0
        // removes only a row keyed 0, if one exists. Because this path has no nullif, 0 is not
        // turned into NULL here.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter writes every column of the row whose id matches the object's id. It never
    // creates a row, so an object that is not yet stored changes nothing.
    this.__updateAdapterOfReportSetting = new EntityDeletionOrUpdateAdapter<ReportSetting>(__db) {
      @Override
      public String createQuery() {
        // The text has 94 placeholders: the 93 SET values in the INSERT column order, then the
        // WHERE id. OR REPLACE makes a write that clashes with another row on a unique column
        // delete that other row instead of failing. The id is set to itself, so the key is
        // rewritten but stays the same.
        return "UPDATE OR REPLACE `t_report_setting` SET `id` = ?,`report_id` = ?,`report_template_id` = ?,`has_logo` = ?,`logo` = ?,`logo_size` = ?,`logo_file_name` = ?,`logo_pos` = ?,`has_title` = ?,`title` = ?,`title_txt` = ?,`title_bg` = ?,`title_alpha` = ?,`title_color` = ?,`has_sub_title` = ?,`sub_title` = ?,`sub_title_txt` = ?,`sub_title_bg` = ?,`sub_title_alpha` = ?,`sub_title_color` = ?,`report_person_show` = ?,`report_person_title` = ?,`report_person_content` = ?,`report_person` = ?,`report_date_show` = ?,`report_date_title` = ?,`report_date_content` = ?,`report_date` = ?,`weather_show` = ?,`weather_title` = ?,`weather_content` = ?,`weather` = ?,`report_company_show` = ?,`report_company_title` = ?,`report_company_content` = ?,`report_company` = ?,`project_show` = ?,`project_title` = ?,`project_content` = ?,`project` = ?,`sub_project_show` = ?,`sub_project_title` = ?,`sub_project_content` = ?,`sub_project` = ?,`addr_show` = ?,`addr_title` = ?,`addr_content` = ?,`addr` = ?,`custom1_show` = ?,`custom1_title` = ?,`custom1_content` = ?,`custom1` = ?,`custom2_show` = ?,`custom2_title` = ?,`custom2_content` = ?,`custom2` = ?,`custom3_show` = ?,`custom3_title` = ?,`custom3_content` = ?,`custom3` = ?,`custom4_show` = ?,`custom4_title` = ?,`custom4_content` = ?,`custom4` = ?,`custom5_show` = ?,`custom5_title` = ?,`custom5_content` = ?,`custom5` = ?,`custom6_show` = ?,`custom6_title` = ?,`custom6_content` = ?,`custom6` = ?,`custom7_show` = ?,`custom7_title` = ?,`custom7_content` = ?,`custom7` = ?,`custom8_show` = ?,`custom8_title` = ?,`custom8_content` = ?,`custom8` = ?,`custom9_show` = ?,`custom9_title` = ?,`custom9_content` = ?,`custom9` = ?,`custom10_show` = ?,`custom10_title` = ?,`custom10_content` = ?,`custom10` = ?,`bg` = ?,`alpha` = ?,`color` = ?,`font_size` = ?,`need_colon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportSetting value) {
        // Positions 1 to 93 are bound exactly as in the insert adapter. Here the id is not wrapped
        // in nullif, so an id of 0 updates the row keyed 0, if any, rather than becoming NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReportId());
        stmt.bindLong(3, value.getReportTemplateId());
        stmt.bindLong(4, value.getHasLogo());
        stmt.bindLong(5, value.getLogo());
        stmt.bindLong(6, value.getLogoSize());
        if (value.getLogoFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoFileName());
        }
        stmt.bindLong(8, value.getLogoPos());
        stmt.bindLong(9, value.getHasTitle());
        stmt.bindLong(10, value.getTitle());
        if (value.getTitleTxt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitleTxt());
        }
        stmt.bindLong(12, value.getTitleBg());
        // As in the insert path, titleAlpha and later subTitleAlpha and the show flags are bound
        // from bare fields. A field rename must be repeated in both adapters.
        stmt.bindLong(13, value.titleAlpha);
        if (value.getTitleColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitleColor());
        }
        stmt.bindLong(15, value.getHasSubTitle());
        stmt.bindLong(16, value.getSubTitle());
        if (value.getSubTitleTxt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubTitleTxt());
        }
        stmt.bindLong(18, value.getSubTitleBg());
        stmt.bindLong(19, value.subTitleAlpha);
        if (value.getSubTitleColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubTitleColor());
        }
        // The four-column blocks start at 21 + 4k here too, because the SET list repeats the
        // INSERT column order exactly.
        stmt.bindLong(21, value.reportPersonShow);
        if (value.getReportPersonTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReportPersonTitle());
        }
        if (value.getReportPersonContent() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReportPersonContent());
        }
        stmt.bindLong(24, value.getReportPerson());
        stmt.bindLong(25, value.reportDateShow);
        if (value.getReportDateTitle() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReportDateTitle());
        }
        if (value.getReportDateContent() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReportDateContent());
        }
        stmt.bindLong(28, value.getReportDate());
        stmt.bindLong(29, value.weatherShow);
        if (value.getWeatherTitle() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWeatherTitle());
        }
        if (value.getWeatherContent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWeatherContent());
        }
        stmt.bindLong(32, value.getWeather());
        stmt.bindLong(33, value.reportCompanyShow);
        if (value.getReportCompanyTitle() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getReportCompanyTitle());
        }
        if (value.getReportCompanyContent() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getReportCompanyContent());
        }
        stmt.bindLong(36, value.getReportCompany());
        stmt.bindLong(37, value.projectShow);
        if (value.getProjectTitle() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getProjectTitle());
        }
        if (value.getProjectContent() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProjectContent());
        }
        stmt.bindLong(40, value.getProject());
        stmt.bindLong(41, value.subProjectShow);
        if (value.getSubProjectTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSubProjectTitle());
        }
        if (value.getSubProjectContent() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSubProjectContent());
        }
        stmt.bindLong(44, value.getSubProject());
        stmt.bindLong(45, value.addrShow);
        if (value.getAddrTitle() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAddrTitle());
        }
        if (value.getAddrContent() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAddrContent());
        }
        stmt.bindLong(48, value.getAddr());
        // Custom blocks again follow 21 + 4 × (N + 6). For example, custom1's show flag is at 49
        // and its int value at 52.
        stmt.bindLong(49, value.custom1Show);
        if (value.getCustom1Title() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCustom1Title());
        }
        if (value.getCustom1Content() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCustom1Content());
        }
        stmt.bindLong(52, value.getCustom1());
        stmt.bindLong(53, value.custom2Show);
        if (value.getCustom2Title() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCustom2Title());
        }
        if (value.getCustom2Content() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getCustom2Content());
        }
        stmt.bindLong(56, value.getCustom2());
        stmt.bindLong(57, value.custom3Show);
        if (value.getCustom3Title() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCustom3Title());
        }
        if (value.getCustom3Content() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getCustom3Content());
        }
        stmt.bindLong(60, value.getCustom3());
        stmt.bindLong(61, value.custom4Show);
        if (value.getCustom4Title() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getCustom4Title());
        }
        if (value.getCustom4Content() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getCustom4Content());
        }
        stmt.bindLong(64, value.getCustom4());
        stmt.bindLong(65, value.custom5Show);
        if (value.getCustom5Title() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getCustom5Title());
        }
        if (value.getCustom5Content() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getCustom5Content());
        }
        stmt.bindLong(68, value.getCustom5());
        stmt.bindLong(69, value.custom6Show);
        if (value.getCustom6Title() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getCustom6Title());
        }
        if (value.getCustom6Content() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getCustom6Content());
        }
        stmt.bindLong(72, value.getCustom6());
        stmt.bindLong(73, value.custom7Show);
        if (value.getCustom7Title() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getCustom7Title());
        }
        if (value.getCustom7Content() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getCustom7Content());
        }
        stmt.bindLong(76, value.getCustom7());
        stmt.bindLong(77, value.custom8Show);
        if (value.getCustom8Title() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getCustom8Title());
        }
        if (value.getCustom8Content() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getCustom8Content());
        }
        stmt.bindLong(80, value.getCustom8());
        stmt.bindLong(81, value.custom9Show);
        if (value.getCustom9Title() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getCustom9Title());
        }
        if (value.getCustom9Content() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getCustom9Content());
        }
        stmt.bindLong(84, value.getCustom9());
        // custom10 occupies 85 to 88 and the trailing five columns occupy 89 to 93, so the next
        // free position is 94.
        stmt.bindLong(85, value.custom10Show);
        if (value.getCustom10Title() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getCustom10Title());
        }
        if (value.getCustom10Content() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getCustom10Content());
        }
        stmt.bindLong(88, value.getCustom10());
        stmt.bindLong(89, value.getBg());
        stmt.bindLong(90, value.getAlpha());
        if (value.getColor() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getColor());
        }
        stmt.bindLong(92, value.getFontSize());
        stmt.bindLong(93, value.getNeedColon());
        // Position 94 fills the WHERE clause with the same id bound at position 1. For an object
        // with id 7 the statement becomes SET id = 7, … WHERE id = 7. If this line or its index
        // changes, the update either hits no row or hits the wrong one.
        stmt.bindLong(94, value.getId());
      }
    };
  }

  /**
   * Inserts one object in its own transaction and returns the row id SQLite reports for it. With
   * an id of 0 the key is chosen by the database, and the caller learns it only from this return
   * value, because the object's id field is not updated here.
   */
  @Override
  public long insert(final ReportSetting reportSettings) {
    // Room's guard against being called while a suspending transaction is active. It runs before
    // beginTransaction so the check happens before any lock is taken.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, and end in finally: an exception thrown by the adapter skips
    // setTransactionSuccessful, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object, executes the statement and returns executeInsert's
      // result. That is the new row's id on success and -1 on failure. A replaced row yields the
      // id of its new version.
      long _result = __insertionAdapterOfReportSetting.insertAndReturnId(reportSettings);
      // Must come before the return, because once control leaves the try, only endTransaction
      // runs, and without this mark it would roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, commits if the success mark was set and rolls back otherwise. This keeps the
      // transaction from staying open on an exception.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given object by id inside one transaction, so either all of the deletes take
   * effect or, if one throws, none do. An empty argument list runs no statement but still opens
   * and commits a transaction. The number of rows removed is not returned.
   */
  @Override
  public void delete(final ReportSetting... reportSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the DELETE once per array element, in array order. Its
      // row count is discarded. Duplicate objects are harmless, because the second delete finds no
      // row.
      __deletionAdapterOfReportSetting.handleMultiple(reportSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of each given object over the row with the same id, all within one
   * transaction. It returns how many rows changed in total. Objects with no stored row add 0 and
   * are not inserted.
   */
  @Override
  public int update(final ReportSetting... reportSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total starts at 0, so an empty argument list returns 0. handleMultiple already sums
      // the per-object counts, so the += adds that sum once.
      int _total = 0;
      // The count is the sum of each statement's changed rows. For three objects where only ids 4
      // and 9 exist, the result is 1 + 0 + 1 = 2.
      _total +=__updateAdapterOfReportSetting.handleMultiple(reportSettings);
      __db.setTransactionSuccessful();
      // The count is read before the finally runs. If any update throws, nothing is returned and
      // the whole batch is rolled back.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored setting whose report_template_id equals the argument, in whatever order
   * SQLite yields the rows. No match gives an empty list, not null. Each returned object is a new
   * instance filled from one row.
   */
  @Override
  public List<ReportSetting> findByReportTemplateId(final int reportTemplateId) {
    // SQLite treats == as =. SELECT * is safe here because every column is then looked up by name,
    // not by position.
    final String _sql = "SELECT * from t_report_setting where report_template_id == ?";
    // Takes a query object with room for one argument from Room's shared pool. It must be released
    // in the finally below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long to match the column, which is read back with getLong.
    // Only template ids that fit in an int can be searched through this method.
    _statement.bindLong(_argIndex, reportTemplateId);
    // The same guard as in the write methods. The query runs outside any transaction opened by
    // this method.
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db and returns a live cursor. The false asks Room to hand back the
    // cursor as is rather than copying it first. Everything after this line is in a try so the
    // cursor is closed even if a lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All 93 indexes are found once before the loop, not once per row. getColumnIndexOrThrow
      // fails if a name is missing, so a table without one of these columns raises an error before
      // any object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
      final int _cursorIndexOfReportTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_id");
      final int _cursorIndexOfHasLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_logo");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfLogoPos = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_pos");
      final int _cursorIndexOfHasTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_title");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_txt");
      final int _cursorIndexOfTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "title_bg");
      final int _cursorIndexOfTitleAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alpha");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_color");
      final int _cursorIndexOfHasSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sub_title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
      final int _cursorIndexOfSubTitleTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_txt");
      final int _cursorIndexOfSubTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_bg");
      final int _cursorIndexOfSubTitleAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_alpha");
      final int _cursorIndexOfSubTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_color");
      final int _cursorIndexOfReportPersonShow = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person_show");
      final int _cursorIndexOfReportPersonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person_title");
      final int _cursorIndexOfReportPersonContent = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person_content");
      final int _cursorIndexOfReportPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person");
      final int _cursorIndexOfReportDateShow = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date_show");
      final int _cursorIndexOfReportDateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date_title");
      final int _cursorIndexOfReportDateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date_content");
      final int _cursorIndexOfReportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date");
      final int _cursorIndexOfWeatherShow = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_show");
      final int _cursorIndexOfWeatherTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_title");
      final int _cursorIndexOfWeatherContent = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_content");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfReportCompanyShow = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company_show");
      final int _cursorIndexOfReportCompanyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company_title");
      final int _cursorIndexOfReportCompanyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company_content");
      final int _cursorIndexOfReportCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company");
      final int _cursorIndexOfProjectShow = CursorUtil.getColumnIndexOrThrow(_cursor, "project_show");
      final int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
      final int _cursorIndexOfProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "project_content");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
      final int _cursorIndexOfSubProjectShow = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_show");
      final int _cursorIndexOfSubProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_title");
      final int _cursorIndexOfSubProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_content");
      final int _cursorIndexOfSubProject = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project");
      final int _cursorIndexOfAddrShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_show");
      final int _cursorIndexOfAddrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_title");
      final int _cursorIndexOfAddrContent = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_content");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfCustom1Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_show");
      final int _cursorIndexOfCustom1Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_title");
      final int _cursorIndexOfCustom1Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_content");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_show");
      final int _cursorIndexOfCustom2Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_title");
      final int _cursorIndexOfCustom2Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_content");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustom3Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_show");
      final int _cursorIndexOfCustom3Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_title");
      final int _cursorIndexOfCustom3Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_content");
      final int _cursorIndexOfCustom3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3");
      final int _cursorIndexOfCustom4Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_show");
      final int _cursorIndexOfCustom4Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_title");
      final int _cursorIndexOfCustom4Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_content");
      final int _cursorIndexOfCustom4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4");
      final int _cursorIndexOfCustom5Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_show");
      final int _cursorIndexOfCustom5Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_title");
      final int _cursorIndexOfCustom5Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_content");
      final int _cursorIndexOfCustom5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5");
      final int _cursorIndexOfCustom6Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_show");
      final int _cursorIndexOfCustom6Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_title");
      final int _cursorIndexOfCustom6Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_content");
      final int _cursorIndexOfCustom6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6");
      final int _cursorIndexOfCustom7Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_show");
      final int _cursorIndexOfCustom7Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_title");
      final int _cursorIndexOfCustom7Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_content");
      final int _cursorIndexOfCustom7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7");
      final int _cursorIndexOfCustom8Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_show");
      final int _cursorIndexOfCustom8Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_title");
      final int _cursorIndexOfCustom8Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_content");
      final int _cursorIndexOfCustom8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8");
      final int _cursorIndexOfCustom9Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_show");
      final int _cursorIndexOfCustom9Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_title");
      final int _cursorIndexOfCustom9Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_content");
      final int _cursorIndexOfCustom9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9");
      final int _cursorIndexOfCustom10Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_show");
      final int _cursorIndexOfCustom10Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_title");
      final int _cursorIndexOfCustom10Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_content");
      final int _cursorIndexOfCustom10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfNeedColon = CursorUtil.getColumnIndexOrThrow(_cursor, "need_colon");
      // The list is sized to the row count up front, so adding the rows does not have to grow it.
      // With zero rows it starts and stays empty.
      final List<ReportSetting> _result = new ArrayList<ReportSetting>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext moves to row one. The loop
      // ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final ReportSetting _item;
        // Each row gets a new object built with the no-argument constructor and then filled
        // through setters or public fields. Fields with no matching column keep their constructor
        // defaults.
        _item = new ReportSetting();
        final long _tmpId;
        // The three key columns are read as long, matching the long values bound on the write
        // side. The remaining numeric columns are read as int.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpReportId;
        _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
        _item.setReportId(_tmpReportId);
        final long _tmpReportTemplateId;
        _tmpReportTemplateId = _cursor.getLong(_cursorIndexOfReportTemplateId);
        _item.setReportTemplateId(_tmpReportTemplateId);
        final int _tmpHasLogo;
        _tmpHasLogo = _cursor.getInt(_cursorIndexOfHasLogo);
        _item.setHasLogo(_tmpHasLogo);
        final int _tmpLogo;
        _tmpLogo = _cursor.getInt(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        _item.setLogoSize(_tmpLogoSize);
        final String _tmpLogoFileName;
        // getString returns null for an SQL NULL, so a string field that was written as null
        // through bindNull comes back as null rather than as an empty string.
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpLogoPos;
        _tmpLogoPos = _cursor.getInt(_cursorIndexOfLogoPos);
        _item.setLogoPos(_tmpLogoPos);
        final int _tmpHasTitle;
        _tmpHasTitle = _cursor.getInt(_cursorIndexOfHasTitle);
        _item.setHasTitle(_tmpHasTitle);
        final int _tmpTitle;
        _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTitleTxt;
        _tmpTitleTxt = _cursor.getString(_cursorIndexOfTitleTxt);
        _item.setTitleTxt(_tmpTitleTxt);
        final int _tmpTitleBg;
        _tmpTitleBg = _cursor.getInt(_cursorIndexOfTitleBg);
        _item.setTitleBg(_tmpTitleBg);
        final int _tmpTitleAlpha;
        _tmpTitleAlpha = _cursor.getInt(_cursorIndexOfTitleAlpha);
        // The alpha values and all show flags are assigned to the fields directly, matching the
        // bare-field reads in both bind methods.
        _item.titleAlpha = _tmpTitleAlpha;
        final String _tmpTitleColor;
        _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
        _item.setTitleColor(_tmpTitleColor);
        final int _tmpHasSubTitle;
        _tmpHasSubTitle = _cursor.getInt(_cursorIndexOfHasSubTitle);
        _item.setHasSubTitle(_tmpHasSubTitle);
        final int _tmpSubTitle;
        _tmpSubTitle = _cursor.getInt(_cursorIndexOfSubTitle);
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSubTitleTxt;
        _tmpSubTitleTxt = _cursor.getString(_cursorIndexOfSubTitleTxt);
        _item.setSubTitleTxt(_tmpSubTitleTxt);
        final int _tmpSubTitleBg;
        _tmpSubTitleBg = _cursor.getInt(_cursorIndexOfSubTitleBg);
        _item.setSubTitleBg(_tmpSubTitleBg);
        final int _tmpSubTitleAlpha;
        _tmpSubTitleAlpha = _cursor.getInt(_cursorIndexOfSubTitleAlpha);
        _item.subTitleAlpha = _tmpSubTitleAlpha;
        final String _tmpSubTitleColor;
        _tmpSubTitleColor = _cursor.getString(_cursorIndexOfSubTitleColor);
        _item.setSubTitleColor(_tmpSubTitleColor);
        final int _tmpReportPersonShow;
        _tmpReportPersonShow = _cursor.getInt(_cursorIndexOfReportPersonShow);
        // The show flags of all 13 four-column blocks, from the person block to custom10, are
        // assigned as fields. The title, content and value columns of each block use setters.
        _item.reportPersonShow = _tmpReportPersonShow;
        final String _tmpReportPersonTitle;
        _tmpReportPersonTitle = _cursor.getString(_cursorIndexOfReportPersonTitle);
        _item.setReportPersonTitle(_tmpReportPersonTitle);
        final String _tmpReportPersonContent;
        _tmpReportPersonContent = _cursor.getString(_cursorIndexOfReportPersonContent);
        _item.setReportPersonContent(_tmpReportPersonContent);
        final int _tmpReportPerson;
        _tmpReportPerson = _cursor.getInt(_cursorIndexOfReportPerson);
        _item.setReportPerson(_tmpReportPerson);
        final int _tmpReportDateShow;
        _tmpReportDateShow = _cursor.getInt(_cursorIndexOfReportDateShow);
        _item.reportDateShow = _tmpReportDateShow;
        final String _tmpReportDateTitle;
        _tmpReportDateTitle = _cursor.getString(_cursorIndexOfReportDateTitle);
        _item.setReportDateTitle(_tmpReportDateTitle);
        final String _tmpReportDateContent;
        _tmpReportDateContent = _cursor.getString(_cursorIndexOfReportDateContent);
        _item.setReportDateContent(_tmpReportDateContent);
        final int _tmpReportDate;
        _tmpReportDate = _cursor.getInt(_cursorIndexOfReportDate);
        _item.setReportDate(_tmpReportDate);
        final int _tmpWeatherShow;
        _tmpWeatherShow = _cursor.getInt(_cursorIndexOfWeatherShow);
        _item.weatherShow = _tmpWeatherShow;
        final String _tmpWeatherTitle;
        _tmpWeatherTitle = _cursor.getString(_cursorIndexOfWeatherTitle);
        _item.setWeatherTitle(_tmpWeatherTitle);
        final String _tmpWeatherContent;
        _tmpWeatherContent = _cursor.getString(_cursorIndexOfWeatherContent);
        _item.setWeatherContent(_tmpWeatherContent);
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final int _tmpReportCompanyShow;
        _tmpReportCompanyShow = _cursor.getInt(_cursorIndexOfReportCompanyShow);
        _item.reportCompanyShow = _tmpReportCompanyShow;
        final String _tmpReportCompanyTitle;
        _tmpReportCompanyTitle = _cursor.getString(_cursorIndexOfReportCompanyTitle);
        _item.setReportCompanyTitle(_tmpReportCompanyTitle);
        final String _tmpReportCompanyContent;
        _tmpReportCompanyContent = _cursor.getString(_cursorIndexOfReportCompanyContent);
        _item.setReportCompanyContent(_tmpReportCompanyContent);
        final int _tmpReportCompany;
        _tmpReportCompany = _cursor.getInt(_cursorIndexOfReportCompany);
        _item.setReportCompany(_tmpReportCompany);
        final int _tmpProjectShow;
        _tmpProjectShow = _cursor.getInt(_cursorIndexOfProjectShow);
        _item.projectShow = _tmpProjectShow;
        final String _tmpProjectTitle;
        _tmpProjectTitle = _cursor.getString(_cursorIndexOfProjectTitle);
        _item.setProjectTitle(_tmpProjectTitle);
        final String _tmpProjectContent;
        _tmpProjectContent = _cursor.getString(_cursorIndexOfProjectContent);
        _item.setProjectContent(_tmpProjectContent);
        final int _tmpProject;
        _tmpProject = _cursor.getInt(_cursorIndexOfProject);
        _item.setProject(_tmpProject);
        final int _tmpSubProjectShow;
        _tmpSubProjectShow = _cursor.getInt(_cursorIndexOfSubProjectShow);
        _item.subProjectShow = _tmpSubProjectShow;
        final String _tmpSubProjectTitle;
        _tmpSubProjectTitle = _cursor.getString(_cursorIndexOfSubProjectTitle);
        _item.setSubProjectTitle(_tmpSubProjectTitle);
        final String _tmpSubProjectContent;
        _tmpSubProjectContent = _cursor.getString(_cursorIndexOfSubProjectContent);
        _item.setSubProjectContent(_tmpSubProjectContent);
        final int _tmpSubProject;
        _tmpSubProject = _cursor.getInt(_cursorIndexOfSubProject);
        _item.setSubProject(_tmpSubProject);
        final int _tmpAddrShow;
        _tmpAddrShow = _cursor.getInt(_cursorIndexOfAddrShow);
        _item.addrShow = _tmpAddrShow;
        final String _tmpAddrTitle;
        _tmpAddrTitle = _cursor.getString(_cursorIndexOfAddrTitle);
        _item.setAddrTitle(_tmpAddrTitle);
        final String _tmpAddrContent;
        _tmpAddrContent = _cursor.getString(_cursorIndexOfAddrContent);
        _item.setAddrContent(_tmpAddrContent);
        final int _tmpAddr;
        _tmpAddr = _cursor.getInt(_cursorIndexOfAddr);
        _item.setAddr(_tmpAddr);
        final int _tmpCustom1Show;
        _tmpCustom1Show = _cursor.getInt(_cursorIndexOfCustom1Show);
        _item.custom1Show = _tmpCustom1Show;
        final String _tmpCustom1Title;
        _tmpCustom1Title = _cursor.getString(_cursorIndexOfCustom1Title);
        _item.setCustom1Title(_tmpCustom1Title);
        final String _tmpCustom1Content;
        _tmpCustom1Content = _cursor.getString(_cursorIndexOfCustom1Content);
        _item.setCustom1Content(_tmpCustom1Content);
        final int _tmpCustom1;
        _tmpCustom1 = _cursor.getInt(_cursorIndexOfCustom1);
        _item.setCustom1(_tmpCustom1);
        final int _tmpCustom2Show;
        _tmpCustom2Show = _cursor.getInt(_cursorIndexOfCustom2Show);
        _item.custom2Show = _tmpCustom2Show;
        final String _tmpCustom2Title;
        _tmpCustom2Title = _cursor.getString(_cursorIndexOfCustom2Title);
        _item.setCustom2Title(_tmpCustom2Title);
        final String _tmpCustom2Content;
        _tmpCustom2Content = _cursor.getString(_cursorIndexOfCustom2Content);
        _item.setCustom2Content(_tmpCustom2Content);
        final int _tmpCustom2;
        _tmpCustom2 = _cursor.getInt(_cursorIndexOfCustom2);
        _item.setCustom2(_tmpCustom2);
        final int _tmpCustom3Show;
        _tmpCustom3Show = _cursor.getInt(_cursorIndexOfCustom3Show);
        _item.custom3Show = _tmpCustom3Show;
        final String _tmpCustom3Title;
        _tmpCustom3Title = _cursor.getString(_cursorIndexOfCustom3Title);
        _item.setCustom3Title(_tmpCustom3Title);
        final String _tmpCustom3Content;
        _tmpCustom3Content = _cursor.getString(_cursorIndexOfCustom3Content);
        _item.setCustom3Content(_tmpCustom3Content);
        final int _tmpCustom3;
        _tmpCustom3 = _cursor.getInt(_cursorIndexOfCustom3);
        _item.setCustom3(_tmpCustom3);
        final int _tmpCustom4Show;
        _tmpCustom4Show = _cursor.getInt(_cursorIndexOfCustom4Show);
        _item.custom4Show = _tmpCustom4Show;
        final String _tmpCustom4Title;
        _tmpCustom4Title = _cursor.getString(_cursorIndexOfCustom4Title);
        _item.setCustom4Title(_tmpCustom4Title);
        final String _tmpCustom4Content;
        _tmpCustom4Content = _cursor.getString(_cursorIndexOfCustom4Content);
        _item.setCustom4Content(_tmpCustom4Content);
        final int _tmpCustom4;
        _tmpCustom4 = _cursor.getInt(_cursorIndexOfCustom4);
        _item.setCustom4(_tmpCustom4);
        final int _tmpCustom5Show;
        _tmpCustom5Show = _cursor.getInt(_cursorIndexOfCustom5Show);
        _item.custom5Show = _tmpCustom5Show;
        final String _tmpCustom5Title;
        _tmpCustom5Title = _cursor.getString(_cursorIndexOfCustom5Title);
        _item.setCustom5Title(_tmpCustom5Title);
        final String _tmpCustom5Content;
        _tmpCustom5Content = _cursor.getString(_cursorIndexOfCustom5Content);
        _item.setCustom5Content(_tmpCustom5Content);
        final int _tmpCustom5;
        _tmpCustom5 = _cursor.getInt(_cursorIndexOfCustom5);
        _item.setCustom5(_tmpCustom5);
        final int _tmpCustom6Show;
        _tmpCustom6Show = _cursor.getInt(_cursorIndexOfCustom6Show);
        _item.custom6Show = _tmpCustom6Show;
        final String _tmpCustom6Title;
        _tmpCustom6Title = _cursor.getString(_cursorIndexOfCustom6Title);
        _item.setCustom6Title(_tmpCustom6Title);
        final String _tmpCustom6Content;
        _tmpCustom6Content = _cursor.getString(_cursorIndexOfCustom6Content);
        _item.setCustom6Content(_tmpCustom6Content);
        final int _tmpCustom6;
        _tmpCustom6 = _cursor.getInt(_cursorIndexOfCustom6);
        _item.setCustom6(_tmpCustom6);
        final int _tmpCustom7Show;
        _tmpCustom7Show = _cursor.getInt(_cursorIndexOfCustom7Show);
        _item.custom7Show = _tmpCustom7Show;
        final String _tmpCustom7Title;
        _tmpCustom7Title = _cursor.getString(_cursorIndexOfCustom7Title);
        _item.setCustom7Title(_tmpCustom7Title);
        final String _tmpCustom7Content;
        _tmpCustom7Content = _cursor.getString(_cursorIndexOfCustom7Content);
        _item.setCustom7Content(_tmpCustom7Content);
        final int _tmpCustom7;
        _tmpCustom7 = _cursor.getInt(_cursorIndexOfCustom7);
        _item.setCustom7(_tmpCustom7);
        final int _tmpCustom8Show;
        _tmpCustom8Show = _cursor.getInt(_cursorIndexOfCustom8Show);
        _item.custom8Show = _tmpCustom8Show;
        final String _tmpCustom8Title;
        _tmpCustom8Title = _cursor.getString(_cursorIndexOfCustom8Title);
        _item.setCustom8Title(_tmpCustom8Title);
        final String _tmpCustom8Content;
        _tmpCustom8Content = _cursor.getString(_cursorIndexOfCustom8Content);
        _item.setCustom8Content(_tmpCustom8Content);
        final int _tmpCustom8;
        _tmpCustom8 = _cursor.getInt(_cursorIndexOfCustom8);
        _item.setCustom8(_tmpCustom8);
        final int _tmpCustom9Show;
        _tmpCustom9Show = _cursor.getInt(_cursorIndexOfCustom9Show);
        _item.custom9Show = _tmpCustom9Show;
        final String _tmpCustom9Title;
        _tmpCustom9Title = _cursor.getString(_cursorIndexOfCustom9Title);
        _item.setCustom9Title(_tmpCustom9Title);
        final String _tmpCustom9Content;
        _tmpCustom9Content = _cursor.getString(_cursorIndexOfCustom9Content);
        _item.setCustom9Content(_tmpCustom9Content);
        final int _tmpCustom9;
        _tmpCustom9 = _cursor.getInt(_cursorIndexOfCustom9);
        _item.setCustom9(_tmpCustom9);
        final int _tmpCustom10Show;
        _tmpCustom10Show = _cursor.getInt(_cursorIndexOfCustom10Show);
        _item.custom10Show = _tmpCustom10Show;
        final String _tmpCustom10Title;
        _tmpCustom10Title = _cursor.getString(_cursorIndexOfCustom10Title);
        _item.setCustom10Title(_tmpCustom10Title);
        final String _tmpCustom10Content;
        _tmpCustom10Content = _cursor.getString(_cursorIndexOfCustom10Content);
        _item.setCustom10Content(_tmpCustom10Content);
        final int _tmpCustom10;
        _tmpCustom10 = _cursor.getInt(_cursorIndexOfCustom10);
        _item.setCustom10(_tmpCustom10);
        final int _tmpBg;
        _tmpBg = _cursor.getInt(_cursorIndexOfBg);
        // The five trailing columns are read last, but their order here does not matter, since
        // each uses its own index found by name above.
        _item.setBg(_tmpBg);
        final int _tmpAlpha;
        _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
        _item.setAlpha(_tmpAlpha);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        _item.setFontSize(_tmpFontSize);
        final int _tmpNeedColon;
        _tmpNeedColon = _cursor.getInt(_cursorIndexOfNeedColon);
        _item.setNeedColon(_tmpNeedColon);
        // The object is added only after all 93 columns are copied, so the list never holds a
        // half-filled object.
        _result.add(_item);
      }
      // The list is built fully in memory before the cursor is closed, so callers can use it after
      // the finally runs.
      return _result;
    } finally {
      // The cursor is closed first, and then the query goes back to the pool. After release,
      // _statement may be reused by another query and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same as findByReportTemplateId but with a second filter, so a row is returned only when
   * both report_id and report_template_id match. A pair that matches nothing yields an empty list.
   */
  @Override
  public List<ReportSetting> findByReportIdAndReportTemplateId(final int reportId,
      final int reportTemplateId) {
    // The conditions are joined with AND, and the first placeholder belongs to report_id. Swapping
    // the two arguments would silently search the wrong columns.
    final String _sql = "SELECT * from t_report_setting where report_id == ? and report_template_id == ?";
    // This query object is taken from the pool with room for two arguments, one per placeholder in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 takes reportId and index 2 takes reportTemplateId, in the order the placeholders
    // appear in the SQL text. Both ints are widened to long when bound.
    _statement.bindLong(_argIndex, reportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, reportTemplateId);
    __db.assertNotSuspendingTransaction();
    // Returns a live cursor for the filtered rows. The try below ensures it is closed on every
    // path out of the method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // As in the first finder, every column index is looked up by name once, and a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
      final int _cursorIndexOfReportTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_id");
      final int _cursorIndexOfHasLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_logo");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfLogoPos = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_pos");
      final int _cursorIndexOfHasTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_title");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "title_txt");
      final int _cursorIndexOfTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "title_bg");
      final int _cursorIndexOfTitleAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alpha");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_color");
      final int _cursorIndexOfHasSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sub_title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
      final int _cursorIndexOfSubTitleTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_txt");
      final int _cursorIndexOfSubTitleBg = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_bg");
      final int _cursorIndexOfSubTitleAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_alpha");
      final int _cursorIndexOfSubTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title_color");
      final int _cursorIndexOfReportPersonShow = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person_show");
      final int _cursorIndexOfReportPersonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person_title");
      final int _cursorIndexOfReportPersonContent = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person_content");
      final int _cursorIndexOfReportPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "report_person");
      final int _cursorIndexOfReportDateShow = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date_show");
      final int _cursorIndexOfReportDateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date_title");
      final int _cursorIndexOfReportDateContent = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date_content");
      final int _cursorIndexOfReportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "report_date");
      final int _cursorIndexOfWeatherShow = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_show");
      final int _cursorIndexOfWeatherTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_title");
      final int _cursorIndexOfWeatherContent = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_content");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfReportCompanyShow = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company_show");
      final int _cursorIndexOfReportCompanyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company_title");
      final int _cursorIndexOfReportCompanyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company_content");
      final int _cursorIndexOfReportCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "report_company");
      final int _cursorIndexOfProjectShow = CursorUtil.getColumnIndexOrThrow(_cursor, "project_show");
      final int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "project_title");
      final int _cursorIndexOfProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "project_content");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
      final int _cursorIndexOfSubProjectShow = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_show");
      final int _cursorIndexOfSubProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_title");
      final int _cursorIndexOfSubProjectContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project_content");
      final int _cursorIndexOfSubProject = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_project");
      final int _cursorIndexOfAddrShow = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_show");
      final int _cursorIndexOfAddrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_title");
      final int _cursorIndexOfAddrContent = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_content");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfCustom1Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_show");
      final int _cursorIndexOfCustom1Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_title");
      final int _cursorIndexOfCustom1Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1_content");
      final int _cursorIndexOfCustom1 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom1");
      final int _cursorIndexOfCustom2Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_show");
      final int _cursorIndexOfCustom2Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_title");
      final int _cursorIndexOfCustom2Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2_content");
      final int _cursorIndexOfCustom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom2");
      final int _cursorIndexOfCustom3Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_show");
      final int _cursorIndexOfCustom3Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_title");
      final int _cursorIndexOfCustom3Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3_content");
      final int _cursorIndexOfCustom3 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom3");
      final int _cursorIndexOfCustom4Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_show");
      final int _cursorIndexOfCustom4Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_title");
      final int _cursorIndexOfCustom4Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4_content");
      final int _cursorIndexOfCustom4 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom4");
      final int _cursorIndexOfCustom5Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_show");
      final int _cursorIndexOfCustom5Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_title");
      final int _cursorIndexOfCustom5Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5_content");
      final int _cursorIndexOfCustom5 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom5");
      final int _cursorIndexOfCustom6Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_show");
      final int _cursorIndexOfCustom6Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_title");
      final int _cursorIndexOfCustom6Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6_content");
      final int _cursorIndexOfCustom6 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom6");
      final int _cursorIndexOfCustom7Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_show");
      final int _cursorIndexOfCustom7Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_title");
      final int _cursorIndexOfCustom7Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7_content");
      final int _cursorIndexOfCustom7 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom7");
      final int _cursorIndexOfCustom8Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_show");
      final int _cursorIndexOfCustom8Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_title");
      final int _cursorIndexOfCustom8Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8_content");
      final int _cursorIndexOfCustom8 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom8");
      final int _cursorIndexOfCustom9Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_show");
      final int _cursorIndexOfCustom9Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_title");
      final int _cursorIndexOfCustom9Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9_content");
      final int _cursorIndexOfCustom9 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom9");
      final int _cursorIndexOfCustom10Show = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_show");
      final int _cursorIndexOfCustom10Title = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_title");
      final int _cursorIndexOfCustom10Content = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10_content");
      final int _cursorIndexOfCustom10 = CursorUtil.getColumnIndexOrThrow(_cursor, "custom10");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfNeedColon = CursorUtil.getColumnIndexOrThrow(_cursor, "need_colon");
      // The list is presized from the cursor's row count.
      final List<ReportSetting> _result = new ArrayList<ReportSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportSetting _item;
        // Each row again becomes a new object. The field-by-field copy matches the first finder
        // exactly, so a change to one mapping must be made in both.
        _item = new ReportSetting();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpReportId;
        _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
        _item.setReportId(_tmpReportId);
        final long _tmpReportTemplateId;
        _tmpReportTemplateId = _cursor.getLong(_cursorIndexOfReportTemplateId);
        _item.setReportTemplateId(_tmpReportTemplateId);
        final int _tmpHasLogo;
        _tmpHasLogo = _cursor.getInt(_cursorIndexOfHasLogo);
        _item.setHasLogo(_tmpHasLogo);
        final int _tmpLogo;
        _tmpLogo = _cursor.getInt(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        _item.setLogoSize(_tmpLogoSize);
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpLogoPos;
        _tmpLogoPos = _cursor.getInt(_cursorIndexOfLogoPos);
        _item.setLogoPos(_tmpLogoPos);
        final int _tmpHasTitle;
        _tmpHasTitle = _cursor.getInt(_cursorIndexOfHasTitle);
        _item.setHasTitle(_tmpHasTitle);
        final int _tmpTitle;
        _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTitleTxt;
        _tmpTitleTxt = _cursor.getString(_cursorIndexOfTitleTxt);
        _item.setTitleTxt(_tmpTitleTxt);
        final int _tmpTitleBg;
        _tmpTitleBg = _cursor.getInt(_cursorIndexOfTitleBg);
        _item.setTitleBg(_tmpTitleBg);
        final int _tmpTitleAlpha;
        _tmpTitleAlpha = _cursor.getInt(_cursorIndexOfTitleAlpha);
        // titleAlpha is assigned directly here as well. This method therefore depends on the same
        // public fields as the bind methods.
        _item.titleAlpha = _tmpTitleAlpha;
        final String _tmpTitleColor;
        _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
        _item.setTitleColor(_tmpTitleColor);
        final int _tmpHasSubTitle;
        _tmpHasSubTitle = _cursor.getInt(_cursorIndexOfHasSubTitle);
        _item.setHasSubTitle(_tmpHasSubTitle);
        final int _tmpSubTitle;
        _tmpSubTitle = _cursor.getInt(_cursorIndexOfSubTitle);
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSubTitleTxt;
        _tmpSubTitleTxt = _cursor.getString(_cursorIndexOfSubTitleTxt);
        _item.setSubTitleTxt(_tmpSubTitleTxt);
        final int _tmpSubTitleBg;
        _tmpSubTitleBg = _cursor.getInt(_cursorIndexOfSubTitleBg);
        _item.setSubTitleBg(_tmpSubTitleBg);
        final int _tmpSubTitleAlpha;
        _tmpSubTitleAlpha = _cursor.getInt(_cursorIndexOfSubTitleAlpha);
        _item.subTitleAlpha = _tmpSubTitleAlpha;
        final String _tmpSubTitleColor;
        _tmpSubTitleColor = _cursor.getString(_cursorIndexOfSubTitleColor);
        _item.setSubTitleColor(_tmpSubTitleColor);
        final int _tmpReportPersonShow;
        _tmpReportPersonShow = _cursor.getInt(_cursorIndexOfReportPersonShow);
        _item.reportPersonShow = _tmpReportPersonShow;
        final String _tmpReportPersonTitle;
        _tmpReportPersonTitle = _cursor.getString(_cursorIndexOfReportPersonTitle);
        _item.setReportPersonTitle(_tmpReportPersonTitle);
        final String _tmpReportPersonContent;
        _tmpReportPersonContent = _cursor.getString(_cursorIndexOfReportPersonContent);
        _item.setReportPersonContent(_tmpReportPersonContent);
        final int _tmpReportPerson;
        _tmpReportPerson = _cursor.getInt(_cursorIndexOfReportPerson);
        _item.setReportPerson(_tmpReportPerson);
        final int _tmpReportDateShow;
        _tmpReportDateShow = _cursor.getInt(_cursorIndexOfReportDateShow);
        _item.reportDateShow = _tmpReportDateShow;
        final String _tmpReportDateTitle;
        _tmpReportDateTitle = _cursor.getString(_cursorIndexOfReportDateTitle);
        _item.setReportDateTitle(_tmpReportDateTitle);
        final String _tmpReportDateContent;
        _tmpReportDateContent = _cursor.getString(_cursorIndexOfReportDateContent);
        _item.setReportDateContent(_tmpReportDateContent);
        final int _tmpReportDate;
        _tmpReportDate = _cursor.getInt(_cursorIndexOfReportDate);
        _item.setReportDate(_tmpReportDate);
        final int _tmpWeatherShow;
        _tmpWeatherShow = _cursor.getInt(_cursorIndexOfWeatherShow);
        _item.weatherShow = _tmpWeatherShow;
        final String _tmpWeatherTitle;
        _tmpWeatherTitle = _cursor.getString(_cursorIndexOfWeatherTitle);
        _item.setWeatherTitle(_tmpWeatherTitle);
        final String _tmpWeatherContent;
        _tmpWeatherContent = _cursor.getString(_cursorIndexOfWeatherContent);
        _item.setWeatherContent(_tmpWeatherContent);
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final int _tmpReportCompanyShow;
        _tmpReportCompanyShow = _cursor.getInt(_cursorIndexOfReportCompanyShow);
        _item.reportCompanyShow = _tmpReportCompanyShow;
        final String _tmpReportCompanyTitle;
        _tmpReportCompanyTitle = _cursor.getString(_cursorIndexOfReportCompanyTitle);
        _item.setReportCompanyTitle(_tmpReportCompanyTitle);
        final String _tmpReportCompanyContent;
        _tmpReportCompanyContent = _cursor.getString(_cursorIndexOfReportCompanyContent);
        _item.setReportCompanyContent(_tmpReportCompanyContent);
        final int _tmpReportCompany;
        _tmpReportCompany = _cursor.getInt(_cursorIndexOfReportCompany);
        _item.setReportCompany(_tmpReportCompany);
        final int _tmpProjectShow;
        _tmpProjectShow = _cursor.getInt(_cursorIndexOfProjectShow);
        _item.projectShow = _tmpProjectShow;
        final String _tmpProjectTitle;
        _tmpProjectTitle = _cursor.getString(_cursorIndexOfProjectTitle);
        _item.setProjectTitle(_tmpProjectTitle);
        final String _tmpProjectContent;
        _tmpProjectContent = _cursor.getString(_cursorIndexOfProjectContent);
        _item.setProjectContent(_tmpProjectContent);
        final int _tmpProject;
        _tmpProject = _cursor.getInt(_cursorIndexOfProject);
        _item.setProject(_tmpProject);
        final int _tmpSubProjectShow;
        _tmpSubProjectShow = _cursor.getInt(_cursorIndexOfSubProjectShow);
        _item.subProjectShow = _tmpSubProjectShow;
        final String _tmpSubProjectTitle;
        _tmpSubProjectTitle = _cursor.getString(_cursorIndexOfSubProjectTitle);
        _item.setSubProjectTitle(_tmpSubProjectTitle);
        final String _tmpSubProjectContent;
        _tmpSubProjectContent = _cursor.getString(_cursorIndexOfSubProjectContent);
        _item.setSubProjectContent(_tmpSubProjectContent);
        final int _tmpSubProject;
        _tmpSubProject = _cursor.getInt(_cursorIndexOfSubProject);
        _item.setSubProject(_tmpSubProject);
        final int _tmpAddrShow;
        _tmpAddrShow = _cursor.getInt(_cursorIndexOfAddrShow);
        _item.addrShow = _tmpAddrShow;
        final String _tmpAddrTitle;
        _tmpAddrTitle = _cursor.getString(_cursorIndexOfAddrTitle);
        _item.setAddrTitle(_tmpAddrTitle);
        final String _tmpAddrContent;
        _tmpAddrContent = _cursor.getString(_cursorIndexOfAddrContent);
        _item.setAddrContent(_tmpAddrContent);
        final int _tmpAddr;
        _tmpAddr = _cursor.getInt(_cursorIndexOfAddr);
        _item.setAddr(_tmpAddr);
        final int _tmpCustom1Show;
        _tmpCustom1Show = _cursor.getInt(_cursorIndexOfCustom1Show);
        _item.custom1Show = _tmpCustom1Show;
        final String _tmpCustom1Title;
        _tmpCustom1Title = _cursor.getString(_cursorIndexOfCustom1Title);
        _item.setCustom1Title(_tmpCustom1Title);
        final String _tmpCustom1Content;
        _tmpCustom1Content = _cursor.getString(_cursorIndexOfCustom1Content);
        _item.setCustom1Content(_tmpCustom1Content);
        final int _tmpCustom1;
        _tmpCustom1 = _cursor.getInt(_cursorIndexOfCustom1);
        _item.setCustom1(_tmpCustom1);
        final int _tmpCustom2Show;
        _tmpCustom2Show = _cursor.getInt(_cursorIndexOfCustom2Show);
        _item.custom2Show = _tmpCustom2Show;
        final String _tmpCustom2Title;
        _tmpCustom2Title = _cursor.getString(_cursorIndexOfCustom2Title);
        _item.setCustom2Title(_tmpCustom2Title);
        final String _tmpCustom2Content;
        _tmpCustom2Content = _cursor.getString(_cursorIndexOfCustom2Content);
        _item.setCustom2Content(_tmpCustom2Content);
        final int _tmpCustom2;
        _tmpCustom2 = _cursor.getInt(_cursorIndexOfCustom2);
        _item.setCustom2(_tmpCustom2);
        final int _tmpCustom3Show;
        _tmpCustom3Show = _cursor.getInt(_cursorIndexOfCustom3Show);
        _item.custom3Show = _tmpCustom3Show;
        final String _tmpCustom3Title;
        _tmpCustom3Title = _cursor.getString(_cursorIndexOfCustom3Title);
        _item.setCustom3Title(_tmpCustom3Title);
        final String _tmpCustom3Content;
        _tmpCustom3Content = _cursor.getString(_cursorIndexOfCustom3Content);
        _item.setCustom3Content(_tmpCustom3Content);
        final int _tmpCustom3;
        _tmpCustom3 = _cursor.getInt(_cursorIndexOfCustom3);
        _item.setCustom3(_tmpCustom3);
        final int _tmpCustom4Show;
        _tmpCustom4Show = _cursor.getInt(_cursorIndexOfCustom4Show);
        _item.custom4Show = _tmpCustom4Show;
        final String _tmpCustom4Title;
        _tmpCustom4Title = _cursor.getString(_cursorIndexOfCustom4Title);
        _item.setCustom4Title(_tmpCustom4Title);
        final String _tmpCustom4Content;
        _tmpCustom4Content = _cursor.getString(_cursorIndexOfCustom4Content);
        _item.setCustom4Content(_tmpCustom4Content);
        final int _tmpCustom4;
        _tmpCustom4 = _cursor.getInt(_cursorIndexOfCustom4);
        _item.setCustom4(_tmpCustom4);
        final int _tmpCustom5Show;
        _tmpCustom5Show = _cursor.getInt(_cursorIndexOfCustom5Show);
        _item.custom5Show = _tmpCustom5Show;
        final String _tmpCustom5Title;
        _tmpCustom5Title = _cursor.getString(_cursorIndexOfCustom5Title);
        _item.setCustom5Title(_tmpCustom5Title);
        final String _tmpCustom5Content;
        _tmpCustom5Content = _cursor.getString(_cursorIndexOfCustom5Content);
        _item.setCustom5Content(_tmpCustom5Content);
        final int _tmpCustom5;
        _tmpCustom5 = _cursor.getInt(_cursorIndexOfCustom5);
        _item.setCustom5(_tmpCustom5);
        final int _tmpCustom6Show;
        _tmpCustom6Show = _cursor.getInt(_cursorIndexOfCustom6Show);
        _item.custom6Show = _tmpCustom6Show;
        final String _tmpCustom6Title;
        _tmpCustom6Title = _cursor.getString(_cursorIndexOfCustom6Title);
        _item.setCustom6Title(_tmpCustom6Title);
        final String _tmpCustom6Content;
        _tmpCustom6Content = _cursor.getString(_cursorIndexOfCustom6Content);
        _item.setCustom6Content(_tmpCustom6Content);
        final int _tmpCustom6;
        _tmpCustom6 = _cursor.getInt(_cursorIndexOfCustom6);
        _item.setCustom6(_tmpCustom6);
        final int _tmpCustom7Show;
        _tmpCustom7Show = _cursor.getInt(_cursorIndexOfCustom7Show);
        _item.custom7Show = _tmpCustom7Show;
        final String _tmpCustom7Title;
        _tmpCustom7Title = _cursor.getString(_cursorIndexOfCustom7Title);
        _item.setCustom7Title(_tmpCustom7Title);
        final String _tmpCustom7Content;
        _tmpCustom7Content = _cursor.getString(_cursorIndexOfCustom7Content);
        _item.setCustom7Content(_tmpCustom7Content);
        final int _tmpCustom7;
        _tmpCustom7 = _cursor.getInt(_cursorIndexOfCustom7);
        _item.setCustom7(_tmpCustom7);
        final int _tmpCustom8Show;
        _tmpCustom8Show = _cursor.getInt(_cursorIndexOfCustom8Show);
        _item.custom8Show = _tmpCustom8Show;
        final String _tmpCustom8Title;
        _tmpCustom8Title = _cursor.getString(_cursorIndexOfCustom8Title);
        _item.setCustom8Title(_tmpCustom8Title);
        final String _tmpCustom8Content;
        _tmpCustom8Content = _cursor.getString(_cursorIndexOfCustom8Content);
        _item.setCustom8Content(_tmpCustom8Content);
        final int _tmpCustom8;
        _tmpCustom8 = _cursor.getInt(_cursorIndexOfCustom8);
        _item.setCustom8(_tmpCustom8);
        final int _tmpCustom9Show;
        _tmpCustom9Show = _cursor.getInt(_cursorIndexOfCustom9Show);
        _item.custom9Show = _tmpCustom9Show;
        final String _tmpCustom9Title;
        _tmpCustom9Title = _cursor.getString(_cursorIndexOfCustom9Title);
        _item.setCustom9Title(_tmpCustom9Title);
        final String _tmpCustom9Content;
        _tmpCustom9Content = _cursor.getString(_cursorIndexOfCustom9Content);
        _item.setCustom9Content(_tmpCustom9Content);
        final int _tmpCustom9;
        _tmpCustom9 = _cursor.getInt(_cursorIndexOfCustom9);
        _item.setCustom9(_tmpCustom9);
        final int _tmpCustom10Show;
        _tmpCustom10Show = _cursor.getInt(_cursorIndexOfCustom10Show);
        _item.custom10Show = _tmpCustom10Show;
        final String _tmpCustom10Title;
        _tmpCustom10Title = _cursor.getString(_cursorIndexOfCustom10Title);
        _item.setCustom10Title(_tmpCustom10Title);
        final String _tmpCustom10Content;
        _tmpCustom10Content = _cursor.getString(_cursorIndexOfCustom10Content);
        _item.setCustom10Content(_tmpCustom10Content);
        final int _tmpCustom10;
        _tmpCustom10 = _cursor.getInt(_cursorIndexOfCustom10);
        _item.setCustom10(_tmpCustom10);
        final int _tmpBg;
        _tmpBg = _cursor.getInt(_cursorIndexOfBg);
        _item.setBg(_tmpBg);
        final int _tmpAlpha;
        _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
        _item.setAlpha(_tmpAlpha);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        _item.setFontSize(_tmpFontSize);
        final int _tmpNeedColon;
        _tmpNeedColon = _cursor.getInt(_cursorIndexOfNeedColon);
        _item.setNeedColon(_tmpNeedColon);
        // Each completed object is appended in cursor order.
        _result.add(_item);
      }
      // An empty result returns the empty presized list. Callers can test with isEmpty without
      // checking for null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in the same order as in the other
      // finder, even when a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
