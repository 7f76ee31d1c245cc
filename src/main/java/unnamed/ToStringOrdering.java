/*
 * Orders objects by comparing their toString values with String.compareTo, so 10 sorts before 9
 * because the text 10 is smaller than 9. A null argument throws NullPointerException.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import com.google.common.annotations.GwtCompatible;

@ElementTypesAreNonnullByDefault
@GwtCompatible(serializable = true)
public final class ToStringOrdering extends Ordering<Object> implements Serializable {
    public static final ToStringOrdering INSTANCE = new ToStringOrdering();
    public static final long SERIAL_VERSION = 0L;

    // Returns the shared instance.
    private Object resolveInstance() {
        return INSTANCE;
    }

    /**
     * Java serialization calls this, so a deserialized ordering is replaced by INSTANCE and only
     * one instance exists.
     */
    private Object readResolve() {
        return resolveInstance();
    }
    @Override
    public int compare(Object obj, Object obj2) {
        return obj.toString().compareTo(obj2.toString());
    }
    @Override
    public String toString() {
        return "Ordering.usingToString()";
    }
}
