package com.quatevel.projphoto.util;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.quatevel.projphoto.dao.AdConfDao;
import com.quatevel.projphoto.dao.AdConfDao_Impl;
import com.quatevel.projphoto.dao.AppConfDao;
import com.quatevel.projphoto.dao.AppConfDao_Impl;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ConfDao_Impl;
import com.quatevel.projphoto.dao.DownloadLogDao;
import com.quatevel.projphoto.dao.DownloadLogDao_Impl;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.dao.InputHistoryDao_Impl;
import com.quatevel.projphoto.dao.MarkCatDao;
import com.quatevel.projphoto.dao.MarkCatDao_Impl;
import com.quatevel.projphoto.dao.MarkDao;
import com.quatevel.projphoto.dao.MarkDao_Impl;
import com.quatevel.projphoto.dao.MarkSettingDao;
import com.quatevel.projphoto.dao.MarkSettingDao_Impl;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao_Impl;
import com.quatevel.projphoto.dao.MarkTypeDao;
import com.quatevel.projphoto.dao.MarkTypeDao_Impl;
import com.quatevel.projphoto.dao.MsgDao;
import com.quatevel.projphoto.dao.MsgDao_Impl;
import com.quatevel.projphoto.dao.NoticeDao;
import com.quatevel.projphoto.dao.NoticeDao_Impl;
import com.quatevel.projphoto.dao.PartConfDao;
import com.quatevel.projphoto.dao.PartConfDao_Impl;
import com.quatevel.projphoto.dao.PartSettingDao;
import com.quatevel.projphoto.dao.PartSettingDao_Impl;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.PhotoDao_Impl;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.ProjectDao_Impl;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.TeamDao_Impl;
import com.quatevel.projphoto.dao.UploadLogDao;
import com.quatevel.projphoto.dao.UploadLogDao_Impl;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserDao_Impl;
import com.quatevel.projphoto.dao.VersionDao;
import com.quatevel.projphoto.dao.VersionDao_Impl;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao_Impl;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.dao.WxUserDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Database implementation: invalidation tracker setup, the table-clearing
 * routine, and lazily created accessors for the data access objects.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Each data access object field is created on first use and then reused. The fields are volatile
   * so the unlocked null check in each accessor sees an object that another thread fully built
   * inside the lock.
   */
  private volatile TeamDao _teamDao;

  private volatile ProjectDao _projectDao;

  private volatile PhotoDao _photoDao;

  private volatile WaitingDownloadDao _waitingDownloadDao;

  private volatile UserDao _userDao;

  private volatile MsgDao _msgDao;

  private volatile UploadLogDao _uploadLogDao;

  private volatile DownloadLogDao _downloadLogDao;

  private volatile VersionDao _versionDao;

  private volatile ConfDao _confDao;

  private volatile NoticeDao _noticeDao;

  private volatile WxUserDao _wxUserDao;

  private volatile MarkSettingDao _markSettingDao;

  private volatile MarkSettingV3Dao _markSettingV3Dao;

  private volatile InputHistoryDao _inputHistoryDao;

  private volatile AppConfDao _appConfDao;

  private volatile PartConfDao _partConfDao;

  private volatile PartSettingDao _partSettingDao;

  private volatile MarkCatDao _markCatDao;

  private volatile MarkDao _markDao;

  private volatile MarkTypeDao _markTypeDao;

  private volatile AdConfDao _adConfDao;

  /**
   * Registers every table with the invalidation tracker so observers of any table are told when
   * its rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table in this database is backed by a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table observed for change notifications; the order matches clearAllTables. There are
    // no shadow tables and no views, so both maps stay empty with capacity 0. Adding a table here
    // without a matching DELETE below leaves its rows behind on a full clear.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_sub_proj_default","t_export","t_team","t_project","t_photo","t_waiting_download","t_user","t_msg","t_upload_log","t_download_log","t_version","t_conf","t_notice","t_wx_user","t_mark_setting","t_input_history","t_app_conf","t_part_conf","t_part_setting","t_ad_log","t_mark","t_mark_cat","t_mark_type","t_baby_birthday","t_title_day","t_title_two","t_ad_conf","t_ad_fail_log","t_alert_conf","t_mark_setting_v3","t_part_count_setting","t_video","t_user_info","t_app_confs_v2","t_ad_success_log","t_report_template","t_report_template_cat","t_report_template_type","t_report","t_report_setting","t_project_memo","t_project_memo_photo","t_poi","t_ad_show_log","t_ad_control_log","t_logo","t_project_title","t_project_title_v2","t_controller","t_ad_request_log","t_ad_bid_log","t_ad_fail_bid_log","t_ad_rewarded","t_photo_download");
  }

  /**
   * Deletes all rows from every table in one transaction, then checkpoints the log and compacts
   * the file. Tables are not dropped, so the schema and version stay as they are.
   */
  @Override
  public void clearAllTables() {
    // Wiping every table is slow on a large photo database, so calling this on the main thread
    // fails at once instead of blocking the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is never
      // reached and endTransaction rolls every table back, so the database is never left half
      // cleared.
      super.beginTransaction();
      // This list must name the same tables as the tracker list in createInvalidationTracker; a
      // table added to one and not the other is either left uncleared or cleared without observers
      // being told.
      _db.execSQL("DELETE FROM `t_sub_proj_default`");
      _db.execSQL("DELETE FROM `t_export`");
      _db.execSQL("DELETE FROM `t_team`");
      _db.execSQL("DELETE FROM `t_project`");
      _db.execSQL("DELETE FROM `t_photo`");
      _db.execSQL("DELETE FROM `t_waiting_download`");
      _db.execSQL("DELETE FROM `t_user`");
      _db.execSQL("DELETE FROM `t_msg`");
      _db.execSQL("DELETE FROM `t_upload_log`");
      _db.execSQL("DELETE FROM `t_download_log`");
      _db.execSQL("DELETE FROM `t_version`");
      _db.execSQL("DELETE FROM `t_conf`");
      _db.execSQL("DELETE FROM `t_notice`");
      _db.execSQL("DELETE FROM `t_wx_user`");
      _db.execSQL("DELETE FROM `t_mark_setting`");
      _db.execSQL("DELETE FROM `t_input_history`");
      _db.execSQL("DELETE FROM `t_app_conf`");
      _db.execSQL("DELETE FROM `t_part_conf`");
      _db.execSQL("DELETE FROM `t_part_setting`");
      _db.execSQL("DELETE FROM `t_ad_log`");
      _db.execSQL("DELETE FROM `t_mark`");
      _db.execSQL("DELETE FROM `t_mark_cat`");
      _db.execSQL("DELETE FROM `t_mark_type`");
      _db.execSQL("DELETE FROM `t_baby_birthday`");
      _db.execSQL("DELETE FROM `t_title_day`");
      _db.execSQL("DELETE FROM `t_title_two`");
      _db.execSQL("DELETE FROM `t_ad_conf`");
      _db.execSQL("DELETE FROM `t_ad_fail_log`");
      _db.execSQL("DELETE FROM `t_alert_conf`");
      _db.execSQL("DELETE FROM `t_mark_setting_v3`");
      _db.execSQL("DELETE FROM `t_part_count_setting`");
      _db.execSQL("DELETE FROM `t_video`");
      _db.execSQL("DELETE FROM `t_user_info`");
      _db.execSQL("DELETE FROM `t_app_confs_v2`");
      _db.execSQL("DELETE FROM `t_ad_success_log`");
      _db.execSQL("DELETE FROM `t_report_template`");
      _db.execSQL("DELETE FROM `t_report_template_cat`");
      _db.execSQL("DELETE FROM `t_report_template_type`");
      _db.execSQL("DELETE FROM `t_report`");
      _db.execSQL("DELETE FROM `t_report_setting`");
      _db.execSQL("DELETE FROM `t_project_memo`");
      _db.execSQL("DELETE FROM `t_project_memo_photo`");
      _db.execSQL("DELETE FROM `t_poi`");
      _db.execSQL("DELETE FROM `t_ad_show_log`");
      _db.execSQL("DELETE FROM `t_ad_control_log`");
      _db.execSQL("DELETE FROM `t_logo`");
      _db.execSQL("DELETE FROM `t_project_title`");
      _db.execSQL("DELETE FROM `t_project_title_v2`");
      _db.execSQL("DELETE FROM `t_controller`");
      _db.execSQL("DELETE FROM `t_ad_request_log`");
      _db.execSQL("DELETE FROM `t_ad_bid_log`");
      _db.execSQL("DELETE FROM `t_ad_fail_bid_log`");
      _db.execSQL("DELETE FROM `t_ad_rewarded`");
      _db.execSQL("DELETE FROM `t_photo_download`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deleted pages in the write-ahead log are
      // copied into the main database file before VACUUM compacts it; it runs even when the
      // deletes failed, because it sits in finally.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an enclosing transaction is
      // still open on this connection, for example when clearAllTables was called from inside
      // another transaction; in that case rows are gone but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single TeamDao for this database, building it on the first call. Later calls skip
   * the lock once the field is set. Every accessor below follows the same double-checked pattern.
   */
  @Override
  public TeamDao teamDao() {
    // Fast path: once set, the field is never reset to null in this class, so no lock is taken.
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the object between
        // the first check and taking the lock; without this two instances could be created and one
        // would be lost.
        if(_teamDao == null) {
          _teamDao = new TeamDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the instance this thread or the winning
        // thread stored, never null.
        return _teamDao;
      }
    }
  }

  /**
   * Same lazy pattern as teamDao: one ProjectDao per database instance.
   */
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  /**
   * Same lazy pattern: one PhotoDao per database instance.
   */
  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public WaitingDownloadDao waitingDownloadDao() {
    if (_waitingDownloadDao != null) {
      return _waitingDownloadDao;
    } else {
      synchronized(this) {
        if(_waitingDownloadDao == null) {
          _waitingDownloadDao = new WaitingDownloadDao_Impl(this);
        }
        return _waitingDownloadDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public MsgDao msgDao() {
    if (_msgDao != null) {
      return _msgDao;
    } else {
      synchronized(this) {
        if(_msgDao == null) {
          _msgDao = new MsgDao_Impl(this);
        }
        return _msgDao;
      }
    }
  }

  @Override
  public UploadLogDao uploadLogDao() {
    if (_uploadLogDao != null) {
      return _uploadLogDao;
    } else {
      synchronized(this) {
        if(_uploadLogDao == null) {
          _uploadLogDao = new UploadLogDao_Impl(this);
        }
        return _uploadLogDao;
      }
    }
  }

  @Override
  public DownloadLogDao downloadLogDao() {
    if (_downloadLogDao != null) {
      return _downloadLogDao;
    } else {
      synchronized(this) {
        if(_downloadLogDao == null) {
          _downloadLogDao = new DownloadLogDao_Impl(this);
        }
        return _downloadLogDao;
      }
    }
  }

  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }

  @Override
  public ConfDao confDao() {
    if (_confDao != null) {
      return _confDao;
    } else {
      synchronized(this) {
        if(_confDao == null) {
          _confDao = new ConfDao_Impl(this);
        }
        return _confDao;
      }
    }
  }

  @Override
  public NoticeDao noticeDao() {
    if (_noticeDao != null) {
      return _noticeDao;
    } else {
      synchronized(this) {
        if(_noticeDao == null) {
          _noticeDao = new NoticeDao_Impl(this);
        }
        return _noticeDao;
      }
    }
  }

  @Override
  public WxUserDao wxUserDao() {
    if (_wxUserDao != null) {
      return _wxUserDao;
    } else {
      synchronized(this) {
        if(_wxUserDao == null) {
          _wxUserDao = new WxUserDao_Impl(this);
        }
        return _wxUserDao;
      }
    }
  }

  @Override
  public MarkSettingDao markSettingDao() {
    if (_markSettingDao != null) {
      return _markSettingDao;
    } else {
      synchronized(this) {
        if(_markSettingDao == null) {
          _markSettingDao = new MarkSettingDao_Impl(this);
        }
        return _markSettingDao;
      }
    }
  }

  /**
   * Kept separate from markSettingDao; each accessor has its own field, so the two never share an
   * instance.
   */
  @Override
  public MarkSettingV3Dao markSettingV3Dao() {
    if (_markSettingV3Dao != null) {
      return _markSettingV3Dao;
    } else {
      synchronized(this) {
        if(_markSettingV3Dao == null) {
          _markSettingV3Dao = new MarkSettingV3Dao_Impl(this);
        }
        return _markSettingV3Dao;
      }
    }
  }

  @Override
  public InputHistoryDao inputHistoryDao() {
    if (_inputHistoryDao != null) {
      return _inputHistoryDao;
    } else {
      synchronized(this) {
        if(_inputHistoryDao == null) {
          _inputHistoryDao = new InputHistoryDao_Impl(this);
        }
        return _inputHistoryDao;
      }
    }
  }

  @Override
  public AppConfDao appConfDao() {
    if (_appConfDao != null) {
      return _appConfDao;
    } else {
      synchronized(this) {
        if(_appConfDao == null) {
          _appConfDao = new AppConfDao_Impl(this);
        }
        return _appConfDao;
      }
    }
  }

  @Override
  public PartConfDao partConfDao() {
    if (_partConfDao != null) {
      return _partConfDao;
    } else {
      synchronized(this) {
        if(_partConfDao == null) {
          _partConfDao = new PartConfDao_Impl(this);
        }
        return _partConfDao;
      }
    }
  }

  @Override
  public PartSettingDao partSettingDao() {
    if (_partSettingDao != null) {
      return _partSettingDao;
    } else {
      synchronized(this) {
        if(_partSettingDao == null) {
          _partSettingDao = new PartSettingDao_Impl(this);
        }
        return _partSettingDao;
      }
    }
  }

  @Override
  public MarkCatDao markCatDao() {
    if (_markCatDao != null) {
      return _markCatDao;
    } else {
      synchronized(this) {
        if(_markCatDao == null) {
          _markCatDao = new MarkCatDao_Impl(this);
        }
        return _markCatDao;
      }
    }
  }

  @Override
  public MarkDao markDao() {
    if (_markDao != null) {
      return _markDao;
    } else {
      synchronized(this) {
        if(_markDao == null) {
          _markDao = new MarkDao_Impl(this);
        }
        return _markDao;
      }
    }
  }

  @Override
  public MarkTypeDao markTypeDao() {
    if (_markTypeDao != null) {
      return _markTypeDao;
    } else {
      synchronized(this) {
        if(_markTypeDao == null) {
          _markTypeDao = new MarkTypeDao_Impl(this);
        }
        return _markTypeDao;
      }
    }
  }

  @Override
  public AdConfDao adConfDao() {
    if (_adConfDao != null) {
      return _adConfDao;
    } else {
      synchronized(this) {
        if(_adConfDao == null) {
          _adConfDao = new AdConfDao_Impl(this);
        }
        return _adConfDao;
      }
    }
  }
}
