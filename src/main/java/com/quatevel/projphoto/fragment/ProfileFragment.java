/*
 * Shows the logged-in user's profile in a dialog sized to 90% of the screen width with a 4:3
 * portrait shape: avatar, nickname and user code, all read from Constants when the view is built.
 * Its main action cancels the account: after a confirmation dialog, a worker thread calls the
 * server's invalidation endpoint, and on errCode "1" it deletes the local user and WxUser rows,
 * marks uploaded projects and photos as not uploaded inside one database transaction, then clears
 * the login flags. Any host it attaches to must implement OnFragmentInteractionListener, or
 * onAttach throws.
 */
package com.quatevel.projphoto.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.util.List;

/**
 * A simple {@link DialogFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ProfileFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProfileFragment extends DialogFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach; only onButtonPressed reads it.
     */
    private OnFragmentInteractionListener mListener;

    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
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

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        Point screen = DisplayUtil.getScreenMetrics(getActivity());
        int screenFrameWidth = screen.x;
        // Adds 15 dp of padding on every side of the dialog's decor view.
        int px15 = DisplayUtil.dip2px(getContext(), 15);
        window.getDecorView().setPadding(px15, px15, px15, px15);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen and height is width / 0.75, e.g. a 1080 px screen gives 972 x
        // 1296 px.
        double frameWidth = screenFrameWidth * 0.9;
        lp.width = (int) frameWidth;

        lp.height = (int)(frameWidth / 0.75);

        window.setAttributes(lp);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView delUserNotify = (TextView) view.findViewById(R.id.del_user_notify);

        ImageView ivAvatar = (ImageView) view.findViewById(R.id.ivAvatar);
        // The avatar loads only when a URL is set; person2 shows while loading and on error, and
        // thumbnail(0.1f) first shows a tenth-size version.
        if (Constants.headImgUrl != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().placeholder(R.drawable.person2).error(R.drawable.person2);

            Glide.with(getActivity()).load(Constants.headImgUrl).apply(requestOptions).thumbnail(0.1f).into(ivAvatar);
        }

        TextView nickName = (TextView) view.findViewById(R.id.nick_name);
        // Nickname and user code are read once here and are not refreshed while the dialog stays
        // open.
        nickName.setText(Constants.nickName);

        TextView userCode = (TextView) view.findViewById(R.id.user_code);
        userCode.setText(Constants.userCode);

        LinearLayout delUserLayout = (LinearLayout) view.findViewById(R.id.del_user);
        // Loading overlay, shown while the cancellation request runs.
        LinearLayout loadingLL = (LinearLayout) view.findViewById(R.id.loading_ll);

        //删除用户
        delUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog; only its positive button starts the cancellation.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProfileFragment.this.getContext());
                mMaterialDialog
                        .setTitle("注销用户")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5F)
                        .setMessage("您确定注销用户？注销后无法恢复，请谨慎操作！")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0F)
                        .setNegativeButtonTextSize(24.0F)
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The confirmation is closed first and the loading overlay
                                        // shown before the network call starts.
                                        mMaterialDialog.dismiss();

                                        loadingLL.setVisibility(View.VISIBLE);
                                        Thread thread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // GET with no body; when the response is null
                                                // nothing else runs, leaving the overlay hidden and
                                                // the profile dialog open.
                                                String response = HttpUtils.get(Constants.CLOUD_API_URL + "safe/user/invalid/app");
                                                // The overlay is hidden as soon as the call returns,
                                                // before and regardless of how the response is
                                                // handled.
                                                getActivity().runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        loadingLL.setVisibility(View.INVISIBLE);
                                                    }
                                                });
                                                if (response != null) {
                                                    JSONObject result = JSON.parseObject(response);
                                                    // Only errCode "1" leads to local cleanup; any other
                                                    // code ends the flow with no message.
                                                    if (result.getString("errCode").equals("1")) {
                                                        try {
                                                            MyRoomDatabase dbV2 = DbUtils.getDbV2(getActivity().getApplicationContext());

                                                            UserDao userDao = dbV2.userDao();
                                                            ProjectDao projectDao =  dbV2.projectDao();
                                                            WxUserDao wxUserDao = dbV2.wxUserDao();
                                                            PhotoDao photoDao = dbV2.photoDao();

                                                            // The deletes and updates below are grouped so they
                                                            // commit together; without setTransactionSuccessful
                                                            // before endTransaction they would be rolled back.
                                                            dbV2.beginTransaction();

                                                            // Only the first matching row is deleted, here and
                                                            // for WxUser below.
                                                            List<User> users = userDao.findById(Constants.userId);
                                                            if (users != null && users.size() > 0) {
                                                                userDao.delete(users.get(0));
                                                            }

                                                            List<WxUser> wxUsers = wxUserDao.findByCreateUserId(Constants.userId);
                                                            if (wxUsers != null && wxUsers.size() > 0) {
                                                                wxUserDao.delete(wxUsers.get(0));
                                                            }

                                                            // Each project the user had uploaded is reset to
                                                            // isUpload 0 with one update call per project, so it
                                                            // stays on the device as a local project.
                                                            List<Project> projects = projectDao.findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                                            if (projects != null && projects.size() > 0) {
                                                                for (int i = 0; i < projects.size(); i++) {
                                                                    Project project = projects.get(i);
                                                                    project.setIsUpload(0);
                                                                    projectDao.updateProjects(project);
                                                                }

                                                            }

                                                            // Photos get the same reset as projects, one update
                                                            // each.
                                                            List<Photo> photos = photoDao.findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                                            if (photos != null && photos.size() > 0) {
                                                                for (int i = 0; i < photos.size(); i++) {
                                                                    Photo photo = photos.get(i);
                                                                    photo.setIsUpload(0);
                                                                    photoDao.updatePhotos(photo);
                                                                }
                                                            }

                                                            dbV2.setTransactionSuccessful();
                                                            dbV2.endTransaction();

                                                            // The login flags are cleared only after the
                                                            // transaction has committed.
                                                            Constants.isLogin = false;
                                                            Constants.isServerLogin = false;

                                                            // The toast and dismiss touch the UI, so they are
                                                            // posted from the worker thread.
                                                            getActivity().runOnUiThread(new Runnable() {
                                                                public void run() {
                                                                    Toast.makeText(getActivity(), "注销成功", Toast.LENGTH_SHORT).show();
                                                                    dismiss();
                                                                }
                                                            });

                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                        thread.start();
                                    }
                                }
                        )
                        .setNegativeButton("取消",
                                new View.OnClickListener() {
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



        return view;
    }

    /**
     * Forwards the uri to the host while attached; after onDetach it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; otherwise attaching the fragment throws a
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
        // Cleared so onButtonPressed cannot call into a detached host.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Unlike NoAdVipNotifyFragment.show, any exception from DialogFragment.show reaches the
     * caller.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, getTag());
    }
}
