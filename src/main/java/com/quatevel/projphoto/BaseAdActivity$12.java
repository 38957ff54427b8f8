package com.quatevel.projphoto;

import android.widget.Toast;

/**
 * A Runnable that shows a short toast made of a fixed prefix and the length of
 * activity.adNameArrFixPrice, which must be non-null when run.
 */
class FloorStartToast implements Runnable {
    final BaseAdActivity activity;

    FloorStartToast(final BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "保底开始" + activity.adNameArrFixPrice.length, Toast.LENGTH_SHORT).show();
    }
}
