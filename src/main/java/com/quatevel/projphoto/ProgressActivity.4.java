package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.AddProgressAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener,GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks{

    private String projId = null;

    private String uuid;

    private List<Fragment> mFragmentList;

    private AddProgressAdapter adapter;
    private SwipeMenuRecyclerView recyclerView;
    private List<JSONObject> objArr;

    Project project;


    View inputView;
    EditText addEditText;

    private int CODE_CREATE_SUB_PROJECT_LOGIN;
    private Object createSubProjectLock;

    public void addProgress(){
        if(projId != null) {
            List<Project> listOfProject = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
            if(listOfProject!=null && listOfProject.size()>0) {
                Project project = listOfProject.get(0);
                if (isCreatorOfProject(project)) {
                    // inputView is reused by every dialog, and a view can have only one parent.
                    // Detach it from the previous dialog's container before setContentView, or
                    // adding it again will fail.
                    ViewGroup parent = (ViewGroup) inputView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }

                    // A fresh list and adapter are built each time, so the checked state left from
                    // an earlier dialog does not carry over.
                    objArr = new ArrayList<JSONObject>();

                    adapter = new AddProgressAdapter(ProgressActivity.this, objArr, this);

                    recyclerView.setAdapter(adapter);

                    try {
                        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                        // The "default" entry uses projId "0". Every later entry is inserted at
                        // index 0, so this one always ends up last. Choosing it makes
                        // copyMarkSettingProjId 0, which skips the mark setting copy.
                        JSONObject objDefault = new JSONObject();
                        objDefault.put("projId", "0");
                        objDefault.put("name", "默认设置");
                        objDefault.put("checked", 0);
                        objArr.add(objDefault);

                        // The first row is the child with the largest id. Because pos is set to
                        // the id on insert, this is the most recently created sub-project.
                        List<Project> projectList = projectDao.findByParentIdOrderByIdDesc(Long.parseLong(projId));

                        if (projectList != null && projectList.size() > 0) {

                            Project latestProject = projectList.get(0);
                            JSONObject obj = new JSONObject();
                            obj.put("projId", "" + latestProject.getId());
                            obj.put("name", latestProject.getName());
                            obj.put("checked", 0);

                            // If the chain is root 1, then 5, then current 9, and the newest child
                            // is 12, the list ends as [1, 5, 9 (checked), 12, default].
                            objArr.add(0, obj);
                        }

                        List<Project> p = projectDao.findById(Long.parseLong(projId));

                        if (p != null && p.size() > 0) {

                            Project curProj = p.get(0);
                            JSONObject obj = new JSONObject();
                            obj.put("projId", "" + curProj.getId());
                            obj.put("name", curProj.getName());
                            obj.put("checked", 1);

                            objArr.add(0, obj);

                            // The current project is the default copy source, matching the entry
                            // marked checked=1 above.
                            copyMarkSettingProjId = curProj.getId();

                            // Walk up the parent chain, prepending each ancestor, so the root ends
                            // up first. The walk stops at a parentId of 0 or less, or when a
                            // parent row is missing.
                            while(curProj.getParentId()>0){
                                List<Project> curProjList = projectDao.findById(curProj.getParentId());
                                if(curProjList!=null && curProjList.size()>0){
                                    curProj = curProjList.get(0);
                                    JSONObject cp = new JSONObject();
                                    cp.put("projId", "" + curProj.getId());
                                    cp.put("name", curProj.getName());
                                    cp.put("checked", 0);
                                    objArr.add(0, cp);
                                }else{
                                    break;
                                }
                            }
                        }



                    } catch (Exception e) {

                    }


                    // Clear the text left from the previous dialog and move focus to the field for
                    // typing.
                    addEditText.setText("");
                    addEditText.setHint("输入施工地点名称");
                    addEditText.setFocusable(true);
                    addEditText.requestFocus();

                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                    mMaterialDialog.setTitle("创建施工地点")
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
                                    // This lock serialises the duplicate-name check and the
                                    // insert, so two quick confirms cannot both pass the check.
                                    synchronized (createSubProjectLock) {
                                        String name_text = addEditText.getText().toString().trim();
                                        // The name is trimmed first, so input made only of spaces
                                        // counts as empty.
                                        if (name_text.equals("")) {
                                            Toast.makeText(ProgressActivity.this, "施工地点不能为空", Toast.LENGTH_SHORT).show();
                                        } else if(!MiscUtil.isValidName(name_text)){
                                            Toast.makeText(ProgressActivity.this, "施工地点不能包含下列任何字符："+ MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                        } else {
                                            try {
                                                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                                DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();

                                                // The name lookup also finds soft-deleted rows
                                                // (isDel==1). A name still in the recycle bin cannot
                                                // be reused until it is removed there, so the user
                                                // is sent to RubbishActivity with "current" set to
                                                // 1.
                                                List<Project> listOfNameExist = projectDao.findByParentIdAndName(Long.parseLong(projId), name_text);
                                                if (listOfNameExist != null && listOfNameExist.size() > 0) {
                                                    if(listOfNameExist.get(0).getIsDel()==1){
                                                        Toast.makeText(ProgressActivity.this, "施工地点在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                                        Intent intent = new Intent(ProgressActivity.this, RubbishActivity.class);
                                                        intent.putExtra("current", 1);
                                                        startActivity(intent);
                                                    }else {
                                                        Toast.makeText(ProgressActivity.this, "施工地点已经存在", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Project childProject = new Project();
                                                    childProject.setTeamId(project.getTeamId());
                                                    childProject.setName(name_text);
                                                    childProject.setCreateDate(new Date());
                                                    childProject.setUpdateDate(new Date());
                                                    childProject.setUserId(Constants.userId);
                                                    childProject.setCreateUserId(Constants.userId);
                                                    childProject.setParentId(Long.parseLong(projId));

                                                    // The id exists only after the insert. That forces a
                                                    // second write to store pos = id, which makes new
                                                    // sub-projects sort by creation order.
                                                    long child_project_id = projectDao.insertProjects(childProject);
                                                    childProject.setId(child_project_id);

                                                    //用新插入的id作为pos再更新一次
                                                    childProject.setPos(child_project_id);
                                                    projectDao.updateProjects(childProject);

                                                    // A copy source of 0 means the default entry was
                                                    // chosen, so no setting is copied.
                                                    if(copyMarkSettingProjId!=0) {
                                                        MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(ProgressActivity.this,copyMarkSettingProjId);
                                                        if (markSettingV3 != null) {
                                                            // Resetting the id to 0 makes save store a new row
                                                            // for the child instead of overwriting the source
                                                            // project's setting.
                                                            markSettingV3.setId(0L);
                                                            markSettingV3.setProjId(child_project_id);
                                                            MarkSettingV3Factory.save(ProgressActivity.this, markSettingV3);
                                                        }
                                                    }

                                                    // Fragment 0 is the ProgressFragment. It is moved
                                                    // back to its first item and reloaded so the new
                                                    // sub-project shows.
                                                    ProgressFragment progressFragment = (ProgressFragment)mFragmentList.get(0);
                                                    progressFragment.setCurrentItem(0);
                                                    progressFragment.loadData();
                                                    Toast.makeText(ProgressActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                                                    // The dialog closes only on success or on an
                                                    // exception. Validation messages leave it open so
                                                    // the name can be corrected.
                                                    mMaterialDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                                // Any failure in the lookup, insert or setting copy
                                                // ends up here. Rows written before the failure are
                                                // not rolled back.
                                                Toast.makeText(ProgressActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                                                mMaterialDialog.dismiss();
                                            }
                                        }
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
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            })
                            .show();
                    // The creator path ends here, and the server permission check below is
                    // skipped.
                    return;
                }
                // Users who are not the creator need the server to confirm permission. The checks
                // run in order: maintenance mode, local login, then server session. Each one stops
                // with its own message.
                if (Constants.isMaintenanceMode) {
                    Toast.makeText(ProgressActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(!Constants.isLogin) {
                    Intent intent = new Intent(ProgressActivity.this,WxLoginActivity_.class);
                    // The request code lets the login result be told apart when it returns.
                    startActivityForResult(intent, CODE_CREATE_SUB_PROJECT_LOGIN);

                    return;
                }

                if(!Constants.isServerLogin){
                    Toast.makeText(ProgressActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The HTTP call runs off the UI thread. Every toast and view change after it is
                // posted back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String proj_uuid = project.getUuid();

                        String jsonStr = HttpUtils.get(Constants.CLOUD_API_URL
                                + "safe/project/permission?proj_uuid="
                                + proj_uuid
                                + "&user_uuid="+Constants.userUuid);
                        if(jsonStr!=null) {
                            final JSONObject jsonObject = JSON.parseObject(jsonStr);
                            // An errCode of "1" means success. Any other value shows the server's
                            // errDesc.
                            if(jsonObject.getString("errCode").equals("1")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("dataSource");
                                if(jsonArray==null){
                                    ProgressActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ProgressActivity.this,"错误代码：1040102，获取用户权限返回的dataSource为null",Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                    return ;
                                }
                                boolean hasCreateSubProjectPermission = false;
                                // Creating is allowed if any entry's permission name is
                                // "createSubProj". An empty array means no permission.
                                for(int i=0;i<jsonArray.size();i++){
                                    JSONObject jsonObjectPermission = jsonArray.getJSONObject(i);
                                    JSONObject jsonObject1 = jsonObjectPermission.getJSONObject("permission");
                                    String name = jsonObject1.getString("name");
                                    if(name.equals("createSubProj")){
                                        hasCreateSubProjectPermission = true;
                                        break;
                                    }
                                }
                                if(hasCreateSubProjectPermission){
                                    ProgressActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // From here the flow matches the creator path: detach
                                            // the reused view, rebuild the copy-source list, then
                                            // show the dialog.
                                            ViewGroup parent = (ViewGroup) inputView.getParent();
                                            if (parent != null) {
                                                parent.removeAllViews();
                                            }

                                            objArr = new ArrayList<JSONObject>();

                                            adapter = new AddProgressAdapter(ProgressActivity.this, objArr, ProgressActivity.this);

                                            recyclerView.setAdapter(adapter);

                                            try {
                                                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                                                JSONObject objDefaultM = new JSONObject();
                                                objDefaultM.put("projId", "0");
                                                objDefaultM.put("name", "默认设置");
                                                objDefaultM.put("checked", 0);
                                                objArr.add(objDefaultM);

                                                List<Project> projectList = projectDao.findByParentIdOrderByIdDesc(Long.parseLong(projId));

                                                if (projectList != null && projectList.size() > 0) {

                                                    Project project = projectList.get(0);
                                                    JSONObject obj = new JSONObject();
                                                    obj.put("projId", "" + project.getId());
                                                    obj.put("name", project.getName());
                                                    obj.put("checked", 0);

                                                    objArr.add(0, obj);
                                                }

                                                List<Project> p = projectDao.findById(Long.parseLong(projId));

                                                if(p!=null && p.size()>0){
                                                    Project curProj = p.get(0);
                                                    JSONObject obj = new JSONObject();
                                                    obj.put("projId", "" + curProj.getId());
                                                    obj.put("name", curProj.getName());
                                                    obj.put("checked", 1);

                                                    objArr.add(0, obj);

                                                    copyMarkSettingProjId = curProj.getId();

                                                    while(curProj.getParentId()>0){
                                                        List<Project> curProjList = projectDao.findById(curProj.getParentId());
                                                        if(curProjList!=null && curProjList.size()>0){
                                                            curProj = curProjList.get(0);
                                                            JSONObject cp = new JSONObject();
                                                            cp.put("projId", "" + curProj.getId());
                                                            cp.put("name", curProj.getName());
                                                            cp.put("checked", 0);
                                                            objArr.add(0, cp);
                                                        }else{
                                                            break;
                                                        }
                                                    }
                                                }



                                            } catch (Exception e) {

                                            }

                                            addEditText.setText("");
                                            addEditText.setHint("输入施工地点名称");
                                            addEditText.setFocusable(true);
                                            addEditText.requestFocus();

                                            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProgressActivity.this);
                                            mMaterialDialog.setTitle("创建施工地点")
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
                                                            String name_text = addEditText.getText().toString();
                                                            if (name_text.equals("")) {
                                                                Toast.makeText(ProgressActivity.this, "施工地点不能为空", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                try {
                                                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                                                                    // The same soft-delete rule applies as on the
                                                                    // creator path: a name found with isDel==1 must be
                                                                    // removed from the recycle bin first.
                                                                    List<Project> listOfNameExist = projectDao.findByParentIdAndName(Long.parseLong(projId), name_text);
                                                                    if (listOfNameExist != null && listOfNameExist.size() > 0) {
                                                                        if(listOfNameExist.get(0).getIsDel()==1){
                                                                            Toast.makeText(ProgressActivity.this, "施工地点在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                                                            Intent intent = new Intent(ProgressActivity.this, RubbishActivity.class);
                                                                            intent.putExtra("current", 1);
                                                                            startActivity(intent);
                                                                        }else {
                                                                            Toast.makeText(ProgressActivity.this, "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } else {
                                                                        Project childProject = new Project();
                                                                        childProject.setTeamId(project.getTeamId());
                                                                        childProject.setName(name_text);
                                                                        childProject.setCreateDate(new Date());
                                                                        childProject.setUpdateDate(new Date());
                                                                        childProject.setUserId(Constants.userId);
                                                                        childProject.setCreateUserId(Constants.userId);
                                                                        childProject.setParentId(Long.parseLong(projId));

                                                                        // Insert, then update with pos = id, the same
                                                                        // two-step write as on the creator path.
                                                                        long child_project_id = projectDao.insertProjects(childProject);

                                                                        childProject.setId(child_project_id);

                                                                        //用新插入的id作为pos再更新一次
                                                                        childProject.setPos(child_project_id);
                                                                        projectDao.updateProjects(childProject);


                                                                        if(copyMarkSettingProjId!=0) {
                                                                            MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(ProgressActivity.this, copyMarkSettingProjId);
                                                                            if (markSettingV3 != null) {
                                                                                markSettingV3.setId(0L);
                                                                                markSettingV3.setProjId(child_project_id);
                                                                                // Besides taking a new id and the child's projId,
                                                                                // the copied setting is marked selected for the
                                                                                // child.
                                                                                markSettingV3.setIsSelect(1);
                                                                                MarkSettingV3Factory.save(ProgressActivity.this, markSettingV3);
                                                                            }
                                                                        }

                                                                        // Unlike the creator path, the fragment is reloaded
                                                                        // without resetting its current item.
                                                                        ProgressFragment progressFragment = (ProgressFragment)mFragmentList.get(0);
                                                                        progressFragment.loadData();
                                                                        Toast.makeText(ProgressActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                                                                        mMaterialDialog.dismiss();
                                                                    }
                                                                } catch (Exception e) {
                                                                    Toast.makeText(ProgressActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                                                                    mMaterialDialog.dismiss();
                                                                }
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
                                                        public void onDismiss(DialogInterface dialogInterface) {

                                                        }
                                                    })
                                                    .show();
                                        }
                                    });
                                }else{
                                    ProgressActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ProgressActivity.this,"无此操作权限",Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }else{
                                ProgressActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // errDesc is read from the server reply already parsed on
                                        // the worker thread.
                                        Toast.makeText(ProgressActivity.this,jsonObject.getString("errDesc"),Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }else{
                            ProgressActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null reply covers any failure of the HTTP call, including
                                    // no network.
                                    Toast.makeText(ProgressActivity.this,"错误代码:"+"1040103，"+"接口访问失败",
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();
            }
        } else {
            // Without a projId there is no parent to attach a sub-project to.
            Toast.makeText(this,"错误代码:1040104，"+"projId为空",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This holds the id of the project whose mark setting is copied to a new sub-project. A value
     * of 0 means copy nothing.
     */
    private long copyMarkSettingProjId;
    /**
     * Radio-style selection: the entry at position becomes checked and all others unchecked. A
     * position outside the list unchecks everything and leaves copyMarkSettingProjId unchanged.
     * Does nothing before addProgress has built the list.
     */
    public void choseMarkSetting(int position){
        if(objArr == null){
            return;
        }
        for(int i=0;i<objArr.size();i++){
            JSONObject obj = objArr.get(i);
            if(i==position){
                obj.put("checked",1);
                // The projId is stored as a string, such as "12" or "0", and read back here as a
                // long.
                copyMarkSettingProjId = obj.getLongValue("projId");
            }else{
                obj.put("checked",0);
            }
        }

        // Several rows can change at once, so the whole list is refreshed.
        adapter.notifyDataSetChanged();
    }
}
