/*
 * Keeps one binding to a remote service and moves it through five connection states, 1 to 5, which
 * are read and written under stateLock. connect or connect2 moves the state to 2, and updateState
 * then binds a GmsServiceConnection through the ConnectionSupervisor. Once a broker is stored with
 * setServiceBroker, getRemoteService sends it a GetServiceRequest. Results, errors and disconnects
 * are posted to the handler as messages tagged with the value of currentGeneration, which
 * disconnect and any reconnect over a live binding increment. Subclasses supply the bind action,
 * the service descriptor and the binder conversion, and may override the hooks for package,
 * account, features, executor and telemetry.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.AttributionSource;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zzj;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.CallSuper;

/**
 * T is the service interface type: updateState hands it to onConnectedService in state 4, and
 * getService returns it.
 */
@ApiMarker7
public abstract class GmsServiceClient<T extends IInterface> {
   @ApiMarker7
   public static final int STATE_CONNECTED = 4;
   @ApiMarker7
   public static final int STATE_DISCONNECTED = 1;
   @NonNull
   @ApiMarker7
   public static final String KEY_PENDING_INTENT = "pendingIntent";
   @ApiMarker7
   public static final int STATE_DISCONNECTING = 5;
   @NonNull
   @ApiMarker7
   public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";
   /**
    * A shared zero-length array, returned by getRequiredFeatures by default and also placed in
    * every request that getRemoteService builds.
    */
   public static final Feature[] EMPTY_FEATURES = new Feature[0];
   @NonNull
   @ApiMarker7
   public static final String[] REQUIRED_SERVICES = new String[]{"service_esmobile", "service_googleme"};
   public final Context appContext;
   public final Handler handler;
   /**
    * Written by setServiceHost, which then disconnects; volatile so that readers on any thread see
    * the latest value.
    */
   @Nullable
   public volatile String serviceHost = null;
   /**
    * Guards connectionState and service; updateState takes it itself, and Java monitors are
    * reentrant, so compareAndSetState can call updateState while already holding it.
    */
   public final Object stateLock = new Object();
   /**
    * Guards serviceBroker for getBinder, dump, disconnect and getRemoteService; getBrokerLock
    * exposes this same object to other code.
    */
   public final Object brokerLock = new Object();
   /**
    * Holds ListenerHolder entries and is synchronized on itself; disconnect clears each holder
    * before emptying the list, and getPendingListeners returns this live list.
    */
   public final ArrayList pendingListeners = new ArrayList<>();
   /**
    * Starts at 1, disconnected, and is read here only under stateLock; the meaning of each value
    * is listed above updateState.
    */
   public int connectionState = 1;
   /**
    * The check at the top of updateState makes this non-null exactly when connectionState is 4.
    */
   @Nullable
   public IInterface service;
   /**
    * Replaced by each connect and postConnectionError call, so it always holds the callbacks of
    * the latest attempt.
    */
   @VisibleForTesting
   @NonNull
   public ConnectionProgressCallbacks connectionProgressCallbacks;
   public final int serviceId;
   @Nullable
   public final ConnectionCallbacks connectionCallbacks;
   @Nullable
   public final OnConnectionFailedListener connectionFailedListener;
   @Nullable
   public final String componentName;
   @Nullable
   public ConnectionResult connectionResult = null;
   /**
    * Set to true by postDisconnect when the state is 3; from then on canLoadServiceClass returns
    * false, and nothing in this class sets it back.
    */
   public boolean checkSkipped = false;
   /**
    * Stored by setConnectionInfo and read without locking by getAvailableFeatures,
    * hasConnectionInfo and getConnectionTelemetryConfiguration.
    */
   @Nullable
   public volatile zzj connectionInfo = null;
   /**
    * On API 31 and later, getRemoteService prefers the attribution tag of this source over
    * attributionTag.
    */
   @Nullable
   public volatile AttributionSourceHolder attributionSource;
   @Nullable
   public volatile String attributionTag;
   /**
    * A snapshot of this value goes into each posted message, each new GmsServiceConnection and
    * each GetServiceCallback. Work started before a disconnect therefore carries a smaller number
    * than the current one.
    */
   @VisibleForTesting
   @NonNull
   public AtomicInteger currentGeneration = new AtomicInteger(0);
   @Nullable
   public GmsServiceBroker serviceBroker;
   /**
    * Non-null while a bind is outstanding: updateState creates it for states 2 and 3, and unbinds
    * it and sets it to null for state 1.
    */
   @Nullable
   public GmsServiceConnection serviceConnection;
   /**
    * Describes the most recent bind and is kept after unbinding; updateState reuses it to unbind,
    * and getServicePackageName reads it.
    */
   @VisibleForTesting
   public ServiceConnectionInfo connectionSpec;
   public final Looper looper;
   public final ConnectionSupervisor connectionSupervisor;
   public final ApiAvailability2 apiAvailability;
   /**
    * This and the other last* fields hold milliseconds since the epoch; zero means the event was
    * never recorded, and dump prints a line only when the value is above zero.
    */
   public long lastConnectedTime;
   public int lastSuspendedCause;
   public long lastSuspendedTime;
   public int lastFailedStatus;
   public long lastFailedTime;

