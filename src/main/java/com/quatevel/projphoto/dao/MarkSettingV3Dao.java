package com.quatevel.projphoto.dao;

public interface MarkSettingV3Dao {
}
