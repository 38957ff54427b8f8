package com.milavex.sdk.core;

import android.os.IInterface;
import android.os.RemoteException;

// Binder interface of Samsung's device id service (missing in the SDK).
interface IdentifierService extends IInterface {
    String getIdentifier() throws RemoteException;
}
