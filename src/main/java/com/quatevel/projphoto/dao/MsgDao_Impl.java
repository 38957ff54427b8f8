package com.quatevel.projphoto.dao;

import androidx.room.RoomDatabase;

// Room DAO implementation for t_msg, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgDao_Impl implements MsgDao {
  private final RoomDatabase __db;

  public MsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
