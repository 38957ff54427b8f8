/*
 * Lists the members of one team and sends membership changes for that team to a cloud API.
 * onCreate reads the team uuid and a singleTeam flag from the launching intent, and init, which
 * runs once views are bound, wires up the toolbar, an optional management menu, the member list,
 * batch selection, the add-member button and a delayed login check. onResume calls loadData, which
 * fetches members on a background thread, refills the shared userArr in place and notifies the
 * adapter on the UI thread. batchRemoveUser and the public per-member actions each send one POST
 * on a new thread, hide the loading overlay through runOnUiThread and show a toast. Most of them
 * then call loadData, but quitUser closes the screen when it succeeds.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.TeamMemberAdapter;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EActivity(R.layout.team_member_layout)
public class TeamMemberActivity extends BaseActivity {

    @ViewById(R.id.my_toolbar)
    Toolbar toolbar;

    /**
     * Loading overlay. Every network method shows it on the calling thread before it starts its
     * worker, and hides it later through runOnUiThread.
     */
    @ViewById(R.id.ll_loading)
    LinearLayout llLoading;

    @ViewById(R.id.fab)
    FloatingActionButton fab;

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    /**
     * Select-all box. Toggling it writes the same choose flag into every loaded member row.
     */
    @ViewById(R.id.cb_batch)
    CheckBox batchCheckBox;

    /**
     * Collects the members whose choose flag is 1 and, after a confirmation dialog, removes them
     * in one request.
     */
    @ViewById(R.id.btn_batch)
    Button batchBtn;

    /**
     * setMiddleTitle fills in leftBtnView and rightBtnView2 on this helper. The click listeners in
     * init read those views, so they must be set after the title call.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Member rows as JSON objects with keys name, code, headImgUrl, userUuid, type and noAd, plus
     * choose once it has been set by the check box. This same instance is handed to
     * TeamMemberAdapter's constructor, so loadData clears and refills it instead of assigning a
     * new list.
     */
    private ArrayList<JSONObject> userArr;
    private TeamMemberAdapter teamMemberAdapter;
    /**
     * Team id taken from the intent extra, and null if the extra is missing. It is sent in every
     * request body and query, and passed on to the QR code screen.
     */
    private String teamUuid;
    /**
     * Set of user uuids already added during the current loadData pass, used to drop repeated
     * users from the response. The value stored is always "1", and only the keys matter.
     */
    private Map<String, String> userMap = new HashMap<>();
    /**
     * Stays 0 when the extra is absent. Only the value 0 shows the more button and its team menu.
     */
    int singleTeam = 0;
    /**
     * A new menu is built on every tap of the more button, so no state carries over between
     * openings.
     */
    private TopRightMenu mTopRightMenu;
    /**
     * Request code for the login screen. onActivityResult only calls super, so the list is
     * refreshed by onResume after returning.
     */
    private final int CODE_LOGIN = 100;
    private boolean firstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read here so that init, which runs later, can branch on singleTeam and
        // use teamUuid.
        Intent intent = getIntent();
        if (intent != null) {
            this.teamUuid = intent.getStringExtra("teamUuid");
            singleTeam = intent.getIntExtra("singleTeam", 0);
        }
    }

    @AfterViews
    void init() {
        // The title is set first without a right icon. For singleTeam 0 it is set again with
        // ic_more in the last slot, and rightBtnView2 is only touched under that same condition.
        toolbarHelper.setMiddleTitle(this, toolbar, "团队成员", false, R.drawable.ic_left);
        //如果不是主团队，显示管理按钮
        if (singleTeam == 0) {
            toolbarHelper.setMiddleTitle(this, toolbar, "团队成员", false, R.drawable.ic_left, -1, -1, R.drawable.ic_more);
        }
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {//防止重复点击
                    return;
                }
                finish();
            }
        });
        //如果不是主团队，显示管理按钮
        if (singleTeam == 0) {
            toolbarHelper.rightBtnView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the two-entry menu and sizes it from its contents. The height is 46
                    // dp per item, so two items give 92 dp, which is then converted to px.
                    mTopRightMenu = new TopRightMenu(TeamMemberActivity.this);
                    List<MenuItem> menuItems = new ArrayList<>();
                    menuItems.add(new MenuItem(R.drawable.ic_my_team_black, "我创建的团队"));
                    menuItems.add(new MenuItem(R.drawable.ic_manage_team_black, "我管理的团队"));
                    int menuHeight = menuItems.size();

                    // An unattached TextView at 15 sp is used only to measure the longer label in
                    // px. That width is converted to dp, and 54 dp is added for the icon and
                    // padding. For example, if px2dip returns 90, the menu is 144 dp wide.
                    TextView tempObj = new TextView(TeamMemberActivity.this);
                    tempObj.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 15);
                    TextPaint paint = tempObj.getPaint();
                    int tempWidth = (int) paint.measureText("我创建的团队");
                    int menuWidthDp = DisplayUtil.px2dip(TeamMemberActivity.this, tempWidth);
                    menuWidthDp += 54;

                    // The x offset passed to showAsDropDown is minus (menuWidthDp - 29) dp, which
                    // shifts the popup left from the anchor button. With a 144 dp menu that is
                    // -115 dp. The y offset of 10 is passed without any dp conversion.
                    mTopRightMenu
                            .setHeight(DisplayUtil.dip2px(TeamMemberActivity.this, menuHeight * 46))
                            .setWidth(DisplayUtil.dip2px(TeamMemberActivity.this, menuWidthDp))
                            .showIcon(true)
                            .dimBackground(true)
                            .needAnimationStyle(true)
                            .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                            .addMenuList(menuItems)
                            .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                                @Override
                                public void onMenuItemClick(int position) {
                                    // Position 0 opens the list of teams the user created. Any
                                    // other position opens the list of teams the user manages.
                                    if (position == 0) {
                                        Intent intent = new Intent(TeamMemberActivity.this, MyTeamActivity_.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(TeamMemberActivity.this, MyManageTeamListActivity_.class);
                                        startActivity(intent);
                                    }
                                }
                            })
                            .showAsDropDown(toolbarHelper.rightBtnView2, -DisplayUtil.dip2px(TeamMemberActivity.this, menuWidthDp - 24 - 5), 10);
                }
            });
        }
        // userArr starts empty and is filled only by loadData. The grid has a single column, so
        // rows appear as a plain vertical list.
        userArr = new ArrayList<>();
        teamMemberAdapter = new TeamMemberAdapter(this, userArr);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(teamMemberAdapter);
        // Enables the library's load-more footer. onResume reports it finished when the user is
        // not logged in.
        recyclerView.useDefaultLoadMore();

        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            /**
             * Called when the checked state of a compound button has changed.
             *
             * @param buttonView The compound button view whose state has changed.
             * @param isChecked  The new checked state of buttonView.
             */
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The check box and the batch button take the same class lock while they walk
                // userArr, so a select-all pass and a batch collection never interleave with each
                // other.
                synchronized (ProjectShareTeamMemberActivity_.class) {
                    for (int i = 0; i < userArr.size(); i++) {
                        JSONObject user = userArr.get(i);
                        // Stores 1 or 0 on every row, overwriting any per-row choice, and then
                        // redraws the whole list.
                        user.put("choose", isChecked ? 1 : 0);
                    }
                    teamMemberAdapter.notifyDataSetChanged();
                }
            }
        });

        batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {//防止重复点击
                    return;
                }
                synchronized (ProjectShareTeamMemberActivity_.class) {
                    // Each selected member becomes an object of the form {"uuid": userUuid}, which
                    // is the shape sent as users. For example, checking two members gives
                    // [{"uuid":a},{"uuid":b}].
                    List<JSONObject> tmpUserArr = new ArrayList<>();
                    for (int i = 0; i < userArr.size(); i++) {
                        JSONObject user = userArr.get(i);
                        // fastjson's getIntValue returns 0 for a missing key, so rows that were
                        // never toggled count as not selected.
                        int choose = user.getIntValue("choose");
                        if (choose == 1) {
                            String userUuid = user.getString("userUuid");
                            JSONObject tmpUser = new JSONObject();
                            tmpUser.put("uuid", userUuid);
                            tmpUserArr.add(tmpUser);
                        }
                    }
                    // With no rows selected, a toast asks for at least one member and no dialog is
                    // shown.
                    if (tmpUserArr.size() <= 0) {
                        Toast.makeText(TeamMemberActivity.this, "至少选择一个成员", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Confirmation dialog. The positive button dismisses it and passes the
                    // tmpUserArr collected at click time, so changing the check boxes after this
                    // point does not change what is removed.
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TeamMemberActivity.this);
                    mMaterialDialog.setTitle("批量移除成员").setTitleTextColor(R.color.colorDanger).setTitleTextSize(22.5f)
                            .setMessage("您确定批量移除成员？")
                            .setPositiveButtonTextColor(R.color.colorDanger)
                            .setPositiveButtonTextSize(24)
                            .setNegativeButtonTextSize(24)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    batchRemoveUser(tmpUserArr);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    }).show();
                }
            }
        });

        //自建团队，管理团队，显示添加团队
        try {
            // The role check uses the user id and team uuid held in Constants, not the teamUuid
            // extra. Only the first matching Team row is examined.
            List<Team> teamList = DbUtils.getDbV2(getApplicationContext()).teamDao().findByUserIdAndUuid(Constants.userId, Constants.teamUuid);
            if (teamList != null && teamList.size() > 0) {
                Team tm = teamList.get(0);
                // Shows the add button to the team's creator or to a manager, where isManager is
                // 1. On any exception it keeps the visibility set in the layout.
                if (tm.getCreateUserId() == Constants.userId || tm.getIsManager() == 1) {
                    fab.setVisibility(View.VISIBLE);//显示按钮
                }
            }
        } catch (Exception ex) {
        }

        // Opens the QR code screen for this activity's teamUuid, which is how new members are
        // added.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeamMemberActivity.this, TeamQrcodeActivity_.class);
                intent.putExtra("teamUuid", teamUuid);
                startActivity(intent);
            }
        });

        // Waits 100 ms and, if no one is logged in, opens the login screen for a result. Members
        // are then loaded by onResume once the user returns and Constants.isLogin is set.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(TeamMemberActivity.this, WxLoginActivity_.class);
                    startActivityForResult(intent, CODE_LOGIN);
                }
            }

        }, 100L);//毫秒

    }

    /**
     * Sends one POST with body {"teamUuid": teamUuid, "users": [{"uuid": ...}, ...]}. Every exit
     * path hides the overlay from the UI thread, and only success reloads the list.
     */
    private void batchRemoveUser(List<JSONObject> tmpUserArr) {
        llLoading.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                json.put("teamUuid", teamUuid);
                json.put("users", tmpUserArr);

                final String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/teamUserRemoveBatch", JSON.toJSONString(json));

                // A null response from HttpUtils.post is treated as a network failure and shows
                // code 10201.
                if (res == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.INVISIBLE);
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10201,网络访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                try {
                    final JSONObject resObj = JSONObject.parseObject(res);
                    // A body that parses to null shows code 10202.
                    if (resObj == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                                Toast.makeText(TeamMemberActivity.this, "反馈代码:10202,网络访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    // getIntValue turns a missing errCode into 0, so only an explicit 1 counts as
                    // success.
                    int errCode = resObj.getIntValue("errCode");
                    if (errCode == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                                Toast.makeText(TeamMemberActivity.this, "批量移除成功", Toast.LENGTH_SHORT).show();
                                // Reloading happens on the UI thread, and loadData shows the
                                // overlay again while it fetches.
                                loadData();
                            }
                        });
                    } else {
                        String errDesc = resObj.getString("errDesc");
                        // The server's errDesc is shown when it is present. Otherwise the fallback
                        // message with code 10203 is used.
                        if (UtilValidate.isEmpty(errDesc)) {
                            errDesc = "反馈代码:10203,批量移除失败";
                        }
                        final String finalErrDesc = errDesc;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                                Toast.makeText(TeamMemberActivity.this, finalErrDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception ex) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.INVISIBLE);
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10204,系统错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.isLogin) {
            loadData();
        } else {
            boolean isEmpty = userArr.size() <= 0;
            recyclerView.loadMoreFinish(isEmpty, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the team's creator, members and their types, then rebuilds userArr. userMap is
     * cleared on the UI thread before the worker starts, so duplicate filtering starts fresh on
     * each call.
     */
    private void loadData() {
        llLoading.setVisibility(View.VISIBLE);
        userMap.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // teamUuid is appended to the query string as it is, without encoding.
                String resp = HttpUtils.get(Constants.CLOUD_API_URL + "safe/teamCreatorAndUserAndTypeList?uuid=" + teamUuid);
                if (resp != null) {
                    com.alibaba.fastjson.JSONObject respObj = JSON.parseObject(resp);
                    String errCode = respObj.getString("errCode");
                    // Here errCode is compared as the string "1".
                    if (errCode.equals("1")) {
                        com.alibaba.fastjson.JSONArray dataArr = respObj.getJSONArray("dataSource");
                        // userArr is cleared only when the response holds a non-empty dataSource
                        // array. A missing or empty array leaves the previous rows in place.
                        if (dataArr != null && dataArr.size() > 0) {
                            userArr.clear();
                            for (int i = 0; i < dataArr.size(); i++) {
                                // Each entry is parsed in its own try block, so one malformed
                                // entry is skipped and the rest are still added.
                                try {
                                    com.alibaba.fastjson.JSONObject obj = dataArr.getJSONObject(i);
                                    com.alibaba.fastjson.JSONObject userObj = obj.getJSONObject("user");
                                    // The noAd field is read into showAd and stored back under the
                                    // key noAd.
                                    int showAd = obj.getIntValue("noAd");
                                    int type = obj.getIntValue("type");
                                    com.alibaba.fastjson.JSONObject wxUserObj = userObj.getJSONObject("wxUser");
                                    com.alibaba.fastjson.JSONObject userInfoObj = userObj.getJSONObject("userInfo");
                                    // The display name is chosen in this order: userInfo.realName,
                                    // then wxUser.nickname, then user.userName, and the last is
                                    // used only when there is no wxUser. For example, an empty
                                    // realName with a wxUser nickname of "A" gives "A". If wxUser
                                    // exists but has no nickname, the name stays null.
                                    String userName = "";
                                    String userHeadUrl = "";
                                    if (userInfoObj != null) {
                                        userName = userInfoObj.getString("realName");
                                    }
                                    if (userName == null || userName.equals("")) {
                                        if (wxUserObj != null) {
                                            userName = wxUserObj.getString("nickname");
                                        } else {
                                            userName = userObj.getString("userName");
                                        }
                                    }

                                    // The avatar URL comes only from wxUser. Without one it stays
                                    // as an empty string.
                                    if (wxUserObj != null) {
                                        userHeadUrl = wxUserObj.getString("headImgUrl");
                                    }

                                    String uuid = userObj.getString("uuid");
                                    // The first entry for a given uuid wins, and later duplicates
                                    // in the same response are ignored.
                                    if (!userMap.containsKey(uuid)) {
                                        userMap.put(uuid, "1");
                                        String userCode = userObj.getString("userCode");
                                        JSONObject tmpObj = new JSONObject();
                                        tmpObj.put("name", userName);
                                        tmpObj.put("code", userCode);
                                        tmpObj.put("headImgUrl", userHeadUrl);
                                        tmpObj.put("userUuid", uuid);
                                        tmpObj.put("type", type);
                                        tmpObj.put("noAd", showAd);
                                        userArr.add(tmpObj);
                                    }
                                } catch (Exception ex) {
                                }
                            }
                            // The adapter is notified only when rows were rebuilt, and always on
                            // the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //成员
                                    teamMemberAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
                // Hides the overlay on every path. It is posted after the notify call, so the
                // overlay disappears after the list has been refreshed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }).start();
    }

    /**
     * Makes userUuid a manager of this team with body {"teamUuid", "userUuid"}. Unlike
     * batchRemoveUser, the overlay is hidden as soon as the POST returns, before the response is
     * parsed. The list is reloaded on both success and failure.
     */
    public void addManager(final String userUuid) {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                json.put("teamUuid", teamUuid);
                json.put("userUuid", userUuid);

                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/teamManagerAdd", JSON.toJSONString(json));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
                // A null response shows a network failure toast and skips the reload.
                if (res == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSON.parseObject(res);
                if (obj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10401,系统错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // Only the string "1" counts as success.
                String errCode = obj.getString("errCode");
                if (errCode.equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "设为管理员成功", Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                } else {
                    String errDesc = obj.getString("errDesc");
                    // The server's errDesc is shown when present. Otherwise a fixed failure
                    // message is used.
                    final String str = (UtilValidate.isNotEmpty(errDesc)) ? errDesc : "设为管理员失败";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, str, Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Revokes manager rights from userUuid. It follows the same order as addManager: hide the
     * overlay, check for null, parse, then toast and reload.
     */
    public void removeManager(final String userUuid) {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                json.put("teamUuid", teamUuid);
                json.put("userUuid", userUuid);

                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/teamManagerRemove", JSON.toJSONString(json));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
                if (res == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSON.parseObject(res);
                if (obj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10401,系统错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // Success and failure both reload, so the role shown in the list follows the
                // server's state.
                String errCode = obj.getString("errCode");
                if (errCode.equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "取消管理员成功", Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                } else {
                    String errDesc = obj.getString("errDesc");
                    final String str = (UtilValidate.isNotEmpty(errDesc)) ? errDesc : "取消管理员失败";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, str, Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Removes a single member from the team through the teamUserRemove endpoint. The request and
     * response handling match addManager.
     */
    public void removeUser(final String userUuid) {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                json.put("teamUuid", teamUuid);
                json.put("userUuid", userUuid);

                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/teamUserRemove", JSON.toJSONString(json));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
                if (res == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSON.parseObject(res);
                if (obj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10401,系统错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                String errCode = obj.getString("errCode");
                // On success or on a server error the list is reloaded. A network failure or an
                // unparsable body does not reload.
                if (errCode.equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                } else {
                    String errDesc = obj.getString("errDesc");
                    final String str = (UtilValidate.isNotEmpty(errDesc)) ? errDesc : "移除失败";
                    //移除失败
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, str, Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Sends a quit request for userUuid in this team. On success the screen closes instead of
     * reloading. On failure it shows the server message and reloads.
     */
    public void quitUser(final String userUuid) {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                json.put("teamUuid", teamUuid);
                json.put("userUuid", userUuid);

                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/teamUserQuit", JSON.toJSONString(json));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
                if (res == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSON.parseObject(res);
                if (obj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10401,系统错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                String errCode = obj.getString("errCode");
                // finish is called on the UI thread, so no loadData runs for this screen after a
                // successful quit.
                if (errCode.equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "退出成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                } else {
                    String errDesc = obj.getString("errDesc");
                    final String str = (UtilValidate.isNotEmpty(errDesc)) ? errDesc : "退出失败";
                    //退出失败
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, str, Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Approves userUuid's membership through the teamUserApprove endpoint. The list is reloaded
     * afterwards so the row's type reflects the server.
     */
    public void approveUser(final String userUuid) {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                json.put("teamUuid", teamUuid);
                json.put("userUuid", userUuid);

                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/teamUserApprove", JSON.toJSONString(json));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
                if (res == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSON.parseObject(res);
                if (obj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10401,系统错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                String errCode = obj.getString("errCode");
                // Success and server-side failure both reload. A network failure or a null parse
                // only shows a toast.
                if (errCode.equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "批准成功", Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                } else {
                    String errDesc = obj.getString("errDesc");
                    final String str = (UtilValidate.isNotEmpty(errDesc)) ? errDesc : "批准失败";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, str, Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Rejects userUuid's pending membership through the teamUserNotApprove endpoint, with the same
     * flow as approveUser.
     */
    public void notApproveUser(final String userUuid) {
        llLoading.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                json.put("teamUuid", teamUuid);
                json.put("userUuid", userUuid);

                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/teamUserNotApprove", JSON.toJSONString(json));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
                if (res == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSON.parseObject(res);
                if (obj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "反馈代码:10401,系统错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                String errCode = obj.getString("errCode");
                // As in approveUser, both outcomes reload the list so a rejected row drops out or
                // stays according to the server's data.
                if (errCode.equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, "不批准成功", Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                } else {
                    String errDesc = obj.getString("errDesc");
                    final String str = (UtilValidate.isNotEmpty(errDesc)) ? errDesc : "不批准失败";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TeamMemberActivity.this, str, Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                }
            }
        }).start();
    }
}
