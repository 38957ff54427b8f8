/*
 * Reads and writes SdkConfigResponse messages in protobuf wire format: field 1 is an int32 code,
 * field 2 a string and field 3 a nested SdkConfig2. Decoding fills a ServiceInfoMessage builder
 * tag by tag and builds the response once the reader reports the end. Encoding and encodedSize
 * walk the same three fields in the same order, so the computed size matches the bytes written.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;
import java.io.IOException;

final class SplashConfigAdapter extends ProtoAdapter {
   SplashConfigAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SdkConfigResponse.class);
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      ServiceInfoMessage builder = new ServiceInfoMessage();

      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            // A tag of -1 marks the end of this message, and endMessage must get the token
            // returned by beginMessage.
            reader.endMessage(token);
            return new SdkConfigResponse(builder.code, builder.message, builder.extra, builder.buildUnknownFields());
         }

         switch(tag) {
            case 1:
               // A repeated tag overwrites the earlier value, so the last occurrence wins.
               builder.code = (Integer) INT32.decode(reader);
               break;
            case 2:
               builder.message = (String) STRING.decode(reader);
               break;
            case 3:
               builder.extra = (SdkConfig2) SdkConfig2.ADAPTER.decode(reader);
               break;
            default:
               // Unknown tags are preserved as unknown fields
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Object value) {
      SdkConfigResponse message = (SdkConfigResponse)value;
      INT32.encodeWithTag(writer, 1, message.code);
      STRING.encodeWithTag(writer, 2, message.errorMessage);
      SdkConfig2.ADAPTER.encodeWithTag(writer, 3, message.config);
      // Unknown fields are written after the known ones, and encodedSize adds their size last as
      // well.
      writer.writeBytes(message.unknownFields());
   }

   @Override
   public int encodedSize(Object value) {
      SdkConfigResponse message = (SdkConfigResponse)value;
      return INT32.encodedSizeWithTag(1, message.code) + STRING.encodedSizeWithTag(2, message.errorMessage) + SdkConfig2.ADAPTER.encodedSizeWithTag(3, message.config) + message.unknownFields().size();
   }
}
