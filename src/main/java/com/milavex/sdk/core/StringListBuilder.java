package com.milavex.sdk.core;

import java.util.List;

// Builder of StringListMessage (missing in the SDK).
final class StringListBuilder extends ProtoBase {
    public List<String> values = ProtoUtils.newMutableList();
}
