/*
 * Keeps preload queues per ad unit and format and serves ads from them. loadAds reconciles a new
 * batch of requests with the queues already held (filterAdsToLoad), creates queues for the rest
 * through the factory and logs what started. The ready checks and polls look a queue up by the
 * same unitId#FORMAT key and log each check or poll. Queues live in loadedAds while in use and
 * move to expiredAds when dropped or replaced, where they are stopped and kept only while they
 * still hold cached ads. Every state change happens under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PreloadAdManager {
  public final Clock2 clock;
  public final AdLoaderFactory adFactory;
  public final Context context;
  public final AdLoader eventLogger;
  /**
   * Buffer size handed to each new queue. loadAds assigns it from the PRELOAD_BUFFER_SIZE flag
   * only when no network callback gets registered; while it is null, new queues keep their own
   * buffer size.
   */
  public AtomicInteger cacheSize;
  /**
   * Queues in use, keyed by cacheKey.
   */
  public final ConcurrentMap loadedAds = new ConcurrentHashMap();
  /**
   * Retired queues, kept while they still hold cached ads so that a later matching request can
   * revive them.
   */
  public final ConcurrentMap expiredAds = new ConcurrentHashMap();
  public final AtomicBoolean networkCallbackRegistered = new AtomicBoolean(false);
  @Nullable public volatile ConnectivityManager connectivityManager;

  public PreloadAdManager(
      AdLoaderFactory adFactory,
      AdLoader eventLogger,
      Context context,
      Clock2 clock) {
    this.adFactory = adFactory;
    this.eventLogger = eventLogger;
    this.context = context;
    this.clock = clock;
  }

  /**
   * Builds the map key from the unit id and the format name, e.g. ("unit", REWARDED) gives
   * "unit#REWARDED" and a null format gives "unit#NULL".
   */
  public static String cacheKey(String adUnitId, @Nullable AdFormat2 adFormat) {
    String name;
    if (adFormat == null) {
      name = "NULL";
    } else {
      name = adFormat.name();
    }
    int length = String.valueOf(adUnitId).length();
    return new StringBuilder(length + 1 + String.valueOf(name).length())
        .append(adUnitId)
        .append("#")
        .append(name)
        .toString();
  }

  /**
   * Goes through the PRELOAD_PAUSE_ENABLED check; setPausedNow applies the state without it.
   */
  public final void setPaused(boolean isPaused) {
    setPausedIfEnabled(isPaused);
  }

  public final void loadAds(List<zzfp> requests, AdsListener listener) {
    synchronized (this) {
      // getAndSet lets the one-time setup below run only on the first loadAds call: connectivity
      // manager, then a network callback or a fixed buffer size, then the lifecycle listener.
      // Later calls go straight to reconciliation.
      if (!this.networkCallbackRegistered.getAndSet(true)) {
        if (this.connectivityManager == null) {
          synchronized (this) {
            if (this.connectivityManager == null) {
              try {
                this.connectivityManager =
                    (ConnectivityManager) this.context.getSystemService("connectivity");
              } catch (ClassCastException e) {
                int level = AdsLog.logLevel;
                AdsErrorLog.log("Failed to get connectivity manager", e);
              }
            }
          }
        }
        // The default network callback needs API 26. Without it, without a connectivity manager,
        // or when registration throws, the buffer size is fixed from the flag instead.
        if (!ApiLevels.isAtLeastApi26() || this.connectivityManager == null) {
          FlagValue cacheSizeFlag = AdFlags.PRELOAD_BUFFER_SIZE;
          int cacheCount = (Integer) ConfigManager.getInstance().getValue(cacheSizeFlag);
          this.cacheSize = new AtomicInteger(cacheCount);
        } else {
          try {
            this.connectivityManager.registerDefaultNetworkCallback(new PreloadNetworkCallback(this));
          } catch (RuntimeException e2) {
            int level = AdsLog.logLevel;
            AdsErrorLog.log("Failed to register network callback", e2);
            FlagValue cacheSizeFlag = AdFlags.PRELOAD_BUFFER_SIZE;
            int cacheCount = (Integer) ConfigManager.getInstance().getValue(cacheSizeFlag);
            this.cacheSize = new AtomicInteger(cacheCount);
          }
        }
        ServiceLocator.getLifecycleMonitor().addListener(new PreloadLifecycleListener(this));
      }
      // Requests whose existing queue matches are kept or revived inside filterAdsToLoad; only the
      // requests returned here get new queues.
      List<zzfp> adsToLoad = filterAdsToLoad(requests);
      Map countsByFormat = new EnumMap(AdFormat2.class);
      for (zzfp request : adsToLoad) {
        String adUnitId = request.Ooooo00;
        AdFormat2 adFormat = AdFormat2.fromValue(request.Ooooo0o);
        AdPreloadQueue adPreloadQueue = this.adFactory.create(request, listener);
        // A request with an unknown format value (key ending in #NULL), or one for which the
        // factory returns no queue, gets no queue and is neither counted nor logged.
        if (adFormat != null && adPreloadQueue != null) {
          AtomicInteger atomicInteger = this.cacheSize;
          if (atomicInteger != null) {
            adPreloadQueue.setBufferSize(atomicInteger.get());
          }
          adPreloadQueue.setAdLoader(this.eventLogger);
          putAd(cacheKey(adUnitId, adFormat), adPreloadQueue);
          // Counts started queues per format, e.g. two rewarded requests and one interstitial
          // request give {REWARDED=2, INTERSTITIAL=1}; the summary below is logged even when the
          // map is empty.
          countsByFormat.put(adFormat, ((Integer) AdUtils.getOrDefault(countsByFormat, adFormat, 0)).intValue() + 1);
          TaggedRequest taggedRequest = new TaggedRequest(adUnitId, adFormat);
          AdRequestHolder2 adRequestHolder =
              new AdRequestHolder2(taggedRequest, null);
          this.eventLogger.logPreloadStarted(
              request.OooooOO, this.clock.currentTimeMillis(), adRequestHolder, "1");
        }
      }
      this.eventLogger.logPreloadSummary(countsByFormat, this.clock.currentTimeMillis(), "1");
    }
  }

  public final synchronized boolean isRewardedAdReady(String adUnitId) {
    return isAdReady(adUnitId, AdFormat2.REWARDED);
  }

  @Nullable
  public final synchronized AdServiceInterface pollRewardedAd(String adUnitId) {
    return (AdServiceInterface) pollAd(AdServiceInterface.class, adUnitId, AdFormat2.REWARDED);
  }

  public final synchronized boolean isAppOpenAdReady(String adUnitId) {
    return isAdReady(adUnitId, AdFormat2.APP_OPEN_AD);
  }

  public final synchronized boolean isInterstitialAdReady(String adUnitId) {
    return isAdReady(adUnitId, AdFormat2.INTERSTITIAL);
  }

  @Nullable
  public final synchronized AdServiceInterface3 pollAppOpenAd(String adUnitId) {
    return (AdServiceInterface3) pollAd(AdServiceInterface3.class, adUnitId, AdFormat2.APP_OPEN_AD);
  }

  @Nullable
  public final synchronized AdServiceInterface2 pollInterstitialAd(String adUnitId) {
    return (AdServiceInterface2) pollAd(AdServiceInterface2.class, adUnitId, AdFormat2.INTERSTITIAL);
  }

  public final void setPausedNow(boolean isPaused) {
    applyPausedState(isPaused);
  }

  /**
   * Applies the pause state only when the PRELOAD_PAUSE_ENABLED flag is on.
   */
  public final synchronized void setPausedIfEnabled(boolean isPaused) {
    FlagValue flag = AdFlags.PRELOAD_PAUSE_ENABLED;
    if (((Boolean) ConfigManager.getInstance().getValue(flag)).booleanValue()) {
      applyPausedState(isPaused);
    }
  }

  /**
   * Pausing and resuming reach loaded queues only; retired queues in expiredAds stay stopped.
   */
  public final synchronized void applyPausedState(boolean isPaused) {
    if (!isPaused) {
      for (AdPreloadQueue queue : (Collection<AdPreloadQueue>) this.loadedAds.values()) {
        queue.startPreloading();
      }
    } else {
      for (AdPreloadQueue queue : (Collection<AdPreloadQueue>) this.loadedAds.values()) {
        queue.pausePreloading();
      }
    }
  }

  /**
   * Preloading starts before the queue is published in loadedAds, and any queue already stored
   * under the key is replaced in the map.
   */
  public final synchronized void putAd(String cacheKey, AdPreloadQueue adPreloadQueue) {
    adPreloadQueue.startPreloadAsync();
    this.loadedAds.put(cacheKey, adPreloadQueue);
  }

  /**
   * Reconciles the batch with the held queues in three passes and returns the requests that still
   * need a fresh queue. First pass, per request: a loaded queue with an equal request is kept and
   * trimmed; a loaded queue with a different request is retired and the request returned; a
   * retired queue with an equal request is revived into loadedAds; any other request is returned.
   * Second pass: loaded queues whose key is absent from the batch are retired. Third pass: retired
   * queues are stopped, cleared if either clear flag is on, and forgotten once empty.
   */
  public final synchronized List<zzfp> filterAdsToLoad(List<zzfp> requests) {
    Set<String> activeKeys = new HashSet();
    List<zzfp> adsToLoad = new ArrayList();
    for (zzfp request : requests) {
      String adUnitId = request.Ooooo00;
      AdFormat2 adFormat = AdFormat2.fromValue(request.Ooooo0o);
      String cacheKey = cacheKey(adUnitId, adFormat);
      activeKeys.add(cacheKey);
      AdPreloadQueue adPreloadQueue = (AdPreloadQueue) this.loadedAds.get(cacheKey);
      if (adPreloadQueue != null) {
        // A queue whose stored request differs from the new one is retired and the request
        // rebuilt, so the key doesn't keep serving ads from the old request.
        if (!adPreloadQueue.adRequestInfo.equals(request)) {
          this.expiredAds.put(cacheKey, adPreloadQueue);
          this.loadedAds.remove(cacheKey);
          adsToLoad.add(request);
        } else {
          adPreloadQueue.trimQueue(request.OooooOO);
        }
      } else if (this.expiredAds.containsKey(cacheKey)) {
        AdPreloadQueue adPreloadQueue2 = (AdPreloadQueue) this.expiredAds.get(cacheKey);
        if (adPreloadQueue2.adRequestInfo.equals(request)) {
          adPreloadQueue2.trimQueue(request.OooooOO);
          adPreloadQueue2.startPreloading();
          this.loadedAds.put(cacheKey, adPreloadQueue2);
          this.expiredAds.remove(cacheKey);
        } else {
          adsToLoad.add(request);
        }
      } else {
        adsToLoad.add(request);
      }
    }
    // This sweep needs activeKeys from the whole batch, so it must run after the loop; e.g. a
    // batch holding only unit#REWARDED retires a held unit#INTERSTITIAL queue.
    Iterator it = this.loadedAds.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String key = (String) entry.getKey();
      if (!activeKeys.contains(key)) {
        this.expiredAds.put(key, (AdPreloadQueue) entry.getValue());
        it.remove();
      }
    }
    // Queues retired in the first pass are stopped here too; a revived queue was already taken out
    // of expiredAds and keeps preloading.
    Iterator it2 = this.expiredAds.entrySet().iterator();
    while (it2.hasNext()) {
      AdPreloadQueue adPreloadQueue3 = (AdPreloadQueue) ((Map.Entry) it2.next()).getValue();
      adPreloadQueue3.stopPreloading();
      FlagValue flag = AdFlags.CLEAR_EXPIRED_ADS;
      if (((Boolean) ConfigManager.getInstance().getValue(flag)).booleanValue()) {
        adPreloadQueue3.clearQueue();
      } else {
        FlagValue flag2 = AdFlags.CLEAR_STOPPED_ADS;
        if (((Boolean) ConfigManager.getInstance().getValue(flag2)).booleanValue()) {
          adPreloadQueue3.clearQueue();
        }
      }
      // A retired queue that still holds cached ads stays in expiredAds, so a later batch with the
      // same request can revive it.
      if (!adPreloadQueue3.hasAdsCached()) {
        it2.remove();
      }
    }
    return adsToLoad;
  }

  /**
   * Reports whether the key's queue holds a cached ad. Each check is logged with the queue's
   * request value, size and next response id, or with 0, 0 and null when there is no queue.
   */
  public final synchronized boolean isAdReady(String adUnitId, AdFormat2 adFormat) {
    long nowMillis = this.clock.currentTimeMillis();
    AdPreloadQueue ad = getAd(adUnitId, adFormat);
    boolean isReady = ad != null && ad.hasAdsCached();
    // The serve time is logged only when an ad is ready; otherwise null is passed.
    Long canServeMillis = isReady ? this.clock.currentTimeMillis() : null;
    TaggedRequest taggedRequest = new TaggedRequest(adUnitId, adFormat);
    AdRequestHolder2 adRequestHolder =
        new AdRequestHolder2(taggedRequest, null);
    this.eventLogger.logAvailabilityCheck(
        ad == null ? 0 : ad.adRequestInfo.OooooOO,
        ad != null ? ad.getQueueSize() : 0,
        nowMillis,
        canServeMillis,
        ad != null ? ad.peekAdResponseId() : null,
        adRequestHolder,
        "1");
    return isReady;
  }

  @Nullable
  public final synchronized Object pollAd(Class<?> cls, String adUnitId, AdFormat2 adFormat) {
    TaggedRequest taggedRequest = new TaggedRequest(adUnitId, adFormat);
    AdRequestHolder2 adRequestHolder =
        new AdRequestHolder2(taggedRequest, null);
    // The poll start is logged before the lookup, so a poll with no matching queue still leaves a
    // log entry.
    this.eventLogger.logPollStarted(this.clock.currentTimeMillis(), adRequestHolder, -1, -1, "1");
    AdPreloadQueue ad = getAd(adUnitId, adFormat);
    if (ad == null) {
      return null;
    }
    try {
      // The response id is read before pollAd removes the ad, so the logged id belongs to the ad
      // being returned.
      String adResponseId = ad.peekAdResponseId();
      Object pollAd = ad.pollAd();
      // cls.cast throws ClassCastException when the queue holds a different ad type; the catch
      // reports and logs it and returns null, as for an empty queue.
      Object castAd = pollAd == null ? null : cls.cast(pollAd);
      if (castAd != null) {
        this.eventLogger.logAdPolled(
            this.clock.currentTimeMillis(),
            ad.adRequestInfo.OooooOO,
            ad.getQueueSize(),
            adResponseId,
            adRequestHolder,
            "1");
      }
      return castAd;
    } catch (ClassCastException e) {
      ServiceLocator.getErrorReporter().reportException(e, "PreloadAdManager.pollAd");
      AdsLog.error("Unable to cast ad to the requested type:".concat(cls.getName()), e);
      return null;
    }
  }

  /**
   * Looks only in loadedAds, so retired queues are never served by the ready checks or polls.
   */
  @Nullable
  public final synchronized AdPreloadQueue getAd(String adUnitId, AdFormat2 adFormat) {
    return (AdPreloadQueue) this.loadedAds.get(cacheKey(adUnitId, adFormat));
  }
}
