/*
 * Carries a message whose fields are never interpreted. decode stores every field as an unknown
 * field, encode writes those bytes back, and encodedSize is their length, so the content is
 * carried through a decode and encode.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

// Geo message of the bid request's Device, tag 9 (missing): nothing reads its fields, so they are kept as unknown ones.
public final class Banner extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<Banner> ADAPTER = new ProtoAdapter<Banner>(FieldEncoding.LENGTH_DELIMITED, Banner.class) {
        @Override
        public Banner decode(ProtoReader reader) throws IOException {
            // AdList is used only to collect the unknown fields as they are read.
            AdList builder = new AdList();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // The field's wire encoding is peeked before reading, so that the right raw
                // adapter consumes its value.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return new Banner(builder.buildUnknownFields());
        }

        @Override
        public void encode(ProtoWriter writer, Banner value) {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(Banner value) {
            return value.unknownFields().size();
        }
    };

    public Banner(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
