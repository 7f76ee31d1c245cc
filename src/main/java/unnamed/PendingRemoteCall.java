/*
 * Holds an AdStatus and two strings until invoke casts its argument to AdStatusService and
 * forwards them to sendStatus; RemoteException propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class PendingRemoteCall implements RemoteTask {
    public final AdStatus target;
    public final String methodArg;
    public final String packageArg;

    public PendingRemoteCall(AdStatus adStatus, String str, String str2) {
        this.target = adStatus;
        this.methodArg = str;
        this.packageArg = str2;
    }

    @Override
    public final void invoke(Object obj) throws RemoteException {
        ((AdStatusService) obj).sendStatus(target, methodArg, packageArg);
    }
}
