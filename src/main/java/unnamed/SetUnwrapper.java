package unnamed;

import java.util.Set;

public final class SetUnwrapper {
	/** Returns the element set of the given collection. */
	public static Set unwrapSet(SortedCollection delegate) {
		return delegate.sortedElementSet();
	}
}
