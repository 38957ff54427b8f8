/*
 * Represents an ad failure as an integer code plus a changeable message, and predefines seventeen
 * shared constants whose codes run 1001 to 1004, 2001 to 2006 and 3001 to 3007. getAdError maps a
 * code back to its constant by scanning the ALL array.
 */
package com.milavex.sdk.api;

// Error of the MilaVex ad SDK (its API package is missing): a code and a message, with the shared constants the SDK reports.
public class AdError {
    public static final AdError ERROR_AD_NOT_INIT = new AdError(1001, "sdk not initialized");
    public static final AdError ERROR_AD_CODE_ID_EMPTY = new AdError(1002, "code id is empty");
    public static final AdError ERROR_AD_LOAD_FAIL_LOADING = new AdError(1003, "ad is loading");
    public static final AdError ERROR_AD_LOAD_FAIL_REQLIMIT = new AdError(1004, "request limit reached");
    public static final AdError ERROR_AD_NETWORK = new AdError(2001, "network error");
    public static final AdError ERROR_AD_BAD_REQUEST = new AdError(2002, "bad request");
    public static final AdError ERROR_AD_REQUEST = new AdError(2003, "request error");
    public static final AdError ERROR_AD_LOAD_TIMEOUT = new AdError(2004, "load timeout");
    public static final AdError ERROR_AD_INFORMATION_LOSE = new AdError(2005, "ad information lost");
    public static final AdError ERROR_AD_FILE_DOWNLOAD = new AdError(2006, "file download error");
    public static final AdError ERROR_AD_EXCEPTION = new AdError(3001, "ad exception");
    public static final AdError ERROR_AD_NOT_VALID = new AdError(3002, "ad not valid");
    public static final AdError ERROR_AD_NOT_READY = new AdError(3003, "ad not ready");
    public static final AdError ERROR_AD_CONTAINER_IS_NULL = new AdError(3004, "container is null");
    public static final AdError ERROR_AD_ACTIVITY_IS_NULL = new AdError(3005, "activity is null");
    public static final AdError ERROR_AD_PLAY = new AdError(3006, "play error");
    public static final AdError ERROR_AD_VIDEO_ENABLE = new AdError(3007, "video not enabled");

    /**
     * Must list every constant above for getAdError to find it; a constant added above but not
     * here makes a lookup of its code return null.
     */
    private static final AdError[] ALL = {ERROR_AD_NOT_INIT, ERROR_AD_CODE_ID_EMPTY, ERROR_AD_LOAD_FAIL_LOADING,
            ERROR_AD_LOAD_FAIL_REQLIMIT, ERROR_AD_NETWORK, ERROR_AD_BAD_REQUEST, ERROR_AD_REQUEST, ERROR_AD_LOAD_TIMEOUT,
            ERROR_AD_INFORMATION_LOSE, ERROR_AD_FILE_DOWNLOAD, ERROR_AD_EXCEPTION, ERROR_AD_NOT_VALID, ERROR_AD_NOT_READY,
            ERROR_AD_CONTAINER_IS_NULL, ERROR_AD_ACTIVITY_IS_NULL, ERROR_AD_PLAY, ERROR_AD_VIDEO_ENABLE};

    private final int errorCode;
    /**
     * Not final, unlike errorCode, because setMessage can change it; the constants are shared, so
     * calling setMessage on one changes the message every holder of that constant sees.
     */
    private String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** The constant with this code, or null. */
    public static AdError getAdError(int code) {
        // Scans all seventeen entries in order: code 2004 returns ERROR_AD_LOAD_TIMEOUT, while
        // 1005 matches none and yields null, so callers must check the result.
        for (AdError e : ALL) {
            if (e.errorCode == code) return e;
        }
        return null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // For example, ERROR_AD_NETWORK prints as "2001 network error".
        return errorCode + " " + message;
    }
}
