/*
 * Configures a VideoPicker with request code 6444 from an activity, a support fragment or a
 * platform fragment, each optionally with a camera image path set after the base constructor runs.
 * fetchText wraps getMediaType so that a FileLoadException is printed and reported instead of
 * propagating.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class TextRequest extends VideoPicker {

    public TextRequest(Activity activity) {
        super(activity, 6444);
    }

    public TextRequest(Activity activity, String cameraImageFilePath) {
        this(activity);
        setCameraPath(cameraImageFilePath);
    }

    public TextRequest(Fragment fragment) {
        super(fragment, 6444);
    }

    public TextRequest(Fragment fragment, String cameraImageFilePath) {
        this(fragment);
        setCameraPath(cameraImageFilePath);
    }

    public TextRequest(android.app.Fragment fragment) {
        super(fragment, 6444);
    }

    public TextRequest(android.app.Fragment fragment, String cameraImageFilePath) {
        this(fragment);
        setCameraPath(cameraImageFilePath);
    }

    /**
     * Returns null and passes the error message to the callback when loading fails.
     */
    public String fetchText() {
        try {
            return super.getMediaType();
        } catch (FileLoadException exception) {
            exception.printStackTrace();
            // callback may be unset, so it is checked first; the stack trace is printed in either
            // case.
            if (callback != null) {
                callback.notifyCallback(exception.getMessage());
            }
            return null;
        }
    }
}
