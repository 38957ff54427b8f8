package com.quatevel.projphoto.dao;

import androidx.room.RoomDatabase;

// Room DAO implementation for t_project_title_v2, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectTitleV2Dao_Impl implements ProjectTitleV2Dao {
  private final RoomDatabase __db;

  public ProjectTitleV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
