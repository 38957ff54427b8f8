/*
 * Reacts to connection events and decoded messages. On connect it sends a LOGIN message through
 * the TcpClient singleton. On data, it sets Constants.isServerLogin when a login reply reports
 * status "1", and that is the flag TcpClient's connect loop waits for. Messages of type 2002 are
 * collected in a shared static list.
 */
package com.quatevel.projphoto.tcp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.model.Msg;
import com.quatevel.projphoto.tcp.listener.TcpClientListener;
import com.quatevel.projphoto.tcp.protobuf.MsgWrapper;

import java.util.ArrayList;
import java.util.UUID;

public class TcpClientOp implements TcpClientListener {
    /**
     * Appended to under a lock on the list itself, so readers should synchronize on the same
     * object.
     */
    public static ArrayList<MsgWrapper.Msg> receiveMsgArr = new ArrayList<MsgWrapper.Msg>();
    public static ArrayList<Msg> rptMsgArr = new ArrayList<>();

    @Override
    public void onConnected() {
        MsgWrapper.Msg msg = getMsg(MsgType.LOGIN.getType(), UUID.randomUUID().toString());
        TcpClient.getInstance().sendMsg(msg);
    }

    @Override
    public void onDisConnected() {
    }

    @Override
    public void onData(MsgWrapper.Msg data) {
        try {
            int msgType = data.getHead().getMsgType();
            String messageId = data.getHead().getMsgId();
            // Any exception while reading the head or the extend JSON is caught and ignored, so
            // the login flag stays as it was.
            JSONObject json = JSON.parseObject(data.getHead().getExtend());
            switch (msgType) {
                case 1001:
                    if (json.getString("status").equals("1")) {
                        Constants.isServerLogin = true;
                    }
                    break;
                case 2002:
                    synchronized (receiveMsgArr) {
                        receiveMsgArr.add(data);
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    public static MsgWrapper.Msg getMsg(int msgType, String msgId) {
        return getMsg(msgType, msgId, "");
    }

    /**
     * Same construction as TcpClientHandler.getMsg: the body is set only for non-empty content.
     */
    public static MsgWrapper.Msg getMsg(int msgType, String msgId, String content) {
        MsgWrapper.Msg.Builder builder = MsgWrapper.Msg.newBuilder();
        MsgWrapper.Head.Builder head = MsgWrapper.Head.newBuilder();
        head.setMsgId(msgId);
        head.setMsgType(msgType);
        head.setFromId(Constants.token);
        head.setTimestamp(System.currentTimeMillis());
        builder.setHead(head.build());
        if (content != null && !content.equals("")) builder.setBody(content);
        return builder.build();
    }
}
