/*
 * Reads the OAID through the MSA binder interface and throws SdkException2 when the binder yields
 * no interface or the service reports OAID as unsupported.
 */
package com.milavex.sdk.core;

import android.os.IBinder;
import android.os.RemoteException;

class OaidIdProvider implements DeviceIdProvider {
    OaidIdProvider(MsaIdFetcher fetcher) {}

    @Override
    public String getDeviceId(IBinder iBinder) throws RemoteException {
        OaidInterface mInterface = MsaIdStub.asInterface(iBinder);
        if (mInterface == null) {
            throw new SdkException2("MsaIdInterface is null");
        }
        if (!mInterface.isSupported()) {
            throw new SdkException2("MsaIdInterface#isSupported return false");
        }
        return mInterface.getOaid();
    }
}
