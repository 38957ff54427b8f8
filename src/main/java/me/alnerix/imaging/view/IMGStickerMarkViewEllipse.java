/*
 * Shows a sticker whose content is a fixed ellipse image: when IMGStickerView asks for its content
 * view, this class builds an ImageView from the image_ellipse drawable, and all other sticker
 * behaviour is inherited.
 */
package me.alnerix.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import me.alnerix.imaging.R;

public class IMGStickerMarkViewEllipse extends IMGStickerView {
    private ImageView mImageView;

    public IMGStickerMarkViewEllipse(Context context) {
        super(context);
    }

    public IMGStickerMarkViewEllipse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGStickerMarkViewEllipse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateContentView(Context context) {
        // Each call makes a new ImageView and keeps it in mImageView, so the field holds the most
        // recently created content view.
        mImageView = new ImageView(context);
        mImageView.setImageResource(R.drawable.image_ellipse);
        return mImageView;
    }
}
