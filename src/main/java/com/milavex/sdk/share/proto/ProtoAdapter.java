/*
 * Converts values of one Java type to and from protobuf wire bytes through ProtoWriter and
 * ProtoReader. Concrete adapters override encodedSize, encode and decode for a bare value. The
 * base class adds the field tag and, for length-delimited types, a varint length prefix. Packed,
 * repeated and map adapters are built on top of an element adapter. The static constants cover
 * booleans, integers, doubles, strings and raw bytes. encode(E) and decode(byte[]) wrap a Buffer
 * for whole-value round trips.
 */
package com.milavex.sdk.share.proto;

import com.milavex.sdk.core.Buffer;
import com.milavex.sdk.core.ProtoReader;
import com.milavex.sdk.core.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Encodes and decodes one type in the protobuf wire format (missing in the SDK; Wire's ProtoAdapter).
// The SDK's files call its members both by Wire's names and by one-letter names: a(...) = decode,
// encode, encodedSize, encodeWithTag, encodedSizeWithTag, newMapAdapter; each pair delegates to the other.
public class ProtoAdapter<E> {
    /**
     * This wire type goes into every tag the adapter writes. LENGTH_DELIMITED also makes the
     * tagged methods add a length prefix.
     */
    final FieldEncoding fieldEncoding;
    final Class<?> javaType;
    /**
     * asPacked and asRepeated fill these on first use, so each adapter's list forms are built once
     * and then reused.
     */
    ProtoAdapter<List<E>> packedAdapter;
    ProtoAdapter<List<E>> repeatedAdapter;

    public ProtoAdapter(FieldEncoding fieldEncoding, Class<?> javaType) {
        this.fieldEncoding = fieldEncoding;
        this.javaType = javaType;
    }

    public int encodedSize(E value) {
        return a(value);
    }

    public int a(E value) {
        return encodedSize(value);
    }

    public void encode(ProtoWriter writer, E value) {
        a(writer, value);
    }

    public void a(ProtoWriter writer, E value) {
        encode(writer, value);
    }

    public E decode(ProtoReader reader) throws IOException {
        return a(reader);
    }

    public E a(ProtoReader reader) throws IOException {
        return decode(reader);
    }

    /**
     * Returns the size of a whole field: the tag, then the varint length for length-delimited
     * types, then the value. For example, STRING with tag 3 and "abc" takes 3 data bytes, 1 length
     * byte and 1 tag byte, 5 in all. A null value is an absent field and costs 0.
     */
    public int encodedSizeWithTag(int tag, E value) {
        if (value == null) return 0;
        int size = encodedSize(value);
        if (fieldEncoding == FieldEncoding.LENGTH_DELIMITED) size += ProtoWriter.varint32Size(size);
        return size + ProtoWriter.tagSize(tag);
    }

    public int a(int tag, E value) {
        return encodedSizeWithTag(tag, value);
    }

    /**
     * Writes the tag, then for length-delimited types the value's byte length, then the value. The
     * prefix comes from encodedSize, so encodedSize must count exactly the bytes that encode
     * writes.
     */
    public void encodeWithTag(ProtoWriter writer, int tag, E value) {
        if (value == null) return;
        writer.writeTag(tag, fieldEncoding);
        if (fieldEncoding == FieldEncoding.LENGTH_DELIMITED) writer.writeVarint32(encodedSize(value));
        encode(writer, value);
    }

    public void a(ProtoWriter writer, int tag, E value) {
        encodeWithTag(writer, tag, value);
    }

    /**
     * Encodes a bare value with no tag or length and returns only those bytes.
     */
    public final byte[] encode(E value) {
        Buffer buffer = new Buffer();
        encode(new ProtoWriter(buffer), value);
        return buffer.readByteString().toByteArray();
    }

    /**
     * Reads one bare value that fills the whole array.
     */
    public final E decode(byte[] bytes) throws IOException {
        return decode(new ProtoReader(new Buffer().write(bytes, 0, bytes.length)));
    }

    public String toString(E value) {
        return value.toString();
    }

    /**
     * Packing puts many varint or fixed-width values into one length-delimited field, so a type
     * that already carries a length is refused.
     */
    public final ProtoAdapter<List<E>> asPacked() {
        if (fieldEncoding == FieldEncoding.LENGTH_DELIMITED) throw new IllegalArgumentException("Unable to pack a length-delimited type.");
        ProtoAdapter<List<E>> adapter = packedAdapter;
        return adapter != null ? adapter : (packedAdapter = createPacked());
    }

    public final ProtoAdapter<List<E>> packedAdapter() {
        return asPacked();
    }

    public final ProtoAdapter<List<E>> a() {
        return asRepeated();
    }

    public final ProtoAdapter<List<E>> asRepeated() {
        ProtoAdapter<List<E>> adapter = repeatedAdapter;
        return adapter != null ? adapter : (repeatedAdapter = createRepeated());
    }

    private ProtoAdapter<List<E>> createPacked() {
        // The packed form writes every element inside one length-delimited field. For example,
        // INT32 values 1 and 300 under tag 4 give a tag byte, a length of 3, then 1 byte for 1 and
        // 2 bytes for 300.
        return new ProtoAdapter<List<E>>(FieldEncoding.LENGTH_DELIMITED, List.class) {
            @Override
            public void encodeWithTag(ProtoWriter writer, int tag, List<E> value) {
                // A null or empty list writes nothing rather than a zero-length field, and
                // encodedSizeWithTag below returns 0 to match.
                if (value != null && !value.isEmpty()) super.encodeWithTag(writer, tag, value);
            }

            @Override
            public int encodedSizeWithTag(int tag, List<E> value) {
                return value == null || value.isEmpty() ? 0 : super.encodedSizeWithTag(tag, value);
            }

            @Override
            public int encodedSize(List<E> value) {
                int size = 0;
                // The body size is the sum of the bare element sizes; the length prefix and tag
                // are added by the base encodedSizeWithTag.
                for (E e : value) size += ProtoAdapter.this.encodedSize(e);
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, List<E> value) {
                for (E e : value) ProtoAdapter.this.encode(writer, e);
            }

            @Override
            public List<E> decode(ProtoReader reader) throws IOException {
                // Reads one element per call and returns it as a one-item list.
                return Collections.singletonList(ProtoAdapter.this.decode(reader));
            }
        };
    }

    private ProtoAdapter<List<E>> createRepeated() {
        // The repeated form writes each element as its own tagged field and keeps the element's
        // wire type.
        return new ProtoAdapter<List<E>>(fieldEncoding, List.class) {
            @Override
            public int encodedSize(List<E> value) {
                // A repeated field has no single bare size or body, so only the tagged methods can
                // be used.
                throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
            }

            @Override
            public int encodedSizeWithTag(int tag, List<E> value) {
                int size = 0;
                // Sums the full tagged size of each element. For example, STRING elements "a" and
                // "bc" under tag 1 give (1+1+1) + (1+1+2) = 7 bytes. A null list costs 0.
                if (value != null) for (E e : value) size += ProtoAdapter.this.encodedSizeWithTag(tag, e);
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, List<E> value) {
                throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
            }

            @Override
            public void encodeWithTag(ProtoWriter writer, int tag, List<E> value) {
                if (value != null) for (E e : value) ProtoAdapter.this.encodeWithTag(writer, tag, e);
            }

            @Override
            public List<E> decode(ProtoReader reader) throws IOException {
                // Like the packed form, it returns one decoded element as a one-item list.
                return Collections.singletonList(ProtoAdapter.this.decode(reader));
            }
        };
    }

    /** A map field: each entry is written as a message with the key at tag 1 and the value at tag 2. */
    public static <K, V> ProtoAdapter<Map<K, V>> newMapAdapter(final ProtoAdapter<K> keyAdapter, final ProtoAdapter<V> valueAdapter) {
        // A map is written as a repeated length-delimited field, with one nested entry message for
        // each map entry.
        return new ProtoAdapter<Map<K, V>>(FieldEncoding.LENGTH_DELIMITED, Map.class) {
            int entrySize(Map.Entry<K, V> entry) {
                // The entry body is the key field at tag 1 plus the value field at tag 2, each
                // with its own tag and any length prefix.
                return keyAdapter.encodedSizeWithTag(1, entry.getKey()) + valueAdapter.encodedSizeWithTag(2, entry.getValue());
            }

            @Override
            public int encodedSize(Map<K, V> value) {
                throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
            }

            @Override
            public int encodedSizeWithTag(int tag, Map<K, V> value) {
                int size = 0;
                if (value != null) {
                    for (Map.Entry<K, V> entry : value.entrySet()) {
                        int entrySize = entrySize(entry);
                        // Each entry costs the outer tag, the varint length of its body, and the
                        // body. For example, STRING key "k" with INT32 value 5 gives a body of 3 +
                        // 2 = 5, so 1 + 1 + 5 = 7 bytes under a small tag.
                        size += ProtoWriter.tagSize(tag) + ProtoWriter.varint32Size(entrySize) + entrySize;
                    }
                }
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, Map<K, V> value) {
                throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
            }

            @Override
            public void encodeWithTag(ProtoWriter writer, int tag, Map<K, V> value) {
                if (value == null) return;
                for (Map.Entry<K, V> entry : value.entrySet()) {
                    writer.writeTag(tag, FieldEncoding.LENGTH_DELIMITED);
                    // The length written here comes from entrySize, so it must agree with what the
                    // two encodeWithTag calls below emit.
                    writer.writeVarint32(entrySize(entry));
                    keyAdapter.encodeWithTag(writer, 1, entry.getKey());
                    valueAdapter.encodeWithTag(writer, 2, entry.getValue());
                }
            }

            @Override
            public Map<K, V> decode(ProtoReader reader) throws IOException {
                K key = null;
                V value = null;
                // beginMessage and endMessage bracket the nested entry message, so nextTag reports
                // -1 at its end.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    if (tag == 1) key = keyAdapter.decode(reader);
                    else if (tag == 2) value = valueAdapter.decode(reader);
                    else reader.peekFieldEncoding().rawProtoAdapter().decode(reader);
                }
                reader.endMessage(token);
                // An entry that lacks its key or its value fails here instead of producing a null
                // key or value.
                if (key == null) throw new IllegalStateException("Map entry with null key");
                if (value == null) throw new IllegalStateException("Map entry with null value");
                // Each call yields a one-entry map for the single entry it has read.
                Map<K, V> map = new LinkedHashMap<>();
                map.put(key, value);
                return map;
            }
        };
    }

    public static <K, V> ProtoAdapter<Map<K, V>> a(ProtoAdapter<K> keyAdapter, ProtoAdapter<V> valueAdapter) {
        return newMapAdapter(keyAdapter, valueAdapter);
    }

    /**
     * Booleans are one-byte varints. decode accepts only 0 and 1 and throws on any other value,
     * such as 2.
     */
    public static final ProtoAdapter<Boolean> BOOL = new ProtoAdapter<Boolean>(FieldEncoding.VARINT, Boolean.class) {
        @Override
        public int encodedSize(Boolean value) {
            return 1;
        }

        @Override
        public void encode(ProtoWriter writer, Boolean value) {
            writer.writeVarint32(value ? 1 : 0);
        }

        @Override
        public Boolean decode(ProtoReader reader) throws IOException {
            int value = reader.readVarint32();
            if (value == 0) return Boolean.FALSE;
            if (value == 1) return Boolean.TRUE;
            throw new IOException(String.format("Invalid boolean value 0x%02x", value));
        }
    };
    public static final ProtoAdapter<Integer> INT32 = new ProtoAdapter<Integer>(FieldEncoding.VARINT, Integer.class) {
        @Override
        public int encodedSize(Integer value) {
            // encodedSize and encode both use the signed forms, so that for negative values the
            // size in any length prefix matches the bytes written.
            return ProtoWriter.int32Size(value);
        }

        @Override
        public void encode(ProtoWriter writer, Integer value) {
            writer.writeSignedVarint32(value);
        }

        @Override
        public Integer decode(ProtoReader reader) throws IOException {
            return reader.readVarint32();
        }
    };
    /**
     * Sizes and writes the int with the plain varint forms rather than INT32's signed forms.
     */
    public static final ProtoAdapter<Integer> UINT32 = new ProtoAdapter<Integer>(FieldEncoding.VARINT, Integer.class) {
        @Override
        public int encodedSize(Integer value) {
            return ProtoWriter.varint32Size(value);
        }

        @Override
        public void encode(ProtoWriter writer, Integer value) {
            writer.writeVarint32(value);
        }

        @Override
        public Integer decode(ProtoReader reader) throws IOException {
            return reader.readVarint32();
        }
    };
    /**
     * Always 4 bytes, whatever the value.
     */
    public static final ProtoAdapter<Integer> FIXED32 = new ProtoAdapter<Integer>(FieldEncoding.FIXED32, Integer.class) {
        @Override
        public int encodedSize(Integer value) {
            return 4;
        }

        @Override
        public void encode(ProtoWriter writer, Integer value) {
            writer.writeFixed32(value);
        }

        @Override
        public Integer decode(ProtoReader reader) throws IOException {
            return reader.readFixed32();
        }
    };
    /**
     * Longs are written as varints, taking 1 to 10 bytes depending on magnitude.
     */
    public static final ProtoAdapter<Long> INT64 = new ProtoAdapter<Long>(FieldEncoding.VARINT, Long.class) {
        @Override
        public int encodedSize(Long value) {
            return ProtoWriter.varint64Size(value);
        }

        @Override
        public void encode(ProtoWriter writer, Long value) {
            writer.writeVarint64(value);
        }

        @Override
        public Long decode(ProtoReader reader) throws IOException {
            return reader.readVarint64();
        }
    };
    /**
     * UINT64 is the same adapter as INT64, because both write the same 64-bit pattern.
     * FieldEncoding uses it as the raw adapter for varint fields.
     */
    public static final ProtoAdapter<Long> UINT64 = INT64;
    public static final ProtoAdapter<Long> FIXED64 = new ProtoAdapter<Long>(FieldEncoding.FIXED64, Long.class) {
        @Override
        public int encodedSize(Long value) {
            return 8;
        }

        @Override
        public void encode(ProtoWriter writer, Long value) {
            writer.writeFixed64(value);
        }

        @Override
        public Long decode(ProtoReader reader) throws IOException {
            return reader.readFixed64();
        }
    };
    /**
     * Stored as the IEEE 754 bit pattern in 8 fixed bytes, so NaN and -0.0 decode back as NaN and
     * -0.0.
     */
    public static final ProtoAdapter<Double> DOUBLE = new ProtoAdapter<Double>(FieldEncoding.FIXED64, Double.class) {
        @Override
        public int encodedSize(Double value) {
            return 8;
        }

        @Override
        public void encode(ProtoWriter writer, Double value) {
            writer.writeFixed64(Double.doubleToLongBits(value));
        }

        @Override
        public Double decode(ProtoReader reader) throws IOException {
            return Double.longBitsToDouble(reader.readFixed64());
        }
    };
    public static final ProtoAdapter<String> STRING = new ProtoAdapter<String>(FieldEncoding.LENGTH_DELIMITED, String.class) {
        @Override
        public int encodedSize(String value) {
            // The size is the UTF-8 byte count, not the char count. For example, "é" is 1 char but
            // 2 bytes, and this count becomes the length prefix.
            return value.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        }

        @Override
        public void encode(ProtoWriter writer, String value) {
            writer.writeString(value);
        }

        @Override
        public String decode(ProtoReader reader) throws IOException {
            return reader.readString();
        }
    };
    /**
     * Holds raw length-delimited bytes as an UnknownFieldSet. FieldEncoding also hands out this
     * adapter to read and discard unknown length-delimited fields.
     */
    public static final ProtoAdapter<UnknownFieldSet> BYTES = new ProtoAdapter<UnknownFieldSet>(FieldEncoding.LENGTH_DELIMITED, UnknownFieldSet.class) {
        @Override
        public int encodedSize(UnknownFieldSet value) {
            // value.size() must equal the number of bytes that writeBytes emits, or the length
            // prefix will not match the data.
            return value.size();
        }

        @Override
        public void encode(ProtoWriter writer, UnknownFieldSet value) {
            writer.writeBytes(value);
        }

        @Override
        public UnknownFieldSet decode(ProtoReader reader) throws IOException {
            return reader.readBytes();
        }
    };

    // Other names the SDK's files use for the same adapters.
    public static final ProtoAdapter<Boolean> boolAdapter = BOOL;
    public static final ProtoAdapter<Integer> e = INT32;
    public static final ProtoAdapter<Integer> intAdapter = INT32;
    public static final ProtoAdapter<Long> h = INT64;
    public static final ProtoAdapter<String> m = STRING;
    public static final ProtoAdapter<String> stringAdapter = STRING;
}