   /**
    * Uses the caller's handler and takes the looper from it; componentName is left null, so
    * getClientName falls back to the context's class name.
    */
   @VisibleForTesting
   @ApiMarker7
   public GmsServiceClient(@NonNull Context context, @NonNull Handler handler, @NonNull ConnectionSupervisor connectionSupervisor, @NonNull ApiAvailability2 apiAvailability, int serviceId, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable OnConnectionFailedListener connectionFailedListener) {
      Preconditions2.checkNotNull(context, "Context must not be null");
      this.appContext = context;
      Preconditions2.checkNotNull(handler, "Handler must not be null");
      this.handler = handler;
      this.looper = handler.getLooper();
      Preconditions2.checkNotNull(connectionSupervisor, "Supervisor must not be null");
      this.connectionSupervisor = connectionSupervisor;
      Preconditions2.checkNotNull(apiAvailability, "API availability must not be null");
      this.apiAvailability = apiAvailability;
      this.serviceId = serviceId;
      this.connectionCallbacks = connectionCallbacks;
      this.connectionFailedListener = connectionFailedListener;
      this.componentName = null;
   }

   /**
    * Both callbacks must be non-null here, unlike in the other constructors; the process-wide
    * supervisor and availability instances are fetched and passed on.
    */
   @ApiMarker7
   public GmsServiceClient(@NonNull Context context, @NonNull Looper looper, int serviceId, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable OnConnectionFailedListener connectionFailedListener, @Nullable String componentName) {
      this(context, looper, ConnectionSupervisor.getInstance(context), ApiAvailability2.getInstance(), serviceId, Preconditions2.checkNotNull(connectionCallbacks), Preconditions2.checkNotNull(connectionFailedListener), componentName);
   }

   /**
    * Builds its own GmsClientHandler on the given looper, and all posted messages are delivered
    * through it.
    */
   @VisibleForTesting
   @ApiMarker7
   public GmsServiceClient(@NonNull Context context, @NonNull Looper looper, @NonNull ConnectionSupervisor connectionSupervisor, @NonNull ApiAvailability2 apiAvailability, int serviceId, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable OnConnectionFailedListener connectionFailedListener, @Nullable String componentName) {
      Preconditions2.checkNotNull(context, "Context must not be null");
      this.appContext = context;
      Preconditions2.checkNotNull(looper, "Looper must not be null");
      this.looper = looper;
      Preconditions2.checkNotNull(connectionSupervisor, "Supervisor must not be null");
      this.connectionSupervisor = connectionSupervisor;
      Preconditions2.checkNotNull(apiAvailability, "API availability must not be null");
      this.apiAvailability = apiAvailability;
      this.handler = new GmsClientHandler(this, looper);
      this.serviceId = serviceId;
      this.connectionCallbacks = connectionCallbacks;
      this.connectionFailedListener = connectionFailedListener;
      this.componentName = componentName;
   }

   /**
    * The bind uses this action unless state 3 has a non-null start package.
    */
   @NonNull
   @ApiMarker7
   public abstract String getStartServiceAction();

   /**
    * dump prints this name, and canLoadServiceClass passes it to Class.forName.
    */
   @NonNull
   @ApiMarker7
   public abstract String getServiceDescriptor();

   @Nullable
   @ApiMarker7
   public abstract T createServiceInterface(@NonNull IBinder binder);

   /**
    * Runs inside updateState while stateLock is held, so overrides must not block; they must also
    * call super, or dump loses lastConnectedTime.
    */
   @CallSuper
   @ApiMarker7
   public void onConnectedService(@NonNull T service) {
      this.lastConnectedTime = System.currentTimeMillis();
   }

