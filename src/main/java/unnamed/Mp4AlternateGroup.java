/*
 * Value object holding one alternate-group number as a metadata entry; equality and hashing depend
 * only on that number, and binding is passed to NoOpHelper.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Mp4AlternateGroup implements Entry {
    public final int group;

    public Mp4AlternateGroup(int group) {
        this.group = group;
    }

    @Override
    public void bind(Binder binder) {
        NoOpHelper.bind(this, binder);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        Mp4AlternateGroup other = (Mp4AlternateGroup) obj;
        return group == other.group;
    }

    @Override
    public final int hashCode() {
        // The group number itself is the hash, consistent with equals comparing only that field.
        return group;
    }

    @Override
    public final String toString() {
        int group = this.group;
        int length = String.valueOf(group).length();
        // Capacity is the digit count plus 19, the length of the prefix; for example, group 12
        // gives 2 + 19 = 21.
        StringBuilder sb = new StringBuilder(length + 19);
        sb.append("Mp4AlternateGroup: ");
        sb.append(group);
        return sb.toString();
    }
}
