/*
 * Reads and writes DeviceInfo as a length-delimited protobuf message with 21 string fields. Tag 9
 * holds one value, and every other tag is a repeated list. decode fills a SplashConfigLists until
 * the tag read is -1, then builds DeviceInfo from its lists in tag order. encode and encodedSize
 * walk the same 21 tags in the same order. Any field added or renumbered must change in all three
 * methods and in the DeviceInfo constructor together, or sizes and contents drift apart.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class ResponseProtoAdapter extends ProtoAdapter {
    public ResponseProtoAdapter() {
        // The wire type is LENGTH_DELIMITED, so a DeviceInfo can be nested as a field inside other
        // messages.
        super(FieldEncoding.LENGTH_DELIMITED, DeviceInfo.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        SplashConfigLists rd = new SplashConfigLists();
        long token = reader.b();
        while(true) {
            int tag = reader.d();
            // Ends the message with the token taken before the loop, then passes the value of
            // rd.a() as the last DeviceInfo argument.
            if(tag == -1) {
                reader.endMessage(token);
                return new DeviceInfo(rd.tag1Values, rd.tag2Values,
                        rd.tag3Values, rd.tag4Values,
                        rd.tag5Values, rd.tag6Values,
                        rd.tag7Values, rd.tag8Values, rd.tag9Value, rd.tag10Values,
                        rd.tag11Values, rd.tag12Values,
                        rd.tag13Values,
                        rd.tag14Values, rd.tag15Values,
                        rd.tag16Values, rd.tag17Values,
                        rd.tag18Values, rd.tag19Values,
                        rd.tag20Values, rd.tag21Values,
                        rd.a());
            }

            switch(tag) {
                case 1:
                    rd.tag1Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    rd.tag2Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 3:
                    rd.tag3Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 4:
                    rd.tag4Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 5:
                    rd.tag5Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 6:
                    rd.tag6Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 7:
                    rd.tag7Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 8:
                    rd.tag8Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 9:
                    // Tag 9 is a single value, so a later tag-9 field overwrites an earlier one
                    // and the last one wins.
                    rd.tag9Value = ProtoAdapter.STRING.decode(reader);
                    break;
                case 10:
                    rd.tag10Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 11:
                    rd.tag11Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 12:
                    rd.tag12Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 13:
                    rd.tag13Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 14:
                    rd.tag14Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 15:
                    rd.tag15Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 16:
                    rd.tag16Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 17:
                    rd.tag17Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 18:
                    rd.tag18Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 19:
                    rd.tag19Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 20:
                    rd.tag20Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 21:
                    rd.tag21Values.add(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // Unknown tags are read using their own wire encoding, so the reader moves
                    // past them, and the value is handed to addUnknownField instead of being
                    // dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    rd.addUnknownField(tag, fieldEncoding, value);
            }
        }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) {
        // List fields go through the adapter returned by STRING.a(). Tag 9 uses STRING directly
        // because it holds one value.
        DeviceInfo v = (DeviceInfo)value;
        ProtoAdapter.STRING.a().encodeWithTag(writer, 1, v.tag1Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 2, v.tag2Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 3, v.tag3Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 4, v.tag4Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 5, v.tag5Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 6, v.tag6Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 7, v.tag7Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 8, v.tag8Values);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, v.tag9Value);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 10, v.tag10Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 11, v.tag11Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 12, v.tag12Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 13, v.tag13Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 14, v.tag14Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 15, v.tag15Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 16, v.tag16Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 17, v.tag17Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 18, v.tag18Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 19, v.tag19Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 20, v.tag20Values);
        ProtoAdapter.STRING.a().encodeWithTag(writer, 21, v.tag21Values);
        // Written after the 21 known tags.
        writer.a(v.b());
    }

    @Override
    public int encodedSize(Object value) {
        // Must add up exactly what encode writes, tag for tag, because length-delimited framing
        // depends on this size.
        DeviceInfo v = (DeviceInfo)value;
        return ProtoAdapter.STRING.a().encodedSizeWithTag(1, v.tag1Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(2, v.tag2Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(3, v.tag3Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(4, v.tag4Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(5, v.tag5Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(6, v.tag6Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(7, v.tag7Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(8, v.tag8Values) +
                ProtoAdapter.STRING.encodedSizeWithTag(9, v.tag9Value) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(10, v.tag10Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(11, v.tag11Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(12, v.tag12Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(13, v.tag13Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(14, v.tag14Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(15, v.tag15Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(16, v.tag16Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(17, v.tag17Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(18, v.tag18Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(19, v.tag19Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(20, v.tag20Values) +
                ProtoAdapter.STRING.a().encodedSizeWithTag(21, v.tag21Values) +
                v.b().b();
    }
}
