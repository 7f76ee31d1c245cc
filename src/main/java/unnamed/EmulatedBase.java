/*
 * Empty abstract base that only carries GWT compatibility annotations marking it emulated.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible2
@GwtCompatible(emulated = true)
public abstract class EmulatedBase {
}
