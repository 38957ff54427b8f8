/*
 * Converts Device values to and from a protobuf-style tagged stream covering fields 1 to 50.
 * Reading fills a BidResponseBuilder one tag at a time and calls its build method when the reader
 * reports tag -1, while writing and sizing walk the same fields in tag order, so the three methods
 * must stay aligned whenever a field is added or renumbered. Scalar fields pass through the static
 * adapters e and m, the tag-9 message through Banner.ADAPTER, tag 29 repeats once per string, and
 * tag 50 is a String-to-String map handled by an adapter built in the constructor. Tags without a
 * case are passed to the builder instead of ending the read.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;
import java.io.IOException;
import java.util.Map;

final class BidResponseAdapter extends ProtoAdapter<Device> {
    /**
     * Map adapter for the tag-50 extraFields entries, with m supplied for both key and value; it
     * is built once and shared by read, write and size.
     */
    private final ProtoAdapter<Map<String, String>> labelsAdapter;

    public BidResponseAdapter() {
        // Registers Device as the message type, framed length-delimited when nested in another
        // message.
        super(FieldEncoding.LENGTH_DELIMITED, Device.class);
        this.labelsAdapter = ProtoAdapter.a(m, m);
    }

    @Override
    public Device a(ProtoReader reader) throws IOException {
        // Collects fields until the end of the message; fields that never appear keep the
        // builder's starting values.
        BidResponseBuilder builder = new BidResponseBuilder();
        // Saved so it can be handed to reader.a at tag -1, pairing the start and end of this
        // message.
        long token = reader.b();
        // Each pass consumes one field; scalar tags overwrite earlier values, so tag 12 "a"
        // followed by tag 12 "b" builds a Device whose ip is "b".
        while (true) {
            int tag = reader.d();
            switch (tag) {
                case -1:
                    reader.a(token);
                    // build is called only here, after every field of this message has been read.
                    return builder.build();
                case 1:
                    // Fields read through e are cast to Integer and those read through m to
                    // String; the cast has to match what the adapter returns, or reading fails
                    // with ClassCastException.
                    builder.carrier = (Integer) e.a(reader);
                    break;
                case 2:
                    builder.connectionType = (Integer) e.a(reader);
                    break;
                case 3:
                    builder.deviceType = (Integer) e.a(reader);
                    break;
                case 4:
                    builder.did = (String) m.a(reader);
                    break;
                case 5:
                    builder.didMd5 = (String) m.a(reader);
                    break;
                case 6:
                    builder.ifaMd5 = (String) m.a(reader);
                    break;
                case 7:
                    builder.dpid = (String) m.a(reader);
                    break;
                case 8:
                    builder.dpidMd5 = (String) m.a(reader);
                    break;
                case 9:
                    // The tag-9 field is decoded as a whole Banner message by its own adapter and
                    // stored in geo.
                    builder.geo = (Banner) Banner.ADAPTER.a(reader);
                    break;
                case 10:
                    // screenHeight is tag 10 while screenWidth is tag 23; the write and size
                    // methods use the same numbers.
                    builder.screenHeight = (Integer) e.a(reader);
                    break;
                case 11:
                    builder.hwVersion = (String) m.a(reader);
                    break;
                case 12:
                    builder.ip = (String) m.a(reader);
                    break;
                case 13:
                    builder.oid = (String) m.a(reader);
                    break;
                case 14:
                    builder.oidMd5 = (String) m.a(reader);
                    break;
                case 15:
                    builder.ifa = (String) m.a(reader);
                    break;
                case 16:
                    builder.ipv6 = (String) m.a(reader);
                    break;
                case 17:
                    builder.make = (String) m.a(reader);
                    break;
                case 18:
                    builder.model = (String) m.a(reader);
                    break;
                case 19:
                    builder.os = (Integer) e.a(reader);
                    break;
                case 20:
                    builder.osVersion = (String) m.a(reader);
                    break;
                case 21:
                    builder.ppi = (Integer) e.a(reader);
                    break;
                case 22:
                    builder.userAgent = (String) m.a(reader);
                    break;
                case 23:
                    builder.screenWidth = (Integer) e.a(reader);
                    break;
                case 24:
                    builder.mac = (String) m.a(reader);
                    break;
                case 25:
                    builder.macMd5 = (String) m.a(reader);
                    break;
                case 26:
                    builder.ssid = (String) m.a(reader);
                    break;
                case 27:
                    builder.wifiMac = (String) m.a(reader);
                    break;
                case 28:
                    builder.romVersion = (String) m.a(reader);
                    break;
                case 29:
                    // Repeated field: each tag-29 occurrence adds one string, so occurrences "a",
                    // "b" and "c" all go into installedApps instead of only the last one being
                    // kept.
                    builder.installedApps.add((String) m.a(reader));
                    break;
                case 30:
                    builder.updateMark = (String) m.a(reader);
                    break;
                case 31:
                    builder.updateTime = (String) m.a(reader);
                    break;
                case 32:
                    builder.bootMark = (String) m.a(reader);
                    break;
                case 33:
                    builder.bootTime = (String) m.a(reader);
                    break;
                case 34:
                    builder.sysCompilingTime = (String) m.a(reader);
                    break;
                case 35:
                    builder.birthTime = (String) m.a(reader);
                    break;
                case 36:
                    builder.paid14 = (String) m.a(reader);
                    break;
                case 37:
                    builder.hmsVersion = (String) m.a(reader);
                    break;
                case 38:
                    builder.hwagVersion = (String) m.a(reader);
                    break;
                case 39:
                    builder.caid = (String) m.a(reader);
                    break;
                case 40:
                    builder.caidMd5 = (String) m.a(reader);
                    break;
                case 41:
                    builder.deviceName = (String) m.a(reader);
                    break;
                case 42:
                    builder.deviceNameMd5 = (String) m.a(reader);
                    break;
                case 43:
                    builder.hardwareMachine = (String) m.a(reader);
                    break;
                case 44:
                    builder.physicalMemory = (String) m.a(reader);
                    break;
                case 45:
                    builder.hardDiskSize = (String) m.a(reader);
                    break;
                case 46:
                    builder.country = (String) m.a(reader);
                    break;
                case 47:
                    builder.language = (String) m.a(reader);
                    break;
                case 48:
                    builder.timeZone = (String) m.a(reader);
                    break;
                case 49:
                    builder.cpuNum = (String) m.a(reader);
                    break;
                case 50:
                    // Each tag-50 occurrence is merged with putAll; with entries {"x":"1"} then
                    // {"x":"2"}, extraFields ends with "x" mapped to "2".
                    builder.extraFields.putAll((Map) this.labelsAdapter.a(reader));
                    break;
                default:
                    // A tag without a case is read with the encoding the reader reports and
                    // passed, with the tag and encoding, to builder.a, so the loop continues past
                    // it.
                    FieldEncoding fieldEncoding = reader.e();
                    builder.a(tag, fieldEncoding, fieldEncoding.a().a(reader));
                    break;
            }
        }
    }

    @Override
    public void a(ProtoWriter writer, Device value) {
        // Fields are written in tag order from 1 to 50, each under the same tag that the reader's
        // switch matches.
        e.a(writer, 1, value.carrier);
        e.a(writer, 2, value.connectionType);
        e.a(writer, 3, value.deviceType);
        m.a(writer, 4, value.did);
        m.a(writer, 5, value.didMd5);
        m.a(writer, 6, value.ifaMd5);
        m.a(writer, 7, value.dpid);
        m.a(writer, 8, value.dpidMd5);
        // The nested Banner is written by the same adapter that reads it at tag 9.
        Banner.ADAPTER.a(writer, 9, value.geo);
        e.a(writer, 10, value.screenHeight);
        m.a(writer, 11, value.hwVersion);
        m.a(writer, 12, value.ip);
        m.a(writer, 13, value.oid);
        m.a(writer, 14, value.oidMd5);
        m.a(writer, 15, value.ifa);
        m.a(writer, 16, value.ipv6);
        m.a(writer, 17, value.make);
        m.a(writer, 18, value.model);
        e.a(writer, 19, value.os);
        m.a(writer, 20, value.osVersion);
        e.a(writer, 21, value.ppi);
        m.a(writer, 22, value.userAgent);
        e.a(writer, 23, value.screenWidth);
        m.a(writer, 24, value.mac);
        m.a(writer, 25, value.macMd5);
        m.a(writer, 26, value.ssid);
        m.a(writer, 27, value.wifiMac);
        m.a(writer, 28, value.romVersion);
        // The whole installedApps collection is passed in one call through m.a(), while the reader
        // receives it one string per tag-29 occurrence.
        m.a().a(writer, 29, value.installedApps);
        m.a(writer, 30, value.updateMark);
        m.a(writer, 31, value.updateTime);
        m.a(writer, 32, value.bootMark);
        m.a(writer, 33, value.bootTime);
        m.a(writer, 34, value.sysCompilingTime);
        m.a(writer, 35, value.birthTime);
        m.a(writer, 36, value.paid14);
        m.a(writer, 37, value.hmsVersion);
        m.a(writer, 38, value.hwagVersion);
        m.a(writer, 39, value.caid);
        m.a(writer, 40, value.caidMd5);
        m.a(writer, 41, value.deviceName);
        m.a(writer, 42, value.deviceNameMd5);
        m.a(writer, 43, value.hardwareMachine);
        m.a(writer, 44, value.physicalMemory);
        m.a(writer, 45, value.hardDiskSize);
        m.a(writer, 46, value.country);
        m.a(writer, 47, value.language);
        m.a(writer, 48, value.timeZone);
        m.a(writer, 49, value.cpuNum);
        // Written with the same map adapter the reader uses, so tag-50 keys and values use
        // matching encodings in both directions.
        this.labelsAdapter.a(writer, 50, value.extraFields);
        // The last call passes value.b(); the size method adds value.b().b() for the same object.
        writer.a(value.b());
    }

    @Override
    public int a(Device value) {
        // Total size is one term per write call above plus value.b().b(); the terms use the same
        // tags and adapters as the write method, and a new field needs a term here as well as a
        // write call and a read case.
        return e.a(1, value.carrier) + e.a(2, value.connectionType) + e.a(3, value.deviceType)
                + m.a(4, value.did) + m.a(5, value.didMd5) + m.a(6, value.ifaMd5) + m.a(7, value.dpid)
                + m.a(8, value.dpidMd5) + Banner.ADAPTER.a(9, value.geo) + e.a(10, value.screenHeight)
                + m.a(11, value.hwVersion) + m.a(12, value.ip) + m.a(13, value.oid) + m.a(14, value.oidMd5)
                + m.a(15, value.ifa) + m.a(16, value.ipv6) + m.a(17, value.make) + m.a(18, value.model)
                + e.a(19, value.os) + m.a(20, value.osVersion) + e.a(21, value.ppi) + m.a(22, value.userAgent)
                + e.a(23, value.screenWidth) + m.a(24, value.mac) + m.a(25, value.macMd5) + m.a(26, value.ssid)
                + m.a(27, value.wifiMac) + m.a(28, value.romVersion) + m.a().a(29, value.installedApps)
                + m.a(30, value.updateMark) + m.a(31, value.updateTime) + m.a(32, value.bootMark)
                + m.a(33, value.bootTime) + m.a(34, value.sysCompilingTime) + m.a(35, value.birthTime)
                + m.a(36, value.paid14) + m.a(37, value.hmsVersion) + m.a(38, value.hwagVersion)
                + m.a(39, value.caid) + m.a(40, value.caidMd5) + m.a(41, value.deviceName)
                + m.a(42, value.deviceNameMd5) + m.a(43, value.hardwareMachine) + m.a(44, value.physicalMemory)
                + m.a(45, value.hardDiskSize) + m.a(46, value.country) + m.a(47, value.language)
                + m.a(48, value.timeZone) + m.a(49, value.cpuNum) + this.labelsAdapter.a(50, value.extraFields)
                + value.b().b();
    }
}
