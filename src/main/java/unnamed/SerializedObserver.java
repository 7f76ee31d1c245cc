/*
 * Wraps an Observer so that its callbacks never run at the same time. The first caller sets
 * emitting and calls downstream directly. Callers that arrive meanwhile append notification
 * objects to pendingQueue and return, and the onNext thread that holds emitting delivers the queue
 * after its own value. Once terminated is set, later events are dropped.
 */
package unnamed;

public class SerializedObserver<T> implements Observer<T> {

    public final Observer<? super T> downstream;
    public boolean emitting;
    public ItemBuffer pendingQueue;
    /**
     * volatile so the unlocked checks at the start of each callback see a termination set by
     * another thread.
     */
    public volatile boolean terminated;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        // A cheap unlocked check, then a second check under the lock, because another thread may
        // terminate in between.
        if (!this.terminated) {
            synchronized(this) {
                if (this.terminated) {
                    return;
                }

                // terminated is set before queueing, so later onNext calls drop their values even
                // while this completion waits in the queue.
                this.terminated = true;
                if (this.emitting) {
                    ItemBuffer queued = this.pendingQueue;
                    ItemBuffer buffer = queued;
                    if (queued == null) {
                        buffer = new ItemBuffer();
                        this.pendingQueue = buffer;
                    }

                    // The thread holding emitting delivers this completion when it drains the
                    // queue.
                    buffer.add(NotificationLite.complete());
                    return;
                }

                this.emitting = true;
            }

            this.downstream.onComplete();
        }
    }

    @Override
    public void onNext(T value) {
        if (this.terminated) {
            return;
        }

        synchronized(this) {
            if (this.terminated) {
                return;
            }

            // Another call is emitting; leave the item for it to deliver.
            if (this.emitting) {
                ItemBuffer queued = this.pendingQueue;
                ItemBuffer buffer = queued;
                if (queued == null) {
                    buffer = new ItemBuffer();
                    this.pendingQueue = buffer;
                }

                buffer.add(NotificationLite.next(value));
                return;
            }

            this.emitting = true;
        }

        try {
            // If downstream throws, the observer terminates and reports through CrashLogger
            // without draining the queue, and emitting stays true.
            this.downstream.onNext(value);
        } catch (Throwable error) {
            this.terminated = true;
            CrashLogger.reportOnNext(error, this.downstream, value);
            return;
        }

        // Deliver whatever was queued while this call was emitting.
        while (true) {
            ItemBuffer buffer;
            int index;
            synchronized(this) {
                // The whole batch is taken and the field cleared under the lock, so new arrivals
                // go into a fresh buffer while this batch is delivered outside it.
                buffer = this.pendingQueue;
                index = 0;
                if (buffer == null) {
                    // emitting is cleared only under the lock once the queue is empty, so a
                    // concurrent caller either queued before this point or will see emitting false
                    // and emit itself.
                    this.emitting = false;
                    return;
                }

                this.pendingQueue = null;
            }

            Object[] items = buffer.items;
            int length = items.length;
            while (index < length) {
                Object item = items[index];
                // A null slot marks the end of the filled part, because the array has spare
                // capacity.
                if (item == null) {
                    break;
                }

                try {
                    // accept returns true for a complete or error notification; delivery stops
                    // there and the observer terminates.
                    if (NotificationLite.accept(this.downstream, item)) {
                        this.terminated = true;
                        return;
                    }

                    ++index;
                } catch (Throwable error) {
                    this.terminated = true;
                    CrashLogger.report(error);
                    this.downstream.onError(ErrorWrapper.addValueToError(error, value));
                    return;
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // The error is reported to CrashLogger even when it is then ignored because the observer
        // has already terminated.
        CrashLogger.report(error);
        if (!this.terminated) {
            synchronized(this) {
                if (this.terminated) {
                    return;
                }

                this.terminated = true;
                if (this.emitting) {
                    ItemBuffer queued = this.pendingQueue;
                    ItemBuffer buffer = queued;
                    if (queued == null) {
                        buffer = new ItemBuffer();
                        this.pendingQueue = buffer;
                    }

                    buffer.add(NotificationLite.error(error));
                    return;
                }

                this.emitting = true;
            }

            this.downstream.onError(error);
        }
    }

    /**
     * Append-only buffer in which count is the next free slot of items.
     */
    public static final class ItemBuffer {

        public Object[] items;
        public int count;

        public void add(Object item) {
            int index = this.count;
            Object[] current = this.items;
            if (current == null) {
                // The first add allocates 16 slots.
                current = new Object[16];
                this.items = current;
            } else if (index == current.length) {
                // A full buffer grows by a quarter: 16 becomes 20, then 25.
                Object[] grown = new Object[(index >> 2) + index];
                System.arraycopy(current, 0, grown, 0, index);
                this.items = grown;
                current = grown;
            }

            current[index] = item;
            this.count = index + 1;
        }
    }
}
