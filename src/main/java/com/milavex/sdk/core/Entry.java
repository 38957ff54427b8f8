package com.milavex.sdk.core;

import java.util.Map;

// Cache data of a response (missing in the SDK; Volley's Cache.Entry).
public class Entry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long ttl;
    public long softTtl;
    public Map<String, String> responseHeaders;
}