   /**
    * States 2 and 3, remote and local connecting, both count as connecting.
    */
   @ApiMarker7
   public boolean isConnecting() {
      synchronized(this.stateLock) {
         int state = this.connectionState;
         return state == 2 || state == 3;
      }
   }

   @ApiMarker7
   public boolean isConnected() {
      synchronized(this.stateLock) {
         return this.connectionState == 4;
      }
   }

   /**
    * Records the cause and the time that dump later prints as lastSuspendedCause and
    * lastSuspendedTime.
    */
   @CallSuper
   @ApiMarker7
   public void onSuspended(int cause) {
      this.lastSuspendedCause = cause;
      this.lastSuspendedTime = System.currentTimeMillis();
   }

   /**
    * Only the error code and the time are kept, and dump prints the code by name.
    */
   @CallSuper
   @ApiMarker7
   public void setLastFailure(@NonNull ConnectionResult result) {
      this.lastFailedStatus = result.getErrorCode();
      this.lastFailedTime = System.currentTimeMillis();
   }

   /**
    * Posts message 1 with the generation in arg1; the caller supplies the generation, so a result
    * can be tied to the connection that made the request.
    */
   @ApiMarker7
   public void postResult(int statusCode, @Nullable IBinder binder, @Nullable Bundle bundle, int generation) {
      ResultCallbackMessage message = new ResultCallbackMessage(this, statusCode, binder, bundle);
      this.handler.sendMessage(this.handler.obtainMessage(1, generation, -1, message));
   }

   /**
    * Posts message 6 with the current generation and the cause; getRemoteService uses cause 3
    * after a DeadObjectException.
    */
   @ApiMarker7
   public void postError(int cause) {
      int generation = this.currentGeneration.get();
      this.handler.sendMessage(this.handler.obtainMessage(6, generation, cause));
   }

   /**
    * The callbacks are stored before the message is posted, so the handler can find them when it
    * processes message 3; arg2 carries the status and obj carries the resolution.
    */
   @VisibleForTesting
   @ApiMarker7
   public void postConnectionError(@NonNull ConnectionProgressCallbacks callbacks, int statusCode, @Nullable PendingIntent resolution) {
      Preconditions2.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
      this.connectionProgressCallbacks = callbacks;
      int generation = this.currentGeneration.get();
      this.handler.sendMessage(this.handler.obtainMessage(3, generation, statusCode, resolution));
   }

   /**
    * The generation is incremented first, so anything still in flight carries the older number.
    * Then the listeners and the broker are cleared, and last the state is set to 1, which unbinds.
    */
   @ApiMarker7
   public void disconnect() {
      this.currentGeneration.incrementAndGet();
      ArrayList listeners = this.pendingListeners;
      synchronized(listeners) {
         int size = listeners.size();

         // Each holder is cleared before the list is emptied, so code still holding a holder no
         // longer reaches its listener.
         for(int i = 0; i < size; ++i) {
            ((ListenerHolder)listeners.get(i)).clearListener();
         }

         listeners.clear();
      }

      synchronized(this.brokerLock) {
         this.serviceBroker = null;
      }

      this.updateState(1, null);
   }

   @ApiMarker7
   public void setServiceHost(@NonNull String serviceHost) {
      this.serviceHost = serviceHost;
      this.disconnect();
   }

   @Nullable
   @ApiMarker7
   public String getServiceHost() {
      return this.serviceHost;
   }

   /**
    * The state and service are read under stateLock and the broker under brokerLock as two
    * separate snapshots, so they may come from slightly different moments. Example output:
    * "mConnectState=CONNECTED mService=Descriptor@1a2b3c mServiceBroker=null".
    */
   @ApiMarker7
   public void dump(@NonNull String prefix, @NonNull FileDescriptor fd, @NonNull PrintWriter writer, @NonNull String[] args) {
      int state;
      IInterface service;
      synchronized(this.stateLock) {
         state = this.connectionState;
         service = this.service;
      }

      IInterface broker;
      synchronized(this.brokerLock) {
         broker = this.serviceBroker;
      }

      writer.append(prefix).append("mConnectState=");
      switch (state) {
         case 1:
            writer.print("DISCONNECTED");
            break;
         case 2:
            writer.print("REMOTE_CONNECTING");
            break;
         case 3:
            writer.print("LOCAL_CONNECTING");
            break;
         case 4:
            writer.print("CONNECTED");
            break;
         case 5:
            writer.print("DISCONNECTING");
            break;
         default:
            writer.print("UNKNOWN");
      }

      writer.append(" mService=");
      if (service == null) {
         writer.append("null");
      } else {
         // The hex value is the identity hash of the service's binder, which tells binder
         // instances apart across dumps.
         writer.append(this.getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(service.asBinder())));
      }

