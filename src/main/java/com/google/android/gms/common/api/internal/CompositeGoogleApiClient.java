package com.google.android.gms.common.api.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import unnamed.AnonConnectionCallbacks;
import unnamed.Api;
import unnamed.ApiAvailability2;
import unnamed.ApiClientSettings;
import unnamed.ArrayMap;
import unnamed.AuthConnectionCallbacks;
import unnamed.CallbackHandler2;
import unnamed.ClientCallbacks;
import unnamed.CompletionListener;
import unnamed.ConfigOptions;
import unnamed.ConnectionResultComparator;
import androidx.annotation.GuardedBy;
import unnamed.LockedTask;
import androidx.annotation.NonNull;
import unnamed.Nullable4;
import unnamed.PendingIntents;
import unnamed.Preconditions2;
import unnamed.Result4;
import unnamed.SignInApiClient;

/**
 * Combines two ConnectionManagerImpl managers. OooooOO serves clients whose OooOo0o() is false,
 * and OooooOo serves the rest. ooOO is cleared or set together with OooooOo's reconnects and disconnects, and
 * o0OoOo0 belongs to OooooOO. OooOoo reports one combined outcome from the pair.
 */
public final class CompositeGoogleApiClient implements GacConnectionManager {
  public final Context Ooooo00;
  public final Lock o00Oo0;
  public final Looper OooooO0;
  public final OooOOo0 Ooooo0o;
  public final ConnectionManagerImpl OooooOO;
  public final ConnectionManagerImpl OooooOo;
  public final Map<Api.OooO0OO<?>, ConnectionManagerImpl> Oooooo0;

  /**
   * Listeners are weakly held, so one nobody else references can be collected without being
   * completed. A listener added twice is held once.
   */
  public final Set<CompletionListener> Oooooo =
      Collections.newSetFromMap(new WeakHashMap<CompletionListener, Boolean>());

  @Nullable4 public final Api.OooO0o OoooooO;
  @Nullable4 public Bundle Ooooooo;
  @Nullable4 public ConnectionResult o0OoOo0 = null;
  @Nullable4 public ConnectionResult ooOO = null;
  public boolean o00O0O = false;

  /**
   * Mode 2 is set by connect. Mode 1 is set by maybeSignIn, only from mode 0. Mode 0 is restored
   * after an outcome is reported or by disconnect.
   */
  @GuardedBy("mLock")
  public int o00Ooo = 0;

  public CompositeGoogleApiClient(
      final Context contextIn,
      final OooOOo0 clientIn,
      final Lock lockIn,
      final Looper looperIn,
      final ApiAvailability2 apiAvailabilityIn,
      final Map<Api.OooO0OO<?>, Api.OooO0o> authenticatedClientMapIn,
      final Map<Api.OooO0OO<?>, Api.OooO0o> anonymousClientMapIn,
      final ApiClientSettings clientSettingsIn,
      final Api.OooO00o<? extends SignInApiClient, ConfigOptions> signInClientBuilderIn,
      @Nullable4 final Api.OooO0o signInClientIn,
      final ArrayList<ClientCallbacks> authenticatedCallbacks,
      final ArrayList<ClientCallbacks> anonymousCallbacks,
      final Map<Api<?>, Boolean> authenticatedOptionalStatesMap,
      final Map<Api<?>, Boolean> anonymousOptionalStatesMap) {
    Ooooo00 = contextIn;
    Ooooo0o = clientIn;
    o00Oo0 = lockIn;
    OooooO0 = looperIn;
    OoooooO = signInClientIn;
    OooooOO =
        new ConnectionManagerImpl(
            contextIn,
            clientIn,
            lockIn,
            looperIn,
            apiAvailabilityIn,
            anonymousClientMapIn,
            null,
            anonymousOptionalStatesMap,
            null,
            anonymousCallbacks,
            new AnonConnectionCallbacks(this, null));

    OooooOo =
        new ConnectionManagerImpl(
            contextIn,
            clientIn,
            lockIn,
            looperIn,
            apiAvailabilityIn,
            authenticatedClientMapIn,
            clientSettingsIn,
            authenticatedOptionalStatesMap,
            signInClientBuilderIn,
            authenticatedCallbacks,
            new AuthConnectionCallbacks(this, null));

    // Maps every client key to the manager that owns it. Authenticated keys are written last, so a
    // key present in both maps goes to OooooOo.
    final Map<Api.OooO0OO<?>, ConnectionManagerImpl> map = new ArrayMap<>();
    for (final Api.OooO0OO<?> clientKey : anonymousClientMapIn.keySet()) {
      map.put(clientKey, OooooOO);
    }
    for (final Api.OooO0OO<?> clientKey : authenticatedClientMapIn.keySet()) {
      map.put(clientKey, OooooOo);
    }
    Oooooo0 = Collections.unmodifiableMap(map);
  }

