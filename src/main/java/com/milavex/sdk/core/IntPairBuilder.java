/*
 * Mutable builder for two integer fields; both start at 0 rather than null.
 */
package com.milavex.sdk.core;

public final class IntPairBuilder extends ProtoBase {
    public Integer firstValue;
    public Integer secondValue;

    public IntPairBuilder() {
        super();
        this.secondValue = this.firstValue = 0;
    }

}
