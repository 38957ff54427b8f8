package com.quatevel.projphoto.dao;

import androidx.room.Dao;

// DAO for t_project_title_v2; no caller queries it yet.
@Dao
public interface ProjectTitleV2Dao {
}
