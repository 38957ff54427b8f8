/*
 * Shows one project's content as three ViewPager pages, each a ProgressContentFragment built with
 * the project id from the first argument string, and passes search, ordering and reload requests
 * on to every page. On each resume a background thread asks the cloud API about the project,
 * stores the resulting upload flag in the local database and shows or hides the cloud_release
 * banner on the UI thread. The first resume picks a starting page from local photo, video and
 * child-project data, and later resumes restore a page requested through setCurrentItem. The
 * getters delegate to the page being shown. onActivityCreated must run after onCreateView, because
 * initContent and initTab use the tabLayout and viewPager found there.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.adapter.ProgressAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.event.PickerListener;

/**
 * The picker callback is met only by deletePhoto, which prints a line and changes nothing.
 */
public class ProgressFragment extends Fragment implements PickerListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final long serialVersionUID = 1L;

    /**
     * Holds the project id as a decimal string; updateCurrentItem and onResume read it with
     * Long.parseLong inside try blocks, so a non-numeric value sends them down their fallback
     * paths.
     */
    private String mParam1;
    private String mParam2;

    /**
     * 搜索栏
     */
    MaterialSearchBar searchBar;
    /**
     * Last confirmed search text; a non-empty value tells onSearchStateChanged that a filter is
     * active and must be cleared when the bar closes.
     */
    String searchText = "";

    private OnFragmentInteractionListener mListener;
    private LinearLayout cloudRelease;
    private ImageView closeBtn;

    ArrayList<Object> objArr;
    ArrayList<String> photoArr;
    ArrayList<String> photoArr2;
    private ProgressAdapter progressAdapter;

    private int maxPos = 0;
    /**
     * Page bookkeeping for onResume: -1 means no starting page has been chosen yet, 0 or more is a
     * page requested by setCurrentItem and still to be re-applied, and -2 means nothing is
     * pending.
     */
    private int currentItem = -1;

    public ProgressFragment() {
        // Required empty public constructor
    }
    /**
     * Stores both strings in the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static ProgressFragment newInstance(String param1, String param2) {
        ProgressFragment fragment = new ProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_progress, container, false);
        // Inflated without attaching to the container, so this input view and its EditText are not
        // placed in this fragment's layout here.
        inputView = inflater.inflate(R.layout.item_input, container, false);
        editText = inputView.findViewById(R.id.editText);
        this.cloudRelease = view.findViewById(R.id.cloud_release);
        this.closeBtn = view.findViewById(R.id.close);
        // INVISIBLE rather than GONE, so the banner keeps its space in the layout after it is
        // closed.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cloudRelease.setVisibility(View.INVISIBLE);
            }
        });


        this.objArr = new ArrayList<>();
        this.photoArr = new ArrayList<>();
        this.photoArr2 = new ArrayList<>();

        progressAdapter  = new ProgressAdapter(getContext(), objArr);
        searchBar = (MaterialSearchBar) view.findViewById(R.id.project_searchBar);
        // A maximum of zero suggestions keeps the bar from showing a suggestion list.
        searchBar.setMaxSuggestionCount(0);
        searchBar.setHint("请输入施工地点名称");

        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                // Reloads only when the bar closes after a search has been confirmed. For example,
                // after confirming "abc", closing the bar calls loadData(), which resets
                // searchText to "" so that closing it again does not reload.
                if(!enabled && !searchText.equals("")){
                    loadData();
                }
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                // Saved before forwarding so the later close event can tell that a filter was
                // applied.
                searchText = text.toString();
                loadData(searchText);
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });

        // These two views are used later by initContent, initTab and every page getter, so all of
        // those depend on onCreateView having run.
        tabLayout = view.findViewById(R.id.content_tl_tab);
        viewPager = view.findViewById(R.id.content_vp_content);


        return view;
    }

    @Override
    public void deletePhoto(List<String> files) {
        System.out.println("delete");

    }

    /**
     * 排序后需要刷新
     */
    public void orderData(int order) {
        // tabFragments is only built in onActivityCreated, so an earlier call does nothing. The
        // order argument is not forwarded; each page re-sorts through its own orderData().
        if (tabFragments != null) {
            for(int i = 0; i < tabFragments.size(); i++){
                ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(i);
                _fragment.orderData();
            }
        }
    }

    /**
     * 加载新数据
     */
    public void loadData(){
        // Clears the remembered search before reloading, so every page is refreshed with an empty
        // filter.
        searchText  = "";
        loadData("");
    }

    /**
     * The cast holds because initContent fills tabFragments only with ProgressContentFragment
     * instances.
     */
    void loadData(final String search){
        if (tabFragments != null) {
            for(int i = 0; i < tabFragments.size(); i++){
                ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(i);
                _fragment.loadData(search);
            }
        }
    }

    /**
     * Chooses the starting page from local data in priority order: any undeleted photo selects
     * page 1, otherwise any video selects page 2, otherwise any child project (the project id
     * passed as parent id) selects page 0. For example, with no photos and three videos it selects
     * page 2. When nothing matches, or any step throws, it falls through to page 1.
     */
    public void updateCurrentItem(){
        Activity activity = getActivity();
        if (activity==null){
            return;
        }
        try{
            ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(activity.getApplicationContext()).photoDao();
            VideoDao videoDao = DbUtils.getDbV2(activity.getApplicationContext()).videoDao();

            List<Photo> photoList = photoDao.findByProjIdAndIsDelOrderByIdDescLimit5(Long.parseLong(mParam1), 0);
            // Only whether the list is non-empty matters here, so the limited query is enough.
            if(photoList!=null && photoList.size()>0) {
                viewPager.setCurrentItem(1);
                return;
            }
            List<Video> videoList = videoDao.findByProjIdAndIsDelOrderByIdDescLimit5(Long.parseLong(mParam1), 0);
            if(videoList!=null && videoList.size()>0) {
                viewPager.setCurrentItem(2);
                return;
            }
            List<Project> projectList = projectDao.findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0);
            if(projectList!=null && projectList.size()>0) {
                viewPager.setCurrentItem(0);
                return;
            }
        }catch (Exception e){}
        viewPager.setCurrentItem(1);
    }

    public void setCurrentItem(int pos){
        // Remembered so that the next onResume applies the same page again and then clears the
        // request to -2.
        viewPager.setCurrentItem(pos);
        this.currentItem = pos;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference turns onButtonPressed into a no-op after detach.
        mListener = null;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initContent runs first so that the ViewPager already has its adapter when initTab links
        // the TabLayout to it and builds the tabs from the page titles.
        initContent();
        initTab();
    }

    /**
     * 初始化标题
     */
    private void initTab() {
        // Scrollable tabs; the normal text uses the black_de color, and the selected text and the
        // indicator use the same orange value.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black_de),
                Color.parseColor("#ff6600"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 初始化内容
     */

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ContentPagerAdapter contentAdapter;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    /**
     * Builds one page per title, each given the project id and its own title as arguments. The
     * list order fixes page indexes 0, 1 and 2, which updateCurrentItem and getProjectArr rely on.
     * The child fragment manager keeps the pages nested inside this fragment.
     */
    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("施工地点");
        tabIndicators.add("照片");
        tabIndicators.add("视频");

        tabFragments = new ArrayList<>();
        for (String in: tabIndicators) {
            ProgressContentFragment fragment = ProgressContentFragment.newInstance(mParam1, in);
            tabFragments.add(fragment);
        }

        contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(contentAdapter);
    }

    public void showIntroView(){
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on every resume until the background check below decides otherwise.
        this.cloudRelease.setVisibility(View.INVISIBLE);
        try{

            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            // Only the first matching row is used; an empty result skips the cloud check.
            List<Project> projects = projectDao.findById(Long.parseLong(mParam1));
            if (projects!=null) {
                if(projects.size()>0){
                    final Project project = projects.get(0);
                    project.getIsUpload();
                    final String uuid = project.getUuid();
                    // HttpUtils.get runs on its own thread so the network call stays off the main
                    // thread.
                    Thread temp_thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project?uuid=" + uuid);
                            if(result!=null) {
                                JSONObject resultJSON = JSONObject.parseObject(result);
                                // Changes the project only when errCode is 1 and dataSource is
                                // present. isDelete 1 sets isUpload to 2 and shows the banner; any
                                // other value sets isUpload to 1 and hides it. A missing isDelete
                                // reads as 0 through getIntValue and takes the second branch.
                                if (resultJSON.getIntValue("errCode") == 1) {
                                    JSONObject dataSourceJSONObj = resultJSON.getJSONObject("dataSource");
                                    if (dataSourceJSONObj == null) {
                                        return;
                                    }
                                    int isDelete = dataSourceJSONObj.getIntValue("isDelete");
                                    // Any failure while saving or posting, such as getActivity()
                                    // returning null after the fragment has detached, is caught
                                    // and leaves the banner as it is.
                                    try{
                                        if (isDelete==1){
                                            project.setIsUpload(2);
                                            project.setUpdateDate(new Date());
                                            projectDao.updateProjects(project);
                                            // The visibility change is posted to the UI thread
                                            // because this code runs on the worker thread.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cloudRelease.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        }else{
                                            project.setIsUpload(1);
                                            project.setUpdateDate(new Date());
                                            projectDao.updateProjects(project);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cloudRelease.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        }
                                    }catch (Exception e2){

                                    }
                                }
                            }
                        }
                    });
                    temp_thread.start();
                }
            }
        }catch (Exception e){

        }

        // Example: on the first resume currentItem is -1, so updateCurrentItem picks a page and
        // the field becomes -2. After setCurrentItem(2), the next resume shows page 2 and resets
        // the field to -2. A value of -2 leaves the page as it is.
        if(currentItem==-1){
            updateCurrentItem();
            this.currentItem = -2;
        }
        else if(currentItem>=0){
            viewPager.setCurrentItem(currentItem);
            this.currentItem = -2;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 内容适配器
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing instance for each position instead of creating a new fragment.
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

    EditText editText;
    View inputView;

    /**
     * Only page 0 supplies a project list; on pages 1 and 2 this returns null, so callers must
     * handle null.
     */
    public ArrayList<Project> getProjectArr(){
        int currentItem_t = viewPager.getCurrentItem();
        if(currentItem_t==0) {
            ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(currentItem_t);
            return _fragment.getProjectArr();
        }else{
            return null;
        }
    }

    /**
     * Returns whatever the page being shown provides; the index comes straight from the ViewPager,
     * so it is always 0, 1 or 2.
     */
    public ArrayList<String> getPhotoOrVideoArr(){
        int currentItem_t = viewPager.getCurrentItem();
        ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(currentItem_t);
        return _fragment.getPhotoOrVideoArr();
    }
    /**
     * Same delegation to the page being shown, using its second list.
     */
    public ArrayList<String> getPhotoOrVideoArr2(){
        int currentItem_t = viewPager.getCurrentItem();
        ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(currentItem_t);
        return _fragment.getPhotoOrVideoArr2();
    }

    /**
     * Same delegation, using the page's third list.
     */
    public ArrayList<String> getPhotoOrVideoArr3(){
        int currentItem_t = viewPager.getCurrentItem();
        ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(currentItem_t);
        return _fragment.getPhotoOrVideoArr3();
    }

    /**
     * Delegates to the page being shown for its list of modified marked photos.
     */
    public ArrayList<String> getModifyMarkPhotoArr(){
        int currentItem_t = viewPager.getCurrentItem();
        ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(currentItem_t);
        return _fragment.getModifyMarkPhotoArr();
    }

    /**
     * Same delegation for the page's second modified-mark list.
     */
    public ArrayList<String> getModifyMarkPhotoArr2(){
        int currentItem_t = viewPager.getCurrentItem();
        ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(currentItem_t);
        return _fragment.getModifyMarkPhotoArr2();
    }

    /**
     * Same delegation for the page's third modified-mark list.
     */
    public ArrayList<String> getModifyMarkPhotoArr3(){
        int currentItem_t = viewPager.getCurrentItem();
        ProgressContentFragment _fragment = (ProgressContentFragment) tabFragments.get(currentItem_t);
        return _fragment.getModifyMarkPhotoArr3();
    }

    public int getCurrentItem(){
        // Reads the live ViewPager page, not the pending currentItem field.
        return viewPager.getCurrentItem();
    }

    /**
     * 刷新事件
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            System.out.println();
            WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getActivity().getApplicationContext()).waitingDownloadDao();
            WaitingDownload waitingDownload = new WaitingDownload();
            waitingDownload.setType(0);
            waitingDownload.setCnt(0L);
            waitingDownload.setUserId(Constants.userId);
            waitingDownload.setCreateDate(new Date());
            waitingDownloadDao.insert(waitingDownload);

            waitingDownload = new WaitingDownload();
            waitingDownload.setType(1);
            waitingDownload.setCnt(0L);
            waitingDownload.setUserId(Constants.userId);
            waitingDownload.setCreateDate(new Date());
            waitingDownloadDao.insert(waitingDownload);

            waitingDownload = new WaitingDownload();
            waitingDownload.setType(5);
            waitingDownload.setCnt(0L);
            waitingDownload.setUserId(Constants.userId);
            waitingDownload.setCreateDate(new Date());
            waitingDownloadDao.insert(waitingDownload);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first, and a toast then reports the row and item positions;
            // direction -1 is the right-hand menu and 1 is the left-hand one.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (direction == -1) {
                Toast.makeText(getContext(), "list第" + adapterPosition + "; 右侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            } else if (direction == 1) {
                Toast.makeText(getContext(), "list第" + adapterPosition + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 侧滑菜单
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        // Adds one blue edit item to the right-hand menu, 80 wide and as tall as the row; the
        // left-hand menu receives no items.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            {
                SwipeMenuItem closeItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_blue)
                        .setTextColor(Color.WHITE)
                        .setText("编辑")
                        .setWidth(80)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(closeItem); // 添加一个编辑菜单。
            }

            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_red)
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setWidth(80)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    };
}
