/*
 * Location helpers. One converts an EXIF-style degrees/minutes/seconds rational string to signed
 * decimal degrees, and the other reports whether a location provider is enabled.
 */
package com.quatevel.projphoto.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /**
     * Expects three comma-separated num/den rationals, so "40/1,30/1,36/1" with ref "N" gives 40 +
     * 30/60 + 36/3600 = 40.51. Fewer than three parts, or parts that do not parse, throw.
     */
    public static double convertRationalLatLonToFloat(String rationalString, String ref) {
        String[] parts = rationalString.split(",");
        String[] pair;
        pair = parts[0].split("/");
        double degrees = Double.parseDouble(pair[0].trim()) / Double.parseDouble(pair[1].trim());

        pair = parts[1].split("/");
        double minutes = Double.parseDouble(pair[0].trim()) / Double.parseDouble(pair[1].trim());

        pair = parts[2].split("/");
        double seconds = Double.parseDouble(pair[0].trim()) / Double.parseDouble(pair[1].trim());

        double result = degrees + (minutes / 60) + (seconds / 3600);
        // South and west references negate the result, so the same input with "W" gives -40.51.
        if ((ref.equals("S") || ref.equals("W"))) {
            return -result;
        }
        return result;
    }

    public static final boolean isOpen(final Context context) {
        // 得到主要的GPS接口
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断是否开启了GPS功能
        boolean bool = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        //判断是否开启网络定位
        boolean isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // True if either GPS or network location is enabled, and false only when both are off.
        return bool || isNetworkEnable;
    }
}
