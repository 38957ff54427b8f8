/*
 * SessionProfile is an immutable protobuf-style message holding seven optional Android-side flags
 * and numbers, plus the unknown fields it was decoded with. FlagsMessageAdapter, held in ADAPTER,
 * encodes and decodes it, and CREATOR builds Parcelable support from that same adapter. Equality
 * and hashing cover the unknown fields and all seven values, and the hash is computed once and
 * cached.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

// Android-side settings of the SDK config (missing in the SDK); FlagsMessageAdapter is its codec.
public final class SessionProfile extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    /**
     * ADAPTER must be initialised before CREATOR, because newCreator receives it; static
     * initialisers run in source order.
     */
    public static final ProtoAdapter<SessionProfile> ADAPTER = new FlagsMessageAdapter();
    public static final Parcelable.Creator<SessionProfile> CREATOR = ProtoMessage.newCreator(ADAPTER);

    /**
     * Each field is a boxed type, so null can mean the value was never set, as distinct from false
     * or 0.
     */
    public final Boolean enabled;
    public final Integer timeout;
    public final Boolean muted;
    public final Integer retryCount;
    public final Boolean cacheable;
    public final Boolean autoPlay;
    public final Boolean skippable;

    public SessionProfile(Boolean enabled, Integer timeout, Boolean muted, Integer retryCount, Boolean cacheable, Boolean autoPlay, Boolean skippable, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.enabled = enabled;
        this.timeout = timeout;
        this.muted = muted;
        this.retryCount = retryCount;
        this.cacheable = cacheable;
        this.autoPlay = autoPlay;
        this.skippable = skippable;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SessionProfile)) return false;
        SessionProfile o = (SessionProfile) other;
        // Unknown fields take part in equality, so two profiles with the same seven values but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && ProtoUtils.equals(enabled, o.enabled)
                && ProtoUtils.equals(timeout, o.timeout)
                && ProtoUtils.equals(muted, o.muted)
                && ProtoUtils.equals(retryCount, o.retryCount)
                && ProtoUtils.equals(cacheable, o.cacheable)
                && ProtoUtils.equals(autoPlay, o.autoPlay)
                && ProtoUtils.equals(skippable, o.skippable);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a hash that really
        // comes out as 0 is recomputed on every call.
        int result = cachedHashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null counted as 0 and int
            // overflow wrapping silently; Boolean.TRUE adds 1231, Boolean.FALSE adds 1237, and an
            // Integer adds its own value.
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (timeout != null ? timeout.hashCode() : 0);
            result = result * 37 + (muted != null ? muted.hashCode() : 0);
            result = result * 37 + (retryCount != null ? retryCount.hashCode() : 0);
            result = result * 37 + (cacheable != null ? cacheable.hashCode() : 0);
            result = result * 37 + (autoPlay != null ? autoPlay.hashCode() : 0);
            result = result * 37 + (skippable != null ? skippable.hashCode() : 0);
            cachedHashCode = result;
        }
        return result;
    }
}
