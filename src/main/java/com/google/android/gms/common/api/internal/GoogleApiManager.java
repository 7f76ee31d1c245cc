/*
 * Queues Google API work onto one handler running on a shared background looper. Most public
 * methods wrap their arguments in a Message with a numeric code and post it. handleMessage then
 * dispatches on that code to per-key connection objects kept in a concurrent map. A single
 * process-wide instance is created lazily under a static lock. A sign-out counter is stamped into
 * each queued call so that calls queued before a sign-out can be failed, and telemetry invocations
 * are either sent at once or batched and flushed by a delayed message.
 */
package com.google.android.gms.common.api.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Api;
import unnamed.ApiAvailability;
import unnamed.ApiCall;
import unnamed.ApiClient;
import unnamed.ApiKey;
import unnamed.ApiKeyGroup;
import unnamed.ApiMarker;
import unnamed.AvailabilityHelper;
import unnamed.CallbackHandler;
import unnamed.ClientFactory;
import unnamed.CompactSet;
import unnamed.ConnectionCheck;
import unnamed.DeviceUtils;
import unnamed.ExceptionMapper;
import unnamed.Experimental;
import unnamed.FeatureRequest;
import androidx.annotation.GuardedBy;
import unnamed.HandlerThreads;
import unnamed.HasApiKey;
import unnamed.InvocationListener;
import unnamed.InvocationRecord;
import com.google.android.gms.common.annotation.KeepForSdk;
import unnamed.ListenerRegistration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PartiallyInitialized;
import unnamed.PendingResults;
import com.google.android.gms.common.internal.Preconditions;
import unnamed.QueuedCall;
import unnamed.Result;
import unnamed.RootTelemetrySettings;
import unnamed.Task;
import unnamed.TaskCall;
import unnamed.TaskSource;
import unnamed.TelemetryClient;

/**
 * Routes API calls, connection events and telemetry through a handler on a shared background looper.
 */
@KeepForSdk
@ApiMarker
public class GoogleApiManager implements Handler.Callback {

    /**
     * Returns the existing singleton under the static lock. The precondition check fails if OooOoO
     * has not created it yet, so OooOoO must run first.
     */
    @NonNull
    public static GoogleApiManager OooOoO0() {
        synchronized (o0ooOO0) {
            Preconditions.checkNotNull(o0ooOOo, "Must guarantee manager is non-null before using getInstance");
            return o0ooOOo;
        }
    }

    /**
     * Application context passed in by OooOoO. It is used for availability checks, error
     * resolution and creating the telemetry client.
     */
    public final Context Oooooo;
    public final AvailabilityHelper Ooooooo;
    @PartiallyInitialized
    public final Handler o00ooo;
    public final ApiAvailability OoooooO;
    @Nullable
    public TelemetryClient Oooooo0;
    public long Ooooo00;
    public long Ooooo0o;
    /**
     * Delay in milliseconds between the periodic message-12 checks of each connection. Message 1
     * sets it to 10000 or 300000, and message 6 sets it to 300000.
     */
    public long OooooO0;
    /**
     * While true, OooO0oO reports false. Oooo0 sets this flag and message 19 clears it.
     */
    public boolean OooooOO;
    @Nullable
    public TelemetryData OooooOo;


    /**
     * Id source for OooOOO. It starts at 1, so the first id handed out is 1.
     */
    public final AtomicInteger o0OoOo0;
    /**
     * Sign-out counter, incremented by OooO00o. Each QueuedCall built here copies its current
     * value so handleMessage can spot calls that predate a later increment.
     */
    public final AtomicInteger ooOO;
    /**
     * Connection for each ApiKey. A concurrent map lets lookups such as OooOo read it without
     * taking the static lock.
     */
    public final Map<ApiKey<?>, OooOo0<?>> o00O0O;
    /**
     * The current key group and its key set below are changed only under the static lock, by
     * OooO0Oo and OooO0o0.
     */
    @Nullable
    @GuardedBy("lock")
    public ApiKeyGroup o00Oo0;
    @GuardedBy("lock")
    public final Set<ApiKey<?>> o00Ooo;
    /**
     * Keys whose connection satisfied Oooo0oO() when OooOO0 saw it. Message 10 removes those
     * connections from the map and then empties this set.
     */
    public final Set<ApiKey<?>> o00o0O;
    /**
     * Cleared in the constructor on restricted devices and read through OooO0o.
     */
    public volatile boolean oo000o;

