package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * A {@link ResultHandler3} that adds the permissions list to a {@link Bundle}.
 */
public final class PermissionsBundleWriter implements ResultHandler3 {
    @Nullable
    @VisibleForTesting
    public final ArrayList permissions;

    public PermissionsBundleWriter(@Nullable ArrayList list) {
        permissions = list;
    }

    @Override
    public final void onResult(Object o) {
        // The list may be null; putStringListIf decides whether anything is written in that case.
        BundleUtils.putStringListIf((Bundle) o, "android_permissions", permissions);
    }
}
