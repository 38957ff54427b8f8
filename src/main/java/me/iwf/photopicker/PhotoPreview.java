package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Pages through the app's photos (originalPhotos, or the list given to setPhotos) from
 * currentItem, with the details and mark actions of pagerListener.
 */
public class PhotoPreview extends PickerBuilder<PhotoPreview> {

    public final static int REQUEST_CODE = 666;
    public final static String EXTRA_PHOTOS = "photos";
    public final static String EXTRA_CURRENT_ITEM = "current_item";
    public final static String EXTRA_SHOW_DELETE = "show_delete";

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static PagerListener pagerListener;

    PhotoPreview() {
        super(PhotoPagerActivity.class, PhotoPagerActivity.MODE_PREVIEW, REQUEST_CODE);
    }

    public static PhotoPreview builder() {
        return new PhotoPreview();
    }

    public PhotoPreview setPagerListener(PagerListener listener) {
        pagerListener = listener;
        return this;
    }
}
