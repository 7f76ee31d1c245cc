/*
 * Hash key pairing an object, compared by reference rather than equals, with an int index.
 */
package unnamed;

public final class IdentityPairKey {
    public final Object object;
    public final int index;
    
    public IdentityPairKey(Object object, int i) {
        this.object = object;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityPairKey)) {
            return false;
        } else {
            IdentityPairKey other = (IdentityPairKey)obj;
            return object == other.object && index == other.index;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use only the object's identity and the index. For
        // example, identity hash 2 and index 3 give 2*65535+3 = 131073, and large products wrap
        // silently.
        return System.identityHashCode(object) * 65535 + index;
    }

}
