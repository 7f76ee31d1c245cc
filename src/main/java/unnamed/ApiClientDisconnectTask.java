/*
 * A LockedAction whose onLocked hook gets the connection manager of the held client and passes
 * null to OooO00o on its callback registry. The connection state goes only to the superclass.
 */
package unnamed;

import com.google.android.gms.common.api.internal.GoogleApiClientConnected;

public final class ApiClientDisconnectTask extends LockedAction {
    public final GoogleApiClientConnected client;

    @Override
    public final void onLocked() {
        GoogleApiClientConnected.getConnectionManager(client).callbackRegistry.OooO00o(null);
    }

    public ApiClientDisconnectTask(GoogleApiClientConnected client, com.google.android.gms.common.api.internal.OooOOo connectionState) {
        super(connectionState);
        this.client = client;
    }
}
