/*
 * Protobuf-style adapter for a SessionProfile message with seven tagged fields: booleans at tags
 * 1, 3, 5, 6 and 7, integers at tags 2 and 4. encodedSize and encode walk the fields in the same
 * order and then append the preserved unknown-field bytes. decode reads tags into a SlotOptions
 * builder until the reader reports the end, keeps unrecognised tags as unknown fields so they
 * survive a round trip, and builds the result with toParams.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class FlagsMessageAdapter extends ProtoAdapter {

    // --- 构造方法 (Constructor) ---

    /**
     * 构造一个适配器，用于处理 SessionProfile 对象。
     * 调用父类构造函数并指定：
     * - FieldEncoding.LENGTH_DELIMITED: 指定字段的编码类型。
     * - SessionProfile.class: 指定此适配器用于解码和编码 SessionProfile 类。
     */
    public FlagsMessageAdapter() {
        // LENGTH_DELIMITED because a nested message goes on the wire as a length prefix followed
        // by its bytes.
        super(FieldEncoding.LENGTH_DELIMITED, SessionProfile.class);
    }

    /**
     * Sums each field's tagged size plus the raw unknown-field byte count; it must stay in step
     * with encode, or a length prefix built from it would not match the bytes written.
     */
    @Override
    public int encodedSize(Object value) {
        // 1. 强制类型转换
        SessionProfile slotOptions = (SessionProfile) value;

        // 2. 累加各字段及未知字段的编码大小
        int proto = 0 + ProtoAdapter.boolAdapter.encodedSizeWithTag(1, slotOptions.enabled) +
                ProtoAdapter.intAdapter.encodedSizeWithTag(2, slotOptions.timeout) +
                ProtoAdapter.boolAdapter.encodedSizeWithTag(3, slotOptions.muted) +
                ProtoAdapter.intAdapter.encodedSizeWithTag(4, slotOptions.retryCount) +
                ProtoAdapter.boolAdapter.encodedSizeWithTag(5, slotOptions.cacheable) +
                ProtoAdapter.boolAdapter.encodedSizeWithTag(6, slotOptions.autoPlay) +
                ProtoAdapter.boolAdapter.encodedSizeWithTag(7, slotOptions.skippable) + slotOptions.unknownFields().size();
        // 3. 返回计算出的总大小
        return proto;
    }

    @Override
    public Object decode(ProtoReader varint32Reader) throws IOException {
        int a;

        // 1. 初始化 Builder 和标签
        SlotOptions flagsBuilder = new SlotOptions();
        FieldEncoding fieldEncoding = null;

        // The token returned here is handed to endMessage after the loop, so the two calls must
        // stay paired.
        long pos = varint32Reader.beginMessage();
        // 2. 循环读取字段标签，直到流结束
        while (true) {
            a = varint32Reader.nextTag();
            // -1 from nextTag means this message has no more fields and ends the loop.
            if (a == -1) {
                break;
            }
            // 3. 根据标签值处理对应的字段
            switch (a) {
                // Each known tag overwrites its builder field, so a repeated tag keeps its last
                // value.
                case 1:
                    flagsBuilder.enabled = (Boolean) ProtoAdapter.boolAdapter.decode(varint32Reader);
                    break;
                case 2:
                    flagsBuilder.timeout = (Integer) ProtoAdapter.intAdapter.decode(varint32Reader);
                    break;
                case 3:
                    flagsBuilder.muted = (Boolean) ProtoAdapter.boolAdapter.decode(varint32Reader);
                    break;
                case 4:
                    flagsBuilder.retryCount = (Integer) ProtoAdapter.intAdapter.decode(varint32Reader);
                    break;
                case 5:
                    flagsBuilder.cacheable = (Boolean) ProtoAdapter.boolAdapter.decode(varint32Reader);
                    break;
                case 6:
                    flagsBuilder.autoPlay = (Boolean) ProtoAdapter.boolAdapter.decode(varint32Reader);
                    break;
                case 7:
                    flagsBuilder.skippable = (Boolean) ProtoAdapter.boolAdapter.decode(varint32Reader);
                    break;
                default:
                    // 4. 处理未知字段
                    fieldEncoding = varint32Reader.peekFieldEncoding();
                    // The wire encoding is peeked first so the matching raw adapter can consume
                    // the value, which is stored with its tag and encoding and written back out by
                    // encode.
                    Object a2 = fieldEncoding.rawProtoAdapter().decode(varint32Reader);
                    flagsBuilder.addUnknownField(a, fieldEncoding, a2);
                    break;
            }
        }

        varint32Reader.endMessage(pos);
        // 5. 构建 SessionProfile 对象并返回
        return flagsBuilder.toParams();
    }

    /**
     * Writes tags 1 to 7 in order, then the unknown-field bytes kept by decode.
     */
    @Override
    public void encode(ProtoWriter varint32Writer, Object value) {
        // 1. 强制类型转换
        SessionProfile slotOptions = (SessionProfile) value;
        // 2. 依次写入各字段
        ProtoAdapter.boolAdapter.encodeWithTag(varint32Writer, 1, slotOptions.enabled);
        ProtoAdapter.intAdapter.encodeWithTag(varint32Writer, 2, slotOptions.timeout);
        ProtoAdapter.boolAdapter.encodeWithTag(varint32Writer, 3, slotOptions.muted);
        ProtoAdapter.intAdapter.encodeWithTag(varint32Writer, 4, slotOptions.retryCount);
        ProtoAdapter.boolAdapter.encodeWithTag(varint32Writer, 5, slotOptions.cacheable);
        ProtoAdapter.boolAdapter.encodeWithTag(varint32Writer, 6, slotOptions.autoPlay);
        ProtoAdapter.boolAdapter.encodeWithTag(varint32Writer, 7, slotOptions.skippable);
        // 3. 写入所有未知的字段
        varint32Writer.writeBytes(slotOptions.unknownFields());
    }
}
