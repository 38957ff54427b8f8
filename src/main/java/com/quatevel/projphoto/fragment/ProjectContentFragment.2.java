package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.DownloadSelectionActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.TakePhotoActivity_;
import com.quatevel.projphoto.WxLoginActivity_;
import com.quatevel.projphoto.adapter.ProjectAdapter;
import com.quatevel.projphoto.adapter.ProjectGridAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Project list screen for one tab. mParam1 picks the tab and decides which floating buttons are
 * shown. mParam2 picks the visibility filter that fab6 uses. Both adapters share projectArr, so
 * the list view and the grid view always show the same data.
 */
public class ProjectContentFragment extends Fragment {
    LinearLayout inputViewLoadingLL;
    EditText editText;
    EditText editText2;
    FloatingActionButton fab;
    FloatingActionButton fab2;
    FloatingActionButton fab3;
    FloatingActionButton fab4;
    FloatingActionButton fab5;
    FloatingActionButton fab6;
    private int list;
    private LinearLayout loadingLL;
    private String mParam1;
    private String mParam2;

    ArrayList<Project> projectArr;
    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    private SwipeRefreshLayout mRefreshLayout;
    private ProjectAdapter projectAdapter;
    private ProjectGridAdapter projectGridAdapter;
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    private ImageView orderBtn;
    private ImageView listBtn;
    private ImageView closeBtn;
    private LinearLayout btnLL;
    private View orderOptionView;