  // Splits the clients, their optional flags and callbacks by whether they require sign-in.
  public static CompositeGoogleApiClient OooOo00(
      final Context contextIn,
      final OooOOo0 clientIn,
      final Lock lockIn,
      final Looper looperIn,
      final ApiAvailability2 apiAvailabilityIn,
      final Map<Api.OooO0OO<?>, Api.OooO0o> clientMapIn,
      final ApiClientSettings clientSettingsIn,
      final Map<Api<?>, Boolean> apiMapIn,
      final Api.OooO00o<? extends SignInApiClient, ConfigOptions> signInClientBuilderIn,
      final ArrayList<ClientCallbacks> callbacks) {

    Api.OooO0o signInClientIn = null;
    final Map<Api.OooO0OO<?>, Api.OooO0o> signInClients = new ArrayMap<>();
    final Map<Api.OooO0OO<?>, Api.OooO0o> otherClients = new ArrayMap<>();

    for (final Map.Entry<Api.OooO0OO<?>, Api.OooO0o> entry : clientMapIn.entrySet()) {
      final Api.OooO0o value = entry.getValue();
      // The last client whose OooO0oO() is true becomes the sign-in client. If none matches, it
      // stays null and OooOooo then returns null.
      if (true == value.OooO0oO()) {
        signInClientIn = value;
      }
      if (value.OooOo0o()) {
        signInClients.put(entry.getKey(), value);
      } else {
        otherClients.put(entry.getKey(), value);
      }
    }
    // The composite needs at least one client with OooOo0o() true.
    Preconditions2.checkState(
        !signInClients.isEmpty(),
        "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");

    final Map<Api<?>, Boolean> authenticatedOptionalStatesMap = new ArrayMap<>();
    final Map<Api<?>, Boolean> anonymousOptionalStatesMap = new ArrayMap<>();
    // Every API must have a client in one of the two maps, and its optional flag goes to the same
    // side. An unknown API throws.
    for (final Api<?> api : apiMapIn.keySet()) {
      final Api.OooO0OO<?> clientKey = api.OooO0O0();
      if (signInClients.containsKey(clientKey)) {
        authenticatedOptionalStatesMap.put(api, apiMapIn.get(api));
      } else if (otherClients.containsKey(clientKey)) {
        anonymousOptionalStatesMap.put(api, apiMapIn.get(api));
      } else {
        throw new IllegalStateException(
            "Each API in the isOptionalMap must have a corresponding client in the clients map.");
      }
    }

    final ArrayList<ClientCallbacks> authenticatedCallbacks = new ArrayList<>();
    final ArrayList<ClientCallbacks> anonymousCallbacks = new ArrayList<>();
    // Each callback follows its API's side. A callback whose API is on neither side throws.
    for (final ClientCallbacks callback : callbacks) {
      if (authenticatedOptionalStatesMap.containsKey(callback.api)) {
        authenticatedCallbacks.add(callback);
      } else if (anonymousOptionalStatesMap.containsKey(callback.api)) {
        anonymousCallbacks.add(callback);
      } else {
        throw new IllegalStateException(
            "Each ClientCallbacks must have a corresponding API in the isOptionalMap");
      }
    }

    return new CompositeGoogleApiClient(
        contextIn,
        clientIn,
        lockIn,
        looperIn,
        apiAvailabilityIn,
        signInClients,
        otherClients,
        clientSettingsIn,
        signInClientBuilderIn,
        signInClientIn,
        authenticatedCallbacks,
        anonymousCallbacks,
        authenticatedOptionalStatesMap,
        anonymousOptionalStatesMap);
  }

