/*
 * Keeps a service connection to another installed package that AdIdClient locates, along with the
 * client and session info that connection yields. init stores the context and reporter once and
 * then calls bindIfNeeded. onServiceConnected warms up the client and opens a session, and
 * onServiceDisconnected clears both the client and the session. getAdInfo returns whatever session
 * is current, and when there is none it schedules a rebind on a background executor. logAction
 * sends an event through the reporter only when the action-logging config value is true.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdIdConnection extends ServiceConnectionBase {
    @Nullable
    public Context context;
    @Nullable
    public ActionReporter logger;
    
    @Nullable
    public AdIdInfo adIdInfo;
    @Nullable
    public AdIdClient client;
    
    public static final int DEFAULT_FLAG = 0;

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Does nothing when a client is already connected or when context is null. It also does
     * nothing when no package is found or when the package found is this app's own.
     */
    public void bindIfNeeded(@Nullable Context context) {
        String otherPackage;
        if (this.client != null) {
            return;
        }
        if (context == null) {
            return;
        }
        if ((otherPackage = AdIdClient.findPackage(context, null)) == null || otherPackage.equals(context.getPackageName())) {
            return;
        }
        AdIdClient.bind(context, otherPackage, this);
    }

    /**
     * getAndSet makes every later call return at once, so the first context and reporter are kept
     * even if different ones are passed later.
     */
    public void init(Context context, ActionReporter logger) {
        if (this.initialized.getAndSet(true)) {
            return;
        }
        this.context = context;
        this.logger = logger;
        bindIfNeeded(context);
    }

    @EventMethod
    public void logAction(final int action) {
        ActionReporter reporter;
        // The reporter is checked here only as a gate. The background task reads the field again
        // when it runs and returns quietly if the field is null then.
        if (!(((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.ACTION_LOGGING)).booleanValue()) || (reporter = this.logger) == null) {
            return;
        }
        Scopes.BACKGROUND_EXECUTOR.execute(new Runnable() { 
            @Override 
            public final void run() {
                ActionReporter actionReporter_final = AdIdConnection.this.logger;
                if (actionReporter_final == null) {
                    return;
                }
                EventBuilder2 event = actionReporter_final.newEvent();
                event.add(
                        "action", "");
                event.add(
                        "", String.valueOf(action));
                event.send();
            }
        });
    }

    @Nullable
    public AdIdInfo getAdInfo() {
        // Returns null at once while no session exists. The rebind runs asynchronously, so only a
        // later call can see the info set by onServiceConnected.
        if (this.adIdInfo == null) {
            Scopes.BACKGROUND_EXECUTOR.execute(new Runnable() { 
                @Override 
                public final void run() {
                    AdIdConnection.this.bindIfNeeded(AdIdConnection.this.context);
                }
            });
        }
        return this.adIdInfo;
    }

    @Override 
    public void onServiceConnected(@NonNull ComponentName componentName, @NonNull AdIdClient connectedClient) {
        // The client is stored before the session is opened, so a bindIfNeeded call made from here
        // on returns without binding again.
        this.client = connectedClient;
        connectedClient.warmup(0L);
        this.adIdInfo = connectedClient.newSession(new BundleCallback(this));
    }

    @Override 
    public void onServiceDisconnected(ComponentName componentName) {
        // Clearing the client lets the next getAdInfo call schedule a new bind.
        this.client = null;
        this.adIdInfo = null;
    }
}
