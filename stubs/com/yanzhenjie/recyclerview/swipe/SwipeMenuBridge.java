// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe), which is not served:
// tells a menu click's side, row and button, and closes the menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private final int direction;
    private final int adapterPosition;
    private final int position;
    private final Runnable closer;

    SwipeMenuBridge(int direction, int adapterPosition, int position, Runnable closer) {
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.position = position;
        this.closer = closer;
    }

    public int getDirection() {
        return direction;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        closer.run();
    }
}
