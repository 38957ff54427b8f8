// Application context of the bundled lorradex SDK: the running application.
package com.lorradex.app;

import android.app.ActivityThread;
import android.content.Context;

public class AppContext {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
