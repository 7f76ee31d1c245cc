/*
 * Keeps one preloader queue per request id, grouped by ad format, for app-open, interstitial and
 * rewarded ads, and hands out, counts, pauses and destroys them. startPreload sets up
 * network-state tracking on its first call. It then checks that the format is tracked and under
 * its configured cap, creates the preloader, and either registers it with the scheduler or starts
 * it directly. The poll, peek, size and availability methods look up the same nested map and
 * report each action to the logger. Outside the constructor, that map is touched only under the
 * instance lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.Nullable;

/** Manages the lifecycle of ad preloaders. */
@SuppressWarnings("unchecked")
public final class PreloadAdManager2 {

  public final AdLoader adLoaderFactory;
  public final PreloadAdLogger adLogger;
  public final Clock2 clock;
  /**
   * May be null; new preloaders then start themselves instead of being handed to a scheduler, and
   * destruction skips removing them from it.
   */
  @Nullable public final RequestScheduler networkTransport;

  public final AdSettings bufferSettings;
  public final Context applicationContext;
  /**
   * Flips to true on the first startPreload, so network and config-listener setup runs once per
   * manager.
   */
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * Fetched in startPreload; stays null if the system service cannot be cast, which sends setup to
   * the fallback capacity.
   */
  @Nullable public volatile ConnectivityManager connectivityManager;
  /**
   * Set only when the network callback is not registered, either because conditions are not met or
   * because registration threw; when non-null, its value becomes the buffer size of each new
   * preloader.
   */
  public AtomicInteger fallbackCapacity;
  /**
   * Maps each AdFormat2 to a map from request id to its AdPreloadQueue; only the three formats
   * added in the constructor are ever keys, so lookups for any other format fail at containsKey.
   */
  public final Map adsByFormat;

  public PreloadAdManager2(
      AdLoader adLoaderFactory,
      PreloadAdLogger adLogger,
      Context applicationContext,
      Clock2 clock,
      @Nullable RequestScheduler networkTransport,
      AdSettings bufferSettings) {

    this.adsByFormat = new HashMap();
    adsByFormat.put(AdFormat2.APP_OPEN_AD, new HashMap());
    adsByFormat.put(AdFormat2.INTERSTITIAL, new HashMap());
    adsByFormat.put(AdFormat2.REWARDED, new HashMap());

    this.adLoaderFactory = adLoaderFactory;
    this.adLogger = adLogger;
    this.applicationContext = applicationContext;
    this.clock = clock;
    this.networkTransport = networkTransport;
    this.bufferSettings = bufferSettings;
  }

  /**
   * Returns false for an unknown format or id. Otherwise the entry is removed, stopped, taken off
   * the scheduler and cleared, then logged, and the method returns true.
   */
  public final synchronized boolean destroyPreloader(AdFormat2 format, String requestId) {
    if (!adsByFormat.containsKey(format)) {
      return false;
    }

    AdPreloadQueue preloader = (AdPreloadQueue) ((Map)adsByFormat.get(format)).get(requestId);
    if (preloader == null) {
      return false;
    }

    ((Map)adsByFormat.get(format)).remove(requestId);
    preloader.stopPreloading();

    if (networkTransport != null) {
      networkTransport.removeRequest(preloader);
    }

    preloader.clearQueue();
    // The logged queue size is read after clearQueue, so it is the size left after clearing.
    adLogger.logPreloadDestroyed(
        clock.now(),
        requestId,
        preloader.adRequestInfo.Ooooo00,
        format,
        preloader.adRequestInfo.OooooOO,
        preloader.getQueueSize());

    return true;
  }

