/*
 * Shows a KS splash-screen ad inside a dialog fragment and reports each outcome to the app through
 * broadcasts and to a cloud endpoint through request logs. onActivityCreated starts the load and
 * arms a timeout that logs, broadcasts dismiss and end, and closes the dialog. When the ad loads,
 * its view goes into the splash container, and a click, skip or show error ends the dialog the
 * same way the timeout does. On a load error in serial mode it instead picks the ad name after
 * "ks" in Constants.serialAdNameArr, resets the ad UUID and the show-log table, and broadcasts a
 * request to load that ad, provided getAdSerialTimeout reports time left. Every broadcast action
 * takes its "2" variant when Constants.adSource is 1.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.WeakHandler;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class AdKSFragment extends DialogFragment implements WeakHandler.IHandler {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The only message handleMsg reacts to; it acts only when no load callback has set mHasLoaded
     * yet.
     */
    private static final int MSG_GO_MAIN = 1;
    private String mParam1;
    private String mParam2;
    /**
     * Cached root view: onCreateView inflates once per instance and returns the same view, with
     * the same splash container, on later calls.
     */
    private View view;
    private String verName;
    /**
     * Set by onError, onRequestResult and onSplashScreenAdLoad; read only by handleMsg.
     */
    private boolean mHasLoaded;
    /**
     * Runs the timeout. onError clears all of its callbacks so the timeout path cannot run after
     * the error path has already ended the dialog.
     */
    private Handler mHandler2 = new Handler();

    ViewGroup mSplashContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_ad_ks, container);
            mSplashContainer = view.findViewById(R.id.splash_container);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        verName = MiscUtil.getAppVerName(getActivity());

        // The load starts before the timeout is armed. Only onError cancels the timer, so after a
        // successful load the dialog still closes at timeOut unless a click, skip or show error
        // closes it first.
        fetchKSSplashAD();

        // The config value is in seconds: "5" gives 5000 ms, and a missing entry or a non-integer
        // value keeps 8000.
        int timeOut = 8000;
        AppConfsV2 adTimeout = MiscUtil.appConfMap.get("ad_timeout");
        if (adTimeout != null) {
            try {
                timeOut = Integer.parseInt(adTimeout.getKeyValue()) * 1000;
            } catch (Exception ex) {
                timeOut = 8000;
            }
        }

        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the fragment has detached during the delay, nothing is logged, broadcast or
                // dismissed.
                Activity activity = AdKSFragment.this.getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The timeout is logged remotely as type 40 with an empty comment.
                        uploadAdRequestLog("ks", 40, "");
                        try {
                            Activity activity2 = AdKSFragment.this.getActivity();
                            if (activity2 != null) {
                                // The dismiss action is broadcast before the end action, here and
                                // on every other exit path.
                                Intent intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.AdDismissBroadcast2":"com.quatevel.projphoto.AdDismissBroadcast");
                                activity2.sendBroadcast(intent);
                                intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.AdEndBroadcast2":"com.quatevel.projphoto.AdEndBroadcast");
                                activity2.sendBroadcast(intent);
                            }
                            dismiss();
                        } catch (Exception ex2) {
                        }
                    }
                });
            }
        }, timeOut);
    }

    private void fetchKSSplashAD() {
        // Splash scene built from a fixed numeric id.
        KsScene ksScene = new KsScene.Builder(7249000001L).build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(ksScene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                System.out.println();
                // Cancel the pending timeout so it cannot log and broadcast a second time.
                mHandler2.removeCallbacksAndMessages(null);
                mHasLoaded = true;

                // The failure is recorded locally with the error code as text. Any exception,
                // including one from a null getContext(), is ignored.
                try {
                    AdFailLogDao adFailLogDao = DbUtils.getDbV2(getContext().getApplicationContext()).adFailLogDao();
                    AdFailLog adFailLog = new AdFailLog();
                    adFailLog.setAdName("ks");
                    adFailLog.setCreateDate(new Date());
                    adFailLog.setErrCode("" + i);
                    adFailLogDao.insert(adFailLog);
                } catch (Exception ex) {
                }
                // The remote log uses type 10 with the comment "<code> <message>#<adUuid>".
                uploadAdRequestLog("ks", 10, i + " " + s + "#" + Constants.adUuid);

                // The serial fallback applies only when adMode is 3; any other mode goes straight
                // to the dismiss path below.
                if (Constants.adMode == 3) {
                    boolean hasNextAd = false;
                    String nextAdName = "";
                    if (Constants.serialAdNameArr != null) {
                        String[] adNameArr = Constants.serialAdNameArr;
                        // index starts at the array length, so if "ks" is absent, index + 1 is
                        // past the end and no next ad is picked. Example: ["ks","qq"] gives index
                        // 0 and next "qq"; ["qq","ks"] gives index 1, and 2 < 2 fails, so there is
                        // none.
                        int index = adNameArr.length;
                        for (int i1 = 0; i1 < adNameArr.length; i1++) {
                            if (adNameArr[i1].equals("ks")) {
                                index = i1;
                                break;
                            }
                        }
                        if (index + 1 < adNameArr.length) {
                            nextAdName = adNameArr[index + 1];
                        }
                    }
                    // The fallback needs a next name and a remaining serial budget.
                    // getAdSerialTimeout returns milliseconds left, and exactly 0 still counts.
                    if (!nextAdName.equals("") && getAdSerialTimeout() >= 0) {
                        hasNextAd = true;
                    }
                    if (hasNextAd) {
                        if (!Constants.isMaintenanceMode) {
                            String verNameStore = Constants.STORE + "_" + MiscUtil.getAppVerName(getContext());
                            // Copies into effectively final locals so the upload Runnable can
                            // capture them.
                            String finalAdName = nextAdName;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject user = new JSONObject();
                                    user.put("catalog", "android");
                                    user.put("adName", finalAdName);
                                    user.put("ver", verNameStore);
                                    user.put("type", Constants.adType);
                                    user.put("comment", Constants.adUuid);
                                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", user.toJSONString());
                                }
                            }).start();
                        }

                        //重新生成uuid
                        Constants.firstAdName = nextAdName;
                        // A fresh UUID is generated, the show-log table is emptied, and one row
                        // with this UUID and the current time is written, so getAdSerialTimeout
                        // for the next ad measures its budget from now.
                        Constants.adUuid = UUID.randomUUID().toString();
                        try {
                            AdShowLogDao adShowLogDao = DbUtils.getDbV2(getContext().getApplicationContext()).adShowLogDao();
                            List<AdShowLog> adShowLogList = adShowLogDao.findAllOrderByIdDesc();
                            if (adShowLogList != null && adShowLogList.size() > 0) {
                                for (int i3 = 0; i3 < adShowLogList.size(); i3++) {
                                    adShowLogDao.delete(adShowLogList.get(i3));
                                }
                            }
                            AdShowLog adShowLog = new AdShowLog();
                            adShowLog.setAdUuid(Constants.adUuid);
                            adShowLog.setCreateDate(new Date());
                            adShowLogDao.insert(adShowLog);
                        } catch (Exception ex2) {
                        }

                        Activity activity2 = AdKSFragment.this.getActivity();
                        // The method returns only when the load-next broadcast was actually sent,
                        // and this branch does not call dismiss(). With no activity, control falls
                        // through to the dismiss path below.
                        if (activity2 != null) {
                            Intent intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.LoadNextAdBroadcast2":"com.quatevel.projphoto.LoadNextAdBroadcast");
                            intent.putExtra("nextAdName", nextAdName);
                            activity2.sendBroadcast(intent);
                            return;
                        }
                    }
                }

                try {
                    Activity activity2 = AdKSFragment.this.getActivity();
                    if (activity2 != null) {
                        Intent intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.AdDismissBroadcast2":"com.quatevel.projphoto.AdDismissBroadcast");
                        activity2.sendBroadcast(intent);
                        intent = new Intent(Constants.adSource == 1? "com.quatevel.projphoto.AdEndBroadcast2":"com.quatevel.projphoto.AdEndBroadcast");
                        activity2.sendBroadcast(intent);
                    }
                    dismiss();
                } catch (Exception ex2) {

                }
            }

            @Override
            public void onRequestResult(int i) {
                // Counts as loaded for handleMsg even though no ad is delivered through this
                // callback.
                mHasLoaded = true;
                System.out.println();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                mHasLoaded = true;

                // A separate request log with the fixed type 11 and no comment field is sent
                // before the view is added and type 20 is logged.
                if (!Constants.isMaintenanceMode) {
                    String verNameStore = Constants.STORE + "_" + MiscUtil.getAppVerName(getContext());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject user = new JSONObject();
                            user.put("catalog", "android");
                            user.put("adName", "ks");
                            user.put("ver", verNameStore);
                            user.put("type", 11);
                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", user.toJSONString());
                        }
                    }).start();
                }

                addView(ksSplashScreenAd);
                uploadAdRequestLog("ks", 20, "");
            }
        });
    }

    public void addView(KsSplashScreenAd ksSplashScreenAd) {
        // The SDK builds the ad view for the host activity. The listener ends the dialog on click,
        // show error or skip, and logs type 30 on click and type 21 at show end.
        View view = ksSplashScreenAd.getView(getActivity(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                uploadAdRequestLog("ks", 30, "");

                try {
                    Activity activity2 = AdKSFragment.this.getActivity();
                    if (activity2 != null) {
                        Intent intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.AdDismissBroadcast2":"com.quatevel.projphoto.AdDismissBroadcast");
                        activity2.sendBroadcast(intent);
                        intent = new Intent(Constants.adSource == 1? "com.quatevel.projphoto.AdEndBroadcast2":"com.quatevel.projphoto.AdEndBroadcast");
                        activity2.sendBroadcast(intent);
                    }
                    dismiss();
                } catch (Exception ex2) {
                }
            }

            @Override
            public void onAdShowEnd() {
                // Show end only logs; the dialog stays open until the timer or another callback
                // closes it.
                uploadAdRequestLog("ks", 21, "");
            }

            @Override
            public void onAdShowError(int i, String s) {
                try {
                    Activity activity2 = AdKSFragment.this.getActivity();
                    if (activity2 != null) {
                        Intent intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.AdDismissBroadcast2":"com.quatevel.projphoto.AdDismissBroadcast");
                        activity2.sendBroadcast(intent);
                        intent = new Intent(Constants.adSource == 1? "com.quatevel.projphoto.AdEndBroadcast2":"com.quatevel.projphoto.AdEndBroadcast");
                        activity2.sendBroadcast(intent);
                    }
                    dismiss();
                } catch (Exception ex2) {
                }
            }

            @Override
            public void onAdShowStart() {
                if (!Constants.isMaintenanceMode) {
                }
            }

            @Override
            public void onSkippedAd() {
                try {
                    Activity activity2 = AdKSFragment.this.getActivity();
                    if (activity2 != null) {
                        Intent intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.AdDismissBroadcast2":"com.quatevel.projphoto.AdDismissBroadcast");
                        activity2.sendBroadcast(intent);
                        intent = new Intent(Constants.adSource == 1? "com.quatevel.projphoto.AdEndBroadcast2":"com.quatevel.projphoto.AdEndBroadcast");
                        activity2.sendBroadcast(intent);
                    }
                    dismiss();
                } catch (Exception ex2) {
                }

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }
        });
        // The container is cleared first, so repeated calls leave a single ad view.
        mSplashContainer.removeAllViews();
        mSplashContainer.addView(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show commits a fragment transaction, which throws IllegalStateException after the
        // host's state is saved. That exception is swallowed and the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Ends the dialog through the same broadcasts only when no load callback has run yet.
        switch (msg.what) {
            case MSG_GO_MAIN:
                if (!mHasLoaded) {
                    try {
                        Activity activity2 = AdKSFragment.this.getActivity();
                        if (activity2 != null) {
                            Intent intent = new Intent(Constants.adSource == 1?"com.quatevel.projphoto.AdDismissBroadcast2":"com.quatevel.projphoto.AdDismissBroadcast");
                            activity2.sendBroadcast(intent);
                            intent = new Intent(Constants.adSource == 1? "com.quatevel.projphoto.AdEndBroadcast2":"com.quatevel.projphoto.AdEndBroadcast");
                            activity2.sendBroadcast(intent);
                        }
                        dismiss();
                    } catch (Exception ex) {
                    }
                }
                break;
        }
    }

    public void uploadAdRequestLog(String adName, int adType, String comment) {
        // Nothing is sent in maintenance mode. The version string is read on the calling thread
        // because it needs the context, and each call posts from its own new thread to keep
        // network work off the UI thread.
        if (!Constants.isMaintenanceMode) {
            final String verNameStore = Constants.STORE + "_" + MiscUtil.getAppVerName(getContext());
            final String finalAdName = adName;
            final int finalType = adType;
            final String finalComment = comment;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject user = new JSONObject();
                    user.put("catalog", "android");
                    user.put("adName", finalAdName);
                    user.put("ver", verNameStore);
                    user.put("type", finalType);
                    user.put("comment", finalComment);
                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", user.toJSONString());
                }
            }).start();
        }
    }

    /**
     * Returns the milliseconds left in the serial budget. The start time is the createDate of the
     * first show-log row for the current adUuid, or now if there is none, and the budget is
     * "ad_serial_timeout" in seconds, 5 by default. Example: with a row 2 s old, (5 - 2) * 1000 =
     * 3000; with a row 7 s old, the result is -2000, which blocks the fallback; with no row, the
     * result is 5000.
     */
    public int getAdSerialTimeout() {
        Date createDate = new Date();
        AdShowLogDao adShowLogDao = DbUtils.getDbV2(getContext().getApplicationContext()).adShowLogDao();
        List<AdShowLog> adShowLogs = adShowLogDao.findByAdUuid(Constants.adUuid);
        if (adShowLogs != null && adShowLogs.size() > 0) {
            createDate = adShowLogs.get(0).getCreateDate();
        }

        int adSerialTimeout = 5;
        AppConfsV2 adSerialTimeoutConf = MiscUtil.appConfMap.get("ad_serial_timeout");
        if (adSerialTimeoutConf != null) {
            try {
                adSerialTimeout = Integer.parseInt(adSerialTimeoutConf.getKeyValue());
            } catch (Exception ex) {
            }
        }
        // Integer division truncates, so 2.9 s elapsed counts as 2.
        int timeParam = (int) ((System.currentTimeMillis() - createDate.getTime()) / 1000);

        return (adSerialTimeout - timeParam) * 1000;
    }
}
