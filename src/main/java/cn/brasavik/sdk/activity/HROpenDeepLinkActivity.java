/*
 * Hosts a short-lived screen that opens an ad deep link and reports whether the jump succeeded. A
 * caller starts it through startOpenDeepLinkActivity with the link, an optional signature and
 * dp-start report URLs. onCreate reads these extras, and jumpDeepLink checks the signature,
 * reports the outcome of the check, then fires the link. The result is settled in onActivityResult
 * and sent through OpenDeepLinkUtil by notifyJumpDeepLinkRes, which waits until this activity is
 * in front again, so onPause, onResume and the delayed callback share isBackground and
 * openDeepLinkRes.
 */
package cn.brasavik.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.brasavik.sdk.core.AdSdk;
import cn.brasavik.sdk.core.HRConfig;
import cn.brasavik.sdk.core.utils.ClickHandler;
import cn.brasavik.sdk.core.utils.LogUtil;
import cn.brasavik.sdk.core.utils.MacroUtil;
import cn.brasavik.sdk.core.utils.OpenDeepLinkUtil;
import cn.brasavik.sdk.core.utils.PackConfigUtil;
import cn.brasavik.sdk.core.utils.SdkHandler;
import cn.brasavik.sdk.core.utils.SecurityHelper;
import cn.brasavik.sdk.core.utils.IntentResolver;
import cn.brasavik.sdk.core.utils.DigestUtil;

import java.net.URISyntaxException;
import java.util.Arrays;

/**
 * 打开deepLink
 */
public class HROpenDeepLinkActivity extends Activity {

    private static final String TAG = "HROpenDeepLinkActivity";
    public static final int REQUEST_CODE_DEEP_LINK = 10010;
    public static final String KEY_DEEP_LINK = "deep_link";
    public static final String KEY_DEEP_START = "dp_start";
    public static final String KEY_DEEP_SIGN = "dp_sign";
    private String dpSign;
    private String[] dpStartUrls;
    /**
     * Set in onPause and cleared in onResume. It is read both as the jump result for a cancelled
     * launch and as a gate that holds back notification while another app is in front.
     */
    private boolean isBackground = false;
    /**
     * Stays null until onActivityResult decides an outcome; while it is null nothing is sent, so
     * an onResume before any result does not finish the activity.
     */
    private Boolean openDeepLinkRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            String deepLink = getIntent().getStringExtra(KEY_DEEP_LINK);
            this.dpSign = getIntent().getStringExtra(KEY_DEEP_SIGN);
            this.dpStartUrls = getIntent().getStringArrayExtra(KEY_DEEP_START);

            jumpDeepLink(deepLink);
        } catch (Throwable e) {
            // A failure during setup closes the activity without notifying any result.
            finish();

            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        isBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            isBackground = false;

            notifyJumpDeepLinkRes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jumpDeepLink(String deepLink) {
        /**
         * 存在deepLink签名时 尝试校验签名
         */
        try {
            // Codes passed to dpReport: 1 when the signature matches, 2 when it mismatches or
            // decodes to nothing, 3 when the check throws, 4 when no signature was given.
            if (!TextUtils.isEmpty(dpSign)) {
                try {
                    byte[] decodeSign = SecurityHelper.decode(dpSign);
                    if (decodeSign != null && decodeSign.length > 0) {
                        AdSdk.adConfig();
                        String sdkInitId = HRConfig.initUUID();
                        // The expected signature is the digest of the link text followed by the
                        // SDK init id; adConfig is called before that id is read.
                        String sign = deepLink + sdkInitId;
                        byte[] signBytes = DigestUtil.digest(sign);
                        if (Arrays.equals(decodeSign, signBytes)) {
                            // 签名一致
                            dpReport(1);
                        } else {
                            // 签名不一致
                            dpReport(2);
                        }
                    } else {
                        // 签名为空
                        dpReport(2);
                    }

                    // Only a link whose check ran without throwing goes through IntentResolver. A
                    // mismatch still opens the link; the check only changes what is reported.
                    IntentResolver.openDeepLink(deepLink, this);
                } catch (Throwable e) {
                    e.printStackTrace();

                    // 本地校验异常,直接跳转deepLink
                    dpReport(3);

                    launchDeepLink(deepLink);
                }
            } else {
                // 未返回签名
                dpReport(4);

                launchDeepLink(deepLink);
            }
        } catch (Throwable e) {
            // Parsing or launch failures end here: failure is reported at once and the activity
            // closes without waiting for a result.
            LogUtil.d(TAG, "jumpDeepLink error");
            e.printStackTrace();
            // 如果跳转出错 则直接通知打开deepLink失败
            OpenDeepLinkUtil.notifyJumpDeepLinkRes(false);
            finish();
        }
    }

    private void launchDeepLink(String deepLink) throws URISyntaxException {
        // Any component or selector from the parsed URI is dropped, so the link can only resolve
        // to a browsable activity. setFlags replaces the parsed flags with NEW_TASK alone.
        Intent intent = Intent.parseUri(deepLink, 0);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // ClickHandler may adjust the intent only once flagBeanList has been loaded.
        if (PackConfigUtil.flagBeanList != null) {
            ClickHandler.handleDeepLinkIntent(deepLink, intent);
        }

        startActivityForResult(intent, REQUEST_CODE_DEEP_LINK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DEEP_LINK) {
            try {
                // 0 is RESULT_CANCELED. After a 100 ms delay, having gone to the background counts
                // as success and staying in front counts as failure.
                if (resultCode == 0) {
                    /**
                     * resultCode为0时,以稍后是否已进入后台作为跳转结果
                     */
                    SdkHandler.getInstance().postDelay(() -> {
                        openDeepLinkRes = isBackground;
                        notifyJumpDeepLinkRes();
                    }, 100);
                } else {
                    openDeepLinkRes = true;
                    notifyJumpDeepLinkRes();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    private void notifyJumpDeepLinkRes() {

        try {
            // The result is held while another app is in front. onResume calls this again on
            // return, so the result is sent once and the activity then closes.
            if (isBackground) {
                return;
            }

            if (openDeepLinkRes != null) {
                LogUtil.d(TAG, "notifyJumpDeepLinkRes:" + openDeepLinkRes);
                OpenDeepLinkUtil.notifyJumpDeepLinkRes(openDeepLinkRes);
                finish();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void startOpenDeepLinkActivity(Context context, String deepLink, String dpSign, String[] dpStarts) {
        try {
            Intent intent = new Intent(context, HROpenDeepLinkActivity.class);
            // Starting an activity from a non-activity context requires NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(KEY_DEEP_LINK, deepLink);
            intent.putExtra(KEY_DEEP_SIGN, dpSign);
            intent.putExtra(KEY_DEEP_START, dpStarts);

            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dpReport(int result) {
        // dpStart上报
        if (dpStartUrls == null) {
            return;
        }
        if (dpStartUrls.length <= 0) {
            return;
        }
        // 替换宏后上报
        ClickHandler.dpStartReport(MacroUtil.replaceDpStartSign(dpStartUrls, result));
    }
}
