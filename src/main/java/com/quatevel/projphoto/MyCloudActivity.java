/*
 * Shows the cloud-storage membership screen for one team. onCreate looks up the team row named by
 * the launching intent, and init wires the toolbar, navigation buttons and help links once the
 * views are bound. Each onResume, and each click on the reload button, starts worker threads that
 * fetch the team's cloud photo count and membership record over HTTP, counts local photos in the
 * database, and posts every view update back through runOnUiThread. A successful membership
 * response fills the detail panel, clears the VIP notify setting, and writes validity and
 * quota-full flags back to the team row. Upload and download broadcasts, received only between
 * onResume and onPause, refresh the cloud figures or the local count.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import org.androidannotations.annotations.EActivity;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@EActivity(R.layout.activity_my_cloud)
public class MyCloudActivity extends BaseActivity {
    @ViewById
    Toolbar toolbar;

    /**
     * Its click hands the renew screen the product fields captured from the last successful
     * membership response.
     */
    @ViewById(R.id.renew)
    Button btnRenew;
    @ViewById(R.id.upgrade)
    Button btnUpgrade;
    /**
     * Wrapper around the open-membership entry; it is collapsed to zero height whenever membership
     * data loads, and restored to wrap-content when the alternate membership error code arrives.
     */
    @ViewById
    LinearLayout llOpenWrapper;
    /**
     * Panel holding the membership details; it is given fresh wrap-content params on success and
     * has its height set to 0 on the alternate error code, so the two panels take turns occupying
     * the space.
     */
    @ViewById
    LinearLayout llCloud;
    /**
     * Retry panel that is expanded on a failed or unsuccessful membership request; onResume
     * collapses it as soon as any response text comes back.
     */
    @ViewById
    LinearLayout llReload;
    @ViewById
    LinearLayout llOpen;
    /**
     * Loading indicator made visible before the membership request and hidden by the membership
     * thread once that request returns, whatever the outcome.
     */
    @ViewById(R.id.loading_ll)
    LinearLayout llLoading;
    @ViewById(R.id.click_me)
    TextView tvClickMe;
    @ViewById(R.id.vip_name)
    TextView tvVipName;
    @ViewById(R.id.vip_valid)
    TextView tvVipValid;
    @ViewById(R.id.space_total)
    TextView tvTotalSpace;
    @ViewById(R.id.space_rest)
    TextView tvSpaceRest;
    @ViewById(R.id.space_used)
    TextView tvSpaceUsed;
    @ViewById(R.id.expired_txt)
    TextView tvExpired;
    @ViewById(R.id.cloud_photo_cnt)
    TextView tvCloudPhotoCnt;
    @ViewById(R.id.local_photo_cnt)
    TextView tvLocalPhotoCnt;
    /**
     * Made visible only when the used space is strictly larger than the membership's space size.
     */
    @ViewById(R.id.full_txt)
    TextView tvFull;
    @ViewById(R.id.max_user_num)
    TextView tvMaxUserNum;
    /**
     * Displays the product's modifyMarkPoint value followed by the per-month unit text.
     */
    @ViewById(R.id.point)
    TextView tvModifyMarkPoint;
    @ViewById
    TextView cloudHelp;
    @ViewById
    TextView cloudHelp2;
    @ViewById(R.id.my_order)
    Button btnMyOrder;
    @ViewById(R.id.reload)
    Button btnReload;

    /**
     * The product fields come from membership.product, except the user limit, which comes from
     * membership.maxUserNum. All are kept as raw strings for the renew screen's extras. They stay
     * null until the first successful load by onResume or the reload button, and the
     * broadcast-driven refresh does not update them.
     */
    private String parentId;
    private String parentName;
    private String parentSize;
    private String parentMaxUserNum;
    private String modifyMarkPoint;

    /**
     * Taken from the launching intent and forwarded unchanged to the renew, upgrade and open
     * screens.
     */
    private String teamId;
    private String teamName;
    /**
     * Row found in onCreate; its uuid keys every cloud request, and its isVipValid and isVipFull
     * flags are written back after each successful membership load. It stays null when the intent
     * has no teamId or no matching row exists.
     */
    private Team team;

    /**
     * Both counts are assigned on worker threads (or on the caller's thread) and read by the UI
     * runnable posted right after the assignment; they start at 0, and that is what shows until a
     * query succeeds.
     */
    int localPhotoCnt = 0;
    int cloudPhotoCnt = 0;

    List<RadioButton> btnArr = new ArrayList<RadioButton>();
    List<RadioButton> btnArr2 = new ArrayList<RadioButton>();
    /**
     * Created anew in each onResume and unregistered in onPause, so at most one registration is
     * live at a time.
     */
    private MyRecceiver receiver;

    /**
     * Runs before the layout is bound, so it only reads intent extras and the database; views are
     * first usable in init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            teamId = intent.getStringExtra("teamId");
            teamName = intent.getStringExtra("teamName");

            // 确认当前team是否存在
            if (teamId != null) {
                // teamId must be the decimal text of a long, because Long.parseLong throws
                // NumberFormatException on anything else.
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                List<Team> teamArr = teamDao.findById(Long.parseLong(teamId));

                // If several rows match, the first one returned by findById is kept; an empty or
                // null result leaves team null.
                if (teamArr != null && teamArr.size() > 0) {
                    team = teamArr.get(0);
                }
            }
        }
    }

    private Date lastRefresh = null;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @AfterViews
    void init() {
        // 处理toolbar
        toolbarHelper.setMiddleTitle(this, toolbar, "我的云盘", false, R.drawable.ic_left, "我的订单");
        // The helper exposes the left icon and right text views it builds, so their listeners are
        // attached here after setMiddleTitle has created them.
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right toolbar text, the my-order button and the my_order menu item all open the same
        // order list screen.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCloudActivity.this, MyCloudOrderActivity_.class);
                startActivity(intent);
            }
        });

        // Extras come from the product fields saved by the last full membership load; before one
        // has succeeded, the parent, name, size, num and point extras are all null.
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCloudActivity.this, VipProductDetailActivity_.class);
                intent.putExtra("parent_id", parentId);
                intent.putExtra("name", parentName);
                intent.putExtra("size", parentSize);
                intent.putExtra("num", parentMaxUserNum);
                intent.putExtra("point", modifyMarkPoint);
                intent.putExtra("teamId", teamId);
                intent.putExtra("teamName", teamName);
                startActivity(intent);
            }
        });

        // The upgrade and open screens receive only the team identity, not product details.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCloudActivity.this, VipProductListActivity_.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("teamName", teamName);
                startActivity(intent);
            }
        });

        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCloudActivity.this, OpenVipActivity_.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("teamName", teamName);
                startActivity(intent);
            }
        });

        btnMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCloudActivity.this, MyCloudOrderActivity_.class);
                startActivity(intent);
            }
        });

        // The handler repeats the onResume loading sequence. The cloud count and the membership
        // record are fetched on two separate threads. The local count is read synchronously on the
        // main thread between the two thread starts.
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the membership thread hides the indicator again; the cloud count thread
                // never touches it.
                llLoading.setVisibility(View.VISIBLE);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // dataSource is expected to be the count as integer text. A null response
                        // or an errCode other than "1" leaves the displayed cloud count unchanged.
                        String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/photoCnt?uuid=" + team.getUuid());
                        if (res != null) {
                            JSONObject rtn = JSON.parseObject(res);
                            if (rtn.getString("errCode").equals("1")) {
                                cloudPhotoCnt = Integer.parseInt(rtn.getString("dataSource"));

                                // TextViews may only be changed on the main thread, so the parsed
                                // count is handed back through runOnUiThread.
                                MyCloudActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvCloudPhotoCnt.setText(cloudPhotoCnt + "");
                                    }
                                });
                            }
                        }
                    }
                }).start();

                try {
                    // Any exception from the query is swallowed. A null or empty list keeps
                    // whatever local count was last set, for example 0 before any query has
                    // succeeded.
                    List<Photo> photoArr = DbUtils.getDbV2(getApplicationContext()).photoDao().findByUserIdAndFileNameNotEmptyAndIsDelete(Constants.userId, 0);
                    if (photoArr != null && photoArr.size() > 0) {
                        localPhotoCnt = photoArr.size();
                    }
                } catch (Exception e) {
                }

                tvLocalPhotoCnt.setText(localPhotoCnt + "");

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Membership request; its outcome selects one of four UI states: the
                        // detail panel, the open wrapper, the retry panel with the server's
                        // errDesc, or the retry panel with a network error toast.
                        String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/membership?uuid=" + team.getUuid());

                        // The indicator is hidden before the response is inspected, so it
                        // disappears for success, error codes and a null response alike.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                            }
                        });

                        if (res != null) {
                            JSONObject rtn = JSON.parseObject(res);
                            // On success the newest configuration row gets vipNotify set to 0, or
                            // a new row holding only that value is inserted when the table is
                            // empty; database errors here are ignored and do not stop the UI
                            // update.
                            if (rtn.getString("errCode").equals("1")) {
                                try {
                                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                    // Rows come back ordered by descending id, so index 0 is the
                                    // most recently inserted row.
                                    List<Conf> confArr = confDao.findAllOrderByIdDesc();

                                    if (confArr != null && confArr.size() > 0) {
                                        Conf conf = confArr.get(0);
                                        conf.setVipNotify(0);
                                        confDao.update(conf);
                                    } else {
                                        Conf conf = new Conf();
                                        conf.setVipNotify(0);
                                        confDao.insert(conf);
                                    }
                                } catch (Exception e) {
                                }

                                // All detail parsing and the team row writes happen inside this UI
                                // runnable, so rtn is read on the main thread after the worker has
                                // finished with it.
                                MyCloudActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();

                                        // INVISIBLE still reserves layout space, so the existing
                                        // params get height 0 and zero margins to collapse the
                                        // wrapper completely.
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOpenWrapper.getLayoutParams();
                                        layoutParams.height = 0;
                                        layoutParams.setMargins(0, 0, 0, 0); // 清除margin
                                        llOpenWrapper.setVisibility(View.INVISIBLE);

                                        // Fresh wrap-content params are needed because the
                                        // alternate error branch sets this panel's own params to
                                        // height 0.
                                        llCloud.setLayoutParams(
                                                new LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                )
                                        );
                                        llCloud.setVisibility(View.VISIBLE);

                                        // Response layout relied on: dataSource.membership with
                                        // name, startDate, endDate, spaceSize, maxUserNum and a
                                        // product object, plus dataSource.usedTotalSize and
                                        // dataSource.isExpired.
                                        JSONObject dataSource = rtn.getJSONObject("dataSource");
                                        JSONObject membership = dataSource.getJSONObject("membership");
                                        String vipName = membership.getString("name");
                                        String vipStartdate = membership.getString("startDate");
                                        String vipEnddate = membership.getString("endDate");
                                        String vipSpaceSize = membership.getString("spaceSize");
                                        parentMaxUserNum = membership.getString("maxUserNum");
                                        JSONObject product = membership.getJSONObject("product");
                                        parentId = product.getString("id");
                                        parentName = product.getString("name");
                                        parentSize = product.getString("spaceSize");
                                        modifyMarkPoint = product.getString("modifyMarkPoint");

                                        tvVipName.setText(vipName);
                                        tvVipValid.setText("有效期 " + vipStartdate + " 至 " + vipEnddate);
                                        tvTotalSpace.setText(vipSpaceSize);
                                        tvMaxUserNum.setText(parentMaxUserNum + "人");
                                        tvModifyMarkPoint.setText(modifyMarkPoint + "点/月");

                                        // usedTotalSize is divided by 1000 three times and shown
                                        // with three decimals; for example, 2500000000 becomes
                                        // 2.500.
                                        String usedTotalSize = dataSource.getString("usedTotalSize");
                                        String usedSpaceText;
                                        if (usedTotalSize != null) {
                                            usedSpaceText = String.format("%.3f", Double.parseDouble(usedTotalSize) / 1000 / 1000 / 1000);
                                        } else {
                                            // With no usedTotalSize in the response, the used
                                            // space counts as zero.
                                            usedSpaceText = "0.000";
                                        }
                                        tvSpaceUsed.setText(usedSpaceText);

                                        // The remaining space is the space size minus the rounded
                                        // used text. For example, 10 minus 2.500 gives 7.500. The
                                        // value goes negative when usage exceeds the quota: 10
                                        // minus 12.345 gives -2.345.
                                        double restDouble = Double.parseDouble(vipSpaceSize) - Double.parseDouble(usedSpaceText);
                                        String spaceRest = String.format("%.3f", restDouble);
                                        tvSpaceRest.setText(spaceRest);

                                        // isExpired equal to 1 stores isVipValid 0 on the team
                                        // row; any other value stores 1. Either way the row is
                                        // written, so the flag always reflects the latest
                                        // response.
                                        int isExpired = dataSource.getInteger("isExpired");
                                        if (isExpired == 1) {
                                            tvExpired.setVisibility(View.VISIBLE);
                                            team.setIsVipValid(0);
                                            teamDao.updateTeams(team);
                                        } else {
                                            tvExpired.setVisibility(View.INVISIBLE);
                                            team.setIsVipValid(1);
                                            teamDao.updateTeams(team);
                                        }

                                        // usedSpaceText与vipSpaceSize单位相同
                                        double usedDouble = 0.0;
                                        if (usedSpaceText != null) {
                                            usedDouble = Double.parseDouble(usedSpaceText);
                                        }
                                        // The comparison is strict, so usage of exactly the space
                                        // size, for example 10.000 against 10, leaves isVipFull at
                                        // 0 and the full label hidden.
                                        if (usedDouble > Double.parseDouble(vipSpaceSize)) {
                                            tvFull.setVisibility(View.VISIBLE);
                                            team.setIsVipFull(1);
                                            teamDao.updateTeams(team);
                                        } else {
                                            tvFull.setVisibility(View.INVISIBLE);
                                            team.setIsVipFull(0);
                                            teamDao.updateTeams(team);
                                        }
                                    }
                                });
                            } else if (rtn.getString("errCode").equals((Constants.apiVer + 10601) + "")) {
                                MyCloudActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llCloud.getLayoutParams();
                                        layoutParams.height = 0;
                                        llCloud.setVisibility(View.INVISIBLE);

                                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        );
                                        llOpenWrapper.setLayoutParams(layoutParams2);
                                        llOpenWrapper.setVisibility(View.VISIBLE);
                                    }
                                });
                            } else {
                                // Any other errCode expands the retry panel and shows the server's
                                // errDesc text as a short toast.
                                MyCloudActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        );
                                        llReload.setLayoutParams(layoutParams);
                                        llReload.setVisibility(View.VISIBLE);

                                        Toast.makeText(MyCloudActivity.this, rtn.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } else {
                            // A null response from HttpUtils.get is treated as a connection
                            // failure: retry panel plus a network error toast.
                            MyCloudActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    );
                                    llReload.setLayoutParams(layoutParams);
                                    llReload.setVisibility(View.VISIBLE);

                                    Toast.makeText(MyCloudActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();
            }
        });

        // Makes sure at least one configuration row exists after init; when the table is empty, a
        // row with both upload and download network settings at 0 is inserted. Failures are
        // ignored.
        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confArr = confDao.findAllOrderByIdDesc();
            if (confArr != null && confArr.size() > 0) {
                Conf conf = confArr.get(0);

                int uploadNetwork = conf.getUploadNetwork();
                int downloadNetwork = conf.getDownloadNetwork();
            } else {
                int uploadNetwork = 0;
                int downloadNetwork = 0;

                Conf conf = new Conf();
                conf.setUploadNetwork(uploadNetwork);
                conf.setDownloadNetwork(downloadNetwork);
                confDao.insert(conf);
            }
        } catch (Exception e) {
        }

        // setFlags replaces the paint's existing flags with the underline flag, which is why
        // anti-aliasing is turned back on right after.
        tvClickMe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvClickMe.getPaint().setAntiAlias(true);

        cloudHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cloudHelp.getPaint().setAntiAlias(true);
        // Both help links open the same web content screen with the same title and address.
        cloudHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCloudActivity.this, WebContentActivity_.class);
                intent.putExtra("title", "云盘介绍");
                intent.putExtra("url", "https://cloud.example/cloud_help/index.html");
                startActivity(intent);
            }
        });

        cloudHelp2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cloudHelp2.getPaint().setAntiAlias(true);
        cloudHelp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCloudActivity.this, WebContentActivity_.class);
                intent.putExtra("title", "云盘介绍");
                intent.putExtra("url", "https://cloud.example/cloud_help/index.html");
                startActivity(intent);
            }
        });

    }

    /**
     * Handles the up arrow and the my_order item. For my_order it starts the order screen but
     * returns false, so the selection is reported as not consumed. Other items fall through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.my_order) {
            startActivity(new Intent(this, MyCloudOrderActivity_.class));
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads every figure each time the screen returns to the foreground. It starts three
     * threads, for the cloud count, the local count and the membership record. It then registers
     * for upload and download broadcasts until the matching onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();

        llLoading.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // This count comes from the team-scoped endpoint, the same one the upload
                // broadcast uses; the reload button queries a different path.
                String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/team/photoCnt?uuid=" + team.getUuid());

                if (res != null) {
                    JSONObject rtn = JSON.parseObject(res);
                    if (rtn.getString("errCode").equals("1")) {
                        cloudPhotoCnt = Integer.parseInt(rtn.getString("dataSource"));

                        MyCloudActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvCloudPhotoCnt.setText(cloudPhotoCnt + "");
                            }
                        });
                    }
                }
            }
        }).start();

        // Unlike the reload handler, the local count is read here on a worker thread with a count
        // query instead of loading the photo list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                // The count query returns the number directly, so an empty result shows 0 rather
                // than keeping an earlier value.
                localPhotoCnt = photoDao.findCntByUserIdAndFileNameNotEmptyAndIsDelete(Constants.userId, 0);

                MyCloudActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvLocalPhotoCnt.setText(localPhotoCnt + "");
                    }
                });
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/membership?uuid=" + team.getUuid());

                MyCloudActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });

                // Any non-null response collapses the retry panel before parsing; if an error
                // branch follows, it expands the panel again with fresh params.
                if (res != null) {
                    MyCloudActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llReload.getLayoutParams();
                            layoutParams.height = 0;
                            layoutParams.setMargins(0, 0, 0, 0); // 清除margin
                            llReload.setVisibility(View.INVISIBLE);
                        }
                    });

                    JSONObject rtn = JSON.parseObject(res);
                    if (rtn.getString("errCode").equals("1")) {
                        try {
                            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                            List<Conf> confArr = confDao.findAllOrderByIdDesc();

                            if (confArr != null && confArr.size() > 0) {
                                Conf conf = confArr.get(0);
                                conf.setVipNotify(0);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setVipNotify(0);
                                confDao.insert(conf);
                            }
                        } catch (Exception e) {
                            // Configuration write failures are printed to standard output here,
                            // while the reload handler drops them silently.
                            System.out.println(e.toString());
                        }

                        // Same panel swap, parsing and team flag writes as the reload handler's
                        // success branch; the displayed values and the saved product fields are
                        // refreshed together.
                        MyCloudActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();

                                // 隐藏“开通”按钮
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOpenWrapper.getLayoutParams();
                                layoutParams.height = 0;
                                layoutParams.setMargins(0, 0, 0, 0); // 清除margin
                                llOpenWrapper.setVisibility(View.INVISIBLE);

                                // 显示
                                llCloud.setLayoutParams(
                                        new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                );
                                llCloud.setVisibility(View.VISIBLE);

                                JSONObject dataSource = rtn.getJSONObject("dataSource");
                                JSONObject membership = dataSource.getJSONObject("membership");
                                String vipName = membership.getString("name");
                                String vipStartdate = membership.getString("startDate");
                                String vipEnddate = membership.getString("endDate");
                                String vipSpaceSize = membership.getString("spaceSize");
                                parentMaxUserNum = membership.getString("maxUserNum");
                                JSONObject product = membership.getJSONObject("product");
                                parentId = product.getString("id");
                                parentName = product.getString("name");
                                parentSize = product.getString("spaceSize");
                                modifyMarkPoint = product.getString("modifyMarkPoint");

                                tvVipName.setText(vipName);
                                tvVipValid.setText("有效期 " + vipStartdate + " 至 " + vipEnddate);
                                tvMaxUserNum.setText(parentMaxUserNum + "人");
                                tvModifyMarkPoint.setText(modifyMarkPoint + "点/月");
                                tvTotalSpace.setText(vipSpaceSize);

                                String usedTotalSize = dataSource.getString("usedTotalSize");
                                String usedSpaceText;
                                if (usedTotalSize != null) {
                                    usedSpaceText = String.format("%.3f", Double.parseDouble(usedTotalSize) / 1000 / 1000 / 1000);
                                } else {
                                    usedSpaceText = "0.000";
                                }
                                tvSpaceUsed.setText(usedSpaceText);

                                // The subtraction works in the same units as the space size; for
                                // example, a space size of 5 with 5.250 used shows -0.250
                                // remaining.
                                double restDouble = Double.parseDouble(vipSpaceSize) - Double.parseDouble(usedSpaceText);
                                String spaceRest = String.format("%.3f", restDouble);
                                tvSpaceRest.setText(spaceRest);

                                int isExpired = dataSource.getInteger("isExpired");
                                if (isExpired == 1) {
                                    tvExpired.setVisibility(View.VISIBLE);
                                    team.setIsVipValid(0);
                                    teamDao.updateTeams(team);
                                } else {
                                    tvExpired.setVisibility(View.INVISIBLE);
                                    team.setIsVipValid(1);
                                    teamDao.updateTeams(team);
                                }

                                // usedSpaceText与vipSpaceSize单位相同
                                double usedDouble = 0.0;
                                if (usedSpaceText != null) {
                                    usedDouble = Double.parseDouble(usedSpaceText);
                                }
                                // The full flag is recomputed and written on every successful
                                // load, so freeing space resets isVipFull to 0 on the next resume.
                                if (usedDouble > Double.parseDouble(vipSpaceSize)) {
                                    tvFull.setVisibility(View.VISIBLE);
                                    team.setIsVipFull(1);
                                    teamDao.updateTeams(team);
                                } else {
                                    tvFull.setVisibility(View.INVISIBLE);
                                    team.setIsVipFull(0);
                                    teamDao.updateTeams(team);
                                }
                            }
                        });
                    } else if (rtn.getString("errCode").equals((Constants.apiVer + 10601) + "")) {
                        // Same reversal as the reload handler: the detail panel height goes to 0
                        // and the open wrapper regains wrap-content params.
                        MyCloudActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llCloud.getLayoutParams();
                                layoutParams.height = 0;
                                llCloud.setVisibility(View.INVISIBLE);

                                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                llOpenWrapper.setLayoutParams(layoutParams2);
                                llOpenWrapper.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        // Retry panel plus the server's errDesc, matching the reload handler's
                        // fallback branch.
                        MyCloudActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                llReload.setLayoutParams(layoutParams);
                                llReload.setVisibility(View.VISIBLE);

                                Toast.makeText(MyCloudActivity.this, rtn.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    MyCloudActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            llReload.setLayoutParams(layoutParams);
                            llReload.setVisibility(View.VISIBLE);

                            Toast.makeText(MyCloudActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

        // Only these two actions reach the receiver; receiveBroadbast tells them apart by action
        // string.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quatevel.projphoto.UploadBroadcast");
        filter.addAction("com.quatevel.projphoto.DownloadBroadcast");

        // The receiver is constructed with this activity and registered only while the screen is
        // in the foreground.
        this.receiver = new MyRecceiver(this);
        this.registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the registration in onResume; without it, each resume would add another
        // registration of a new receiver.
        this.unregisterReceiver(receiver);
    }

    /**
     * Refreshes counts after transfer broadcasts. The download action recounts local photos in
     * place. Any other action restarts the cloud count and membership requests on worker threads.
     */
    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);

        // The lock covers only this method body; the threads it starts run outside the lock and
        // are not serialized with each other.
        synchronized (this) {
            lastRefresh = new Date();

            // 上传后，更新云端存储量，即照片存储量
            // 下载后，更新本地存储量，即本地照片数
            String action = intent.getAction();
            // Same list query as the reload handler: exceptions are ignored, and a null or empty
            // result keeps the last count.
            if (action.equals("com.quatevel.projphoto.DownloadBroadcast")) {
                try {
                    List<Photo> photoArr = DbUtils.getDbV2(getApplicationContext()).photoDao().findByUserIdAndFileNameNotEmptyAndIsDelete(Constants.userId, 0);
                    if (photoArr != null && photoArr.size() > 0) {
                        localPhotoCnt = photoArr.size();
                    }
                } catch (Exception e) {
                }

                tvLocalPhotoCnt.setText(localPhotoCnt + "");
            } else {
                // The cloud count uses the team-scoped endpoint, as onResume does.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/team/photoCnt?uuid=" + team.getUuid());
                        if (res != null) {
                            JSONObject rtn = JSON.parseObject(res);
                            if (rtn.getString("errCode").equals("1")) {
                                cloudPhotoCnt = Integer.parseInt(rtn.getString("dataSource"));

                                MyCloudActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvCloudPhotoCnt.setText(cloudPhotoCnt + "");
                                    }
                                });
                            }
                        }
                    }
                }).start();

                // A lighter membership refresh. Only errCode "1" is handled, and other responses
                // leave the screen unchanged. The loading indicator and retry panel are not
                // touched.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/membership?uuid=" + team.getUuid());
                        if (res != null) {
                            JSONObject rtn = JSON.parseObject(res);
                            if (rtn.getString("errCode").equals("1")) {
                                // The display fields and team flags are updated, but the saved
                                // product fields, the user limit and the mark point are left as
                                // they were, so the renew screen keeps the values from the last
                                // full load.
                                MyCloudActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();

                                        // 隐藏“开通”按钮
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOpenWrapper.getLayoutParams();
                                        layoutParams.height = 0;
                                        layoutParams.setMargins(0, 0, 0, 0); // 清除margin
                                        llOpenWrapper.setVisibility(View.INVISIBLE);

                                        // 显示
                                        llCloud.setLayoutParams(
                                                new LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                )
                                        );
                                        llCloud.setVisibility(View.VISIBLE);

                                        JSONObject dataSource = rtn.getJSONObject("dataSource");
                                        JSONObject membership = dataSource.getJSONObject("membership");
                                        String vipName = membership.getString("name");
                                        String vipStartdate = membership.getString("startDate");
                                        String vipEnddate = membership.getString("endDate");
                                        String vipSpaceSize = membership.getString("spaceSize");

                                        tvVipName.setText(vipName);
                                        tvVipValid.setText("有效期 " + vipStartdate + " 至 " + vipEnddate);
                                        tvTotalSpace.setText(vipSpaceSize);

                                        String usedTotalSize = dataSource.getString("usedTotalSize");
                                        String usedSpaceText;
                                        if (usedTotalSize != null) {
                                            usedSpaceText = String.format("%.3f", Double.parseDouble(usedTotalSize) / 1000 / 1000 / 1000);
                                        } else {
                                            usedSpaceText = "0.000";
                                        }
                                        tvSpaceUsed.setText(usedSpaceText);

                                        // Remaining space follows the same rule as in onResume:
                                        // space size minus the rounded used text, negative once
                                        // usage exceeds the quota.
                                        double restDouble = Double.parseDouble(vipSpaceSize) - Double.parseDouble(usedSpaceText);
                                        String spaceRest = String.format("%.3f", restDouble);
                                        tvSpaceRest.setText(spaceRest);

                                        int isExpired = dataSource.getInteger("isExpired");
                                        if (isExpired == 1) {
                                            tvExpired.setVisibility(View.VISIBLE);
                                            team.setIsVipValid(0);
                                            teamDao.updateTeams(team);
                                        } else {
                                            tvExpired.setVisibility(View.INVISIBLE);
                                            team.setIsVipValid(1);
                                            teamDao.updateTeams(team);
                                        }

                                        // usedSpaceText与vipSpaceSize单位相同
                                        double usedDouble = 0.0;
                                        if (usedSpaceText != null) {
                                            usedDouble = Double.parseDouble(usedSpaceText);
                                        }
                                        // Strict comparison again: the team is marked full only
                                        // when usage is above the space size, never when it is
                                        // equal.
                                        if (usedDouble > Double.parseDouble(vipSpaceSize)) {
                                            tvFull.setVisibility(View.VISIBLE);
                                            team.setIsVipFull(1);
                                            teamDao.updateTeams(team);
                                        } else {
                                            tvFull.setVisibility(View.INVISIBLE);
                                            team.setIsVipFull(0);
                                            teamDao.updateTeams(team);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }).start();
            }
        }
    }

}
