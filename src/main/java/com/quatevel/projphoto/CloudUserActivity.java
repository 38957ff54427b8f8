/*
 * Lists the members of one project as checkable rows in a bottom-anchored window two thirds of the
 * screen high, and returns the checked ones to the caller. Each row is a JSONObject in objArr with
 * uuid, name, headImgUrl and a choose flag of 1 or 0. onResume calls loadData, which first adds
 * the project creator from the local database and then fetches further members from the cloud API
 * on a background thread, refreshing the adapter on the UI thread. The confirm button returns the
 * checked uuids as userList and the first checked row's name as firstName.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import org.androidannotations.annotations.EActivity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.CloudUserAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_cloud_user)
public class CloudUserActivity extends BaseActivity {
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    private String projUuid = null;
    /**
     * Uuids that arrive preselected; used only to set the initial choose flag of each loaded row.
     */
    private List<String> userList = null;
    private CloudUserAdapter cloudUserAdapter;
    /**
     * Rows shown by the adapter; every change is followed by notifyDataSetChanged.
     */
    private ArrayList<JSONObject> objArr;

    @ViewById
    Toolbar toolbar;
    @ViewById
    Button batchBtn;
    @ViewById(R.id.batch_checkbox)
    CheckBox batchCheckBox;
    @ViewById
    SwipeMenuRecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pins the window to the bottom, full width, with height two thirds of the screen in
        // integer arithmetic: a screen 1920 pixels high gives 1280.
        Window window = this.getWindow();
        window.setGravity( Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point point = DisplayUtil.getScreenMetrics(this);
        lp.height = (int) (point.y * 2 / 3);
        window.setAttributes(lp);

        Intent intent = getIntent();
        if (intent != null) {
            projUuid = intent.getStringExtra("projUuid");
            userList = intent.getStringArrayListExtra("userList");
        }
    }

    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, this.toolbar, "选择成员",false, R.drawable.ic_close_x,
                -1, -1, -1,
                Color.parseColor("#ff6600"));

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CloudUserActivity.this.finish();
            }
        });

        // A grid with one column lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        objArr = new ArrayList<JSONObject>();
        cloudUserAdapter = new CloudUserAdapter(this, objArr);
        recyclerView.setAdapter(cloudUserAdapter);

        // "Select all" copies the box state into every row's choose flag and redraws the list.
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                synchronized (ProjectRemoveUserActivity_.class) {
                    for (int i = 0; i < objArr.size(); i++) {
                        JSONObject obj = objArr.get(i);
                        obj.put("choose", isChecked ? 1 : 0);
                    }

                    cloudUserAdapter.notifyDataSetChanged();
                }

            }
        });

        batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local list shadows the field, which stays unchanged. Uuids follow objArr
                // order, so firstName is the name of the earliest checked row; with nothing
                // checked an empty list and empty name are returned.
                ArrayList<String> userList = new ArrayList<>();
                String firstName = "";

                for (int i = 0; i < objArr.size(); i++) {
                    JSONObject jsonObject = objArr.get(i);
                    if (jsonObject.getIntValue("choose") == 1) {
                        userList.add(jsonObject.getString("uuid"));
                        if (UtilValidate.isEmpty(firstName)) {
                            firstName = jsonObject.getString("name");
                        }
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("firstName", firstName);
                intent.putStringArrayListExtra("userList", userList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs on every resume and empties objArr first, so rows are not duplicated.
        loadData();
    }

    private void loadData() {
        synchronized (CloudUserActivity.this) {
            objArr.clear();
            // Without a project the list is simply left empty.
            if (projUuid == null) {
                return;
            }

        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
            WxUserDao wxUserDao = DbUtils.getDbV2(getApplicationContext()).wxUserDao();
            UserInfoDao userInfoDao = DbUtils.getDbV2(getApplicationContext()).userInfoDao();

            //查询工程创建者
            List<Project> projList = projectDao.findByUuid(projUuid);
            if (projList != null && projList.size() > 0) {
                Project proj = projList.get(0);
                long createUserId = proj.getCreateUserId();

                List<User> userList = userDao.findById(createUserId);
                if (userList != null && userList.size() > 0) {
                    User user = userList.get(0);
                    String userUuid = user.getUuid();
                    String userName = "";
                    String headImgUrl = "";

                    List<UserInfo> userInfoList = userInfoDao.findByCreateUserId(user.getId());
                    if (userInfoList != null && userInfoList.size() > 0) {
                        // Name preference: the real name from UserInfo, else the WxUser nickname;
                        // the avatar comes only from WxUser.
                        userName = userInfoList.get(0).getRealName();
                    }

                    List<WxUser> wxUserList = wxUserDao.findByCreateUserId(createUserId);
                    if (wxUserList != null && wxUserList.size() > 0) {
                        WxUser wxUser = wxUserList.get(0);
                        headImgUrl =wxUser.getHeadImgUrl();
                        if (UtilValidate.isEmpty(userName)) {
                            userName = wxUser.getNickName();
                        }
                    }

                    JSONObject obj = new JSONObject();
                    obj.put("uuid", userUuid);
                    obj.put("name", userName);
                    obj.put("headImgUrl", headImgUrl);
                    int isChecked = 0;
                    // this.userList is needed because the local List<User> named userList shadows
                    // the field inside this block.
                    if (this.userList != null) {
                        for (int i = 0; i < this.userList.size(); i++) {
                            String tempUserUuid = this.userList.get(i);
                            if (tempUserUuid.equals(userUuid)) {
                                isChecked = 1;
                                break;
                            }
                        }
                    }

                    obj.put("choose", isChecked);
                    objArr.add(obj);
                }
            }
        }
        catch (Exception e) {}



            // The thread is started inside the synchronized block but does its work after the lock
            // is released.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //从服务获取成员
                    String urlStr = Constants.CLOUD_API_URL+"safe/projectUserList?uuid=" + projUuid;
                    String ret = HttpUtils.get(urlStr);
                    if (ret != null) {
                        JSONObject jsonRet = JSONObject.parseObject(ret);
                        // errCode 1 counts as success and dataSource holds the member rows.
                        if (jsonRet.getIntValue("errCode") == 1) {
                            JSONArray jsonArray = jsonRet.getJSONArray("dataSource");
                            // Starting at index 1, the first element of dataSource is never added.
                            for (int i = 1; i < jsonArray.size(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String userUuid = jsonObject.getString("uuid");
                                int isChecked = 0;
                                // Inside this Runnable no local shadows userList, so it is the
                                // field with the preselected uuids.
                                if (userList != null) {
                                    for (int j = 0; j < userList.size(); j++) {
                                        String tempUserUuid = userList.get(j);
                                        if (tempUserUuid.equals(userUuid)) {
                                            isChecked = 1;
                                            break;
                                        }
                                    }
                                }

                                jsonObject.put("choose", isChecked);
                                objArr.add(jsonObject);
                            }

                            // Every branch refreshes the adapter via runOnUiThread, because
                            // RecyclerView adapter notifications must happen on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cloudUserAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cloudUserAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cloudUserAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }).start();

        }
    }



}
