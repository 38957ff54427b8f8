/*
 * Shows a full-screen, untitled ad dialog and ends the ad flow either after a configurable timeout
 * or through a failure handler. onCreateView inflates the layout once, asks the ad SDK for an ad,
 * and schedules a delayed task that logs a type-40 request, broadcasts the dismiss and end
 * actions, and closes the dialog. errorFun records the failure locally and remotely. In adMode 3,
 * while the serial window is still open, it hands over to the next ad name; otherwise it
 * broadcasts dismiss and end itself. Every broadcast action gets a "2" suffix whenever
 * Constants.adSource is 1, so receivers must register for the matching pair.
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
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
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

public class AdTTFragment extends DialogFragment implements WeakHandler.IHandler {
    private static final String TAG = "AdTTFragment";
    /**
     * Checked by handleMsg: while this is false, a MSG_GO_MAIN message closes the dialog.
     */
    private boolean mHasLoaded;

    /**
     * WeakHandler delivers its messages to handleMsg on this fragment.
     */
    private final WeakHandler mHandler = new WeakHandler(this);
    private static final int MSG_GO_MAIN = 1;

    /**
     * Handler bound to the looper of the thread that constructs the fragment; here it only runs
     * the delayed timeout task.
     */
    private Handler mHandler2 = new Handler();

    ViewGroup mSplashContainer;

    private View view;

    private String verName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog title bar, and the AdDialog theme supplies the rest of
        // the appearance.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a repeated onCreateView reuses it; the ad
        // fetch and the timeout below still run again on every call.
        if(view==null){
            view = inflater.inflate(R.layout.fragment_ad_tt, container);
            mSplashContainer = (ViewGroup)view.findViewById(R.id.splash_container);
        }

        verName = MiscUtil.getAppVerName(getActivity());

        fetchToutiaoSplashAD();

        // The default is 8000 ms. An "ad_timeout" config entry, given in seconds, overrides it:
        // "5" becomes 5000 ms. A value that fails to parse keeps the 8000 ms default.
        int AD_TIME_OUT = 8000;
        AppConfsV2 adTimeoutConf = MiscUtil.appConfMap.get("ad_timeout");
        if (adTimeoutConf != null) {
            try {
                AD_TIME_OUT = Integer.parseInt(adTimeoutConf.getKeyValue()) * 1000;
            } catch (Exception e2) {
            }
        }

        // When the delay expires, the task switches to the current activity's UI thread. There it
        // logs type 40 with an empty comment, broadcasts dismiss and then end, and closes the
        // dialog. A detached fragment has no activity, so nothing happens.
        mHandler2.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if(activity!=null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadAdRequestLog("tt", 40, "");
                                    try {
                                        Activity activity = getActivity();
                                        if (activity != null) {
                                            Intent intent2 = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                            // When adSource is 1, the alternate action name is
                                            // used instead of the default one.
                                            if (Constants.adSource == 1) {
                                                intent2 = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                            }
                                            activity.sendBroadcast(intent2);

                                            Intent intent3 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                            if (Constants.adSource == 1) {
                                                intent3 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                            }
                                            activity.sendBroadcast(intent3);
                                        }


                                        // dismiss is inside the try, so any exception it throws is
                                        // swallowed together with broadcast errors.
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
     * Gets an ad-native object from the SDK manager for the current activity and builds a slot for
     * code ID 814975519, with deep links enabled and a 1080 by 1920 image size.
     */
    private void fetchToutiaoSplashAD() {
        // 穿山甲 创建 TTAdNative 对象
        TTAdSdk.getAdManager().createAdNative(getActivity());

        new AdSlot.Builder()
                .setCodeId("814975519") // 穿山甲 广告位 ID
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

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
                    Activity activity = getActivity();
                    if(activity!=null) {
                        Intent intent2 = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                        if (Constants.adSource == 1) {
                            intent2 = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                        }
                        activity.sendBroadcast(intent2);

                        Intent intent3 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                        if (Constants.adSource == 1) {
                            intent3 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                        }
                        activity.sendBroadcast(intent3);
                    }
                    dismiss();

                }catch(Exception e){

                }
            }
        }
    }

    /**
     * Failure path for an SDK error code and message, returning at once when there is no activity.
     * It stores an AdFailLog row, then uploads a type-10 request log whose comment is code, space,
     * message, "#" and the current ad UUID; code 4001 with "timeout" gives "4001 timeout#"
     * followed by the UUID. After that it tries the serial handoff and otherwise falls back to
     * dismiss and end.
     */
    void errorFun(int code,String message){

        Activity activity = getActivity();
        if(activity==null) return;

        // Local database errors are ignored, so the remote log and the broadcasts still go out.
        try{
            AdFailLogDao adFailLogDao = DbUtils.getDbV2(activity.getApplicationContext()).adFailLogDao();

            AdFailLog adFailLog = new AdFailLog();
            adFailLog.setAdName("tt");
            adFailLog.setCreateDate(new Date());
            adFailLog.setErrCode(""+code);
            adFailLogDao.insert(adFailLog);
        }catch(Exception e2){

        }

        uploadAdRequestLog("tt",10, code+" "+message+"#"+ Constants.adUuid);

        // The serial handoff is considered only in adMode 3 with a configured name list.
        if(Constants.adMode==3 && Constants.serialAdNameArr!=null){

            String[] adNamesArr = Constants.serialAdNameArr;
            // Finds the index of "tt": for {"a","tt","b"}, i is 1 and the next name is "b". If
            // "tt" is last or absent, i+1 is out of range, the next name stays empty, and control
            // reaches the dismiss-and-end fallback.
            int i = 0;
            for(i=0;i<adNamesArr.length;i++){
                if(adNamesArr[i].equals("tt")) break;
            }

            String nextAdName = "";
            if(i+1<adNamesArr.length){
                nextAdName = adNamesArr[i+1];
            }

            if(!nextAdName.equals("")){
                //串行
                int tmpSerialAdTimeout = getAdSerialTimeout();
                if(tmpSerialAdTimeout>=0) {
                    if(!Constants.isMaintenanceMode) {
                        //如果不是维护模式
                        String finalAdName = nextAdName;
                        String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(getContext());
                        // Reports the request for the next ad on a background thread.
                        // Constants.adType and Constants.adUuid are read when the thread runs, not
                        // when it is started.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject json1 = new JSONObject();
                                json1.put("catalog", "android");
                                json1.put("adName", finalAdName);
                                json1.put("ver", verName);
                                json1.put("type", Constants.adType);
                                json1.put("comment", Constants.adUuid);

                                HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", json1.toJSONString());
                            }
                        }).start();
                    }

                    // The next name becomes the first ad, and a fresh UUID starts a new serial
                    // window.
                    Constants.firstAdName = nextAdName;

                    Constants.adUuid = UUID.randomUUID().toString();

                    // Deletes every stored show log and inserts one row stamped now for the new
                    // UUID; getAdSerialTimeout measures the remaining time from this row's date.
                    try{

                        AdShowLogDao adShowLogDao = DbUtils.getDbV2(activity.getApplicationContext()).adShowLogDao();

                        List<AdShowLog> adShowLogList = adShowLogDao.findAllOrderByIdDesc();
                        if(adShowLogList!=null && adShowLogList.size()>0){

                            for(int j=0;j<adShowLogList.size();j++) {
                                adShowLogDao.delete(adShowLogList.get(j));
                            }
                        }

                        AdShowLog adShowLog = new AdShowLog();
                        adShowLog.setAdUuid(Constants.adUuid);
                        adShowLog.setCreateDate(new Date());
                        adShowLogDao.insert(adShowLog);
                    }catch(Exception e2){

                    }

                    // Tells the receiver which ad to load next, then returns without closing this
                    // dialog or sending the end broadcast.
                    Intent intent2 = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                    if (Constants.adSource == 1) {
                        intent2 = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                    }
                    intent2.putExtra("nextAdName", nextAdName);
                    activity.sendBroadcast(intent2);

                    return;
                }
            }
        }

        // Fallback when no handoff happens: the same dismiss and end broadcasts as the timeout
        // path, followed by dismiss.
        try {
            if(activity!=null) {
                Intent intent2 = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                if (Constants.adSource == 1) {
                    intent2 = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                }
                activity.sendBroadcast(intent2);

                Intent intent3 = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                if (Constants.adSource == 1) {
                    intent3 = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                }
                activity.sendBroadcast(intent3);
            }

            dismiss();
        }catch (Exception e2){

        }
    }

    /**
     * Posts a request log to the cloud adRequestLog endpoint on a new thread without waiting for
     * it, and does nothing in maintenance mode. The version is the store name, an underscore and
     * the app version name, computed on the calling thread. type tells events apart: 10 comes from
     * errorFun and 40 from the timeout path.
     */
    public void uploadAdRequestLog(String adNameTT, int type, String comment){
        if(!Constants.isMaintenanceMode) {
            //如果不是维护模式

            String finalAdName = adNameTT;
            String verName = Constants.STORE+"_"+MiscUtil.getAppVerName(getContext());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject json1 = new JSONObject();
                    json1.put("catalog", "android");
                    json1.put("adName", finalAdName);
                    json1.put("ver", verName);
                    json1.put("type", type);
                    json1.put("comment", comment);

                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", json1.toJSONString());
                }
            }).start();
        }
    }

    /**
     * Returns the milliseconds left in the serial window. The window starts at the date of the
     * first show log for the current UUID, or now if there is none, and lasts "ad_serial_timeout"
     * seconds (default 5). Elapsed time is truncated to whole seconds: 3.7 s elapsed gives 5-3=2,
     * so 2000 ms; 6.2 s gives -1000. With no activity the result is 0, which errorFun still treats
     * as in time.
     */
    public int getAdSerialTimeout(){

        Activity activity = getActivity();
        if(activity==null) return 0;

        Date lastPlayTime = new Date();
        AdShowLogDao adShowLogDao = DbUtils.getDbV2(activity.getApplicationContext()).adShowLogDao();
        List<AdShowLog> list = adShowLogDao.findByAdUuid(Constants.adUuid);
        if(list != null && list.size()>0){
            lastPlayTime = list.get(0).getCreateDate();
        }

        int AD_SERIAL_TIMEOUT = 5;
        AppConfsV2 adSerialTimeoutConf = MiscUtil.appConfMap.get("ad_serial_timeout");
        if (adSerialTimeoutConf != null) {
            try {
                AD_SERIAL_TIMEOUT = Integer.parseInt(adSerialTimeoutConf.getKeyValue());
            } catch (Exception e2) {
            }
        }

        int remain = AD_SERIAL_TIMEOUT - (int)((System.currentTimeMillis() - lastPlayTime.getTime()) / 1000);
        return remain*1000;
    }
}
