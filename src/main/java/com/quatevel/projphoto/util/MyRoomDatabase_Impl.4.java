package com.quatevel.projphoto.util;

import com.quatevel.projphoto.dao.AdBidLogDao;
import com.quatevel.projphoto.dao.AdBidLogDao_Impl;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdControlLogDao_Impl;
import com.quatevel.projphoto.dao.AdFailBidLogDao;
import com.quatevel.projphoto.dao.AdFailBidLogDao_Impl;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao_Impl;
import com.quatevel.projphoto.dao.AdLogDao;
import com.quatevel.projphoto.dao.AdLogDao_Impl;
import com.quatevel.projphoto.dao.AdRequestLogDao;
import com.quatevel.projphoto.dao.AdRequestLogDao_Impl;
import com.quatevel.projphoto.dao.AdRewardedDao;
import com.quatevel.projphoto.dao.AdRewardedDao_Impl;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao_Impl;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao_Impl;
import com.quatevel.projphoto.dao.AlertConfDao;
import com.quatevel.projphoto.dao.AlertConfDao_Impl;
import com.quatevel.projphoto.dao.AppConfsV2Dao;
import com.quatevel.projphoto.dao.AppConfsV2Dao_Impl;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.BabyBirthdayDao_Impl;
import com.quatevel.projphoto.dao.ControllerDao;
import com.quatevel.projphoto.dao.ControllerDao_Impl;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.ExportDao_Impl;
import com.quatevel.projphoto.dao.LogoDao;
import com.quatevel.projphoto.dao.LogoDao_Impl;
import com.quatevel.projphoto.dao.PartCountSettingDao;
import com.quatevel.projphoto.dao.PartCountSettingDao_Impl;
import com.quatevel.projphoto.dao.PhotoDownloadDao;
import com.quatevel.projphoto.dao.PhotoDownloadDao_Impl;
import com.quatevel.projphoto.dao.PoiDao;
import com.quatevel.projphoto.dao.PoiDao_Impl;
import com.quatevel.projphoto.dao.ProjectMemoDao;
import com.quatevel.projphoto.dao.ProjectMemoDao_Impl;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao_Impl;
import com.quatevel.projphoto.dao.ProjectTitleDao;
import com.quatevel.projphoto.dao.ProjectTitleDao_Impl;
import com.quatevel.projphoto.dao.ProjectTitleV2Dao;
import com.quatevel.projphoto.dao.ProjectTitleV2Dao_Impl;
import com.quatevel.projphoto.dao.ReportDao;
import com.quatevel.projphoto.dao.ReportDao_Impl;
import com.quatevel.projphoto.dao.ReportSettingDao;
import com.quatevel.projphoto.dao.ReportSettingDao_Impl;
import com.quatevel.projphoto.dao.ReportTemplateCatDao;
import com.quatevel.projphoto.dao.ReportTemplateCatDao_Impl;
import com.quatevel.projphoto.dao.ReportTemplateDao;
import com.quatevel.projphoto.dao.ReportTemplateDao_Impl;
import com.quatevel.projphoto.dao.ReportTemplateTypeDao;
import com.quatevel.projphoto.dao.ReportTemplateTypeDao_Impl;
import com.quatevel.projphoto.dao.SubProjDefaultDao;
import com.quatevel.projphoto.dao.SubProjDefaultDao_Impl;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleDayDao_Impl;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.dao.TitleTwoDao_Impl;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.UserInfoDao_Impl;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.dao.VideoDao_Impl;

