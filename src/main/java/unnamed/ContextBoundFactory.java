package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Provider{
    public final Context context;

    public ContextBoundFactory (Context context) {
        this.context = context;
    }

    @Override
    public final Object provide(){
        // Reading the field makes sure the holder class is initialized
        int config = ProviderConfig.configValue;
        // Every call builds a new ChunkConstants, and nothing is cached between calls.
        return new ChunkConstants(context);
    }
}
