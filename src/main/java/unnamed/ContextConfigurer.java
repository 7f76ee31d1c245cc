/*
 * Prepares a mediation adapter for a given context and hands back a response object fixed at
 * construction. install sets the adapter's test mode before attaching the context.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ContextConfigurer implements ConfigProvider4 {
    public final AdLoadParams params;
    public final AdResponse3 output;

    public ContextConfigurer(RequestHandler requestHandler, AdLoadParams adLoadParams, AdResponse3 adResponse3) {
        this.params = adLoadParams;
        this.output = adResponse3;
        // A null request handler fails construction here, even though the handler is not kept in
        // any field.
        Objects.requireNonNull(requestHandler);
    }

    @Override
    public final void install(boolean debug, Context context, @Nullable InstallArgs installArgs) throws ConfigException2 {
        // The payload must be a MediationAdapter, or a ClassCastException escapes. An AdException
        // is rethrown as ConfigException2 carrying that exception's cause, not the AdException
        // itself.
        try {
            MediationAdapter mediationAdapter = (MediationAdapter) this.params.payload;
            mediationAdapter.setTestMode(debug);
            mediationAdapter.attach(context);
        } catch (AdException e) {
            throw new ConfigException2(e.getCause());
        }
    }

    @Override
    @Nullable
    public final AdResponse3 getOutput() {
        return this.output;
    }
}
