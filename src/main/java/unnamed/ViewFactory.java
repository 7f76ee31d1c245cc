/*
 * Builds an ad view. createView loads the config, bundle and an Event2 listener into the
 * RequestBuilder, and the page config only when the config flag is on. It then builds a config
 * from the session provider using that builder's limit, the adapter mapper and the dispatcher, and
 * asks the resulting presenter to present its own request.
 */
package unnamed;

import android.os.Bundle;

public final class ViewFactory extends BaseRequestHandler {
   public final LoaderHost sessionProvider;
   public final RequestBuilder frameworkHelper;
   public final RequestDispatcher dispatcher;
   public final AdapterMapper manager;
   public final PageListener callbacks;
   public final PageConfig configuration;

   public ViewFactory(final LoaderHost sessionProvider, final RequestBuilder frameworkHelper, final RequestDispatcher dispatcher, final AdapterMapper manager, final PageListener callbacks, final PageConfig configuration) {
      super();
      this.sessionProvider = sessionProvider;
      this.frameworkHelper = frameworkHelper;
      this.dispatcher = dispatcher;
      this.manager = manager;
      this.callbacks = callbacks;
      this.configuration = configuration;
   }

   @Override
   public final Future2 createView(final AdConfigParcel config, final Bundle bundle, final AdConfiguration response, final AdRequestContext pair) {
      this.frameworkHelper.setConfig(config);
      this.frameworkHelper.setBundle(bundle);
      this.frameworkHelper.setListener(new Event2(pair, response, this.callbacks));
      // The cast expects a Boolean; a null value would throw on unboxing.
      if ((Boolean)ConfigManager.getInstance().getValue(ConfigKeys.CONFIG_FLAG)) {
         this.frameworkHelper.setPageConfig(this.configuration);
      }

      final ConfigBuilder8 m = this.sessionProvider.createConfigBuilder();
      m.withLimit(this.frameworkHelper.getLimit());
      m.withOffset(this.manager);
      m.withSorter(this.dispatcher);
      // get on the result yields the presenter; createView returns the future that present gives
      // back.
      final AdPresenter adSession = m.toResult().get();
      return adSession.present(adSession.getRequest());
   }
}
