/*
 * Reacts, on behalf of a ResolutionFragment, to a failed connection held by a ConnectionFailure.
 * It does nothing unless the fragment has started. Otherwise it takes one of four paths: launch
 * the result's resolution through GoogleApiActivity, or use Oooo0OO when OooO0o0 returns non-null
 * for the error code. For error code 18 it shows the dialog from Oooo000 and registers a
 * DialogDismisser for it. Any other case falls back to ResolutionFragment.handleFailure.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

public final class ConnectionResultTask implements Runnable {

    public final ResolutionFragment client;
    public final ConnectionFailure resultProvider;

    public ConnectionResultTask(ResolutionFragment client,
                                ConnectionFailure resultProvider) {
        this.client = client;
        this.resultProvider = resultProvider;
    }

    @Override
    @ApiMarker3
    public final void run() {
        // Skips all work while the fragment is not started, since every branch below uses its
        // activity or fragment.
        if (!client.started) {
            return;
        }

        ConnectionResult connectionResult = resultProvider.getConnectionResult();
        if (connectionResult.hasResolution()) {
            FragmentHost clientHost = client;
            // The resolution activity is started from the fragment with request code 1, carrying
            // the failure's status code.
            clientHost.fragment.startActivityForResult(
                GoogleApiActivity.zaa(
                    clientHost.getActivity(),
                    Checks.checkNotNull(connectionResult.getResolution()),
                    resultProvider.getStatusCode(),
                    false
                ),
                1
            );
        } else {
            ResolutionFragment clientHost = client;
            // A non-null result from OooO0o0 for this error code selects Oooo0OO, which receives
            // the fragment, request code 2 and client.
            if (clientHost.availability.OooO0o0(clientHost.getActivity(), connectionResult.getErrorCode(), null) != null) {
                clientHost = client;
                clientHost.availability.Oooo0OO(
                    clientHost.getActivity(),
                    client.fragment,
                    connectionResult.getErrorCode(),
                    2,
                    client
                );
            } else if (connectionResult.getErrorCode() == 18) {
                clientHost = client;
                Dialog promptDialog = clientHost.availability.Oooo000(
                    clientHost.getActivity(),
                    client
                );

                clientHost = client;
                // The dismisser pairs this task with the prompt dialog and is handed to Oooo00O
                // with the application context rather than the activity.
                DialogDismisser dismisser = new DialogDismisser(this, promptDialog);

                clientHost.availability.Oooo00O(clientHost.getActivity().getApplicationContext(), dismisser);
            } else {
                // Every other error goes to handleFailure together with the status code.
                ResolutionFragment.handleFailure(
                        client,
                        connectionResult,
                        resultProvider.getStatusCode()
                );
            }
        }
    }
}
