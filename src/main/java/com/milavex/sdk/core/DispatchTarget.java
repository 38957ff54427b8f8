package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

// The red packet rain view (missing): loads the packet image from rainConfig's URL and rains while started; drawing is left out.
public class DispatchTarget extends View {
    boolean running;
    String rainConfig;
    Bitmap packetBitmap;
    int attempt;

    public DispatchTarget(Context context, String rainConfig) {
        super(context);
        this.rainConfig = rainConfig;
    }

    public boolean isStarted() {
        return running;
    }

    public void startRain() {
        running = true;
        retry(0);
    }

    /** Loads the packet image; a failed load comes back here through DelayedRetry, up to 3 tries. */
    void retry(int attempt) {
        this.attempt = attempt;
        if (attempt < 3 && packetBitmap == null && rainConfig != null) {
            new Thread(new ImageLoadTask(this, rainConfig)).start();
        }
    }

    static void dispatch(DispatchTarget target, DispatchPayload payload) {
        payload.deliver(target);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new RedPacketRainAutoStart(this));
    }
}