  public final boolean startPreload(String requestId, zzfp request, @Nullable AdEventCallback7 listener) {
    synchronized (this) {
      // getAndSet lets only the first call run the one-time setup below.
      if (!initialized.getAndSet(true)) {
        if (connectivityManager == null) {
          synchronized (this) {
            if (connectivityManager == null) {
              try {
                // A ClassCastException is logged and leaves the manager null, which takes the
                // fallback-capacity branch below.
                connectivityManager =
                    (ConnectivityManager)
                        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
              } catch (ClassCastException e) {
                Logger2.logError("Failed to get connectivity manager", e);
              }
            }
          }
        }

        // On API 26 and above with a manager, network changes are tracked through a callback. If
        // registration throws, or either condition fails, a capacity from FALLBACK_CAPACITY is
        // used instead.
        if (ApiLevels.isAtLeastApi26() && connectivityManager != null) {
          try {
            connectivityManager.registerDefaultNetworkCallback(new NetworkStateListener(this));
          } catch (RuntimeException e) {
            Logger2.logError("Failed to register network callback", e);
            int defaultCapacity = (int) ConfigManager.getInstance().getValue(AdFlags.FALLBACK_CAPACITY);
            fallbackCapacity = new AtomicInteger(defaultCapacity);
          }
        } else {
          int defaultCapacity = (int) ConfigManager.getInstance().getValue(AdFlags.FALLBACK_CAPACITY);
          fallbackCapacity = new AtomicInteger(defaultCapacity);
        }

        // Config updates are observed through a listener that holds this manager.
        ServiceLocator.getInstance().addConfigListener(new ConfigListener(this));
      }

      // The request's format id must map to one of the three tracked formats, otherwise the call
      // fails.
      AdFormat2 format = AdFormat2.fromId(request.Ooooo0o);
      if (format == null || !adsByFormat.containsKey(format)) {
        return false;
      }

      // Each request id holds at most one preloader per format, and the format's current count
      // must be below its cap from hasCapacity.
      if (((Map)adsByFormat.get(format)).containsKey(requestId) || !hasCapacity(format)) {
        return false;
      }

      zzfp workingRequest = request;
      // When the request flag OooooOo is set and BUFFER_LIMIT_ENABLED is off, a positive capacity
      // from bufferSettings is applied through OooOO0O; zero or less leaves the request unchanged.
      if (request.OooooOo
          && !(Boolean) ConfigManager.getInstance().getValue(AdFlags.BUFFER_LIMIT_ENABLED)) {
        int bufferSize = bufferSettings.getCapacity();
        if (bufferSize > 0) {
          workingRequest = workingRequest.OooOO0O(bufferSize);
        }
      }

      // A null preloader from the factory fails the call before anything is stored.
      AdPreloadQueue preloader = adLoaderFactory.createAdLoaderWithId(requestId, workingRequest, listener);
      if (preloader == null) {
        return false;
      }

      if (fallbackCapacity != null) {
        preloader.setBufferSize(fallbackCapacity.get());
      }

      preloader.setAdLoader(adLogger);

      // With a scheduler, the preloader is queued there under its id and format; without one, it
      // starts loading at once.
      if (networkTransport != null) {
        networkTransport.addRequest(requestId, format, preloader);
      } else {
        preloader.startPreloadAsync();
      }

      ((Map)adsByFormat.get(format)).put(requestId, preloader);

      // Logging uses workingRequest, so any capacity applied above is reflected in what is logged.
      TaggedRequest taggedRequest = new TaggedRequest(workingRequest.Ooooo00, format);
      taggedRequest.setLabel(requestId);
      AdRequestHolder2 requestHolder = new AdRequestHolder2(taggedRequest, null);
      adLogger.logPreloadStarted(workingRequest.OooooOO, clock.now(), requestHolder, "2");
      return true;
    }
  }

  /**
   * Returns true only when the preloader has a next response id and its getRequestInfo equals the
   * format. An untracked format returns false without logging, while a missing preloader is still
   * logged.
   */
  public final synchronized boolean logAdAvailability(AdFormat2 format, String requestId) {
    long timestamp = clock.now();

    if (!adsByFormat.containsKey(format)) {
      return false;
    }

    AdPreloadQueue preloader = (AdPreloadQueue) ((Map)adsByFormat.get(format)).get(requestId);
    // A null response id means the queue has nothing to hand out.
    String adResponseId = preloader == null ? null : preloader.peekAdResponseId();
    boolean hasAd = adResponseId != null && format.equals(preloader.getRequestInfo());
    // The enqueue time logged is a fresh clock reading when an ad is available, and null
    // otherwise.
    Long enqueueTime = hasAd ? clock.now() : null;

    AdRequestHolder2 requestHolder = null;
    if (preloader != null) {
      TaggedRequest taggedRequest = new TaggedRequest(preloader.adRequestInfo.Ooooo00, format);
      taggedRequest.setLabel(requestId);
      requestHolder = new AdRequestHolder2(taggedRequest, null);
    }

    // A missing preloader is logged with 0 for both counts and a null request holder.
    adLogger.logAdAvailability(
        preloader == null ? 0 : preloader.adRequestInfo.OooooOO,
        preloader == null ? 0 : preloader.getQueueSize(),
        timestamp,
        enqueueTime,
        adResponseId,
        requestHolder,
        "2");

    return hasAd;
  }

