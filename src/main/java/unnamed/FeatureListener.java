/*
 * An ApiCall that passes its features, flag and int value to the superclass. Its doExecute hands
 * the client and the task source to the executor it obtains from the stored builder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class FeatureListener extends ApiCall {

    public final ApiCall.Builder listener;

    public FeatureListener(ApiCall.Builder listener, Feature[] features, boolean flag, int value) {
        super(features, flag, value);
        this.listener = listener;
    }

    @Override
    public final void doExecute(ClientApi.Client client, TaskSource source) throws RemoteException {
        ApiCall.Builder.getExecutor(this.listener).execute(client, source);
    }
}
