/*
 * Immutable proto message holding two optional Integer settings plus unknown fields, with value
 * equality, a lazily cached hash and a compact string form; ADAPTER is its ProtoAdapter and
 * CREATOR is made from it.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

/**
 * 原生广告配置
 */
public final class NativeConfig extends ProtoMessage {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<NativeConfig> ADAPTER = new PayloadAdapter();
    public static final Parcelable.Creator<NativeConfig> CREATOR = newCreator(ADAPTER);

    public final Integer cacheTop;
    public final Integer adLoadTimeout;

    public NativeConfig(Integer cacheTop, Integer adLoadTimeout, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.cacheTop = cacheTop;
        this.adLoadTimeout = adLoadTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NativeConfig)) return false;
        NativeConfig other = (NativeConfig) o;
        // Each field is compared null-aware through ProtoUtils.equals, and differing unknown
        // fields make the messages unequal.
        return unknownFields().equals(other.unknownFields())
                && ProtoUtils.equals(cacheTop, other.cacheTop)
                && ProtoUtils.equals(adLoadTimeout, other.adLoadTimeout);
    }

    @Override
    public int hashCode() {
        int hash = cachedHashCode;
        // Zero means not yet computed, so a hash that works out to 0 is recomputed on every call;
        // e.g. unknown-fields hash h, cacheTop 5 and no timeout give (h*37+5)*37.
        if (hash == 0) {
            hash = unknownFields().hashCode();
            hash = hash * 37 + (cacheTop != null ? cacheTop.hashCode() : 0);
            hash = hash * 37 + (adLoadTimeout != null ? adLoadTimeout.hashCode() : 0);
            cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (cacheTop != null) sb.append(", cacheTop=").append(cacheTop);
        if (adLoadTimeout != null) sb.append(", ad_load_timeout=").append(adLoadTimeout);
        // Each present field starts with ", ", and replacing the first two chars gives e.g.
        // "NativeConfig{cacheTop=3}", or "NativeConfig{}" when both are null.
        return sb.replace(0, 2, "NativeConfig{").append('}').toString();
    }
}
