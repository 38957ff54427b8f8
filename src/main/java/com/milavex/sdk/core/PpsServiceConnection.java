/*
 * Service connection whose onServiceConnected hands the delivered binder, with this connection, to
 * a BinderDeliveryTask on a shared executor. takeBinder blocks on a one-slot queue until a binder
 * is there, and it may be called only once per connection.
 */
package com.milavex.sdk.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PpsServiceConnection implements ServiceConnection {


    /**
     * With zero core threads and a 2048-slot queue, tasks mostly run on one worker; up to 3
     * threads start only when the queue is full, and further tasks are discarded silently.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    boolean bound = false;

    public IBinder takeBinder() throws InterruptedException {
        if(this.bound) {
            throw new IllegalStateException();
        } else {
            // The flag is set before waiting, so a second call throws even if the first was
            // interrupted.
            this.bound = true;
            return (IBinder)this.binderQueue.take();
        }
    }

    public void onServiceDisconnected(ComponentName componentName) {
        Log.d("PPSSerivceConnection", "onServiceDisconnected " + System.currentTimeMillis());
    }

    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        Log.d("PPSSerivceConnection", "onServiceConnected");
        executor.execute(new BinderDeliveryTask(this, binder));
    }

}
