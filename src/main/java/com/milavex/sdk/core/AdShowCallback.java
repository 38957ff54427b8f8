/*
 * Declares no members, so implementing it adds no behavior.
 */
package com.milavex.sdk.core;

public interface AdShowCallback {
}
