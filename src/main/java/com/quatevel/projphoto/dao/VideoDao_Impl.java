package com.quatevel.projphoto.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  // The three adapters are built once per DAO and share the given database, so their statements
  // follow that database's transactions.
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // A zero id is sent to SQLite as NULL through nullif, so a new Video whose id is still 0
        // gets its key from the table rather than colliding with a stored row 0. Any nonzero id is
        // written as given. OR REPLACE means a row that clashes on id, or on any other unique
        // constraint, is deleted and replaced by this one, and every column is overwritten rather
        // than merged.
        return "INSERT OR REPLACE INTO `t_video`(`id`,`file_name`,`proj_id`,`create_date`,`update_date`,`uuid`,`lng`,`lat`,`alt`,`addr`,`addr_ref`,`province`,`city`,`district`,`town`,`street`,`street_num`,`part`,`part_txt`,`custom_txt_1`,`custom_txt_2`,`custom_txt_3`,`custom_txt_4`,`custom_txt_5`,`proj1_txt`,`proj2_txt`,`proj3_txt`,`proj4_txt`,`proj5_txt`,`proj6_txt`,`proj7_txt`,`proj8_txt`,`proj_txt`,`sub_proj_txt`,`is_record_upload`,`is_upload`,`pos`,`is_del`,`del_date`,`create_user_id`,`user_id`,`team_id`,`search_mark`,`custom_txt_6`,`custom_txt_7`,`custom_txt_8`,`custom_txt_9`,`custom_txt_10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getProjId());
        // Dates are stored as the strings DateConverter returns. When the converter yields null,
        // for example for a missing date, the column is set to NULL rather than to a text value.
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLat());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlt());
        }
        if (value.getAddr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddr());
        }
        if (value.getAddrRef() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddrRef());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict());
        }
        if (value.getTown() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTown());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStreet());
        }
        if (value.getStreetNum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStreetNum());
        }
        stmt.bindLong(18, value.getPart());
        if (value.getPartTxt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartTxt());
        }
        if (value.getCustomTxt1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomTxt1());
        }
        if (value.getCustomTxt2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomTxt2());
        }
        if (value.getCustomTxt3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomTxt3());
        }
        if (value.getCustomTxt4() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCustomTxt4());
        }
        if (value.getCustomTxt5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCustomTxt5());
        }
        if (value.getProject1Txt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProject1Txt());
        }
        if (value.getProject2Txt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProject2Txt());
        }
        if (value.getProject3Txt() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProject3Txt());
        }
        if (value.getProject4Txt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProject4Txt());
        }
        if (value.getProject5Txt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProject5Txt());
        }
        if (value.getProject6Txt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getProject6Txt());
        }
        if (value.getProject7Txt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getProject7Txt());
        }
        if (value.getProject8Txt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProject8Txt());
        }
        if (value.getProjectTxt() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProjectTxt());
        }
        if (value.getSubProjectTxt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSubProjectTxt());
        }
        stmt.bindLong(35, value.getIsRecordUpload());
        stmt.bindLong(36, value.getIsUpload());
        // pos is the one boxed number here, so a null position is stored as NULL. The other
        // numeric fields are always written, with 0 when unset.
        if (value.getPos() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getPos());
        }
        stmt.bindLong(38, value.getIsDel());
        final String _tmp_2 = DateConverter.converterDate(value.getDelDate());
        if (_tmp_2 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_2);
        }
        stmt.bindLong(40, value.getCreateUserId());
        stmt.bindLong(41, value.getUserId());
        stmt.bindLong(42, value.getTeamId());
        if (value.getSearchMark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSearchMark());
        }
        if (value.getCustomTxt6() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCustomTxt6());
        }
        if (value.getCustomTxt7() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCustomTxt7());
        }
        if (value.getCustomTxt8() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCustomTxt8());
        }
        if (value.getCustomTxt9() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCustomTxt9());
        }
        if (value.getCustomTxt10() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCustomTxt10());
        }
      }
    };
    // Deletion and update share the adapter type, and each handles one Video per run of its
    // statement.
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; every other field of the Video passed in is ignored. A
        // Video with no stored row deletes nothing and raises no error.
        return "DELETE FROM `t_video` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // The WHERE placeholder is the 49th parameter, after the 48 SET values. OR REPLACE applies
        // here as well, so if the new values clash with another row's unique column, that other
        // row is deleted.
        return "UPDATE OR REPLACE `t_video` SET `id` = ?,`file_name` = ?,`proj_id` = ?,`create_date` = ?,`update_date` = ?,`uuid` = ?,`lng` = ?,`lat` = ?,`alt` = ?,`addr` = ?,`addr_ref` = ?,`province` = ?,`city` = ?,`district` = ?,`town` = ?,`street` = ?,`street_num` = ?,`part` = ?,`part_txt` = ?,`custom_txt_1` = ?,`custom_txt_2` = ?,`custom_txt_3` = ?,`custom_txt_4` = ?,`custom_txt_5` = ?,`proj1_txt` = ?,`proj2_txt` = ?,`proj3_txt` = ?,`proj4_txt` = ?,`proj5_txt` = ?,`proj6_txt` = ?,`proj7_txt` = ?,`proj8_txt` = ?,`proj_txt` = ?,`sub_proj_txt` = ?,`is_record_upload` = ?,`is_upload` = ?,`pos` = ?,`is_del` = ?,`del_date` = ?,`create_user_id` = ?,`user_id` = ?,`team_id` = ?,`search_mark` = ?,`custom_txt_6` = ?,`custom_txt_7` = ?,`custom_txt_8` = ?,`custom_txt_9` = ?,`custom_txt_10` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getProjId());
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLat());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlt());
        }
        if (value.getAddr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddr());
        }
        if (value.getAddrRef() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddrRef());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict());
        }
        if (value.getTown() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTown());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStreet());
        }
        if (value.getStreetNum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStreetNum());
        }
        stmt.bindLong(18, value.getPart());
        if (value.getPartTxt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartTxt());
        }
        if (value.getCustomTxt1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomTxt1());
        }
        if (value.getCustomTxt2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomTxt2());
        }
        if (value.getCustomTxt3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomTxt3());
        }
        if (value.getCustomTxt4() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCustomTxt4());
        }
        if (value.getCustomTxt5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCustomTxt5());
        }
        if (value.getProject1Txt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProject1Txt());
        }
        if (value.getProject2Txt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProject2Txt());
        }
        if (value.getProject3Txt() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProject3Txt());
        }
        if (value.getProject4Txt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProject4Txt());
        }
        if (value.getProject5Txt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProject5Txt());
        }
        if (value.getProject6Txt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getProject6Txt());
        }
        if (value.getProject7Txt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getProject7Txt());
        }
        if (value.getProject8Txt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProject8Txt());
        }
        if (value.getProjectTxt() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProjectTxt());
        }
        if (value.getSubProjectTxt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSubProjectTxt());
        }
        stmt.bindLong(35, value.getIsRecordUpload());
        stmt.bindLong(36, value.getIsUpload());
        if (value.getPos() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getPos());
        }
        stmt.bindLong(38, value.getIsDel());
        final String _tmp_2 = DateConverter.converterDate(value.getDelDate());
        if (_tmp_2 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_2);
        }
        stmt.bindLong(40, value.getCreateUserId());
        stmt.bindLong(41, value.getUserId());
        stmt.bindLong(42, value.getTeamId());
        if (value.getSearchMark() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSearchMark());
        }
        if (value.getCustomTxt6() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCustomTxt6());
        }
        if (value.getCustomTxt7() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCustomTxt7());
        }
        if (value.getCustomTxt8() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCustomTxt8());
        }
        if (value.getCustomTxt9() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCustomTxt9());
        }
        if (value.getCustomTxt10() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCustomTxt10());
        }
        // The id is bound twice: once to SET `id` and once to match the row. Setting id to its
        // current value leaves the key unchanged, so this statement cannot move a row to a new id.
        stmt.bindLong(49, value.getId());
      }
    };
  }

  @Override
  public long insertVideos(final Video videos) {
    // This throws if called from inside a suspending Room transaction, where a blocking call like
    // this one could deadlock the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the written row. With nullif, it is the new key
      // assigned to a Video whose id was 0.
      long _result = __insertionAdapterOfVideo.insertAndReturnId(videos);
      // This is marked successful only after the insert returns. If the insert throws, this line
      // is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideos(final Video... videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes run in one transaction, so either every given Video is removed or, on an
      // exception, none are. An empty argument list runs no statement. The count of removed rows
      // is not returned.
      __deletionAdapterOfVideo.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVideos(final Video... videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows each UPDATE changed. Videos with no matching id add 0, so
      // the total can be smaller than the number of arguments. An empty argument list returns 0.
      _total += __updateAdapterOfVideo.handleMultiple(videos);
      // Every update in the batch commits together. An exception from any one of them rolls back
      // the ones before it as well.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
