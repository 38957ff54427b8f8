package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Starts the picker over the app's photos ("file#id" entries in originalPhotos, their dates in
 * createDateStrList) to delete, move or report the chosen ones through pagerListener.
 */
public class PhotoPicker extends PickerBuilder<PhotoPicker> {

    public final static int REQUEST_CODE = 233;
    public final static String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public final static String EXTRA_MODE = "MODE";
    public final static String EXTRA_MAX_COUNT = "MAX_COUNT";
    public final static String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public final static String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    public final static String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static ArrayList<String> createDateStrList = new ArrayList<>();
    public static PagerListener pagerListener;

    PhotoPicker() {
        super(PhotoPickerActivity.class, PhotoPickerActivity.MODE_PHOTO, REQUEST_CODE);
    }

    public static PhotoPicker builder() {
        return new PhotoPicker();
    }
}
