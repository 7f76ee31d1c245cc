/*
 * Declares a Binder interface for certificate queries. It has two status checks, two lookups from
 * a request object to a result object, and a verification that also takes a wrapped client
 * context. Each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public interface ICertificateService extends IInterface {
    
    boolean isEnabled() throws RemoteException;
    
    boolean isAvailable() throws RemoteException;
    
    zzr getCertificates(zzp request) throws RemoteException;
    
    zzr getCertificateDetails(zzp request) throws RemoteException;
    
    boolean verifyCertificate(zzt request, ObjectWrapper clientContext) throws RemoteException;

}
