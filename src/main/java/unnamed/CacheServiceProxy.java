/*
 * Binder client for a cache service interface. Each method writes the parcelable request into a
 * new request parcel and sends it with transaction code 1, 2 or 3. It reads a zzbgd or a long from
 * the reply, then recycles the reply, so values must be read before recycling.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzbgg;

public final class CacheServiceProxy extends BinderProxy implements IInterface {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public final zzbgd createCacheEntry(zzbgg request) throws RemoteException {
        Parcel data = this.newRequestParcel();
        ParcelUtils2.writeParcelable(data, request);
        // Code 1 and code 2 send the same parcel layout; only the code tells the remote side which
        // operation to run.
        Parcel reply = this.transactOneWay(1, data);
        zzbgd entry = (zzbgd) ParcelUtils2.readParcelable(reply, zzbgd.CREATOR);
        reply.recycle();
        return entry;
    }

    public final zzbgd getCacheEntry(zzbgg request) throws RemoteException {
        Parcel data = this.newRequestParcel();
        ParcelUtils2.writeParcelable(data, request);
        Parcel reply = this.transactOneWay(2, data);
        zzbgd entry = (zzbgd) ParcelUtils2.readParcelable(reply, zzbgd.CREATOR);
        reply.recycle();
        return entry;
    }

    public final long getCacheSize(zzbgg request) throws RemoteException {
        Parcel data = this.newRequestParcel();
        ParcelUtils2.writeParcelable(data, request);
        Parcel reply = this.transactOneWay(3, data);
        // For code 3 the reply carries a single long instead of a parcelable.
        long cacheSize = reply.readLong();
        reply.recycle();
        return cacheSize;
    }
}
