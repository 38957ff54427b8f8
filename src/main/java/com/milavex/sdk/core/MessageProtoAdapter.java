/*
 * Protobuf adapter for SdkConfigRequest, carrying appId as field 1 and sdkVersion as field 2, both
 * strings. decode walks the tags between beginMessage and endMessage and fills a MessageBuilder.
 * Any other field is kept as an unknown field. encode writes the two known fields and then the
 * saved unknown bytes. encodedSize must add up exactly the same three parts so that length
 * prefixes match what encode produces.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class MessageProtoAdapter extends ProtoAdapter<SdkConfigRequest> {
    public MessageProtoAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, SdkConfigRequest.class);
    }

    @Override
    public SdkConfigRequest decode(ProtoReader protoReader) throws IOException {
        MessageBuilder builder = new MessageBuilder();
        long token = protoReader.beginMessage();
        while (true){
            int tag = protoReader.nextTag();
            switch (tag) {
                // A tag of -1 marks the end of the message, and endMessage must receive the token
                // from beginMessage before the request is built.
                case -1:
                    protoReader.endMessage(token);
                    return new SdkConfigRequest(builder.appId, builder.sdkVersion, builder.buildUnknownFields());
                case 1:
                    builder.appId = ProtoAdapter.STRING.decode(protoReader);
                    continue;
                case 2:
                    builder.sdkVersion = ProtoAdapter.STRING.decode(protoReader);
                    continue;
                // Unrecognised tags are decoded with the raw adapter for their wire encoding and
                // stored, so re-encoding passes them through unchanged.
                default:
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    continue;
            }
        }
    }

    @Override
    public void encode(ProtoWriter protoWriter, SdkConfigRequest sdkConfigRequest) {
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, sdkConfigRequest.appId);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, sdkConfigRequest.sdkVersion);
        protoWriter.writeBytes(sdkConfigRequest.unknownFields());
    }

    @Override
    public int encodedSize(SdkConfigRequest sdkConfigRequest) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, sdkConfigRequest.appId) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, sdkConfigRequest.sdkVersion) +
                sdkConfigRequest.unknownFields().size();
    }
}
