package com.google.android.gms.common.api.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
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
import androidx.annotation.Nullable;
import unnamed.PendingIntents;
import unnamed.Preconditions2;
import unnamed.Result4;
import unnamed.SignInApiClient;

/**
 * Combines two ConnectionManagerImpl managers. anonClient serves clients whose OooOo0o() is false,
 * and authClient serves the rest. authResult is cleared or set together with authClient's
 * reconnects and disconnects, and anonResult belongs to anonClient. reportCombinedOutcome reports
 * one combined outcome from the pair.
 */
public final class CompositeGoogleApiClient implements GacConnectionManager {
  public final Context context;
  public final Lock lock;
  public final Looper looper;
  public final OooOOo0 listener;
  public final ConnectionManagerImpl anonClient;
  public final ConnectionManagerImpl authClient;
  public final Map<Api.OooO0OO<?>, ConnectionManagerImpl> managerByClientKey;

  /**
   * Listeners are weakly held, so one nobody else references can be collected without being
   * completed. A listener added twice is held once.
   */
  public final Set<CompletionListener> completionListeners =
      Collections.newSetFromMap(new WeakHashMap<CompletionListener, Boolean>());

  @Nullable public final Api.OooO0o signInClient;
  @Nullable public Bundle connectionHint;
  @Nullable public ConnectionResult anonResult = null;
  @Nullable public ConnectionResult authResult = null;
  public boolean suspensionForwarded = false;

