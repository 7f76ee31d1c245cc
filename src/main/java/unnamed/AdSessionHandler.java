/*
 * Loads a Payload session asynchronously, then forwards ad loading, showing, input events and
 * state queries to it. initialize fetches with the Config4 key and options. The lambda built on
 * that result stores each loaded session in sessionRef through setSession, and a ConsumerObserver
 * is attached to the resulting future on the executor. Every forwarding method reads sessionRef at
 * call time, so initialize must have completed before loadAd or either show method is called.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements {@link Initializable} on top of a {@link Payload} session that is stored once
 * loading completes.
 */
public final class AdSessionHandler implements Initializable {

  public final Config4 config;
  public final FetcherGroup loader;
  public final SignalsProvider signalsProvider;
  public final ExecutorService executor;
  public final TraceLogger logger;

  /**
   * Empty until initialize stores a session; the AtomicReference lets one thread write it while
   * callers on other threads read it.
   */
  public final AtomicReference<Payload> sessionRef = new AtomicReference<>();

  public AdSessionHandler(
      Config4 config,
      FetcherGroup loader,
      SignalsProvider signalsProviderChain,
      ExecutorService executor,
      TraceLogger logger) {
    this.config = config;
    this.loader = loader;
    this.signalsProvider = signalsProviderChain;
    this.executor = executor;
    this.logger = logger;
  }

  @Override
  public final ListenableFuture initialize() {
    final ListenableFuture loadConfigFuture =
        loader.fetch(
            config.getConfigKey(),
            config.getConfigOptions());
    bp2 pendingResult = bp2.OooOoOO(loadConfigFuture);
    ListenableFuture configFuture =
        jp2.OooOO0O(pendingResult, session -> setSession((Payload) session), Ep2.OooO00o());
    // The future returned to the caller is the same one the observer watches, so both see the
    // result after the session is stored.
    jp2.OooOOo(configFuture, new ConsumerObserver(this),
        executor);
    return configFuture;
  }

  public final ListenableFuture loadAd(Context context) {
    // There is no null check here or in the two show methods: before a session is stored, get
    // returns null and the call throws NullPointerException.
    return sessionRef.get().loadAd(context);
  }

  public final ListenableFuture showAdInView(
      Context context, String adContainerId, View targetView, Activity currentActivity) {
    return sessionRef.get()
        .showAdInView(context, adContainerId, targetView, currentActivity);
  }

  public final ListenableFuture showAdInActivity(
      Context context, String callId, View navContainerId, Activity currentActivity) {
    return sessionRef.get().showAdInActivity(context, callId, navContainerId, currentActivity);
  }

  public final Payload setSession(Payload session) {
    sessionRef.set(session);
    return session;
  }

  public final void reportInputEvent(InputEvent event) {
    Payload session = sessionRef.get();
    // Without a session the event is dropped and only logged.
    if (session == null) {
      logger.logEvent(
          54);
      return;
    }
    session.reportInputEvent(event);
  }

  public final SignalsProvider getSignalsProvider() {
    return signalsProvider;
  }

  public final int getSessionState() {
    Payload session = sessionRef.get();

    if (session == null) {
      // Reports state 1 while no session is stored.
      return 1;
    }

    return session.getSessionState();
  }
}
