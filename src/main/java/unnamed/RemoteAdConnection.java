/*
 * Base for a connection to a remote ad service client. It holds the lock-guarded client, a
 * SettableResult that receives an exception when the connection fails, and flags for bound and
 * destroyed state.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.Executor;
import androidx.annotation.GuardedBy;

public abstract class RemoteAdConnection
        implements GmsServiceClient.ConnectionCallbacks, GmsServiceClient.OnConnectionFailedListener {

    public final SettableResult resultQueue = new SettableResult();

    public final Object lock = new Object();

    @TestingVisibility(otherwise = 3)
    @GuardedBy("lock")
    public AdServiceClient serviceHolder;

    public zzcai remoteService;
    public boolean isBound = false;
    public boolean destroyed = false;

    public static void initialize(Context context, ResultFuture future, Executor executor) {
        // The ExceptionListener callback is attached only when either reporting flag is on;
        // otherwise the future gets no callback here.
        if (((Boolean) Flags.primaryReportingFlag.getValue()).booleanValue() || ((Boolean) Flags.secondaryReportingFlag.getValue()).booleanValue()) {
            FutureUtils.addCallback(future, new ExceptionListener(context), executor);
        }
    }
    public final void disconnect2() {
        // Runs under the lock that guards serviceHolder, which must already be set or this throws
        // NullPointerException.
        synchronized (this.lock) {
            destroyed = true;
            // A disconnect is asked for only while the client is connected or connecting. Pending
            // binder commands are flushed afterwards either way.
            if (serviceHolder.isConnected()||serviceHolder.isConnecting()) {
                serviceHolder.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        int na = AdsLog.NONE;
        Logger2.log("Cannot connect to remote service, fallback to local instance.");
    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult unused) {
        int na = AdsLog.NONE;
        Logger2.log("Disconnected from remote ad request service.");
        // An IntBackedHolder with 1 is set as the exception on resultQueue, so anyone waiting on
        // it gets a failure instead of a value.
        IntBackedHolder holder = new IntBackedHolder(1);
        resultQueue.setException(holder);
    }
}
