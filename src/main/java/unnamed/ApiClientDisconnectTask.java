package unnamed;

import com.google.android.gms.common.api.internal.OooOOO;

public final class ApiClientDisconnectTask extends LockedAction {
    public final OooOOO client;

    @Override
    public final void onLocked() {
        OooOOO.OooO(client).o00o0O.OooO00o(null);
    }

    /**
     * connectionState goes to LockedAction; client is kept for onLocked.
     */
    public ApiClientDisconnectTask(OooOOO client, com.google.android.gms.common.api.internal.OooOOo connectionState) {
        super(connectionState);
        this.client = client;
    }
}
