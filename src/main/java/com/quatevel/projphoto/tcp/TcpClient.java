/*
 * Keeps one process-wide TCP connection to the server, built with Netty and exchanging
 * length-prefixed protobuf Msg frames. init stores the host, port and context, builds the
 * bootstrap and pipeline, then starts connectRunnable on a cached thread pool. init must run
 * before resetConnect or sendMsg, because both use fields it sets. The runnable connects only once
 * Constants.isServerLogin is true; otherwise it checks again after Constants.TCP_SERVER_TIMEOUT
 * milliseconds. TcpClientHandler calls resetConnect when the channel goes inactive, so
 * reconnecting after a drop starts there.
 */
package com.quatevel.projphoto.tcp;

import android.content.Context;
import android.os.Handler;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.tcp.protobuf.MsgWrapper;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TcpClient {
    private static volatile TcpClient instance = null;
    private Channel channel;
    private Bootstrap bootstrap;
    private String currentHost = null;
    private int currentPort = -1;
    /**
     * Created without a Looper argument, so delayed retries run on the Looper of the thread that
     * first calls getInstance; each retry only hands connectRunnable back to the pool.
     */
    private Handler mHandler = new Handler();
    /**
     * Counts failed attempts in a row and is used only in the log line; it is reset to zero after
     * a connection closes normally.
     */
    private int tryCount = 0;

    private ExecutorService executorService;
    private Context context;

    public static TcpClient getInstance() {
        if (instance == null) {
            synchronized (TcpClient.class) {
                if (instance == null) {
                    instance = new TcpClient();
                }
            }
        }
        return instance;
    }

    public void close() {
        if (channel != null) {
            channel.close();
            channel = null;
        }
    }

    public void init(String host, int port, final Context context) {
        this.currentHost = host;
        this.currentPort = port;
        this.context = context;
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
        NioEventLoopGroup eventLoopGroup = new NioEventLoopGroup(4);
        bootstrap = new Bootstrap();
        bootstrap.group(eventLoopGroup);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, Constants.TCP_SERVER_TIMEOUT);
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) throws Exception {
                ChannelPipeline pipeline = ch.pipeline();
                // Outbound frames get a 2-byte big-endian length header, and inbound frames are
                // split on that header with the header stripped. For example, a 300-byte Msg goes
                // out as 0x01 0x2C followed by the 300 bytes, and 65535 is the largest body a
                // 2-byte header can describe.
                pipeline.addLast("frameEncoder", new LengthFieldPrepender(2));
                pipeline.addLast("frameDecoder", new LengthFieldBasedFrameDecoder(65535, 0, 2, 0, 2));
                pipeline.addLast(new ProtobufEncoder());
                pipeline.addLast(new ProtobufDecoder(MsgWrapper.Msg.getDefaultInstance()));
                pipeline.addLast(TcpClientHandler.class.getSimpleName(), new TcpClientHandler(context));
            }
        });
        resetConnect();
    }

    public void resetConnect() {
        executorService.execute(connectRunnable);
    }

    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            if (Constants.isServerLogin) {
                try {
                    // sync() blocks the pool thread until the connect succeeds or throws, and
                    // closeFuture().sync() then holds the thread until the channel closes, so
                    // tryCount is cleared only after a connection that was up has ended.
                    channel = bootstrap.connect(currentHost, currentPort).sync().channel();
                    channel.closeFuture().sync();
                    tryCount = 0;
                } catch (Exception e) {
                    tryCount++;
                    System.err.println(String.format("第%d次连接Server(ip[%s], port[%s])失败", tryCount, currentHost, currentPort));
                    channel = null;
                    //尝试重连
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            executorService.execute(connectRunnable);
                        }
                    }, Constants.TCP_SERVER_TIMEOUT);
                }
            } else {
                //尝试重连
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        executorService.execute(connectRunnable);
                    }
                }, Constants.TCP_SERVER_TIMEOUT);
            }
        }
    };


    public void sendMsg(MsgWrapper.Msg message) {
        if (message == null || message.getHead() == null) {
            System.out.println("发送消息失败，消息为空" + "\tmessage=" + message);
            return;
        }

        // Messages are dropped, not queued, while no channel is stored, for example between a
        // failed attempt and its retry or after close.
        if (channel == null) {
            System.out.println("发送消息失败，channel为空" + "\tmessage=" + message);
            return;
        }
        try {
            channel.writeAndFlush(message);
        } catch (Exception e) {
            System.out.println("发送消息失败，reason:" + e.getMessage() + "\tmessage=" + message);
        }
    }
}
