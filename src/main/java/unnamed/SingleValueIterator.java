/*
 * Iterator that yields its one stored value once, then reports that it is exhausted.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator
		extends Iterator2 {

	public final Object value;

	public boolean consumed;

	public SingleValueIterator(Object value) {
		this.value = value;
	}

	@Override
	public final boolean hasNext() {
		return !this.consumed;
	}

	@Override
	public final Object next() {
		// A second call to next() throws; a null value still counts as the one element.
		if (this.consumed) {
			throw new NoSuchElementException();
		}
		this.consumed = true;
		return this.value;
	}
}
