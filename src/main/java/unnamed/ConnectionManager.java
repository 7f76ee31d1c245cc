/*
 * Shares one bound service connection per ServiceConfig among many ServiceConnection clients. Each
 * config maps to a BoundServiceConnection in connections, and bind, unbind, setLooper and
 * setExecutor all lock that map. bind creates or joins the shared entry and cancels any pending
 * delayed message for that config; unbind removes a client and, once none remain, posts message 0
 * for the config after unbindDelay, so a quick rebind reuses the existing connection.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionManager extends ConnectionSupervisor {
    /**
     * Raw map from ServiceConfig to BoundServiceConnection, guarded by its own monitor.
     */
    public final HashMap connections = new HashMap<>();
    public final Context context;
    public volatile Handler handler;
    public final ConnectionHandlerCallback handlerCallback = new ConnectionHandlerCallback(this, null);

    public final ClockSource clock;
    public final long maxIdleTime;
    public final long unbindDelay;

    @Nullable
    public volatile Executor executor;

    public ConnectionManager(Context context123, Looper looper, @Nullable Executor executor) {
        // Keeps the application context, not the one passed in.
        Context context12 = context123.getApplicationContext();
        this.context = context12;
        MainHandler base = new MainHandler(looper, handlerCallback);
        this.handler = base;
        this.clock = ClockSource.getInstance();
        // Delay in milliseconds before a config left with no clients is handed to the handler;
        // maxIdleTime is 300000 ms, five minutes.
        this.unbindDelay = 5000L;
        this.maxIdleTime = 300000L;
        this.executor = executor;
    }

    @Override
    public final ConnectionResult bind(ServiceConfig config, ServiceConnection serviceConnection, String str, @Nullable Executor executor) {
        Preconditions2.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        ConnectionResult preBindCallback;

        synchronized (this.connections) {
            BoundServiceConnection current = (BoundServiceConnection) this.connections.get(config);

            // A null executor argument falls back to the stored one, read under the same lock
            // setExecutor takes.
            if (executor == null) {
                executor = this.executor;
            }

            // First client for this config: the entry is created, bound, then stored, so it stays
            // in the map even when the bind result is a failure.
            if (current == null) {
                current = new BoundServiceConnection(this, config);
                current.addConnection(serviceConnection, serviceConnection, str);
                ConnectionResult conn = current.bind(str, executor);
                this.connections.put(config, current);
                preBindCallback = conn;
            } else {
                // Cancels a pending delayed unbind for this config, so a client returning within
                // unbindDelay reuses the existing connection.
                this.handler.removeMessages(0, config);

                // A client may appear only once per config; binding the same ServiceConnection
                // again throws IllegalStateException.
                if (current.hasConnection(serviceConnection)) {
                    String configVal = config.toString();
                    StringBuilder sb = new StringBuilder(configVal.length() + 81);
                    sb.append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(configVal);
                    String error = sb.toString();
                    throw new IllegalStateException(error);
                }

                current.addConnection(serviceConnection, serviceConnection, str);
                int state = current.getState();
                // State 1 hands the new client the stored component name and binder at once, on
                // this thread and under the lock; state 2 calls bind again; other states only
                // record the client.
                switch (state) {
                    case 1:
                        serviceConnection.onServiceConnected(current.getComponentName(), current.getBinder());
                        preBindCallback = null;
                        break;
                    case 2:
                        preBindCallback = current.bind(str, executor);
                        break;
                    default:
                        preBindCallback = null;
                        break;
                }
            }

            // Result: RESULT_SUCCESS when the entry is bound, otherwise the ConnectionResult from
            // bind, or ConnectionResult(-1) when no result was produced.
            if (!current.isBound()) {
                if (preBindCallback == null) {
                    preBindCallback = new ConnectionResult(-1);
                }

                return preBindCallback;
            }
        }

        return ConnectionResult.RESULT_SUCCESS;
    }

    @Override
    public final void unbind(ServiceConfig config, ServiceConnection serviceConnection, String str) {
        Preconditions2.checkNotNull(serviceConnection, "ServiceConnection must not be null");

        synchronized (this.connections) {
            BoundServiceConnection current = (BoundServiceConnection) this.connections.get(config);

            if (current != null) {

                // An unknown config or an unknown client both throw IllegalStateException, and
                // nothing is removed in either case.
                if (current.hasConnection(serviceConnection)) {
                    current.removeConnection(serviceConnection, str);
                    // Last client gone: the unbind is deferred by unbindDelay as message 0 keyed
                    // by config, which a bind in the meantime removes.
                    if (current.hasNoConnections()) {
                        Message message = this.handler.obtainMessage(0, config);
                        this.handler.sendMessageDelayed(message, this.unbindDelay);
                    }
                } else {
                    String componentName = config.toString();
                    StringBuilder sb = new StringBuilder(componentName.length() + 76);
                    sb.append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=").append(componentName);
                    String s = sb.toString();
                    throw new IllegalStateException(s);
                }
            } else {
                String componentName2 = config.toString();
                StringBuilder sb2 = new StringBuilder(componentName2.length() + 50);
                sb2.append("Nonexistent connection status for service config: ").append(componentName2);
                String s = sb2.toString();
                throw new IllegalStateException(s);
            }
        }
    }

    public final void setLooper(Looper looper) {

        // Messages already queued on the previous handler stay with it; removeMessages in bind
        // reaches only the current handler.
        synchronized (this.connections) {
            MainHandler newHandler = new MainHandler(looper, this.handlerCallback);
            this.handler = newHandler;
        }

    }

    /**
     * Returns the live map, so callers must lock it the same way this class does.
     */
    public final HashMap getConnections() {
        return this.connections;
    }

    public final void setExecutor(@Nullable Executor executor) {

        synchronized (this.connections) {
            this.executor = executor;
        }

    }

    public final Context getContext() {
        return this.context;
    }

    public final ClockSource getClock() {
        return this.clock;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final long getMaxIdleTime() {
        return this.maxIdleTime;
    }

}
