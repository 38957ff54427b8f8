/*
 * Callbacks for connection up, connection down and incoming JSON data.
 */
package com.quatevel.projphoto.tcp;

import com.alibaba.fastjson.JSONObject;

public interface TcpServiceListener {
    public void onConnected();

    public void onDisConnected();

    public void onData(JSONObject data);
}
