/*
 * Lazily creates one shared manager per process that holds the application context and, when a
 * flag allows, a LiteSdkInfo obtained by reflection. Version info and the adapter creator are read
 * through that LiteSdkInfo, and a RemoteException leads to null or a local value rather than an
 * exception. Callers therefore see null when the lite SDK was not loaded or can't be reached. The
 * adapter creator sits in an AtomicReference that only the first setAdapterCreator call fills.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzez;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class LiteSdkInfoManager {
    @z3("LiteSdkInfoRetriever.class")
    public static LiteSdkInfoManager instance;

    public final Context context;
    public final LiteSdkInfo liteSdkInfo;
    public final AtomicReference adapterCreatorRef = new AtomicReference();

    @Hq0
    public LiteSdkInfoManager(Context context, LiteSdkInfo liteSdkInfo) {
        this.context = context;
        this.liteSdkInfo = liteSdkInfo;
    }

    /**
     * The class lock makes concurrent first calls build a single instance; later calls return it
     * and ignore their context argument.
     */
    public static LiteSdkInfoManager getInstance(Context context) {
        synchronized (LiteSdkInfoManager.class) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                long longValue = ((Long) AdFlags.liteSdkVersionFlag.get()).longValue();
                // Reflection runs only when the flag lies in (0, 260480000]; a flag of 0, or any
                // larger value, leaves liteSdkInfo null, so every later lite SDK lookup returns
                // null.
                LiteSdkInfo retrieveLiteSdkInfo = longValue > 0 && longValue <= 260480000 ? retrieveLiteSdkInfo(applicationContext) : null;
                instance = new LiteSdkInfoManager(applicationContext, retrieveLiteSdkInfo);
            }
        }
        return instance;
    }

    @Hq0
    public static LiteSdkInfo retrieveLiteSdkInfo(Context context) {
        try {
            // Loads the class by name from the context's class loader, calls its Context
            // constructor and converts the resulting IBinder with LiteSdkInfoStub; any listed
            // reflection failure is logged and yields null.
            return LiteSdkInfoStub.asInterface((IBinder) context.getClassLoader().loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo").getConstructor(Context.class).newInstance(context));
        } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            int level = AdsLog.NONE;
            Logger2.logError("Failed to retrieve lite SDK info.", e);
            return null;
        }
    }

    /**
     * The result always carries 260480000 as its first value. Its second value is i2 unless the
     * flag is on and a lite SDK version is available, in which case that version's OooOO0O()
     * replaces it.
     */
    public final VersionInfoParcel getVersionInfo(int i, boolean z, int i2) {
        ServiceLocator.ensureInitialized();
        boolean isLiteSdk = AdUtil.isLiteSdk(this.context);
        VersionInfoParcel versionInfoParcel = new VersionInfoParcel(260480000, i2, true, isLiteSdk);
        if (!((Boolean) AdFlags.versionInfoFlag.get()).booleanValue()) {
            return versionInfoParcel;
        }
        zzez liteSdkVersion = getLiteSdkVersion();
        return liteSdkVersion != null ? new VersionInfoParcel(260480000, liteSdkVersion.OooOO0O(), true, isLiteSdk) : versionInfoParcel;
    }

    /**
     * compareAndSet(null, …) stores a value only on the first call; later calls leave it unchanged
     * whatever they pass.
     */
    public final void setAdapterCreator(AdSizeParcel adSizeParcel) {
        if (!((Boolean) AdFlags.adapterCreatorFlag.get()).booleanValue()) {
            this.adapterCreatorRef.compareAndSet(null, adSizeParcel);
            return;
        }
        LiteSdkInfo liteSdkInfo = this.liteSdkInfo;
        AdSizeParcel adSizeParcel2 = null;
        if (liteSdkInfo != null) {
            try {
                adSizeParcel2 = liteSdkInfo.getAdapterCreator();
            } catch (RemoteException unused) {
                adSizeParcel2 = null;
            }
        }
        AtomicReference atomicReference = this.adapterCreatorRef;
        // With the flag on, the lite SDK's value wins, and the argument is used only when
        // liteSdkInfo is null, returns null or throws RemoteException.
        if (adSizeParcel2 == null) {
            adSizeParcel2 = adSizeParcel;
        }
        atomicReference.compareAndSet(null, adSizeParcel2);
    }

    public final AdSizeParcel getAdapterCreator() {
        return (AdSizeParcel) this.adapterCreatorRef.get();
    }

    public final String getLiteSdkVersionString() {
        zzez liteSdkVersion = getLiteSdkVersion();
        return liteSdkVersion != null ? liteSdkVersion.OooOO0o() : null;
    }

    /**
     * Returns null both when no LiteSdkInfo was loaded and when the remote call fails, so callers
     * can't tell those cases apart.
     */
    public final zzez getLiteSdkVersion() {
        LiteSdkInfo liteSdkInfo = this.liteSdkInfo;
        if (liteSdkInfo != null) {
            try {
                return liteSdkInfo.getLiteSdkVersion();
            } catch (RemoteException unused) {
                return null;
            }
        }
        return null;
    }
}
