package com.quatevel.projphoto;

import android.widget.Toast;

/**
 * A Runnable that, when run, shows a short toast on the held activity with a fixed message saying
 * there is no fallback.
 */
class NoFloorToast implements Runnable {
    final BaseAdActivity activity;

    NoFloorToast(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "无保底", Toast.LENGTH_SHORT).show();
    }
}
