package com.quatevel.projphoto;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quatevel.projphoto.dao.MarkDao;
import com.quatevel.projphoto.dao.MarkSettingDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.io.File;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements  EasyPermissions.PermissionCallbacks {

    MarkSettingV3 markSetting3;

    String bucketName;
    private OSS oss;
    private String projId;

    Switch mark;
    Switch project;
    LinearLayout loadingLL;
    private boolean uploadLogoSuccess;


    /**
     * Uploads the current V3 mark setting, and its logo when needed, and marks it as the project's
     * shared setting. Requires markSetting3 to be set and either VIP status to be valid. Network
     * and database work run on a new thread.
     */
    void uploadMarkSetting(){
        if(this.markSetting3==null){
            Toast.makeText(this,"错误代码:1160000，MarkSetting为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // Both checks must run first because they refresh isVipValid and isNoAdVipValid, which are
        // read on the next line.
        checkVipStatus();
        checkNoAdVipStatus();
        if(!isVipValid && !isNoAdVipValid){
            Toast.makeText(this,"非VIP会员，不能上传并共享",Toast.LENGTH_SHORT).show();
            return;
        }
        loadingLL.setVisibility(View.VISIBLE);
        //开启上传任务
        new Thread(new Runnable() {
            @Override
            public void run() {
                MarkSettingV3Dao markSetting3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                MarkSettingDao markSettingDao = DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                MarkDao markDao = DbUtils.getDbV2(getApplicationContext()).markDao();
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                MyRoomDatabase myRoomDatabase = DbUtils.getDbV2(getApplicationContext());
                boolean b = false;
                String uuid = markSetting3.getUuid();
                // A setting without a uuid first asks the server for one and stores it locally, so
                // a later retry reuses the same uuid. If that request fails, uuid stays empty and
                // the error 1160001 branch runs.
                if(uuid==null || uuid.equals("")){
                    //没有uuid
                    String url = Constants.CLOUD_API_URL + "safe/uuid";
                    String ret = HttpUtils.get(url);
                    if (ret != null) {
                        JSONObject jsonObject = JSON.parseObject(ret);
                        int errCode = jsonObject.getIntValue("errCode");
                        if (errCode == 1) {
                            uuid = jsonObject.getString("dataSource");
                            markSetting3.setUuid(uuid);
                            markSetting3Dao.update(markSetting3);
                        }else{
                            logger.info("upload team,get uuid:"+jsonObject.getString("errDesc"));
                        }
                    }else{
                        logger.info("upload team,get uuid error");
                    }
                }
                // Every failure path from here on hides loadingLL on the UI thread, because this
                // code runs on a background thread.
                if(uuid!=null && !uuid.equals("")) {
                    List<Mark> marks = markDao.findById(markSetting3.getMarkId());
                    Mark mark = null;
                    if(marks!=null && marks.size()>0){
                        mark = marks.get(0);
                    }
                    if(mark==null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"错误代码:1160002，Mark为空",Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    // This local shadows the projId field and holds the setting's numeric project
                    // id, which is also used by the transaction below.
                    long projId = markSetting3.getProjId();
                    List<Project> projects = projectDao.findById(projId);
                    Project project = null;
                    if(projects!=null && projects.size()>0){
                        project = projects.get(0);
                    }
                    if(project==null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"错误代码:1160003，Project为空",Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    // The setting is serialized through fastjson and the server-side project and
                    // mark uuids are added. The server identifies records by uuid, not by local
                    // ids.
                    JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(markSetting3));
                    jsonObject.put("projUuid",project.getUuid());
                    jsonObject.put("markUuid",mark.getUuid());
                    String url = Constants.CLOUD_API_URL + "safe/markSettingEx";
                    String ret = HttpUtils.post(url, jsonObject.toJSONString());
                    boolean setting = false;
                    if (ret != null) {
                        JSONObject result = JSON.parseObject(ret);
                        // getString("errCode") throws on a missing field because equals is called
                        // on null. The uuid request above reads it as an int instead.
                        if (result.getString("errCode").equals("1")) {
                            try {
                                String logoPath = markSetting3.getLogoFileName();
                                int mark2 = markSetting3.getIsLogoOnline();
                                int isLogo = markSetting3.getIsLogoOnline();
                                if(logoPath!=null && !logoPath.equals("")){
                                    // mark2 and isLogo both read getIsLogoOnline, so this tests
                                    // one flag twice. A logo upload is scheduled only when a file
                                    // name is present and the logo is not already online.
                                    if(mark2==0 && isLogo==0){
                                        b = true;
                                    }
                                }
                                setting = true;
                            } catch (Exception e) {
                                b = false;
                                setting = false;
                            }
                        }else{
                            final JSONObject res = result;
                            logger.info("upload markSetting:"+result.getString("errDesc"));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    Toast.makeText(MarkSettingExActivity.this,res.getString("errDesc"),Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                    // setting is true only after the server returned errCode "1". A null response,
                    // a server error or an exception all end here. A server error shows two
                    // toasts.
                    if(!setting){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"水印设置上传失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    if(b){
                        final String markSettingUuid = markSetting3.getUuid();
                        String logoPath = markSetting3.getLogoFileName();
                        // The logo file is read from ProjPhoto/mark/logo under external storage,
                        // using the stored file name.
                        String fullLogoPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator +"mark" + File.separator +"logo" + File.separator + logoPath;
                        //上传Logo
                        File logo = new File(fullLogoPath);
                        if(logo.exists()){
                            // 构造上传请求
                            PutObjectRequest put = new PutObjectRequest(bucketName, "mark_logo_"+markSettingUuid+".jpg", fullLogoPath);

                            // asyncPutObject runs this callback on an OSS worker thread; the
                            // enclosing thread blocks on waitUntilFinished below, so
                            // uploadLogoSuccess is set before it is read at the commit check.
                            // onSuccess only counts if the notify post also returns a non-null
                            // response.
                            OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Log.d("PutObject", "UploadSuccess");
                                    Log.d("ETag", result.getETag());
                                    Log.d("RequestId", result.getRequestId());
                                    try{
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put("uuid", markSettingUuid);
                                        String url = Constants.CLOUD_API_URL + "safe/notifyLogoFile";
                                        String ret = HttpUtils.post(url, JSONObject.toJSONString(jsonObject1));
                                        if(ret!=null){
                                            uploadLogoSuccess = true;
                                        }
                                    }catch (Exception e){
                                        logger.info(e.toString());
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    if (clientExcepion != null) {
                                        // 本地异常如网络异常等
                                        clientExcepion.printStackTrace();
                                        logger.info(clientExcepion.toString());
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", serviceException.getHostId());
                                        Log.e("RawMessage", serviceException.getRawMessage());
                                        logger.info(serviceException.toString());
                                    }
                                    uploadLogoSuccess = false;
                                }
                            });
                            // 等待上传完成
                            task.waitUntilFinished();
                        }
                    }
                    // Commit only when no logo upload was needed, or the logo upload and its
                    // notification both succeeded. If the logo file does not exist, b stays true
                    // and uploadLogoSuccess keeps its previous value, which decides the outcome
                    // here.
                    if(!b || uploadLogoSuccess){
                        try{
                            // The other settings of the project are reset and this one is flagged
                            // as uploaded in one transaction, so that at most one setting per
                            // project ends up with isUpload 1. Any exception skips
                            // setTransactionSuccessful and endTransaction, and no result toast is
                            // shown, so the loading overlay stays visible.
                            myRoomDatabase.beginTransaction();
                            // The current row is excluded so that it is not reset to 0 and then
                            // set back to 1.
                            List<MarkSettingV3> markSettingV3s = markSetting3Dao.findByProjIdAndIdNot(projId,markSetting3.getId());
                            if(markSettingV3s!=null && markSettingV3s.size()>0){
                                //先将所有的状态置为0
                                for (int i = 0; i < markSettingV3s.size(); i++) {
                                    MarkSettingV3 oldSetting = markSettingV3s.get(i);
                                    oldSetting.setIsUpload(0);
                                    markSetting3Dao.update(oldSetting);
                                }
                            }

                            // Older MarkSetting rows for the same project lose their uploaded flag
                            // too, so only the new V3 setting counts as the shared one.
                            List<MarkSetting> markSettings = markSettingDao.findByProjId(projId);
                            if(markSettings!=null && markSettings.size()>0){
                                //先将所有的状态置为0
                                for (int i = 0; i < markSettings.size(); i++) {
                                    MarkSetting oldSetting = markSettings.get(i);
                                    oldSetting.setIsUpload(0);
                                    markSettingDao.update(oldSetting);
                                }
                            }
                            markSetting3.setIsUpload(1);
                            if(b){
                                markSetting3.setIsLogoUpload(1);
                            }
                            markSetting3Dao.update(markSetting3);
                            myRoomDatabase.setTransactionSuccessful();
                            myRoomDatabase.endTransaction();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    Toast.makeText(MarkSettingExActivity.this,"水印设置上传成功",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }catch (Exception e){
                        }
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"水印设置上传失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"错误代码:1160001，水印设置上传失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    void reloadMarkSetting2(){

    }


    /**
     * Pager over a fixed list of fragments. Each item id comes from the fragment's hashCode rather
     * than its position, and getItemPosition always returns POSITION_NONE, so notifyDataSetChanged
     * rebuilds every page.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private FragmentManager fm;

        private long baseId = 0;
        public ContentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }


        @Override
        public long getItemId(int position) {
            // give an ID different from position when position has been changed
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // refresh all fragments when data set changed
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles.
            return "";
        }
    }
}
