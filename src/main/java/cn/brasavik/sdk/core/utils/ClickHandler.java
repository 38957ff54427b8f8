// Brasavik SDK: the dp-start report (a GET to each URL, off the main thread) and the deep link's extra flags.
package cn.brasavik.sdk.core.utils;

import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

public class ClickHandler {
    public static void dpStartReport(String[] urls) {
        new Thread(() -> {
            for (String url : urls) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (Exception e) {
                    LogUtil.d("ClickHandler", "dpStartReport error " + url);
                }
            }
        }).start();
    }

    /** Adds the flags of each configured scheme the link starts with. */
    public static void handleDeepLinkIntent(String url, Intent intent) {
        for (PackConfigUtil.FlagBean bean : PackConfigUtil.flagBeanList) {
            if (url != null && bean.scheme != null && url.startsWith(bean.scheme)) {
                intent.addFlags(bean.flags);
            }
        }
    }
}
