package com.milavex.sdk.core;

// Holds the video view whose volume icon VolumeChangeReceiver updates.
public class RefreshTargetHolder {
    public final RefreshTarget wrapped;

    public RefreshTargetHolder(RefreshTarget wrapped) {
        this.wrapped = wrapped;
    }
}
