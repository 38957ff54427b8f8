/*
 * Lets the user pick a working mode: personal mode (workMode 0) or team mode (workMode 1) with one
 * team chosen from a list of teams the user has joined. It can also create or join a team on the
 * cloud API, open team-management screens, and refresh the local team data from the server. The
 * choice is shared with the rest of the app through static fields on Constants (workMode, teamId,
 * teamUuid, teamName) and is also saved in the local database. The user row gets the new work
 * mode, and a team's isChosen flag marks the selected team. Network and database work runs on
 * plain background threads, and each result is posted back with runOnUiThread. Choosing a mode
 * ends the activity with RESULT_OK.
 */
package com.quatevel.projphoto;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.ModeSelectAdapter;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EActivity(R.layout.activity_mode_select)
public class ModeSelectActivity  extends AppCompatActivity {
    /**
     * Injected from the activity layout, but init replaces it with the field inside inputView, so
     * every later read refers to the dialog's input.
     */
    @ViewById
    EditText editText;

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    @ViewById(R.id.img_close)
    ImageView imgClose;
    @ViewById(R.id.person_checked)
    ImageView personChecked;
    @ViewById(R.id.refresh)
    ImageView btnRefresh;


    @ViewById(R.id.ll_person)
    LinearLayout llPerson;
    @ViewById(R.id.ll_btn)
    LinearLayout llBtn;
    @ViewById(R.id.ll_company)
    LinearLayout llCompany;
    @ViewById(R.id.join_team)
    LinearLayout llJoinTeam;
    @ViewById(R.id.create_team)
    LinearLayout llCreateTeam;
    @ViewById(R.id.my_team)
    LinearLayout llMyTeam;
    @ViewById(R.id.my_manage_team)
    LinearLayout llMyManageTeam;


    /**
     * The adapter holds this same list instance, so loadData clears and refills it in place
     * instead of assigning a new list.
     */
    private List<JSONObject> teamList ;
    private ModeSelectAdapter modeSelectAdapter;


    /**
     * Request codes for the login screen; onActivityResult uses them to resume the join or create
     * action the user asked for.
     */
    private final int CODE_JOIN_TEAM_LOGIN = 100;
    private final int CODE_CREATE_TEAM_LOGIN = 101;
    /**
     * A single inflated input layout shared by the create and join dialogs; it must be detached
     * from its previous parent before each reuse.
     */
    View inputView;

