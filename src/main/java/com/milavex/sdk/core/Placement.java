package com.milavex.sdk.core;

import java.util.List;

// An ad's material (missing): texts, icon, images and video.
public class Placement {
    public String id;
    public String title;
    public String desc;
    public String ctaText;
    public String iconUrl;
    public List<ImageInfo> images;
    public VideoInfo video;
}
