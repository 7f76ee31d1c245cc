package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import unnamed.Fy;
import unnamed.o0O0000O;
import unnamed.rx;
import unnamed.v20;
import unnamed.wR;

/**
 * Contract of a connection manager. Methods that block or dispatch calls depend on the
 * implementation's lock and current state.
 */
public interface GacConnectionManager {

    public boolean OooO();

    public ConnectionResult OooO0Oo();

    public ConnectionResult OooO0o(long timeout, TimeUnit unit);

    public boolean OooO0o0();

    public void OooO0oO();

    public <A extends o0O0000O.OooO0O0, R extends wR, T extends OooO0O0.OooO00o<R, A>> T OooO0oo(@rx T call);

    public boolean OooOO0(v20 target);

    public <A extends o0O0000O.OooO0O0, T extends OooO0O0.OooO00o<? extends wR, A>> T OooOO0O(@rx T call);

    public void OooOO0o();

    /**
     * Null means no result is known for the api.
     */
    @Fy
    public ConnectionResult OooOOO(@rx o0O0000O<?> api);

    public void OooOOO0();

    public void OooOOOO();

    public void OooOOOo(String prefix, @Fy FileDescriptor descriptor, PrintWriter writer, @Fy String[] args);
}
