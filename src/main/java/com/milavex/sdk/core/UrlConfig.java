/*
 * Immutable protobuf message holding two optional strings, log and ads, plus any unknown fields.
 * The PayloadCodec adapter handles wire conversion and also backs the Parcelable creator. equals
 * and hashCode include the unknown fields, while toString lists only the two strings.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

public final class UrlConfig extends ProtoMessage {
    public static final ProtoAdapter<UrlConfig> ADAPTER = new PayloadCodec();

    /**
     * ADAPTER must be declared above this line: static fields initialise in order, so otherwise
     * the creator would be built from null.
     */
    public static final Parcelable.Creator<UrlConfig> CREATOR = ProtoMessage.newCreator(UrlConfig.ADAPTER);

    private static final long serialVersionUID = 0L;

    public final String log;

    public final String ads;

    public UrlConfig(String log, String ads, UnknownFieldSet unknownFieldSet) {
        super(ADAPTER, unknownFieldSet);
        this.log = log;
        this.ads = ads;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UrlConfig)) return false;
        UrlConfig o2 = (UrlConfig) o;
        // Null-safe comparisons, so two messages with both fields null and equal unknown fields
        // are equal.
        boolean result = unknownFields().equals(o2.unknownFields())
                && ProtoUtils.objectsEqual(log, o2.log)
                && ProtoUtils.objectsEqual(ads, o2.ads);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a message whose hash really is 0 recomputes it on each
        // call. With both fields null, the result is the unknown-fields hash times 37 times 37.
        int result = cachedHashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (log != null ? log.hashCode() : 0);
            result = result * 37 + (ads != null ? ads.hashCode() : 0);
            cachedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (log != null) builder.append(", log=").append(log);
        if (ads != null) builder.append(", ads=").append(ads);
        // Each present field is prefixed with ", ", and the first two characters are replaced by
        // the header. Only ads="x" gives "UrlConfig{ads=x}", and both null gives "UrlConfig{}".
        return builder.replace(0, 2, "UrlConfig{").append('}').toString();
    }
}
