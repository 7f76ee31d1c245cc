/*
 * Supplies reflective updaters for the Thread and Node fields of Node and for the waiter list,
 * Waiter state and value fields of Target2, and implements the ReferenceUpdater operations on top
 * of them. The two setters use lazySet, an ordered store whose visibility to other threads may be
 * delayed. The compare-and-set and getAndSet methods act atomically on those fields. All five
 * updaters are built once during class initialization, and newUpdater fails there if a named field
 * is absent or is not volatile.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelperUpdaters extends ReferenceUpdater {
    public static final AtomicReferenceFieldUpdater<Node, Thread> threadUpdater = AtomicReferenceFieldUpdater.newUpdater(Node.class, Thread.class, "OooO00o");
    public static final AtomicReferenceFieldUpdater<Node, Node> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Node.class, Node.class, "OooO0O0");
    public static final AtomicReferenceFieldUpdater<? super Target2<?>, Node> waitersUpdater = AtomicReferenceFieldUpdater.newUpdater(Target2.class, Node.class, "OooooO0");
    public static final AtomicReferenceFieldUpdater<? super Target2<?>, Waiter> stateUpdater = AtomicReferenceFieldUpdater.newUpdater(Target2.class, Waiter.class, "Ooooo0o");
    public static final AtomicReferenceFieldUpdater<? super Target2<?>, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(Target2.class, Object.class, "Ooooo00");

    public AtomicHelperUpdaters() {
        super(null);
        // This constructor always fails; instances come from the byte[] constructor.
        throw null;
    }

    @Override
    public final void setThread(Node obj, Thread newValue) {
        // lazySet suits a write that other threads need not see at once, such as clearing a node
        // before it is published.
        threadUpdater.lazySet(obj, newValue);
    }

    @Override
    public final void setNext(Node obj, Node newValue) {
        nextUpdater.lazySet(obj, newValue);
    }

    @Override
    public final boolean casWaiters(Target2 obj, Node expect, Node update) {
        // compareAndSet compares the field to expect by reference and writes update only on a
        // match, returning false otherwise; the raw cast drops the wildcard so the raw Target2
        // argument can be passed.
        return ((AtomicReferenceFieldUpdater) waitersUpdater).compareAndSet(obj, expect, update);
    }

    @Override
    public final boolean casState(Target2 obj, Waiter expect, Waiter update) {
        return ((AtomicReferenceFieldUpdater) stateUpdater).compareAndSet(obj, expect, update);
    }

    @Override
    public final Waiter getAndSetState(Target2 obj, Waiter newValue) {
        // Swaps the state in one atomic step and returns the previous Waiter.
        return (Waiter) ((AtomicReferenceFieldUpdater) stateUpdater).getAndSet(obj, newValue);
    }

    @Override
    public final Node getAndSetWaiters(Target2 obj, Node newValue) {
        return (Node) ((AtomicReferenceFieldUpdater) waitersUpdater).getAndSet(obj, newValue);
    }

    @Override
    public final boolean casValue(Target2 obj, Object expect, Object update) {
        return ((AtomicReferenceFieldUpdater) valueUpdater).compareAndSet(obj, expect, update);
    }

    /**
     * Only this constructor completes; the marker array is never read.
     */
    public AtomicHelperUpdaters(byte[] marker) {
        super(null);
    }
}
