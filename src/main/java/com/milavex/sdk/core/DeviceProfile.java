/*
 * Immutable protobuf message of the SDK's common configuration, with its codec in ADAPTER. decode
 * reads tags until -1 into a ServerConfig builder and keeps any tag it does not know. encode
 * writes tags 1 to 13 in order and then the kept unknown bytes, and encodedSize adds up exactly
 * the same parts, so these three must change together. Nested configs go through their own
 * adapters, ad units are a repeated int32, and extras are a string-keyed map of ExtField. CREATOR
 * builds Parcel support on the same adapter.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

// The SDK's common config (missing), built by ServerConfig: intervals, ad units, server URLs, per-type configs and extras.
public final class DeviceProfile extends ProtoMessage {
    private static final long serialVersionUID = 0L;

    /**
     * Adapter for the tag 13 extras map, with string keys and ExtField values; it is built once
     * and shared by decode, encode and encodedSize.
     */
    private static final ProtoAdapter<Map<String, ExtField>> EXTRAS = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ExtField.ADAPTER);

    public static final ProtoAdapter<DeviceProfile> ADAPTER = new ProtoAdapter<DeviceProfile>(FieldEncoding.LENGTH_DELIMITED, DeviceProfile.class) {
        @Override
        public DeviceProfile decode(ProtoReader reader) throws IOException {
            ServerConfig b = new ServerConfig();
            // The token from beginMessage is handed back to endMessage once nextTag returns -1,
            // which closes this message's bytes before the builder is turned into a profile.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return b.build();
                    case 1: b.retryCount = ProtoAdapter.INT32.decode(reader); break;
                    case 2: b.debugEnabled = ProtoAdapter.BOOL.decode(reader); break;
                    case 3: b.refreshInterval = ProtoAdapter.INT32.decode(reader); break;
                    case 4: b.cacheSeconds = ProtoAdapter.INT32.decode(reader); break;
                    case 5: b.hookLevel = ProtoAdapter.INT32.decode(reader); break;
                    case 6: b.pollIntervalSeconds = ProtoAdapter.INT32.decode(reader); break;
                    // Repeated field: each tag 7 occurrence adds one id, so three ad units arrive
                    // as three separate tag 7 fields and leave adUnits with three entries.
                    case 7: b.adUnits.add(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: b.defaultEnabled = ProtoAdapter.BOOL.decode(reader); break;
                    case 9: b.networkConfig = UrlConfig.ADAPTER.decode(reader); break;
                    case 10: b.imageConfig = RvConfig.ADAPTER.decode(reader); break;
                    case 11: b.videoConfig = SplashConfig.ADAPTER.decode(reader); break;
                    case 12: b.bannerConfig = NativeConfig.ADAPTER.decode(reader); break;
                    // putAll merges each decoded part into one map, so tag 13 may appear many
                    // times; a later entry replaces an earlier one with the same key.
                    case 13: b.extras.putAll(EXTRAS.decode(reader)); break;
                    default:
                        // For an unrecognized tag, the wire encoding picks the raw adapter that
                        // reads the value, and the value is kept so that encode can write it back.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        b.writeField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter w, DeviceProfile v) {
            ProtoAdapter.INT32.encodeWithTag(w, 1, v.retryCount);
            ProtoAdapter.BOOL.encodeWithTag(w, 2, v.debugEnabled);
            ProtoAdapter.INT32.encodeWithTag(w, 3, v.refreshInterval);
            ProtoAdapter.INT32.encodeWithTag(w, 4, v.cacheSeconds);
            ProtoAdapter.INT32.encodeWithTag(w, 5, v.hookLevel);
            ProtoAdapter.INT32.encodeWithTag(w, 6, v.pollIntervalSeconds);
            // asRepeated writes each ad unit under its own tag 7 rather than packed, which matches
            // the one-value-at-a-time decode of tag 7.
            ProtoAdapter.INT32.asRepeated().encodeWithTag(w, 7, v.adUnits);
            ProtoAdapter.BOOL.encodeWithTag(w, 8, v.defaultEnabled);
            UrlConfig.ADAPTER.encodeWithTag(w, 9, v.networkConfig);
            RvConfig.ADAPTER.encodeWithTag(w, 10, v.imageConfig);
            SplashConfig.ADAPTER.encodeWithTag(w, 11, v.videoConfig);
            NativeConfig.ADAPTER.encodeWithTag(w, 12, v.bannerConfig);
            EXTRAS.encodeWithTag(w, 13, v.extras);
            // Unknown fields kept at decode go out last, so fields this class does not name
            // survive a decode and re-encode.
            w.writeBytes(v.unknownFields());
        }

        @Override
        public int encodedSize(DeviceProfile v) {
            // Must equal the number of bytes that encode writes, field for field, because a
            // length-delimited message is prefixed with this size when it is nested in another
            // message.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, v.retryCount) + ProtoAdapter.BOOL.encodedSizeWithTag(2, v.debugEnabled)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, v.refreshInterval) + ProtoAdapter.INT32.encodedSizeWithTag(4, v.cacheSeconds)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, v.hookLevel) + ProtoAdapter.INT32.encodedSizeWithTag(6, v.pollIntervalSeconds)
                    + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(7, v.adUnits) + ProtoAdapter.BOOL.encodedSizeWithTag(8, v.defaultEnabled)
                    + UrlConfig.ADAPTER.encodedSizeWithTag(9, v.networkConfig) + RvConfig.ADAPTER.encodedSizeWithTag(10, v.imageConfig)
                    + SplashConfig.ADAPTER.encodedSizeWithTag(11, v.videoConfig) + NativeConfig.ADAPTER.encodedSizeWithTag(12, v.bannerConfig)
                    + EXTRAS.encodedSizeWithTag(13, v.extras) + v.unknownFields().size();
        }
    };
    public static final Parcelable.Creator<DeviceProfile> CREATOR = newCreator(ADAPTER);

    public final Integer retryCount;
    public final Boolean debugEnabled;
    public final Integer refreshInterval;
    public final Integer cacheSeconds;
    public final Integer hookLevel;
    public final Integer pollIntervalSeconds;
    public final List adUnits;
    public final Boolean defaultEnabled;
    public final UrlConfig networkConfig;
    public final RvConfig imageConfig;
    public final SplashConfig videoConfig;
    public final NativeConfig bannerConfig;
    public final Map<String, ExtField> extras;

    /**
     * Stores each argument as given, with no null checks or copies; unknownFields goes to the base
     * class, where encode and encodedSize read it.
     */
    public DeviceProfile(Integer retryCount, Boolean debugEnabled, Integer refreshInterval, Integer cacheSeconds, Integer hookLevel,
                         Integer pollIntervalSeconds, List adUnits, Boolean defaultEnabled, UrlConfig networkConfig, RvConfig imageConfig,
                         SplashConfig videoConfig, NativeConfig bannerConfig, Map extras, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.retryCount = retryCount;
        this.debugEnabled = debugEnabled;
        this.refreshInterval = refreshInterval;
        this.cacheSeconds = cacheSeconds;
        this.hookLevel = hookLevel;
        this.pollIntervalSeconds = pollIntervalSeconds;
        this.adUnits = adUnits;
        this.defaultEnabled = defaultEnabled;
        this.networkConfig = networkConfig;
        this.imageConfig = imageConfig;
        this.videoConfig = videoConfig;
        this.bannerConfig = bannerConfig;
        this.extras = extras;
    }
}
