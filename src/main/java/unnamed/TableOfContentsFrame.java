/*
 * Frame labelled "CTOC" that holds an element id, root and ordered flags, child element ids and
 * nested frames.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Arrays;
import java.util.Objects;

public final class TableOfContentsFrame extends NamedValue {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final NamedValue[] subFrames;

    public TableOfContentsFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, NamedValue[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other != null && TableOfContentsFrame.class == other.getClass()) {
            TableOfContentsFrame frame = (TableOfContentsFrame)other;
            // Compares the flags and the element id, then both arrays element by element. The
            // subframes are compared through their own equals.
            return this.isRoot != frame.isRoot ? false : (this.isOrdered != frame.isOrdered ? false : (!Objects.equals(this.elementId, frame.elementId) ? false : (!Arrays.equals(this.childElementIds, frame.childElementIds) ? false : Arrays.equals(this.subFrames, frame.subFrames))));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.isRoot ? 1 : 0;
        // Hashes only the flags and elementId, which must be non-null here. With root true and
        // ordered false, the flag part is ((1 + 527) * 31 + 0) * 31 = 507408, and elementId's hash
        // is added to it.
        return this.elementId.hashCode() + (((result + 527) * 31 + (this.isOrdered ? 1 : 0)) * 31);
    }
}
