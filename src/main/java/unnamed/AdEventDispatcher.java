/*
 * Fans out ad lifecycle callbacks to listeners held in atomic reference slots, each notified
 * through ListenerNotifier. App events from onAppEvent are buffered in a bounded queue while
 * queueing is enabled. They are replayed to the response slot once both setResponse and
 * onAdLoadSuccess have run; after that, later events go straight through. onResult drops and
 * disables the queue, and onConsentChanged turns queueing back on and requires another
 * onAdLoadSuccess before the next flush. A config flag decides whether listeners hear onAdLoaded
 * from onAdLoaded or from onComplete.
 */
package unnamed;

import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.internal.ads.zzcai;

import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.VisibleForTesting;

/**
 * Forwards ad events to the registered listeners and queues app events until both the response
 * and the signal are ready.
 */
public final class AdEventDispatcher
        implements AdEventSource, AdLoadListener2, AdClickListener, AdResultListener, ReadyListener, AdOpenListener, AdCloseListener, AdListener, ResultCallback16, Callbacks {
    public final AtomicReference adListenerRef = new AtomicReference();
    public final AtomicReference responseRef = new AtomicReference();
    public final AtomicReference adErrorRef = new AtomicReference();
    public final AtomicReference signalRef = new AtomicReference();
    public final AtomicReference playbackListenerRef = new AtomicReference();
    /**
     * Starts true so app events are buffered from construction; set false by a flush or by
     * onResult, and back to true by onConsentChanged.
     */
    public final AtomicBoolean queueEnabled = new AtomicBoolean(true);
    /**
     * flushPendingEvents replays the queue only when this and signalReady are both true; nothing
     * in this class resets it to false.
     */
    public final AtomicBoolean responseReady = new AtomicBoolean(false);
    public final AtomicBoolean signalReady = new AtomicBoolean(false);
    public final AtomicReference dataRef = new AtomicReference<>();
    @VisibleForTesting
    public final BlockingQueue pendingEvents;
    @Nullable
    public final ActionReporter eventLogger;

    public AdEventDispatcher(@Nullable ActionReporter eventLogger) {
        FlagValue flagKey = AdFlags.APP_EVENT_QUEUE_SIZE;
        ConfigManager configManager = ConfigManager.getInstance();
        // Read once, so later changes to the flag do not resize the queue; ArrayBlockingQueue
        // rejects a capacity below 1 with IllegalArgumentException.
        int eventQueueSize = (Integer) configManager.getValue(flagKey);
        this.pendingEvents = new ArrayBlockingQueue(eventQueueSize);

        this.eventLogger = eventLogger;
    }

    @Override
    public final void onAdLoaded() {
        FlagValue flagKey = AdFlags.NOTIFY_LOADED_ON_COMPLETE;
        ConfigManager configManager = ConfigManager.getInstance();
        boolean playLoaded = (boolean) configManager.getValue(flagKey);

        // With the flag set, onAdLoaded is delivered from onComplete instead, so both methods read
        // the same flag to pick a single path.
        if (playLoaded) {
            return;
        }
        ListenerNotifier.notifyListener(this.adListenerRef, listener -> {
            AdEventListener5 adListener = (AdEventListener5) listener;
            adListener.onAdLoaded();
        });
    }

    @Override
    public final void onAdRequest(@NonNull zzt request) {
        // The request is wrapped in a SettingsApplier and handed to whatever setAdInfo stored.
        ListenerNotifier.notifyListener(this.adErrorRef, new SettingsApplier(request));
    }

    public final void setAdInfo(AdInfo adError) {
        adErrorRef.set(adError);
    }

    public final void setResponse(AdResponse2 response) {
        // The response is stored before the ready flag and the flush, so a flush triggered here
        // finds it in place.
        responseRef.set(response);
        responseReady.set(true);
        flushPendingEvents();
    }

    public final void setAdListener(AdEventListener5 adListener) {
        adListenerRef.set(adListener);
    }

    public final synchronized AdResponse2 getResponse() {
        return (AdResponse2) responseRef.get();
    }

    public final synchronized AdEventListener5 getAdListener() {
        return (AdEventListener5) adListenerRef.get();
    }

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdOpened() {}

    @Override
    public final synchronized void onAdLoadSuccess() {
        // The ad listener hears success before the signal, and only then is signalReady set, so
        // the flush follows both notifications.
        ListenerNotifier.notifyListener(adListenerRef, listener -> {
            AdEventListener5 adListener = (AdEventListener5) listener;
            adListener.onAdLoadSuccess();
        });
        ListenerNotifier.notifyListener(signalRef, listener -> {
            AdSignal signal = (AdSignal) listener;
            signal.onAdLoadSuccess();
        });
        signalReady.set(true);
        // Replays the queue only if setResponse has already run; otherwise events stay queued
        // until it does.
        flushPendingEvents();
    }

    @Override
    public final synchronized void onAppEvent(final String name, final String data) {
        // While queueing, events are only buffered and the method returns; they reach the response
        // slot later via flushPendingEvents, or never if onResult clears them.
        if (queueEnabled.get()) {
            // A full queue drops the newest event, not the oldest; the dropped name and data are
            // reported through eventLogger when one was supplied.
            if (!pendingEvents.offer(new Pair<>(name, data))) {
                int logLevel = AdLogConfig.level;
                Logger2.log("The queue for app events is full, dropping the new event.");
                if (eventLogger != null) {
                    EventBuilder2 eventBuilder = eventLogger.newBuilder();
                    eventBuilder.put("action", "dae_action");
                    eventBuilder.put("dae_name", name);
                    eventBuilder.put("dae_data", data);
                    eventBuilder.report();
                }
            }
            return;
        }
        // Once queueing is off, each event is forwarded immediately to the response slot.
        ListenerNotifier.notifyListener(responseRef,new ForwardAppEvent(name, data));
    }

    public final void setSignal(AdSignal adSignal) {
        signalRef.set(adSignal);
    }

    @Override
    public final void onAdClicked() {
        ListenerNotifier.notifyListener(adListenerRef, listener -> {
            AdEventListener5 adListener = (AdEventListener5) listener;
            adListener.onAdClicked();
        });
    }

    @Override
    public final void onReady() {
        ListenerNotifier.notifyListener(this.adListenerRef, o_listener -> {
            AdEventListener5 listener = (AdEventListener5) o_listener;
            listener.onReady();
        });
    }

    public final void setPlaybackListener(ImpressionListener playbackListener) {
        playbackListenerRef.set(playbackListener);
    }

    @Override
    public final void onAdFinished() {
        ListenerNotifier.notifyListener(this.adListenerRef, o_listener -> {
            AdEventListener5 listener = (AdEventListener5) o_listener;
            listener.onAdFinished();
        });

        ListenerNotifier.notifyListener(this.playbackListenerRef, o_listener -> {
            ImpressionListener listener = (ImpressionListener) o_listener;
            listener.onAdFinished();
        });

        ListenerNotifier.notifyListener(this.dataRef, o_listener -> {
            CustomEventInfo listener = (CustomEventInfo) o_listener;
            listener.onAdFinished();
        });
    }

    @Override
    public final void onResult(zze zze) {
        final zze a = zze;
        // The ad listener is notified twice with two different forwarders of the same error
        // object, then the signal is notified.
        ListenerNotifier.notifyListener(adListenerRef,new ForwardAdLoaded(a));
        ListenerNotifier.notifyListener(adListenerRef, new AdListenerForwarder(a));

        ListenerNotifier.notifyListener(signalRef,new SignalErrorForwarder(a));

        // Queueing is turned off and buffered events are discarded, so they are never replayed and
        // later app events bypass the queue.
        queueEnabled.set(false);
        pendingEvents.clear();
    }

    @Override
    public final void onAdPlayed() {
        ListenerNotifier.notifyListener(adListenerRef, listener -> {
            AdEventListener5 adListener = (AdEventListener5) listener;
            adListener.onAdPlayed();
        });
        // The playback listener gets onAdPlayed and then afterAdPlayed, in that order, after the
        // ad listener.
        ListenerNotifier.notifyListener(playbackListenerRef, l -> {
            ImpressionListener listener = (ImpressionListener) l;
            listener.onAdPlayed();
        });
        ListenerNotifier.notifyListener(playbackListenerRef, l -> {
            ImpressionListener listener = (ImpressionListener) l;
            listener.afterAdPlayed();
        });
    }

    @Override
    public final void onComplete() {
        FlagValue flagKey = AdFlags.NOTIFY_LOADED_ON_COMPLETE;
        ConfigManager configManager = ConfigManager.getInstance();
        boolean playLoaded = (boolean) configManager.getValue(flagKey);

        if (playLoaded) {
            ListenerNotifier.notifyListener(this.adListenerRef, o_listener -> {
                AdEventListener5 listener = (AdEventListener5) o_listener;
                listener.onAdLoaded();
            });
        }

        // The playback listener is told of completion regardless of the flag.
        ListenerNotifier.notifyListener(this.playbackListenerRef, o_listener -> {
            ImpressionListener listener = (ImpressionListener) o_listener;
            listener.onComplete();
        });
    }

    @Override
    public final void onError() {
        ListenerNotifier.notifyListener(this.adListenerRef, o_listener -> {
            AdEventListener5 listener = (AdEventListener5) o_listener;
            listener.onError();
        });
    }

    @Override
    public final void handleResult(zze zze) {
        {
            final zze a = zze;
            // Results reach only the playback listener slot.
            ListenerNotifier.notifyListener(playbackListenerRef, o_listener -> {
                ImpressionListener listener = (ImpressionListener) o_listener;
                listener.handleResult(a);
            });
        }
    }

    /**
     * Synchronized on the same monitor as onAppEvent, so no event can be offered while the queue
     * is being iterated and cleared.
     */
    private synchronized void flushPendingEvents() {
        if (responseReady.get() && signalReady.get()) {
            // ArrayBlockingQueue iterates in FIFO order, so events are replayed in arrival order;
            // e.g. events A, B queued before readiness arrive as A then B.
            for (Pair event : (Collection<Pair>) pendingEvents) {
                ListenerNotifier.notifyListener(responseRef, new PairAcceptor(event));
            }
            pendingEvents.clear();
            // Turning queueing off here makes later onAppEvent calls forward directly rather than
            // refill the drained queue.
            queueEnabled.set(false);
        }
    }

    @Override
    public final void onConsentChanged(AdRequestContext adRequestContext) {
        // responseReady is left true, so after a consent change the next onAdLoadSuccess alone is
        // enough to trigger a flush.
        queueEnabled.set(true);
        signalReady.set(false);
    }


    public final void setData(CustomEventInfo customEventInfo) {
        dataRef.set(customEventInfo);
    }

    /**
     * Metadata and unused-ad notifications are accepted but not forwarded to any slot.
     */
    @Override
    public final void onAdMetadata(zzcai zzcai) {
    }

    @Override
    public final void onAdUnused(AdStatus unuseReason, String adUnitId, String adapterClassName) {
    }
}
