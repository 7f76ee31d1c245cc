/*
 * Immutable tagged value keyed by a string. Kind 1 carries a string and kind 2 an ImageInfo, and
 * the other payload field is left null, so readers should check kind first.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public final class Variant {
    public final int kind;
    public final String key;
    public final String stringValue;
    public final ImageInfo objectValue;

    @VisibleForTesting
    public Variant(String key, String stringValue) {
        this.kind = 1;
        this.key = key;
        this.stringValue = stringValue;
        this.objectValue = null;
    }

    @VisibleForTesting
    public Variant(String key, ImageInfo objectValue) {
        this.kind = 2;
        this.key = key;
        this.stringValue = null;
        this.objectValue = objectValue;
    }
}
