/*
 * Immutable value key built from a non-empty name, two Event4 values and two ints, with equality
 * and hashing over all five fields.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

public final class ResourceKey {
    public final String name;
    public final Event4 primary;
    public final Event4 secondary;
    public final int major;
    public final int minor;

    public ResourceKey(String name, Event4 primary, Event4 secondary, int major, int minor) {
        // At most one of major and minor may be nonzero; if both are nonzero, checkArgument fails.
        boolean valid = true;
        if (major != 0) {
            if (minor != 0) {
                valid = false;
            } else {
                minor = 0;
            }
        }
        Checks2.checkArgument(valid);
        // Rejects null or empty names.
        Checks2.checkArgument(TextUtils.isEmpty(name) ^ true);
        this.name = name;
        this.primary = primary;
        if (secondary != null) {
            this.secondary = secondary;
            this.major = major;
            this.minor = minor;
            return;
        }
        // A null secondary throws NullPointerException, so every constructed key holds one, as
        // equals and hashCode require.
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (other == null) {
            z = false;
        } else if (ResourceKey.class != other.getClass()) {
            z = false;
        } else {
            ResourceKey to = (ResourceKey) other;
            if (this.major != to.major || this.minor != to.minor || !this.name.equals(to.name) || !this.primary.equals(to.primary) || !this.secondary.equals(to.secondary)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 * 31, and fields combine in the same order equals compares them, so
        // equal keys hash equally.
        return ((((((((this.major + 527) * 31) + this.minor) * 31) + this.name.hashCode()) * 31) + this.primary.hashCode()) * 31) + this.secondary.hashCode();
    }
}
