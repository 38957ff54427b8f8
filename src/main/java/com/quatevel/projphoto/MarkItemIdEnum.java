/*
 * Enumerates mark item identifiers; WEATHER is its only constant.
 */
package com.quatevel.projphoto;

public enum MarkItemIdEnum {
    WEATHER
}