    View inputView;
    View inputView2;
    TextView tvTeamName;
    AvatarImageView ivTeamPerson;
    ImageView ivNext;
    /**
     * Team uuid used by the share-project dialog. It is reset to null on every fab3 press and only
     * filled once the manage-team list call returns at least one team. The confirm button refuses
     * to create a project while it is still null.
     */
    private String shareTeamUuid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_project_content, container, false);
        // Full-screen loading overlay. fab3 shows it while the server login and team lookup run in
        // the background.
        loadingLL = (LinearLayout) v.findViewById(R.id.loading_ll);

        // The input views are inflated once here and reused each time a dialog opens. Because of
        // this, fab3 detaches inputView2 from any earlier parent before showing it again.
        inputView = inflater.inflate(R.layout.item_input, container, false);
        inputView2 = inflater.inflate(R.layout.item_input2, container, false);
        editText = (EditText) inputView.findViewById(R.id.editText);
        editText2 = (EditText) inputView2.findViewById(R.id.editText);
        // This overlay lives inside inputView2, not inside the fragment layout. It marks the
        // project-creation request while the dialog stays open.
        inputViewLoadingLL = (LinearLayout) inputView2.findViewById(R.id.loading_ll);
        tvTeamName = inputView2.findViewById(R.id.team_name);
        ivTeamPerson = inputView2.findViewById(R.id.person);
        ivNext = inputView2.findViewById(R.id.next);

        // Inflated here but not yet attached anywhere in this method.
        orderOptionView = inflater.inflate(R.layout.item_order_option, container, false);

        // One list instance is shared by both adapters below. Refill it in place rather than
        // replacing it, or the adapters will keep pointing at the old list.
        projectArr = new ArrayList<>();
        recyclerView = (SwipeMenuRecyclerView) v.findViewById(R.id.proj_recycler_view);
        recyclerView2 = (SwipeMenuRecyclerView) v.findViewById(R.id.proj_recycler_view2);

        // Swipe actions are turned off only on the "最近的" tab. If mParam1 is null, this call
        // throws, so mParam1 must be set before the view is created.
        boolean openSwipe = !mParam1.equals("最近的");
        projectAdapter = new ProjectAdapter(getContext(), projectArr, recyclerView, openSwipe);
        projectGridAdapter = new ProjectGridAdapter(getContext(), projectArr);

        mRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        // Only the listener held in the mRefreshListener field at this moment gets registered.
        // Assigning the field later has no effect on the layout.
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        orderBtn = v.findViewById(R.id.order_btn);
        listBtn = v.findViewById(R.id.grid_btn);
        closeBtn = v.findViewById(R.id.close_btn);
        btnLL = v.findViewById(R.id.btn_ll);


        // The team name, the avatar and the arrow all open the same team picker, so the whole row
        // acts as one touch target.
        tvTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectManageTeam();
            }
        });
        ivTeamPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectManageTeam();
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectManageTeam();
            }
        });

        //创建工程
        fab = (FloatingActionButton) v.findViewById(R.id.floatingActionButton);
        // fab creates a local project. Its work is done in fabAction, which fab2's intro overlay
        // also calls.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabAction();
            }
        });

        fab2 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton2);
        // fab2 opens the camera for the most recently used project of this user, across all teams.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // dbInit is false until the local database is ready. The toast asks for a project
                // first, because no project can exist without the database.
                if(Constants.dbInit==false)
                {
                    Toast.makeText(getActivity(),"请先创建工程",Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                    // Projects are sorted by lastDate descending, then id descending, so index 0
                    // is the latest one. The second key breaks ties, so equal dates still give a
                    // stable pick.
                    List<Project> projects = projectDao.findByUserIdAndIsDeleteOrderByLastDateDescIdDesc(Constants.userId, 0);
                    if (projects != null && projects.size() > 0) {
                        Project proj = projects.get(0);
                        String projId = proj.getId() + "";
                        String projName = proj.getName();
                        Intent intent = new Intent(activity, TakePhotoActivity_.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("projId", projId);
                        bundle.putString("projName", projName);
                        // part "-1" together with notPart "1" opens the camera at project level
                        // rather than inside a part. fab6 passes the same pair.
                        bundle.putString("part", "-1");
                        bundle.putString("notPart", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "请先创建工程", Toast.LENGTH_SHORT).show();
                        // With no project yet, a spotlight is placed on fab, and tapping it runs
                        // the create action. A fresh usage id from the current time makes the hint
                        // show on every press. A fixed id would let the library show it only once.
                        new MaterialIntroView.Builder(getActivity())
                                .enableDotAnimation(true)
                                .enableIcon(false)
                                .setFocusGravity(FocusGravity.CENTER)
                                .setFocusType(Focus.MINIMUM)
                                .setDelayMillis(500)
                                .enableFadeAnimation(true)
                                .dismissOnTouch(true)
                                .setInfoText("点我创建工程哦")
                                .setShape(ShapeType.CIRCLE)
                                .setTarget(fab)
                                .setUsageId("" + System.currentTimeMillis())
                                .setListener(new MaterialIntroListener() {
                                    @Override
                                    public void onUserClicked(String materialIntroViewId) {
                                        fabAction();
                                    }
                                })
                                .show();
                    }

                } catch (Exception e) {
                }
            }
        });

        //创建分享工程
        fab3 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton3);
        // fab3 creates a shared project inside a team the current user manages. The flow is:
        // server login if needed, fetch the manage-team list, show a dialog, get a new uuid, post
        // the project, then queue it for download.
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps are ignored, so a double tap cannot start two background flows and
                // two dialogs.
                if (MiscUtil.isFastClick()) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Here a false dbInit is reported as a missing storage permission, since the local
                // database needs that permission.
                if(Constants.dbInit==false)
                {
                    Toast.makeText(getActivity(),"此功能需要\"读写手机存储\"权限",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(Constants.isMaintenanceMode)
                {
                    Toast.makeText(getActivity(),"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return;
                }

                // A user who is not logged in goes to the WeChat login screen. The request code
                // lets onActivityResult resume the share-project creation afterwards.
                if (!Constants.isLogin) {
                    Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                    startActivityForResult(intent, Constants.CODE_CREATE_SHARE_PROJECT);
                } else {
                    // The dialog from a previous press may still own inputView2. A view can have
                    // only one parent, so it is detached before setContentView reuses it.
                    ViewGroup parent = (ViewGroup) inputView2.getParent();
                    if (null != parent) {
                        parent.removeAllViews();
                    }
                    editText2.setText("");
                    editText2.setHint("输入工程名称");
                    editText2.setFocusable(true);
                    editText2.requestFocus();
                    // Cleared before the request so that a failed or empty team lookup cannot
                    // reuse the team from a previous press.
                    shareTeamUuid = null;
                    loadingLL.setVisibility(View.VISIBLE);
                    // Network calls run on a worker thread. Every UI change below goes back
                    // through runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The app session can exist without a server token. A silent login
                            // with the encrypted user uuid is tried first to get one.
                            if (Constants.isServerLogin == false) {
                                JSONObject json = new JSONObject();
                                json.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                                String result = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", json.toJSONString());
                                if (result != null) {
                                    JSONObject jsonResult = JSONObject.parseObject(result);
                                    if (jsonResult != null) {
                                        // errCode "1" means success. The token and the flag are
                                        // set together under the Constants lock, so no other
                                        // thread sees the flag without the token.
                                        if (jsonResult.getString("errCode").equals("1")) {
                                            JSONObject source = jsonResult.getJSONObject("dataSource");
                                            String token = source.getString("token");
                                            synchronized (Constants.class) {
                                                Constants.token = token;
                                                Constants.isServerLogin = true;
                                            }
                                        }
                                    }
                                }
                            }
                            // Checked again after the attempt. If login still failed, the overlay
                            // is hidden and the flow stops, because the team list needs the token.
                            if (Constants.isServerLogin == false) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/manageTeamList");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The overlay is hidden before the result is checked, so it
                                    // disappears on both the success and the failure paths.
                                    loadingLL.setVisibility(View.INVISIBLE);
                                }
                            });
                            if (result == null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), "反馈代码:10303,服务器访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }

                            JSONObject dataJson = JSON.parseObject(result);
                            if (dataJson == null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), "反馈代码:10304,服务器返回为空", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            } else {
                                if (dataJson.getString("errCode").equals("1")) {
                                    JSONArray jsonArray = dataJson.getJSONArray("dataSource");
                                    if (jsonArray != null && jsonArray.size() > 0) {
                                        try {
                                            // Only the first managed team is used. The dialog
                                            // offers no choice of team.
                                            JSONObject source = jsonArray.getJSONObject(0);
                                            shareTeamUuid = source.getString("uuid");
                                            JSONObject creatUserJson = source.getJSONObject("createUser");
                                            JSONObject wxUserJson = creatUserJson.getJSONObject("wxUser");
                                            JSONObject userInfoJson = creatUserJson.getJSONObject("userInfo");

                                            // Display name order: realName from userInfo first. If
                                            // that is empty, the WeChat nickname is used, and
                                            // userName is used only when no wxUser exists at all.
                                            String name = "";
                                            if (userInfoJson != null) {
                                                name = userInfoJson.getString("realName");
                                            }
                                            if (name == null || name.equals("")) {
                                                if (wxUserJson != null) {
                                                    name = wxUserJson.getString("nickname");
                                                } else {
                                                    name = creatUserJson.getString("userName");
                                                }
                                            }

                                            // The avatar URL comes only from wxUser. Without it,
                                            // the empty URL makes Glide fall back to the person2
                                            // drawable.
                                            String headImgUrl = "";
                                            if (wxUserJson != null) {
                                                headImgUrl = wxUserJson.getString("headImgUrl");
                                            }

                                            // Effectively-final copies, so the UI runnable can
                                            // capture them.
                                            String finalName = name;
                                            String finalHeadImgUrl = headImgUrl;
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RequestOptions options = new RequestOptions();
                                                    // A signature that changes on every load bypasses
                                                    // Glide's cache, so the team owner's current avatar
                                                    // is always fetched.
                                                    options.signature(new ObjectKey("" + System.currentTimeMillis())).centerCrop()
                                                            .placeholder(R.drawable.person2)
                                                            .error(R.drawable.person2);
                                                    Glide.with((Activity) activity).load(finalHeadImgUrl).apply(options).thumbnail(0.1f).into(ivTeamPerson);

                                                    // The label is the owner name plus "的团队".
                                                    tvTeamName.setText(finalName + "的团队");
                                                    editText2.setFocusable(true);
                                                    editText2.requestFocus();
                                                    OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
                                                    mMaterialDialog
                                                            .setTitle("创建工程")
                                                            .setTitleTextColor(R.color.colorPrimary)
                                                            .setTitleTextSize(22.5f)
                                                            .setContentView(inputView2)
                                                            .setMessage("支持所有布局文字大小颜色等设置。")
                                                            .setPositiveButtonTextColor(R.color.colorPrimary)
                                                            .setPositiveButtonTextSize(24)
                                                            .setNegativeButtonTextSize(24)
                                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // The lock on fab3 serialises confirm taps, so name
                                                                    // validation and the start of the create thread do
                                                                    // not interleave. The network work runs after the
                                                                    // lock is released, so it does not stop a second
                                                                    // create while the first one is in flight.
                                                                    synchronized (fab3) {
                                                                        if (shareTeamUuid == null) {
                                                                            Toast.makeText(getContext(), "您没有管理任何团队", Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        }
                                                                        // The name is trimmed first, so a name made only of
                                                                        // spaces counts as empty.
                                                                        String finalTxt = editText2.getText().toString().trim();
                                                                        if (finalTxt.equals("")) {
                                                                            Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        }
                                                                        // Names with characters listed in
                                                                        // MiscUtil.inValidName are rejected, and the list is
                                                                        // shown in the message.
                                                                        if (!MiscUtil.isValidName(finalTxt)) {
                                                                            Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                                                            return;
                                                                        }
                                                                        inputViewLoadingLL.setVisibility(View.VISIBLE);
                                                                        new Thread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // The server issues the project uuid. The project is
                                                                                // then posted with that uuid, so the server creates
                                                                                // the id rather than the device.
                                                                                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                                                                                if (result == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                            Toast.makeText(getContext(), "反馈代码:10305,服务器访问失败", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                JSONObject json = JSON.parseObject(result);
                                                                                if (json == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                            Toast.makeText(getContext(), "反馈代码:10306,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                // Here errCode is read as an int (1 means ok).
                                                                                // Elsewhere it is compared as the string "1", so
                                                                                // both forms are accepted. A server errDesc replaces
                                                                                // the generic failure text when present.
                                                                                if (json.getIntValue("errCode") != 1) {
                                                                                    String errDesc = json.getString("errDesc");
                                                                                    String msg = "创建失败";
                                                                                    if (errDesc != null) {
                                                                                        msg = errDesc;
                                                                                    }
                                                                                    String finalMsg = msg;
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                            Toast.makeText(getContext(), "" + finalMsg, Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                String uuid = json.getString("dataSource");
                                                                                String result2;
                                                                                // Held while posting so this create does not run at
                                                                                // the same time as the background project upload,
                                                                                // which uses the same lock.
                                                                                synchronized (Constants.uploadProjectLock) {
                                                                                    JSONObject json2 = new JSONObject();
                                                                                    json2.put("uuid", uuid);
                                                                                    // An empty parentUuid makes this a top-level
                                                                                    // project. isManagerCreate 1 marks it as created by
                                                                                    // a team manager.
                                                                                    json2.put("parentUuid", "");
                                                                                    json2.put("name", finalTxt);
                                                                                    json2.put("teamUuid", shareTeamUuid);
                                                                                    json2.put("isManagerCreate", 1);
                                                                                    result2 = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", json2.toJSONString());
                                                                                }
                                                                                // The dialog overlay is hidden as soon as the post
                                                                                // returns, before its result is checked, so every
                                                                                // exit path below leaves it hidden.
                                                                                activity.runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                    }
                                                                                });
                                                                                if (result2 == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10307,服务器访问失败", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                JSONObject json3 = JSON.parseObject(result2);

                                                                                if (json3 == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10308,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }

                                                                                // On any non-success code the dialog stays open, so
                                                                                // the user can edit the name and try again.
                                                                                if (!json3.getString("errCode").equals("1")) {
                                                                                    String errDesc = json3.getString("errDesc");
                                                                                    String msg = "创建失败";
                                                                                    if (errDesc != null) {
                                                                                        msg = errDesc;
                                                                                    }
                                                                                    String finalMsg = msg;
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "" + finalMsg, Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }

                                                                                JSONObject dataSource = json3.getJSONObject("dataSource");
                                                                                if (dataSource == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10309,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                // The uuid from this response, not the one requested
                                                                                // earlier, is what gets queued for download.
                                                                                String projUuid = dataSource.getString("uuid");
                                                                                if (projUuid == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10310,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                //创建成功
                                                                                try {
                                                                                    // The project exists only on the server. A type-2
                                                                                    // WaitingDownload row queues it so the local copy is
                                                                                    // fetched later. If the insert fails, the error is
                                                                                    // only printed, and the dialog still reports
                                                                                    // success.
                                                                                    WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(activity).waitingDownloadDao();
                                                                                    WaitingDownload wd = new WaitingDownload();
                                                                                    wd.setUserId(Constants.userId);
                                                                                    wd.setProjUuid(projUuid);
                                                                                    wd.setType(2);
                                                                                    wd.setCreateDate(new Date());
                                                                                    waitingDownloadDao.insert(wd);
                                                                                } catch (Exception e) {
                                                                                    System.out.println(e.toString());
                                                                                }
                                                                                activity.runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                                                                        // The dialog closes only after full success. Each
                                                                                        // failure path leaves it open.
                                                                                        mMaterialDialog.dismiss();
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
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        // An empty dataSource means the user manages no team, so
                                        // no dialog is shown.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getContext(), "您没有管理任何团队", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                } else {
                                    String errDesc = dataJson.getString("errDesc");
                                    String msg = "创建失败";
                                    if (errDesc != null) {
                                        msg = errDesc;
                                    }
                                    String finalMsg = msg;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getContext(), "" + finalMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }
                    }).start();


                }
            }
        });

        fab4 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton4);
        // fab4 opens download selection for the first uploaded team this user created. Like fab3,
        // it needs the database, no maintenance mode, and a login that goes through WeChat with
        // its own request code.
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(Constants.dbInit==false)
                {
                    Toast.makeText(getActivity(),"此功能需要\"读写手机存储\"权限",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(Constants.isMaintenanceMode)
                {
                    Toast.makeText(getActivity(),"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!Constants.isLogin) {
                    Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                    startActivityForResult(intent, Constants.CODE_DOWNLOAD_SELECTION);
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The same silent server login as in fab3. It is needed because the
                            // download screen talks to the server.
                            if (Constants.isServerLogin == false) {
                                JSONObject json = new JSONObject();
                                json.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                                String result = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", json.toJSONString());
                                if (result != null) {
                                    JSONObject jsonResult = JSONObject.parseObject(result);
                                    if (jsonResult != null) {
                                        if (jsonResult.getString("errCode").equals("1")) {
                                            JSONObject source = jsonResult.getJSONObject("dataSource");
                                            String token = source.getString("token");
                                            synchronized (Constants.class) {
                                                Constants.token = token;
                                                Constants.isServerLogin = true;
                                            }
                                        }
                                    }
                                }
                            }
                            if (Constants.isServerLogin == false) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                            // The team query runs on the UI thread. If the user has no uploaded
                            // team of their own, nothing happens.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        List<Team> teams = DbUtils.getDbV2(activity.getApplicationContext()).teamDao()
                                                .findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                        if (teams != null && teams.size() > 0) {
                                            Team team = teams.get(0);
                                            String teamId = "" + team.getId();
                                            String teamName = team.getName();
                                            Intent intent = new Intent(activity, DownloadSelectionActivity_.class);
                                            intent.putExtra("teamId", teamId);
                                            intent.putExtra("teamName", teamName);
                                            // The value "1" is passed as a string, as the target
                                            // activity reads it.
                                            intent.putExtra("current", "1");
                                            startActivity(intent);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }).start();

                }


            }
        });

        fab5 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton5);
        // fab5 runs the company-level action, but only for the team creator or a server-confirmed
        // manager of the current team.
        fab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(Constants.isMaintenanceMode)
                {
                    Toast.makeText(activity,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Constants.isLogin) {
                    Toast.makeText(activity, "请先登录！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A server login is attempted once. If it still fails, a toast is shown, but the
                // check below still runs, because the creator test uses only local data.
                if (!Constants.isServerLogin) {
                    MiscUtil.checkLogin(activity);
                }
                if (!Constants.isServerLogin) {
                    Toast.makeText(getContext(), "错误代码:1030002，网络访问失败", Toast.LENGTH_SHORT).show();
                }
                boolean isCurrentUserTeamCreator = false;
                try {
                    List<Team> teams = DbUtils.getDbV2(activity).teamDao().findById(Constants.teamId);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        // Both ids are compared with ==. A local creator match skips the server
                        // round trip entirely.
                        if (team.getCreateUserId() == Constants.userId) {
                            isCurrentUserTeamCreator = true;
                        }
                    }
                } catch (Exception e) {

                }

                if (isCurrentUserTeamCreator) {
                    fabActionForCompany();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // For a non-creator, the server decides manager rights for
                            // Constants.teamUuid. errCode "1" grants access, and any other code
                            // denies it.
                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/team/user/isManager?team_uuid=" + Constants.teamUuid + "&user_uuid=" + Constants.userUuid);
                            if (result != null) {
                                JSONObject dataJson = JSON.parseObject(result);
                                if (dataJson != null) {
                                    if (dataJson.getString("errCode").equals("1")) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                fabActionForCompany();
                                            }
                                        });
                                        return;
                                    } else {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getContext(), "没有管理员权限", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                            // Reached only when the request or the parse failed. A normal deny
                            // returns earlier with its own message.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), "系统错误", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }).start();
                }
            }
        });

        fab6 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton6);
        // fab6 opens the camera for the latest project in the current team, filtered by the
        // visibility tab in mParam2.
        fab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                    int visibleType = -1;
                    // Tab codes map to types: "10" becomes 0, "11" becomes 1, "12" becomes 2, "13"
                    // becomes 3. Any other code leaves -1. mParam2 must not be null, because a
                    // switch on a null String throws.
                    switch (mParam2) {
                        case "10":
                            visibleType = 0;
                            break;
                        case "11":
                            visibleType = 1;
                            break;
                        case "12":
                            visibleType = 2;
                            break;
                        case "13":
                            visibleType = 3;
                            break;
                    }

                    // Types map to stored visibleMode values: 0 becomes -1, meaning no filter, 1
                    // becomes 1, 2 becomes 0, and 3 becomes 2. An unknown tab also ends up at -1,
                    // which means all projects.
                    int visibleMode = -1;
                    switch (visibleType) {
                        case 0:
                            visibleMode = -1;
                            break;
                        case 1:
                            visibleMode = 1;
                            break;
                        case 2:
                            visibleMode = 0;
                            break;
                        case 3:
                            visibleMode = 2;
                            break;
                    }
                    List<Project> projects;
                    // visibleMode -1 queries without a visibility condition. Any other value adds
                    // it to the query.
                    if (visibleMode == -1) {
                        projects = projectDao.findByUserIdAndTeamIdAndIsDeleteOrderByLastDateDescIdDesc(Constants.userId, Constants.teamId, 0);
                    } else {
                        projects = projectDao.findByUserIdAndTeamIdAndIsDeleteAndVisibleModeOrderByLastDateDescIdDesc(Constants.userId, Constants.teamId, 0, visibleMode);
                    }
                    if (projects != null && projects.size() > 0) {
                        Project proj = projects.get(0);
                        String projId = proj.getId() + "";
                        String projName = proj.getName();
                        Intent intent = new Intent(activity, TakePhotoActivity_.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("projId", projId);
                        bundle.putString("projName", projName);
                        bundle.putString("part", "-1");
                        bundle.putString("notPart", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "请先创建工程", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }


            }
        });

        // Button sets per tab. "最近的" shows none. "我创建的" shows only fab and fab2. "我加入的" shows only
        // fab3 and fab4. Any other value is treated as a team tab and shows only fab5 and fab6.
        // INVISIBLE keeps the layout space, so the visible buttons do not shift.
        if (mParam1.equals("最近的")) {
            fab.setVisibility(View.INVISIBLE);
            fab2.setVisibility(View.INVISIBLE);
            fab3.setVisibility(View.INVISIBLE);
            fab4.setVisibility(View.INVISIBLE);
            fab5.setVisibility(View.INVISIBLE);
            fab6.setVisibility(View.INVISIBLE);
        } else if (mParam1.equals("我创建的")) {
            fab3.setVisibility(View.INVISIBLE);
            fab4.setVisibility(View.INVISIBLE);
            fab5.setVisibility(View.INVISIBLE);
            fab6.setVisibility(View.INVISIBLE);
        } else if (mParam1.equals("我加入的")) {
            fab.setVisibility(View.INVISIBLE);
            fab2.setVisibility(View.INVISIBLE);
            fab5.setVisibility(View.INVISIBLE);
            fab6.setVisibility(View.INVISIBLE);
        } else {
            fab.setVisibility(View.INVISIBLE);
            fab2.setVisibility(View.INVISIBLE);
            fab3.setVisibility(View.INVISIBLE);
            fab4.setVisibility(View.INVISIBLE);
        }
        return v;
    }

}
