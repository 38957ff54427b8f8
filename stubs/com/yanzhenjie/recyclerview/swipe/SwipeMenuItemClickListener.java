// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe), which is not served.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
