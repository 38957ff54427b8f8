/*
 * Runs a one-shot login to the cloud server on each start command, then stops for that start id.
 * It posts only when the app is logged in locally, not yet logged in to the server, and has a user
 * uuid. A reply whose errCode is "1" sets Constants.token and Constants.isServerLogin together
 * under the Constants class lock. Any exception is printed and leaves both values unchanged.
 */
package com.quatevel.projphoto;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

/**
 * Logs the local user in to the cloud server (user/login/app with the 3DES-coded user uuid) and
 * publishes the token and isServerLogin together, then stops.
 */
public class ServerLoginService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The HTTP call runs on a new thread because onStartCommand is called on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Constants.isLogin && !Constants.isServerLogin && Constants.userUuid != null) {
                        JSONObject param = new JSONObject();
                        param.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                        String body = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", param.toJSONString());
                        if (body != null) {
                            JSONObject result = JSONObject.parseObject(body);
                            if ("1".equals(result.getString("errCode"))) {
                                String token = result.getJSONObject("dataSource").getString("token");
                                synchronized (Constants.class) {
                                    Constants.token = token;
                                    Constants.isServerLogin = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on success and on failure alike. Passing startId means the service stops
                // only if no later start command has arrived since.
                stopSelf(startId);
            }
        }).start();
        // If the process is killed, the service is not recreated, so an unfinished login is simply
        // dropped.
        return START_NOT_STICKY;
    }
}
