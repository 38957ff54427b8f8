/*
 * Opens the pager in MODE_VIEW; it reuses PhotoPreview.REQUEST_CODE, so a caller's
 * onActivityResult cannot tell this preview from PhotoPreview by request code.
 */
package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Pages through a memo's photos.
 */
public class ProjectMemoPhotoPreview extends PickerBuilder<ProjectMemoPhotoPreview> {

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static PagerListener pagerListener;

    ProjectMemoPhotoPreview() {
        super(PhotoPagerActivity.class, PhotoPagerActivity.MODE_VIEW, PhotoPreview.REQUEST_CODE);
    }

    public static ProjectMemoPhotoPreview builder() {
        return new ProjectMemoPhotoPreview();
    }
}
