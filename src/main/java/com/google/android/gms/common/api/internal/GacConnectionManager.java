/*
 * Declares what a client connection manager offers: starting a connection with or without
 * blocking, queuing or running API calls, reporting per-API results, disconnecting and dumping its
 * state. ConnectionManagerImpl implements it by delegating to its current lifecycle state.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import androidx.annotation.Nullable;
import unnamed.o0O0000O;
import unnamed.rx;
import unnamed.v20;
import unnamed.wR;

public interface GacConnectionManager {

    public boolean isConnected();

    public ConnectionResult blockingConnect();

    public ConnectionResult blockingConnect(long timeout, TimeUnit unit);

    public boolean isConnecting();

    public void connect();

    public <A extends o0O0000O.OooO0O0, R extends wR, T extends OooO0O0.OooO00o<R, A>> T enqueue(@rx T call);

    public boolean maybeSignIn(v20 target);

    public <A extends o0O0000O.OooO0O0, T extends OooO0O0.OooO00o<? extends wR, A>> T execute(@rx T call);

    public void retryWaitingDisconnect();

    /**
     * Null means no result is known for the given API.
     */
    @Nullable
    public ConnectionResult getConnectionResult(@rx o0O0000O<?> api);

    public void maybeSignOut();

    public void disconnect();

    public void dump(String prefix, @Nullable FileDescriptor descriptor, PrintWriter writer, @Nullable String[] args);
}