    @ApiMarker
    public GoogleApiManager(Context context, Looper looper, ApiAvailability availability) {
        // Initial values for the three intervals. Only OooooO0 is used here, as the periodic check
        // delay that messages 1 and 6 later change.
        this.Ooooo00 = 5000L;
        this.Ooooo0o = 120000L;
        this.OooooO0 = 10000L;
        this.OooooOO = false;
        this.o0OoOo0 = new AtomicInteger(1);
        this.ooOO = new AtomicInteger(0);
        this.o00O0O = new ConcurrentHashMap<ApiKey<?>, OooOo0<?>>(5, 0.75F, 1);
        this.o00Oo0 = null;
        this.o00Ooo = new CompactSet<>();
        this.o00o0O = new CompactSet<>();
        this.oo000o = true;
        this.Oooooo = context;
        // The manager passes itself as the handler callback, so message work runs in handleMessage
        // on the given looper.
        this.o00ooo = new CallbackHandler(looper, this);
        this.OoooooO = availability;
        this.Ooooooo = new AvailabilityHelper(availability);
        if (DeviceUtils.isRestrictedDevice(context)) {
            this.oo000o = false;
        }

        Handler handler = this.o00ooo;
        // Posts message 6 so that lifecycle registration runs on the handler thread rather than
        // inside the constructor.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * The capacity covers the three literal pieces (5 + 34 + 24 = 63 characters) plus the name and
     * result text. For example, for an API named Foo the message begins "API: Foo is not available
     * on this device. Connection failed with: ".
     */
    public static Status OooO(ApiKey<?> apiKey, ConnectionResult result) {
        String apiName = apiKey.getApiName();
        String resultText = String.valueOf(result);
        int capacity = String.valueOf(apiName).length() + 63 + resultText.length();
        StringBuilder builder = new StringBuilder(capacity).append("API: ").append(apiName);
        builder = builder.append(" is not available on this device. ");
        builder = builder.append("Connection failed with: ").append(resultText);
        return new Status(result, builder.toString());
    }

    /**
     * Bumps the sign-out counter and puts message 10 at the front of the queue, so pending
     * connections are removed before calls that are already queued run. Does nothing when no
     * instance exists yet.
     */
    @ApiMarker
    public static void OooO00o() {
        synchronized (o0ooOO0) {
            GoogleApiManager manager = o0ooOOo;
            if (manager != null) {
                manager.ooOO.incrementAndGet();
                Handler handler = manager.o00ooo;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }

        }
    }

    public static boolean OooO0o(GoogleApiManager manager) {
        return manager.oo000o;
    }

    public static long OooOOOO(GoogleApiManager manager) {
        return manager.Ooooo00;
    }

    public static long OooOOOo(GoogleApiManager manager) {
        return manager.Ooooo0o;
    }

    public static Context OooOOo(GoogleApiManager manager) {
        return manager.Oooooo;
    }

    public static long OooOOo0(GoogleApiManager manager) {
        return manager.OooooO0;
    }

    public static Handler OooOOoo(GoogleApiManager manager) {
        return manager.o00ooo;
    }

    /**
     * Status code 4 telling the caller that sign-in is required.
     */
    public static Status OooOo0() {
        return o00oO0O;
    }

    public static ApiAvailability OooOo00(GoogleApiManager manager) {
        return manager.OoooooO;
    }

    public static Status OooOo0O(ApiKey apiKey, ConnectionResult connectionResult) {
        return OooO(apiKey, connectionResult);
    }

    public static ApiKeyGroup OooOo0o(GoogleApiManager manager) {
        return manager.o00Oo0;
    }

    /**
     * On the first call, creates the singleton with the application context, the shared handler
     * thread's looper and the default availability instance. Later calls return that same object
     * and ignore their context.
     */
    @NonNull
    public static GoogleApiManager OooOoO(@NonNull Context context) {
        synchronized (o0ooOO0) {
            if (o0ooOOo == null) {
                Looper looper = HandlerThreads.getShared().getLooper();
                o0ooOOo = new GoogleApiManager(context.getApplicationContext(), looper, ApiAvailability.getInstance());
            }

            return o0ooOOo;
        }
    }

    public static AvailabilityHelper OooOoOO(GoogleApiManager manager) {
        return manager.Ooooooo;
    }

    /**
     * Turns on the flag that makes OooO0oO return false until message 19 clears it.
     */
    public static void Oooo0(GoogleApiManager manager, boolean suspend) {
        suspend = true;
        manager.OooooOO = suspend;
    }

    /**
     * Exposes the static lock so other code can synchronize on the same monitor as the singleton
     * and key-group methods.
     */
    public static Object Oooo000() {
        return o0ooOO0;
    }

    public static Map Oooo00O(GoogleApiManager manager) {
        return manager.o00O0O;
    }

    public static Set Oooo00o(GoogleApiManager manager) {
        return manager.o00Ooo;
    }

    /**
     * Status that handleMessage uses to fail queued calls whose stamped sign-out count is out of
     * date.
     */
    @NonNull
    public static final Status o00oO0o = new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status o00oO0O = new Status(4, "The user must be signed in to make this API call.");
    @Nullable
    @GuardedBy("lock")
    public static GoogleApiManager o0ooOOo;
    public static final Object o0ooOO0 = new Object();

    /**
     * Posts message 3, which calls OooOoOO and then OooOoo0 on every connection in the map.
     */
    public final void OooO0O0() {
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * Posts message 7 so the connection for this client is looked up or created on the handler
     * thread.
     */
    public final void OooO0OO(@NonNull ApiClient<?> client) {
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(7, client));
    }

    /**
     * Switching to a different group first drops the old group's keys. Passing the same group
     * again only merges its keys in.
     */
    public final void OooO0Oo(@NonNull ApiKeyGroup group) {
        synchronized (o0ooOO0) {
            if (this.o00Oo0 != group) {
                this.o00Oo0 = group;
                this.o00Ooo.clear();
            }

            this.o00Ooo.addAll(group.getKeys());
        }

    }

    /**
     * Clears the keys only when the given group is the current one, so an older group cannot wipe
     * a newer group's keys.
     */
    public final void OooO0o0(@NonNull ApiKeyGroup group) {
        synchronized (o0ooOO0) {
            if (this.o00Oo0 == group) {
                this.o00Oo0 = null;
                this.o00Ooo.clear();
            }
        }

    }

    /**
     * Returns false while the pause flag is set, or when a configuration exists and its OooOOO0()
     * is false. Otherwise it returns true only when the availability helper answers -1 or 0.
     */
    @Experimental
    public final boolean OooO0oO() {
        if (this.OooooOO) {
            return false;
        } else {
            RootTelemetryConfiguration config = RootTelemetrySettings.getInstance().getConfiguration();
            if (config == null || config.OooOOO0()) {
                int availability = this.Ooooooo.getAvailability(this.Oooooo, 203400000);
                if (availability != -1 && availability != 0) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Delegates to the availability instance. Oooo0o posts failure message 5 only when this
     * returns false.
     */
    public final boolean OooO0oo(ConnectionResult connectionResult, int id) {
        return this.OoooooO.resolveError(this.Oooooo, connectionResult, id);
    }

    /**
     * A new connection is stored in the map before it is used. If Oooo0oO() holds, its key is
     * queued for removal by message 10. OooOoo0 is then called on both new and existing
     * connections.
     */
    @Experimental
    public final OooOo0<?> OooOO0(ApiClient<?> client) {
        ApiKey<?> apiKey = client.getApiKey();
        OooOo0 connection = this.o00O0O.get(apiKey);
        if (connection == null) {
            connection = new OooOo0<>(this, client);
            this.o00O0O.put(apiKey, connection);
        }

        if (connection.Oooo0oO()) {
            this.o00o0O.add(apiKey);
        }

        connection.OooOoo0();
        return connection;
    }

    /**
     * Creates the telemetry client on first use and reuses it afterwards.
     */
    @Experimental
    public final TelemetryClient OooOO0O() {
        if (this.Oooooo0 == null) {
            this.Oooooo0 = ClientFactory.create(this.Oooooo);
        }

        return this.Oooooo0;
    }

    /**
     * Sends the open batch when its OooO0OO() is positive or OooO0oO() allows it. The batch is
     * cleared either way, so a batch that is not sent is dropped.
     */
    @Experimental
    public final void OooOO0o() {
        TelemetryData data = this.OooooOo;
        if (data != null) {
            if (data.OooO0OO() > 0 || this.OooO0oO()) {
                this.OooOO0O().sendTelemetry(data);
            }

            this.OooooOo = null;
        }

    }

    /**
     * Returns 1, 2, 3 and so on for successive calls. The atomic counter gives concurrent callers
     * distinct ids.
     */
    public final int OooOOO() {
        return this.o0OoOo0.getAndIncrement();
    }

    /**
     * Attaches an invocation listener only for a non-zero method key and only when create returns
     * one. Using handler::post as the executor runs the listener on the handler's thread.
     */
    public final <T> void OooOOO0(TaskSource<T> source, int methodKey, ApiClient client) {
        if (methodKey != 0) {
            InvocationListener listener = InvocationListener.create(this, methodKey, client.getApiKey());
            if (listener != null) {
                Task<T> task = source.getTask();
                Handler handler = this.o00ooo;
                task.addListener(handler::post, listener);
            }
        }

    }

    /**
     * Reads the map directly, so it returns null for a key that has no connection.
     */
    @Nullable
    public final OooOo0 OooOo(ApiKey<?> apiKey) {
        return this.o00O0O.get(apiKey);
    }

    /**
     * The check runs as message 14. The task completes with false when no connection exists for
     * the key.
     */
    @NonNull
    public final Task<Boolean> OooOoo(@NonNull ApiClient<?> client) {
        ConnectionCheck request = new ConnectionCheck(client.getApiKey());
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(14, request));
        return request.getTaskSource().getTask();
    }

    /**
     * Message 2 reports a result for each key into the pending results, and the returned task
     * comes from that collector.
     */
    @NonNull
    public final Task<Map<ApiKey<?>, String>> OooOoo0(@NonNull Iterable<? extends HasApiKey<?>> apiKeys) {
        PendingResults pendingResults = new PendingResults(apiKeys);
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(2, pendingResults));
        return pendingResults.getTaskResult();
    }

    /**
     * Queues a listener registration as message 8, stamped with the current sign-out count. The
     * register method's key decides whether an invocation listener is attached.
     */
    @NonNull
    public final <O extends Api.Options> Task<Void> OooOooO(@NonNull ApiClient<O> client, @NonNull ListenerRegisterMethod<Api.Client, ?> registerMethod, @NonNull ListenerUnregisterMethod<Api.Client, ?> unregisterMethod, @NonNull Runnable runnable) {
        TaskSource<Void> source = new TaskSource<>();
        this.OooOOO0(source, registerMethod.getMethodKey(), client);
        ListenerRegistration registration = new ListenerRegistration(registerMethod, unregisterMethod, runnable);
        RegisterListenerTask call = new RegisterListenerTask(registration, source);
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(8, new QueuedCall(call, this.ooOO.get(), client)));
        return source.getTask();
    }

    /**
     * Works like registration but posts message 13 carrying an unregister call.
     */
    @NonNull
    public final <O extends Api.Options> Task<Boolean> OooOooo(@NonNull ApiClient<O> client, @NonNull OooO0o.OooO00o listenerKey, int methodKey) {
        TaskSource<Boolean> source = new TaskSource<>();
        this.OooOOO0(source, methodKey, client);
        UnregisterListenerTask call = new UnregisterListenerTask(listenerKey, source);
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(13, new QueuedCall(call, this.ooOO.get(), client)));
        return source.getTask();
    }

