/*
 * Shows an untitled ad dialog and closes it on a 10 second timer or when its lifecycle state calls
 * for it. onCreateView inflates once, sets the ad unit ID, reads the stored ad config and
 * schedules the timed dismiss. onPause sets onPaused and onStop sets mForceGoMain, so a resume
 * after a stop closes the dialog. A resume after a pause also closes it when isBaiduSplashAd and
 * baiduSplashAdClicked are both true.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quatevel.projphoto.model.AdConf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.WeakHandler;

import java.util.List;

public class AdTTMFragment extends DialogFragment implements WeakHandler.IHandler {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final int AD_TIME_OUT = 10 * 1000;
    private static final int MSG_GO_MAIN = 1;
    private static final String TAG = "AdTTMFragment";

    private String mParam1;
    private String mParam2;

    private View view;

    private boolean mHasLoaded;
    private boolean mForceGoMain;

    private final WeakHandler mHandler = new WeakHandler(this);

    private String verName;

    private Handler mHandler2 = new Handler();

    private String mAdUnitId = null;

    ViewGroup mSplashContainer;

    /**
     * Together with baiduSplashAdClicked and onPaused, decides whether onResume closes the dialog
     * after a pause.
     */
    private boolean isBaiduSplashAd = false;

    private boolean baiduSplashAdClicked = false;

    private boolean onPaused = false;

    public AdTTMFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if(view==null){
            // The view is cached, so later calls skip inflation but still repeat the config read
            // and the timer.
            view = inflater.inflate(R.layout.fragment_ad_ttm, container);
            mSplashContainer = (ViewGroup)view.findViewById(R.id.splash_container);
        }

        verName = MiscUtil.getAppVerName(getActivity());

        fetchTTMSplashAD();

        // After AD_TIME_OUT ms the dialog is closed on the activity's UI thread, unless the
        // fragment no longer has an activity.
        mHandler2.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if(activity!=null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        dismiss();
                                    } catch (Exception e2) {
                                    }
                                }
                            });
                        }
                    }
                },
                AD_TIME_OUT);

        return view;
    }

    /**
     * Sets mAdUnitId to 887519059 and loads every AdConf row from the local database. With no
     * activity, the resulting NullPointerException is caught and ignored, as are database errors.
     */
    public void fetchTTMSplashAD() {
        mAdUnitId = "887519059";

        try {
            List<AdConf> adConfs = DbUtils.getDbV2(getActivity().getApplicationContext()).adConfDao().findAll();
            if(adConfs!=null && adConfs.size()>0){
                String defaultAd = adConfs.get(0).getDefaultAd();
            }
        }catch(Exception e){

        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        }catch (IllegalStateException e){

        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_GO_MAIN) {
            if (!mHasLoaded) {
                try {
                    dismiss();
                }catch(Exception e){
                }
            }
        }
    }

    @Override
    public void onResume() {
        // After onStop, any resume closes the dialog and returns early; super.onResume still runs
        // on both paths, as the framework requires.
        if(mForceGoMain){
            try {
                dismiss();
            }catch (Exception e){
            }
            super.onResume();
            return;
        }

        // Closes the dialog only when all three flags hold: that ad kind is showing, the fragment
        // has been paused, and the ad was clicked.
        if(isBaiduSplashAd && onPaused && baiduSplashAdClicked){
            try {
                dismiss();
            }catch (Exception e){
            }
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause and never cleared in this class, so every later resume counts as
        // following a pause.
        onPaused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes the next onResume take the force-close branch, so returning after the dialog was
        // hidden ends it.
        mForceGoMain = true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showToast(String msg) {
    }
}
