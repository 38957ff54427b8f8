/*
 * Base for the screen starters: each subclass passes its activity class, mode and request code
 * once, then chained setters each write one extra into the options Bundle and return the subclass
 * type. start copies every stored extra into an Intent and opens the screen for a result. Options
 * live per builder instance, so builder() must be called again for a fresh set. Calling a setter
 * twice keeps only the last value.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builder shared by the picker and preview starters: collects the options as extras and starts
 * the screen for a result.
 */
public abstract class PickerBuilder<T extends PickerBuilder<T>> {

    private final Class<?> target;
    private final int requestCode;
    private final Bundle options = new Bundle();

    /**
     * The mode is written at construction and no setter removes it, so every start carries one.
     */
    PickerBuilder(Class<?> target, String mode, int requestCode) {
        this.target = target;
        this.requestCode = requestCode;
        options.putString(PhotoPicker.EXTRA_MODE, mode);
    }

    /**
     * The cast holds because each subclass binds T to itself, e.g. PhotoPreview extends
     * PickerBuilder<PhotoPreview>, so setPhotoCount on a PhotoPreview returns a PhotoPreview and
     * setPagerListener can still follow in the chain.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setPhotoCount(int photoCount) {
        options.putInt(PhotoPicker.EXTRA_MAX_COUNT, photoCount);
        return self();
    }

    public T setShowCamera(boolean showCamera) {
        options.putBoolean(PhotoPicker.EXTRA_SHOW_CAMERA, showCamera);
        return self();
    }

    public T setPreviewEnabled(boolean previewEnabled) {
        options.putBoolean(PhotoPicker.EXTRA_PREVIEW_ENABLED, previewEnabled);
        return self();
    }

    public T setOrigin(ArrayList<String> origin) {
        options.putStringArrayList(PhotoPicker.EXTRA_ORIGINAL_PHOTOS, origin);
        return self();
    }

    public T setPhotos(ArrayList<String> photos) {
        options.putStringArrayList(PhotoPreview.EXTRA_PHOTOS, photos);
        return self();
    }

    public T setCurrentItem(int currentItem) {
        options.putInt(PhotoPreview.EXTRA_CURRENT_ITEM, currentItem);
        return self();
    }

    public T setShowDeleteButton(boolean showDeleteButton) {
        options.putBoolean(PhotoPreview.EXTRA_SHOW_DELETE, showDeleteButton);
        return self();
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode.
     */
    public void start(Activity activity) {
        Intent intent = new Intent(activity, target);
        intent.putExtras(options);
        activity.startActivityForResult(intent, requestCode);
    }
}
