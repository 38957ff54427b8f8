/*
 * Byte string view over a Buffer's segment chain that keeps references to the segment arrays
 * instead of copying them. The constructor records each segment's cumulative end offset and start
 * position in directory. getByte, rangeEquals, equals and hashCode walk the segments through that
 * directory, while utf8, substring, encodedString, toString and serialization first flatten into
 * one contiguous UnknownFieldSet. writeTo shares the arrays back into another Buffer as new
 * segments.
 */
package com.milavex.sdk.core;

import java.util.Arrays;

final class SegmentedByteString extends UnknownFieldSet {
    final transient byte[][] segments;
    // First half: cumulative end offsets of the segments; second half: start positions inside each segment.
    final transient int[] directory;

    private UnknownFieldSet flatten() {
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        byte[][] segments = this.segments;
        int segmentCount = segments.length;

        int segmentOffset = 0;
        for(int s = 0; s < segmentCount; ++s) {
            // Each copy takes the bytes between the previous and current end offsets, starting at
            // the segment's recorded start position.
            int segmentPos = this.directory[s + segmentCount];
            int nextSegmentOffset = this.directory[s];
            System.arraycopy(this.segments[s], segmentPos, result, segmentOffset, nextSegmentOffset - segmentOffset);
            segmentOffset = nextSegmentOffset;
        }

        return new UnknownFieldSet(result);
    }

