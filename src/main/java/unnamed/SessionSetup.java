/*
 * Builds a request in two stages. First it configures the pipeline provider with the request
 * config, the extras and a ResultTriple of pair, response and callback holder, adding the reporter
 * only when REPORTER_ENABLED is true. Then it fills an options chain with the built pipeline, the
 * event bridge, the service provider and new ClientOptions. The presenter created from those
 * options is loaded, and its result is returned.
 */
package unnamed;

import android.os.Bundle;

public final class SessionSetup extends RequestHandler4 {
   public final AdManagerFactory bundleFactory;
   public final PairHolder serviceProvider;
   public final PipelineProvider sessionHelper;
   public final SessionProvider4 eventBridge;
   public final RequestTracker callbackHolder;
   public final HandlerProvider reporter;

   public SessionSetup(AdManagerFactory bundleFactory, PairHolder serviceProvider, PipelineProvider sessionHelper, SessionProvider4 eventBridge, RequestTracker callbackHolder, HandlerProvider reporter) {
      this.bundleFactory = bundleFactory;
      this.serviceProvider = serviceProvider;
      this.sessionHelper = sessionHelper;
      this.eventBridge = eventBridge;
      this.callbackHolder = callbackHolder;
      this.reporter = reporter;
   }

   @Override
   public final PendingResult createRequest(AdRequestConfig5 config, Bundle extras, AdResponse3 response, ServicePair pair) {
      PipelineProvider pipeline = this.sessionHelper;
      pipeline.setRequestConfig(config);
      pipeline.setExtras(extras);
      pipeline.setCallbacks(new ResultTriple(pair, response, this.callbackHolder));
      FlagValue flag = AdFlags.REPORTER_ENABLED;
      if ((Boolean)ConfigManager.getInstance().getValue(flag)) {
         pipeline.setReporter(this.reporter);
      }

      ChainableOptions options = this.bundleFactory.newOptions();
      options.setHandler(pipeline.build());
      options.setProvider(this.eventBridge);
      options.setRequest(this.serviceProvider);
      options.setClient(new ClientOptions(null));
      // create builds the presenter from everything set on the options above.
      AdPresenter presenter = options.getOptions().create();
      // load runs first, and its return value is passed to toResult.
      return presenter.toResult(presenter.load());
   }
}
