/*
 * Carries a video's width, height, URL, duration and cover URL, each nullable.
 */
package com.milavex.sdk.core;

// Builder of VideoInfo (missing).
final class VideoInfoBuilder extends ProtoBase {
    public Integer width;
    public Integer height;
    public String url;
    public Integer duration;
    public String coverUrl;
}
