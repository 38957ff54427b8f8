/*
 * Message data holder; numeric fields default to 0 and strings to empty, while header starts null.
 */
package com.milavex.sdk.core;

public final class ConfigMessage extends ProtoBase {

    public Integer status = 0;

    public String name = "";

    public PlacementList header;

    public Integer width = 0;

    public Integer height = 0;

    public String token = "";
}
