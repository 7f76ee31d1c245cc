/*
 * Runnable that defers a call to the static OooOo0.OooOo, passing the owner and code captured at
 * construction.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OooOo0;

public final class SuspendedRunnable implements Runnable {
    public final OooOo0 owner;
    public final int code;

    public SuspendedRunnable(OooOo0 owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void run() {
        OooOo0.OooOo(this.owner, this.code);
    }
}
