/*
 * A Runnable that, when run, shows a short toast on the held activity with a fixed message saying
 * the bidding is over.
 */
package com.quatevel.projphoto;

import android.widget.Toast;

class BidEndToast implements Runnable {
    final BaseAdActivity activity;

    BidEndToast(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "竞价结束", Toast.LENGTH_SHORT).show();
    }
}
