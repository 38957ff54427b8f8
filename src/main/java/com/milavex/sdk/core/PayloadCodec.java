/*
 * Protobuf adapter converting UrlConfig to and from its wire form: two length-delimited string
 * fields with tags 1 and 2, plus unknown fields kept as raw bytes. decode fills a KeyValueMessage
 * builder tag by tag and then builds the UrlConfig, while encode and encodedSize write and count
 * the same two tags and the unknown bytes.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;
import java.io.IOException;

final class PayloadCodec extends ProtoAdapter {
    public PayloadCodec() {
        super(FieldEncoding.LENGTH_DELIMITED, UrlConfig.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        KeyValueMessage builder = new KeyValueMessage();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            if (tag == -1) break;
            switch (tag) {
                case 1:
                    builder.key = (String) ProtoAdapter.stringAdapter.decode(reader);
                    break;
                case 2:
                    builder.value = (String) ProtoAdapter.stringAdapter.decode(reader);
                    break;
                // Unrecognised tags are read with the raw adapter for their wire encoding and kept
                // on the builder, so encode writes them back out.
                default:
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.writeField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    break;
            }
        }
        // The token from beginMessage must be passed back here to close this nested read.
        reader.endMessage(token);
        return new UrlConfig(builder.key, builder.value, builder.getUnknownFields());
    }

    @Override
    public void encode(ProtoWriter writer, Object value) {
        UrlConfig config = (UrlConfig) value;
        ProtoAdapter.stringAdapter.encodeWithTag(writer, 1, config.log);
        ProtoAdapter.stringAdapter.encodeWithTag(writer, 2, config.ads);
        writer.writeBytes(config.unknownFields());
    }

    @Override
    public int encodedSize(Object value) {
        UrlConfig config = (UrlConfig) value;
        // Must agree with encode, since the size is the sum of both tagged strings and the stored
        // unknown-field bytes.
        return ProtoAdapter.stringAdapter.encodedSizeWithTag(1, config.log) + ProtoAdapter.stringAdapter.encodedSizeWithTag(2, config.ads) + config.unknownFields().size();
    }
}
