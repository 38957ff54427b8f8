/*
 * Protobuf codec for a list of doubles under tag 1. decode appends each tag 1 value to a
 * ListMessage builder and keeps any other tag as an unknown field. encode writes the list packed
 * and then the unknown bytes, and encodedSize counts the same parts.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

// Wire codec of DoubleListMessage (missing in the SDK): tag 1 holds the packed doubles.
final class DoubleListAdapter extends ProtoAdapter<DoubleListMessage> {
    DoubleListAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, DoubleListMessage.class);
    }

    @Override
    public DoubleListMessage decode(ProtoReader reader) throws IOException {
        ListMessage builder = new ListMessage();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message, which ends the loop before endMessage is
        // called with the token.
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) {
                builder.items.add(ProtoAdapter.DOUBLE.decode(reader));
            } else {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
        reader.endMessage(token);
        return new DoubleListMessage(builder.items, builder.buildUnknownFields());
    }

    @Override
    public void encode(ProtoWriter writer, DoubleListMessage value) {
        // Packed means one tag and one length, then 8 bytes per double: three values take 1 tag
        // byte, 1 length byte and 24 data bytes, 26 bytes in all.
        ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 1, value.values);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(DoubleListMessage value) {
        return ProtoAdapter.DOUBLE.asPacked().encodedSizeWithTag(1, value.values) + value.unknownFields().size();
    }
}
