/*
 * Abstract, serializable base with no members, generic over a Comparable type and marked
 * GWT-compatible with emulation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.io.Serializable;

@GwtCompatible(emulated = true)
public abstract class ComparableBound<C extends Comparable> implements Serializable {}
