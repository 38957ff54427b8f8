package me.iwf.photopicker.event;

import java.io.Serializable;
import java.util.List;

/**
 * Host callback of the picker for the photos chosen for deletion.
 */
public interface PickerListener extends Serializable {
    void deletePhoto(List<String> files);
}
