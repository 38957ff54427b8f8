/*
 * Sets up a custom toolbar layout as the activity's action bar: setMiddleTitle looks up the title,
 * image buttons and text views by id, shows or hides each depending on whether an image resource
 * or text was supplied, and routes taps on the left buttons and both text views to
 * toolbarListener. The narrower overloads all delegate to the full setMiddleTitle, passing -1 for
 * unused images and colours and an empty string for unused text. setLeftBtn and setRightBtn
 * instead add new ImageViews in code, and updateMiddleTitle changes the title once setMiddleTitle
 * has found the title view.
 */
package com.quatevel.projphoto.util;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;

public class ToolbarHelper {

    /**
     * View references filled by setMiddleTitle, or replaced by setLeftBtn and setRightBtn; they
     * stay null until one of those runs.
     */
    public TextView textView = null;

    public ImageView leftBtnView = null;
    public ImageView leftBtnView2 = null;
    public ImageView rightBtnView = null;

    public ImageView rightBtnView2 = null;
    public TextView leftTxtView = null;

    public LinearLayout leftTxt2Wrapper = null;

    public LinearLayout leftTxt2Wrapper2 = null;
    public TextView leftTxtView2 = null;

    public TextView rightTxtView = null;

    /**
     * Read at click time, so it can be set before or after setMiddleTitle; taps do nothing while
     * it is null.
     */
    public ToolbarListener toolbarListener = null;



    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean bDispBackButton, int leftImgRes) {
        setMiddleTitle(activity, toolbar, title, bDispBackButton,
                "",
                leftImgRes, -1, -1,
                -1, "", -1, -1, -1);
    }

    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean bDispBackButton,
                               int leftImgRes, int rightImgRes) {
        setMiddleTitle(activity, toolbar, title, bDispBackButton,
                "",
                leftImgRes, -1, -1,
                rightImgRes, "", -1, -1, -1);
    }



    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean bDispBackButton,
                               int leftImgRes,  String strRight) {

        setMiddleTitle(activity, toolbar, title, bDispBackButton,
                "",
                leftImgRes, -1, -1,
                -1, strRight, -1, -1, -1);
    }


    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean bDispBackButton,
                               int leftImgRes, int leftImgRes2, int rightImgRes, int rightImgRes2) {
        setMiddleTitle(activity, toolbar, title, bDispBackButton,
                "",
                leftImgRes, leftImgRes2, rightImgRes,
                rightImgRes2, "", -1, -1, -1);
    }


    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean bDispBackButton,
                               int leftImgRes, int leftImgRes2, int rightImgRes, int rightImgRes2, int middleTxtColor) {

        setMiddleTitle(activity, toolbar, title, bDispBackButton,
                "",
                leftImgRes, leftImgRes2, rightImgRes,
                rightImgRes2, "", middleTxtColor, -1, -1);
    }


    public void setMiddleTitle(AppCompatActivity activity, Toolbar toolbar, String title, boolean bDispBackButton, String lefttxt,
                               int leftImgRes, int leftImgRes2, int rightImgRes, int rightImgRes2,String strRight, int middleTxtColor, int lefttxtColor, int righttxtColor){
        // 设置标题
        toolbar.setTitle("");
        // Clearing the built-in title just above keeps it from showing beside the custom title
        // view; setSupportActionBar must run before getSupportActionBar is used further down.
        activity.setSupportActionBar(toolbar);

        // 设置标题
        textView = (TextView)toolbar.findViewById(R.id.title);
        // The toolbar layout must contain every id looked up here; a missing title, left_btn,
        // right_btn, right_btn2, left_txt or right_txt view is null and the calls on it below
        // throw.
        textView.setText(title);

        // 设置左边按钮
        leftTxtView = (TextView)toolbar.findViewById(R.id.left_txt);
        leftBtnView = (ImageView)toolbar.findViewById(R.id.left_btn);

        leftBtnView2 = (ImageView)toolbar.findViewById(R.id.left_btn2);
        leftTxt2Wrapper = (LinearLayout) toolbar.findViewById(R.id.left_txt2_wrapper);

        leftTxt2Wrapper2 = (LinearLayout) toolbar.findViewById(R.id.left_txt2_wrapper2);
        leftTxtView2 = (TextView)toolbar.findViewById(R.id.left_txt2);

        rightBtnView = (ImageView)toolbar.findViewById(R.id.right_btn);
        rightBtnView2 = (ImageView)toolbar.findViewById(R.id.right_btn2);
        rightTxtView = (TextView)toolbar.findViewById(R.id.right_txt);
        // -1 marks no image; the hidden view is made INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if (leftImgRes != -1) {
            leftBtnView.setImageResource(leftImgRes);
            leftBtnView.setVisibility(View.VISIBLE);
            leftBtnView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toolbarListener != null) {
                        toolbarListener.leftBtnClicked();
                    }
                }
            });
        }
        else {
            leftBtnView.setVisibility(View.INVISIBLE);
        }


        // The second left button is configured only when Constants.workModeRelease is true;
        // otherwise its visibility and listener stay as the layout defines them.
        if (Constants.workModeRelease) {
            if (leftImgRes2 !=-1) {
                leftBtnView2.setImageResource(leftImgRes2);
                leftBtnView2.setVisibility(View.VISIBLE);
                leftBtnView2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (toolbarListener != null) {
                            toolbarListener.leftBtn2Clicked();
                        }
                    }
                });
            }
            else {
                leftBtnView2.setVisibility(View.INVISIBLE);
            }
        }


        // 设置右边按钮
        if (rightImgRes != -1) {
            // The right image buttons get an image but no click listener here.
            rightBtnView.setImageResource(rightImgRes);
            rightBtnView.setVisibility(View.VISIBLE);
        }
        else {
            rightBtnView.setVisibility(View.INVISIBLE);
        }

        // 设置右边按钮
        if (rightImgRes2 != -1) {
            rightBtnView2.setImageResource(rightImgRes2);
            rightBtnView2.setVisibility(View.VISIBLE);
        }
        else {
            rightBtnView2.setVisibility(View.INVISIBLE);
        }

        // 设置文字左边按钮
        if (!lefttxt.equals("")) {
            // An empty lefttxt hides the left text view; every overload passes an empty string, so
            // only the full method can show it.
            leftTxtView.setText(lefttxt);
            leftTxtView.setVisibility(View.VISIBLE);
            leftTxtView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toolbarListener != null) {
                        toolbarListener.leftTxtClicked();
                    }
                }
            });
        }
        else {
            leftTxtView.setVisibility(View.INVISIBLE);
        }

        // 设置文字右边按钮
        if (!strRight.equals("")) {
            // strRight works the same way; only the full method and the overload taking strRight
            // can show it.
            rightTxtView.setText(strRight);
            rightTxtView.setVisibility(View.VISIBLE);
            rightTxtView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toolbarListener != null) {
                        toolbarListener.rightTxtClicked();
                    }
                }
            });
        }
        else {
            rightTxtView.setVisibility(View.INVISIBLE);
        }


        // 设置返回按钮
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(bDispBackButton); // menu item back

        // 设置字体颜色
        textView.setTextColor(middleTxtColor);
        // Colours are applied unconditionally, and -1 as an ARGB int is 0xFFFFFFFF, so the
        // overloads' default turns the title and both text views opaque white.
        leftTxtView.setTextColor(lefttxtColor);
        rightTxtView.setTextColor(righttxtColor);
    }
    public void setLeftBtn(AppCompatActivity activity, Toolbar toolbar, int leftImgRes) {
        // left
        leftBtnView = new ImageView(activity);
        leftBtnView.setImageResource(leftImgRes);
        Toolbar.LayoutParams layoutParams1 = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        layoutParams1.leftMargin = DisplayUtil.dip2px(activity, 20);
        toolbar.addView(leftBtnView, layoutParams1);
    }


    public void setRightBtn(AppCompatActivity activity, Toolbar toolbar, int rightImg, int rightImg2) {

        // right
        rightBtnView = new ImageView(activity);
        rightBtnView.setImageResource(rightImg);
        Toolbar.LayoutParams layoutParams2 = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        // Both right views are end-aligned; the larger right margin (70 against 20, both passed
        // through DisplayUtil.dip2px) places rightBtnView further from the end than rightBtnView2.
        layoutParams2.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        layoutParams2.rightMargin = DisplayUtil.dip2px(activity, 70);
        toolbar.addView(rightBtnView, layoutParams2);

        // right 2
        rightBtnView2 = new ImageView(activity);
        rightBtnView2.setImageResource(rightImg2);
        Toolbar.LayoutParams layoutParams3 = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        layoutParams3.rightMargin = DisplayUtil.dip2px(activity, 20);
        toolbar.addView(rightBtnView2, layoutParams3);
    }


    public void updateMiddleTitle(String title){
        // textView is set by setMiddleTitle, so calling this before it throws a
        // NullPointerException.
        textView.setText(title);
    }

}
