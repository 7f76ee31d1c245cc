/*
 * Abstract collection base marked as GWT-compatible with emulation; it adds no members.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible3
@GwtCompatible(emulated = true)
public abstract class EmulatedAbstractCollection<E> extends AbstractCollectionBase<E> {}
