/*
 * Signals an integer tag with no matching constant in the given enum type, keeping the tag and
 * naming the type in the message.
 */
package com.milavex.sdk.core;

public final class UnknownEnumTagException extends IllegalArgumentException {
    public final int tag;

    public UnknownEnumTagException(int tag, Class<?> enumType) {
        super(
                "Unknown enum tag " + tag + " for " + enumType.getCanonicalName());
        this.tag = tag;
    }
}
