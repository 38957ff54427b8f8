package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Pages through the deleted photos, each of which can be restored or erased.
 */
public class RubbishPhotoPreview extends PickerBuilder<RubbishPhotoPreview> {

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static PagerListener pagerListener;

    RubbishPhotoPreview() {
        super(PhotoPagerActivity.class, PhotoPagerActivity.MODE_RUBBISH_PREVIEW, PhotoPreview.REQUEST_CODE);
    }

    public static RubbishPhotoPreview builder() {
        return new RubbishPhotoPreview();
    }
}