    public String utf8() {
        UnknownFieldSet flat = this.flatten();
        String result = flat.utf8Cache;
        if (result == null) {
            result = new String(flat.data, ByteUtils.UTF_8);
            flat.utf8Cache = result;
        }
        return result;
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof UnknownFieldSet) {
            UnknownFieldSet other = (UnknownFieldSet) o;
            // Lengths must match; then each pass compares the rest of the current segment, capped
            // by remaining, against the same range of the other string.
            if (other.size() == this.size()) {
                int remaining = this.size();
                int segment = this.segmentIndex(0);
                int otherOffset = 0;
                int offset = 0;
                while (remaining > 0) {
                    int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
                    // The expression reduces to directory[segment] - offset, the bytes left in
                    // this segment from offset.
                    int count = Math.min(remaining, this.directory[segment] - segmentOffset + segmentOffset - offset);
                    int segmentPos = this.directory[this.segments.length + segment];
                    int arrayOffset = offset - segmentOffset + segmentPos;
                    if (!other.rangeEquals(otherOffset, this.segments[segment], arrayOffset, count)) {
                        return false;
                    }

                    offset += count;
                    otherOffset += count;
                    remaining -= count;
                    ++segment;
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    SegmentedByteString(Buffer buffer, int byteCount) {
        super((byte[]) null);
        ByteUtils.checkOffsetAndCount((long) buffer.size, 0L, (long) byteCount);
        Segment segment = buffer.head;
        int offset = 0;

        int segmentCount = 0;

        // The first pass counts how many segments are needed to cover byteCount; an empty segment
        // inside that span is an assertion failure.
        while (offset < byteCount) {
            if(segment.limit == segment.pos) {
                throw new AssertionError("s.limit == s.pos");
            }

            offset += segment.limit - segment.pos;
            ++segmentCount;
            segment = segment.next;
        }

        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        segment = buffer.head;
        int s = 0;

        int pos;
        // The second pass fills the directory; for example, segments with 5 and 8 readable bytes
        // and byteCount 10 give end offsets [5, 10], the last clamped, followed by each segment's
        // pos.
        for(pos = 0; pos < byteCount; ++s) {
            this.segments[s] = segment.data;
            pos += segment.limit - segment.pos;
            if(pos > byteCount) {
                pos = byteCount;
            }

            this.directory[s] = pos;
            this.directory[this.segments.length + s] = segment.pos;
            // The segment is marked shared because this object now references its array instead of
            // a copy.
            segment.shared = true;
            segment = segment.next;
        }

    }

    private int segmentIndex(int pos) {
        // Searching for pos + 1 among the end offsets finds the segment holding pos: with ends [5,
        // 10], pos 4 matches 5 at index 0, and pos 5 misses with insertion point 1, which ~index
        // recovers.
        int index = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return index >= 0?index:~index;
    }

    /**
     * Serialization hook: the object is written as a flattened UnknownFieldSet rather than as
     * segments.
     */
    private Object writeReplace() {
        return this.flatten();
    }

    public byte getByte(int pos) {
        ByteUtils.checkOffsetAndCount((long) this.directory[this.segments.length - 1], (long) pos, 1L);
        int segment = this.segmentIndex(pos);
        int segmentOffset = segment == 0?0:this.directory[segment - 1];
        int segmentPos = this.directory[this.segments.length + segment];
        // Maps the string offset into the array; for example, pos 7 with ends [5, 10] lands in
        // segment 1 at index 7 - 5 plus that segment's start position.
        return this.segments[segment][pos - segmentOffset + segmentPos];
    }

    public UnknownFieldSet substring(int beginIndex, int endIndex) {
        return this.flatten().substring(beginIndex, endIndex);
    }

    public String encodedString() {
        return this.flatten().encodedString();
    }

    void writeTo(Buffer buffer) {
        byte[][] segments = this.segments;
        int segData = segments.length;
        int segStart = 0;

        for(int segIdx = 0; segIdx < segData; ++segIdx) {
            int segLimit = this.directory[segIdx + segData];
            int segLength = this.directory[segIdx];
            // Each new segment spans the array from its recorded start position for the segment's
            // length, which is the difference of consecutive end offsets.
            Segment seg = new Segment(this.segments[segIdx], segLimit, segLimit + segLength - segStart);
            // The buffer's segment list is circular: a lone first segment links to itself, and
            // later ones are pushed onto head.prev, the last segment.
            if(buffer.head == null) {
                seg.prev = seg;
                seg.next = seg;
                buffer.head = seg;
            } else {
                buffer.head.prev.push(seg);
            }

            segStart = segLength;
        }

        // After the loop, segStart holds the last end offset, which is the total number of bytes
        // added.
        buffer.size += (long) segStart;
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-range offsets or counts return false instead of throwing.
        if(offset >= 0 && offset <= this.size() - byteCount) {
            if(otherOffset >= 0 && otherOffset <= other.length - byteCount) {
                int segment = this.segmentIndex(offset);

                while(byteCount > 0) {
                    int segmentOffset = segment == 0?0:this.directory[segment - 1];
                    int count = Math.min(byteCount, segmentOffset + this.directory[segment] - segmentOffset - offset);
                    int segmentPos = this.directory[this.segments.length + segment];
                    if(!ByteUtils.arrayRangeEquals(this.segments[segment], offset - segmentOffset + segmentPos, other, otherOffset, count)) {
                        return false;
                    }

                    offset += count;
                    otherOffset += count;
                    byteCount -= count;
                    ++segment;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int size() {
        return this.directory[this.segments.length - 1];
    }

    public int hashCode() {
        int result = this.hashCache;
        // A hashCache of 0 marks the value as not yet computed.
        if(result != 0) {
            return result;
        } else {
            // Bytes are folded as result * 31 + byte starting from 1, so the result does not
            // depend on how bytes are split across segments; for example, bytes 1 and 2 give (31 +
            // 1) * 31 + 2 = 994.
            result = 1;
            byte[][] segments = this.segments;
            int segmentCount = segments.length;
            int segmentOffset = 0;

            for(int s = 0; s < segmentCount; ++s) {
                byte[] data = this.segments[s];
                int segmentPos = this.directory[s + segmentCount];
                int nextSegmentOffset = this.directory[s];
                int segmentLimit = nextSegmentOffset - segmentOffset + segmentPos;

                for(int i = segmentPos; i < segmentLimit; ++i) {
                    result = result * 31 + data[i];
                }

                segmentOffset = nextSegmentOffset;
            }

            this.hashCache = result;
            return result;
        }
    }

    public String toString() {
        return this.flatten().toString();
    }
}
