/*
 * Shows the users who have photos in one project, each with a photo count fetched from the cloud
 * API, lets the user tick them, and queues one WaitingDownload row per ticked user in the Room
 * database before opening the download status screen. onCreate finds the project and its team in
 * the local database. init then builds the adapter over the shared userArr list and wires the
 * listeners. onResume calls loadData, which refills userArr on a background thread. Rows are
 * queued at once when isCreatorOfProject accepts the project, or when the only ticked entry is the
 * current user; otherwise the server must first grant "downloadPhoto" on the root project.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProjectDownloadSelectionAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@EActivity(R.layout.activity_project_download_selection)
public class ProjectDownloadSelectionActivity extends BaseActivity {
    @ViewById
    Toolbar toolbar;
    /**
     * Sets up the centered title and the left back button; init attaches the finish action to its
     * leftBtnView.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById(R.id.loading_ll)
    LinearLayout llLoading;
    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;
    @ViewById(R.id.batch_checkbox)
    CheckBox batchCheckBox;
    @ViewById(R.id.batch_btn)
    Button batchBtn;
    /**
     * The same list instance is passed to the adapter in init, so loadData clears and refills it
     * in place and then calls notifyDataSetChanged. Each entry holds name, headImgUrl, cnt,
     * userUuid, projUuid, teamUuid and createDate, plus a "choose" flag of 1 or 0 once ticked.
     */
    private ArrayList<JSONObject> userArr;
    private ProjectDownloadSelectionAdapter projectDownloadSelectionAdapter;
    /**
     * Both team and project stay null when the extras are missing or no matching row is found.
     * loadData then returns early, and the batch button shows an error code instead of queuing
     * anything.
     */
    private Team team;
    private Project project;
    /**
     * onCreate parses this with Long.parseLong, so a non-numeric extra throws
     * NumberFormatException there.
     */
    private String projId;
    private String projName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            this.projId = intent.getStringExtra("projId");
            this.projName = intent.getStringExtra("projName");
            if (projId != null) {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                // findById returns a list, and only its first element is used.
                List<Project> projects = projectDao.findById(Long.parseLong(projId));
                if (projects != null && projects.size() > 0) {
                    project = projects.get(0);
                    // The team is found through the project's teamId, so it can only be set when a
                    // project was found.
                    List<Team> teams = teamDao.findById(project.getTeamId());
                    if (teams != null && teams.size() > 0) {
                        team = teams.get(0);
                    }
                }
            }
        }
    }

    @AfterViews
    void init() {
        this.toolbarHelper.setMiddleTitle(this, this.toolbar, "照片下载", false, R.drawable.ic_left);
        this.toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectDownloadSelectionActivity.this.finish();
            }
        });
        // Starts empty. The first onResume, which runs after init, fills it through loadData.
        this.userArr = new ArrayList<>();
        this.projectDownloadSelectionAdapter = new ProjectDownloadSelectionAdapter(this, this.userArr, this.project, this.team);
        // A span count of 1 lays the rows out as a single column.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.recyclerView.setAdapter(projectDownloadSelectionAdapter);
        //*************** 全选 ******************
        this.batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the same choose value (1 when checked, 0 when unchecked) into every
                // entry, then redraws all rows at once.
                synchronized(UploadSettingActivity_.class){
                    for(int i=0;i<userArr.size();i++){
                        JSONObject obj = userArr.get(i);
                        obj.put("choose",isChecked?1:0);
                    }
                    projectDownloadSelectionAdapter.notifyDataSetChanged();
                }
            }
        });
        //*************** 批量下载 ******************
        this.batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized(DownloadSelectionActivity_.class){
                    // Collects the entries whose choose is 1. fastjson's getIntValue yields 0 for
                    // a missing key, so entries that were never ticked are skipped.
                    List<JSONObject> tmpUserArr = new ArrayList<>();
                    for (int k = 0; k < userArr.size(); k++) {
                        JSONObject obj = userArr.get(k);
                        if(obj.getIntValue("choose") ==1) {
                            tmpUserArr.add(obj);
                        }
                    }
                    // An empty selection writes nothing; a toast asks for at least one user.
                    if(tmpUserArr.size() == 0) {
                        Toast.makeText(ProjectDownloadSelectionActivity.this,"至少选择一个用户",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                    // The team is checked before the project. Because team is only loaded after a
                    // project is found, a missing project also lands in this first branch.
                    if(team == null){
                        Toast.makeText(ProjectDownloadSelectionActivity.this,"错误代码:1050100,Team不存在",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(project == null){
                        Toast.makeText(ProjectDownloadSelectionActivity.this,"错误代码:1050101,Project不存在",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Creator path: rows are inserted with no server check. This branch sets
                    // userId from Constants.userId, while the other two insert paths set
                    // updateDate instead.
                    if(isCreatorOfProject(project)){
                        try{
                            MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                            // All rows are committed together only if every insert succeeds. Any
                            // exception jumps to the catch and shows code 1050104.
                            db.beginTransaction();
                            for(int i=0;i<tmpUserArr.size();i++){
                                JSONObject obj = tmpUserArr.get(i);
                                String userUuid = obj.getString("userUuid");
                                String cnt = obj.getString("cnt");
                                String projUuid = obj.getString("projUuid");
                                WaitingDownload downloader = new WaitingDownload();
                                downloader.setType(3);
                                downloader.setUserId(Constants.userId);
                                downloader.setProjUuid(projUuid);
                                downloader.setCreateUserUuid(userUuid);
                                // cnt was stored as the photoCnt string in loadData and is parsed
                                // back here. A null or non-numeric value throws and is reported
                                // through the catch.
                                downloader.setCnt(Integer.parseInt(cnt));
                                downloader.setCreateDate(new Date());
                                waitingDownloadDao.insert(downloader);
                            }
                            db.setTransactionSuccessful();
                            db.endTransaction();
                            Toast.makeText(ProjectDownloadSelectionActivity.this,"开始下载",Toast.LENGTH_SHORT).show();
                            // On success the screen finishes and the status screen opens, so the
                            // return leaves nothing else to run.
                            gotoDownloadStatus();
                            return;
                        }catch(Exception ex){
                            Toast.makeText(ProjectDownloadSelectionActivity.this,"错误代码:1050104，处理出错",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Self-download shortcut. Ticking only your own row out of five skips the
                    // network call. Ticking yourself plus one other user goes on to the permission
                    // check.
                    if(tmpUserArr.size() ==1){
                        JSONObject userObj = tmpUserArr.get(0);
                        String createUserUuid = userObj.getString("userUuid");
                        if(createUserUuid.equals(Constants.userUuid)){
                            try{
                                MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                                db.beginTransaction();
                                for(int i=0;i<tmpUserArr.size();i++){
                                    JSONObject obj = tmpUserArr.get(i);
                                    String userUuid = obj.getString("userUuid");
                                    String cnt = obj.getString("cnt");
                                    String projUuid = obj.getString("projUuid");
                                    WaitingDownload downloader = new WaitingDownload();
                                    downloader.setType(3);
                                    downloader.setProjUuid(projUuid);
                                    downloader.setCreateUserUuid(userUuid);
                                    downloader.setCnt(Integer.parseInt(cnt));
                                    downloader.setCreateDate(new Date());
                                    downloader.setUpdateDate(new Date());
                                    waitingDownloadDao.insert(downloader);
                                }
                                db.setTransactionSuccessful();
                                db.endTransaction();
                                Toast.makeText(ProjectDownloadSelectionActivity.this,"开始下载",Toast.LENGTH_SHORT).show();
                                gotoDownloadStatus();
                                return;
                            }catch(Exception ex){
                                // Same rows as the creator path, but reported with code 1050105 on
                                // failure.
                                Toast.makeText(ProjectDownloadSelectionActivity.this,"错误代码:1050105，处理异常",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    // The parent-chain walk, the HTTP call and the inserts run off the main
                    // thread. Every toast and the screen change are posted back with
                    // runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String projUuid = project.getUuid();
                            Project myProj = project;
                            // Climbs parentId links until a project has parent 0 or a lookup fails
                            // or returns nothing. projUuid ends as the uuid of the highest project
                            // reached. Example: project 7 with parent 3, whose parent is 0, sends
                            // project 3's uuid.
                            while (true) {
                                if(myProj.getParentId()==0){
                                    break;
                                }else{
                                    try{
                                        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                        List<Project> projects = projectDao.findById(myProj.getParentId());
                                        if (projects != null && projects.size() > 0) {
                                            myProj = projects.get(0);
                                            projUuid = myProj.getUuid();
                                        }else{
                                            break;
                                        }
                                    }catch(Exception ex){
                                        break;
                                    }

                                }
                            }
                            // The permission is requested for that top project and the current
                            // user, not for the project shown.
                            String url = Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" + projUuid + "&user_uuid=" + Constants.userUuid;
                            String result = HttpUtils.get(url);
                            // A null result is treated as a failed request and reported as
                            // 1050103.
                            if (null != result) {
                                JSONObject obj = JSON.parseObject(result);
                                // Only errCode "1" counts as success; any other code shows the
                                // server's errDesc.
                                if (obj.getString("errCode").equals("1")) {
                                    JSONArray jsonArray = obj.getJSONArray("dataSource");
                                    if (jsonArray == null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(ProjectDownloadSelectionActivity.this, "错误代码:1050102，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        boolean hasPermission = false;
                                        // Scans the returned permission names. The first
                                        // "downloadPhoto" match inserts all ticked rows and breaks
                                        // out, so the rows are queued at most once even if the
                                        // name appears more than once.
                                        for (int k = 0; k < jsonArray.size(); k++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(k);
                                            JSONObject permissionObj = jsonObject.getJSONObject("permission");
                                            String permissionCode = permissionObj.getString("name");
                                            if (permissionCode.equals("downloadPhoto")) {
                                                hasPermission = true;
                                                try{
                                                    MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                                                    db.beginTransaction();
                                                    for(int i=0;i<tmpUserArr.size();i++){
                                                        JSONObject userObj = tmpUserArr.get(i);
                                                        String userUuid = userObj.getString("userUuid");
                                                        String cnt = userObj.getString("cnt");
                                                        String projectUuid = userObj.getString("projUuid");
                                                        WaitingDownload downloader = new WaitingDownload();
                                                        downloader.setType(3);
                                                        downloader.setProjUuid(projectUuid);
                                                        downloader.setCreateUserUuid(userUuid);
                                                        downloader.setCnt(Integer.parseInt(cnt));
                                                        downloader.setCreateDate(new Date());
                                                        downloader.setUpdateDate(new Date());
                                                        // waitingDownloadDao is the local fetched in the
                                                        // click handler and captured by this worker thread.
                                                        waitingDownloadDao.insert(downloader);
                                                    }
                                                    db.setTransactionSuccessful();
                                                    db.endTransaction();
                                                    // The activity switch must be posted to the UI
                                                    // thread because this code runs on the worker
                                                    // thread.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Toast.makeText(ProjectDownloadSelectionActivity.this,"开始下载",Toast.LENGTH_SHORT).show();
                                                            gotoDownloadStatus();
                                                        }
                                                    });
                                                }catch(Exception ex){
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Toast.makeText(ProjectDownloadSelectionActivity.this,
                                                                    "错误代码:1050106，处理异常",
                                                                    Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                                break;
                                            }
                                        }
                                        // hasPermission stays false only when no entry is named
                                        // "downloadPhoto"; a failed insert after a match does not
                                        // show this message.
                                        if (!hasPermission) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(ProjectDownloadSelectionActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // obj is the parsed response captured from the worker
                                            // thread, read here on the UI thread.
                                            Toast.makeText(ProjectDownloadSelectionActivity.this, obj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ProjectDownloadSelectionActivity.this, "错误代码:1050103,接口访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up item closes the screen like the left button does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads every time the screen returns to the foreground, so counts stay current. Because
     * entries are rebuilt from the response, earlier ticks are cleared whenever the list is
     * refilled.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Shows the loading row, then either hides it at once when there is no project or fetches the
     * per-user photo counts on a new thread.
     */
    public void loadData() {
        this.llLoading.setVisibility(Button.VISIBLE);
        if(project ==null){
            this.llLoading.setVisibility(Button.INVISIBLE);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Asks for per-user photo counts of the shown project itself, not the root project
                // used for the permission check.
                String url = Constants.CLOUD_API_URL + "safe/projectUserPhotoCntList?uuid=" + project.getUuid();
                String result = HttpUtils.get(url);
                if (null != result) {
                    JSONObject obj = JSON.parseObject(result);
                    if (obj.getString("errCode").equals("1")) {
                        JSONArray jsonArray = obj.getJSONArray("dataSource");
                        // The list is cleared only when the response has at least one entry. A
                        // failed, error or empty response leaves the previous rows in place.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            userArr.clear();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                JSONObject createUser = jsonObject.getJSONObject("createUser");
                                JSONObject wxUser = createUser.getJSONObject("wxUser");
                                JSONObject userInfo = createUser.getJSONObject("userInfo");
                                // Name fallback: realName from userInfo, then the wxUser nickname,
                                // then the createUser userName when there is no wxUser. Example:
                                // an empty realName with a wxUser present shows the nickname.
                                String name = "";
                                String headImgUrl = "";
                                if (null != userInfo) {
                                    name = userInfo.getString("realName");
                                }
                                if (name == null || name.equals("")) {
                                    if (null != wxUser) {
                                        name = wxUser.getString("nickname");
                                    } else {
                                        name = createUser.getString("userName");
                                    }
                                }
                                // headImgUrl stays an empty string when the user has no wxUser
                                // object.
                                if (null != wxUser) {
                                    headImgUrl = wxUser.getString("headImgUrl");
                                }
                                String cnt = jsonObject.getString("photoCnt");
                                String createUserUuid = createUser.getString("uuid");
                                String lastPhotoDate = jsonObject.getString("lastPhotoDate");
                                JSONObject userObj = new JSONObject();
                                userObj.put("name", name);
                                userObj.put("headImgUrl", headImgUrl);
                                userObj.put("cnt", cnt);
                                userObj.put("userUuid", createUserUuid);
                                userObj.put("projUuid", project.getUuid());
                                userObj.put("teamUuid", team.getUuid());
                                // The entry's createDate holds the date of the user's last photo
                                // in the project.
                                userObj.put("createDate", lastPhotoDate);
                                userArr.add(userObj);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    projectDownloadSelectionAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
                // Hides the loading row after any response or a null result, whether or not the
                // list changed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(Button.INVISIBLE);
                    }
                });
            }
        }).start();
    }
    /**
     * finish runs before startActivity, so this screen leaves the back stack, and Back from the
     * status screen does not return here.
     */
    public void gotoDownloadStatus() {
        finish();
        Intent tmpIntent = new Intent(this, DownloadStatusActivity_.class);
        startActivity(tmpIntent);
    }
}
