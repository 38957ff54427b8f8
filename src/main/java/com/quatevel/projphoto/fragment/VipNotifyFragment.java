/*
 * Shows a dialog that prompts the user toward the VIP page and lets them close it, open the VIP
 * page, or turn off future prompts. onCreateView sizes the window and wires the close, open,
 * not-notify and four underlined detail views, and every open action goes through openFun. openFun
 * checks a fast-click guard, database readiness, maintenance mode and login state. A logged-out
 * user is sent to the login activity, and onActivityResult picks the flow up again, logging into
 * the server on a worker thread if needed before launching the VIP activity with the user's first
 * uploaded team. State is shared through static Constants fields, and each dismiss call here is
 * preceded by clearing Constants.vipOrNoAdVipNotifyShow.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.OpenVipActivity_;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.WxLoginActivity_;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.List;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link VipNotifyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VipNotifyFragment extends DialogFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments Bundle in onCreate, and stay null when no arguments were set.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    private Button cancelBtn;
    private Button nextBtn;
    private ImageView vipAd;

    private ImageView ivClose;
    private LinearLayout llOpen;
    private LinearLayout llNotNotify;

    private TextView tvDetail;
    private TextView tvDetail2;
    private TextView tvDetail3;
    private TextView tvDetail4;

    private int CODE_MYCLOUD = 7;//点击云空间
    /**
     * Request code passed to startActivityForResult in openFun and matched in onActivityResult, so
     * the login result resumes the VIP flow.
     */
    private int CODE_MYCLOUD_LOGIN = 8;//云空间登录

    public VipNotifyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VipNotifyFragment.
     */
    public static VipNotifyFragment newInstance(String param1, String param2) {
        // Passing the values through setArguments rather than a constructor lets them survive the
        // fragment being recreated by the system.
        VipNotifyFragment fragment = new VipNotifyFragment();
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
        View view =  inflater.inflate(R.layout.fragment_vip_nofity, container, false);

        // DialogFragment has already created the dialog when onCreateView runs, so getDialog()
        // returns it here and its title bar can still be removed before content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getDialog().getWindow();

        //目的使window的内容部分填充，但是window背景没有填充——就是为了去掉window的白边！
        int width = DisplayUtil.getScreenMetrics(getActivity()).x;
        //拿到DecorView包括了TitleBar，左右四周的包边
        final int padding = DisplayUtil.dip2px(getContext(), 0f);
        window.getDecorView().setPadding(padding, padding, padding, padding);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        // A MeasureSpec of 0 means UNSPECIFIED, so the view reports its natural content height
        // unconstrained by any parent.
        view.measure(0, 0);
        // The window height is the measured height scaled by 1.2 and truncated, e.g. 333 px
        // measured gives (int) 399.6 = 399 px.
        lp.height = (int) (1.2*(view.getMeasuredHeight()));

        //以下代码作用是了去掉window的白边！！等同于白色主题中的windowBackground属性作用
        window.setBackgroundDrawableResource(R.drawable.background_transparent);
        // Writes the changed width and height back to the window, since editing the returned
        // attributes alone does not apply them.
        window.setAttributes(lp);

        ivClose = view.findViewById(R.id.close);
        llOpen = view.findViewById(R.id.open_ll);
        llNotNotify = view.findViewById(R.id.not_notify);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing this shared flag before dismissing records that the prompt is no longer
                // on screen.
                Constants.vipOrNoAdVipNotifyShow = false;
                dismiss();
            }
        });

        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFun();
            }
        });

        llNotNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //不再提醒后，更新配置
                try {
                    // Writes vipNotify = 0 to the newest Conf row, which is the first element
                    // because the query orders by id descending, or inserts a new row when the
                    // table is empty.
                    ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();
                    List<Conf> confList = confDao.findAllOrderByIdDesc();
                    if (confList != null && confList.size() > 0) {
                        Conf conf = confList.get(0);
                        conf.setVipNotify(0);

                        confDao.update(conf);
                    } else {
                        Conf conf = new Conf();
                        conf.setVipNotify(0);

                        confDao.insert(conf);
                    }
                } catch (Exception e) {

                }
                // This runs after the try block whether or not the write succeeded, so the dialog
                // closes even when the setting could not be saved.
                Constants.vipOrNoAdVipNotifyShow = false;
                dismiss();
            }
        });

        tvDetail = view.findViewById(R.id.detail);
        tvDetail2 = view.findViewById(R.id.detail2);
        tvDetail3 = view.findViewById(R.id.detail3);
        tvDetail4 = view.findViewById(R.id.detail4);
        //给TextView设置下划线
        tvDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvDetail2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvDetail3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvDetail4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // All four detail links behave the same as the open_ll row.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFun();
            }
        });
        tvDetail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFun();
            }
        });
        tvDetail3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFun();
            }
        });
        tvDetail4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFun();
            }
        });

        return view;
    }

    /**
     * Runs the chain of checks that leads to the VIP page; each failed check shows a toast or
     * returns silently and leaves the dialog open.
     */
    void openFun() {
        // Taps that arrive too soon after a previous one are dropped, so the VIP or login activity
        // is not started twice.
        if (MiscUtil.isFastClick()) {
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Without an initialized database the team lookup below cannot run, so the user sees a
        // storage-permission notice instead.
        if (!Constants.dbInit) {
            Toast.makeText(activity, "此功能需要\"读写手机存储\"权限", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Constants.isMaintenanceMode) {
            Toast.makeText(activity, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Called before Constants.isLogin is read, so the branch below uses the state as it stands
        // after this call.
        MiscUtil.checkLogin(activity);

        if (Constants.isLogin == false) {
            //用户没有登录APP，跳转到登录页面
            Intent intent = new Intent(activity, WxLoginActivity_.class);
            // Started for result so that onActivityResult can continue to the VIP page once the
            // user returns from login.
            startActivityForResult(intent, CODE_MYCLOUD_LOGIN);
        } else {
            // Logged in locally but not on the server: only a toast is shown here, whereas the
            // path through onActivityResult retries the server login.
            if (Constants.isServerLogin == false) {
                Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Intent intent = new Intent(activity, OpenVipActivity_.class);

                    TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                    // Looks up teams created by the current user with isUpload equal to 1; only
                    // the first match is used.
                    List<Team> teamList = teamDao.findByCreateUserIdAndIsUpload(Constants.userId, 1);
                    if (teamList != null && teamList.size() > 0) {
                        Team team = teamList.get(0);
                        // The numeric id is concatenated into a String, so all three team extras
                        // are passed as strings.
                        String p_teamId = "" + team.getId();
                        String p_teamName = team.getName();
                        String p_teamUuid = team.getUuid();
                        intent.putExtra("teamId", p_teamId);
                        intent.putExtra("teamName", p_teamName);
                        intent.putExtra("teamUuid", p_teamUuid);
                        intent.putExtra("from", "vipNotify");

                        startActivity(intent);
                        // The dialog is dismissed only after the VIP activity starts; a missing
                        // team or an exception leaves it open.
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

    /**
     * Forwards the Uri to the host only while attached, because mListener is null before onAttach
     * and after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFragmentInteractionListener, otherwise attaching fails
        // with a RuntimeException.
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
        mListener = null;
    }

    /**
     * Shows the dialog under the fragment's current tag, which is null until it has been added.
     * Any exception from show, such as the IllegalStateException raised once the host state has
     * been saved, is swallowed, and the dialog simply does not appear.
     */
    public void show(FragmentManager manager) {
        try {
            super.show(manager, getTag());
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive after the fragment has left its activity are ignored.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The login activity returns here whether or not the user logged in, so Constants.isLogin
        // is read again to tell the two cases apart.
        if (requestCode == CODE_MYCLOUD_LOGIN) {//登录，不论成功还是不成功
            // The user backed out of login, and the dialog stays open.
            if (!Constants.isLogin) {//用户在登录页面点击了返回键

            } else {//用户在登录页面登录成功,跳转到vip页面
                if (!Constants.isServerLogin) {//服务器没有登录
                    Toast.makeText(getActivity(), "连接服务器中...", Toast.LENGTH_SHORT).show();

                    // The server login request runs off the UI thread, and any UI work it needs is
                    // posted back with runOnUiThread.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //数据加密
                            JSONObject jsonObj = new JSONObject();
                            // The user uuid is encoded with encode3DesSafe before it is put in the
                            // request body.
                            String p_uuid = MiscUtil.encode3DesSafe(Constants.userUuid);
                            jsonObj.put("uuid", p_uuid);

                            String url = Constants.CLOUD_API_URL + "user/login/app";
                            String strResult = HttpUtils.post(url, jsonObj.toJSONString());
                            if (null != strResult) {
                                JSONObject jsonObject = JSONObject.parseObject(strResult);

                                String errCode = jsonObject.getString("errCode");
                                // Only errCode "1" counts as success. A null response or any other
                                // code falls through to the connection-failure toast below.
                                if (errCode.equals("1")) {//登录成功
                                    JSONObject dataSource = jsonObject.getJSONObject("dataSource");
                                    String p_token = dataSource.getString("token");

                                    // Token and server-login flag are written together inside one
                                    // block synchronized on Constants.class.
                                    synchronized (Constants.class) {
                                        Constants.token = p_token;
                                        Constants.isServerLogin = true;
                                    }

                                    // Team lookup, activity start and dismiss all touch views and
                                    // the fragment manager, so they run on the UI thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Intent intent = new Intent(activity, OpenVipActivity_.class);

                                                TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                                                List<Team> teamList = teamDao.findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                                if (teamList != null && teamList.size() > 0) {
                                                    Team team = teamList.get(0);
                                                    String p_teamId = "" + team.getId();
                                                    String p_teamName = team.getName();
                                                    String p_teamUuid = team.getUuid();
                                                    intent.putExtra("teamId", p_teamId);
                                                    intent.putExtra("teamName", p_teamName);
                                                    intent.putExtra("teamUuid", p_teamUuid);
                                                    intent.putExtra("from", "vipNotify");

                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(activity, "反馈代码:10102，Team不存在", Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {

                                            }
                                            // Unlike openFun, this path dismisses the dialog even
                                            // when no team was found or the launch threw.
                                            Constants.vipOrNoAdVipNotifyShow = false;
                                            dismiss();
                                        }
                                    });
                                    // Returning here skips the failure toast posted below.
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
                    thread.start();
                    // join makes onActivityResult wait until the network request has finished. The
                    // runnables the worker posted then run on the UI thread after this method
                    // returns.
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {//服务器已经登录
                    // The server session already exists, so the VIP activity is launched straight
                    // away with the same team extras as in openFun.
                    try {
                        Intent intent = new Intent(activity, OpenVipActivity_.class);

                        TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                        List<Team> teamList = teamDao.findByCreateUserIdAndIsUpload(Constants.userId, 1);
                        if (teamList != null && teamList.size() > 0) {
                            Team team = teamList.get(0);
                            String p_teamId = "" + team.getId();
                            String p_teamName = team.getName();
                            String p_teamUuid = team.getUuid();
                            intent.putExtra("teamId", p_teamId);
                            intent.putExtra("teamName", p_teamName);
                            intent.putExtra("teamUuid", p_teamUuid);
                            intent.putExtra("from", "vipNotify");

                            startActivity(intent);
                        } else {
                            Toast.makeText(activity, "反馈代码:10102，Team不存在", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                    }

                    // The dialog is closed on this path whether the VIP page opened or the team
                    // lookup failed.
                    Constants.vipOrNoAdVipNotifyShow = false;
                    dismiss();
                }
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed to pass a Uri to the host activity.
         */
        void onFragmentInteraction(Uri uri);
    }
}
