/*
 * Shows a splash ad in a dialog fragment, hands off to the next ad network when this one fails,
 * and reports each step to a cloud log. onCreateView builds the ad and arms a timeout on
 * mHandler2. Every SDK callback clears that timeout, so it fires only if the SDK stays silent.
 * Failures also go to the local fail log. The close paths send a dismiss broadcast and an end
 * broadcast, then call dismiss(). In serial mode, onNoAD instead picks the next network, starts a
 * new adUuid round and broadcasts a load-next request.
 */
package com.quatevel.projphoto;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class AdQQFragment extends DialogFragment implements SplashADListener {
    ViewGroup mSplashContainer;
    TextView skipView;
    private SplashAD splashAD;
    private View view;
    private static final String SKIP_TEXT = "点击跳过 %d";
    private int minSplashTimeWhenNoAD = 2000;
    private long fetchSplashADTime = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final int AD_TIME_OUT = 10000;
    private String verName;
    /**
     * Holds only the timeout runnable, so removeCallbacksAndMessages(null) in each SDK callback
     * cancels exactly that timer.
     */
    private Handler mHandler2 = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the AdDialog style with no title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated only once and kept; later calls reuse it but still re-wire the skip
        // button, start a new fetch and arm a new timeout.
        if (this.view == null) {
            this.view = inflater.inflate(R.layout.fragment_ad_qq, container);
            // 广告容器
            this.mSplashContainer = this.view.findViewById(R.id.splash_container);
            // 跳过按钮
            this.skipView = this.view.findViewById(R.id.skip_view);
        }
        this.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Gives the SDK 10000 ms to fetch, which is longer than the default 8000 ms close timeout
        // below.
        fetchQQSplashAD(getActivity(),skipView, "YOUR_QQ_APP_ID", "YOUR_QQ_SPLASH_POS_ID", this, 10000);

        // The timeout comes from config key "ad_timeout" in seconds: "5" gives 5000 ms, while a
        // missing key or an unparsable value keeps 8000 ms.
        int adTime = 8000;
        AppConfsV2 adTimeConf = MiscUtil.appConfMap.get("ad_timeout");
        if(adTimeConf!=null){
            try{
                adTime =  Integer.parseInt(adTimeConf.getKeyValue());
                adTime = adTime *1000;
            }catch (Exception e){}
        }
        final int finalAdTime = adTime;
        // 超时后关闭广告
        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = AdQQFragment.this.getActivity();
                if(activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reported with adName "ks" and type 40, values passed nowhere else in
                        // this class.
                        AdQQFragment.this.uploadAdRequestLog("ks", 40,"");
                        try{
                            Activity activity = AdQQFragment.this.getActivity();
                            if(activity != null){
                                Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                if(Constants.adSource == 1){
                                    intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                }
                                activity.sendBroadcast(intent);

                                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                if(Constants.adSource == 1){
                                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                }
                                activity.sendBroadcast(intent);
                            }

                            // dismiss runs even when the activity is gone, and any exception from
                            // it is swallowed.
                            AdQQFragment.this.dismiss();
                        }catch (Exception e){}
                    }
                });

            }
        },finalAdTime);

        return this.view;
    }

    /**
     * @param activity
     * @param skipContainer 自定义的“跳过”按钮
     * @param appId      应用ID
     * @param posId      广告位ID
     * @param adListener 广告状态监听器
     * @param fetchDelay 拉取广告的超时时长
     */
    private void fetchQQSplashAD(Activity activity,View skipContainer,
                                 String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // Stores the version name, then creates the SplashAD with this fragment as its listener;
        // fetchDelay is in milliseconds.
        this.verName = MiscUtil.getAppVerName(this.getActivity());

        splashAD = new SplashAD(activity, posId, adListener, fetchDelay);
    }

    /**
     * 开屏广告成功展示
     */
    @Override
    public void onADPresent() {
        // Presenting, like every SDK callback below, cancels the pending timeout.
        this.mHandler2.removeCallbacksAndMessages(null);
        Log.i("AD_DEMO", "SplashADPresent");
    }

    /**
     * 广告加载失败
     * @param error
     */
    @Override
    public void onNoAD(AdError error) {
        this.mHandler2.removeCallbacksAndMessages(null);
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg()));
        int errorCode = error.getErrorCode();
        //记录广告错误日志
        try{
            AdFailLogDao dao = DbUtils.getDbV2(getContext().getApplicationContext()).adFailLogDao();
            AdFailLog adFailLog = new AdFailLog();
            adFailLog.setAdName("qq");
            adFailLog.setCreateDate(new Date());
            adFailLog.setErrCode(errorCode + "");
            dao.insert(adFailLog);
        }catch (Exception e){}
        // The comment joins code, message and the current round id, shaped like "<code>
        // <message>#<adUuid>".
        this.uploadAdRequestLog("qq",10,error.getErrorCode()+" "+error.getErrorMsg()+"#"+Constants.adUuid);
        // Serial mode: the next network is the entry after "qq" in serialAdNameArr, so
        // ["a","qq","b"] yields "b"; if "qq" is last or absent, nextAdName stays empty.
        if(Constants.adMode ==3 && Constants.serialAdNameArr != null){
            String curAdName = "qq";
            String nextAdName = "";
            //查找广告平台
            for(int i=0;i<Constants.serialAdNameArr.length;i++){
                if(Constants.serialAdNameArr[i].equals(curAdName)){
                    if( (i+1) <Constants.serialAdNameArr.length){
                        nextAdName = Constants.serialAdNameArr[i+1];
                    }
                    break;
                }
            }
            //还有下个平台就调用下个平台
            if( !nextAdName.equals("") ){
                // The handoff is dropped once the time budget for this round is spent; see
                // getAdSerialTimeout.
                if(this.getAdSerialTimeout()<0){
                    nextAdName = "";
                }
            }
            if( !nextAdName.equals("") ){
                //上传日志
                if(!Constants.isMaintenanceMode){
                    // Logs the request for the next network with type Constants.adType on a
                    // background thread.
                    final String verName = Constants.STORE+"_"+MiscUtil.getAppVerName(this.getContext());
                    final String finalAdName = nextAdName;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject tmpJsonObj = new JSONObject();
                            tmpJsonObj.put("catalog","android");
                            tmpJsonObj.put("adName",finalAdName);
                            tmpJsonObj.put("ver",verName);
                            tmpJsonObj.put("type",Constants.adType);
                            tmpJsonObj.put("comment", Constants.adUuid);

                            HttpUtils.quickPost(Constants.CLOUD_API_URL+"adRequestLog",tmpJsonObj.toJSONString());
                        }
                    }).start();
                }
                // A new round starts here: the next network becomes firstAdName and a fresh adUuid
                // is issued. The show log is then cut to a single row for that uuid dated now,
                // which resets the budget that getAdSerialTimeout measures.
                Constants.firstAdName = nextAdName;
                Constants.adUuid = UUID.randomUUID().toString();
                try{
                    AdShowLogDao dao = DbUtils.getDbV2(getContext().getApplicationContext()).adShowLogDao();
                    //先删除以往的广告展示log
                    List<AdShowLog> logs = dao.findAllOrderByIdDesc();
                    if(logs!=null && logs.size()>0){
                        for(int ik=0;ik<logs.size();ik++){
                            dao.delete(logs.get(ik));
                        }
                    }
                    AdShowLog adShowLog = new AdShowLog();
                    adShowLog.setAdUuid(Constants.adUuid);
                    adShowLog.setCreateDate(new Date());
                    dao.insert(adShowLog);
                }catch (Exception e){}
                //通知加载下个平台的广告
                Activity activity = AdQQFragment.this.getActivity();
                // With no activity, the broadcast cannot be sent, so control falls through to the
                // dismiss path below.
                if(activity != null){
                    Intent intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                    if(Constants.adSource == 1){
                        intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                    }
                    intent.putExtra("nextAdName",nextAdName);
                    activity.sendBroadcast(intent);
                    // Returns early: on a handoff, no dismiss or end broadcast is sent, and
                    // dismiss() is not called here.
                    return;
                }
            }
        }
        // Reached outside serial mode, when no next network exists, when the budget is spent, or
        // when the activity is gone.
        try{
            Activity activity = AdQQFragment.this.getActivity();
            if(activity!=null){
                Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                if(Constants.adSource == 1){
                    intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                }
                activity.sendBroadcast(intent);

                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                if(Constants.adSource == 1){
                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                }
                activity.sendBroadcast(intent);
            }
            this.dismiss();
        }catch (Exception e){}

    }
    /**
     * 开屏广告点击
     */
    @Override
    public void onADClicked() {
        this.mHandler2.removeCallbacksAndMessages(null);
        Log.i("AD_DEMO", "SplashADClicked");
        // Type 30 is reported before the close broadcasts.
        this.uploadAdRequestLog("qq",30,"");
        try{
            Activity activity = AdQQFragment.this.getActivity();
            if(activity!=null){
                Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                if(Constants.adSource == 1){
                    intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                }
                activity.sendBroadcast(intent);

                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                if(Constants.adSource == 1){
                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                }
                activity.sendBroadcast(intent);
            }
            this.dismiss();
        }catch (Exception e){}

    }
    /**
     * 开屏广告消失
     */
    @Override
    public void onADDismissed() {
        this.mHandler2.removeCallbacksAndMessages(null);
        Log.i("AD_DEMO", "SplashADDismissed");
        try{
            Activity activity = AdQQFragment.this.getActivity();

            if(activity!=null){
                Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                if(Constants.adSource == 1){
                    intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                }
                activity.sendBroadcast(intent);

                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                if(Constants.adSource == 1){
                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                }
                activity.sendBroadcast(intent);
            }
            this.dismiss();
        }catch (Exception e){}
    }
    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        // Ticks also cancel the timeout, so once a countdown runs, only the SDK callbacks close
        // the dialog.
        this.mHandler2.removeCallbacksAndMessages(null);
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // Rounded to whole seconds: 1400 ms shows 1 and 1600 ms shows 2.
        this.skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    /**
     * 广告曝光
     */
    @Override
    public void onADExposure() {
        this.mHandler2.removeCallbacksAndMessages(null);
        Log.i("AD_DEMO", "SplashADExposure");
        // Exposure is reported as type 21.
        this.uploadAdRequestLog("qq",21,"");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        this.mHandler2.removeCallbacksAndMessages(null);
        // Download confirmations from the ad open DownloadApkConfirmDialogWebView, which is handed
        // the SDK's callback.
        splashAD.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int type, String url,
                                          DownloadConfirmCallBack callBack) {
                new DownloadApkConfirmDialogWebView(activity, url, callBack).show();
            }
        });
        // Two reports go out on load: a type 11 record with no comment built inline here, and a
        // type 20 record through uploadAdRequestLog; both are skipped in maintenance mode.
        if(!Constants.isMaintenanceMode ){
            final String verName = Constants.STORE+"_"+MiscUtil.getAppVerName(this.getContext());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject tmpJsonObj = new JSONObject();
                    tmpJsonObj.put("catalog","android");
                    tmpJsonObj.put("adName","qq");
                    tmpJsonObj.put("ver",verName);
                    tmpJsonObj.put("type",11);
                    HttpUtils.quickPost(Constants.CLOUD_API_URL+"adRequestLog",tmpJsonObj.toJSONString());

                }
            }).start();
        }
        this.uploadAdRequestLog("qq",20,"");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // DialogFragment.show throws IllegalStateException once the host's state is saved; it is
        // swallowed, so the ad is simply not shown.
        try{
            super.show(manager, tag);
        }catch(IllegalStateException e){
            // 弹出框异常
        }
    }

    /**
     * Collects which of the three runtime permissions are not yet granted. With none missing, it
     * fetches at once with a 3000 ms delay; otherwise it requests them under code 1024, and
     * onRequestPermissionsResult does the fetch.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        if (getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (lackedPermission.size() == 0) {   //权限都已经有了
            fetchQQSplashAD(getActivity(), skipView, "YOUR_QQ_APP_ID", "YOUR_QQ_SPLASH_POS_ID", this, 3000);
        } else {    //请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 无论授权结果如何都拉取广告
        fetchQQSplashAD(getActivity(), skipView, "YOUR_QQ_APP_ID", "YOUR_QQ_SPLASH_POS_ID", this, 3000);
    }

    /**
     * Returns false at the first PERMISSION_DENIED entry; an empty array returns true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fire-and-forget: the version string is built on the calling thread, and the JSON is posted
     * from a new thread, so callers never block. Nothing is sent in maintenance mode. ver is
     * Constants.STORE, an underscore, then the app version name.
     */
    public void uploadAdRequestLog(final String finalAdName, final int type,final String comment){
        if(Constants.isMaintenanceMode){
            return;
        }
        final String verName = Constants.STORE+"_"+MiscUtil.getAppVerName(this.getContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject tmpJsonObj = new JSONObject();
                tmpJsonObj.put("catalog","android");
                tmpJsonObj.put("adName",finalAdName);
                tmpJsonObj.put("ver",verName);
                tmpJsonObj.put("type",type);
                tmpJsonObj.put("comment",comment);

                HttpUtils.quickPost(Constants.CLOUD_API_URL+"adRequestLog",tmpJsonObj.toJSONString());
            }
        }).start();
    }


    /**
     * Returns the milliseconds left in the serial budget, negative once it is exceeded. The start
     * is the createDate of the first show-log row for the current adUuid, or now when none exists.
     * The budget is config "ad_serial_timeout" in seconds, defaulting to 5 when the key is missing
     * or unparsable.
     */
    public int getAdSerialTimeout(){
        Date firstAdDate = new Date();
        AdShowLogDao dao = DbUtils.getDbV2(this.getContext().getApplicationContext()).adShowLogDao();
        List<AdShowLog> logs = dao.findByAdUuid(Constants.adUuid);
        if(logs!=null && logs.size()>0){
            AdShowLog tmpLog = logs.get(0);
            firstAdDate = tmpLog.getCreateDate();
        }
        int ijTime = 5;
        AppConfsV2 adSerialTimeout = MiscUtil.appConfMap.get("ad_serial_timeout");
        if(adSerialTimeout != null){
            try{
                ijTime =  Integer.parseInt(adSerialTimeout.getKeyValue());
            }catch (Exception e){}
        }
        Date now = new Date();
        // Elapsed time is truncated to whole seconds. With a 5 s budget and a row created 7 s ago,
        // the result is (5 - 7) * 1000 = -2000, so onNoAD stops the handoff; with no row, it is
        // 5000.
        int subTime = (int)((now.getTime() - firstAdDate.getTime())/1000);
        subTime = ijTime - subTime;
        subTime = (subTime)*1000;
        return subTime;
    }
}
