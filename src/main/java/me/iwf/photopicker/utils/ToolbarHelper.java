/*
 * Turns a Toolbar into the activity's support action bar. It fills the toolbar's own title, left
 * image, two right images and right text views, found by id. The views and the click listener are
 * held in static fields, so they always refer to the most recently configured toolbar, and one
 * listener serves every screen. setMiddleTitle must run before updateMiddleTitle, which otherwise
 * dereferences a null textView. setLeftBtn and setRightBtn add new image views and replace the
 * stored references.
 */
package me.iwf.photopicker.utils;

import com.quatevel.projphoto.util.DisplayUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import me.iwf.photopicker.R;

public class ToolbarHelper {
    public static TextView textView;
    public static ImageView leftBtnView;
    public static ImageView rightBtnView;
    public static ImageView rightBtnView2;
    /**
     * Read at click time, so it may be assigned before or after setMiddleTitle. The last
     * assignment wins for every toolbar.
     */
    public static ToolbarListener toolbarListener;
    public static TextView rightTxtView;

    /**
     * The overload chain fills defaults: -1 means no image, "" means no right text, and colour -1,
     * which is opaque white as an ARGB int.
     */
    public static void setMiddleTitle(final AppCompatActivity activity, final Toolbar toolbar, String title, boolean displayHomeAsUpEnabled) {
        setMiddleTitle(activity, toolbar, title, displayHomeAsUpEnabled, -1);
    }

    public static void setMiddleTitle(final AppCompatActivity activity, final Toolbar toolbar, String title, boolean displayHomeAsUpEnabled, int leftBtnResId) {
        setMiddleTitle(activity, toolbar, title, displayHomeAsUpEnabled, leftBtnResId, -1);
    }

    public static void setMiddleTitle(final AppCompatActivity activity, final Toolbar toolbar, String title, boolean displayHomeAsUpEnabled, int leftBtnResId, int rightBtnResId) {
        setMiddleTitle(activity, toolbar, title, displayHomeAsUpEnabled, leftBtnResId, rightBtnResId, -1);
    }

    public static void setMiddleTitle(final AppCompatActivity activity, final Toolbar toolbar, String title, boolean displayHomeAsUpEnabled, int leftBtnResId, int rightBtnResId, int rightBtnResId2) {
        setMiddleTitle(activity, toolbar, title, displayHomeAsUpEnabled, leftBtnResId, rightBtnResId, rightBtnResId2, "");
    }

    public static void setMiddleTitle(final AppCompatActivity activity, final Toolbar toolbar, String title, boolean displayHomeAsUpEnabled, int leftBtnResId, int rightBtnResId, int rightBtnResId2, String rightTxt) {
        setMiddleTitle(activity, toolbar, title, displayHomeAsUpEnabled, leftBtnResId, rightBtnResId, rightBtnResId2, rightTxt, -1);
    }
    /**
     * rightTxt must be non-null because equals is called on it.
     */
    public static void setMiddleTitle(final AppCompatActivity activity, final Toolbar toolbar, String title, boolean displayHomeAsUpEnabled, int leftBtnResId, int rightBtnResId, int rightBtnResId2, String rightTxt, int color) {
        // Clears the toolbar's own title so only the centred title view shows text.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        textView = (TextView) toolbar.findViewById(R.id.title);
        textView.setText(title);
        leftBtnView = toolbar.findViewById(R.id.left_btn);
        rightBtnView = toolbar.findViewById(R.id.right_btn);
        rightBtnView2 = toolbar.findViewById(R.id.right_btn2);
        rightTxtView = toolbar.findViewById(R.id.right_txt);
        if (leftBtnResId != -1) {
            leftBtnView.setImageResource(leftBtnResId);
            leftBtnView.setVisibility(View.VISIBLE);
            leftBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(toolbarListener != null){
                     toolbarListener.leftBtnClicked();
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the title position does not
            // shift between screens.
            leftBtnView.setVisibility(View.INVISIBLE);
        }
        // Neither right image gets a click listener here; callers attach their own through the
        // static fields.
        if (rightBtnResId != -1) {
            rightBtnView.setImageResource(rightBtnResId);
            rightBtnView.setVisibility(View.VISIBLE);
        } else {
            rightBtnView.setVisibility(View.INVISIBLE);
        }
        if (rightBtnResId2 != -1) {
            rightBtnView2.setImageResource(rightBtnResId2);
            rightBtnView2.setVisibility(View.VISIBLE);
        } else {
            rightBtnView2.setVisibility(View.INVISIBLE);
        }
        if (!rightTxt.equals("")) {
            rightTxtView.setText(rightTxt);
            rightTxtView.setVisibility(View.VISIBLE);
            rightTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(toolbarListener != null) {
                        toolbarListener.rightTxtClicked();
                    }
                }
            });
        } else {
            rightTxtView.setVisibility(View.INVISIBLE);
        }
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
        textView.setTextColor(color);
    }

    /**
     * Adds a new image at the left with a margin of DisplayUtil.dip2px(activity, 20). It adds no
     * listener.
     */
    public static void setLeftBtn(AppCompatActivity activity, Toolbar toolbar, int resId) {
        leftBtnView = new ImageView(activity);
        leftBtnView.setImageResource(resId);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = DisplayUtil.dip2px(activity, 20);
        toolbar.addView(leftBtnView, layoutParams);

    }

    /**
     * Adds two images at the end: the first with a right margin of dip2px 70 and the second with
     * 20, so the first sits to the left of the second.
     */
    public static void setRightBtn(AppCompatActivity activity, Toolbar toolbar, int resId, int resId2) {
        rightBtnView = new ImageView(activity);
        rightBtnView.setImageResource(resId);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = DisplayUtil.dip2px(activity, 70);
        toolbar.addView(rightBtnView, layoutParams);
        rightBtnView2 = new ImageView(activity);
        rightBtnView2.setImageResource(resId2);
        Toolbar.LayoutParams layoutParams2 = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams2.rightMargin = DisplayUtil.dip2px(activity, 20);
        toolbar.addView(rightBtnView2, layoutParams2);

    }

    public static void updateMiddleTitle(String text) {
        textView.setText(text);
    }
}
