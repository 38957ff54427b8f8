/*
 * Lets the user pick a destination project for a move and returns its id to the caller with
 * RESULT_OK. With newVer set, onCreate builds a ViewPager of ProjectMoveTargetFragment tabs
 * through initContent and then initTab; otherwise it builds one TreeListView from the local
 * database through initNodeTree and addSubProject. The toolbar's save text reads the checked
 * nodes, asks for confirmation and puts the first node's id in the result. gotoSubProject opens
 * ProjectMoveTargetSubActivity, and onActivityResult passes the id it returns on to this
 * activity's caller.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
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
import com.quatevel.projphoto.fragment.ProjectMoveTargetFragment;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Node;
import me.iwf.photopicker.widget.TreeListView;

public class ProjectMoveTargetActivity extends BaseActivity {

    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    TextView textView = null, textView2 = null;
    LinearLayout ll = null;
    TreeListView treeListView;
    LinearLayout linearLayout;
    /**
     * Flat tree rows shared by initNodeTree and addSubProject; the first argument of each Node is
     * the id of the row it sits under.
     */
    ArrayList<Node> projectList = new ArrayList<>();

    private MenuItem menuDoneItem;
    private boolean menuIsInflated = false;
    /**
     * When 1, the confirm dialog uses the construction-site wording; any other value uses the
     * project wording. It is also passed to every tab fragment and to the sub picker.
     */
    private int projOrSubProj = 0;
    /**
     * Chooses the tabbed layout with fragments (true) or the single tree layout (false); onCreate
     * and the save handler both branch on it.
     */
    private boolean newVer=true;

    /**
     * Read from the launching intent as an int and handed to each tab fragment as a string.
     */
    private int parentProjId = 0;

    /**
     * Request code for gotoSubProject; onActivityResult only passes on results that carry it.
     */
    private final int CODE_MOVE=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if(intent!=null){
            // Both extras default to 0 when the intent lacks them.
            projOrSubProj = intent.getIntExtra("projOrSubProj", 0);
            parentProjId = intent.getIntExtra("parentProjId", 0);
        }

        // The layout has to be set before any findViewById below; the old branch looks up
        // expand_list_wrapper and the new one the tab and pager ids.
        if(newVer)
        {
            setContentView(R.layout.activity_project_move_target2);
        }else {
            setContentView(R.layout.activity_project_move_target);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Centered title with a left icon and a right text button; leftBtnView and rightTxtView
        // are used right after this call.
        toolbarHelper.setMiddleTitle(this, toolbar, "移动到", false, R.drawable.ic_left, "保存");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when isFastClick reports true.
                if(isFastClick())return;
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Node> nodeList;

                // The selection comes from the single tree, or from the tree inside the fragment
                // on the tab now shown.
                if(newVer==false) {
                    nodeList = treeListView.get();
                }else{
                    int visibleModeSelect = viewPager.getCurrentItem();
                    // tabFragments is indexed like the pager pages because
                    // ContentPagerAdapter.getItem returns tabFragments.get(position).
                    ProjectMoveTargetFragment projectMoveTargetFragment = (ProjectMoveTargetFragment) tabFragments.get(visibleModeSelect);
                    nodeList = projectMoveTargetFragment.treeListView.get();
                }
                // An empty selection shows a toast and keeps the screen open.
                if (nodeList.size() <= 0) {
                    Toast.makeText(ProjectMoveTargetActivity.this, "至少选择一个工程或者施工地点", Toast.LENGTH_SHORT).show();
                    return;
                }

                String showString;
                if (projOrSubProj == 1)
                    showString = "施工地点";
                else
                    showString = "工程";
                // Only the first checked node is used, even when several are checked.
                Node node = nodeList.get(0);
                String id = node.getCurId();
                String value = node.getValue();

                // Held as final for the dialog callback; it tells the caller which tab the chosen
                // target came from.
                final int visibleModeSelect = viewPager.getCurrentItem();
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectMoveTargetActivity.this);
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

                                // Confirm returns both the chosen id and the tab index, then
                                // closes; cancel or a touch outside only dismisses the dialog.
                                Intent intent=new Intent();
                                intent.putExtra("id",id);
                                intent.putExtra("visibleModeSelect", visibleModeSelect);
                                setResult(RESULT_OK,intent);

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

        if(newVer==false) {
            linearLayout = (LinearLayout) findViewById(R.id.expand_list_wrapper);
        }

        // The old layout adds the tree view by code into the wrapper; any exception while building
        // it leaves the wrapper empty.
        if(newVer==false) {
            try {
                treeListView = new TreeListView(this, initNodeTree());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                treeListView.setLayoutParams(params);
                linearLayout.addView(treeListView);
            }
            catch (Exception e) {
            }
        }else{
            // The tab strip and pager must be found before initContent sets the adapter on
            // viewPager.
            tabLayout = (TabLayout) findViewById(R.id.proj_tl_tab);
            viewPager = (ViewPager) findViewById(R.id.proj_vp_content);

            // initContent must run first, because initTab links the tabs to the adapter it
            // creates.
            initContent();
            initTab();
        }
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private ContentPagerAdapter contentAdapter;

    /**
     * Builds the tab titles and matching fragments, then sets the pager adapter and shows the
     * first tab. Work mode 0 gives two tabs; any other mode gives two tabs plus a third only when
     * the current user created the team found by Constants.teamId. Positions in tabIndicators and
     * tabFragments must match, which getCount and getItem rely on.
     */
    private void initContent(){
        tabIndicators = new ArrayList<>();
        if(Constants.workMode==0) {
            tabIndicators.add("我创建的");
            tabIndicators.add("我加入的");
        }
        else{
            tabIndicators.add("全员可见");
            tabIndicators.add("群组可见");
            // Stays 0 when the team lookup finds nothing or throws, so the third tab then appears
            // only if Constants.userId is also 0.
            long createUserId=0;
            try {
                List<Team> teamList = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Constants.teamId);
                if (teamList != null && teamList.size() > 0) {
                    createUserId=teamList.get(0).getCreateUserId();
                }
            } catch (Exception e) {
            }
            if(createUserId==Constants.userId){
                tabIndicators.add("我可见");
            }
        }


        tabFragments = new ArrayList<>();
        if(Constants.workMode==0) {
            int i=0;
            for (String indier : tabIndicators) {
                // Each fragment gets its title, its tab type as a string, the parent id and
                // projOrSubProj; in work mode 0 the types are "0" and "1".
                tabFragments.add(ProjectMoveTargetFragment.newInstance(indier, i+"", parentProjId+"", projOrSubProj+""));
                i++;
            }
        }else {
            // team mode tab types are offset by 10
            int i=0;
            for (String indier : tabIndicators) {
                // For example the third team tab, at i 2, gets type "12".
                tabFragments.add(ProjectMoveTargetFragment.newInstance(indier, (i+10)+"", parentProjId+"", projOrSubProj+""));
                i++;
            }
        }

        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        viewPager.setCurrentItem(0);
    }

    private void initTab(){
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de), Color.parseColor("#ff6600"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        // Creates one tab per adapter page, titled by getPageTitle, and keeps the selected tab and
        // the pager page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Serves the prebuilt fragments; the page count comes from tabIndicators, so both lists must
     * keep the same length.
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
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    /**
     * Builds the rows for the single tree: clears projectList, adds a root row with id "0", then
     * adds the user's top-level projects and, through addSubProject, everything below each one, so
     * each child row follows its parent. Example: project 5 with child 9 gives rows (-1,0), (0,5),
     * (5,9). A project with a null or empty name is left out with everything below it. A database
     * failure stops the walk and returns the rows collected so far.
     */
    public List<Node> initNodeTree() {

        projectList.clear();
        projectList.add(new Node("-1","0","根目录"));

        List<Project> list;
        list=null;
        try {
            // Parent id 0 selects top-level projects; the last argument 0 is the IsDel filter.
            list = DbUtils.getDbV2(getApplicationContext()).projectDao().findByCreateUserIdAndParentIdAndIsDel(Constants.userId,0,0);

            for(int i = 0; i < list.size(); i++) {
                Project proj = list.get(i);
                String id = proj.getId()+"";
                String name = proj.getName();

                if(name!=null && name.equals("")==false){
                    projectList.add(new Node("0",id,name));
                    addSubProject(id);
                }
            }
        } catch (Exception e2) {
        }

        return projectList;
    }

    /**
     * Appends the children of the given project under it, recursing into each child before moving
     * to the next; it relies on initNodeTree having cleared projectList first. The id string is
     * parsed back to an int for the query, and a parse or database failure ends only this level
     * while the caller's loop goes on.
     */
    void addSubProject(String subProjId)
    {
        List<Project> list;
        list=null;
        try {
            list = DbUtils.getDbV2(getApplicationContext()).projectDao().findByCreateUserIdAndParentIdAndIsDel(Constants.userId,Integer.parseInt(subProjId),0);

            for(int i = 0; i < list.size(); i++) {
                Project proj = list.get(i);
                String id = proj.getId()+"";
                String name = proj.getName();

                if(name!=null && name.equals("")==false){
                    projectList.add(new Node(subProjId,id,name));
                    addSubProject(id);
                }
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Other title setup: clears the toolbar's children, adds a centered white title and turns on
     * the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
     */
    void setToolbarTitle() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        toolbar.removeAllViews();

        textView = new TextView(this);
        textView.setText("移动到");
        textView.setTextSize(18);
        textView.setTextColor(0xffffffff);
        Toolbar.LayoutParams lp_title = new Toolbar.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        lp_title.gravity = Gravity.CENTER_HORIZONTAL;
        toolbar.addView(textView, lp_title);

        // getSupportActionBar returns this toolbar only because setSupportActionBar ran above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * Home goes back; the done item runs the same check and confirmation as the save text but
     * against the single tree, and its result carries only the id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }else if (item.getItemId() == R.id.done) {

            List<Node> nodeList=treeListView.get();
            if(nodeList.size()<=0) {
                Toast.makeText(ProjectMoveTargetActivity.this, "至少选择一个工程或者施工地点", Toast.LENGTH_SHORT).show();
                return true;
            }

            String showString;
            if(projOrSubProj==1)
                showString="施工地点";
            else
                showString="工程";
            Node node=nodeList.get(0);
            String id=node.getCurId();
            String value=node.getValue();

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectMoveTargetActivity.this);
            mMaterialDialog.setTitle("移动"+showString)
                    .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                    .setMessage("您确定移动所选择的"+showString+"到["+value+"]？")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24f)
                    .setNegativeButtonTextSize(24f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();

                            Intent intent=new Intent();
                            intent.putExtra("id",id);
                            setResult(RESULT_OK,intent);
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

        return super.onOptionsItemSelected(item);
    }
    /**
     * Passes on a target chosen in ProjectMoveTargetSubActivity: the id is copied into a new
     * result for this activity's caller and this screen closes, so both screens leave together. A
     * cancelled result keeps this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==CODE_MOVE && resultCode==RESULT_OK){
            String id = data.getStringExtra("id");
            Intent intent=new Intent();
            intent.putExtra("id",id);
            setResult(RESULT_OK,intent);
            finish();
        }

    }

    /**
     * Opens the sub picker for the children of projId; the id goes as a String, which the sub
     * activity reads with getStringExtra and parses.
     */
    public void gotoSubProject(String projId) {
        Intent intent = new Intent(ProjectMoveTargetActivity.this, ProjectMoveTargetSubActivity.class);
        intent.putExtra("parentProjId", projId);
        intent.putExtra("projOrSubProj", projOrSubProj);
        startActivityForResult(intent, CODE_MOVE);
    }
}
