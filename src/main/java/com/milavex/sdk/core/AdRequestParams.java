/*
 * Defines an immutable protobuf-style message with ten scalar fields under tags 1 to 10 and a
 * string-keyed map of ExtField under tag 11, plus an adapter that reads, writes and sizes it.
 * Decoding fills a ConfigBuilder tag by tag and then builds the message. Encoding writes the known
 * fields in tag order, then the raw bytes of any fields the decoder did not recognise, so
 * unrecognised data is carried through a decode and encode.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;
import java.util.Map;

// One impression (slot) of a bid request (missing): ConfigBuilder is its builder; fields are tagged in the builder's order.
public final class AdRequestParams extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    /**
     * Adapter for the tag-11 map, with string keys and ExtField values; decode, encode and
     * encodedSize all use it.
     */
    private static final ProtoAdapter<Map<String, ExtField>> EXTRAS = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ExtField.ADAPTER);
    public static final ProtoAdapter<AdRequestParams> ADAPTER = new ProtoAdapter<AdRequestParams>(FieldEncoding.LENGTH_DELIMITED, AdRequestParams.class) {
        @Override
        public AdRequestParams decode(ProtoReader reader) throws IOException {
            ConfigBuilder b = new ConfigBuilder();
            long token = reader.beginMessage();
            // nextTag yields -1 when no fields remain, which ends the loop; every other tag
            // selects one case below.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: b.code = ProtoAdapter.INT32.decode(reader); break;
                    case 2: b.subCode = ProtoAdapter.INT32.decode(reader); break;
                    case 3: b.title = ProtoAdapter.STRING.decode(reader); break;
                    case 4: b.desc = ProtoAdapter.STRING.decode(reader); break;
                    case 5: b.url = ProtoAdapter.STRING.decode(reader); break;
                    case 6: b.count = ProtoAdapter.INT32.decode(reader); break;
                    case 7: b.duration = ProtoAdapter.INT32.decode(reader); break;
                    case 8: b.interval = ProtoAdapter.INT32.decode(reader); break;
                    case 9: b.delay = ProtoAdapter.INT32.decode(reader); break;
                    case 10: b.level = ProtoAdapter.INT32.decode(reader); break;
                    // Tag 11 may appear more than once, and each decoded map is merged into the
                    // builder's map with putAll, so a later entry with the same key replaces an
                    // earlier one.
                    case 11: b.extras.putAll(EXTRAS.decode(reader)); break;
                    default:
                        // An unrecognised tag is read with the raw adapter of its wire encoding
                        // and kept on the builder, so encode can write its bytes again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        b.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return b.build();
        }

        @Override
        public void encode(ProtoWriter writer, AdRequestParams v) {
            // Known fields go out in tag order 1 to 11, matching the cases in decode; a new field
            // needs a case there, a line here and a term in encodedSize.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, v.code);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, v.subCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, v.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, v.desc);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, v.url);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, v.count);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, v.duration);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, v.interval);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, v.delay);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, v.level);
            EXTRAS.encodeWithTag(writer, 11, v.extras);
            // Unknown fields saved by decode are appended after the known ones.
            writer.writeBytes(v.unknownFields());
        }

        @Override
        public int encodedSize(AdRequestParams v) {
            // Must equal the byte count that encode writes, field for field, including the stored
            // unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, v.code) + ProtoAdapter.INT32.encodedSizeWithTag(2, v.subCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, v.title) + ProtoAdapter.STRING.encodedSizeWithTag(4, v.desc)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, v.url) + ProtoAdapter.INT32.encodedSizeWithTag(6, v.count)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, v.duration) + ProtoAdapter.INT32.encodedSizeWithTag(8, v.interval)
                    + ProtoAdapter.INT32.encodedSizeWithTag(9, v.delay) + ProtoAdapter.INT32.encodedSizeWithTag(10, v.level)
                    + EXTRAS.encodedSizeWithTag(11, v.extras) + v.unknownFields().size();
        }
    };

    /**
     * Boxed Integers, so each of these fields can hold null as well as a number.
     */
    public final Integer code, subCode, count, duration, interval, delay, level;
    public final String title, desc, url;
    public final Map<String, ExtField> extras;

    /**
     * Takes every field in tag order; the raw Map is assigned to extras as given, and
     * unknownFields goes to the base message.
     */
    public AdRequestParams(Integer code, Integer subCode, String title, String desc, String url, Integer count, Integer duration, Integer interval, Integer delay, Integer level, Map extras, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.subCode = subCode;
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.count = count;
        this.duration = duration;
        this.interval = interval;
        this.delay = delay;
        this.level = level;
        this.extras = extras;
    }
}
