/*
 * Binder interface that passes an activity's lifecycle, permission and result events to a
 * listener. Every method declares RemoteException because, as an IInterface, its calls may cross a
 * process boundary. The methods carry no ordering logic of their own, so the order of calls comes
 * entirely from the code that invokes them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

/**
 * Receives lifecycle callbacks of an activity.
 */
public interface ActivityEventListener extends IInterface {

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    /**
     * Unlike the other lifecycle calls, this one returns a boolean, so the implementation can send
     * an answer back to the caller.
     */
    boolean onBackPressed() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate(
            @Nullable Bundle savedInstanceState) throws RemoteException;

    void onRestart() throws RemoteException;

    void onUserLeaveHint() throws RemoteException;

    void onWindowFocusChanged() throws RemoteException;

    void onEnterPictureInPicture() throws RemoteException;

    void onOverlayShown(ObjectWrapper windowManager)
            throws RemoteException;

    void onSaveState(Bundle outState) throws RemoteException;

    void onRequestPermissionsResult(
            int requestCode, String[] permissions,
            int[] grantResults) throws RemoteException;

    void onActivityResult(
            int requestCode, int resultCode, Intent data)
            throws RemoteException;
}
