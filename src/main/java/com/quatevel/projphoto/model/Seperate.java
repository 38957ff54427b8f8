package com.quatevel.projphoto.model;

/**
 * 功能区域的分割线
 *
 */

public class Seperate {
}
