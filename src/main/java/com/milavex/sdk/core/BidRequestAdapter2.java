/*
 * Converts BidRequest messages to and from the protobuf wire format as a length-delimited message.
 * decode reads tags 1 to 9 into an AdConfigBuilder and builds the message from it. encode writes
 * the BidRequest fields under the same tag numbers, and encodedSize sums those same fields, so the
 * three methods must be changed together. Tags 4 and 8 are repeated, so decode appends one element
 * each time either tag appears.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

// Codec of BidRequest (missing): AdConfigBuilder is its builder; fields are tagged in BidRequest's order.
final class BidRequestAdapter2 extends ProtoAdapter<BidRequest> {
    BidRequestAdapter2() {
        super(FieldEncoding.LENGTH_DELIMITED, BidRequest.class);
    }

    @Override
    public BidRequest decode(ProtoReader reader) throws IOException {
        AdConfigBuilder b = new AdConfigBuilder();
        // The token from beginMessage must be handed back to endMessage once every tag has been
        // read; nextTag returns -1 at the end of this message.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1: b.adStrategy = AppInfo2.ADAPTER.decode(reader); break;
                case 2: b.deviceConfig = Device.ADAPTER.decode(reader); break;
                case 3: b.hostUrl = ProtoAdapter.STRING.decode(reader); break;
                case 4: b.adUnitList.add(AdRequestParams.ADAPTER.decode(reader)); break;
                case 5: b.appConfig = UserInfo2.ADAPTER.decode(reader); break;
                case 6: b.appVersion = ProtoAdapter.STRING.decode(reader); break;
                case 7: b.channelId = ProtoAdapter.STRING.decode(reader); break;
                case 8: b.excludeList.add(ProtoAdapter.STRING.decode(reader)); break;
                case 9: b.signature = ProtoAdapter.STRING.decode(reader); break;
                // Any tag other than 1 to 9 is kept as raw bytes with its wire encoding, so encode
                // can write it back through unknownFields instead of dropping it.
                default:
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    b.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
        reader.endMessage(token);
        return b.build();
    }

    @Override
    public void encode(ProtoWriter writer, BidRequest v) {
        AppInfo2.ADAPTER.encodeWithTag(writer, 1, v.app);
        Device.ADAPTER.encodeWithTag(writer, 2, v.device);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, v.id);
        AdRequestParams.ADAPTER.asRepeated().encodeWithTag(writer, 4, v.imp);
        UserInfo2.ADAPTER.encodeWithTag(writer, 5, v.user);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, v.token);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, v.currentHash);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, v.sHashList);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, v.sVersion);
        // Unknown fields kept by decode are written last, after all known tags.
        writer.writeBytes(v.unknownFields());
    }

    @Override
    public int encodedSize(BidRequest v) {
        // Sums the same nine fields plus the unknown-field bytes that encode writes; a field added
        // to encode but not here would give a wrong size.
        return AppInfo2.ADAPTER.encodedSizeWithTag(1, v.app) + Device.ADAPTER.encodedSizeWithTag(2, v.device)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, v.id) + AdRequestParams.ADAPTER.asRepeated().encodedSizeWithTag(4, v.imp)
                + UserInfo2.ADAPTER.encodedSizeWithTag(5, v.user) + ProtoAdapter.STRING.encodedSizeWithTag(6, v.token)
                + ProtoAdapter.STRING.encodedSizeWithTag(7, v.currentHash) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, v.sHashList)
                + ProtoAdapter.STRING.encodedSizeWithTag(9, v.sVersion) + v.unknownFields().size();
    }
}
