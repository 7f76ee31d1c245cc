/*
 * Manages one API client's connection on the manager's handler thread. Calls passed to enqueue run
 * at once when the client is connected and has the features they need; otherwise they wait in a
 * queue until a connect succeeds. Connection callbacks arriving on other threads are reposted to
 * the handler's looper. onClientReady then re-registers listeners, drains the queue and schedules
 * keep-alive message 12. Failures go through onConnectFailed, which notifies one-shot listeners
 * and then fails, keeps or defers queued calls. Missing features are tracked as FeatureKey records
 * with delayed messages 15 and 16, and many methods assert they run on the handler thread.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import unnamed.Api;
import unnamed.ApiClient;
import unnamed.ApiTask;
import unnamed.ApiTaskRunnable;
import unnamed.ClientCallback;
import unnamed.ConnectionApi;
import unnamed.ConnectionFailureCallback2;
import unnamed.ConnectRequest;
import unnamed.ConnectionResultComparator;
import unnamed.Experimental;
import unnamed.FeatureCheck;
import unnamed.FeatureKey;
import unnamed.FeatureUtils;
import androidx.annotation.Keep;
import unnamed.ApiKey;
import unnamed.ArrayMap;
import unnamed.ListenerRegistration;
import unnamed.MissingFeatureException;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.PendingResults;
import unnamed.Preconditions2;
import unnamed.SignInClient2;
import unnamed.StatusTracker;
import unnamed.SuspendedRunnable;
import unnamed.TaskSource;
import unnamed.TelemetryServiceClient;

public final class ClientConnection<O extends Api.ApiOptions> implements ConnectionApi.ConnectionCallbacks, ConnectionApi.OnConnectionFailedListener, ConnectionFailureCallback2  {
    /**
     * Calls not yet run, in arrival order; drainPendingCalls takes them from the front and
     * failCalls removes them in bulk.
     */
    public final Queue<ApiTask> pendingCalls;
    /**
     * One-shot listeners for the connection result: notifyListeners reports to each once and then
     * empties the set, and equal listeners collapse because this is a HashSet.
     */
    public final Set<PendingResults> listeners;
    /**
     * Listener registrations by key. They are registered again on every successful connect and
     * unregistered on suspension. While the map is non-empty, checkTimedOut never reports a
     * timeout.
     */
    public final Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> registrations;
    /**
     * Features that queued calls are waiting for. tryRunWithFeatures adds an entry and
     * failCallsForFeature removes it; retryFeatureRecord acts only while the entry is still here.
     */
    public final List<FeatureKey> featureRecords;
    @Nullable
    public ConnectionResult connectionResult;
    /**
     * Set by handleSuspended, or by error 18 in onConnectFailed, and cleared only by
     * cancelSuspendedRetry. While it is set, retryFeatureRecord does nothing and resumeIfSuspended
     * reconnects.
     */
    public boolean suspended;
    public int retryCount;
    public final GoogleApiManager manager;
    public final ApiKey<O> apiKey;
    @Nullable
    public final SignInClient2 signInClient;
    public final StatusTracker statusTracker;
    @Keep
    public final Api.Client client;
    public final int clientId;

    @Experimental
    public ClientConnection(GoogleApiManager googleApiManager, ApiClient api) {
        this.manager = googleApiManager;
        this.pendingCalls = new LinkedList<ApiTask>();
        this.listeners = new HashSet<PendingResults>();
        this.registrations = new HashMap<ListenerHolder.ListenerKey<?>, ListenerRegistration>();
        this.featureRecords = new ArrayList<FeatureKey>();
        this.connectionResult = null;
        this.retryCount = 0;
        this.client = api.buildClient(GoogleApiManager.getHandler(googleApiManager).getLooper(), this);
        this.apiKey = api.getApiKey();
        this.statusTracker = new StatusTracker();
        this.clientId = api.getClientId();
        if (this.client.requiresSignIn()) {
            this.signInClient = api.createSignInClient(GoogleApiManager.getApplicationContext(googleApiManager), GoogleApiManager.getHandler(googleApiManager));
            return;
        }
        this.signInClient = null;
    }

    public static Api.Client getClientOf(final ClientConnection connection) {
        return connection.client;
    }

    public static void dispatchSuspended(final ClientConnection connection, final int n) {
        connection.handleSuspended(n);
    }

    public static ApiKey getApiKeyOf(final ClientConnection connection) {
        return connection.apiKey;
    }

    public static void dispatchFailAll(final ClientConnection connection, final Status status) {
        connection.failAllWithStatus(status);
    }

    public static void dispatchClientReady(final ClientConnection connection) {
        connection.onClientReady();
    }

    // Drops the record and fails every queued call that needs its feature.
    public static void failCallsForFeature(final ClientConnection connection, final FeatureKey featureKey) {
        // Acts only if the record was present, so a second call for the same key does nothing.
        // Both pending timers for the key are cancelled before any call is failed.
        if (connection.featureRecords.remove(featureKey)) {
            GoogleApiManager.getHandler(connection.manager).removeMessages(15, featureKey);
            GoogleApiManager.getHandler(connection.manager).removeMessages(16, featureKey);
            final Feature feature = FeatureKey.getFeature(featureKey);
            // Matching calls are collected first and removed afterwards, so the queue is not
            // changed while it is being iterated.
            final ArrayList<ApiTask> list = new ArrayList<ApiTask>(connection.pendingCalls.size());
            final Iterator<ApiTask> iterator = connection.pendingCalls.iterator();
            while (iterator.hasNext()) {
                final ApiTask apiCall = iterator.next();
                if (apiCall instanceof FeatureCheck) {
                    final Feature[] requiredFeatures = ((FeatureCheck)apiCall).getRequiredFeatures(connection);
                    if (requiredFeatures != null && FeatureUtils.contains(requiredFeatures, feature)) {
                        list.add(apiCall);
                    }
                }
            }
            for (int size = list.size(), i = 0; i < size; ++i) {
                final ApiTask apiCall = list.get(i);
                connection.pendingCalls.remove(apiCall);
                apiCall.setFailedException(new MissingFeatureException(feature));
            }
        }
    }

    /**
     * If the record still exists and the connection is not suspended, reconnects a disconnected
     * client or drains the queue of a connected one, so waiting calls are checked against the
     * client's features again.
     */
    public static void retryFeatureRecord(final ClientConnection connection, final FeatureKey featureKey) {
        if (connection.featureRecords.contains(featureKey) && !connection.suspended) {
            if (!connection.client.isConnected()) {
                connection.connect();
                return;
            }
            connection.drainPendingCalls();
        }
    }

    // The flag is not passed on: the check never reschedules the keep-alive.
    public static boolean checkTimedOutOf(final ClientConnection connection, final boolean b) {
        return connection.checkTimedOut(false);
    }

    /**
     * Replaces any pending message 12 for this key with a new one after the manager's retry delay.
     * Repeated calls therefore push the deadline back instead of stacking messages.
     */
    public final void scheduleKeepAlive() {
        GoogleApiManager.getHandler(this.manager).removeMessages(12, this.apiKey);
        final Handler handler = GoogleApiManager.getHandler(this.manager);
        handler.sendMessageDelayed(handler.obtainMessage(12, this.apiKey), GoogleApiManager.getRetryDelayMs(this.manager));
    }

    /**
     * Same check as checkTimedOut, but a connection whose tracked work is still in progress gets
     * its keep-alive rescheduled.
     */
    @Experimental
    public final boolean isTimedOut() {
        return this.checkTimedOut(true);
    }

    /**
     * Returns the first required feature that the client lacks or offers at a lower version, or
     * null when nothing is required. The client's features go into a name-to-version map, where a
     * null array counts as empty and a later duplicate name overwrites an earlier one. For
     * example, required (f, 3) against available (f, 2) returns f, while required (f, 2) against
     * available (f, 3) passes.
     */
    @Nullable
    @Experimental
    public final Feature findMissingFeature(@Nullable final Feature[] availableFeatures) {
        if (availableFeatures != null && availableFeatures.length != 0) {
            final Feature[] availableFeatures2 = this.client.getAvailableFeatures();
            Feature[] array = availableFeatures2;
            if (availableFeatures2 == null) {
                array = new Feature[0];
            }
            final int length = array.length;
            final Map map = new ArrayMap(length);
            for (int i = 0; i < length; ++i) {
                final Feature feature = array[i];
                map.put(feature.getName(), feature.getVersion());
            }
            for (int length2 = availableFeatures.length, j = 0; j < length2; ++j) {
                final Feature feature2 = availableFeatures[j];
                final Long n = (Long)map.get(feature2.getName());
                if (n == null || n < feature2.getVersion()) {
                    return feature2;
                }
            }
        }
        return null;
    }

    /**
     * Tells each listener the result and passes the endpoint package name only for a success
     * result. The set is then cleared, so each listener hears at most one result.
     */
    @Experimental
    public final void notifyListeners(final ConnectionResult connectionResult) {
        final Iterator<PendingResults> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResultReceived(this.apiKey, connectionResult, ConnectionResultComparator.areEqual(connectionResult, ConnectionResult.RESULT_SUCCESS) ? this.client.getEndpointPackageName() : null);
        }
        this.listeners.clear();
    }

    /**
     * Fails and removes every queued call with the given status, whatever its featureId.
     */
    @Experimental
    public final void failAllWithStatus(final Status status) {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        this.failCalls(status, null, false);
    }

    /**
     * Works on a snapshot, so runApiCall can change the queue (for example through a suspension)
     * without breaking the iteration. It stops as soon as the client is no longer connected and
     * leaves the rest queued in order. Calls that must wait for a feature stay queued; calls
     * failed for a missing feature are removed.
     */
    @Experimental
    public final void drainPendingCalls() {
        final ArrayList<ApiTask> list = new ArrayList<ApiTask>(this.pendingCalls);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ApiTask apiCall = list.get(i);
            if (!this.client.isConnected()) {
                break;
            }
            if (this.tryRunWithFeatures(apiCall)) {
                this.pendingCalls.remove(apiCall);
            }
        }
    }

    /**
     * Exactly one of status and exception must be non-null. With the flag set, only calls whose
     * featureId is 2 are failed and the others stay queued. Each failed call is removed through
     * the iterator, so the loop stays valid.
     */
    @Experimental
    public final void failCalls(@Nullable final Status status, @Nullable final Exception ex, final boolean b) {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        if ((status != null) == (ex != null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        final Iterator<ApiTask> iterator = this.pendingCalls.iterator();
        while (iterator.hasNext()) {
            final ApiTask apiCall = iterator.next();
            if (!b || apiCall.featureId == 2) {
                if (status != null) {
                    apiCall.setFailedStatus(status);
                }
                else {
                    apiCall.setFailedException(ex);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Called from onConnected on the handler thread. It clears the stored failure, reports success
     * to listeners and cancels the suspension timers. It then registers each listener again,
     * dropping any whose features are missing or whose registration throws RemoteException.
     * Finally it drains the queued calls and starts the keep-alive.
     */
    @Experimental
    public final void onClientReady() {
        this.clearConnectionResult();
        this.notifyListeners(ConnectionResult.RESULT_SUCCESS);
        this.cancelSuspendedRetry();
        final Iterator<ListenerRegistration> iterator = this.registrations.values().iterator();
        while (iterator.hasNext()) {
            final ListenerRegistration obj = iterator.next();
            if (this.findMissingFeature(obj.registrar.getRequiredFeatures()) != null) {
                iterator.remove();
                continue;
            }
            try {
                obj.registrar.registerListener(this.client, new TaskSource<>());
                continue;
            }
            catch (DeadObjectException ex) {
                // DeadObjectException extends RemoteException, so it is caught first. Unlike other
                // remote failures, the registration stays in the map and the connection is treated
                // as suspended with cause 3.
                this.onConnectionSuspended(3);
                this.client.log("DeadObjectException thrown while calling register listener method.");
            }
            catch (RemoteException ex2) {
                iterator.remove();
                continue;
            }
            // A dead remote object stops the remaining registrations.
            break;
        }
        this.drainPendingCalls();
        this.scheduleKeepAlive();
    }

    /**
     * Marks the connection suspended, records the cause, and schedules delayed messages 9 (short
     * delay) and 11 (long delay) for this key; cancelSuspendedRetry removes them again. Every
     * registration's unregister action runs, but the map keeps its entries, so onClientReady can
     * register them again.
     */
    @Experimental
    public final void handleSuspended(final int n) {
        this.clearConnectionResult();
        this.suspended = true;
        this.statusTracker.recordSuspension(n, this.client.getTrackingName());
        final GoogleApiManager manager = this.manager;
        GoogleApiManager.getHandler(manager).sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(manager), 9, this.apiKey), GoogleApiManager.getShortDelayMs(this.manager));
        final GoogleApiManager manager2 = this.manager;
        GoogleApiManager.getHandler(manager2).sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(manager2), 11, this.apiKey), GoogleApiManager.getLongDelayMs(this.manager));
        GoogleApiManager.getAvailabilityHelper(this.manager).clear();
        final Iterator<ListenerRegistration> iterator = this.registrations.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().unregister.run();
        }
    }

    /**
     * Hands the tracker and the client's requires-sign-in flag to the call before running it. A
     * DeadObjectException becomes a suspension with cause 1 instead of propagating, and nothing
     * here requeues the call.
     */
    @Experimental
    public final void runApiCall(final ApiTask apiCall) {
        apiCall.setResultCallback(this.statusTracker, this.isClientReady());
        try {
            apiCall.run(this);
        }
        catch (DeadObjectException ex) {
            this.onConnectionSuspended(1);
            this.client.log("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    /**
     * Does nothing unless suspended. Otherwise it removes both suspension messages, so neither
     * fires after a successful connect or a resume timeout.
     */
    @Experimental
    public final void cancelSuspendedRetry() {
        if (this.suspended) {
            GoogleApiManager.getHandler(this.manager).removeMessages(11, this.apiKey);
            GoogleApiManager.getHandler(this.manager).removeMessages(9, this.apiKey);
            this.suspended = false;
        }
    }

    /**
     * Returns true when the caller is done with the call, because it ran or was failed for a
     * missing feature, and false when the call must stay queued. A call with no feature
     * requirements, or with all of them present, runs at once.
     */
    @Experimental
    public final boolean tryRunWithFeatures(final ApiTask apiCall) {
        if (!(apiCall instanceof FeatureCheck)) {
            this.runApiCall(apiCall);
            return true;
        }
        final FeatureCheck featureCheck = (FeatureCheck)apiCall;
        final Feature missingFeature = this.findMissingFeature(featureCheck.getRequiredFeatures(this));
        if (missingFeature == null) {
            this.runApiCall(apiCall);
            return true;
        }
        final String name = this.client.getClass().getName();
        final String featureName = missingFeature.getName();
        final long featureVersion = missingFeature.getVersion();
        final int length = name.length();
        final int length2 = String.valueOf(featureName).length();
        // Capacity 77 covers the fixed text (53 + 2 + 2 = 57 characters) plus up to 20 characters
        // for the version, the length of the longest long.
        final StringBuilder sb = new StringBuilder(length + 77 + length2);
        sb.append(name);
        sb.append(" could not execute call because it requires feature (");
        sb.append(featureName);
        sb.append(", ");
        sb.append(featureVersion);
        sb.append(").");
        Log.w("GoogleApiManager", sb.toString());
        // If the manager flag is off or the check does not match this connection, the call fails
        // now with the missing feature instead of waiting.
        if (!GoogleApiManager.isEnabled(this.manager) || !featureCheck.matches(this)) {
            featureCheck.setFailedException(new MissingFeatureException(missingFeature));
            return true;
        }
        // FeatureKey equality decides whether a wait is already pending. An existing record only
        // has its message 15 pushed back by the short delay. A new record gets messages 15 and 16,
        // plus a ConnectionResult with code 2 that goes to forwardToManager or, failing that, to
        // the manager's tryResolveError.
        final FeatureKey featureKey = new FeatureKey(this.apiKey, missingFeature, null);
        final int index = this.featureRecords.indexOf(featureKey);
        if (index >= 0) {
            final FeatureKey featureKey2 = this.featureRecords.get(index);
            GoogleApiManager.getHandler(this.manager).removeMessages(15, featureKey2);
            final Handler handler = GoogleApiManager.getHandler(this.manager);
            handler.sendMessageDelayed(Message.obtain(handler, 15, featureKey2), GoogleApiManager.getShortDelayMs(this.manager));
            return false;
        }
        this.featureRecords.add(featureKey);
        final Handler handler2 = GoogleApiManager.getHandler(this.manager);
        handler2.sendMessageDelayed(Message.obtain(handler2, 15, featureKey), GoogleApiManager.getShortDelayMs(this.manager));
        final Handler handler3 = GoogleApiManager.getHandler(this.manager);
        handler3.sendMessageDelayed(Message.obtain(handler3, 16, featureKey), GoogleApiManager.getLongDelayMs(this.manager));
        final ConnectionResult connectionResult = new ConnectionResult(2, null);
        if (this.forwardToManager(connectionResult)) {
            return false;
        }
        this.manager.tryResolveError(connectionResult, this.clientId);
        return false;
    }

    /**
     * Reports a timeout only for a connected client with no listener registrations and no tracked
     * work in progress. If work is in progress and the flag is set, it reschedules the keep-alive
     * instead.
     */
    @Experimental
    public final boolean checkTimedOut(final boolean b) {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        if (!this.client.isConnected() || this.registrations.size() != 0) {
            return false;
        }
        if (this.statusTracker.isInProgress()) {
            if (b) {
                this.scheduleKeepAlive();
            }
            return false;
        }
        this.client.log("Timing out service connection.");
        return true;
    }

    /**
     * Under the manager's instance lock, hands the result to the current settings object when one
     * exists and tracks this key. It returns whether it did so, and callers fall back to
     * tryResolveError only when it did not.
     */
    @Experimental
    public final boolean forwardToManager(@NonNull final ConnectionResult connectionResult) {
        synchronized (GoogleApiManager.getInstanceLock()) {
            final GoogleApiManager manager = this.manager;
            if (GoogleApiManager.getCurrentSettings(manager) != null && GoogleApiManager.getSettingsKeys(manager).contains(this.apiKey)) {
                GoogleApiManager.getCurrentSettings(this.manager).notifyConnectionFailed(connectionResult, this.clientId);
                return true;
            }
            return false;
        }
    }

    public final int getClientId() {
        return this.clientId;
    }

    @Experimental
    public final int getRetryCount() {
        return this.retryCount;
    }

    @Nullable
    @Experimental
    public final ConnectionResult getConnectionResult() {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        return this.connectionResult;
    }

    public final Api.Client getClient() {
        return this.client;
    }

    public final Map<ListenerHolder.ListenerKey<?>, ListenerRegistration> getRegistrations() {
        return this.registrations;
    }

    @Experimental
    public final void clearConnectionResult() {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        this.connectionResult = null;
    }

    /**
     * On a connected client the call runs at once when possible, which also refreshes the
     * keep-alive, or is queued behind a missing feature. On a disconnected client it is queued; a
     * stored failure with a resolution is replayed through onConnectFailed instead of starting a
     * new connect.
     */
    @Experimental
    public final void enqueue(final ApiTask apiCall) {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        if (this.client.isConnected()) {
            if (this.tryRunWithFeatures(apiCall)) {
                this.scheduleKeepAlive();
                return;
            }
            this.pendingCalls.add(apiCall);
        }
        else {
            this.pendingCalls.add(apiCall);
            final ConnectionResult connectionResult = this.connectionResult;
            if (connectionResult != null && connectionResult.hasResolution()) {
                this.onConnectFailed(this.connectionResult, null);
                return;
            }
            this.connect();
        }
    }

    /**
     * Does nothing while the client is connected or connecting. A non-zero availability code fails
     * the connect with that code. An IllegalStateException from the availability check, or a
     * SecurityException from the client's connect, fails it with code 10. When sign-in is needed,
     * the sign-in client is connected with the same request before the main client.
     */
    @Experimental
    public final void connect() {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        if (this.client.isConnected() || this.client.isConnecting()) {
            return;
        }
        try {
            final GoogleApiManager manager = this.manager;
            final int clientAvailability = GoogleApiManager.getAvailabilityHelper(manager).getClientAvailability(GoogleApiManager.getApplicationContext(manager), this.client);
            if (clientAvailability != 0) {
                final ConnectionResult connectionResult = new ConnectionResult(clientAvailability, null);
                final String name = this.client.getClass().getName();
                final String string = connectionResult.toString();
                final int length = name.length();
                final int length2 = string.length();
                // Capacity 35 is the exact length of the two fixed pieces, 16 + 19 characters, so
                // only the name and result add to it.
                final StringBuilder sb = new StringBuilder(length + 35 + length2);
                sb.append("The service for ");
                sb.append(name);
                sb.append(" is not available: ");
                sb.append(string);
                Log.w("GoogleApiManager", sb.toString());
                this.onConnectFailed(connectionResult, null);
                return;
            }
        }
        catch (IllegalStateException ex2) {
            this.onConnectFailed(new ConnectionResult(10), ex2);
            return;
        }
        final Api.Client client = this.client;
        final ConnectRequest signInConnectRequest = new ConnectRequest(this.manager, client, this.apiKey);
        if (client.requiresSignIn()) {
            Preconditions2.checkNotNull(this.signInClient).connect(signInConnectRequest);
        }
        try {
            this.client.connect(signInConnectRequest);
        }
        catch (SecurityException ex) {
            this.onConnectFailed(new ConnectionResult(10), ex);
        }
    }

    public final boolean isConnected() {
        return this.client.isConnected();
    }

    public final boolean isClientReady() {
        return this.client.requiresSignIn();
    }

    @Experimental
    public final void incrementRetryCount() {
        ++this.retryCount;
    }

    /**
     * Common failure path. After disconnecting sign-in and notifying listeners, code 4 fails every
     * call with the sign-in-required status. An empty queue just stores the result for enqueue, an
     * exception fails every call with it, and a disabled manager fails all calls with a built
     * status. Otherwise calls with featureId 2 fail first. The rest wait if forwardToManager or
     * tryResolveError takes the result, are retried after the short delay when suspended (code 18
     * forces this), or all fail.
     */
    @Experimental
    public final void onConnectFailed(@NonNull final ConnectionResult connectionResult, @Nullable final Exception ex) {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        final SignInClient2 signInClient = this.signInClient;
        if (signInClient != null) {
            signInClient.disconnect();
        }
        this.clearConnectionResult();
        GoogleApiManager.getAvailabilityHelper(this.manager).clear();
        this.notifyListeners(connectionResult);
        // A telemetry client failure with any code except 24 calls the manager's suspend with true
        // and schedules message 19 after 300000 ms, which is five minutes.
        if (this.client instanceof TelemetryServiceClient && connectionResult.getErrorCode() != 24) {
            GoogleApiManager.suspend(this.manager, true);
            final Handler handler = GoogleApiManager.getHandler(this.manager);
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        if (connectionResult.getErrorCode() == 4) {
            this.failAllWithStatus(GoogleApiManager.getSignInRequiredStatus());
            return;
        }
        if (this.pendingCalls.isEmpty()) {
            this.connectionResult = connectionResult;
            return;
        }
        if (ex != null) {
            Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
            this.failCalls(null, ex, false);
            return;
        }
        if (!GoogleApiManager.isEnabled(this.manager)) {
            this.failAllWithStatus(GoogleApiManager.buildStatus(this.apiKey, connectionResult));
            return;
        }
        this.failCalls(GoogleApiManager.buildStatus(this.apiKey, connectionResult), null, true);
        // Stops here when the featureId-2 failures emptied the queue, or when the manager's
        // settings or error resolution took the result.
        if (this.pendingCalls.isEmpty() || this.forwardToManager(connectionResult) || this.manager.tryResolveError(connectionResult, this.clientId)) {
            return;
        }
        if (connectionResult.getErrorCode() == 18) {
            this.suspended = true;
        }
        if (this.suspended) {
            final Handler handler2 = GoogleApiManager.getHandler(this.manager);
            handler2.sendMessageDelayed(Message.obtain(handler2, 9, this.apiKey), GoogleApiManager.getShortDelayMs(this.manager));
            return;
        }
        this.failAllWithStatus(GoogleApiManager.buildStatus(this.apiKey, connectionResult));
    }

    @Experimental
    public final void resumeIfSuspended() {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        if (this.suspended) {
            this.connect();
        }
    }

    /**
     * Logs through the client, then takes the ordinary failure path with no exception. Capacity 25
     * matches the two fixed pieces, 19 + 6 characters.
     */
    @Experimental
    public final void onSignInFailed(@NonNull final ConnectionResult connectionResult) {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        final Api.Client client = this.client;
        final String name = client.getClass().getName();
        final String value = String.valueOf(connectionResult);
        final int length = name.length();
        final int length2 = value.length();
        final StringBuilder sb = new StringBuilder(length + 25 + length2);
        sb.append("onSignInFailed for ");
        sb.append(name);
        sb.append(" with ");
        sb.append(value);
        client.log(sb.toString());
        this.onConnectFailed(connectionResult, null);
    }

    /**
     * May be called on any thread. The ready work runs directly when already on the manager's
     * looper and is posted there otherwise, so queue and map changes stay on one thread.
     */
    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        if (Looper.myLooper() == GoogleApiManager.getHandler(this.manager).getLooper()) {
            this.onClientReady();
            return;
        }
        GoogleApiManager.getHandler(this.manager).post(new ApiTaskRunnable(this));
    }

    /**
     * Same thread hop as onConnected, carrying the suspension cause.
     */
    @Override
    public final void onConnectionSuspended(final int n) {
        if (Looper.myLooper() == GoogleApiManager.getHandler(this.manager).getLooper()) {
            this.handleSuspended(n);
            return;
        }
        GoogleApiManager.getHandler(this.manager).post(new SuspendedRunnable(this, n));
    }

    @Override
    public final void onConnectionFailedWithApi(final ConnectionResult connectionResult, final Api<?> api, final boolean b) {
        throw null;
    }

    @Experimental
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        this.onConnectFailed(connectionResult, null);
    }

    /**
     * The listener receives the next result passed to notifyListeners and is then dropped.
     */
    @Experimental
    public final void addListener(final PendingResults pendingResults) {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        this.listeners.add(pendingResults);
    }

    /**
     * Fails queued calls and clears the tracker, then queues a RemoveListenerTask through enqueue
     * for each registered key. The keys are copied to an array first, so the loop does not walk
     * the live key set while the tasks are handled. Listeners then get code 4, and only a
     * connected client is disconnected.
     */
    @Experimental
    public final void disconnect() {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        this.failAllWithStatus(GoogleApiManager.DISCONNECT_STATUS);
        this.statusTracker.clear();
        final Set<ListenerHolder.ListenerKey<?>> keySet = this.registrations.keySet();
        final ListenerHolder.ListenerKey[] array = keySet.toArray(new ListenerHolder.ListenerKey[0]);
        for (int length = array.length, i = 0; i < length; ++i) {
            this.enqueue(new RemoveListenerTask(array[i], new TaskSource<>()));
        }
        this.notifyListeners(new ConnectionResult(4));
        if (this.client.isConnected()) {
            this.client.disconnect(new ClientCallback(this));
        }
    }

    /**
     * Acts only while suspended. It cancels both suspension messages and fails every queued call,
     * with status 21 when the availability check returns 18 and with status 22 otherwise.
     */
    @Experimental
    public final void onResumeTimeout() {
        Preconditions2.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        if (this.suspended) {
            this.cancelSuspendedRetry();
            final GoogleApiManager manager = this.manager;
            Status status;
            if (GoogleApiManager.getAvailability(manager).isGooglePlayServicesAvailable(GoogleApiManager.getApplicationContext(manager)) == 18) {
                status = new Status(21, "Connection timed out waiting for Google Play services update to complete.");
            }
            else {
                status = new Status(22, "API failed to connect while resuming due to an unknown error.");
            }
            this.failAllWithStatus(status);
            this.client.log("Timing out connection while resuming.");
        }
    }
}
