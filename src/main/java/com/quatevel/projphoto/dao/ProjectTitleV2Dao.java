package com.quatevel.projphoto.dao;

public interface ProjectTitleV2Dao {
}
