/*
 * Runs the cold-start splash with ad networks set in MiscUtil.appConfMap and reads back the
 * request log rows of the session's adUuid. It also drives the hot-start path from the home screen
 * by moving lastForeground back. Static config and userId are reset after each test, because they
 * outlive the activities.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Looper;

import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cold-start splash ad: networks that answer no fill, and a no-ad VIP who is asked nothing. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Before
    public void configureNetworks() {
        // Config goes straight into the in-memory map: two bidding names and one fixed-price name.
        conf("ad_name_arr_bidding", "qqjj,bdjj");
        conf("ad_name_arr_fix_price", "qqbd");
    }

    @After
    public void reset() {
        // The map and userId are static, so without this the next test would inherit them.
        MiscUtil.appConfMap.clear();
        Constants.userId = 0;
        DbUtils.close();
    }

    private static void conf(String key, String value) {
        AppConfsV2 conf = new AppConfsV2();
        conf.setKeyName(key);
        conf.setKeyValue(value);
        MiscUtil.appConfMap.put(key, conf);
    }

    /** Runs the splash until it opens the next screen (within the 8 s splash timeout). */
    private static Intent runSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 90 rounds, each moving the looper clock 100 ms, give 9 s of fake time, past the 8
        // s timeout; the 50 ms real sleep lets background threads progress.
        for (int i = 0; i < 90 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // Only the home screen is accepted as the next screen.
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The ad names of the request logs of the last splash's ad session ("" for the session's own). */
    private static List<String> requestLogs() {
        List<String> names = new ArrayList<>();
        for (AdRequestLog log : DbUtils.getDbV2(RuntimeEnvironment.getApplication()).adRequestLogDao().findByUploadStatusOrderById(0)) {
            if (Constants.adUuid.equals(log.getAdUuid())) {
                names.add(log.getAdName());
            }
        }
        return names;
    }

    @Test
    public void noNetworkFillsAndTheSplashMovesOn() throws Exception {
        runSplash();
        // contains, not equals, so logs of the other networks may also appear.
        assertTrue(requestLogs().contains("bdjj"));
    }

    @Test
    public void aNoAdVipIsAskedForNoAd() throws Exception {
        Constants.userId = 7;
        Team team = new Team();
        team.setUserId(7);
        team.setCreateUserId(7);
        team.setIsVipValid(0);
        team.setIsVipFull(0);
        // A team whose user and creator match Constants.userId, with both VIP flags 0 and only the
        // no-ad VIP flag set.
        team.setIsNoAdVipValid(1);
        DbUtils.getDbV2(RuntimeEnvironment.getApplication()).teamDao().insertTeams(team);
        runSplash();
        // Only the session's own log, with an empty name, is written; no network row appears.
        assertEquals(Arrays.asList(""), requestLogs());
    }

    @Test
    public void backAfterTheIntervalTheHotStartSplashShowsAndReturns() {
        // Drops the networks set in @Before, so this test runs without them.
        MiscUtil.appConfMap.clear();
        // commit() writes synchronously, so the value is in place before the home screen is set
        // up.
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Eleven minutes back, which the test takes to be past the hot-start interval.
        home.lastForeground = new Date(System.currentTimeMillis() - 11 * 60 * 1000);
        home.onBackgroundStateChanged();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashBackgroundActivity.class.getName(), next.getComponent().getClassName());

        home.lastForeground = new Date();
        home.onBackgroundStateChanged();
        // With lastForeground now, no screen is started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        SplashBackgroundActivity splash = Robolectric.buildActivity(SplashBackgroundActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The background splash finishes itself after the looper drains, while the home screen
        // stays open.
        assertTrue(splash.isFinishing());
        assertFalse(home.isFinishing());
    }
}
