/*
 * Marker interface that adds nothing to Android's IInterface.
 */
package com.milavex.sdk.core;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
