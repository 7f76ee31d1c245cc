/*
 * Image picker for the device gallery: each constructor passes PICK_IMAGE_DEVICE to ImagePicker,
 * whatever the host type.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.Picker;

public final class GalleryImagePicker extends ImagePicker {
    public GalleryImagePicker(Activity activity) {
        super(activity, Picker.PICK_IMAGE_DEVICE);
    }

    public GalleryImagePicker(Fragment fragment) {
        super(fragment, Picker.PICK_IMAGE_DEVICE);
    }

    public GalleryImagePicker(android.app.Fragment fragment) {
        super(fragment, Picker.PICK_IMAGE_DEVICE);
    }

    public void allowMultiple() {
        // Sets only the inherited flag; no request is made.
        allowMultiple = true;
    }

    /**
     * A FileLoadException from the inherited getMediaType is printed and its message goes to the
     * callback when one is set; it never propagates to the caller.
     */
    public void pickImage() {
        try {
            super.getMediaType();
        } catch (FileLoadException e) {
            e.printStackTrace();
            if (super.callback != null) {
                super.callback.onError(e.getMessage());
            }
        }
    }
}
