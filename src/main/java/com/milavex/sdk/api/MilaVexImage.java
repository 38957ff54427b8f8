package com.milavex.sdk.api;

// An image of a native ad as handed to the app: URL and size.
public class MilaVexImage {
    private final String url;
    private final int width;
    private final int height;

    public MilaVexImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
