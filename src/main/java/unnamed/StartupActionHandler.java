/*
 * ConfigProvider4 whose install casts the adapter held by the stored AdLoadParams to
 * MediationAdapter, sets its flag from allowDuplicates, then initializes it with the context. An
 * AdException is rethrown as ConfigException2 carrying that exception's cause. getConfig returns
 * the stored AdResponse3.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class StartupActionHandler implements ConfigProvider4 {
    public final AdLoadParams factory;
    public final AdResponse3 tracker;

    public StartupActionHandler(EventHandler handler, AdLoadParams factory, AdResponse3 tracker) {
        this.factory = factory;
        this.tracker = tracker;
        // The handler is only null-checked and is not kept.
        Objects.requireNonNull(handler);
    }

    @Override
    public final void install(boolean allowDuplicates, Context context, @Nullable InstallOptions timeout) throws ConfigException2 {
        try {
            MediationAdapter adapter = (MediationAdapter) this.factory.adapter;
            adapter.setFlag(allowDuplicates);
            adapter.initialize(context);
        } catch (AdException e) {
            throw new ConfigException2(e.getCause());
        }
    }

    @Override
    @Nullable
    public final AdResponse3 getConfig() {
        return this.tracker;
    }
}
