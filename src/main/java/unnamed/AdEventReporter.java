/*
 * Turns ad lifecycle callbacks into analytics events, each started by createEvent with the slot,
 * response, format, adapter and optional offline or scar fields. Clicks and impressions for
 * offline ads are queued in eventQueue as built strings with a timestamp and ad unit id, while
 * other events are sent straight away. Presentation, adapter impression and adapter shown events
 * go out only when the app id matches a configured regex, which is computed once and cached. Debug
 * events with action "ifts" need debugEnabled. onAdPresented stores presentedAt and the presented
 * flag, which onStart and onReady later use to report the milliseconds elapsed since presentation.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Listens for ad events and reports them as CSI actions.
 */
public final class AdEventReporter
    implements AdOpenListener,
        ReadyListener,
        AdInteractionListener,
        AdErrorListener,
        Callbacks2 {
  public final Context context;
  public final ActionReporter eventBuilderFactory;
  public final RegexMatcher errorMapper;
  public final ServicePair adInfo;
  public final AdResponse3 adData;
  public final String adFormat;
  public final boolean debugEnabled;
  public final Settings4 eventQueue;
  /**
   * Stays -1 until onAdPresented runs, so the check in onReady leaves out p_imp_l for ads that
   * were never presented.
   */
  public long presentedAt = -1L;
  @TestVisible public final AtomicBoolean foreground = new AtomicBoolean(false);
  @TestVisible public final AtomicBoolean presented = new AtomicBoolean(false);
  /**
   * Null means the regex check in isPatternMatched has not run yet; afterwards it holds the cached
   * result.
   */
  @Nullable public Boolean patternMatched;

  public AdEventReporter(
      Context context,
      RegexMatcher errorMapper,
      ActionReporter eventBuilderFactory,
      ServicePair adInfo,
      AdResponse3 adData,
      Settings4 eventQueue,
      String adFormat) {
    this.context = context;
    this.errorMapper = errorMapper;
    this.eventBuilderFactory = eventBuilderFactory;
    this.adInfo = adInfo;
    this.adData = adData;
    this.eventQueue = eventQueue;

    // Read once here, so later changes to the flag do not affect an instance that already exists.
    this.debugEnabled =
        (Boolean) ConfigManager.getInstance().getValue(AdFlags.debugEventsEnabled);

    this.adFormat = adFormat;
  }

  @Override
  public void onAdClicked() {
    // Clicks are reported only for offline ads and are always routed through the queue in
    // sendEvent.
    if (!adData.hasOfflineAd()) {
      return;
    }
    sendEvent(createEvent("click"));
  }

  @Override
  public void onAdBlocked() {
    if (!debugEnabled) {
      return;
    }
    EventBuilder2 builder = createEvent("ifts");
    builder.put("reason", "blocked");
    builder.send();
  }

  @Override
  public void onAdException(ConfigException2 exception) {
    if (!debugEnabled) {
      return;
    }
    EventBuilder2 builder = createEvent("ifts");
    builder.put("reason", "exception");
    if (!TextUtils.isEmpty(exception.getMessage())) {
      builder.put("msg", exception.getMessage());
    }
    builder.send();
  }

  /** Returns an event builder initialized with the ad slot, action and ad_format parameters. */
  public EventBuilder2 createEvent(String action) {
    AdSlotInfo slotInfo = adInfo.second;
    EventBuilder2 builder = eventBuilderFactory.newBuilder();
    builder.setAdSlot(slotInfo.adSlot);
    builder.setAdResponse(adData);
    builder.put("action", action);
    // Locale.ROOT keeps the upper-cased format the same on every device locale, for example under
    // Turkish casing rules.
    builder.put("ad_format", adFormat.toUpperCase(Locale.ROOT));
    List<String> adapterNameList = adData.adapters;
    // Only the first adapter name is reported, and an empty list leaves out ancn.
    if (!adapterNameList.isEmpty()) {
      builder.put("ancn", adapterNameList.get(0));
    }
    if (adData.hasOfflineAd()) {
      builder.put(
          "device_connectivity",
          ServiceLocator.getDiagnostics().isNetworkConnected(context) ? "online" : "offline");
      builder.put("event_timestamp", String.valueOf(ServiceLocator.getClock().currentTimeMillis()));
      builder.put("offline_ad", "1");
    }
    // The scar field is added only while the flag is on, and the request agent and type only when
    // the ad is scar-eligible.
    if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.scarEnabled)) {
      boolean isScar = ScarUtils.isScarEligible(adInfo);
      builder.put("scar", String.valueOf(isScar));

      if (isScar) {
        zzm adRequest =
            (adInfo.first).requestData.adRequest;
        builder.put("ragent", adRequest.o00ooo);
        builder.put("rtype", ScarUtils.toRequestTypeString(ScarUtils.getAdType(adRequest)));
      }
    }
    return builder;
  }

  /**
   * Decides whether the foreground fields are added; only adType values 2, 5, 6 and 7 count.
   */
  public boolean isFullScreenFormat() {
    return adData.adType == 2
        || adData.adType == 5
        || adData.adType == 6
        || adData.adType == 7;
  }

  public void sendEvent(EventBuilder2 builder) {
    // Offline ads are built into a string and queued with the current time, the slot's ad unit id
    // and the constant 2, instead of being sent now.
    if (adData.hasOfflineAd()) {
      String action = builder.build();
      eventQueue.enqueue(
          new StreamInfo2(
              ServiceLocator.getClock().currentTimeMillis(),
              adInfo.second.adSlot.adUnitId,
              action,
              2));
    } else {
      builder.send();
    }
  }

  private boolean isPatternMatched() {
    // Lazily initialized with double-checked locking.
    if (patternMatched == null) {
      // The synchronized recheck lets only one thread compute the value, and every later call
      // returns the cached Boolean. A null key, a missing app id or a RuntimeException from the
      // regex all give false, and Pattern.matches must match the whole app id.
      synchronized (this) {
        if (patternMatched == null) {
          String patternKey =
              (String) ConfigManager.getInstance().getValue(AdFlags.patternMatchKey);
          ServiceLocator.ensureInitialized();
          String appId = null;
          try {
            appId = AdUtil.getApplicationIdFromContext(context);
          } catch (RemoteException ignored) {
          }
          boolean matched = false;
          if (patternKey != null && appId != null) {
            try {
              matched = Pattern.matches(patternKey, appId);
            } catch (RuntimeException e) {
              ServiceLocator.getDiagnostics().report(e, "CsiActionsListener.isPatternMatched");
            }
          }
          patternMatched = matched;
        }
      }
    }
    return patternMatched;
  }

  @Override
  public void onStart() {
    if (!isPatternMatched()) {
      return;
    }
    EventBuilder2 builder = createEvent("adapter_impression");
    builder.put("imp_type", String.valueOf(adData.impressionType));
    // pil is the time since presentation, for example presentedAt 1000 and a current time of 1450
    // give pil 450.
    if (presented.get()) {
      builder.put("po", "1");
      builder.put("pil", String.valueOf(ServiceLocator.getClock().currentTimeMillis() - presentedAt));
    } else {
      builder.put("po", "0");
    }
    if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.foregroundEnabled)) {
      if (isFullScreenFormat()) {
        ServiceLocator.ensureInitialized();
        builder.put("foreground", AdUtil.isAppForeground(context) ? "0" : "1");
        builder.put("fg_show", foreground.get() ? "1" : "0");
      }
    }
    if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.foregroundActivityEnabled)) {
      if (isFullScreenFormat()) {
        builder.put("fg_al", ServiceLocator.getActivityTracker().isAdActivityLocked() ? "1" : "0");
      }
    }
    builder.send();
  }

  @Override
  public void onReady() {
    // Goes ahead if either check passes, so offline ads report an impression even when the app id
    // does not match.
    if (!isPatternMatched() && !adData.hasOfflineAd()) {
      return;
    }
    EventBuilder2 builder = createEvent("impression");
    builder.put("imp_type", String.valueOf(adData.impressionType));
    if (presentedAt > 0) {
      builder.put("p_imp_l", String.valueOf(ServiceLocator.getClock().currentTimeMillis() - presentedAt));
    }
    if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.foregroundEnabled)) {
      if (isFullScreenFormat()) {
        ServiceLocator.ensureInitialized();
        builder.put("foreground", AdUtil.isAppForeground(context) ? "0" : "1");
        builder.put("fg_show", foreground.get() ? "1" : "0");
      }
    }
    sendEvent(builder);
  }


  @Override
  public void onStop() {
    if (!isPatternMatched()) {
      return;
    }
    EventBuilder2 builder = createEvent("adapter_shown");
    builder.send();
  }

  @Override
  public void onAdAdapterError(zze adapterError) {
    if (!debugEnabled) {
      return;
    }
    EventBuilder2 builder = createEvent("ifts");
    builder.put("reason", "adapter");

    int errorCode = adapterError.Ooooo00;
    String errorMessage = adapterError.Ooooo0o;

    // Skip trivial wrapper layer.
    if (adapterError.OooooO0.equals("com.google.android.gms.ads")
        && adapterError.OooooOO != null
        && !adapterError.OooooOO.OooooO0.equals("com.google.android.gms.ads")) {
      errorCode = adapterError.OooooOO.Ooooo00;
      errorMessage = adapterError.OooooOO.Ooooo0o;
    }
    // Negative codes are left out of arec.
    if (errorCode >= 0) {
      builder.put("arec", String.valueOf(errorCode));
    }

    // areec is added only when errorMapper finds a match for the message.
    String aReqErrorCode = errorMapper.findMatch(errorMessage);
    if (aReqErrorCode != null) {
      builder.put("areec", aReqErrorCode);
    }
    builder.send();
  }

  @Override
  public void onAdPresented() {
    if (!isPatternMatched()) {
      return;
    }
    // These are set before the event is built, so that onStart and onReady can see them. When the
    // pattern does not match, nothing is recorded and presentedAt stays -1.
    presented.set(true);
    presentedAt = ServiceLocator.getClock().currentTimeMillis();
    EventBuilder2 builder = createEvent("presentation");

    if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.foregroundEnabled)) {
      if (isFullScreenFormat()) {
        ServiceLocator.ensureInitialized();
        foreground.set(!AdUtil.isAppForeground(context));
        builder.put("foreground", foreground.get() ? "1" : "0");
      }
    }

    if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.foregroundActivityEnabled)) {
      if (isFullScreenFormat()) {
        builder.put("fg_al", ServiceLocator.getActivityTracker().isAdActivityLocked() ? "1" : "0");
      }
    }

    builder.send();
  }
}
