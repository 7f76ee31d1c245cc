/*
 * Static factory that returns a new AdServiceStubImpl for the given context on each call.
 */
package unnamed;

import android.content.Context;

public final class CacheProvider2 {
    @KeepApi
    public static final AdServiceStub create(Context context) {
        return new AdServiceStubImpl(context);
    }
}
