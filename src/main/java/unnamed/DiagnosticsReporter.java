/*
 * Collects sampled diagnostic events in memory and uploads them in batches as serialized protobuf.
 * Whether an instance records anything is decided once, at construction, from the sampling rate.
 * log queues each event with a per-code sequence number and schedules one delayed flushEvents.
 * flushEvents copies the shared batchBuilder, which holds device info merged by sendDeviceInfo and
 * config data from setConfig. It then splits the queued events into batches of at most batchSize
 * and passes each batch to uploadBatch. Three locks guard the builder, the queue and the counters,
 * and log nests countLock inside queueLock.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DiagnosticsReporter implements LogSink, DiagnosticsComponent, DiagnosticsListener {
    public final Context context;
    public final Scheduler scheduler;
    public final ExecutorService executor;
    public final Store uploader;
    public final String endpointUrl;
    public final long batchSize;
    public final long flushDelayMillis;
    public final double samplingRate;
    public final String versionName;
    public final long sessionId;
    public final boolean sampled;
    /**
     * Set on the first sampled sendDeviceInfo run, so device info is merged into the batch builder
     * at most once per instance.
     */
    public final AtomicBoolean infoSent = new AtomicBoolean(false);
    public final Object stateLock = new Object();
    public final Object queueLock = new Object();
    public final Object countLock = new Object();
    /**
     * Template for every upload: it holds device info and config data, and each flush clones it
     * under stateLock, so events are never added to it directly.
     */
    public final RecordBuilder batchBuilder = ClientSignals.newBuilder();
    /**
     * Events waiting for the next flush; guarded by queueLock.
     */
    public final List pendingEvents = new ArrayList();
    /**
     * True while a flush is scheduled but has not yet taken the queue, so a burst of log calls
     * schedules only one flush.
     */
    public boolean flushScheduled = false;
    /**
     * Maps each event code to how many events with that code this instance has logged; guarded by
     * countLock.
     */
    public final HashMap sequenceCounters = new HashMap();
    public static final ReportSettings DEFAULT_SETTINGS;

    public DiagnosticsReporter(Context context, Scheduler scheduler, ExecutorService executor, Store uploader, Random random, String endpointUrl, long batchSize, long flushDelayMillis, double samplingRate, String versionName, long sessionId) {
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.uploader = uploader;
        this.endpointUrl = endpointUrl;
        this.batchSize = batchSize;
        this.flushDelayMillis = flushDelayMillis;
        this.samplingRate = samplingRate;
        this.versionName = versionName;
        this.sessionId = sessionId;
        // nextDouble returns a value in [0, 1), so a rate of 1.0 always samples, a rate of 0 or
        // below never does, and 0.1 samples about one instance in ten. An unsampled instance
        // ignores both log and sendDeviceInfo.
        this.sampled = random.nextDouble() < samplingRate;
    }

    @Override
    public final TaskFuture sendDeviceInfo() {
        return AsyncRunner.submit(() -> {
            // getAndSet checks and marks in one atomic step, so two concurrent calls cannot both
            // merge device info.
            if (this.sampled && !this.infoSent.getAndSet(true)) {
                Context appContext = this.context;
                String version = this.versionName;
                double rate = this.samplingRate;
                long session = this.sessionId;
                Locale locale = Locale.getDefault();
                RecordBuilder infoBuilder = ClientSignals.newBuilder();
                infoBuilder.setSdkVersion(Build.VERSION.SDK_INT);
                infoBuilder.setDeviceModel(Build.MODEL);
                infoBuilder.setLanguage(locale.getLanguage());
                infoBuilder.setCountry(locale.getCountry());
                infoBuilder.setVersionName(version);
                infoBuilder.setPackageName(appContext.getPackageName());
                infoBuilder.setSessionId(session);
                if (rate > 0.0) {
                    // Stores the inverse rate truncated to an int: 0.25 gives 4, and 0.3 gives 3
                    // because 1/0.3 is about 3.33.
                    infoBuilder.setSamplingDenominator((int) (1.0 / rate));
                }

                PackageManager packageManager = appContext.getPackageManager();

                try {
                    // If the package lookup fails, the version code stays unset and the rest of
                    // the info is still sent.
                    infoBuilder.setVersionCode(packageManager.getPackageInfo(appContext.getPackageName(), 0).versionCode);
                } catch (Exception e) {
                }

                // Form factor: 5 automotive, 4 watch, 7 PC, 6 television, 2 anything else.
                try {
                    int deviceType;
                    if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                        deviceType = 5;
                    } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                        deviceType = 4;
                    } else if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                        deviceType = 7;
                    } else {
                        UiModeManager uiModeManager = (UiModeManager) appContext.getSystemService("uimode");
                        deviceType = uiModeManager != null && uiModeManager.getCurrentModeType() == 4 ? 6 : 2;
                    }
                    infoBuilder.setDeviceType(deviceType);
                } catch (RuntimeException e) {
                }

                ClientSignals info = (ClientSignals) infoBuilder.build();
                synchronized (this.stateLock) {
                    // Merged under stateLock so it cannot race with setConfig or with a flush
                    // cloning the builder.
                    this.batchBuilder.mergeFrom(info);
                }
            }

        }, this.executor);
    }

    @Override
    public final void setConfig(Payload payload) {
        synchronized (this.stateLock) {
            // Every later batch carries this data, because each flush starts from a clone of the
            // builder.
            this.batchBuilder.setConfigData(payload.getData());
        }
    }

    @Override
    public final void log(int code, long value, Throwable error, String message) {
        if (this.sampled) {
            synchronized (this.queueLock) {
                List events = this.pendingEvents;
                long count;
                synchronized (this.countLock) {
                    HashMap counters = this.sequenceCounters;
                    // Per-code counter: the first event with code 7 gets count 1 and the next gets
                    // 2, and counts keep growing across flushes.
                    Integer key = code;
                    Long previous = (Long) counters.get(key);
                    long next;
                    if (previous == null) {
                        next = 0L;
                    } else {
                        next = previous;
                    }

                    next = next + 1L;
                    counters.put(key, next);
                    count = next;
                }

                events.add(new FailureRecord(code, value, error, message, count));
                // Only the first event after a flush schedules another one; later events join the
                // flush that is already pending.
                if (!this.flushScheduled) {
                    this.flushScheduled = true;
                    this.scheduler.schedule(this::flushEvents, this.flushDelayMillis);
                }

            }
        }
    }

    public final void flushEvents() {
        RecordBuilder builder;
        synchronized (this.stateLock) {
            // Cloned so the batch can be filled and cleared without holding stateLock or changing
            // the shared template.
            builder = (RecordBuilder) this.batchBuilder.clone();
        }

        List events;
        synchronized (this.queueLock) {
            List pending = this.pendingEvents;
            // Copies and empties the queue in one locked step, and resetting flushScheduled lets
            // the next log call schedule a new flush. Events logged after this point wait for that
            // flush.
            events = ListConstants.copyOf(pending);
            pending.clear();
            this.flushScheduled = false;
        }

        int size = events.size();
        int index = 0;
        int batchCount = 0;

        for (; index < size; ++batchCount) {
            FailureRecord record = (FailureRecord) events.get(index);
            // Uploads a full batch before adding the current event. With batchSize 2 and five
            // events, events 0 and 1 are added, event 2 triggers an upload of two, event 4
            // triggers another, and event 4 itself goes out in the final upload below.
            if (batchCount >= this.batchSize) {
                this.uploadBatch((ClientSignals) builder.build());
                builder.clearEvents();
                batchCount = 0;
            }

            ConfigBuilder13 eventBuilder = EventStats.newBuilder();
            eventBuilder.setCode(record.code);
            eventBuilder.setValue(record.value);
            eventBuilder.setCount(record.count);
            String message = record.message;
            if (message != null) {
                eventBuilder.setMessage(message);
            }

            Throwable error = record.error;
            int level;
            if (error == null) {
                level = 2;
            } else {
                level = 3;
            }

            eventBuilder.setLevel(level);
            if (error != null) {
                eventBuilder.setExceptionClass(error.getClass().getName());
                String stackTrace;
                try (StringWriter stringWriter = new StringWriter();
                        PrintWriter printWriter = new PrintWriter(stringWriter)) {
                    // Renders the full trace, including causes, as text. The IOException catch
                    // covers closing the StringWriter and leaves an empty trace.
                    error.printStackTrace(printWriter);
                    stackTrace = stringWriter.toString();
                } catch (IOException e) {
                    stackTrace = "";
                }

                eventBuilder.setStackTrace(stackTrace);
            }

            builder.addEvent((EventStats) eventBuilder.build());
            ++index;
        }

        // Sends the remaining partial batch; an empty queue uploads nothing at all.
        if (batchCount > 0) {
            this.uploadBatch((ClientSignals) builder.build());
            builder.clearEvents();
        }

    }

    public final void uploadBatch(ClientSignals signals) {
        try {
            ConfigMessage2Builder messageBuilder = ConfigMessage2.newBuilder();
            // Every upload carries the same settings message, built once in the static block.
            messageBuilder.setSettings(DEFAULT_SETTINGS);
            SafeBrowsingRequestBuilder requestBuilder = SafeBrowsingRequest.newBuilder();
            requestBuilder.setSignals(signals);
            messageBuilder.setPayload((SafeBrowsingRequest) requestBuilder.build());
            // The wrapped message is serialized to protobuf bytes and posted to endpointUrl with
            // the matching content type.
            this.uploader.upload(this.endpointUrl, ((ConfigMessage2) messageBuilder.build()).toByteArray(), "application/x-protobuf");
        } catch (RuntimeException e) {
            // Upload failures are ignored.
        }
    }

    static {
        ProtoBuilder4 builder = ReportSettings.newBuilder();
        builder.setField(17);
        DEFAULT_SETTINGS = (ReportSettings) builder.build();
    }
}
