package com.quatevel.projphoto;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for one project that hosts progress and gallery fragments and routes the project menu
 * actions (download, properties, sharing) to other screens. Each action needs a numeric projId and
 * opens its target screen directly for the creator, or after a cloud permission check for anyone
 * else.
 */
public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,GalleryFragment.OnFragmentInteractionListener,GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks{

    private String  projId = null;
    private String projName="";
    private String uuid;

    Project project;

    private void projectDownload(){
        // projId must hold a decimal number. Long.parseLong throws on null or non-numeric text, so
        // this runs only after projId is set.
        List<com.quatevel.projphoto.model.Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0) {
            // This local shadows the field and is what the background thread below reads.
            Project project = projList.get(0);
            // Download works only for projects already on the cloud (isUpload == 1). Anything else
            // shows the upload/VIP hint.
            if(project.getIsUpload()!=1){
                Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                return;
            }
            // The creator skips the server permission check.
            if(isCreatorOfProject(project)){//if creator, goon next
                Intent intent = new Intent(this, ProjectDownloadSelectionActivity_.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName",projName);
                startActivity(intent);
                return;
            }
            //check permission
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The permission query is keyed by the project's cloud uuid and the current
                    // user's uuid.
                    String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" +
                            project.getUuid() + "&user_uuid=" + Constants.userUuid);
                    // null means the request itself failed, as opposed to a server error reported
                    // in errCode.
                    if (jsonResult == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    JSONObject json = JSONObject.parseObject(jsonResult);
                    if (json == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器返回为空", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    // Success is the string "1" in errCode. Any other value shows errDesc, or a
                    // generic message when errDesc is absent.
                    if (!json.getString("errCode").equals("1")) {
                        String errDesc = json.getString("errDesc");
                        if (errDesc == null) {
                            errDesc = "系统错误";
                        }
                        final String finalErrDesc = errDesc;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, finalErrDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    // dataSource holds the user's permission entries for this project. A missing
                    // array is reported with its own error code.
                    JSONArray permissionArray = json.getJSONArray("dataSource");
                    if (permissionArray == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    int i=0;
                    // The first entry named downloadPhoto opens the selection screen and ends the
                    // thread. An empty list, or one with no such entry, falls through to the
                    // no-permission toast.
                    for (  ;i<permissionArray.size();i++){
                        JSONObject perObj=permissionArray.getJSONObject(i);
                        String permission = perObj.getJSONObject("permission").getString("name");
                        if(permission.equals("downloadPhoto")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(ProgressActivity.this, ProjectDownloadSelectionActivity_.class);
                                    intent.putExtra("projId", projId);
                                    intent.putExtra("projName",projName);
                                    startActivity(intent);
                                }
                            });
                            return;
                        }
                    }
                    //No permission
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }).start();
        }
        else {
            // No local row exists for projId. The same message and code are used by every action
            // here.
            Toast.makeText(ProgressActivity.this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private void projectProperty(){
        // Same lookup and precondition on projId as projectDownload.
        List<com.quatevel.projphoto.model.Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0){
            Project project = projList.get(0);
            // The creator opens properties immediately. Others need a non-empty permission list
            // from the server.
            if(isCreatorOfProject(project)) {//if creator, goon next
                Intent intent = new Intent(ProgressActivity.this,ProjectPropertyActivity_.class);
                intent.putExtra("projId",projId);
                intent.putExtra("projName",projName);
                startActivity(intent);
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" +
                            project.getUuid() + "&user_uuid=" + Constants.userUuid);
                    if (jsonResult == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    JSONObject json = JSONObject.parseObject(jsonResult);
                    if (json == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器返回为空", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    if (!json.getString("errCode").equals("1")) {
                        String errDesc = json.getString("errDesc");
                        if (errDesc == null) {
                            errDesc = "系统错误";
                        }
                        final String finalErrDesc = errDesc;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, finalErrDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    JSONArray permissionArray = json.getJSONArray("dataSource");
                    if (permissionArray == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    //No permission
                    if (permissionArray.size()<=0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ProgressActivity.this,ProjectPropertyActivity_.class);
                            intent.putExtra("projId",projId);
                            intent.putExtra("projName",projName);
                            startActivity(intent);
                        }
                    });
                }
            }).start();
        }
        else{
            Toast.makeText(this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private void subProjectProperty(){
        // Same flow as projectProperty, but it opens the subproject property screen.
        List<com.quatevel.projphoto.model.Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0){
            Project project = projList.get(0);
            if(isCreatorOfProject(project)) {//if creator, goon next
                Intent intent = new Intent(ProgressActivity.this,SubProjectPropertyActivity_.class);
                intent.putExtra("projId",projId);
                intent.putExtra("projName",projName);
                startActivity(intent);
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" +
                            project.getUuid() + "&user_uuid=" + Constants.userUuid);
                    if (jsonResult == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    JSONObject json = JSONObject.parseObject(jsonResult);
                    if (json == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器返回为空", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    if (!json.getString("errCode").equals("1")) {
                        String errDesc = json.getString("errDesc");
                        if (errDesc == null) {
                            errDesc = "系统错误";
                        }
                        final String finalErrDesc = errDesc;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, finalErrDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    JSONArray permissionArray = json.getJSONArray("dataSource");
                    if (permissionArray == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    //No permission
                    if (permissionArray.size()<=0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ProgressActivity.this,SubProjectPropertyActivity_.class);
                            intent.putExtra("projId",projId);
                            intent.putExtra("projName",projName);
                            startActivity(intent);
                        }
                    });
                }
            }).start();
        }
        else{
            Toast.makeText(this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private void shareProject(){
        TeamDao teamDao = DbUtils.getDbV2(this.getApplicationContext()).teamDao();
        ProjectDao projDao = DbUtils.getDbV2(this.getApplicationContext()).projectDao();
        List<com.quatevel.projphoto.model.Project> projList = projDao.findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0){
            Project project = projList.get(0);
            // Sharing needs the project on the cloud. A project that is not yet uploaded is
            // uploaded here first, with its team's uuid.
            if(project.getIsUpload()!=1){//not uploaded yet, upload it first
                List<Team> teamList = teamDao.findById(project.getTeamId());
                // Without a local team row there is no teamUuid to send, so sharing stops.
                if(teamList==null || teamList.size()<=0){
                    Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                    return;
                }
                final Team team = teamList.get(0);
                com.quatevel.projphoto.model.Project parentProject=null;
                // A parentId of 0 marks a top-level project. Any other value must resolve to a
                // local project, otherwise sharing stops.
                if(project.getParentId()!=0){
                    List<com.quatevel.projphoto.model.Project> parentProjList =projDao.findById(project.getParentId());
                    if(parentProjList!=null && parentProjList.size()>0) {
                        parentProject = parentProjList.get(0);
                    }
                    //not found
                    else {
                        Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // if this is subproject,but parentproject didn't upload,abort
                final com.quatevel.projphoto.model.Project reParentProject=parentProject;
                // A subproject is uploaded only when its parent already is, because the parent's
                // uuid is sent as parentUuid.
                if(reParentProject!=null && reParentProject.getIsUpload()==0 )
                {
                    Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                    return;
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // no uuid, request uuid
                        String uuid = project.getUuid();
                        // A project without a uuid gets one from safe/uuid. The uuid is saved
                        // locally before the project is posted, so a later attempt reuses it even
                        // if the post fails.
                        if(uuid==null || uuid.equals("")){
                            //try to request cloud to get uuid of project
                            String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL+"safe/uuid");
                            if(jsonResult!=null) {
                                JSONObject json = JSONObject.parseObject(jsonResult);
                                // errCode is read as an int here but as a string elsewhere. Both
                                // treat 1 as success.
                                if(json.getIntValue("errCode") == 1){
                                    uuid = json.getString("dataSource");
                                    project.setUuid(uuid);
                                    projDao.updateProjects(project);
                                }
                            }
                        }
                        // Still empty means the uuid request failed or returned nothing, so no
                        // upload is attempted.
                        if(uuid==null || uuid.equals("")){//get fail
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ProgressActivity.this, "工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        //request uuid successful, then submit project to server
                        synchronized (Constants.uploadProjectLock) {
                            JSONObject jsonObj = new JSONObject();
                            // parentUuid is sent only for subprojects.
                            if(reParentProject!=null)
                                jsonObj.put("parentUuid",reParentProject.getUuid());
                            jsonObj.put("name",project.getName());
                            jsonObj.put("uuid",project.getUuid());
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            jsonObj.put("createDate",format.format(project.getCreateDate()));
                            // Appending "" turns a null team uuid into the text "null" instead of
                            // omitting the key.
                            jsonObj.put("teamUuid",team.getUuid()+"");
                            jsonObj.put("visibleMode",project.getVisibleMode());
                            //submit project
                            String jsonResult = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project",jsonObj.toJSONString());

                            if(jsonResult!=null){
                                final JSONObject json = JSONObject.parseObject(jsonResult);
                                if(json!=null && json.getString("errCode").equals("1")){
                                    JSONObject dataSource = json.getJSONObject("dataSource");
                                    if (dataSource != null) {
                                        String newUuid = dataSource.getString("uuid");
                                        // The date is parsed back from the string just sent, so
                                        // the stored value matches the server's. The format keeps
                                        // only whole seconds, so any milliseconds in the original
                                        // date are dropped.
                                        String createDate = jsonObj.getString("createDate");
                                        int visibleMode = jsonObj.getIntValue("visibleMode");

                                        //set project data
                                        project.setUuid(newUuid);
                                        try {
                                            Date createDate0 = format.parse(createDate);
                                            project.setCreateDate(createDate0);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        project.setVisibleMode(visibleMode);

                                        // The project counts as uploaded only after the server
                                        // returns a dataSource. Later downloads and shares rely on
                                        // isUpload being 1.
                                        project.setIsUpload(1);
                                        project.setUpdateDate(new Date());
                                        //update entity of project
                                        projDao.updateProjects(project);
                                        //update UI
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Called on the UI thread, and only after the
                                                // project has been marked uploaded and saved.
                                                doShareProject();
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached whenever the post, its parsing, errCode or dataSource fails. The
                        // project stays marked as not uploaded.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
                // Return here because doShareProject runs only from the background thread after a
                // successful upload. Falling through would run it a second time.
                return;
            }
            // An already uploaded project goes straight to the creator/permission check.
            doShareProject();
        }
        else {
            Toast.makeText(this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }
    /**
     * Opens the QR code screen for the creator, otherwise only if the server lists shareProj for
     * this user. It reads the project field, not the local variable in shareProject.
     */
    void  doShareProject(){
        if(isCreatorOfProject(project)) {//if creator, goon next
            Intent intent = new Intent(this, ProjectQrcodeActivity_.class);
            intent.putExtra("projId", projId);
            intent.putExtra("projName",projName);
            startActivity(intent);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL+"safe/project/permission?proj_uuid="+
                        project.getUuid()+"&user_uuid="+Constants.userUuid);
                if(jsonResult==null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this,  "服务器访问失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                JSONObject json = JSONObject.parseObject(jsonResult);
                if(json==null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this,  "服务器返回为空",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                if(!json.getString("errCode").equals("1")) {
                    String errDesc  = json.getString("errDesc");
                    if(errDesc==null) errDesc = "系统错误";
                    final String finalErrDesc = errDesc;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this,  finalErrDesc,Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                JSONArray permission = json.getJSONArray("dataSource");
                if(permission==null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                int i=0;
                // The first entry named shareProj opens the QR code screen. With no match,
                // including an empty array, the no-permission toast is shown.
                for (  ;i<permission.size();i++){
                    JSONObject perObj=permission.getJSONObject(i);
                    JSONObject per = perObj.getJSONObject("permission");
                    String name = per.getString("name");
                    if(name.equals("shareProj")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ProgressActivity.this, ProjectQrcodeActivity_.class);
                                intent.putExtra("projId", projId);
                                intent.putExtra("projName",projName);
                                startActivity(intent);
                            }
                        });
                        return;
                    }
                }
                //No permission
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ProgressActivity.this, "没有此操作权限！",Toast.LENGTH_SHORT).show();
                    }
                });
                return;

            }
        }).start();
    }

    /**
     * Request code 100 ties this method to the camera permission request. EasyPermissions calls it
     * again once that permission is granted, and it then moves on to the location permission.
     */
    @AfterPermissionGranted(100)
    void receiveCameraPermission(){
        checkLocationPermission();
    }

}
