/*
 * Message for a list of ad items whose decoder knows no tags. Every field is kept raw as an
 * unknown field, and encode writes back only those bytes, so items is whatever AdList starts with.
 * encodedSize counts only the unknown bytes, which matches encode.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Seat bid of a bid response (missing): its ads. The code holds no wire form of an ad (AdItem), so its fields are kept as unknown ones.
public final class PlacementList extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<PlacementList> ADAPTER = new ProtoAdapter<PlacementList>(FieldEncoding.LENGTH_DELIMITED, PlacementList.class) {
        @Override
        public PlacementList decode(ProtoReader reader) throws IOException {
            AdList builder = new AdList();
            long token = reader.beginMessage();
            // Runs until nextTag returns -1 at the end of this message; each field goes into the
            // builder's unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return new PlacementList(builder.items, builder.buildUnknownFields());
        }

        @Override
        public void encode(ProtoWriter writer, PlacementList value) {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PlacementList value) {
            return value.unknownFields().size();
        }
    };

    public final List<AdItem> items;

    public PlacementList(List<AdItem> items, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        // Copied into a new ArrayList, so later changes to the passed list do not show here; a
        // null list throws NullPointerException.
        this.items = new ArrayList<>(items);
    }
}
