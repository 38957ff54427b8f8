package com.milavex.sdk.core;

// A response that could not be parsed (missing in the SDK; Volley's ParseError).
public class ParseError extends HttpRequestException {
    public ParseError(NetworkResponse response) {
        super(response);
    }

    public ParseError(Throwable cause) {
        super(cause);
    }
}
