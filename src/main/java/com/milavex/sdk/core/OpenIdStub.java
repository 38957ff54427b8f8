/*
 * Binder base for a remote string service. asInterface turns any IBinder into that interface and
 * returns null for a null binder.
 */
package com.milavex.sdk.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OpenIdStub extends Binder implements RemoteStringService {
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public static RemoteStringService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // A binder in the same process returns its local object directly. Otherwise, or if the
            // local object has the wrong type, calls go through an OpenIdProxy that wraps the
            // binder.
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            return (RemoteStringService)(localInterface != null && localInterface instanceof RemoteStringService ? (RemoteStringService)localInterface : new OpenIdProxy(binder));
        }
    }

}
