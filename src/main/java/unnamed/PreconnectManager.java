/*
 * Starts a preconnect through the client from clientProvider. If the app package is in the allowed
 * list, start() runs preconnect() on scheduler at once. Otherwise it adds a PreconnectCallback
 * holding this manager to a new chain from listenerFactory and runs the chain's connect4 on
 * executor. preconnect() reports a success event or an error, each only when its own config flag
 * is on.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class PreconnectManager {
    public final Context context;
    public final ListeningExecutorService2 executor;
    public final ListeningExecutorService2 scheduler;
    public final ActionReporter logger;
    public final VersionInfoParcel versionInfo;
    public final ObjectProvider3 clientProvider;
    public final PairProvider3 listenerFactory;

    public PreconnectManager(
            Context context,
            ListeningExecutorService2 executor,
            ListeningExecutorService2 scheduler,
            ObjectProvider3 clientProvider,
            VersionInfoParcel versionInfo,
            PairProvider3 listenerFactory,
            ActionReporter logger
    ) {
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.clientProvider = clientProvider;
        this.versionInfo = versionInfo;
        this.listenerFactory = listenerFactory;
        this.logger = logger;
    }

    public final void start() {
        AdServices.getUtil();
        if (AdUtil.isInAllowedList(context.getPackageName())) {
            scheduler.execute(() -> preconnect());
            return;
        }

        PreconnectCallback callback = new PreconnectCallback(this);
        OperationChain chain = listenerFactory.newChain();
        chain.next(callback);
        ConnectionCallbacks3 callbacks = chain.getState().getCallbacks();
        executor.execute(callbacks::connect4);
    }

    /**
     * Runs preconnect on the calling thread.
     */
    public final void onPreconnect() {
        preconnect();
    }

    public final ActionReporter getLogger() {
        return logger;
    }

    public final void preconnect() {
        try {
            Component client = (Component) clientProvider.get();
            // A null client or a RemoteException from this call is caught below, so it does not
            // reach the caller.
            client.preconnect(versionInfo.Ooooo00);

            // The event is only built after the client call has returned normally.
            if (((Boolean) ConfigManager.getInstance().get(AdFlags.REPORT_PRECONNECT_ACTION)).booleanValue()) {
                EventBuilder2 eventBuilder = logger.newBuilder();
                eventBuilder.put("action", "ptard");
                eventBuilder.put("ptard", "");
                eventBuilder.report();
            }
        } catch (NullPointerException | RemoteException e) {
            // Without this flag the caught error is dropped with no other trace.
            if (((Boolean) ConfigManager.getInstance().get(AdFlags.REPORT_PRECONNECT_ERRORS)).booleanValue()) {
                AdServices.getErrorReporter().report(e, "Preconnect Local");
            }
        }
    }
}
