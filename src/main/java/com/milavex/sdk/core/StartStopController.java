/*
 * Two-state switch over WorkerState that begins stopped; start and stop move only between RUNNING
 * and STOP, so repeated calls change nothing.
 */
package com.milavex.sdk.core;

public class StartStopController implements Playable {
    WorkerState state;
    ControllerHelper helper;

    public StartStopController() {
        state = WorkerState.STOP;
        if (helper == null) {
            helper = new ControllerHelper();
        }
    }

    @Override
    public void stop() {
        // Calling stop in any non-running state is a no-op.
        if (state == WorkerState.RUNNING) {
            state = WorkerState.STOP;
        }
    }

    // 仅在未运行时切换为运行状态，返回是否发生了切换
    @Override
    public boolean start() {
        if (state != WorkerState.RUNNING) {
            state = WorkerState.RUNNING;
            return true;
        }
        return false;
    }
}
