/*
 * Edits one existing project memo, whose row id arrives as the "projectMemoId" intent extra, and
 * shows its project name, text and photos for change. The photo grid is backed by objArr, a list
 * of JSON objects where type 1 entries hold a photo fileName and a type 0 entry is a trailing add
 * tile, present only while the list has under 100 entries. Choices from the project selector and
 * the photo picker come back through onActivityResult and update the fields and objArr. submitFun
 * then writes the memo and its photo rows in one Room transaction. Usage events are posted on
 * background threads when the screen opens and on save.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProjectMemoAddAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ProjectMemoDao;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectMemo;
import com.quatevel.projphoto.model.ProjectMemoPhoto;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.AddPhotoPicker;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_project_memo_edit)
public class ProjectMemoEditActivity extends AppCompatActivity {
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.select)
    LinearLayout llSelect;
    @ViewById(R.id.proj)
    EditText memoProject;
    @ViewById(R.id.memo_content)
    EditText memoContent;
    @ViewById(R.id.count)
    TextView tvCount;
    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @ViewById(R.id.submit)
    LinearLayout submit;
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    private ProjectMemoAddAdapter addAdapter;
    /**
     * Shared between the adapter and this activity: adding or removing entries here and then
     * calling notifyDataSetChanged is how the grid changes.
     */
    ArrayList<JSONObject> objArr;

    /**
     * Request code for the project selector; onActivityResult matches on it to read the chosen
     * project.
     */
    private final int CODE_SELECT = 100;
    private final int CODE_MEMO_LOGIN = 101;

    /**
     * Project chosen for the memo; filled from the stored memo in init and replaced when a project
     * is picked, then saved by submitFun together with projUuid.
     */
    private long projId = 0;
    private String projUuid;
    /**
     * Row id of the memo being edited; 0 means no extra was given, so init loads nothing and
     * submitFun finds no row to update.
     */
    private long projectMemoId = 0;

    /**
     * Runs before view injection, so it only reads the memo id and builds the adapter, which init
     * later attaches to the grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            projectMemoId = intent.getLongExtra("projectMemoId", 0);
        }

        objArr = new ArrayList<>();
        addAdapter = new ProjectMemoAddAdapter(this, objArr);
    }

    /**
     * Runs after the annotated views are bound, so every listener and data load that touches a
     * view must happen here rather than in onCreate.
     */
    @AfterViews
    void init(){
        final String verName = Constants.STORE +"_"+ MiscUtil.getAppVerName(this);
        // The log post is a network call, so it runs on its own thread and the screen opens
        // without waiting for it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject object1 = new JSONObject();
                object1.put("catalog","android");
                object1.put("name","projectMemoEdit");
                object1.put("ver",verName);
                if(Constants.userUuid!=null&&Constants.userUuid!=""){
                    object1.put("userUuid",Constants.userUuid);
                }
                HttpUtils.quickPost(Constants.CLOUD_API_URL+"optLog",object1.toJSONString());
            }
        });
        thread.start();

        toolbarHelper.setMiddleTitle(this, toolbar, "编辑工程日志", false, R.drawable.ic_left);

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectMemoEditActivity.this, ProjectSelectActivity.class);
                startActivityForResult(intent, CODE_SELECT);
            }
        });

        memoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text rather than the callback's counts, so the label
                // always shows the total, for example 12 characters gives "12/1000".
                int count1 = memoContent.getText().toString().length();
                tvCount.setText(count1+"/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final int spanCount = 4;
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // Only items whose view type is 1 open the photo picker; other taps are ignored.
                if (addAdapter.getItemViewType(adapterPosition) == 1) {
                    // 打开相册。

                    int count = 0;
                    // Counts photos already in the grid so the picker allows only the rest of the
                    // 100 limit, for example 30 photos leaves 70 selectable.
                    for(int i=0;i<objArr.size();i++){
                        int type = objArr.get(i).getIntValue("type");
                        if(type==1){
                            count++;
                        }
                    }

                    // An empty origin list means the picker opens with nothing preselected, so it
                    // returns only new photos.
                    ArrayList<String> selectedPhotos = new ArrayList<String>();
                    AddPhotoPicker.builder()
                            .setPhotoCount(100-count)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(selectedPhotos)
                            .start(ProjectMemoEditActivity.this);
                }
            }

            @Override
            public void onItemLongClick(View view, int adapterPosition) {
            }
        }));

        recyclerView.setAdapter(addAdapter);

        // Loads the stored memo and its photos only for a nonzero id; any exception leaves the
        // form empty.
        if (projectMemoId != 0) {
            try {
                final ProjectMemoDao projectMemoDao = DbUtils.getDbV2(getApplicationContext()).projectMemoDao();
                ProjectMemoPhotoDao projectMemoPhotoDao = DbUtils.getDbV2(getApplicationContext()).projectMemoPhotoDao();
                List<ProjectMemo> projectMemoList = projectMemoDao.findById(projectMemoId);
                if (projectMemoList != null && projectMemoList.size() > 0) {
                    ProjectMemo pm = projectMemoList.get(0);
                    projId = pm.getProjId();
                    projUuid = pm.getProjUuid();
                    String projName = pm.getProjName();
                    String content = pm.getContent();

                    memoProject.setText(projName);
                    memoContent.setText(content);
                }

                // Each stored photo becomes a type 1 entry in the order the DAO returns them,
                // before the add tile is appended.
                List<ProjectMemoPhoto> photoList = projectMemoPhotoDao.findByProjectMemoId(projectMemoId);
                if(projectMemoList!=null&&photoList.size()>0){
                    for(int i=0;i<photoList.size();i++){
                        ProjectMemoPhoto pmp = photoList.get(i);
                        String fileName = pmp.getFileName();
                        JSONObject object = new JSONObject();
                        object.put("type",1);
                        object.put("fileName",fileName);
                        objArr.add(object);
                    }
                }

            }catch (Exception e){}
        }

        // The add tile goes last and only while there is room, so a memo with 100 photos shows no
        // tile.
        if(objArr.size()<100){
            JSONObject object = new JSONObject();
            object.put("type",0);
            objArr.add(object);
        }

        addAdapter.notifyDataSetChanged();

        // Empty text is refused with a prompt and nothing is saved.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int len = memoContent.getText().toString().length();
                if(len<=0){
                    Toast.makeText(ProjectMemoEditActivity.this,"请您说点什么",Toast.LENGTH_SHORT).show();
                    return;
                }
                submitFun();
            }
        });
    }
    /**
     * Saves the form over the stored memo. The memo row is updated in place, then its photo rows
     * are replaced wholesale: all existing rows for this memo are deleted and one row is inserted
     * per type 1 entry in objArr, so photos removed from the grid disappear and order follows the
     * grid.
     */
    private void submitFun(){
        final String verName = Constants.STORE +"_"+ MiscUtil.getAppVerName(this);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject object1 = new JSONObject();
                object1.put("catalog","android");
                object1.put("name","projectMemoEdit_save");
                object1.put("ver",verName);
                if(Constants.userUuid!=null&&Constants.userUuid!=""){
                    object1.put("userUuid",Constants.userUuid);
                }
                HttpUtils.quickPost(Constants.CLOUD_API_URL+"optLog",object1.toJSONString());
            }
        });
        thread.start();

        // The loading view stays visible until the transaction ends, and is hidden only on the
        // success path below.
        loadingLL.setVisibility(View.VISIBLE);

        final String content = memoContent.getText().toString();
        String projName = memoProject.getText().toString();

        try {
            MyRoomDatabase myRoomDatabase = DbUtils.getDbV2(getApplicationContext());
            myRoomDatabase.beginTransaction();
            ProjectMemoDao projectMemoDao = DbUtils.getDbV2(ProjectMemoEditActivity.this).projectMemoDao();
            ProjectMemoPhotoDao projectMemoPhotoDao = DbUtils.getDbV2(ProjectMemoEditActivity.this).projectMemoPhotoDao();
            List<ProjectMemo> projectMemoList = projectMemoDao.findById(projectMemoId);
            // When no row matches projectMemoId, nothing is written, but the transaction still
            // commits and the success toast still shows.
            if (projectMemoList != null && projectMemoList.size() > 0) {
                ProjectMemo projectMemo = projectMemoList.get(0);
                projectMemo.setProjId(projId);
                projectMemo.setProjName(projName);
                projectMemo.setProjUuid(projUuid);
                projectMemo.setContent(content);
                projectMemo.setIsUpload(0);  // 未上传
                // Marking the row not uploaded and stamping the update time records that it
                // changed since the last upload.
                projectMemo.setUpdateDate(new Date());

                projectMemoDao.update(projectMemo);

                List<ProjectMemoPhoto> photoList = projectMemoPhotoDao.findByProjectMemoId(projectMemoId);
                if (photoList != null && photoList.size() > 0) {
                    for(int i=0;i<photoList.size();i++){
                        ProjectMemoPhoto p = photoList.get(i);
                        projectMemoPhotoDao.delete(p);
                    }
                }

                // Only type 1 entries are stored; the type 0 add tile carries no fileName and is
                // skipped.
                if (objArr.size() > 0) {
                    for(int i=0;i<objArr.size();i++){
                        JSONObject object = objArr.get(i);
                        int type = object.getIntValue("type");
                        if(type==1){
                            String fileName = object.getString("fileName");
                            ProjectMemoPhoto projectMemoPhoto = new ProjectMemoPhoto();
                            projectMemoPhoto.setProjectMemoId(projectMemoId);
                            projectMemoPhoto.setFileName(fileName);
                            projectMemoPhotoDao.insert(projectMemoPhoto);
                        }
                    }
                }
            }

            // Committing before finish() means the caller sees the saved memo when this screen
            // closes.
            myRoomDatabase.setTransactionSuccessful();
            myRoomDatabase.endTransaction();

            loadingLL.setVisibility(View.INVISIBLE);

            Toast.makeText(ProjectMemoEditActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
            finish();

        }catch (Exception e){}
    }

    /**
     * Handles three results: a chosen project, photos from the picker and a return under
     * CODE_MEMO_LOGIN.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_SELECT && resultCode == RESULT_OK) {
            // The selector returns the id as a string; it is parsed to a long, and the project's
            // uuid is looked up by that id so both are saved together.
            String projId = data.getStringExtra("projId");
            String projName = data.getStringExtra("projName");

            try {
                this.projId = Long.parseLong(projId);
                List<Project> projectList = DbUtils.getDbV2(this).projectDao().findById(this.projId);
                if (projectList != null && projectList.size() > 0) {
                    Project p = projectList.get(0);
                    this.projUuid = p.getUuid();
                }

                memoProject.setText(projName);
            } catch (Exception e) {
            }
        }

        // Results under request code 233 carry the chosen file paths in the SELECTED_PHOTOS list.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos == null || photos.size() <= 0) return;

            int count = 0;
            for(int i=0;i<objArr.size();i++){
                int type = objArr.get(i).getIntValue("type");
                if(type==1){
                    count++;
                }
            }

            // At 100 photos the grid is full, so further picks are dropped.
            if(count>=100) return;

            // The trailing add tile is removed first so the new photos go before it and it can be
            // re-added at the end.
            if (objArr.size() > 0) {
                JSONObject object = objArr.get(objArr.size() - 1);
                int type = object.getIntValue("type");
                if (type == 0) {
                    objArr.remove(objArr.size() - 1);
                }
            }

            for (int i = 0; i < photos.size(); i++) {
                String fileName = photos.get(i);
                JSONObject object = new JSONObject();
                object.put("type", 1);
                object.put("fileName", fileName);
                objArr.add(object);
            }

            // Re-adds the add tile only if the list is still under 100 entries, matching the rule
            // used in init.
            if(objArr.size()<100){
                JSONObject object = new JSONObject();
                object.put("type", 0);
                objArr.add(object);
            }

            addAdapter.notifyDataSetChanged();
        }

        // For a CODE_MEMO_LOGIN result, the save is run again only when maintenance mode is off
        // and both login flags are set.
        if(requestCode==CODE_MEMO_LOGIN){
            if(!Constants.isMaintenanceMode&&Constants.isLogin&&Constants.isServerLogin){
                submitFun();
            }
        }
    }
}
