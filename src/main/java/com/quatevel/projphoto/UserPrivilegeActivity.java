/*
 * Read-only view of one member's permissions in a project. The local project row found by the
 * "projId" extra supplies the project uuid, and a background request asks the cloud for that
 * user's permission list. The UI thread then ticks the checkbox for each known permission name.
 * Names it does not know are ignored, and boxes that are not ticked stay as the layout left them.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.databinding.ActivityUserPrivilegeBinding;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.List;

/**
 * A project member's permissions, as the server lists them for the "projId" project and "userUuid" user.
 */
@EActivity
public class UserPrivilegeActivity extends BaseActivity {

    private ActivityUserPrivilegeBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserPrivilegeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "成员权限", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> finish());
        String projId = getIntent().getStringExtra("projId");
        String userUuid = getIntent().getStringExtra("userUuid");
        // projId is a decimal string parsed into the local row id. A missing extra or an unknown
        // id returns early, so only the toolbar is shown and no request is made.
        List<Project> projects = projId == null ? null : DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if (projects == null || projects.isEmpty()) return;
        String projUuid = projects.get(0).getUuid();
        binding.loadingLl.setVisibility(View.VISIBLE);
        new Thread(() -> {
            String s = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/user/permission?proj_uuid=" + projUuid + "&user_uuid=" + userUuid);
            JSONObject resp = s == null ? null : JSON.parseObject(s);
            // Any failure (no response, or an errCode other than "1") becomes an empty array, so
            // the loop below runs zero times and only the loading panel is hidden.
            JSONArray arr = resp != null && "1".equals(resp.getString("errCode")) ? resp.getJSONArray("dataSource") : new JSONArray();
            runOnUiThread(() -> {
                // INVISIBLE keeps the loading panel's space in the layout, unlike GONE.
                binding.loadingLl.setVisibility(View.INVISIBLE);
                for (int i = 0; i < arr.size(); i++) {
                    // Each entry nests the permission under "permission". Its "name" is compared
                    // exactly, so for example "shareProj" ticks the share box.
                    String name = arr.getJSONObject(i).getJSONObject("permission").getString("name");
                    if (name.equals("addPhoto")) binding.addPhoto.setChecked(true);
                    if (name.equals("photo")) binding.photo.setChecked(true);
                    if (name.equals("shareProj")) binding.share.setChecked(true);
                    if (name.equals("subProj")) binding.subProj.setChecked(true);
                }
            });
        }).start();
    }
}
