/*
 * Reads the current user's projects with parentId 0 and isDel 0 from the local database. Each
 * named project becomes a tree Node shown in a TreeListView. The toolbar's confirm text returns
 * the first node the tree reports through get().
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.databinding.ActivityProjectSelectBinding;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.widget.TreeListView;

/**
 * Picks the project a memo belongs to; returns "projId" (as a string) and "projName".
 */
public class ProjectSelectActivity extends BaseActivity {

    private ActivityProjectSelectBinding binding;
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    TreeListView treeListView;
    ArrayList<Node> projectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar, "所属工程", false, R.drawable.ic_left, "确定");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nodes returned by treeListView.get() are taken as the picked ones; with
                // none, a toast asks for a project and the screen stays open.
                List<Node> nodeList = treeListView.get();
                if (nodeList.size() <= 0) {
                    Toast.makeText(ProjectSelectActivity.this, "请选择一个工程", Toast.LENGTH_SHORT).show();
                    return;
                }
                Node node = nodeList.get(0);
                Intent intent = new Intent();
                // The id goes back as the node's text id, a string, not a number.
                intent.putExtra("projId", node.getCurId());
                intent.putExtra("projName", node.getValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The tree is built from initNodeTree's list as it stands at this moment, and later
        // database changes are not picked up.
        treeListView = new TreeListView(this, initNodeTree());
        treeListView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        binding.expandListWrapper.addView(treeListView);
    }

    public List<Node> initNodeTree() {
        // Clearing first keeps a repeated call from duplicating nodes.
        projectList.clear();
        // A failing read is swallowed, leaving only the nodes added before the failure.
        try {
            // The two zeros select rows with parentId 0 and isDel 0, in the order the DAO method
            // name gives.
            List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findByUserIdAndParentIdAndIsDel(Constants.userId, 0, 0);
            for (int i = 0; i < list.size(); i++) {
                Project proj = list.get(i);
                String name = proj.getName();
                // Projects with a null or empty name are left out of the tree.
                if (name != null && !name.equals("")) {
                    // Each node gets "0" as its first argument and the project id as text, so a
                    // project with id 12 becomes Node("0", "12", name).
                    projectList.add(new Node("0", proj.getId() + "", name));
                }
            }
        } catch (Exception e) {
        }
        return projectList;
    }
}
