/*
 * Sign-in callbacks that ignore the completion response, for callers that need a callbacks object
 * but no handling.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class EmptySignInCallbacks extends SignInCallbacksBase {

    @Override
    public void onSignInComplete(zak response) throws RemoteException {
    }
}
