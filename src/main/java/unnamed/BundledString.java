/*
 * Holds one string and packs it into a new Android Bundle under a key computed once, in the static
 * initializer.
 */
package unnamed;

import android.os.Bundle;

public final class BundledString {
    public final String value;
    static {
        String TAG = Logging.TAG;

        int radix = Character.MAX_RADIX;
        // Integer.toString(0, 36) yields "0", so every bundle stores the value under key "0".
        keyIndex = Integer.toString(0, radix);
    }

    public BundledString(String value) {
        this.value = value;
    }
    public static final String keyIndex;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(keyIndex, value);
        return bundle;
    }
}
