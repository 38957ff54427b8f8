// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe), which is not served:
// a RecyclerView with row clicks, long-press drag, load-more at the end of the list, and swipe
// menus (a horizontal fling on a row, or smoothOpenRightMenu) shown as buttons over the row's end.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private SwipeItemClickListener itemClickListener;
    private SwipeItemLongClickListener itemLongClickListener;
    private OnItemMoveListener onItemMoveListener;
    private boolean longPressDragEnabled;
    private LoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean hasMore = true;
    private PopupWindow menuWindow;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && itemClickListener != null) {
                    itemClickListener.onItemClick(child, getChildAdapterPosition(child));
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && itemLongClickListener != null && !longPressDragEnabled) {
                    itemLongClickListener.onItemLongClick(child, getChildAdapterPosition(child));
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                View child = e1 == null ? null : findChildViewUnder(e1.getX(), e1.getY());
                // Unlike the library, where the row follows the finger and slides open, the menu
                // opens only on a fling more than twice as fast across as down, e.g. velocityX
                // -900 against velocityY 400 opens the right menu; the row itself never moves.
                if (child != null && Math.abs(velocityX) > 2 * Math.abs(velocityY)) {
                    openMenu(getChildViewHolder(child), velocityX < 0 ? RIGHT_DIRECTION : LEFT_DIRECTION);
                }
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                if (getLayoutManager() instanceof GridLayoutManager) {
                    drag |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
                // Swipe flags are 0, so rows are never swiped away and onSwiped does not run; the
                // library turns this on with setItemViewSwipeEnabled.
                return makeMovementFlags(drag, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return longPressDragEnabled && onItemMoveListener != null;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
                return onItemMoveListener.onItemMove(viewHolder, target);
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
                onItemMoveListener.onItemDismiss(viewHolder);
            }
        }).attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (loadMoreEnabled && loadMoreListener != null && hasMore && !loading && dy > 0
                        && !canScrollVertically(1)) {
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public void setSwipeItemClickListener(SwipeItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSwipeItemLongClickListener(SwipeItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        onItemMoveListener = listener;
    }

    /** Turns on loading the next page when the list is scrolled to its end. */
    public void useDefaultLoadMore() {
        // Only sets a flag: no footer is added, unlike the library, whose default load-more adds a
        // footer view showing the loading, empty and no-more states.
        loadMoreEnabled = true;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * dataEmpty is ignored, and nothing is shown when hasMore is false; listing simply stops
     * calling onLoadMore.
     */
    public void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
    }

    public void smoothOpenRightMenu(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            openMenu(holder, RIGHT_DIRECTION);
        }
    }

    private void openMenu(ViewHolder holder, int direction) {
        if (menuCreator == null) {
            return;
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        menuCreator.onCreateMenu(leftMenu, rightMenu, holder.getItemViewType());
        SwipeMenu menu = direction == RIGHT_DIRECTION ? rightMenu : leftMenu;
        if (menu.items.isEmpty()) {
            return;
        }
        closeMenu();
        View row = holder.itemView;
        int adapterPosition = holder.getAdapterPosition();
        LinearLayout buttons = new LinearLayout(getContext());
        PopupWindow window = new PopupWindow(buttons, ViewGroup.LayoutParams.WRAP_CONTENT, row.getHeight(), true);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.text);
            button.setTextColor(item.textColor);
            if (item.background != 0) {
                button.setBackgroundResource(item.background);
            }
            int height = item.height == ViewGroup.LayoutParams.MATCH_PARENT ? row.getHeight() : item.height;
            buttons.addView(button, new LinearLayout.LayoutParams(item.width, height));
            final int position = i;
            button.setOnClickListener(v -> {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(new SwipeMenuBridge(direction, adapterPosition, position, this::closeMenu));
                }
            });
        }
        buttons.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        row.getLocationOnScreen(location);
        int x = direction == RIGHT_DIRECTION ? location[0] + row.getWidth() - buttons.getMeasuredWidth() : location[0];
        menuWindow = window;
        window.showAtLocation(this, Gravity.NO_GRAVITY, x, location[1]);
    }

    private void closeMenu() {
        if (menuWindow != null) {
            menuWindow.dismiss();
            menuWindow = null;
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
