/*
 * Shows the ad-free membership state of one team and sends the user on to buy, renew or review it.
 * onCreate loads the team row named by the teamId extra. init wires the broadcast receiver and the
 * click handlers. Every onResume, and the reload button, fetches the membership from the cloud API
 * on a worker thread and then, on the UI thread, switches between the member panel, the
 * open-membership panel and the retry panel. The server's expiry verdict is written back to the
 * team row, and a reminder flag with its last-shown date lives in the newest Conf row. A broadcast
 * starts the signing request, whose returned URI is launched as an intent.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.fragment.NoAdSubscriptNotifyFragment;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;

@EActivity(R.layout.activity_no_ad)
public class NoAdActivity extends BaseActivity {

    /**
     * Builds the toolbar title and exposes the left button, right text and right icon views.
     * setMiddleTitle is called again from onResume, and click listeners are attached to the
     * exposed views after each of those calls.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Member panel with name, validity text and expired label. It is shown when a membership comes
     * back and collapsed to zero height in the open-membership case.
     */
    @ViewById(R.id.ll_no_ad)
    LinearLayout llNoAd;

    /**
     * Row holding the renew button and the auto-renew wrapper. Each success branch of onResume
     * gives it full width and wrapped height.
     */
    @ViewById(R.id.ll_btn)
    LinearLayout llBtn;

    @ViewById(R.id.renew)
    Button btnRenew;

    /**
     * Holds the auto-renew button. Every success pass of onResume ends by setting it GONE.
     */
    @ViewById(R.id.auto_renew_wrapper)
    LinearLayout autoRenewWrapper;

    @ViewById(R.id.auto_renew)
    Button btnAutoRenew;

    @ViewById(R.id.my_order)
    Button btnMyOrder;

    @ViewById(R.id.vip_name)
    TextView tvVipName;

    @ViewById(R.id.expired_txt)
    TextView tvExpired;

    @ViewById(R.id.vip_valid)
    TextView tvVipValid;

    /**
     * Loading indicator. It is shown before each worker-thread request and hidden as soon as the
     * response string, or null, arrives, before any parsing.
     */
    @ViewById(R.id.loading_ll)
    LinearLayout llLoading;

    /**
     * Retry panel holding the reload button. It is shown on a network failure or an unrecognised
     * error code, and onResume collapses it whenever any response string arrives.
     */
    @ViewById(R.id.ll_reload)
    LinearLayout llReload;

    @ViewById(R.id.reload)
    Button btnReload;

    /**
     * Panel offering to open the membership. It is shown for the apiVer-based error code and
     * collapsed when a membership is returned.
     */
    @ViewById(R.id.ll_open_wrapper)
    LinearLayout llOpenWrapper;

    @ViewById(R.id.click_me)
    TextView tvClickMe;

    @ViewById(R.id.no_ad_help)
    TextView noAdHelp;

    @ViewById(R.id.no_ad_help2)
    TextView noAdHelp2;

    private boolean purchasing = false;
    private final int CODE_ORDER_LOGIN = 100;
    /**
     * Request code for the auto-renew status screen; onActivityResult acts only on this code.
     */
    private final int CODE_DETAIL = 101;

    private String productId = null;
    /**
     * Kept as the raw string extra. It is parsed to a long only for the database lookup and is
     * passed on as a string to every screen started from here.
     */
    private String teamId = null;
    /**
     * Team row loaded in onCreate. onResume and the reload handler read its uuid for the request
     * and write the validity flag back into it.
     */
    private Team team = null;

    private String teamName;

    /**
     * Receiver for the signing broadcast, registered in init and unregistered in onDestroy. Null
     * means nothing is currently registered.
     */
    private MyRecceiver receiver = null;

    /**
     * Notify dialog currently held, if any. The auto-renew button, menu position 1 or a detail
     * result with open=1 create it. onResume dismisses it and clears this field once the server
     * reports auto-renew active.
     */
    private NoAdSubscriptNotifyFragment fragment = null;

    /**
     * Runs before the generated subclass binds the views, so it only loads data. The fetch in
     * onResume dereferences team, so this lookup is what supplies the uuid for that request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            teamId = intent.getStringExtra("teamId");
            if (teamId != null) {
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                // findById returns a list and the first entry is used. An empty or null list
                // leaves team and teamName null. Long.parseLong throws NumberFormatException for a
                // non-numeric id.
                List<Team> teams = teamDao.findById(Long.parseLong(teamId));
                if (teams != null && teams.size() > 0) {
                    team = teams.get(0);
                    teamName = team.getName();
                }
            }
        }
    }

    /**
     * Runs after view injection and before the first onResume. The membership fetch is left to
     * onResume, so it repeats every time the screen comes back to the foreground.
     */
    @AfterViews
    void init() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quatevel.projphoto.NoAdAliSignBroadcast");
        // Drops a receiver left from an earlier init call, so this activity holds at most one
        // registration.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, filter);

        // Initial toolbar: a back icon plus a right text link to the order list. onResume replaces
        // this layout once the membership state is known.
        toolbarHelper.setMiddleTitle(this, toolbar, "无广告VIP", false, R.drawable.ic_left, "我的订单");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoAdActivity.this, NoAdOrderActivity_.class);
                startActivity(intent);
            }
        });

        // Renew passes teamId, teamName and renew=1. The other purchase-screen entry points pass
        // only teamId, or teamId with notOpenVip=1.
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoAdActivity.this, OpenNoAdVipActivity2_.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("teamName", teamName);
                intent.putExtra("renew", 1);
                startActivity(intent);
            }
        });

        // The dialog is kept in the shared field so that a later onResume seeing auto-renew active
        // can dismiss it.
        btnAutoRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment = new NoAdSubscriptNotifyFragment();
                fragment.show(getSupportFragmentManager());
            }
        });

        btnMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoAdActivity.this, NoAdOrderActivity_.class);
                startActivity(intent);
            }
        });


        // Manual retry of the membership request. It repeats onResume's fetch and panel switching
        // but does not collapse the retry panel. It also does not rebuild the toolbar or the
        // button row, and it leaves the reminder bookkeeping to onResume.
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLoading.setVisibility(View.VISIBLE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on a worker thread because Android rejects network calls on the
                        // main thread. A null result is handled below as a connection failure.
                        String s = HttpUtils.get(Constants.CLOUD_API_URL + "safe/noAdMembership?uuid=" + team.getUuid());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Loading is hidden before parsing, so it disappears for every
                                // outcome, errors included.
                                llLoading.setVisibility(View.INVISIBLE);
                            }
                        });
                        if (s != null) {
                            final JSONObject resp = JSON.parseObject(s);
                            // errCode is compared as a string; "1" is the case where a membership
                            // object is returned in dataSource.
                            if (resp.getString("errCode").equals("1")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();

                                        // Collapses the open-membership panel. INVISIBLE alone
                                        // still reserves the view's space, so its height and
                                        // margins are set to zero as well.
                                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llOpenWrapper.getLayoutParams();
                                        params1.height = 0;
                                        params1.setMargins(0, 0, 0, 0);
                                        llOpenWrapper.setVisibility(View.INVISIBLE);

                                        params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        llNoAd.setLayoutParams(params1);
                                        llNoAd.setVisibility(View.VISIBLE);

                                        JSONObject jsonObject = resp.getJSONObject("dataSource");
                                        JSONObject membership = jsonObject.getJSONObject("membership");
                                        String name = membership.getString("name");
                                        String startDate = membership.getString("startDate");
                                        String endDate = membership.getString("endDate");
                                        // The sentinel end date is displayed as the word for
                                        // permanent instead of a date.
                                        endDate = endDate.equals("9999-12-31") ? "永久" : endDate;
                                        tvVipName.setText(name);
                                        tvVipValid.setText("有效期 " + startDate + " 至 " + endDate);
                                        // isExpired is unboxed into an int, so the response has to
                                        // carry this field.
                                        int isExpired = jsonObject.getInteger("isExpired");
                                        // The server's verdict is written into the team row: 0
                                        // when expired, 1 when still valid.
                                        if (isExpired == 1) {
                                            tvExpired.setVisibility(View.VISIBLE);
                                            team.setIsNoAdVipValid(0);
                                            teamDao.updateTeams(team);
                                        } else {
                                            tvExpired.setVisibility(View.INVISIBLE);
                                            team.setIsNoAdVipValid(1);
                                            teamDao.updateTeams(team);
                                        }
                                    }
                                });

                            } else if (resp.getString("errCode").equals("" + (Constants.apiVer + 10701))) {

                                // Branch for the error code built from apiVer plus a fixed offset.
                                // The member panel is collapsed and the open-membership panel is
                                // shown with full width.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llNoAd.getLayoutParams();
                                        params.height = 0;
                                        llNoAd.setVisibility(View.INVISIBLE);
                                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        llOpenWrapper.setLayoutParams(params);
                                        llOpenWrapper.setVisibility(View.VISIBLE);
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Any other error code brings back the retry panel and
                                        // toasts the server's errDesc text.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        llReload.setLayoutParams(params);
                                        llReload.setVisibility(View.VISIBLE);
                                        Toast.makeText(NoAdActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        } else {
                            // A null response string shows the retry panel with a network-error
                            // toast.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    llReload.setLayoutParams(params);
                                    llReload.setVisibility(View.VISIBLE);
                                    Toast.makeText(NoAdActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();
            }
        });

        tvClickMe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvClickMe.getPaint().setAntiAlias(true);//抗锯齿
        // Opens the purchase screen with only the team id, without the renew or notOpenVip extras.
        tvClickMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoAdActivity.this, OpenNoAdVipActivity2_.class);
                intent.putExtra("teamId","" + teamId);
                startActivity(intent);
            }
        });

        noAdHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        noAdHelp.getPaint().setAntiAlias(true);//抗锯齿
        // Opens the purchase screen in its notOpenVip=1 mode for this team.
        noAdHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoAdActivity.this, OpenNoAdVipActivity2_.class);
                intent.putExtra("teamId", "" + teamId);
                intent.putExtra("notOpenVip", 1);
                startActivity(intent);
            }
        });

        noAdHelp2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        noAdHelp2.getPaint().setAntiAlias(true);//抗锯齿
        noAdHelp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second help link goes to the view screen instead of the purchase screen,
                // with the same extras as the first.
                Intent intent = new Intent(NoAdActivity.this, ViewNoAdVipActivity_.class);
                intent.putExtra("teamId", "" + teamId);
                intent.putExtra("notOpenVip", 1);
                startActivity(intent);

            }
        });
    }

    /**
     * Fetches the membership each time the screen resumes, including the first show after init and
     * every return from the purchase, order or detail screens. On return from the detail screen,
     * onActivityResult has already run. The UI work is posted to the UI thread in order: hide
     * loading, collapse retry, then the branch-specific runnable.
     */
    @Override
    public void onResume() {
        super.onResume();
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get(Constants.CLOUD_API_URL + "safe/noAdMembership?uuid=" + team.getUuid());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });

                if (s != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any response string, even an error, collapses the retry panel first.
                            // The error branch below posts a later runnable that reopens it, and
                            // because both run on the UI thread in posting order, the later one
                            // wins.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llReload.getLayoutParams();
                            params.height = 0;
                            params.setMargins(0, 0, 0, 0);
                            llReload.setVisibility(View.INVISIBLE);
                        }
                    });
                    final JSONObject resp = JSON.parseObject(s);
                    // "1" means a membership was returned. The runnable below updates the panels,
                    // the team row, the toolbar and the button row in one UI-thread pass.
                    if (resp.getString("errCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();

                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llOpenWrapper.getLayoutParams();
                                params1.height = 0;
                                params1.setMargins(0, 0, 0, 0);
                                llOpenWrapper.setVisibility(View.INVISIBLE);
                                params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                llNoAd.setLayoutParams(params1);
                                llNoAd.setVisibility(View.VISIBLE);

                                JSONObject jsonObject = resp.getJSONObject("dataSource");
                                JSONObject membership = jsonObject.getJSONObject("membership");
                                final String name = membership.getString("name");
                                final String startDate = membership.getString("startDate");
                                String endDate = membership.getString("endDate");
                                membership.getJSONObject("product");
                                tvVipName.setText(name);
                                // The sentinel end date becomes the permanent label here too. The
                                // check near the end of this runnable compares against that label.
                                endDate = endDate.equals("9999-12-31") ? "永久" : endDate;
                                tvVipValid.setText("有效期 " + startDate + " 至 " + endDate);
                                // final because it is read both for the expired label and for
                                // choosing the toolbar and button layout below.
                                final int isExpired = jsonObject.getInteger("isExpired");
                                if (isExpired == 1) {
                                    tvExpired.setVisibility(View.VISIBLE);
                                    team.setIsNoAdVipValid(0);
                                    teamDao.updateTeams(team);
                                } else {
                                    tvExpired.setVisibility(View.INVISIBLE);
                                    team.setIsNoAdVipValid(1);
                                    teamDao.updateTeams(team);
                                }

                                // Expired: the toolbar loses its right element, only renewal is
                                // offered, and the auto-renew wrapper is collapsed to zero width.
                                if (isExpired == 1) { //VIP过期
                                    //隐藏更多按钮
                                    toolbarHelper.setMiddleTitle(NoAdActivity.this, toolbar, "无广告VIP", false, R.drawable.ic_left);
                                    toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    });

                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    btnRenew.setLayoutParams(params2);
                                    btnRenew.setVisibility(View.VISIBLE);

                                    autoRenewWrapper.getLayoutParams().width = 0;
                                    autoRenewWrapper.setVisibility(View.INVISIBLE);

                                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    llBtn.setLayoutParams(params3);
                                } else {
                                    // getIntValue yields 0 when the field is absent, so a missing
                                    // isSubscript is treated as not auto-renewing.
                                    final int isSubscript = membership.getIntValue("isSubscript");
                                    if (isSubscript == 0) { //非自动续费
                                        // The static reminder flag is cleared on every pass before
                                        // it is decided again, so a true value from an earlier
                                        // pass does not carry over.
                                        Constants.isNoAdSubscriptNotify = false;

                                        // Any exception from the database work is swallowed. The
                                        // flag then keeps whatever it had reached, which is false
                                        // unless it was set before the failure.
                                        try {
                                            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                            // The newest Conf row by id holds the reminder setting
                                            // and the last reminder date. With no row, isConf
                                            // stays 1 and lastData stays null, so the reminder
                                            // counts as due.
                                            List<Conf> confs = confDao.findAllOrderByIdDesc();
                                            Date now = new Date();
                                            int isConf = 1;
                                            Date lastData = null;
                                            Conf conf = null;
                                            if (confs != null && confs.size() > 0) {
                                                conf = confs.get(0);
                                                isConf = conf.getNoAdSubscriptNotify();
                                                lastData = conf.getLastNoAdSubscriptNotifyDate();
                                            }

                                            if (isConf == 1) {
                                                if (lastData == null) {
                                                    Constants.isNoAdSubscriptNotify = true;
                                                } else {
                                                    // The reminder is due again once the last one is
                                                    // older than 28 days (28*24*60*60*1000 ms). For
                                                    // example, a reminder shown 30 days ago sets the
                                                    // flag; one shown 10 days ago leaves it false.
                                                    if (lastData.before(new Date(System.currentTimeMillis() - 28L * 24 * 60 * 60 * 1000))) {
                                                        Constants.isNoAdSubscriptNotify = true;
                                                    }
                                                }
                                                // When due, the current time is stored as the last
                                                // reminder date. It updates the newest row, or
                                                // inserts a new Conf when none exists, which
                                                // restarts the 28-day window.
                                                if (Constants.isNoAdSubscriptNotify) {
                                                    if (conf != null) {
                                                        conf.setLastNoAdSubscriptNotifyDate(now);
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setLastNoAdSubscriptNotifyDate(now);
                                                        confDao.insert(conf);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {

                                        }

                                        if (Constants.isNoAdSubscriptNotify && fragment == null && !detailActivityReturn) {
                                        }

                                        // Valid and not auto-renewing: the toolbar gets the more
                                        // icon, whose menu is built with type 1. Renew and the
                                        // auto-renew wrapper both get wrap-content sizes.
                                        toolbarHelper.setMiddleTitle(NoAdActivity.this, toolbar, "无广告VIP", false, R.drawable.ic_left, -1, -1, R.drawable.ic_more);
                                        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                        toolbarHelper.rightBtnView2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                topRightMenuFun(1);
                                            }
                                        });

                                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        btnRenew.setLayoutParams(params2);
                                        btnRenew.setVisibility(View.VISIBLE);

                                        params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        autoRenewWrapper.setLayoutParams(params2);
                                        autoRenewWrapper.setVisibility(View.VISIBLE);

                                        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        llBtn.setLayoutParams(params3);
                                    } else { //自动续费
                                        // Auto-renewing: if a notify dialog is still held, it is
                                        // dismissed, the field is cleared and a success toast is
                                        // shown. The dialog opened from this screen is resolved by
                                        // the next fetch that sees the subscription.
                                        if (fragment != null) {
                                            fragment.dismiss();
                                            fragment = null;
                                            Toast.makeText(NoAdActivity.this, "开通成功", Toast.LENGTH_SHORT).show();
                                        }

                                        toolbarHelper.setMiddleTitle(NoAdActivity.this, toolbar, "无广告VIP", false, R.drawable.ic_left, -1, -1, R.drawable.ic_more);
                                        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                        toolbarHelper.rightBtnView2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                topRightMenuFun(0);
                                            }
                                        });

                                        // Both renewal controls are collapsed to zero width and
                                        // hidden.
                                        btnRenew.getLayoutParams().width = 0;
                                        btnRenew.setVisibility(View.INVISIBLE);
                                        autoRenewWrapper.getLayoutParams().width = 0;
                                        autoRenewWrapper.setVisibility(View.INVISIBLE);

                                        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        llBtn.setLayoutParams(params3);
                                    }
                                }

                                // Runs after every success branch. A permanent membership hides
                                // renew, and the auto-renew wrapper ends GONE whatever size and
                                // visibility the branch gave it.
                                if (endDate.equals("永久")) {
                                    btnRenew.setVisibility(View.GONE);
                                }
                                autoRenewWrapper.setVisibility(View.GONE);
                            }
                        });

                    } else if (resp.getString("errCode").equals("" + (Constants.apiVer + 10701))) {

                        // Same apiVer-based error code as in the reload handler: the member panel
                        // is collapsed and the open-membership panel is shown.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llNoAd.getLayoutParams();
                                params.height = 0;
                                llNoAd.setVisibility(View.INVISIBLE);
                                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                llOpenWrapper.setLayoutParams(params);
                                llOpenWrapper.setVisibility(View.VISIBLE);


                            }
                        });
                    } else {
                        // Unrecognised error codes reopen the retry panel and toast errDesc.
                        // Because this runnable is posted after the collapse above, the panel ends
                        // up visible.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                llReload.setLayoutParams(params);
                                llReload.setVisibility(View.VISIBLE);
                                Toast.makeText(NoAdActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                } else {
                    // A null response string: no collapse was posted, so the retry panel is shown
                    // with a network-error toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            llReload.setLayoutParams(params);
                            llReload.setVisibility(View.VISIBLE);
                            Toast.makeText(NoAdActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Popup for the toolbar's more icon; a new instance is built on each tap.
     */
    private TopRightMenu mTopRightMenu;

    /**
     * Builds and shows the dropdown under the toolbar's right icon. Height follows the item count
     * as 10 + 45 dp per row, so the single row here gives 55 dp. The width is 200 dp, and the
     * popup is shifted 176 dp to the left of the icon with a vertical offset of 10.
     */
    private void topRightMenuFun(int type) {
        mTopRightMenu = new TopRightMenu(this);
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_info_grey, "自动续费状态"));

        int rows = menuItems.size();

        mTopRightMenu.setHeight(DisplayUtil.dip2px(NoAdActivity.this, 10 + 45 * rows))
                .setWidth(DisplayUtil.dip2px(NoAdActivity.this, 200))
                .showIcon(true)     //显示菜单图标
                .dimBackground(true)        //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //设置动画
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {

                        if (position == 0) {
                            // Position 0 opens the auto-renew status screen for a result under
                            // CODE_DETAIL, which onActivityResult then reads.
                            Intent intent = new Intent(NoAdActivity.this, NoAdSubscriptDetailActivity_.class);
                            intent.putExtra("teamId", teamId);
                            startActivityForResult(intent, CODE_DETAIL);
                        } else if (position == 1) {
                            fragment = new NoAdSubscriptNotifyFragment();
                            fragment.show(getSupportFragmentManager());
                        }

                    }
                })
                .showAsDropDown(toolbarHelper.rightBtnView2, -DisplayUtil.dip2px(NoAdActivity.this, 176), 10); //设置弹窗位置
    }

    /**
     * Unregisters the receiver and nulls the field, so the null checks here and in init never
     * unregister it twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Set when the detail screen returns. It is only ever assigned true in this class, so it stays
     * true for the rest of this activity instance.
     */
    private boolean detailActivityReturn = false;

    /**
     * Only CODE_DETAIL results are handled. An open=1 extra in the returned data opens the notify
     * dialog and stores it in the shared field; a missing extra reads as 0, and null data is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CODE_DETAIL) {
            detailActivityReturn = true;

            if (data != null) {
                int open = data.getIntExtra("open", 0);
                if (open == 1) {
                    fragment = new NoAdSubscriptNotifyFragment();
                    fragment.show(getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * Override of the BaseActivity broadcast hook. Only the signing action registered in init
     * starts aliSign.
     */
    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);

        if (intent.getAction().equals("com.quatevel.projphoto.NoAdAliSignBroadcast")) {
            aliSign();
        }
    }

    /**
     * Posts a JSON body with tradeType APP to the sign-preparation endpoint on a worker thread. On
     * errCode "1" it turns the returned dataSource string into an intent and starts it; the other
     * outcomes end in a toast.
     */
    private void aliSign() {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("tradeType", "APP");
                // A null return from post is handled below as a network failure.
                String s = HttpUtils.post(Constants.CLOUD_API_URL + "safe/noAdAliPrepareSign", jsonObject.toJSONString());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });

                if (s != null) {
                    try {
                        final JSONObject resp = JSON.parseObject(s);
                        if (resp != null) {
                            if (resp.getString("errCode").equals("1")) {
                                // parseUri reads an intent-scheme URI. BROWSABLE is added and the
                                // explicit component is cleared, so resolution depends on the
                                // action, data and categories instead of a class named in the URI.
                                // A malformed URI throws URISyntaxException, which the catch below
                                // reports as a system error.
                                Intent intent = Intent.parseUri(resp.getString("dataSource"), Intent.URI_INTENT_SCHEME);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                startActivity(intent);
                            } else {
                                // A non-"1" errCode shows the server's errDesc text; no retry
                                // panel is involved here.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(NoAdActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } else {
                            // A null parse result shows the generic system-error toast.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    Toast.makeText(NoAdActivity.this, "系统错误", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Parse failures, a missing errCode and a bad URI all land here and show
                        // the same system-error toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                Toast.makeText(NoAdActivity.this, "系统错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    // No response string at all gives the network-error toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            Toast.makeText(NoAdActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
