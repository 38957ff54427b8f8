/*
 * A protobuf adapter for a message whose only known field, tag 1, is a repeated string. Decoding
 * collects each tag-1 value in order and keeps every other tag as an unknown field. Encoding
 * writes the values under tag 1 and then the raw unknown-field bytes, and encodedSize sums those
 * same two parts.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;
import java.util.List;

final class StringListAdapter extends ProtoAdapter<StringListMessage> {
   public StringListAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, StringListMessage.class);
   }

   @Override
   public StringListMessage decode(ProtoReader protoReader) throws IOException {
      StringListBuilder builder = new StringListBuilder();
      // beginMessage returns a token that endMessage must receive after the last tag, keeping
      // reads bounded to this message.
      long token = protoReader.beginMessage();
      while (true) {
         int tag = protoReader.nextTag();
         // A nextTag result of -1 marks the end of the message.
         if (tag == -1) {
            break;
         }
         // Field 1 holds the repeated string values; anything else is kept as an unknown field.
         if (tag != 1) {
            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            continue;
         }
         // Each tag-1 occurrence appends one value, so order and duplicates are kept.
         builder.values.add(ProtoAdapter.STRING.decode(protoReader));
      }
      protoReader.endMessage(token);
      return new StringListMessage(builder.values, builder.buildUnknownFields());
   }

   @Override
   public void encode(ProtoWriter writer, StringListMessage message) {
      ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
      List<String> values = message.values;
      byte tag = 1;
      stringAdapter.asRepeated().encodeWithTag(writer, tag, values);
      writer.writeBytes(message.unknownFields());
   }

   @Override
   public int encodedSize(StringListMessage message) {
      // Each value costs a tag byte, a length varint and its UTF-8 bytes; for example, ["ab"]
      // takes 1 + 1 + 2 = 4 bytes.
      int size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, message.values);
      size += message.unknownFields().size();
      return size;
   }
}
