/*
 * Two-value run state for a worker: running or stopped.
 */
package com.milavex.sdk.core;

enum WorkerState {
    RUNNING,
    STOP;
}
