package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Starts the picker over the app's photos; the chosen entries return under SELECTED_PHOTOS for the batch mark edit (request 236).
 */
public class BatchModifyMarkPhotoPicker extends PickerBuilder<BatchModifyMarkPhotoPicker> {

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static ArrayList<String> createDateStrList = new ArrayList<>();
    public static PagerListener pagerListener;

    BatchModifyMarkPhotoPicker() {
        super(PhotoPickerActivity.class, PhotoPickerActivity.MODE_BATCH, 236);
    }

    public static BatchModifyMarkPhotoPicker builder() {
        return new BatchModifyMarkPhotoPicker();
    }
}
