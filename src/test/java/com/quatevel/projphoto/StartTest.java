/*
 * Drives the app's start under Robolectric. The start helper builds SplashActivity, idles the main
 * looper, checks that the splash hands over to FirstActivity and is finishing, then builds the
 * home screen from that same intent. Each test then checks one path: the three bottom tabs,
 * accepting the first-run agreement dialog, the application's start after an earlier acceptance,
 * or declining.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProjectFragment;
import com.quatevel.projphoto.fragment.SettingFragment;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatevel.projphoto.fragment.ProjectContentFragmentTest.click;

/** The start: launcher splash, home screen with its tabs, and the first-run agreement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs after every test, failed ones included, so whatever DbUtils opened is closed before the
     * next test starts.
     */
    @After
    public void closeDb() {
        DbUtils.close();
    }

    /**
     * The splash's hand-over intent is reused to build the home screen, so any extras it carries
     * reach FirstActivity. idle() only runs work that is already due, so the splash must have
     * started its next activity by then; otherwise next is null and the component check throws.
     */
    private FirstActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
        // Lets the home screen's posted start-up work run, including the first-run dialog that the
        // tests below read through ShadowDialog.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void launcherMovesOnToTheHomeScreenWithThreeTabs() {
        FirstActivity home = start();
        BottomNavigationView navigation = home.findViewById(R.id.project_navigation);
        assertEquals(3, navigation.getMenu().size());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof ProjectFragment);
        // No isFirst preference is stored yet, so the agreement dialog is up over the home screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        navigation.setSelectedItemId(R.id.navigation_gallery);
        // The fragment swap is committed through the main looper, so the container only holds the
        // new fragment after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof GalleryFragment);
        navigation.setSelectedItemId(R.id.navigation_setting);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SettingFragment);
    }

    @Test
    public void acceptingTheAgreementStartsTheAppWork() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FirstActivity home = start();
        MiscUtil.checkLogin(home);
        // The count is taken before the click, so the check further down is relative to what is
        // already queued. For example, 2 rows beforehand must become 5 afterwards.
        int queued = DbUtils.getDbV2(home).waitingDownloadDao().findByUserId(Constants.userId).size();
        click(ShadowDialog.getLatestDialog(), "同意");
        // Accepting writes false under the key isFirst in the preferences file of the same name.
        // The true default here would show up only if nothing had been written.
        assertFalse(home.getSharedPreferences("isFirst", 0).getBoolean("isFirst", true));
        assertTrue(Constants.dbInit);
        // the start-up download jobs (types 0, 1, 5) are queued
        assertEquals(queued + 3, DbUtils.getDbV2(home).waitingDownloadDao().findByUserId(Constants.userId).size());
    }

    @Test
    public void afterTheAgreementTheSdkInitsFailAsWithoutTheirServicesAndTheAppGoesOn() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Stored before onCreate is called again, so the application takes its already-accepted
        // path.
        app.getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        app.onCreate();
        // the ad SDKs are set up once the OAID lookup answers, on its own thread
        for (int i = 0; i < 300 && !Constants.adInit; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(Constants.adInit);
        start();
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        FirstActivity home = start();
        // Declining leaves isFirst unwritten, so the default true still reads back, and the
        // agreement would be shown again on the next start.
        click(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(home.isFinishing());
        assertTrue(home.getSharedPreferences("isFirst", 0).getBoolean("isFirst", true));
    }
}
