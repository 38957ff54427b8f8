// Stand-in for the SuperTextView library (com.coorchice.library), which is not served:
// a TextView that can draw its text outlined (stroke colour and width) under a filled text.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SuperTextView extends TextView {

    private boolean textStroke;
    private int textStrokeColor = 0xFF000000;
    private float textStrokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setTextStroke(boolean textStroke) {
        this.textStroke = textStroke;
        invalidate();
        return this;
    }

    public SuperTextView setTextStrokeColor(int color) {
        this.textStrokeColor = color;
        invalidate();
        return this;
    }

    public SuperTextView setTextStrokeWidth(float width) {
        this.textStrokeWidth = width;
        invalidate();
        return this;
    }

    /** The fill is the text colour. */
    public SuperTextView setTextFillColor(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (textStroke && layout != null) {
            int boxHeight = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = 0;
            if (vertical != Gravity.TOP && layout.getHeight() < boxHeight) {
                offset = vertical == Gravity.BOTTOM ? boxHeight - layout.getHeight() : (boxHeight - layout.getHeight()) / 2;
            }
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(textStrokeWidth);
            paint.setColor(textStrokeColor);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
