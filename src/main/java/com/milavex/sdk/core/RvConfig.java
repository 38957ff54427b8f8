/*
 * A protobuf message with two integer fields, cacheTop at tag 1 (int32) and loadTimeout at tag 2
 * (uint32), plus any unknown fields. ADAPTER decodes, encodes and sizes it, and CREATOR parcels it
 * through that same adapter.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

// The interstitial (image) ad config (missing): cache size and load timeout, like SplashConfig and NativeConfig.
public final class RvConfig extends ProtoMessage {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RvConfig> ADAPTER = new ProtoAdapter<RvConfig>(FieldEncoding.LENGTH_DELIMITED, RvConfig.class) {
        @Override
        public RvConfig decode(ProtoReader reader) throws IOException {
            IntDataHolder builder = new IntDataHolder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return new RvConfig(builder.code, builder.status, builder.getUnknownFields());
                }
                if (tag == 1) {
                    // Values pass through the builder's code and status fields and become cacheTop
                    // and loadTimeout in the returned message.
                    builder.code = ProtoAdapter.INT32.decode(reader);
                } else if (tag == 2) {
                    builder.status = ProtoAdapter.UINT32.decode(reader);
                } else {
                    // Unknown tags are read with the adapter for their wire type and kept, so
                    // encode writes them back after the known fields.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.writeField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, RvConfig value) {
            // Fields are written in tag order, followed by the raw unknown fields.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cacheTop);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.loadTimeout);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(RvConfig value) {
            // Sums the same three parts that encode writes, so the two stay in step; changing one
            // means changing the other.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.cacheTop) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.loadTimeout) + value.unknownFields().size();
        }
    };
    public static final Parcelable.Creator<RvConfig> CREATOR = newCreator(ADAPTER);

    public final Integer cacheTop;
    public final Integer loadTimeout;

    public RvConfig(Integer cacheTop, Integer loadTimeout, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.cacheTop = cacheTop;
        this.loadTimeout = loadTimeout;
    }
}
