/*
 * Ad record holding id, type and name strings, empty by default.
 */
package com.milavex.sdk.core;

public final class AdInfo extends ProtoBase {
    public String adId = "";
    public String adType = "";
    public String adName = "";
}