    /**
     * Queues a call with no task source as message 4, so no invocation listener is attached.
     */
    public final <O extends Api.Options> void Oooo0O0(@NonNull ApiClient<O> client, int requestCode, @NonNull OooO0O0.OooO00o<? extends Result, Api.Client> call) {
        OooOoOO queued = new OooOoOO<>(requestCode, call);
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(queued, this.ooOO.get(), client)));
    }

    /**
     * The listener uses the call's own request code, while the TaskCall is built with the
     * requestCode argument; both are queued as message 4.
     */
    public final <O extends Api.Options, ResultT> void Oooo0OO(@NonNull ApiClient<O> client, int requestCode, @NonNull ApiCall<Api.Client, ResultT> call, @NonNull TaskSource<ResultT> source, @NonNull ExceptionMapper mapper) {
        this.OooOOO0(source, call.getRequestCode(), client);
        TaskCall taskCall = new TaskCall<>(requestCode, call, source, mapper);
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(taskCall, this.ooOO.get(), client)));
    }

    /**
     * Posts message 5, with the client id in arg1, only when error resolution could not be
     * started.
     */
    public final void Oooo0o(@NonNull ConnectionResult connectionResult, int clientId) {
        if (!this.OooO0oo(connectionResult, clientId)) {
            Handler handler = this.o00ooo;
            handler.sendMessage(handler.obtainMessage(5, clientId, 0, connectionResult));
        }

    }

    /**
     * Packs the invocation with its version, delay and batch limit into message 18.
     */
    public final void Oooo0o0(MethodInvocation methodInvocation, int telemetryVersion, long timeSpanMs, int maxInvocations) {
        Handler handler = this.o00ooo;
        handler.sendMessage(handler.obtainMessage(18, new InvocationRecord(methodInvocation, telemetryVersion, timeSpanMs, maxInvocations)));
    }

    /**
     * Dispatches on message.what. It returns true for every known code and, for any other code,
     * logs a warning and returns false.
     */
    @Override
    @Experimental
    public final boolean handleMessage(@NonNull Message message) {
        int what = message.what;
        OooOo0 connection;
        switch (what) {
            case 1:
                // Reschedules the periodic check of every connection with the new delay.
                this.OooooO0 = (true == ((Boolean) message.obj).booleanValue() ? 10000L : 300000L);
                // Removing the old checks first keeps only one scheduled check per key.
                this.o00ooo.removeMessages(12);
                for (ApiKey<?> apiKey : this.o00O0O.keySet()) {
                    this.o00ooo.sendMessageDelayed(this.o00ooo.obtainMessage(12, apiKey), this.OooooO0);
                }
                break;
            case 2:
                PendingResults pendingResults = (PendingResults) message.obj;

                // Answers each key from its connection's state. A connection with neither a
                // connected state nor a stored result is handed the pending results and advanced
                // with OooOoo0.
                for (ApiKey<?> apiKey : pendingResults.getKeySet()) {
                    connection = this.o00O0O.get(apiKey);
                    // A key with no connection is answered with ConnectionResult(13).
                    if (connection == null) {
                        pendingResults.onResultReceived(apiKey, new ConnectionResult(13), (String) null);
                        break;
                    }

                    if (connection.Oooo0o()) {
                        pendingResults.onResultReceived(apiKey, ConnectionResult.o000000o, connection.OooOOoo().OooOO0o());
                    } else {
                        ConnectionResult result = connection.OooOOo0();
                        if (result != null) {
                            pendingResults.onResultReceived(apiKey, result, (String) null);
                        } else {
                            connection.Oooo00o(pendingResults);
                            connection.OooOoo0();
                        }
                    }
                }
                break;
            case 3:
                Iterator connections = this.o00O0O.values().iterator();

                while (connections.hasNext()) {
                    OooOo0 item = (OooOo0) connections.next();
                    item.OooOoOO();
                    item.OooOoo0();
                }
                break;
            case 4:
            case 8:
            case 13:
                QueuedCall queued = (QueuedCall) message.obj;
                // A missing connection is created on demand so the call can still be queued.
                connection = this.o00O0O.get(queued.apiClient.getApiKey());
                if (connection == null) {
                    connection = this.OooOO0(queued.apiClient);
                }

                // Calls queued before the latest sign-out are failed instead of run.
                if (connection.Oooo0oO() && this.ooOO.get() != queued.signOutCount) {
                    // For example, a call stamped 0 that arrives after the counter reached 1 is
                    // failed with the sign-out status, and Oooo0O0 is then called on the
                    // connection.
                    queued.call.fail(o00oO0o);
                    connection.Oooo0O0();
                } else {
                    connection.OooOoo(queued.call);
                }
                break;
            case 5:
                // Searches by the id from OooOOOO() because the map is keyed by ApiKey, not by
                // client id.
                OooOo0 found = null;
                int clientId = message.arg1;
                ConnectionResult failure = (ConnectionResult) message.obj;
                Iterator candidates = this.o00O0O.values().iterator();

                while (candidates.hasNext()) {
                    OooOo0 candidate = (OooOo0) candidates.next();
                    if (candidate.OooOOOO() == clientId) {
                        found = candidate;
                        break;
                    }
                }

                connection = found;
                if (connection != null) {
                    // Code 13 gets status code 17 with the canceled-resolution text. Any other
                    // code uses the not-available status from OooO.
                    if (failure.OooOO0o() == 13) {
                        String errorString = this.OoooooO.getErrorString(failure.OooOO0o());
                        String errorMessage = failure.OooOOO0();
                        StringBuilder builder = (new StringBuilder(69)).append("Error resolution was canceled by the user, original error message: ").append(errorString);
                        builder = builder.append(": ");
                        builder = builder.append(errorMessage);
                        Status status = new Status(17, builder.toString());
                        OooOo0.OooOo0O(connection, status);
                    } else {
                        Status status = OooO(OooOo0.OooOo00(connection), failure);
                        OooOo0.OooOo0O(connection, status);
                    }
                } else {
                    // A missing id is logged through Log.wtf with a new exception that records the
                    // stack.
                    StringBuilder builder = (new StringBuilder(76)).append("Could not find API instance ").append(clientId).append(" while trying to fail enqueued calls.");
                    Exception trace = new Exception();
                    Log.wtf("GoogleApiManager", builder.toString(), trace);
                }
                break;
            case 6:
                // Registration happens only when the application context is an Application.
                // Otherwise the check delay stays as it was.
                if (this.Oooooo.getApplicationContext() instanceof Application) {
                    Application application = (Application) this.Oooooo.getApplicationContext();
                    OooO00o.OooO0OO(application);
                    OooO00o.OooO0O0().OooO00o(new OooOo00(this));
                    if (!OooO00o.OooO0O0().OooO0o0(true)) {
                        this.OooooO0 = 300000L;
                    }
                }
                break;
            case 7:
                this.OooOO0((ApiClient) message.obj);
                break;
            case 9:
                // Messages 9, 11 and 12 skip keys whose connection is no longer in the map, for
                // instance after message 10 removed it.
                if (this.o00O0O.containsKey(message.obj)) {
                    this.o00O0O.get(message.obj).Oooo0();
                }
                break;
            case 10:
                // Removes each connection queued by OooOO0, calls Oooo0O0 on it, and then empties
                // the queue.
                Iterator unregistered = this.o00o0O.iterator();

                while (unregistered.hasNext()) {
                    ApiKey apiKey = (ApiKey) unregistered.next();
                    OooOo0 removed = this.o00O0O.remove(apiKey);
                    if (removed != null) {
                        removed.Oooo0O0();
                    }
                }

                this.o00o0O.clear();
                break;
            case 11:
                if (this.o00O0O.containsKey(message.obj)) {
                    this.o00O0O.get(message.obj).Oooo0OO();
                }
                break;
            case 12:
                if (this.o00O0O.containsKey(message.obj)) {
                    this.o00O0O.get(message.obj).OooO00o();
                }
                break;
            case 14:
                ConnectionCheck check = (ConnectionCheck) message.obj;
                ApiKey checkedKey = check.getApiKey();
                // Reports false when no connection exists. Otherwise it reports what
                // OooOo0.Oooo0o0 returns for that connection with false.
                if (this.o00O0O.containsKey(checkedKey)) {
                    OooOo0 checked = this.o00O0O.get(checkedKey);
                    boolean connected = OooOo0.Oooo0o0(checked, false);
                    check.getTaskSource().setResult(connected);
                } else {
                    check.getTaskSource().setResult(Boolean.FALSE);
                }
                break;
            case 15:
                FeatureRequest retried = (FeatureRequest) message.obj;
                // Messages 15 and 16 route a FeatureRequest to its connection by the request's
                // key, and ignore keys that have no connection.
                if (this.o00O0O.containsKey(FeatureRequest.getKey(retried))) {
                    OooOo0.OooOoO0(this.o00O0O.get(FeatureRequest.getKey(retried)), retried);
                }
                break;
            case 16:
                FeatureRequest dropped = (FeatureRequest) message.obj;
                if (this.o00O0O.containsKey(FeatureRequest.getKey(dropped))) {
                    OooOo0.OooOoO(this.o00O0O.get(FeatureRequest.getKey(dropped)), dropped);
                }
                break;
            case 17:
                // Delayed flush scheduled by message 18.
                this.OooOO0o();
                break;
            case 18:
                // A zero delay sends the invocation at once; otherwise it is batched until the delay expires.
                InvocationRecord record = (InvocationRecord) message.obj;
                // For example, a delay of 0 sends a one-entry TelemetryData at once and leaves any
                // open batch untouched.
                if (record.delayMs == 0L) {
                    List<MethodInvocation> single = Arrays.asList(new MethodInvocation[]{record.invocation});
                    TelemetryData immediate = new TelemetryData(record.telemetryVersion, single);
                    this.OooOO0O().sendTelemetry(immediate);
                } else {
                    TelemetryData pending = this.OooooOo;
                    if (pending != null) {
                        List<MethodInvocation> invocations = pending.OooOO0O();
                        // Appends when the version matches and the batch has room. For example,
                        // with maxInvocations 3 and 3 entries already stored, the scheduled flush
                        // is cancelled and the batch is sent now.
                        if (pending.OooO0OO() == record.telemetryVersion && (invocations == null || invocations.size() < record.maxInvocations)) {
                            this.OooooOo.OooOO0o(record.invocation);
                        } else {
                            this.o00ooo.removeMessages(17);
                            this.OooOO0o();
                        }
                    }

                    // Opens a new batch holding this invocation and schedules its flush after
                    // delayMs. The first record's delay sets the timer for the whole batch.
                    if (this.OooooOo == null) {
                        ArrayList<MethodInvocation> collected = new ArrayList<>();
                        collected.add(record.invocation);
                        this.OooooOo = new TelemetryData(record.telemetryVersion, collected);
                        Handler handler = this.o00ooo;
                        handler.sendMessageDelayed(handler.obtainMessage(17), record.delayMs);
                    }
                }
                break;
            case 19:
                // Re-enables the telemetry that Oooo0 paused.
                this.OooooOO = false;
                break;
            default:
                // Unknown codes are logged as a warning and not consumed.
                StringBuilder unknown = new StringBuilder(31);
                unknown = unknown.append("Unknown message id: ").append(what);
                Log.w("GoogleApiManager", unknown.toString());
                return false;
        }

        return true;
    }
}
