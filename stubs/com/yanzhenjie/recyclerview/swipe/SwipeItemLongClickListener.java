// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe), which is not served.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemLongClickListener {
    void onItemLongClick(View itemView, int position);
}
