/*
 * Builds and starts one ad request per call. createAdRequest loads the shared pipeline provider
 * with the config, the bundle and a result triple. It attaches the page handler provider only when
 * the handler flag is on. It then gives the resulting pipeline, together with the stored adapter,
 * view factory, event handler, source holder and container, to a fresh chain from the host. The
 * built displayer's presenter is started with its own request, and whatever start returns is
 * returned. Because the provider is a single field that every call mutates, overlapping calls on
 * one instance write into the same builder.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class AdRequestFactory2 extends RequestHandler4 {
  public final AdManagerFactory host;
  public final PipelineProvider requestBuilder;
  public final ValueHolder2 viewFactory;
  public final PairHolder eventHandler;
  public final ScheduledRunner interstitialHandler;
  public final SessionProvider4 adapter;
  @Nullable public final MediationInfo mediationInfo;
  @Nullable public final ViewGroup container;
  public final RequestTracker listener;
  public final HandlerProvider pageConfig;

  public AdRequestFactory2(
      AdManagerFactory host,
      PipelineProvider builderProvider,
      ValueHolder2 viewFactory,
      SessionProvider4 adapterHolder,
      PairHolder eventHandlerProvider,
      ScheduledRunner interstitialAdapterProvider,
      @Nullable ViewGroup container,
      @Nullable MediationInfo mediationInfo,
      RequestTracker listener,
      HandlerProvider pageConfigProvider) {
    this.host = host;
    this.requestBuilder = builderProvider;
    this.viewFactory = viewFactory;
    this.adapter = adapterHolder;
    this.eventHandler = eventHandlerProvider;
    this.interstitialHandler = interstitialAdapterProvider;
    this.container = container;
    this.mediationInfo = mediationInfo;
    this.listener = listener;
    this.pageConfig = pageConfigProvider;
  }

  @Override
  public final AsyncResult createAdRequest(
      AdRequestConfig5 config,
      Bundle bundle,
      AdResponse3 response,
      ServicePair triple) {
    PipelineProvider builder = requestBuilder;
    builder.setConfig(config);
    builder.setBundle(bundle);
    builder.setTriple(new ResultTriple(triple, response, listener));
    // The flag value is cast directly to Boolean, so the config must hold a Boolean for this key.
    // When the flag is false the setter is skipped entirely, and the builder keeps whatever
    // handler state it already had.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.handlerEnabled)) {
      builder.setHandlerProvider(pageConfig);
    }
    AdComponentBuilder builderHost = host.createChain();
    // The pipeline is read only after every setter above has run, so it carries this call's
    // config, bundle and triple.
    builderHost.setPipeline(builder.getPipeline());
    builderHost.setAdapter(adapter);
    builderHost.setViewFactory(viewFactory);
    builderHost.setEventHandler(eventHandler);
    // mediationInfo and container are nullable and are wrapped exactly as they are, without any
    // check.
    SourceHolder adapterHost = new SourceHolder(interstitialHandler, mediationInfo);
    builderHost.add(adapterHost);
    builderHost.setContainer(new ContainerWrapper(container));
    AdDisplayer factory = builderHost.build();
    AdPresenter manager = factory.getPresenter();
    return manager.start(manager.getRequest());
  }
}
