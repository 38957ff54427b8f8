/*
 * Shows every member of one project as a five-column grid, followed by one extra cell of type 1.
 * The project is resolved from the "projId" extra in onCreate and handed to ProjectUserAdapter
 * when init builds the grid. Each onResume refills the shared objArr list through loadData. That
 * list is filled on a worker thread from the cloud member list, and the adapter is then refreshed
 * on the UI thread.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProjectUserAdapter;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_project_all_user)
public class ProjectAllUserActivity extends BaseActivity {

    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    /**
     * projId arrives as a decimal string and is parsed to a long for every database lookup; a null
     * projId leaves project null and makes loadData return with an empty list.
     */
    private String projId;
    private String projName;
    private Project project;
    private ProjectUserAdapter projectUserAdapter;
    /**
     * Backing list owned by this activity and passed by reference to the adapter, so clearing or
     * appending here changes what the adapter shows once it is notified.
     */
    private ArrayList<JSONObject> objArr;

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first row returned by findById is used; an empty result leaves project null.
        Intent i = getIntent();
        if (i != null) {
            projId = i.getStringExtra("projId");
            projName = i.getStringExtra("projName");
            if(projId != null) {
                List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                if (list != null && list.size() > 0) {
                    project = list.get(0);

                }
            }
        }

    }

    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar,  "全部成员",
                false,
                R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回按钮事件委托
                finish();
            }
        });

        // Five columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));// 布局管理器。
        objArr = new ArrayList<>();
        projectUserAdapter = new ProjectUserAdapter(this,
                objArr,
                projId,
                projName, project);
        recyclerView.setAdapter(projectUserAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 返回按钮事件委托
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs after init on every return to the screen, so members are fetched again each time.
     */
    @Override
    public void onResume(){
        super.onResume();
        loadData();
    }

    public void loadData() {
        // The list is cleared before the null check, so a missing projId shows an empty grid.
        objArr.clear();

        if(projId == null) {
            return;
        }

        // The project is read again here rather than taken from the field, so the uuid sent to the
        // server reflects the current database row.
        List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if(list != null && list.size() >0) {
            Project project = list.get(0);
            new Thread(new Runnable() {
                public void run() {
                    String resp = HttpUtils.get(Constants.CLOUD_API_URL + "safe/projectUserList?uuid=" + project.getUuid());
                    if (resp != null) {
                        JSONObject respObj = JSONObject.parseObject(resp);
                        // errCode 1 is the only response treated as success; any other code falls
                        // through to the fallback below.
                        if (respObj.getIntValue("errCode") == 1) {
                            JSONArray dataSource = respObj.getJSONArray("dataSource");

                            // Each server row is tagged type 0 before it is added. For example, 3
                            // members give 4 cells: three of type 0 and a final type 1.
                            for (int i = 0; i < dataSource.size(); i++) {
                                JSONObject row = dataSource.getJSONObject(i);
                                //add user
                                row.put("type", 0);
                                objArr.add(row);
                            }

                            JSONObject addRow = new JSONObject();
                            addRow.put("type", 1);
                            objArr.add(addRow);

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    projectUserAdapter.notifyDataSetChanged();
                                }
                            });

                            // Returning here skips the fallback, which would otherwise append a
                            // second type 1 row.
                            return;
                        }
                    }
                    // Reached on a null response or a non-success errCode, leaving the type 1 row
                    // as the only cell.
                    JSONObject addRow = new JSONObject();
                    addRow.put("type", 1);
                    objArr.add(addRow);

                    runOnUiThread(new Runnable() {
                        public void run() {
                            projectUserAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }).start();
        }
    }
}
