/*
 * Opens a listening socket on a port the system picks and shows the device address and port as
 * text and as a QR code of a JSON object. A worker thread waits for one incoming connection. That
 * connection is stored in Constants.clientSocket, the listener is closed, and the send screen
 * takes over while this one finishes. Closing the screen early closes the listener instead.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.databinding.ActivityImmigrationStartBinding;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Collections;

/**
 * The sending side of a migration: listens on a free port and shows this device's address and
 * port as a QR code; the receiving device connects, the connection becomes
 * Constants.clientSocket and ImmigrationSendActivity sends the data over it.
 */
@EActivity
public class ImmigrationStartActivity extends BaseActivity {

    ActivityImmigrationStartBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    ServerSocket serverSocket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImmigrationStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "迁移导出", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.computerBtn.setVisibility(View.GONE);
        binding.waitingConnection.setVisibility(View.GONE);
        try {
            // Port 0 lets the system choose any free port. If the socket cannot open, the screen
            // shows the failure and neither the code nor the thread is started.
            serverSocket = new ServerSocket(0);
        } catch (Exception e) {
            binding.loading.setText("启动失败");
            return;
        }
        JSONObject address = new JSONObject();
        address.put("serverUrl", localAddress());
        address.put("serverPort", "" + serverSocket.getLocalPort());
        binding.loading.setText(address.getString("serverUrl") + ":" + address.getString("serverPort"));
        // The QR code holds the JSON text with serverUrl and serverPort, both as strings, for the
        // receiving device to read.
        binding.qrcode.setImageBitmap(ProjectQrcodeActivity.qrBitmap(address.toJSONString(), 600));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // accept blocks this thread until one device connects; closing the listener
                    // right after means a second device cannot connect.
                    Constants.clientSocket = serverSocket.accept();
                    serverSocket.close();
                } catch (Exception e) {
                    // Also reached when onDestroy closes the listener, which makes accept throw;
                    // the thread then ends without opening the send screen.
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(ImmigrationStartActivity.this, ImmigrationSendActivity_.class));
                        finish();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (Exception e) {
        }
    }

    /** This device's first IPv4 address on a network other than loopback, else loopback. */
    static String localAddress() {
        // IPv6 addresses are passed over, and an exception while listing interfaces ends the
        // search with the loopback fallback below.
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
                }
            }
        } catch (Exception e) {
        }
        return "127.0.0.1";
    }
}
