/*
 * Runs the app's main screen: three tabs (projects, gallery, settings) hosted as fragments in
 * R.id.fragment, plus the startup chain of consent and permission steps. At startup, init shows
 * the user-agreement dialog on first run or when a newer agreement version is stored. Otherwise it
 * goes on to the storage permission, then the network permission, then initFun, which opens the
 * database, binds the toolbar, registers the broadcast receiver and queues refresh jobs as
 * WaitingDownload rows. If storage is refused, initFunWithNoPermission sets up only the toolbar
 * and the receiver. Later, broadcasts, activity results, and returns from the background drive
 * fragment reloads, VIP screens, QR project joins and hot-start splash ads, mostly through static
 * flags in Constants.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.OSS;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kwad.sdk.api.KsInterstitialAd;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.NoticeDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.NoticeFragment;
import com.quatevel.projphoto.fragment.ProfileFragment;
import com.quatevel.projphoto.fragment.ProjectContentFragment;
import com.quatevel.projphoto.fragment.ProjectFragment;
import com.quatevel.projphoto.fragment.SettingFragment;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.AdConf;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.Notice;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.ActivityUtils;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.Ttm2AdInterstitialManager;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.zaaach.toprightmenu.TopRightMenu;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is the interaction listener for the fragments it hosts or shows, the
 * interstitial-ad listener, and the EasyPermissions callback target. onFragmentInteraction(Uri) is
 * empty, so fragments that report through it cause no action here.
 */
