/*
 * Shows one level of child projects under parentProjId as a checkable tree and returns the chosen
 * id to its caller. Tapping a row opens another instance of this activity for that row's children,
 * so several of these screens can stack up. When any of them finishes with RESULT_OK,
 * onActivityResult in each screen below copies the id into its own result and finishes, so the
 * whole stack closes and the first caller gets the id. The save text confirms the first checked
 * node before returning it.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class ProjectMoveTargetSubActivity extends AppCompatActivity {

    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    LinearLayout linearLayout;
    TreeListView treeListView;
    ArrayList<Node> projectList = new ArrayList<>();

    /**
     * When 1, the dialog uses the construction-site wording; it is passed on unchanged to each
     * deeper screen.
     */
    private int projOrSubProj = 0;

    /**
     * Stays 0 if the extra is missing or not a number, and the query then lists the rows whose
     * parent is 0.
     */
    private int parentProjId = 0;

    private final int CODE_MOVE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_project_move_target_sub);

        Intent intent = getIntent();
        if (intent != null) {
            projOrSubProj = intent.getIntExtra("projOrSubProj", 0);

            // Both ProjectMoveTargetActivity and this class send the id as a String, so it is read
            // as one and parsed; a parse failure keeps the default.
            String parentProjIdStr = intent.getStringExtra("parentProjId");
            try {
                parentProjId = Integer.parseInt(parentProjIdStr);
            }catch (Exception e){}

        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar, "移动到", false, R.drawable.ic_left, "保存");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when MiscUtil.isFastClick reports true.
                if(MiscUtil.isFastClick())return;
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the main picker: an empty selection shows a toast, otherwise only
                // the first checked node is confirmed and returned.
                List<Node> nodeList = treeListView.get();
                if (nodeList.size() <= 0) {
                    Toast.makeText(ProjectMoveTargetSubActivity.this, "至少选择一个工程或者施工地点", Toast.LENGTH_SHORT).show();
                    return;
                }

                String showString;
                if (projOrSubProj == 1)
                    showString = "施工地点";
                else
                    showString = "工程";
                Node node = nodeList.get(0);
                String id = node.getCurId();
                String value = node.getValue();

                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectMoveTargetSubActivity.this);
                mMaterialDialog.setTitle("移动" + showString)
                        .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                        .setMessage("您确定移动所选择的" + showString + "到[" + value + "]？")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMaterialDialog.dismiss();

                                Intent intent = new Intent();
                                intent.putExtra("id", id);
                                setResult(RESULT_OK, intent);
                                finish();

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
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
                        }).show();
            }
        });

        linearLayout = (LinearLayout) findViewById(R.id.expand_list_wrapper);

        // Any exception while building the tree leaves the wrapper empty.
        try {
            treeListView = new TreeListView(this, initNodeTree());
            // A row tap opens a deeper level for that row's id, and the result comes back to
            // onActivityResult under CODE_MOVE; an id of "0" opens nothing.
            treeListView.treeListViewListener=new TreeListView.TreeListViewListener() {
                @Override
                public void onItemClick(String id) {
                    if(id.equals("0"))
                        return;

                    Intent intent = new Intent(ProjectMoveTargetSubActivity.this, ProjectMoveTargetSubActivity.class);
                    intent.putExtra("projOrSubProj", projOrSubProj);
                    intent.putExtra("parentProjId", id);
                    startActivityForResult(intent, CODE_MOVE);
                }
            };
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            treeListView.setLayoutParams(params);
            linearLayout.addView(treeListView);

        } catch (Exception e) {
        }


    }

    /**
     * Lists one level only: the direct children of parentProjId, each placed under "0" so they
     * show as top-level rows, with no root row and no recursion. Rows with a null or empty name
     * are skipped, and a database failure returns the rows collected so far. The query is
     * findByUserIdAndParentIdAndIsDel, not the create-user query the main picker uses.
     */
    public List<Node> initNodeTree() {

        projectList.clear();

        List<Project> list;
        list=null;
        try {
            list = DbUtils.getDbV2(getApplicationContext()).projectDao().findByUserIdAndParentIdAndIsDel(Constants.userId,parentProjId,0);

            for(int i = 0; i < list.size(); i++) {
                Project proj = list.get(i);
                String id = proj.getId()+"";
                String name = proj.getName();

                if(name!=null && name.equals("")==false){
                    projectList.add(new Node("0",id,name));
                }
            }
        } catch (Exception e2) {
        }

        return projectList;
    }

    /**
     * Passes a deeper screen's chosen id up unchanged and finishes; when a deeper screen is
     * cancelled, this level stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_MOVE && resultCode == RESULT_OK) {
            String id = data.getStringExtra("id");
            Intent intent = new Intent();
            intent.putExtra("id", id);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


}
