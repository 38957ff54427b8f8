/*
 * Wire adapter for SplashConfig that decodes through an IntPairBuilder. Field 1 is read as int32
 * and field 2 as uint32, and any other field is kept as an unknown field. encode writes the same
 * two fields followed by the stored unknown bytes, and encodedSize must count exactly what encode
 * writes. A field that is absent keeps the builder's default of 0.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class IntPairAdapter extends ProtoAdapter {
    public IntPairAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, SplashConfig.class);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        IntPairBuilder builder = new IntPairBuilder();
        long token = reader.beginMessage();

        while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message. endMessage must get the token from
            // beginMessage before the result is built.
            if (tag == -1) {
                reader.endMessage(token);
                return new SplashConfig(builder.firstValue, builder.secondValue, builder.getUnknownFields());
            }

            switch(tag) {
                case 1:
                    builder.firstValue = (Integer)ProtoAdapter.INT32.decode(reader);
                    break;
                case 2:
                    builder.secondValue = (Integer)ProtoAdapter.UINT32.decode(reader);
                    break;
                default:
                    // An unknown tag is decoded with the raw adapter for its wire encoding and
                    // stored, so encoding again keeps it.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.writeField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) {
        SplashConfig config = (SplashConfig)value;
        ProtoAdapter.INT32.encodeWithTag(writer, 1, config.cacheTop);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, config.adLoadTimeout);
        writer.writeBytes(config.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        SplashConfig config = (SplashConfig)value;
        // This sum must equal the bytes encode writes: the two tagged fields plus the raw
        // unknown-field bytes.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, config.cacheTop) + ProtoAdapter.UINT32.encodedSizeWithTag(2, config.adLoadTimeout) + config.unknownFields().size();
    }
}
