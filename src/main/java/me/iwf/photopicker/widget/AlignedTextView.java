package me.iwf.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker's layouts name the widget under this package; it is the app's AlignedTextView.
 */
public class AlignedTextView extends com.quatevel.projphoto.widget.AlignedTextView {

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
