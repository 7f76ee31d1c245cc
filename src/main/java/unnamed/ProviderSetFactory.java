/*
 * Provider that builds a new BundleRequestHandler on each get call from six injected providers.
 * Three of them are read through get and cast to LoaderHost, RequestTracker and HandlerProvider.
 * The other three are cast to PipelineSource, SessionSource and Nr1 and read through their
 * accessors.
 */
package unnamed;

public final class ProviderSetFactory implements Provider2 {
	public final DualTyped sessionProvider;
	public final DualTyped clockProvider;
	public final DualTyped routerProvider;
	public final DualTyped mediaProvider;
	public final DualTyped streamProvider;
	public final DualTyped trackProvider;

	/**
	 * Arguments are stored in order into the six fields, whose names do not match the parameter
	 * names. Only the position decides what each one feeds.
	 */
	public ProviderSetFactory(DualTyped subscriptionKeeperProvider, DualTyped googleKitModuleProvider,
	                          DualTyped adLoaderBuilderInternalFactoryProvider, DualTyped userAgentFactoryProvider,
	                          DualTyped sessionUserAgentModuleProvider, DualTyped autoCancellableTaskProvider) {
		this.sessionProvider = subscriptionKeeperProvider;
		this.clockProvider = googleKitModuleProvider;
		this.routerProvider = adLoaderBuilderInternalFactoryProvider;
		this.mediaProvider = userAgentFactoryProvider;
		this.streamProvider = sessionUserAgentModuleProvider;
		this.trackProvider = autoCancellableTaskProvider;
	}

	public static ProviderSetFactory create(DualTyped subscriptionKeeperProvider, DualTyped googleKitModuleProvider,
	                                        DualTyped adLoaderBuilderInternalFactoryProvider, DualTyped userAgentFactoryProvider,
	                                        DualTyped sessionUserAgentModuleProvider, DualTyped autoCancellableTaskProvider) {
		return new ProviderSetFactory(subscriptionKeeperProvider, googleKitModuleProvider, adLoaderBuilderInternalFactoryProvider,
				userAgentFactoryProvider, sessionUserAgentModuleProvider, autoCancellableTaskProvider);
	}

	@Override
	public final Object get() {
		// Resolved through get, so the provider decides whether each call gets a new or shared
		// LoaderHost.
		LoaderHost loaderHost = (LoaderHost) this.sessionProvider.get();
		// These three must be instances of the cast types, or get throws ClassCastException.
		PipelineProvider pipelineProvider = ((PipelineSource) this.clockProvider).getPipeline();
		SessionProvider4 sessionProvider = ((SessionSource) this.routerProvider).getSession();
		StringPair2 userAgentFactory = ((Nr1) this.mediaProvider).getPair();
		RequestTracker sessionUserAgentProvider = (RequestTracker) this.streamProvider.get();
		HandlerProvider autoCancellableTask = (HandlerProvider) this.trackProvider.get();
		// Arguments go to the handler in the same order the providers were passed to the
		// constructor.
		return new BundleRequestHandler(loaderHost, pipelineProvider, sessionProvider, userAgentFactory, sessionUserAgentProvider, autoCancellableTask);
	}
}
