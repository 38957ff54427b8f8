/*
 * Lists every locally stored user account as rows in a one-column list, and moves project and
 * photo data from one account to another on a worker thread. loadData fills objArr with one JSON
 * row per user. The adapter holds that same list, so the screen refreshes by clearing and
 * refilling it, then notifying the adapter. init uses the toolbar and recyclerView fields, so it
 * depends on them being bound first. moveData shows the loading overlay, then resolves both user
 * codes and their teams in the database. Afterwards it hides the overlay and shows a toast, both
 * back on the UI thread.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.AccountHistoryAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryActivity extends AppCompatActivity {

    /**
     * Overlay made visible when moveData starts and set invisible again from the UI thread when
     * the worker finishes.
     */
    LinearLayout loadingLL;
    SwipeMenuRecyclerView recyclerView;
    Toolbar toolbar;

    /**
     * Rows with keys headImgUrl, name, code and isLogin. The adapter keeps this exact instance, so
     * it must be changed in place and never reassigned.
     */
    ArrayList<JSONObject> objArr;
    private AccountHistoryAdapter accountHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "历史账号",false,R.drawable.ic_back);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        objArr = new ArrayList<>();
        accountHistoryAdapter = new AccountHistoryAdapter(this, objArr);

        // A grid with span count 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(accountHistoryAdapter);
        // loadData ends with notifyDataSetChanged, so it can only run after the adapter above has
        // been created.
        loadData();
    }

    /**
     * Rebuilds objArr from the database. If the user list is null or empty, the list ends up empty
     * but the adapter is still notified. An exception skips the notify call and leaves whatever
     * rows were already added.
     */
    private void loadData() {
        objArr.clear();
        try {
            // The order the DAO returns is the order shown on screen.
            List<User> userList = DbUtils.getDbV2(getApplicationContext()).userDao().findAllOrderByIsLoginDescIdDesc();
            if (userList != null && userList.size() > 0) {
                WxUserDao wxUserDao = DbUtils.getDbV2(getApplicationContext()).wxUserDao();
                UserInfoDao userInfoDao = DbUtils.getDbV2(getApplicationContext()).userInfoDao();
                for (int i = 0; i < userList.size(); i++) {
                    User user = userList.get(i);
                    String name = "";
                    String headImgUrl = "";
                    String code = "";
                    int isLogin = 0;
                    List<UserInfo> users = userInfoDao.findByCreateUserId(user.getId());
                    if (users != null && users.size() > 0) {
                        UserInfo userInfo = users.get(0);
                        name += "";
                    }
                    // When a WxUser exists for this user, its nickname becomes the name and its
                    // head image URL is used. Otherwise the account's user name is shown and
                    // headImgUrl stays the empty string.
                    List<WxUser> wxUsers = wxUserDao.findByCreateUserId(user.getId());
                    if (wxUsers != null && wxUsers.size() > 0) {
                        WxUser wxUser = wxUsers.get(0);
                        name += wxUser.getNickName();
                        headImgUrl = wxUser.getHeadImgUrl();
                    } else {
                        name += user.getUserName();
                    }
                    code = user.getUserCode();
                    isLogin = user.getIsLogin();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("headImgUrl", headImgUrl);
                    jsonObject.put("name", name);
                    jsonObject.put("code", code);
                    jsonObject.put("isLogin", isLogin);
                    objArr.add(jsonObject);
                }
            }
            accountHistoryAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Runs the database work off the UI thread. Each user code resolves to the first matching
     * user, and each user to the first team it created. If any of the four lookups comes back
     * empty, nothing is moved.
     */
    public void moveData(String fromUserCode, String toUserCode) {
        loadingLL.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();

                    List<User> users = userDao.findByUserCode(fromUserCode);
                    if (UtilValidate.isNotEmpty(users)) {
                        User fromUser = users.get(0);

                        List<User> usersTmp = userDao.findByUserCode(toUserCode);
                        if (UtilValidate.isNotEmpty(usersTmp)) {
                            User toUser = usersTmp.get(0);


                            List<Team> teams = teamDao.findByCreateUserId(fromUser.getId());
                            if (UtilValidate.isNotEmpty(teams)) {
                                Team fromTeam1 = teams.get(0);

                                List<Team> teams2 = teamDao.findByCreateUserId(toUser.getId());
                                if (UtilValidate.isNotEmpty(teams2)) {
                                    Team toTeam1 = teams2.get(0);

                                    // Projects are moved before photos, and both calls receive the
                                    // same user and team ids.
                                    projectDao.moveData(fromUser.getId(), fromTeam1.getId(), toUser.getId(), toTeam1.getId());
                                    photoDao.moveData(fromUser.getId(), fromTeam1.getId(), toUser.getId(), toTeam1.getId());
                                }
                            }
                        }
                    }

                } catch (Exception e) {

                }
                // View changes must happen on the UI thread, so the overlay and the toast are
                // posted back to it after the worker's try block.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingLL.setVisibility(View.INVISIBLE);
                        Toast.makeText(AccountHistoryActivity.this, "移动成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

}
