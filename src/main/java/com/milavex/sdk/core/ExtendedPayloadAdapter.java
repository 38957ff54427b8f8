/*
 * Protobuf codec for the SDK config envelope. Tag 1 is the common config, read and written through
 * DeviceProfile's adapter; tag 2 is the Android config, through SessionProfile's adapter; tag 3 is
 * a string. decode collects these in an ExtendedPayloadBuilder, together with any unknown tags,
 * and builds the SdkConfig2 at tag -1. encode and encodedSize walk the same three tags and then
 * the unknown bytes.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

// Encodes and decodes SdkConfig2 (missing): the common config, the Android config and the account id.
final class ExtendedPayloadAdapter extends ProtoAdapter<SdkConfig2> {
    ExtendedPayloadAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, SdkConfig2.class);
    }

    @Override
    public SdkConfig2 decode(ProtoReader reader) throws IOException {
        ExtendedPayloadBuilder b = new ExtendedPayloadBuilder();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                // The tag 3 string goes from the builder's extraConfig into the third constructor
                // argument, which encode reads back as accountId.
                return new SdkConfig2(b.commonConfig, b.androidConfig, b.extraConfig, b.getUnknownFields());
            }
            if (tag == 1) {
                b.commonConfig = DeviceProfile.ADAPTER.decode(reader);
            } else if (tag == 2) {
                b.androidConfig = SessionProfile.ADAPTER.decode(reader);
            } else if (tag == 3) {
                b.extraConfig = ProtoAdapter.STRING.decode(reader);
            } else {
                FieldEncoding encoding = reader.peekFieldEncoding();
                // An unrecognized tag is read according to its wire encoding and kept, so encode
                // can write it back unchanged.
                b.writeField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    @Override
    public void encode(ProtoWriter writer, SdkConfig2 value) {
        DeviceProfile.ADAPTER.encodeWithTag(writer, 1, value.commonConfig);
        SessionProfile.ADAPTER.encodeWithTag(writer, 2, value.androidConfig);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accountId);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SdkConfig2 value) {
        // Must add up exactly what encode writes, field for field, including the unknown bytes.
        return DeviceProfile.ADAPTER.encodedSizeWithTag(1, value.commonConfig) + SessionProfile.ADAPTER.encodedSizeWithTag(2, value.androidConfig)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.accountId) + value.unknownFields().size();
    }
}