  public static ConnectionResult OooOOoo(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.ooOO;
  }

  public static void OooOo(final CompositeGoogleApiClient compositeClient, final ConnectionResult result) {
    compositeClient.o0OoOo0 = result;
  }

  public static ConnectionManagerImpl OooOo0(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.OooooOO;
  }

  public static ConnectionManagerImpl OooOo0O(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.OooooOo;
  }

  public static Lock OooOo0o(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.o00Oo0;
  }

  public static void OooOoO(final CompositeGoogleApiClient compositeClient, final boolean value) {
    compositeClient.o00O0O = value;
  }

  public static void OooOoO0(final CompositeGoogleApiClient compositeClient, final ConnectionResult result) {
    compositeClient.ooOO = result;
  }

  public static void OooOoOO(final CompositeGoogleApiClient compositeClient, final int cause, final boolean flag) {
    compositeClient.Ooooo0o.OooO0O0(cause, flag);
    // Both stored results are cleared after the suspension is reported, so the next round is not
    // combined with stale results.
    compositeClient.ooOO = null;
    compositeClient.o0OoOo0 = null;
  }

  // Merges the given bundle into the stored connection hint.
  public static void OooOoo0(final CompositeGoogleApiClient compositeClient, final Bundle bundle) {
    final Bundle current = compositeClient.Ooooooo;
    // The first bundle is stored without copying, and later ones are merged into it, so a repeated
    // key takes the later value. A null bundle is ignored once a hint exists.
    if (current == null) {
      compositeClient.Ooooooo = bundle;
      return;
    }
    if (bundle != null) {
      current.putAll(bundle);
    }
  }

  public static boolean OooOooO(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.o00O0O;
  }

  @Override
  @GuardedBy("mLock")
  public void connect() {
    // Old results are cleared before both managers start, so results from an earlier round cannot
    // complete this one.
    o00Ooo = 2;
    o00O0O = false;
    ooOO = null;
    o0OoOo0 = null;
    OooooOO.connect();
    OooooOo.connect();
  }

  @Override
  @GuardedBy("mLock")
  public ConnectionResult blockingConnect() {
    // Blocking connects are not supported by the composite.
    throw new UnsupportedOperationException();
  }

  @Override
  @GuardedBy("mLock")
  public ConnectionResult blockingConnect(
      final long timeout, @NonNull final TimeUnit timeUnit) {
    throw new UnsupportedOperationException();
  }

  @Override
  @GuardedBy("mLock")
  public void retryWaitingDisconnect() {
    OooooOO.retryWaitingDisconnect();
    OooooOo.retryWaitingDisconnect();
  }

  @Override
  public boolean isConnecting() {
    o00Oo0.lock();
    try {
      // Only mode 2 counts as connecting.
      return o00Ooo == 2;
    } finally {
      o00Oo0.unlock();
    }
  }

  @Override
  public boolean isConnected() {
    o00Oo0.lock();
    try {
      // OooooOO must be connected. OooooOo may instead be waiting for sign-in (OooO0OO) or running
      // in mode 1.
      return OooooOO.isConnected()
          && (OooooOo.isConnected()
              || OooO0OO()
              || o00Ooo == 1);
    } finally {
      o00Oo0.unlock();
    }
  }

  public static boolean OooOOo(@Nullable4 final ConnectionResult result) {
    // A null result counts as not OooOoOO.
    return result != null && result.OooOoOO();
  }

