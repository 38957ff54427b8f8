/*
 * Mutable holder for an enabled flag, a list of entries and a loaded flag.
 */
package com.milavex.sdk.core;

import java.util.ArrayList;
import java.util.List;

class ToggleState {
   boolean enabled;
   final List entries = new ArrayList();
   boolean loaded;
}
