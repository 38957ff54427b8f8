// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe), which is not served.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