  @Nullable
  public final synchronized RewardedAd pollRewardedAd(String requestId) {
    return (RewardedAd) pollAd(RewardedAd.class, AdFormat2.REWARDED, requestId);
  }

  @Nullable
  public final synchronized AppOpenAd pollAppOpenAd(String requestId) {
    return (AppOpenAd) pollAd(AppOpenAd.class, AdFormat2.APP_OPEN_AD, requestId);
  }

  /**
   * Logs the peek even when no preloader exists, using null and -1 for the missing values, then
   * returns the preloader's stored request or null.
   */
  @Nullable
  public final synchronized zzfp peekAdRequest(AdFormat2 format, String requestId) {
    if (!adsByFormat.containsKey(format)) {
      return null;
    }

    AdPreloadQueue preloader = (AdPreloadQueue) ((Map)adsByFormat.get(format)).get(requestId);
    adLogger.logPeek(
        clock.now(),
        requestId,
        preloader == null ? null : preloader.adRequestInfo.Ooooo00,
        format,
        preloader == null ? -1 : preloader.adRequestInfo.OooooOO,
        preloader == null ? -1 : preloader.getQueueSize());
    if (preloader == null) {
      return null;
    }

    return preloader.adRequestInfo;
  }

  @Nullable
  public final synchronized AdServiceInterface2 pollInterstitialAd(String requestId) {
    return (AdServiceInterface2) pollAd(AdServiceInterface2.class, AdFormat2.INTERSTITIAL, requestId);
  }

  /**
   * Returns 0 for an unknown format or id, and logs the size with -1 and null standing in for the
   * missing preloader's details.
   */
  public final synchronized int getQueueSize(AdFormat2 format, String requestId) {
    if (!adsByFormat.containsKey(format)) {
      return 0;
    }

    AdPreloadQueue preloader = (AdPreloadQueue) ((Map)adsByFormat.get(format)).get(requestId);
    int size = preloader != null ? preloader.getQueueSize() : 0;
    adLogger.logQueueSize(
        size,
        clock.now(),
        requestId,
        preloader == null ? null : preloader.adRequestInfo.Ooooo00,
        format,
        preloader == null ? -1 : preloader.adRequestInfo.OooooOO);
    return size;
  }

  /**
   * Builds a fresh map from ad unit id to request for the format, so an unknown format id gives an
   * empty map. Preloaders sharing an ad unit id overwrite one another, so the result can hold
   * fewer entries than there are preloaders.
   */
  public final synchronized Map getPreloadedAds(int formatId) {
    Map requests = new HashMap();
    AdFormat2 format = AdFormat2.fromId(formatId);
    if (format == null || !adsByFormat.containsKey(format)) {
      return requests;
    }

    // Get all ad preloaders for this format and create a map with their ad unit IDs and requests
    Collection preloaders = ((Map)adsByFormat.get(format)).values();
    Iterator it = preloaders.iterator();

    while (it.hasNext()) {
      AdPreloadQueue preloader = (AdPreloadQueue) it.next();
      requests.put(preloader.getAdUnitId(), preloader.adRequestInfo);
    }

    adLogger.logPreloadedAds(format, clock.now(), requests.size());
    return requests;
  }

  /**
   * Stops, unschedules and clears each preloader of the format, then empties that format's map;
   * the logged count is taken before the map is cleared.
   */
  public final synchronized void destroyPreloaders(int formatId) {
    AdFormat2 format = AdFormat2.fromId(formatId);
    if (format == null || !adsByFormat.containsKey(format)) {
      return;
    }

    Map preloaders = (Map)adsByFormat.get(format);
    int totalPreloaders = preloaders.size();
    Iterator keys = preloaders.keySet().iterator();

    while (keys.hasNext()) {
      String requestId = (String) keys.next();
      AdPreloadQueue preloader = (AdPreloadQueue) preloaders.get(requestId);
      if (preloader != null) {
        preloader.stopPreloading();
        if (networkTransport != null) {
          networkTransport.removeRequest(preloader);
        }

        preloader.clearQueue();
        Logger2.logDebug("Destroyed ad preloader for preloadId: " + requestId);
      }
    }

    // Clearing after the loop avoids changing the map while its keys are being iterated.
    preloaders.clear();
    Logger2.logDebug("Destroyed all ad preloaders for ad format: " + format.toString());
    adLogger.logPreloaderDestroyed(clock.now(), format, totalPreloaders);
  }

