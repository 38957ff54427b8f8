package me.iwf.photopicker;

import java.util.ArrayList;

import me.iwf.photopicker.listener.PagerListener;

/**
 * Starts the picker over the app's videos to delete or move the chosen ones through pagerListener.
 */
public class VideoPicker extends PickerBuilder<VideoPicker> {

    public static ArrayList<String> originalPhotos = new ArrayList<>();
    public static ArrayList<String> createDateStrList = new ArrayList<>();
    public static PagerListener pagerListener;

    VideoPicker() {
        super(PhotoPickerActivity.class, PhotoPickerActivity.MODE_VIDEO, PhotoPicker.REQUEST_CODE);
    }

    public static VideoPicker builder() {
        return new VideoPicker();
    }
}
