/*
 * When run, passes the ad request captured at construction to the listener reached through the
 * owner component's session.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdSetupTask implements Runnable {

    public final AdLoadHost owner;
    public final zze adRequest;

    public AdSetupTask(AdLoadHost owner, zze adRequest) {
        this.owner = owner;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        this.owner.component.getSession().getListener().dispatch(this.adRequest);
    }

}
