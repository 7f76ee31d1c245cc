/*
 * Result callback: on success it stores the response under its key, and on failure it marks the id
 * derived from the error as out of context.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Objects;

public final class StoreResultObserver extends ResultCallback
{
    public final String key;
    public final OutOfContextTester2 store;

    public StoreResultObserver( final OutOfContextTester2 store, final String key )
    {
        super();
        this.key = key;
        // The store must be non-null or construction throws; the key is not checked.
        this.store = Objects.requireNonNull( store );
    }

    @Override
    public final void onFailure( @NonNull final JsonResponseError responseError ) {
        store.markAdOutOfContext( OutOfContextTester2.responseIdFor( responseError ) );
    }

    @Override
    public final void onSuccess( @NonNull final Object response ) {
        // The response is cast to AdPayload, so any other type throws ClassCastException.
        store.storeAd( key, (AdPayload) response );
    }
}
