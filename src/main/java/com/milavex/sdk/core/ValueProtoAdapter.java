/*
 * Reads and writes ExtField, the value type of the ad unit's settings map. Field 1 holds its type,
 * and fields 2 to 7 each hold one kind of value: the value read by adapter h, a double, a string,
 * or lists of ints, doubles or strings. decode fills a DeviceInfoMessage builder, keeps only the
 * last of fields 2 to 7 it sees, and stores unknown tags and unknown type numbers as unknown
 * fields. encode writes the fields by tag, followed by the saved unknown bytes, and encodedSize
 * sums the same parts.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class ValueProtoAdapter extends ProtoAdapter<ExtField> {
    ValueProtoAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, ExtField.class);
    }

    @Override
        public ExtField decode(ProtoReader reader) throws IOException {

        DeviceInfoMessage messageBuilder = new DeviceInfoMessage();

        // The token from beginMessage must be handed back to endMessage after the last tag.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }

            switch (tag) {
                case 1:
                    try {
                        // A number FieldType does not know raises UnknownEnumTagException; that
                        // number is kept as an unknown varint field instead of failing the decode.
                        messageBuilder.device = (FieldType) FieldType.ADAPTER.decode(reader);
                    } catch (UnknownEnumTagException e) {
                        messageBuilder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.tag));
                    }
                    break;
                case 2:
                    // Fields 2 to 7 exclude each other: reading one clears the other five, so the
                    // last one in the stream wins, while field 1 is untouched. For example, tag 4
                    // "a" followed by tag 2 5 leaves timestamp 5 and label null.
                    messageBuilder.timestamp = (Long) ProtoAdapter.h.decode(reader);
                    messageBuilder.ratio = null;
                    messageBuilder.label = null;
                    messageBuilder.source = null;
                    messageBuilder.extra = null;
                    messageBuilder.tags = null;
                    break;
                case 3:
                    messageBuilder.ratio = (Double) ProtoAdapter.DOUBLE.decode(reader);
                    messageBuilder.timestamp = null;
                    messageBuilder.label = null;
                    messageBuilder.source = null;
                    messageBuilder.extra = null;
                    messageBuilder.tags = null;
                    break;
                case 4:
                    messageBuilder.label = (String) ProtoAdapter.STRING.decode(reader);
                    messageBuilder.timestamp = null;
                    messageBuilder.ratio = null;
                    messageBuilder.source = null;
                    messageBuilder.extra = null;
                    messageBuilder.tags = null;
                    break;
                case 5:
                    messageBuilder.source = (IntList) IntList.ADAPTER.decode(reader);
                    messageBuilder.timestamp = null;
                    messageBuilder.ratio = null;
                    messageBuilder.label = null;
                    messageBuilder.extra = null;
                    messageBuilder.tags = null;
                    break;
                case 6:
                    messageBuilder.extra = (DoubleListMessage) DoubleListMessage.ADAPTER.decode(reader);
                    messageBuilder.timestamp = null;
                    messageBuilder.ratio = null;
                    messageBuilder.label = null;
                    messageBuilder.source = null;
                    messageBuilder.tags = null;
                    break;
                case 7:
                    messageBuilder.tags = (StringListMessage) StringListMessage.ADAPTER.decode(reader);
                    messageBuilder.timestamp = null;
                    messageBuilder.ratio = null;
                    messageBuilder.label = null;
                    messageBuilder.source = null;
                    messageBuilder.extra = null;
                    break;
                default:
                    // Other tags are kept as raw values according to their wire encoding, so
                    // encode can write them back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    messageBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    break;
            }
        }

        reader.endMessage(token);

        // Builder fields map in order to dataType, intVal, doubleVal, stringVal, intList,
        // doubleList and stringList, followed by the unknown fields.
        return new ExtField(messageBuilder.device, messageBuilder.timestamp, messageBuilder.ratio, messageBuilder.label, messageBuilder.source, messageBuilder.extra, messageBuilder.tags, messageBuilder.buildUnknownFields());
    }

    @Override
        public void encode(ProtoWriter writer, ExtField value) {
        // Fields go out in tag order 1 to 7, the same tags decode reads, followed by the unknown
        // fields decode kept.
        FieldType.ADAPTER.encodeWithTag(writer, 1, value.dataType);
        ProtoAdapter.h.encodeWithTag(writer, 2, value.intVal);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.doubleVal);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.stringVal);
        IntList.ADAPTER.encodeWithTag(writer, 5, value.intList);
        DoubleListMessage.ADAPTER.encodeWithTag(writer, 6, value.doubleList);
        StringListMessage.ADAPTER.encodeWithTag(writer, 7, value.stringList);
        writer.writeBytes(value.unknownFields());
    }

    @Override
        public int encodedSize(ExtField value) {
        // Must cover exactly what encode writes: the seven tagged fields plus the unknown bytes.
        return FieldType.ADAPTER.encodedSizeWithTag(1, value.dataType) + ProtoAdapter.h.encodedSizeWithTag(2, value.intVal) + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.doubleVal) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.stringVal) + IntList.ADAPTER.encodedSizeWithTag(5, value.intList) + DoubleListMessage.ADAPTER.encodedSizeWithTag(6, value.doubleList) + StringListMessage.ADAPTER.encodedSizeWithTag(7, value.stringList) + value.unknownFields().size();
    }
}
