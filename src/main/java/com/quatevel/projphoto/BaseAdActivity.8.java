package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Base for screens that show ads. It turns ad SDK callbacks into upload-log calls, local database
 * rows and app-wide broadcasts. The broadcast is the "...2" variant when Constants.adSource
 * selects it.
 */
public class BaseAdActivity extends BaseActivity
{
    // 开屏页面的广告布局容器, 以及标记布局
    protected LinearLayout llLogo;
    protected ViewGroup mSplashContainer;

    // 广告加载的handler对象
    private Handler adHandler;

    private String currentAdName;
    private int currentAdPrice;

    // 广告加载成功
    void adLoadSuccessFromAdDelegate() {
        // 移除广告加载的等待计时器
        if (null != adHandler) {
            // Cancels the pending load-timeout callback so it cannot also fire after a result has
            // arrived. Setting the handler to null makes a second result call skip this block.
            adHandler.removeCallbacksAndMessages(null);
            adHandler = null;
        }

        // Acts as a once-only gate per ad name. If success or failure was already handled for
        // currentAdName, nothing is sent again.
        int adIsShow = adIsShow(currentAdName);
        if (adIsShow == 1) return;

        // The flag is set before the broadcast and uploads, so a repeated callback returns at the
        // check above.
        setAdIsShow(1, currentAdName);

        // 发送广告加载广播
        if(Constants.adSource == 0){
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast");
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast2");
            sendBroadcast(intent);
        }

        // 执行广告日志上传
        uploadAdRequestLog(currentAdName, 11, ""+Constants.adUuid);
        uploadAdRequestLog(currentAdName, 20, ""+Constants.adUuid);
    }

    // 广告加载成功
    void adLoadSuccessFromAdDelegateV2(String currentAdName, int currentAdPrice) {
        // 执行广告日志上传
        uploadAdRequestLogV2(currentAdName, 11, "", currentAdPrice);

        // These branches are all empty, so every ad name falls through to the same broadcast
        // below.
        if(currentAdName.length() == 4 && currentAdName.endsWith("bd")){
        } else if (currentAdName.startsWith("ms")){
        } else if (currentAdName.startsWith("bz")){
        } else {
        }

        // 发送广告加载广播
        if(Constants.adSource == 0){
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast");
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.quatevel.projphoto.AdLoadedBroadcast2");
            sendBroadcast(intent);
        }
    }

    // 广告加载失败
    void adLoadFailFromAdDelegate(String errCode) {
        // 移除广告加载的等待计时器
        if (null != adHandler) {
            adHandler.removeCallbacksAndMessages(null);
            adHandler = null;
        }

        // This is the same once-only gate as on success. A failure that comes after a success for
        // the same name is ignored entirely.
        int adIsShow = adIsShow(currentAdName);
        if (adIsShow == 1) return;

        setAdIsShow(1, currentAdName);

        // Database errors are swallowed so that local logging never stops the upload and the
        // loadAdFail call that follow.
        try {
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }

        // The comment field is "<adUuid>#<errCode>", for example "abc-123#40020".
        uploadAdRequestLog(currentAdName, 10, Constants.adUuid + "#" + errCode);
        // This runs only after the fail row and the upload, and only on the first result for
        // currentAdName.
        loadAdFail();
    }

