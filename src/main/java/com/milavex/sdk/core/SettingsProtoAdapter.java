/*
 * Reads and writes BidResponse messages in protobuf form. decode walks tags until -1, fills a
 * ConfigMessage builder, keeps unrecognised tags as unknown fields, and then builds the response.
 * encode writes the six known fields by tag and appends the saved unknown bytes. encodedSize adds
 * up the same parts, so a writer can size the message before writing it.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class SettingsProtoAdapter extends ProtoAdapter<BidResponse> {
    SettingsProtoAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, BidResponse.class);
    }

    @Override
        public BidResponse decode(ProtoReader reader) throws IOException {

        ConfigMessage messageBuilder = new ConfigMessage();

        // beginMessage returns a token that must be passed back to endMessage once all tags are
        // read.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            switch (tag) {
                case 1:
                    messageBuilder.name = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    messageBuilder.token = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    // Tag 3 is a nested PlacementList, decoded by its own adapter.
                    messageBuilder.header = (PlacementList) PlacementList.ADAPTER.decode(reader);
                    break;
                case 4:
                    messageBuilder.width = (Integer) ProtoAdapter.e.decode(reader);
                    break;
                case 5:
                    messageBuilder.height = (Integer) ProtoAdapter.e.decode(reader);
                    break;
                case 6:
                    messageBuilder.status = (Integer) ProtoAdapter.e.decode(reader);
                    break;
                default:
                    // Unknown tags are read according to their wire encoding and kept, so encode
                    // can write them back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    messageBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    break;
            }
        }
        reader.endMessage(token);

        // Builder fields go in tag order 1 to 6, with unknown fields last; encode reads them back
        // as requestId, token, seatBid, width, height and code.
        return new BidResponse(messageBuilder.name, messageBuilder.token, messageBuilder.header, messageBuilder.width, messageBuilder.height, messageBuilder.status, messageBuilder.buildUnknownFields());
    }

    @Override
        public void encode(ProtoWriter writer, BidResponse BidResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, BidResponse.requestId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, BidResponse.token);
        PlacementList.ADAPTER.encodeWithTag(writer, 3, BidResponse.seatBid);
        ProtoAdapter.e.encodeWithTag(writer, 4, BidResponse.width);
        ProtoAdapter.e.encodeWithTag(writer, 5, BidResponse.height);
        ProtoAdapter.e.encodeWithTag(writer, 6, BidResponse.code);
        // The unknown fields saved by decode are appended after the known ones.
        writer.writeBytes(BidResponse.unknownFields());
    }

    @Override
        public int encodedSize(BidResponse value) {
        // Must sum exactly the fields that encode writes, under the same tags, or the length
        // prefix written for this length-delimited message would not match its bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.requestId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token) + PlacementList.ADAPTER.encodedSizeWithTag(3, value.seatBid) + ProtoAdapter.e.encodedSizeWithTag(4, value.width) + ProtoAdapter.e.encodedSizeWithTag(5, value.height) + ProtoAdapter.e.encodedSizeWithTag(6, value.code) + value.unknownFields().size();
    }
}
