/*
 * Calls a remote adapter-creator service over Binder, using the IAdapterCreator interface
 * descriptor given to BinderProxy. Each of the four methods follows the same order: take a parcel
 * from obtainParcel, write its one string argument, send it with transaction code 1, 2, 3 or 4
 * through transactAndRead, read the result from the reply, recycle the reply and return. Only
 * createAdapter and getAdLoader read binders from the reply, and each turns its binder into an
 * interface object.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterCreatorProxy extends BinderProxy implements x71
{

	public AdapterCreatorProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
	}

	@Override
	public final AdsServiceInterface createAdapter(String handlerClassName)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        parcel.writeString(handlerClassName);
        // The reply replaces the request in the same variable, so the recycle further down applies
        // to the reply.
        parcel = transactAndRead(1, parcel);
        IBinder iBinder = parcel.readStrongBinder();
        AdsServiceInterface adsService;
        if (iBinder == null)
        {
            adsService = null;
        } else
        {
            // A binder from the same process can answer queryLocalInterface with its own object,
            // which is then used directly. A binder from another process, or one whose local
            // object is not an AdsServiceInterface, is wrapped in an AdsServiceProxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            if (iInterface instanceof AdsServiceInterface)
            {
                adsService = (AdsServiceInterface)iInterface;
            } else
            {
                adsService = new AdsServiceProxy(iBinder);
            }
        }
        // The binder is read out before recycling, because a recycled parcel must not be read
        // again.
        parcel.recycle();
        return adsService;
    }

    @Override
    public final boolean isSupported(String className)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        parcel.writeString(className);
        parcel = transactAndRead(2, parcel);
        boolean flag = ParcelUtils2.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public final AdLoaderService getAdLoader(String adUnitID)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        parcel.writeString(adUnitID);
        parcel = transactAndRead(3, parcel);
        // Here AdLoaderServiceStub.asInterface turns the returned binder into an AdLoaderService,
        // instead of the inline lookup used in createAdapter.
        AdLoaderService asInterface = AdLoaderServiceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final boolean isAdapterLoaded(String className)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        parcel.writeString(className);
        parcel = transactAndRead(4, parcel);
        boolean flag = ParcelUtils2.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }
}
