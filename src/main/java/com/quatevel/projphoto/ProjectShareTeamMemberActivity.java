/*
 * Resolves the project from the "projId" extra and finds its team uuid. It loads that team's
 * members from the cloud on a background thread and shows them as JSON rows with a display name,
 * avatar url, user uuid and "choose" flag. Sharing always goes through share, either for the
 * ticked rows via the batch button or for one user through the public addUser. share posts the
 * project uuid with the users and reports the outcome in a toast. A loading panel is shown while a
 * request runs and hidden when its reply reaches the UI thread.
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
import com.quatevel.projphoto.adapter.ProjectShareTeamMemberAdapter;
import com.quatevel.projphoto.databinding.ActivityProjectShareTeamMemberBinding;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the members of a project's team; the project is shared with one of them, or with the
 * ticked ones together.
 */
@EActivity
public class ProjectShareTeamMemberActivity extends BaseActivity {

    ActivityProjectShareTeamMemberBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private Project project;
    private String teamUuid;
    private ArrayList<JSONObject> userArr = new ArrayList<>();
    private ProjectShareTeamMemberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectShareTeamMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The project must be in the local database: get(0) throws on an empty result, and
        // parseLong throws on a missing or non-numeric id.
        project = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(getIntent().getStringExtra("projId"))).get(0);
        List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(project.getTeamId());
        // The team uuid comes from the local team row when one matches the project's teamId, and
        // otherwise from the uuid stored on the project itself.
        teamUuid = teams != null && teams.size() > 0 ? teams.get(0).getUuid() : project.getTeamUuid();
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "分享给团队成员", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ProjectShareTeamMemberAdapter(this, userArr);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.batchCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only rows already loaded are changed; rows fetched later start with choose 0.
                for (JSONObject user : userArr) {
                    user.put("choose", isChecked ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray users = new JSONArray();
                for (JSONObject user : userArr) {
                    if (user.getIntValue("choose") == 1) {
                        // Rows already hold the uuid under "userUuid", copied there by loadData.
                        users.add(userRow(user.getString("userUuid")));
                    }
                }
                // With nothing chosen, a toast asks for at least one member and nothing is sent.
                if (users.size() <= 0) {
                    Toast.makeText(ProjectShareTeamMemberActivity.this, "至少选择一个成员", Toast.LENGTH_SHORT).show();
                    return;
                }
                share(users);
            }
        });
        loadData();
    }

    /**
     * Shares with a single user without reading or changing any choose flag.
     */
    public void addUser(String userUuid) {
        JSONArray users = new JSONArray();
        users.add(userRow(userUuid));
        share(users);
    }

    /**
     * The form of one user in the request body: an object with only "userUuid".
     */
    private static JSONObject userRow(String userUuid) {
        JSONObject user = new JSONObject();
        user.put("userUuid", userUuid);
        return user;
    }

    private void share(final JSONArray users) {
        // The panel is made visible before the thread starts so it appears at once; the UI
        // callback below hides it whatever the reply.
        binding.loadingLl.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject param = new JSONObject();
                param.put("projUuid", project.getUuid());
                param.put("users", users);
                String ret = HttpUtils.post(Constants.CLOUD_API_URL + "safe/addToProject", param.toJSONString());
                // A null reply from HttpUtils.post stays null here and is reported as a network
                // failure below.
                final JSONObject resp = ret == null ? null : JSON.parseObject(ret);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingLl.setVisibility(View.INVISIBLE);
                        if (resp == null) {
                            Toast.makeText(ProjectShareTeamMemberActivity.this, "网络访问失败！", Toast.LENGTH_SHORT).show();
                        } else if (resp.getIntValue("errCode") == 1) {
                            // A successful share leaves the list and its choose flags as they are.
                            Toast.makeText(ProjectShareTeamMemberActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ProjectShareTeamMemberActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches the team's member list for teamUuid and keeps rows only when errCode is 1 and
     * dataSource is present; otherwise the list becomes empty.
     */
    private void loadData() {
        binding.loadingLl.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<JSONObject> rows = new ArrayList<>();
                String resp = HttpUtils.get(Constants.CLOUD_API_URL + "safe/teamUserList?uuid=" + teamUuid);
                if (resp != null) {
                    JSONObject respObj = JSON.parseObject(resp);
                    JSONArray dataSource = respObj.getJSONArray("dataSource");
                    if (respObj.getIntValue("errCode") == 1 && dataSource != null) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            JSONObject user = dataSource.getJSONObject(i);
                            JSONObject wxUser = user.getJSONObject("wxUser");
                            JSONObject userInfo = user.getJSONObject("userInfo");
                            // The name is the userInfo realName when set and non-empty. Otherwise
                            // it is the wxUser nickname when a wxUser object exists, even if that
                            // nickname is null, and failing that the account's userName.
                            String name = userInfo == null ? null : userInfo.getString("realName");
                            if (name == null || name.equals("")) {
                                name = wxUser != null ? wxUser.getString("nickname") : user.getString("userName");
                            }
                            JSONObject row = new JSONObject();
                            row.put("name", name);
                            // A missing wxUser gives an empty avatar url rather than null.
                            row.put("headImgUrl", wxUser == null ? "" : wxUser.getString("headImgUrl"));
                            row.put("userUuid", user.getString("uuid"));
                            row.put("choose", 0);
                            // vipDesc and vipExpire are set to empty strings for every row.
                            row.put("vipDesc", "");
                            row.put("vipExpire", "");
                            rows.add(row);
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs even when the request failed, so the panel is hidden and the
                        // list emptied in that case.
                        binding.loadingLl.setVisibility(View.INVISIBLE);
                        userArr.clear();
                        userArr.addAll(rows);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
