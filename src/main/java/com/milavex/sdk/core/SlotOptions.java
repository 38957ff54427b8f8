/*
 * Slot options whose fields start as false or zero; toParams passes them, along with unknown
 * fields, into a new SessionProfile.
 */
package com.milavex.sdk.core;

public final class SlotOptions extends ProtoBase {
    public Boolean enabled = false;
    public Integer timeout = 0;
    public Boolean muted = false;
    public Integer retryCount = 0;
    public Boolean cacheable = false;
    public Boolean autoPlay = false;
    public Boolean skippable = false;

    public SessionProfile toParams() {
        return new SessionProfile(enabled, timeout, muted, retryCount, cacheable, autoPlay, skippable, getUnknownFields());
    }
}
