// Brasavik SDK: on the old deep-link path, the app pausing after the link was started means another app opened.
package cn.brasavik.sdk.core.utils;

import android.app.Activity;

import cn.brasavik.sdk.core.service.AppStateListener;
import cn.brasavik.sdk.core.service.AppStateMonitor;

public class OpenAppDialogStateChecker implements AppStateListener {
    @Override
    public boolean onAppStateUpdate(boolean foreground) {
        return true;
    }

    @Override
    public void onActivityPause(Activity activity) {
        OpenDeepLinkUtil.notifyJumpDeepLinkRes(true);
        AppStateMonitor.removeListener(this);
    }

    @Override
    public void onActivityResume(Activity activity) {
    }
}