  public boolean OooOOo0(
      final OooO0O0.OooO00o<? extends Result4, ? extends Api.OooO0O0> request) {
    final Api.OooO0OO<? extends Api.OooO0O0> client = request.OooOoO0();
    final ConnectionManagerImpl connectionManager = Oooooo0.get(client);
    // A request for a client key that was never registered fails here instead of being routed to
    // either manager.
    Preconditions2.checkNotNull(
        connectionManager,
        "GoogleApiClient is not configured to use the API required for this call.");
    return connectionManager.equals(OooooOo);
  }

  @GuardedBy("mLock")
  public boolean OooO0OO() {
    // While ooOO has code 4, authenticated calls are answered with status 4 and OooOooo's intent
    // instead of being queued.
    return ooOO != null && ooOO.OooOO0o() == 4;
  }

  @Nullable4
  public PendingIntent OooOooo() {
    if (OoooooO == null) {
      return null;
    }
    // The request code is the identity hash of Ooooo0o, so repeated calls on one composite use the
    // same code.
    return PendingIntents.create(
        Ooooo00, System.identityHashCode(Ooooo0o), OoooooO.OooOo0O(), PendingIntents.baseFlags | 0x8000000);
  }

  @Override
  @GuardedBy("mLock")
  public <
          A extends Api.OooO0O0,
          R extends Result4,
          T extends OooO0O0.OooO00o<R, A>>
      T enqueue(@NonNull final T request) {
    if (OooOOo0(request)) {
      if (OooO0OO()) {
        request.OooO00o(new Status(4, null, OooOooo()));
      } else {
        OooooOo.enqueue(request);
      }
    } else {
      OooooOO.enqueue(request);
    }

    return request;
  }

  @Override
  @GuardedBy("mLock")
  public <
          A extends Api.OooO0O0,
          T extends OooO0O0.OooO00o<? extends Result4, A>>
      T execute(@NonNull final T request) {
    if (OooOOo0(request)) {
      if (OooO0OO()) {
        request.OooO00o(new Status(4, null, OooOooo()));
      } else {
        return OooooOo.execute(request);
      }
    } else {
      return OooooOO.execute(request);
    }

    // Reached only when an authenticated call was answered directly with status 4.
    return request;
  }

  @Override
  public boolean maybeSignIn(final CompletionListener pendingResult) {
    o00Oo0.lock();
    try {
      // Acts only while connecting or connected; otherwise the listener is not stored.
      if (!isConnecting() && !isConnected()) {
        return false;
      }

      // If OooooOo is already connected, false is returned and the listener is not stored.
      if (!OooooOo.isConnected()) {
        Oooooo.add(pendingResult);
        // Mode 2 is kept, so an ongoing connect still reports to Ooooo0o.
        if (o00Ooo == 0) {
          o00Ooo = 1;
        }
        // Clears the old authenticated result so OooOoo waits for the new one.
        ooOO = null;
        OooooOo.connect();
        return true;
      }

      return false;
    } finally {
      o00Oo0.unlock();
    }
  }

  @Override
  @Nullable4
  @GuardedBy("mLock")
  public ConnectionResult getConnectionResult(@NonNull final Api<?> api) {
    final ConnectionManagerImpl connectionManager = Oooooo0.get(api.OooO0O0());
    // A null manager, for an unknown API, is sent to OooooOO.
    if (!ConnectionResultComparator.equal(connectionManager, OooooOo)) {
      return OooooOO.getConnectionResult(api);
    } else if (OooO0OO()) {
      return new ConnectionResult(4, OooOooo());
    } else {
      return OooooOo.getConnectionResult(api);
    }
  }

  @Override
  public void maybeSignOut() {
    o00Oo0.lock();
    try {
      // Read before disconnecting, which decides how the listeners are completed.
      final boolean wasConnecting = isConnecting();
      OooooOo.disconnect();
      // Code 4 from here on makes authenticated calls short-circuit (see OooO0OO).
      ooOO = new ConnectionResult(4);

      // While connecting, listener completion goes through a task posted on OooooO0; otherwise the
      // listeners are completed now.
      if (wasConnecting) {
        new CallbackHandler2(OooooO0).post(
                new LockedTask(this));
      } else {
        OooO0O0();
      }
    } finally {
      o00Oo0.unlock();
    }
  }

