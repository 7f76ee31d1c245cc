/*
 * Drives one connection attempt through two steps tracked by currentStep. connect resets the
 * shared state, decides whether a sign-in client is needed and hands the per-client callbacks to a
 * background runnable. startConnectingClients does nothing until remainingConnections is zero and,
 * when sign-in is required, onSignInResponse has resolved an account. It then enters step 1 and
 * connects each client that still lacks a result. In step 1, onConnected and onClientResult each
 * count one client off, and the final count either completes the connection or reports the stored
 * failure. Results, pending keys and queued calls live on the shared ConnectionManagerImpl.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import unnamed.Api;
import unnamed.ApiAvailability2;
import unnamed.ApiCallbackRunnable;
import unnamed.BackgroundExecutor;
import unnamed.ClientListRunnable;
import unnamed.ClientMapRunnable;
import unnamed.ClientResultCallback;
import unnamed.ClientSettings;
import unnamed.ConfigOptions;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import unnamed.Preconditions2;
import unnamed.Result4;
import unnamed.SignInClient;
import unnamed.SignInConnectionCallbacks;
import unnamed.UnmodifiableScopes;

public final class GoogleApiClientConnecting implements ConnectionState {
  /**
   * Shared manager whose clients, connectionResults, listener and callback registry are read and
   * written in both steps.
   */
  public final ConnectionManagerImpl apiClient;
  public final Lock lock;
  public final ApiAvailability2 googleApiAvailability;
  public final Context context;
  @Nullable
  public final ClientSettings clientSettings;
  /**
   * Keyed by API; a true value marks that API as optional for sign-in, so connect puts its key in
   * clientsWithoutSignIn instead of making sign-in mandatory.
   */
  public final Map<Api<?>, Boolean> clientSignInFlags;
  @Nullable
  public final Api.ClientBuilder<? extends SignInClient, ConfigOptions> signInClientBuilder;
  /**
   * Set by connect when any client requires sign-in, unless an API of client type 1 is present;
   * while true, startConnectingClients also waits for accountResolved.
   */
  public boolean signInRequired;
  /**
   * Stays true only while every client that requires sign-in is optional; canIgnoreFailure relies
   * on it.
   */
  public boolean signInOptional;
  /**
   * Best failure so far from recordClientResult; if it is non-null when the count reaches zero,
   * the attempt fails with it.
   */
  @Nullable public ConnectionResult failureResult;
  @Nullable public SignInClient signInClient;
  public boolean accountResolved;
  @Nullable public IAccountAccessor resolvedAccountInfo;
  public boolean saveDefaultAccount;
  public boolean useDefaultAccount;
  /**
   * Countdown of the client callbacks expected in the current step, set to clients.size() in
   * connect and again on entering step 1.
   */
  public int remainingConnections;
  /**
   * Client type of failureResult; a lower number takes precedence in recordClientResult.
   */
  public int bestResultPriority;

  private static final int STEP_SERVICE_BINDINGS_AND_SIGN_IN = 0;
  private static final int STEP_GETTING_REMOTE_SERVICE = 1;
  /**
   * A callback for a step other than this one is rejected by checkStep, which fails the attempt.
   */
  public int currentStep = STEP_SERVICE_BINDINGS_AND_SIGN_IN;

  /**
   * Collects the hint bundles from every onConnected in step 1.
   */
  public final Bundle connectionBundle = new Bundle();

  /**
   * Keys of optional clients that require sign-in; abandonSignIn gives each of them that has no
   * result a failed result.
   */
  public final Set<Api.ClientKey> clientsWithoutSignIn = new HashSet<>();

  /**
   * Background work submitted by connect and startConnectingClients, cancelled on disconnect or
   * failure.
   */
  public final ArrayList<Future<?>> pendingFutures = new ArrayList<>();


  public GoogleApiClientConnecting(
      ConnectionManagerImpl apiClient,
      @Nullable ClientSettings clientSettings,
      Map<Api<?>, Boolean> clientSignInFlags,
      ApiAvailability2 googleApiAvailability,
      @Nullable Api.ClientBuilder<? extends SignInClient, ConfigOptions> signInClientBuilder,
      Lock lock,
      Context context) {

    this.apiClient = apiClient;
    this.clientSettings = clientSettings;
    this.clientSignInFlags = clientSignInFlags;
    this.googleApiAvailability = googleApiAvailability;
    this.signInClientBuilder = signInClientBuilder;
    this.lock = lock;
    this.context = context;
  }

  // Static accessors used by the callbacks and background runnables of this state.

  public static Context getContext(GoogleApiClientConnecting connecting) {
    return connecting.context;
  }

  public static SignInClient getSignInClient(GoogleApiClientConnecting connecting) {
    return connecting.signInClient;
  }

  public static ConnectionManagerImpl getApiClient(GoogleApiClientConnecting connecting) {
    return connecting.apiClient;
  }

  public static ApiAvailability2 getGoogleApiAvailability(GoogleApiClientConnecting connecting) {
    return connecting.googleApiAvailability;
  }

  public static ClientSettings getClientSettings(GoogleApiClientConnecting connecting) {
    return connecting.clientSettings;
  }

  public static IAccountAccessor getResolvedAccountInfo(GoogleApiClientConnecting connecting) {
    return connecting.resolvedAccountInfo;
  }

  public static Lock getLock(GoogleApiClientConnecting connecting) {
    return connecting.lock;
  }

  // Required scopes plus the optional scopes of every API that has no connection result yet.
  public static Set getRequiredScopes(GoogleApiClientConnecting connecting) {
    // With no client settings there are no scopes; otherwise the required set is copied into a new
    // HashSet, so the additions below leave the settings untouched.
    ClientSettings settings = connecting.clientSettings;
    if (settings == null) {
      return Collections.EMPTY_SET;
    }
    Set scopes = new HashSet<>(settings.getRequiredScopes());
    Map optionalSettings = connecting.clientSettings.getOptionalApiSettings();
    for (Api api : (Set<Api>) optionalSettings.keySet()) {
      if (!connecting.apiClient.connectionResults.containsKey(api.getClientKey())) {
        scopes.addAll(((UnmodifiableScopes) optionalSettings.get(api)).scopes);
      }
    }
    return scopes;
  }

  public static void callAbandonSignIn(GoogleApiClientConnecting connecting) {
    connecting.abandonSignIn();
  }

  public static void callHandleConnectionFailure(GoogleApiClientConnecting connecting, ConnectionResult result) {
    connecting.handleConnectionFailure(result);
  }

  public static void onSignInResponse(GoogleApiClientConnecting connecting, SignInResponse response) {
    // Sign-in responses are valid only in step 0; on any other step checkStep has already failed
    // the attempt.
    if (!connecting.checkStep(STEP_SERVICE_BINDINGS_AND_SIGN_IN)) {
      return;
    }
    ConnectionResult result = response.getConnectionResult();
    if (result.isSuccess()) {
      // A successful sign-in must carry an account response, or checkNotNull throws.
      ResolveAccountResponse accountResponse = Preconditions2.checkNotNull(response.getResolveAccountResponse());
      ConnectionResult accountResult = accountResponse.getConnectionResult();
      // A successful sign-in whose account lookup failed is treated as a hard failure and logged
      // with a stack trace.
      if (!accountResult.isSuccess()) {
        String resultText = String.valueOf(accountResult);
        Exception exception = new Exception();
        Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
        connecting.handleConnectionFailure(accountResult);
        return;
      }
      // Recording the resolved account meets the accountResolved condition of
      // startConnectingClients, which proceeds only if remainingConnections is already zero.
      connecting.accountResolved = true;
      connecting.resolvedAccountInfo = Preconditions2.checkNotNull(accountResponse.getAccountAccessor());
      connecting.saveDefaultAccount = accountResponse.getSaveDefaultAccount();
      connecting.useDefaultAccount = accountResponse.isFromCrossClientAuth();
      connecting.startConnectingClients();
      return;
    }
    // When every sign-in client is optional and the failure has no resolution, sign-in is dropped
    // and connecting carries on without it.
    if (connecting.canIgnoreFailure(result)) {
      connecting.abandonSignIn();
      connecting.startConnectingClients();
      return;
    }
    connecting.handleConnectionFailure(result);
  }

  public static void callRecordClientResult(GoogleApiClientConnecting connecting, ConnectionResult result, Api api, boolean ignoreFailures) {
    connecting.recordClientResult(result, api, ignoreFailures);
  }

  public static void callStartConnectingClients(GoogleApiClientConnecting connecting) {
    connecting.startConnectingClients();
  }

  public static boolean callCanIgnoreFailure(GoogleApiClientConnecting connecting, ConnectionResult result) {
    return connecting.canIgnoreFailure(result);
  }

  public static boolean isSignInRequired(GoogleApiClientConnecting connecting) {
    return connecting.signInRequired;
  }

  // Always checks the sign-in step, whatever step is passed.
  public static boolean callCheckStep(GoogleApiClientConnecting connecting, int step) {
    return connecting.checkStep(STEP_SERVICE_BINDINGS_AND_SIGN_IN);
  }

  public static boolean callDecrementAndCheckRemaining(GoogleApiClientConnecting connecting) {
    return connecting.decrementAndCheckRemaining();
  }

  // Gives up on sign-in and records a failure for the clients that were waiting for it.
  @GuardedBy("mLock") public final void abandonSignIn() {
    this.signInRequired = false;
    this.apiClient.listener.pendingKeys = Collections.emptySet();
    for (Api.ClientKey clientKey : this.clientsWithoutSignIn) {
      // Code 17 is written only for waiting clients with no result yet, so an earlier result is
      // kept.
      if (!this.apiClient.connectionResults.containsKey(clientKey)) {
        this.apiClient.connectionResults.put(clientKey, new ConnectionResult(17, null));
      }
    }
  }

  @Override
  public final <A extends Api.AnyClient, R extends Result4, T extends ApiResultHolder.ApiMethodImpl<R, A>> T enqueue(T task) {
    // While connecting, calls are queued on the listener and handed back as the same object;
    // execute below refuses them outright.
    this.apiClient.listener.queuedRequests.add(task);
    return task;
  }

  @Override
  public final <A extends Api.AnyClient, T extends ApiResultHolder.ApiMethodImpl<? extends Result4, A>> T execute(T task) {
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  @Override
  @GuardedBy("mLock") public final void connect() {
    // Each attempt starts from scratch, with earlier results, failure, step and account flags
    // cleared.
    this.apiClient.connectionResults.clear();
    this.signInRequired = false;
    this.failureResult = null;
    this.currentStep = STEP_SERVICE_BINDINGS_AND_SIGN_IN;
    this.signInOptional = true;
    this.accountResolved = false;
    this.saveDefaultAccount = false;
    Map callbacks = new HashMap();
    int typeInfo = 0;
    // For each API, a client needing sign-in makes sign-in required; an optional API's key is set
    // aside, while a non-optional one means sign-in can no longer be treated as optional. Every
    // client gets a ClientResultCallback that carries its optional flag.
    for (Api api : this.clientSignInFlags.keySet()) {
      // Every API in the flag map must have a client registered on the manager, or checkNotNull
      // throws.
      Api.Client c = Preconditions2.checkNotNull(this.apiClient.clients.get(api.getClientKey()));
      // typeInfo becomes 1 if any API has client type 1; for example, types 0 and 1 give 1, which
      // turns sign-in off below.
      typeInfo |= api.getClientTypeInfo().getType() == 1 ? 1 : 0;
      boolean optional = this.clientSignInFlags.get(api);
      if (c.requiresSignIn()) {
        this.signInRequired = true;
        if (optional) {
          this.clientsWithoutSignIn.add(api.getClientKey());
        } else {
          this.signInOptional = false;
        }
      }
      callbacks.put(c, new ClientResultCallback(this, api, optional));
    }
    if (typeInfo != 0) {
      this.signInRequired = false;
    }
    // Building the sign-in client needs both client settings and a builder; the single
    // SignInConnectionCallbacks object is passed for both callback parameters.
    if (this.signInRequired) {
      Preconditions2.checkNotNull(this.clientSettings);
      Preconditions2.checkNotNull(this.signInClientBuilder);
      clientSettings.setClientIdentity(System.identityHashCode(this.apiClient.listener));
      SignInConnectionCallbacks connectionCallbacks = new SignInConnectionCallbacks(this, null);
      Api.ClientBuilder builder = this.signInClientBuilder;
      Context context = this.context;
      Looper looper = this.apiClient.listener.getLooper();
      ClientSettings options = this.clientSettings;
      this.signInClient = (SignInClient)builder.build(context, looper, options, options.getSignInOptions(), connectionCallbacks, connectionCallbacks);
    }
    // Step 0 expects one countdown per client on the manager, not one per API in the flag map.
    this.remainingConnections = this.apiClient.clients.size();
    // Its Future is kept so that a failure or disconnect can cancel it.
    pendingFutures.add(BackgroundExecutor.getInstance().submit(new ClientMapRunnable(this, callbacks)));
  }

  @Override
  @GuardedBy("mLock") public final boolean disconnect() {
    // Stops background work, disconnects the sign-in client with sign-out if it is still
    // connected, and clears the manager's failure; it always reports true.
    this.cancelPendingFutures();
    this.disconnectSignInClient(true);
    this.apiClient.setFailureResult(null);
    return true;
  }

  @Override
  @GuardedBy("mLock") public final void onConnected(@Nullable Bundle bundle) {
    // Valid only in step 1; a hint bundle is merged before this client is counted off, so the
    // completing call passes on every hint received.
    if (this.checkStep(STEP_GETTING_REMOTE_SERVICE)) {
      if (bundle != null) {
        this.connectionBundle.putAll(bundle);
      }

      if (this.decrementAndCheckRemaining()) {
        this.completeConnection();
      }

    }
  }

  @Override
  @GuardedBy("mLock") public final void onConnectionSuspended(int i) {
    // A suspension in either step fails the whole attempt with code 8, the same result used for
    // step and count errors.
    handleConnectionFailure(new ConnectionResult(8, null));
  }


  @Override
  @GuardedBy("mLock") public final void onClientResult(ConnectionResult result, Api<?> api, boolean backgroundResult) {
    // Records the result, then counts the client off; the last count completes or fails the
    // attempt.
    if(checkStep(STEP_GETTING_REMOTE_SERVICE)) {
      recordClientResult(result, api, backgroundResult);
      if (decrementAndCheckRemaining()) {
        completeConnection();
      }
    }
  }

  @Override
  public final void onDisconnected() {
  }

  public static final String getStepName(int step) {
    // Any step other than 0 is named as step 1.
    return step != 0 ? "STEP_GETTING_REMOTE_SERVICE" : "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
  }

  /**
   * Signs out only when asked and the client is still connected, then always disconnects it and
   * drops the resolved account; with no sign-in client it does nothing.
   */
  @GuardedBy("mLock") public final void disconnectSignInClient(boolean revokeAccess) {
    if (this.signInClient != null) {
      if (this.signInClient.isConnected() && revokeAccess) {
        this.signInClient.signOut();
      }
      this.signInClient.disconnect();
      Preconditions2.checkNotNull(this.clientSettings);
      this.resolvedAccountInfo = null;
    }
  }

  @GuardedBy("mLock") public final void completeConnection() {
    // The manager is marked connected first, then ApiCallbackRunnable runs in the background.
    this.apiClient.setConnected();

    BackgroundExecutor.getInstance().execute(new ApiCallbackRunnable(this));
    if(this.signInClient != null) {
      // The resolved account is saved before the sign-in client is disconnected without sign-out.
      if(this.saveDefaultAccount) {
        this.signInClient.saveAccount(Preconditions2.checkNotNull(this.resolvedAccountInfo), this.useDefaultAccount);
      }

      this.disconnectSignInClient(false);
    }

    // Clients with an entry in connectionResults, from recordClientResult or abandonSignIn, are
    // disconnected; clients counted off through onConnected record no entry and stay connected.
    Iterator client = this.apiClient.connectionResults.keySet().iterator();

    while(client.hasNext()) {
      Api.ClientKey clientKey = (Api.ClientKey)client.next();
      ((Api.Client)Preconditions2.checkNotNull(this.apiClient.clients.get(clientKey))).disconnect();
    }

    // An empty bundle is passed on as null.
    Bundle bundle = this.connectionBundle.isEmpty() ? null : this.connectionBundle;
    this.apiClient.callbackRegistry.onConnected(bundle);
  }

  @GuardedBy("mLock") public final void handleConnectionFailure(ConnectionResult result) {
    // Cancels background work, then disconnects the sign-in client, signing out only when the
    // result offers no resolution, and stores the result on the manager before notifying failure
    // listeners.
    cancelPendingFutures();
    disconnectSignInClient(!result.hasResolution());
    apiClient.setFailureResult(result);
    apiClient.callbackRegistry.onConnectionFailed(result);
  }
  
  @GuardedBy("mLock") public final void startConnectingClients() {
    // Does nothing while remainingConnections is nonzero, or while sign-in is required and no
    // account has been resolved.
    if (remainingConnections != 0) {
      return;
    }
    if (!signInRequired || accountResolved) {
      ArrayList clientsToConnect = new ArrayList();
      currentStep = STEP_GETTING_REMOTE_SERVICE;
      // Entering step 1 resets the countdown to every client, and clients that already have a
      // result are counted off at once. For example, with 3 clients of which 1 has a result, the
      // count drops to 2 and 2 clients are connected in the background. If all have results, the
      // last decrement here completes or fails the attempt and nothing is submitted.
      remainingConnections = apiClient.clients.size();
      Iterator iterator = apiClient.clients.keySet().iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        Api.ClientKey clientKey = (Api.ClientKey) iterator.next();

        if (apiClient.connectionResults.containsKey(clientKey)) {
          if (decrementAndCheckRemaining()) completeConnection();
        } else {
          clientsToConnect.add(apiClient.clients.get(clientKey));
        }
      }

      if (!clientsToConnect.isEmpty()) {
        pendingFutures.add(BackgroundExecutor.getInstance().submit(new ClientListRunnable(this, clientsToConnect)));
      }
    }
  }

  @GuardedBy("mLock") public final void recordClientResult(ConnectionResult result, Api<?> api, boolean ignoreFailures) {
    // The result becomes failureResult when failures are not ignored, or it has a resolution, or
    // availability offers one for its error code, and also no failure is stored yet or its client
    // type is strictly below bestResultPriority. For example, with a stored failure of type 2, a
    // type 1 result replaces it and another type 2 result does not.
    int availabilityPriority = api.getClientTypeInfo().getType();
    if ((!ignoreFailures || result.hasResolution() || googleApiAvailability.getErrorResolution(result.getErrorCode()) != null) && (
        this.failureResult == null || availabilityPriority < this.bestResultPriority)) {
      this.failureResult = result;
      this.bestResultPriority = availabilityPriority;
    }

    // Every result is stored under its client key, whether or not it became failureResult.
    this.apiClient.connectionResults.put(api.getClientKey(), result);
  }

  @GuardedBy("mLock") public final boolean checkStep(int nextStep) {
    // A mismatch logs the state and both step names, then fails the attempt with code 8 and
    // returns false, so callers must stop on false.
    if (this.currentStep != nextStep) {
      Log.w("GACConnecting", this.apiClient.listener.getStateDescription());
      Log.w("GACConnecting", new StringBuilder(23).append("Unexpected callback in ").append(this).toString());
      Log.w("GACConnecting", new StringBuilder(33).append("mRemainingConnections=").append(this.remainingConnections).toString());
      String currentStep = getStepName(this.currentStep);
      String nextStepInfo = getStepName(nextStep);
      Exception exception = new Exception();
      Log.e("GACConnecting", new StringBuilder(70 + String.valueOf(currentStep).length() + String.valueOf(nextStepInfo).length()).append("GoogleApiClient connecting is in step ").append(currentStep).append(" but received callback for step ").append(nextStepInfo).toString(), exception);
      this.handleConnectionFailure(new ConnectionResult(8, null));
      return false;
    } else {
      return true;
    }
  }

  @GuardedBy("mLock") public final boolean decrementAndCheckRemaining() {
    // Returns true only when this call takes the count to exactly zero with no stored failure.
    // Starting from 2, the first call gives 1 and false. The second gives 0 and true, or fails the
    // attempt and returns false if failureResult is set. A third gives -1 and fails with code 8.
    int remaining =  this.remainingConnections - 1;
    this.remainingConnections = remaining;

    if(remaining > 0) {
      return false;
    }
    if (remaining < 0) {
      Log.w("GACConnecting", this.apiClient.listener.getStateDescription());
      Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
      handleConnectionFailure(new ConnectionResult(8, null));
      return false;
    }
    if (this.failureResult != null) {
      // The priority of the chosen failure is published as failurePriority before failing.
      this.apiClient.failurePriority = this.bestResultPriority;
      handleConnectionFailure(this.failureResult);
      return false;
    } 
    return true;
  }

  @GuardedBy("mLock") public final boolean canIgnoreFailure(ConnectionResult result) {
    // A failure can be ignored only if every client requiring sign-in was optional and the result
    // offers no resolution.
    return signInOptional && !result.hasResolution();
  }

  public final void cancelPendingFutures() {
    List<Future<?>> futures = pendingFutures;
    // Each future is cancelled with interruption allowed, then the list is emptied so finished
    // work is not cancelled again.
    for(int i = 0, len = futures.size(); i < len; ++i) {
      futures.get(i).cancel(true);
    }
    pendingFutures.clear();
  }
}
