/*
 * Shows a paged, searchable list of projects fetched from the cloud API and lets the user mark
 * projects and queue them for download in the local Room database. The two fragment arguments
 * carry a team id and a label. onCreate resolves the id to a Team row, and loadData matches the
 * label to pick which endpoint to query. projectArr is the one list shared by the adapter, the
 * background loader thread and both batch controls. Each element is a JSONObject with name, cnt,
 * uuid, createDate and, once set, a choose flag. onCreateView must run before onActivityCreated,
 * which builds the adapter that loadData later notifies from onResume and from the load-more
 * callback.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.DownloadSelectionActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.UploadSettingActivity_;
import com.quatevel.projphoto.adapter.DownloadSelectionAdapter;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadContentFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 holds the team id as a decimal string. mParam2 holds the label that loadData
     * compares against to choose the endpoint, and it must be non-null there because equals is
     * called on it.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Stays null when there are no arguments, no id, or no matching row. loadData then returns at
     * once for every label, including the labels whose URLs use Constants.teamUuid instead of this
     * team.
     */
    Team team=null;

    /**
     * Appended as given to every request as the search_txt query parameter.
     */
    public String searchText="";

    /**
     * One-based page number sent to the server. loadData clears the list only when it is 1, and
     * each load-more callback advances it by one before fetching.
     */
    private int page=1;
    /**
     * Passed by reference to the adapter, so rows appended here appear after notifyDataSetChanged.
     * It is created in onCreateView, so it is null before that runs.
     */
    private ArrayList<Object> projectArr;


    /**
     * View references bound in onCreateView and then used by the listeners and by loadData.
     */
    SwipeMenuRecyclerView recyclerView;
    private DownloadSelectionAdapter downloadSelectionAdapter;
    CheckBox batchCheckBox;
    Button batchBtn;
    LinearLayout llLoading;

    public DownloadContentFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the argument bundle, so the framework can rebuild the fragment through
     * the empty constructor and onCreate still finds them.
     */
    public static DownloadContentFragment newInstance(String param1, String param2) {
        DownloadContentFragment fragment = new DownloadContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are resolved here, before any view exists, so team is set by the time onResume
        // triggers loadData.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            if(mParam1!=null) {
                // Long.parseLong throws NumberFormatException unless param1 is a decimal long. The
                // query returns a list, and only its first entry is kept.
                List<Team> list = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findById(Long.parseLong(mParam1));
                if(list!=null&&list.size()>0){
                    this.team=list.get(0);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_download_content, container, false);
        recyclerView=view.findViewById(R.id.recycler_view);

        batchCheckBox=view.findViewById(R.id.batch_checkbox);
        batchBtn=view.findViewById(R.id.batch_btn);

        // Spinner container that loadData shows before fetching page 1 and hides when loading
        // ends.
        this.llLoading=view.findViewById(R.id.loading_ll);

        // A fresh list on each view creation gives the adapter built in onActivityCreated an empty
        // starting list.
        projectArr = new ArrayList<>();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The adapter and the loader share projectArr. The adapter must exist before loadData
        // runs, since the page-1 path calls notifyDataSetChanged on it.
        downloadSelectionAdapter=new DownloadSelectionAdapter(getActivity(),projectArr);

        // A one-column grid, so rows stack vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(downloadSelectionAdapter);

        // Turns on the library's footer loader. The loadMoreFinish calls in loadData tell it
        // whether to offer another page.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the fetch, so loadData requests the next page
                // and appends to the list instead of clearing it. Example: the first scroll to the
                // end moves page from 1 to 2, and page 2 is fetched.
                page++;
                loadData();
            }
        });



        //全选checkbox
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Holds the monitor of UploadSettingActivity_.class while writing the same flag
                // into every loaded row: 1 when checked, 0 when unchecked. All rows are then
                // redrawn. Rows fetched later arrive without the flag.
                synchronized (UploadSettingActivity_.class) {
                    for(int i=0;i<projectArr.size();i++){
                        // The items come from loadData as JSONObject instances, which is why they
                        // are cast here.
                        JSONObject jsonObject= (JSONObject) projectArr.get(i);
                        jsonObject.put("choose",isChecked?1:0);
                    }
                    downloadSelectionAdapter.notifyDataSetChanged();
                }
            }
        });

        batchBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first pass only checks whether any row carries choose equal to 1. fastjson's
                // getIntValue yields 0 for a missing key, so rows never touched by the select-all
                // box count as unchosen.
                synchronized (DownloadSelectionActivity_.class) {
                    boolean hasChoose=false;
                    for(int i=0;i<projectArr.size();i++){
                        JSONObject jsonObject= (JSONObject) projectArr.get(i);
                        String uuid=jsonObject.getString("uuid");
                        String cnt=jsonObject.getString("cnt");
                        int choose=jsonObject.getIntValue("choose");
                        if(choose==1){
                            hasChoose=true;
                            break;
                        }
                    }
                    // Shows a short toast and stops before the database is touched when no row is
                    // chosen.
                    if(hasChoose==false){
                        Toast.makeText(getActivity() , "至少选择一个工程" , Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try {
                        // All queue writes for the batch run inside one transaction. Calling
                        // setTransactionSuccessful before endTransaction commits the inserts and
                        // updates together.
                        MyRoomDatabase vdb = DbUtils.getDbV2(getActivity().getApplicationContext());
                        final WaitingDownloadDao waitingDownloadDao = vdb.waitingDownloadDao();
                        vdb.beginTransaction();

                        int count=0;
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject jsonObject = (JSONObject) projectArr.get(i);
                            String uuid = jsonObject.getString("uuid");
                            String cnt = jsonObject.getString("cnt");
                            int choose = jsonObject.getIntValue("choose");
                            if (choose == 1) {
                                count=count+1;
                                // Looks up an existing queue row for the current user, type 2 and
                                // this project uuid. A match is refreshed; otherwise a new row is
                                // inserted, so choosing a project again updates its row rather
                                // than adding one. Example: a project already queued, now chosen
                                // with cnt 35, gets its row's cnt set to 35 and its updateDate set
                                // to now.
                                List<WaitingDownload> list = waitingDownloadDao.findByUserIdAndTypeAndProjUuid(Constants.userId, 2, uuid);
                                if (list != null && list.size() > 0) {
                                    WaitingDownload waitingDownload = list.get(0);
                                    // cnt is the photoCnt string copied from the server response
                                    // and must parse as a long.
                                    waitingDownload.setCnt(Long.parseLong(cnt));
                                    waitingDownload.setUpdateDate(new Date());
                                    waitingDownloadDao.update(waitingDownload);
                                } else {
                                    // A new row records the project uuid, user, type 2 and photo
                                    // count, with both create and update dates set to the current
                                    // time.
                                    WaitingDownload waitingDownload = new WaitingDownload();
                                    waitingDownload.setProjUuid(uuid);
                                    waitingDownload.setUserId(Constants.userId);
                                    waitingDownload.setType(2);
                                    waitingDownload.setCnt(Long.parseLong(cnt));
                                    waitingDownload.setCreateDate(new Date());
                                    waitingDownload.setUpdateDate(new Date());
                                    waitingDownloadDao.insert(waitingDownload);
                                }
                            }

                        }
                        vdb.setTransactionSuccessful();
                        vdb.endTransaction();

                        // count is the number of chosen rows written inside the transaction. The
                        // toast shown depends on whether that number is above zero.
                        if(count>0) {
                            Toast.makeText(getActivity(), "开始下载", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getActivity() , "至少选择一个工程" , Toast.LENGTH_SHORT).show();
                        }
                    }catch(Exception ex){

                    }

                }




            }
        });



    }




    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, using the current value of page.
        loadData();
    }



    /**
     * Fetches one page for the label in mParam2 on a new thread and appends the parsed rows to
     * projectArr. It then reports the outcome to the recycler's load-more footer on the UI thread.
     * Only page 1 clears the list and shows the spinner first.
     */
    public void loadData(){



        // Clearing and notifying here happen on the calling thread before the fetch starts, so the
        // old rows disappear at once.
        if(page==1) {
            llLoading.setVisibility(View.VISIBLE);
            projectArr.clear();
            downloadSelectionAdapter.notifyDataSetChanged();
        }

        Thread thread=null;

        // Both early returns hide the spinner again, since no worker thread will run to hide it.
        if(team==null) {
            llLoading.setVisibility(View.INVISIBLE);
            return;
        }
        // Captured once so the worker can post to the UI thread. getActivity returns null when the
        // fragment is not attached.
        final Activity activity=getActivity();
        if(activity==null){
            llLoading.setVisibility(View.INVISIBLE);
            return;
        }

        thread=new Thread(new Runnable() {
            @Override
            public void run() {


                // The branches differ only in their URL; parsing, paging and footer updates are
                // the same in each. This branch asks for the team's own projects using
                // team.getUuid().
                if(mParam2.equals("我创建的")) {

                    String url = Constants.CLOUD_API_URL + "safe/team/parentProjectPhotoCntListPerPage?uuid=" + team.getUuid()+"&page="+page+ "&search_txt=" + searchText;
                    final String str = HttpUtils.get(url);
                    // dataEmpty stays true and hasMore stays false unless a page with at least one
                    // item arrives. That covers a null response, an errCode other than "1", and a
                    // missing or empty content array.
                    boolean dataEmpty=true;
                    boolean hasMore=false;
                    if (str != null) {
                        // The response is read as an object holding errCode and a dataSource whose
                        // content array lists the projects.
                        JSONObject jsonObject = JSON.parseObject(str);
                        if (jsonObject != null) {
                            String errCode = jsonObject.getString("errCode");
                            // Only errCode "1" is treated as a successful reply.
                            if (errCode.equals("1")) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                if (dataSource != null) {
                                    JSONArray jsonArray = dataSource.getJSONArray("content");
                                    if (jsonArray != null) {
                                        if (jsonArray.size() > 0) {
                                            for (int i = 0; i < jsonArray.size(); i++) {
                                                JSONObject item = jsonArray.getJSONObject(i);
                                                String name = item.getString("name");
                                                // photoCnt is stored under the key cnt, which the
                                                // batch button later parses as a long.
                                                String cnt = item.getString("photoCnt");
                                                String uuid = item.getString("uuid");
                                                String createDate=item.getString("createDate");

                                                // Each server item is copied into a new object that
                                                // holds only the four fields the list uses.
                                                JSONObject newJsonObject = new JSONObject();
                                                newJsonObject.put("name", name);
                                                newJsonObject.put("cnt", cnt);
                                                newJsonObject.put("uuid", uuid);
                                                newJsonObject.put("createDate",createDate);

                                                // Rows are appended from the worker thread to the
                                                // same list the adapter reads.
                                                projectArr.add(newJsonObject);

                                            }
                                            // Adapter notifications are posted to the UI thread
                                            // because this code runs on the worker.
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    downloadSelectionAdapter.notifyDataSetChanged();
                                                }
                                            });


                                            // A page of 20 or more items means another page may
                                            // exist. Example: 20 items give hasMore true, so the
                                            // footer offers page 2. 7 items give false, so paging
                                            // stops.
                                            if(jsonArray.size()>=20){
                                                hasMore=true;
                                            }
                                            dataEmpty=false;

                                        }
                                    }
                                }
                            }
                        }
                    }

                    //使用参数
                    final boolean finalDataEmpty=dataEmpty;
                    final boolean finalHasMore=hasMore;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Tells the footer whether this page came back empty and whether to
                            // keep offering more.
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    });
                }else if(mParam2.equals("我加入的")){
                    // Projects the user joined. No team uuid is sent, only the page and the search
                    // text.
                    String url = Constants.CLOUD_API_URL + "safe/user/joinParentProjectCntListPerPage?page="+page+ "&search_txt=" + searchText;
                    final String str = HttpUtils.get(url);
                    boolean dataEmpty=true;
                    boolean hasMore=false;
                    if (str != null) {
                        JSONObject jsonObject = JSON.parseObject(str);
                        if (jsonObject != null) {
                            String errCode = jsonObject.getString("errCode");
                            if (errCode.equals("1")) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                if (dataSource != null) {
                                    JSONArray jsonArray = dataSource.getJSONArray("content");
                                    if (jsonArray != null) {
                                        if (jsonArray.size() > 0) {
                                            for (int i = 0; i < jsonArray.size(); i++) {
                                                JSONObject item = jsonArray.getJSONObject(i);
                                                String name = item.getString("name");
                                                String cnt = item.getString("photoCnt");
                                                String uuid = item.getString("uuid");
                                                String createDate=item.getString("createDate");

                                                JSONObject newJsonObject = new JSONObject();
                                                newJsonObject.put("name", name);
                                                newJsonObject.put("cnt", cnt);
                                                newJsonObject.put("uuid", uuid);
                                                newJsonObject.put("createDate",createDate);

                                                projectArr.add(newJsonObject);

                                            }
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    downloadSelectionAdapter.notifyDataSetChanged();
                                                }
                                            });


                                            if(jsonArray.size()>=20){
                                                hasMore=true;
                                            }
                                            dataEmpty=false;

                                        }

                                    }
                                }

                            }
                        }
                    }



                    //使用参数
                    final boolean finalDataEmpty=dataEmpty;
                    final boolean finalHasMore=hasMore;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    });
                }else if(mParam2.equals("全员可见")){
                    // Company-mode query for Constants.teamUuid with visibleMode=1.
                    String url = Constants.CLOUD_API_URL + "safe/team/companyMode/parentProjectPhotoCntListPerPage?uuid="+Constants.teamUuid+"&page="+page+ "&search_txt=" + searchText+"&visibleMode=1";
                    final String str = HttpUtils.get(url);
                    boolean dataEmpty=true;
                    boolean hasMore=false;
                    if (str != null) {
                        JSONObject jsonObject = JSON.parseObject(str);
                        if (jsonObject != null) {
                            String errCode = jsonObject.getString("errCode");
                            if (errCode.equals("1")) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                if (dataSource != null) {
                                    JSONArray jsonArray = dataSource.getJSONArray("content");
                                    if (jsonArray != null) {
                                        if (jsonArray.size() > 0) {
                                            for (int i = 0; i < jsonArray.size(); i++) {
                                                JSONObject item = jsonArray.getJSONObject(i);
                                                String name = item.getString("name");
                                                String cnt = item.getString("photoCnt");
                                                String uuid = item.getString("uuid");
                                                String createDate=item.getString("createDate");

                                                JSONObject newJsonObject = new JSONObject();
                                                newJsonObject.put("name", name);
                                                newJsonObject.put("cnt", cnt);
                                                newJsonObject.put("uuid", uuid);
                                                newJsonObject.put("createDate",createDate);

                                                projectArr.add(newJsonObject);

                                            }
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    downloadSelectionAdapter.notifyDataSetChanged();
                                                }
                                            });


                                            if(jsonArray.size()>=20){
                                                hasMore=true;
                                            }
                                            dataEmpty=false;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //使用参数
                    final boolean finalDataEmpty=dataEmpty;
                    final boolean finalHasMore=hasMore;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    });
                }else if(mParam2.equals("群组可见")){
                    // The same company-mode query with visibleMode=0.
                    String url = Constants.CLOUD_API_URL + "safe/team/companyMode/parentProjectPhotoCntListPerPage?uuid="+Constants.teamUuid+"&page="+page+ "&search_txt=" + searchText+"&visibleMode=0";
                    final String str = HttpUtils.get(url);
                    boolean dataEmpty=true;
                    boolean hasMore=false;
                    if (str != null) {
                        JSONObject jsonObject = JSON.parseObject(str);
                        if (jsonObject != null) {
                            String errCode = jsonObject.getString("errCode");
                            if (errCode.equals("1")) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                if (dataSource != null) {
                                    JSONArray jsonArray = dataSource.getJSONArray("content");
                                    if (jsonArray != null) {

                                        if (jsonArray.size() > 0) {
                                            for (int i = 0; i < jsonArray.size(); i++) {
                                                JSONObject item = jsonArray.getJSONObject(i);
                                                String name = item.getString("name");
                                                String cnt = item.getString("photoCnt");
                                                String uuid = item.getString("uuid");
                                                String createDate=item.getString("createDate");

                                                JSONObject newJsonObject = new JSONObject();
                                                newJsonObject.put("name", name);
                                                newJsonObject.put("cnt", cnt);
                                                newJsonObject.put("uuid", uuid);
                                                newJsonObject.put("createDate",createDate);

                                                projectArr.add(newJsonObject);

                                            }
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    downloadSelectionAdapter.notifyDataSetChanged();
                                                }
                                            });


                                            if(jsonArray.size()>=20){
                                                hasMore=true;
                                            }
                                            dataEmpty=false;




                                        }

                                    }
                                }
                            }
                        }
                    }


                    //使用参数
                    final boolean finalDataEmpty=dataEmpty;
                    final boolean finalHasMore=hasMore;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    });
                }else {
                    // Any label not matched above lands here and sends visibleMode=2.
                    String url = Constants.CLOUD_API_URL + "safe/team/companyMode/parentProjectPhotoCntListPerPage?uuid=" + Constants.teamUuid + "&page=" + page + "&search_txt=" + searchText + "&visibleMode=2";
                    final String str = HttpUtils.get(url);
                    boolean dataEmpty = true;
                    boolean hasMore = false;
                    if (str != null) {
                        JSONObject jsonObject = JSON.parseObject(str);
                        if (jsonObject != null) {
                            String errCode = jsonObject.getString("errCode");
                            if (errCode.equals("1")) {
                                JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                if (dataSource != null) {
                                    JSONArray jsonArray = dataSource.getJSONArray("content");
                                    if (jsonArray != null) {
                                        if (jsonArray.size() > 0) {
                                            for (int i = 0; i < jsonArray.size(); i++) {
                                                JSONObject item = jsonArray.getJSONObject(i);
                                                String name = item.getString("name");
                                                String cnt = item.getString("photoCnt");
                                                String uuid = item.getString("uuid");
                                                String createDate = item.getString("createDate");

                                                JSONObject newJsonObject = new JSONObject();
                                                newJsonObject.put("name", name);
                                                newJsonObject.put("cnt", cnt);
                                                newJsonObject.put("uuid", uuid);
                                                newJsonObject.put("createDate", createDate);

                                                projectArr.add(newJsonObject);

                                            }
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    downloadSelectionAdapter.notifyDataSetChanged();
                                                }
                                            });


                                            if (jsonArray.size() >= 20) {
                                                hasMore = true;
                                            }
                                            dataEmpty = false;

                                        }

                                    }
                                }
                            }
                        }
                    }

                    //使用参数
                    final boolean finalDataEmpty = dataEmpty;
                    final boolean finalHasMore = hasMore;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    });
                }
                // Posted after whichever branch ran, so the spinner is hidden even when the fetch
                // produced no rows.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });

            }
        });
        // The fetch runs off the UI thread, and loadData returns to its caller right away.
        thread.start();
    }
}
