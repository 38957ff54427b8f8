/*
 * Encodes and decodes a two-level protobuf message by hand: a Msg carries an optional Head and a
 * text body. Each type writes and reads its own fields with CodedOutputStream and CodedInputStream
 * under proto3 rules, leaving out empty strings and zeros. Builders collect values and produce
 * immutable objects. Msg.getSerializedSize and writeTo must agree byte for byte, because
 * toByteArray allocates exactly that size. Parsing goes through PARSER, which bounds the nested
 * Head with a pushed limit and hands the inner bytes to Head.parseFrom.
 */
package com.quatevel.projphoto.tcp.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

/**
 * Push-channel message: Msg { Head head = 1; string body = 2; } with
 * Head { string msgId = 1; int32 msgType = 2; string fromId = 3; int64 timestamp = 4; string extend = 5; },
 * written by hand in the protobuf wire format (no protoc in the build). Msg is a MessageLite so that
 * Netty's ProtobufEncoder/ProtobufDecoder carry it.
 */
public final class MsgWrapper {
    private MsgWrapper() {
    }

    public static final class Head {
        /**
         * All-default Head, returned by Msg.getHead when no head was set or parsed; it serializes
         * to zero bytes.
         */
        private static final Head DEFAULT_INSTANCE = new Head(new Builder());
        private final String msgId;
        private final int msgType;
        private final String fromId;
        private final long timestamp;
        private final String extend;

        private Head(Builder b) {
            msgId = b.msgId;
            msgType = b.msgType;
            fromId = b.fromId;
            timestamp = b.timestamp;
            extend = b.extend;
        }

        public static Head getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getMsgId() {
            return msgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getFromId() {
            return fromId;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getExtend() {
            return extend;
        }

        /**
         * Must count exactly the bytes writeTo emits, field for field, under the same conditions.
         * Example: with only msgType 1 set the size is 2, one tag byte 16 and one value byte. A
         * negative msgType costs 11, because int32 varints are sign-extended to ten bytes.
         */
        int getSerializedSize() {
            int size = 0;
            if (!msgId.isEmpty()) size += CodedOutputStream.computeStringSize(1, msgId);
            if (msgType != 0) size += CodedOutputStream.computeInt32Size(2, msgType);
            if (!fromId.isEmpty()) size += CodedOutputStream.computeStringSize(3, fromId);
            if (timestamp != 0L) size += CodedOutputStream.computeInt64Size(4, timestamp);
            if (!extend.isEmpty()) size += CodedOutputStream.computeStringSize(5, extend);
            return size;
        }

        /**
         * Skipping empty strings and zeros matches proto3 defaults, so a reader rebuilds the same
         * values. The strings are never null, because the Builder setters reject null.
         */
        void writeTo(CodedOutputStream out) throws IOException {
            if (!msgId.isEmpty()) out.writeString(1, msgId);
            if (msgType != 0) out.writeInt32(2, msgType);
            if (!fromId.isEmpty()) out.writeString(3, fromId);
            if (timestamp != 0L) out.writeInt64(4, timestamp);
            if (!extend.isEmpty()) out.writeString(5, extend);
        }

        /**
         * Reads tags until readTag returns 0, which happens at the end of input or at a limit the
         * caller pushed. Each tag is the field number shifted left 3 plus the wire type. So 10, 26
         * and 42 are length-delimited strings for fields 1, 3 and 5, and 16 and 32 are varints for
         * fields 2 and 4. A repeated field overwrites the earlier value.
         */
        static Head parseFrom(CodedInputStream in) throws IOException {
            Builder b = new Builder();
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return b.build();
                    case 10:
                        b.msgId = in.readStringRequireUtf8();
                        break;
                    case 16:
                        b.msgType = in.readInt32();
                        break;
                    case 26:
                        b.fromId = in.readStringRequireUtf8();
                        break;
                    case 32:
                        b.timestamp = in.readInt64();
                        break;
                    case 42:
                        b.extend = in.readStringRequireUtf8();
                        break;
                    default:
                        // Unknown fields are skipped so extra fields from a sender do not stop
                        // parsing. skipField returns false only on an end-group tag; the method
                        // then stops and returns what it has.
                        if (!in.skipField(tag)) return b.build();
                }
            }
        }

        @Override
        public String toString() {
            return "Head{msgId=" + msgId + ", msgType=" + msgType + ", fromId=" + fromId + ", timestamp=" + timestamp + ", extend=" + extend + "}";
        }

        /**
         * Starts from the proto3 defaults, so unset fields serialize to nothing. Setters chain,
         * and one builder can build several Heads.
         */
        public static final class Builder {
            private String msgId = "";
            private int msgType;
            private String fromId = "";
            private long timestamp;
            private String extend = "";

            private Builder() {
            }

            public Builder setMsgId(String value) {
                // Null is refused with a NullPointerException, so the isEmpty checks in writeTo
                // and getSerializedSize never meet null.
                msgId = Objects.requireNonNull(value);
                return this;
            }

            public Builder setMsgType(int value) {
                msgType = value;
                return this;
            }

