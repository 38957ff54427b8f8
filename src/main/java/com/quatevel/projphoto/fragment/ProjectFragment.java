/*
 * Hosts the project list screen as two tabbed pagers, one shown in personal work mode and one in
 * team mode; each page is a ProjectContentFragment that does the actual loading, ordering and
 * creation of projects. onActivityCreated builds both tab sets, binds the tab strips and shows the
 * pager that matches Constants.workMode, and search or reload requests are sent to every page of
 * the pager for that mode. onResume reads the user's default team from the local database and
 * shows at most one of three VIP banners. Each banner's text logs a view event on a background
 * thread and opens a cloud or no-ad screen, and its close icon saves a close flag. Project rename
 * and soft delete run through confirmation dialogs that write to the same database while holding a
 * lock on the host activity.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.MyCloudActivity_;
import com.quatevel.projphoto.NoAdActivity_;
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.ProgressActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.adapter.ProjectAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectFragment extends Fragment {
    private final String TAG = "ProjectFragment";

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Titles of the personal-mode pages. The title at index i belongs to the fragment at index i
     * of tabFragments. ContentPagerAdapter reads both lists each time it is asked, so the two must
     * always have the same length.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;

    private TabLayout tabLayout2;
    private ViewPager viewPager2;
    /**
     * Team-mode counterparts of tabIndicators and tabFragments, read by ContentPagerAdapter2. They
     * hold three entries, or four when the current team's creator is the signed-in user.
     */
    private List<String> tabIndicators2;
    private List<Fragment> tabFragments2;
    private ContentPagerAdapter2 contentAdapter2;

    /**
     * Wrappers of the personal and team pagers; personOrTeam makes exactly one of them visible.
     */
    LinearLayout personWrapper;
    LinearLayout teamWrapper;

    private ProjectAdapter projectAdapter;
    private ProjectAdapter projectAdapter2;
    private ProjectAdapter projectAdapter3;
    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    SwipeMenuRecyclerView recyclerView3;

    MaterialSearchBar searchBar;
    /**
     * Last confirmed search query. An empty string means the list is unfiltered, and
     * onSearchStateChanged reloads on close only when this is non-empty.
     */
    String searchText = "";

    private boolean refresh = false;

    ArrayList<Project> projectArr;
    ArrayList<Project> projectArr2;
    ArrayList<Project> projectArr3;

    EditText editText;
    FloatingActionButton fab;

    /**
     * Dialog content that holds editText. It is inflated once in onCreateView and reused by every
     * editProject dialog, which is why editProject first detaches it from any earlier parent.
     */
    View  inputView;

    /**
     * Posts the delayed removal of a closed banner, 500 ms after its close icon is tapped.
     */
    private Handler mHandler = new Handler();
    Activity activity = null;

    /**
     * Banner rows for an expiring cloud VIP, a full cloud space and an expiring no-ad VIP.
     * onResume shows at most one of them and collapses the others to zero height.
     */
    private LinearLayout vipExpireLL;
    private LinearLayout vipFullLL;
    private LinearLayout noAdVipExpireLL;

    private TextView tvVipExpire;
    private TextView tvVipFull;
    private TextView tvNoAdVipExpire;

    private ImageView ivVipClose;
    private ImageView ivVipFullClose;
    private ImageView ivNoAdVipClose;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public ProjectFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProjectFragment.
     */
    public static ProjectFragment newInstance(String param1, String param2) {
        // The parameters travel in the arguments bundle so that they are restored along with the
        // fragment; onCreate reads them back under the same two keys.
        ProjectFragment fragment = new ProjectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built through the empty constructor, so both
        // parameters then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_project, container, false);

        // 输入框dialog
        inputView = inflater.inflate(R.layout.item_input,container,false);
        editText = inputView.findViewById(R.id.editText);

        searchBar = view.findViewById(R.id.project_searchBar);
        // A suggestion count of zero keeps the bar from listing earlier queries; the hint asks the
        // user for a project name.
        searchBar.setMaxSuggestionCount(0);
        searchBar.setHint("请输入工程名称");
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                // Closing the bar after a filtered search restores the full list. loadData() also
                // clears searchText, so closing the bar again does not trigger a second reload.
                if (!enabled && !searchText.equals("")) {
                    loadData();
                }
            }
            @Override
            public void onSearchConfirmed(CharSequence text) {
                // The query is kept so that closing the bar later knows a filter is in effect.
                searchText = text.toString();
                loadData(searchText);
            }
            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });

        // Only view references are captured here. Filling the pagers and wiring the click
        // listeners waits until onActivityCreated, because both need the host activity.
        tabLayout = view.findViewById(R.id.proj_tl_tab);
        viewPager = view.findViewById(R.id.proj_vp_content);
        personWrapper = view.findViewById(R.id.person);

        tabLayout2 = view.findViewById(R.id.proj_tl_tab2);
        viewPager2 = view.findViewById(R.id.proj_vp_content2);

        teamWrapper = view.findViewById(R.id.team);

        vipExpireLL = view.findViewById(R.id.ll_vip_expire);
        vipFullLL = view.findViewById(R.id.ll_vip_full);
        tvVipExpire = view.findViewById(R.id.vip_expire_txt);
        tvVipFull = view.findViewById(R.id.vip_full_txt);

        noAdVipExpireLL = view.findViewById(R.id.ll_no_ad_vip_expire);
        tvNoAdVipExpire = view.findViewById(R.id.no_ad_vip_expire_txt);

        ivVipClose = view.findViewById(R.id.vip_close);
        ivVipFullClose = view.findViewById(R.id.vip_full_close);
        ivNoAdVipClose = view.findViewById(R.id.no_ad_vip_close);

        return view;
    }

    /**
     * Asks each personal-mode page to re-sort its own list. It does nothing before initContent has
     * created tabFragments.
     */
    public void orderData(int uiWorkType) {
        if (tabFragments != null) {
            for(int i=0;i<tabFragments.size();i++) {
                ProjectContentFragment pgmFrag = (ProjectContentFragment) tabFragments.get(i);
                pgmFrag.orderData();
            }
        }
}

    /**
     * Resets the search state and reloads every page of the current mode without a filter.
     */
    public void loadData() {
        searchText = "";
        loadData("");
    }

    /**
     * Workmode 0 sends the query to the personal pages and any other mode sends it to the team
     * pages. Each page filters and loads its own list, and nothing happens if the pages have not
     * been created yet.
     */
    public void loadData(String search) {
        if (Constants.workMode == 0) {
            if (tabFragments != null) {
                for(int i=0;i<tabFragments.size();i++) {
                    ProjectContentFragment pgmFrag = (ProjectContentFragment) tabFragments.get(i);
                    pgmFrag.loadData(search);
                }
            }
        } else {
            if (tabFragments2 != null) {
                for(int i=0;i<tabFragments2.size();i++) {
                    ProjectContentFragment pgmFrag = (ProjectContentFragment) tabFragments2.get(i);
                    pgmFrag.loadData(search);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. initContent sets the adapters whose titles initTab turns into tabs,
        // and personOrTeam may change contentAdapter2, so it needs that adapter to exist already.
        initContent();
        initTab();
        personOrTeam();

        // This local variable hides the field of the same name. It is the activity that the click
        // handlers below capture and use for the version name and for starting activities.
        Activity activity = getActivity();
        tvVipExpire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes too soon after the previous one, so that one gesture
                // does not log twice or open two screens.
                if (MiscUtil.isFastClick()) {
                    return;
                }

                if (activity == null) {
                    return;
                }

                // Event version tag, built as the store constant, an underscore and the app's
                // version name.
                final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(activity);

                // The log post is a network call, so it runs on its own thread; Android does not
                // allow network access on the main thread. Nothing waits for it to finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject logObj = new JSONObject();
                        logObj.put("catalog", "android");
                        logObj.put("name", "vipExpire_view");
                        logObj.put("ver", verName);
                        if (Constants.userUuid != null && Constants.userUuid != "") {
                            logObj.put("userUuid", Constants.userUuid);
                        }
                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", logObj.toJSONString());
                    }
                }).start();

                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                    TeamDao teamDao = dbV2.teamDao();

                    // The default team is the first row found for the current user with isDefault
                    // 1. If there is no such team, or the lookup throws, the tap logs the event
                    // and opens nothing.
                    List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        Intent intent = new Intent(activity, MyCloudActivity_.class);
                        // The team id is passed as a string extra, which is why it is concatenated
                        // with an empty string.
                        intent.putExtra("teamId", "" + team.getId());
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Same flow as the expiry banner text, but it logs a full-space view event.
        tvVipFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) {
                    return;
                }

                if (activity == null) {
                    return;
                }

                final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(activity);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject logObj = new JSONObject();
                        logObj.put("catalog", "android");
                        logObj.put("name", "vipFull_view");
                        logObj.put("ver", verName);
                        if (Constants.userUuid != null && Constants.userUuid != "") {
                            logObj.put("userUuid", Constants.userUuid);
                        }
                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", logObj.toJSONString());
                    }
                }).start();

                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                    TeamDao teamDao = dbV2.teamDao();

                    List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        Intent intent = new Intent(activity, MyCloudActivity_.class);
                        intent.putExtra("teamId", "" + team.getId());
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Saves the close flag on the default team first, so that onResume's check for a flag of 0
        // keeps this banner hidden on later visits. It then removes the row.
        ivVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) {
                    return;
                }

                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                    TeamDao teamDao = dbV2.teamDao();

                    List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        team.setIsVipExpireClose(1);
                        teamDao.updateTeams(team);
                    }

                    // Removes the row after a 500 ms delay. The null-parent check makes a second
                    // run harmless once the row is already detached.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup parent = (ViewGroup) vipExpireLL.getParent();
                            if (parent != null) {
                                parent.removeView(vipExpireLL);
                            }
                        }

                    }, 500);
                } catch (Exception e) {
                }
            }
        });

        // Same as the expiry close icon, but it saves the full-space close flag and removes the
        // full-space row.
        ivVipFullClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) {
                    return;
                }

                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                    TeamDao teamDao = dbV2.teamDao();

                    List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        team.setIsVipFullClose(1);
                        teamDao.updateTeams(team);
                    }

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup parent = (ViewGroup) vipFullLL.getParent();
                            if (parent != null) {
                                parent.removeView(vipFullLL);
                            }
                        }

                    }, 500);
                } catch (Exception e) {
                }
            }
        });

        // Same flow as the cloud banners, but it logs a no-ad event and opens NoAdActivity_ for
        // the default team.
        tvNoAdVipExpire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) {
                    return;
                }

                if (activity == null) {
                    return;
                }

                final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(activity);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject logObj = new JSONObject();
                        logObj.put("catalog", "android");
                        logObj.put("name", "NoAdVipExpire_view");
                        logObj.put("ver", verName);
                        if (Constants.userUuid != null && Constants.userUuid != "") {
                            logObj.put("userUuid", Constants.userUuid);
                        }
                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", logObj.toJSONString());
                    }
                }).start();

                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                    TeamDao teamDao = dbV2.teamDao();

                    List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        Intent intent = new Intent(activity, NoAdActivity_.class);
                        intent.putExtra("teamId", "" + team.getId());
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Saves the no-ad close flag on the default team and removes the no-ad row after the same
        // 500 ms delay.
        ivNoAdVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) {
                    return;
                }

                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                    TeamDao teamDao = dbV2.teamDao();

                    List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        team.setIsNoAdVipExpireClose(1);
                        teamDao.updateTeams(team);
                    }

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup parent = (ViewGroup) noAdVipExpireLL.getParent();
                            if (parent != null) {
                                parent.removeView(noAdVipExpireLL);
                            }
                        }

                    }, 500);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds both title lists, creates one ProjectContentFragment per title and attaches both
     * pager adapters. Each fragment gets a tag string that identifies its list: "0" to "2" for
     * personal pages and "10" to "13" for team pages.
     */
    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators2 = new ArrayList<>();

        tabIndicators.add("最近的");
        tabIndicators.add("我创建的");
        tabIndicators.add("我加入的");

        tabIndicators2.add("最近的");
        tabIndicators2.add("全员可见");
        tabIndicators2.add("群组可见");

        // The fourth team tab, "visible to me", is considered only once the database is ready. It
        // is added when the creator of team Constants.teamId equals the current user.
        if (Constants.dbInit) {
            long userId =  0;
            FragmentActivity act = getActivity();
            if (act != null) {
                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(act);
                    TeamDao teamDao = dbV2.teamDao();
                    List<Team> teams = teamDao.findById(Constants.teamId);
                    if (teams != null && teams.size()> 0) {
                        Team team = teams.get(0);
                        userId = team.getCreateUserId();
                    }
                } catch (Exception e) {
                }
            }

            // userId stays 0 when there is no activity, no matching team or an exception. In that
            // case the tab is added only if Constants.userId is also 0.
            if (userId == Constants.userId) {
                tabIndicators2.add("我可见");
            }
        }

        tabFragments = new ArrayList<>();
        tabFragments2 = new ArrayList<>();

        int index = 0;
        for(String  tab: tabIndicators) {
            // The personal tags are the plain indices, so "Recent", "Created by me" and "Joined"
            // get "0", "1" and "2".
            tabFragments.add(ProjectContentFragment.newInstance(tab, "" + index));
            index++;
        }

        index = 0;
        for(String  tab: tabIndicators2) {
            // The team tags are offset by 10, giving "10", "11", "12" and, for the optional fourth
            // tab, "13".
            tabFragments2.add(ProjectContentFragment.newInstance(tab, "" + (10 + index)));
            index++;
        }

        // Both adapters are created on the activity's support fragment manager and read the lists
        // above through the enclosing fragment.
        contentAdapter = new ContentPagerAdapter(getActivity().getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        viewPager.setCurrentItem(1); // 默认显示“我创建的”

        contentAdapter2 = new ContentPagerAdapter2(getActivity().getSupportFragmentManager());
        viewPager2.setAdapter(contentAdapter2);
        viewPager2.setCurrentItem(2); // 默认显示“群组可见”
    }

    /**
     * Hides both wrappers and then shows only the one for the current work mode. In team mode it
     * also adds or removes the fourth team tab to match the current team's creator, because the
     * creator may differ from the one seen when initContent ran.
     */
    public void personOrTeam() {
        personWrapper.setVisibility(View.INVISIBLE);
        teamWrapper.setVisibility(View.INVISIBLE);

        if (Constants.workMode == 0) {
            personWrapper.setVisibility(View.VISIBLE);
        } else {
            teamWrapper.setVisibility(View.VISIBLE);

            long userId =  0;
            FragmentActivity act = getActivity();
            if (act != null) {
                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(act);
                    TeamDao teamDao = dbV2.teamDao();
                    List<Team> teams = teamDao.findById(Constants.teamId);
                    if (teams != null && teams.size()> 0) {
                        Team team = teams.get(0);
                        userId = team.getCreateUserId();
                    }
                } catch (Exception e) {
                }
            }

            if (userId == Constants.userId) {
                // The size guard prevents a duplicate fourth tab when initContent or an earlier
                // call has already added it. Tag "13" continues the 10-plus-index numbering.
                if (tabIndicators2.size() <= 3) {
                    tabIndicators2.add("我可见");
                    tabFragments2.add(ProjectContentFragment.newInstance("我可见", "13"));
                    contentAdapter2.notifyDataSetChanged();
                }

            } else {
                // Removes only index 3, the creator-only tab, and only while both lists hold it,
                // so the two lists stay the same length.
                if (tabIndicators2.size() > 3 && tabFragments2.size() > 3) {
                    tabIndicators2.remove(3);
                    tabFragments2.remove(3);
                    contentAdapter2.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rebuilds the first pager with the three personal pages. Clearing and notifying first lets
     * the pager drop to zero pages before the new set arrives.
     */
    public void initContentPerson() {
        tabIndicators.clear();
        tabFragments.clear();
        contentAdapter.notifyDataSetChanged();

        tabIndicators.add("最近的");
        tabIndicators.add("我创建的");
        tabIndicators.add("我加入的");

        // Replaces the cleared list with a fresh one. The adapter reads the field on each call, so
        // it picks up the new list.
        tabFragments = new ArrayList<>();

        int index = 0;
        for(String  tab: tabIndicators) {
            tabFragments.add(ProjectContentFragment.newInstance(tab, "" + index));
            index++;
        }

        contentAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(1); // 默认显示“我创建的”
    }

    /**
     * Rebuilds the first pager, not the team pager, with the team titles. It adds the fourth tab
     * under the same creator check as initContent.
     */
    public void initContentTeam() {
        tabIndicators.clear();
        tabFragments.clear();
        contentAdapter.notifyDataSetChanged();

        tabIndicators.add("最近的");
        tabIndicators.add("全员可见");
        tabIndicators.add("群组可见");

        // The activity is looked up again here because this method can be called outside
        // onActivityCreated. A failed lookup leaves userId at 0.
        long userId =  0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                MyRoomDatabase dbV2 = DbUtils.getDbV2(activity);
                TeamDao teamDao = dbV2.teamDao();
                List<Team> teams = teamDao.findById(Constants.teamId);
                if (teams != null && teams.size()> 0) {
                    Team team = teams.get(0);
                    userId = team.getCreateUserId();
                }
            } catch (Exception e) {
            }
        }

        if (userId == Constants.userId) {
            tabIndicators.add("我可见");
        }

        tabFragments = new ArrayList<>();

        int index = 0;
        for(String  tab: tabIndicators) {
            // The tags are built as "1" followed by the index, which gives "10" to "13", the same
            // values as 10 + index in initContent.
            tabFragments.add(ProjectContentFragment.newInstance(tab, "1" + index));
            index++;
        }

        contentAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(2); // 默认显示“群组可见”
    }

    public void initTab() {
        // Scrollable mode lets the team strip's possible fourth title fit without squeezing the
        // tab widths.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置tab选中和未选中的文字颜色
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black_de), Color.parseColor("#ff6600"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        // setupWithViewPager creates one tab for each adapter page, titled by getPageTitle. The
        // adapter must therefore already be set, which initContent does.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout2.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置tab选中和未选中的文字颜色
        tabLayout2.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black_de), Color.parseColor("#ff6600"));
        tabLayout2.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        tabLayout2.setupWithViewPager(viewPager2);
    }

    /**
     * Passes a URI to the host activity; it does nothing after onDetach has cleared the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnFragmentInteractionListener fails at once
        // with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Refreshes the banners and the search bar's visibility every time the screen comes back, so
     * that changes to team state or configuration take effect.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean vipExpireVisible = false;
        boolean vipFullVisible = false;
        boolean noAdVipExpireVisible = false;

        Activity activity = getActivity();
        // The database is read only after the app marks it initialised. Otherwise all three flags
        // stay false and all three banners collapse below.
        if (Constants.dbInit && activity != null) {
            try {
                MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                TeamDao teamDao = dbV2.teamDao();

                // As in the click handlers, the banners are driven by the current user's first
                // default team.
                List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                if (teams != null && teams.size() > 0) {
                    Team team = teams.get(0);
                    // For example, vipExpireDay 3 with a close flag of 0 shows the banner.
                    // vipExpireDay 10, or a close flag of 1, leaves it hidden.
                    if (team.getVipExpireDay() <= 7 && team.getIsVipExpireClose() == 0) { // 云盘VIP过期提醒剩余7天
                        vipExpireVisible = true;

                        try {
                            vipExpireLL.setVisibility(View.VISIBLE);
                            // A positive day count shows the "about to expire" text; a count of 0
                            // or less shows the "expired" text.
                            if (team.getVipExpireDay() > 0) {
                                tvVipExpire.setText("您的云盘VIP即将过期，云盘中的内容即将删除，无法恢复，请及时续费！");
                            } else {
                                tvVipExpire.setText("您的云盘VIP已过期，云盘中的内容即将删除，无法恢复，请及时续费！");
                            }

                            // The row's full height is restored here because an earlier onResume
                            // may have set it to 0.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            vipExpireLL.setLayoutParams(layoutParams);

                            final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(activity);

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject logObj = new JSONObject();
                                    logObj.put("catalog", "android");
                                    logObj.put("name", "vipExpire");
                                    logObj.put("ver", verName);
                                    if (Constants.userUuid != null && Constants.userUuid != "") {
                                        logObj.put("userUuid", Constants.userUuid);
                                    }
                                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", logObj.toJSONString());
                                }
                            }).start();
                        } catch (Exception e) {
                        }
                    }

                    // The banners are checked in priority order: cloud expiry first, then full
                    // space, then no-ad expiry. So at most one of them is visible at a time.
                    if (!vipExpireVisible) {
                        if (team.getIsVipFull() == 1 && team.getIsVipFullClose() == 0) { // 云盘空间已满
                            vipFullVisible = true;

                            try {
                                vipFullLL.setVisibility(View.VISIBLE);
                                tvVipFull.setText("您的云盘空间已满，所有的工程成员无法上传照片，请及时升级！");

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                vipFullLL.setLayoutParams(layoutParams);

                                final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(activity);

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        JSONObject logObj = new JSONObject();
                                        logObj.put("catalog", "android");
                                        logObj.put("name", "vipFull");
                                        logObj.put("ver", verName);
                                        if (Constants.userUuid != null && Constants.userUuid != "") {
                                            logObj.put("userUuid", Constants.userUuid);
                                        }
                                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", logObj.toJSONString());
                                    }
                                }).start();
                            } catch (Exception e) {
                            }
                        }
                    }

                    if (!vipExpireVisible && !vipFullVisible) {
                        // The no-ad reminder needs isVipValid to be 0, no more than 7 no-ad days
                        // left and no earlier close. For example, isVipValid 0, 5 days left and
                        // close flag 0 shows it.
                        if (team.getIsVipValid() == 0 && team.getNoAdVipExpireDay() <= 7 && team.getIsNoAdVipExpireClose() == 0) { // 无广告VIP过期提醒剩余7天
                            noAdVipExpireVisible = true;

                            try {
                                noAdVipExpireLL.setVisibility(View.VISIBLE);
                                if (team.getNoAdVipExpireDay() > 0) {
                                    tvNoAdVipExpire.setText("您的无广告VIP即将过期，请及时续费！");
                                } else {
                                    tvNoAdVipExpire.setText("您的无广告VIP已过期，请及时续费！");
                                }

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                noAdVipExpireLL.setLayoutParams(layoutParams);

                                final String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(activity);

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        JSONObject logObj = new JSONObject();
                                        logObj.put("catalog", "android");
                                        logObj.put("name", "noAdVipExpire");
                                        logObj.put("ver", verName);
                                        if (Constants.userUuid != null && Constants.userUuid != "") {
                                            logObj.put("userUuid", Constants.userUuid);
                                        }
                                        HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", logObj.toJSONString());
                                    }
                                }).start();
                           } catch (Exception e) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        // Hidden banners are collapsed to zero height rather than set to GONE. The visibility set
        // earlier is never reset, so the height alone is what hides them.
        if (!vipExpireVisible) {
            vipExpireLL.getLayoutParams().height = 0;
        }

        if (!vipFullVisible) {
            vipFullLL.getLayoutParams().height = 0;
        }

        if (!noAdVipExpireVisible) {
            noAdVipExpireLL.getLayoutParams().height = 0;
        }

        // The search bar stays visible by default, and is hidden only when the latest saved
        // configuration has uiProjSearch set to 0.
        int uiProjSearch = 1;
        if (Constants.dbInit) {
            if (activity != null) {
                try {
                    MyRoomDatabase dbV2 = DbUtils.getDbV2(activity.getApplicationContext());
                    // The newest configuration row is the first one in descending id order.
                    List<Conf> confs = dbV2.confDao().findAllOrderByIdDesc();
                    if (confs != null && confs.size() > 0) {
                        Conf conf = confs.get(0);
                        uiProjSearch = conf.getUiProjSearch();
                    }
                } catch (Exception e) {
                }

                LinearLayout.LayoutParams param;
                // A zero-height layout hides the bar while leaving it in the layout.
                if (uiProjSearch == 0) {
                    param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    searchBar.setLayoutParams(param);
                } else {
                    param = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // The 5 dp margin is converted to pixels for this device's density before it
                    // is applied on all four sides.
                    int margin = DisplayUtil.dip2px(activity, 5);
                    param.setMargins(margin, margin, margin, margin);

                    searchBar.setLayoutParams(param);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so that onButtonPressed stops forwarding after the fragment
        // leaves the activity.
        mListener = null;
    }

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // The row position indexes projectArr directly, so that list must match the adapter's
            // rows.
            Project project = projectArr.get(position);

            Intent intent = null;
            // Show mode 1 opens the photo screen and any other mode opens the progress screen.
            // Both receive the project id as a string and the project name.
            if (project.getShowMode() == 1) {
                intent = new Intent(getContext(),PhotoActivity.class);
            } else {
                intent = new Intent(getContext(),ProgressActivity.class);
            }

            Bundle bundle = new Bundle();
            bundle.putString("projId",""+project.getId());
            bundle.putString("projName",project.getName());

            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The swipe menu is closed before acting, so the row is back in place when a dialog
            // opens.
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在RecyclerView的Item中的Position：
            int adapterPosition = menuBridge.getAdapterPosition();
            // 菜单按钮在菜单中的Position：
            int menuPosition = menuBridge.getPosition();

            Project project = projectArr.get(adapterPosition);

            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // The menu positions follow the order of onCreateMenu: 0 is the edit item and 1 is
                // the delete item. Only right-side menus act, because no left menu is created.
                if (menuPosition == 1) {
                    deleteProject(project);
                } else {
                    editProject(project);
                }
            }
        }
    };

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each swipe button is 80 dp wide and fills the row's height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);

            SwipeMenuItem updateItem = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_blue) // 点击的背景。
                    .setTextColor(Color.WHITE)
                    .setText("修改")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added first, so it is position 0 and leads to editProject.
            swipeRightMenu.addMenuItem(updateItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_red) // 点击的背景。
                    .setTextColor(Color.WHITE)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added second, so it is position 1 and leads to deleteProject.
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Personal pager adapter. The page count and titles come from tabIndicators and the pages from
     * tabFragments, read at call time so that rebuilt lists are picked up after
     * notifyDataSetChanged.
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
     * Team pager adapter, with the same arrangement over tabIndicators2 and tabFragments2.
     */
    class ContentPagerAdapter2 extends FragmentPagerAdapter {

        public ContentPagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments2.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators2.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators2.get(position);
        }
    }

    // 删除工程
    void deleteProject(final Project project) {
        // Shows a confirm dialog that warns that everything under the project is deleted with it.
        // Cancelling, or tapping outside the dialog, only dismisses it.
        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog.setTitle("删除工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5F)
                .setMessage("您确定删除工程？工程下面的所有内容将一起删除！")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the soft delete, the success message is shown, the dialog closes
                        // and every page reloads without a search filter.
                        deleteProjectContent(project);
                        Toast.makeText(getContext(),"删除成功",Toast.LENGTH_SHORT).show();
                        mMaterialDialog.dismiss();
                        loadData();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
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

    // 完全删除工程内容
    void deleteProjectContent(Project project) {
        // Soft-deletes a project and its whole subtree. Every child project with isDel 0 and every
        // photo on each level gets isDel 1 and a deletion date; no rows are removed.
        long projId = project.getId();
        // Locking on the host activity keeps this from running at the same time as editProject's
        // database write, which takes the same lock.
        synchronized (getActivity()) {
            try {
                MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                ProjectDao projectDao = dbV2.projectDao();
                PhotoDao photoDao = dbV2.photoDao();

                // The subtree and the root are marked inside one transaction, so the changes are
                // committed together when setTransactionSuccessful runs. An exception skips that
                // step and is swallowed.
                dbV2.beginTransaction();

                // 查询所有子节点
                List<Project> subParjects = projectDao.findByParentIdAndIsDel(projId, 0);
                // Children are handled before the project's own photos and the project itself, so
                // each level is marked from the bottom up.
                if (subParjects != null && subParjects.size() > 0) {
                    for (int i = 0; i < subParjects.size(); i++) {
                        Project subProject = subParjects.get(i);
                        deleteSubProjContent(subProject);
                    }
                }

                // 查找工程里的图片数据
                List<Photo> photos = photoDao.findByProjId(projId);
                if (photos != null && photos.size() > 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        Photo photo = photos.get(i);
                        photo.setIsDel(1);
                        photo.setDelDate(new Date());
                        photoDao.updatePhotos(photo);
                    }
                }

                // The root project is marked last, after its descendants and photos.
                project.setIsDel(1);
                project.setDelDate(new Date());
                projectDao.updateProjects(project);

                dbV2.setTransactionSuccessful();
                dbV2.endTransaction();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Recursive step of deleteProjectContent, called while that method's transaction is open. For
     * a tree A with child B with child C, C's photos and C are marked first, then B's photos and
     * B, and the caller then marks A.
     */
    private void deleteSubProjContent(Project subProject) {
        MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
        ProjectDao projectDao = dbV2.projectDao();
        PhotoDao photoDao = dbV2.photoDao();

        long subProjId = subProject.getId();

        // 查询所有子节点
        List<Project> subParjects = projectDao.findByParentIdAndIsDel(subProjId, 0);
        // Only children that are not yet deleted are visited, so a branch deleted earlier is not
        // walked again.
        if (subParjects != null && subParjects.size() > 0) {
            for (int i = 0; i < subParjects.size(); i++) {
                Project subProject1 = subParjects.get(i);
                deleteSubProjContent(subProject1);
            }
        }

        // 查找工程里的图片数据
        List<Photo> photos = photoDao.findByProjId(subProjId);
        if (photos != null && photos.size() > 0) {
            for (int i = 0; i < photos.size(); i++) {
                Photo photo = photos.get(i);
                photo.setIsDel(1);
                photo.setDelDate(new Date());
                photoDao.updatePhotos(photo);
            }
        }

        subProject.setIsDel(1);
        subProject.setDelDate(new Date());
        projectDao.updateProjects(subProject);
    }

    // 完全删除一条流水
    void deleteOneProgressContent(SQLiteDatabase db, String progId) {
        // Marks every photo of one progress entry, then the entry itself, setting del_date to
        // SQLite's local current time. The id is bound as a parameter, and any exception is
        // swallowed.
        try {
            String sql = "update t_progress_photo set is_del=1,del_date=(datetime('now','localtime')) where progress_id=?";
            db.execSQL(sql, new Object[]{progId});

            sql = "update t_progress set is_del=1,del_date=(datetime('now','localtime')) where ID=?";
            db.execSQL(sql, new Object[]{progId});
        } catch (Exception e) {
        }
    }

    // 修改工程
    void editProject(final Project project) {
        // A view can have only one parent, so the reused inputView is detached from the previous
        // dialog's container before setContentView adds it again.
        ViewGroup parent = (ViewGroup) inputView.getParent();
        if(parent!=null){
            parent.removeAllViews();
        }

        String name = project.getName();
        long projId = project.getId();
        // The field is prefilled with the current name and focused, so the user edits the existing
        // name.
        editText.setText(name);
        editText.setHint("输入工程名称");

        editText.setFocusable(true);
        editText.requestFocus();

        // Kept so that the confirm handler can tell whether the name actually changed.
        final String oldName = name;

        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog.setTitle("更新工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5F)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = editText.getText().toString();

                        // An empty or unchanged name shows a message and returns without
                        // dismissing, so the dialog stays open for another try.
                        if (name.equals("")) {
                            Toast.makeText(getContext(),"工程名称不能为空",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (name.equals(oldName)) {
                            Toast.makeText(getContext(),"工程名称没有修改",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Each single quote is doubled before the lookup and the save. For
                        // example, "Bob's" becomes "Bob''s".
                        name = name.replaceAll("'", "''");

                        synchronized (getActivity()) {
                            try {
                                MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());
                                ProjectDao projectDao = dbV2.projectDao();
                                // A project that already has this name blocks the rename. The
                                // return leaves the dialog open and skips the reload.
                                List<Project> pros = projectDao.findByName(name);
                                if (pros != null && pros.size() > 0) {
                                    Toast.makeText(getContext(),"工程名称已经存在",Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                project.setName(name);
                                // isUpload is reset to 0 together with the new name.
                                project.setIsUpload(0);
                                projectDao.updateProjects(project);
                            } catch (Exception e) {
                            }
                        }

                        // Every page reloads without a filter, so the renamed project appears in
                        // each list.
                        loadData();
                        Toast.makeText(getContext(),"更新成功",Toast.LENGTH_SHORT).show();
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void createProject() {
        // New projects are always created through the personal pager's second page, "Created by
        // me", whichever page is showing.
        ProjectContentFragment pcFrag2 = (ProjectContentFragment) tabFragments.get(1);
        pcFrag2.createProject();
    }

    public ArrayList<Project> getProjectArr() {
        // Returns the project list of whichever personal page is showing, so the result changes as
        // the user swipes.
        int position = viewPager.getCurrentItem();
        ProjectContentFragment pcFrag = (ProjectContentFragment) tabFragments.get(position);
        return pcFrag.getProjectArr();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public int getCurrentItem2() {
        return viewPager2.getCurrentItem();
    }

    public void selectTeam(String teamUuid, String name, String headImgUrl){
        int position = viewPager.getCurrentItem();
        // Only the personal pager's third page, "Joined", handles a team selection; on any other
        // page the call does nothing.
        if (position == 2) {
            ProjectContentFragment pcFrag = (ProjectContentFragment) tabFragments.get(2);
            pcFrag.changeManageTeam(teamUuid, name, headImgUrl);
        }
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
