// Brasavik SDK: told when the app goes to the back or front and when its activities pause and resume.
package cn.brasavik.sdk.core.service;

import android.app.Activity;

public interface AppStateListener {
    boolean onAppStateUpdate(boolean foreground);

    void onActivityPause(Activity activity);

    void onActivityResume(Activity activity);
}
