/*
 * Declares four enum constants with no fields or methods of their own.
 */
package com.milavex.sdk.share.common.track;

public enum TrackParam {
    _USERAGENT_,
    _ORIGINTIME_,
    _ORIGIN_TIME_S_,
    _LOCALTIMESTAMP_
}
