/*
 * Carries one ad request's slot code id, size, orientation, extra options and optional video-mute
 * choice. Callers fill it through the nested Builder, which writes straight into a single
 * AdRequest and hands that same object back from build.
 */
package com.milavex.sdk.api;

import java.util.HashMap;
import java.util.Map;

// Ad request of the MilaVex ad SDK (its API package is missing): slot id, size and extra options.
public class AdRequest {
    private String codeId;
    private String appId;
    private int width;
    private int height;
    private int orientation;
    private HashMap<String, Object> extOption = new HashMap<>();
    private Boolean videoMute;

    public String getCodeId() {
        return codeId;
    }

    public String getAppId() {
        return appId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    /** The app's mute choice for video ads; null when it made none. */
    public Boolean getVideoMute() {
        return videoMute;
    }

    public HashMap<String, Object> getExtOption() {
        return extOption;
    }

    public static class Builder {
        /**
         * build returns this very object, so calling a setter after build still changes the
         * request already handed out.
         */
        private final AdRequest request = new AdRequest();

        public Builder setCodeId(String codeId) {
            request.codeId = codeId;
            return this;
        }

        public Builder setWidth(int width) {
            request.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            request.height = height;
            return this;
        }

        public Builder setExtOption(Map<String, Object> extOption) {
            // Copies the given map, so later edits to the caller's map do not reach the request;
            // null becomes an empty map, which keeps getExtOption from returning null.
            request.extOption = extOption == null ? new HashMap<>() : new HashMap<>(extOption);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
