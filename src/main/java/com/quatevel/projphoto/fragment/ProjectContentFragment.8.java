package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.DownloadSelectionActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.UtilValidate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectContentFragment extends Fragment {

    EditText editText;

    View inputView;

    private LinearLayout loadingLL;//加载页面

    ArrayList<Project> projectArr;

    private int CODE_MOVE;

    private Project moveProject;

    private int list;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Results that arrive before the database is initialised are ignored, since both branches
        // below read from it.
        if (!Constants.dbInit) {
            return;
        }

        if (requestCode == Constants.CODE_DOWNLOAD_SELECTION && Constants.isLogin) {//下载选择
            Activity activity = getActivity();
            if (activity == null) {
                Toast.makeText(getActivity(), "系统错误", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                // Only teams this user created and that are already uploaded qualify. The first
                // one is preselected for the download screen; with none, nothing opens.
                List<Team> teamsAll = teamDao.findByCreateUserIdAndIsUpload(Constants.userId, 1);
                if (teamsAll != null && teamsAll.size() > 0) {
                    Team firstTeam = teamsAll.get(0);
                    String firstTeamId = ""+firstTeam.getId();
                    String firstTeamName = firstTeam.getName();
                    Intent intent = new Intent(activity, DownloadSelectionActivity_.class);
                    intent.putExtra("teamId", firstTeamId);
                    intent.putExtra("teamName", firstTeamName);
                    intent.putExtra("current", "1");
                    startActivity(intent);
                }
            } catch (Exception e) {

            }

        }

        // Move results are matched against CODE_MOVE, and moveProject is the project chosen for
        // moving.
        if (requestCode == CODE_MOVE) {
            if (resultCode == Activity.RESULT_OK) {
                if (moveProject == null) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                try {
                    // The target id is parsed on the UI thread so a missing or non-numeric id is
                    // dropped before the loading view is shown.
                    int moveToParentId = Integer.parseInt(data.getStringExtra("id"));
                    // A project cannot become its own parent.
                    if (moveProject.getId() == moveToParentId) {
                        Toast.makeText(activity, moveProject.getName()+"不能移动自己的下面", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loadingLL.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String parentIdStr = data.getStringExtra("id");
                                // visibleModeSelect is remapped only in workMode 1: 0 becomes 1, 1
                                // becomes 0, 2 stays 2. targetVisibleMode stays -1 ("keep current
                                // visibility") in every other case.
                                int visibleModeSelect = data.getIntExtra("visibleModeSelect", 0);
                                int targetVisibleMode = -1;
                                if (Constants.workMode == 1) {
                                    if (visibleModeSelect == 0) targetVisibleMode = 1;
                                    else if (visibleModeSelect == 1) targetVisibleMode = 0;
                                    else if (visibleModeSelect == 2) targetVisibleMode = 2;
                                }

                                int parentId = Integer.parseInt(parentIdStr);
                                String parentUuidStr = "";
                                ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                                TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                                List<Project> parentProjects = projectDao.findById(parentId);
                                if (UtilValidate.isNotEmpty(parentProjects)) {
                                    parentUuidStr = parentProjects.get(0).getUuid();
                                }

                                String projName = moveProject.getName();
                                // A project not yet uploaded is moved only in the local database;
                                // it stays marked as not uploaded so a later sync sends it.
                                if (moveProject.getIsUpload() == 0) {
                                    // A name already used under the target parent blocks the move.
                                    // In that case only the visibility is changed, and the parent
                                    // id is left as it was.
                                    List<Project> parentProjects_ = projectDao.findByParentIdAndName(parentId, projName);
                                    if (UtilValidate.isEmpty(parentProjects_)) {
                                        moveProject.setParentId((long) parentId);
                                        moveProject.setIsUpload(0);
                                        moveProject.setIsProjectUpdate(0);
                                        projectDao.updateProjects(moveProject);
                                    } else {
                                        // With a name clash and no visibility change there is
                                        // nothing to apply, so the move is refused.
                                        if (targetVisibleMode == -1) {//保持可见性不变
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"不可以移动", Toast.LENGTH_SHORT).show();

                                                }
                                            });
                                            return;
                                        }
                                        // With a name clash, choosing the visibility the project
                                        // already has is also a no-op and is refused.
                                        if (moveProject.getVisibleMode() == targetVisibleMode) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"不可以移动", Toast.LENGTH_SHORT).show();

                                                }
                                            });
                                            return;
                                        }
                                        moveProject.setVisibleMode(targetVisibleMode);
                                        projectDao.updateProjects(moveProject);
                                    }
                                } else {
                                    // An uploaded project is re-parented on the server first. Its
                                    // local parent id and visibility are written only after
                                    // errCode "1" comes back.
                                    synchronized (Constants.uploadProjectLock) {
                                        JSONObject parentObject = new JSONObject();
                                        parentObject.put("parentUuid", parentUuidStr);
                                        parentObject.put("name", moveProject.getName());
                                        parentObject.put("uuid", moveProject.getUuid());
                                        parentObject.put("createDate",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(moveProject.getCreateDate()));
                                        List<Team> teams = teamDao.findById(moveProject.getTeamId());
                                        if (teams != null && teams.size()>0) {
                                            String teamUuid = ""+teams.get(0).getUuid();
                                            parentObject.put("teamUuid", teamUuid);
                                        }
                                        // visibleMode is sent only when the user picked one;
                                        // otherwise the server keeps its current value.
                                        if (targetVisibleMode != -1) {
                                            parentObject.put("visibleMode", targetVisibleMode);
                                        }

                                        String rs = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", parentObject.toJSONString());
                                        if (rs == null) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"，" + "移动失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                            return;
                                        }
                                        JSONObject rsObject = JSON.parseObject(rs);
                                        // errCode "1" means success; any other code shows errDesc,
                                        // or a generic failure when errDesc is absent.
                                        if (rsObject.getString("errCode").equals("1")) {

                                        } else {
                                            String errormessage = rsObject.getString("errDesc");
                                            final String ermsg;
                                            if (errormessage != null) {
                                                ermsg = "移动失败，" +errormessage;
                                            } else {
                                                ermsg = "移动失败";
                                            }

                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"，" + ermsg, Toast.LENGTH_SHORT).show();

                                                }
                                            });
                                            return;
                                        }

                                        moveProject.setParentId((long) parentId);
                                        if (targetVisibleMode != -1) {
                                            moveProject.setVisibleMode(targetVisibleMode);
                                        }
                                        moveProject.setIsProjectUpdate(0);
                                        projectDao.updateProjects(moveProject);
                                    }
                                }
                                // Every path that returned above has already hidden the loading
                                // view itself. This block runs only after the local or server
                                // update succeeded.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        // This broadcast lets other screens reload their project
                                        // data after the move.
                                        Intent downloadIntent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                        activity.sendBroadcast(downloadIntent);
                                        Toast.makeText(activity, "移动成功", Toast.LENGTH_SHORT).show();

                                    }
                                });

                            } catch (Exception e) {

                            }
                        }
                    }).start();
                } catch (Exception e) {

                }


            }
        }
    }

    /**
     * Soft-deletes a project, every undeleted descendant and all their photos inside one
     * transaction, setting isDel=1 and delDate instead of removing rows.
     */
    void deleteProjectContent(final Project project) {

        long deleteProjectId = project.getId();
        //第一步，删除所有子工程
        //找出所有的子工程列表
        //循环调用本函数

        try {
            //先删除子工程
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
            // The transaction makes the whole subtree commit together, so a partial delete is not
            // left behind.
            db.beginTransaction();
            // Only children with isDel 0 are walked; children already deleted keep their original
            // delDate.
            List<Project> subProjects = projectDao.findByParentIdAndIsDel(deleteProjectId, 0);
            if (subProjects != null && subProjects.size()>0) {
                for (int i = 0; i < subProjects.size(); i++) {
                    Project subProject = subProjects.get(i);
                    //1. 把子工程所有照片都设置成删除
                    deleteSubProjContent(subProject);

                }
            }

            //把此工程下的照片都删除
            List<Photo> photosAll = photoDao.findByProjId(deleteProjectId);
            if (photosAll != null && photosAll.size()>0) {
                for (int k = 0; k<photosAll.size(); k++) {
                    Photo deletePhoto = photosAll.get(k);
                    deletePhoto.setIsDel(1);
                    deletePhoto.setDelDate(new Date());
                    photoDao.updatePhotos(deletePhoto);
                }
            }


            //最后删除此工程
            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);



            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
        }



    }

    /**
     * Depth-first: descendants are marked before their photos and before the project itself. It
     * must run inside the caller's transaction.
     */
    private void deleteSubProjContent(Project subProject) {

        ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();

        long subProjectId = subProject.getId();
        //找出所有的工程列表
        //循环调用本函数
        List<Project> subProjectsAll = projectDao.findByParentIdAndIsDel(subProjectId, 0);
        if (subProjectsAll != null && subProjectsAll.size()>0) {
            for (int i=0; i<subProjectsAll.size(); i++) {
                Project outsubProject = subProjectsAll.get(i);
                deleteSubProjContent(outsubProject);
            }
        }
        //找到所有图片, 循环设置成删除
        List<Photo> photosAll = photoDao.findByProjId(subProjectId);
        if (photosAll != null && photosAll.size()>0) {
            for (int i=0; i<photosAll.size(); i++) {
                Photo deletePhoto = photosAll.get(i);
                deletePhoto.setIsDel(1);
                deletePhoto.setDelDate(new Date());
                photoDao.updatePhotos(deletePhoto);
            }
        }
        //设置当前工程成删除
        subProject.setIsDel(1);
        subProject.setDelDate(new Date());
        projectDao.updateProjects(subProject);


    }

    /**
     * Photos of the progress are marked before the progress row. del_date uses SQLite's local time
     * rather than UTC.
     */
    void deleteOneProgressContent(SQLiteDatabase db,String progressId) {


        try {

            db.execSQL("update t_progress_photo set is_del=1,del_date=(datetime('now','localtime')) where progress_id=?", new Object[]{progressId});

            db.execSQL("update t_progress set is_del=1,del_date=(datetime('now','localtime')) where ID=?", new Object[]{progressId});
        } catch (Exception e) {

        }
    }


    void editProject(final Project project) {
        // 寻找父类显示类，如果已经显示了则从父类中移除子类
        ViewGroup parent = (ViewGroup) inputView.getParent();
        if (parent != null) {
            parent.removeAllViews(); // 删除子类显示
        }
        String projectName = project.getName();
        project.getId();
        editText.setText(projectName);
        editText.setHint("输入工程名称");
        editText.setFocusable(true);
        editText.requestFocus();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog
                .setTitle("更新工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String tempEditText = editText.getText().toString().trim();
                        final String finalTxt = tempEditText;
                        // The name is trimmed first, so input of only spaces counts as empty.
                        if (finalTxt.equals("")) {
                            Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The unchanged-name check compares against the name captured when the
                        // dialog opened.
                        if (finalTxt.equals(projectName)) {
                            Toast.makeText(getContext(), "工程名称没有修改", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // This rejects names containing any of the characters listed in
                        // MiscUtil.inValidName.
                        if (!MiscUtil.isValidName(finalTxt)) {
                            Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                            return;
                        }


                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                            TeamDao teamDao = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao();
                            // Name clashes are checked only among top-level projects (parent id 0)
                            // of the same team, not among sub-projects.
                            List<Project> tmpProjects = projectDao.findByTeamIdAndParentIdAndName(project.getTeamId(), 0L, finalTxt);//找一找有没有同名的
                            if (tmpProjects != null && tmpProjects.size()>0) {
                                Toast.makeText(getContext(), "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // A project that has never been uploaded exists only locally, so
                            // renaming it is a plain database update with no server call.
                            if (project.getIsUpload() == 0) {//未上传
                                project.setName(finalTxt);//先更新原有
                                project.setIsUpload(0);
                                projectDao.updateProjects(project);
                                loadData();
                                Toast.makeText(getContext(), "更新成功", Toast.LENGTH_SHORT).show();

                                mMaterialDialog.dismiss();

                            } else if (project.getIsUpload() == 1) {//已经上传了

                                // An uploaded project is identified on the server by its uuid, so
                                // a rename cannot be sent without one; an empty uuid ends here
                                // with code 1030001.
                                if (project.getUuid() != null && !project.getUuid().equals("")) {

                                    // Server edits are blocked during maintenance mode and when
                                    // not logged in; the local-only branch above skips both
                                    // checks.
                                    if (Constants.isMaintenanceMode) {
                                        Toast.makeText(getContext(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    if (!Constants.isLogin) {
                                        Toast.makeText(getContext(), "请先登录！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    loadingLL.setVisibility(View.VISIBLE);

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Server-side project edits share
                                            // Constants.uploadProjectLock with the move path, so
                                            // only one create/update request for projects is in
                                            // flight at a time.
                                            synchronized (Constants.uploadProjectLock) {
                                                JSONObject updateProjObject = new JSONObject();
                                                // An empty parentUuid is sent because the
                                                // duplicate-name check above only looks at top-level
                                                // projects (parent id 0).
                                                updateProjObject.put("parentUuid", "");
                                                updateProjObject.put("name", finalTxt);
                                                updateProjObject.put("uuid", project.getUuid());
                                                updateProjObject.put("createDate",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(project.getCreateDate()));
                                                List<Team> teams = teamDao.findById(project.getTeamId());
                                                if (teams != null && teams.size()>0) {
                                                    String teamUuid = ""+teams.get(0).getUuid();
                                                    updateProjObject.put("teamUuid", teamUuid);
                                                }
                                                String rs= HttpUtils.post(Constants.CLOUD_API_URL+ "safe/project", updateProjObject.toJSONString());
                                                if (rs != null) {
                                                    JSONObject rsObject = JSON.parseObject(rs);
                                                    // The local name changes only after the server
                                                    // reports errCode "1", so local and cloud names stay
                                                    // in step when the request fails.
                                                    if (rsObject.getString("errCode").equals("1")) {
                                                        project.setName(finalTxt);
                                                        projectDao.updateProjects(project);
                                                        // The fragment may have been detached while the
                                                        // request ran. UI updates are skipped when no
                                                        // activity is attached, but the local rename is
                                                        // already saved.
                                                        Activity activity = getActivity();
                                                        if (activity != null) {

                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    loadData();
                                                                    Toast.makeText(getContext(),"更新成功",Toast.LENGTH_SHORT).show();
                                                                    mMaterialDialog.dismiss();
                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        String errormessage = rsObject.getString("errDesc");
                                                        Activity activity = getActivity();
                                                        if (activity != null) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    Toast.makeText(getContext(),"" + errormessage,Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                        }
                                                        return;
                                                    }
                                                    // Both server-answer branches return here, so the
                                                    // network-failure toast below is reached only when
                                                    // HttpUtils.post returned null.
                                                    return;
                                                }
                                            }

                                            Activity activity = getActivity();
                                            if (activity != null) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingLL.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(getContext(),"错误代码:1030002，网络访问失败",Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        }
                                    }).start();
                                } else {
                                    Toast.makeText(getContext(),"错误代码:1030001，uuid为空",Toast.LENGTH_SHORT).show();
                                    return;
                                }

                            }
                        } catch (Exception e) {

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
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();


    }

    public ArrayList<Project> getProjectArr() {
        return projectArr;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
