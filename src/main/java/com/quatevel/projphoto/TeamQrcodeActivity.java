/*
 * Looks up the team named by the teamUuid extra for Constants.userId and shows its name, its code,
 * and a QR image of the code built by ProjectQrcodeActivity.qrBitmap. Both invite buttons share
 * the code as text through ProjectQrcodeActivity.shareText. If no team matches, the screen closes
 * straight away.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.databinding.ActivityTeamQrcodeBinding;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.util.List;

/**
 * Shows a team's code as text and as a QR code; a new member joins with it through "加入团队"
 * and waits for a manager's approval.
 */
@EActivity
public class TeamQrcodeActivity extends BaseActivity {

    ActivityTeamQrcodeBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "邀请成员", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If several rows match, only the first is used; an empty or null result closes the screen
        // before any view is filled.
        List<Team> list = DbUtils.getDbV2(getApplicationContext()).teamDao().findByUserIdAndUuid(Constants.userId, getIntent().getStringExtra("teamUuid"));
        if (list == null || list.size() <= 0) {
            finish();
            return;
        }
        Team team = list.get(0);
        // A null code becomes "", so the label, QR image and shared text never contain "null"; the
        // label then ends with a bare space.
        final String code = team.getTeamCode() == null ? "" : team.getTeamCode();
        binding.name.setText(team.getName() + " " + code);
        binding.qrcode.setImageBitmap(ProjectQrcodeActivity.qrBitmap(code, 600));
        // One listener serves both invite buttons, so they always share the same text.
        View.OnClickListener invite = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectQrcodeActivity.shareText(TeamQrcodeActivity.this, "团队编号：" + code);
            }
        };
        binding.invite.setOnClickListener(invite);
        binding.inviteUser.setOnClickListener(invite);
    }
}
