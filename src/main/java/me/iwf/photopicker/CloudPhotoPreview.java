/*
 * Builder that hands PhotoPagerActivity, the cloud mode and PhotoPreview's request code to
 * PickerBuilder. The pager reads the photos, their JSON records and the listener from the static
 * fields here, not from the intent, so callers fill them before launching.
 */
package me.iwf.photopicker;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Pages through cloud photos (originalPhotos, with their records in originalObjs) in a
 * CloudImagePagerFragment.
 */
public class CloudPhotoPreview extends PickerBuilder<CloudPhotoPreview> {

    /**
     * Static, so one list is shared by every cloud preview, and it is read again on each launch.
     */
    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static ArrayList<JSONObject> originalObjs = new ArrayList<>();
    public static PagerListener pagerListener;

    CloudPhotoPreview() {
        super(PhotoPagerActivity.class, PhotoPagerActivity.MODE_CLOUD, PhotoPreview.REQUEST_CODE);
    }

    public static CloudPhotoPreview builder() {
        return new CloudPhotoPreview();
    }

    /**
     * Sets a static field, so the listener also applies to later cloud previews.
     */
    public CloudPhotoPreview setPagerListener(PagerListener listener) {
        pagerListener = listener;
        return this;
    }
}
