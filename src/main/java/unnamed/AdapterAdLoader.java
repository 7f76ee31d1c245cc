/*
 * Runs mediation-adapter ad loads as a Stage. execute asks loaderFactory for a session keyed by
 * the request pair, response and network key, and registers a state listener for the adapter on
 * the stored executor. It then installs a ListenerAdapter2 built from the session's parts on the
 * network's listener holder and returns the session result. undo calls the adapter's getAdSize
 * directly when the adapter is initialized, or first installs a WorkItem as init listener and
 * calls loadAd. Failures in loadAdSafely are logged, not thrown.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterAdLoader implements Stage {
   public final Context context;
   public final Executor executor;
   public final AbstractInterceptor loaderFactory;

   public AdapterAdLoader(Context context, Executor executor, AbstractInterceptor loaderFactory) {
      this.context = context;
      this.executor = executor;
      this.loaderFactory = loaderFactory;
   }

   /**
    * Static forwarder taking the same three arguments as loadAdSafely.
    */
   public static final void dispatchLoadAd(ServicePair servicePair, AdResponse3 adResponse, NetworkService networkService) {
      loadAdSafely(servicePair, adResponse, networkService);
   }

   /**
    * The casts and the call sit inside the try, so a data field that is not a MediationAdapter, or
    * a failing getAdSize, only produces a logged error naming the network key.
    */
   public static final void loadAdSafely(ServicePair servicePair, AdResponse3 adResponse, NetworkService networkService) {
      try {
         MediationAdapter adapter = (MediationAdapter)networkService.data;
         AdRequestConfig5 config = servicePair.first.first;
         String responseText = adResponse.data.toString();
         adapter.getAdSize(config.adRequest, responseText);
      } catch (Exception e) {
         String key = networkService.key;
         int level = AdsLog.NONE;
         Logger2.logError("Fail to load ad from adapter ".concat(String.valueOf(key)), e);
      }
   }

   public final Executor getExecutor() {
      return this.executor;
   }

   @Override
   public final Object execute(ServicePair servicePair, AdResponse3 adResponse, NetworkService networkService) throws AdException, AdRuntimeException {
      String key = networkService.key;
      AdRequestKey requestKey = new AdRequestKey(servicePair, adResponse, key);
      ThrowableMapper mapper = new ThrowableMapper(new AdapterCallback(this, networkService, adResponse));
      AdLoaderSession session = this.loaderFactory.createResult(requestKey, mapper);
      ListenerRegistry4 registry = session.getListenerRegistry();
      Executor callbackExecutor = this.executor;
      Object adapterData = networkService.data;
      AdapterStateListener adapterListener = new AdapterStateListener((MediationAdapter)adapterData);
      registry.addListener(adapterListener, callbackExecutor);
      ResponseSource responseSource = session.getResponseSource();
      ListenerSetNotifier notifier = session.getListenerSetNotifier();
      CompositeListener compositeListener = session.getCompositeListener();
      ListenerBroadcaster broadcaster = session.getListenerBroadcaster();
      ListenerAdapter2 listenerAdapter = new ListenerAdapter2(this, compositeListener, notifier, responseSource, broadcaster);
      // networkService.listener must be a ListenerHolder2 here; unlike loadAdSafely, a wrong type
      // throws ClassCastException out of execute.
      ListenerHolder2 holder = (ListenerHolder2)networkService.listener;
      holder.setAdapterListener(listenerAdapter);
      return session.getResult();
   }

   @Override
   public final void undo(ServicePair servicePair, AdResponse3 adResponse, NetworkService networkService) throws AdException {
      MediationAdapter adapter = (MediationAdapter)networkService.data;
      // The WorkItem is installed on the holder before loadAd is called. The same listener object
      // is cast to both ListenerHolder2 and AdapterLoadListener, so it must implement both.
      if (!adapter.isInitialized()) {
         WorkItem workItem = new WorkItem(this, servicePair, adResponse, networkService);
         ListenerHolder2 holder = (ListenerHolder2)networkService.listener;
         holder.setInitListener(workItem);
         Context appContext = this.context;
         AdRequestConfig5 config = servicePair.first.first;
         AdapterLoadListener loadListener = (AdapterLoadListener)networkService.listener;
         String responseText = adResponse.data.toString();
         adapter.loadAd(appContext, config.adRequest, null, loadListener, responseText);
      } else {
         loadAdSafely(servicePair, adResponse, networkService);
      }
   }
}