    /**
     * Modal progress dialog shown during network work; touching outside does not close it, so only
     * the worker threads dismiss it.
     */
    private Dialog loadingDialog;
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();

    }


    /**
     * Runs after the views are injected, because it wires listeners onto those fields.
     */
    @AfterViews
    void init(){
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.item_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Inflated with no parent so it can later be placed into either dialog.
        inputView = LayoutInflater.from(this).inflate(R.layout.item_join_team, null, false);
        editText = inputView.findViewById(R.id.editText);

        teamList =  new ArrayList<>();
        modeSelectAdapter =  new ModeSelectAdapter(this,teamList);

        // A single-column grid is effectively a vertical list; the default load-more footer is
        // only used to show the finished or empty state set in loadData.
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(modeSelectAdapter);
        recyclerView.useDefaultLoadMore();


        llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Personal mode still copies the user's default team (isDefault 1) into the
                // Constants team fields, so team-dependent code keeps valid values.
                Constants.workMode = 0;
                try {
                    UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                    List<Team> ts = teamDao.findByUserIdAndIsDefault(Constants.userId,1);
                    if(ts != null && ts.size() > 0){
                        Team tt = ts.get(0);
                        Constants.teamUuid = tt.getUuid();
                        Constants.teamId = tt.getId();
                        String teamName =  tt.getName();
                        // The stored name passes through MiscUtil.getDefaultTeamName together with
                        // the creator id, the same conversion loadData applies to list entries.
                        Constants.teamName =  MiscUtil.getDefaultTeamName(ModeSelectActivity.this,teamName,tt.getCreateUserId());
                    }
                    List<User> tus = userDao.findById(Constants.userId);
                    if(tus != null && tus.size() > 0){
                        User user = tus.get(0);
                        user.setWorkMode(Constants.workMode);
                        userDao.update(user);
                    }
                    // Only the first team flagged isChosen is cleared; in personal mode no team
                    // stays marked as chosen.
                    List<Team> tempTeams = teamDao.findByUserIdAndIsChosen(Constants.userId,1);
                    if(tempTeams != null && tempTeams.size() > 0){
                        Team tt = tempTeams.get(0);
                        tt.setIsChosen(0);
                        teamDao.updateTeams(tt);
                    }
                }catch (Exception e){

                }
                // Database errors above are ignored, so the activity still returns RESULT_OK with
                // the in-memory mode already switched.
                setResult(RESULT_OK,null);
                finish();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llJoinTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login, the login screen opens first, and onActivityResult reopens this
                // dialog only if the login actually succeeded.
                if(!Constants.isLogin){
                    Intent intent = new Intent(ModeSelectActivity.this, WxLoginActivity_.class);
                    startActivityForResult(intent,CODE_JOIN_TEAM_LOGIN);
                }else {
                    doJoinTeam();
                }

            }
        });
        llCreateTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Constants.isLogin){
                    Intent intent = new Intent(ModeSelectActivity.this, WxLoginActivity_.class);
                    startActivityForResult(intent,CODE_CREATE_TEAM_LOGIN);
                }else {
                    doCreateTeam();
                }

            }
        });
        llMyTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModeSelectActivity.this, MyTeamActivity_.class);
                startActivity(intent);
            }
        });
        llMyManageTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModeSelectActivity.this,MyManageTeamListActivity_.class);
                startActivity(intent);
            }
        });
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshing needs a logged-in user; otherwise a toast asks the user to log in and
                // nothing is downloaded.
                if(!Constants.isLogin){
                    Toast.makeText(ModeSelectActivity.this,"请先登录！",Toast.LENGTH_SHORT).show();
                    return;
                }
                downloadUserTeam();
            }
        });
    }

    /**
     * Downloads the user's teams off the UI thread, then dismisses the progress dialog and
     * rebuilds the list on the UI thread, because loadData touches views.
     */
    void downloadUserTeam(){
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                MiscUtil.downloaadUserTeam(ModeSelectActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadData();
                    }
                });

            }
        }).start();
    }

    void doCreateTeam(){
        // A view can have only one parent, and adding an attached view to a new dialog throws, so
        // the shared input is detached from any earlier dialog first.
        ViewGroup parent = (ViewGroup) inputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        editText.setText("");
        editText.setHint("请输入团队名称");
        editText.setFocusable(true);
        editText.requestFocus();
        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("创建团队")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name is trimmed, so input made only of spaces counts as empty and is
                        // rejected before any network call.
                        String txt = editText.getText().toString();
                        txt = txt.trim();
                        final String finalTxt = txt;
                        if(txt.equals("")){
                            Toast.makeText(ModeSelectActivity.this,"团队名称不能为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        loadingDialog.show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The defaults describe a team the server accepted; each failure
                                // branch below sets isUpload to 0, while uuid and createDate keep
                                // local values unless the server returns its own.
                                JSONObject jsonObject = null;
                                String uuid = "";
                                Date createDate = new Date();
                                int isUpload = 1;
                                // Step one asks the server for a new uuid; it is used only when
                                // the reply's errCode is 1.
                                String json = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                                if (json != null) {
                                    jsonObject = JSON.parseObject(json);
                                    if (jsonObject.getIntValue("errCode") == 1) {
                                        uuid = jsonObject.getString("dataSource");
                                    }
                                }
                                // Without a uuid the team is not sent to the server at all, and is
                                // saved locally with isUpload 0 and the uuid left blank.
                                if(!uuid.equals("")){
                                    JSONObject sendPara = new JSONObject();
                                    sendPara.put("name",finalTxt);
                                    sendPara.put("uuid",uuid);
                                    Date now  = new Date();
                                    // The creation time is sent as text in this pattern, and the
                                    // same formatter parses the server's createDate reply.
                                    SimpleDateFormat sf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String createDateStr = sf.format(now);
                                    sendPara.put("createDate",createDateStr);

                                    String responseTxt = HttpUtils.post(Constants.CLOUD_API_URL + "safe/team",sendPara.toJSONString());
                                    if (responseTxt != null) {
                                        jsonObject = JSON.parseObject(responseTxt);
                                        // On success the server's uuid and createDate replace the
                                        // local ones; if the date cannot be parsed, the local
                                        // creation time is kept.
                                        if (jsonObject.getString("errCode").equals("1")) {
                                            JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                            if(dataSource != null){
                                                uuid = dataSource.getString("uuid");
                                                String createDateTxt = dataSource.getString("createDate");
                                                try{
                                                    createDate = sf.parse(createDateTxt);
                                                }catch (Exception e){
                                                }
                                            }
                                        }else{
                                            isUpload = 0;
                                        }
                                    }else{
                                        isUpload = 0;
                                    }
                                }else{
                                    isUpload = 0;
                                }
                                // The team is always inserted locally, whether or not the upload
                                // succeeded. The current user is both its creator and its member,
                                // and isUpload records whether the server accepted it.
                                try{
                                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                    Team team = new Team();
                                    team.setIsUpload(isUpload);
                                    team.setUuid(uuid);
                                    team.setName(finalTxt);

                                    team.setCreateUserId(Constants.userId);
                                    team.setUserId(Constants.userId);
                                    team.setCreateDate(createDate);
                                    team.setUpdateDate(new Date());
                                    teamDao.insertTeams(team);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            Toast.makeText(ModeSelectActivity.this,"创建成功",Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }catch (Exception e){
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            Toast.makeText(ModeSelectActivity.this,"创建失败",Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        }).setCanceledOnTouchOutside(true)
                .show();

    }

    /**
     * Same dialog flow as doCreateTeam, but sends a team code, and success only means a join
     * request awaits approval; no local team row is written.
     */
    void doJoinTeam(){
        ViewGroup parent = (ViewGroup) inputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        editText.setText("");
        editText.setHint("请输入团队编号（8位数字）");
        editText.setFocusable(true);
        editText.requestFocus();
        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("加入团队")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String txt = editText.getText().toString();
                        txt = txt.trim();
                        final String finalTxt = txt;
                        if(txt.equals("")){
                            Toast.makeText(ModeSelectActivity.this,"团队编号不能为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        loadingDialog.show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject joPara = new JSONObject();
                                joPara.put("teamCode",finalTxt);
                                // Posts only the entered code; the reply's errCode decides between
                                // the pending-approval message and a failure message.
                                String responseTxt =  HttpUtils.post(Constants.CLOUD_API_URL + "safe/joinTeamWaitingApprove",joPara.toJSONString());
                                if (responseTxt != null) {
                                    JSONObject singleTeamJo = JSON.parseObject(responseTxt);
                                    if(singleTeamJo.getString("errCode").equals("1")){
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                Toast.makeText(ModeSelectActivity.this,"加入成功，等待管理员确认",Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }else{
                                        String errDesc = singleTeamJo.getString("errDesc");
                                        // The server's errDesc is appended to the failure text
                                        // when present; otherwise the plain failure text is shown.
                                        final String finalErrDesc = errDesc == null ? "加入失败" : "加入失败," + errDesc;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                Toast.makeText(ModeSelectActivity.this,finalErrDesc,Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }else{
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            Toast.makeText(ModeSelectActivity.this,"加入失败",Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }

                            }
                        }).start();

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        }).setCanceledOnTouchOutside(true)
                .show();

    }

    /**
     * Switches to team mode with the tapped list entry; teamList positions match the adapter rows
     * because both share the same list.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            JSONObject team = teamList.get(position);
            int teamId = team.getIntValue("id");
            String teamUuid = team.getString("uuid");
            String teamName =  team.getString("name");
            // These globals are set before the database work, so the in-memory selection holds
            // even if the writes below fail.
            Constants.workMode = 1;
            Constants.teamUuid = teamUuid;
            Constants.teamId = teamId;
            Constants.teamName = teamName;
            try {
                UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                List<User> tus = userDao.findById(Constants.userId);
                if(tus != null && tus.size() > 0){
                    User user = tus.get(0);
                    user.setWorkMode(Constants.workMode);
                    userDao.update(user);
                }
                // Clears the previously chosen team before marking the new one, so that at most
                // one team is chosen when the old flag sat on a single row.
                List<Team> tempTeams = teamDao.findByUserIdAndIsChosen(Constants.userId,1);
                if(tempTeams != null && tempTeams.size() > 0){
                    Team tt = tempTeams.get(0);
                    tt.setIsChosen(0);
                    teamDao.updateTeams(tt);
                }
                // The team row is looked up by the local id stored in the list entry, which
                // loadData took from Team.getId.
                List<Team> ts = teamDao.findById(Constants.teamId);
                if(ts != null && ts.size() > 0){
                    Team t = ts.get(0);
                    t.setIsChosen(1);
                    teamDao.updateTeams(t);
                }
            }catch (Exception e){

            }
            setResult(RESULT_OK,null);
            finish();
        }
    };

    /**
     * Rebuilding the list on every resume picks up changes made in the screens this activity
     * opens, such as my teams and managed teams.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Rebuilds teamList from the local database and refreshes the adapter. It then schedules a
     * height limit on the list so the buttons below stay visible; any exception leaves the list
     * partly filled or empty.
     */
    void loadData(){
        teamList.clear();
        try {
            // The check mark on the personal option follows the current in-memory mode.
            if(Constants.workMode == 0){
                personChecked.setVisibility(View.VISIBLE);
            }else{
                personChecked.setVisibility(View.INVISIBLE);
            }
            TeamDao teamDao = DbUtils.getDbV2(ModeSelectActivity.this).teamDao();
            // Only teams the user has joined (isUserJoin 1) are listed.
            List<Team> list = teamDao.findByUserIdAndIsUserJoin(Constants.userId,1);
            if (list == null) {
                return;
            }
            WxUserDao wxUserDao =  DbUtils.getDbV2(getApplicationContext()).wxUserDao();
            // Tracks uuids already added, so a team present in several rows appears once; the
            // first row with a given uuid wins.
            Map quMap = new HashMap();
            for (Team tt : list) {
                JSONObject jo = new JSONObject();
                long id = tt.getId();
                String name = tt.getName();
                String uuid = tt.getUuid();
                if(quMap.containsKey(uuid)){
                    continue;
                }
                quMap.put(uuid,"1");
                name = MiscUtil.getDefaultTeamName(ModeSelectActivity.this,name,tt.getCreateUserId());
                String code = tt.getTeamCode();
                code = code == null ? "" : code;
                jo.put("id", id);
                jo.put("name", name);
                jo.put("code", code);
                jo.put("uuid", uuid);
                // An entry is marked checked only in team mode and only for the team whose uuid
                // matches the current one; in personal mode none is checked.
                if (Constants.teamUuid.equals(uuid) && Constants.workMode == 1) {
                    jo.put("checked", 1);
                }else{
                    jo.put("checked", 0);
                }
                // The avatar comes from the first WeChat user whose creator id matches the team's
                // creator; without a match the entry has no headImgUrl key.
                List<WxUser> wxUsers=  wxUserDao.findByCreateUserId(tt.getCreateUserId());
                if(wxUsers != null && wxUsers.size() > 0){
                    WxUser wxUser =  wxUsers.get(0);
                    jo.put("headImgUrl",wxUser.getHeadImgUrl());
                }
                teamList.add(jo);

            }
            modeSelectAdapter.notifyDataSetChanged();
            // Signals that loading is finished, passing true for the first flag only when no team
            // was added and false for the second.
            recyclerView.loadMoreFinish(teamList.size() > 0 ? false : true, false);
        }catch (Exception e){

        }

        // Delayed by 100 ms so the list has been laid out with its new contents before its
        // position and height are read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Limit the list height so the button bar below stays on screen
                int[] location = new int[2];
                recyclerView.getLocationInWindow(location);
                int y = location[1];
                // Measuring with 0, 0 (unspecified mode in both directions) gives the button bar's
                // natural height even if it has not been laid out yet.
                llBtn.measure(0, 0);
                int btnHeight = llBtn.getMeasuredHeight();

                // Space left below the list's top edge after the button bar and a 30 dp margin.
                // For example, a 1920 px screen, list top at 400, a 300 px bar and 30 dp at
                // density 3 (90 px) give 1920 - 400 - 300 - 90 = 1130 px.
                int allHeight = DisplayUtil.getScreenMetrics(ModeSelectActivity.this).y - y - btnHeight - DisplayUtil.dip2px(ModeSelectActivity.this,30);

                // The height is only ever reduced here; a list shorter than the available space
                // keeps its own height.
                if(recyclerView.getHeight() > allHeight){
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    layoutParams.height = allHeight;
                    recyclerView.setLayoutParams(layoutParams);
                }
            }
        },100);

    }

    /**
     * Both login request codes resume their action only when Constants.isLogin shows the login
     * worked; the result code and intent data are not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CODE_JOIN_TEAM_LOGIN){
            if(Constants.isLogin){
                doJoinTeam();
            }
            return;
        }
        if(requestCode == CODE_CREATE_TEAM_LOGIN){
            if(Constants.isLogin){
                doCreateTeam();
            }
            return;
        }
    }
}
