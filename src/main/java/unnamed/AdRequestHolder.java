/*
 * Pairs an error code with a zze object, passing its Ooooo0o field to the parent constructor and
 * keeping the object for getAdRequest.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRequestHolder extends ErrorCodeException3 {
    public final zze adRequest;

    public AdRequestHolder(int errorCode, zze adRequest) {
        super(errorCode, adRequest.Ooooo0o);
        this.adRequest = adRequest;
    }

    public final zze getAdRequest() {
        return this.adRequest;
    }
}
