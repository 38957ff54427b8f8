package com.quatevel.projphoto.dao;

public interface ControllerDao {
}
