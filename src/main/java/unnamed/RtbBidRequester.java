/*
 * Gathers real-time-bidding signals, reported as type 32, by querying each configured adapter and
 * joining their outcomes in a JsonBatchCallable. collectSignal may return EMPTY_RESULT at once for
 * a muted-video request whose key is off the allow list. Otherwise it builds, on executor, one
 * future per adapter config, taken either from the cache's adapter and extra configs or from its
 * slot configs. createAdapterFuture gets an adapter from the local registry or the factory,
 * attaches a SignalCollector5 listener, applies one of two timeout mechanisms and maps any failure
 * through RtbErrorHandler. Flags read from ConfigManager on each call switch the behavior
 * throughout.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Collects RTB signals from the configured adapters. */
public final class RtbBidRequester implements InfoProvider {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Every filtered request returns this same instance, so all of them share one Bundle object.
   */
  public static final RtbBundleWriter EMPTY_RESULT =
      new RtbBundleWriter(
          new JSONArray().toString(), new Bundle(), "");

  public final String adUnitId;
  public final ListeningExecutorService2 executor;
  public final ScheduledExecutorService scheduler;
  public final Context context;
  public final AdRequestConfig5 config;
  public final RtbConfigStore cache;
  public final RtbAdapterRegistry localAdapters;
  public final CombinedResult adapterFactory;
  public final BundleLogger signalLogger;

