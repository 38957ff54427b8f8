package com.milavex.sdk.core;

/**
 * Lazily creates one shared TaskManager with 3 as its second argument.
 */
public abstract class InstanceHolder {
    private static TaskManager sharedInstance;

    public static TaskManager getSharedInstance() {
        if (sharedInstance == null) {
            synchronized (InstanceHolder.class) {
                if (sharedInstance == null) {
                    // Returns null until a context is available; later calls try again.
                    if (UserAgent.getContext() != null) {
                        sharedInstance = new TaskManager(UserAgent.getContext(), 3);
                    }
                }
            }
        }

        return sharedInstance;
    }
}
