/*
 * Builds the app's settings tab: a profile header, membership badges and eight lists of setting
 * rows whose clicks open other screens. onCreateView finds the views, onActivityCreated creates
 * the list adapters and wires every click handler, and onResume refills the row lists, sizes each
 * ListView to fit its rows and refreshes the header. Most account features pass the same gates on
 * the shared static flags in Constants (dbInit, isMaintenanceMode, isLogin, isServerLogin). When
 * the user is not logged in, the login screen is started for a result and onActivityResult resumes
 * the chosen feature by its request code. updateVipAndPoint queries the cloud API on a worker
 * thread and posts badge updates for the first list back to the UI thread.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.AdSettingActivity_;
import com.quatevel.projphoto.ChangeDeviceDownloadActivity_;
import com.quatevel.projphoto.ChangeDeviceUploadActivity_;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.DeleteCacheActivity_;
import com.quatevel.projphoto.ExportListActivity;
import com.quatevel.projphoto.FeedbackSelectionActivity_;
import com.quatevel.projphoto.FirstActivity;
import com.quatevel.projphoto.HelpActivity_;
import com.quatevel.projphoto.HomeSettingActivity_;
import com.quatevel.projphoto.MarkSetting2Activity_;
import com.quatevel.projphoto.MarkSettingExActivity_;
import com.quatevel.projphoto.ModifyMarkPointActivity_;
import com.quatevel.projphoto.MyCloudActivity_;
import com.quatevel.projphoto.MyVipActivity_;
import com.quatevel.projphoto.MyVipOrderActivity_;
import com.quatevel.projphoto.NoAdActivity_;
import com.quatevel.projphoto.NoAdTeamActivity_;
import com.quatevel.projphoto.OpenVipActivity_;
import com.quatevel.projphoto.PartSettingActivity_;
import com.quatevel.projphoto.PhotoReportListActivity;
import com.quatevel.projphoto.ProfileActivity_;
import com.quatevel.projphoto.ProjectModeExplainActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.RubbishActivity;
import com.quatevel.projphoto.SettingMoreActivity_;
import com.quatevel.projphoto.TakePhotoSettingActivity_;
import com.quatevel.projphoto.TeamMemberActivity_;
import com.quatevel.projphoto.UploadDownloadActivity_;
import com.quatevel.projphoto.UploadLogActivity_;
import com.quatevel.projphoto.WebContentActivity_;
import com.quatevel.projphoto.WxLoginActivity_;
import com.quatevel.projphoto.adapter.SettingAdapter;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Setting;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * The lifecycle methods depend on their order: onCreate builds the mode chooser view, onCreateView
 * finds the views, onActivityCreated creates the lists and adapters, and onResume fills those
 * lists. onResume and updateVipAndPoint both rely on the lists that onActivityCreated creates.
 */
