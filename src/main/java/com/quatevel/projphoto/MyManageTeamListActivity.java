/*
 * Shows, as a one-column list, the teams returned by the server's manageTeamList call and opens a
 * team's member screen. onCreate binds the adapter to teamArr, and onResume calls the static
 * loadTeams. loadTeams fetches on a worker thread and swaps the rows into teamArr on the UI
 * thread, so the list is fetched again each time the screen comes back to the front.
 * MyManageTeamSelectListActivity also calls loadTeams, so the keys it writes serve both screens.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.MyManageTeamListAdapter;
import com.quatevel.projphoto.databinding.ActivityMyManageTeamBinding;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

/**
 * Lists the teams the signed-in user created or manages; a tap opens that team's members.
 */
@EActivity
public class MyManageTeamListActivity extends BaseActivity {

    ActivityMyManageTeamBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Backing list handed to the adapter; loadTeams only changes it on the UI thread, followed by
     * notifyDataSetChanged.
     */
    ArrayList<JSONObject> teamArr = new ArrayList<>();
    MyManageTeamListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyManageTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "我管理的团队", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MyManageTeamListAdapter(this, teamArr);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list whenever the screen resumes,
        // including after returning from a team's member screen.
        loadTeams(this, binding.loadingLl, teamArr, adapter);
    }

    /** Fills teamArr from safe/manageTeamList in the rows the team list adapters read. */
    static void loadTeams(final BaseActivity activity, final View loadingLl, final ArrayList<JSONObject> teamArr, final RecyclerView.Adapter<?> adapter) {
        loadingLl.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Rows are collected in a local list off the UI thread and only copied into
                // teamArr on the UI thread, so the adapter never sees a half-filled list.
                final ArrayList<JSONObject> rows = new ArrayList<>();
                String ret = HttpUtils.get(Constants.CLOUD_API_URL + "safe/manageTeamList");
                if (ret != null) {
                    JSONObject retObject = JSON.parseObject(ret);
                    JSONArray dataSource = retObject.getJSONArray("dataSource");
                    // A null response, or anything other than errCode 1 with a dataSource array,
                    // leaves rows empty, and the UI step then clears the shown list.
                    if (retObject.getIntValue("errCode") == 1 && dataSource != null) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            JSONObject team = dataSource.getJSONObject(i);
                            JSONObject createUser = team.getJSONObject("createUser");
                            // createUser and wxUser may be absent; either one missing gives an
                            // empty headImgUrl instead of a null dereference.
                            JSONObject wxUser = createUser == null ? null : createUser.getJSONObject("wxUser");
                            JSONObject row = new JSONObject();
                            row.put("name", team.getString("name"));
                            row.put("teamUuid", team.getString("uuid"));
                            row.put("headImgUrl", wxUser == null ? "" : wxUser.getString("headImgUrl"));
                            // A team {name "A", uuid "u1", isVipValid 0} with no createUser
                            // becomes {name "A", teamUuid "u1", headImgUrl "", vipDesc "",
                            // vipExpire ""}; with isVipValid 1, vipDesc takes vipName. vipExpire
                            // is always empty.
                            row.put("vipDesc", team.getIntValue("isVipValid") == 1 ? team.getString("vipName") : "");
                            row.put("vipExpire", "");
                            rows.add(row);
                        }
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingLl.setVisibility(View.INVISIBLE);
                        teamArr.clear();
                        teamArr.addAll(rows);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * Opens the member screen for the given team uuid, passing singleTeam 1 along with it.
     */
    public void enterTeam(String teamUuid) {
        Intent intent = new Intent(this, TeamMemberActivity_.class);
        intent.putExtra("teamUuid", teamUuid);
        intent.putExtra("singleTeam", 1);
        startActivity(intent);
    }
}
