/*
 * Shows a full-width dialog that invites the user to buy the no-ad premium membership, with three
 * actions: close, open the purchase page, or stop these notices. Opening the page passes a chain
 * of guards (repeat tap, database ready, maintenance mode, local login, server login) and then
 * sends the user's first uploaded team to OpenNoAdVipActivity_. When the user is not logged in,
 * WxLoginActivity_ is started for a result, and onActivityResult continues the same flow, logging
 * in to the server on a background thread first if needed. Every path that completes clears the
 * shared Constants.vipOrNoAdVipNotifyShow flag and dismisses the dialog.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.OpenNoAdVipActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.WxLoginActivity_;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.List;

/**
 * Use the {@link NoAdVipNotifyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NoAdVipNotifyFragment extends DialogFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Request code for the login activity; onActivityResult acts only when it gets this value
     * back.
     */
    private final int CODE_OPEN_NO_AD_VIP_LOGIN = 100;

    private String mParam1;
    private String mParam2;
    private ImageView ivClose;
    private LinearLayout llOpen;

    private LinearLayout llNotNotify;

    public NoAdVipNotifyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NoAdVipNotifyFragment.
     */
    public static NoAdVipNotifyFragment newInstance(String param1, String param2) {
        NoAdVipNotifyFragment fragment = new NoAdVipNotifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance, so the params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The style must be set here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_no_ad_vip_notify, container, false);

        // The title feature has to be removed before the content view is attached to the dialog
        // window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        Point screen = DisplayUtil.getScreenMetrics(getActivity());
        int screenFrameWidth = screen.x;
        // This passes 0 dp, so the decor padding is zero and the content can span the full screen
        // width set below.
        int px15 = DisplayUtil.dip2px(getContext(), 0);
        window.getDecorView().setPadding(px15, px15, px15, px15);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = screenFrameWidth;

        // Both values carry no MeasureSpec mode bits, so they measure as UNSPECIFIED and the view
        // reports its natural height; that height is then scaled by 1.2, e.g. 500 px becomes 600
        // px.
        view.measure(screenFrameWidth, 0);
        lp.height = (int)(view.getMeasuredHeight() * 1.2);

        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawableResource(R.drawable.background_transparent);

        // The width and height in lp take effect only once they are written back to the window.
        window.setAttributes(lp);

        ivClose = (ImageView) view.findViewById(R.id.close);
        llOpen = (LinearLayout) view.findViewById(R.id.open_ll);
        llNotNotify = (LinearLayout) view.findViewById(R.id.not_notify);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同时将全局vipOrNoAdVipNotifyShow设置为false,作用参见model Conf
                Constants.vipOrNoAdVipNotifyShow = false;
                dismiss();
            }
        });

        //直达购买无广告高级权限页面
        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when MiscUtil.isFastClick reports true, so a burst of taps starts
                // the flow at most once.
                if (MiscUtil.isFastClick())
                    return;

                Activity activity = getActivity();

                // getActivity is null once the fragment is detached, and every branch below needs
                // an activity.
                if (activity == null)
                    return;

                // When the database is not ready, only a toast asking for the storage permission
                // is shown and the team lookup below never runs.
                if (!Constants.dbInit) {
                    Toast.makeText(activity, "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(activity, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                     } else {
                        // Runs before Constants.isLogin is read, so the branch below sees whatever
                        // login state this call leaves.
                        MiscUtil.checkLogin(activity);
                        if (!Constants.isLogin) {
                            Intent myIntent = new Intent(activity, WxLoginActivity_.class);
                            // Started from the fragment rather than the activity, so the result
                            // returns to this fragment's onActivityResult with code 100.
                            startActivityForResult(myIntent, CODE_OPEN_NO_AD_VIP_LOGIN);
                        } else {
                            // Logged in locally but with no server session: this path only shows a
                            // toast, and the server login retry exists only in onActivityResult.
                            if (!Constants.isServerLogin) {
                                Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
                            } else {
                                try {
                                    Intent intent = new Intent(activity, OpenNoAdVipActivity_.class);

                                    // Looks up teams created by the current user with isUpload 1;
                                    // only the first one is passed on.
                                    List<Team> teams = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1); //1为上传团队

                                    if (teams != null && teams.size() > 0) {
                                        Team team = teams.get(0);
                                        // The id is concatenated with an empty string so the extra
                                        // is sent as a String.
                                        String teamId = team.getId() + "";
                                        String teamName = team.getName();
                                        String teamUuid = team.getUuid();
                                        intent.putExtra("teamId", teamId);
                                        intent.putExtra("teamName", teamName);
                                        intent.putExtra("teamUuid", teamUuid);
                                        intent.putExtra("from", "noAdVipNotify");
                                        startActivity(intent);

                                        // The flag is cleared and the dialog closed only after the
                                        // page starts; when no team is found, the dialog stays
                                        // open with a toast.
                                        Constants.vipOrNoAdVipNotifyShow = false;
                                        dismiss();
                                    } else {
                                        Toast.makeText(activity, "反馈代码:10102，Team不存在", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            }
        });

        //不再开启关于购买会员和无广告会员的宣传
        llNotNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();
                    // Rows come newest id first, so the latest Conf row gets noAdVipNotify 0; with
                    // no rows, a new row is inserted holding that value.
                    List<Conf> confList = confDao.findAllOrderByIdDesc();

                    if (confList != null && confList.size() > 0){
                        Conf conf = confList.get(0);
                        conf.setNoAdVipNotify(0);
                        confDao.update(conf);
                    } else {
                        Conf conf = new Conf();
                        conf.setNoAdVipNotify(0);
                        confDao.insert(conf);
                    }
                } catch (Exception e) {
                }

                //同时将全局vipOrNoAdVipNotifyShow设置为false,作用参见model Conf
                Constants.vipOrNoAdVipNotifyShow = false;

                dismiss();
            }
        });

        return view;
    }

    /**
     * Wraps DialogFragment.show and drops any exception it throws, so a failed show leaves no
     * dialog and reports nothing.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            // getTag is null until the fragment has been added once, so the first show uses a null
            // tag.
            super.show(fragmentManager, getTag());
        } catch (Exception e){
        }
    }


    /*
     *处理登录返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity activity = getActivity();

        if (activity == null)
            return;

        // resultCode is not checked: returning from login with Constants.isLogin true is enough to
        // continue.
        if (requestCode == CODE_OPEN_NO_AD_VIP_LOGIN && Constants.isLogin) {
            if (!Constants.isServerLogin) {
                //进行服务器登录
                Toast.makeText(getActivity(), "连接服务器中...", Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject obj = new JSONObject();
                        // The user uuid is encrypted with encode3DesSafe before being posted as
                        // JSON to the app login endpoint.
                        obj.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                        String response = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", obj.toJSONString());
                        if (null != response) {
                            JSONObject result = JSONObject.parseObject(response);
                            // errCode "1" marks success; the session token is read from the
                            // dataSource object.
                            if (result.getString("errCode").equals("1")) {
                                JSONObject dataSource = result.getJSONObject("dataSource");
                                String token = dataSource.getString("token");
                                // Locking Constants.class writes the token and the flag together,
                                // but only for readers that lock on the same class.
                                synchronized (Constants.class) {
                                    Constants.token = token;
                                    Constants.isServerLogin = true;
                                }

                                // Starting an activity and dismissing must run on the UI thread,
                                // so this work is posted there from the worker.
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        //正式开启无广告高级权限购买页面
                                        Intent intent = new Intent(activity, OpenNoAdVipActivity_.class);

                                        List<Team> teams = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1); //1为上传团队

                                        if (teams != null && teams.size() > 0) {
                                            Team team = teams.get(0);
                                            String teamId = team.getId() + "";
                                            String teamName = team.getName();
                                            String teamUuid = team.getUuid();
                                            intent.putExtra("teamId", teamId);
                                            intent.putExtra("teamName", teamName);
                                            intent.putExtra("teamUuid", teamUuid);
                                            intent.putExtra("from", "noAdVipNotify");
                                            startActivity(intent);
                                        } else {
                                            Toast.makeText(activity, "反馈代码:10102，Team不存在", Toast.LENGTH_SHORT).show();
                                        }

                                        Constants.vipOrNoAdVipNotifyShow = false;
                                        dismiss();
                                    }
                                });
                                // Returning here skips the failure toast below, which is reached
                                // only for a null response or an errCode other than "1".
                                return;
                            }
                        }

                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getActivity(), "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

                thread.start();
                try {
                    // join makes onActivityResult wait until the request finishes; the runnables
                    // posted with runOnUiThread run only after this method returns.
                    thread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                //正式开启无广告高级权限购买页面
                Intent intent = new Intent(activity, OpenNoAdVipActivity_.class);

                // Same team lookup and extras as the click path, for a user who already had a
                // server session.
                List<Team> teams = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1); //1为上传团队

                if (teams != null && teams.size() > 0) {
                    Team team = teams.get(0);
                    String teamId = team.getId() + "";
                    String teamName = team.getName();
                    String teamUuid = team.getUuid();
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("teamName", teamName);
                    intent.putExtra("teamUuid", teamUuid);
                    intent.putExtra("from", "noAdVipNotify");
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, "反馈代码:10102，Team不存在", Toast.LENGTH_SHORT).show();
                }

                // Unlike the click path, the flag is cleared and the dialog closed here even when
                // no team was found.
                Constants.vipOrNoAdVipNotifyShow = false;
                dismiss();
            }
        }
    }
}
