package me.iwf.photopicker.utils;

/**
 * Empty class; DbUtils only declares a static field of this type.
 */
public class MySqliteDbOpenHelper {
}
