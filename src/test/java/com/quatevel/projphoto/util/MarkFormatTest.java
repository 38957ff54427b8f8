/*
 * Checks MiscUtil's three formatters for the mark's date, lat-lng and address items against fixed
 * inputs. Each call passes the values and a format index, and each expected string pins what that
 * index produces.
 */
package com.quatevel.projphoto.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** The formats the mark writes its date, lat-lng and address items in (the mark setting's format indexes). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkFormatTest {

    @Test
    public void dateFormatsFollowTheIndexAndAnUnknownOneFallsBackToTheFirst() throws Exception {
        // Parsing and formatting both use the default time zone, so the expected strings do not
        // depend on the zone the test runs in.
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-01 08:30:05");
        assertEquals("2026-12-01 08:30:05", MiscUtil.getDateFormatStr(date, 0));
        assertEquals("2026年12月01日 08:30", MiscUtil.getDateFormatStr(date, 4));
        assertEquals("2026/12/01", MiscUtil.getDateFormatStr(date, 8));
        assertEquals("08:30:05", MiscUtil.getDateFormatStr(date, 11));
        // An index with no format, here 99, gives the same output as index 0.
        assertEquals("2026-12-01 08:30:05", MiscUtil.getDateFormatStr(date, 99));
    }

    @Test
    public void latLngInDecimalPlacesOrDegreesMinutesSecondsWithTheHemisphere() {
        // The arguments come latitude first, but the output lists longitude first. The last
        // argument alone sets the precision here: 1 gives six decimals and -1 gives eight.
        assertEquals("经度：113.264400\n纬度：23.129100", MiscUtil.getLatLngFormatStr(23.1291, 113.2644, 0, 1));
        assertEquals("经度：113.26440000\n纬度：23.12910000", MiscUtil.getLatLngFormatStr(23.1291, 113.2644, 0, -1));
        // Worked degrees-minutes-seconds: 113.2644 gives 113°, 0.2644 × 60 = 15.864 gives 15', and
        // 0.864 × 60 = 51.84". Likewise 23.1291 gives 23°7'44.76".
        assertEquals("经度：东经113°15'51.84\"\n纬度：北纬23°7'44.76\"", MiscUtil.getLatLngFormatStr(23.1291, 113.2644, 1, 1));
        // Format 2 keeps the minus sign instead of writing a hemisphere word.
        assertEquals("经度：-113°15'51.84\"\n纬度：-23°7'44.76\"", MiscUtil.getLatLngFormatStr(-23.1291, -113.2644, 2, 1));
        // Format 3 writes decimal degrees with the hemisphere word; with last argument 2 it shows
        // five decimals.
        assertEquals("经度：西经113.26440°\n纬度：南纬23.12910°", MiscUtil.getLatLngFormatStr(-23.1291, -113.2644, 3, 2));
        // Null coordinates give an empty string, not an exception.
        assertEquals("", MiscUtil.getLatLngFormatStr(null, null, 0, 1));
    }

    @Test
    public void addressLeavesOutACityThatIsTheProvinceAndAddsThePlaceAfterASpace() {
        // The province equals the city here, so it is written once; the place name follows after a
        // space.
        assertEquals("北京市朝阳区建国路88号 国贸大厦", MiscUtil.getAddressFormatStr("北京市", "北京市", "朝阳区", "", "建国路", "88号", "国贸大厦", 0));
        // Null street parts are skipped, and format 7 starts from the province.
        assertEquals("广东省广州市天河区", MiscUtil.getAddressFormatStr("广东省", "广州市", "天河区", null, null, null, null, 7));
        // Format 9 starts at the district; empty strings are skipped like nulls.
        assertEquals("天河区 塔", MiscUtil.getAddressFormatStr("广东省", "广州市", "天河区", "", "", "", "塔", 9));
        // When only the place is given, no leading space is added.
        assertEquals("塔", MiscUtil.getAddressFormatStr(null, null, null, null, null, null, "塔", 6));
    }
}
