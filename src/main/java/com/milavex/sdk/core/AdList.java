/*
 * Message type whose one field is a raw, untyped list of ad items.
 */
package com.milavex.sdk.core;

import java.util.List;

public final class AdList extends ProtoBase {
    public List items = ProtoUtils.newMutableList();
}
