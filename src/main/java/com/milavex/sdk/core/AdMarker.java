/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.milavex.sdk.core;

public interface AdMarker {
	 
}