  /**
   * Mode 2 is set by connect. Mode 1 is set by maybeSignIn, only from mode 0. Mode 0 is restored
   * after an outcome is reported or by disconnect.
   */
  @GuardedBy("mLock")
  public int connectionMode = 0;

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
      @Nullable final Api.OooO0o signInClientIn,
      final ArrayList<ClientCallbacks> authenticatedCallbacks,
      final ArrayList<ClientCallbacks> anonymousCallbacks,
      final Map<Api<?>, Boolean> authenticatedOptionalStatesMap,
      final Map<Api<?>, Boolean> anonymousOptionalStatesMap) {
    context = contextIn;
    listener = clientIn;
    lock = lockIn;
    looper = looperIn;
    signInClient = signInClientIn;
    anonClient =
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

    authClient =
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
    // key present in both maps goes to authClient.
    final Map<Api.OooO0OO<?>, ConnectionManagerImpl> map = new ArrayMap<>();
    for (final Api.OooO0OO<?> clientKey : anonymousClientMapIn.keySet()) {
      map.put(clientKey, anonClient);
    }
    for (final Api.OooO0OO<?> clientKey : authenticatedClientMapIn.keySet()) {
      map.put(clientKey, authClient);
    }
    managerByClientKey = Collections.unmodifiableMap(map);
  }

  // Splits the clients, their optional flags and callbacks by whether they require sign-in.
  public static CompositeGoogleApiClient create(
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
      // stays null and getSignInResolution then returns null.
      if (value.OooO0oO()) {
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

  public static ConnectionResult getAuthResult(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.authResult;
  }

  public static void setAnonResult(final CompositeGoogleApiClient compositeClient, final ConnectionResult result) {
    compositeClient.anonResult = result;
  }

  public static ConnectionManagerImpl getAnonClient(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.anonClient;
  }

  public static ConnectionManagerImpl getAuthClient(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.authClient;
  }

  public static Lock getLock(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.lock;
  }

  public static void setSuspensionForwarded(final CompositeGoogleApiClient compositeClient, final boolean value) {
    compositeClient.suspensionForwarded = value;
  }

  public static void setAuthResult(final CompositeGoogleApiClient compositeClient, final ConnectionResult result) {
    compositeClient.authResult = result;
  }

  public static void reportConnectionSuspended(final CompositeGoogleApiClient compositeClient, final int cause, final boolean flag) {
    compositeClient.listener.OooO0O0(cause, flag);
    // Both stored results are cleared after the suspension is reported, so the next round is not
    // combined with stale results.
    compositeClient.authResult = null;
    compositeClient.anonResult = null;
  }

  // Merges the given bundle into the stored connection hint.
  public static void mergeConnectionHint(final CompositeGoogleApiClient compositeClient, final Bundle bundle) {
    final Bundle current = compositeClient.connectionHint;
    // The first bundle is stored without copying, and later ones are merged into it, so a repeated
    // key takes the later value. A null bundle is ignored once a hint exists.
    if (current == null) {
      compositeClient.connectionHint = bundle;
      return;
    }
    if (bundle != null) {
      current.putAll(bundle);
    }
  }

  public static boolean isSuspensionForwarded(final CompositeGoogleApiClient compositeClient) {
    return compositeClient.suspensionForwarded;
  }

  @Override
  @GuardedBy("mLock")
  public void connect() {
    // Old results are cleared before both managers start, so results from an earlier round cannot
    // complete this one.
    connectionMode = 2;
    suspensionForwarded = false;
    authResult = null;
    anonResult = null;
    anonClient.connect();
    authClient.connect();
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
    anonClient.retryWaitingDisconnect();
    authClient.retryWaitingDisconnect();
  }

  @Override
  public boolean isConnecting() {
    lock.lock();
    try {
      // Only mode 2 counts as connecting.
      return connectionMode == 2;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public boolean isConnected() {
    lock.lock();
    try {
      // anonClient must be connected. authClient may instead be waiting for sign-in
      // (isSignInRequired) or running in mode 1.
      return anonClient.isConnected()
          && (authClient.isConnected()
              || isSignInRequired()
              || connectionMode == 1);
    } finally {
      lock.unlock();
    }
  }

  public static boolean isSuccess(@Nullable final ConnectionResult result) {
    // A null result counts as not successful.
    return result != null && result.isSuccess();
  }

  public boolean usesAuthClient(
      final OooO0O0.OooO00o<? extends Result4, ? extends Api.OooO0O0> request) {
    final Api.OooO0OO<? extends Api.OooO0O0> client = request.OooOoO0();
    final ConnectionManagerImpl connectionManager = managerByClientKey.get(client);
    // A request for a client key that was never registered fails here instead of being routed to
    // either manager.
    Preconditions2.checkNotNull(
        connectionManager,
        "GoogleApiClient is not configured to use the API required for this call.");
    return connectionManager.equals(authClient);
  }

  @GuardedBy("mLock")
  public boolean isSignInRequired() {
    // While authResult has code SIGN_IN_REQUIRED, authenticated calls are answered with that
    // status and getSignInResolution's intent instead of being queued.
    return authResult != null && authResult.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED;
  }

  @Nullable
  public PendingIntent getSignInResolution() {
    if (signInClient == null) {
      return null;
    }
    // The request code is the identity hash of listener, so repeated calls on one composite use the
    // same code.
    return PendingIntents.create(
        context, System.identityHashCode(listener), signInClient.OooOo0O(), PendingIntents.baseFlags | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  @GuardedBy("mLock")
  public <
          A extends Api.OooO0O0,
          R extends Result4,
          T extends OooO0O0.OooO00o<R, A>>
      T enqueue(@NonNull final T request) {
    if (usesAuthClient(request)) {
      if (isSignInRequired()) {
        request.OooO00o(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, null, getSignInResolution()));
      } else {
        authClient.enqueue(request);
      }
    } else {
      anonClient.enqueue(request);
    }

    return request;
  }

  @Override
  @GuardedBy("mLock")
  public <
          A extends Api.OooO0O0,
          T extends OooO0O0.OooO00o<? extends Result4, A>>
      T execute(@NonNull final T request) {
    if (usesAuthClient(request)) {
      if (isSignInRequired()) {
        request.OooO00o(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, null, getSignInResolution()));
      } else {
        return authClient.execute(request);
      }
    } else {
      return anonClient.execute(request);
    }

    // Reached only when an authenticated call was answered directly with SIGN_IN_REQUIRED.
    return request;
  }

  @Override
  public boolean maybeSignIn(final CompletionListener pendingResult) {
    lock.lock();
    try {
      // Acts only while connecting or connected; otherwise the listener is not stored.
      if (!isConnecting() && !isConnected()) {
        return false;
      }

      // If authClient is already connected, false is returned and the listener is not stored.
      if (!authClient.isConnected()) {
        completionListeners.add(pendingResult);
        // Mode 2 is kept, so an ongoing connect still reports to listener.
        if (connectionMode == 0) {
          connectionMode = 1;
        }
        // Clears the old authenticated result so reportCombinedOutcome waits for the new one.
        authResult = null;
        authClient.connect();
        return true;
      }

      return false;
    } finally {
      lock.unlock();
    }
  }

  @Override
  @Nullable
  @GuardedBy("mLock")
  public ConnectionResult getConnectionResult(@NonNull final Api<?> api) {
    final ConnectionManagerImpl connectionManager = managerByClientKey.get(api.OooO0O0());
    // A null manager, for an unknown API, is sent to anonClient.
    if (!ConnectionResultComparator.equal(connectionManager, authClient)) {
      return anonClient.getConnectionResult(api);
    } else if (isSignInRequired()) {
      return new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, getSignInResolution());
    } else {
      return authClient.getConnectionResult(api);
    }
  }

  @Override
  public void maybeSignOut() {
    lock.lock();
    try {
      // Read before disconnecting, which decides how the listeners are completed.
      final boolean wasConnecting = isConnecting();
      authClient.disconnect();
      // SIGN_IN_REQUIRED from here on makes authenticated calls short-circuit (see
      // isSignInRequired).
      authResult = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);

      // While connecting, listener completion goes through a task posted on looper; otherwise the
      // listeners are completed now.
      if (wasConnecting) {
        new CallbackHandler2(looper).post(
                new LockedTask(this));
      } else {
        completeListeners();
      }
    } finally {
      lock.unlock();
    }
  }

  @GuardedBy("mLock")
  public void reportFailure(final ConnectionResult result) {
    // Mode 1 only completes listeners, and mode 2 also reports the failure to listener. Mode is
    // always reset to 0, so a second report in the same round hits the default branch.
    switch (connectionMode) {
      case 1:
        completeListeners();
        break;
      case 2:
        listener.OooO0OO(result);
        completeListeners();
        break;
      default:
        Log.wtf(
            "CompositeGAC",
            "Attempted to call failure callbacks in CONNECTION_MODE_NONE. "
                + "Callbacks should be disabled via GmsClientSupervisor",
            new Exception());
        break;
    }
    connectionMode = 0;
  }

  // Reports the combined outcome once both clients have delivered their results.
  public static void reportCombinedOutcome(final CompositeGoogleApiClient compositeClient) {
    // Anonymous success plus authenticated success or pending sign-in reports success. Anonymous
    // success plus authenticated failure reports that failure and disconnects anonClient, or only
    // completes listeners in mode 1. Anything still null waits.
    if (isSuccess(compositeClient.anonResult)) {
      if (isSuccess(compositeClient.authResult) || compositeClient.isSignInRequired()) {
        switch (compositeClient.connectionMode) {
          case 1:
            compositeClient.completeListeners();
            break;
          case 2:
            // Success is reported with the merged hint from mergeConnectionHint, which may be null.
            Preconditions2.checkNotNull(compositeClient.listener).OooO00o(compositeClient.connectionHint);
            compositeClient.completeListeners();
            break;
          default:
            Log.wtf(
                "CompositeGAC",
                "Attempted to call success callbacks in CONNECTION_MODE_NONE. "
                    + "Callbacks should be disabled via GmsClientSupervisor",
                new AssertionError());
            break;
        }
        compositeClient.connectionMode = 0;
      } else if (compositeClient.authResult != null) {
        if (compositeClient.connectionMode != 1) {
          compositeClient.reportFailure(compositeClient.authResult);
          compositeClient.anonClient.disconnect();
        } else {
          compositeClient.completeListeners();
        }
      }
    } else {
      // Anonymous failure with authenticated success disconnects authClient before reporting the
      // anonymous failure.
      if (compositeClient.anonResult != null && isSuccess(compositeClient.authResult)) {
        compositeClient.authClient.disconnect();
        compositeClient.reportFailure(Preconditions2.checkNotNull(compositeClient.anonResult));
      } else if (compositeClient.anonResult != null && compositeClient.authResult != null) {
        // With both failed, authResult is reported only when authClient.failurePriority is
        // strictly less than anonClient.failurePriority; ties report anonResult.
        compositeClient.reportFailure(
            compositeClient.authClient.failurePriority < compositeClient.anonClient.failurePriority
                ? compositeClient.authResult
                : compositeClient.anonResult);
      }
    }
  }

  @GuardedBy("mLock")
  public void completeListeners() {
    // Each listener is completed once per call and the set is then emptied.
    for (final CompletionListener r : completionListeners) {
      r.onComplete();
    }
    completionListeners.clear();
  }

  @Override
  @GuardedBy("mLock")
  public void disconnect() {
    // Full reset: results and mode first, then both disconnects, then the waiting listeners.
    authResult = null;
    anonResult = null;
    connectionMode = 0;
    anonClient.disconnect();
    authClient.disconnect();
    completeListeners();
  }

  @Override
  public void dump(
      final String prefix,
      @Nullable final FileDescriptor fd,
      final PrintWriter writer,
      @Nullable final String[] args) {
    // Dumps the authenticated manager first, each nested two spaces deeper.
    writer.append(prefix).append("authClient").println(":");
    authClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
    writer.append(prefix).append("anonClient").println(":");
    anonClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
  }
}
