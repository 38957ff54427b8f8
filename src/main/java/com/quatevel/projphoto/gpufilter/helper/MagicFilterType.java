/*
 * Lists the filter choices by name, with NONE first at ordinal zero.
 */
package com.quatevel.projphoto.gpufilter.helper;

public enum MagicFilterType {
    NONE,
    WARM,
    ANTIQUE,

    COOL,
    BRANNAN,
    FREUD,
    HEFE,
    HUDSON,
    INKWELL,
    N1977,
    NASHVILLE,
}
