/*
 * Loads a project's member list from the cloud on a background thread, skips the first entry and
 * shows the rest as JSON rows in ProjectRemoveUserAdapter. The header checkbox sets every row's
 * "choose" flag, and the batch button posts the uuids of chosen rows to the remove endpoint,
 * refetching the list on success. Network calls run on new threads, and changes to objArr and the
 * adapter are posted back to the UI thread.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.ProjectRemoveUserAdapter;
import com.quatevel.projphoto.databinding.ActivityProjectRemoveUserBinding;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

/**
 * Lists a project's members; each can be removed from the project, or the ticked ones together.
 */
@EActivity
public class ProjectRemoveUserActivity extends BaseActivity {

    ActivityProjectRemoveUserBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private Project project;
    private ArrayList<JSONObject> objArr = new ArrayList<>();
    private ProjectRemoveUserAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectRemoveUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String projId = getIntent().getStringExtra("projId");
        // The project must exist locally: get(0) throws on an empty result, as parseLong does on a
        // missing or non-numeric id.
        project = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId)).get(0);
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "移除成员", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // objArr is handed to the adapter once, so rows filled in later by loadData show up after
        // notifyDataSetChanged.
        adapter = new ProjectRemoveUserAdapter(this, objArr, projId, getIntent().getStringExtra("projName"), project);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.batchCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only rows already loaded are changed; rows fetched later start unchosen because
                // loadData sets choose to 0.
                for (JSONObject obj : objArr) {
                    obj.put("choose", isChecked ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray users = new JSONArray();
                for (JSONObject obj : objArr) {
                    // getIntValue gives 0 for a missing key, so a row without a choose flag counts
                    // as unchosen.
                    if (obj.getIntValue("choose") == 1) {
                        JSONObject user = new JSONObject();
                        // Each entry sent is an object holding only "userUuid", copied from the
                        // member row's "uuid".
                        user.put("userUuid", obj.getString("uuid"));
                        users.add(user);
                    }
                }
                // With nothing chosen, a toast asks for at least one member and no request is
                // made.
                if (users.size() <= 0) {
                    Toast.makeText(ProjectRemoveUserActivity.this, "至少选择一个成员", Toast.LENGTH_SHORT).show();
                    return;
                }
                removeUsers(users);
            }
        });
        loadData();
    }

    /**
     * Posts the project uuid and the user list as JSON. A null reply is reported as a network
     * failure, errCode 1 as success, and any other reply shows the server's errDesc.
     */
    private void removeUsers(final JSONArray users) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject param = new JSONObject();
                param.put("projUuid", project.getUuid());
                param.put("users", users);
                String ret = HttpUtils.post(Constants.CLOUD_API_URL + "safe/removeFromProject", param.toJSONString());
                // The reply is parsed on the worker thread so only the parsed object is handed to
                // the UI thread.
                final JSONObject resp = ret == null ? null : JSON.parseObject(ret);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resp == null) {
                            Toast.makeText(ProjectRemoveUserActivity.this, "网络访问失败！", Toast.LENGTH_SHORT).show();
                        } else if (resp.getIntValue("errCode") == 1) {
                            Toast.makeText(ProjectRemoveUserActivity.this, "删除用户成功", Toast.LENGTH_SHORT).show();
                            // Reloading rebuilds the list from the server, which also resets every
                            // choose flag to 0.
                            loadData();
                        } else {
                            Toast.makeText(ProjectRemoveUserActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches the member list for the project's uuid and keeps rows only when errCode is 1 and
     * dataSource is present. Any other reply, or none, yields an empty list, which still replaces
     * what is shown.
     */
    private void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<JSONObject> rows = new ArrayList<>();
                String resp = HttpUtils.get(Constants.CLOUD_API_URL + "safe/projectUserList?uuid=" + project.getUuid());
                if (resp != null) {
                    JSONObject respObj = JSON.parseObject(resp);
                    JSONArray dataSource = respObj.getJSONArray("dataSource");
                    if (respObj.getIntValue("errCode") == 1 && dataSource != null) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            JSONObject row = dataSource.getJSONObject(i);
                            // The list starts with the project's creator (as ProjectUserAdapter reads it), who stays.
                            if (i == 0) {
                                continue;
                            }
                            // Every shown row gets type 0 and starts unchosen. For example, a
                            // dataSource of 3 members yields 2 rows, taken from indexes 1 and 2.
                            row.put("type", 0);
                            row.put("choose", 0);
                            rows.add(row);
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // objArr is replaced only on the UI thread, in one step followed by
                        // notifyDataSetChanged.
                        objArr.clear();
                        objArr.addAll(rows);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
