package com.milavex.sdk.core;

// Dispatches TaskHelper tasks (missing in the SDK).
interface TaskDispatcher {
    void schedule(TaskHelper.Task task, long initialDelay, long delay);
}
