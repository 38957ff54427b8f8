package me.iwf.photopicker;

/**
 * Starts the picker over the device's gallery; the chosen paths return under SELECTED_PHOTOS
 * (request 233).
 */
public class AddPhotoPicker extends PickerBuilder<AddPhotoPicker> {

    AddPhotoPicker() {
        super(PhotoPickerActivity.class, PhotoPickerActivity.MODE_ADD, PhotoPicker.REQUEST_CODE);
    }

    public static AddPhotoPicker builder() {
        return new AddPhotoPicker();
    }
}
