/*
 * Shows the teams the signed-in user created, fetched from the cloud API, and lets the user open a
 * team's members or rename the team from a swipe menu. init runs once the views are bound. It
 * connects the swipe list to teamList through MyTeamAdapter, and shortly afterwards opens the
 * login screen if nobody is logged in. onResume reloads the list whenever Constants.isLogin is
 * true, so the list refreshes on return from login. A rename posts the new name on a worker
 * thread. On success it updates the matching local Team row, then calls loadData, and results
 * return to the UI thread through runOnUiThread.
 */
package com.quatevel.projphoto;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.MyTeamAdapter;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@EActivity(R.layout.activity_my_team)
public class MyTeamActivity extends AppCompatActivity {

    /**
     * Modal spinner shown while a rename request runs. It is built in init so that touching
     * outside does not dismiss it.
     */
    private Dialog loadingDialog;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @ViewById(R.id.loading_ll)
    LinearLayout loadingLL;

    /**
     * Backs the adapter one-to-one. loadData clears and refills it, and both click listeners index
     * it directly by adapter position.
     */
    private List<JSONObject> teamList;
    private MyTeamAdapter myTeamAdapter;

    /**
     * Request code for the login screen. The list is refreshed after login by onResume, which
     * reloads when Constants.isLogin is true.
     */
    final private int CODE_LOGIN = 100;

    /**
     * Inflated once in init and reused as the content of every rename dialog, together with
     * editText.
     */
    View inputView;
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init(){
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.item_loading);
        loadingDialog.setCanceledOnTouchOutside(false);

        inputView = LayoutInflater.from(this).inflate(R.layout.item_join_team,null,false);
        editText = inputView.findViewById(R.id.editText);

