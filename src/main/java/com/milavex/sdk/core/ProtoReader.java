/*
 * Decodes protobuf wire format from a BufferedSource as a state machine. beginMessage opens a
 * message, nextTag reads each field key and sets the state to that field's wire type, and the
 * matching read method consumes the value and returns the state to reading a tag. A
 * length-delimited field narrows limit to its own end and parks the outer limit in pushedLimit
 * until the value or packed run is used up. pos counts every byte taken from the source so it can
 * be checked against limit.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;

// Reads protobuf wire data from a source (missing in the SDK; Wire's ProtoReader under the SDK's names).
public final class ProtoReader {
    /**
     * States 0 to 5 equal the protobuf wire type numbers, so the low three bits of a field key
     * compare with them directly; 6 and 7 exist only inside the reader.
     */
    private static final int STATE_VARINT = 0;
    private static final int STATE_FIXED64 = 1;
    private static final int STATE_LENGTH_DELIMITED = 2;
    private static final int STATE_START_GROUP = 3;
    private static final int STATE_END_GROUP = 4;
    private static final int STATE_FIXED32 = 5;
    private static final int STATE_TAG = 6;
    private static final int STATE_PACKED = 7;

    private final BufferedSource source;
    private long pos = 0;
    private long limit = Long.MAX_VALUE;
    private int recursionDepth;
    /**
     * Starts as length-delimited so that the top-level beginMessage call is accepted.
     */
    private int state = STATE_LENGTH_DELIMITED;
    private int tag = -1;
    /**
     * -1 means no limit is pushed. Only one level is held here at a time, and beginMessage moves
     * it into the caller's token.
     */
    private long pushedLimit = -1;
    private FieldEncoding nextFieldEncoding;

    public ProtoReader(BufferedSource source) {
        this.source = source;
    }

    /** Starts a nested message; the token goes back to endMessage. */
    public long beginMessage() throws IOException {
        if (state != STATE_LENGTH_DELIMITED) throw new IllegalStateException("Unexpected call to beginMessage()");
        // Nesting deeper than 65 messages is refused, which bounds recursion on corrupt or deeply
        // nested input.
        if (++recursionDepth > 65) throw new IOException("Wire recursion limit exceeded");
        long token = pushedLimit;
        pushedLimit = -1L;
        state = STATE_TAG;
        return token;
    }

    public long b() throws IOException {
        return beginMessage();
    }

    public void endMessage(long token) throws IOException {
        if (state != STATE_TAG) throw new IllegalStateException("Unexpected call to endMessage()");
        if (--recursionDepth < 0 || pushedLimit != -1L) throw new IllegalStateException("No corresponding call to beginMessage()");
        // A nested message must end exactly at its limit. At depth 0 the check is skipped, because
        // the outer limit is open-ended and reading stops when the source runs out.
        if (pos != limit && recursionDepth != 0) throw new IOException("Expected to end at " + limit + " but was " + pos);
        limit = token;
    }

    public void a(long token) throws IOException {
        endMessage(token);
    }

    /** The next field's number, or -1 at the end of the message. */
    public int nextTag() throws IOException {
        // After a packed element that did not finish its run, the same field number is returned
        // again and the state is reset so the next element can be read.
        if (state == STATE_PACKED) {
            state = STATE_LENGTH_DELIMITED;
            return tag;
        } else if (state != STATE_TAG) {
            throw new IllegalStateException("Unexpected call to nextTag()");
        }
        while (pos < limit && !source.exhausted()) {
            int tagAndFieldEncoding = internalReadVarint32();
            if (tagAndFieldEncoding == 0) throw new ProtocolException("Unexpected tag 0");
            // The field number sits above the low three bits and the wire type in them: key 0x12
            // (18) gives field 2, wire type 2.
            tag = tagAndFieldEncoding >> 3;
            int groupOrFieldEncoding = tagAndFieldEncoding & 0x7;
            switch (groupOrFieldEncoding) {
                case STATE_START_GROUP:
                    skipGroup(tag);
                    continue;
                case STATE_END_GROUP:
                    throw new ProtocolException("Unexpected end group");
                case STATE_LENGTH_DELIMITED:
                    nextFieldEncoding = FieldEncoding.LENGTH_DELIMITED;
                    state = STATE_LENGTH_DELIMITED;
                    int length = internalReadVarint32();
                    if (length < 0) throw new ProtocolException("Negative length: " + length);
                    if (pushedLimit != -1) throw new IllegalStateException();
                    pushedLimit = limit;
                    // For example, pos 10 and length 5 give limit 15, and the old limit waits in
                    // pushedLimit until the value is read. A length reaching past the outer limit
                    // fails at once.
                    limit = pos + length;
                    if (limit > pushedLimit) throw new EOFException();
                    return tag;
                case STATE_VARINT:
                    nextFieldEncoding = FieldEncoding.VARINT;
                    state = STATE_VARINT;
                    return tag;
                case STATE_FIXED64:
                    nextFieldEncoding = FieldEncoding.FIXED64;
                    state = STATE_FIXED64;
                    return tag;
                case STATE_FIXED32:
                    nextFieldEncoding = FieldEncoding.FIXED32;
                    state = STATE_FIXED32;
                    return tag;
                default:
                    throw new ProtocolException("Unexpected field encoding: " + groupOrFieldEncoding);
            }
        }
        // Returns -1 once pos reaches the limit or the source has no bytes left.
        return -1;
    }

    public int d() throws IOException {
        return nextTag();
    }

    public FieldEncoding peekFieldEncoding() {
        return nextFieldEncoding;
    }

    public FieldEncoding e() {
        return peekFieldEncoding();
    }

    public FieldEncoding readFieldEncoding() {
        return peekFieldEncoding();
    }

    /**
     * Reads and discards fields until the end-group key with the same field number, recursing into
     * nested groups. Running out of bytes first throws EOFException.
     */
    private void skipGroup(int expectedEndTag) throws IOException {
        while (pos < limit && !source.exhausted()) {
            int tagAndFieldEncoding = internalReadVarint32();
            if (tagAndFieldEncoding == 0) throw new ProtocolException("Unexpected tag 0");
            int tag = tagAndFieldEncoding >> 3;
            int groupOrFieldEncoding = tagAndFieldEncoding & 0x7;
            switch (groupOrFieldEncoding) {
                case STATE_START_GROUP:
                    skipGroup(tag);
                    break;
                case STATE_END_GROUP:
                    if (tag == expectedEndTag) return;
                    throw new ProtocolException("Unexpected end group");
                case STATE_LENGTH_DELIMITED:
                    int length = internalReadVarint32();
                    // pos is advanced by hand here, because skipping the source does not go
                    // through nextByte.
                    pos += length;
                    source.skip(length);
                    break;
                case STATE_VARINT:
                    state = STATE_VARINT;
                    readVarint64();
                    break;
                case STATE_FIXED64:
                    state = STATE_FIXED64;
                    readFixed64();
                    break;
                case STATE_FIXED32:
                    state = STATE_FIXED32;
                    readFixed32();
                    break;
                default:
                    throw new ProtocolException("Unexpected field encoding: " + groupOrFieldEncoding);
            }
        }
        throw new EOFException();
    }

    public UnknownFieldSet readBytes() throws IOException {
        // The byte count comes from the limit that nextTag set (limit 15 and pos 10 give 5 bytes),
        // and the outer limit is restored before the bytes are read.
        long byteCount = beforeLengthDelimitedScalar();
        source.require(byteCount);
        pos += byteCount;
        return source.readByteString(byteCount);
    }

    public String readString() throws IOException {
        return readBytes().utf8();
    }

    private long beforeLengthDelimitedScalar() throws IOException {
        if (state != STATE_LENGTH_DELIMITED) throw new ProtocolException("Expected LENGTH_DELIMITED but was " + state);
        long byteCount = limit - pos;
        state = STATE_TAG;
        limit = pushedLimit;
        pushedLimit = -1;
        return byteCount;
    }

    public int readVarint32() throws IOException {
        if (state != STATE_VARINT && state != STATE_LENGTH_DELIMITED) throw new ProtocolException("Expected VARINT or LENGTH_DELIMITED but was " + state);
        int result = internalReadVarint32();
        afterPackableScalar(STATE_VARINT);
        return result;
    }

    private byte nextByte() throws IOException {
        source.require(1);
        pos++;
        return source.readByte();
    }

    private int internalReadVarint32() throws IOException {
        byte tmp = nextByte();
        // Each byte carries 7 bits, low group first, and the high bit stays set while more bytes
        // follow: bytes 0xAC 0x02 give 44 | 2 << 7 = 300.
        if (tmp >= 0) return tmp;
        int result = tmp & 0x7f;
        if ((tmp = nextByte()) >= 0) return result | tmp << 7;
        result |= (tmp & 0x7f) << 7;
        if ((tmp = nextByte()) >= 0) return result | tmp << 14;
        result |= (tmp & 0x7f) << 14;
        if ((tmp = nextByte()) >= 0) return result | tmp << 21;
        result |= (tmp & 0x7f) << 21;
        // The fifth byte's low four bits fill bits 28 to 31. If its high bit is set, up to five
        // more bytes are read and dropped, as a sign-extended negative value needs, and a longer
        // run is malformed.
        result |= (tmp = nextByte()) << 28;
        if (tmp < 0) {
            for (int i = 0; i < 5; i++) {
                if (nextByte() >= 0) return result;
            }
            throw new ProtocolException("Malformed VARINT");
        }
        return result;
    }

    public long readVarint64() throws IOException {
        if (state != STATE_VARINT && state != STATE_LENGTH_DELIMITED) throw new ProtocolException("Expected VARINT or LENGTH_DELIMITED but was " + state);
        int shift = 0;
        long result = 0;
        // Shifts of 0, 7, ..., 63 allow at most ten bytes, so an eleventh continuation byte is
        // malformed.
        while (shift < 64) {
            byte b = nextByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                afterPackableScalar(STATE_VARINT);
                return result;
            }
            shift += 7;
        }
        throw new ProtocolException("WireInput encountered a malformed varint");
    }

    public int readFixed32() throws IOException {
        if (state != STATE_FIXED32 && state != STATE_LENGTH_DELIMITED) throw new ProtocolException("Expected FIXED32 or LENGTH_DELIMITED but was " + state);
        int result = 0;
        // Little-endian: bytes 01 00 00 00 read as 1.
        for (int i = 0; i < 4; i++) result |= (nextByte() & 0xff) << (8 * i);
        afterPackableScalar(STATE_FIXED32);
        return result;
    }

    public long readFixed64() throws IOException {
        if (state != STATE_FIXED64 && state != STATE_LENGTH_DELIMITED) throw new ProtocolException("Expected FIXED64 or LENGTH_DELIMITED but was " + state);
        long result = 0;
        for (int i = 0; i < 8; i++) result |= (nextByte() & 0xffL) << (8 * i);
        afterPackableScalar(STATE_FIXED64);
        return result;
    }

    /**
     * A matching state means a single field, so the next call reads a tag. Otherwise the value
     * came from a packed length-delimited run. Going past its limit is an error, landing exactly
     * on it pops the pushed limit, and stopping short keeps the state PACKED so that nextTag
     * returns the same field again.
     */
    private void afterPackableScalar(int fieldEncoding) throws IOException {
        if (state == fieldEncoding) {
            state = STATE_TAG;
        } else {
            if (pos > limit) {
                throw new IOException("Expected to end at " + limit + " but was " + pos);
            } else if (pos == limit) {
                limit = pushedLimit;
                pushedLimit = -1;
                state = STATE_TAG;
            } else {
                state = STATE_PACKED;
            }
        }
    }
}