// The database class that hands out its DAO instances. Each DAO is created on first use,
// guarded by double-checked locking on the database instance.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  // The DAO fields are volatile because of the unlocked null checks in the getters. Without it, a
  // thread could see a non-null reference before the DAO's constructor writes are visible, and
  // then use a half-built object. Every field starts null and is written at most once, inside a
  // synchronized block.
  private volatile AdBidLogDao _adBidLogDao;

  private volatile AdControlLogDao _adControlLogDao;

  private volatile AdFailBidLogDao _adFailBidLogDao;

  private volatile AdFailLogDao _adFailLogDao;

  private volatile AdLogDao _adLogDao;

  private volatile AdRequestLogDao _adRequestLogDao;

  private volatile AdRewardedDao _adRewardedDao;

  private volatile AdShowLogDao _adShowLogDao;

  private volatile AdSuccessLogDao _adSuccessLogDao;

  private volatile AlertConfDao _alertConfDao;

  private volatile AppConfsV2Dao _appConfsV2Dao;

  private volatile BabyBirthdayDao _babyBirthdayDao;

  private volatile ControllerDao _controllerDao;

  private volatile ExportDao _exportDao;

  private volatile LogoDao _logoDao;

  private volatile PartCountSettingDao _partCountSettingDao;

  private volatile PhotoDownloadDao _photoDownloadDao;

  private volatile PoiDao _poiDao;

  private volatile ProjectMemoDao _projectMemoDao;

  private volatile ProjectMemoPhotoDao _projectMemoPhotoDao;

  private volatile ProjectTitleDao _projectTitleDao;

  private volatile ProjectTitleV2Dao _projectTitleV2Dao;

  private volatile ReportDao _reportDao;

  private volatile ReportSettingDao _reportSettingDao;

  private volatile ReportTemplateCatDao _reportTemplateCatDao;

  private volatile ReportTemplateDao _reportTemplateDao;

  private volatile ReportTemplateTypeDao _reportTemplateTypeDao;

  private volatile SubProjDefaultDao _subProjDefaultDao;

  private volatile TitleDayDao _titleDayDao;

  private volatile TitleTwoDao _titleTwoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile VideoDao _videoDao;

  @Override
  public AdFailLogDao adFailLogDao() {
    // This fast path reads the field without taking the lock. Once the DAO exists, later calls
    // cost one volatile read and never block.
    if (_adFailLogDao != null) {
      return _adFailLogDao;
    } else {
      // The lock is the database instance itself, shared by every DAO getter here and by any other
      // code that synchronizes on this object. The first calls to different getters therefore run
      // one at a time, even though they touch unrelated fields.
      synchronized(this) {
        // This second check is needed. Two threads can both see null at the outer check. The one
        // that enters second must find the first one's DAO and skip building another. Without it,
        // callers could hold different DAO instances.
        if(_adFailLogDao == null) {
          // Each DAO is given this database at construction, so it is bound to this instance. A
          // DAO from one database must not be reused with another.
          _adFailLogDao = new AdFailLogDao_Impl(this);
        }
        // Returning the field while still holding the lock means the caller gets the instance that
        // was stored, whether this thread created it or found it already set.
        return _adFailLogDao;
      }
    }
  }

  // This getter uses the same lazy, create-once pattern as the one above. Repeated calls return
  // the same AdLogDao_Impl for the life of this database.
  @Override
  public AdLogDao adLogDao() {
    if (_adLogDao != null) {
      return _adLogDao;
    } else {
      synchronized(this) {
        if(_adLogDao == null) {
          _adLogDao = new AdLogDao_Impl(this);
        }
        return _adLogDao;
      }
    }
  }

  @Override
  public AlertConfDao alertConfDao() {
    if (_alertConfDao != null) {
      return _alertConfDao;
    } else {
      synchronized(this) {
        if(_alertConfDao == null) {
          _alertConfDao = new AlertConfDao_Impl(this);
        }
        return _alertConfDao;
      }
    }
  }

  @Override
  public BabyBirthdayDao babyBirthdayDao() {
    if (_babyBirthdayDao != null) {
      return _babyBirthdayDao;
    } else {
      synchronized(this) {
        if(_babyBirthdayDao == null) {
          _babyBirthdayDao = new BabyBirthdayDao_Impl(this);
        }
        return _babyBirthdayDao;
      }
    }
  }

  // If a DAO constructor throws, nothing is assigned and the field stays null. The next call then
  // tries to build the DAO again instead of caching the failure.
  @Override
  public TitleDayDao titleDayDao() {
    if (_titleDayDao != null) {
      return _titleDayDao;
    } else {
      synchronized(this) {
        if(_titleDayDao == null) {
          _titleDayDao = new TitleDayDao_Impl(this);
        }
        return _titleDayDao;
      }
    }
  }

  @Override
  public TitleTwoDao titleTwoDao() {
    if (_titleTwoDao != null) {
      return _titleTwoDao;
    } else {
      synchronized(this) {
        if(_titleTwoDao == null) {
          _titleTwoDao = new TitleTwoDao_Impl(this);
        }
        return _titleTwoDao;
      }
    }
  }

  @Override
  public PartCountSettingDao partCountSettingDao() {
    if (_partCountSettingDao != null) {
      return _partCountSettingDao;
    } else {
      synchronized(this) {
        if(_partCountSettingDao == null) {
          _partCountSettingDao = new PartCountSettingDao_Impl(this);
        }
        return _partCountSettingDao;
      }
    }
  }

  // The outer and inner null checks must test the same field that is assigned and returned. If a
  // copied getter mixes up field names, it can keep building new instances or return another DAO's
  // field.
  @Override
  public ExportDao exportDao() {
    if (_exportDao != null) {
      return _exportDao;
    } else {
      synchronized(this) {
        if(_exportDao == null) {
          _exportDao = new ExportDao_Impl(this);
        }
        return _exportDao;
      }
    }
  }

  @Override
  public SubProjDefaultDao subProjDefaultDao() {
    if (_subProjDefaultDao != null) {
      return _subProjDefaultDao;
    } else {
      synchronized(this) {
        if(_subProjDefaultDao == null) {
          _subProjDefaultDao = new SubProjDefaultDao_Impl(this);
        }
        return _subProjDefaultDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // This getter follows the same steps as the others. Any new DAO getter needs its own volatile
  // field and this same check, lock, check and assign order to stay correct under concurrent first
  // use.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public AppConfsV2Dao appConfsV2Dao() {
    if (_appConfsV2Dao != null) {
      return _appConfsV2Dao;
    } else {
      synchronized(this) {
        if(_appConfsV2Dao == null) {
          _appConfsV2Dao = new AppConfsV2Dao_Impl(this);
        }
        return _appConfsV2Dao;
      }
    }
  }

  @Override
  public AdSuccessLogDao adSuccessLogDao() {
    if (_adSuccessLogDao != null) {
      return _adSuccessLogDao;
    } else {
      synchronized(this) {
        if(_adSuccessLogDao == null) {
          _adSuccessLogDao = new AdSuccessLogDao_Impl(this);
        }
        return _adSuccessLogDao;
      }
    }
  }

  // The report-template DAOs are created separately. Asking for reportTemplateDao does not build
  // reportTemplateTypeDao or reportTemplateCatDao; each is built on its own first call.
  @Override
  public ReportTemplateDao reportTemplateDao() {
    if (_reportTemplateDao != null) {
      return _reportTemplateDao;
    } else {
      synchronized(this) {
        if(_reportTemplateDao == null) {
          _reportTemplateDao = new ReportTemplateDao_Impl(this);
        }
        return _reportTemplateDao;
      }
    }
  }

  @Override
  public ReportTemplateTypeDao reportTemplateTypeDao() {
    if (_reportTemplateTypeDao != null) {
      return _reportTemplateTypeDao;
    } else {
      synchronized(this) {
        if(_reportTemplateTypeDao == null) {
          _reportTemplateTypeDao = new ReportTemplateTypeDao_Impl(this);
        }
        return _reportTemplateTypeDao;
      }
    }
  }

  @Override
  public ReportTemplateCatDao reportTemplateCatDao() {
    if (_reportTemplateCatDao != null) {
      return _reportTemplateCatDao;
    } else {
      synchronized(this) {
        if(_reportTemplateCatDao == null) {
          _reportTemplateCatDao = new ReportTemplateCatDao_Impl(this);
        }
        return _reportTemplateCatDao;
      }
    }
  }

  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  @Override
  public ReportSettingDao reportSettingDao() {
    if (_reportSettingDao != null) {
      return _reportSettingDao;
    } else {
      synchronized(this) {
        if(_reportSettingDao == null) {
          _reportSettingDao = new ReportSettingDao_Impl(this);
        }
        return _reportSettingDao;
      }
    }
  }

  // ProjectMemoDao and ProjectMemoPhotoDao are independent instances with separate fields. Getting
  // one does not create or lock the other beyond the shared lock used during creation.
  @Override
  public ProjectMemoDao projectMemoDao() {
    if (_projectMemoDao != null) {
      return _projectMemoDao;
    } else {
      synchronized(this) {
        if(_projectMemoDao == null) {
          _projectMemoDao = new ProjectMemoDao_Impl(this);
        }
        return _projectMemoDao;
      }
    }
  }

  @Override
  public ProjectMemoPhotoDao projectMemoPhotoDao() {
    if (_projectMemoPhotoDao != null) {
      return _projectMemoPhotoDao;
    } else {
      synchronized(this) {
        if(_projectMemoPhotoDao == null) {
          _projectMemoPhotoDao = new ProjectMemoPhotoDao_Impl(this);
        }
        return _projectMemoPhotoDao;
      }
    }
  }

  @Override
  public PoiDao poiDao() {
    if (_poiDao != null) {
      return _poiDao;
    } else {
      synchronized(this) {
        if(_poiDao == null) {
          _poiDao = new PoiDao_Impl(this);
        }
        return _poiDao;
      }
    }
  }

  // The ad log DAO getters (show, control, request, bid, failed bid, rewarded, success, fail)
  // share no state here apart from the lock on this database. Their first uses are serialized only
  // while each instance is being created.
  @Override
  public AdShowLogDao adShowLogDao() {
    if (_adShowLogDao != null) {
      return _adShowLogDao;
    } else {
      synchronized(this) {
        if(_adShowLogDao == null) {
          _adShowLogDao = new AdShowLogDao_Impl(this);
        }
        return _adShowLogDao;
      }
    }
  }

  @Override
  public AdControlLogDao adControlLogDao() {
    if (_adControlLogDao != null) {
      return _adControlLogDao;
    } else {
      synchronized(this) {
        if(_adControlLogDao == null) {
          _adControlLogDao = new AdControlLogDao_Impl(this);
        }
        return _adControlLogDao;
      }
    }
  }

  @Override
  public LogoDao logoDao() {
    if (_logoDao != null) {
      return _logoDao;
    } else {
      synchronized(this) {
        if(_logoDao == null) {
          _logoDao = new LogoDao_Impl(this);
        }
        return _logoDao;
      }
    }
  }

  // ProjectTitleDao and ProjectTitleV2Dao are separate getters with separate cached instances.
  // Calling one never returns or builds the other.
  @Override
  public ProjectTitleDao projectTitleDao() {
    if (_projectTitleDao != null) {
      return _projectTitleDao;
    } else {
      synchronized(this) {
        if(_projectTitleDao == null) {
          _projectTitleDao = new ProjectTitleDao_Impl(this);
        }
        return _projectTitleDao;
      }
    }
  }

  @Override
  public ProjectTitleV2Dao projectTitleV2Dao() {
    if (_projectTitleV2Dao != null) {
      return _projectTitleV2Dao;
    } else {
      synchronized(this) {
        if(_projectTitleV2Dao == null) {
          _projectTitleV2Dao = new ProjectTitleV2Dao_Impl(this);
        }
        return _projectTitleV2Dao;
      }
    }
  }

  @Override
  public ControllerDao controllerDao() {
    if (_controllerDao != null) {
      return _controllerDao;
    } else {
      synchronized(this) {
        if(_controllerDao == null) {
          _controllerDao = new ControllerDao_Impl(this);
        }
        return _controllerDao;
      }
    }
  }

  @Override
  public AdRequestLogDao adRequestLogDao() {
    if (_adRequestLogDao != null) {
      return _adRequestLogDao;
    } else {
      synchronized(this) {
        if(_adRequestLogDao == null) {
          _adRequestLogDao = new AdRequestLogDao_Impl(this);
        }
        return _adRequestLogDao;
      }
    }
  }

  // The lock is held only while the DAO object is constructed. No database query runs under it, so
  // contention is limited to the first call of each getter.
  @Override
  public AdBidLogDao adBidLogDao() {
    if (_adBidLogDao != null) {
      return _adBidLogDao;
    } else {
      synchronized(this) {
        if(_adBidLogDao == null) {
          _adBidLogDao = new AdBidLogDao_Impl(this);
        }
        return _adBidLogDao;
      }
    }
  }

  @Override
  public AdFailBidLogDao adFailBidLogDao() {
    if (_adFailBidLogDao != null) {
      return _adFailBidLogDao;
    } else {
      synchronized(this) {
        if(_adFailBidLogDao == null) {
          _adFailBidLogDao = new AdFailBidLogDao_Impl(this);
        }
        return _adFailBidLogDao;
      }
    }
  }

  @Override
  public AdRewardedDao adRewardedDao() {
    if (_adRewardedDao != null) {
      return _adRewardedDao;
    } else {
      synchronized(this) {
        if(_adRewardedDao == null) {
          _adRewardedDao = new AdRewardedDao_Impl(this);
        }
        return _adRewardedDao;
      }
    }
  }

  // This is the last lazily built DAO. As with the others, after the first successful call the
  // field never changes and never becomes null again.
  @Override
  public PhotoDownloadDao photoDownloadDao() {
    if (_photoDownloadDao != null) {
      return _photoDownloadDao;
    } else {
      synchronized(this) {
        if(_photoDownloadDao == null) {
          _photoDownloadDao = new PhotoDownloadDao_Impl(this);
        }
        return _photoDownloadDao;
      }
    }
  }
}
