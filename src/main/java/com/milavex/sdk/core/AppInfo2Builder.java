/*
 * Collects an AppInfo2's fields and builds the message together with the unknown fields gathered
 * on the builder.
 */
package com.milavex.sdk.core;

import java.util.List;

// Builder of AppInfo2 (missing in the SDK).
final class AppInfo2Builder extends ProtoBase {
    public String bundle;
    public String id;
    public String name;
    public String ver;
    /**
     * The three list fields start as empty mutable lists, so callers can add to them without a
     * null check.
     */
    public List<String> cat = ProtoUtils.newMutableList();
    public List<String> pagecat = ProtoUtils.newMutableList();
    public List<String> keywords = ProtoUtils.newMutableList();
    public String storeVer;

    public AppInfo2 build() {
        return new AppInfo2(bundle, id, name, ver, cat, pagecat, keywords, storeVer, buildUnknownFields());
    }
}
