/*
 * Process-wide static WeakHashMap whose entries drop out once their keys are no longer strongly
 * reachable.
 */
package unnamed;

import java.util.WeakHashMap;

@Deprecated
public final class WeakRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