      writer.append(" mServiceBroker=");
      if (broker == null) {
         writer.println("null");
      } else {
         writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
      }

      // Each timestamp is printed as raw milliseconds followed by a Locale.US formatted date and
      // time in the default time zone.
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
      if (this.lastConnectedTime > 0L) {
         PrintWriter line = writer.append(prefix).append("lastConnectedTime=");
         long time = this.lastConnectedTime;
         String formatted = format.format(new Date(time));
         line.println(time + " " + formatted);
      }

      if (this.lastSuspendedTime > 0L) {
         writer.append(prefix).append("lastSuspendedCause=");
         int cause = this.lastSuspendedCause;
         // Causes 1 and 3 match the constants in ConnectionCallbacks; other numbers are printed as
         // plain integers.
         switch (cause) {
            case 1:
               writer.append("CAUSE_SERVICE_DISCONNECTED");
               break;
            case 2:
               writer.append("CAUSE_NETWORK_LOST");
               break;
            case 3:
               writer.append("CAUSE_DEAD_OBJECT_EXCEPTION");
               break;
            default:
               writer.append(String.valueOf(cause));
         }

         PrintWriter line = writer.append(" lastSuspendedTime=");
         long time = this.lastSuspendedTime;
         String formatted = format.format(new Date(time));
         line.println(time + " " + formatted);
      }

