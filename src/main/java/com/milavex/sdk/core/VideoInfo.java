/*
 * Immutable video description message with width, height, URL, duration and cover, each nullable,
 * plus unknown fields. Equality compares the unknown fields first and then each field in turn, and
 * the hash folds the same values. toString lists only the fields that are not null, under short
 * keys, and ADAPTER supplies the wire form and Parcelable creator.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

public final class VideoInfo extends ProtoMessage {
    public final Integer width;
    public final Integer height;
    public final String url;
    public final Integer duration;
    public final String cover;

    public VideoInfo(Integer width, Integer height, String url, Integer duration, String cover, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.width = width;
        this.height = height;
        this.url = url;
        this.duration = duration;
        this.cover = cover;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VideoInfo)) {
            return false;
        } else {
            VideoInfo video = (VideoInfo)other;
            return !this.unknownFields().equals(video.unknownFields()) ? false : (!ProtoUtils.areEqual(this.width, video.width) ? false : (!ProtoUtils.areEqual(this.height, video.height) ? false : (!ProtoUtils.areEqual(this.url, video.url) ? false : (!ProtoUtils.areEqual(this.duration, video.duration) ? false : ProtoUtils.areEqual(this.cover, video.cover)))));
        }
    }

    public final int hashCode() {
        int result = this.cachedHashCode;
        if (result == 0) {
            // The fold order matters. It starts from unknownFields' hash, then for width, height,
            // url, duration and cover in turn it multiplies by 37 and adds the field's hash, or 0
            // if the field is null. A result of 0 is not cached and is recomputed on each call.
            result = ((((this.unknownFields().hashCode() * 37 + ((this.width != null) ? (result = this.width.hashCode()) : 0)) * 37 + ((this.height != null) ? (result = this.height.hashCode()) : 0)) * 37 + ((this.url != null) ? (result = this.url.hashCode()) : 0)) * 37 + ((this.duration != null) ? (result = this.duration.hashCode()) : 0)) * 37 + ((this.cover != null) ? (result = this.cover.hashCode()) : 0);
            this.cachedHashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.width != null) {
            builder.append(", w=").append(this.width);
        }

        if (this.height != null) {
            builder.append(", h=").append(this.height);
        }

        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }

        if (this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        if (this.cover != null) {
            builder.append(", cover=").append(this.cover);
        }

        // With only width 720 and height 1280 set, the result is "Video{w=720, h=1280}". With
        // every field null, the builder is empty and the result is "Video{}".
        return builder.replace(0, 2, "Video{").append('}').toString();
    }

    public static final ProtoAdapter<VideoInfo> ADAPTER = new ResponseAdapter();

    private static final long serialVersionUID = 0L;
    public static final Parcelable.Creator<VideoInfo> CREATOR;

    static {
        // ADAPTER's initializer runs first in textual order, so newCreator receives it already
        // set.
        CREATOR = ProtoMessage.newCreator(ADAPTER);
    }
}