    // 广告加载失败
    void adLoadFailFromAdDelegateV2(String currentAdName, String errCode) {
        uploadAdRequestLogV2(currentAdName, 10, errCode);

        try {
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {
        }
    }

    // 广告开始展示
    void adExposureFromAdDelegate() {
        // The view change is posted to the UI thread. This is needed whenever the caller runs on
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLogo.setVisibility(View.VISIBLE);
            }
        });

        // Both branches upload the same record, so adSource does not change this call.
        if(Constants.adSource == 0){
            uploadAdRequestLog(currentAdName, 21, ""+Constants.adUuid);
        } else {
            uploadAdRequestLog(currentAdName, 21, ""+Constants.adUuid);
        }

        // 入库，用于统计广告系列
        try {
            AdSuccessLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            AdSuccessLog adLog = new AdSuccessLog();
            adLog.setAdName(currentAdName);
            adLog.setLastAdDate(new Date());
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
    }

    // 广告启动页面展示渲染成功
    void adRenderFromAdDelegateV2(String currentAdName, int currentAdPrice) {
        // This overload reports the price, while the one below sends none.
        uploadAdRequestLogV2(currentAdName, 15, "", currentAdPrice);
    }

    // 广告启动页面展示渲染成功
    void adRenderFromAdDelegateV2(String currentAdName) {
        uploadAdRequestLogV2(currentAdName, 15, "");
    }

    // 广告启动页面渲染失败
    void adRenderFailFromAdDelegateV2(String currentAdName, String errCode) {
        uploadAdRequestLogV2(currentAdName, 16, "");
        try {
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
    }

    // 广告开始展示
    void adPresentFromAdDelegateV2(String currentAdName) {
        uploadAdRequestLogV2(currentAdName, 22, "");
    }

    // 广告展示失败
    void adPresentFailFromAdDelegateV2(String currentAdName, String errCode) {
        uploadAdRequestLogV2(currentAdName, 23, "");
        try{
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
        // A failed presentation is handled like a close. The logo is hidden, the container is
        // cleared, and the end broadcast is sent.
        adClosedFromAdDelegate();
    }

    // 广告启动页面展示失败
    void adExposureFailFromAdDelegateV2(String currentAdName, String errCode) {
        uploadAdRequestLogV2(currentAdName, 25, "");
        try {
            AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

            // 入库，用于统计广告系列
            AdFailLog adLog = new AdFailLog();
            adLog.setAdName(currentAdName);
            adLog.setCreateDate(new Date());
            adLog.setErrCode(errCode);
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
        // A failed exposure also ends the ad flow through the close path.
        adClosedFromAdDelegate();
    }

    // 广告开始展示
    void adExposureFromAdDelegateV2(String currentAdName) {
        // 执行广告日志上传
        uploadAdRequestLogV2(currentAdName, 24, "", currentAdPrice);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLogo.setVisibility(View.VISIBLE);
            }
        });

        // 入库，用于统计广告系列
        try {
            AdSuccessLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            AdSuccessLog adLog = new AdSuccessLog();
            adLog.setAdName(currentAdName);
            adLog.setLastAdDate(new Date());
            adLogDao.insert(adLog);
        } catch (Exception e) {

        }
    }

    // 广告被点击
    void adClickedFromAdDelegate() {
        //广告点击事件
        uploadAdRequestLog(currentAdName, 30, ""+Constants.adUuid);

        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
            // This test is "!= 1" while the load methods test "== 0". Any adSource value other
            // than 0 or 1 sends the plain broadcast here but the "2" variant on load.
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
    }

    // 广告被点击
    void adClickedFromAdDelegateV2(String currentAdName) {
        //广告点击事件
        uploadAdRequestLogV2(currentAdName, 30, "");

        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
    }

    // 广告无填充
    void adEmptyFromAdDelegate() {
        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdEmptyBroadcast");
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdEmptyBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {

        }
    }

    // 广告被关闭
    void adClosedFromAdDelegate() {
        // Clearing mSplashContainer drops the ad view. llLogo is set INVISIBLE, not GONE, so it
        // keeps its layout space.
        try{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    llLogo.setVisibility(View.INVISIBLE);

                    mSplashContainer.removeAllViews();
                }
            });
        } catch (Exception e) {

        }

        try{
            Intent intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
            if(Constants.adSource != 1){
                sendBroadcast(intent);
            } else {
                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                sendBroadcast(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Logs against whatever ad name is currently stored in currentAdName.
     */
    public void simpleUploadAdRequestLog(int type, String comment){
        uploadAdRequestLog(currentAdName, type, comment);
    }

    @Override
    void loadTTAd3AutoClose(){
        // A new native loader is created on every call. The slot uses PRELOAD load type.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("948260365") //广告位id
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The interstitial flag is cleared first, so the later code sees no ad showing
                // whether the chain continues or ends.
                isInterstitialAdShow = false;
                System.out.println();

                try {
                    AdFailLogDao adLogDao = DbUtils.getDbV2(getApplicationContext()).adFailLogDao();

                    // 入库，用于统计广告系列
                    AdFailLog adLog = new AdFailLog();
                    // The fail row has no error code. The SDK code and message go only into the
                    // upload below.
                    adLog.setAdName("tt3ac");
                    adLog.setCreateDate(new Date());
                    adLogDao.insert(adLog);
                } catch (Exception e) {

                }

                // The comment is "<code> <message>#<adUuid>", for example "40020 no fill#abc-123".
                uploadAdRequestLog("tt3ac", 10, i + " " + s + "#" + Constants.adUuid);

                // Serial fallback applies only in ad mode 3. All other modes go straight to the
                // dismiss and end broadcasts.
                if(Constants.adMode == 3){
                    String nextAdName = "";

                    String[] sArr = Constants.serialAdNameArr;
                    if(sArr != null){
                        // 未找到时没有下一个广告
                        int pos = sArr.length;
                        for (int index = 0; index < sArr.length; index++) {
                            if(sArr[index].equals("tt3ac")){
                                pos = index;
                                break;
                            }
                        }
                        if(pos + 1 < sArr.length) nextAdName = sArr[pos + 1]; //后面一个tt3ac;

                        if(!nextAdName.equals("")){
                            int delay = getAdSerialTimeout();
                            // A negative serial timeout turns chaining off even when a next name
                            // exists.
                            if(delay >= 0){
                                if(!Constants.isMaintenanceMode){
                                    String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                                    // This is a final copy, so the background Runnable can capture
                                    // the name.
                                    String finalAdName = nextAdName;
                                    // The network upload runs off the UI thread. It reports the
                                    // request for the next ad under the old adUuid, before the
                                    // uuid is replaced below.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            JSONObject objTmp = new JSONObject();
                                            objTmp.put("catalog", "android");
                                            objTmp.put("adName", finalAdName);
                                            objTmp.put("ver",  verName);
                                            objTmp.put("type",  Constants.adType);
                                            objTmp.put("comment",  Constants.adUuid);
                                            HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", objTmp.toJSONString());
                                        }
                                    }).start();
                                }

                                // The next ad becomes the first ad and gets a fresh adUuid. Later
                                // logs are then grouped under the new request.
                                Constants.firstAdName = nextAdName;
                                Constants.adUuid = UUID.randomUUID().toString();
                                String newLyric = Constants.adUuid;
                                try {
                                    AdShowLogDao adShowLogDao = DbUtils.getDbV2(getApplicationContext()).adShowLogDao();

                                    // Every existing show-log row is deleted before the insert, so
                                    // the table holds only the row for the current adUuid.
                                    List<AdShowLog> all = adShowLogDao.findAllOrderByIdDesc();
                                    if(all != null && all.size() > 0){
                                        for (int index = 0; index < all.size(); index++) {
                                            AdShowLog delAdShowLog = all.get(index);
                                            adShowLogDao.delete(delAdShowLog);
                                        }
                                    }

                                    AdShowLog adShowLog = new AdShowLog();
                                    adShowLog.setAdUuid(newLyric);
                                    adShowLog.setCreateDate(new Date());
                                    adShowLogDao.insert(adShowLog);
                                } catch (Exception e) {
                                }


                                Intent intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast");
                                // The "2" variant is chosen only when adSource equals exactly 1.
                                if(Constants.adSource == 1) intent = new Intent("com.quatevel.projphoto.LoadNextAdBroadcast2");
                                intent.putExtra("nextAdName", nextAdName);

                                sendBroadcast(intent);

                                // This returns without the dismiss and end broadcasts. The
                                // receiver of LoadNextAd takes over the flow instead of closing
                                // the ad screen.
                                return;
                            }
                        }
                    }
                }

                // This is reached when chaining does not apply or finds no next ad. Dismiss is
                // always sent before end.
                try{
                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                    if(Constants.adSource != 1){
                        sendBroadcast(intent);
                    } else {
                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                        sendBroadcast(intent);
                    }
                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                    if(Constants.adSource != 1){
                        sendBroadcast(intent);
                    } else {
                        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                        sendBroadcast(intent);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is only stored here. Showing waits for the cached callback, so the video
                // is not shown before it has downloaded.
                mTTFullVideoAd =ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // If the ad was already shown and cleared, a repeated cached callback does
                // nothing.
                if (mTTFullVideoAd != null) {
                    if(!Constants.isMaintenanceMode){
                        String verName = Constants.STORE + "_" + MiscUtil.getAppVerName(BaseAdActivity.this);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject objTmp = new JSONObject();
                                objTmp.put("catalog", "android");
                                objTmp.put("adName", "tt3ac");
                                objTmp.put("ver",  verName);
                                // This hardcodes type 11 and sends no comment or adUuid, unlike
                                // uploadAdRequestLog.
                                objTmp.put("type",  11);
                                HttpUtils.quickPost(Constants.CLOUD_API_URL + "adRequestLog", objTmp.toJSONString());
                            }
                        }).start();
                    }

                    setAdIsShow(1);

                    if(mTTFullVideoAd != null) {
                        mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                //展现一定的时间，自动退出广告
                                uploadAdRequestLog("tt3ac", 21, "");

                                // Auto-close: after getAdTimeout() milliseconds, dismiss and end
                                // are broadcast even if the user has done nothing.
                                int currentTimeout = getAdTimeout();
                                mHandler2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                            if(Constants.adSource != 1){
                                                sendBroadcast(intent);
                                            } else {
                                                intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                                sendBroadcast(intent);
                                            }
                                            intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                            if(Constants.adSource != 1){
                                                sendBroadcast(intent);
                                            } else {
                                                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                                sendBroadcast(intent);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }, currentTimeout);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                System.out.println();

                                // A click cancels the pending auto-close so the ad stays open.
                                // Note that this clears every pending task on mHandler2, not only
                                // that one.
                                mHandler2.removeCallbacksAndMessages(null);

                                uploadAdRequestLog("tt3ac", 30, "");

                                Intent intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast");
                                if(Constants.adSource != 1){
                                    sendBroadcast(intent);
                                } else {
                                    intent = new Intent("com.quatevel.projphoto.AdClickedBroadcast2");
                                    sendBroadcast(intent);
                                }
                            }

                            @Override
                            public void onAdClose() {
                                // The auto-close is cancelled first so that dismiss and end are
                                // broadcast only once.
                                mHandler2.removeCallbacksAndMessages(null);

                                try {
                                    Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                    if(Constants.adSource != 1){
                                        sendBroadcast(intent);
                                    } else {
                                        intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                        sendBroadcast(intent);
                                    }

                                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                    if(Constants.adSource != 1){
                                        sendBroadcast(intent);
                                    } else {
                                        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                        sendBroadcast(intent);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onSkippedVideo() {
                                // A skip ends the flow the same way as a close and also cancels
                                // the auto-close timer.
                                mHandler2.removeCallbacksAndMessages(null);

                                Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                                if(Constants.adSource != 1){
                                    sendBroadcast(intent);
                                } else {
                                    intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                                    sendBroadcast(intent);
                                }

                                intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                                if(Constants.adSource != 1){
                                    sendBroadcast(intent);
                                } else {
                                    intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                                    sendBroadcast(intent);
                                }
                            }
                        });
                        mTTFullVideoAd.showFullScreenVideoAd(BaseAdActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
                        // The reference is dropped after showing, so the ad object is shown at
                        // most once.
                        mTTFullVideoAd = null;
                    }

                    // This upload is sent right after the show call, not when onAdShow fires.
                    uploadAdRequestLog("tt3ac", 20, "");
                }
            }

        });
    }

}
