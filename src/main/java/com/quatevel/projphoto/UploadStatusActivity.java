/*
 * Shows a per-team upload queue summary that refreshes itself while the screen is visible.
 * onResume starts a background thread that calls loadData every 5 seconds until onPause or
 * onDestroy clears the running flag. loadData reads teams, creators and photo counts from the Room
 * database off the main thread, builds one JSONObject per team, and hands the finished list to the
 * UI thread, which replaces teamList and refreshes TeamStatusAdapter. The action button sends the
 * end-service broadcast for a receiver elsewhere to act on. The three getPhoto...Num methods walk
 * a project and its sub-projects recursively to total the photos in one upload state.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.TeamStatusAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_upload_status)
public class UploadStatusActivity extends BaseActivity {

    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.status)
    TextView txtStatus;
    @ViewById(R.id.action)
    Button btnAction;

    @ViewById(R.id.ll_action)
    LinearLayout llAction;
    @ViewById(R.id.recycler_view)
    RecyclerView teamRecyclerView;
    private TeamStatusAdapter teamStatusAdapter;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Written on the main thread and read by the polling thread. The loop checks it only before
     * each cycle, so a cycle already under way still finishes, and the thread exits up to 5
     * seconds after the flag is cleared.
     */
    private boolean running = true;

    /**
     * Shared with the adapter and changed only on the UI thread, inside loadData's posted
     * runnable.
     */
    List<JSONObject> teamList = new ArrayList<JSONObject>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "上传队列", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter holds this same list object, so clearing and refilling it in place and then
        // calling notifyDataSetChanged is enough to redraw.
        teamStatusAdapter = new TeamStatusAdapter(this, teamList);
        teamRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        teamRecyclerView.setAdapter(teamStatusAdapter);

        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an implicit broadcast with the end-service action; this screen neither
                // waits for nor checks any result.
                Intent intent = new Intent("com.quatevel.projphoto.EndServiceBroadcast");
                sendBroadcast(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reset before starting the thread, because onPause left it false.
        running = true;

        // A new polling thread starts on every resume. The first load happens at once, then every
        // 5000 ms.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    loadData();
                    try {
                        // An interrupted sleep is ignored and the loop simply continues.
                        Thread.sleep(5000);
                    } catch (Exception ex) {}
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        running = false;
    }

    /**
     * Runs on the polling thread, so all database reads stay off the main thread and only view
     * updates go through runOnUiThread. Any exception skips this round, and the next cycle
     * retries.
     */
    void loadData() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txtStatus.setText(Constants.lastUploadActiveDate);
                }
            });
            TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
            WxUserDao wxDao = DbUtils.getDbV2(getApplicationContext()).wxUserDao();
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            // Lists only teams linked to Constants.userId. When none are found the list is left as
            // it was, so earlier rows stay on screen.
            List<Team> teams = teamDao.findByUserId(Constants.userId);
            if (teams != null && teams.size() > 0) {
                List<JSONObject> tmpTeamList = new ArrayList<JSONObject>();
                Team team;
                for (int i = 0; i < teams.size(); i++) {
                    team = teams.get(i);
                    // 组名
                    String teamName = team.getName();
                    long createId = team.getCreateUserId();
                    // Example: a default name "Site" with team code "07" gives "Site(07)"; a null
                    // or empty code leaves the name unchanged.
                    String realTeamName = MiscUtil.getDefaultTeamName(UploadStatusActivity.this, teamName, createId);
                    String workCode = team.getTeamCode();
                    if (workCode != null && !workCode.equals("")) {
                        realTeamName += "(" + workCode + ")";
                    }
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("id", team.getId());
                    jsonObj.put("name", realTeamName);
                    // 创建人
                    List<User> users = userDao.findById(createId);
                    // If the creator is not found, the "creator" key is left out. The first WxUser
                    // row linked to the creator replaces the account user name with its nickname.
                    if (users != null && users.size() > 0) {
                        User user = users.get(0);
                        String nickName = user.getUserName();
                        List<WxUser> wxUsers = wxDao.findByCreateUserId(user.getId());
                        if (wxUsers != null && wxUsers.size() > 0) {
                            nickName = wxUsers.get(0).getNickName();
                        }
                        jsonObj.put("creator", nickName);
                    }

                    // 会员是否有效
                    if (team.getIsVipValid() == 1) {
                        jsonObj.put("vipStatus", "有效");
                    } else {
                        jsonObj.put("vipStatus", "无效");
                    }

                    // 容量是否已满
                    if (team.getIsVipFull() == 1) {
                        jsonObj.put("storageStatus", "已满");
                    } else {
                        jsonObj.put("storageStatus", "未满");
                    }

                    // Counts cover only the current user's photos in this team; isUpload values 1,
                    // 0 and 2 feed the uploaded, pending and failed counts. Each count is stored
                    // as a decimal string, so 12 becomes "12".
                    int photoTotal, photoUpload, photoUnUpload, photoUploadFail;
                    photoTotal = photoDao.findCntByUserIdAndTeamIdAndIdThan6(Constants.userId, team.getId());
                    photoUpload = photoDao.findCntByUserIdAndTeamIdAndIsUploadAndIdThan6(Constants.userId, team.getId(), 1);
                    photoUnUpload = photoDao.findCntByUserIdAndTeamIdAndIsUploadAndIdThan6(Constants.userId, team.getId(), 0);
                    photoUploadFail = photoDao.findCntByUserIdAndTeamIdAndIsUploadAndIdThan6(Constants.userId, team.getId(), 2);
                    jsonObj.put("photoTotal", "" + photoTotal);
                    jsonObj.put("photoUpload", "" + photoUpload);
                    jsonObj.put("photoUnUpload", "" + photoUnUpload);
                    jsonObj.put("photoUploadFail", "" + photoUploadFail);

                    tmpTeamList.add(jsonObj);
                }

                // tmpTeamList is complete before the swap, so the adapter never sees a half-filled
                // list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        teamList.clear();
                        teamList.addAll(tmpTeamList);
                        teamStatusAdapter.notifyDataSetChanged();
                    }
                });
            }
        } catch (Exception ex) {

        }
    }

    // 获取项目未上传文件数量
    public int getPhotoUnUploadNum(Project rootProj) {

        // Counts this project's photos with isDel 0 and isUpload 0, then adds the same count for
        // every child found by parentId, recursing down the whole tree. Example: a root with 3
        // pending photos and two childless children holding 2 and 0 returns 5.
        int result = 0;
        int tmpNum = 0;
        ProjectDao projectDao = null;

        // 上传状态(0.未上传；1.已上传；2.单文件上传失败)
        try {
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            List<Photo> photos = photoDao.findByProjIdAndIsDelAndIsUploadAndIdThan6(rootProj.getId(), 0, 0);
            if (photos != null && photos.size() > 0) {
                tmpNum = photos.size();
                result += tmpNum;
            }
        } catch (Exception ex) {
            // If getting the DAOs or the first query fails, 0 is returned and no children are
            // visited.
            return result;
        }

        // 递归调用，判断子文件夹的文件是否有这些状态的文件
        try {
            // A failure while listing or visiting children returns the sum gathered so far.
            // Recursion goes as deep as the project tree.
            List<Project> subProjects = projectDao.findByParentId(rootProj.getId());
            if (subProjects != null && subProjects.size() > 0) {

                for (int i = 0; i < subProjects.size(); i++) {
                    tmpNum = getPhotoUnUploadNum(subProjects.get(i));
                    result += tmpNum;
                }
            }
        } catch (Exception ex) {

        }

        return result;
    }

    // 获取项目总文件数量
    public int getPhotoTotalNum(Project rootProj) {

        // Same tree walk as getPhotoUnUploadNum, but counts photos with isDel 0 in any upload
        // state.
        int result = 0;
        int tmpNum = 0;
        ProjectDao projectDao = null;

        try {
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            List<Photo> photos = photoDao.findByProjIdAndIsDelAndIdThan6(rootProj.getId(), 0);
            if (photos != null && photos.size() > 0) {
                tmpNum = photos.size();
                result += tmpNum;
            }
        } catch (Exception ex) {
            return result;
        }

        // 递归调用，判断子文件夹的文件是否有这些状态的文件
        try {
            List<Project> subProjects = projectDao.findByParentId(rootProj.getId());
            if (subProjects != null && subProjects.size() > 0) {

                for (int i = 0; i < subProjects.size(); i++) {
                    tmpNum = getPhotoTotalNum(subProjects.get(i));
                    result += tmpNum;
                }
            }
        } catch (Exception ex) {

        }

        return result;
    }

    // 获取项目上传成功的文件数量
    public int getPhotoUploadNum(Project rootProj) {

        // Same tree walk, counting photos with isDel 0 and isUpload 1.
        int result = 0;
        int tmpNum = 0;
        ProjectDao projectDao = null;

        // 上传状态(0.未上传；1.已上传；2.单文件上传失败)
        try {
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            List<Photo> photos = photoDao.findByProjIdAndIsDelAndIsUploadAndIdThan6(rootProj.getId(), 0, 1);
            if (photos != null && photos.size() > 0) {
                tmpNum = photos.size();
                result += tmpNum;
            }
        } catch (Exception ex) {
            return result;
        }

        // 递归调用，判断子文件夹的文件是否有这些状态的文件
        try {
            List<Project> subProjects = projectDao.findByParentId(rootProj.getId());
            if (subProjects != null && subProjects.size() > 0) {

                for (int i = 0; i < subProjects.size(); i++) {
                    tmpNum = getPhotoUploadNum(subProjects.get(i));
                    result += tmpNum;
                }
            }
        } catch (Exception ex) {

        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up closes the screen, like the toolbar's left button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the polling flag here as well, so the loop ends at its next check.
        running = false;
    }
}
