/*
 * Converts AppInfo2 to and from the protobuf wire format. decode reads tagged fields into an
 * AppInfo2Builder, encode writes each field under its tag, and encodedSize must equal the exact
 * byte count encode produces. Tags the adapter does not know are kept as unknown fields on decode
 * and written back after the known fields on encode, so a round trip keeps them.
 */
package com.milavex.sdk.core;

import java.io.IOException;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

/**
 * Wire codec for AppInfo2. The tag numbers 1 to 8 must stay the same across decode, encode and
 * encodedSize.
 */
final class ConfigMessageAdapter extends ProtoAdapter<AppInfo2> {
    public ConfigMessageAdapter() {
        // LENGTH_DELIMITED because the message is written as a length-prefixed block of bytes.
        super(FieldEncoding.LENGTH_DELIMITED, AppInfo2.class);
    }

    @Override
    public AppInfo2 decode(ProtoReader reader) throws IOException {
        AppInfo2Builder builder = new AppInfo2Builder();
        // The token from beginMessage must be passed to endMessage after the loop. nextTag returns
        // -1 once this message's bytes are used up.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                // For the single-valued tags 1 to 4 and 8, a repeated occurrence overwrites the
                // earlier value.
                case 1: builder.bundle = ProtoAdapter.STRING.decode(reader); break;
                case 2: builder.id = ProtoAdapter.STRING.decode(reader); break;
                case 3: builder.name = ProtoAdapter.STRING.decode(reader); break;
                case 4: builder.ver = ProtoAdapter.STRING.decode(reader); break;
                // Tags 5 to 7 are lists: each occurrence appends one string, so three categories
                // arrive as three separate tag-5 fields.
                case 5: builder.cat.add(ProtoAdapter.STRING.decode(reader)); break;
                case 6: builder.pagecat.add(ProtoAdapter.STRING.decode(reader)); break;
                case 7: builder.keywords.add(ProtoAdapter.STRING.decode(reader)); break;
                case 8: builder.storeVer = ProtoAdapter.STRING.decode(reader); break;
                default: {
                    // An unknown tag is read raw using its peeked wire encoding and kept on the
                    // builder through writeField, so it is not lost.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.writeField(tag, fieldEncoding, value);
                }
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, AppInfo2 appInfo2) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, appInfo2.bundle);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, appInfo2.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, appInfo2.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, appInfo2.ver);
        // The repeated adapter writes each element under its own tag; an empty list writes
        // nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, appInfo2.cat);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, appInfo2.pagecat);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, appInfo2.keywords);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, appInfo2.storeVer);
        // Retained unknown fields go out as raw bytes that already carry their tags.
        writer.writeBytes(appInfo2.unknownFields());
    }

    @Override
    public int encodedSize(AppInfo2 appInfo2) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, appInfo2.bundle);
        result += ProtoAdapter.STRING.encodedSizeWithTag(2, appInfo2.id);
        result += ProtoAdapter.STRING.encodedSizeWithTag(3, appInfo2.name);
        result += ProtoAdapter.STRING.encodedSizeWithTag(4, appInfo2.ver);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, appInfo2.cat);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, appInfo2.pagecat);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, appInfo2.keywords);
        result += ProtoAdapter.STRING.encodedSizeWithTag(8, appInfo2.storeVer);
        // Adds the size of the retained unknown-field bytes, matching the writeBytes call in
        // encode.
        result += appInfo2.unknownFields().size();
        return result;
    }
}
