/*
 * Team picker that returns the chosen team to the activity that started it for a result. It reuses
 * MyManageTeamListActivity.loadTeams to fill teamArr, but only once, from onCreate, because the
 * screen closes as soon as a team is chosen. selectTeam packs the three values into the result
 * intent and finishes.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.adapter.MyManageTeamSelectListAdapter;
import com.quatevel.projphoto.databinding.ActivityMyManageTeamSelectListBinding;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

/**
 * Picks one of the teams the signed-in user manages; the choice goes back as teamUuid, name and
 * headImgUrl extras.
 */
@EActivity
public class MyManageTeamSelectListActivity extends BaseActivity {

    ActivityMyManageTeamSelectListBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    ArrayList<JSONObject> teamArr = new ArrayList<>();
    MyManageTeamSelectListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyManageTeamSelectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "选择团队", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MyManageTeamSelectListAdapter(this, teamArr);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        MyManageTeamListActivity.loadTeams(this, binding.loadingLl, teamArr, adapter);
    }

    /**
     * The values come in as arguments and nothing is looked up in teamArr here; RESULT_OK is set
     * before finish so the caller receives the extras.
     */
    public void selectTeam(String teamUuid, String name, String headImgUrl) {
        Intent data = new Intent();
        data.putExtra("teamUuid", teamUuid);
        data.putExtra("name", name);
        data.putExtra("headImgUrl", headImgUrl);
        setResult(RESULT_OK, data);
        finish();
    }
}
