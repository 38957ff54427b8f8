package com.quatevel.projphoto;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener, GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks {

    /**
     * Runs the sub-project sync on a background thread and shows the loading layout until it ends.
     * Clearing downloadRunning from elsewhere stops both the paging loop and the per-item loop at
     * their next check.
     */
    private void downloadProject() {
        llLoading2.setVisibility(View.VISIBLE);
        downloadRunning = true;
        handleTotal = 0;
        downloadTotal = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The total is only a label for the progress text. If this call fails or errCode
                // is not 1, downloadTotal stays 0 and the paging below still runs.
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/subProjectCnt?uuid=" + projUuid);
                if (result != null) {
                    JSONObject resultJson = JSONObject.parseObject(result);
                    int errCode = resultJson.getIntValue("errCode");
                    if (errCode == 1) {
                        downloadTotal = resultJson.getLongValue("dataSource");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvNotify.setText("" + 0 + "/" + downloadTotal);
                            }
                        });
                    }
                }

                // Fetch page by page until a page comes back empty or the download is stopped
                boolean runing = true;
                int page = 1;
                while (runing && downloadRunning) {
                    // The loop keeps going only while a page returns a non-empty array. Any null
                    // response, an errCode other than 1 or an empty page ends the whole sync, so a
                    // single failed request stops all later pages.
                    runing = false;

                    String resultList = HttpUtils.get(Constants.CLOUD_API_URL + "safe/subProjectList?uuid=" + projUuid + "&page=" + page);
                    if (resultList != null) {
                        JSONObject resultJson = JSONObject.parseObject(resultList);
                        int errCode = resultJson.getIntValue("errCode");
                        if (errCode == 1) {
                            JSONArray projects = JSON.parseArray(resultJson.getString("dataSource"));
                            if (projects != null && projects.size() > 0) {
                                runing = true;
                                page++;
                                // Pages are handled one at a time on this thread, so handleTotal
                                // grows in server order, e.g. two pages of 20 give
                                // 40/downloadTotal.
                                handleDownloadProject(projects);
                            }
                        }
                    }
                }

                // This always runs after the loop, whether it ended on an empty page, an error or
                // a stop, so the loading layout is always hidden again.
                downloadRunning = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading2.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }).start();
    }

    /**
     * Merges one page of server projects into the local database, matching first by uuid and then
     * by team, parent, creator and name. It runs on the download thread and sends the
     * DownloadBroadcast intent whenever a local project is newly created or first marked as
     * uploaded.
     */
    private void handleDownloadProject(final JSONArray projects) {
        List<Project> createProjects = new ArrayList<>();
        MyRoomDatabase mdb = DbUtils.getDbV2(getApplicationContext());
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
        UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
        WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
        for (int i = 0; i < projects.size(); i++) {
            // Checked before each item so a stop takes effect within the current page, not only
            // between pages.
            if (!downloadRunning) {
                break;
            }

            handleTotal++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // handleTotal is read when the posted task runs, not when it is posted, so the
                    // label can show a later count than this item's.
                    tvNotify.setText("" + handleTotal + "/" + downloadTotal);
                }
            });

            JSONObject project = projects.getJSONObject(i);
            String uuid = project.getString("uuid");
            String name = project.getString("name");
            List<Project> localProerptys = projectDao.findByUserIdAndUuid(Constants.userId, uuid);
            if (localProerptys != null && localProerptys.size() > 0) {
                Project localProperty = localProerptys.get(0);
                boolean isCreated = false;
                // A broadcast is sent only for a name change or a first upload mark. A rename to
                // null does not count, because a null name from the server does not trigger it,
                // yet setName below still stores the null.
                if ((name != null && !name.equals(localProperty.getName())) || localProperty.getIsUpload() == 0) {
                    isCreated = true;
                }
                localProperty.setName(name);
                localProperty.setIsUpload(1);
                localProperty.setIsDel(0);
                localProperty.setUpdateDate(new Date());
                JSONObject team = project.getJSONObject("team");
                // On the uuid-match path the team is only linked when it already exists locally. A
                // team the device has never seen is not created here, and the old teamId stays.
                if (team != null) {
                    String teamUuid = team.getString("uuid");
                    String teamName = team.getString("name");
                    List<Team> teams = teamDao.findByUserIdAndUuid(Constants.userId, teamUuid);
                    if (teams != null && teams.size() > 0) {
                        Team team1 = teams.get(0);
                        localProperty.setTeamId(team1.getId());
                    }
                }

                projectDao.updateProjects(localProperty);

                createProjects.add(localProperty);
                if (isCreated) {
                    Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                    sendBroadcast(intent);
                }
            } else {
                // A project unknown by uuid is only handled when it has a createUser. Without one,
                // the item is counted in the progress but otherwise skipped.
                JSONObject createUser = project.getJSONObject("createUser");
                if (createUser != null) {
                    String createDate = project.getString("createDate");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    String uuidUser = createUser.getString("uuid");
                    // A creator not yet stored locally is inserted as a non-logged-in user, and
                    // the new row id from insert becomes the creator id.
                    long userId = 0;
                    List<User> users = userDao.findByUuid(uuidUser);
                    if (users != null && users.size() > 0) {
                        User user = users.get(0);
                        userId = user.getId();
                    } else {
                        User user = new User();
                        String userName = createUser.getString("userName");
                        String userCode = createUser.getString("userCode");
                        user.setUserName(userName);
                        user.setUserCode(userCode);
                        user.setUuid(uuidUser);
                        user.setIsLogin(0);
                        user.setCreateDate(new Date());
                        user.setUpdateDate(new Date());
                        userId = userDao.insert(user);
                    }

                    long parentId = 0;
                    JSONObject parentProject = project.getJSONObject("parentProject");
                    if (parentProject != null) {
                        String parentUuid = parentProject.getString("uuid");
                        List<Project> parentProjects2 = projectDao.findByUserIdAndUuid(Constants.userId, parentUuid);
                        if (parentProjects2 != null && parentProjects2.size() > 0) {
                            Project localProperty = parentProjects2.get(0);
                            parentId = localProperty.getId();
                        }else{
                            // A child whose parent is not yet stored locally is skipped for this
                            // pass. The parent has to arrive earlier in the same or an earlier
                            // sync, so order in the server list matters. Projects with no
                            // parentProject get parentId 0.
                            continue;
                        }
                    }

                    long teamId = 0;
                    JSONObject team = project.getJSONObject("team");
                    if (team != null) {
                        String teamUuid = team.getString("uuid");
                        String teamName = team.getString("name");
                        List<Team> teams = teamDao.findByUserIdAndUuid(Constants.userId, teamUuid);
                        if (teams != null && teams.size() > 0) {
                            Team team1 = teams.get(0);
                            teamId = team1.getId();
                        } else {
                            Team team1 = new Team();
                            team1.setIsUpload(1);
                            team1.setName(teamName);
                            team1.setUuid(teamUuid);
                            team1.setUserId(Constants.userId);
                            String team_createDate = team.getString("createDate");
                            if (team_createDate != null) {
                                try {
                                    team1.setCreateDate(sdf.parse(team_createDate));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            JSONObject team_createUser = team.getJSONObject("createUser");
                            if (team_createUser != null) {
                                String team_createUuid = team_createUser.getString("uuid");
                                List<User> team_users = userDao.findByUuid(team_createUuid);
                                long team_userId;
                                if (team_users != null && team_users.size() > 0) {
                                    User team_user = team_users.get(0);
                                    team_userId = team_user.getId();
                                } else {
                                    User team_user = new User();
                                    String team_userName = team_createUser.getString("userName");
                                    String team_userCode = team_createUser.getString("userCode");
                                    team_user.setUserName(team_userName);
                                    team_user.setUserCode(team_userCode);
                                    team_user.setUuid(team_createUuid);
                                    team_user.setIsLogin(0);
                                    team_user.setCreateDate(new Date());
                                    team_user.setUpdateDate(new Date());
                                    team_userId = userDao.insert(team_user);
                                }
                                team1.setCreateUserId(team_userId);
                            } else {
                                // A new team without a createUser is not inserted, and the project
                                // is skipped too, not filed under team 0.
                                continue;
                            }

                            team1.setUpdateDate(new Date());
                            teamId = teamDao.insertTeams(team1);

                            // Each newly inserted team also queues a type 0 WaitingDownload row
                            // for the current user.
                            WaitingDownload waitingDownload = new WaitingDownload();
                            waitingDownload.setType(0);
                            waitingDownload.setCnt(0);
                            waitingDownload.setUserId(Constants.userId);
                            waitingDownload.setCreateDate(new Date());
                            waitingDownloadDao.insert(waitingDownload);
                        }
                    }

                    // The lock is held around the match-then-insert so that two holders of
                    // downloadProjectLock cannot both miss the match and insert the same project
                    // twice.
                    synchronized (Constants.downloadProjectLock) {
                        // A local project that was created offline has no uuid yet. It is matched
                        // by team, parent, creator and name, and then adopts the server uuid, so
                        // the same name under the same parent and creator counts as one project.
                        List<Project> projectsx = projectDao.findByUserIdAndTeamIdAndParentIdAndCreateUserIdAndName(Constants.userId, teamId, parentId, userId, name);
                        if (projectsx != null && projectsx.size() > 0) {
                            Project localProperty = projectsx.get(0);
                            boolean isCreated = false;
                            if (localProperty.getIsUpload() == 0) {
                                isCreated = true;
                            }
                            localProperty.setIsUpload(1);
                            localProperty.setIsDel(0);
                            localProperty.setUuid(uuid);
                            // createDate has no null check here. A missing or badly formed date
                            // makes parse throw, which is caught and printed, and the previous
                            // date is kept.
                            try {
                                localProperty.setCreateDate(sdf.parse(createDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            localProperty.setUpdateDate(new Date());

                            projectDao.updateProjects(localProperty);

                            createProjects.add(localProperty);
                            if (isCreated) {
                                Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                sendBroadcast(intent);
                            }
                        } else {
                            Project localProperty = new Project();
                            localProperty.setIsUpload(1);
                            localProperty.setName(name);
                            localProperty.setUuid(uuid);
                            try {
                                localProperty.setCreateDate(sdf.parse(createDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            localProperty.setUserId(Constants.userId);
                            localProperty.setCreateUserId(userId);
                            localProperty.setTeamId(teamId);
                            localProperty.setParentId(parentId);
                            localProperty.setUpdateDate(new Date());

                            // Insert first to get the row id, then write it back as pos, e.g. row
                            // id 57 gives pos 57. This second update is why new projects sort in
                            // insert order.
                            long l = projectDao.insertProjects(localProperty);
                            localProperty.setId(l);
                            localProperty.setPos(l);
                            projectDao.updateProjects(localProperty);

                            // A type 6 WaitingDownload carrying the project uuid is queued for
                            // every newly created project. Updated projects do not queue one.
                            WaitingDownload waitingDownload = new WaitingDownload();
                            waitingDownload.setType(6);
                            waitingDownload.setProjUuid(localProperty.getUuid());
                            waitingDownload.setCnt(0);
                            waitingDownload.setUserId(Constants.userId);
                            waitingDownload.setCreateDate(new Date());
                            waitingDownloadDao.insert(waitingDownload);

                            Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                            sendBroadcast(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the memo screen only for a project that exists locally and is marked as uploaded.
     * projId has to hold a long, or parseLong throws.
     */
    private void projectMemo() {
        List<Project> ps = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if (ps != null && ps.size() > 0) {
            Project p = ps.get(0);
            if (p.getIsUpload() == 1) {
                Intent intent = new Intent(ProgressActivity.this, ProjectMemoActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projName);
                intent.putExtra("projUuid", p.getUuid());
                startActivity(intent);
            } else {
                Toast.makeText(ProgressActivity.this, "工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ProgressActivity.this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
        }
    }

    private String projId = null;
    private String projName = "";
    private String projUuid = "";

    Project project;
    private String uuid;
    long handleTotal;
    long downloadTotal;
    boolean downloadRunning;
    TextView tvNotify;
    LinearLayout llLoading2;

    /**
     * Shows the export date dialog. Confirming replaces every existing Export row of this project
     * with one new pending row, then opens the export list.
     */
    private void exportProject() {
        // inputView2 is reused for every dialog. Calling removeAllViews on its old parent frees it
        // before setContentView, since a view that still has a parent cannot be added again.
        ViewGroup viewGroup = (ViewGroup) inputView2.getParent();
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            String now = sdf.format(date);
            tvStartDate.setText(now);
            tvEndDate.setText(now);
        } catch (Exception e) {
        }

        // The hours default to the whole day, from hour 00 to hour 23, on today's date.
        tvStartTime.setText("00");
        tvEndTime.setText("23");
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("选择日期")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ExportDao exportDao = DbUtils.getDbV2(getApplicationContext()).exportDao();

                            MyRoomDatabase mdb = DbUtils.getDbV2(getApplicationContext());
                            // The delete and the insert share one transaction. If anything throws
                            // before setTransactionSuccessful, the catch below neither marks nor
                            // ends the transaction.
                            mdb.beginTransaction();
                            List<Export> exports = exportDao.findByProjId(Long.parseLong(projId));
                            if (exports != null && exports.size() > 0) {
                                for (int i = 0; i < exports.size(); i++) {
                                    exportDao.delete(exports.get(i));
                                }
                            }
                            Export export = new Export();
                            export.setProjId(Long.parseLong(projId));
                            export.setIsComplete(0);
                            export.setCreateDate(new Date());
                            if (allExportCheckbox.isChecked()) {
                                export.setIsAllExport(1);
                            } else {
                                export.setIsAllExport(0);
                                String sDate = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                                String eDate = tvEndDate.getText().toString() + " " + tvEndTime.getText().toString();

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
                                Date startDate = null;
                                try {
                                    startDate = sdf.parse(sDate);
                                    Date endDate = sdf.parse(eDate);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(endDate);
                                    // The end is moved one day past the chosen hour, e.g. an end
                                    // of 2020-01-01 23 becomes 2020-01-02 23. If either text fails
                                    // to parse, the row is still inserted with no range, while
                                    // isAllExport stays 0.
                                    calendar.add(Calendar.DATE, 1);
                                    endDate = calendar.getTime();

                                    export.setStartDate(startDate);
                                    export.setEndDate(endDate);
                                } catch (Exception e) {
                                }
                            }

                            exportDao.insert(export);

                            mdb.setTransactionSuccessful();
                            mdb.endTransaction();
                            Intent intent = new Intent(ProgressActivity.this, ExportListActivity.class);
                            startActivityForResult(intent, CODE_EXPORT_LIST);
                            mMaterialDialog.dismiss();
                        } catch (Exception e) {
                            logger.error("", e);
                            Toast.makeText(ProgressActivity.this, "错误代码:1040207，照片导出错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .show();
    }

    @Override
    protected void copyFile(String oldPath, String newPath, String pathName) {
        try {
            InputStream inputStream = new FileInputStream(oldPath);
            int length = inputStream.available();
            byte[] buffer;
            if (length > 0) {
                //文件长度
                buffer = new byte[length];
                //创建存放文件目录
                File file2 = new File(newPath);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                //新输出文件流
                FileOutputStream outputStream = new FileOutputStream(newPath + File.separator + pathName);
                // The whole buffer is written on every read, whatever the count returned. The copy
                // is only exact when a single read fills the buffer with all of available().
                while (inputStream.read(buffer) != -1) {
                    outputStream.write(buffer);
                }
                //刷新缓冲区
                outputStream.flush();
                //关闭流
                outputStream.close();
            }
            //关闭流
            inputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int CODE_EXPORT_LIST;
    View inputView2;
    TextView tvStartDate;
    TextView tvStartTime;
    TextView tvEndDate;
    TextView tvEndTime;
    CheckBox allExportCheckbox;

    /**
     * Opens the cloud photo screen for an uploaded project whose team VIP is still valid. Creators
     * skip the server permission check, while other users need a "downloadPhoto" entry from the
     * permission API.
     */
    private void cloudAllPhoto() {
        List<Project> ps = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if (ps != null && ps.size() > 0) {
            Project p = ps.get(0);
            if (p.getIsUpload() == 1) {
                final boolean isCreator = isCreatorOfProject(p);
                if (!isCreator) {
                    final Project project = p;
                    // Non-creators need the "downloadPhoto" permission from the server
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String projUuid = project.getUuid();
                            String resultStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" + projUuid + "&user_uuid=" + Constants.userUuid);
                            if (resultStr != null) {
                                final JSONObject result = JSON.parseObject(resultStr);
                                // If the response has no errCode, getString returns null and
                                // equals throws on this background thread, with nothing to catch
                                // it.
                                if (result.getString("errCode").equals("1")) {
                                    JSONArray dataSource = result.getJSONArray("dataSource");
                                    if (dataSource == null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        for (int i = 0; i < dataSource.size(); i++) {
                                            JSONObject o = dataSource.getJSONObject(i);
                                            JSONObject permission = o.getJSONObject("permission");
                                            // Each entry is assumed to hold a permission object
                                            // with a name. A missing one throws here, on the
                                            // background thread.
                                            String permissionName = permission.getString("name");
                                            if (permissionName.equals("downloadPhoto")) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            long teamId = project.getTeamId();
                                                            List<Team> teams4 = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(teamId);
                                                            if (teams4 != null && teams4.size() > 0) {
                                                                Team team = teams4.get(0);
                                                                // A team with isVipValid 0 blocks the screen even
                                                                // when the user has the permission. The VIP check is
                                                                // the same as on the creator path.
                                                                if (team.getIsVipValid() == 0) {
                                                                    Toast.makeText(ProgressActivity.this, "VIP已过期！", Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Intent intent = new Intent(ProgressActivity.this, CloudAllPhotoActivity_.class);
                                                                    intent.putExtra("projUuid", project.getUuid());
                                                                    startActivity(intent);
                                                                }
                                                            } else {
                                                                Toast.makeText(ProgressActivity.this, "错误代码:1070304，Team不存在", Toast.LENGTH_SHORT).show();
                                                            }

                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                });
                                                // Stops at the first matching permission so that the
                                                // "no permission" toast below is shown only when
                                                // none of the entries match.
                                                return;
                                            }
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ProgressActivity.this, result.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ProgressActivity.this, "错误代码：1070303，接口访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                } else {
                    try {
                        long teamId = p.getTeamId();
                        List<Team> teams5 = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(teamId);
                        if (teams5 != null && teams5.size() > 0) {
                            Team team = teams5.get(0);
                            if (team.getIsVipValid() == 0) {
                                Toast.makeText(ProgressActivity.this, "VIP已过期！", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent2 = new Intent(ProgressActivity.this, CloudAllPhotoActivity_.class);
                                intent2.putExtra("projUuid", p.getUuid());
                                startActivity(intent2);
                            }
                        } else {
                            Toast.makeText(ProgressActivity.this, "错误代码:1070304，Team不存在", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                Toast.makeText(ProgressActivity.this, "工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ProgressActivity.this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
