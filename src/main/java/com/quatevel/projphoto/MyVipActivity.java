/*
 * Shows the cloud and no-ad membership status of one team and links to the screens for each.
 * onCreate resolves the "teamId" extra to a local Team row. When that row was found, onResume
 * fetches both memberships on one worker thread and hands both answers to show on the UI thread.
 * The server calls and the no-ad team screen use the Team's uuid, while open passes the raw teamId
 * and teamName to the cloud and no-ad screens.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.databinding.ActivityMyVipBinding;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.List;

/**
 * The team's memberships: cloud VIP and no-ad VIP, each row opening its own screen.
 */
@EActivity
public class MyVipActivity extends BaseActivity {

    private ActivityMyVipBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private String teamId, teamName;
    private Team team;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra("teamId");
        teamName = getIntent().getStringExtra("teamName");
        if (teamId != null) {
            // teamId must be a numeric string for Long.parseLong; when no row matches, team stays
            // null, no membership is fetched and the no-ad team screen opens without a teamUuid.
            List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Long.parseLong(teamId));
            if (teams != null && teams.size() > 0) team = teams.get(0);
        }
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "我的会员", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> finish());
        binding.llCloud.setOnClickListener(v -> open(MyCloudActivity_.class));
        binding.llNoAd.setOnClickListener(v -> open(NoAdActivity_.class));
        binding.llNoAdTeam.setOnClickListener(v -> {
            Intent intent = new Intent(this, NoAdTeamActivity_.class);
            if (team != null) intent.putExtra("teamUuid", team.getUuid());
            startActivity(intent);
        });
        binding.llModifyMark.setOnClickListener(v -> startActivity(new Intent(this, ModifyMarkPointActivity_.class)));
    }

    private void open(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("teamId", teamId);
        intent.putExtra("teamName", teamName);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (team == null) return;
        binding.loadingLl.setVisibility(View.VISIBLE);
        // Both requests run one after the other on the same thread, so the UI is updated once,
        // after both answers are in.
        new Thread(() -> {
            String cloud = HttpUtils.get(Constants.CLOUD_API_URL + "safe/membership?uuid=" + team.getUuid());
            String noAd = HttpUtils.get(Constants.CLOUD_API_URL + "safe/noAdMembership?uuid=" + team.getUuid());
            runOnUiThread(() -> {
                binding.loadingLl.setVisibility(View.INVISIBLE);
                show(cloud, binding.cloudDesc, binding.cloudExpire);
                show(noAd, binding.noAdDesc, binding.noAdExpire);
            });
        }).start();
    }

    /** Shows a membership answer: its name and end date, or "未开通" when there is none or it has expired. */
    private void show(String s, TextView desc, TextView expire) {
        JSONObject resp = s == null ? null : JSON.parseObject(s);
        // A status is shown only when the response parsed, errCode is "1" and dataSource.isExpired
        // is 0; a null response or any other errCode falls through to "未开通".
        if (resp != null && "1".equals(resp.getString("errCode")) && resp.getJSONObject("dataSource").getIntValue("isExpired") == 0) {
            JSONObject membership = resp.getJSONObject("dataSource").getJSONObject("membership");
            desc.setText(membership.getString("name"));
            String endDate = membership.getString("endDate");
            // An end date of 9999-12-31 is shown as 永久; any other endDate string is shown as
            // received after "到期时间 ".
            expire.setText("到期时间 " + (endDate.equals("9999-12-31") ? "永久" : endDate));
        } else {
            desc.setText("未开通");
            expire.setText("");
        }
    }
}
