package com.quatevel.projphoto;

import android.widget.Toast;

/**
 * A Runnable that, when run, shows a short toast on the held activity with a fixed message saying
 * the fallback is being shown.
 */
class ShowFloorToastSecond implements Runnable {
    final BaseAdActivity activity;

    ShowFloorToastSecond(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "展示保底", Toast.LENGTH_SHORT).show();
    }
}