public class TestMainActivity extends BaseActivity implements ProfileFragment.OnFragmentInteractionListener,
        VipNotifyFragment.OnFragmentInteractionListener, NoticeFragment.OnFragmentInteractionListener,
        ProjectFragment.OnFragmentInteractionListener, ProjectContentFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener, SettingFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener, UnifiedInterstitialADListener, EasyPermissions.PermissionCallbacks {
    private static final String SKIP_TEXT = "点击跳过 %d";
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private String TAG=TestMainActivity.class.getSimpleName();
    BottomNavigationView navigation;
    Toolbar toolbar;
    TextView addressTitle;
    TextView progressTitle;
    TextView weatherTitle;
    TextView lngTitle;
    TextView remarkTitle;
    TextView latTitle;
    TextView projectTitle;
    /**
     * Holds the fragment now visible in R.id.fragment. switchFragment compares the target against
     * it to skip a redundant transaction. receiveBroadbast and the batch-operation menu item cast
     * it to a concrete fragment type.
     */
    private Fragment mCurrentFragment;
    /**
     * Holds the three tab fragments in a fixed order: 0 project, 1 gallery, 2 settings. The
     * navigation listener and the gallery toggle index into it directly.
     */
    private List<Fragment> mFragmentList;
    private TopRightMenu mTopRightMenu;
    private View markStyleView;
    Button vipButton;
    Button notVipButton;
    RadioButton rbSimple;
    RadioButton rbStandard;
    HandlerThread downloadThread;
    HandlerThread loginThread;
    HandlerThread uploadThread;
    private boolean upload;

    /**
     * Stays null until the first back press; repeatClicked creates it, and onBackPressed then
     * refreshes its time on each press that does not exit.
     */
    private Date lastBackPressed=null;
    private final int CODE_PERMISSION=100;
    private final int CODE_PERMISSION2=101;
    private final int CODE_PERMISSION3=102;
    /**
     * Request codes for startActivityForResult. onActivityResult branches on the export-login,
     * open-VIP and VIP-login codes. The VIP page itself is started with CODE_MY_VIP.
     */
    private final int	CODE_EXPORT_LOGIN = 210;
    private final int	CODE_EXPORT_LIST = 211;
    private final int	CODE_EXPORT_SELECTION = 212;
    private final int	CODE_OPEN_VIP	= 213;
    private final int CODE_MY_VIP_LOGIN = 214;
    private final int CODE_MY_VIP =215;
    ViewGroup container;

     TextView skipView;
     RelativeLayout rlAd;

    private SplashAD splashAD;

    /**
     * Records which permission's system-settings dialog was opened last, so that onActivityResult
     * knows which permission to recheck when the user returns from settings. It is 0 until
     * onPermissionsDenied sets it.
     */
    private int currentPermissionCode = 0;

    private String adConfResult="";

    private boolean	running = true;

    View exportOptionView;

    OptionMaterialDialog	mExportMaterialDialog;

    private String latestFileName="";
    private int downloadCnt=0;
    List<JSONObject> downloadPhotoFileArr=new ArrayList<>();
    private int downloadTimeout=Constants.DOWNLOAD_TIMEOUT+60;
    private int uploadCnt=0;
    List<JSONObject> uploadPhotoFileArr=new ArrayList<>();
    private int uploadTimeout=Constants.UPLOAD_TIMEOUT+60;
    private Date lastRefresh=null;
    /**
     * Read in init from the "isFirst" preferences file. The background agreement-version fetch in
     * initFun also checks it: on a first run it stores the fetched version as already accepted.
     */
    private boolean isFirst=true;
    /**
     * Title of the project tab's toolbar. The local variables named teamName in the VIP handlers
     * shadow this field and leave it unchanged.
     */
    private String teamName="工程";
    private String token=null;
    /**
     * Agreement version last accepted by the user and newest version reported by the server, both
     * read from the "isFirst" preferences. The update dialog appears only when the new version is
     * strictly greater.
     */
    private int lastAgreementVer=0;
    private int newAgreementVer=0;
    /**
     * Gallery content type: 0 for photos, 1 for videos. toolbarEvent2 flips it and passes it to
     * GalleryFragment.changeContentType.
     */
    private int isPhotoOrVideo=0;

    /**
     * Builds the toolbar layout on each setMiddleTitle call. The toolbarEvent methods then attach
     * listeners to its leftBtnView, rightBtnView, rightBtnView2 and rightTxtView, so those
     * listeners must be bound again after each title change.
     */
    private ToolbarHelper toolbarHelper=new ToolbarHelper();;

    private View agreenmentView;
    private View updateAgreementView;

    private TextView tvAgreenment;
    private TextView tvPrivate;

    /**
     * Set to true when a full-screen or interstitial ad shows, and back to false when the
     * interstitial closes. While it is true, loadTTAd3 returns without loading another ad.
     */
    private boolean isInterstitialAdShow=false;


   private int AD_TIME_OUT2=30000;
    private Handler mHandler2 = new Handler();
    private TTNativeExpressAd mTTNativeExpressAd;
    private KsInterstitialAd mKsInterstitialAd;
    private Ttm2AdInterstitialManager mTtm2AdInterstitialManager;
    private long startTimeTT=0;
    private UnifiedInterstitialAD qqAd2;
    private boolean isKSAdRequesting=false;
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mTTFullVideoAd;
    /**
     * Left toolbar icon for the project tab. The IsVipOrIsNoAdVipBroadcast handler swaps it
     * between the coloured and the white VIP drawable.
     */
    private int vipIcon=R.drawable.ic_vip_white;
    private boolean isQQ3=false;
    private RewardVideoAD rewardVideoAD;
    private Logger logger=null;
    private OSS oss=null;
    String bucketName="projphoto2";
    String endpoint=Constants.SERVER;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up and the logger is created before init, because init installs the
        // navigation listener and the export path logs through logger.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_main);
        navigation = findViewById(R.id.project_navigation);
        toolbar=findViewById(R.id.toolbar);
        container = findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        rlAd = (RelativeLayout) findViewById(R.id.ad);
        logger = LoggerFactory.getLogger(TestMainActivity.class);
        init();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to EasyPermissions, which dispatches it to onPermissionsGranted or
        // onPermissionsDenied and then calls any @AfterPermissionGranted method whose code
        // matches.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * Maps each bottom-navigation item to a toolbar layout and a fragment from mFragmentList.
     * Returning true lets the navigation view mark the item as selected. Returning false, for an
     * unknown id, leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            int appVerCode= MiscUtil.getAppVerCode(TestMainActivity.this);
            switch (item.getItemId()) {
                case R.id.navigation_project:{
                    // The project toolbar shows the team name, the VIP icon on the left, and
                    // search and add buttons on the right, matching what initFun and
                    // initFunWithNoPermission draw at startup.
                    toolbarHelper.setMiddleTitle(TestMainActivity.this,toolbar,teamName,false,vipIcon,-1,R.drawable.ic_search,R.drawable.ic_add);
                    // The toolbar buttons get their listeners only when the installed version code
                    // is at least the given threshold. On lower versions the redrawn buttons stay
                    // unbound here.
                    if(appVerCode>=1030001){
                        toolbarEvent();
                    }

                        switchFragment(mCurrentFragment,mFragmentList.get(0));
                    return true;
                }

                case R.id.navigation_gallery:{
                    // The middle title names the current content type, and the right text button
                    // names the other type, which a tap switches to.
                    if(isPhotoOrVideo==0){
                        toolbarHelper.setMiddleTitle(TestMainActivity.this,toolbar,"照片",false,-1,"视频");
                    }else {
                        toolbarHelper.setMiddleTitle(TestMainActivity.this,toolbar,"视频",false,-1,"照片");
                    }

                    // Binds the photo/video toggle to the text button that setMiddleTitle just
                    // produced.
                    toolbarEvent2();
                    switchFragment(mCurrentFragment,mFragmentList.get(1));
                    return true;
                }
                case R.id.navigation_setting:{
                    // The settings toolbar has no buttons, so no listener binding follows.
                    toolbarHelper.setMiddleTitle(TestMainActivity.this,toolbar,"设置",false,-1);
                    switchFragment(mCurrentFragment,mFragmentList.get(2));
                    return true;
                }

            }
            return false;
        }

    };
    /**
     * Swaps the visible tab without destroying fragments. On the first visit to a tab, its
     * fragment is added and the old one is hidden; later visits only toggle visibility, so each
     * fragment keeps its state. The method synchronizes on the activity, the same monitor the
     * toolbar toggles and receiveBroadbast use. Any exception is printed and then swallowed.
     */
    public void switchFragment(Fragment from, Fragment to) {
        synchronized (this) {
            try {
                // Selecting the tab that is already shown commits no transaction.
                if (mCurrentFragment != to) {
                    mCurrentFragment = to;
                    FragmentManager fm = getSupportFragmentManager();
                    //开启事务
                    FragmentTransaction ft = fm.beginTransaction();
                    //判断Fragment是否添加，如果没有添加则添加
                    if (!to.isAdded()) {
                        //隐藏当前Fragment，add下一个到Activity中
                        ft.hide(from).add(R.id.fragment, to).commitAllowingStateLoss();

                    } else {
                        //隐藏当前Fragment，显示下一个
                        ft.hide(from).show(to).commit();
                    }
                }
            } catch (Exception e) {
                // A failed transaction is only printed; mCurrentFragment has already been set to
                // the target by this point.
                System.out.println(e.toString());
            }
        }

    }
    /**
     * Stays null until initFun or initFunWithNoPermission registers it, which is why onDestroy
     * checks it before unregistering.
     */
    private MyRecceiver	receiver = null;
    @Override
    protected void onDestroy() {
        // Clears the running flag, unregisters the receiver and the background listener, and
        // closes the database before the super call. The native express ad is released afterwards.
        running = false;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        MyApplication.getInstance().getBackgroundManager().unregisterBackgroundListener(this);
        DbUtils.close();

        super.onDestroy();
        if (mTTNativeExpressAd != null) {
            mTTNativeExpressAd.destroy();
            mTTNativeExpressAd = null;
        }
    }
    @Override
    public void onBackPressed() {
        // Press back twice within 2000 ms to leave. For example, a press at t=0 shows the toast
        // and stores 0; a press at t=1500 gives a difference of 1500, which is under 2000, so the
        // activity finishes. A second press at t=2500 would instead store 2500 and show the toast
        // again.
        if (repeatClicked()){
            super.onBackPressed();
            return;
        }
        lastBackPressed.setTime(System.currentTimeMillis());
        System.out.println("back");
        Toast.makeText(getApplicationContext(),"再按一次退出",Toast.LENGTH_SHORT).show();
    }
    /**
     * The first call only creates the timestamp and returns false; onBackPressed then sets that
     * timestamp to now. Every later call compares against the time of the last non-exiting press.
     */
    private boolean repeatClicked(){
        if(lastBackPressed==null){
            lastBackPressed=new Date();
            return false;
        }
        long diff=System.currentTimeMillis()-lastBackPressed.getTime();
        return diff < 2000;
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        System.out.println("1");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if(requestCode == CODE_PERMISSION) {
                currentPermissionCode = CODE_PERMISSION;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"读写手机存储\"权限已关闭，将无法读写工程信息、工程照片，请打开系统设置进行开启？")
                        .build().show();
            }else if (requestCode == CODE_PERMISSION2) {
                currentPermissionCode = CODE_PERMISSION2;
                   String tip = "获取版本更新信息";
                // The network rationale depends on the VIP state of the user's first uploaded
                // team: it names upload and download only when that team's VIP is valid.
                List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);

                boolean isVipValid=false;
                if(teams!=null&&teams.size()>0){
                    Team team=teams.get(0);
                    if(team.getIsVipValid()==1){
                        isVipValid=true;
                    }
                }
                if(isVipValid){
                    tip ="上传下载工程及照片信息";
                }

                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"网络\"权限已关闭，将无法"+tip+"，请打开系统设置进行开启？")
                        .build().show();
            }else  if(requestCode == CODE_PERMISSION3){
                currentPermissionCode = CODE_PERMISSION3;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"相机\"权限已关闭，将无法扫描二维码，请打开系统设置进行开启？")
                        .build().show();
            }

        }
        // The "projphoto" preferences file holds this timestamp. init reads it to skip the storage
        // prompt for an hour after a refusal.
        SharedPreferences sharedPreferences= getSharedPreferences("projphoto", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("rejectPermission",System.currentTimeMillis());
        editor.commit();
        initFunWithNoPermission();
    }
    /**
     * Builds the export option view, creates the three tab fragments and shows the project tab,
     * then starts the consent chain. A first run gets the agreement dialog. A newer agreement
     * version gets the update dialog. If storage is already granted, the chain moves to the
     * network step. A refusal within the last hour goes to reduced mode. Anything else gets an
     * explanation dialog before the system prompt.
     */
    void init() {
        LayoutInflater inflater = LayoutInflater.from(this);
        exportOptionView = inflater.inflate(R.layout.item_export_option, null);
        vipButton = (Button)exportOptionView.findViewById(R.id.vip_option);
        notVipButton = (Button)exportOptionView.findViewById(R.id.not_vip_option);
        // Opens the VIP purchase page for the user's first uploaded team; its result comes back
        // under CODE_OPEN_VIP. When no such team exists, or the lookup throws, the error toast
        // below is shown instead.
        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        Intent intent = new Intent(TestMainActivity.this, OpenVipActivity_.class);
                        if (team != null) {
                            intent.putExtra("teamId", team.getId() + "");
                            intent.putExtra("teamName", team.getName());
                        }
                        startActivityForResult(intent, CODE_OPEN_VIP);
                        mExportMaterialDialog.dismiss();
                        return;
                    }
                }catch (Exception ex){

                }
                Toast.makeText(TestMainActivity.this,"错误代码: 1200000，操作失败",Toast.LENGTH_SHORT).show();
            }
        });
        notVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExportMaterialDialog.dismiss();
            }
        });
        // The order here fixes the indexes 0, 1 and 2 that the navigation listener and the gallery
        // toggle rely on.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(ProjectFragment.newInstance("",""));
        mFragmentList.add(GalleryFragment.newInstance("",""));
        mFragmentList.add(SettingFragment.newInstance("",""));
        //默认首页
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),mFragmentList.get(0), R.id.fragment);
        mCurrentFragment = mFragmentList.get(0);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The "isFirst" preferences file holds the first-run flag and both agreement versions. The
        // rejection timestamp lives in the separate "projphoto" file.
        SharedPreferences sharedPreferences= getSharedPreferences("isFirst", MODE_PRIVATE);
        isFirst=sharedPreferences.getBoolean("isFirst",true);
        if(isFirst){
            agreenmentView = LayoutInflater.from(this).inflate(R.layout.item_agreenment_new,null,false);
            tvAgreenment = agreenmentView.findViewById(R.id.agreenment_txt);
            tvPrivate = agreenmentView.findViewById(R.id.private_txt);
            tvAgreenment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TestMainActivity.this, WebContentActivity_.class);
                    intent.putExtra("title","用户协议");
                    intent.putExtra("url","https://app.example/agreenment.html");
                    startActivity(intent);
                }
            });
            tvPrivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TestMainActivity.this, WebContentActivity_.class);
                    intent.putExtra("title","隐私政策");
                    intent.putExtra("url","https://app.example/private.html");
                    startActivity(intent);
                }
            });
            // Only the dialog's buttons continue startup from here. Until "agree" is tapped, no
            // permission is requested and initFun does not run.
            agreenmentNotify();
        }else{
            lastAgreementVer=sharedPreferences.getInt("lastAgreementVer",0);
            newAgreementVer=sharedPreferences.getInt("newAgreementVer",0);
            // Example: a previous run fetched and stored newAgreementVer 4 while lastAgreementVer
            // is 3, so 4 > 3 and the update dialog appears. Accepting writes 4 into
            // lastAgreementVer, so the next launch skips the dialog.
            if(newAgreementVer>lastAgreementVer) {
                updateAgreementView = LayoutInflater.from(this).inflate(R.layout.item_update_agreenment,null,false);
                tvAgreenment = updateAgreementView.findViewById(R.id.agreenment_txt);
                tvPrivate = updateAgreementView.findViewById(R.id.private_txt);
                tvAgreenment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TestMainActivity.this, WebContentActivity_.class);
                        intent.putExtra("title","用户协议");
                        intent.putExtra("url","https://app.example/agreenment.html");
                        startActivity(intent);
                    }
                });
                tvPrivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TestMainActivity.this, WebContentActivity_.class);
                        intent.putExtra("title","隐私政策");
                        intent.putExtra("url","https://app.example/private.html");
                        startActivity(intent);
                    }
                });
                WebView webView= updateAgreementView.findViewById(R.id.content);
                // The update dialog shows the changes in a WebView loaded from the server,
                // alongside the links to the full agreement and policy.
                webView.loadUrl("https://app.example/private_update.html");

                updateAgreementNotify();
            } else{
                // STORAGE, NETWORK and CAMERA are permission arrays this class uses without
                // declaring them.
                if (EasyPermissions.hasPermissions(TestMainActivity.this, STORAGE)) {
                    hasStoragePermission();
                } else {
                    long rejectTime = getSharedPreferences("projphoto", MODE_PRIVATE).getLong("rejectPermission", 0);
                    // 1000 * 3600 ms is one hour. For example, a refusal 20 minutes ago gives
                    // 1,200,000 ms, which is under 3,600,000, so startup continues without storage
                    // and without asking again.
                    if (rejectTime != 0 && System.currentTimeMillis() - rejectTime < 1000 * 3600) {
                        initFunWithNoPermission();
                        return;
                    }

                    // Explains the storage permission before the system prompt. "Next" requests
                    // CODE_PERMISSION, so a grant reaches hasStoragePermission through its
                    // annotation, and a denial reaches onPermissionsDenied.
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TestMainActivity.this);
                    mMaterialDialog.setTitle("需要开启以下权限")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setMessage("读写手机存储\n\n用于读写工程信息、工程照片。")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24)
                            .setNegativeButtonTextSize(24)
                            .setPositiveButton("下一步", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    EasyPermissions.requestPermissions(TestMainActivity.this, "\"读写手机存储\"权限已拒绝，将无法读写工程信息、工程照片，请打开权限？", CODE_PERMISSION, STORAGE);

                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                // Cancelling counts as a refusal: it stores the same timestamp as
                                // onPermissionsDenied, so the one-hour quiet period applies.
                                @Override
                                public void onClick(View v) {
                                    SharedPreferences sharedPreferences = getSharedPreferences("projphoto", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putLong("rejectPermission", System.currentTimeMillis());
                                    editor.commit();
                                    initFunWithNoPermission();
                                    mMaterialDialog.dismiss();
                                }
                            })
                            .setCanceledOnTouchOutside(false)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            })
                            .show();
                }
            }
        }
    }
    /**
     * Binds the project toolbar's three buttons: left opens the VIP page, rightBtnView2 opens the
     * drop-down menu, and rightBtnView opens search. The VIP path checks, in order, that the
     * database is ready, that no maintenance is running, that the user is logged in, that the
     * server login exists, and that an uploaded team exists. Each check that fails ends with a
     * toast or with the login screen.
     */
    private void toolbarEvent() {
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!Constants.dbInit){
                    Toast.makeText(TestMainActivity.this,
                            "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(Constants.isMaintenanceMode){
                    Toast.makeText(TestMainActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                }else {

                    if (!Constants.isLogin) {
                        Intent intent = new Intent(TestMainActivity.this, WxLoginActivity_.class);
                        // After a login here, onActivityResult under CODE_MY_VIP_LOGIN logs in to
                        // the server if needed and then opens the VIP page.
                        startActivityForResult(intent, CODE_MY_VIP_LOGIN);
                    } else {
                        if(!Constants.isServerLogin){
                            Toast.makeText(TestMainActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                        }else {
                            Intent intent = new Intent(TestMainActivity.this, MyVipActivity_.class);
                            List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);
                            if(teams!=null&&teams.size()>0){
                                Team team=teams.get(0);
                                String teamId = "" + team.getId();
                                String teamName = team.getName();
                                intent.putExtra("teamId", teamId);
                                intent.putExtra("teamName", teamName);
                                startActivity(intent);
                            }else{
                                Toast.makeText(TestMainActivity.this,"反馈代码:10101，Team不存在",Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                }
            }
        });
        toolbarHelper.rightBtnView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Building the menu holds the activity monitor, the same lock switchFragment and
                // the gallery toggle take.
                synchronized (TestMainActivity.this){
                    topRightMenuFun();
                }

            }
        });
        toolbarHelper.rightBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TestMainActivity.this,AllSearchActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Builds a new drop-down menu on every tap. Positions 0 to 4 map, in insertion order, to
     * export, scan, refresh, VIP and batch operation, so reordering menuItems changes what each
     * click does. The menu is 235 dp high and 150 dp wide, and it is shifted 121 dp left of its
     * anchor.
     */
    private void topRightMenuFun(){
        mTopRightMenu
                = new TopRightMenu(this);
        List<com.zaaach.toprightmenu.MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_export_black, "照片导出"));
        menuItems.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_scan_black, "扫一扫"));
        menuItems.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_refresh_black, "刷新工程"));
        menuItems.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_vip_black, "我的VIP"));
        menuItems.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_multi_sel, "批量操作"));
        int itemCnt=menuItems.size();
        int	topRightMenuHeight = DisplayUtil.dip2px(this, 235);
        int	topRightMenuWidth = DisplayUtil.dip2px(this, 150);
        mTopRightMenu
                .setHeight(topRightMenuHeight)
                .setWidth(topRightMenuWidth)
                .showIcon(true)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if (position == 0) {
                            exportProject();

                        }  else if (position == 1) {
                            // Without camera permission, a dialog explains the need first. "Next"
                            // requests CODE_PERMISSION3, and a grant reruns scan through its
                            // annotation.
                            if (!EasyPermissions.hasPermissions(TestMainActivity.this, CAMERA)) {

                                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TestMainActivity.this);
                                mMaterialDialog.setTitle("需要开启以下权限")
                                        .setTitleTextColor(R.color.colorPrimary)
                                        .setMessage("相机\n\n用于扫描二维码。")
                                        .setPositiveButtonTextColor(R.color.colorPrimary)
                                        .setPositiveButtonTextSize(24)
                                        .setNegativeButtonTextSize(24)
                                        .setPositiveButton("下一步", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mMaterialDialog.dismiss();
                                                EasyPermissions.requestPermissions(TestMainActivity.this, "\"相机\"权限已拒绝，将无法扫描二维码，请打开权限？", CODE_PERMISSION3, CAMERA);

                                            }
                                        })
                                        .setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mMaterialDialog.dismiss();
                                            }
                                        })
                                        .setCanceledOnTouchOutside(false)
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                            }
                                        })
                                        .show();

                            } else {
                                scan();
                            }
                        }else if (position == 2) {
                            // Refresh queues download jobs instead of fetching anything directly.
                            // It adds one type-2 row for each uploaded, undeleted top-level
                            // project (parent id 0), then one row each of types 0, 1 and 5, all
                            // with a count of 0 and the current user. If any DAO call throws, the
                            // remaining rows and the toast are skipped silently.
                            try {
                                WaitingDownloadDao waitingDownloadDao=DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
                                List<Project> parentProjects=DbUtils.getDbV2(getApplicationContext()).projectDao().findByUserIdAndParentIdAndIsDel(Constants.userId,0l,0);
                                if(parentProjects!=null&&parentProjects.size()>0) {
                                for(int i = 0; i < parentProjects.size(); i++){
                                    Project project=parentProjects.get(i);
                                    if(project.getIsUpload()==1){
                                        WaitingDownload waitingDownloadProjPhoto = new WaitingDownload();
                                        waitingDownloadProjPhoto.setType(2);
                                        waitingDownloadProjPhoto.setProjUuid(project.getUuid());
                                        waitingDownloadProjPhoto.setCnt(0l);
                                        waitingDownloadProjPhoto.setUserId(Constants.userId);
                                        waitingDownloadProjPhoto.setCreateDate(new Date());
                                        waitingDownloadDao.insert(waitingDownloadProjPhoto);
                                    }
                                }
                                }
                                WaitingDownload waitingDownload=new WaitingDownload();
                                waitingDownload.setType(0);
                                waitingDownload.setCnt(0l);
                                waitingDownload.setUserId(Constants.userId);
                                waitingDownload.setCreateDate(new Date());
                                waitingDownloadDao.insert(waitingDownload);

                                WaitingDownload waitingDownload2=new WaitingDownload();
                                waitingDownload2.setType(1);
                                waitingDownload2.setCnt(0l);
                                waitingDownload2.setUserId(Constants.userId);
                                waitingDownload2.setCreateDate(new Date());
                                waitingDownloadDao.insert(waitingDownload2);

                                WaitingDownload waitingDownload5=new WaitingDownload();
                                waitingDownload5.setType(5);
                                waitingDownload5.setCnt(0l);
                                waitingDownload5.setUserId(Constants.userId);
                                waitingDownload5.setCreateDate(new Date());
                                waitingDownloadDao.insert(waitingDownload5);
                                Toast.makeText(TestMainActivity.this,"刷新开始，请耐心等待！",Toast.LENGTH_SHORT).show();

                            }catch (Exception ex){

                            }

                        } else if (position == 3) {

                            // Repeats the checks of the left toolbar button, so both entries reach
                            // the VIP page the same way.
                            if(!Constants.dbInit){
                                Toast.makeText(TestMainActivity.this,
                                        "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(Constants.isMaintenanceMode){
                                Toast.makeText(TestMainActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                            }else {

                                if (!Constants.isLogin) {
                                    Intent intent = new Intent(TestMainActivity.this, WxLoginActivity_.class);
                                    startActivityForResult(intent, CODE_MY_VIP_LOGIN);
                                } else {
                                    if(!Constants.isServerLogin){
                                        Toast.makeText(TestMainActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                                    }else {
                                        Intent intent = new Intent(TestMainActivity.this, MyVipActivity_.class);
                                        List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);
                                        if(teams!=null&&teams.size()>0){
                                            Team team=teams.get(0);
                                            String teamId = "" + team.getId();
                                            String teamName = team.getName();
                                            intent.putExtra("teamId", teamId);
                                            intent.putExtra("teamName", teamName);
                                            startActivity(intent);
                                        }else{
                                            Toast.makeText(TestMainActivity.this,"反馈代码:10101，Team不存在",Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                }
                            }
                        } else {

                            // Batch operation passes the project list through the static
                            // Constants.projectArr and the selected index as an intent extra, both
                            // taken from the project fragment that this menu is shown over.
                            Intent intent = new Intent(TestMainActivity.this, ProjectMultiSelActivity_.class);
                            Constants.projectArr= ((ProjectFragment)mCurrentFragment).getProjectArr();
                            intent.putExtra("currentItem",((ProjectFragment)mCurrentFragment).getCurrentItem());
                            startActivity(intent);
                        }


                    }
                })
                .showAsDropDown(toolbarHelper.rightBtnView2, -DisplayUtil.dip2px(this, 121), 10);
    }
    /**
     * Binds the photo/video switch. Each tap flips isPhotoOrVideo with 1 - x (0 becomes 1, and 1
     * becomes 0), redraws the title, and tells the gallery fragment the new type.
     */
    private void toolbarEvent2() {
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (TestMainActivity.this){
                    isPhotoOrVideo=1-isPhotoOrVideo;
                    if(isPhotoOrVideo==0){
                        toolbarHelper.setMiddleTitle(TestMainActivity.this,toolbar,"照片",false,-1,"视频");
                    }else {
                        toolbarHelper.setMiddleTitle(TestMainActivity.this,toolbar,"视频",false,-1,"照片");
                    }
                    ((GalleryFragment)mFragmentList.get(1)).changeContentType(isPhotoOrVideo);
                    // Called again to bind the listener to the text view that setMiddleTitle has
                    // just drawn. It runs only on a click, so it does not recurse.
                    toolbarEvent2();
                }

            }
        });
    }

    /**
     * Opens export selection under CODE_EXPORT_SELECTION. A failure to start it is logged with the
     * logger set in onCreate and reported in a toast.
     */
    private void exportProject(){
        try {
                Intent intent = new Intent(TestMainActivity.this, ExportSelectionActivity.class);
                startActivityForResult(intent, CODE_EXPORT_SELECTION);

        } catch (Exception e) {
            logger.error("", e);
            Toast.makeText(TestMainActivity.this,"错误代码:1040207，照片导出错误",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The annotation makes EasyPermissions call this again after a camera grant under
     * CODE_PERMISSION3. A user who is not logged in goes to login first with CODE_SCAN_LOGIN, and
     * onActivityResult opens the scanner once the login succeeds. The scanner is started with the
     * album picker turned off.
     */
    @AfterPermissionGranted(CODE_PERMISSION3)
    void scan() {
        if (Constants.isMaintenanceMode) {
            Toast.makeText(TestMainActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {

            if (!Constants.isLogin) {
                Intent intent = new Intent(TestMainActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, Constants.CODE_SCAN_LOGIN);
            } else {
                Intent intent = new Intent(TestMainActivity.this, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setShowAlbum(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, Constants.CODE_SCAN);
            }

        }
    }
    /**
     * Sets Constants.team to the first default team of the user, and leaves it unchanged when
     * there is none.
     */
    public void loadDefaultTeam() {
        List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByUserIdAndIsDefault(Constants.userId,1);
        if(teams!=null&&teams.size()>0){
            Constants.team=teams.get(0);
        }
    }
    /**
     * Step two of the chain: after storage is granted, whether directly or through the annotation,
     * the network permission is checked next.
     */
    @AfterPermissionGranted(CODE_PERMISSION)
    void hasStoragePermission(){
        checkNetworkPermission();
    }

    /**
     * Final permission step: once network access is granted, full initialization runs.
     */
    @AfterPermissionGranted(CODE_PERMISSION2)
    void hasNetworkPermission(){
        initFun();
    }
    /**
     * Reduced startup used when storage is refused. It draws and binds the toolbar and registers
     * the same five broadcast actions as initFun, but skips database setup, login and services.
     * The toolbar's VIP path therefore stops at the Constants.dbInit check.
     */
    void initFunWithNoPermission() {
        toolbarHelper.setMiddleTitle(this,toolbar,teamName,false,vipIcon,-1,R.drawable.ic_search,R.drawable.ic_add);
       toolbarEvent();
        MyApplication.getInstance().getBackgroundManager().registerBackgroundListener(this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.quatevel.projphoto.UploadBroadcast");
        filter.addAction("com.quatevel.projphoto.DownloadBroadcast");
        filter.addAction("com.quatevel.projphoto.EndServiceBroadcast");
        filter.addAction("com.quatevel.projphoto.IsVipOrIsNoAdVipBroadcast");
        filter.addAction("com.quatevel.projphoto.ProjectOrderBroadcast");
        receiver = new MyRecceiver(TestMainActivity.this);
        registerReceiver(receiver, filter);
    }
    /**
     * Full startup. dbInitFun runs first, because every DAO call below needs the database. Then
     * come the toolbar, the broadcast receiver, the login check, the background services and the
     * app configuration. Refresh jobs of types 0, 1 and 5 are queued and stale exports are reset.
     * Last, a worker thread fetches the current agreement version.
     */
    void initFun() {
        dbInitFun();
        toolbarHelper.setMiddleTitle(this,toolbar,teamName,false,vipIcon,-1,R.drawable.ic_search,R.drawable.ic_add);
        toolbarEvent();
        MyApplication.getInstance().getBackgroundManager().registerBackgroundListener(this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.quatevel.projphoto.UploadBroadcast");
        filter.addAction("com.quatevel.projphoto.DownloadBroadcast");
        filter.addAction("com.quatevel.projphoto.EndServiceBroadcast");
        filter.addAction("com.quatevel.projphoto.IsVipOrIsNoAdVipBroadcast");
        filter.addAction("com.quatevel.projphoto.ProjectOrderBroadcast");
        receiver = new MyRecceiver(TestMainActivity.this);
        registerReceiver(receiver, filter);
        MiscUtil.checkLogin(TestMainActivity.this);
        handleStartService();

        try {

            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            PhotoDao photoDao= DbUtils.getDbV2(getApplicationContext()).photoDao();
            List<Conf> confs=confDao.findByVipNotify(0);
            boolean isPhotoTooMuch=true;
            if(confs==null||confs.size()<=0){
                isPhotoTooMuch=true;
            }else{
                isPhotoTooMuch=false;
            }
            if(isPhotoTooMuch){
                List<Photo> confs2=photoDao.findByCreateDate3DaysBefore();
                if(confs2!=null) {
                    int cnt=confs2.size();
                }
            }

        }catch (Exception ex){

        }

        updateAppConf();
        try {
            WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
            WaitingDownload waitingDownload = new WaitingDownload();
            waitingDownload.setType(0);
            waitingDownload.setCnt(0l);
            waitingDownload.setUserId(Constants.userId);
            waitingDownload.setCreateDate(new Date());
            waitingDownloadDao.insert(waitingDownload);

            WaitingDownload waitingDownload2 = new WaitingDownload();
            waitingDownload2.setType(1);
            waitingDownload2.setCnt(0l);
            waitingDownload2.setUserId(Constants.userId);
            waitingDownload2.setCreateDate(new Date());
            waitingDownloadDao.insert(waitingDownload2);

            WaitingDownload waitingDownload5 = new WaitingDownload();
            waitingDownload5.setType(5);
            waitingDownload5.setCnt(0l);
            waitingDownload5.setUserId(Constants.userId);
            waitingDownload5.setCreateDate(new Date());
            waitingDownloadDao.insert(waitingDownload5);

            // Every export row still at completion state 0 is rewritten to state 2 at startup.
            ExportDao exportDao = DbUtils.getDbV2(getApplicationContext()).exportDao();

            List<Export> exports = exportDao.findByIsCompleteOrderByIdDesc(0);
            if (exports != null && exports.size() > 0) {
                for (int i = 0; i < exports.size(); i++) {
                    Export export = exports.get(i);
                    export.setIsComplete(2);
                    exportDao.update(export);
                }
            }
        } catch (Exception e) {
        }

        // Runs on a worker thread because it blocks on HTTP. The returned dataSource is stored as
        // newAgreementVer. On a first run it is also stored as lastAgreementVer, so the agreement
        // just accepted does not trigger the update dialog on the next launch. A non-numeric value
        // makes parseInt throw inside the try, and nothing is written.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String str=HttpUtils.quickGet(Constants.CONTROL_API_URL +"lastAgreementVer");
                if(str !=null){
                    String dataSourceStr=JSONObject.parseObject(str).getString("dataSource");
                    try{
                        SharedPreferences sharedPreferences = getSharedPreferences("isFirst",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("newAgreementVer", Integer.parseInt(dataSourceStr));
                        if(isFirst) {
                            editor.putInt("lastAgreementVer", Integer.parseInt(dataSourceStr));
                        }
                        editor.commit();
                    }catch (Exception ex){

                    }
                }
            }
        }).start();
    }

    /**
     * Reads a text file from the assets' mark folder in one read, sized by available(), and
     * decodes it as UTF-8. It returns null for an empty file or any I/O error.
     */
    private String readAssetFile(String fileName){
        String resultString = null;
        try {
            InputStream inputStream = getResources().getAssets().open("mark/"+fileName);
            int avilable = inputStream.available();
            if(avilable > 0){
                byte[] buffer = new byte[avilable];
                if(inputStream.read(buffer) != -1){
                    resultString = new String(buffer,"utf8");
                }
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Explains and then requests the network permission under CODE_PERMISSION2, with wording that
     * depends on the first uploaded team's VIP state. The state is read again when "next" is
     * tapped. If the permission is already granted, the chain goes straight to
     * hasNetworkPermission. Cancelling only closes the dialog, so neither initFun nor
     * initFunWithNoPermission runs from here.
     */
    private void checkNetworkPermission(){
        if (!EasyPermissions.hasPermissions(TestMainActivity.this, NETWORK)) {
            String tip = "获取版本更新信息";
            List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);

            boolean isVipValid=false;
            if(teams!=null&&teams.size()>0){
                Team team=teams.get(0);
                if(team.getIsVipValid()==1){
                    isVipValid=true;
                }
            }
            if(isVipValid){
                tip ="上传下载工程及照片信息";
            }
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TestMainActivity.this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("网络\n\n用于"+ tip)
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tip2 = "获取版本更新信息";
                            List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);

                            boolean isVipValid=false;
                            if(teams!=null&&teams.size()>0){
                                Team team=teams.get(0);
                                if(team.getIsVipValid()==1){
                                    isVipValid=true;
                                }
                            }
                            if(isVipValid){
                                tip2 ="上传下载工程及照片信息";
                            }
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(TestMainActivity.this, "\"网络\"权限已拒绝，将无法"+ tip2+"，请打开权限？", CODE_PERMISSION2, NETWORK);

                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    })
                    .show();
        } else {
            hasNetworkPermission();
        }
    }

    @Override
    protected void checkNotice() {
        Constants.isNotice=false;
        if(!MiscUtil.isWifiConnected(TestMainActivity.this) && !MiscUtil.isMobileConnected(TestMainActivity.this)){
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Notice notice=null;
                    NoticeDao noticeDao= DbUtils.getDbV2(getApplicationContext()).noticeDao();
                    List<Notice> notices=noticeDao.findLast();
                    // "0" means no stored notice row. The same value later decides whether to
                    // insert a new row or update the existing one.
                    String lastNoticeId="0";
                    if(notices!=null&&notices.size()>0){
                        notice=notices.get(0);
                        lastNoticeId=notice.getId()+"";
                    }
                    String str= HttpUtils.quickGet(Constants.CONTROL_API_URL +"realNotice?last_id="+lastNoticeId);
                    if(str ==null){
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(str);
                        // Only errCode "1" counts as a new notice. Any other code, or a parse
                        // failure, leaves isNotice false, so no dialog is shown.
                        if(!jsonObject.getString("errCode").equals("1")){
                            return;
                        }
                        Constants.isNotice = true;
                        JSONObject dataSourceObj = jsonObject.getJSONObject("dataSource");
                        if(lastNoticeId.equals("0")) {
                            lastNoticeId=dataSourceObj.getString("id");
                            Notice notice2=new Notice();
                            notice2.setLastNoticeId(Long.parseLong(lastNoticeId));
                            noticeDao.insert(notice2);

                        }else{
                            lastNoticeId=dataSourceObj.getString("id");
                            notice.setLastNoticeId(Long.parseLong(lastNoticeId));
                            noticeDao.update(notice);
                        }

                    }catch (Exception ex){

                    }


                    // notice() switches to the UI thread itself, so calling it from this worker is
                    // allowed.
                    try {
                        if(Constants.isNotice){
                            notice();
                        }
                    }catch (Exception ex){

                    }
                } catch (Exception ex) {

                }
            }
        }).start();
    }
    /**
     * Shows the agreement-update dialog. The reused view is first detached from any earlier
     * parent, because an Android view can have only one parent. "Agree" stores newAgreementVer as
     * accepted and then either runs initFun directly, when storage is already granted, or asks for
     * storage. "Disagree" closes the activity.
     */
    private void updateAgreementNotify(){
        ViewGroup parent = (ViewGroup)updateAgreementView.getParent();
        if(parent != null)
        {
            parent.removeAllViews();
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TestMainActivity.this);
        mMaterialDialog.setTitle("温馨提示")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(updateAgreementView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferences sharedPreferences= getSharedPreferences("isFirst", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("lastAgreementVer",newAgreementVer);
                        editor.commit();

                        mMaterialDialog.dismiss();
                        if (EasyPermissions.hasPermissions(TestMainActivity.this, STORAGE)) {
                            // With storage already granted, this path runs initFun directly,
                            // without the network check that hasStoragePermission would add.
                            initFun();
                        } else {
                            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TestMainActivity.this);
                            mMaterialDialog.setTitle("需要开启以下权限")
                                    .setTitleTextColor(R.color.colorPrimary)
                                    .setMessage("读写手机存储\n\n用于读写工程信息、工程照片。")
                                    .setPositiveButtonTextColor(R.color.colorPrimary)
                                    .setPositiveButtonTextSize(24)
                                    .setNegativeButtonTextSize(24)
                                    .setPositiveButton("下一步", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mMaterialDialog.dismiss();
                                            EasyPermissions.requestPermissions(TestMainActivity.this, "\"读写手机存储\"权限已拒绝，将无法读写工程信息、工程照片，请打开权限？", CODE_PERMISSION, STORAGE);

                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            mMaterialDialog.dismiss();
                                        }
                                    })
                                    .setCanceledOnTouchOutside(false)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    })
                                    .show();
                        }
                    }
                })
                .setNegativeButton("不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(TestMainActivity.this,"将退出工程相机",Toast.LENGTH_SHORT).show();
                        mMaterialDialog.dismiss();
                        finish();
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
    /**
     * First-run agreement dialog. It has the same structure as updateAgreementNotify, but "agree"
     * sets the isFirst flag to false instead of storing a version. "Disagree" finishes the
     * activity, so the app cannot be used without consent.
     */
    private void agreenmentNotify(){
        ViewGroup parent = (ViewGroup)agreenmentView.getParent();
        if(parent != null)
        {
            parent.removeAllViews();
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TestMainActivity.this);
        mMaterialDialog.setTitle("温馨提示")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(agreenmentView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferences sharedPreferences= getSharedPreferences("isFirst", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Once this flag is false, init takes the version-comparison branch on the
                        // next launch.
                        editor.putBoolean("isFirst",false);
                        editor.commit();

                        mMaterialDialog.dismiss();
                        if (EasyPermissions.hasPermissions(TestMainActivity.this, STORAGE)) {
                            initFun();
                        } else {
                            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TestMainActivity.this);
                            mMaterialDialog.setTitle("需要开启以下权限")
                                    .setTitleTextColor(R.color.colorPrimary)
                                    .setMessage("读写手机存储\n\n用于读写工程信息、工程照片。")
                                    .setPositiveButtonTextColor(R.color.colorPrimary)
                                    .setPositiveButtonTextSize(24)
                                    .setNegativeButtonTextSize(24)
                                    .setPositiveButton("下一步", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mMaterialDialog.dismiss();
                                            EasyPermissions.requestPermissions(TestMainActivity.this, "\"读写手机存储\"权限已拒绝，将无法读写工程信息、工程照片，请打开权限？", CODE_PERMISSION, STORAGE);

                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            mMaterialDialog.dismiss();
                                        }
                                    })
                                    .setCanceledOnTouchOutside(false)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    })
                                    .show();
                        }
                    }
                })
                .setNegativeButton("不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(TestMainActivity.this,"将退出工程相机",Toast.LENGTH_SHORT).show();
                        mMaterialDialog.dismiss();
                        finish();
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
    private void uploadPhoto(){
        // Starts the upload service and keeps its intent in the inherited uploadIntent field.
        uploadIntent = new Intent(TestMainActivity.this, UploadService.class);
        startService(uploadIntent);
    }

    private void downloadPhoto(){
        // Starts the download service and keeps its intent in the inherited downloadIntent field.
        downloadIntent = new Intent(TestMainActivity.this, DownloadService.class);
        startService(downloadIntent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the system settings opened by AppSettingsDialog. currentPermissionCode, set
        // in onPermissionsDenied, picks the one permission to recheck, and the matching chain step
        // resumes only if that permission is now granted.
        if (requestCode == 16061) {
            System.out.println();
            if(currentPermissionCode == CODE_PERMISSION){
                if (EasyPermissions.hasPermissions(TestMainActivity.this, STORAGE)) {
                    hasStoragePermission();
                }
            }else if(currentPermissionCode == CODE_PERMISSION2){
                if(EasyPermissions.hasPermissions(TestMainActivity.this,NETWORK)){
                    hasNetworkPermission();
                }
            }else if(currentPermissionCode == CODE_PERMISSION3){
                if(EasyPermissions.hasPermissions(TestMainActivity.this,CAMERA)){
                    scan();
                }
            }
        }
        // Return from the VIP purchase page. The team's VIP state is re-read from the database,
        // and only a now-valid VIP goes on to export selection. Cancelling or failing the purchase
        // does nothing.
        if(requestCode==CODE_OPEN_VIP) {
            int isVipValid=0;
            try {
                List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);

                if(teams!=null&&teams.size()>0){
                    Team team=teams.get(0);
                    if(team.getIsVipValid()==1){
                        isVipValid=1;
                    }
                }
            }catch (Exception ex){

            }
            if(isVipValid==1) {

                Intent intent = new Intent(TestMainActivity.this, ExportSelectionActivity.class);
                startActivityForResult(intent, CODE_EXPORT_SELECTION);
            }
        }

        if(requestCode==Constants.CODE_TEAM&&resultCode==RESULT_OK){
            System.out.println("1");
        }
        // After the login that scan requested, the scanner opens only if Constants.isLogin is now
        // true.
        if (requestCode == Constants.CODE_SCAN_LOGIN&&Constants.isLogin) {

            Intent intent = new Intent(TestMainActivity.this, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setShowAlbum(false);
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, Constants.CODE_SCAN);
        }

        // A scanned code is acted on only if it contains "joinProject" and isApiUrl accepts its
        // scheme, host and port. The GET runs on a worker thread, and the reply is handled on the
        // UI thread through runOnUiThread. Both errCode "1" (joined) and "40037" (already a
        // member) queue a type-1 refresh row. Any other code shows the server's errDesc.
        if (requestCode == Constants.CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String url=data.getStringExtra("codedContent");
                System.out.println(url);
                if(url.contains("joinProject") && isApiUrl(url)){
                    Activity that=this;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            String ret = HttpUtils.get(url);

                            ((Activity)that).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(ret !=null){
                                        JSONObject jsonObject = JSON.parseObject(ret);
                                        if (jsonObject.getString("errCode").equals("1")) {

                                            try {
                                                WaitingDownloadDao waitingDownloadDao=DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();

                                                WaitingDownload waitingDownload2 = new WaitingDownload();
                                                waitingDownload2.setType(1);
                                                waitingDownload2.setCnt(0l);
                                                waitingDownload2.setUserId(Constants.userId);
                                                waitingDownload2.setCreateDate(new Date());
                                                waitingDownloadDao.insert(waitingDownload2);
                                            }catch (Exception ex){ }
                                            Toast.makeText((Activity)that,"加入工程成功",Toast.LENGTH_SHORT).show();
                                        } else{
                                            if(jsonObject.getString("errCode").equals("40037")){
                                                try {
                                                    WaitingDownloadDao waitingDownloadDao=DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();

                                                    WaitingDownload waitingDownload2 = new WaitingDownload();
                                                    waitingDownload2.setType(1);
                                                    waitingDownload2.setCnt(0l);
                                                    waitingDownload2.setUserId(Constants.userId);
                                                    waitingDownload2.setCreateDate(new Date());
                                                    waitingDownloadDao.insert(waitingDownload2);
                                                }catch (Exception ex){ }

                                                Toast.makeText((Activity)that,"您已经在工程里",Toast.LENGTH_SHORT).show();
                                            }else{
                                                Toast.makeText((Activity)that,jsonObject.getString("errDesc"),Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }else{
                                        Toast.makeText((Activity)that,"网络访问失败",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                        }
                    }).start();


                }
            }
        }
        // Export resumes only if, after the login screen, maintenance is off and both the local
        // and the server login are set.
        if(requestCode==CODE_EXPORT_LOGIN){
            if(!Constants.isMaintenanceMode&&Constants.isLogin&&Constants.isServerLogin){
                exportProject();
            }
        }

        // After the VIP-page login, a missing server session is created first. The encoded user
        // uuid is posted, and on errCode "1" the token and the isServerLogin flag are published
        // under the Constants.class lock before the VIP page opens on the UI thread. join makes
        // this method wait for the request to finish; the UI work the worker posts runs after
        // onActivityResult returns.
        if(requestCode==CODE_MY_VIP_LOGIN){
            if (Constants.isLogin) {
                if(!Constants.isServerLogin){
                    Toast.makeText(TestMainActivity.this,"连接服务器中...",Toast.LENGTH_SHORT).show();
                    Thread thread= new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                            String post = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", jsonObject.toJSONString());
                            if(post != null){
                                JSONObject jsonObject2 = JSONObject.parseObject(post);
                                if(jsonObject2.getString("errCode").equals("1")){
                                    String token=jsonObject2.getJSONObject("dataSource").getString("token");

                                    synchronized (Constants.class) {
                                        Constants.token = token;
                                        Constants.isServerLogin=true;
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(TestMainActivity.this, MyVipActivity_.class);

                                            List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);
                                            if(teams!=null&&teams.size()>0){
                                                Team team=teams.get(0);
                                                String teamId = "" + team.getId();
                                                String teamName = team.getName();
                                                intent.putExtra("teamId", teamId);
                                                intent.putExtra("teamName", teamName);
                                                startActivityForResult(intent,CODE_MY_VIP);
                                            }


                                        }
                                    });
                                    return;
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(TestMainActivity.this,"连接失败，请检查网络",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    thread.start();
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }else{

                    Intent intent = new Intent(TestMainActivity.this, MyVipActivity_.class);

                    List<Team> teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId,1);
                    if(teams!=null&&teams.size()>0){
                        Team team=teams.get(0);
                        String teamId = "" + team.getId();
                        String teamName = team.getName();
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("teamName", teamName);
                        startActivityForResult(intent,CODE_MY_VIP);
                    }


                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackgroundStateChanged() {
        // On a return to the foreground, the first event only records lastForeground. Later
        // returns restart the services and compare lastForeground with the ad gap from AdConf, 10
        // minutes by default. For example, with a gap of 10 and a last foreground 12 minutes ago,
        // the splash ad, the notice check and the configuration update all run, and lastForeground
        // resets. At 8 minutes ago nothing runs, and the timestamp is left as it is.
        if(!MyApplication.getInstance().getBackgroundManager().isBackground()){
            cleanRubbish();
            if(lastForeground==null){
                lastForeground=new Date();
            }else{
                handleStartService();
               int minutes=10;
                try {
                    List<AdConf> adConfs=DbUtils.getDbV2(getApplicationContext()).adConfDao().findAll();
                    if(adConfs!=null&&adConfs.size()>0){
                        minutes=adConfs.get(0).getMinMinuteNextAd();
                    }
                }catch (Exception ex){

                }
                Date minutesAgo=new Date(System.currentTimeMillis()-minutes*60*1000);

                if(lastForeground.before(minutesAgo)){

                    SharedPreferences sharedPreferences= getSharedPreferences("isFirst", MODE_PRIVATE);
                    boolean isFirst=sharedPreferences.getBoolean("isFirst",true);

                    // The hot-start splash ad is skipped until the user has accepted the
                    // agreement, read fresh from preferences rather than from the field.
                    if(!isFirst){
                        // 热启动开屏广告
                        startActivity(new Intent(TestMainActivity.this, SplashBackgroundActivity.class));
                        checkNotice();

                        updateAppConf();
                        lastForeground=new Date();
                    }
                }
            }
        }else {


            // When going to the background on API 26 and later, the keep-alive foreground service
            // starts only if the previous one has ended, the user is logged in, and at least one
            // of the user's teams has a valid VIP. The loop stops at the first such team.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                boolean isVip=false;
                try{
                    List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findByUserId(Constants.userId);
                    if(teams!=null&&teams.size()>0) {
                        for(int i = 0; i < teams.size(); i++) {
                            Team team = teams.get(i);
                            if(team.getIsVipValid()==1) {
                                isVip = true;
                                break;
                            }
                        }
                    }
                }catch (Exception ex){

                }

                // Checked under the BaseActivity.class lock so that only one caller can see
                // liveServiceEnd as set and start the service.
                synchronized (BaseActivity.class) {
                    if (Constants.liveServiceEnd&&Constants.isLogin&&isVip) {
                        liveForegroundIntent = new Intent(TestMainActivity.this, LiveForegroundService.class);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(liveForegroundIntent);
                        }
                    }
                }
            }
        }
    }
    /**
     * Loads a full-screen video ad unless an ad is already showing. The ad is shown from the cache
     * callback, once the video is ready, not from the load callback. Afterwards the reference is
     * cleared, so a later cache event cannot show the same ad again.
     */
    void loadTTAd3(){

        if(isInterstitialAdShow){
            return;
        }

         mTTAdNative = TTAdSdk.getAdManager().createAdNative(TestMainActivity.this);
         AdSlot adSlot=new AdSlot.Builder()
                 .setCodeId("YOUR_AD_CODE_ID")
                 .setSupportDeepLink(true)
                 .setAdCount(3)
                 .setAdLoadType(TTAdLoadType.PRELOAD).
                         build();
         mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
             @Override
             public void onError(int i, String s) {
                 System.out.println();
             }

             @Override
             public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                 mTTFullVideoAd = ttFullScreenVideoAd;
             }



             @Override
             public void onFullScreenVideoCached() {
                 System.out.println();
             }

             @Override
             public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                 if(mTTFullVideoAd != null){
                     mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                         @Override
                         public void onAdShow() {

                             // Marks an ad as showing so loadTTAd3 will not stack a second one.
                             isInterstitialAdShow=true;
                         }

                         @Override
                         public void onAdVideoBarClick() {

                         }

                         @Override
                         public void onAdClose() {

                         }

                         @Override
                         public void onVideoComplete() {

                         }

                         @Override
                         public void onSkippedVideo() {

                         }
                     });
                     mTTFullVideoAd.showFullScreenVideoAd(TestMainActivity.this,TTAdConstant.RitScenes.CUSTOMIZE_SCENES,null);
                     mTTFullVideoAd=null;
                 }
             }
         });
    }
    private boolean isVipValid=false;

    @Override
    protected synchronized void checkVipStatus() {
        Constants.isExpireVipNotify=false;
        Constants.isFullVipNotify=false;
        Constants.isOpenVipNotify=true;
        if(Constants.userUuid==null){
            return;
        }
        try {
            List<Team> teams=null;
            teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserId(Constants.userId);
            if(teams!=null&&teams.size()>0) {
                Team team = teams.get(0);
                if(team.getIsVipValid()==1){
                    isVipValid=true;
                }
            }else{

            }
        }catch (Exception ex){
        }

    }
    private boolean isNoAdVipValid=false;
    @Override
    protected synchronized void checkNoAdVipStatus() {
        if(Constants.userUuid==null){
            return;
        }
        try {
            List<Team> teams=null;
            teams=DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserId(Constants.userId);
            if(teams!=null&&teams.size()>0) {
                Team team = teams.get(0);
                if(team.getIsNoAdVipValid()==1){
                    isNoAdVipValid=true;
                }
            }else{

            }
        }catch (Exception ex){
        }

    }
    private boolean checkNoticeTimeout=false;
    private boolean checkVipStatusTimeout=false;
    private boolean checkNoAdVipStatusTimeout=false;
    @Override
    protected void notice() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    NoticeFragment noticeNotifyFragment = new NoticeFragment();
                    if(Constants.topActivity!=null){
                        if(Constants.topActivity instanceof FirstActivity){
                            noticeNotifyFragment.show(Constants.topActivity.getSupportFragmentManager(), "notice");
                        }
                    }else {
                        noticeNotifyFragment.show(getSupportFragmentManager(), "notice");
                    }

                } catch (Exception ex) {

                }
            }
        });
    }

    private void loginServer(){
        // Starts the server-login service and keeps its intent in the inherited serverLoginIntent
        // field.
        serverLoginIntent = new Intent(TestMainActivity.this, ServerLoginService.class);
        startService(serverLoginIntent);
    }

    private void login(){
        // Posts the start of the login screen to the UI thread, so it can be called from worker
        // threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(TestMainActivity.this, WxLoginActivity_.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        if (intent.getAction().equals("com.quatevel.projphoto.EndServiceBroadcast")) {

            if (!MyApplication.getInstance().getBackgroundManager().isBackground() &&!Constants.crash) {
                handleStartService();
            }
            return;
        }else if(intent.getAction().equals("com.quatevel.projphoto.IsVipOrIsNoAdVipBroadcast")){

            // A missing isExpire extra defaults to 1, so the icon falls back to the white drawable
            // unless the extra is explicitly 0.
            int isExpireVip=intent.getIntExtra("isExpire",1);
            if (isExpireVip == 0) {
                vipIcon=R.drawable.ic_vip;
            }else{
                vipIcon=R.drawable.ic_vip_white;
            }
            if(mCurrentFragment instanceof ProjectFragment){
                toolbarHelper.setMiddleTitle(this,toolbar,teamName, false, vipIcon,-1,R.drawable.ic_search,R.drawable.ic_add);
                toolbarEvent();
            }
            return;

        }
        // The lock matches switchFragment, so a reload cannot run against a fragment that is in
        // the middle of being swapped. The settings fragment has no reload.
        synchronized (this) {
            lastRefresh = new Date();
            if (!mCurrentFragment.isVisible()) {
                return;
            }

            if (mCurrentFragment instanceof GalleryFragment) {
                ((GalleryFragment)mCurrentFragment).loadData();
            } else if (mCurrentFragment instanceof ProjectFragment) {
                ((ProjectFragment)mCurrentFragment).loadData();
            }
        }
    }
    public void changeTeamFromSetting(){
        // Selects the first navigation item, which fires the navigation listener and so shows the
        // project tab with its toolbar.
        navigation.setSelectedItemId(navigation.getMenu().getItem(0).getItemId());
    }
    public void showAd(int type) {
    }

    @Override
    public void onADReceive() {
        System.out.println("");
        if(isQQ3) {
            qqAd2.setBidECPM(300);
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        System.out.println();
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
       isInterstitialAdShow=true;
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        isInterstitialAdShow=false;
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onRenderSuccess() {
        qqAd2.show();
    }

    @Override
    public void onRenderFail() {
        System.out.println("");
        qqAd2.close();
    }
    private void updateUserInfo(){
    }

    /**
     * Accepts a scanned URL only when its scheme, host and port all match one of the two API base
     * URLs; the path and query are not compared. Scheme and host comparisons ignore case.
     * Uri.getPort returns -1 when no port is written, so a URL that spells out a port the base
     * leaves out (or the reverse) does not match. A URL without a scheme or host is rejected at
     * once.
     */
    private boolean isApiUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        for (String base : new String[]{Constants.CLOUD_API_URL, Constants.CONTROL_API_URL}) {
            Uri baseUri = Uri.parse(base);
            if (scheme.equalsIgnoreCase(baseUri.getScheme())
                    && host.equalsIgnoreCase(baseUri.getHost())
                    && uri.getPort() == baseUri.getPort()) {
                return true;
            }
        }
        return false;
    }
}
