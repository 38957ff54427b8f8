// Stand-in for the TopRightMenu library (com.zaaach.toprightmenu), which is not served:
// a popup list of icon and text rows shown under an anchor view; a tap closes it and reports the row.
package com.zaaach.toprightmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TopBaseMenu {

    private final Activity activity;
    private final String title;
    private final PopupWindow popup;
    private final List<MenuItem> items = new ArrayList<>();
    private OnMenuItemClickListener listener;
    private boolean showIcon = true;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    private int animationStyle = -1;

    protected TopBaseMenu(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
        popup = new PopupWindow(activity);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public TopBaseMenu setHeight(int height) {
        popup.setHeight(height);
        return this;
    }

    public TopBaseMenu setWidth(int width) {
        popup.setWidth(width);
        return this;
    }

    public TopBaseMenu showIcon(boolean show) {
        showIcon = show;
        return this;
    }

    public TopBaseMenu dimBackground(boolean dim) {
        dimBackground = dim;
        return this;
    }

    public TopBaseMenu needAnimationStyle(boolean need) {
        needAnimationStyle = need;
        return this;
    }

    public TopBaseMenu setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public TopBaseMenu addMenuList(List<MenuItem> list) {
        items.addAll(list);
        return this;
    }

    public TopBaseMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TopBaseMenu showAsDropDown(View anchor, int xoff, int yoff) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setPadding(pad, pad, pad, pad);
            list.addView(titleView);
        }
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            LinearLayout row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            if (showIcon && item.getIcon() != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(item.getIcon());
                icon.setPadding(0, 0, pad, 0);
                row.addView(icon);
            }
            TextView text = new TextView(activity);
            text.setText(item.getText());
            if (item.isChecked()) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }
            row.addView(text);
            final int position = i;
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.onMenuItemClick(position);
                }
            });
            list.addView(row);
        }
        popup.setContentView(list);
        // With no style set (-1) the popup keeps the platform's default animation; when
        // needAnimationStyle is on, the library falls back to its own animation style instead.
        if (needAnimationStyle && animationStyle != -1) {
            popup.setAnimationStyle(animationStyle);
        }
        if (dimBackground) {
            setBackgroundAlpha(0.75f);
        }
        popup.showAsDropDown(anchor, xoff, yoff);
        return this;
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
