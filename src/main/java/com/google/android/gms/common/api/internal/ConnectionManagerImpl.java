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
import unnamed.Fy;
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
 * Connection manager whose lifecycle is a swappable state object held in ooOO. Every state swap
 * happens under Ooooo00 and is followed by signalAll so blocked callers re-check it.
 */
public final class ConnectionManagerImpl implements GacConnectionManager, uA0 {
    public final Q2 OooooOO;
    public final Lock Ooooo00;
    public final Map<o0O0000O.OooO0OO<?>, o0O0000O.OooO0o> Oooooo0;
    public final Map<o0O0000O.OooO0OO<?>, ConnectionResult> Oooooo;
    @Fy
    public final ooooOoOo OoooooO;
    public final Map<o0O0000O<?>, Boolean> Ooooooo;
    @Fy
    public final o0O0000O.OooO00o<? extends dz0, w20> o0OoOo0;
    public final Context OooooO0;
    public final OooOOo0 o00Ooo;
    public final Condition Ooooo0o;
    public final Kx0 OooooOo;
    @Ex
    public volatile OooOOo ooOO;
    @Fy
    public ConnectionResult o00O0O = null;
    public int o00Oo0;
    public final Wx0 o00o0O;

    public ConnectionManagerImpl(Context context, OooOOo0 listener, Lock lock, Looper looper, Q2 clientSettings, Map<o0O0000O.OooO0OO<?>, o0O0000O.OooO0o> clients, @Fy ooooOoOo signInClient, Map<o0O0000O<?>, Boolean> optionalApis, @Fy o0O0000O.OooO00o<? extends dz0, w20> signInBuilder, ArrayList<sA0> callbacks, Wx0 callbackRegistry) {
        Oooooo = new HashMap<>();
        OooooOO = clientSettings;
        Oooooo0 = clients;
        OoooooO = signInClient;
        Ooooooo = optionalApis;
        o0OoOo0 = signInBuilder;
        Ooooo00 = lock;
        OooooO0 = context;
        o00Ooo = listener;
        o00o0O = callbackRegistry;
        int size = callbacks.size();

        // Register this manager with every connection callback.
        for (int i = 0; i < size; ++i) {
            sA0 callback = callbacks.get(i);
            callback.OooO00o(this);
        }

        // Messages posted through OooooOo run on the given looper, not on the posting thread.
        OooooOo = new Kx0(this, looper);
        Ooooo0o = lock.newCondition();
        // Starts in the same state OooOOo sets, but with o00O0O still null.
        ooOO = new OooOOOo(this);
    }

    /**
     * The listener is told first, then the new state is entered and waiters are woken.
     */
    public final void OooO0OO() {
        Ooooo00.lock();

        try {
            o00Ooo.OoooO0();
            ooOO = new GoogleApiClientConnected(this);
            ooOO.OooO0o0();
            Ooooo0o.signalAll();
        } finally {
            Ooooo00.unlock();
        }

    }

    @Override
    public final boolean OooO() {
        return ooOO instanceof GoogleApiClientConnected;
    }

