/*
 * Updates Node and Target2 fields through ordinary field access. Each compare-and-set and
 * get-and-set on a Target2 runs inside a block synchronized on that target, so those updates on
 * one target are done one at a time through its monitor. The no-argument constructor always
 * throws, so working instances come only from the byte-array constructor.
 */
package unnamed;

public final
class ReferenceUpdaters
		extends ReferenceUpdater
{
	public ReferenceUpdaters()
	{
		super(null);
		// this constructor always fails
		throw null;
	}

	@Override
	public final
	void setThread(Node node, Thread newValue)
	{
		// setThread and setNext write the node's field directly without taking any lock.
		node.thread = newValue;
	}

	@Override
	public final
	void setNext(Node node, Node newValue)
	{
		node.next = newValue;
	}

	@Override
	public final
	boolean compareAndSetHead(Target2 target2, Node expect, Node update)
	{
		Target2 sync = target2;
		synchronized (sync) {
			// Compares by reference, not equals(), so a different but equal Node does not match.
			if (target2.head != expect) {
				return false;
			}
			else {
				target2.head = update;
				return true;
			}
		}
	}

	@Override
	public final
	boolean compareAndSetWaiters(Target2 target2, Waiter expect, Waiter update)
	{
		Target2 sync = target2;
		synchronized (sync) {
			if (target2.waiters != expect) {
				return false;
			}
			else {
				target2.waiters = update;
				return true;
			}
		}

	}

	@Override
	public final
	Waiter getAndSetWaiters(Target2 target2, Waiter newValue)
	{
		Target2 sync = target2;
		synchronized (sync) {
			Waiter oldValue = target2.waiters;
			// Writes only when the new value differs and returns the old one; with waiters A,
			// passing A returns A and leaves the field as it is.
			if (target2.waiters != newValue) {
				target2.waiters = newValue;
			}
			return oldValue;
		}

	}

	@Override
	public final
	Node getAndSetHead(Target2 target2, Node newValue)
	{
		Target2 sync = target2;
		synchronized (sync) {
			Node oldValue = target2.head;
			if (target2.head != newValue) {
				target2.head = newValue;
			}
			return oldValue;
		}

	}


	@Override
	public final
	boolean compareAndSetState(Target2 target2, Object expect, Object update)
	{
		Target2 sync = target2;
		synchronized (sync) {
			// State is compared by reference too, so two distinct but equal objects do not count
			// as a match.
			if (target2.state != expect) {
				return false;
			}
			else {
				target2.state = update;
				return true;
			}
		}
	}

	/**
	 * Unlike the no-argument constructor, this one returns normally after super(null).
	 */
	public ReferenceUpdaters(byte[] marker)
	{
		super(null);
	}
}
