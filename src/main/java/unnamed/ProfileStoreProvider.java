/*
 * Returns the shared ProfileStore when PROFILE_STORE is supported; otherwise it throws the
 * exception built by Flags2.unsupportedException().
 */
package unnamed;

import androidx.webkit.ProfileStore;
import androidx.annotation.NonNull;

public final class ProfileStoreProvider {
    @NonNull
    public static ProfileStore getProfileStore() {
        if (Flags2.PROFILE_STORE.isSupported()) {
            return ProfileStoreImpl.getInstance();
        }
        throw Flags2.unsupportedException();
    }
}
