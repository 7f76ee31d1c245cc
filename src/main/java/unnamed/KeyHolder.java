/*
 * Wraps an IntSparseSet so that equals and hashCode both delegate to it; two holders of equal sets
 * act as the same map or set key.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class KeyHolder {
        public final IntSparseSet key;

        public KeyHolder(IntSparseSet key) {
            this.key = key;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }

            // The instanceof check also returns false when o is null.
            if (!(o instanceof KeyHolder)) {
                return false;
            }

            KeyHolder that = (KeyHolder) o;
            // The key must be non-null, because this call and the one in hashCode throw a
            // NullPointerException otherwise.
            return key.equals(that.key);
        }

        @Override
        public final int hashCode() {
            return key.hashCode();
        }
    }
