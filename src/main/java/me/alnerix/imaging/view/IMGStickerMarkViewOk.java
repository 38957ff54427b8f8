/*
 * Shows a sticker whose content is the fixed image_ok drawable: when IMGStickerView asks for its
 * content view, this class builds an ImageView from it, and all other sticker behaviour is
 * inherited.
 */
package me.alnerix.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import me.alnerix.imaging.R;

public class IMGStickerMarkViewOk extends IMGStickerView {
    private ImageView mImageView;

    public IMGStickerMarkViewOk(Context context) {
        super(context);
    }

    public IMGStickerMarkViewOk(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGStickerMarkViewOk(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateContentView(Context context) {
        // Each call makes a new ImageView and keeps it in mImageView, so the field holds the most
        // recently created content view.
        mImageView = new ImageView(context);
        mImageView.setImageResource(R.drawable.image_ok);
        return mImageView;
    }
}
