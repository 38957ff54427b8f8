package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Starts the picker over the deleted videos (file names) to restore or erase the chosen ones.
 */
public class RubbishVideoPicker extends PickerBuilder<RubbishVideoPicker> {

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static ArrayList<String> createDateStrList = new ArrayList<>();
    public static PagerListener pagerListener;

    RubbishVideoPicker() {
        super(PhotoPickerActivity.class, PhotoPickerActivity.MODE_RUBBISH_VIDEO, PhotoPicker.REQUEST_CODE);
    }

    public static RubbishVideoPicker builder() {
        return new RubbishVideoPicker();
    }
}