  public RtbBidRequester(
      ListeningExecutorService2 executor,
      ScheduledExecutorService scheduler,
      String adUnitId,
      RtbConfigStore cache,
      Context context,
      AdRequestConfig5 config,
      RtbAdapterRegistry localAdapters,
      CombinedResult adapterFactory,
      BundleLogger signalLogger) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.adUnitId = adUnitId;
    this.cache = cache;
    this.context = context;
    this.config = config;
    this.adapterFactory = adapterFactory;
    this.localAdapters = localAdapters;
    this.signalLogger = signalLogger;
  }

  /**
   * Reads only element 0 of adSizes and uses it as the response Bundle, so the list must be
   * non-empty and hold a Bundle first. createAdapterFuture passes the adapter extras in as
   * queryInfoJson.
   */
  public void invokeAdapter(
      AdLoaderService adapter, Bundle queryInfoJson, @NonNull List adSizes, SignalCollector5 signalCollector)
      throws RemoteException {
    ObjectWrapper2 wrapped = ObjectWrappers.wrap(context);
    Bundle adResponse = (Bundle) adSizes.get(0);

    adapter.initializeAds(
        wrapped, adUnitId, queryInfoJson, adResponse, config.adSize, signalCollector);
  }

  @Override
  public Future2 collectSignal() {
    // Only muted-video requests are checked against the allow list; all other requests go straight
    // to adapter collection.
    if (config.mutedVideo) {
      String deviceIdType = RequestKeys.toKey(RequestKeys.fromRequest(config.requestParams));
      String testDeviceIds = (String) ConfigManager.getStore().getValue(Flags.RTB_ALLOWED_REQUEST_KEYS);
      // The allow list is split on bare commas without trimming, so with "a, b" the key "b" does
      // not match " b" and the request is filtered out.
      if (!Arrays.asList(testDeviceIds.split(",")).contains(deviceIdType)) {
        return FutureUtils.immediateFuture(EMPTY_RESULT);
      }
    }
    // The lambda runs on executor, and the returned future follows the future the lambda itself
    // returns.
    return FutureUtils.submitAsync(
        () -> {
            // Locale.ROOT keeps lowercasing independent of the device locale.
            String configAdUnitId =
                ((Boolean) ConfigManager.getStore().getValue(Flags.LOWERCASE_AD_UNIT_ID))
                    ? config.adUnitId.toLowerCase(Locale.ROOT)
                    : config.adUnitId;

            Bundle contextBundle =
                ((Boolean) ConfigManager.getStore().getValue(Flags.RTB_INCLUDE_SIGNAL_BUNDLE))
                    ? signalLogger.getBundle()
                    : new Bundle();

            // Any validity other than 1 or 2, for example 0, reports EMPTY; with the flag off the
            // referrer stays empty.
            String referrer =
                ((Boolean) ConfigManager.getStore().getValue(Flags.RTB_REPORT_CREDENTIAL_STATUS))
                    ? (switch (ServiceLocator.runtime()
                                .getSettings()
                                .getCredentialInfo()
                                .getValidity()) {
                      case 1 -> "VALID";
                      case 2 -> "INVALID";
                      default -> "EMPTY";
                    })
                    : "";

            List adapterFutures = new ArrayList<>();
            // With slot configs off, the per-ad-unit map (adapter class name to list of
            // configurations) is used together with the extra configs. With slot configs on, only
            // the slot configs are used.
            if (!(Boolean) ConfigManager.getStore().getValue(Flags.RTB_USE_SLOT_CONFIGS)) {
              RtbConfigStore adapterCache = cache;
              Map metadata =
                  adapterCache.getAdapterConfigs(adUnitId, configAdUnitId);

              for (Map.Entry payloads : (Set<Map.Entry>) metadata.entrySet()) {
                String adapterInfo = (String) payloads.getKey();

                // Map entries always pass true for both enableJing and enableBurl, so they always
                // invoke the adapter and prefer the local registry unless the bypass flag is set.
                adapterFutures.add(
                    createAdapterFuture(
                        adapterInfo,
                        (List) payloads.getValue(),
                        getAdapterExtras(adapterInfo),
                        true,
                        true));
              }

              addAdapterEntries(adapterFutures, adapterCache.getExtraConfigs());
            } else {
              addAdapterEntries(adapterFutures, cache.getSlotConfigs(adUnitId, configAdUnitId));
            }

            // JsonBatchCallable gets the same future list, together with the context bundle and
            // referrer, so it can read each adapter's outcome once all have completed.
            return FutureUtils.whenAllComplete(adapterFutures)
                .call(
                    new JsonBatchCallable(adapterFutures, contextBundle, referrer), executor);
        },
        executor);
  }

  @Override
  public int getSignalType() {
    return 32; // RTB Signal Type
  }

  /** Adds an adapter future for each entry of the given payload map to the list. */
  public void addAdapterEntries(List list, Map map) {
    // Map keys are ignored; each payload supplies its own key. Its extras go in a one-element list
    // so invokeAdapter's get(0) finds them.
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      ReferrerPayload payload = (ReferrerPayload) entry.getValue();
      String key = payload.key;

      Bundle adapterExtras = getAdapterExtras(key);
      list.add(
          createAdapterFuture(
              key,
              Collections.singletonList(payload.extras),
              adapterExtras,
              payload.enabled,
              payload.active));
    }
  }

  @Nullable
  public Bundle getAdapterExtras(String key) {
    // Returns null when the request has no network extras or none under this key.
    Bundle networkExtras = config.requestParams.networkExtras;
    return networkExtras != null ? networkExtras.getBundle(key) : null;
  }

  public ChainedFuture createAdapterFuture(
      String adapterClassName,
      List configurations,
      Bundle adapterExtras,
      boolean enableJing,
      boolean enableBurl) {

    // The supplier returns the signal future; the listener or failure report that receives it is
    // what settles it, possibly after the supplier has returned.
    AsyncSupplier adLoaderService = () -> {
        SafeSettableFuture signal = new SafeSettableFuture();

        AdLoaderService adapter = null;

        // The local registry is used only when enableBurl is true and the bypass flag is off;
        // createAdapter must run before getAdapter looks the adapter up.
        if (enableBurl && !(Boolean) ConfigManager.getStore().getValue(Flags.RTB_BYPASS_LOCAL_ADAPTERS)) {
          localAdapters.createAdapter(adapterClassName);
          adapter = localAdapters.getAdapter(adapterClassName);
        } else {
          try {
            adapter = adapterFactory.getRtbAdapter(adapterClassName);
          } catch (RemoteException e) {
            AdsLog.logVerboseWithError("Couldn't create RTB adapter : ", e);
          }
        }

        // With failure reporting off, the NullPointerException fails the supplier's future, and
        // catching below turns that into the RtbErrorHandler result.
        if (adapter == null) {
          if ((Boolean) ConfigManager.getStore().getValue(Flags.RTB_REPORT_ADAPTER_FAILURE)) {
            SignalCollector5.reportInstantiationFailure(adapterClassName, signal);
          } else {
            throw new NullPointerException();
          }
        } else {
          SignalCollector5 listener =
              new SignalCollector5(
                  adapterClassName, adapter, signal, ServiceLocator.clock().currentTimeMillis());

          // The listener's own timeout is scheduled only when this flag is on; the wrapper timeout
          // below applies only when it is off, so exactly one of the two is active.
          if ((Boolean) ConfigManager.getStore().getValue(Flags.RTB_SCHEDULE_TIMEOUT)) {
            scheduler.schedule(
                listener::reportTimeout,
                (Long) ConfigManager.getStore().getValue(Flags.RTB_TIMEOUT_MS),
                TimeUnit.MILLISECONDS);
          }

          if (enableJing) {
            if ((Boolean) ConfigManager.getStore().getValue(Flags.RTB_COLLECT_IN_BACKGROUND)) {
              // Copy into a variable that is not reassigned, since adapter is reassigned above and
              // a lambda can only capture effectively final locals.
              AdLoaderService loadedAdapter = adapter;
              executor.submitListenable(
                  () -> {
                    try {
                      invokeAdapter(loadedAdapter, adapterExtras, configurations, listener);
                    } catch (RemoteException e) {
                      // In the background path a RemoteException settles signal with the error; on
                      // the inline path it escapes the supplier and is handled by catching.
                      signal.setException(e);
                    }
                  });
            } else {
              invokeAdapter(adapter, adapterExtras, configurations, listener);
            }
          } else {
            // With enableJing false the adapter is never invoked, and the listener delivers its
            // signals at once.
            listener.deliverSignals();
          }
        }

        return signal;
      };

    ChainedFuture adapterFuture =
        ChainedFuture.from(FutureUtils.submitAsync(adLoaderService, executor));

    if (!(Boolean) ConfigManager.getStore().getValue(Flags.RTB_SCHEDULE_TIMEOUT)) {
      adapterFuture =
          (ChainedFuture) FutureUtils.withTimeout(
              adapterFuture,
              (Long) ConfigManager.getStore().getValue(Flags.RTB_TIMEOUT_MS),
              TimeUnit.MILLISECONDS,
              scheduler);
    }

    // Any Throwable, including a timeout, is replaced by RtbErrorHandler's value, so each adapter
    // future ends with that value instead of an exception.
    return (ChainedFuture) FutureUtils.catching(
        adapterFuture,
        Throwable.class,
        new RtbErrorHandler(adapterClassName),
        executor);
  }
}
