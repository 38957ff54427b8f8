/*
 * Binder base for RemoteInfoService that resolves a binder to either a local implementation or a
 * proxy.
 */
package com.milavex.sdk.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class TransactionCodes extends Binder implements RemoteInfoService {

    public static final int INTERFACE_VERSION = 0;

    /**
     * Returns null for a null binder. Returns the in-process object when queryLocalInterface finds
     * a RemoteInfoService under the descriptor, and otherwise wraps the binder in a
     * RemoteInfoProxy.
     */
    public static RemoteInfoService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
        if (local != null && local instanceof RemoteInfoService) {
            return (RemoteInfoService) local;
        }
        return new RemoteInfoProxy(binder);
    }
}
