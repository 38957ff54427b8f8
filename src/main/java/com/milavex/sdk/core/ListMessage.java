/*
 * Builder holding one mutable list of items, which starts out as a new list from ProtoUtils.
 */
package com.milavex.sdk.core;

import java.util.List;

public final class ListMessage extends ProtoBase {
    public List items;

    public ListMessage() {
        super();
        this.items = ProtoUtils.newMutableList();
    }

}
