/*
 * Fetches an app set ID by submitting a task API call through the ApiClient base class. The static
 * block builds the client key and client builder once and wraps them in the single API object that
 * every instance passes to its superclass. Only getAppSetIdInfo issues a call, and it first runs
 * an availability check.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class AppSetIdClient extends ApiClient<Api.ApiOptions.NoOptions> implements AppSetIdClientInterface {
    public static final Api.ClientKey<AppSetIdService> CLIENT_KEY;
    public static final Api.AbstractClientBuilder<AppSetIdService, Api.ApiOptions.NoOptions> CLIENT_BUILDER;
    public static final Api<Api.ApiOptions.NoOptions> API;
    public final Context context;
    public final ApiAvailability2 apiAvailability;

    static {
		Api.ClientKey<AppSetIdService> clientKey = new Api.ClientKey<>();
		CLIENT_KEY = clientKey;
		ClientFactory5 clientBuilder = new ClientFactory5();
		CLIENT_BUILDER = clientBuilder;
		API = new Api<>("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClient(Context context, ApiAvailability2 apiAvailability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, ApiClient.Settings2.defaultSettings);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public final Task6<AppSetIdInfo> getAppSetIdInfo() {
        // The call is submitted only when the availability check with 212800000 returns 0.
        // Auto-resolve is off, so a failure is reported through the task and not resolved by the
        // client.
        if (this.apiAvailability.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            return submitOrigin(TaskApiCall.builder().setFeatures(AppSetIdFeatures.APP_SET_ID)
                    .setExecutor(new AppSetIdExecutor(this)).setAutoResolve(false).setRequestCode(27601).build());
        }
        // Any nonzero check result gives a task that has already failed with an ApiException
        // holding status 17, and no call is submitted.
        return TaskUtils.forException(new ApiException(new Status(17)));
    }
}
