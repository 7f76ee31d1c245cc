/*
 * Acts as an async step that receives an ad request context and records it in the shared request
 * state. It then forwards the context to the presenter only if every renderer across all ad
 * configurations names a FirstPartyRenderer. In every other case it yields an already-completed
 * future holding null.
 */
package unnamed;

import java.util.Iterator;

/**
 * Presents the request only when it has renderers and every one of them is a FirstPartyRenderer.
 */
public final class FirstPartyRendererFilter implements DataSource {
  public final RequestState2 state;
  public final AdPresenter presenterProxy;

  public FirstPartyRendererFilter(
      RendererFilterOwner owner,
      RequestState2 state,
      AdPresenter presenterProxy) {
    this.state = state;
    this.presenterProxy = presenterProxy;
  }

  @Override
  public final Future2 apply(Object container) {
    AdRequestContext requestContext = (AdRequestContext) container;
    // The context is stored before any check, so the shared state holds it even when the result is
    // null.
    state.info = requestContext;

    boolean hasFirstPartyRenderer = false;

    // The labeled loop moves to the next configuration when one runs out of renderers, so
    // configurations with empty renderer lists are skipped. For example, [["xFirstPartyRenderer"],
    // []] is presented, but [["a"]] is not.
    Iterator configurationIterator = requestContext.second.adConfigurations.iterator();

    nextConfiguration:
    while(configurationIterator.hasNext()) {
      AdConfiguration adConfiguration = (AdConfiguration)configurationIterator.next();
      Iterator rendererIterator = adConfiguration.renderers.iterator();

      while(true) {
        if (!rendererIterator.hasNext()) {
          continue nextConfiguration;
        }

        String renderer = (String)rendererIterator.next();
        // The first renderer without the substring ends the whole scan at once, and later
        // configurations are not examined.
        if (!renderer.contains("FirstPartyRenderer")) {
          return FutureUtils.immediateFuture(null);
        }
        hasFirstPartyRenderer = true;
      }
    }

    // The flag stays false when there are no configurations or every list is empty, so a request
    // with zero renderers yields null.
    return hasFirstPartyRenderer ?
        presenterProxy.present(FutureUtils.immediateFuture(requestContext)) : FutureUtils.immediateFuture(null);
  }
}
