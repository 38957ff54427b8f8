package com.milavex.sdk.core;

import android.text.TextUtils;
import android.view.View;

import com.milavex.sdk.base.models.MilavexAdUnit;

public abstract class MistakeClickTracker {

    public interface MistakeClickListener {

        void onMistakeClick();
    }

    /**
     * The click is recorded before the async handling; any failure is only logged.
     */
    public static void trackClick(View view, MilavexAdUnit adUnit, MistakeClickListener listener,
            String tag) {
        try {
            recordMistakeClick(tag);
            AsyncRunner.run(view, adUnit, new ClickUpListener3(listener));
        } catch (Throwable error) {
            Logger2.warn(tag, "calculateClickTimes error: " + error.getMessage());
        }
    }

    /**
     * Stores "startMillis_count" under "misC", with the count covering a 24 h window that starts
     * at the first click.
     */
    private static void recordMistakeClick(String tag) {
        String mClickInfo = ConfigKeys.getString("misC");
        if (TextUtils.isEmpty(mClickInfo)) {
            String firstClick = System.currentTimeMillis() + "_1";
            ConfigKeys.putString("misC", firstClick);
            Logger2.debug(tag, "First mistake click recorded");
        } else {
            long lastClickTime;
            int clickCount;
            try {
                // A value with no "_" throws when parts[1] is read, and the catch below resets the
                // record to a fresh count.
                String[] parts = mClickInfo.split("_");

                lastClickTime = Long.parseLong(parts[0]);
                clickCount = Integer.parseInt(parts[1]);

                Logger2.debug(tag, "calculateClickTimes: lastTime=" + lastClickTime + ", times=" + clickCount);

                // 判断是否超过24小时
                if (System.currentTimeMillis() - lastClickTime > 86400000) {
                    String resetClick = System.currentTimeMillis() + "_1";
                    ConfigKeys.putString("misC", resetClick);
                    Logger2.debug(tag, "24h passed, reset mistake click count");
                } else {
                    int newCount = clickCount + 1;
                    String updatedClick = lastClickTime + "_" + newCount;
                    ConfigKeys.putString("misC", updatedClick);
                    Logger2.debug(tag, "Updated mistake click count: " + newCount);
                }
            } catch (Exception e) {
                String fallbackClick = System.currentTimeMillis() + "_1";
                ConfigKeys.putString("misC", fallbackClick);
                Logger2.warn(tag, "Invalid click info format, reset: " + e.getMessage());
            }
        }
    }
}
