package com.milavex.sdk.core;

//--- Key-Value 消息类 ---

public final class KeyValueMessage extends ProtoBase {
    
    /** 键 */
    public String key = ""; 
    
    /** 值 */
    public String value = ""; 
}
