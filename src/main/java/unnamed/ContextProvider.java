/*
 * Provider whose provide returns the result of ContextResolver.resolve applied to the Context
 * given at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider6 {

    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object provide() {
        Context context = this.context;
        int flags = AdRequestConfig4.FLAGS_DEFAULT;
        return ContextResolver.resolve(context);
    }
}
