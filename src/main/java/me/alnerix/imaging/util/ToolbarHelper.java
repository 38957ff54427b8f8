package me.alnerix.imaging.util;

import com.quatevel.projphoto.util.DisplayUtil;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import me.alnerix.imaging.R;

/**
 * Holds the views found or created for one toolbar. Each setup call overwrites these fields, so
 * they always point at the last toolbar configured.
 */
public class ToolbarHelper {
    public TextView textView = null;

    /* View that contains the resource of the left button in toolbar. */
    public ImageView leftBtnView = null;

    /* View that contains the resource of the first right button in toolbar. */
    public ImageView rightBtnView = null;

    /* View that contains the resource of the second right button in toolbar. */
    public ImageView rightBtnView2 = null;

    /* View that contains the resource of the left text in toolbar. */
    public TextView leftTxtView = null;

    /* View that contains the resource of the right text in toolbar. */
    public TextView rightTxtView = null;

    /**
     * Read at click time, not at bind time, so it may be set before or after setMiddleTitle. While
     * it is null, clicks are ignored.
     */
    public ToolbarListener toolbarListener = null;

    /**
     * @param activity the activity containing the toolbar to set.
     * @param toolbar  the toolbar to set.
     * @param title    the title to be displayed.
     * @param back     set the toolbar display with back function or not.
     */
    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean back) {
        // Passes -1 as the left resource, which the full overload treats as "no left button" and
        // hides.
        setMiddleTitle(activity, toolbar, title, back, -1);
    }

    /**
     * @param activity  the activity containing the toolbar to set.
     * @param toolbar   the toolbar to set.
     * @param title     the title to be displayed.
     * @param back      set the toolbar display with back function or not.
     * @param leftTxt   set the left text of the toolbar.
     * @param color     clarfy color of middle title.
     * @param leftColor clarfy color of left text.
     */
    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title,
                               boolean back, String leftTxt, int color, int leftColor) {
        // Every resource is -1, so all image buttons are hidden and only the left text can show.
        // The right text is "", so it is hidden, and its color stays -1.
        setMiddleTitle(activity, toolbar, title, back, leftTxt, -1, -1, -1, "", color, leftColor, -1);
    }

    /**
     * @param activity  the activity containing the toolbar to set.
     * @param toolbar   the toolbar to set.
     * @param title     the title to be displayed.
     * @param back      set the toolbar display with back function or not.
     * @param leftRes   set the left image resource of the toolbar.
     */
    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean back, int leftRes) {
        setMiddleTitle(activity, toolbar, title, back, leftRes, -1);
    }

    /**
     * @param activity the activity containing the toolbar to set.
     * @param toolbar  the toolbar to set.
     * @param title    the title to be displayed.
     * @param back     set the toolbar display with back function or not.
     * @param leftRes  resource of left button.
     * @param rightRes set the first right function button in toolbar.
     */
    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean back, int leftRes, int rightRes) {
        setMiddleTitle(activity, toolbar, title, back, leftRes, rightRes, -1);
    }

    /**
     * @param activity  the activity containing the toolbar to set.
     * @param toolbar   the toolbar to set.
     * @param title     the title to be displayed.
     * @param back      set the toolbar display with back function or not.
     * @param leftRes   resource of left button.
     * @param rightRes  resource of first right button.
     * @param rightRes2 resource of second right button.
     */
    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean back, int leftRes, int rightRes, int rightRes2) {
        setMiddleTitle(activity, toolbar, title, back, leftRes, rightRes, rightRes2, "");
    }

    /**
     * @param activity  the activity containing the toolbar to set.
     * @param toolbar   the toolbar to set.
     * @param title     the title to be displayed.
     * @param back      set the toolbar display with back function or not.
     * @param leftRes   resource of left button.
     * @param rightRes  resource of first right button.
     * @param rightRes2 resource of second right button.
     * @param rightTxt  text of right text.
     */
    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean back, int leftRes, int rightRes, int rightRes2, String rightTxt) {
        // The left text is "" and all colors are -1. A color of -1 is 0xFFFFFFFF, which is opaque
        // white, not "unset".
        setMiddleTitle(activity, toolbar, title, back, "", leftRes, rightRes, rightRes2, rightTxt, -1, -1, -1);
    }

    /**
     * @param activity  the activity containing the toolbar to set.
     * @param toolbar   the toolbar to set.
     * @param title     the title to be displayed.
     * @param back      set the toolbar display with back function or not.
     * @param leftRes   resource of left button.
     * @param rightRes  resource of first right button.
     * @param rightRes2 resource of second right button.
     * @param rightTxt  text of right text.
     * @param color     the color of the title to be displayed.
     */
    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean back, int leftRes, int rightRes, int rightRes2, String rightTxt, int color) {
        setMiddleTitle(activity, toolbar, title, back, "", leftRes, rightRes, rightRes2, rightTxt, color, -1, -1);
    }

    /**
     * @param activity   the activity containing the toolbar to set.
     * @param toolbar    the toolbar to set.
     * @param title      the title to be displayed.
     * @param back       set the toolbar display with back function or not.
     * @param leftTxt    text of left text.
     * @param leftRes    resource of left button.
     * @param rightRes   resource of first right button.
     * @param rightRes2  resource of second right button.
     * @param rightTxt   text of right text.
     * @param color      clarfy color of middle title.
     * @param leftColor  clarfy color of left text.
     * @param rightColor clarfy color of right text.
     */
    public void setMiddleTitle(final AppCompatActivity activity, Toolbar toolbar, String title,
                               boolean back, String leftTxt, int leftRes, int rightRes,
                               int rightRes2, String rightTxt, int color, int leftColor,
                               int rightColor) {
        // The toolbar's own title is cleared so it does not draw beside the custom centered title
        // view.
        toolbar.setTitle("");
        // This must run before getSupportActionBar() at the end, or that call has no toolbar to
        // return.
        activity.setSupportActionBar(toolbar);

        // Initialize the title in toolbar.
        textView = (TextView) toolbar.findViewById(R.id.title);
        // The toolbar layout must contain views with these ids. If one is missing, findViewById
        // returns null and the calls below throw.
        textView.setText(title);
        leftTxtView = (TextView) toolbar.findViewById(R.id.left_txt);
        leftBtnView = (ImageView) toolbar.findViewById(R.id.left_btn);
        rightBtnView = (ImageView) toolbar.findViewById(R.id.right_btn);
        rightBtnView2 = (ImageView) toolbar.findViewById(R.id.right_btn2);
        rightTxtView = (TextView) toolbar.findViewById(R.id.right_txt);

        // Bind the left image button to the click callback.
        if (leftRes != -1) {
            leftBtnView.setImageResource(leftRes);
            leftBtnView.setVisibility(View.VISIBLE);
            leftBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != toolbarListener)
                        toolbarListener.leftBtnClicked();
                }
            });
        } else {
            leftBtnView.setVisibility(View.INVISIBLE);
        }

        // Show the first right image button if a resource is given.
        if (rightRes != -1) {
            // Unlike the left button, no click listener is bound here, and ToolbarListener has no
            // right-button callback.
            rightBtnView.setImageResource(rightRes);
            rightBtnView.setVisibility(View.VISIBLE);
        } else {
            rightBtnView.setVisibility(View.INVISIBLE);
        }

        // Show the second right image button if a resource is given.
        if (rightRes2 != -1) {
            rightBtnView2.setImageResource(rightRes2);
            rightBtnView2.setVisibility(View.VISIBLE);
        } else {
            rightBtnView2.setVisibility(View.INVISIBLE);
        }

        // Bind the left text to the click callback.
        if (!leftTxt.equals("")) {
            leftTxtView.setText(leftTxt);
            leftTxtView.setVisibility(View.VISIBLE);
            leftTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != toolbarListener)
                        toolbarListener.leftTxtClicked();
                }
            });
        } else {
            leftTxtView.setVisibility(View.INVISIBLE);
        }

        // Bind the right text to the click callback.
        if (!rightTxt.equals("")) {
            rightTxtView.setText(rightTxt);
            rightTxtView.setVisibility(View.VISIBLE);
            rightTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != toolbarListener)
                        toolbarListener.rightTxtClicked();
                }
            });
        } else {
            rightTxtView.setVisibility(View.INVISIBLE);
        }

        // This is applied after the views are set up. The colors are always applied, so the -1
        // default from the shorter overloads paints the text opaque white.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(back);
        textView.setTextColor(color);
        leftTxtView.setTextColor(leftColor);
        rightTxtView.setTextColor(rightColor);
    }

    /**
     * @param activity  the activity to set left button view in toolbar.
     * @param toolbar   the toolbar to set.
     * @param imgRes    imgage resource.
     */

    public void setLeftBtn(AppCompatActivity activity, Toolbar toolbar, int imgRes) {
        // Initialize the resource of left button.
        leftBtnView = new ImageView(activity);
        // This creates a new view on every call and does not reuse the layout's left_btn. Calling
        // it twice adds two buttons.
        leftBtnView.setImageResource(imgRes);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // The values 20 and 70 are in dp and are converted to pixels for this screen's density.
        layoutParams.leftMargin = DisplayUtil.dip2px(activity, 20);
        toolbar.addView(leftBtnView, layoutParams);
    }

    /**
     * @param activity      the activity to set right text view to toolbar.
     * @param toolbar       the toolbar to set.
     * @param firstImgRes   first right resource.
     * @param secondImgRes  second right resource.
     */
    public void setRightBtn(AppCompatActivity activity, Toolbar toolbar, int firstImgRes, int secondImgRes) {
        // Initialize the first right button.
        rightBtnView = new ImageView(activity);
        rightBtnView.setImageResource(firstImgRes);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        // Both buttons are END-aligned. The 70dp margin keeps the first button to the left of the
        // second, which sits at 20dp.
        layoutParams.rightMargin = DisplayUtil.dip2px(activity, 70);
        toolbar.addView(rightBtnView, layoutParams);

        // Initialize the second right button.
        rightBtnView2 = new ImageView(activity);
        rightBtnView2.setImageResource(secondImgRes);
        Toolbar.LayoutParams layoutParams1 = new Toolbar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        layoutParams1.rightMargin = DisplayUtil.dip2px(activity, 20);
        toolbar.addView(rightBtnView2, layoutParams1);
    }

    /**
     * Works only after setMiddleTitle has found textView. Before that, the field is null and this
     * throws.
     */
    public void updateMiddleTitle(String title) {
        this.textView.setText(title);
    }
}
