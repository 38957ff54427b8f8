/*
 * Interface with no methods; implementing it adds only a type.
 */
package com.milavex.sdk.core;

public interface EmptyCallback {
    
}
