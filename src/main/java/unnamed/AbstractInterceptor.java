/*
 * Abstract CachedResponse whose subclasses supply the presenter and mapper and create sessions.
 */
package unnamed;

public abstract class AbstractInterceptor implements CachedResponse {

    @Override
    public abstract AdPresenter getPresenter();

    public abstract ResponseMapper getMapper();

    public abstract AdLoaderSession createResult(AdRequestKey key, ThrowableMapper mapper);

}
