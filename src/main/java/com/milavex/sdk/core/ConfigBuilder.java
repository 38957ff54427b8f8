/*
 * Mutable builder for AdRequestParams. Its public fields are set directly, and build copies them
 * into the immutable message together with the unknown fields collected by ProtoBase.
 */
package com.milavex.sdk.core;

import java.util.Map;

public final class ConfigBuilder extends ProtoBase{
    public String desc;

    public Integer duration;

    public Integer delay;

    public Integer level;

    public String title;

    public Integer subCode;

    public Integer interval;

    public Map extras;

    public Integer code;

    public String url;

    public Integer count;


    /**
     * Every field starts at 0, an empty string or an empty mutable map, so a bare build() passes
     * no nulls unless a caller assigns one.
     */
    public ConfigBuilder(){
        this.code = 0;
        this.subCode = 0;
        this.title = "";
        this.desc = "";
        this.url = "";
        this.count = 0;
        this.duration = 0;
        this.interval = 0;
        this.delay = 0;
        this.level = 0;
        this.extras = com.milavex.sdk.core.ProtoUtils.newMutableMap();
    }

    public AdRequestParams build(){
        // The argument order must match the AdRequestParams constructor, because several adjacent
        // parameters share the same Integer type.
        return new AdRequestParams(this.code,this.subCode,this.title,this.desc,this.url,this.count,this.duration,this.interval,this.delay,this.level,this.extras,buildUnknownFields());
    }
}
