/*
 * Edits one project record: it renames, soft-deletes or re-parents the project whose name and id
 * the caller passes as intent extras. onCreate loads that project from the Room database by id,
 * then init, run by AndroidAnnotations once the views are injected, fills the name field and wires
 * the rename, delete and move buttons. Projects with isUpload 0 are changed straight in the
 * database. Uploaded ones are first posted to the cloud project endpoint on a background thread
 * holding Constants.uploadProjectLock, and are saved locally only after the server answers errCode
 * "1". A move takes two steps: moveProject stores the project and opens ProjectMoveTargetActivity,
 * then onActivityResult reads the chosen target id and does the move.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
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
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_project_edit)
public class ProjectEditActivity extends AppCompatActivity {
    /**
     * Views are injected by AndroidAnnotations from the layout, so they can be used from init
     * onward but not yet in onCreate.
     */
    @ViewById(R.id.editText)
    EditText editText;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.update)
    LinearLayout llUpdate;
    @ViewById(R.id.delete)
    LinearLayout llDelete;
    @ViewById(R.id.move)
    LinearLayout llMove;
    /**
     * Progress overlay shown while a cloud request runs; background code hides it again through
     * runOnUiThread, because views may only be touched on the UI thread.
     */
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Request code that ties the ProjectMoveTargetActivity result back to onActivityResult, where
     * it is the only value accepted.
     */
    private int CODE_MOVE = 100;
    /**
     * Project chosen for moving, set by moveProject before the picker opens and read by
     * onActivityResult and its worker thread; while it is null, a returning result is ignored.
     */
    private Project moveProject = null;
    /**
     * Project loaded in onCreate from projId; the rename and delete handlers change this instance
     * and write it back. It stays null when the lookup finds nothing or throws.
     */
    private Project project = null;
    /**
     * projName is both the text first shown and the value a rename is compared against to detect
     * no change.
     */
    String projName;
    /**
     * projId arrives as a string and is parsed to a long for each database lookup.
     */
    String projId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                projName = extras.getString("projName");
                projId = extras.getString("projId");
                // Long.parseLong throws on a missing or non-numeric projId; the catch keeps the
                // screen open with project left null.
                try {
                    // findById returns a list, and only its first element is used.
                    List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                    if (list != null && list.size() > 0) {
                        project = list.get(0);
                    }
                } catch (Exception e) {

                }


            }
        }
    }

    @AfterViews
    void init() {


        // Sets the centred title and a back icon; the helper's leftBtnView, wired next, just
        // closes the screen.
        toolbarHelper.setMiddleTitle(this, toolbar, "修改工程名称", false, R.drawable.ic_left);

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //复位，工程名当前名称
        editText.clearFocus();
        // The current name is shown so the user edits it in place.
        editText.setText(projName);

        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed and kept final so the worker thread can capture it. Checks run
                // in order (empty, unchanged from projName, then characters that
                // MiscUtil.isValidName rejects), and each failure only shows a toast.
                final String finalTxt = editText.getText().toString().trim();
                if (finalTxt.equals("")) {
                    Toast.makeText(ProjectEditActivity.this, "工程名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (finalTxt.equals(projName)) {
                    Toast.makeText(ProjectEditActivity.this, "工程名称没有修改", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (!MiscUtil.isValidName(finalTxt)) {
                        Toast.makeText(ProjectEditActivity.this, "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                //如果是云端同步的，需要同步到云端
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                    // Duplicate check against projects of the same team whose parent id is 0: for
                    // example, renaming to a name one of them already has shows the "already
                    // exists" toast and changes nothing.
                    List<Project> list = projectDao.findByTeamIdAndParentIdAndName(project.getTeamId(), 0L, finalTxt);
                    if (list != null && list.size() > 0) {
                        Toast.makeText(ProjectEditActivity.this, "工程名称已经存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // isUpload picks the path: 0 updates only the local row at once, 1 needs a
                    // server round trip first, and any other value leaves the project untouched
                    // with no message.
                    if (project.getIsUpload() == 0) {
                        project.setName(finalTxt);
                        project.setIsUpload(0);
                        projectDao.updateProjects(project);
                        Toast.makeText(ProjectEditActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
                    } else if (project.getIsUpload() == 1) {
                        // The server request identifies the project by uuid, so a null or empty
                        // uuid stops the rename with error 1030001.
                        if (project.getUuid() != null && !project.getUuid().equals("")) {
                            // Maintenance mode and login are checked only on the upload path, so
                            // renaming a local-only project still works while logged out.
                            if (Constants.isMaintenanceMode) {
                                Toast.makeText(ProjectEditActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(!Constants.isLogin) {
                                Toast.makeText(ProjectEditActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The overlay is shown on the UI thread before the request starts; the
                            // network call itself runs on a new thread.
                            loadingLL.setVisibility(View.VISIBLE);
                            //同步到云端
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                // Holding Constants.uploadProjectLock makes this post wait for,
                                // and block, other code that uploads projects under the same lock.
                                synchronized (Constants.uploadProjectLock){
                                   JSONObject paramsJson = new JSONObject();
                                    paramsJson.put("parentUuid", "");
                                    paramsJson.put("name", finalTxt);
                                    paramsJson.put("uuid", project.getUuid());
                                    // createDate is sent as text in yyyy-MM-dd HH:mm:ss form,
                                    // formatted with the device's default locale and time zone.
                                    paramsJson.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(project.getCreateDate()));

                                    // teamUuid is added only when the project's team row is found;
                                    // otherwise the key is left out of the request.
                                    List<Team> teams = teamDao.findById(project.getTeamId());
                                    if (teams != null && teams.size() > 0) {
                                        paramsJson.put("teamUuid", "" + teams.get(0).getUuid());
                                    }

                                    String returnStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", paramsJson.toJSONString());
                                    if (returnStr != null) {
                                        JSONObject returnJson = JSON.parseObject(returnStr);
                                        String errCode = returnJson.getString("errCode");//1 成功
                                        // Only errCode "1" counts as success, and the local name
                                        // changes only then, so a rejected rename leaves the
                                        // stored row as it was.
                                        if (errCode.equals("1")) {
                                            // 1.数据保存到本地
                                            project.setName(finalTxt);
                                            projectDao.updateProjects(project);

                                            //刷新ui
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProjectEditActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        } else {
                                            // The server's errDesc is shown as given;
                                            // concatenating with an empty string turns a missing
                                            // value into the text null instead of failing.
                                            String errDesc = returnJson.getString("errDesc");
                                            //刷新ui
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProjectEditActivity.this, "" + errDesc, Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                        // Returning here skips the network-failure toast below, so
                                        // that toast is reached only when HttpUtils.post returned
                                        // null.
                                        return;
                                    }
                                }
                                    //刷新ui
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            Toast.makeText(ProjectEditActivity.this, "错误代码:1030002，网络访问失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }).start();

                        } else {
                            Toast.makeText(ProjectEditActivity.this, "错误代码:1030001，uuid为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first; the message warns that everything under
                // the project is deleted with it.
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectEditActivity.this);
                mMaterialDialog.setTitle("删除工程名称")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除工程名称\n工程名称下面的所有内容将一起删除")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0f)
                        .setNegativeButtonTextSize(24.0f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Soft-deletes the tree rooted at the project field, then
                                    // reports success and closes the screen.
                                    deleteProjectContent(project);
                                    Toast.makeText(ProjectEditActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                    finish();
                                } catch (Exception e) {
                                }

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog, leaving the project unchanged.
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
        });

        llMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the activity, the same monitor moveProject takes, so the lookup and the
                // recording of the pending move happen as one step.
                synchronized (ProjectEditActivity.this) {
                    try {
                        // Reloads the row by projId rather than reusing the project field, so the
                        // move starts from the stored state.
                        List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                        if (list != null && list.size() > 0) {
                            Project project = list.get(0);
                            moveProject(project);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * 递归删除工程和照片
     *
     * @param project
     */
    void deleteProjectContent(Project project) {
        // Marks the project, its not-yet-deleted descendants and their photos as deleted between
        // beginTransaction and setTransactionSuccessful. Children are handled before the project's
        // own photos and flag: for A with child B and grandchild C, C is marked first, then B,
        // then A.
        long projParentId = project.getId();
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
            db.beginTransaction();
            // Only children with isDel 0 are followed, so branches already marked deleted are not
            // walked again.
            List<Project> list = projectDao.findByParentIdAndIsDel(projParentId, 0);
            if (list != null && list.size() > 0) {
                //递归删除工程和照片
                for (int i = 0; i < list.size(); i ++) {
                    deleteSubProjContent(list.get(i));
                }
            }
            //工程下面的照片设置为已删除
            List<Photo> photoList = photoDao.findByProjId(projParentId);
            if (photoList != null && photoList.size() > 0) {
                // Each photo gets isDel 1 and the current time as delDate and is written back one
                // at a time; rows are flagged, not removed.
                for (int i = 0; i < photoList.size(); i ++) {
                    Photo photo = photoList.get(i);
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            }
            //设置工程为删除状态
            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);
            // Marking the transaction successful before endTransaction is what commits it; without
            // this call endTransaction rolls every write back.
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
        }

    }

    /**
     * 递归删除子工程和照片
     * @param project
     */
    private void deleteSubProjContent(Project project) {
        // Same soft delete as deleteProjectContent but with no transaction of its own; it is
        // called only from there and from itself, so its writes join the caller's open
        // transaction, and its exceptions rise to that caller's catch.
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();

        long projParentId = project.getId();
        // Recurses before touching this project's photos and flag, so the deepest children are
        // marked first.
        List<Project> list = projectDao.findByParentIdAndIsDel(projParentId, 0);
        if (list != null && list.size() > 0) {
            //递归删除工程和照片
            for (int i = 0; i < list.size(); i ++) {
                deleteSubProjContent(list.get(i));
            }
        }
        //工程下面的照片设置为已删除
        List<Photo> photoList = photoDao.findByProjId(projParentId);
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i ++) {
                Photo photo = photoList.get(i);
                photo.setIsDel(1);
                photo.setDelDate(new Date());
                photoDao.updatePhotos(photo);
            }
        }
        //设置工程为删除状态
        project.setIsDel(1);
        project.setDelDate(new Date());
        projectDao.updateProjects(project);
    }

    void moveProject(Project project) {
        synchronized (this) {
            // Records the project to move and opens the target picker; the answer comes back in
            // onActivityResult under CODE_MOVE.
            moveProject = project;
            Intent intent = new Intent(this, ProjectMoveTargetActivity.class);
            startActivityForResult(intent, CODE_MOVE);
        }
    }

    /**
     * 获取工程包含自己下面的所有工程id
     *
     * @param project
     * @return
     */
    private List<Long> getAllSubProjId(Project project) {
        // Builds the id list depth first with the project itself at the head: for A with children
        // B and C, where B has child D, the result is A, B, D, C. Only children with isDel 0 are
        // followed.
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Long> listResult = new ArrayList<>();
        listResult.add(project.getId());
        long projParentId = project.getId();
        List<Project> list = projectDao.findByParentIdAndIsDel(projParentId, 0);
        if (list != null && list.size() > 0) {
            //递归获取自己下面的工程id
            for (int i = 0; i < list.size(); i ++) {
                listResult.addAll(getAllSubProjId(list.get(i)));
            }
        }
        return listResult;
    }


    //监听中的左侧返回按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item also just closes the screen, matching the left button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick for this request code is handled; a cancelled picker leaves
        // moveProject as it was.
        if (requestCode == CODE_MOVE && resultCode == RESULT_OK) {
            if (moveProject == null) {
                return;
            }
            try {
                // The picker returns the target id as a string extra; parseInt throws on a missing
                // or non-numeric value, and the outer catch then drops the result.
                int moveTargetProjId = Integer.parseInt(data.getStringExtra("id"));
                // Moving a project under itself is refused before any work starts; the int target
                // id widens to long to compare with the project's id.
                if (moveProject.getId() == moveTargetProjId) {
                    Toast.makeText(ProjectEditActivity.this, moveProject.getName() + "不能移动自己的下面", Toast.LENGTH_SHORT).show();
                    return;
                }
                loadingLL.setVisibility(View.VISIBLE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int moveTargetProjId = Integer.parseInt(data.getStringExtra("id"));
                            // Target uuid stays an empty string when no project row matches the
                            // target id.
                            String moveTargetProjUuid = "";
                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                            TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                           
                            //获取目标工程的uuid
                            List<Project> listTemp = projectDao.findById(moveTargetProjId);
                            if (UtilValidate.isNotEmpty(listTemp)) {
                                moveTargetProjUuid = listTemp.get(0).getUuid();
                            }
                            final String name = moveProject.getName();
                            // A local-only project is moved directly unless the target already has
                            // a child with the same name, in which case the move is refused with a
                            // toast.
                            if(moveProject.getIsUpload() == 0){
                                //校验本地有没有同名文件夹
                                List<Project> listTemp1 = projectDao.findByParentIdAndName(moveTargetProjId, name);
                                if (UtilValidate.isEmpty(listTemp1)) {
                                    //本地工程没有上传
                                    moveProject.setParentId(moveTargetProjId);
                                    moveProject.setIsUpload(0);
                                    moveProject.setIsProjectUpdate(0);
                                    projectDao.updateProjects(moveProject);
                                }else{
                                    //刷新ui
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            Toast.makeText(ProjectEditActivity.this, name + "不可以移动", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }
                            }else{
                                // An uploaded project is re-parented on the server first, through
                                // the same endpoint as rename but with the target's uuid as
                                // parentUuid; the local parentId changes only after errCode "1".
                                synchronized (Constants.uploadProjectLock) {
                                    JSONObject paramsJson = new JSONObject();
                                    paramsJson.put("parentUuid", moveTargetProjUuid);
                                    paramsJson.put("name", moveProject.getName());
                                    paramsJson.put("uuid", moveProject.getUuid());
                                    paramsJson.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(moveProject.getCreateDate()));
                                    List<Team> teams = teamDao.findById(moveProject.getTeamId());
                                    if (teams != null && teams.size() > 0) {
                                        paramsJson.put("teamUuid", "" + teams.get(0).getUuid());
                                    }
                                    String returnStr = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", paramsJson.toJSONString());
                                    if (returnStr != null) {
                                        JSONObject returnJson = JSON.parseObject(returnStr);
                                        String errCode = returnJson.getString("errCode");//1 成功
                                        if (errCode.equals("1")) {
                                            // 1.数据保存到本地
                                            moveProject.setParentId(moveTargetProjId);
                                            moveProject.setIsProjectUpdate(0);
                                            projectDao.updateProjects(moveProject);
                                        } else {
                                            String errDesc = returnJson.getString("errDesc");
                                            // A missing or empty errDesc falls back to a generic
                                            // move-failed text, so the toast never shows null
                                            // after the project name.
                                            if(errDesc == null || errDesc.isEmpty()){
                                                errDesc = "移动失败";
                                            }
                                            final String finalErrDesc = errDesc;
                                            //刷新ui
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProjectEditActivity.this, name + finalErrDesc, Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            // Each failure branch returns, so the closing success
                                            // toast runs only after a local update has been
                                            // written.
                                            return;
                                        }
                                    }else{
                                        //刷新ui
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingLL.setVisibility(View.INVISIBLE);
                                                Toast.makeText(ProjectEditActivity.this, name + "移动失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                            //刷新ui
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    Toast.makeText(ProjectEditActivity.this, "移动成功", Toast.LENGTH_SHORT).show();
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