            public Builder setFromId(String value) {
                fromId = Objects.requireNonNull(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                timestamp = value;
                return this;
            }

            public Builder setExtend(String value) {
                extend = Objects.requireNonNull(value);
                return this;
            }

            public Head build() {
                return new Head(this);
            }
        }
    }

    /**
     * MessageLite view of the message. Only the reading and writing methods work; the builder
     * methods from the interface throw.
     */
    public static final class Msg implements MessageLite {
        /**
         * A null head and an empty body, which serializes to zero bytes.
         */
        private static final Msg DEFAULT_INSTANCE = new Msg(null, "");
        private static final Parser<Msg> PARSER = new AbstractParser<Msg>() {
            @Override
            public Msg parsePartialFrom(CodedInputStream in, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                try {
                    Head head = null;
                    String body = "";
                    while (true) {
                        int tag = in.readTag();
                        if (tag == 0) break;
                        if (tag == 10) {
                            // Limits reading to the Head's declared length, so Head.parseFrom sees
                            // tag 0 at its end. checkLastTagWas(0) then throws if the Head stopped
                            // on an end-group tag instead. popLimit restores the outer bound
                            // before the body is read.
                            int limit = in.pushLimit(in.readRawVarint32());
                            head = Head.parseFrom(in);
                            in.checkLastTagWas(0);
                            in.popLimit(limit);
                        } else if (tag == 18) {
                            body = in.readStringRequireUtf8();
                        } else if (!in.skipField(tag)) {
                            break;
                        }
                    }
                    return new Msg(head, body);
                } catch (InvalidProtocolBufferException e) {
                    throw e;
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e);
                }
            }
        };

        /**
         * Null means no head on the wire; getHead hides this from callers, while writeTo and
         * getSerializedSize test it directly.
         */
        private final Head head;
        private final String body;

        private Msg(Head head, String body) {
            this.head = head;
            this.body = body;
        }

        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Head getHead() {
            return head == null ? Head.getDefaultInstance() : head;
        }

        public String getBody() {
            return body;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            // Presence, not content, decides: a head with all defaults still writes tag byte 10
            // and length 0, two bytes in all.
            if (head != null) {
                out.writeTag(1, 2);
                out.writeUInt32NoTag(head.getSerializedSize());
                head.writeTo(out);
            }
            if (!body.isEmpty()) out.writeString(2, body);
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (head != null) {
                int headSize = head.getSerializedSize();
                // Example: a head with only msgType 1 is 2 bytes; adding 1 for the tag and 1 for
                // the length varint gives 4. A body "ok" adds 1 tag byte, 1 length byte and 2 data
                // bytes, for 8 in total.
                size += CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(headSize) + headSize;
            }
            if (!body.isEmpty()) size += CodedOutputStream.computeStringSize(2, body);
            return size;
        }

        @Override
        public Parser<Msg> getParserForType() {
            return PARSER;
        }

        @Override
        public ByteString toByteString() {
            return ByteString.copyFrom(toByteArray());
        }

        @Override
        public byte[] toByteArray() {
            try {
                // Allocates exactly getSerializedSize bytes. checkNoSpaceLeft throws if writeTo
                // wrote fewer bytes, and writing more would overrun the array, so the two methods
                // must change together.
                byte[] result = new byte[getSerializedSize()];
                CodedOutputStream out = CodedOutputStream.newInstance(result);
                writeTo(out);
                out.checkNoSpaceLeft();
                return result;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void writeTo(OutputStream output) throws IOException {
            // flush is required because CodedOutputStream buffers bytes before passing them to the
            // stream.
            CodedOutputStream out = CodedOutputStream.newInstance(output);
            writeTo(out);
            out.flush();
        }

        @Override
        public void writeDelimitedTo(OutputStream output) throws IOException {
            CodedOutputStream out = CodedOutputStream.newInstance(output);
            // An unsigned varint length prefix, then the message bytes; a reader takes the varint
            // first to learn how many bytes follow.
            out.writeUInt32NoTag(getSerializedSize());
            writeTo(out);
            out.flush();
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            // Callers must build through Msg.newBuilder; any code that asks the MessageLite for a
            // builder gets this exception.
            throw new UnsupportedOperationException("use MsgWrapper.Msg.newBuilder()");
        }

        @Override
        public MessageLite.Builder toBuilder() {
            throw new UnsupportedOperationException("use MsgWrapper.Msg.newBuilder()");
        }

        @Override
        public Msg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public String toString() {
            // Prints null for an absent head, unlike getHead, which returns the default instance.
            return "Msg{head=" + head + ", body=" + body + "}";
        }

        public static final class Builder {
            /**
             * Stays null unless setHead is called, so a Msg built without it carries no head
             * field.
             */
            private Head head;
            private String body = "";

            private Builder() {
            }

            public Builder setHead(Head value) {
                head = Objects.requireNonNull(value);
                return this;
            }

            public Builder setBody(String value) {
                body = Objects.requireNonNull(value);
                return this;
            }

            public Msg build() {
                return new Msg(head, body);
            }
        }
    }
}
