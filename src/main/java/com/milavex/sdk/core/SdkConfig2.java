/*
 * Immutable proto message joining the common and Android config messages with an account id and
 * unknown fields; it offers value equality, a lazily cached hash and a string form, and CREATOR is
 * built from ADAPTER for Parcelable use.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

/**
 * 广告 SDK 配置。
 */
public final class SdkConfig2 extends ProtoMessage {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SdkConfig2> ADAPTER = new ExtendedPayloadAdapter();
    public static final Parcelable.Creator<SdkConfig2> CREATOR = newCreator(ADAPTER);

    /** 通用配置。 */
    public final DeviceProfile commonConfig;

    /** Android 专属配置。 */
    public final SessionProfile androidConfig;

    /** 账户 ID。 */
    public final String accountId;

    public SdkConfig2(DeviceProfile commonConfig, SessionProfile androidConfig, String accountId,
                      UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.commonConfig = commonConfig;
        this.androidConfig = androidConfig;
        this.accountId = accountId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SdkConfig2)) return false;
        SdkConfig2 other = (SdkConfig2) o;
        // All three fields are compared null-aware through ProtoUtils.equals, and differing
        // unknown fields make the messages unequal.
        return unknownFields().equals(other.unknownFields())
                && ProtoUtils.equals(commonConfig, other.commonConfig)
                && ProtoUtils.equals(androidConfig, other.androidConfig)
                && ProtoUtils.equals(accountId, other.accountId);
    }

    @Override
    public int hashCode() {
        int hash = cachedHashCode;
        // A cached 0 means not yet computed; fields are folded in with factor 37 and nulls count
        // as 0, so unknown-fields hash h with only accountId a gives ((h*37)*37)*37 +
        // a.hashCode().
        if (hash == 0) {
            hash = unknownFields().hashCode();
            hash = hash * 37 + (commonConfig != null ? commonConfig.hashCode() : 0);
            hash = hash * 37 + (androidConfig != null ? androidConfig.hashCode() : 0);
            hash = hash * 37 + (accountId != null ? accountId.hashCode() : 0);
            cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (commonConfig != null) sb.append(", common_config=").append(commonConfig);
        if (androidConfig != null) sb.append(", android_config=").append(androidConfig);
        if (accountId != null) sb.append(", account_id=").append(accountId);
        // The label is "SdkConfig" rather than the class name; e.g. accountId x gives
        // "SdkConfig{account_id=x}", and no fields give "SdkConfig{}".
        return sb.replace(0, 2, "SdkConfig{").append('}').toString();
    }
}
