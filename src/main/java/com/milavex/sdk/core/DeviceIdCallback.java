/*
 * Reads an id from a service binder through the owning provider's readOaid, passing SdkException2
 * and RemoteException through unchanged and wrapping any other exception in SdkException2.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.RemoteException;

class DeviceIdCallback implements DeviceIdProvider {
    final OppoIdProvider owner;

    public String getDeviceId(IBinder iBinder) throws RemoteException {
        try {
            String oaid = OppoIdProvider.readOaid(this.owner, iBinder);
            return oaid;
        } catch (SdkException2 e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new SdkException2(e);
        }
    }

    DeviceIdCallback(OppoIdProvider oppoIdProvider) {
        this.owner = oppoIdProvider;
    }
}
