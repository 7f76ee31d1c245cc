/*
 * Keeps a cache of preloaded ads for one ad unit, loading more in the background while its size is
 * below adRequestInfo.OooooOO, and hands them out through pollAd. A load goes through the
 * subclass's createAdLoader. Results come back through onLoadSuccess, onLoadError and
 * onNonRetriableError, which forward to the handle methods. A loaded ad is wrapped in an
 * ExpiringValue, queued and announced, and follow-up work is scheduled for when it expires.
 * Retries and refills go to the optional RequestScheduler when one was given, and otherwise run as
 * RetryRunnable tasks on the executor, spaced by the ExponentialBackoff. AtomicBoolean flags track
 * whether loading is allowed, whether a load runs and whether main-thread notices are sent, and
 * most methods synchronize on this.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.android.gms.common.internal.Preconditions;

public abstract class AdPreloadQueue {
  public final String adUnitId;
  public @Nullable AdEventCallback adPreloadCallback;
  public @Nullable AdsListener adsListener;

  public final ClientApi clientApi;
  public final Context context;
  public final int requestType;
  public final LiteSdkInfoManager requestConfig;

  public final AdRequestHolder baseAdRequest;
  public zzfp adRequestInfo;
  /**
   * False once preloading is paused, stopped or ended by a non-retriable error; the load paths
   * check it before starting.
   */
  public AtomicBoolean canPreload;
  /**
   * Set before a load is started and cleared by each result handler, so preloadNextIfNeeded and
   * fillQueue don't start a second load while one runs.
   */
  public AtomicBoolean isLoading;
  public final Queue<ExpiringValue> adQueue;
  public final ScheduledExecutorService scheduler;
  public final DelayedTaskScheduler delayedTaskScheduler;
  public final ExponentialBackoff retryPolicy;
  public AdLoader adLoader;
  /**
   * When false, the Runnables posted to AdUtil.mainThreadHandler are skipped; stopPreloading
   * clears it and startPreloading sets it again.
   */
  public AtomicBoolean shouldNotifyMainThread;
  /**
   * Set when an ad is queued or a poll returns one; maybeStartPreload uses it to act once each
   * time the queue goes from holding ads to empty.
   */
  public AtomicBoolean isPreloading;
  public final Clock clock;
  /**
   * When non-null, retries and refills are handed to it through scheduleRequest or submit instead
   * of RetryRunnable tasks on the executor.
   */
  public final @Nullable RequestScheduler preloadListener;

  public AdPreloadQueue(ClientApi clientApi, Context context, int adType, LiteSdkInfoManager requestConfig,
      @NonNull zzfp request, @Nullable AdsListener adsListener,
      @NonNull ScheduledExecutorService scheduler, @NonNull DelayedTaskScheduler delayedTaskScheduler,
      ExponentialBackoff retryPolicy, Clock clock) {
    // Listener-only form: adUnitId becomes "none", so computeVersionTag gives "1", and with no
    // RequestScheduler every retry and refill runs on the executor.
    this("none", clientApi, context, adType, requestConfig, request, scheduler, delayedTaskScheduler,
        retryPolicy, clock, null);
    this.adsListener = adsListener;
  }

  public AdPreloadQueue(String adUnitId, ClientApi clientApi, Context context, int adType,
      LiteSdkInfoManager requestConfig, @NonNull zzfp request,
      @Nullable AdEventCallback adPreloadCallback, @NonNull ScheduledExecutorService scheduler,
      @NonNull DelayedTaskScheduler delayedTaskScheduler, ExponentialBackoff retryPolicy, Clock clock,
      @Nullable RequestScheduler preloadListener) {
    // Ad-unit form: events go to the AdEventCallback, and a non-null RequestScheduler takes over
    // the scheduling of later loads.
    this(adUnitId, clientApi, context, adType, requestConfig, request, scheduler, delayedTaskScheduler,
        retryPolicy, clock, preloadListener);
    this.adPreloadCallback = adPreloadCallback;
  }


  public AdPreloadQueue(String adUnitId, ClientApi clientApi, Context context, int adType,
      LiteSdkInfoManager requestConfig, @NonNull zzfp request,
      @NonNull ScheduledExecutorService scheduler, @NonNull DelayedTaskScheduler delayedTaskScheduler,
      ExponentialBackoff retryPolicy, Clock clock, @Nullable RequestScheduler preloadListener) {
    this.adUnitId = adUnitId;
    this.clientApi = clientApi;
    this.context = context;
    this.requestType = adType;
    this.requestConfig = requestConfig;
    this.adRequestInfo = request;
    // PriorityQueue rejects an initial capacity below 1, so an OooooOO of 0 or less is raised to 1
    // here.
    final int maxAdsSize = Math.max(1, adRequestInfo.OooooOO);
    Boolean enabled = ConfigManager.getInstance().getValue(AdFlags.PRIORITY_QUEUE_ENABLED);
    // When PRIORITY_QUEUE_ENABLED is true a FifoAdQueue is used; otherwise ads are ordered by
    // ScoreComparator, so poll and peek return the entry that comparator ranks first.
    this.adQueue = enabled ? new FifoAdQueue() : new PriorityQueue<>(maxAdsSize, ScoreComparator.INSTANCE);
    this.canPreload = new AtomicBoolean(true);
    this.isLoading = new AtomicBoolean(false);
    this.scheduler = scheduler;
    this.delayedTaskScheduler = delayedTaskScheduler;
    this.retryPolicy = retryPolicy;
    this.shouldNotifyMainThread = new AtomicBoolean(true);
    this.isPreloading = new AtomicBoolean(false);
    this.clock = clock;
    // baseAdRequest is built once from the initial request and labelled with adUnitId; trimQueue
    // later replaces adRequestInfo but leaves this holder as it was.
    TaggedRequest taggedRequest = new TaggedRequest(request.Ooooo00,
        AdFormat.fromId(request.Ooooo0o));
    taggedRequest.setLabel(adUnitId);
    this.baseAdRequest = new AdRequestHolder(taggedRequest, null);
    this.preloadListener = preloadListener;
  }

  /** Starts loading an ad with the given context. */
  public abstract ListenableFuture createAdLoader(Context context);

  /**
   * Returns the AdResponse held by a loaded ad object; only ScoredAdResponse results supply a
   * score, a priority and an id to the callers below.
   */
  public abstract @Nullable AdResponse extractAdResponse(Object ad);

  public static final String getResponseId(AdResponse response) {
    return responseIdOf(response);
  }

  /**
   * Only a ScoredAdResponse carries an id; any other type, or null, gives null.
   */
  public static final @Nullable String responseIdOf(@Nullable AdResponse response) {
    return (response instanceof ScoredAdResponse) ? ((ScoredAdResponse) response).getResponseId() : null;
  }

  public final String getVersionTag() {
    return computeVersionTag();
  }

  public final void onLoadSuccess(Object ad) {
    handleLoadSuccess(ad);
  }

  public final void onLoadError(Throwable error) {
    handleLoadError(error);
  }

  public final void onPreloadFailed(zze error) {
    notifyPreloadFailed(error);
  }

  public final void onNonRetriableError(zze error) {
    handleNonRetriableError(error);
  }

  public final void onAdResponse(AdResponse adResponse) {
    notifyAdsAvailable(adResponse);
  }

  public final void onAdsExhausted() {
    notifyAdsExhausted();
  }

  public final AdLoader getAdLoader() {
    return adLoader;
  }

  public final Clock getClock() {
    return clock;
  }

  public final AdRequestHolder getBaseAdRequest() {
    return baseAdRequest;
  }

  public long getTimeoutMillis() {
    throw null;
  }

  /** Thread-safe: calls synchronized methods and writes to AtomicBoolean. */
  public final synchronized void handleLoadSuccess(Object ad) {
    // Cleared first so that the retry or refill scheduled below can start a new load.
    isLoading.set(false);
    // A non-null ad counts as success: the backoff restarts from its first step and the ad is
    // queued.
    if (ad != null) {
      retryPolicy.reset();
      isPreloading.set(true);
      enqueueAd(ad);
    }
    // Only a success with a RequestScheduler returns here; every other case reaches scheduleRetry,
    // which advances the backoff just when the ad was null.
    if (ad != null && preloadListener != null) {
      return;
    }
    scheduleRetry(ad == null);
  }

  /** Thread-safe: calls synchronized methods and writes to AtomicBoolean. */
  public final synchronized void handleLoadError(Throwable error) {
    isLoading.set(false);
    if (error instanceof LoadException) {
      LoadException adLoadError = (LoadException) error;
      if (adLoadError.getErrorCode() == 0) {
        throw null;
      }
    }
    // The error is treated as retriable, so the backoff advances before the next attempt.
    scheduleRetry(true);
  }

  /** Thread-safe: calls synchronized methods and writes to AtomicBoolean. */
  public final synchronized void handleNonRetriableError(zze error) {
    // The error is posted to the main thread before the code check, so it is posted for both
    // outcomes below while notices are on.
    if (shouldNotifyMainThread.get()) {
      AdUtil.mainThreadHandler
          .post(new NotifyAdsAvailableRunnable(this, error));
    }
    isLoading.set(false);
    // Codes 1, 8, 10 and 11 end preloading until startPreloading sets canPreload again; any other
    // code takes the backoff retry path.
    if (error.Ooooo00 == 1
        || error.Ooooo00 == 8
        || error.Ooooo00 == 10
        || error.Ooooo00 == 11) {
      Logger.logInfo(
          "Preloading " + adRequestInfo.Ooooo0o + ", for adUnitId:" + adRequestInfo.Ooooo00
              + ", Ad load failed. Stop preloading due to non-retriable error:");
      canPreload.set(false);
      if (preloadListener != null) {
        preloadListener.scheduleRequest(this);
      }
      TaggedRequest taggedRequest = new TaggedRequest(adRequestInfo.Ooooo00,
          getRequestInfo());
      taggedRequest.setLabel(adUnitId);
      AdRequestHolder holder = new AdRequestHolder(taggedRequest, null);
      // adLoader is used without a null check, so setAdLoader must have run before a non-retriable
      // error arrives.
      adLoader.reportError(clock.currentTimeMillis(), holder, error, adRequestInfo.OooooOO,
          getQueueSize(), getVersionTag());
    } else {
      scheduleRetry(true);
    }
  }

  /** Thread-safe: calls synchronized methods and writes to AtomicBoolean. */
  public final synchronized void scheduleRetry(boolean backoffAdvanceNeeded) {
    // With a RequestScheduler the backoff is only advanced and the scheduler decides when to load;
    // no max-backoff check applies on this path.
    if (preloadListener != null) {
      if (backoffAdvanceNeeded) {
        retryPolicy.advance();
      }
      preloadListener.scheduleRequest(this);
    } else if (!retryPolicy.hasReachedMaxBackoff()) {
      if (backoffAdvanceNeeded) {
        retryPolicy.advance();
      }
      // The delay is read after advancing, so a failure waits the longer step while a success
      // (false) reuses the current one.
      long backoff = retryPolicy.computeJitteredDelay();
      scheduler.schedule(new RetryRunnable(this), backoff, TimeUnit.MILLISECONDS);
    }
  }

  /** Thread-safe: calls synchronized methods and writes to AtomicBoolean. */
  public final synchronized void enqueueAd(Object ad) {
    AdResponse response = extractAdResponse(ad);
    // Non-scored responses default to score 0 and priority 2.
    double score = response instanceof ScoredAdResponse ? ((ScoredAdResponse) response).getScore() : 0;
    AdResponse priorityResponse = extractAdResponse(ad);
    int priority = priorityResponse instanceof ScoredAdResponse
        ? ((ScoredAdResponse) priorityResponse).getPriority()
        : 2;
    ExpiringValue expiringValue = new ExpiringValue(ad, clock, score, priority);
    adQueue.add(expiringValue);

    AdResponse newAdResponse = extractAdResponse(ad);
    long creationTime = clock.currentTimeMillis();
    if (shouldNotifyMainThread.get()) {
      AdUtil.mainThreadHandler.post(new NotifyAdAddedRunnable(this, newAdResponse));
    }

    // The event task gets the time captured above, so it reports when the ad was queued rather
    // than when the executor runs it.
    scheduler.execute(new EventDispatchTask(this, creationTime, newAdResponse));

    // Follow-up work is timed to this ad's expiry. With a RequestScheduler only expired ads are
    // dropped, which notifies the scheduler; without one a RetryRunnable runs then.
    // DELAYED_SCHEDULING picks delayedTaskScheduler over the executor in either case.
    if (preloadListener != null) {
      Boolean delayedSchedulingEnabled = ConfigManager.getInstance()
          .getValue(AdFlags.DELAYED_SCHEDULING);
      if (delayedSchedulingEnabled) {
        delayedTaskScheduler.schedule(() -> {
          removeExpiredAds();
        }, expiringValue.getRemainingTime(), TimeUnit.MILLISECONDS);
      } else {
        scheduler.schedule(() -> {
          removeExpiredAds();
        }, expiringValue.getRemainingTime(), TimeUnit.MILLISECONDS);
      }
    } else {
      Boolean delayedSchedulingEnabled = ConfigManager.getInstance()
          .getValue(AdFlags.DELAYED_SCHEDULING);
      if (delayedSchedulingEnabled) {
        delayedTaskScheduler.schedule(new RetryRunnable(this), expiringValue.getRemainingTime(),
            TimeUnit.MILLISECONDS);
      } else {
        scheduler.schedule(
            new RetryRunnable(this), expiringValue.getRemainingTime(), TimeUnit.MILLISECONDS);
      }
    }
  }

  /** Thread-safe: protected by synchronized. */
  public final synchronized void removeExpiredAds() {
    // An Iterator is used so entries can be removed while walking; the scheduler is notified once
    // per expired ad, so three expired ads give three scheduleRequest calls.
    final Iterator<ExpiringValue> iterator = adQueue.iterator();
    while (iterator.hasNext()) {
      final ExpiringValue queuedAd = iterator.next();
      if (queuedAd.isExpired()) {
        iterator.remove();
        if (preloadListener != null) {
          preloadListener.scheduleRequest(this);
        }
      }
    }
  }


  public final String computeVersionTag() {
    // Any adUnitId other than "none" gives "2"; the "none" set by the listener-only constructor
    // gives "1".
    return (true != "none".equals(adUnitId)) ? "2" : "1";
  }

  /**
   * Each listener call is wrapped on its own, so a RemoteException from one is logged and the
   * other is still called.
   */
  public final synchronized void notifyAdsAvailable(@Nullable AdResponse newAdResponse) {
    if (adsListener != null) {
      try {
        adsListener.onAdsAvailable(adRequestInfo);
      } catch (RemoteException e) {
        Logger.logError("Failed to call onAdsAvailable");
      }
    }
    if (adPreloadCallback != null) {
      try {
        adPreloadCallback.onAdEventWithData(adUnitId, newAdResponse);
      } catch (RemoteException e) {
        Logger.logError("Failed to call onAdPreloaded");
      }
    }
  }

  public final synchronized void notifyPreloadFailed(zze error) {
    if (adPreloadCallback != null) {
      try {
        adPreloadCallback.onAdEvent(adUnitId, error);
      } catch (RemoteException e) {
        Logger.logError("Failed to call onAdFailedToPreload");
      }
    }
  }

  /** Thread-safe: calls synchronized methods and writes to AtomicBoolean. */
  public final synchronized void maybeStartPreload() {
    // Acts once per drain: clearing isPreloading keeps the drain notice and CleanupRunnable from
    // repeating until another ad is queued or polled.
    if (isPreloading.get() && adQueue.isEmpty()) {
      isPreloading.set(false);
      if (shouldNotifyMainThread.get()) {
        AdUtil.mainThreadHandler.post(new QueueDrainedRunnable(this));
      }
      scheduler.execute(new CleanupRunnable(this));
    }
  }

  /** Thread-safe: protected by synchronized. */
  public final synchronized void notifyAdsExhausted() {
    if (adsListener != null) {
      try {
        adsListener.onAdsExhausted(adRequestInfo);
      } catch (RemoteException e) {
        Logger.logError("Failed to call onAdsExhausted");
      }
    }
    if (adPreloadCallback != null) {
      try {
        adPreloadCallback.onStringEvent(adUnitId);
      } catch (RemoteException e) {
        Logger.logError("Failed to call onAdsExhausted");
      }
    }
  }


  /** Starts preloading Ad asynchronously. */
  public final synchronized AdPreloadQueue startPreloadAsync() {
    // Returns this so construction and the first load can be chained; the load itself runs on the
    // executor.
    RetryRunnable preloadTask = new RetryRunnable(this);
    scheduler.submit(preloadTask);
    return this;
  }

  public final synchronized void preloadNextIfNeeded() {
    // The check and the isLoading write sit in one synchronized method, so two callers can't both
    // pass and submit loads.
    if (!isLoading.get()
        && canPreload.get()
        && adQueue.size() < adRequestInfo.OooooOO) {
      isLoading.set(true);
      // Unlike fillQueue, the load runs on the executor and not on the calling thread.
      scheduler.submit(this::loadAdWithContext);
    }
  }

  /** Refreshes the queue and returns true if it still holds at least one ad. */
  public final boolean hasAdsCached() {
    synchronized (this) {
      // RESET_BACKOFF_ON_CHECK restarts the backoff on each check. With PRELOAD_WITHOUT_LISTENER
      // and no RequestScheduler the check also tops the queue up; otherwise it only drops expired
      // ads, so the answer counts live ads.
      Boolean resetBackoff = ConfigManager.getInstance().getValue(AdFlags.RESET_BACKOFF_ON_CHECK);
      if (resetBackoff) {
        retryPolicy.reset();
      }
      Boolean preloadWithoutListener = ConfigManager.getInstance()
          .getValue(AdFlags.PRELOAD_WITHOUT_LISTENER);
      if (preloadWithoutListener && preloadListener == null) {
        fillQueue();
      } else {
        removeExpiredAds();
      }
      return !adQueue.isEmpty();
    }
  }

  public final boolean canStartPreload() {
    // True only when loading is allowed, no load runs, the queue is below the OooooOO limit and
    // the backoff isn't waiting; e.g. a limit of 2 with 2 ads queued gives false.
    return canPreload.get() && !isLoading.get() && getQueueSize() < adRequestInfo.OooooOO
        && !retryPolicy.isInBackoff();
  }

  public final synchronized void startPreloading() {
    // Both flags are restored; with a RequestScheduler no load is started here, and starting one
    // is left to it.
    canPreload.set(true);
    shouldNotifyMainThread.set(true);
    if (preloadListener == null) {
      scheduler.submit(new RetryRunnable(this));
    }
  }

  public final synchronized @Nullable Object pollAd() {
    // With RESET_BACKOFF_ON_POLL the backoff restarts; if RESET_BACKOFF_ON_SINGLE_AD is also set,
    // it restarts only when exactly one ad is queued before expired ads are dropped.
    Boolean resetBackoffOnPoll = ConfigManager.getInstance()
        .getValue(AdFlags.RESET_BACKOFF_ON_POLL);
    if (resetBackoffOnPoll) {
      Boolean singleAdChange = ConfigManager.getInstance()
          .getValue(AdFlags.RESET_BACKOFF_ON_SINGLE_AD);
      if (singleAdChange) {
        if (adQueue.size() == 1) {
          retryPolicy.reset();
        }
      } else {
        retryPolicy.reset();
      }
    }
    // With REMOVE_EXPIRED_ON_POLL, expired ads are dropped before poll, so the one returned had
    // not expired at that moment.
    Boolean removeExpiredOnPoll = ConfigManager.getInstance()
        .getValue(AdFlags.REMOVE_EXPIRED_ON_POLL);
    if (removeExpiredOnPoll) {
      removeExpiredAds();
    }
    ExpiringValue current = adQueue.poll();
    // A null poll clears isPreloading, so a later maybeStartPreload has no drain to report.
    isPreloading.set(current != null);
    if (current != null) {
      if (!adQueue.isEmpty()) {
        ExpiringValue next = adQueue.peek();
        AdFormat requestFormat = AdFormat.fromId(adRequestInfo.Ooooo0o);
        String nextAdId = responseIdOf(extractAdResponse(current.getValue()));
        // The report is sent only when the ad left at the head was created before the one just
        // taken; the id sent is that of the polled ad.
        if (next != null
            && requestFormat != null
            && nextAdId != null
            && next.getCreationTime() < current.getCreationTime()) {
          adLoader.reportPoll(
              clock.currentTimeMillis(),
              adRequestInfo.OooooOO,
              getQueueSize(),
              nextAdId,
              baseAdRequest,
              getVersionTag());
        }
      }
    }
    // Every poll, even one that returns null, triggers a refill: through the RequestScheduler,
    // after the preload delay, or at once on this thread through fillQueue when the delay isn't
    // positive.
    if (preloadListener != null) {
      preloadListener.submit(this);
    } else {
      long delay = getPreloadDelay();
      if (delay > 0) {
        scheduler.schedule(new RetryRunnable(this), delay, TimeUnit.MILLISECONDS);
      } else {
        fillQueue();
      }
    }
    return current == null ? null : current.getValue();
  }

  public final void stopPreloading() {
    // Unlike pausePreloading, this also silences main-thread notices; neither method cancels a
    // load that is already running or tasks that are already scheduled.
    canPreload.set(false);
    shouldNotifyMainThread.set(false);
  }

  public final void pausePreloading() {
    canPreload.set(false);
  }

  public final synchronized @Nullable String peekAdResponseId() {
    Object ad = peekAd();
    return responseIdOf(ad == null ? null : extractAdResponse(ad));
  }

  public final void setAdLoader(AdLoader adLoader) {
    this.adLoader = adLoader;
  }

  public final String getAdUnitId() {
    return adUnitId;
  }

  public final synchronized void setBufferSize(int bufferSize) {
    // A size below 5 makes Preconditions.checkArgument throw IllegalArgumentException; the value
    // sets the retry policy's threshold, not the queue limit.
    Preconditions.checkArgument(bufferSize >= 5);
    retryPolicy.setRetryThreshold(bufferSize);
  }

  public final @Nullable AdFormat getRequestInfo() {
    return AdFormat.fromId(adRequestInfo.Ooooo0o);
  }

  /** Thread-safe but not atomic. */
  public final synchronized int getQueueSize() {
    return adQueue.size();
  }

  public final int getCachedAdCount() {
    // Queued ads minus one unless a load is in progress, floored at 0; e.g. 3 queued and idle
    // gives 2, 3 queued while loading gives 3, and 0 queued and idle gives 0.
    int size = getQueueSize();
    if (!isLoading.get()) {
      size--;
    }
    size = Math.max(0, size);
    return size;
  }

  public final synchronized @Nullable Object peekAd() {
    // Returns the head without removing it or checking its expiry; an empty queue gives null.
    ExpiringValue adResponse = adQueue.peek();
    if (adResponse == null) {
      return null;
    }
    return adResponse.getValue();
  }

  public final synchronized void clearQueue() {
    // Drops every ad without notifying listeners or the RequestScheduler and without changing
    // isPreloading.
    adQueue.clear();
  }

  public final boolean isLoadInProgress() {
    return isLoading.get();
  }

  /** Thread-safe: calls synchronized methods and writes to AtomicBoolean. */
  public final synchronized void fillQueue() {
    // Expired ads go first so the size check counts only live ads, then maybeStartPreload reports
    // any drain this caused; the load below starts on the calling thread while the lock is held.
    removeExpiredAds();
    maybeStartPreload();
    if (!isLoading.get()
        && canPreload.get()
        && adQueue.size() < adRequestInfo.OooooOO) {
      isLoading.set(true);
      loadAdWithContext();
    }
  }

  public final void trimQueue(int maxSize) {
    Preconditions.checkArgument(maxSize > 0);

    // The format, the old OooooOO limit and the pre-trim size are read before adRequestInfo is
    // replaced, so the report below can compare the old and new limits.
    AdFormat requestFormat = AdFormat.fromId(adRequestInfo.Ooooo0o);
    int planningMaxSize = adRequestInfo.OooooOO;
    int preTrimSize = adQueue.size();

    synchronized (this) {
      // adRequestInfo is replaced with what OooOO0O returns for maxSize; later checks read OooooOO
      // from the replacement.
      adRequestInfo = adRequestInfo.OooOO0O(maxSize);
      if (adQueue.size() > maxSize) {
        Boolean trimQueueEnabled = ConfigManager.getInstance()
            .getValue(AdFlags.TRIM_QUEUE_ENABLED);
        if (trimQueueEnabled) {
          // Entries are polled into a list, the rest cleared and the list re-added, keeping the
          // first maxSize in poll order; e.g. 5 queued with maxSize 2 keeps two and passes 3 to
          // scheduleWithPriority when a RequestScheduler is set.
          List<ExpiringValue> trimList = new ArrayList<>();
          for (int i = 0; i < maxSize; i++) {
            ExpiringValue ad = adQueue.poll();
            if (ad != null) {
              trimList.add(ad);
            }
          }
          adQueue.clear();
          adQueue.addAll(trimList);
          if (preTrimSize > trimList.size() && preloadListener != null) {
            int trimSize = preTrimSize - trimList.size();
            preloadListener.scheduleWithPriority(this, trimList.isEmpty() ? trimSize - 1 : trimSize);
          }
        }
      }
    }

    // The report runs outside the lock and is skipped when there is no adLoader or the format is
    // unknown.
    if (adLoader != null && requestFormat != null) {
      long timestamp = clock.currentTimeMillis();
      TaggedRequest taggedRequest = new TaggedRequest(adRequestInfo.Ooooo00,
          requestFormat);
      final AdRequestHolder reqParams = new AdRequestHolder(taggedRequest, null);
      adLoader.reportTrimmed(planningMaxSize, maxSize, timestamp, reqParams);
    }
  }

  public final void addRequestExtras(zzm ret) {
    Boolean addRequestExtras = ConfigManager.getInstance()
        .getValue(AdFlags.ADD_REQUEST_EXTRAS);
    if (addRequestExtras) {
      // With ADD_REQUEST_EXTRAS, the queue size, the OooooOO limit and adUnitId are written into
      // the request's o000OOo bundle under the keys shown.
      BaseBundle extras = ret.o000OOo;
      extras.putInt("plcs", getQueueSize());
      extras.putInt("plbs", adRequestInfo.OooooOO);
      extras.putString("plid", adUnitId);
    }
  }


  public final long getPreloadDelay() {
    // A negative value from getTimeoutMillis falls back to the PRELOAD_DELAY_MS flag; pollAd waits
    // only when the result is positive.
    long preloadDelayMs = getTimeoutMillis();
    if (preloadDelayMs < 0) {
      preloadDelayMs = ConfigManager.getInstance().getValue(AdFlags.PRELOAD_DELAY_MS);
    }
    return preloadDelayMs;
  }

  public final synchronized void loadAdWithContext() {
    // The foreground Activity is preferred; when none is tracked, the stored context is used and
    // the gap is logged. The callback runs on the executor.
    Activity foreground = ServiceLocator.getActivityTracker().getCurrentActivity();
    ListenableFuture future;
    if (foreground == null) {
      Logger.logError("Empty activity context at preloading: " + adRequestInfo.Ooooo00);
      future = createAdLoader(context);
    } else {
      future = createAdLoader(foreground);
    }
    Futures.addCallback(future, new PreloadStartedCallback(this), scheduler);
  }
}
