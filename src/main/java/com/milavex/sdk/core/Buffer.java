/*
 * Holds bytes in a circular linked list of Segments: head has the oldest unread data, and
 * head.prev is the tail that writes fill. Reads take bytes from head and pop each segment once its
 * pos reaches its limit. size tracks the unread total across all segments. flush, close and emit
 * do nothing, since the bytes stay in memory.
 */
package com.milavex.sdk.core;

import java.io.EOFException;

// In-memory bytes in a circular list of segments (missing in the SDK; okio's Buffer).
public final class Buffer implements BufferedSource, BufferedSink {
    Segment head;
    long size;

    /**
     * Gives the segment for the next write: a new self-linked head for an empty buffer, otherwise
     * the tail, or a new segment pushed after the tail when it lacks minimumCapacity free bytes or
     * is not owned.
     */
    Segment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = new Segment();
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE || !tail.owner) {
            tail = tail.push(new Segment());
        }
        return tail;
    }

    public Buffer write(byte[] source, int offset, int byteCount) {
        ByteUtils.checkOffsetAndCount(source.length, offset, byteCount);
        int limit = offset + byteCount;
        // Each pass copies only what fits in the tail, so a write longer than Segment.SIZE spans
        // several segments.
        while (offset < limit) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(limit - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    @Override
    public Buffer write(UnknownFieldSet byteString) {
        byteString.writeTo(this);
        return this;
    }

    @Override
    public Buffer writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    @Override
    public Buffer writeInt(int i) {
        // Big-endian: 0x01020304 is written as bytes 01, 02, 03, 04, and writeLong puts its high
        // half first.
        return write(new byte[]{(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i}, 0, 4);
    }

    @Override
    public Buffer writeLong(long v) {
        writeInt((int) (v >>> 32));
        return writeInt((int) v);
    }

    @Override
    public Buffer writeString(String s) {
        byte[] bytes = s.getBytes(ByteUtils.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    @Override
    public Buffer emit() {
        return this;
    }

    /** Moves byteCount bytes from source to this buffer. */
    @Override
    public void write(Buffer source, long byteCount) {
        // Copies through a temporary array, so source loses the bytes. After the size check the
        // EOFException is not expected, hence the AssertionError.
        ByteUtils.checkOffsetAndCount(source.size, 0, byteCount);
        try {
            byte[] bytes = source.readByteArray(byteCount);
            write(bytes, 0, bytes.length);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        // -1 means empty; otherwise at most size bytes move, so asking for 100 with 30 buffered
        // moves and returns 30.
        if (size == 0) return -1L;
        byteCount = Math.min(byteCount, size);
        sink.write(this, byteCount);
        return byteCount;
    }

    @Override
    public boolean exhausted() {
        return size == 0;
    }

    @Override
    public void require(long byteCount) throws EOFException {
        if (size < byteCount) throw new EOFException();
    }

    @Override
    public byte readByte() throws EOFException {
        require(1);
        Segment segment = head;
        byte b = segment.data[segment.pos++];
        size--;
        // An emptied head is popped, so the next read starts in the following segment.
        if (segment.pos == segment.limit) head = segment.pop();
        return b;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        require(byteCount);
        // require throws EOFException before anything is consumed when too few bytes are buffered;
        // byteCount must fit an int array length.
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            Segment segment = head;
            int toCopy = Math.min(result.length - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, result, offset, toCopy);
            offset += toCopy;
            segment.pos += toCopy;
            if (segment.pos == segment.limit) head = segment.pop();
        }
        size -= byteCount;
        return result;
    }

    @Override
    public UnknownFieldSet readByteString(long byteCount) throws EOFException {
        return new UnknownFieldSet(readByteArray(byteCount));
    }

    public UnknownFieldSet readByteString() {
        try {
            return readByteString(size);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void skip(long byteCount) throws EOFException {
        readByteArray(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
