/*
 * A Netty inbound handler that sits last in the pipeline TcpClient builds and receives decoded
 * MsgWrapper.Msg objects. On connect it sends a LOGIN message, and on disconnect it closes the
 * channel and asks the TcpClient singleton to reconnect. Incoming messages are routed by the type
 * code in the head. A login reply whose status is not "1" drops the connection. Types 2001 to 2004
 * each store a WaitingDownload row through the DAO and send the same message back through
 * TcpClient.
 */
package com.quatevel.projphoto.tcp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.tcp.protobuf.MsgWrapper;
import com.quatevel.projphoto.util.DbUtils;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.Date;
import java.util.UUID;

public class TcpClientHandler extends ChannelInboundHandlerAdapter {
    private Context context;

    public TcpClientHandler(Context context) {
        this.context = context;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        System.out.println("TcpClientHandler channelActive()" + ctx.channel().remoteAddress());
        try {
            // The login carries a fresh random UUID as its id and has no body. Its bytes are then
            // printed one per line as two-digit lowercase hex with single digits padded, e.g. 0x0A
            // prints as 0a.
            MsgWrapper.Msg msg = getMsg(MsgType.LOGIN.getType(), UUID.randomUUID().toString());
            ctx.writeAndFlush(msg);
            byte[] body = msg.toByteArray();
            for (int i = 0; i < body.length; i++) {
                String str = Integer.toHexString((int) (body[i] & 0xff));
                if (str.length() == 1) {
                    str = "0" + str;
                }
                System.out.println("dijk:" + str);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        System.err.println("TcpClientHandler channelInactive()");
        try {
            Channel channel = ctx.channel();
            if (channel != null) {
                channel.close();
                if (ctx != null) {
                    ctx.close();
                }
            }
        } catch (Exception e) {

        }
        // This runs after the close calls even if they threw, so each inactive channel leads to
        // another connect attempt on TcpClient's pool.
        TcpClient.getInstance().resetConnect();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // ProtobufDecoder earlier in the pipeline produces MsgWrapper.Msg, so the cast holds; a
        // message with no head is ignored.
        MsgWrapper.Msg msgs = (MsgWrapper.Msg) msg;
        if (msgs == null || msgs.getHead() == null) {
            return;
        }
        try {
            int msgType = msgs.getHead().getMsgType();
            String messageId = msgs.getHead().getMsgId();
            final String extend = msgs.getHead().getExtend();
            String body = msgs.getBody();
            // Extend is parsed as JSON for every type, although only the 1001 branch reads it. Any
            // exception from parsing, the database or sending is caught, and the message is
            // dropped without logging.
            JSONObject json = JSON.parseObject(extend);
            WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(context).waitingDownloadDao();
            switch (msgType) {
                case 1001:
                    // Login rejected: drop the connection
                    if (!json.getString("status").equals("1")) {
                        Channel channel = ctx.channel();
                        if (channel != null) {
                            channel.close();
                            ctx.close();
                        }
                    }
                    break;
                case 2001:
                case 2004:
                    // Types 2001 and 2004 record a pending download of type 0 with a zero count,
                    // the current time and Constants.userId, then send the received message back
                    // to the server unchanged.
                    WaitingDownload waitingDownload = new WaitingDownload();
                    waitingDownload.setType(0);
                    waitingDownload.setCreateDate(new Date());
                    waitingDownload.setCnt(0L);
                    waitingDownload.setUserId(Constants.userId);
                    waitingDownloadDao.insert(waitingDownload);
                    TcpClient.getInstance().sendMsg(msgs);
                    break;

                case 2002: {
                    WaitingDownload waitingDownload2 = new WaitingDownload();
                    // Same record as above, but with type 1.
                    waitingDownload2.setType(1);
                    waitingDownload2.setCreateDate(new Date());
                    waitingDownload2.setCnt(0L);
                    waitingDownload2.setUserId(Constants.userId);
                    waitingDownloadDao.insert(waitingDownload2);
                    TcpClient.getInstance().sendMsg(msgs);
                }
                break;
                case 2003:
                    WaitingDownload waitingDownload3 = new WaitingDownload();
                    // Message type 2003 stores type 5.
                    waitingDownload3.setType(5);
                    waitingDownload3.setCreateDate(new Date());
                    waitingDownload3.setCnt(0L);
                    waitingDownload3.setUserId(Constants.userId);
                    waitingDownloadDao.insert(waitingDownload3);
                    TcpClient.getInstance().sendMsg(msgs);
                    break;

            }
        } catch (Exception e) {

        }
    }

    public static MsgWrapper.Msg getMsg(int msgType, String msgId) {
        return getMsg(msgType, msgId, "");
    }

    public static MsgWrapper.Msg getMsg(int msgType, String msgId, String content) {
        MsgWrapper.Msg.Builder builder = MsgWrapper.Msg.newBuilder();
        MsgWrapper.Head.Builder head = MsgWrapper.Head.newBuilder();
        head.setMsgId(msgId);
        head.setMsgType(msgType);
        head.setFromId(Constants.token);
        head.setTimestamp(System.currentTimeMillis());
        builder.setHead(head.build());
        // Null or empty content leaves the body unset, so the two-argument overload always builds
        // a head-only message, stamped with Constants.token as sender and the current epoch
        // milliseconds.
        if (content != null && !content.equals("")) builder.setBody(content);
        return builder.build();
    }
}
