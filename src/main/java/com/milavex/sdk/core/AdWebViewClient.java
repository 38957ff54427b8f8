/*
 * Decides where each URL in an ad WebView goes. http and https stay in the view. Other schemes
 * either open in an outside app through IntentUtils or send the view to the fallback URL,
 * depending on the hap switch and the scheme list in hConfig. Each instance counts its jumps to
 * hConfig schemes and records whether its h_url report has been sent, so the fallback decision and
 * the one-time report both depend on earlier loads in the same client.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.Map;

/**
 * WebView 客户端
 *
 * 功能：
 * 1. 处理 WebView 中的 URL 跳转
 * 2. 非 http(s) 链接交给外部应用打开
 * 3. 处理 WebView 加载错误
 * 4. 统计 hConfig 中 scheme 的跳转次数
 * 5. 对未知 scheme 触发 h_url 上报
 */
public class AdWebViewClient extends WebViewClient {

    /** 回退 URL */
    String fallbackUrl;

    /** 广告单元 */
    private MilavexAdUnit adUnit;

    /** 重定向计数 */
    private int redirectCount = 0;

    /** 是否已触发 h_url 上报 */
    private boolean hUrlTriggered = false;

    /**
     * Returns true, which cancels the WebView's own load, in every path but one. The exception is
     * when the fallback URL is loaded, which returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // WebView 重定向处理逻辑
            // 1. hap 开关为 1，或为 0 且已跳转过 hConfig 中的 scheme 时，加载回退 URL
            // 2. 其他非 http(s) 链接交给外部应用打开
            // 3. http(s) 链接直接在 WebView 中加载

            final Context context = view.getContext();
            final Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme();
            uri.getHost();

            // 获取 hap 开关和 h 协议配置
            final int hapSwitch = ConfigManager.getInstance().getHapSwitch();
            final String hConfig = ConfigManager.getInstance().getHConfig();
            // A second scheme list, decrypted at run time, used only in the contains check below:
            // schemes found in it, as in hConfig, never cause an h_url report.
            final String dpStr = AesCrypto.decryptString(
                    "jbv7R8tO5dnQ1RmY8b1mlvYBSQ7FHgsKO5w+Kr1H1Ts/Yxl1vnUjD8niWcqe0NMhfvxEjlahKqa+lhu9HyhwSnDvhztrHJI=",
                    "gt_android_point");
            Logger2.verbose("MilaVexWebClient dpStr scheme " + dpStr);
            final DeviceProfile deviceProfile = ConfigManager.getInstance().getCurrentConfig().commonConfig;
            if (!TextUtils.isEmpty(scheme)
                    && !scheme.equals("http")
                    && !scheme.equals("https")) {
                try {
                    // 检查是否需要发送 H Scheme 上报点
                    if (!hConfig.contains(scheme.toLowerCase())
                            && !dpStr.contains(scheme.toLowerCase())
                            && !hUrlTriggered) {
                        // 检查 bPoint 配置是否包含 h_url
                        final Map<String, ExtField> map = deviceProfile.extras;
                        // The report fires at most once per client, and only when the bPoint
                        // extra's string contains "h_url". Any exception here is swallowed so the
                        // navigation decision below still runs.
                        if (null != map
                                && map.containsKey("bPoint")
                                && ((ExtField) map.get("bPoint")).stringVal.contains("h_url")) {
                            hUrlTriggered = true;
                            AnalyticsReporter.report("h_url",
                                    "", adUnit, null, new PageInfo(this, scheme));
                        }
                    }
                } catch (Exception e) {
                }
                // The scheme checks are substring tests on hConfig. Example: with hapSwitch 0 and
                // a listed scheme, the first link opens outside and redirectCount becomes 1. The
                // second such link loads fallbackUrl instead. With hapSwitch 1, every non-http
                // scheme goes to the fallback.
                if (hapSwitch == 1
                        || (hapSwitch == 0
                        && redirectCount > 0
                        && hConfig.contains(scheme.toLowerCase()))) {
                    view.loadUrl(fallbackUrl);
                    return false;
                }
                if (hConfig.contains(scheme.toLowerCase())) {
                    redirectCount++;
                }
                // Handing the original URL to the system means the WebView never tries to load a
                // scheme it can't handle.
                IntentUtils.openUri(context, Uri.parse(url));
                return true;
            } else {
                // http(s) 链接直接加载
                view.loadUrl(url);
            }
        } catch (Throwable th) {
            // After an error the method still returns true, so the load is dropped and nothing is
            // shown for it.
            Logger2.error(" webview client error: " + th.getMessage());
        }

        return true;
    }

    public AdWebViewClient(String fallbackUrl, MilavexAdUnit adUnit) {
        this.fallbackUrl = fallbackUrl;
        this.adUnit = adUnit;
    }



    /**
     * 错误码为 -10 时显示自定义错误页面
     */
    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
        Logger2.debug("MilaVexWebClient onReceivedError " + errorCode + " " + description + " " + failingUrl);
        // -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME. Every other error code gets the default
        // handling.
        if (errorCode == -10) {
            // 显示自定义错误页面
            String htmlContent = "<html><title>暂不支持的类型</title><head><meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                    "<style>body { display: flex; justify-content: center; align-items: center; height: 100vh; margin: 0; }" +
                    "</style></head><h2>暂不支持的网页类型!</h2></html>";
            webview.loadData(htmlContent, "text/html", "UTF-8");
        } else {
            super.onReceivedError(webview, errorCode, description, failingUrl);
        }
    }

}
