/*
 * Robolectric test of the splash screen's ad-network choice, fed only through static config
 * entries and Room log tables. It puts four bidding and two fixed-price network names into
 * MiscUtil.appConfMap, then seeds bid prices, failures and shows. It then starts SplashActivity
 * and polls the request-log rows with upload status 0 until the one with an empty ad name and a
 * semicolon in its comment appears. That comment holds the chosen bidding list and the fixed-price
 * list, split by the semicolon.
 */
package com.quatevel.projphoto;

import android.os.Looper;

import com.quatevel.projphoto.model.AdBidLog;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash's choice of networks: bidding ones by this hour's bid price; a network that failed ad_retry_cnt times within
 * ad_retry_hour, or was shown max_ad_count times within max_ad_hour, is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {

    @After
    public void reset() {
        // appConfMap is static, so clearing it keeps this test's keys from reaching later tests in
        // the same JVM.
        MiscUtil.appConfMap.clear();
        DbUtils.close();
    }

    /**
     * Writes a key-value config row into the static map under its key name; putting the same key
     * again replaces the earlier row.
     */
    private static void conf(String key, String value) {
        AppConfsV2 conf = new AppConfsV2();
        conf.setKeyName(key);
        conf.setKeyValue(value);
        MiscUtil.appConfMap.put(key, conf);
    }

    /**
     * Records one failure for adName, dated agoMs milliseconds before now; for example, 90 *
     * 60_000 is 90 minutes back.
     */
    private static void fail(MyRoomDatabase db, String adName, long agoMs) {
        AdFailLog log = new AdFailLog();
        log.setAdName(adName);
        log.setCreateDate(new Date(System.currentTimeMillis() - agoMs));
        db.adFailLogDao().insert(log);
    }

    @Test
    public void biddingByPriceAndFailingNetworksSkipped() throws Exception {
        conf("ad_name_arr_bidding", "qqjj,bdjj,ksjj,ttjj");
        conf("ad_name_arr_fix_price", "qqbd,ttbd");
        conf("ad_retry_hour", "2");
        conf("max_ad_hour", "2");
        MyRoomDatabase db = DbUtils.getDbV2(RuntimeEnvironment.getApplication());
        // Only qqjj and bdjj get a bid row, at 100 and 900; the expected comment lists them
        // highest first as bdjj900,qqjj100, and ksjj and ttjj do not appear in it.
        for (String[] bid : new String[][]{{"qqjj", "100"}, {"bdjj", "900"}}) {
            AdBidLog log = new AdBidLog();
            log.setAdName(bid[0]);
            log.setPrice(Integer.parseInt(bid[1]));
            log.setCreateDate(new Date());
            db.adBidLogDao().insert(log);
        }
        // ksjj fails twice inside the two-hour ad_retry_hour window (now and 90 minutes ago), and
        // the expected comment leaves it out.
        fail(db, "ksjj", 0);
        fail(db, "ksjj", 90 * 60_000L);
        // ttjj is shown five times, all 90 minutes ago, inside the two-hour max_ad_hour window,
        // and it too is missing from the expected comment.
        for (int i = 0; i < 5; i++) {
            AdSuccessLog shown = new AdSuccessLog();
            shown.setAdName("ttjj");
            shown.setLastAdDate(new Date(System.currentTimeMillis() - 90 * 60_000L));
            db.adSuccessLogDao().insert(shown);
        }
        fail(db, "qqbd", 0);
        fail(db, "ttbd", 0);
        // ttbd's second failure lies three hours back, outside the two-hour window, so inside it
        // ttbd has one failure, like qqbd, and both stay in the fixed-price list.
        fail(db, "ttbd", 3 * 3600_000L);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<String> sessions = new ArrayList<>();
        // Polls at most 40 times, each pass sleeping 50 ms of real time and advancing the main
        // looper by 100 ms; it stops as soon as a session row has been collected.
        for (int i = 0; i < 40 && sessions.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (AdRequestLog log : db.adRequestLogDao().findByUploadStatusOrderById(0)) {
                // The session row is the one with an empty ad name whose comment contains a
                // semicolon.
                if (log.getAdName().equals("") && log.getComment() != null && log.getComment().contains(";")) sessions.add(log.getComment());
            }
        }
        // fixed-price names go cheapest first
        assertEquals(List.of("bdjj900,qqjj100;ttbd,qqbd"), sessions);
    }
}
