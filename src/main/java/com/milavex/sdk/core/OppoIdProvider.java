package com.milavex.sdk.core;

import android.content.Context;
import android.os.IBinder;

// Stand-in for OPPO's device id service, which this host does not have: answers "no id".
class OppoIdProvider extends DefaultIdProvider {
    OppoIdProvider(Context context) {
        super(context);
    }

    static String readOaid(OppoIdProvider provider, IBinder binder) throws android.os.RemoteException {
        return null;
    }
}
