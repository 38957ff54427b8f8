package com.quatevel.projphoto.dao;

import androidx.room.Dao;

// DAO for t_msg; no caller queries it yet.
@Dao
public interface MsgDao {
}
