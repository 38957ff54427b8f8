/*
 * Base layout for native ad templates. It creates the title view, and lets subclasses add a single
 * media image or a row of images, load pictures through ImageLoader, attach a motion view, and
 * forward clicks to the ad config. Subclasses build their layout in initTemplate, placing views
 * relative to one another by the fixed ids.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavex.sdk.api.MilaVexImage;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.natives.MilavexMotionView;

import java.util.ArrayList;
import java.util.List;

// Base of the native ad templates (missing): a title (id 10200001) and a media view (id 10200002) that each template places in initTemplate.
public abstract class NativeBaseTemplate extends RelativeLayout {
    protected MilavexAdUnit adUnit;
    protected String title;
    protected final TextView titleView;
    /**
     * Width fills the parent and height wraps the text; the constructor does not add the title
     * view, so subclasses add it with these params.
     */
    protected final RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    final Path touchPath = new Path();
    FrameLayout closeContainer;
    int checkCount;
    boolean motionPlayed;

    public NativeBaseTemplate(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setId(10200001);
        closeContainer = new FrameLayout(context);
    }

    protected abstract void initTemplate(Bundle bundle, MilavexAdUnit adUnit);

    /** The unit's picture, scaled to the width, with the id the title is placed by. */
    protected void addMediaView(MilavexAdUnit unit, RelativeLayout.LayoutParams params, String tag) {
        ImageView media = new ImageView(getContext());
        media.setId(10200002);
        media.setTag(tag);
        // Without a unit or an image URL, the view is still added, just empty.
        if (unit != null && unit.getImage_url() != null) {
            loadImage(this, unit.getImage_url(), media);
        }
        addView(media, params);
    }

    /** A row of up to three of the unit's images. */
    protected void addMultiImageLayout(MilavexAdUnit unit, int tag) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setTag(tag);
        addView(row, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List urls = new ArrayList();
        // Keeps the first three URLs in list order and skips the rest. Unlike addMediaView, this
        // needs a non-null unit and a non-null image list.
        for (MilaVexImage image : unit.getImageUrlList()) {
            if (urls.size() < 3) {
                urls.add(image.getUrl());
            }
        }
        // Defers the loading to the view's message queue through GifLoadTask, after the row is
        // already in the layout.
        post(new GifLoadTask(this, urls, this, row));
    }

    static void loadImage(NativeBaseTemplate template, String url, ImageView imageView) {
        // Each call builds a fresh loader, and ImageLoader delivers the result to
        // ImageViewCallback on the main thread.
        ImageLoader.get(template.getContext()).new ImageRequest(url).load(new ImageViewCallback(template, imageView));
    }

    void setScaledBitmap(ImageView imageView, Bitmap bitmap) {
        // adjustViewBounds with FIT_CENTER keeps the aspect ratio, so a wrap-content height
        // follows the width: for example, a 400x200 bitmap in a 1080-wide view ends up about 540
        // high.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
    }

    /** Moves the motion widget into the close container once, centred. */
    static void playMotionAnimation(NativeBaseTemplate template, MilavexMotionView view) {
        // The flag is set before posting, so it already reads true before the attacher runs.
        template.motionPlayed = true;
        template.post(new MotionViewAttacher(template, view));
    }

    void performClickAction() {
        if (adUnit != null && adUnit.getAdConfig() != null) {
            // Without a unit or an ad config, a click does nothing.
            adUnit.getAdConfig().handleUrlAction(this, adUnit, AdConfig2.PORTAL_CLICK_CTACLICK);
        }
    }
}
