/*
 * Drives a client connection through a lifecycle held in a swappable state object: startConnecting
 * installs an OooOOOO state, setConnected installs GoogleApiClientConnected, and setFailureResult
 * installs OooOOOo. Public calls such as connect, enqueue, execute and disconnect, along with the
 * three incoming callbacks, delegate to whichever state is current. The blocking connect methods
 * wait on stateCondition, which each swap signals, and read failureResult to report why a
 * connection ended. Work posted through postLockedAction and postRuntimeException goes to handler
 * as messages with codes 1 and 2.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import unnamed.Ex;
import androidx.annotation.Nullable;
import unnamed.Jx0;
import unnamed.Kx0;
import unnamed.Q2;
import unnamed.Wx0;
import unnamed.dz0;
import unnamed.fK;
import unnamed.o0O0000O;
import unnamed.ooooOoOo;
import unnamed.rx;
import unnamed.sA0;
import unnamed.uA0;
import unnamed.v20;
import unnamed.w20;
import unnamed.wR;
import unnamed.x3;

/**
 * Connection manager whose lifecycle is a swappable state object held in the state field. Every
 * state swap happens under lock and is followed by signalAll so blocked callers re-check it.
 */
public final class ConnectionManagerImpl implements GacConnectionManager, uA0 {
    public final Q2 apiAvailability;
    public final Lock lock;
    public final Map<o0O0000O.OooO0OO<?>, o0O0000O.OooO0o> clients;
    /**
     * Per-client results keyed like clients; getConnectionResult reads them and disconnect may
     * clear them.
     */
    public final Map<o0O0000O.OooO0OO<?>, ConnectionResult> connectionResults;
    @Nullable
    public final ooooOoOo clientSettings;
    public final Map<o0O0000O<?>, Boolean> optionalApis;
    @Nullable
    public final o0O0000O.OooO00o<? extends dz0, w20> signInClientBuilder;
    public final Context context;
    public final OooOOo0 listener;
    public final Condition stateCondition;
    public final Kx0 handler;
    @Ex
    public volatile OooOOo state;
    @Nullable
    public ConnectionResult failureResult = null;
    public int failurePriority;
    public final Wx0 callbackRegistry;

    public ConnectionManagerImpl(Context context, OooOOo0 listener, Lock lock, Looper looper, Q2 apiAvailability, Map<o0O0000O.OooO0OO<?>, o0O0000O.OooO0o> clients, @Nullable ooooOoOo clientSettings, Map<o0O0000O<?>, Boolean> optionalApis, @Nullable o0O0000O.OooO00o<? extends dz0, w20> signInClientBuilder, ArrayList<sA0> callbacks, Wx0 callbackRegistry) {
        connectionResults = new HashMap<>();
        this.apiAvailability = apiAvailability;
        this.clients = clients;
        this.clientSettings = clientSettings;
        this.optionalApis = optionalApis;
        this.signInClientBuilder = signInClientBuilder;
        this.lock = lock;
        this.context = context;
        this.listener = listener;
        this.callbackRegistry = callbackRegistry;
        // Callbacks are given this manager before handler, stateCondition and state are assigned.
        int size = callbacks.size();

        // Register this manager with every connection callback.
        for (int i = 0; i < size; ++i) {
            sA0 callback = callbacks.get(i);
            callback.OooO00o(this);
        }

        // Messages posted through handler run on the given looper, not on the posting thread.
        handler = new Kx0(this, looper);
        stateCondition = lock.newCondition();
        // Starts in the same state setFailureResult sets, but with failureResult still null.
        state = new OooOOOo(this);
    }

    /**
     * The listener is notified before the swap, and the new state's OooO0o0 runs before waiters
     * wake, so a woken blockingConnect sees GoogleApiClientConnected and returns RESULT_SUCCESS.
     */
    public final void setConnected() {
        lock.lock();

        try {
            listener.OoooO0();
            state = new GoogleApiClientConnected(this);
            state.OooO0o0();
            stateCondition.signalAll();
        } finally {
            lock.unlock();
        }

    }

    @Override
    public final boolean isConnected() {
        return state instanceof GoogleApiClientConnected;
    }

    /**
     * Blocks until the state leaves OooOOOO. The caller must hold the lock, since Condition.await
     * requires it.
     */
    @Override
    @x3("mLock")
    public final ConnectionResult blockingConnect() {
        // The loop condition is checked after connect, so no wait happens if the state is already
        // past OooOOOO.
        connect();

        while (isConnecting()) {
            try {
                stateCondition.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns INTERRUPTED instead of throwing.
                Thread.currentThread().interrupt();
                return new ConnectionResult(ConnectionResult.INTERRUPTED, null);
            }
        }

        if (isConnected()) {
            return ConnectionResult.RESULT_SUCCESS;
        } else {
            // Falls back to CANCELED when no failure result was recorded.
            return failureResult != null ? failureResult : new ConnectionResult(ConnectionResult.CANCELED, null);
        }
    }

    @Override
    @x3("mLock")
    public final ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        connect();
        // Example: a timeout of 2 in SECONDS gives 2,000,000,000 ns; if awaitNanos wakes after 1.5
        // s it returns about 500,000,000 and the next pass waits only that long. A timeout of zero
        // or less times out on the first pass if the state is still OooOOOO.
        long remainingNanos = unit.toNanos(timeout);