public class SettingFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate. Nothing else in this class reads them.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Host activity cast in onAttach and cleared in onDetach, so it is null while the fragment is
     * detached. onButtonPressed checks for that before calling it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Request codes passed to startActivityForResult. Most login-gated features use a pair: a
     * *_LOGIN code for the login screen and a second code for the feature screen itself.
     * onActivityResult matches the *_LOGIN code to reopen the feature after login returns.
     */
    private int CODE_PART_SETTING = 1;
    private int CODE_MARK_SETTING = 2;
    private int CODE_FEEBACK = 3;
    private int CODE_HELP = 4;
    private int CODE_UPLOAD_DESKTOP = 5;
    private int CODE_RUBBISH = 6;
    private int CODE_MYCLOUD = 7;
    private int CODE_MYCLOUD_LOGIN = 8;
    private int CODE_UPLOADLOG = 9;
    private int CODE_UPLOADLOG_LOGIN = 10;
    private int CODE_TAKE = 11;
    private int CODE_UPLOAD_DOWNLOAD_SETTING = 12;
    private int CODE_UPLOAD_DOWNLOAD_SETTING_LOGIN = 13;
    private int CODE_EXPORT_LIST = 14;
    private int CODE_MYVIP = 15;
    private int CODE_MYVIP_LOGIN = 16;
    private int CODE_NOAD_LOGIN = 17;
    private int CODE_NO_AD = 18;
    private int CODE_PHOTO_REPORT_LIST = 19;
    private int CODE_OPEN_OR_VIEW_VIP_LOGIN = 20;
    private int CODE_TEAM_LOGIN = 21;
    private int CODE_TEAM = 22;

    /**
     * A second group of request codes, set apart from the 1 to 22 range. onActivityResult compares
     * codes with ==, so every value in both groups has to stay distinct.
     */
    private int CODE_CHANGE_DEVICE_LOGIN = 213;
    private int CODE_NO_AD_TEAM_LOGIN = 214;
    private int CODE_MODIFY_MARK_POINT_LOGIN = 215;
    private int CODE_NOT_PAY_ORDER_LOGIN = 216;
    private int CODE_ALL_ORDER_LOGIN = 217;

    /**
     * Header views: avatar, display name and user-code line. Clicking any of the three opens the
     * login screen or the profile screen, depending on Constants.isLogin.
     */
    private AvatarImageView ivAvatar;
    private TextView tvName;
    private TextView tvCode;
    /**
     * openOrViewVip starts the VIP purchase flow. Its wrapper vipOpenWrapperWrapper is collapsed
     * to height 0 or expanded to WRAP_CONTENT according to the login state and the cloud VIP
     * result.
     */
    private RelativeLayout openOrViewVip;
    private LinearLayout vipOpenWrapperWrapper;

    /**
     * The numeric suffixes pair up: listViewN displays mListN through adapterListViewN. The click
     * handler of each ListView switches on row positions that follow the order in which onResume
     * adds rows to the matching mListN.
     */
    private SettingAdapter adapterListView,adapterListView2,adapterListView3,adapterListView4,adapterListView5,adapterListView6,adapterListView7,adapterListView8;
    private ArrayList<Setting> mList,mList2,mList3,mList4,mList5,mList6,mList7,mList8;
    /**
     * The two logout buttons each run the same confirm-and-logout flow. Each is hidden by setting
     * its layout height to 0 rather than by changing its visibility.
     */
    private LinearLayout llLogout,llLogout2;
    private LinearLayout llAvatarName;

    /**
     * Two alternative containers. onResume and updateVipAndPoint show settingWrapper when
     * Constants.dbInit is true and settingWrapper2 otherwise.
     */
    private LinearLayout settingWrapper, settingWrapper2;

    private ListView listView,listView2,listView3,listView4,listView5,listView6,listView7,listView8;
    /**
     * Outcome of the logout flow. It is set true when the database is unavailable or after the
     * logout transaction commits, and the success branch runs only when it is true.
     */
    private boolean logout;
    private LinearLayout loadingLL;
    private TextView tvAgreenment,tvPrivate,tvCopyrightDate;
    /**
     * Content view of the default-mode dialog, inflated once in onCreate. modeChoose detaches it
     * from any earlier parent before reusing it in a new dialog.
     */
    private View modeView;
    private RadioGroup radioGroup;
    private TextView tvDetail;
    private TextView tvReset;
    /**
     * Selected default show mode: 0 when the first radio button is checked, 1 for the second. It
     * starts at 1, is overwritten from the stored Conf in loadRadioGroup and by the radio
     * listener, and modeChoose saves it on confirm.
     */
    private int showModeId = 1;
    /**
     * View ids of the two radio buttons, captured in loadRadioGroup after each button is added to
     * the group. The radio listener compares the checked id against rbId.
     */
    private int rbId = 0;
    private int rbId2 = 0;
    /**
     * Rows that open the order list. The first one sends a notPay extra of 1; the second sends no
     * extra.
     */
    private LinearLayout notPayOrderWrapper,allOrderWrapper;

    private Logger logger = null;

    /**
     * Factory that stores both strings in the argument bundle, so onCreate can read them back
     * after the framework recreates the fragment.
     */
    public static SettingFragment newInstance(String param1, String param2) {
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so state has to come
     * from the arguments bundle rather than from constructor parameters.
     */
    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the constructor instead of
        // newInstance. The two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Inflated with a null parent because the view is later placed inside an
        // OptionMaterialDialog by modeChoose, not inside this fragment's layout.
        modeView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mode, null, false);

        radioGroup = modeView.findViewById(R.id.mode);
        // Keeps showModeId in step with the user's choice. The listener also fires when
        // loadRadioGroup calls check, so the value shown and the value stored stay the same.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Example: after loadRadioGroup, rbId holds the first button's id. Checking that
                // button gives showModeId 0, and checking the second gives 1.
                if (rbId == i) {
                    showModeId = 0;
                } else {
                    showModeId = 1;
                }
            }
        });

        // The explanation link opens a screen describing the project modes. It needs no login or
        // database checks.
        tvDetail = modeView.findViewById(R.id.detail);
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProjectModeExplainActivity_.class);
                startActivity(intent);
            }
        });

        tvReset = modeView.findViewById(R.id.reset);
        // Asks for confirmation and then resets the show mode of the user's projects to -1. The
        // dialog message speaks of restoring every project to the default mode.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (tvReset) {
                    Activity activity = getActivity();
                    // getActivity returns null once the fragment is detached, and the dialog
                    // cannot be built without it.
                    if(activity == null)  return;
                    OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getActivity());

                    mMaterialDialog.setTitle("确认恢复？")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setMessage("全部工程恢复为默认的工程模式")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24)
                            .setNegativeButtonTextSize(24)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                                        // The query is called with the current user id, 0 and -1.
                                        // Each project it returns is set to show mode -1 and saved
                                        // one at a time, so an exception partway through leaves
                                        // the projects before it already changed.
                                        List<Project> projectList = projectDao.findByUserIdAndIsDeleteAndShowModeNot(Constants.userId, 0, -1);
                                        if(projectList != null && projectList.size() > 0) {
                                            for (Project p : projectList) {
                                                p.setShowMode(-1);
                                                projectDao.updateProjects(p);
                                            }
                                        }
                                        // The dialog is dismissed only on success. On an exception
                                        // the failure toast appears and the dialog stays open, so
                                        // the user can retry or cancel.
                                        Toast.makeText(getActivity(), "恢复成功", Toast.LENGTH_SHORT).show();
                                        mMaterialDialog.dismiss();
                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(), "恢复失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(true)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Rebuilds the two mode radio buttons and checks the one that matches the stored default. It
     * is called by modeChoose each time the dialog opens, so the buttons and their ids are fresh
     * every time.
     */
    private void loadRadioGroup() {
        // Clears the buttons from the previous dialog so that repeated calls never stack duplicate
        // buttons.
        radioGroup.removeAllViews();
        RadioButton radioButton = new RadioButton(getActivity());
        radioButton.setText("多级目录模式");
        radioGroup.addView(radioButton);
        // The id is read after addView because RadioGroup gives a child without an id a generated
        // one when the child is added; reading it earlier would return no id.
        rbId = radioButton.getId();

        RadioButton radioButton2 = new RadioButton(getActivity());
        radioButton2.setText("对比模式（如施工前、中、后）");
        radioGroup.addView(radioButton2);
        rbId2 = radioButton2.getId();

        // Use the stored default show mode if one has been set
        try {
            // The Conf row with the highest id is used as the current configuration, as it is
            // everywhere else in this class.
            ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();
            List<Conf> confList = confDao.findAllOrderByIdDesc();
            if(confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                // A stored show mode of -1 means no default has been saved. showModeId then keeps
                // its current value: 1 at first, or the value from the last pick.
                if(conf.getShowMode() != -1) {
                    showModeId = conf.getShowMode();
                }
            }
        } catch (Exception e) { }
        // Example: a stored show mode of 0 checks the first button. A stored 1, or no Conf row
        // with showModeId still at 1, checks the second.
        if(showModeId == 0) {
            radioGroup.check(radioButton.getId());
        } else {
            radioGroup.check(radioButton2.getId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_setting, container, false);
        // These lookups need the inflated layout. onActivityCreated and onResume use the fields
        // afterwards and assume they are non-null.
        settingWrapper = v.findViewById(R.id.setting_wrapper);
        settingWrapper2 = v.findViewById(R.id.setting_wrapper2);

        listView = v.findViewById(R.id.list_view);
        listView2 = v.findViewById(R.id.list_view2);
        listView3 = v.findViewById(R.id.list_view3);

        listView4 = v.findViewById(R.id.list_view4);
        listView5 = v.findViewById(R.id.list_view5);
        listView6 = v.findViewById(R.id.list_view6);
        listView7 = v.findViewById(R.id.list_view7);
        listView8 = v.findViewById(R.id.list_view8);

        ivAvatar = v.findViewById(R.id.ivAvatar);
        tvName = v.findViewById(R.id.tvName);
        tvCode = v.findViewById(R.id.tvCode);
        llLogout = v.findViewById(R.id.logout);
        llLogout2 = v.findViewById(R.id.logout2);
        tvAgreenment = v.findViewById(R.id.agreenment_txt);
        tvPrivate = v.findViewById(R.id.private_txt);
        openOrViewVip = v.findViewById(R.id.open_view_vip);
        vipOpenWrapperWrapper = v.findViewById(R.id.vip_open_wrapper_wrapper);

        llAvatarName = v.findViewById(R.id.avatar_name);
        loadingLL = v.findViewById(R.id.loading_ll);

        notPayOrderWrapper = v.findViewById(R.id.not_pay_order);
        allOrderWrapper = v.findViewById(R.id.all_order);

        // The change-device view and the order-row listeners need an Activity. If it is null they
        // are left unset, and later calls that use the buttons would fail.
        Activity activity = getActivity();
        if(activity != null) {

            // Pre-inflates the change-device chooser. changeDeviceFun reuses this view, or
            // inflates one only if it is still null, and puts it inside a dialog.
            changeDeviceOptionView = LayoutInflater.from(activity).inflate(R.layout.item_change_device_option, null);
            oldButton = changeDeviceOptionView.findViewById(R.id.old_option);
            newButton = changeDeviceOptionView.findViewById(R.id.new_option);

            oldButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each option closes the chooser dialog before opening its screen. The field
                    // is null until changeDeviceFun has built a dialog.
                    if(mChangeDeviceMaterialDialog != null) {
                        mChangeDeviceMaterialDialog.dismiss();
                    }
                    FragmentActivity activity = getActivity();
                    if(activity != null) {
                        // The first option opens the upload side of the device change, and the
                        // second one below opens the download side.
                        Intent intent = new Intent(activity, ChangeDeviceUploadActivity_.class);
                        startActivity(intent);
                    }
                }
            });

            newButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mChangeDeviceMaterialDialog != null) {
                        mChangeDeviceMaterialDialog.dismiss();
                    }
                    FragmentActivity activity = getActivity();
                    if(activity != null) {
                        Intent intent = new Intent(activity, ChangeDeviceDownloadActivity_.class);
                        startActivity(intent);

                    }
                }
            });

            // Unpaid-orders row. The checks run in a fixed order: storage permission, maintenance,
            // local login, server login. The first check that fails ends the click with a toast or
            // a redirect.
            notPayOrderWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Constants.dbInit false means the local database is unavailable. The toast
                    // text refers to a storage permission.
                    if(!Constants.dbInit) {
                        Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(Constants.isMaintenanceMode) {
                        Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Not logged in locally: the login screen is started for a result. The
                    // isServerLogin check below then normally finds false, and onActivityResult
                    // with CODE_NOT_PAY_ORDER_LOGIN opens the orders afterwards.
                    if(! Constants.isLogin) {
                        Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                        startActivityForResult(intent, CODE_NOT_PAY_ORDER_LOGIN);
                    } else {
                        // Logged in locally but not yet on the server: MiscUtil.checkLogin is
                        // asked to log in. The order screen opens in this same click only if
                        // isServerLogin is true right after that call.
                        if (!Constants.isServerLogin) {
                            MiscUtil.checkLogin(activity);
                        }
                    }
                    if(Constants.isServerLogin) {
                        Intent intent = new Intent(activity, MyVipOrderActivity_.class);
                        // notPay 1 asks the order screen for unpaid orders. The all-orders row
                        // below starts the same screen without this extra.
                        intent.putExtra("notPay", 1);
                        startActivity(intent);
                    }
                }
            });

            // All-orders row. It uses the same gate sequence as the unpaid row, with
            // CODE_ALL_ORDER_LOGIN for the login round trip.
            allOrderWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(!Constants.dbInit) {
                        Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(Constants.isMaintenanceMode) {
                        Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(! Constants.isLogin) {
                        Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                        startActivityForResult(intent, CODE_ALL_ORDER_LOGIN);
                    } else {
                        if (!Constants.isServerLogin) {
                            MiscUtil.checkLogin(activity);
                        }
                    }
                    if(Constants.isServerLogin) {
                        Intent intent = new Intent(activity, MyVipOrderActivity_.class);
                        startActivity(intent);
                    }

                }
            });
        }

        tvCopyrightDate = v.findViewById(R.id.copyright_date);
        return v;
    }


    /**
     * Forwards a URI to the host listener. Nothing is sent while the fragment is detached and
     * mListener is null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast: a host that does not implement OnFragmentInteractionListener gets a
        // RuntimeException as soon as the fragment attaches.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every view wired below comes from onCreateView. Without an Activity the method returns
        // early and no handlers are attached.
        Activity activity = getActivity();
        if(activity == null) {
            return;
        }

        // Collapses the VIP purchase block until updateVipAndPoint decides to show it. The
        // not-logged-in path and a non-VIP result set it back to WRAP_CONTENT.
        vipOpenWrapperWrapper.getLayoutParams().height = 0;

        // Opens the VIP purchase screen after the usual gates. Not logged in leads through
        // CODE_OPEN_OR_VIEW_VIP_LOGIN, and onActivityResult then repeats the launch below.
        openOrViewVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!Constants.dbInit) {
                    Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(Constants.isMaintenanceMode) {
                    Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(! Constants.isLogin) {
                    Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                    startActivityForResult(intent, CODE_OPEN_OR_VIEW_VIP_LOGIN);
                } else {
                    if (!Constants.isServerLogin) {
                        MiscUtil.checkLogin(activity);
                    }
                }
                if(Constants.isServerLogin) {

                    // Looks up the first team created by the current user with isUpload 1. If
                    // there is none, or the query throws, the screen still opens, just without
                    // team extras.
                    Team team = null;
                    try {
                        List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                        if(teamList != null && teamList.size() > 0) {
                            team = teamList.get(0);
                        }
                    } catch (Exception e) {
                    }
                    Intent intent = new Intent(getActivity(), OpenVipActivity_.class);
                    if(team != null) {
                        // teamId is sent as a string built from the numeric id, the same form
                        // every launcher in this class uses.
                        intent.putExtra("teamId", "" + team.getId());
                        intent.putExtra("teamName", team.getName());
                    }
                    startActivity(intent);
                }
            }
        });

        // The lists are empty here, so each count is 0 and each height is only the 16 dp padding.
        // onResume adds the rows and repeats the measuring.
        mList4 = new ArrayList<>();
        adapterListView4 = new SettingAdapter(getContext(), mList4);
        listView4.setAdapter(adapterListView4);

        // Sums the unconstrained height of every row so the ListView can be given a fixed height
        // that shows all its rows without scrolling itself. Example: four rows measuring 120 px
        // each plus a padding of 32 px gives 512.
        int totalHeight4 = 0;
        int count4 = adapterListView4.getCount();
        for (int i = 0; i < count4; i++) {
            View listItem4 = adapterListView4.getView(i, null, listView4);
            listItem4.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight4 += listItem4.getMeasuredHeight();
        }
        // DisplayUtil.dip2px turns 16 dp into pixels for the current Activity. This padding is
        // added to every list's height here and in onResume.
        totalHeight4 += DisplayUtil.dip2px(activity, 16);
        listView4.getLayoutParams().height = totalHeight4;

        mList5 = new ArrayList<>();
        adapterListView5 = new SettingAdapter(getContext(), mList5);
        listView5.setAdapter(adapterListView5);

        int totalHeight5 = 0;
        int count5 = adapterListView5.getCount();
        for (int i = 0; i < count5; i++) {
            View listItem5 = adapterListView5.getView(i, null, listView5);
            listItem5.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight5 += listItem5.getMeasuredHeight();
        }
        totalHeight5 += DisplayUtil.dip2px(activity, 16);
        listView5.getLayoutParams().height = totalHeight5;

        mList6 = new ArrayList<>();
        adapterListView6 = new SettingAdapter(getContext(), mList6);
        listView6.setAdapter(adapterListView6);

        int totalHeight6 = 0;
        int count6 = adapterListView6.getCount();
        for (int i = 0; i < count6; i++) {
            View listItem6 = adapterListView6.getView(i, null, listView6);
            listItem6.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight6 += listItem6.getMeasuredHeight();
        }
        totalHeight6 += DisplayUtil.dip2px(activity, 16);
        listView6.getLayoutParams().height = totalHeight6;

        mList7 = new ArrayList<>();
        adapterListView7 = new SettingAdapter(getContext(), mList7);
        listView7.setAdapter(adapterListView7);

        int totalHeight7 = 0;
        int count7 = adapterListView7.getCount();
        for (int i = 0; i < count7; i++) {
            View listItem7 = adapterListView7.getView(i, null, listView7);
            listItem7.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight7 += listItem7.getMeasuredHeight();
        }
        totalHeight7 += DisplayUtil.dip2px(activity, 16);
        listView5.getLayoutParams().height = totalHeight7;

        mList8 = new ArrayList<>();
        adapterListView8 = new SettingAdapter(getContext(), mList8);
        listView8.setAdapter(adapterListView8);

        int totalHeight8 = 0;
        int count8 = adapterListView8.getCount();
        for (int i = 0; i < count8; i++) {
            View listItem8 = adapterListView8.getView(i, null, listView8);
            listItem8.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight8 += listItem8.getMeasuredHeight();
        }
        totalHeight8 += DisplayUtil.dip2px(activity, 16);
        listView8.getLayoutParams().height = totalHeight8;

        mList = new ArrayList<>();
        adapterListView = new SettingAdapter(getContext(), mList);
        listView.setAdapter(adapterListView);

        int totalHeight = 0;
        int count = adapterListView.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = adapterListView.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        totalHeight += DisplayUtil.dip2px(activity, 16);
        listView.getLayoutParams().height = totalHeight;

        mList2 = new ArrayList<>();
        adapterListView2 = new SettingAdapter(getContext(), mList2);
        listView2.setAdapter(adapterListView2);

        int totalHeight2 = 0;
        int count2 = adapterListView2.getCount();
        for (int i = 0; i < count2; i++) {
            View listItem2 = adapterListView2.getView(i, null, listView2);
            listItem2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight2 += listItem2.getMeasuredHeight();
        }
        totalHeight2 += DisplayUtil.dip2px(activity, 16);
        listView2.getLayoutParams().height = totalHeight2;

        mList3 = new ArrayList<>();
        adapterListView3 = new SettingAdapter(getContext(), mList3);
        listView3.setAdapter(adapterListView3);

        int totalHeight3 = 0;
        int count3 = adapterListView3.getCount();
        for (int i = 0; i < count3; i++) {
            View listItem3 = adapterListView3.getView(i, null, listView);
            listItem3.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight3 += listItem3.getMeasuredHeight();
        }
        totalHeight3 += DisplayUtil.dip2px(activity, 16);
        listView3.getLayoutParams().height = totalHeight3;

        // Rows follow mList4 as filled in onResume: position 0 is the cloud drive, 1 no-ad VIP, 2
        // team no-ad VIP, 3 mark-modify points. updateVipAndPoint decorates the same four
        // positions.
        listView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Activity activity = getActivity();
                // The handler uses the Activity for database and dialog work, so a detached
                // fragment ignores the click.
                if(activity == null)  return;
                switch (i) {
                    case 0:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(Constants.isMaintenanceMode) {
                            Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Each case uses its own login code so that onActivityResult knows which
                        // screen to open once login returns. Here that code is CODE_MYCLOUD_LOGIN.
                        if(! Constants.isLogin) {
                            Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                            startActivityForResult(intent, CODE_MYCLOUD_LOGIN);
                        } else {
                            if (!Constants.isServerLogin) {
                                MiscUtil.checkLogin(activity);
                            }
                        }

                        if(Constants.isServerLogin) {
                            Intent intent = new Intent(getActivity(), MyCloudActivity_.class);
                            try {
                                // The cloud screen needs the user's uploaded team. If there is
                                // none, a toast with an error code appears instead; any exception
                                // is swallowed and nothing opens.
                                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                if(teamList != null && teamList.size() > 0) {
                                    Team team = teamList.get(0);
                                    String teamId = "" + team.getId();
                                    String teamName = team.getName();
                                    intent.putExtra("teamId", teamId);
                                    intent.putExtra("teamName", teamName);
                                    startActivityForResult(intent, CODE_MYCLOUD);
                                } else {
                                    Toast.makeText(getActivity(), "错误代码:1120000，Team不存在", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    case 1:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(Constants.isMaintenanceMode) {
                            Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(! Constants.isLogin) {
                            Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                            // CODE_NOAD_LOGIN brings the user back to the no-ad screen after login
                            // through onActivityResult.
                            startActivityForResult(intent, CODE_NOAD_LOGIN);
                        } else {
                            if (!Constants.isServerLogin) {
                                MiscUtil.checkLogin(activity);
                            }
                        }
                        if(Constants.isServerLogin) {
                            Intent intent = new Intent(getActivity(), NoAdActivity_.class);
                            try {
                                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                if(teamList != null && teamList.size() > 0) {
                                    Team team = teamList.get(0);
                                    String teamId = "" + team.getId();
                                    String teamName = team.getName();
                                    intent.putExtra("teamId", teamId);
                                    intent.putExtra("teamName", teamName);
                                    // Started for a result with CODE_NO_AD. onActivityResult has
                                    // no branch for that code, so the returned result has no
                                    // effect here.
                                    startActivityForResult(intent, CODE_NO_AD);
                                } else {
                                    Toast.makeText(getActivity(), "错误代码:1120000，Team不存在", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Team no-ad screen. Unlike the two cases above, it also passes the team uuid
                    // and starts the screen without requesting a result.
                    case 2:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(Constants.isMaintenanceMode) {
                            Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(! Constants.isLogin) {
                            Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                            startActivityForResult(intent, CODE_NO_AD_TEAM_LOGIN);
                        } else {
                            if (!Constants.isServerLogin) {
                                MiscUtil.checkLogin(activity);
                            }
                        }

                        if(Constants.isServerLogin) {
                            try {
                                Intent intent = new Intent(activity, NoAdTeamActivity_.class);
                                List<Team> teamList = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                if (teamList != null && teamList.size() > 0) {
                                    Team team = teamList.get(0);
                                    String teamId = "" + team.getId();
                                    String teamName = team.getName();
                                    String teamUuid = team.getUuid();

                                    intent.putExtra("teamId", teamId);
                                    intent.putExtra("teamName", teamName);
                                    intent.putExtra("teamUuid", teamUuid);

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(activity, "反馈代码:10102，Team不存在", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Mark-modify points. The screen opens only in the else branch, when the user
                    // is already logged in on the server. After MiscUtil.checkLogin the click ends
                    // without opening anything.
                    case 3:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(Constants.isMaintenanceMode) {
                            Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(! Constants.isLogin) {
                            Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                            startActivityForResult(intent, CODE_MODIFY_MARK_POINT_LOGIN);
                        } else {
                            if (!Constants.isServerLogin) {
                                MiscUtil.checkLogin(activity);
                            } else {
                                Intent intent = new Intent(activity, ModifyMarkPointActivity_.class);
                                startActivity(intent);
                            }
                        }
                }
            }
        });

        // Rows follow mList5: 0 upload/download, 1 team members, 2 export history, 3 report
        // history. Only the first two need login and a team.
        listView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(Constants.isMaintenanceMode) {
                            Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(! Constants.isLogin) {
                            Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                            startActivityForResult(intent, CODE_UPLOAD_DOWNLOAD_SETTING_LOGIN);
                        } else {
                            if (!Constants.isServerLogin) {
                               // This handler has no local Activity lookup; it uses the activity
                               // captured when onActivityCreated ran.
                               MiscUtil.checkLogin(activity);
                            }
                        }
                        if(Constants.isServerLogin) {
                            Intent intent = new Intent(getActivity(), UploadDownloadActivity_.class);
                            try {
                                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                if(teamList != null && teamList.size() > 0) {
                                    Team team = teamList.get(0);
                                    String teamId = "" + team.getId();
                                    String teamName = team.getName();
                                    intent.putExtra("teamId", teamId);
                                    intent.putExtra("teamName", teamName);
                                    startActivityForResult(intent, CODE_UPLOAD_DOWNLOAD_SETTING);
                                } else {
                                    Toast.makeText(getActivity(), "错误代码:1120000，Team不存在", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    case 1:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(Constants.isMaintenanceMode) {
                            Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(! Constants.isLogin) {
                            Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                            startActivityForResult(intent, CODE_TEAM_LOGIN);
                        } else {
                            if (!Constants.isServerLogin) {
                                MiscUtil.checkLogin(activity);
                            }
                        }
                        if(Constants.isServerLogin) {
                            // The member screen receives only the team uuid, not the id and name
                            // the other team-based screens get.
                            Intent intent = new Intent(getActivity(), TeamMemberActivity_.class);
                            try {
                                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                if(teamList != null && teamList.size() > 0) {
                                    Team team = teamList.get(0);
                                    String teamUuid = team.getUuid();
                                    intent.putExtra("teamUuid", teamUuid);
                                    startActivityForResult(intent, CODE_TEAM);
                                } else {
                                    Toast.makeText(getActivity(), "10501,team不存在", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // The history screens need no login or database checks. fromSetting 1 tells
                    // them they were opened from settings.
                    case 2:
                        Intent intent = new Intent(getActivity(), ExportListActivity.class);
                        intent.putExtra("fromSetting", 1);
                        startActivityForResult(intent, CODE_EXPORT_LIST);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), PhotoReportListActivity.class);
                        intent.putExtra("fromSetting", 1);
                        startActivityForResult(intent, CODE_PHOTO_REPORT_LIST);
                        break;
                }
            }
        });

        // Rows follow mList: 0 home/interface, 1 mark settings, 2 part settings, 3 capture
        // settings, 4 default project mode. Positions 0, 4 and 5 check the database first.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent intent;
                switch (pos) {
                    case 0:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        intent = new Intent(getActivity(), HomeSettingActivity_.class);
                        startActivity(intent);
                        break;
                    case 1:
                        // The stored mark setting version selects which editor to open
                        intent = new Intent(getActivity(), MarkSettingExActivity_.class);
                        // Example: a latest Conf with markSettingVer 1 opens
                        // MarkSetting2Activity_. Any other value, no Conf row, or an exception
                        // keeps MarkSettingExActivity_.
                        try {
                            ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();
                            List<Conf> confList = confDao.findAllOrderByIdDesc();
                            if(confList != null && confList.size() > 0) {
                                Conf conf = confList.get(0);
                                int markSettingVer = conf.getMarkSettingVer();
                                if(markSettingVer == 1) {
                                    intent = new Intent(getActivity(), MarkSetting2Activity_.class);
                                }
                            }
                        } catch (Exception e) { }
                        // projId "0" is passed when the editor is opened from settings rather than
                        // for a specific project.
                        intent.putExtra("projId", "0");
                        startActivityForResult(intent, CODE_MARK_SETTING);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), PartSettingActivity_.class);
                        // notPart "1" is passed to the part settings screen opened from here.
                        intent.putExtra("notPart", "1");
                        startActivityForResult(intent, CODE_PART_SETTING);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), TakePhotoSettingActivity_.class);
                        startActivityForResult(intent, CODE_TAKE);
                        break;
                    case 4:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Shows the default-mode dialog in place. No other screen opens and no
                        // result code is involved.
                        modeChoose();

                        break;
                    case 5:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        intent = new Intent(getActivity(), RubbishActivity.class);
                        startActivityForResult(intent, CODE_RUBBISH);
                        break;
                    case 6:
                        intent = new Intent(getActivity(), DeleteCacheActivity_.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Rows follow mList2: 0 recycle bin, 1 upload log. The upload log adds the maintenance and
        // login gates.
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                switch (pos) {
                    case 0:
                        if(!Constants.dbInit) {
                            Toast.makeText(getActivity(), "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(getActivity(), RubbishActivity.class);
                        startActivityForResult(intent, CODE_RUBBISH);
                        break;
                    case 1:

                        if(Constants.isMaintenanceMode) {
                            Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(! Constants.isLogin) {
                            Intent intent2 = new Intent(getActivity(), WxLoginActivity_.class);
                            startActivityForResult(intent2, CODE_UPLOADLOG_LOGIN);
                        } else {
                            // Unlike most handlers, this one returns right after
                            // MiscUtil.checkLogin, so the log screen opens in this click only if
                            // the server login was already in place.
                            if (!Constants.isServerLogin) {
                                MiscUtil.checkLogin(activity);
                                return;
                            }
                        }

                        if(Constants.isServerLogin) {
                            intent = new Intent(getActivity(), UploadLogActivity_.class);
                            startActivity(intent);
                        }

                        break;
                }
            }
        });
        // mList3 has a single row, which opens the extra settings screen.
        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                switch (pos) {
                    case 0:
                        Intent intent = new Intent(getActivity(), SettingMoreActivity_.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Rows follow mList6: 0 help, 1 rate the app in a store, 2 share a download link.
        listView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        Intent intent = new Intent(getActivity(), HelpActivity_.class);
                        startActivity(intent);
                        break;
                    case 1:
                        try {
                            // Builds a market details URI from this app's package name.
                            // ActivityNotFoundException is caught below when no installed app
                            // handles that scheme.
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent intentt = new Intent(Intent.ACTION_VIEW, uri);
                            // The view intent is given FLAG_ACTIVITY_NEW_TASK, so the store opens
                            // in its own task.
                            intentt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentt);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getActivity(), "没有应用市场!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        try {
                            String appDlUrl;
                            // When there is no user code, the plain link is shared. Otherwise a
                            // from parameter is appended, holding the code encoded with
                            // MiscUtil.encode3DesSafe.
                            if (Constants.userCode == null || Constants.userCode.equals("")) {
                                appDlUrl = "https://app.example/wx/#/wxInstallApp.html";
                            } else {
                                appDlUrl = "https://app.example/wx/#/wxInstallApp.html?from=" + MiscUtil.encode3DesSafe(Constants.userCode);
                            }
                            // ACTION_SEND with text/plain lets the user pick any app that can
                            // share text. Any failure shows the exception's text in a long toast.
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "#工程相机#推荐这个超棒的APP,请打开以下网址下载\n" + appDlUrl);
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }
        });

        // Rows follow mList7: 0 check for updates, 1 feedback, 2 clear cache.
        listView7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        // The version check does network I/O, so it runs on a new thread. Every
                        // toast or dialog it shows is posted back with runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // A null response ends the check silently, and so does any parse
                                // error caught below: the user gets no message in either case.
                                String lastAndroidVersion = HttpUtils.quickGet(Constants.CONTROL_API_URL + "lastAndroidVersion.json");
                                if (lastAndroidVersion != null) {
                                    try {
                                        // The response is nested: dataSource.content is itself a
                                        // JSON string and is parsed a second time to reach its
                                        // comment field.
                                        JSONObject rslt = JSON.parseObject(lastAndroidVersion);
                                        JSONObject dataSource = rslt.getJSONObject("dataSource");
                                        String content = dataSource.getString("content");
                                        JSONObject obj = JSON.parseObject(content);
                                        String cmtStr = obj.getString("comment");
                                        // comment format: versionCode#versionName#newFeatures
                                        String[] commentArr = cmtStr.split("#");
                                        // Example: a comment of 120#2.4#Faster export gives
                                        // version code 120. An installed version code of 120 or
                                        // higher shows the up-to-date toast; 119 shows the dialog
                                        // with 2.4 and the feature text.
                                        int cmtVerCode = Integer.parseInt(commentArr[0]);
                                        int appVerCode = MiscUtil.getAppVerCode(getActivity());
                                        if(cmtVerCode <= appVerCode) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(getActivity(),"已经是最新版", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }

                                        // A comment with fewer than three parts throws here, and
                                        // the outer catch drops it without feedback.
                                        String versionName = commentArr[1];
                                        String newFeatures = commentArr[2];

                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getActivity());
                                                mMaterialDialog.setTitle("最新版本")
                                                        .setTitleTextColor(R.color.colorPrimary)
                                                        .setTitleTextSize(22.5f)
                                                        .setMessage(versionName+"\n\n"+newFeatures)
                                                        .setPositiveButtonTextColor(R.color.colorPrimary)
                                                        .setPositiveButtonTextSize(24)
                                                        .setNegativeButtonTextSize(24)
                                                        .setPositiveButton("升级", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // The dialog closes before the store opens. A
                                                                // missing store app gives the same toast as the
                                                                // rating row.
                                                                mMaterialDialog.dismiss();

                                                                try {
                                                                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                    startActivity(intent);
                                                                } catch (ActivityNotFoundException e) {
                                                                    Toast.makeText(getActivity(), "没有应用市场!", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        }).setNegativeButton("取消", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mMaterialDialog.dismiss();
                                                    }
                                                }).setCanceledOnTouchOutside(true)
                                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                            }
                                                        }).show();
                                            }
                                        });

                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }).start();
                        break;
                    case 1:
                        Intent intent = new Intent(getActivity(), FeedbackSelectionActivity_.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), DeleteCacheActivity_.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Rows follow mList8: 0 privacy policy, 1 user agreement. Both open the web screen with a
        // title and a page address.
        listView8.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        Intent intent = new Intent(getActivity(), WebContentActivity_.class);
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("url", "https://app.example/private.html");
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getActivity(), WebContentActivity_.class);
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("url", "https://app.example/agreenment.html");
                        startActivity(intent);
                        break;
                    case 2:
                        // Position 2 opens the ad settings screen.
                        intent = new Intent(getActivity(), AdSettingActivity_.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Reset once while the handlers are wired. Both logout flows below read and set this
        // shared field.
        logout = false;
        // Asks for confirmation, then marks the local user logged out and resets the header. The
        // positive button does all the work; cancel only closes the dialog.
        llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
                mMaterialDialog.setTitle("退出登录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("确定退出登录？")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // do-while(false) acts as a block that break can leave early. The
                                // database branch is skipped when it is unavailable.
                                do {
                                    // Without the local database there is nothing to update, so
                                    // logout counts as successful and only the in-memory state is
                                    // cleared below.
                                    if (!Constants.dbInit) {
                                        logout = true;
                                        break;
                                    }
                                    try {
                                        MyRoomDatabase mydb = DbUtils.getDbV2(getActivity().getApplicationContext());
                                        UserDao userDao = DbUtils.getDbV2(getActivity().getApplicationContext()).userDao();
                                        ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();
                                        // If no user row matches Constants.userId, no transaction
                                        // starts, logout stays as it was, and the else branch can
                                        // report failure.
                                        List<User> userList = userDao.findById(Constants.userId);
                                        if (userList != null && userList.size() > 0) {
                                            // The user's isLogin flag and the Conf lastUserId
                                            // change together, so a later launch never sees one
                                            // without the other.
                                            mydb.beginTransaction();
                                            User user = userList.get(0);
                                            user.setIsLogin(0);
                                            userDao.update(user);

                                            // Writes the last user id into the newest Conf row, or
                                            // inserts a new Conf when the table is empty.
                                            List<Conf> confList = confDao.findAllOrderByIdDesc();
                                            if(confList != null && confList.size() > 0) {
                                                Conf conf = confList.get(0);
                                                conf.setLastUserId(Constants.userId);
                                                confDao.update(conf);
                                            }
                                            else {
                                                Conf conf = new Conf();
                                                conf.setLastUserId(Constants.userId);
                                                confDao.insert(conf);
                                            }

                                            mydb.setTransactionSuccessful();
                                            mydb.endTransaction();
                                            // Set only after the transaction commits. An exception
                                            // before this point leaves logout as it was.
                                            logout = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                } while (false);

                                // Resets the header to the logged-out text and the placeholder
                                // avatar, the same state onResume shows when Constants.isLogin is
                                // false.
                                if (logout) {
                                    tvName.setText("未登录");
                                    tvCode.setText("点我登录");

                                    RequestOptions mRequestOptions = new RequestOptions();
                                    mRequestOptions
                                            .centerCrop()
                                            .placeholder(R.drawable.person2)
                                            .error(R.drawable.person2);
                                    Glide.with(getActivity())
                                            .load((Integer) R.drawable.person2)
                                            .apply(mRequestOptions)
                                            .thumbnail(0.1f)
                                            .into(ivAvatar);

                                    // Collapses this logout button by giving it height 0, which
                                    // onResume undoes with WRAP_CONTENT after the next login.
                                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) llLogout.getLayoutParams();
                                    llp.height = 0;
                                    llLogout.setLayoutParams(llp);
                                    // Both login flags are cleared before updateVipAndPoint runs,
                                    // so it takes its not-logged-in branch and resets the badges.
                                    Constants.isLogin = false;
                                    Constants.isServerLogin = false;
                                    // Broadcast with isVip 0 on this app's action, so any receiver
                                    // of it drops its VIP state.
                                    Intent intent = new Intent("com.quatevel.projphoto.IsVipOrIsNoAdVipBroadcast");
                                    intent.putExtra("isVip", 0);
                                    activity.sendBroadcast(intent);

                                    updateVipAndPoint();

                                    Toast.makeText(getContext(), "退出成功", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                } else {
                                    Toast.makeText(getContext(), "退出失败", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                }

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        }).show();

            }
        });
        // Same flow as llLogout, except that it collapses llLogout2 on success.
        llLogout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
                mMaterialDialog.setTitle("退出登录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("确定退出登录？")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                do {
                                    if (!Constants.dbInit) {
                                        logout = true;
                                        break;
                                    }
                                    try {
                                        MyRoomDatabase mydb = DbUtils.getDbV2(getActivity().getApplicationContext());
                                        UserDao userDao = DbUtils.getDbV2(getActivity().getApplicationContext()).userDao();
                                        ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();
                                        List<User> userList = userDao.findById(Constants.userId);
                                        if (userList != null && userList.size() > 0) {
                                            mydb.beginTransaction();
                                            User user = userList.get(0);
                                            user.setIsLogin(0);
                                            userDao.update(user);

                                            List<Conf> confList = confDao.findAllOrderByIdDesc();
                                            if(confList != null && confList.size() > 0) {
                                                Conf conf = confList.get(0);
                                                conf.setLastUserId(Constants.userId);
                                                confDao.update(conf);
                                            }
                                            else {
                                                Conf conf = new Conf();
                                                conf.setLastUserId(Constants.userId);
                                                confDao.insert(conf);
                                            }

                                            mydb.setTransactionSuccessful();
                                            mydb.endTransaction();
                                            logout = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                } while (false);

                                if (logout) {
                                    tvName.setText("未登录");
                                    tvCode.setText("点我登录");

                                    RequestOptions mRequestOptions = new RequestOptions();
                                    mRequestOptions
                                            .centerCrop()
                                            .placeholder(R.drawable.person2)
                                            .error(R.drawable.person2);
                                    Glide.with(getActivity())
                                            .load((Integer) R.drawable.person2)
                                            .apply(mRequestOptions)
                                            .thumbnail(0.1f)
                                            .into(ivAvatar);

                                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) llLogout2.getLayoutParams();
                                    llp.height = 0;
                                    llLogout2.setLayoutParams(llp);
                                    Constants.isLogin = false;
                                    Constants.isServerLogin = false;
                                    Intent intent = new Intent("com.quatevel.projphoto.IsVipOrIsNoAdVipBroadcast");
                                    intent.putExtra("isVip", 0);
                                    activity.sendBroadcast(intent);

                                    updateVipAndPoint();

                                    Toast.makeText(getContext(), "退出成功", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                } else {
                                    Toast.makeText(getContext(), "退出失败", Toast.LENGTH_SHORT).show();
                                    mMaterialDialog.dismiss();
                                }

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        }).show();

            }
        });

        // The avatar, name and code views share one rule: maintenance mode shows a toast,
        // otherwise login if logged out, profile if logged in.
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Constants.isMaintenanceMode) {
                    Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!Constants.isLogin) {
                    login();
                } else {
                    showProfile();
                }

            }
        });
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Constants.isMaintenanceMode) {
                    Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(!Constants.isLogin) {
                    login();
                } else {
                    showProfile();
                }
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Constants.isMaintenanceMode) {
                    Toast.makeText(getActivity(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(!Constants.isLogin) {
                    login();
                } else {
                    showProfile();
                }
            }
        });

        // Same page as row 1 of listView8, opened from the footer text.
        tvAgreenment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebContentActivity_.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://app.example/agreenment.html");
                startActivity(intent);
            }
        });
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebContentActivity_.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://app.example/private.html");
                startActivity(intent);
            }
        });

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        String date = "©2015-"+year+"版权所有";
        tvCopyrightDate.setText(date);
    }

    /**
     * Shows the default project mode dialog over the shared modeView and saves the chosen mode
     * into the newest Conf row on confirm.
     */
    private void modeChoose() {
        // A View can have only one parent. A modeView still attached to the previous dialog's
        // container is detached here first; without that, adding it again would throw.
        ViewGroup mParent = (ViewGroup) modeView.getParent();
        if (mParent != null) {
            mParent.removeAllViews();
        }

        // Rebuilds the buttons and checks the stored mode before the dialog shows, so the dialog
        // opens on the current default.
        loadRadioGroup();

        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getActivity());
        mMaterialDialog.setTitle("默认工程模式设置")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(modeView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            // Updates the newest Conf or inserts one. A failure shows the error
                            // toast and keeps the dialog open.
                            ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();

                            List<Conf> confList = confDao.findAllOrderByIdDesc();
                            if(confList != null && confList.size() > 0) {
                                Conf conf = confList.get(0);
                                conf.setShowMode(showModeId);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setShowMode(showModeId);
                                confDao.insert(conf);
                            }

                            Toast.makeText(getActivity(), "设置成功", Toast.LENGTH_SHORT).show();
                            mMaterialDialog.dismiss();
                        } catch(Exception e) {
                            Toast.makeText(getActivity(), "设置失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                }).show();
    }

    /**
     * The profile screen is started without a result; onResume refreshes the header on return.
     */
    private void showProfile() {
        Intent intent = new Intent(getActivity(), ProfileActivity_.class);
        startActivity(intent);
    }

    /**
     * Started without a request code, unlike the feature-specific login launches. onResume picks
     * up the new login state when the user comes back.
     */
    private void login() {
        Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
        startActivity(intent);
    }

    /**
     * Scans every installed package and returns true when either of the two package names matches,
     * ignoring case. A null package list counts as not installed.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * True when at least one activity can resolve the intent, so startActivity would not throw
     * ActivityNotFoundException.
     */
    public static boolean isValidIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(
                intent, 0);
        return !activities.isEmpty();
    }

    /**
     * Opens a chat link in the client app. It shows one toast when no matching package is
     * installed and another when nothing handles the link.
     */
    public void openQQ() {
        if (isQQClientAvailable(getContext())) {

            String url = "mqqwpa://im/chat?chat_type=wpa&uin=10000001";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (isValidIntent(getContext(), i)) {
                startActivity(i);
            } else {
                // no activity can handle the chat link
                Toast.makeText(getContext(), "系统错误", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getContext(), "没有安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference on detach means onButtonPressed does nothing until the
        // fragment attaches again.
        mListener = null;
    }

    /**
     * Runs on every return to this tab: refreshes the header and logout buttons, rebuilds all
     * eight row lists, resizes the ListViews and restarts the membership refresh.
     */
    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        if(activity == null)  return;

        // The header is built from the local database when it is available, otherwise from the
        // nickname and avatar URL cached in Constants.
        if(Constants.isLogin) {
            String name = "";
            try {
                if(Constants.dbInit) {
                    UserDao userDao = DbUtils.getDbV2(getActivity().getApplicationContext()).userDao();
                    WxUserDao wxUserDao = DbUtils.getDbV2(getActivity().getApplicationContext()).wxUserDao();
                    UserInfoDao userInfoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).userInfoDao();
                    List<User> userList = userDao.findById(Constants.userId);
                    if(userList != null && userList.size() > 0) {
                        User user = userList.get(0);

                        // The user-info lookup runs but leaves name empty, so the displayed name
                        // comes only from the lookups below.
                        List<UserInfo> uiList = userInfoDao.findByCreateUserId(user.getId());
                        if(uiList != null && uiList.size() > 0) {
                            UserInfo userInfo = uiList.get(0);
                            name = "";
                        }

                        // A linked record takes priority: its nickname and avatar URL are used.
                        // Glide shows the placeholder while loading and on error.
                        List<WxUser> wxUserList = wxUserDao.findByCreateUserId(user.getId());
                        if(wxUserList != null && wxUserList.size() > 0) {
                            WxUser wxUser = wxUserList.get(0);

                            name = name + wxUser.getNickName();
                            String avatarUrl = wxUser.getHeadImgUrl();

                            RequestOptions mRequestOptions = new RequestOptions();
                            mRequestOptions
                                    .centerCrop()
                                    .placeholder(R.drawable.person2)
                                    .error(R.drawable.person2);
                            Glide.with(getActivity())
                                    .load(avatarUrl)
                                    .apply(mRequestOptions)
                                    .thumbnail(0.1f)
                                    .into(ivAvatar);
                        } else {
                            // Without a linked record the local user name is shown and the avatar
                            // view is left untouched.
                            name = name + user.getUserName();
                        }
                    }
                } else {
                    RequestOptions mRequestOptions = new RequestOptions();
                    mRequestOptions
                            .centerCrop()
                            .placeholder(R.drawable.person2)
                            .error(R.drawable.person2);
                    Glide.with(getActivity())
                            .load(Constants.headImgUrl)
                            .apply(mRequestOptions)
                            .thumbnail(0.1f)
                            .into(ivAvatar);
                    name = Constants.nickName;
                }
            } catch (Exception e) {
            }

            // Any exception above is swallowed and the header shows whatever name had been built
            // so far, possibly empty.
            tvName.setText(name);
            // The second header line shows Constants.userCode, which is also used in the share
            // link.
            tvCode.setText("用户编号："+ Constants.userCode);

        } else {
            tvName.setText("未登录");
            tvCode.setText("点我登录");

            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions
                    .centerCrop()
                    .placeholder(R.drawable.person2)
                    .error(R.drawable.person2);
            Glide.with(getActivity())
                    .load((Integer) R.drawable.person2)
                    .apply(mRequestOptions)
                    .thumbnail(0.1f)
                    .into(ivAvatar);
        }

        // Logged out hides both logout buttons by height. Logged in gives them full width, wrapped
        // height and 16 dp margins on every side.
        if(!Constants.isLogin) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) llLogout.getLayoutParams();
            llp.height = 0;
            llLogout.setLayoutParams(llp);

            llp = (LinearLayout.LayoutParams) llLogout2.getLayoutParams();
            llp.height = 0;
            llLogout2.setLayoutParams(llp);
        } else {
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margins = DisplayUtil.dip2px(activity, 16);
            llp.setMargins(margins,margins,margins,margins);
            llLogout.setLayoutParams(llp);

            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            margins = DisplayUtil.dip2px(activity, 16);
            // Both buttons end up sharing the single llp instance created above.
            llp.setMargins(margins,margins,margins,margins);
            llLogout2.setLayoutParams(llp);
        }

        // The lists are cleared and refilled each time, so row positions always match the click
        // handler switches and no rows pile up over several resumes.
        mList4.clear();
        mList5.clear();
        mList.clear();
        mList2.clear();
        mList3.clear();
        mList6.clear();
        mList7.clear();
        mList8.clear();

        // INVISIBLE keeps the hidden container's space in the layout, unlike GONE.
        if(!Constants.dbInit) {
            settingWrapper.setVisibility(View.INVISIBLE);
            settingWrapper2.setVisibility(View.VISIBLE);
        } else {
            settingWrapper.setVisibility(View.VISIBLE);
            settingWrapper2.setVisibility(View.INVISIBLE);
        }

        // Rows 0 to 3 here are the ones updateVipAndPoint reads with get(0) to get(3). Removing or
        // reordering them breaks that method and the listView4 handler.
        mList4.add(new Setting(R.drawable.my_cloud2, "我的云盘"));
        mList4.add(new Setting(R.drawable.no_ad2, "无广告VIP"));
        mList4.add(new Setting(R.drawable.no_ad_team, "团队成员无广告VIP"));
        mList4.add(new Setting(R.drawable.mark_modify_point, "修改水印点数"));

        mList5.add(new Setting(R.drawable.upload_download_setting2, "上传下载"));
        mList5.add(new Setting(R.drawable.my_team2, "团队成员"));
        mList5.add(new Setting(R.drawable.export_setting2, "照片导出历史"));
        mList5.add(new Setting(R.drawable.photo_report_setting2, "拼图汇报历史"));

        mList.add(new Setting(R.drawable.home2, "界面设置"));
        mList.add(new Setting(R.drawable.mark_setting2, "水印设置"));
        mList.add(new Setting(R.drawable.part2, "记号设置"));
        mList.add(new Setting(R.drawable.take2, "拍摄设置"));
        mList.add(new Setting(R.drawable.mode2, "工程界面模式设置"));

        mList2.add(new Setting(R.drawable.rubbish2, "回收站"));
        mList2.add(new Setting(R.drawable.maintenance2, "上传日志"));

        mList3.add(new Setting(R.drawable.more_setting2, "更多设置"));

        mList6.add(new Setting(R.drawable.help2, "使用帮助"));
        mList6.add(new Setting(R.drawable.comment2, "给个好评"));
        mList6.add(new Setting(R.drawable.recommend2, "推荐好友"));

        mList7.add(new Setting(R.drawable.update2, "检查更新"));
        mList7.add(new Setting(R.drawable.feedback2, "在线反馈"));
        mList7.add(new Setting(R.drawable.delete_cache2, "清理缓存"));

        mList8.add(new Setting(R.drawable.user_private, "隐私政策"));
        mList8.add(new Setting(R.drawable.user_agreement, "用户协议"));

        // Row heights are measured again now that the lists hold their rows. The adapters still
        // share the ArrayLists created in onActivityCreated, so getCount sees the new rows.
        int totalHeight4 = 0;
        int count4 = adapterListView4.getCount();
        for (int i = 0; i < count4; i++) {
            View listItem4 = adapterListView4.getView(i, null, listView4);
            listItem4.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight4 += listItem4.getMeasuredHeight();
        }
        totalHeight4 += DisplayUtil.dip2px(activity, 16);
        listView4.getLayoutParams().height = totalHeight4;

        int totalHeight5 = 0;
        int count5 = adapterListView5.getCount();
        for (int i = 0; i < count5; i++) {
            View listItem5 = adapterListView5.getView(i, null, listView5);
            listItem5.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight5 += listItem5.getMeasuredHeight();
        }
        totalHeight5 += DisplayUtil.dip2px(activity, 16);
        listView5.getLayoutParams().height = totalHeight5;

        int totalHeight = 0;
        int count = adapterListView.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = adapterListView.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        totalHeight += DisplayUtil.dip2px(activity, 16);
        listView.getLayoutParams().height = totalHeight;

        int totalHeight2 = 0;
        int count2 = adapterListView2.getCount();
        for (int i = 0; i < count2; i++) {
            View listItem2 = adapterListView2.getView(i, null, listView2);
            listItem2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight2 += listItem2.getMeasuredHeight();
        }
        totalHeight2 += DisplayUtil.dip2px(activity, 16);
        listView2.getLayoutParams().height = totalHeight2;

        int totalHeight3 = 0;
        int count3 = adapterListView3.getCount();
        for (int i = 0; i < count3; i++) {
            View listItem3 = adapterListView3.getView(i, null, listView3);
            listItem3.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight3 += listItem3.getMeasuredHeight();
        }
        totalHeight3 += DisplayUtil.dip2px(activity, 16);
        listView3.getLayoutParams().height = totalHeight3;
        // The single-row list has its divider height set to 0.
        listView3.setDividerHeight(0);

        int totalHeight6 = 0;
        int count6 = adapterListView6.getCount();
        for (int i = 0; i < count6; i++) {
            View listItem6 = adapterListView6.getView(i, null, listView6);
            listItem6.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight6 += listItem6.getMeasuredHeight();
        }
        totalHeight6 += DisplayUtil.dip2px(activity, 16);
        listView6.getLayoutParams().height = totalHeight6;

        int totalHeight7 = 0;
        int count7 = adapterListView7.getCount();
        for (int i = 0; i < count7; i++) {
            View listItem7 = adapterListView7.getView(i, null, listView7);
            listItem7.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight7 += listItem7.getMeasuredHeight();
        }
        totalHeight7 += DisplayUtil.dip2px(activity, 16);
        listView7.getLayoutParams().height = totalHeight7;

        int totalHeight8 = 0;
        int count8 = adapterListView8.getCount();
        for (int i = 0; i < count8; i++) {
            View listItem8 = adapterListView8.getView(i, null, listView8);
            listItem8.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight8 += listItem8.getMeasuredHeight();
        }
        totalHeight8 += DisplayUtil.dip2px(activity, 16);
        listView8.getLayoutParams().height = totalHeight8;

        // Needs the four mList4 rows added above; calling it with fewer rows would throw
        // IndexOutOfBoundsException on the get calls.
        updateVipAndPoint();
    }

    /**
     * Written by the worker thread in updateVipAndPoint and read inside runnables posted to the UI
     * thread. The values persist between refreshes, so a failed or partial response can leave the
     * previous result in place.
     */
    private int cloudVip = 0;        //是否是云盘VIP 0:不是, 1：是
    private String cloudVipName = "";        //云盘VIP别名
    private String cloudVipExpire = "";        //云盘VIP到期日
    private int noAdVip = 0;        //是否是无广告VIP 0:不是, 1：是
    private String noAdVipExpire = "";        //无广告VIP到期日
    private int markModifyPoint = 0;        //修改水印属性点数
    private int getMarkModifyPointUsed = 0;         //修改水印属性点数(使用数)

    /**
     * Refreshes the four badges of listView4 and the visibility of the VIP purchase block. It is
     * called at the end of onResume and after a logout.
     */
    void updateVipAndPoint() {
        Activity activity = getActivity();
        if(activity == null)  return;
        // Without the database it only switches containers and skips both the badges and the
        // network calls.
        if(!Constants.dbInit) {
            settingWrapper.setVisibility(View.INVISIBLE);
            settingWrapper2.setVisibility(View.VISIBLE);
            return;
        }
        // Logged out: both VIP flags are cleared locally, rows 0 and 1 keep their badge types with
        // an invalid state, and rows 2 and 3 get type -1. No network call is made.
        if(!Constants.isLogin) {

            cloudVip = 0;
            noAdVip = 0;
            Setting setting = mList4.get(0);
            setting.setExtraType(0);
            setting.setExtraValid(cloudVip);
            mList4.set(0, setting);
            setting = mList4.get(1);
            setting.setExtraType(1);
            setting.setExtraValid(noAdVip);
            mList4.set(1, setting);
            setting = mList4.get(2);
            // Rows 2 and 3 have no badge data without a login, so they get the same type -1 in
            // this branch.
            setting.setExtraType(-1);
            mList4.set(2, setting);
            setting = mList4.get(3);
            setting.setExtraType(-1);
            mList4.set(3, setting);
            adapterListView4.notifyDataSetChanged();

            // Logged-out users always see the VIP purchase block.
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            vipOpenWrapperWrapper.setLayoutParams(llp);

            return;
        }
        // MiscUtil.checkLogin is only requested here. The worker below starts only if
        // Constants.isServerLogin is already true at the next check.
        if(!Constants.isServerLogin) {
            MiscUtil.checkLogin(activity);
        }

        if(Constants.isLogin && Constants.isServerLogin) {
            // Every request below blocks, so all of them run in sequence on one new thread, and
            // each badge update is posted separately as soon as its response arrives.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Every request is keyed by the uuid of the user's first uploaded team.
                    // Without such a team nothing is fetched and no badge changes.
                    List<Team> teamList = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                    if(teamList != null && teamList.size() > 0) {
                        Team team = teamList.get(0);
                        String teamUuid = team.getUuid();

                        // The first request fetches the team's cloud membership and updates row 0.
                        String apiUrl = Constants.CLOUD_API_URL + "safe/membership?uuid=" + teamUuid;
                        String body = HttpUtils.get(apiUrl);

                        if(body != null) {
                            JSONObject rslt = JSON.parseObject(body);
                            String errCode = rslt.getString("errCode");
                            // errCode "1" means an active membership with a name and end date. The
                            // code in the next branch clears the flag. Any other code leaves
                            // cloudVip at its previous value.
                            if(errCode.equals("1")) {
                                JSONObject jo = rslt.getJSONObject("dataSource");
                                JSONObject membership = jo.getJSONObject("membership");
                                String name = membership.getString("name");
                                String endDate = membership.getString("endDate");

                                cloudVip = 1;
                                cloudVipName = name;
                                cloudVipExpire = endDate;
                            } else if(errCode.equals("" + (Constants.apiVer + 10601))) {
                                cloudVip = 0;
                            }

                            // Row 0 is updated on the UI thread because the adapter's list and
                            // views belong to it.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Setting setting = mList4.get(0);
                                    setting.setExtraType(0);
                                    setting.setExtraValid(cloudVip);
                                    setting.setExtraName(cloudVipName);
                                    setting.setExtraExpire(cloudVipExpire);
                                    mList4.set(0, setting);
                                    adapterListView4.notifyDataSetChanged();
                                }
                            });
                        }

                        // The second request fetches the team's no-ad membership for row 1. Any
                        // code other than "1" clears the flag but keeps the last end date.
                        apiUrl = Constants.CLOUD_API_URL + "safe/noAdMembership?uuid=" + teamUuid;
                        body = HttpUtils.get(apiUrl);

                        if(body != null) {
                            JSONObject rslt = JSON.parseObject(body);
                            String errCode = rslt.getString("errCode");
                            if(errCode.equals("1")) {
                                JSONObject jo = rslt.getJSONObject("dataSource");
                                JSONObject membership = jo.getJSONObject("membership");
                                String endDate = membership.getString("endDate");

                                noAdVip = 1;
                                noAdVipExpire = endDate;
                            } else {
                                noAdVip = 0;
                            }

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Setting setting = mList4.get(1);
                                    setting.setExtraType(1);
                                    setting.setExtraValid(noAdVip);
                                    // The far-future end date string is replaced by a permanent
                                    // label. The replacement is written back to the field, so
                                    // later refreshes show the label too.
                                    if(noAdVipExpire.equals("9999-12-31")) {
                                        noAdVipExpire = "永久";
                                    }
                                    setting.setExtraExpire(noAdVipExpire);
                                    mList4.set(1, setting);
                                    adapterListView4.notifyDataSetChanged();
                                }
                            });
                        }

                        // The third request lists team members and counts those with an active
                        // no-ad membership for row 2.
                        apiUrl = Constants.CLOUD_API_URL + "safe/teamUserList?uuid=" + teamUuid;
                        body = HttpUtils.get(apiUrl);
                        // A one-element array, because the anonymous Runnable can capture only
                        // effectively final locals while the count still has to change.
                        final int[] noAdUserCount = {0};
                        if(body != null) {
                            JSONObject rslt = JSON.parseObject(body);
                            String errCode = rslt.getString("errCode");
                            if(errCode.equals("1")) {
                                JSONArray dataSource = rslt.getJSONArray("dataSource");
                                if(dataSource != null && dataSource.size() > 0) {
                                    // Duplicate uuids in the response are counted once. Example:
                                    // entries a, b, a lead to two membership lookups, not three.
                                    Map<String, String> uuidMap = new HashMap<>();
                                    for(int ii = 0; ii < dataSource.size(); ii++) {
                                        JSONObject user = dataSource.getJSONObject(ii);
                                        String userUuid = user.getString("uuid");
                                        if(!uuidMap.containsKey(userUuid)) {
                                            uuidMap.put(userUuid, "1");
                                            // Each new member costs one more blocking request, so
                                            // a team of N members makes N extra calls before row 2
                                            // updates.
                                            if(isNoAdUser(userUuid)) {
                                                noAdUserCount[0]++;
                                            }
                                        }
                                    }
                                }
                            }

                            // the count excludes one member (the team creator)
                            noAdUserCount[0]--;
                            // Example: three members, two of them active, gives 2 - 1 = 1. A
                            // response that is not "1" leaves the count at 0, and the decrement
                            // and this clamp bring it back to 0.
                            if(noAdUserCount[0] < 0) noAdUserCount[0] = 0;

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Setting setting = mList4.get(2);
                                    setting.setExtraType(2);
                                    setting.setExtraMemberCount(noAdUserCount[0]);
                                    mList4.set(2, setting);
                                    adapterListView4.notifyDataSetChanged();
                                }
                            });
                        }

                        // 修改水印属性点数
                        apiUrl = Constants.CLOUD_API_URL + "safe/modifyMarkPoint";
                        // The fourth request has no uuid parameter, unlike the three before it.
                        // Its values go to row 3 as used and total points.
                        body = HttpUtils.get(apiUrl);
                        if(body != null) {
                            JSONObject rslt = JSONObject.parseObject(body);
                            if(rslt != null && rslt.getString("errCode").equals("1")) {
                                JSONObject dataSource = rslt.getJSONObject("dataSource");
                                if(dataSource != null) {
                                    // getIntValue returns 0 for a missing key, so an absent field
                                    // shows as 0 points rather than failing.
                                    int point2 = dataSource.getIntValue("point2");
                                    int point2Used = dataSource.getIntValue("point2Used");

                                    markModifyPoint = point2;
                                    getMarkModifyPointUsed = point2Used;
                                }
                            }

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Setting setting = mList4.get(3);
                                    setting.setExtraType(3);
                                    setting.setExtraPointUsed(getMarkModifyPointUsed);
                                    setting.setExtraPointTotal(markModifyPoint);
                                    mList4.set(3, setting);
                                    adapterListView4.notifyDataSetChanged();
                                }
                            });
                        }

                        // Runs after all four requests. A cloud VIP hides the purchase block by
                        // height; any other state shows it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(cloudVip == 1) {
                                    vipOpenWrapperWrapper.getLayoutParams().height = 0;
                                } else {
                                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    vipOpenWrapperWrapper.setLayoutParams(llp);
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Blocking lookup of one user's no-ad membership. It is called only from the worker thread in
     * updateVipAndPoint.
     */
    boolean isNoAdUser(String userUuid) {
        String apiUrl = Constants.CLOUD_API_URL + "safe/userNoAdMembership?uuid=" + userUuid;
        String body = HttpUtils.get(apiUrl);

        try {
            if (body != null) {
                JSONObject rslt = JSON.parseObject(body);
                String errCode = rslt.getString("errCode");
                if (errCode.equals("1")) {
                    JSONObject jo = rslt.getJSONObject("dataSource");
                    if(jo != null) {
                        // Returns true only for errCode "1", a present dataSource and isExpired 0.
                        // A null body, another code or a parse exception all give false.
                        int isExpired = jo.getIntValue("isExpired");
                        if(isExpired == 0)
                            return true;
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Must be implemented by activities that contain this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the URI it receives. onAttach rejects hosts that do not
         * implement it.
         */
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Shared by onCreateView, which wires the two option buttons, and changeDeviceFun, which shows
     * them. The buttons close the dialog through mChangeDeviceMaterialDialog.
     */
    View changeDeviceOptionView = null;
    OptionMaterialDialog mChangeDeviceMaterialDialog = null;
    Button oldButton;
    Button newButton;

    /**
     * Shows the device-change chooser. The two option buttons inside the content view do the work;
     * the dialog itself has only a cancel button.
     */
    private void changeDeviceFun() {
        FragmentActivity activity = getActivity();
        if(activity == null)  return;

        // Inflates the view here only when onCreateView skipped it; that happens when no Activity
        // was available then.
        if(changeDeviceOptionView == null) {
            changeDeviceOptionView = LayoutInflater.from(activity).inflate(R.layout.item_change_device_option, null);
        }
        // Detaches the reused view from the previous dialog, for the same reason as in modeChoose.
        ViewGroup mParent = (ViewGroup) changeDeviceOptionView.getParent();
        if (mParent != null) {
            mParent.removeAllViews();
        }

        mChangeDeviceMaterialDialog = new OptionMaterialDialog(activity);
        mChangeDeviceMaterialDialog.setTitle("请选择")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(changeDeviceOptionView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeDeviceMaterialDialog.dismiss();
            }
        }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                }).show();
    }

    /**
     * Most branches ignore resultCode and check the global login flags instead, so backing out of
     * the login screen without logging in opens nothing in those branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity activity = getActivity();
        if(activity == null)  return;
        // Both order codes open the order screen without checking the login flags or the result.
        if(requestCode == CODE_ALL_ORDER_LOGIN) {
            Intent intent = new Intent(activity, MyVipOrderActivity_.class);
            startActivity(intent);
        }
        if(requestCode == CODE_NOT_PAY_ORDER_LOGIN) {
            Intent intent = new Intent(activity, MyVipOrderActivity_.class);
            startActivity(intent);
        }
        // Device change after login. If the server login is still missing, it is done here before
        // continuing; otherwise the chooser opens at once.
        if(requestCode == CODE_CHANGE_DEVICE_LOGIN) {
            if(Constants.isLogin) {
                if(!Constants.isServerLogin) {
                    Toast.makeText(getActivity(), "连接服务器中...", Toast.LENGTH_SHORT).show();
                    // Posts the login request with the user uuid encoded by
                    // MiscUtil.encode3DesSafe. On errCode "1" it stores the returned token.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //连接服务器
                            JSONObject queryParam = new JSONObject();
                            queryParam.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                            String loginUrl = Constants.CLOUD_API_URL + "user/login/app";
                            String body = HttpUtils.post(loginUrl, queryParam.toJSONString());
                            if (body != null) {
                                JSONObject rslt = JSONObject.parseObject(body);
                                String errCode = rslt.getString("errCode");
                                if (errCode.equals("1")) {
                                    JSONObject jo = rslt.getJSONObject("dataSource");
                                    String token = jo.getString("token");
                                    // The token and the server-login flag are written under the
                                    // Constants class lock, so code locking the same class sees
                                    // both change together.
                                    synchronized (Constants.class) {
                                        Constants.token = token;
                                        Constants.isServerLogin = true;
                                    }

                                    // The follow-up screen is posted to the UI thread. The main
                                    // thread is waiting in join below, so this runnable runs only
                                    // after onActivityResult returns.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(getActivity(), NoAdActivity_.class);
                                            List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                            if(teamList != null && teamList.size() > 0) {
                                                Team team = teamList.get(0);
                                                String teamId = "" + team.getId();
                                                String teamName = team.getName();
                                                intent.putExtra("teamId", teamId);
                                                intent.putExtra("teamName", teamName);
                                                startActivityForResult(intent, CODE_NO_AD);
                                            }
                                        }
                                    });
                                    return;
                                }
                            }

                            // A null body or an error code posts a connection failure toast.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    // The main thread waits here for the login request to finish before returning.
                    t.start();
                    try {
                        t.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    changeDeviceFun();
                }
            }
        }
        // The team no-ad screen opens only when login completed on both sides, and with the same
        // extras as case 2 of listView4.
        if(requestCode == CODE_NO_AD_TEAM_LOGIN) {
            if(Constants.isLogin && Constants.isServerLogin) {
                try {
                    Intent intent = new Intent(activity, NoAdTeamActivity_.class);
                    List<Team> teamList = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                    if (teamList != null && teamList.size() > 0) {
                        Team team = teamList.get(0);
                        String teamId = "" + team.getId();
                        String teamName = team.getName();
                        String teamUuid = team.getUuid();

                        intent.putExtra("teamId", teamId);
                        intent.putExtra("teamName", teamName);
                        intent.putExtra("teamUuid", teamUuid);

                        startActivity(intent);
                    } else {
                        Toast.makeText(activity, "反馈代码:10102，Team不存在", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        }

        // Reopens the mark-modify points screen once login completed on both sides.
        if(requestCode == CODE_MODIFY_MARK_POINT_LOGIN) {
            if(Constants.isLogin && Constants.isServerLogin) {
                Intent intent = new Intent(activity, ModifyMarkPointActivity_.class);
                startActivity(intent);
            }
        }

        // Repeats the no-ad launch from listView4 case 1. Without an uploaded team nothing opens
        // and no toast is shown.
        if(requestCode == CODE_NOAD_LOGIN) {
            if(Constants.isLogin && Constants.isServerLogin) {
                Intent intent = new Intent(getActivity(), NoAdActivity_.class);
                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                if(teamList != null && teamList.size() > 0) {
                    Team team = teamList.get(0);
                    String teamId = "" + team.getId();
                    String teamName = team.getName();
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("teamName", teamName);
                    startActivityForResult(intent, CODE_NO_AD);
                }
            }
        }
        // From here the branches form one else-if chain. Since the request codes are distinct, at
        // most one of them runs.
        if(requestCode == CODE_MYCLOUD_LOGIN) {
            if(Constants.isLogin && Constants.isServerLogin) {
                Intent intent = new Intent(getActivity(), MyCloudActivity_.class);
                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                if(teamList != null && teamList.size() > 0) {
                    Team team = teamList.get(0);
                    String teamId = "" + team.getId();
                    String teamName = team.getName();
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("teamName", teamName);
                    startActivityForResult(intent, CODE_MYCLOUD);
                }
            }
        }
        else if(requestCode == CODE_MYVIP_LOGIN) {
            // VIP screen after login. The server login is done here when missing, using the same
            // thread-and-join pattern as the device-change branch.
            if(Constants.isLogin) {
                if(!Constants.isServerLogin) {
                    Toast.makeText(getActivity(), "连接服务器中...", Toast.LENGTH_SHORT).show();
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //连接服务器
                            JSONObject queryParam = new JSONObject();
                            queryParam.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                            String loginUrl = Constants.CLOUD_API_URL + "user/login/app";
                            String body = HttpUtils.post(loginUrl, queryParam.toJSONString());
                            if (body != null) {
                                JSONObject rslt = JSONObject.parseObject(body);
                                String errCode = rslt.getString("errCode");
                                if (errCode.equals("1")) {
                                    JSONObject jo = rslt.getJSONObject("dataSource");
                                    String token = jo.getString("token");
                                    synchronized (Constants.class) {
                                        Constants.token = token;
                                        Constants.isServerLogin = true;
                                    }

                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(getActivity(), MyVipActivity_.class);
                                            List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                            if(teamList != null && teamList.size() > 0) {
                                                Team team = teamList.get(0);
                                                String teamId = "" + team.getId();
                                                String teamName = team.getName();
                                                intent.putExtra("teamId", teamId);
                                                intent.putExtra("teamName", teamName);
                                                startActivityForResult(intent, CODE_MYVIP);
                                            }
                                        }
                                    });
                                    return;
                                }
                            }

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    t.start();
                    try {
                        t.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    // Already logged in on the server: the VIP screen opens at once with the team
                    // extras.
                    Intent intent = new Intent(getActivity(), MyVipActivity_.class);
                    List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                    if(teamList != null && teamList.size() > 0) {
                        Team team = teamList.get(0);
                        String teamId = "" + team.getId();
                        String teamName = team.getName();
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("teamName", teamName);
                        startActivityForResult(intent, CODE_MYVIP);
                    }
                }
            }
        }
        else if(requestCode == CODE_UPLOAD_DOWNLOAD_SETTING_LOGIN) {
            // Reopens the upload/download screen with the team id and name after login.
            if(Constants.isLogin && Constants.isServerLogin) {
                Intent intent = new Intent(getActivity(), UploadDownloadActivity_.class);
                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                if(teamList != null && teamList.size() > 0) {
                    Team team = teamList.get(0);
                    String teamId = "" + team.getId();
                    String teamName = team.getName();
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("teamName", teamName);
                    startActivityForResult(intent, CODE_UPLOAD_DOWNLOAD_SETTING);
                }
            }
        }
        else if(requestCode == CODE_TEAM_LOGIN) {
            // Reopens the team member screen with the team uuid after login.
            if(Constants.isLogin && Constants.isServerLogin) {
                Intent intent = new Intent(getActivity(), TeamMemberActivity_.class);
                List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                if(teamList != null && teamList.size() > 0) {
                    Team team = teamList.get(0);
                    String teamUuid = team.getUuid();
                    intent.putExtra("teamUuid", teamUuid);
                    startActivityForResult(intent, CODE_TEAM);
                }
            }
        }
        else if(requestCode == CODE_UPLOADLOG_LOGIN) {
            // Opens the upload log screen for a result after login, unlike the direct launch in
            // listView2.
            if(Constants.isLogin && Constants.isServerLogin) {
                Intent intent = new Intent(getActivity(), UploadLogActivity_.class);
                startActivityForResult(intent, CODE_UPLOADLOG);
            }
        }
        else if(requestCode == CODE_OPEN_OR_VIEW_VIP_LOGIN) {
            // Repeats the VIP purchase launch after login. The team extras are optional, as in the
            // direct click.
            if(Constants.isLogin && Constants.isServerLogin) {
                Team team = null;
                try {
                    List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                    if(teamList != null && teamList.size() > 0) {
                        team = teamList.get(0);
                    }
                } catch (Exception e) {
                }
                Intent intent = new Intent(getActivity(), OpenVipActivity_.class);
                if(team != null) {
                    intent.putExtra("teamId", "" + team.getId());
                    intent.putExtra("teamName", team.getName());
                }
                startActivity(intent);
            }
        }


        // Constants.CODE_TEAM is a separate constant from this class's CODE_TEAM field. The branch
        // requires the host to be a FirstActivity; any other host would throw ClassCastException
        // on the cast.
        if(requestCode == Constants.CODE_TEAM) {
            Activity _activity = getActivity();
            // Only an OK result tells the host to switch teams.
            if (resultCode == Activity.RESULT_OK) {
                ((FirstActivity)getActivity()).changeTeamFromSetting();
            }
        }
    }

}
