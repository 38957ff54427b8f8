package com.quatevel.projphoto;

import android.content.Intent;

/**
 * Keep-alive foreground service started while the app is in the background (Android O and up)
 * for a logged-in VIP user. Constants.liveServiceEnd tells whether one is running; ending it asks
 * the home screen to restart the work services.
 */
public class LiveForegroundService extends BaseService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Constants.liveServiceEnd = false;
        setForeground();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Constants.liveServiceEnd = true;
        stopForeground(true);
        sendBroadcast(new Intent("com.quatevel.projphoto.EndServiceBroadcast"));
        super.onDestroy();
    }
}
