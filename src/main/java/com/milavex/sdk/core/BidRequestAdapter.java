/*
 * Converts AdItem values to and from a protobuf-style tagged stream. The read method fills a
 * mutable AdConfig one tag at a time and builds the AdItem once the reader reports tag -1, while
 * the write and size methods walk the same fields with the same tag numbers. String and integer
 * fields pass through the static adapters m and e, nested messages through DeviceInfo.ADAPTER and
 * Placement.ADAPTER, and the two map fields through adapters built once in the constructor. A
 * field added to one of the three methods has to be added to the other two as well.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;
import java.io.IOException;
import java.util.Map;

final class BidRequestAdapter extends ProtoAdapter<AdItem> {
    /**
     * Adapter for the tag-26 map of String keys to ExtField values; it is built from
     * ExtField.ADAPTER in the constructor and reused by every read, write and size call.
     */
    private final ProtoAdapter<Map<String, ExtField>> labelsAdapter;
    /**
     * A second adapter built exactly like labelsAdapter, used only for the tag-31 params map.
     */
    private final ProtoAdapter<Map<String, ExtField>> extrasAdapter;

    public BidRequestAdapter() {
        // LENGTH_DELIMITED is the protobuf wire type under which an AdItem is framed when it
        // appears inside another message.
        super(FieldEncoding.LENGTH_DELIMITED, AdItem.class);
        labelsAdapter = ProtoAdapter.a(m, ExtField.ADAPTER);
        extrasAdapter = ProtoAdapter.a(m, ExtField.ADAPTER);
    }

    @Override
    public AdItem a(ProtoReader reader) throws IOException {
        // Holds field values as they arrive; a field whose tag never appears keeps whatever value
        // AdConfig starts it with.
        AdConfig builder = new AdConfig();
        // The value kept here is handed back to reader.a when tag -1 ends the loop, so the two
        // calls bracket the whole message.
        long token = reader.b();
        // Tags may arrive in any order and more than once; for a scalar field the last occurrence
        // wins, so tag 1 "x" followed by tag 1 "y" leaves pkgName as "y".
        while (true) {
            int tag = reader.d();
            switch (tag) {
                case -1:
                    reader.a(token);
                    // Arguments follow the AdItem constructor's order, not tag order: imei (tag 9)
                    // comes before oaid (tag 8), and brand and osVersion (23, 24) come before
                    // sdkVersion and appName (21, 22); the result of builder.a() is passed last.
                    return new AdItem(builder.pkgName, builder.version, builder.channel, builder.errorCode, builder.sourceData, builder.resultCode, builder.deviceId, builder.imei, builder.oaid, builder.requestOptions, builder.networkType, builder.carrier, builder.ip, builder.userAgent, builder.screenWidth, builder.screenHeight, builder.density, builder.language, builder.model, builder.brand, builder.osVersion, builder.sdkVersion, builder.appName, builder.region, builder.headers, builder.timezone, builder.country, builder.locale, builder.orientation, builder.params, builder.a());
                case 1:
                    builder.pkgName = (String) m.a(reader);
                    break;
                case 2:
                    builder.version = (String) m.a(reader);
                    break;
                case 3:
                    builder.channel = (String) m.a(reader);
                    break;
                case 4:
                    // Fields read through e are cast to Integer and those read through m to
                    // String; a cast that doesn't match what the adapter returns throws
                    // ClassCastException while reading.
                    builder.errorCode = (Integer) e.a(reader);
                    break;
                case 5:
                    builder.sourceData = (DeviceInfo) DeviceInfo.ADAPTER.a(reader);
                    break;
                case 6:
                    builder.resultCode = (Integer) e.a(reader);
                    break;
                case 7:
                    builder.deviceId = (String) m.a(reader);
                    break;
                case 8:
                    builder.oaid = (String) m.a(reader);
                    break;
                case 9:
                    builder.imei = (String) m.a(reader);
                    break;
                case 10:
                    builder.requestOptions = (Placement) Placement.ADAPTER.a(reader);
                    break;
                case 11:
                    builder.networkType = (Integer) e.a(reader);
                    break;
                case 12:
                    builder.carrier = (String) m.a(reader);
                    break;
                case 13:
                    builder.ip = (String) m.a(reader);
                    break;
                case 14:
                    builder.userAgent = (String) m.a(reader);
                    break;
                case 15:
                    builder.screenWidth = (Integer) e.a(reader);
                    break;
                case 16:
                    // screenHeight is read as a String, unlike screenWidth at tag 15; the write
                    // and size methods also use m for it, so all three stay consistent.
                    builder.screenHeight = (String) m.a(reader);
                    break;
                case 17:
                    builder.density = (String) m.a(reader);
                    break;
                case 18:
                    builder.language = (String) m.a(reader);
                    break;
                case 19:
                    builder.model = (String) m.a(reader);
                    break;
                case 21:
                    builder.sdkVersion = (String) m.a(reader);
                    break;
                case 22:
                    builder.appName = (String) m.a(reader);
                    break;
                case 23:
                    builder.brand = (String) m.a(reader);
                    break;
                case 24:
                    builder.osVersion = (String) m.a(reader);
                    break;
                case 25:
                    builder.region = (String) m.a(reader);
                    break;
                case 26:
                    // putAll merges instead of replacing, so entries from repeated tag-26 fields
                    // accumulate; a key seen twice keeps its later value, e.g. {"k":A} then
                    // {"k":B} leaves "k" mapped to B.
                    builder.headers.putAll((Map) this.labelsAdapter.a(reader));
                    break;
                case 27:
                    builder.timezone = (String) m.a(reader);
                    break;
                case 28:
                    builder.country = (String) m.a(reader);
                    break;
                case 29:
                    builder.locale = (String) m.a(reader);
                    break;
                case 30:
                    builder.orientation = (Integer) e.a(reader);
                    break;
                case 31:
                    // Same merging rule as for headers, applied to the params map.
                    builder.params.putAll((Map) this.extrasAdapter.a(reader));
                    break;
                default:
                    // Any tag without a case, including 20, lands here: its encoding is taken from
                    // the reader, the value is read through that encoding, and tag, encoding and
                    // value are all passed to builder.a.
                    FieldEncoding fieldEncoding = reader.e();
                    builder.a(tag, fieldEncoding, fieldEncoding.a().a(reader));
                    break;
            }
        }
    }

    @Override
    public void a(ProtoWriter writer, AdItem value) {
        // Fields go out roughly in tag order, but the reader dispatches on tag, so the swapped
        // pairs 9/8 and 23, 24/21, 22 below decode into the same fields.
        m.a(writer, 1, value.pkgName);
        m.a(writer, 2, value.version);
        m.a(writer, 3, value.channel);
        e.a(writer, 4, value.errorCode);
        DeviceInfo.ADAPTER.a(writer, 5, value.sourceData);
        e.a(writer, 6, value.resultCode);
        m.a(writer, 7, value.deviceId);
        m.a(writer, 9, value.imei);
        m.a(writer, 8, value.oaid);
        Placement.ADAPTER.a(writer, 10, value.requestOptions);
        e.a(writer, 11, value.networkType);
        m.a(writer, 12, value.carrier);
        m.a(writer, 13, value.ip);
        m.a(writer, 14, value.userAgent);
        e.a(writer, 15, value.screenWidth);
        m.a(writer, 16, value.screenHeight);
        m.a(writer, 17, value.density);
        m.a(writer, 18, value.language);
        m.a(writer, 19, value.model);
        m.a(writer, 23, value.brand);
        m.a(writer, 24, value.osVersion);
        m.a(writer, 21, value.sdkVersion);
        m.a(writer, 22, value.appName);
        m.a(writer, 25, value.region);
        // The map is written under tag 26 through the same adapter the reader uses, so key and
        // value encodings match on both sides.
        this.labelsAdapter.a(writer, 26, value.headers);
        m.a(writer, 27, value.timezone);
        m.a(writer, 28, value.country);
        m.a(writer, 29, value.locale);
        e.a(writer, 30, value.orientation);
        this.extrasAdapter.a(writer, 31, value.params);
        // The final call passes value.b(), and the size method adds value.b().b() for the same
        // object.
        writer.a(value.b());
    }

    @Override
    public int a(AdItem value) {
        // Sums one term per write call above plus value.b().b(); adding a field means adding a
        // term here as well as a write call and a read case.
        return m.a(1, value.pkgName) + m.a(2, value.version) + m.a(3, value.channel)
                + e.a(4, value.errorCode) + DeviceInfo.ADAPTER.a(5, value.sourceData) + e.a(6, value.resultCode)
                + m.a(7, value.deviceId) + m.a(9, value.imei) + m.a(8, value.oaid)
                + Placement.ADAPTER.a(10, value.requestOptions) + e.a(11, value.networkType)
                + m.a(12, value.carrier) + m.a(13, value.ip) + m.a(14, value.userAgent)
                + e.a(15, value.screenWidth) + m.a(16, value.screenHeight) + m.a(17, value.density)
                + m.a(18, value.language) + m.a(19, value.model) + m.a(21, value.brand)
                + m.a(22, value.osVersion) + m.a(23, value.sdkVersion) + m.a(24, value.appName)
                + m.a(25, value.region) + this.labelsAdapter.a(26, value.headers) + m.a(27, value.timezone)
                + m.a(28, value.country) + m.a(29, value.locale) + e.a(30, value.orientation)
                + this.extrasAdapter.a(31, value.params) + value.b().b();
    }
}
