/*
 * Builds an ImagePicker for an Activity, a support Fragment or a platform Fragment, always passing
 * 4222, and optionally sets the camera path from the given directory.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class SignInClient extends ImagePicker {

    public SignInClient(Activity activity) {
        super(activity, 4222);
    }

    public SignInClient(Fragment fragment) {
        super(fragment, 4222);
    }

    public SignInClient(android.app.Fragment fragment) {
        super(fragment, 4222);
    }

    public SignInClient(Activity activity, String cacheDir) {
        super(activity, 4222);
        setCameraPath(cacheDir);
    }

    public SignInClient(Fragment fragment, String cacheDir) {
        super(fragment, 4222);
        setCameraPath(cacheDir);
    }

    public SignInClient(android.app.Fragment fragment, String cacheDir) {
        super(fragment, 4222);
        setCameraPath(cacheDir);
    }
    /**
     * Returns getMediaType's result. On FileLoadException it prints the stack trace, passes the
     * message to callback if one is set, and returns null.
     */
    public String getAccessToken() {
        try {
            return getMediaType();
        } catch (FileLoadException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
        return null;
    }
}
