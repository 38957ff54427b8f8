// Brasavik SDK: whether the app is in front, and the listeners of its activity states (the SDK's start, which
// feeds it from the app's activities, is not in this code).
package cn.brasavik.sdk.core.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppStateMonitor {
    public static boolean isForeground = true;
    private static final List<AppStateListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(AppStateListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(AppStateListener listener) {
        listeners.remove(listener);
    }
}
