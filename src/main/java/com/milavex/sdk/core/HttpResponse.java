/*
 * Immutable holder for one HTTP response: status code, header list, content length and body
 * stream. Headers are returned through an unmodifiable view, so callers cannot change the list
 * through the getter. The body stream is passed through as is and is not closed here.
 */
package com.milavex.sdk.core;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class HttpResponse {

    private final int statusCode;

    private final List headers;

    private final int contentLength;

    private final InputStream body;

    public HttpResponse(int statusCode, List headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }

    public final InputStream getBody() {
        return body;
    }

    public final int getContentLength() {
        return contentLength;
    }

    public final List getHeaders() {
        return Collections.unmodifiableList(headers);
    }

    public final int getStatusCode() {
        return statusCode;
    }
}
