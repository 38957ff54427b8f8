/*
 * Shows a splash ad from the ad SDK inside a titleless dialog and closes it on failure, on
 * dismissal, on landing-page close, or when a guard timer fires. onCreateView inflates the layout,
 * starts the request and posts the guard; onADLoaded and onAdFailed cancel it. The present, click,
 * dismiss and failure callbacks each post a report to the adLog endpoint unless
 * Constants.isMaintenanceMode is set. Those reports use errCode 1, 2, 2 and 0 respectively, with
 * errDesc telling the two code-2 cases apart. A failure is also stored locally as an AdFailLog
 * row.
 */
package com.quatevel.projphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.Date;

public class AdBDFragment extends DialogFragment implements SplashInteractionListener {


    private View view;

    /**
     * Guard delay in milliseconds. At 10000 it is longer than the 5000 ms request timeout passed
     * to the SDK below.
     */
    private static final int AD_TIME_OUT = 10000;
    private SplashAd splashAd;
    ViewGroup mSplashContainer;

    /**
     * Only the guard runnable is ever posted here, so removeCallbacksAndMessages(null) cancels
     * just that guard.
     */
    private Handler mHandler2 = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and reused, but the ad request and the guard still run again
        // on every call to onCreateView.
        if (view == null) {
            // 注意，所有广告相关的View和回调都必须在主线程进行
            view = inflater.inflate(R.layout.fragment_ad_bd, container);
            mSplashContainer = view.findViewById(R.id.splash_container);
        }

        fetchBDSplashAD();

        // 设置一个最长等待的 handler，如果超过这个时间都没能显示成功，就直接关闭。
        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getActivity is null once the fragment is detached; in that case the guard does
                // nothing.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dismiss();
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }, AD_TIME_OUT);

        return view;
    }


    private void fetchBDSplashAD() {
        /* Splash Ad 拉取广告代码 */

        RequestParameters.Builder builder = new RequestParameters.Builder();

        // timeout代表广告请求超时时间，可以在这里指定毫秒数
        builder.addExtra("timeout", "5000");
        builder.addExtra("displayDownloadInfo", "true");//是否显示应用下载详细信息
        builder.addExtra("use_dialog_frame", "true");//是否显示下载对话框

        // This fragment is passed as the listener, so the SDK's callbacks arrive in the methods
        // below. mSplashContainer has already been set by onCreateView before loadAndShow uses it.
        splashAd = new SplashAd(this.getActivity(), "6194308", builder.build(), this);
        splashAd.loadAndShow(mSplashContainer);
    }


    /**
     * 广告请求成功回调
     */
    @Override
    public void onADLoaded() {
        // The request succeeded, so the guard is cancelled. From here on, closing depends on the
        // SDK's own callbacks.
        mHandler2.removeCallbacksAndMessages(null);
    }


    /**
     * 广告落地页关闭回调
     */
    @Override
    public void onLpClosed() {
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * 广告展示成功回调，上报展示日志
     */
    @Override
    public void onAdPresent() {

        System.out.println("");

        // The version name is read on the calling thread, so the worker uses only this captured
        // value.
        String verName = MiscUtil.getAppVerName(getContext());
        if (!Constants.isMaintenanceMode) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject adRequestParams = new JSONObject();
                    adRequestParams.put("catalog", "android");
                    adRequestParams.put("uuid", "");
                    adRequestParams.put("adName", "bd");
                    // Code 1 marks a presented ad in the adLog report.
                    adRequestParams.put("errCode", 1);
                    adRequestParams.put("errDesc", "");
                    adRequestParams.put("ver", verName);
                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "adLog", adRequestParams.toJSONString());
                }
            });
            thread.start();
            try {
                // An interrupt is printed and then ignored; the callback returns normally.
                thread.join();//等待上报线程执行完再继续
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdCacheFailed() {

    }

    /**
     * 广告关闭回调，上报日志后关闭对话框
     */
    @Override
    public void onAdDismissed() {
        if (!Constants.isMaintenanceMode) {
            String verName = MiscUtil.getAppVerName(getContext());
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject adRequestParams = new JSONObject();
                    adRequestParams.put("catalog", "android");
                    adRequestParams.put("uuid", "");
                    adRequestParams.put("adName", "bd");
                    adRequestParams.put("errCode", 2);
                    // Dismissal is reported as code 2 with errDesc timeover, and then the dialog
                    // is closed.
                    adRequestParams.put("errDesc", "timeover");
                    adRequestParams.put("ver", verName);
                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "adLog", adRequestParams.toJSONString());
                }
            });
            thread.start();
            try {
                thread.join();//等待上报线程执行完再继续
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * 广告加载失败的客户端回调。
     *
     * @param errDesc 错误文案
     */
    @Override
    public void onAdFailed(String errDesc) {
        // Cancels the guard, because this method dismisses the dialog itself below.
        mHandler2.removeCallbacksAndMessages(null);

        try {
            // If the fragment has no context, getContext returns null, the call throws, and the
            // catch skips the local log.
            AdFailLogDao adFailLogDao = DbUtils.getDbV2(getContext().getApplicationContext()).adFailLogDao();
            AdFailLog adFailLog = new AdFailLog();
            adFailLog.setAdName("bd");
            adFailLog.setCreateDate(new Date());
            // The SDK's error text is stored in the errCode field of the log row.
            adFailLog.setErrCode(errDesc);
            adFailLogDao.insert(adFailLog);
        } catch (Exception e) {

        }

        if (!Constants.isMaintenanceMode) {
            String verName = MiscUtil.getAppVerName(getContext());
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject adRequestParams = new JSONObject();
                    adRequestParams.put("catalog", "android");
                    adRequestParams.put("uuid", "");
                    adRequestParams.put("adName", "bd");
                    adRequestParams.put("errCode", 0);
                    // The string concatenation turns a null errDesc into the text null instead of
                    // putting a null value into the report.
                    adRequestParams.put("errDesc", "" + errDesc);
                    adRequestParams.put("ver", verName);
                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "adLog", adRequestParams.toJSONString());
                }
            });
            thread.start();
            try {
                thread.join();//等待上报线程执行完再继续
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onAdExposed() {

    }

    @Override
    public void onAdSkip() {

    }
    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdClick() {

        // A click reports code 2 with errDesc clicked but leaves the dialog open.
        if (!Constants.isMaintenanceMode) {
            String verName = MiscUtil.getAppVerName(getContext());
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject adRequestParams = new JSONObject();
                    adRequestParams.put("catalog", "android");
                    adRequestParams.put("uuid", "");
                    adRequestParams.put("adName", "bd");
                    adRequestParams.put("errCode", 2);
                    adRequestParams.put("errDesc", "clicked");
                    adRequestParams.put("ver", verName);
                    HttpUtils.quickPost(Constants.CLOUD_API_URL + "adLog", adRequestParams.toJSONString());
                }
            });
            thread.start();
            try {
                thread.join();//等待上报线程执行完再继续
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * FragmentManager throws IllegalStateException when show is called after the state has been
     * saved. That exception is swallowed here, so the dialog is simply not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {

        }
    }
}
