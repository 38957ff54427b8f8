// Stand-in for the Gameley template SDK com.gameley.templatesdk, which is not served: hands out the running application's context.
package com.gameley.templatesdk.re.video.config;

import android.app.ActivityThread;
import android.content.Context;

public class AppContextAttach {
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
