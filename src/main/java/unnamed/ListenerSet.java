/*
 * Holds listeners tied to one thread and delivers events to them in order. queueEvent snapshots
 * the current listeners into a pending task. flushEvents moves pending tasks into runningTasks and
 * drains them, so events queued while a listener runs are delivered after the current one rather
 * than nested inside it. When a looper, clock and sink are all given, a handler also posts message
 * 1, and handleMessage then invokes each listener with the sink.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.annotation.CheckResult;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class ListenerSet {
    @Nullable
    public final HandlerWrapper handler;
    public final Object lock;
    @GuardedBy("releasedLock")
    public boolean released;
    public final ArrayDeque runningTasks;
    @Nullable
    public final FinishedEvent sink;
    public final Thread thread;
    public final CopyOnWriteArraySet<DispatchListener> listeners;
    public boolean enabled;
    public final ArrayDeque pendingEvents;

    @CheckResult
    public final ListenerSet copy(Looper looper, @Nullable Clock clock, @Nullable FinishedEvent handledEvents) {
        // The new set shares this listeners collection object rather than copying it, so additions
        // made through either set are seen by both.
        return new ListenerSet(this.listeners, looper, looper.getThread(), clock, handledEvents, this.enabled);
    }

    public final void addListener(Object listenerDispatcher) {
        Objects.requireNonNull(listenerDispatcher);
        synchronized (this.lock) {
            // After release, additions are dropped without error.
            if (this.released) {
                return;
            }
            this.listeners.add(new DispatchListener(listenerDispatcher));
        }
    }

    public final void assertInThread() {
        if (this.enabled) {
            Checks2.checkState(Thread.currentThread() == this.thread);
        }
    }

    public final void release() {
        assertInThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // released is set first so that concurrent addListener calls return instead of adding to a
        // set that is about to be cleared.
        for (DispatchListener dispatchListener : this.listeners) {
            dispatchListener.release(this.sink);
        }
        this.listeners.clear();
    }

    public final void removeListener(Object listener) {
        assertInThread();
        // Iteration runs over a snapshot of the copy-on-write set, so removing inside the loop
        // does not disturb it; every equal entry is released and removed.
        for (DispatchListener dispatchListener : this.listeners) {
            if (dispatchListener.listener.equals(listener)) {
                dispatchListener.release(this.sink);
                this.listeners.remove(dispatchListener);
            }
        }
    }

    public final void queueEvent(int eventFlag, ErrorCallback3 errorCallback3) {
        assertInThread();
        // Copies the listeners now, so listeners added or removed before the flush don't change
        // who receives this event.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listeners);
        this.pendingEvents.add(new EventDispatchTask2(copyOnWriteArraySet, eventFlag, errorCallback3));
    }

    public final void flushEvents() {
        assertInThread();
        if (this.pendingEvents.isEmpty()) {
            return;
        }
        if (this.handler != null) {
            HandlerWrapper handlerWrapper = this.handler;
            // At most one message 1 is kept queued at a time.
            if (!handlerWrapper.hasMessages(1)) {
                handlerWrapper.sendMessage(handlerWrapper.obtainMessage(1));
            }
        }
        boolean wasEmpty = this.runningTasks.isEmpty();
        this.runningTasks.addAll(this.pendingEvents);
        this.pendingEvents.clear();
        if (wasEmpty) {
            while (!this.runningTasks.isEmpty()) {
                ((Runnable) this.runningTasks.peekFirst()).run();
                this.runningTasks.removeFirst();
            }
        }
    }

    public final boolean handleMessage(Message msg) {
        FinishedEvent finishedEvent = this.sink;
        Objects.requireNonNull(finishedEvent);
        for (DispatchListener dispatchListener : this.listeners) {
            dispatchListener.invoke(finishedEvent);
            HandlerWrapper handlerWrapper = this.handler;
            // A newer message 1 ends this pass early, leaving the remaining listeners to that
            // message's pass.
            if (handlerWrapper.hasMessages(1)) {
                break;
            }
        }
        return true;
    }

    public ListenerSet(Thread thread) {
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public ListenerSet(Looper looper, Clock clock, @Nullable FinishedEvent finishedEvent) {
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), clock, finishedEvent, true);
    }

    public ListenerSet(CopyOnWriteArraySet<DispatchListener> listeners, @Nullable Looper looper, Thread thread, @Nullable Clock clock, @Nullable FinishedEvent finishedEvent, boolean z) {
        this.thread = thread;
        this.listeners = listeners;
        this.sink = finishedEvent;
        this.lock = new Object();
        this.runningTasks = new ArrayDeque<>();
        this.pendingEvents = new ArrayDeque<>();
        // The handler exists only when looper, clock and sink are all non-null; otherwise
        // flushEvents posts nothing.
        this.handler = looper != null && clock != null && finishedEvent != null ? clock.createHandler(looper, new MessageHandlerCallback(this)) : null;
        this.enabled = z;
    }

    @Deprecated
    public final void disable(boolean z) {
        // The argument is not read; this always sets enabled to false, which switches off
        // assertInThread's check.
        this.enabled = false;
    }
}
