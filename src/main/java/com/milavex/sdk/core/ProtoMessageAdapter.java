/*
 * Protobuf adapter for UserInfo2 messages with three string fields: tag 1 adId, tag 2 adName and
 * tag 3 adType. decode collects the fields into an AdInfo builder and keeps unrecognized tags as
 * unknown fields. encode and encodedSize write and measure the same fields plus those unknown
 * bytes, so a round trip preserves them.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class ProtoMessageAdapter extends ProtoAdapter {
    ProtoMessageAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, UserInfo2.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        AdInfo adInfo = new AdInfo();
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the current message.
            if (nextTag == -1) {
                break;
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded with their own wire encoding and kept rather
                        // than dropped.
                        adInfo.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        adInfo.adType = (String) ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    adInfo.adName = (String) ProtoAdapter.STRING.decode(reader);
                }
            } else {
                adInfo.adId = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
        // endMessage must receive the token from beginMessage to close this message.
        reader.endMessage(token);
        return new UserInfo2(adInfo.adId, adInfo.adName, adInfo.adType, adInfo.buildUnknownFields());
    }

    @Override
    public void encode(ProtoWriter protoWriter, Object obj) {
        UserInfo2 userInfo = (UserInfo2) obj;

        STRING.encodeWithTag(protoWriter, 1, userInfo.adId);
        STRING.encodeWithTag(protoWriter, 2, userInfo.adName);
        STRING.encodeWithTag(protoWriter, 3, userInfo.adType);

        protoWriter.writeBytes(userInfo.unknownFields());
    }

    @Override
    public int encodedSize(Object obj) {
        UserInfo2 userInfo = (UserInfo2) obj;
        // Must equal the bytes encode writes: the same three tagged fields plus the raw
        // unknown-field bytes.
        int idSize = STRING.encodedSizeWithTag(1, userInfo.adId) + 0;
        int nameSize = STRING.encodedSizeWithTag(2, userInfo.adName);
        int typeSize = STRING.encodedSizeWithTag(3, userInfo.adType);
        return idSize + nameSize + typeSize + userInfo.unknownFields().size();
    }
}
