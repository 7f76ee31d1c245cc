/*
 * Holds one binding to the service named by connectionKey, shared by several caller
 * ServiceConnections kept in connections. bind resolves the intent, binds through the manager's
 * ServiceBinder and posts a delayed handler message 1 keyed by connectionKey. onServiceConnected
 * and onServiceDisconnected cancel that message, record the binder and component name, pass the
 * event to every stored connection and set state. Both callbacks hold the lock on the manager's
 * connections object while they do this. unbind removes the pending message and releases the
 * binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Binds to a service on behalf of several ServiceConnections and forwards the connection events to each of them.
 */
public final class BoundServiceConnection implements ServiceConnection, ConnectionListener {
  public final ConnectionManager manager;

  /** The service connections this binding forwards events to, keyed by the caller's connection. */
  public final Map connections;
  public final ConnectionKey connectionKey;
  /** 1 when connected, 2 when disconnected or unbound, 3 while binding. */
  public int state;
  public boolean bound;
  @Nullable
  public IBinder binder;
  public ComponentName componentName;

  public BoundServiceConnection(ConnectionManager manager, ConnectionKey connectionKey) {
    this.manager = Objects.requireNonNull(manager);
    this.connectionKey = connectionKey;
    connections = new HashMap();
    // Starts at 2, the value also used for disconnected or unbound, until bind moves it to 3.
    state = 2;
  }

  /**
   * Only the second connection is stored, keyed by the first, and the string is ignored; a
   * repeated key replaces the earlier value.
   */
  public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection0, String s) {
    connections.put(serviceConnection, serviceConnection0);
  }

  public final boolean hasConnection(ServiceConnection serviceConnection) {
    return connections.containsKey(serviceConnection);
  }

  public final void removeConnection(ServiceConnection serviceConnection, String s) {
    connections.remove(serviceConnection);
  }

  public final boolean hasNoConnections() {
    return connections.isEmpty();
  }

  public final int getState() {
    return this.state;
  }

  @Nullable
  public final IBinder getBinder() {
    return binder;
  }

  public final ComponentName getComponentName() {
    return componentName;
  }

  public final boolean isBound() {
    return bound;
  }

  public final ConnectionResult bind(String muid, Executor executor) {
    Intent service;
    try {
      service = IntentResolver.resolve(this.manager.getContext(), this.connectionKey);
    } catch (ResolutionRequiredException e) {
      // When the intent cannot be resolved, the exception's result is returned and state is left
      // as it was.
      return e.connectionResult;
    }
    state = 3;
    // The policy read here is put back in the finally block on every exit, whether bind succeeds,
    // fails or throws.
    StrictMode.VmPolicy oldPolicy = PolicyHelper.getPolicy();
    try {
      ServiceBinder clock = manager.getClock();
      Context context = manager.getContext();
      ConnectionKey key = connectionKey;
      boolean bound = clock.bind(context, muid, service, this, 4225, executor);
      this.bound = bound;
      if(bound) {
        // Message 1 keyed by connectionKey fires after maxIdleTime unless onServiceConnected,
        // onServiceDisconnected or unbind removes it first.
        Message makeMessage = manager.getHandler().obtainMessage(1, key);
        manager.getHandler().sendMessageDelayed(makeMessage, manager.getMaxIdleTime());
        return ConnectionResult.RESULT_SUCCESS;
      } else {
        state = 2;
        try {
          // A failed bind is still released; an IllegalArgumentException from that release is
          // swallowed, and the caller then gets a ConnectionResult with code 16.
          manager.getClock().unbind(manager.getContext(), this);
        } catch(IllegalArgumentException ignored) {
          // Not bound, nothing to release.
        }
        return new ConnectionResult(16);
      }
    } finally {
      StrictMode.setVmPolicy(oldPolicy);
    }
  }

  public final void unbind(String muid) {
    ConnectionKey key = this.connectionKey;
    ConnectionManager manager = this.manager;
    manager.getHandler().removeMessages(1, key);
    manager.getClock().unbind(manager.getContext(), this);
    bound = false;
    state = 2;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    ConnectionManager manager = this.manager;
    synchronized (manager.getConnections()) {
      manager.getHandler().removeMessages(1, this.connectionKey);
      this.binder = service;
      this.componentName = name;
      for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
        connection.onServiceConnected(name, service);
      }
      // state becomes 1 only after every stored connection has been notified.
      this.state = 1;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    ConnectionManager manager = this.manager;
    synchronized (manager.getConnections()) {
      manager.getHandler().removeMessages(1, this.connectionKey);
      this.binder = null;
      this.componentName = componentName;
      for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
        connection.onServiceDisconnected(componentName);
      }
      this.state = 2;
    }
  }

  @Override
  public final void onBindingDied(ComponentName componentName) {
    // A dead binding is handled exactly like a disconnect: the binder is cleared, the listeners
    // are told and state becomes 2.
    onServiceDisconnected(componentName);
  }
}
