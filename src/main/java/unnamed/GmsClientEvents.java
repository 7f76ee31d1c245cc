/*
 * Keeps connection callbacks and connection-failed listeners in lists guarded by one lock, and
 * delivers connection events to them on the handler's looper thread. Registering a callback while
 * readyCheck reports ready posts a message of kind 1, which handleMessage turns into one
 * onStateSaved(null) call. The three dispatch methods must run on the handler thread; each copies
 * its list and walks the copy, stopping as soon as events are disabled or eventGeneration changes.
 * Nothing is delivered until enableEvents is called. The dispatching flag and
 * removedConnectionCallbacks let a callback unregister another callback during a pass without that
 * callback still being called later in the pass.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.Nullable;

/**
 * Used internally to dispatch connection state change events to the client.
 */
public final class GmsClientEvents implements Handler.Callback {
    /**
     * Guards the three lists and the dispatching flag; dispatch loops hold it while calling
     * listeners, so a listener calling back into this class on the same thread re-enters it.
     */
    public final Object lock = new Object();
    public final ArrayList<ConnectionApi.ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    @VisibleForTesting
    public final ArrayList<ConnectionApi.ConnectionCallbacks> removedConnectionCallbacks = new ArrayList<>();
    public final ArrayList<ConnectionApi.OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
    /**
     * Consulted before each success delivery and each queued kind-1 message, but not for failure
     * or disconnection dispatch.
     */
    public final ReadyCheck readyCheck;
    public volatile boolean eventsEnabled = false;
    // Incremented on cancel so that dispatch loops already running stop early
    public final AtomicInteger eventGeneration = new AtomicInteger(0);
    /**
     * Read and written only under lock, and true only while a callback pass is running.
     */
    public boolean dispatching = false;
    public final Handler handler;

