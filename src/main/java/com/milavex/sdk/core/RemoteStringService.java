/*
 * A Binder interface taking a class name, a method name and a payload string, and returning a
 * string.
 */
package com.milavex.sdk.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStringService extends IInterface
{
	String invokeRemote(String className, String methodName, String payload) throws RemoteException;
}
