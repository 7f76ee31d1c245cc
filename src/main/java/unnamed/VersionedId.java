/*
 * Holds a name, tag, revision, timestamp and optional variant, and formats them as a dot-separated
 * string.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

public final class VersionedId {

    public final String name;
    public final String tag;
    @Nullable
    public final Integer variant;
    public int revision;
    public long timestamp;

    public VersionedId(String name, String tag, int revision, long timestamp, @Nullable Integer variant) {
        this.name = name;
        this.tag = tag;
        this.revision = revision;
        this.timestamp = timestamp;
        this.variant = variant;
    }

    @Override // Object
    public final String toString() {
        // Example: name a, revision 2, timestamp 100, tag b and variant 3 give a.2.100.b.3 when
        // the flag is on, and a.2.100.b when it is off.
        String baseVersion = this.name + "." + this.revision + "." + this.timestamp;
        if (!TextUtils.isEmpty(this.tag)) {
            baseVersion = baseVersion + "." + this.tag;
        }
        // The flag is read from ConfigManager on each call. The variant is appended only when that
        // flag is true, the variant is non-null and the tag is non-empty, so it always follows a
        // tag.
        if (((Boolean) ConfigManager.getInstance().get(AdFlags.VERSION_VARIANT_FLAG)).booleanValue() && this.variant != null && !TextUtils.isEmpty(this.tag)) {
            baseVersion = baseVersion + "." + this.variant;
        }
        return baseVersion;
    }
}
