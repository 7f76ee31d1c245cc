package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.Picker;

/**
 * Every constructor passes the same request code, whatever the host type.
 */
public final class GalleryVideoPicker extends BaseRequest {
    public GalleryVideoPicker(Fragment fragment) {
        super(fragment, Picker.PICK_VIDEO_DEVICE);
    }

    public void allowMultiple() {
        this.allowMultiple = true;
    }

    /**
     * A FileLoadException is printed and its message goes to the callback when one is set. The
     * exception never propagates.
     */
    public void pickVideo() {
        try {
            super.getMediaType();
        } catch (FileLoadException e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onError(e.getMessage());
            }
        }
    }

    public GalleryVideoPicker(Activity activity) {
        super(activity, Picker.PICK_VIDEO_DEVICE);
    }

    public GalleryVideoPicker(android.app.Fragment fragment) {
        super(fragment, Picker.PICK_VIDEO_DEVICE);
    }
}
