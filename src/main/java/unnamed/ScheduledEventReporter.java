/*
 * Records service lifecycle callbacks into one protobuf event and reports it at most once: either
 * when onResume fires or when the delay from settings runs out. scheduleReport must run first;
 * until it does, callbacks are not recorded. All state changes happen under lock, which the
 * scheduled task shares, so the sent flag stops both paths from sending. The report is sent only
 * when the POST_CLICK_REPORTING flag is enabled in ConfigManager, but sent is set either way.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import androidx.annotation.VisibleForTesting;

public final class ScheduledEventReporter implements ServiceEventListener {
    public final Object lock = new Object();
    public final ServicePair appInfo;
    public final AdResponse3 settings;
    @VisibleForTesting
    public final ProtoBuilder eventProto = InternalBuilder.newBuilder();

    /**
     * scheduled turns true once, in scheduleReport; sent turns true once, when a report has been
     * attempted.
     */
    public boolean scheduled = false;
    public boolean sent = false;
    public final Clock2 clock;
    public final ActionReporter eventFactory;
    public final ScheduledExecutorService scheduler;

    public ScheduledEventReporter(ServicePair appInfo, AdResponse3 settings, Clock2 clock, ActionReporter eventFactory, ScheduledExecutorService scheduler) {
        this.appInfo = appInfo;
        this.settings = settings;
        this.clock = clock;
        this.eventFactory = eventFactory;
        this.scheduler = scheduler;
    }

    private void logEvent(int i) {
        synchronized(this.lock) {
            // Each recorded callback stores its code and the current clock time as a Value on the
            // event. Code 10, from onResume, also reports at once, ahead of the scheduled task.
            if (!this.sent && this.scheduled) {
                ProtoBuilder eventProto = this.eventProto;
                ProtoBuilder3 builder = Value.newBuilder();
                builder.setIntValue(i);
                builder.setLongValue(this.clock.now());
                eventProto.setValue((Value)(builder.build()));
                if (i == 10) {
                    this.reportInitEvent();
                    this.sent = true;
                }
            }
        }
    }

    private void reportInitEvent() {
        synchronized(this.lock) {
            ActionReporter eventFactory = this.eventFactory;
            ServicePair appInfo = this.appInfo;
            String gqi = appInfo.second.details.queryId;
            ProtoBuilder eventProto = this.eventProto;
            InternalBuilder event = (InternalBuilder)(eventProto.build());
            byte[] eventBytes = event.toByteArray();
            // Flag 1 is Base64.NO_PADDING, so the encoded event has no trailing '=' characters.
            String encodedEvent = Base64.encodeToString(eventBytes, 1);
            FlagKey reportingFlag = AdFlags.POST_CLICK_REPORTING;
            boolean enabled = ((Boolean)ConfigManager.getInstance().getValue(reportingFlag)).booleanValue();
            if (enabled) {
                EventBuilder2 builder = eventFactory.newBuilder();
                builder.put("action", "pclma");
                builder.put("pclmd", encodedEvent);
                builder.put("gqi", gqi);
                builder.send();
            }

        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
        this.logEvent(9);
    }

    @Override
    public final void onResume() {
        this.logEvent(10);
    }

    @Override
    public final void onCreate() {
        this.logEvent(8);
    }

    @Override
    public final void onStop() {
        this.logEvent(4);
    }

    @Override
    public final void onDestroy() {
        this.logEvent(3);
    }

    @Override
    public final void onLoad() {
        this.logEvent(5);
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onReady2() {
        this.logEvent(6);
    }

    @Override
    public final void onRefresh() {
        this.logEvent(7);
    }

    @Override
    public final void onClose() {
    }

    /**
     * Does nothing when the configured duration is zero or negative, or when a report is already
     * scheduled. The start time is stamped on the event before scheduling. The task takes the lock
     * again when it runs and skips reporting if onResume already did. Example: a duration of 5000
     * runs the task 5 seconds later.
     */
    public final void scheduleReport() {
        int delay;
        synchronized(this.lock) {
            delay = settings.postClickLifecycleMonitoringDurationMs;
            if (delay <= 0 || this.scheduled) return;
            this.eventProto.setLongValue(this.clock.now());
            this.scheduled = true;
        }
        this.scheduler.schedule(() -> {
                synchronized (this.lock) {
                    if (this.sent) return;
                    this.sent = true;
                    this.reportInitEvent();
                }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
