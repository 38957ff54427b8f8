package com.milavex.sdk.core;

// A native ad's video as handed to the app (missing): URL, cover and size.
public class VideoInfo2 {
    public String url;
    public String thumbUrl;
    public int width;
    public int height;
}