        toolbarHelper.setMiddleTitle(this,toolbar,"我创建的团队",false, R.drawable.ic_left);
        //返回
        toolbarHelper.leftBtnView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
        // These listener fields are initialised when the instance is constructed, before init
        // runs, so none of them is null here.
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);

        teamList = new ArrayList<>();
        myTeamAdapter = new MyTeamAdapter(this,teamList,recyclerView);
        // A grid with one span lays the teams out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(myTeamAdapter);
        // Enables the load-more footer. loadMoreFinish calls later report that there are no
        // further pages and whether the list is empty.
        recyclerView.useDefaultLoadMore();

        // Posted to the main thread and run 100 ms later. If no one is logged in by then, it
        // starts WxLoginActivity_ for a result with CODE_LOGIN.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(!Constants.isLogin) {
                    Intent intent = new Intent(MyTeamActivity.this, WxLoginActivity_.class);
                    startActivityForResult(intent, CODE_LOGIN);
                }
            }
        }, 100);
    }

    /**
     * Item的点击监听。
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // The position maps straight into teamList because the adapter was built on that same
            // list.
            JSONObject teamObject = teamList.get(position);
            String teamUuid = teamObject.getString("uuid");
            Intent intent = new Intent(MyTeamActivity.this, TeamMemberActivity_.class);
            intent.putExtra("teamUuid",teamUuid);
            intent.putExtra("singleTeam",1);
            startActivity(intent);
        }
    };

    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Converts the dp_80 dimension to pixels for the current screen density, so the button
            // keeps its physical width on every device.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);


            SwipeMenuItem editItem = new SwipeMenuItem(MyTeamActivity.this)
                    .setBackground(R.drawable.selector_blue)
                    .setTextColor(Color.WHITE)
                    .setText("修改")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // This is the only menu item, so on the right side it is always at menu position 0,
            // which the menu listener depends on.
            swipeRightMenu.addMenuItem(editItem);// 添加菜单到右侧。
        }
    };


    /**
     * 菜单点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            synchronized (mMenuItemClickListener) {
                // Slides the row back before acting, so the row is closed when the rename dialog
                // appears.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                JSONObject team = teamList.get(adapterPosition);
                String teamName = team.getString("name");
                String teamUuid = team.getString("uuid");
                // Only the right-side item at position 0 triggers a rename. Any other direction or
                // position is ignored.
                if(direction == SwipeMenuRecyclerView.RIGHT_DIRECTION){
                    if(position == 0){
                        editTeam(teamName,teamUuid);
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if(Constants.isLogin){
            loadData();
        }else{
            // Nothing is loaded while logged out. The footer is told there are no more pages, and
            // the first argument is true when the list is empty.
            boolean finish = teamList.size() <= 0;
            recyclerView.loadMoreFinish(finish,false);
        }
    }

    private void loadData(){
        // Cleared on the UI thread before the fetch, so a failed request leaves an empty list
        // rather than stale rows.
        teamList.clear();
        loadingLL.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String urlStr = Constants.CLOUD_API_URL + "safe/user/myTeamList";
                String ret = HttpUtils.get(urlStr);
                // A null response, or an errCode other than 1, adds nothing, and the list stays
                // empty.
                if(ret != null){
                    JSONObject retObject = JSON.parseObject(ret);
                    int errCode = retObject.getIntValue("errCode");
                    if(errCode == 1){
                        JSONArray dataSource = retObject.getJSONArray("dataSource");
                        if(dataSource != null && dataSource.size() > 0){
                            // Appends every element of dataSource in server order. A null or empty
                            // array adds nothing.
                            for(int i=0;i<dataSource.size();i++){
                                JSONObject teamObject = dataSource.getJSONObject(i);
                                teamList.add(teamObject);
                            }
                        }
                    }
                }
                // Posted on every outcome, so the loading layout is always hidden and the adapter
                // is told about the new contents.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingLL.setVisibility(View.INVISIBLE);
                        myTeamAdapter.notifyDataSetChanged();
                        boolean finish = teamList.size() <= 0;
                        recyclerView.loadMoreFinish(finish,false);
                    }
                });

            }
        }).start();
    }

    /**
     * Opens a dialog to rename the team with the given uuid. If the server accepts the change and
     * a local row for the current user matches, the row is updated and the list reloaded.
     * Otherwise a failure toast appears and the dialog stays open.
     */
    private void editTeam(String name,String finalUuid){

        // A view can belong to only one parent. inputView is detached from the container of the
        // previous dialog before it is reused, because adding a view that still has a parent
        // throws IllegalStateException.
        ViewGroup parent = (ViewGroup)inputView.getParent();
        if(parent != null){
            parent.removeAllViews();
        }
        // This fixed default name is shown as an empty field, so the hint appears and the user
        // types a new name rather than editing the default.
        if(name.equals("我的公司/施工队")){
            name = "";
        }
        editText.setText(name);
        editText.setHint("请输入团队名称");
        editText.setFocusable(true);
        editText.requestFocus();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        final String finalUuid2 = finalUuid;
        mMaterialDialog.setTitle("编辑团队")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String txt = editText.getText().toString().trim();
                        // The name is trimmed first, so a blank or whitespace-only name is
                        // rejected with a toast, no request is sent, and the dialog stays open.
                        if(txt.equals("")){
                            Toast.makeText(MyTeamActivity.this,"团队名称不能为空", Toast.LENGTH_SHORT).show();
                        }else {
                            loadingDialog.show();
                            final String finalTxt = txt;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Date date = new Date();
                                    JSONObject param = new JSONObject();
                                    // The payload carries the new name, the existing uuid and the
                                    // current time as createDate, formatted with the pattern
                                    // yyyy-MM-dd HH:mm:ss.
                                    param.put("name",finalTxt);
                                    param.put("uuid",finalUuid2);
                                    date = new Date();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    param.put("createDate",sdf.format(date));
                                    String url = Constants.CLOUD_API_URL + "safe/team";
                                    String ret = HttpUtils.post(url,param.toJSONString());
                                    String msgTxt = "修改失败";
                                    if(ret != null){
                                        JSONObject retObject = JSON.parseObject(ret);
                                        String errCode = retObject.getString("errCode");
                                        if(errCode.equals("1")){
                                            JSONObject dataSource = retObject.getJSONObject("dataSource");
                                            if(dataSource != null){
                                                // The uuid and createDate returned by the server
                                                // replace the local values. If createDate fails to
                                                // parse, the catch leaves date at the request time.
                                                String uuid = dataSource.getString("uuid");
                                                String createDateStr = dataSource.getString("createDate");
                                                try{
                                                    date = sdf.parse(createDateStr);
                                                }catch (Exception e){
                                                }
                                                try{
                                                    TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();

                                                    // Looks up the local row by the current user id and
                                                    // the old uuid. Only the first match is updated, and
                                                    // if there is no match the code falls through to the
                                                    // failure toast.
                                                    List<Team> list = teamDao.findByUserIdAndUuid(Constants.userId,finalUuid2);
                                                    if(list != null && list.size() > 0){
                                                        Team team = list.get(0);
                                                        team.setUuid(uuid);
                                                        team.setName(finalTxt);
                                                        team.setCreateDate(date);
                                                        team.setUpdateDate(new Date());
                                                        teamDao.updateTeams(team);
                                                        // On success both the spinner and the edit dialog
                                                        // close, and loadData fetches the renamed list from
                                                        // the server.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDialog.dismiss();
                                                                mMaterialDialog.dismiss();
                                                                Toast.makeText(MyTeamActivity.this,"修改成功", Toast.LENGTH_SHORT).show();
                                                                loadData();;
                                                            }
                                                        });
                                                        // Returns early so that the generic failure toast
                                                        // below is not shown after a success.
                                                        return;
                                                    }

                                                }catch (Exception e){

                                                }
                                            }
                                        }else{
                                            String errDesc = retObject.getString("errDesc");
                                            // An errDesc that is null or empty leaves the message
                                            // as the plain failure text. Any other errDesc is
                                            // appended after a comma.
                                            if(errDesc == null || errDesc.equals("")){
                                            }else{
                                                msgTxt = "修改失败,"+errDesc;
                                            }

                                        }
                                    }
                                    // Reached for a null response, an error code, a missing
                                    // dataSource, no matching local row or a DAO exception. Only
                                    // the spinner is dismissed, so the edit dialog stays open for
                                    // another try.
                                    final String finalMsgTxt= msgTxt;

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            Toast.makeText(MyTeamActivity.this,finalMsgTxt, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }).start();

                        }

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog without sending anything. inputView keeps its text
                        // until the next editTeam call resets it.
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .show();
    }
}