        while (state instanceof OooOOOO) {
            try {
                if (remainingNanos <= 0L) {
                    // On expiry the attempt is abandoned before returning TIMEOUT.
                    disconnect();
                    return new ConnectionResult(ConnectionResult.TIMEOUT, null);
                }

                remainingNanos = stateCondition.awaitNanos(remainingNanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(ConnectionResult.INTERRUPTED, null);
            }
        }

        if (isConnected()) {
            return ConnectionResult.RESULT_SUCCESS;
        } else {
            return failureResult != null ? failureResult : new ConnectionResult(ConnectionResult.CANCELED, null);
        }
    }

    @Override
    public final boolean isConnecting() {
        return state instanceof OooOOOO;
    }

    @Override
    @x3("mLock")
    public final void connect() {
        state.OooO0O0();
    }

    public final void startConnecting() {
        lock.lock();

        try {
            // Each attempt is built from the settings, optional APIs, apiAvailability and sign-in
            // builder captured in the constructor.
            state = new OooOOOO(this, clientSettings, optionalApis, apiAvailability, signInClientBuilder, lock, context);
            state.OooO0o0();
            stateCondition.signalAll();
        } finally {
            lock.unlock();
        }

    }

    @Override
    @x3("mLock")
    public final <A extends o0O0000O.OooO0O0, R extends wR, T extends OooO0O0.OooO00o<R, A>> T enqueue(@rx T call) {
        // OooOOoo runs on the call before the state sees it, and the same object passed in is
        // returned.
        call.OooOOoo();
        state.OooO0o(call);
        return call;
    }

    @Override
    public final boolean maybeSignIn(v20 target) {
        // Always declines; no sign-in is attempted here.
        return false;
    }

    @Override
    @x3("mLock")
    public final <A extends o0O0000O.OooO0O0, T extends OooO0O0.OooO00o<? extends wR, A>> T execute(@rx T call) {
        call.OooOOoo();
        // Unlike enqueue, the returned value comes from the state rather than being the argument
        // itself.
        return state.OooO0oo(call);
    }

    @Override
    @x3("mLock")
    public final void retryWaitingDisconnect() {
        // The cast is reached only after isConnected confirmed the state type; in any other state
        // the call does nothing.
        if (isConnected()) {
            ((GoogleApiClientConnected) state).retryWaitingDisconnect();
        }

    }

    @Override
    @Nullable
    @x3("mLock")
    public final ConnectionResult getConnectionResult(@rx o0O0000O<?> api) {
        // Lookup order: a client whose OooO00o returns true yields RESULT_SUCCESS even when a
        // result is recorded; otherwise a recorded result is returned; an unknown key, or a known
        // one with nothing recorded, yields null.
        o0O0000O.OooO0OO<?> clientKey = api.OooO0O0();
        if (clients.containsKey(clientKey)) {
            if (clients.get(clientKey).OooO00o()) {
                return ConnectionResult.RESULT_SUCCESS;
            }

            if (connectionResults.containsKey(clientKey)) {
                return connectionResults.get(clientKey);
            }
        }

        return null;
    }

    @Override
    public final void maybeSignOut() {
    }

    @Override
    @x3("mLock")
    public final void disconnect() {
        // Recorded per-client results are kept unless the state's OooO0oO returns true.
        if (state.OooO0oO()) {
            connectionResults.clear();
        }

    }

    @Override
    public final void dump(String prefix, @Nullable FileDescriptor descriptor, PrintWriter writer, @Nullable String[] args) {
        // String.valueOf turns a null prefix into the text null; a prefix of two spaces gives an
        // inner prefix of four.
        String innerPrefix = String.valueOf(prefix).concat("  ");
        writer.append(prefix).append("mState=").println(state);
        Iterator<o0O0000O<?>> iterator = optionalApis.keySet().iterator();

        // Only APIs listed in optionalApis are printed, each name followed by its client's own
        // dump at the deeper indent.
        while (iterator.hasNext()) {
            o0O0000O<?> api = iterator.next();
            writer.append(prefix).append(api.OooO0Oo()).println(":");
            fK.OooOo0O(clients.get(api.OooO0O0())).OooOOOO(innerPrefix, descriptor, writer, args);
        }

    }

    /**
     * A null result is accepted; blocked connectors then report CANCELED instead.
     */
    public final void setFailureResult(@Nullable ConnectionResult result) {
        lock.lock();

        try {
            failureResult = result;
            state = new OooOOOo(this);
            state.OooO0o0();
            stateCondition.signalAll();
        } finally {
            lock.unlock();
        }

    }

    public final void postLockedAction(Jx0 task) {
        // Code 1 carries a task and code 2 below carries an exception, so the two kinds of message
        // stay distinct on handler.
        Message message = handler.obtainMessage(1, task);
        handler.sendMessage(message);
    }

    public final void postRuntimeException(RuntimeException exception) {
        Message message = handler.obtainMessage(2, exception);
        handler.sendMessage(message);
    }

    @Override
    public final void Oooo00O(int cause) {
        lock.lock();

        try {
            state.OooO0Oo(cause);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public final void o000O0O(@Nullable Bundle connectionHint) {
        lock.lock();

        try {
            state.OooO00o(connectionHint);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public final void o000OoOo(@rx ConnectionResult result, @rx o0O0000O<?> api, boolean isOptional) {
        lock.lock();

        try {
            state.OooO0OO(result, api, isOptional);
        } finally {
            lock.unlock();
        }

    }

    /**
     * Static accessors give code holding a manager reference its lock and current state.
     */
    public static Lock getLock(ConnectionManagerImpl manager) {
        return manager.lock;
    }

    public static OooOOo getState(ConnectionManagerImpl manager) {
        return manager.state;
    }

}