  /**
   * Pausing through this method depends on the PRELOAD_PAUSE_ENABLED flag, while
   * updatePausedStateAll applies the change regardless of it.
   */
  public final void updatePausedState(boolean paused) {
    setPausedIfFlagEnabled(paused);
  }

  public final void updatePausedStateAll(boolean paused) {
    setAllPaused(paused);
  }

  public final synchronized void setAllPaused(boolean paused) {
    Iterator formatIter = adsByFormat.values().iterator();

    while (formatIter.hasNext()) {
      Map formatPreloaders = (Map) formatIter.next();
      Iterator preloaderIter = formatPreloaders.values().iterator();

      while (preloaderIter.hasNext()) {
        AdPreloadQueue preloader = (AdPreloadQueue) preloaderIter.next();
        // false resumes each preloader with startPreloading, and true pauses it.
        if (!paused) {
          preloader.startPreloading();
        } else {
          preloader.pausePreloading();
        }
      }
    }
  }

  public final synchronized void setPausedIfFlagEnabled(boolean paused) {
    boolean pauseEnabled = (Boolean) ConfigManager.getInstance().getValue(AdFlags.PRELOAD_PAUSE_ENABLED);
    if (pauseEnabled) {
      setAllPaused(paused);
    }
  }

  @Nullable
  public final synchronized Object pollAd(Class adClass, AdFormat2 format, String requestId) {
    adLogger.logPollStart(clock.now(), "2");
    if (!adsByFormat.containsKey(format)) {
      return null;
    }

    // Get the ad preloader for this format and pull the next ad to be displayed
    AdPreloadQueue preloader = (AdPreloadQueue) ((Map)adsByFormat.get(format)).get(requestId);
    AdRequestHolder2 requestHolder = null;
    if (preloader == null || !format.equals(preloader.getRequestInfo())) {
      return null;
    }

    TaggedRequest taggedRequest =
        new TaggedRequest(preloader.adRequestInfo.Ooooo00, preloader.getRequestInfo());
    taggedRequest.setLabel(requestId);
    requestHolder = new AdRequestHolder2(taggedRequest, null);
    adLogger.logPollRequest(
        clock.now(),
        requestHolder,
        preloader.adRequestInfo.OooooOO,
        preloader.getQueueSize(),
        "2");

    try {
      // Store the responseId for logging
      String responseId = preloader.peekAdResponseId();
      Object nextAd = preloader.pollAd();
      // adClass.cast throws when the ad has another type; that case is reported below and yields
      // null instead of failing the caller.
      Object casted = nextAd == null ? null : adClass.cast(nextAd);

      // Success is logged only when an ad is returned, so an empty queue gives null with no
      // success entry.
      if (casted != null) {
        adLogger.logPollSuccess(
            clock.now(),
            preloader.adRequestInfo.OooooOO,
            preloader.getQueueSize(),
            responseId,
            requestHolder,
            "2");
      }

      return casted;
    } catch (ClassCastException e) {
      ServiceLocator.getErrorReporter().reportError(e, "PreloadAdManager.pollAd");
      AdsLog.logVerboseWithError("Unable to cast ad to the requested type:" +
          adClass.getName(), e);
      return null;
    }
  }

  /**
   * Caps are chosen by enum ordinal: 1 reads APP_OPEN_BUFFER_SIZE, 2 reads
   * INTERSTITIAL_BUFFER_SIZE and 5 reads REWARDED_BUFFER_SIZE, each raised to at least 1. Any
   * other ordinal gets a cap of 0 and never has room. Example: a flag of 0 still allows one
   * preloader, since max(0, 1) is 1, and a second is refused because 1 < 1 is false.
   */
  public final boolean hasCapacity(AdFormat2 format) {
    synchronized (this) {
      int currentSize = adsByFormat.containsKey(format) ? ((Map)adsByFormat.get(format)).size() : 0;
      int maxSize = 0;
      switch (format.ordinal()) {
        case 1:
          maxSize = Math.max((Integer) ConfigManager.getInstance().getValue(AdFlags.APP_OPEN_BUFFER_SIZE), 1);
          break;
        case 2:
          maxSize = Math.max((Integer) ConfigManager.getInstance().getValue(AdFlags.INTERSTITIAL_BUFFER_SIZE), 1);
          break;
        case 5:
          maxSize = Math.max((Integer) ConfigManager.getInstance().getValue(AdFlags.REWARDED_BUFFER_SIZE), 1);
          break;
      }

      return currentSize < maxSize;
    }
  }

}
