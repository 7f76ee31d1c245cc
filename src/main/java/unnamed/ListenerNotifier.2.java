package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerNotifier {

    public static void notifyListener(AtomicReference target, ListenerInvoker notifier) {

        Object reference =  target.get();
        if (reference == null) {
            return;
        }

        try {
            notifier.invoke(reference);
        } catch (RemoteException e) {
            final int i = AdsLog.NONE;
            Logger2.error("#007 Could not call remote method.", e);

        } catch (NullPointerException e) {
            int i = AdsLog.NONE;
            Logger2.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

}
