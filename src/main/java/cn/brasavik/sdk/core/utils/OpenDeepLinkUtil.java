/*
 * Opens ad deep-link URLs and reports how each attempt went. innerOpenDeepLink either hands the
 * URL to HROpenDeepLinkActivity or builds and starts the Intent itself; in the second case it
 * first registers an OpenAppDialogStateChecker with AppStateMonitor. getInner accepts the URL for
 * IntentResolver only when the decoded sign equals a digest of the URL plus HRConfig.initUUID().
 * Every other case falls back to inner, and each branch reports a status through dpReport. The
 * listener stored on the singleton receives one result through notifyJumpDeepLinkRes, which then
 * clears it.
 */
package cn.brasavik.sdk.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.brasavik.sdk.activity.HROpenDeepLinkActivity;
import cn.brasavik.sdk.core.AdSdk;
import cn.brasavik.sdk.core.HRConfig;
import cn.brasavik.sdk.core.service.AppStateListener;
import cn.brasavik.sdk.core.service.AppStateMonitor;

import java.net.URISyntaxException;
import java.util.Arrays;

public class OpenDeepLinkUtil {
    private static boolean isInner = true;

    private static final String TAG = "OpenDeepLinkUtil";

    /**
     * The holder class is loaded on the first getInstance call, so the singleton is created lazily
     * and only once by the JVM.
     */
    public static class InstanceHolder {
        public static final OpenDeepLinkUtil instance = new OpenDeepLinkUtil();
    }

    public static OpenDeepLinkUtil getInstance() {
        return InstanceHolder.instance;
    }

    public static void notifyJumpDeepResForOldFunc(final boolean res) {

        if (AppStateMonitor.isForeground) {
            notifyJumpDeepLinkRes(res);
        } else {
            // Defer the notification until an activity is resumed again
            AppStateMonitor.addListener(new AppStateListener() {
                @Override
                public boolean onAppStateUpdate(boolean foreground) {
                    return true;
                }

                @Override
                public void onActivityPause(Activity activity) {

                }

                @Override
                public void onActivityResume(Activity activity) {
                    notifyJumpDeepLinkRes(res);
                    // Removing itself means only the first resume delivers the result; later
                    // resumes do not notify again.
                    AppStateMonitor.removeListener(this);
                }
            });
        }

    }

    public interface OnOpenDeepLinkListener {
        void onOpenDeepLinkRes(boolean canOpenDeepLink);
    }

    private OnOpenDeepLinkListener openDeepLinkListener;

    private OpenDeepLinkUtil() {
    }

    /**
     * Status codes as used in getInner: 1 means resolved by IntentResolver, 2 means the sign
     * decoded empty or did not match, 3 means the resolver returned null or the check threw, and 4
     * means there was no sign; nothing is sent for a null or empty report.
     */
    private static void dpReport(String[] report, int status) {
        if (report != null && report.length > 0) {
            ClickHandler.dpStartReport(MacroUtil.replaceDpStartSign(report, status));
        }
    }

    private static Intent getInner(Context context, String url, String sign, String[] report) {
        try {
            if (!TextUtils.isEmpty(sign)) {
                try {
                    byte[] dpSign = SecurityHelper.decode(sign);
                    if (dpSign != null && dpSign.length > 0) {
                        AdSdk.adConfig();
                        // The stored sign must match byte for byte the digest of the exact URL
                        // followed by the init UUID, so any change to the URL fails the check.
                        if (Arrays.equals(dpSign, DigestUtil.digest(url + HRConfig.initUUID()))) {
                            Intent intent = IntentResolver.resolve(url, context);
                            if (null != intent) {
                                dpReport(report, 1);
                                return intent;
                            }
                            dpReport(report, 3);
                            return inner(url, report);
                        }
                    }
                    dpReport(report, 2);
                    return inner(url, report);
                } catch (Throwable e) {
                    dpReport(report, 3);
                    return inner(url, report);
                }
            }
            dpReport(report, 4);
            return inner(url, report);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adding BROWSABLE limits matches to activities that declare that category. Clearing the
     * component and selector stops the URI from naming an explicit target.
     */
    private static Intent inner(String url, String[] report) throws URISyntaxException {

        Intent intent = Intent.parseUri(url, 0);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        // setFlags replaces any flags parsed from the URI, and NEW_TASK lets a non-Activity
        // context start the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    public static void innerOpenDeepLink(Context context, String url, String sign, String[] report, boolean canOpenDeepLink) {
        if (canOpenDeepLink){
            HROpenDeepLinkActivity.startOpenDeepLinkActivity(context,url,sign,report);
        }else {
            AppStateMonitor.addListener(new OpenAppDialogStateChecker());
            innerOpenDeepLinkOld(context, url, sign, report);
        }

    }
    private static void innerOpenDeepLinkOld(Context context, String url, String sign, String[] report){
        try {
            Intent deepIntent = getInner(context, url, sign, report);
            // Extra deep-link parameters are applied only when flag beans have been loaded.
            if (PackConfigUtil.flagBeanList!=null){
                //跳 deepLink的特殊参数
                ClickHandler.handleDeepLinkIntent(url, deepIntent);
            }
            context.startActivity(deepIntent);
        }catch (Throwable e){
            LogUtil.d("ClickHandler", "jumpDeepLink2 error");
            e.printStackTrace();
        }
    }

    public static void notifyJumpDeepLinkRes(boolean canOpenDeepLink) {
        try {
            if (getInstance().openDeepLinkListener != null) {
                getInstance().openDeepLinkListener.onOpenDeepLinkRes(canOpenDeepLink);
                // Clearing after the callback makes each registered listener fire at most once.
                getInstance().openDeepLinkListener = null;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Only one listener is held, so a new call replaces any result receiver still pending.
     */
    public void setJumpDeepLinkListener(OnOpenDeepLinkListener jumpDeepLinkListener) {
        this.openDeepLinkListener = jumpDeepLinkListener;
    }
}
