/*
 * Immutable protobuf message for one extra value. dataType gives its kind, and one of the value
 * fields holds it: an integer, a double, a string, or a list of one of these. Encoding goes
 * through ADAPTER, and Parcel support through a creator built on it. equals and hashCode both
 * cover every field plus the unknown fields, and hashCode stores its result in the base class's
 * cachedHashCode so that later calls reuse it.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

// A typed extra value of an ad or config (missing in the SDK); ValueProtoAdapter is its codec.
public final class ExtField extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ExtField> ADAPTER = new ValueProtoAdapter();
    public static final Parcelable.Creator<ExtField> CREATOR = ProtoMessage.newCreator(ADAPTER);

    public final FieldType dataType;
    public final Long intVal;
    public final Double doubleVal;
    public final String stringVal;
    public final IntList intList;
    public final DoubleListMessage doubleList;
    public final StringListMessage stringList;

    /**
     * Shortcut for an integer value: the other values stay null and there are no unknown fields.
     */
    public ExtField(FieldType dataType, Long intVal) {
        this(dataType, intVal, null, null, null, null, null, UnknownFieldSet.EMPTY);
    }

    public ExtField(FieldType dataType, Long intVal, Double doubleVal, String stringVal, IntList intList,
                    DoubleListMessage doubleList, StringListMessage stringList, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.dataType = dataType;
        this.intVal = intVal;
        this.doubleVal = doubleVal;
        this.stringVal = stringVal;
        this.intList = intList;
        this.doubleList = doubleList;
        this.stringList = stringList;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExtField)) return false;
        ExtField o = (ExtField) other;
        // All eight parts must match, unknown fields included, so two values decoded from bytes
        // that differ only in an unnamed field are not equal.
        return unknownFields().equals(o.unknownFields()) && ProtoUtils.equals(dataType, o.dataType)
                && ProtoUtils.equals(intVal, o.intVal) && ProtoUtils.equals(doubleVal, o.doubleVal)
                && ProtoUtils.equals(stringVal, o.stringVal) && ProtoUtils.equals(intList, o.intList)
                && ProtoUtils.equals(doubleList, o.doubleList) && ProtoUtils.equals(stringList, o.stringList);
    }

    @Override
    public int hashCode() {
        int result = cachedHashCode;
        // Zero means not computed yet; a hash that really is 0 is recomputed on each call, but the
        // result is the same.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0:
            // for an unknown-fields hash of 1 and a type hash of 2, this step gives 1*37+2 = 39.
            result = result * 37 + (dataType != null ? dataType.hashCode() : 0);
            result = result * 37 + (intVal != null ? intVal.hashCode() : 0);
            result = result * 37 + (doubleVal != null ? doubleVal.hashCode() : 0);
            result = result * 37 + (stringVal != null ? stringVal.hashCode() : 0);
            result = result * 37 + (intList != null ? intList.hashCode() : 0);
            result = result * 37 + (doubleList != null ? doubleList.hashCode() : 0);
            result = result * 37 + (stringList != null ? stringList.hashCode() : 0);
            cachedHashCode = result;
        }
        return result;
    }
}
