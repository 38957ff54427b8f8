/*
 * Base for protobuf messages: each instance holds the adapter that encodes it and the unknown
 * fields carried along with it. encode() hands the message to that adapter, and writeTo and
 * writeToParcel both emit the resulting byte array. newCreator builds the matching
 * Parcelable.Creator, which decodes that array back through an adapter, so parceling is a round
 * trip through the wire form.
 */
package com.milavex.sdk.share.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.milavex.sdk.core.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;

// Base of the SDK's protobuf messages (missing; Wire's Message, parcelable as the SDK's files use it).
public abstract class ProtoMessage implements Serializable, Parcelable {
    private static final long serialVersionUID = 0L;

    private final transient ProtoAdapter adapter;
    private final transient UnknownFieldSet unknownFields;
    protected transient int cachedHashCode = 0;

    protected ProtoMessage(ProtoAdapter adapter, UnknownFieldSet unknownFields) {
        if (adapter == null) throw new NullPointerException("adapter == null");
        if (unknownFields == null) throw new NullPointerException("unknownFields == null");
        this.adapter = adapter;
        this.unknownFields = unknownFields;
    }

    public final UnknownFieldSet unknownFields() {
        UnknownFieldSet result = this.unknownFields;
        // The null check is needed even though the constructor rejects null: the field is
        // transient, so after Java deserialization it is null and EMPTY is returned instead.
        return result != null ? result : UnknownFieldSet.EMPTY;
    }

    public final UnknownFieldSet b() {
        return unknownFields();
    }

    @SuppressWarnings("unchecked")
    public final byte[] encode() {
        return adapter.encode(this);
    }

    public final void writeTo(java.io.OutputStream out) throws IOException {
        out.write(encode());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static <E> Parcelable.Creator<E> newCreator(final ProtoAdapter<E> adapter) {
        return new Parcelable.Creator<E>() {
            @Override
            public E createFromParcel(Parcel in) {
                try {
                    // Reads the array written by writeToParcel. IOException is wrapped because
                    // Creator methods cannot throw checked exceptions.
                    return adapter.decode(in.createByteArray());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public E[] newArray(int size) {
                // Uses adapter.javaType so that the array's runtime class is the message type; a
                // plain Object[] would fail the cast wherever the caller holds it as E[].
                return (E[]) java.lang.reflect.Array.newInstance(adapter.javaType, size);
            }
        };
    }
}
