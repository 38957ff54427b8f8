package com.quatevel.projphoto;

import android.widget.Toast;

/**
 * A Runnable that, when run, shows a short toast on the held activity with a fixed message saying
 * the fallback phase is over.
 */
class FloorEndToastRepeat implements Runnable {
    final BaseAdActivity activity;

    FloorEndToastRepeat(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "保底结束", Toast.LENGTH_SHORT).show();
    }
}
