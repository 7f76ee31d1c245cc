/*
 * Presents a live, filtered view of a backing collection in which only elements accepted by the
 * predicate are visible. Nothing is cached: contains, size, isEmpty and iterator all re-test the
 * delegate's elements on each call, so size and isEmpty take time linear in the delegate.
 * Additions pass every predicate result to Checks2.check before the delegate is changed. Removals
 * and clearing touch only elements the predicate accepts, so elements the view hides stay in the
 * delegate.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class FilteredCollection
		extends AbstractCollection
{
	public final Collection delegate;
	public final TestablePredicate predicate;

	public FilteredCollection(Collection unfiltered, TestablePredicate predicate)
	{
		this.delegate = unfiltered;
		this.predicate = predicate;
	}

	@Override
	public final boolean add(Object element)
	{
		Checks2.check(this.predicate.test(element));
		return this.delegate.add(element);
	}

	@Override
	public final boolean addAll(Collection collection)
	{
		for (Object element : collection) {
			// addAll checks every element of the argument before the single delegate.addAll call.
			Checks2.check(this.predicate.test(element));
		}

		return this.delegate.addAll(collection);
	}

	@Override
	public final void clear()
	{
		// Hands the predicate to CollectionsUtil.removeIf on the delegate rather than calling
		// delegate.clear().
		CollectionsUtil.removeIf(this.delegate, this.predicate);
	}

	@Override
	public final boolean contains(Object object)
	{
		// The delegate is searched first, and the predicate is tested only on an object found
		// there; with delegate [1, 2] and an even-number predicate, contains(1) and contains(3)
		// both return false.
		return CollectionContains.contains(this.delegate, object) && this.predicate.test(object);
	}

	@Override
	public final boolean containsAll(Collection collection)
	{
		for (Object element : collection) {
			if (!this.contains(element)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final boolean isEmpty()
	{
		TestablePredicate filter = this.predicate;
		Iterator iterator = this.delegate.iterator();
		Checks2.checkNotNull(filter, "predicate");
		// empty when no element of the delegate matches the predicate
		int index = 0;
		while (iterator.hasNext()) {
			if (!filter.test(iterator.next())) {
				index++;
				continue;
			}
			if (index != -1) {
				return false;
			}
			break;
		}
		return true;
	}

	@Override
	public final Iterator iterator()
	{
		Iterator iterator = this.delegate.iterator();
		iterator.getClass();
		TestablePredicate filter = this.predicate;
		filter.getClass();
		return new FilteringIterator(iterator, filter);
	}

	@Override
	public final boolean remove(Object object)
	{
		// Because contains is tested first, an element that is in the delegate but rejected by the
		// predicate is never removed.
		return this.contains(object) && this.delegate.remove(object);
	}

	@Override
	public final boolean removeAll(Collection collection)
	{
		boolean result   = false;
		Iterator iterator = this.delegate.iterator();
		while (iterator.hasNext()) {
			Object value = iterator.next();
			// The predicate is tested before the argument's contains, so hidden elements are kept
			// even when the argument holds them.
			if (this.predicate.test(value) && collection.contains(value)) {
				iterator.remove();
				result = true;
			}
		}
		return result;
	}

	@Override
	public final boolean retainAll(Collection collection)
	{
		boolean result   = false;
		Iterator iterator = this.delegate.iterator();
		while (iterator.hasNext()) {
			Object value = iterator.next();
			// Only accepted elements can be dropped; rejected ones stay whatever the argument
			// holds.
			if (this.predicate.test(value) && !collection.contains(value)) {
				iterator.remove();
				result = true;
			}
		}
		return result;

	}

	@Override
	public final int size()
	{
		// Counts accepted elements in one full pass; with delegate [1, 2, 4] and an even-number
		// predicate the result is 2.
		int result = 0;
		Iterator iterator = this.delegate.iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			if (this.predicate.test(element)) {
				++result;
			}
		}
		return result;

	}

	@Override
	public final Object[] toArray()
	{
		// Copies through the filtering iterator, so the array holds only accepted elements in
		// delegate order.
		return IteratorLists.toList(this.iterator())
				.toArray();
	}

	@Override
	public final Object[] toArray(Object[] array)
	{
		return IteratorLists.toList(this.iterator())
				.toArray(array);
	}
}
