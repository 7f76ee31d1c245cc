/*
 * Manages a connection to the default browser's service on behalf of an activity. bind starts the
 * connection, onConnected stores the connected client and notifies the listener, and getSession
 * creates a session from that client on first use. unbind and reset clear this state.
 * isDefaultBrowser checks whether the system's chosen handler for a web VIEW intent belongs to the
 * package that BrowserPackageHelper reports.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.annotation.Nullable;

import java.util.List;

@ParameterAnnotation
public final class ConnectionHolder {

    @Nullable
    public BrowserClient connector;

    @Nullable
    public BrowserSession session;

    @Nullable
    public Callback3 listener;

    @Nullable
    public BrowserServiceConnection connection;

    /**
     * Returns true only when the activity that resolves a generic web link also appears in the
     * query results and its package equals BrowserPackageHelper's default browser package. A
     * missing PackageManager, a null result or no matching entry gives false.
     */
    public static boolean isDefaultBrowser(Context context) {
        PackageManager manager = context.getPackageManager();
        if (manager != null) {
            Uri uri = Uri.parse("http://www.example.com");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            ResolveInfo defaultInfo = manager.resolveActivity(intent, 0);
            int flag = 0x10000;
            List<ResolveInfo> infos = manager.queryIntentActivities(intent, flag);
            
            if (infos != null && defaultInfo != null) {
                for (int i = 0; i < infos.size(); i++) {
                    ResolveInfo info = infos.get(i);
                    
                    // The first entry whose activity class name matches decides the result, and
                    // later entries are never examined.
                    if (defaultInfo.activityInfo.name.equals(info.activityInfo.name)) {
                        return defaultInfo.activityInfo.packageName.equals(
                                BrowserPackageHelper.getDefaultBrowserPackageName(context));
                    }
                }
            }
        }
        return false;
    }

    public final void unbind(Activity activity) {
        // Returns at once when no connection exists, so a second unbind does nothing.
        if (connection == null) return;
        activity.unbindService(connection);
        // Clearing the client and session here makes getSession return null until onConnected
        // supplies a new client.
        reset();
        connection = null;
    }

    @Nullable
    public final BrowserSession getSession() {
        // Without a client, any cached session is dropped. With a client, a session is created
        // once and reused until reset.
        if (connector == null) {
            session = null;
        } else if (session == null) {
            session = connector.createSession(null);
        }
        return session;
    }

    public final void setListener(Callback3 value) {
        listener = value;
    }

    public final void onConnected(BrowserClient value) {
        connector = value;
        // A timeout of 0 is set on the client as soon as it arrives, before the listener runs.
        connector.setTimeoutMs(0L);

        if (listener != null) {
            listener.invoke();
        }
    }

    public final void bind(Activity activity) {
        // Returns early when a client is already connected or no default browser package is known,
        // leaving connection unchanged.
        if (connector != null) return;
        String defaultBrowserPackageName = BrowserPackageHelper.getDefaultBrowserPackageName(activity);
        
        if (defaultBrowserPackageName == null) return;
        connection = new WeakServiceConnection(this);
        BrowserClient.bind(activity, defaultBrowserPackageName, connection);
    }

    public final void reset() {
        connector = null;
        session = null;
    }
}