  @GuardedBy("mLock")
  public void OooO00o(final ConnectionResult result) {
    // Mode 1 only completes listeners, and mode 2 also reports the failure to Ooooo0o. Mode is
    // always reset to 0, so a second report in the same round hits the default branch.
    switch (o00Ooo) {
      case 1:
        OooO0O0();
        break;
      case 2:
        Ooooo0o.OooO0OO(result);
        OooO0O0();
        break;
      default:
        Log.wtf(
            "CompositeGAC",
            "Attempted to call failure callbacks in CONNECTION_MODE_NONE. "
                + "Callbacks should be disabled via GmsClientSupervisor",
            new Exception());
        break;
    }
    o00Ooo = 0;
  }

  // Reports the combined outcome once both clients have delivered their results.
  public static void OooOoo(final CompositeGoogleApiClient compositeClient) {
    // Anonymous success plus authenticated success or pending sign-in reports success. Anonymous
    // success plus authenticated failure reports that failure and disconnects OooooOO, or only
    // completes listeners in mode 1. Anything still null waits.
    if (OooOOo(compositeClient.o0OoOo0)) {
      if (OooOOo(compositeClient.ooOO) || compositeClient.OooO0OO()) {
        switch (compositeClient.o00Ooo) {
          case 1:
            compositeClient.OooO0O0();
            break;
          case 2:
            // Success is reported with the merged hint from OooOoo0, which may be null.
            Preconditions2.checkNotNull(compositeClient.Ooooo0o).OooO00o(compositeClient.Ooooooo);
            compositeClient.OooO0O0();
            break;
          default:
            Log.wtf(
                "CompositeGAC",
                "Attempted to call success callbacks in CONNECTION_MODE_NONE. "
                    + "Callbacks should be disabled via GmsClientSupervisor",
                new AssertionError());
            break;
        }
        compositeClient.o00Ooo = 0;
      } else if (compositeClient.ooOO != null) {
        if (compositeClient.o00Ooo != 1) {
          compositeClient.OooO00o(compositeClient.ooOO);
          compositeClient.OooooOO.disconnect();
        } else {
          compositeClient.OooO0O0();
        }
      }
    } else {
      // Anonymous failure with authenticated success disconnects OooooOo before reporting the
      // anonymous failure.
      if (compositeClient.o0OoOo0 != null && OooOOo(compositeClient.ooOO)) {
        compositeClient.OooooOo.disconnect();
        compositeClient.OooO00o(Preconditions2.checkNotNull(compositeClient.o0OoOo0));
      } else if (compositeClient.o0OoOo0 != null && compositeClient.ooOO != null) {
        // With both failed, ooOO is reported only when OooooOo.failurePriority is strictly less
        // than OooooOO.failurePriority; ties report o0OoOo0.
        compositeClient.OooO00o(
            compositeClient.OooooOo.failurePriority < compositeClient.OooooOO.failurePriority
                ? compositeClient.ooOO
                : compositeClient.o0OoOo0);
      }
    }
  }

  @GuardedBy("mLock")
  public void OooO0O0() {
    // Each listener is completed once per call and the set is then emptied.
    for (final CompletionListener r : Oooooo) {
      r.onComplete();
    }
    Oooooo.clear();
  }

  @Override
  @GuardedBy("mLock")
  public void disconnect() {
    // Full reset: results and mode first, then both disconnects, then the waiting listeners.
    ooOO = null;
    o0OoOo0 = null;
    o00Ooo = 0;
    OooooOO.disconnect();
    OooooOo.disconnect();
    OooO0O0();
  }

  @Override
  public void dump(
      final String prefix,
      @Nullable4 final FileDescriptor fd,
      final PrintWriter writer,
      @Nullable4 final String[] args) {
    // Dumps the authenticated manager first, each nested two spaces deeper.
    writer.append(prefix).append("authClient").println(":");
    OooooOo.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
    writer.append(prefix).append("anonClient").println(":");
    OooooOO.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
  }
}
