/*
 * Each page is a new ImageView added to the pager's container and filled by Glide; destroyItem
 * removes it and clears its request. Returning POSITION_NONE makes the pager rebuild every page
 * after notifyDataSetChanged, so removed or reordered paths appear.
 */
package me.iwf.photopicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;

import java.util.List;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

/**
 * One page per photo path; a "#..." tail (the record id) is cut off before loading. The list is
 * held, not copied, so the owner's changes show after notifyDataSetChanged.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final RequestManager mGlide;
    private final List<String> paths;

    public PhotoPagerAdapter(RequestManager glide, List<String> paths) {
        this.mGlide = glide;
        this.paths = paths;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String path = paths.get(position);
        // "/a/b.jpg#12" gives index 8 and loads "/a/b.jpg"; with no "#" (index -1) or "#" at
        // position 0 the path is kept whole.
        int index = path.lastIndexOf("#");
        if (index > 0) {
            path = path.substring(0, index);
        }
        // When the activity is finishing or destroyed the page is still returned, just left empty.
        if (AndroidLifecycleUtils.canLoadImage(container.getContext())) {
            mGlide.load(path).into(imageView);
        }
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Cancels the view's pending load and frees what Glide held for it.
        mGlide.clear((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never asked for one.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
