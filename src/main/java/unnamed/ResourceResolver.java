/*
 * Looks up string resources by name inside one fixed package rather than the caller's.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Invokes accessors on a resources instance.
 */
@ApiMarker7
public class ResourceResolver {
    public final String packageName;
    public final Resources resources;

    public ResourceResolver(@NonNull Context context) {
        Preconditions2.checkNotNull(context);
        this.resources = context.getResources();
        // The package is taken from the owner of a known Play services string, so every lookup
        // targets that package.
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Resolves a string by name.
     */
    @Nullable
    @ApiMarker7
    public String getStringByName(@NonNull String name) {
        String pkg = packageName;
        int identifier = resources.getIdentifier(name, "string", pkg);
        // getIdentifier returns 0 for an unknown name, which maps to null instead of an exception.
        return identifier == 0 ? null : resources.getString(identifier);
    }
}
