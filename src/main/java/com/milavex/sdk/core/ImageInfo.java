package com.milavex.sdk.core;

// An image of an ad's material (missing): its URL and size.
public class ImageInfo {
    public String url;
    public int width;
    public int height;
}
