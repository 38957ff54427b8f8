/*
 * Edits one project node, identified by the projId extra, in three ways: rename, soft-delete
 * together with its whole subtree, or move under another parent. For a record that exists only on
 * the device (isUpload 0), a rename or move just updates the local row through ProjectDao. For an
 * uploaded record, the change is first posted to the cloud "safe/project" endpoint while holding
 * Constants.uploadProjectLock, and the local row changes only when the response errCode is "1".
 * Deletion runs on a worker thread that first counts the subtree with calcTotalProject and then
 * marks nodes and photos deleted with deleteProject. A second thread polls the two progress
 * counters each second until isDeleteProject turns false. A move starts ProjectMoveTargetActivity
 * for a result and completes in onActivityResult using the project saved in moveProject.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_progress_edit)
public class ProgressEditActivity extends BaseActivity{

    /**
     * The current name; the rename handler compares the edited text against it and reassigns it
     * after a successful rename, so saving the same text again reports no change.
     */
    String projName;
    /**
     * Kept as a string and parsed with Long.parseLong at each lookup; a null or non-numeric value
     * throws inside a catch-all, so that action then does nothing.
     */
    String projId;
    /**
     * Shown in the header when non-empty; otherwise the header wrapper is collapsed to zero
     * height.
     */
    String allProjectName;

    @ViewById(R.id.all_project_wrapper)
    LinearLayout allProjectNameWrapper;

    @ViewById(R.id.close)
    Button btnClose;
    @ViewById(R.id.editText)
    EditText editText;
    @ViewById(R.id.delete)
    LinearLayout llDelete;
    @ViewById(R.id.update)
    LinearLayout llUpdate;
    @ViewById(R.id.move)
    LinearLayout llMove;
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;
    @ViewById(R.id.loading_ll2)
    LinearLayout loadingLL2;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.all_project_name)
    TextView tvAllProjectName;
    @ViewById(R.id.delete_progress)
    TextView tvDeleteProgress;


    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Request code that onActivityResult matches to recognise the result coming back from the
     * move-target picker.
     */
    private int CODE_MOVE =100;
    /**
     * Set by moveProject() before the picker opens; if it is still null when the result arrives,
     * the result is ignored.
     */
    private Project moveProject = null;
    /**
     * Maps each visited project id, as a string, to "1"; it is written by getAllSubProjId.
     */
    private Map<String,String> projectMap = new HashMap<>();

    /**
     * Read and updated only by getAllSubProjId, which increments it whenever the parentId it sees
     * differs from lastProjectId.
     */
    private int projectLevel = 0;

    private long lastProjectId = 0;

    /**
     * Shared by the UI thread, the delete worker and the progress poller. It is set true before
     * both threads start, it is checked at every node of the recursive count and delete, and the
     * poller loops while it stays true. Clearing it therefore stops both the traversal and the
     * polling.
     */
    private boolean isDeleteProject = false;
    /**
     * currentProgress grows once per node visited by deleteProject and totalProgress once per node
     * counted by calcTotalProject; both start at zero for the activity instance.
     */
    private int currentProgress = 0;
    private int totalProgress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read here because init later uses projName and allProjectName; if there is no
        // intent or bundle, all three fields stay null.
        Intent intent = getIntent();
        if(intent!=null){
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                projName = bundle.getString("projName");
                projId = bundle.getString("projId");
                allProjectName = bundle.getString("allProjectName");
            }
        }

    }

    @AfterViews
    void init(){
        // Installs the centred title and the back arrow; tapping the arrow simply closes the
        // screen.
        toolbarHelper.setMiddleTitle(this,toolbar,"修改施工地点",false,R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty or null full path hides its row by setting the height to zero instead of
        // changing visibility.
        if(allProjectName!=null && !allProjectName.equals("")){
            tvAllProjectName.setText(allProjectName);
        }else{
            allProjectNameWrapper.getLayoutParams().height = 0;
        }

        // The view is unfocused first so the keyboard does not open at once, and then it is filled
        // with the current name.
        editText.clearFocus();
        editText.setText(projName);

        // Checks run in order and each failure shows a toast and returns: empty after trim,
        // unchanged from projName, containing characters rejected by MiscUtil.isValidName, then a
        // duplicate sibling name.
        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String finalName = editText.getText().toString().trim();
                if(finalName.equals("")){
                    Toast.makeText(ProgressEditActivity.this, "施工地点不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(finalName.equals(projName)){
                    Toast.makeText(ProgressEditActivity.this, "施工地点没有修改", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(!MiscUtil.isValidName(finalName)){
                    Toast.makeText(ProgressEditActivity.this, "施工地点不能包含下列任何字符："+MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                    return;
                }

                //判断是否同名
                try {
                    // These DAO queries run on the UI thread; only the network call below moves to
                    // a worker thread.
                    final TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                    final ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                    if(projectList!=null && projectList.size()>0){
                        final Project project = projectList.get(0);

                        // The duplicate check covers the same team and the same parent. For
                        // example, renaming to "B" a node under parent 5 in team 2 is rejected if
                        // team 2 already has a node named "B" under parent 5.
                        List<Project> sameProjectList = projectDao.findByTeamIdAndParentIdAndName(project.getTeamId(),project.getParentId(),finalName);
                        if(sameProjectList!=null && sameProjectList.size()>0){
                            Toast.makeText(ProgressEditActivity.this, "施工地点已经存在", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The record was never uploaded, so only the local row changes; isUpload
                        // stays 0, so the new name presumably goes up with a later upload.
                        if(project.getIsUpload()==0){
                            project.setName(finalName);
                            project.setIsUpload(0);
                            projectDao.updateProjects(project);

                            projName = finalName;
                            Toast.makeText(ProgressEditActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // An uploaded record must have a uuid, and the service must be reachable
                        // and the user logged in, before the server is asked to rename it. If
                        // isUpload is neither 0 nor 1, the code skips these checks and goes
                        // straight to the network call.
                        if(project.getIsUpload()==1){
                            if(project.getUuid()==null || project.getUuid().equals("")){
                                Toast.makeText(ProgressEditActivity.this, "错误代码:1040107，uuid为空", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if(Constants.isMaintenanceMode){
                                Toast.makeText(ProgressEditActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(!Constants.isLogin){
                                Toast.makeText(ProgressEditActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // The loading overlay stays visible until one of the three runOnUiThread
                        // branches below hides it.
                        loadingLL.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Holding the shared upload lock serialises this post with any
                                // other project upload that uses the same lock.
                                synchronized (Constants.uploadProjectLock) {
                                    String url = Constants.CLOUD_API_URL + "safe/project";
                                    JSONObject jsonParam = new JSONObject();

                                    // parentUuid is sent only when the parent row exists locally;
                                    // a top-level node whose parent id matches no row is posted
                                    // without it.
                                    List<Project> parentProjList = projectDao.findById(project.getParentId());
                                    if (parentProjList != null && parentProjList.size() > 0) {
                                        jsonParam.put("parentUuid", parentProjList.get(0).getUuid());
                                    }

                                    jsonParam.put("name", finalName);
                                    jsonParam.put("uuid", project.getUuid());
                                    // The original creation time is resent in "yyyy-MM-dd
                                    // HH:mm:ss" form together with the uuid, so the server sees
                                    // the same record with a new name.
                                    jsonParam.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(project.getCreateDate()));
                                    List<Team> teamList = teamDao.findById(project.getTeamId());
                                    if (teamList != null && teamList.size() > 0) {
                                        jsonParam.put("teamUuid", "" + teamList.get(0).getUuid());
                                    }
                                    // A null response counts as a network failure and gets its own
                                    // error toast; otherwise the JSON errCode decides the result.
                                    String respStr = HttpUtils.post(url, jsonParam.toJSONString());
                                    if (respStr != null) {
                                        JSONObject jsonObject = JSON.parseObject(respStr);
                                        String errCode = jsonObject.getString("errCode");
                                        // Only errCode "1" is treated as success; the local rename
                                        // and the projName update happen only then, so a server
                                        // refusal leaves the local data unchanged.
                                        if (errCode.equals("1")) {
                                            project.setName(finalName);
                                            projectDao.updateProjects(project);

                                            projName = finalName;

                                            // View changes must happen on the main thread, so each
                                            // outcome posts its toast and hides the overlay
                                            // through runOnUiThread.
                                            ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProgressEditActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                            return;
                                        } else {
                                            // The server's errDesc is shown as it stands; a
                                            // missing value becomes the text "null" through the
                                            // string concatenation.
                                            final String desc = jsonObject.getString("errDesc");
                                            ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProgressEditActivity.this, "" + desc, Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                            return;
                                        }
                                    } else {
                                        ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingLL.setVisibility(View.INVISIBLE);
                                                Toast.makeText(ProgressEditActivity.this, "错误代码:1040108，网络访问失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }).start();
                    }
                }catch (Exception ex){}
            }
        });

        // Deletion asks for confirmation first, because it removes the whole subtree under this
        // node.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProgressEditActivity.this);
                mMaterialDialog.setTitle("删除施工地点")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除施工地点\n施工地点下面的所有内容将一起删除")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    mMaterialDialog.dismiss();

                                    loadingLL2.setVisibility(View.VISIBLE);
                                    // The flag is raised before either thread starts, so the
                                    // poller's while loop sees true on its first check.
                                    isDeleteProject = true;

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                final ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                                                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                                                if (projectList != null && projectList.size() > 0) {
                                                    final Project project = projectList.get(0);

                                                    // Counting runs as a full pass before deletion, so
                                                    // totalProgress is final before currentProgress
                                                    // starts rising and the ratio only climbs.
                                                    calcTotalProject(project);
                                                    deleteProject(project);
                                                }
                                            } catch (Exception ex) {
                                            }
                                            // Cleared after the traversal, whether it ended
                                            // normally, threw, or was cut short, which ends the
                                            // poller loop. The success toast and finish then run
                                            // in every case.
                                            isDeleteProject = false;

                                            ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL2.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProgressEditActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                                    ProgressEditActivity.this.finish();
                                                }
                                            });
                                        }
                                    }).start();

                                    // The poller only reads the counters and posts text to the UI;
                                    // it never changes the counters itself.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            while(isDeleteProject){
                                                String str = "删除中,("+currentProgress+"/"+totalProgress+")";
                                                // A currentProgress of zero means the count pass is
                                                // still running, so a counting label is shown
                                                // instead. For example, with 7 nodes counted and 3
                                                // deleted, the text reads 删除中,(3/7).
                                                if(currentProgress==0){
                                                    str = "数量计算中,("+currentProgress+"/"+totalProgress+")";
                                                }

                                                final String finalStr = str;
                                                ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tvDeleteProgress.setText(finalStr);
                                                    }
                                                });

                                                try {
                                                    // Refreshes the label about once per second; an
                                                    // interrupt is swallowed and the loop checks the
                                                    // flag again.
                                                    Thread.sleep(1000);
                                                }catch (Exception ex){}
                                            }
                                        }
                                    }).start();

                                }catch (Exception ex){}

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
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
            public void onClick(final View v) {
                // Locks the activity, the same monitor that moveProject uses, while the project
                // row is fetched and the picker is launched.
                synchronized (ProgressEditActivity.this){
                    try {
                        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                        List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                        if(projectList!=null && projectList.size()>0){
                            Project project = projectList.get(0);
                            moveProject(project);
                        }
                    }catch (Exception ex){}
                }
            }
        });

        // Clearing the flag makes the remaining calls to calcTotalProject and deleteProject return
        // at once and ends the poller. The worker still reaches its success callback and finishes
        // the activity.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDeleteProject = false;
            }
        });
    }


    /**
     * Depth-first count of this node and all descendants with isDel 0, adding one per node. For
     * example, a root with two children, one of which has a child of its own, adds 4. Recursion
     * depth equals tree depth. Each call catches its own exceptions, so a failing query skips only
     * that node's subtree.
     */
    void calcTotalProject(Project project){
        if(!isDeleteProject){
            return;
        }

        totalProgress++;

        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            List<Project> subList = projectDao.findByParentIdAndIsDel(project.getId(),0);
            if(subList!=null && subList.size()>0){
                for(int j=0;j<subList.size();j++){
                    calcTotalProject(subList.get(j));
                }
            }
        }catch (Exception ex){}
    }


    /**
     * Post-order soft delete: children are handled first, then this node gets isDel 1 and a
     * delDate, and then each of its photos with isDel 0 is marked the same way. Rows are updated,
     * never removed. An exception stops only the current node's remaining work, because each
     * recursive call has its own catch.
     */
    void deleteProject(final Project project){
        if(!isDeleteProject){
            return;
        }
        currentProgress++;

        try {
            final ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            final PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();

            List<Project> subList = projectDao.findByParentIdAndIsDel(project.getId(),0);
            if(subList!=null && subList.size()>0){
                for(int j=0;j<subList.size();j++){
                    deleteProject(subList.get(j));
                }
            }


            // The node is marked only after its children, so if the walk is stopped part-way, some
            // children can already be deleted while their parent is still live.
            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);

            // Only photos directly attached to this node are touched here; the photos of child
            // nodes are handled by the recursive calls above.
            List<Photo> photoList = photoDao.findByProjIdAndIsDel(project.getId(), 0);
            if(photoList!=null && photoList.size()>0){
                for (int i = 0; i < photoList.size(); i++) {
                    Photo photo = photoList.get(i);
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            }
        }catch (Exception ex){}
    }

    /**
     * Saves the project for onActivityResult and opens the picker with projOrSubProj set to 1; the
     * result arrives under CODE_MOVE.
     */
    void moveProject(Project project){
        synchronized (this){
            moveProject = project;

            Intent intent = new Intent(ProgressEditActivity.this, ProjectMoveTargetActivity.class);
            intent.putExtra("projOrSubProj",1);
            startActivityForResult(intent, CODE_MOVE);
        }
    }

    /**
     * Returns this project's id followed by the ids of all descendants with isDel 0, in pre-order.
     * For example, a root 1 with children 2 and 3, where 2 has a child 4, gives [1, 2, 4, 3]. It
     * also records each id in projectMap and updates projectLevel.
     */
    private List<Long> getAllSubProjId(Project project){
        if(project.getParentId()!=lastProjectId){
            projectLevel++;
            lastProjectId = project.getParentId();
        }

        if(projectMap.containsKey(""+project.getId())){
            System.out.println();
        }

        projectMap.put(""+project.getId(),"1");

        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Long> allList = new ArrayList<Long>();
        allList.add(project.getId());


        //查询项目下面所有的子项目
        List<Project> projList = projectDao.findByParentIdAndIsDel(project.getId(),0);
        if(projList!=null && projList.size()>0){
            for(int i=0;i<projList.size();i++){
                Project tempProject = projList.get(i);
                allList.addAll(getAllSubProjId(tempProject));
            }
        }

        return allList;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen the same way the custom back button does.
        switch (item.getItemId()) {
            case android.R.id.home:{
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result for CODE_MOVE; cancelling the picker leaves moveProject set
        // but changes nothing.
        if(requestCode==CODE_MOVE){
            if(resultCode==RESULT_OK){
                if(moveProject==null){
                    return;
                }

                try {
                    // The chosen target id arrives as a string extra and is parsed as int. Missing
                    // data or a non-numeric value throws into the outer catch, so nothing happens.
                    final int id = Integer.parseInt(data.getStringExtra("id"));
                    // Only a target equal to the project itself is rejected here, with a toast
                    // naming the project.
                    if(moveProject.getId()==id){
                        Toast.makeText(ProgressEditActivity.this,""+moveProject.getName()+"不能移动自己的下面",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    loadingLL.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // parentUuid stays empty when the target row is not found locally,
                                // and it is then sent as an empty string on the uploaded path.
                                String parentUuid = "";
                                final ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                final TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                                List<Project> projectList = projectDao.findById(id);
                                if(UtilValidate.isNotEmpty(projectList)) {
                                    parentUuid = projectList.get(0).getUuid();
                                }

                                final String name = moveProject.getName();
                                // For a never-uploaded project, the move is a local reparent,
                                // allowed only when the target has no child with the same name.
                                // This sibling check uses findByParentIdAndName with no team
                                // filter.
                                if(moveProject.getIsUpload()==0){
                                    //判断同级下面是否存在相同的名称
                                    List<Project> sameProjectList = projectDao.findByParentIdAndName(id,name);
                                    if(UtilValidate.isEmpty(sameProjectList)){
                                        moveProject.setParentId(id);
                                        // Both flags are reset to 0 after the reparent.
                                        moveProject.setIsUpload(0);
                                        moveProject.setIsProjectUpdate(0);
                                        projectDao.updateProjects(moveProject);
                                    }else{
                                        ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingLL.setVisibility(View.INVISIBLE);
                                                Toast.makeText(ProgressEditActivity.this, name + "不可以移动", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                }else{
                                    // For an uploaded project, the server is asked to accept the
                                    // new parentUuid first, under the same upload lock as renames;
                                    // the local parentId changes only when the server answers
                                    // errCode "1".
                                    synchronized (Constants.uploadProjectLock) {
                                        String url = Constants.CLOUD_API_URL + "safe/project";
                                        JSONObject jsonParam = new JSONObject();
                                        jsonParam.put("parentUuid", parentUuid);
                                        jsonParam.put("name", moveProject.getName());
                                        jsonParam.put("uuid", moveProject.getUuid());
                                        jsonParam.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(moveProject.getCreateDate()));
                                        List<Team> teamList = teamDao.findById(moveProject.getTeamId());
                                        if (teamList != null && teamList.size() > 0) {
                                            jsonParam.put("teamUuid", "" + teamList.get(0).getUuid());
                                        }
                                        String respStr = HttpUtils.post(url, jsonParam.toJSONString());
                                        if (respStr == null) {
                                            ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProgressEditActivity.this, name + "移动失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }

                                        JSONObject jsonObject = JSON.parseObject(respStr);
                                        String errCode = jsonObject.getString("errCode");
                                        if (!errCode.equals("1")) {
                                            String errDesc = jsonObject.getString("errDesc");
                                            // An empty or missing errDesc falls back to a generic
                                            // move-failed text, which is shown after the project
                                            // name.
                                            if (errDesc == null || errDesc.equals("")) {
                                                errDesc = "移动失败";
                                            }
                                            final String str = errDesc;
                                            ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProgressEditActivity.this, name + str, Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        } else {
                                            // isUpload is left unchanged here, and isProjectUpdate
                                            // is reset to 0 as on the local path.
                                            moveProject.setParentId(id);
                                            moveProject.setIsProjectUpdate(0);
                                            projectDao.updateProjects(moveProject);
                                        }
                                    }
                                }

                                // Reached by both successful paths; every failure branch returned
                                // earlier after showing its own toast.
                                ProgressEditActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        Toast.makeText(ProgressEditActivity.this, "移动成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }catch (Exception ex){}
                        }
                    }).start();

                }catch (Exception ex){}
            }
        }
    }


}
