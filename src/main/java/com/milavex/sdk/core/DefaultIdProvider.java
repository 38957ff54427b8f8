package com.milavex.sdk.core;

import android.content.Context;

// Stand-in for a vendor's device id service, which this host does not have: not supported, and a request answers "no id".
class DefaultIdProvider implements IdProvider {
    final Context context;

    DefaultIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void fetchId(MessageCallback callback) {
        if (callback != null) callback.onError(new SdkException2("no device id service"));
    }
}
