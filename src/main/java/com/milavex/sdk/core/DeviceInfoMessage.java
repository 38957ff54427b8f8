/*
 * Message data holder; timestamp and label default to 0 and empty, while the nested list fields
 * and ratio start null.
 */
package com.milavex.sdk.core;

public final class DeviceInfoMessage extends ProtoBase {

    public Long timestamp = 0L;

    public String label = "";

    public FieldType device;

    public IntList source;

    public StringListMessage tags;

    public DoubleListMessage extra;

    public Double ratio;

}