    public GmsClientEvents(Looper looper, ReadyCheck connectionPolicy) {
        this.readyCheck = connectionPolicy;
        this.handler = new CallbackHandler(looper, this);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ConnectionApi.ConnectionCallbacks connectionCallback = (ConnectionApi.ConnectionCallbacks) msg.obj;
            synchronized (lock) {
                // Rechecks at handling time, because events may have been cancelled or the
                // callback removed after the message was posted, and then the message is dropped.
                if (this.eventsEnabled && this.readyCheck.isReady() && this.connectionCallbacks.contains(connectionCallback)) {
                    connectionCallback.onStateSaved(null);
                }
            }
            return true;
        } else {
            // Any kind other than 1 is logged as an impossible case, and false is returned as the
            // result for an unhandled message.
            StringBuilder sb = new StringBuilder(45);
            sb.append("Don't know how to handle message: ");
            sb.append(msg.what);
            Exception exception = new Exception();
            Log.wtf("GmsClientEvents", sb.toString(), exception);
            return false;
        }
    }

    /**
     * A duplicate is only logged, yet a ready-time message is still posted for it; registering A
     * twice while ready queues two messages, so A can get onStateSaved(null) twice.
     */
    public final void registerConnectionCallbacks2(ConnectionApi.ConnectionCallbacks listener) {
        Preconditions2.checkNotNull(listener);
        synchronized (this.lock) {
            if (this.connectionCallbacks.contains(listener)) {
                String listenerString = String.valueOf(listener);
                StringBuilder sb = new StringBuilder(listenerString.length() + 62);
                sb.append("registerConnectionCallbacks(): listener ");
                sb.append(listenerString);
                sb.append(" is already registered");
                Log.w("GmsClientEvents", sb.toString());
            } else {
                this.connectionCallbacks.add(listener);
            }
        }
        // Checked outside the lock, so readiness may change before the message is handled;
        // handleMessage checks again.
        if (this.readyCheck.isReady()) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(1, listener));
        }
    }

    public final void registerConnectionFailedListener2(ConnectionApi.OnConnectionFailedListener listener) {
        Preconditions2.checkNotNull(listener);
        synchronized (this.lock) {
            if (this.connectionFailedListeners.contains(listener)) {
                String listenerString = String.valueOf(listener);
                StringBuilder sb = new StringBuilder(listenerString.length() + 67);
                sb.append("registerConnectionFailedListener(): listener ");
                sb.append(listenerString);
                sb.append(" is already registered");
                Log.w("GmsClientEvents", sb.toString());
            } else {
                this.connectionFailedListeners.add(listener);
            }
        }
    }

    public final boolean isConnectionCallbacksRegistered(ConnectionApi.ConnectionCallbacks listener) {
        boolean contains;
        Preconditions2.checkNotNull(listener);
        synchronized (this.lock) {
            contains = this.connectionCallbacks.contains(listener);
        }
        return contains;
    }

    public final boolean isConnectionFailedListenerRegistered(ConnectionApi.OnConnectionFailedListener listener) {
        boolean contains;
        Preconditions2.checkNotNull(listener);
        synchronized (this.lock) {
            contains = this.connectionFailedListeners.contains(listener);
        }
        return contains;
    }

    public final void unregisterConnectionCallbacks2(ConnectionApi.ConnectionCallbacks listener) {
        Preconditions2.checkNotNull(listener);
        synchronized (this.lock) {
            // remove returns false for an unknown listener, which is only logged.
            if (!this.connectionCallbacks.remove(listener)) {
                String listenerString = String.valueOf(listener);
                StringBuilder sb = new StringBuilder(listenerString.length() + 52);
                sb.append("unregisterConnectionCallbacks(): listener ");
                sb.append(listenerString);
                sb.append(" not found");
                Log.w("GmsClientEvents", sb.toString());
            } else if (this.dispatching) {
                this.removedConnectionCallbacks.add(listener);
            }
        }
    }

    public final void unregisterConnectionFailedListener2(ConnectionApi.OnConnectionFailedListener listener) {
        Preconditions2.checkNotNull(listener);
        synchronized (this.lock) {
            // No removed list is needed here because dispatchConnectionFailure checks the live
            // list before each call.
            if (!this.connectionFailedListeners.remove(listener)) {
                String listenerString = String.valueOf(listener);
                StringBuilder sb = new StringBuilder(listenerString.length() + 57);
                sb.append("unregisterConnectionFailedListener(): listener ");
                sb.append(listenerString);
                sb.append(" not found");
                Log.w("GmsClientEvents", sb.toString());
            }
        }
    }

    public final void enableEvents() {
        this.eventsEnabled = true;
    }

    public final void cancelPendingEvents() {
        // Loops already running check this flag before each listener and stop.
        this.eventsEnabled = false;
        // The bump stops old loops even if enableEvents runs again in between: a loop that
        // captured 3 sees 4 after cancel and stops, although eventsEnabled is true again.
        this.eventGeneration.incrementAndGet();
    }

    @VisibleForTesting
    public final void dispatchConnectionSuccess(@Nullable Bundle connectionHint) {
        ConnectionApi.ConnectionCallbacks next;
        Preconditions2.checkCurrentLooper(this.handler, "onConnectionSuccess must only be called on the Handler thread");
        synchronized (this.lock) {
            // Fails if a callback triggers another success pass from inside this one.
            Preconditions2.checkState(!this.dispatching);
            // Drops queued kind-1 messages because this pass calls onStateSaved on every
            // registered callback, so those callbacks do not get it twice.
            this.handler.removeMessages(1);
            this.dispatching = true;
            // The removed list must start empty, so it holds only removals from this pass.
            Preconditions2.checkState(this.removedConnectionCallbacks.isEmpty());
            // Iterating a copy keeps indexing stable while callbacks add or remove listeners
            // during the pass.
            ArrayList<ConnectionApi.ConnectionCallbacks> snapshot = new ArrayList<>(this.connectionCallbacks);
            int generation = this.eventGeneration.get();
            int size = snapshot.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                next = snapshot.get(index);
                index++;
                // Checked before each callback, so a cancel or a loss of readiness inside one
                // callback stops delivery to the rest.
                if (!this.eventsEnabled || !this.readyCheck.isReady() || this.eventGeneration.get() != generation) {
                    break;
                } else if (!this.removedConnectionCallbacks.contains(next)) {
                    next.onStateSaved(connectionHint);
                }
            }
            // Resetting both fields lets unregisters outside a pass skip the removed list again.
            this.removedConnectionCallbacks.clear();
            this.dispatching = false;
        }
    }

    @VisibleForTesting
    public final void dispatchConnectionFailure(ConnectionResult result) {
        Preconditions2.checkCurrentLooper(this.handler, "onConnectionFailure must only be called on the Handler thread");
        // A failure cancels pending kind-1 messages, so callbacks registered just before it get no
        // late onStateSaved(null).
        this.handler.removeMessages(1);
        synchronized (this.lock) {
            ArrayList<ConnectionApi.OnConnectionFailedListener> snapshot = new ArrayList<>(this.connectionFailedListeners);
            int generation = this.eventGeneration.get();
            int size = snapshot.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                ConnectionApi.OnConnectionFailedListener next = snapshot.get(index);
                index++;
                // Returns early instead of breaking, since nothing follows the loop; readiness is
                // not required for failure delivery.
                if (!this.eventsEnabled || this.eventGeneration.get() != generation) {
                    return;
                }
                // Skips listeners unregistered earlier in this pass by checking the live list.
                if (this.connectionFailedListeners.contains(next)) {
                    next.onConnectionFailed(result);
                }
            }
        }
    }

    @VisibleForTesting
    public final void dispatchUnintentionalDisconnection(int cause) {
        ArrayList<ConnectionApi.ConnectionCallbacks> snapshot;
        Preconditions2.checkCurrentLooper(this.handler, "onUnintentionalDisconnection must only be called on the Handler thread");
        this.handler.removeMessages(1);
        synchronized (this.lock) {
            // Set so that unregisters during the pass follow the same path as in a success pass;
            // the skip itself relies on the live-list check below.
            this.dispatching = true;
            snapshot = new ArrayList<>(this.connectionCallbacks);
            int generation = this.eventGeneration.get();
            int size = snapshot.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                ConnectionApi.ConnectionCallbacks next = snapshot.get(index);
                index++;
                if (!this.eventsEnabled || this.eventGeneration.get() != generation) {
                    break;
                } else if (this.connectionCallbacks.contains(next)) {
                    next.onIndexChanged(cause);
                }
            }
            // Clears removals recorded during this pass so that the next success pass starts with
            // an empty list.
            this.removedConnectionCallbacks.clear();
            this.dispatching = false;
        }
    }
}
