/*
 * Runs the app's account and settings screens under Robolectric against a local CloudServer on
 * port 8765: VIP and no-ad orders, payment, coupons, feedback, the cache, web content, the
 * profile, the update check and the home setting. setUp starts the server, empties the Room
 * database and logs a user in through TeamTest.wxLogin. It then copies that login into the static
 * Constants and into local user and team rows, so every screen sees a logged-in user with one
 * team; tearDown stops the server and clears the login statics. Tests read server state back
 * through orders() and the server's own setters and logs. Asynchronous screens are awaited with
 * MigrationTest.waitFor, whose lambdas return null for "not yet" and return the value waitFor
 * hands back once it is ready.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.standin.server.CloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.quatevel.projphoto.MigrationTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatevel.projphoto.ModifyMarkTest.clickText;

/** Settings, VIP orders and feedback, on the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountTest {

    CloudServer server;
    Context context;
    MyRoomDatabase db;
    /**
     * This holds the login reply from the server; its uuid, token and default team are used by
     * every test.
     */
    JSONObject me;
    /**
     * This is the local Room row id of the team, passed to the screens as a string extra.
     */
    long teamId;

    @Before
    public void setUp() throws Exception {
        // Makes up to 51 attempts, 100 ms apart, while port 8765 is still bound; each failed
        // instance is stopped before the next try, and the 51st failure (i == 50) is rethrown.
        for (int i = 0; server == null; i++) {
            CloudServer s = new CloudServer();
            try {
                server = s.start(8765);
            } catch (java.net.BindException e) {
                s.stop();
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
        context = RuntimeEnvironment.getApplication();
        db = DbUtils.getDbV2(context);
        // Every table is emptied, so each test starts from only the rows inserted below.
        db.clearAllTables();
        me = TeamTest.wxLogin("me");
        User user = new User();
        user.setUuid(me.getString("uuid"));
        user.setIsLogin(1);
        // Constants.userId holds the local row id returned by the insert, not the server's uuid.
        Constants.userId = db.userDao().insert(user);
        Constants.userUuid = me.getString("uuid");
        Constants.token = me.getString("token");
        Constants.isLogin = true;
        Constants.isServerLogin = true;
        Team team = new Team();
        // The team takes the server's default-team uuid, so local screens and server orders refer
        // to the same team.
        team.setUuid(teamUuid());
        team.setName("我的团队");
        team.setUserId(Constants.userId);
        team.setCreateUserId(Constants.userId);
        team.setIsUpload(1);
        // Both VIP flags start at 0; the order tests expect this team to show as not yet opened.
        team.setIsVipValid(0);
        team.setIsVipFull(0);
        teamId = db.teamDao().insertTeams(team);
    }

    @After
    public void tearDown() {
        // Constants holds static state, so the login flags and token are cleared to keep them out
        // of the next test.
        server.stop();
        Constants.isLogin = false;
        Constants.isServerLogin = false;
        Constants.token = null;
    }

    String teamUuid() {
        return me.getJSONObject("defaultTeam").getString("uuid");
    }

    JSONArray orders() {
        // Each call asks the server again, so every assertion sees the orders as they stand at
        // that moment.
        return JSON.parseObject(HttpUtils.get(Constants.CLOUD_API_URL + "safe/orderList")).getJSONArray("dataSource");
    }

    @Test
    public void cloudVipOrderStaysUnpaidUntilTheServerSaysPaid() throws Exception {
        Intent intent = new Intent(context, VipProductDetailActivity_.class);
        intent.putExtra("parent_id", "1");
        intent.putExtra("name", "S1");
        intent.putExtra("teamId", "" + teamId);
        VipProductDetailActivity detail = Robolectric.buildActivity(VipProductDetailActivity_.class, intent).setup().get();
        android.widget.CheckBox agree = detail.findViewById(R.id.agreement_checkbox);
        View submit = detail.findViewById(R.id.order_submit);
        // The total amount appears only once the product details have loaded, so the submit waits
        // for it.
        waitFor(() -> ((TextView) detail.findViewById(R.id.total_amount)).length() > 0 ? true : null);

        // The first click is made without ticking the agreement.
        submit.performClick();
        assertEquals(0, orders().size());            // the agreement is not ticked
        agree.setChecked(true);
        submit.performClick();
        // waitFor returns the started intent once the screen has launched payment.
        Intent payment = waitFor(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(PaymentActivity_.class.getName(), payment.getComponent().getClassName());
        JSONArray orders = orders();
        assertEquals(1, orders.size());
        // orderStatus 0 is the value the test treats as unpaid, both right after ordering and
        // after the payment attempt.
        assertEquals(0, orders.getJSONObject(0).getIntValue("orderStatus"));

        // Paying: the stand-in's payment service is not there, so the order stays unpaid.
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity_.class, payment).setup().get();
        pay.findViewById(R.id.next).performClick();
        // A toast marks the end of the payment attempt; the order still reads 0 after it.
        waitFor(() -> ShadowToast.getLatestToast() != null ? true : null);
        assertEquals(0, orders().getJSONObject(0).getIntValue("orderStatus"));

        intent = new Intent(context, MyVipActivity_.class);
        intent.putExtra("teamId", "" + teamId);
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity_.class, intent).setup().get();
        TextView desc = vip.findViewById(R.id.cloud_desc);
        waitFor(() -> desc.length() > 0 ? true : null);
        assertEquals("未开通", desc.getText().toString());

        // Only the stand-in's own test call makes it paid.
        Date end = new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        // The end date is 30 × 24 × 3600 × 1000 = 2 592 000 000 ms ahead, more than int's 2 147
        // 483 647, which is why the 30L forces long arithmetic.
        server.setTeamVip(teamUuid(), end);
        // A new MyVipActivity is built so it reads the server's new VIP state; the earlier
        // instance is not refreshed.
        vip = Robolectric.buildActivity(MyVipActivity_.class, intent).setup().get();
        TextView expire = vip.findViewById(R.id.cloud_expire);
        waitFor(() -> expire.length() > 0 ? true : null);
        // Only the yyyy-MM-dd form is compared, so the time of day of the end date does not
        // matter.
        assertTrue(expire.getText().toString().contains(new SimpleDateFormat("yyyy-MM-dd").format(end)));
    }

    @Test
    public void unknownCouponIsRefused() throws Exception {
        // The order is created directly through the API, giving PaymentActivity an order JSON
        // without going through the product screen.
        JSONObject order = JSON.parseObject(HttpUtils.post(Constants.CLOUD_API_URL + "safe/order",
                "{\"productId\":\"1\",\"amount\":\"30\",\"teamUuid\":\"" + teamUuid() + "\"}")).getJSONObject("dataSource");
        Intent intent = new Intent(context, PaymentActivity_.class);
        intent.putExtra("order", order.toJSONString());
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity_.class, intent).setup().get();
        ((EditText) pay.findViewById(R.id.coupon)).setText("ABCDEF");
        // The test treats the coupon check mark turning INVISIBLE as the rejection, and the amount
        // must stay at the order's 30.
        waitFor(() -> pay.findViewById(R.id.coupon_checked).getVisibility() == View.INVISIBLE ? true : null);
        assertEquals("30", ((TextView) pay.findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void feedbackNeedsAText() throws Exception {
        FeedbackAdviceActivity activity = Robolectric.buildActivity(FeedbackAdviceActivity_.class).setup().get();
        activity.adviceType.setText("功能建议");
        activity.submit.performClick();
        // A chosen type with no content is refused with a toast before anything is sent.
        assertEquals("请您说点什么", ShadowToast.getTextOfLatestToast());

        activity.adviceContent.setText("希望能导出PDF");
        activity.submit.performClick();
        // The server logs each request's path; the wait ends once a path ending in feedbackAdvice
        // appears.
        waitFor(() -> server.getLogs().stream().anyMatch(l -> l.getString("path").endsWith("feedbackAdvice")) ? true : null);
    }

    @Test
    public void clearsTheCache() throws Exception {
        File cached = new File(context.getCacheDir(), "glide/img.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 1024 × 1024 bytes is 1 MiB, which the screen is expected to show as 1.00MB.
            out.write(new byte[1024 * 1024]);
        }
        DeleteCacheActivity activity = Robolectric.buildActivity(DeleteCacheActivity_.class).setup().get();
        assertEquals("1.00MB", ((TextView) activity.findViewById(R.id.space_total)).getText().toString());
        activity.findViewById(R.id.delete).performClick();
        // Deleting happens asynchronously, so the test first waits for the file to go and then for
        // the label to read 0.00MB.
        waitFor(() -> cached.exists() ? null : true);
        waitFor(() -> ((TextView) activity.findViewById(R.id.space_total)).getText().toString().equals("0.00MB") ? true : null);
    }

    @Test
    public void showsThePrivacyPolicy() {
        Intent intent = new Intent(context, WebContentActivity_.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "https://app.example/private.html");
        WebContentActivity activity = Robolectric.buildActivity(WebContentActivity_.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.wv_help);
        // Robolectric's WebView shadow records the last URL passed to it without loading anything.
        assertEquals("https://app.example/private.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noAdVipOrderStaysUnpaidUntilTheServerSaysPaid() throws Exception {
        Intent intent = new Intent(context, OpenNoAdVipActivity_.class);
        intent.putExtra("teamId", "" + teamId);
        OpenNoAdVipActivity open = Robolectric.buildActivity(OpenNoAdVipActivity_.class, intent).setup().get();
        waitFor(() -> open.payAmount.length() > 0 ? true : null);
        open.agreeCheckbox.setChecked(true);
        // This flow has no unticked first click; the agreement is ticked before the only submit.
        open.llOrderSubmit.performClick();
        Intent payment = waitFor(() -> shadowOf(open).getNextStartedActivity());
        assertEquals(NoAdPaymentActivity_.class.getName(), payment.getComponent().getClassName());
        assertEquals(1, orders().size());

        NoAdPaymentActivity pay = Robolectric.buildActivity(NoAdPaymentActivity_.class, payment).setup().get();
        pay.findViewById(R.id.next).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null ? true : null);
        assertEquals(0, orders().getJSONObject(0).getIntValue("orderStatus"));

        intent = new Intent(context, MyVipActivity_.class);
        intent.putExtra("teamId", "" + teamId);
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity_.class, intent).setup().get();
        TextView desc = vip.findViewById(R.id.no_ad_desc);
        waitFor(() -> desc.length() > 0 ? true : null);
        assertEquals("未开通", desc.getText().toString());

        // The no-ad end date is 365 × 86 400 000 = 31 536 000 000 ms ahead, again kept in long
        // arithmetic by the 365L.
        Date end = new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        // As with the cloud VIP, only the server's own setter makes the no-ad VIP paid.
        server.setTeamNoAdVip(teamUuid(), end);
        vip = Robolectric.buildActivity(MyVipActivity_.class, intent).setup().get();
        TextView expire = vip.findViewById(R.id.no_ad_expire);
        waitFor(() -> expire.length() > 0 ? true : null);
        assertTrue(expire.getText().toString().contains(new SimpleDateFormat("yyyy-MM-dd").format(end)));
    }

    @Test
    public void settingsScreensOpen() throws Exception {
        Class<?>[] screens = {MyVipActivity_.class, OpenVipActivity_.class, VipProductListActivity_.class, MyVipOrderActivity_.class,
                MyCloudOrderActivity_.class, NoAdActivity_.class, NoAdOrderActivity_.class, ViewNoAdVipActivity_.class,
                ProfileActivity_.class, DeleteUserActivity_.class, PrivilegeActivity_.class, AdSettingActivity_.class,
                MoreSettingActivity_.class, HelpActivity_.class, FeedbackSelectionActivity_.class, DeleteCacheActivity_.class,
                NoAdTeamActivity_.class, NoAdTeamOpenActivity_.class, NoAdTeamOrderActivity_.class, NoAdSubscriptDetailActivity_.class, OpenNoAdVipActivity2_.class};
        // Every screen gets the same set of extras, whichever of them it reads, and each one must
        // build with a content view and not be finishing.
        for (Class<?> screen : screens) {
            Intent intent = new Intent(context, screen);
            intent.putExtra("teamId", "" + teamId);
            intent.putExtra("teamName", "我的团队");
            intent.putExtra("teamUuid", teamUuid());
            intent.putExtra("userJsonArr", "[]");
            android.app.Activity activity = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), intent).setup().get();
            waitFor(() -> true);
            // The screen's simple name is the failure message, so a failure names the screen that
            // did not open.
            assertTrue(screen.getSimpleName(), activity.getWindow().getDecorView().findViewById(android.R.id.content) != null && !activity.isFinishing());
        }
    }

    @Test
    public void editsTheRealName() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity_.class).setup().get();
        // The click opens the edit dialog; an empty name confirmed with 确定 must be refused with a
        // toast.
        activity.realNameLL.performClick();
        activity.realTimeEditText.setText("");
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());

        activity.realTimeEditText.setText("张三");
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "张三".equals(activity.realName.getText().toString()) ? true : null);
        // The new name must be saved to this user's local userInfo row, not only shown on screen.
        assertEquals("张三", db.userInfoDao().findByCreateUserId(Constants.userId).get(0).getRealName());
    }

    /** The home screen as a later start opens it, with storage, network and camera allowed. */
    static ActivityController<FirstActivity> home(Context context) {
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA);
        // isFirst set to false marks a later start, the same as in the splash test.
        context.getSharedPreferences("isFirst", 0).edit().putBoolean("isFirst", false).commit();
        return Robolectric.buildActivity(FirstActivity.class).setup();
    }

    @Test
    @Config(application = MyApplication.class)
    public void vipExpiryReminderShowsWithinSevenDays() throws Exception {
        Team team = db.teamDao().findById(teamId).get(0);
        // The team is made the default so the home screen reads its VIP expiry.
        team.setIsDefault(1);
        db.teamDao().updateTeams(team);
        ActivityController<FirstActivity> home = home(context);
        View reminder = home.get().findViewById(R.id.ll_vip_expire);
        assertEquals(0, reminder.getLayoutParams().height);     // a new team row: 8 days

        // Seven days left is within the reminder's range, and pause then resume makes the home
        // screen read the team again.
        team.setVipExpireDay(7);
        db.teamDao().updateTeams(team);
        home.pause().resume();
        // The reminder is shown by giving it a WRAP_CONTENT height, and hidden by a height of 0.
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, reminder.getLayoutParams().height);
        assertEquals("您的云盘VIP即将过期，云盘中的内容即将删除，无法恢复，请及时续费！",
                ((TextView) home.get().findViewById(R.id.vip_expire_txt)).getText().toString());
    }

    /** Holds the settings tab as the home screen does. */
    public static class SettingHost extends androidx.appcompat.app.AppCompatActivity
            implements com.quatevel.projphoto.fragment.SettingFragment.OnFragmentInteractionListener {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // AppCompat views need an AppCompat theme set before super.onCreate; set any later,
            // the theme would not apply when the screen is created.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onFragmentInteraction(android.net.Uri uri) {
        }
    }

    @Test
    public void checksForAnUpdate() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(SettingHost.class).setup().get();
        com.quatevel.projphoto.fragment.SettingFragment fragment = new com.quatevel.projphoto.fragment.SettingFragment();
        // commitNow attaches the fragment synchronously, so getView() is not null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        android.widget.ListView updates = fragment.getView().findViewById(R.id.list_view7);

        server.setLastAndroidVersion("1#1.0.0#旧版");
        // Position 0 of this list starts the update check; performItemClick takes only the
        // position, so no view is passed.
        updates.performItemClick(null, 0, 0);
        waitFor(() -> "已经是最新版".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        server.setLastAndroidVersion("99999999#99.0.0#新功能");
        updates.performItemClick(null, 0, 0);
        // waitFor returns the dialog as soon as one is showing.
        android.app.Dialog dialog = waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(clickText(dialog.getWindow().getDecorView(), "升级"));
    }

    /** A spinner as on a device: a new selection is made first and then told, an unchanged one is not told. */
    @org.robolectric.annotation.Implements(android.widget.AbsSpinner.class)
    public static class DeviceSpinner extends org.robolectric.shadows.ShadowAbsSpinner {
        /**
         * Robolectric injects the spinner that this shadow stands in for.
         */
        @org.robolectric.annotation.RealObject android.widget.AbsSpinner real;

        @org.robolectric.util.reflector.ForType(android.widget.AbsSpinner.class)
        interface SpinnerReflector {
            @org.robolectric.util.reflector.Direct
            void setSelection(int position);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected void setSelection(int position) {
            // Choosing the position already selected returns without telling the listener.
            if (position == real.getSelectedItemPosition()) return;
            org.robolectric.util.reflector.Reflector.reflector(SpinnerReflector.class, real).setSelection(position);
            // The listener is told only after the selection has changed, with the position also
            // passed as the id.
            if (real.getOnItemSelectedListener() != null) real.getOnItemSelectedListener().onItemSelected(real, null, position, position);
        }
    }

    @Test
    @Config(shadows = DeviceSpinner.class)
    public void homeSettingIsKept() throws Exception {
        HomeSettingActivity activity = Robolectric.buildActivity(HomeSettingActivity_.class).setup().get();
        // Through the shadow, this selection reaches the screen's listener, which is expected to
        // save homeContent 1 in the newest conf row.
        activity.spinner.setSelection(1);
        assertEquals(1, db.confDao().findAllOrderByIdDesc().get(0).getHomeContent());
        // A second, fresh activity must read the saved value back as its selection.
        HomeSettingActivity again = Robolectric.buildActivity(HomeSettingActivity_.class).setup().get();
        assertEquals(1, again.spinner.getSelectedItemPosition());
    }
}
