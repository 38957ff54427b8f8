package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Starts the picker over the deleted photos (file names) to restore or erase the chosen ones.
 */
public class RubbishPhotoPicker extends PickerBuilder<RubbishPhotoPicker> {

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static ArrayList<String> createDateStrList = new ArrayList<>();
    public static PagerListener pagerListener;

    RubbishPhotoPicker() {
        super(PhotoPickerActivity.class, PhotoPickerActivity.MODE_RUBBISH_PHOTO, PhotoPicker.REQUEST_CODE);
    }

    public static RubbishPhotoPicker builder() {
        return new RubbishPhotoPicker();
    }
}
