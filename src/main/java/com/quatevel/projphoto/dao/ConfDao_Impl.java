/*
 * Stores and loads rows of the t_conf table, each row held in memory as one Conf object, through
 * Room on top of SQLite. A Conf is written by binding its 61 properties to positional parameters
 * in a fixed column order, either with INSERT OR REPLACE or with UPDATE OR REPLACE keyed on id,
 * and each batch runs inside one transaction. Reads run a SELECT *, look up each column's position
 * by name once, then copy every row into a new Conf, turning the three date columns back into
 * objects through DateConverter. The database handle and both write adapters are built once in the
 * constructor and shared by every call, while each read acquires its own pooled statement and
 * releases it together with its cursor.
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

import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ConfDao over one RoomDatabase with two reusable write adapters and two read queries;
 * the annotation silences the unchecked warnings that come from the raw adapter field types below.
 */
@SuppressWarnings("unchecked")
public final class ConfDao_Impl implements ConfDao {
  /**
   * Database that every adapter and query runs against; insert() and update() also begin and end
   * their transactions on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert() call; the field is declared raw,
   * and the Conf type appears only on the anonymous subclass.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConf;

  /**
   * Reused by every update() call; its statement is bound and executed once per Conf passed in.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConf;

  /**
   * Only builds the two adapters around the given database; no SQL runs here, so constructing the
   * DAO is cheap.
   */
  public ConfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text and bind fills one Conf into it; the adapter's insert
    // method calls both.
    this.__insertionAdapterOfConf = new EntityInsertionAdapter<Conf>(__db) {
      @Override
      public String createQuery() {
        // The column list and the VALUES list run in the same order, and bind() below fills them
        // by position, so adding or moving a column means changing this string, both bind methods
        // and both readers together. nullif(?, 0) turns an id of 0 into NULL, so a Conf with id 0
        // is stored without an explicit id, and for an INTEGER PRIMARY KEY column SQLite then
        // picks the next rowid. OR REPLACE means a row that clashes on a unique key is deleted and
        // the new row takes its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `t_conf`(`id`,`s_ratio`,`s_source`,`s_sound`,`s_flash`,`s_video_flash`,`vip_notify`,`last_vip_notify_date`,`skip_login`,`upload_network`,`download_network`,`ratio_16_9_index`,`ratio_4_3_index`,`video_index`,`double_confirm`,`last_user_id`,`photo_folder`,`logo_mark`,`show_mode`,`last_msg_uuid`,`last_msg_uuid2`,`last_msg_uuid3`,`mark_orientation`,`report_official_logo`,`last_template_id`,`last_layout_id`,`report_save_image_size`,`selfie_mirror`,`personal_ad`,`lng`,`lat`,`loc_time`,`wx_openid`,`no_ad_vip_notify`,`last_no_ad_notify_date`,`no_ad_subscript_notify`,`last_no_ad_subscript_notify_date`,`home_content`,`part_ui_show`,`part_ui_show2`,`mark_ui_show`,`ui_page`,`page_size`,`ui_proj_search`,`ui_proj_toolbar`,`project_order`,`project_list`,`last_qq_preload`,`mark_setting_upgrade`,`mark_setting_downgrade`,`ad_array`,`home_project`,`work_mode`,`team_uuid`,`team_id`,`last_proj_id`,`last_photo_id`,`ad_shake`,`oaid`,`test_ad`,`mark_setting_ver`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 61 from one Conf in column-list order; the adapter calls it once per
      // Conf on a statement it reuses across the whole batch.
      @Override
      public void bind(SupportSQLiteStatement stmt, Conf value) {
        // Parameter 1 feeds nullif in the query: id 0 becomes NULL and receives a fresh id, while
        // id 5 stays 5 and replaces an existing row 5 if there is one.
        stmt.bindLong(1, value.getId());
        // Numeric getters go through bindLong, which takes a long, so an int value is widened
        // without loss and stored as an SQLite INTEGER.
        stmt.bindLong(2, value.getPhotoRatio());
        stmt.bindLong(3, value.getPhotoSource());
        stmt.bindLong(4, value.getPhotoSound());
        stmt.bindLong(5, value.getPhotoFlash());
        stmt.bindLong(6, value.getVideoFlash());
        stmt.bindLong(7, value.getVipNotify());
        final String _tmp;
        // The date is turned into a String by DateConverter before binding. A null result binds
        // SQL NULL, because bindString does not accept null.
        _tmp = DateConverter.converterDate(value.getLastVipNotifyDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getSkipLogin());
        stmt.bindLong(10, value.getUploadNetwork());
        stmt.bindLong(11, value.getDownloadNetwork());
        stmt.bindLong(12, value.getRatio169Index());
        stmt.bindLong(13, value.getRatio43Index());
        stmt.bindLong(14, value.getVideoIndex());
        stmt.bindLong(15, value.getDoubleConfirm());
        stmt.bindLong(16, value.getLastUserId());
        // Each text property is checked for null on its own, because bindString cannot take null.
        // A null property becomes SQL NULL, and the readers below return it as null through
        // Cursor.getString.
        if (value.getPhotoFolder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhotoFolder());
        }
        stmt.bindLong(18, value.getLogoMark());
        stmt.bindLong(19, value.getShowMode());
        if (value.getLastMsgUuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastMsgUuid());
        }
        if (value.getLastMsgUuid2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastMsgUuid2());
        }
        if (value.getLastMsgUuid3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastMsgUuid3());
        }
        stmt.bindLong(23, value.getMarkOrientation());
        stmt.bindLong(24, value.getReportOfficialLogo());
        stmt.bindLong(25, value.getLastTemplateId());
        stmt.bindLong(26, value.getLastLayoutId());
        stmt.bindLong(27, value.getReportSaveImageSize());
        stmt.bindLong(28, value.getSelfieMirror());
        stmt.bindLong(29, value.getPersonalAd());
        // Longitude, latitude and their time are bound as text, not as numbers, so whatever string
        // the Conf holds is stored unchanged.
        if (value.getLng() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLat());
        }
        if (value.getLocTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocTime());
        }
        if (value.getWxOpenid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getWxOpenid());
        }
        stmt.bindLong(34, value.getNoAdVipNotify());
        final String _tmp_1;
        // The second and third dates use the same conversion as parameter 8. Each one has its own
        // temporary, so a null result binds NULL only for its own column.
        _tmp_1 = DateConverter.converterDate(value.getLastNoAdNotifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_1);
        }
        stmt.bindLong(36, value.getNoAdSubscriptNotify());
        final String _tmp_2;
        _tmp_2 = DateConverter.converterDate(value.getLastNoAdSubscriptNotifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        stmt.bindLong(38, value.getHomeContent());
        stmt.bindLong(39, value.getPartUiShow());
        stmt.bindLong(40, value.getPartUiShow2());
        stmt.bindLong(41, value.getMarkUiShow());
        stmt.bindLong(42, value.getUiPage());
        stmt.bindLong(43, value.getPageSize());
        stmt.bindLong(44, value.getUiProjSearch());
        stmt.bindLong(45, value.getUiProjToolbar());
        stmt.bindLong(46, value.getProjectOrder());
        stmt.bindLong(47, value.getProjectList());
        stmt.bindLong(48, value.getLastQqPreload());
        stmt.bindLong(49, value.getMarkSettingUpgrade());
        stmt.bindLong(50, value.getMarkSettingDowngrade());
        // The ad array is a single string property and is stored as one text column, with the same
        // null rule as the other text fields.
        if (value.getAdArray() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAdArray());
        }
        stmt.bindLong(52, value.getHomeProject());
        stmt.bindLong(53, value.getWorkMode());
        if (value.getTeamUuid() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getTeamUuid());
        }
        stmt.bindLong(55, value.getTeamId());
        stmt.bindLong(56, value.getLastProjId());
        stmt.bindLong(57, value.getLastPhotoId());
        stmt.bindLong(58, value.getAdShake());
        // The last two text fields follow the same pattern: null binds NULL and anything else is
        // bound as given.
        if (value.getOaid() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getOaid());
        }
        if (value.getTestAd() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getTestAd());
        }
        // Index 61 is the last placeholder in the INSERT. Binding past it throws, and a
        // placeholder left unbound would be stored as NULL, so the number of binds here must equal
        // the number of question marks in the query.
        stmt.bindLong(61, value.getMarkSettingVer());
      }
    };
    // The update adapter uses the insert's column order for its SET list and adds one trailing
    // parameter for the WHERE clause; handleMultiple in update() drives it once per Conf.
    this.__updateAdapterOfConf = new EntityDeletionOrUpdateAdapter<Conf>(__db) {
      @Override
      public String createQuery() {
        // SET lists the 61 columns and WHERE adds a 62nd parameter. OR REPLACE means that if the
        // new values would break a unique constraint held by a different row, that row is deleted
        // so this update can go through. id is set to its own value, so the key itself does not
        // change.
        return "UPDATE OR REPLACE `t_conf` SET `id` = ?,`s_ratio` = ?,`s_source` = ?,`s_sound` = ?,`s_flash` = ?,`s_video_flash` = ?,`vip_notify` = ?,`last_vip_notify_date` = ?,`skip_login` = ?,`upload_network` = ?,`download_network` = ?,`ratio_16_9_index` = ?,`ratio_4_3_index` = ?,`video_index` = ?,`double_confirm` = ?,`last_user_id` = ?,`photo_folder` = ?,`logo_mark` = ?,`show_mode` = ?,`last_msg_uuid` = ?,`last_msg_uuid2` = ?,`last_msg_uuid3` = ?,`mark_orientation` = ?,`report_official_logo` = ?,`last_template_id` = ?,`last_layout_id` = ?,`report_save_image_size` = ?,`selfie_mirror` = ?,`personal_ad` = ?,`lng` = ?,`lat` = ?,`loc_time` = ?,`wx_openid` = ?,`no_ad_vip_notify` = ?,`last_no_ad_notify_date` = ?,`no_ad_subscript_notify` = ?,`last_no_ad_subscript_notify_date` = ?,`home_content` = ?,`part_ui_show` = ?,`part_ui_show2` = ?,`mark_ui_show` = ?,`ui_page` = ?,`page_size` = ?,`ui_proj_search` = ?,`ui_proj_toolbar` = ?,`project_order` = ?,`project_list` = ?,`last_qq_preload` = ?,`mark_setting_upgrade` = ?,`mark_setting_downgrade` = ?,`ad_array` = ?,`home_project` = ?,`work_mode` = ?,`team_uuid` = ?,`team_id` = ?,`last_proj_id` = ?,`last_photo_id` = ?,`ad_shake` = ?,`oaid` = ?,`test_ad` = ?,`mark_setting_ver` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conf value) {
        // Parameters 1 to 61 are bound exactly as in the insert binder but without nullif, so id
        // is written back as it is; a Conf with id 4 sets id = 4 on the row it matches.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPhotoRatio());
        stmt.bindLong(3, value.getPhotoSource());
        stmt.bindLong(4, value.getPhotoSound());
        stmt.bindLong(5, value.getPhotoFlash());
        stmt.bindLong(6, value.getVideoFlash());
        stmt.bindLong(7, value.getVipNotify());
        final String _tmp;
        // Same date conversion and NULL rule as the insert binder, so both write paths store a
        // date in one text form.
        _tmp = DateConverter.converterDate(value.getLastVipNotifyDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getSkipLogin());
        stmt.bindLong(10, value.getUploadNetwork());
        stmt.bindLong(11, value.getDownloadNetwork());
        stmt.bindLong(12, value.getRatio169Index());
        stmt.bindLong(13, value.getRatio43Index());
        stmt.bindLong(14, value.getVideoIndex());
        stmt.bindLong(15, value.getDoubleConfirm());
        stmt.bindLong(16, value.getLastUserId());
        if (value.getPhotoFolder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhotoFolder());
        }
        stmt.bindLong(18, value.getLogoMark());
        stmt.bindLong(19, value.getShowMode());
        if (value.getLastMsgUuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastMsgUuid());
        }
        if (value.getLastMsgUuid2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastMsgUuid2());
        }
        if (value.getLastMsgUuid3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastMsgUuid3());
        }
        stmt.bindLong(23, value.getMarkOrientation());
        stmt.bindLong(24, value.getReportOfficialLogo());
        stmt.bindLong(25, value.getLastTemplateId());
        stmt.bindLong(26, value.getLastLayoutId());
        stmt.bindLong(27, value.getReportSaveImageSize());
        stmt.bindLong(28, value.getSelfieMirror());
        stmt.bindLong(29, value.getPersonalAd());
        if (value.getLng() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLat());
        }
        if (value.getLocTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocTime());
        }
        if (value.getWxOpenid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getWxOpenid());
        }
        stmt.bindLong(34, value.getNoAdVipNotify());
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getLastNoAdNotifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_1);
        }
        stmt.bindLong(36, value.getNoAdSubscriptNotify());
        final String _tmp_2;
        _tmp_2 = DateConverter.converterDate(value.getLastNoAdSubscriptNotifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        stmt.bindLong(38, value.getHomeContent());
        stmt.bindLong(39, value.getPartUiShow());
        stmt.bindLong(40, value.getPartUiShow2());
        stmt.bindLong(41, value.getMarkUiShow());
        stmt.bindLong(42, value.getUiPage());
        stmt.bindLong(43, value.getPageSize());
        stmt.bindLong(44, value.getUiProjSearch());
        stmt.bindLong(45, value.getUiProjToolbar());
        stmt.bindLong(46, value.getProjectOrder());
        stmt.bindLong(47, value.getProjectList());
        stmt.bindLong(48, value.getLastQqPreload());
        stmt.bindLong(49, value.getMarkSettingUpgrade());
        stmt.bindLong(50, value.getMarkSettingDowngrade());
        if (value.getAdArray() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAdArray());
        }
        stmt.bindLong(52, value.getHomeProject());
        stmt.bindLong(53, value.getWorkMode());
        if (value.getTeamUuid() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getTeamUuid());
        }
        stmt.bindLong(55, value.getTeamId());
        stmt.bindLong(56, value.getLastProjId());
        stmt.bindLong(57, value.getLastPhotoId());
        stmt.bindLong(58, value.getAdShake());
        if (value.getOaid() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getOaid());
        }
        if (value.getTestAd() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getTestAd());
        }
        stmt.bindLong(61, value.getMarkSettingVer());
        // The id is bound a second time for WHERE `id` = ?. It picks the row to change, so a Conf
        // whose id matches no row changes nothing and adds 0 to the count in update().
        stmt.bindLong(62, value.getId());
      }
    };
  }

  /**
   * Inserts every given Conf inside one transaction; an empty array writes nothing but still opens
   * and commits a transaction.
   */
  @Override
  public void insert(final Conf... conf) {
    // Fails fast when called from inside a suspending Room transaction, where a blocking call such
    // as this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction starts before any row is written, which makes the batch atomic: if the third
    // of five Confs throws, the first two are rolled back as well.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT for each Conf in array order, so a later Conf
      // with the same non-zero id replaces an earlier one from the same call.
      __insertionAdapterOfConf.insert(conf);
      // Reached only after every row went in. If insert throws, this line is skipped and
      // endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, committing when the transaction was marked
      // successful and rolling back otherwise, so no transaction is left open.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each given Conf over the row with the same id and returns the number of rows SQLite
   * reported as changed across the whole batch.
   */
  @Override
  public int update(final Conf... conf) {
    // Same suspending-transaction check as insert(), made before any transaction starts.
    __db.assertNotSuspendingTransaction();
    // Running total of changed rows; it stays 0 for an empty array or when no id matches.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple executes the UPDATE once per Conf and sums the affected-row counts. For
      // example, Confs with ids 1, 2 and 9, where only rows 1 and 2 exist, give 2.
      _total +=__updateAdapterOfConf.handleMultiple(conf);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but finally still runs endTransaction first, and
      // that commits because the transaction was marked successful on the line above.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose vip_notify equals the argument. There is no ORDER BY, so rows come in
   * whatever order SQLite yields them, and the list is empty, never null, when nothing matches.
   */
  @Override
  public List<Conf> findByVipNotify(int vipNotify) {
    final String _sql = "SELECT * from t_conf where vip_notify == ?";
    // acquire takes a statement holder sized for one argument from Room's pool. It must be handed
    // back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite numbers its arguments from 1, so the single ? in the query is index 1.
    _statement.bindLong(_argIndex, vipNotify);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened on the database here; false tells DBUtil to use it as returned rather
    // than copy it first, so rows are read while it stays open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping works
      // whatever order the table's columns have. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "s_ratio");
      final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "s_source");
      final int _cursorIndexOfPhotoSound = CursorUtil.getColumnIndexOrThrow(_cursor, "s_sound");
      final int _cursorIndexOfPhotoFlash = CursorUtil.getColumnIndexOrThrow(_cursor, "s_flash");
      final int _cursorIndexOfVideoFlash = CursorUtil.getColumnIndexOrThrow(_cursor, "s_video_flash");
      final int _cursorIndexOfVipNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_notify");
      final int _cursorIndexOfLastVipNotifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_vip_notify_date");
      final int _cursorIndexOfSkipLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_login");
      final int _cursorIndexOfUploadNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_network");
      final int _cursorIndexOfDownloadNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "download_network");
      final int _cursorIndexOfRatio169Index = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio_16_9_index");
      final int _cursorIndexOfRatio43Index = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio_4_3_index");
      final int _cursorIndexOfVideoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_index");
      final int _cursorIndexOfDoubleConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "double_confirm");
      final int _cursorIndexOfLastUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_user_id");
      final int _cursorIndexOfPhotoFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_folder");
      final int _cursorIndexOfLogoMark = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_mark");
      final int _cursorIndexOfShowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "show_mode");
      final int _cursorIndexOfLastMsgUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_uuid");
      final int _cursorIndexOfLastMsgUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_uuid2");
      final int _cursorIndexOfLastMsgUuid3 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_uuid3");
      final int _cursorIndexOfMarkOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_orientation");
      final int _cursorIndexOfReportOfficialLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "report_official_logo");
      final int _cursorIndexOfLastTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_template_id");
      final int _cursorIndexOfLastLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_layout_id");
      final int _cursorIndexOfReportSaveImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "report_save_image_size");
      final int _cursorIndexOfSelfieMirror = CursorUtil.getColumnIndexOrThrow(_cursor, "selfie_mirror");
      final int _cursorIndexOfPersonalAd = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_ad");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLocTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_time");
      final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_openid");
      final int _cursorIndexOfNoAdVipNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "no_ad_vip_notify");
      final int _cursorIndexOfLastNoAdNotifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_no_ad_notify_date");
      final int _cursorIndexOfNoAdSubscriptNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "no_ad_subscript_notify");
      final int _cursorIndexOfLastNoAdSubscriptNotifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_no_ad_subscript_notify_date");
      final int _cursorIndexOfHomeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "home_content");
      final int _cursorIndexOfPartUiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "part_ui_show");
      final int _cursorIndexOfPartUiShow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "part_ui_show2");
      final int _cursorIndexOfMarkUiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_ui_show");
      final int _cursorIndexOfUiPage = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_page");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfUiProjSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_proj_search");
      final int _cursorIndexOfUiProjToolbar = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_proj_toolbar");
      final int _cursorIndexOfProjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "project_order");
      final int _cursorIndexOfProjectList = CursorUtil.getColumnIndexOrThrow(_cursor, "project_list");
      final int _cursorIndexOfLastQqPreload = CursorUtil.getColumnIndexOrThrow(_cursor, "last_qq_preload");
      final int _cursorIndexOfMarkSettingUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_setting_upgrade");
      final int _cursorIndexOfMarkSettingDowngrade = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_setting_downgrade");
      final int _cursorIndexOfAdArray = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_array");
      final int _cursorIndexOfHomeProject = CursorUtil.getColumnIndexOrThrow(_cursor, "home_project");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "work_mode");
      final int _cursorIndexOfTeamUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "team_uuid");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfLastProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_proj_id");
      final int _cursorIndexOfLastPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_id");
      final int _cursorIndexOfAdShake = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_shake");
      final int _cursorIndexOfOaid = CursorUtil.getColumnIndexOrThrow(_cursor, "oaid");
      final int _cursorIndexOfTestAd = CursorUtil.getColumnIndexOrThrow(_cursor, "test_ad");
      final int _cursorIndexOfMarkSettingVer = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_setting_ver");
      // Sized from the row count so the list does not need to grow while rows are added.
      final List<Conf> _result = new ArrayList<Conf>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false after the last, so
      // each row is visited once and an empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final Conf _item;
        _item = new Conf();
        // Numeric columns are read with getInt or getLong to match the setters; with Android's
        // SQLite cursor a NULL in any of them reads as 0.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPhotoRatio(_cursor.getInt(_cursorIndexOfPhotoRatio));
        _item.setPhotoSource(_cursor.getInt(_cursorIndexOfPhotoSource));
        _item.setPhotoSound(_cursor.getInt(_cursorIndexOfPhotoSound));
        _item.setPhotoFlash(_cursor.getInt(_cursorIndexOfPhotoFlash));
        _item.setVideoFlash(_cursor.getInt(_cursorIndexOfVideoFlash));
        _item.setVipNotify(_cursor.getInt(_cursorIndexOfVipNotify));
        final String _tmp;
        // The date text goes into a temporary first; a NULL column reads as null, and that null is
        // what revertDate receives.
        _tmp = _cursor.getString(_cursorIndexOfLastVipNotifyDate);
        // revertDate turns the stored text back into the Conf's date value, the reverse of
        // converterDate in the binders.
        _item.setLastVipNotifyDate(DateConverter.revertDate(_tmp));
        _item.setSkipLogin(_cursor.getInt(_cursorIndexOfSkipLogin));
        _item.setUploadNetwork(_cursor.getInt(_cursorIndexOfUploadNetwork));
        _item.setDownloadNetwork(_cursor.getInt(_cursorIndexOfDownloadNetwork));
        _item.setRatio169Index(_cursor.getInt(_cursorIndexOfRatio169Index));
        _item.setRatio43Index(_cursor.getInt(_cursorIndexOfRatio43Index));
        _item.setVideoIndex(_cursor.getInt(_cursorIndexOfVideoIndex));
        _item.setDoubleConfirm(_cursor.getInt(_cursorIndexOfDoubleConfirm));
        // last_user_id is read as a long, as are id and last_qq_preload; every other numeric
        // column is read as an int.
        _item.setLastUserId(_cursor.getLong(_cursorIndexOfLastUserId));
        // Text columns go straight to their setters. getString returns null for SQL NULL, so a
        // null property written by bind() comes back as null.
        _item.setPhotoFolder(_cursor.getString(_cursorIndexOfPhotoFolder));
        _item.setLogoMark(_cursor.getInt(_cursorIndexOfLogoMark));
        _item.setShowMode(_cursor.getInt(_cursorIndexOfShowMode));
        _item.setLastMsgUuid(_cursor.getString(_cursorIndexOfLastMsgUuid));
        _item.setLastMsgUuid2(_cursor.getString(_cursorIndexOfLastMsgUuid2));
        _item.setLastMsgUuid3(_cursor.getString(_cursorIndexOfLastMsgUuid3));
        _item.setMarkOrientation(_cursor.getInt(_cursorIndexOfMarkOrientation));
        _item.setReportOfficialLogo(_cursor.getInt(_cursorIndexOfReportOfficialLogo));
        _item.setLastTemplateId(_cursor.getInt(_cursorIndexOfLastTemplateId));
        _item.setLastLayoutId(_cursor.getInt(_cursorIndexOfLastLayoutId));
        _item.setReportSaveImageSize(_cursor.getInt(_cursorIndexOfReportSaveImageSize));
        _item.setSelfieMirror(_cursor.getInt(_cursorIndexOfSelfieMirror));
        _item.setPersonalAd(_cursor.getInt(_cursorIndexOfPersonalAd));
        _item.setLng(_cursor.getString(_cursorIndexOfLng));
        _item.setLat(_cursor.getString(_cursorIndexOfLat));
        _item.setLocTime(_cursor.getString(_cursorIndexOfLocTime));
        _item.setWxOpenid(_cursor.getString(_cursorIndexOfWxOpenid));
        _item.setNoAdVipNotify(_cursor.getInt(_cursorIndexOfNoAdVipNotify));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastNoAdNotifyDate);
        _item.setLastNoAdNotifyDate(DateConverter.revertDate(_tmp_1));
        _item.setNoAdSubscriptNotify(_cursor.getInt(_cursorIndexOfNoAdSubscriptNotify));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastNoAdSubscriptNotifyDate);
        _item.setLastNoAdSubscriptNotifyDate(DateConverter.revertDate(_tmp_2));
        _item.setHomeContent(_cursor.getInt(_cursorIndexOfHomeContent));
        _item.setPartUiShow(_cursor.getInt(_cursorIndexOfPartUiShow));
        _item.setPartUiShow2(_cursor.getInt(_cursorIndexOfPartUiShow2));
        _item.setMarkUiShow(_cursor.getInt(_cursorIndexOfMarkUiShow));
        _item.setUiPage(_cursor.getInt(_cursorIndexOfUiPage));
        _item.setPageSize(_cursor.getInt(_cursorIndexOfPageSize));
        _item.setUiProjSearch(_cursor.getInt(_cursorIndexOfUiProjSearch));
        _item.setUiProjToolbar(_cursor.getInt(_cursorIndexOfUiProjToolbar));
        _item.setProjectOrder(_cursor.getInt(_cursorIndexOfProjectOrder));
        _item.setProjectList(_cursor.getInt(_cursorIndexOfProjectList));
        _item.setLastQqPreload(_cursor.getLong(_cursorIndexOfLastQqPreload));
        _item.setMarkSettingUpgrade(_cursor.getInt(_cursorIndexOfMarkSettingUpgrade));
        _item.setMarkSettingDowngrade(_cursor.getInt(_cursorIndexOfMarkSettingDowngrade));
        _item.setAdArray(_cursor.getString(_cursorIndexOfAdArray));
        _item.setHomeProject(_cursor.getInt(_cursorIndexOfHomeProject));
        _item.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        _item.setTeamUuid(_cursor.getString(_cursorIndexOfTeamUuid));
        _item.setTeamId(_cursor.getInt(_cursorIndexOfTeamId));
        _item.setLastProjId(_cursor.getInt(_cursorIndexOfLastProjId));
        _item.setLastPhotoId(_cursor.getInt(_cursorIndexOfLastPhotoId));
        _item.setAdShake(_cursor.getInt(_cursorIndexOfAdShake));
        _item.setOaid(_cursor.getString(_cursorIndexOfOaid));
        _item.setTestAd(_cursor.getString(_cursorIndexOfTestAd));
        _item.setMarkSettingVer(_cursor.getInt(_cursorIndexOfMarkSettingVer));
        // Each row produces a new Conf, so callers never share objects between rows or between
        // calls.
        _result.add(_item);
      }
      // Returned inside try, but finally still closes the cursor and releases the statement before
      // the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed first and then the pooled statement is handed back; both steps run
      // even when a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row ordered by id from highest to lowest: rows with ids 1, 3 and 7 come back as
   * 7, 3, 1, and an empty table gives an empty list.
   */
  @Override
  public List<Conf> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_conf order by id DESC";
    // The query has no ?, so the statement is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Uses the same uncopied query path as findByVipNotify. The mapping below repeats that method
    // column for column, so a change to one reader has to be made in the other as well.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved by name from this cursor rather than reused from the other reader,
      // because each query returns its own result set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "s_ratio");
      final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "s_source");
      final int _cursorIndexOfPhotoSound = CursorUtil.getColumnIndexOrThrow(_cursor, "s_sound");
      final int _cursorIndexOfPhotoFlash = CursorUtil.getColumnIndexOrThrow(_cursor, "s_flash");
      final int _cursorIndexOfVideoFlash = CursorUtil.getColumnIndexOrThrow(_cursor, "s_video_flash");
      final int _cursorIndexOfVipNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_notify");
      final int _cursorIndexOfLastVipNotifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_vip_notify_date");
      final int _cursorIndexOfSkipLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_login");
      final int _cursorIndexOfUploadNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_network");
      final int _cursorIndexOfDownloadNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "download_network");
      final int _cursorIndexOfRatio169Index = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio_16_9_index");
      final int _cursorIndexOfRatio43Index = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio_4_3_index");
      final int _cursorIndexOfVideoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_index");
      final int _cursorIndexOfDoubleConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "double_confirm");
      final int _cursorIndexOfLastUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_user_id");
      final int _cursorIndexOfPhotoFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_folder");
      final int _cursorIndexOfLogoMark = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_mark");
      final int _cursorIndexOfShowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "show_mode");
      final int _cursorIndexOfLastMsgUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_uuid");
      final int _cursorIndexOfLastMsgUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_uuid2");
      final int _cursorIndexOfLastMsgUuid3 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_uuid3");
      final int _cursorIndexOfMarkOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_orientation");
      final int _cursorIndexOfReportOfficialLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "report_official_logo");
      final int _cursorIndexOfLastTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_template_id");
      final int _cursorIndexOfLastLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_layout_id");
      final int _cursorIndexOfReportSaveImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "report_save_image_size");
      final int _cursorIndexOfSelfieMirror = CursorUtil.getColumnIndexOrThrow(_cursor, "selfie_mirror");
      final int _cursorIndexOfPersonalAd = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_ad");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLocTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_time");
      final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_openid");
      final int _cursorIndexOfNoAdVipNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "no_ad_vip_notify");
      final int _cursorIndexOfLastNoAdNotifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_no_ad_notify_date");
      final int _cursorIndexOfNoAdSubscriptNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "no_ad_subscript_notify");
      final int _cursorIndexOfLastNoAdSubscriptNotifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_no_ad_subscript_notify_date");
      final int _cursorIndexOfHomeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "home_content");
      final int _cursorIndexOfPartUiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "part_ui_show");
      final int _cursorIndexOfPartUiShow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "part_ui_show2");
      final int _cursorIndexOfMarkUiShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_ui_show");
      final int _cursorIndexOfUiPage = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_page");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfUiProjSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_proj_search");
      final int _cursorIndexOfUiProjToolbar = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_proj_toolbar");
      final int _cursorIndexOfProjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "project_order");
      final int _cursorIndexOfProjectList = CursorUtil.getColumnIndexOrThrow(_cursor, "project_list");
      final int _cursorIndexOfLastQqPreload = CursorUtil.getColumnIndexOrThrow(_cursor, "last_qq_preload");
      final int _cursorIndexOfMarkSettingUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_setting_upgrade");
      final int _cursorIndexOfMarkSettingDowngrade = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_setting_downgrade");
      final int _cursorIndexOfAdArray = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_array");
      final int _cursorIndexOfHomeProject = CursorUtil.getColumnIndexOrThrow(_cursor, "home_project");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "work_mode");
      final int _cursorIndexOfTeamUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "team_uuid");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfLastProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_proj_id");
      final int _cursorIndexOfLastPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_id");
      final int _cursorIndexOfAdShake = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_shake");
      final int _cursorIndexOfOaid = CursorUtil.getColumnIndexOrThrow(_cursor, "oaid");
      final int _cursorIndexOfTestAd = CursorUtil.getColumnIndexOrThrow(_cursor, "test_ad");
      final int _cursorIndexOfMarkSettingVer = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_setting_ver");
      // Sized from the row count here too, which makes getCount run through the result before the
      // loop.
      final List<Conf> _result = new ArrayList<Conf>(_cursor.getCount());
      // Rows arrive already sorted by the ORDER BY, and the list keeps that order because each
      // Conf is appended in turn.
      while(_cursor.moveToNext()) {
        final Conf _item;
        _item = new Conf();
        // id comes back as a long; a row stored with a NULL id in the insert now holds the rowid
        // SQLite assigned, which is what the setter receives.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPhotoRatio(_cursor.getInt(_cursorIndexOfPhotoRatio));
        _item.setPhotoSource(_cursor.getInt(_cursorIndexOfPhotoSource));
        _item.setPhotoSound(_cursor.getInt(_cursorIndexOfPhotoSound));
        _item.setPhotoFlash(_cursor.getInt(_cursorIndexOfPhotoFlash));
        _item.setVideoFlash(_cursor.getInt(_cursorIndexOfVideoFlash));
        _item.setVipNotify(_cursor.getInt(_cursorIndexOfVipNotify));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastVipNotifyDate);
        // Date columns are restored with revertDate, matching the converterDate calls in both bind
        // methods.
        _item.setLastVipNotifyDate(DateConverter.revertDate(_tmp));
        _item.setSkipLogin(_cursor.getInt(_cursorIndexOfSkipLogin));
        _item.setUploadNetwork(_cursor.getInt(_cursorIndexOfUploadNetwork));
        _item.setDownloadNetwork(_cursor.getInt(_cursorIndexOfDownloadNetwork));
        _item.setRatio169Index(_cursor.getInt(_cursorIndexOfRatio169Index));
        _item.setRatio43Index(_cursor.getInt(_cursorIndexOfRatio43Index));
        _item.setVideoIndex(_cursor.getInt(_cursorIndexOfVideoIndex));
        _item.setDoubleConfirm(_cursor.getInt(_cursorIndexOfDoubleConfirm));
        _item.setLastUserId(_cursor.getLong(_cursorIndexOfLastUserId));
        _item.setPhotoFolder(_cursor.getString(_cursorIndexOfPhotoFolder));
        _item.setLogoMark(_cursor.getInt(_cursorIndexOfLogoMark));
        _item.setShowMode(_cursor.getInt(_cursorIndexOfShowMode));
        _item.setLastMsgUuid(_cursor.getString(_cursorIndexOfLastMsgUuid));
        _item.setLastMsgUuid2(_cursor.getString(_cursorIndexOfLastMsgUuid2));
        _item.setLastMsgUuid3(_cursor.getString(_cursorIndexOfLastMsgUuid3));
        _item.setMarkOrientation(_cursor.getInt(_cursorIndexOfMarkOrientation));
        _item.setReportOfficialLogo(_cursor.getInt(_cursorIndexOfReportOfficialLogo));
        _item.setLastTemplateId(_cursor.getInt(_cursorIndexOfLastTemplateId));
        _item.setLastLayoutId(_cursor.getInt(_cursorIndexOfLastLayoutId));
        _item.setReportSaveImageSize(_cursor.getInt(_cursorIndexOfReportSaveImageSize));
        _item.setSelfieMirror(_cursor.getInt(_cursorIndexOfSelfieMirror));
        _item.setPersonalAd(_cursor.getInt(_cursorIndexOfPersonalAd));
        _item.setLng(_cursor.getString(_cursorIndexOfLng));
        _item.setLat(_cursor.getString(_cursorIndexOfLat));
        _item.setLocTime(_cursor.getString(_cursorIndexOfLocTime));
        _item.setWxOpenid(_cursor.getString(_cursorIndexOfWxOpenid));
        _item.setNoAdVipNotify(_cursor.getInt(_cursorIndexOfNoAdVipNotify));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastNoAdNotifyDate);
        _item.setLastNoAdNotifyDate(DateConverter.revertDate(_tmp_1));
        _item.setNoAdSubscriptNotify(_cursor.getInt(_cursorIndexOfNoAdSubscriptNotify));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLastNoAdSubscriptNotifyDate);
        _item.setLastNoAdSubscriptNotifyDate(DateConverter.revertDate(_tmp_2));
        _item.setHomeContent(_cursor.getInt(_cursorIndexOfHomeContent));
        _item.setPartUiShow(_cursor.getInt(_cursorIndexOfPartUiShow));
        _item.setPartUiShow2(_cursor.getInt(_cursorIndexOfPartUiShow2));
        _item.setMarkUiShow(_cursor.getInt(_cursorIndexOfMarkUiShow));
        _item.setUiPage(_cursor.getInt(_cursorIndexOfUiPage));
        _item.setPageSize(_cursor.getInt(_cursorIndexOfPageSize));
        _item.setUiProjSearch(_cursor.getInt(_cursorIndexOfUiProjSearch));
        _item.setUiProjToolbar(_cursor.getInt(_cursorIndexOfUiProjToolbar));
        _item.setProjectOrder(_cursor.getInt(_cursorIndexOfProjectOrder));
        _item.setProjectList(_cursor.getInt(_cursorIndexOfProjectList));
        // last_qq_preload is read with getLong, as it is in findByVipNotify, so the value keeps
        // the full long range.
        _item.setLastQqPreload(_cursor.getLong(_cursorIndexOfLastQqPreload));
        _item.setMarkSettingUpgrade(_cursor.getInt(_cursorIndexOfMarkSettingUpgrade));
        _item.setMarkSettingDowngrade(_cursor.getInt(_cursorIndexOfMarkSettingDowngrade));
        _item.setAdArray(_cursor.getString(_cursorIndexOfAdArray));
        _item.setHomeProject(_cursor.getInt(_cursorIndexOfHomeProject));
        _item.setWorkMode(_cursor.getInt(_cursorIndexOfWorkMode));
        _item.setTeamUuid(_cursor.getString(_cursorIndexOfTeamUuid));
        // team_id, last_proj_id and last_photo_id are read as int here and in findByVipNotify,
        // while both binders write them through bindLong.
        _item.setTeamId(_cursor.getInt(_cursorIndexOfTeamId));
        _item.setLastProjId(_cursor.getInt(_cursorIndexOfLastProjId));
        _item.setLastPhotoId(_cursor.getInt(_cursorIndexOfLastPhotoId));
        _item.setAdShake(_cursor.getInt(_cursorIndexOfAdShake));
        _item.setOaid(_cursor.getString(_cursorIndexOfOaid));
        _item.setTestAd(_cursor.getString(_cursorIndexOfTestAd));
        _item.setMarkSettingVer(_cursor.getInt(_cursorIndexOfMarkSettingVer));
        _result.add(_item);
      }
      // As in the other reader, the return runs only after finally has closed the cursor and
      // released the statement.
      return _result;
    } finally {
      // Closing the cursor frees the query's resources even when a column lookup threw part way
      // through the mapping.
      _cursor.close();
      // Releasing hands the zero-argument statement back to Room's pool; it is never used again
      // after this point.
      _statement.release();
    }
  }
}
