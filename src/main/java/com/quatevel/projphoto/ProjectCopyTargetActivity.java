/*
 * Lets the user choose a destination project or construction site and returns its id to the caller
 * as the "id" extra with RESULT_OK. With newVer true, the screen is a TabLayout bound to a
 * ViewPager of ProjectCopyTargetFragment pages. With newVer false, it is a single TreeListView
 * built from the local database by initNodeTree and addSubProject. Save takes the first selected
 * node, asks for confirmation in an OptionMaterialDialog, then sets the result and finishes.
 * gotoSubProject opens ProjectCopyTargetSubActivity with request code CODE_COPY, and
 * onActivityResult passes its chosen id straight back to this activity's caller.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.fragment.ProjectCopyTargetFragment;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.widget.TreeListView;

public class ProjectCopyTargetActivity extends BaseActivity {
    TreeListView treeListView;
    TextView textView = null;
    TextView textView2 = null;
    LinearLayout ll = null;
    LinearLayout linearLayout;
    ArrayList<Node> projectList = new ArrayList<Node>();
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    private MenuItem menuDoneItem;
    private boolean menuIsInflated = false;
    /**
     * 0 means a project is being copied and 1 means a construction site; it only changes the
     * wording of the dialog and is passed to each tab fragment and to the sub activity.
     */
    private int projOrSubProj = 0;

    /**
     * Chooses between the tab layout (true) and the single tree layout (false); both the layout
     * resource and the Save handler branch on it.
     */
    private boolean newVer = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!newVer) {
            setContentView(R.layout.activity_project_copy_target);
        }
        else {
            setContentView(R.layout.activity_project_copy_target2);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar,  "复制到",
                false,
                R.drawable.ic_left, "保存");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回按钮事件委托
                if (isFastClick()) {
                    return;
                }

                finish();
            }
        });
        // Only the first node of the selected list is used as the target; with no selection a
        // toast is shown and nothing is returned.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Node> listNode = null;

                if (!newVer) {
                    listNode = treeListView.get();
                }
                else {
                    // In tab mode the selection is read from the fragment on the visible tab, so
                    // selections made on other tabs are ignored.
                    int currentTabPosition = viewPager.getCurrentItem();
                    ProjectCopyTargetFragment projectCopyTargetFragment = (ProjectCopyTargetFragment)tabFragments.get(currentTabPosition);
                    listNode = projectCopyTargetFragment.treeListView.get();
                }
                if (listNode.size() <= 0) {
                    Toast.makeText(ProjectCopyTargetActivity.this, "至少选择一个工程或者施工地点", Toast.LENGTH_SHORT).show();
                    return ;
                }

                String typeName = "工程";
                if (projOrSubProj == 1) {
                    typeName = "施工地点";
                }

                Node selectedNode = listNode.get(0);
                String projId = selectedNode.getCurId();
                String projName = selectedNode.getValue();

                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectCopyTargetActivity.this);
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
                                        // The dialog is dismissed before finish so it does not
                                        // outlive the activity; the caller receives the node's
                                        // curId as "id".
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
        if(!newVer) {
            linearLayout = (LinearLayout) findViewById(R.id.expand_list_wrapper);
        }

        // In tree mode any exception while building the tree is swallowed, leaving the wrapper
        // without a tree view.
        if (!newVer) {
            try {
                treeListView = new TreeListView(this, initNodeTree());
                treeListView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(treeListView);
            } catch (Exception e) {

            }
        }

        // viewtab
        else {
            // Both views must be found before initContent and initTab, which attach the adapter
            // and then link the tabs to the pager.
            tabLayout = (TabLayout) findViewById(R.id.proj_tl_tab);
            viewPager = (ViewPager) findViewById(R.id.proj_vp_content);

            initContent();
            initTab();
        }

        Intent intent = getIntent();
        if (intent != null) {
            // When the extras are absent, both values default to 0.
            projOrSubProj = intent.getIntExtra("projOrSubProj", 0);
            parentProjId = intent.getIntExtra("parentProjId", 0);
        }
    }


    /*
        tab相关
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ContentPagerAdapter contentAdapter;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    
    /**
     * Builds tab titles and fragments as two parallel lists with equal size and order, which
     * ContentPagerAdapter depends on. In work mode 0 there are two tabs with codes "0" and "1".
     * Otherwise the codes start at 10, giving "10", "11" and a third tab "12" only when the
     * current user created the current team.
     */
    private void initContent() {
        tabIndicators = new ArrayList<>();
        if(Constants.workMode == 0) {
            tabIndicators.add("我创建的");
            tabIndicators.add("我加入的");
        } else {
            tabIndicators.add("全员可见");
            tabIndicators.add("群组可见");

            // Stays 0 when the team row is missing or the lookup throws, so the third tab then
            // appears only if Constants.userId is also 0.
            long createUserId = 0;
            try {
                List<Team> list = DbUtils.getDbV2(this.getApplicationContext()).teamDao().findById(Constants.teamId);
                if (list != null && list.size() > 0) {
                    Team team = list.get(0);
                    createUserId = team.getCreateUserId();
                }
            } catch (Exception ee) {

            }
            if (createUserId == Constants.userId) {
                tabIndicators.add("我可见");
            }
        }

        tabFragments = new ArrayList<>();
        if(Constants.workMode == 0) {
            int i = 0;
            for (String title : tabIndicators) {
                // The tab index is passed as a string and identifies to the fragment which list
                // the tab shows.
                tabFragments.add(ProjectCopyTargetFragment.newInstance(title, "" + i, "" + parentProjId, "" + projOrSubProj));
                i++;
            }
        } else {
            int i = 0;
            for (String title : tabIndicators) {
                // The index is offset by 10, so the fragment can tell these tabs apart from the
                // work mode 0 codes 0 and 1.
                tabFragments.add(ProjectCopyTargetFragment.newInstance(title, "" + (i + 10), "" + parentProjId, "" + projOrSubProj));
                i++;
            }
        }

        // getSupportFragmentManager backs the pager, and the fragments are taken from tabFragments
        // rather than created by the adapter.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        viewPager.setCurrentItem(0);
    }


    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Unselected tabs use black_de and the selected tab uses the same orange as the indicator.
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de), Color.parseColor("#ff6600"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Parent project id read from the intent and passed to each tab fragment as a string; it
     * defaults to 0.
     */
    private int parentProjId = 0;
    /**
     * Returns a flat list of Node(parentId, id, name) that TreeListView nests by parent id. A
     * fixed root node with id "0" comes first. Each top-level project of the user follows,
     * parented under "0", with its descendants added depth-first right after it. Example: project
     * 5 with child 7 yields (-1,0,root), (0,5,A), (5,7,B). Projects with null or empty names are
     * skipped together with their descendants.
     */
    public List<Node> initNodeTree() {
        // Cleared first because the same field list is returned and can be rebuilt.
        projectList.clear();

        projectList.add(new Node("-1", "0", "根目录"));
        // An exception stops the walk and returns whatever nodes were added so far.
        try {
            List<Project> list = DbUtils.getDbV2(this.getApplicationContext()).projectDao().findByCreateUserIdAndParentIdAndIsDel(Constants.userId, 0L, 0);
            for (int i = 0; i < list.size(); i++) {
                Project project = list.get(i);
                String id = "" + project.getId();
                String name = project.getName();
                if (name != null && !name.equals("")) {
                    projectList.add(new Node("0", id, name));
                    addSubProject(id);
                }
            }
        }
        catch (Exception e) {

        }

        return projectList;
    }


    /**
     * Appends the non-deleted children of parentId, each followed immediately by its own subtree,
     * so a parent always precedes its children in projectList.
     */
    void addSubProject(String parentId) {
        try {
            // The id is parsed as an int, so an id outside int range throws, is caught, and leaves
            // that subtree empty.
            List<Project> list = DbUtils.getDbV2(this.getApplicationContext()).projectDao().findByCreateUserIdAndParentIdAndIsDel(Constants.userId, Integer.parseInt(parentId), 0);
            for(int i = 0; i < list.size(); i++)
            {
                Project project = list.get(i);
                String id = "" + project.getId();
                String name = project.getName();
                if(name != null && !name.equals("")) {
                    projectList.add(new Node("" + parentId, id, name));
                    addSubProject(id);
                }
            }
        }
        catch (Exception e) {

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed rather than finish, so no result is set.
        if (item.getItemId() == android.R.id.home) {
            // 返回按钮事件委托
            super.onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.done) {

            // The done menu item reads from treeListView, which is assigned only in tree mode.
            List<Node> listNode = treeListView.get();
            if (listNode.size() <= 0) {
                Toast.makeText(this, "至少选择一个工程或者施工地点", Toast.LENGTH_SHORT).show();
                return true;
            }

            String typeName = "工程";
            if (projOrSubProj == 1) {
                typeName = "施工地点";
            }

            Node selectedNode = listNode.get(0);
            String projId = selectedNode.getCurId();
            String projName = selectedNode.getValue();

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectCopyTargetActivity.this);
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

        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves pages straight from tabFragments and titles from tabIndicators; getCount uses the
     * titles list, so the two lists must stay the same length.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }
    }
    /**
     * Request code shared by gotoSubProject and onActivityResult; only results carrying this code
     * are forwarded.
     */
    private final int CODE_COPY = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick in the sub screen is relayed unchanged, and this activity then
        // finishes so both screens close together.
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

    /**
     * The id is sent as a string extra, which ProjectCopyTargetSubActivity parses as an int.
     */
    public void gotoSubProject(String projId) {
        Intent intent = new Intent(this, ProjectCopyTargetSubActivity.class);
        intent.putExtra("parentProjId", projId);
        intent.putExtra("projOrSubProj", projOrSubProj);
        startActivityForResult(intent, CODE_COPY);
    }
}
