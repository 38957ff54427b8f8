package com.milavex.sdk.core;

public class ResponseResult {
    public final Object data;

    /** Error details, or null on success. */
    public final HttpRequestException error;


    /** Listener interface for errors */
    public interface ErrorListener {
        public void onErrorResponse(HttpRequestException error);

    }

    /** Returns a successful response containing the parsed data; the cache entry is not kept. */
    public static ResponseResult success(Object data, Entry cacheEntry) {
        return new ResponseResult(data, cacheEntry);
    }

    /** Returns a failed response containing the given error. */
    public static ResponseResult error(HttpRequestException error) {
        return new ResponseResult(error);
    }

    /** Successful response carrying the parsed data. */
    private ResponseResult(Object data, Entry cacheEntry) {
        this.data = data;
        this.error = null;
    }

    /** Failed response carrying the given error. */
    private ResponseResult(HttpRequestException error) {
        this.data = null;
        this.error = error;
    }
}
