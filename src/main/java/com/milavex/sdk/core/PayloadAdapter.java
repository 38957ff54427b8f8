/*
 * Protobuf codec for NativeConfig: field 1 is cacheTop as int32 and field 2 is adLoadTimeout as
 * uint32. decode fills a PayloadBuilder tag by tag and builds the message at the end. Any other
 * field is kept as an unknown one, so encode writes it back.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

// Encodes and decodes NativeConfig (missing), as IntPairAdapter does SplashConfig.
final class PayloadAdapter extends ProtoAdapter<NativeConfig> {
    PayloadAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, NativeConfig.class);
    }

    @Override
    public NativeConfig decode(ProtoReader reader) throws IOException {
        // A field missing from the input keeps the builder's default of 0.
        PayloadBuilder builder = new PayloadBuilder();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message, and endMessage must run before the
            // message is built.
            if (tag == -1) {
                reader.endMessage(token);
                return new NativeConfig(builder.cacheTop, builder.adLoadTimeout, builder.getUnknownFields());
            }
            if (tag == 1) {
                builder.cacheTop = ProtoAdapter.INT32.decode(reader);
            } else if (tag == 2) {
                builder.adLoadTimeout = ProtoAdapter.UINT32.decode(reader);
            } else {
                FieldEncoding encoding = reader.peekFieldEncoding();
                // Unknown tags are read raw with their wire encoding and stored, so they survive a
                // decode-encode round trip.
                builder.writeField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    @Override
    public void encode(ProtoWriter writer, NativeConfig value) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cacheTop);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.adLoadTimeout);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(NativeConfig value) {
        // Must match encode: for example, cacheTop 5 and adLoadTimeout 300 take 2 and 3 bytes (a
        // tag byte plus a varint), 5 in all, plus the unknown bytes.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.cacheTop) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.adLoadTimeout) + value.unknownFields().size();
    }
}
