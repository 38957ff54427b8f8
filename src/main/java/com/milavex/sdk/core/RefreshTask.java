package com.milavex.sdk.core;

class RefreshTask implements Runnable {
    final MediaPlayerPreparer holder;

    @Override
    public void run() {
        RefreshListener listener = holder.owner.refreshListener;
        if (listener != null) {
            listener.onRefresh(0, 0);
        }
    }

    RefreshTask(MediaPlayerPreparer holder) {
        this.holder = holder;
    }
}
