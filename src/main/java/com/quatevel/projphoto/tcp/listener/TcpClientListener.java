/*
 * Callback contract for a TCP client: connection established, each received message, and
 * disconnection.
 */
package com.quatevel.projphoto.tcp.listener;

import com.quatevel.projphoto.tcp.protobuf.MsgWrapper;

public interface TcpClientListener {
    void onConnected();
    void onData(MsgWrapper.Msg msg);
    void onDisConnected();
}
