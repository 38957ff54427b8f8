/*
 * Shows one level of the destination tree, made of the non-deleted children of parentProjId, so
 * the user can pick a copy target. Tapping an item opens another instance of this activity for
 * that item's children with request code CODE_COPY, so levels stack. When any deeper level returns
 * RESULT_OK, onActivityResult copies its "id" into this level's result and finishes, so the whole
 * stack closes back to the first caller. Save asks for confirmation and returns the first selected
 * node's id the same way.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.widget.TreeListView;

public class ProjectCopyTargetSubActivity extends AppCompatActivity {

    TreeListView treeListView;
    LinearLayout linearLayout;
    ArrayList<Node> projectList = new ArrayList<Node>();
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * 0 for a project and 1 for a construction site; it only changes the dialog wording and is
     * passed on to each deeper level.
     */
    private int projOrSubProj = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_copy_target_sub);

        Intent i = getIntent();
        if (i != null) {
            projOrSubProj = i.getIntExtra("projOrSubProj", 0);
            // A missing or non-numeric "parentProjId" throws, the exception is caught, and
            // parentProjId stays 0.
            try {
                String projectId = i.getStringExtra("parentProjId");
                int tmp = Integer.parseInt(projectId);
                parentProjId = tmp;
            }
            catch (Exception eee) {

            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar,  "复制到",
                false,
                R.drawable.ic_left, "保存");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回按钮事件委托
                if (MiscUtil.isFastClick()) {
                    return;
                }

                finish();
            }
        });
        // Only the first selected node is returned; an empty selection shows a toast and keeps the
        // screen open.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Node> listNode = treeListView.get();
                if (listNode.size() <= 0) {
                    Toast.makeText(ProjectCopyTargetSubActivity.this, "至少选择一个工程或者施工地点", Toast.LENGTH_SHORT).show();
                    return ;
                }

                String typeName = "工程";
                if (projOrSubProj == 1) {
                    typeName = "施工地点";
                }

                Node selectedNode = listNode.get(0);
                String projId = selectedNode.getCurId();
                String projName = selectedNode.getValue();

                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectCopyTargetSubActivity.this);
                mMaterialDialog.setTitle("复制"+typeName)
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定复制所选择的" + typeName + "到[" + projName + "]？")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0f)
                        .setNegativeButtonTextSize(24.0f)
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();

                                        Intent intent = new Intent();
                                        intent.putExtra("id", projId);

                                        setResult(RESULT_OK, intent);

                                        finish();
                                    }
                                })
                        .setNegativeButton("取消",
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                    }
                                })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        })
                        .show();
            }
        });

        // treelist
        linearLayout = (LinearLayout) findViewById(R.id.expand_list_wrapper);
        try {
            treeListView = new TreeListView(this, initNodeTree());

            // Each tap opens a new level instead of expanding in place, because initNodeTree adds
            // only direct children.
            treeListView.treeListViewListener = new TreeListView.TreeListViewListener() {

                @Override
                public void onItemClick(String curId) {
                    // curId is the id of the tapped node.
                    if (curId.equals("0")) {
                        //复制到根目录不允许查看子目录
                        return;
                    }

                    // Uses the same request code as onActivityResult, which is what lets a
                    // selection made at any depth pass back up through every level.
                    Intent intent = new Intent(ProjectCopyTargetSubActivity.this, ProjectCopyTargetSubActivity.class);
                    intent.putExtra("projOrSubProj", projOrSubProj);
                    intent.putExtra("parentProjId", curId);
                    ProjectCopyTargetSubActivity.this.startActivityForResult(intent, CODE_COPY);

                }

            };

            treeListView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(treeListView);
        } catch (Exception e) {

        }
    }

    /**
     * Children of this id are listed; 0 selects top-level projects.
     */
    private int parentProjId = 0;
    /**
     * Builds a flat list of direct children only. Every node is given parent "0", so they all show
     * as siblings. Names that are null or empty are left out, and any exception returns the nodes
     * added so far.
     */
    public List<Node> initNodeTree() {
        projectList.clear();
        try {
            // The children are looked up by user id, not by creator id.
            List<Project> list = DbUtils.getDbV2(this.getApplicationContext()).projectDao().findByUserIdAndParentIdAndIsDel(Constants.userId, parentProjId, 0);

            for (int i = 0; i < list.size(); i++) {
                Project project = list.get(i);
                String id = "" + project.getId();
                String name = project.getName();
                if (name != null && !name.equals("")) {
                    projectList.add(new Node("0", id, name));

                }
            }
        }
        catch (Exception e) {

        }

        return projectList;
    }

    private final int CODE_COPY = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing after setting the result passes the id one level further up, so each level in
        // the stack closes in turn.
        if (requestCode == CODE_COPY) {
            if (resultCode == RESULT_OK) {
                String projId = data.getStringExtra("id");
                Intent intent = new Intent();
                intent.putExtra("id", projId);

                setResult(RESULT_OK, intent);

                finish();
            }
        }
    }
}