      if (this.lastFailedTime > 0L) {
         writer.append(prefix).append("lastFailedStatus=").append(StatusCodeNames.getStatusCodeString(this.lastFailedStatus));
         PrintWriter line = writer.append(" lastFailedTime=");
         long time = this.lastFailedTime;
         String formatted = format.format(new Date(time));
         line.println(time + " " + formatted);
      }

   }

   /**
    * Returns a new empty bundle on each call; getRemoteService stores it in the request, so
    * subclasses can override this to send extra data.
    */
   @NonNull
   @ApiMarker7
   public Bundle getBundle() {
      return new Bundle();
   }

   /**
    * When isTelemetryEnabled is true, connectionInfo is read without a null check, so it must be
    * non-null. The telemetry configuration, or null, is then pushed into the shared
    * RootTelemetrySettings.
    */
   public final void setConnectionInfo(zzj connectionInfo) {
      this.connectionInfo = connectionInfo;
      if (this.isTelemetryEnabled()) {
         ConnectionTelemetryConfiguration configuration = connectionInfo.OooooOO;
         RootTelemetrySettings.getInstance().setConfiguration(configuration == null ? null : configuration.OooOoOO());
      }
   }

   /**
    * A non-null value lets state 3 bind by this package, and it also lets canLoadServiceClass
    * return true.
    */
   @Nullable
   @ApiMarker7
   public String getStartServicePackage() {
      return null;
   }

   @ApiMarker7
   public boolean usesClientTelemetry() {
      return false;
   }

   /**
    * The result is compared with 17895000 in updateState and with 211700000 in
    * isDynamicLookupSupported, and connect2 passes it to checkAvailability.
    */
   @ApiMarker7
   public int getMinApkVersion() {
      return ApiAvailability2.CLIENT_VERSION;
   }

   /**
    * Passed straight to bindService; null by default.
    */
   @Nullable
   @ApiMarker7
   public Executor getExecutor() {
      return null;
   }

   @Nullable
   @ApiMarker7
   public final Feature[] getAvailableFeatures() {
      zzj info = this.connectionInfo;
      return info == null ? null : info.Ooooo0o;
   }

   @Nullable
   @ApiMarker7
   public Bundle getExtras() {
      return null;
   }

   /**
    * The bind happens synchronously inside updateState(2); a bind failure is reported later as
    * handler message 7, not as an exception.
    */
   @ApiMarker7
   public void connect(@NonNull ConnectionProgressCallbacks callbacks) {
      Preconditions2.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
      this.connectionProgressCallbacks = callbacks;
      this.updateState(2, null);
   }

   /**
    * The check and the update run under one hold of stateLock. For example, compareAndSetState(2,
    * 3, null) returns false and changes nothing if disconnect has already set the state to 1.
    */
   public final boolean compareAndSetState(int expectedState, int newState, IInterface service) {
      synchronized(this.stateLock) {
         if (this.connectionState != expectedState) {
            return false;
         } else {
            this.updateState(newState, service);
            return true;
         }
      }
   }

   @ApiMarker7
   public boolean requiresPlayServices() {
      return false;
   }

   @ApiMarker7
   public boolean requiresClientCheck() {
      return true;
   }

   @Nullable
   @ApiMarker7
   public Account getAccount() {
      return null;
   }

   @ApiMarker7
   public boolean requiresAccount() {
      return false;
   }

   @NonNull
   @ApiMarker7
   public Feature[] getRequiredFeatures() {
      return EMPTY_FEATURES;
   }

   // The service argument is not used; the state is always set without a service.
   public final void setState(int state, IInterface service) {
      this.updateState(state, null);
   }

   // States: 1 disconnected, 2 remote connecting, 3 local connecting, 4 connected, 5 disconnecting.
   public final void updateState(int state, @Nullable IInterface service) {
      // Enforces that state 4 comes with a service and every other state comes without one:
      // updateState(4, null) and updateState(2, svc) both throw.
      Preconditions2.checkArgument((state == 4) == (service != null));
      synchronized(this.stateLock) {
         this.connectionState = state;
         this.service = service;
         Bundle bundle = null;
         // Unbinds only if a connection exists, with the same spec, flag value and client name
         // that were used to bind.
         if (state == 1) {
            GmsServiceConnection connection = this.serviceConnection;
            if (connection != null) {
               String action = this.connectionSpec.getAction();
               Preconditions2.checkNotNull(action);
               this.connectionSupervisor.unbindService(action, this.connectionSpec.getPackageName(), 4225, connection, this.getClientName(), this.connectionSpec.isDynamicLookup());
               this.serviceConnection = null;
            }
         } else if (state == 2 || state == 3) {
            // Connecting again over a live binding logs an error, unbinds the old connection and
            // increments the generation, so messages from the old connection carry an older
            // number.
            GmsServiceConnection oldConnection = this.serviceConnection;
            if (oldConnection != null) {
               ServiceConnectionInfo oldSpec = this.connectionSpec;
               if (oldSpec != null) {
                  String oldAction = oldSpec.getAction();
                  String oldPackage = oldSpec.getPackageName();
                  StringBuilder message = new StringBuilder(String.valueOf(oldAction).length() + 70 + String.valueOf(oldPackage).length());
                  message.append("Calling connect() while still connected, missing disconnect() for ");
                  message.append(oldAction);
                  message.append(" on ");
                  message.append(oldPackage);
                  Log.e("GmsClient", message.toString());
                  String action = this.connectionSpec.getAction();
                  Preconditions2.checkNotNull(action);
                  this.connectionSupervisor.unbindService(action, this.connectionSpec.getPackageName(), 4225, oldConnection, this.getClientName(), this.connectionSpec.isDynamicLookup());
                  this.currentGeneration.incrementAndGet();
               }
            }

            // Created after any increment above, so the new connection carries the current
            // generation.
            GmsServiceConnection connection = this.serviceConnection = new GmsServiceConnection(this, this.currentGeneration.get());
            ServiceConnectionInfo spec;
            // State 3 with a start package binds by this app's package name and
            // getStartServicePackage, with dynamic lookup off. Any other case binds by
            // getDefaultPackage and getStartServiceAction, with dynamic lookup taken from
            // isDynamicLookupSupported.
            if (this.connectionState == 3 && this.getStartServicePackage() != null) {
               spec = new ServiceConnectionInfo(this.getContext().getPackageName(), this.getStartServicePackage(), true, 4225, false);
            } else {
               spec = new ServiceConnectionInfo(this.getDefaultPackage(), this.getStartServiceAction(), false, 4225, this.isDynamicLookupSupported());
            }

            this.connectionSpec = spec;
            // The default isDynamicLookupSupported already requires at least 211700000, so this
            // check can throw only when a subclass overrides it; for example, a minimum version of
            // 17000000 with dynamic lookup on throws.
            if (spec.isDynamicLookup() && this.getMinApkVersion() < 17895000) {
               throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(String.valueOf(this.connectionSpec.getAction())));
            }

            String action = this.connectionSpec.getAction();
            Preconditions2.checkNotNull(action);
            String packageName = this.connectionSpec.getPackageName();
            String clientName = this.getClientName();
            boolean dynamicLookup = this.connectionSpec.isDynamicLookup();
            Executor executor = this.getExecutor();
            ConnectionResult result = this.connectionSupervisor.bindService(new ServiceBindConfig(action, packageName, 4225, dynamicLookup), connection, clientName, executor);
            if (!result.isSuccess()) {
               String failedAction = this.connectionSpec.getAction();
               String failedPackage = this.connectionSpec.getPackageName();
               StringBuilder message = new StringBuilder(String.valueOf(failedAction).length() + 34 + String.valueOf(failedPackage).length());
               message.append("unable to connect to service: ");
               message.append(failedAction);
               message.append(" on ");
               message.append(failedPackage);
               Log.w("GmsClient", message.toString());
               // An error code of -1 is replaced with 16 before it is posted; any other code is
               // passed on unchanged.
               int errorCode = result.getErrorCode() == -1 ? 16 : result.getErrorCode();
               if (result.getResolution() != null) {
                  bundle = new Bundle();
                  // The key is the same string as KEY_PENDING_INTENT, so the handler can look up
                  // the resolution under that constant.
                  bundle.putParcelable("pendingIntent", result.getResolution());
               }

               // The state stays at 2 or 3 here; the failure reaches the callbacks only through
               // handler message 7.
               this.postConnectionFailed(errorCode, bundle, this.currentGeneration.get());
            }
         } else if (state == 4) {
            Preconditions2.checkNotNull(service);
            this.onConnectedService((T)service);
         }
      }
   }

   /**
    * Returns null when there is no broker, which is the case before a broker is stored and after
    * disconnect.
    */
   @Nullable
   @ApiMarker7
   public IBinder getBinder() {
      synchronized(this.brokerLock) {
         IInterface broker = this.serviceBroker;
         if (broker != null) {
            return broker.asBinder();
         }
      }
      return null;
   }

   /**
    * Throws unless the client is connected and a spec exists, so callers must check isConnected
    * first.
    */
   @NonNull
   @ApiMarker7
   public String getServicePackageName() {
      if (this.isConnected()) {
         ServiceConnectionInfo spec = this.connectionSpec;
         if (spec != null) {
            return spec.getPackageName();
         }
      }
      throw new RuntimeException("Failed to connect when checking package");
   }

   @ApiMarker7
   public boolean hasConnectionInfo() {
      return this.connectionInfo != null;
   }

   @Nullable
   @ApiMarker7
   public ConnectionTelemetryConfiguration getConnectionTelemetryConfiguration() {
      zzj info = this.connectionInfo;
      return info == null ? null : info.OooooOO;
   }

   /**
    * Builds a GetServiceRequest and sends it to the broker together with a callback tagged with
    * the current generation. If the broker is null, it only logs a warning and posts nothing, so
    * no callback ever arrives.
    */
   @Experimental
   @ApiMarker7
   public void getRemoteService(@Nullable IAccountAccessor accountAccessor, @NonNull Set<Scope> scopes) {
      Bundle bundle = this.getBundle();
      String tag;
      // AttributionSource exists only from API 31, so older devices always use attributionTag;
      // newer ones use the source's tag when both the source and its tag are non-null.
      if (Build.VERSION.SDK_INT < 31) {
         tag = this.attributionTag;
      } else if (this.attributionSource == null) {
         tag = this.attributionTag;
      } else {
         AttributionSource source = this.attributionSource.getAttributionSource();
         if (source == null) {
            tag = this.attributionTag;
         } else if (source.getAttributionTag() == null) {
            tag = this.attributionTag;
         } else {
            tag = source.getAttributionTag();
         }
      }

      int id = this.serviceId;
      int clientVersion = ApiAvailability2.CLIENT_VERSION;
      Scope[] defaultScopes = GetServiceRequest.o00o0O;
      Bundle extras = new Bundle();
      Feature[] defaultFeatures = GetServiceRequest.o00ooo;
      GetServiceRequest request = new GetServiceRequest(6, id, clientVersion, null, null, defaultScopes, extras, null, defaultFeatures, defaultFeatures, true, 0, false, tag);
      request.OooooOO = this.appContext.getPackageName();
      request.Oooooo = bundle;
      // Null scopes are tolerated despite the annotation; the request then keeps the default
      // scopes it was built with.
      if (scopes != null) {
         request.Oooooo0 = scopes.toArray(new Scope[0]);
      }

      if (this.usesClientTelemetry()) {
         Account account = this.getAccount();
         // Without an account, a placeholder with DEFAULT_ACCOUNT_NAME and type "com.google" is
         // used; the requiresAccount branch instead passes getAccount through unchanged, even when
         // it is null.
         request.OoooooO = account == null ? new Account("<<default account>>", "com.google") : account;
         if (accountAccessor != null) {
            request.OooooOo = accountAccessor.asBinder();
         }
      } else if (this.requiresAccount()) {
         request.OoooooO = this.getAccount();
      }

      request.Ooooooo = EMPTY_FEATURES;
      request.o0OoOo0 = this.getRequiredFeatures();
      if (this.isTelemetryEnabled()) {
         request.o00Oo0 = true;
      }

      try {
         synchronized(this.brokerLock) {
            GmsServiceBroker broker = this.serviceBroker;
            // The call runs while brokerLock is held, so disconnect cannot clear the broker
            // between the null check and the call.
            if (broker != null) {
               broker.getService(new GetServiceCallback(this, this.currentGeneration.get()), request);
            } else {
               Log.w("GmsClient", "mServiceBroker is null, client disconnected");
            }
         }
      } catch (DeadObjectException e) {
         Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
         this.postError(3);
      } catch (SecurityException e) {
         throw e;
      } catch (RemoteException | RuntimeException e) {
         Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
         // Other failures are posted as result 8 with no binder, tagged with the current
         // generation.
         this.postResult(8, null, null, this.currentGeneration.get());
      }

   }

   @Nullable
   @ApiMarker7
   public AttributionSourceHolder getAttributionSource() {
      return this.attributionSource;
   }

   @ApiMarker7
   public void setAttributionTag(@NonNull String attributionTag) {
      this.attributionTag = attributionTag;
   }

   @ApiMarker7
   public void setAttributionSource(@NonNull AttributionSourceHolder attributionSource) {
      this.attributionSource = attributionSource;
   }

   /**
    * Runs the callback at once, on the calling thread.
    */
   @ApiMarker7
   public void runCallback(@NonNull ReleaseCallback callback) {
      callback.run();
   }

   /**
    * For example, a minimum version of 211700000 or more returns true, and 17895000 returns false.
    */
   @ApiMarker7
   public boolean isDynamicLookupSupported() {
      return this.getMinApkVersion() >= 211700000;
   }

   @ApiMarker7
   public boolean isSignInApi() {
      return false;
   }

   @NonNull
   @ApiMarker7
   public Intent getSignInIntent() {
      throw new UnsupportedOperationException("Not a sign in API");
   }

   @ApiMarker7
   public int getServiceId() {
      return this.serviceId;
   }

   @ApiMarker7
   public final void checkConnected() {
      if (!this.isConnected()) {
         throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
      }
   }

   /**
    * A non-zero availability status sets the state to 1, which unbinds any connection, and posts
    * message 3 carrying that status; a status of 0 connects with a ResultCallback.
    */
   @ApiMarker7
   public void connect2() {
      int status = this.apiAvailability.checkAvailability(this.appContext, this.getMinApkVersion());
      if (status != 0) {
         this.updateState(1, null);
         this.postConnectionError(new ResultCallback(), status, null);
      } else {
         this.connect(new ResultCallback());
      }
   }

   @NonNull
   @ApiMarker7
   public final Context getContext() {
      return this.appContext;
   }

   @NonNull
   @ApiMarker7
   public final Looper getLooper() {
      return this.looper;
   }

   @NonNull
   @ApiMarker7
   public Set<Scope> getScopes() {
      return Collections.emptySet();
   }

   /**
    * State 5 is checked before checkConnected, so a client that is disconnecting throws
    * DeadObjectException rather than IllegalStateException.
    */
   @NonNull
   @ApiMarker7
   public final T getService() throws DeadObjectException {
      IInterface connectedService;
      synchronized(this.stateLock) {
         if (this.connectionState == 5) {
            throw new DeadObjectException();
         }

         this.checkConnected();
         connectedService = this.service;
         Preconditions2.checkNotNull(connectedService, "Client is connected but service is null");
      }
      return (T)connectedService;
   }

   @NonNull
   @ApiMarker7
   public String getDefaultPackage() {
      return "com.google.android.gms";
   }

   /**
    * Bind and unbind both pass this name; it falls back to the context's class name when no
    * component name was given.
    */
   @NonNull
   public final String getClientName() {
      String name = this.componentName;
      return name == null ? this.appContext.getClass().getName() : name;
   }

   /**
    * Posts message 7 with the caller's generation in arg1 and the failure object in obj.
    */
   public final void postConnectionFailed(int statusCode, @Nullable Bundle resolution, int generation) {
      ResultCallbackFailure failure = new ResultCallbackFailure(this, statusCode, resolution);
      this.handler.sendMessage(this.handler.obtainMessage(7, generation, -1, failure));
   }

   // The cause argument is not used; the message always carries 16.
   public final void postDisconnect(int cause) {
      int state;
      synchronized(this.stateLock) {
         state = this.connectionState;
      }

      int what;
      if (state == 3) {
         this.checkSkipped = true;
         what = 5;
      } else {
         what = 4;
      }

      this.handler.sendMessage(this.handler.obtainMessage(what, this.currentGeneration.get(), 16));
   }

   /**
    * Returns true only if no check was skipped, both the descriptor and the start package are
    * non-empty, and the descriptor names a class that this process can load.
    */
   public final boolean canLoadServiceClass() {
      if (this.checkSkipped) {
         return false;
      } else if (!TextUtils.isEmpty(this.getServiceDescriptor()) && !TextUtils.isEmpty(this.getStartServicePackage())) {
         try {
            Class.forName(this.getServiceDescriptor());
            return true;
         } catch (ClassNotFoundException e) {
            return false;
         }
      } else {
         return false;
      }
   }

   @ApiMarker7
   public boolean isTelemetryEnabled() {
      return false;
   }

   /**
    * Returns the live list, not a copy, so callers must synchronize on it as disconnect does.
    */
   public final ArrayList getPendingListeners() {
      return this.pendingListeners;
   }

   public final ConnectionCallbacks getConnectionCallbacks() {
      return this.connectionCallbacks;
   }

   public final OnConnectionFailedListener getConnectionFailedListener() {
      return this.connectionFailedListener;
   }

   public final ConnectionResult getConnectionResult() {
      return this.connectionResult;
   }

   public final void setConnectionResult(ConnectionResult connectionResult) {
      this.connectionResult = connectionResult;
   }

   public final Object getBrokerLock() {
      return this.brokerLock;
   }

   public final boolean isCheckSkipped() {
      return this.checkSkipped;
   }

   /**
    * Assigned without taking brokerLock; getBinder and getRemoteService read the field under that
    * lock, and disconnect sets it to null.
    */
   public final void setServiceBroker(GmsServiceBroker serviceBroker) {
      this.serviceBroker = serviceBroker;
   }

   @ApiMarker7
   public interface ConnectionProgressCallbacks {
      @ApiMarker7
      void onResult(@NonNull ConnectionResult result);
   }

   @ApiMarker7
   public interface OnConnectionFailedListener {
      @ApiMarker7
      void onConnectionFailed(@NonNull ConnectionResult result);
   }

   /**
    * dump prints cause 1 as CAUSE_SERVICE_DISCONNECTED and cause 3 as CAUSE_DEAD_OBJECT_EXCEPTION.
    */
   @ApiMarker7
   public interface ConnectionCallbacks {
      @ApiMarker7
      int CAUSE_DEAD_OBJECT_EXCEPTION = 3;
      @ApiMarker7
      int CAUSE_SERVICE_DISCONNECTED = 1;

      @ApiMarker7
      void onConnected(@Nullable Bundle connectionHint);

      @ApiMarker7
      void onConnectionSuspended(int cause);
   }

   @ApiMarker7
   public interface ReleaseCallback {
      @ApiMarker7
      void run();
   }

   /**
    * As an inner class, it acts on the client that created it.
    */
   public class ResultCallback implements ConnectionProgressCallbacks {
      @ApiMarker7
      public ResultCallback() {
      }

      @Override
      public final void onResult(@NonNull ConnectionResult result) {
         GmsServiceClient<T> client = GmsServiceClient.this;
         if (result.isSuccess()) {
            client.getRemoteService(null, client.getScopes());
            return;
         }

         if (client.getConnectionFailedListener() != null) {
            client.getConnectionFailedListener().onConnectionFailed(result);
         }
      }
   }
}
