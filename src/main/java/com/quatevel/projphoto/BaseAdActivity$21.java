package com.quatevel.projphoto;

import android.widget.Toast;

/**
 * A Runnable that, when run, shows a short toast on the held activity with a fixed message saying
 * the bid result is being shown.
 */
class ShowBidToastRepeat implements Runnable {
    final BaseAdActivity activity;

    ShowBidToastRepeat(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "展示竞价", Toast.LENGTH_SHORT).show();
    }
}