    /**
     * Blocks until the state leaves OooOOOO. The caller must hold Ooooo00, since Condition.await
     * requires it.
     */
    @Override
    @x3("mLock")
    public final ConnectionResult OooO0Oo() {
        OooO0oO();

        while (OooO0o0()) {
            try {
                Ooooo0o.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns code 15 instead of throwing.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }

        if (OooO()) {
            return ConnectionResult.o000000o;
        } else {
            // Falls back to code 13 when no failure result was recorded.
            return o00O0O != null ? o00O0O : new ConnectionResult(13, null);
        }
    }

    @Override
    @x3("mLock")
    public final ConnectionResult OooO0o(long timeout, TimeUnit unit) {
        OooO0oO();
        long remainingNanos = unit.toNanos(timeout);

        while (ooOO instanceof OooOOOO) {
            try {
                if (remainingNanos <= 0L) {
                    // On expiry the attempt is abandoned before returning code 14.
                    OooOOOO();
                    return new ConnectionResult(14, null);
                }

                remainingNanos = Ooooo0o.awaitNanos(remainingNanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }

        if (OooO()) {
            return ConnectionResult.o000000o;
        } else {
            return o00O0O != null ? o00O0O : new ConnectionResult(13, null);
        }
    }

    @Override
    public final boolean OooO0o0() {
        return ooOO instanceof OooOOOO;
    }

    @Override
    @x3("mLock")
    public final void OooO0oO() {
        ooOO.OooO0O0();
    }

    public final void OooOOo0() {
        Ooooo00.lock();

        try {
            ooOO = new OooOOOO(this, OoooooO, Ooooooo, OooooOO, o0OoOo0, Ooooo00, OooooO0);
            ooOO.OooO0o0();
            Ooooo0o.signalAll();
        } finally {
            Ooooo00.unlock();
        }

    }

    @Override
    @x3("mLock")
    public final <A extends o0O0000O.OooO0O0, R extends wR, T extends OooO0O0.OooO00o<R, A>> T OooO0oo(@rx T call) {
        call.OooOOoo();
        ooOO.OooO0o(call);
        return call;
    }

    @Override
    public final boolean OooOO0(v20 target) {
        // Always reports false for any target.
        return false;
    }

    @Override
    @x3("mLock")
    public final <A extends o0O0000O.OooO0O0, T extends OooO0O0.OooO00o<? extends wR, A>> T OooOO0O(@rx T call) {
        call.OooOOoo();
        return ooOO.OooO0oo(call);
    }

    @Override
    @x3("mLock")
    public final void OooOO0o() {
        // Only the connected state supports this, hence the cast after the check.
        if (OooO()) {
            ((GoogleApiClientConnected) ooOO).OooOO0();
        }

    }

    @Override
    @Fy
    @x3("mLock")
    public final ConnectionResult OooOOO(@rx o0O0000O<?> api) {
        o0O0000O.OooO0OO<?> clientKey = api.OooO0O0();
        if (Oooooo0.containsKey(clientKey)) {
            if (Oooooo0.get(clientKey).OooO00o()) {
                return ConnectionResult.o000000o;
            }

            if (Oooooo.containsKey(clientKey)) {
                return Oooooo.get(clientKey);
            }
        }

        return null;
    }

    @Override
    public final void OooOOO0() {
    }

    @Override
    @x3("mLock")
    public final void OooOOOO() {
        // Per-client results are kept unless the state reports that it handled the call.
        if (ooOO.OooO0oO()) {
            Oooooo.clear();
        }

    }

    @Override
    public final void OooOOOo(String prefix, @Fy FileDescriptor descriptor, PrintWriter writer, @Fy String[] args) {
        String innerPrefix = String.valueOf(prefix).concat("  ");
        writer.append(prefix).append("mState=").println(ooOO);
        Iterator<o0O0000O<?>> iterator = Ooooooo.keySet().iterator();

        while (iterator.hasNext()) {
            o0O0000O<?> api = iterator.next();
            writer.append(prefix).append(api.OooO0Oo()).println(":");
            fK.OooOo0O(Oooooo0.get(api.OooO0O0())).OooOOOO(innerPrefix, descriptor, writer, args);
        }

    }

    /**
     * The result is stored before the state swap, so woken waiters read it.
     */
    public final void OooOOo(@Fy ConnectionResult result) {
        Ooooo00.lock();

        try {
            o00O0O = result;
            ooOO = new OooOOOo(this);
            ooOO.OooO0o0();
            Ooooo0o.signalAll();
        } finally {
            Ooooo00.unlock();
        }

    }

    /**
     * Handled later on the looper thread as message 1; message 2 below carries an exception.
     */
    public final void OooOOoo(Jx0 task) {
        Message message = OooooOo.obtainMessage(1, task);
        OooooOo.sendMessage(message);
    }

    public final void OooOo00(RuntimeException exception) {
        Message message = OooooOo.obtainMessage(2, exception);
        OooooOo.sendMessage(message);
    }

    @Override
    public final void Oooo00O(int cause) {
        Ooooo00.lock();

        try {
            ooOO.OooO0Oo(cause);
        } finally {
            Ooooo00.unlock();
        }

    }

    @Override
    public final void o000O0O(@Fy Bundle connectionHint) {
        Ooooo00.lock();

        try {
            ooOO.OooO00o(connectionHint);
        } finally {
            Ooooo00.unlock();
        }

    }

    @Override
    public final void o000OoOo(@rx ConnectionResult result, @rx o0O0000O<?> api, boolean isOptional) {
        Ooooo00.lock();

        try {
            ooOO.OooO0OO(result, api, isOptional);
        } finally {
            Ooooo00.unlock();
        }

    }

    /**
     * Static accessors for other classes in this package.
     */
    public static Lock OooO0O0(ConnectionManagerImpl manager) {
        return manager.Ooooo00;
    }

    public static OooOOo OooO00o(ConnectionManagerImpl manager) {
        return manager.ooOO;
    }

}
