/*
 * Parcelable creator that rebuilds zzq instances from a Parcel and allocates zzq arrays of the
 * requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzq;

public final class AdsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzq(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
