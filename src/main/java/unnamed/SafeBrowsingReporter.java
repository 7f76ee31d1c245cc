/*
 * Collects a Safe Browsing report for one ad web view and sends it when the view is torn down. The
 * constructor seeds a shared report builder from the zzccp config and version data. addView
 * attaches a PNG capture of the view, evaluateScript records each distinct resource URL with its
 * threat level and kept headers, and setClickUrl edits the builder, all under the object's lock.
 * destroy then builds the final report and posts it to config.Ooooo0o only when one of three
 * config flags matches the observed threats. It adds the ten-second-bounded result future to the
 * static pendingReports list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzccp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ParameterAnnotation
public final class SafeBrowsingReporter implements SafeBrowsingHandler {
    public static final int INITIAL_STATE;
    /**
     * Shared by every instance: each destroy call appends its timed future here, and the
     * synchronized wrapper lets different threads add entries concurrently.
     */
    public static final List pendingReports = Collections.synchronizedList(new ArrayList());
    public final Context appContext;
    public final SafeBrowsingReportBuilder reportBuilder;
    public final zzccp config;
    /**
     * Guards reportBuilder, resourceMap and the threat flags; the background image task and the
     * destroy pipeline both take it before touching the builder.
     */
    public final Object lock = new Object();

    @VisibleForTestingMarker
    public boolean hasThreats;
    /**
     * Holds lower-cased header names from config.OooooOo; evaluateScript copies a request header
     * into the report only when its lower-cased name is in this set, so an empty set means no
     * headers are kept.
     */
    public HashSet ignoredHeaders;
    /**
     * Keyed by resource URL in first-seen order, which also fixes the order in which destroy adds
     * items to the report.
     */
    public final LinkedHashMap resourceMap;
    public final List threatTypes;
    public final List unsafeUrls;

    /**
     * Becomes true once a bitmap is captured, which stops further captures and makes isDestroyed
     * return false.
     */
    public boolean captureDone = false;

    /**
     * Latched true by any evaluateScript call with threat type 3 and never reset.
     */
    public boolean hasBlockingThreat = false;

    public static List getPendingReports() {
        return pendingReports;
    }

    /**
     * Requires a non-null config: PreconditionChecks fails with the given message before any
     * config field is read. The application context is preferred, with the passed context used
     * only when getApplicationContext returns null.
     */
    public SafeBrowsingReporter(Context context,
                                VersionInfoParcel versionInfo,
                                zzccp config,
                                @NullableMarker String treatmentName,
                                SafeBrowsingCallback callback) {
        this.threatTypes = new ArrayList();
        this.unsafeUrls = new ArrayList();
        this.ignoredHeaders = new HashSet();

        PreconditionChecks.checkNotNull(config, "SafeBrowsing config is not present.");
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resourceMap = new LinkedHashMap();
        this.config = config;

        for (String header : (List<String>) config.OooooOo) {
            this.ignoredHeaders.add(header.toLowerCase(Locale.ENGLISH));
        }
        // Cookie is removed after the lower-case copy is made, so a Cookie header is never copied
        // into the report, whatever case config.OooooOo uses for it.
        this.ignoredHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));

        SafeBrowsingReportBuilder reportBuilder = SafeBrowsingReportMessage.newBuilder();
        // Severity starts at 9; destroy raises it to 10 when any match was found.
        reportBuilder.setSeverity(9);

        // A null treatmentName leaves both package name and country code unset; otherwise the same
        // string fills both fields.
        if (treatmentName != null) {
            reportBuilder.setPackageName(treatmentName);
            reportBuilder.setCountryCode(treatmentName);
        }

        TextMessageBuilder sb = PrimarySettingsMessage.newBuilder();
        String clickUrl = config.Ooooo00;
        if (clickUrl != null) {
            sb.setText(clickUrl);
        }
        reportBuilder.setPrimarySettings((PrimarySettingsMessage) sb.build());

        // Secondary settings combine the enabled flag from PackageInfoProvider, the version string
        // from versionInfo and the remote version.
        ContentBuilder eb = SecondarySettingsMessage.newBuilder();
        eb.setBoolean(PackageInfoProvider.getInstance(appContext).isEnabled());

        String adUnitId = versionInfo.Ooooo00;
        if (adUnitId != null) {
            eb.setString(adUnitId);
        }

        long j = ApiAvailabilityHelper.getInstance().getRemoteVersion(appContext);
        // Only a positive version is recorded, so a result of 0 or less leaves the long field
        // unset.
        if (j > 0) {
            eb.setLong(j);
        }

        reportBuilder.setSecondarySettings((SecondarySettingsMessage) eb.build());

        this.reportBuilder = reportBuilder;
    }

    @Override
    public final zzccp getAdWebView() {
        return this.config;
    }

    /**
     * Capture runs only when config.OooooO0 is on, and stops once one capture has succeeded.
     */
    @Override
    public final void addView(View view) {
        if (this.config.OooooO0) {
            if (this.captureDone) {
                return;
            }

            ServiceLocator.ensureInitialized();

            Bitmap image = null;

            if (view != null) {
                Bitmap cache = null;
                try {
                    // The drawing cache is switched on for the read and then restored to the state
                    // it had before.
                    boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
                    view.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = view.getDrawingCache();
                    cache = drawingCache != null ? Bitmap.createBitmap(drawingCache) : null;
                    view.setDrawingCacheEnabled(drawingCacheEnabled);
                } catch (RuntimeException e) {
                    int level = AdsLog.NONE;
                    AdLogger.warnWithError("Fail to capture the web view", e);
                }

                // Falls back to drawing the view into a new RGB_565 bitmap when the cache gave
                // nothing or threw; a zero width or height skips this too and leaves image null.
                if (cache == null) {
                    try {
                        int width = view.getWidth();
                        int height = view.getHeight();
                        if (width == 0 || height == 0) {
                            int level = AdsLog.NONE;
                            AdLogger.warn("Width or height of view is zero");
                        } else {
                            Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(viewBitmap);
                            // layout places the view at the origin with its current size before
                            // draw renders it into the canvas.
                            view.layout(0, 0, width, height);
                            view.draw(canvas);
                            image = viewBitmap;
                        }
                    } catch (RuntimeException e) {
                        int level = AdsLog.NONE;
                        AdLogger.warnWithError("Fail to capture the webview", e);
                    }
                } else {
                    image = cache;
                }
            }

            // With no image, captureDone stays false, so a later addView call can try again.
            if (image == null) {
                DebugLogger.log("Failed to capture the webview bitmap.");
                return;
            }

            // Set before compression runs, so later calls return early even while the PNG is still
            // being produced.
            this.captureDone = true;

            final Bitmap capturedImage = image;
            Runnable runnable = new Runnable() {
                public final void run() {
                    ByteCollector byteSink = ImmutableByteSequence.newCodedBuilder();
                    // PNG is lossless, so Bitmap.compress ignores the quality argument 0.
                    capturedImage.compress(Bitmap.CompressFormat.PNG, 0, byteSink);

                    // Only the builder update is locked; compression happens before the lock is
                    // taken, so it does not hold up evaluateScript or destroy.
                    synchronized (SafeBrowsingReporter.this.lock) {
                        SafeBrowsingReportBuilder reportBuilder = SafeBrowsingReporter.this.reportBuilder;
                        ImageBuilder imageBuilder = ImageMessage.newBuilder();
                        imageBuilder.setPayload(byteSink.toByteSequence());
                        imageBuilder.setMimeType("image/png");
                        imageBuilder.setEncoding(2);
                        reportBuilder.addImage((ImageMessage) imageBuilder.build());
                    }
                }
            };

            // Compress right away off the main thread; otherwise hand the work to the executor.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                runnable.run();
            } else {
                AdExecutors.executor.execute(runnable);
            }
        }
    }

    /**
     * Records one entry per resource URL: the first call for a URL builds the entry, and later
     * calls only change it when the threat type is 3.
     */
    @Override
    public final void evaluateScript(String resourceUrl,
                                     Map headers,
                                     int threatType) {
        synchronized (lock) {
            if (threatType == 3) {
                this.hasBlockingThreat = true;
            }
            LinkedHashMap resourceMap = this.resourceMap;
            if (!resourceMap.containsKey(resourceUrl)) {
                ResourceEntryBuilder resourceBuilder = ResourceEntry.newBuilder();

                // A mapped value of 0 leaves the count unset.
                int mappedThreatType = ThreatMapper.mapThreatType(threatType);
                if (mappedThreatType != 0) {
                    resourceBuilder.setCount(mappedThreatType);
                }
                // The value is the map size before insertion, so the first resource gets 0, the
                // second 1, and so on.
                resourceBuilder.setMaxRetries(resourceMap.size());
                resourceBuilder.setSource(resourceUrl);

                ItemListBuilder headerEntries = ItemList.newBuilder();

                // Headers are copied only when the set is non-empty and a map was given. Null keys
                // or values become empty strings, and the name match uses English lower-casing
                // while the original key text is stored. Example: with the set holding "x-a",
                // header "X-A: 1" is stored as "X-A" and "1".
                if (!this.ignoredHeaders.isEmpty() && headers != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        String key = entry.getKey() != null ? (String) entry.getKey() : "";
                        String value = entry.getValue() != null ? (String) entry.getValue() : "";
                        String lowerKey = key.toLowerCase(Locale.ENGLISH);
                        if (this.ignoredHeaders.contains(lowerKey)) {
                            MessageBuilder entryBuilder = ConfigMessage.newBuilder();
                            entryBuilder.addEntryAt(ImmutableByteSequence.copyFromUtf8(key));
                            entryBuilder.addEntry(ImmutableByteSequence.copyFromUtf8(value));
                            headerEntries.addItem((ConfigMessage) entryBuilder.build());
                        }
                    }
                }

                resourceBuilder.setListener((ItemList) headerEntries.build());
                resourceMap.put(resourceUrl, resourceBuilder);
            } else {
                // A repeated URL reported with type 3 has its count forced to 4, whatever count it
                // held.
                if (threatType == 3) {
                    ResourceEntryBuilder existingBuilder = (ResourceEntryBuilder) resourceMap.get(resourceUrl);
                    existingBuilder.setCount(4);
                }
            }
        }
    }

    /**
     * Builds and sends the final report asynchronously. The chain is set up under the lock, but
     * apply runs later on the background executor.
     */
    @Override
    public final void destroy() {
        synchronized (lock) {
            this.resourceMap.keySet();

            // The chain starts from a future already completed with an empty map, so apply
            // receives that empty map and its match loop adds no labels; hasThreats keeps the
            // value it had.
            AsyncResult emptyMapFuture = AsyncResults.immediateFuture(Collections.EMPTY_MAP);

            DataSource remoteRequestFuture = new DataSource() {
                @Override
                public final Object apply(Object results) {
                    // Expects a map from resource URL to a JSON string whose "matches" array holds
                    // objects with "threat_type"; each match adds a label to that URL's entry.
                    Map threatMatches = (Map) results;
                    try {
                        if (threatMatches != null) {
                            for (String resourceUrl : (Set<String>) threatMatches.keySet()) {
                                String matchesStr = (String) threatMatches.get(resourceUrl);
                                JSONObject sb = new JSONObject(matchesStr);
                                JSONArray matches = sb.optJSONArray("matches");
                                if (matches != null) {
                                    synchronized (lock) {
                                        int length = matches.length();
                                        ResourceEntryBuilder builder = null;
                                        synchronized (lock) {
                                            builder = (ResourceEntryBuilder) resourceMap.get(resourceUrl);
                                        }
                                        // A URL with matches but no recorded entry is only logged
                                        // and does not change hasThreats.
                                        if (builder == null) {
                                            StringBuilder errorMsg = new StringBuilder(String.valueOf(resourceUrl).length() + 50);
                                            errorMsg.append("Cannot find the corresponding resource object for ");
                                            errorMsg.append(resourceUrl);
                                            DebugLogger.log(errorMsg.toString());
                                        } else {
                                            for (int i = 0; i < length; i++) {
                                                JSONObject threatObj = matches.getJSONObject(i);
                                                String threatType = threatObj.getString("threat_type");
                                                builder.setLabel(threatType);
                                            }
                                            boolean hadThreat = hasThreats;
                                            // OR-ing keeps hasThreats true once any URL has had a
                                            // match.
                                            hasThreats = hadThreat | (length > 0);
                                        }
                                    }
                                }
                            }
                        }

                        if (hasThreats) {
                            synchronized (lock) {
                                reportBuilder.setSeverity(10);
                            }
                        }

                        // Report is sent only when the config asks for it in the observed situation.
                        if ((hasThreats && config.Oooooo) || ((hasBlockingThreat && config.Oooooo0) || (!hasThreats && config.OooooOO))) {
                            synchronized (lock) {
                                // Every recorded entry is built into the report in first-seen
                                // order, and then threatTypes and unsafeUrls are attached as they
                                // stand.
                                Iterator iterator = resourceMap.values().iterator();
                                while (iterator.hasNext()) {
                                    ResourceEntryBuilder builder = (ResourceEntryBuilder) iterator.next();
                                    reportBuilder.addItem((ResourceEntry) builder.build());
                                }

                                SafeBrowsingReportBuilder rb = reportBuilder;
                                rb.setThreatTypes(threatTypes);
                                rb.setUnsafeUrls(unsafeUrls);

                                // The summary is built only in debug mode; for each resource it
                                // prints the tag count in brackets, then the name.
                                if (DebugLogger.isDebugEnabled()) {
                                    String title = rb.getTitle();
                                    String subtitle = rb.getSubtitle();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("Sending SB report\n  url: ");
                                    sb.append(title);
                                    sb.append("\n  clickUrl: ");
                                    sb.append(subtitle);
                                    sb.append("\n  resources: \n");
                                    StringBuilder logBuilder = sb;

                                    for (ResourceEntry config : (List<ResourceEntry>) rb.getItems()) {
                                        logBuilder.append("    [");
                                        logBuilder.append(config.getTagsCount());
                                        logBuilder.append("] ");
                                        logBuilder.append(config.getName());
                                    }
                                    DebugLogger.log(logBuilder.toString());
                                }

                                // The serialized report is sent with method argument 1 to the URL
                                // in config.Ooooo0o. The response is mapped through NullMapper on
                                // the background executor, and the mapped future is what apply
                                // returns.
                                byte[] messageData = ((SafeBrowsingReportMessage) rb.build()).toByteArray();
                                String meshUrl = config.Ooooo0o;
                                RequestQueueHolder holder = new RequestQueueHolder(appContext);
                                AsyncResult requestFuture = holder.performRequest(1, meshUrl, null, messageData);

                                if (DebugLogger.isDebugEnabled()) {
                                    // PingTask is attached as a listener only in debug mode.
                                    requestFuture.addListener(PingTask.INSTANCE, AdExecutors.executor);
                                }

                                AsyncResult result = AsyncResults.transformWithMapper(
                                        requestFuture,
                                        NullMapper.instance,
                                        AdExecutors.backgroundExecutor);
                                return result;
                            }
                        }

                        return AsyncResults.immediateFuture(null);
                    } catch (JSONException e) {
                        if (((Boolean) SafeBrowsingFlags.safeBrowsingDebug.getValue()).booleanValue()) {
                            int level = AdsLog.NONE;
                            AdLogger.error("Failed to get SafeBrowsing metadata", e);
                        }
                        return AsyncResults.immediateFailedFuture(new Exception("Safebrowsing report transmission failed."));
                    }
                }
            };

            // Chains apply after emptyMapFuture on the background executor.
            AsyncResult chainedFuture = AsyncResults.transform(
                    emptyMapFuture,
                    remoteRequestFuture,
                    AdExecutors.backgroundExecutor);

            // Bounds the chain to 10 seconds, with the scheduled executor driving the timeout.
            final AsyncResult timeoutFuture = AsyncResults.withTimeout(
                    chainedFuture,
                    10L,
                    TimeUnit.SECONDS,
                    AdExecutors.scheduledExecutor);

            // The callback receives this reporter and the timed future, but it is registered on
            // chainedFuture rather than on the timed one.
            CompletionCallback messageCallback = new CompletionCallback(this, timeoutFuture);

            AsyncResults.addCallback(chainedFuture, messageCallback, AdExecutors.backgroundExecutor);

            // Each destroy call appends one more future to the shared list.
            pendingReports.add(timeoutFuture);
        }
    }

    /**
     * Returns true only while capture is enabled by config.OooooO0 and no capture has succeeded
     * yet; with capture disabled it is always false.
     */
    @Override
    public final boolean isDestroyed() {
        return this.config.OooooO0 && !this.captureDone;
    }

    /**
     * A null URL clears the field instead of storing null; the lock stops this edit from
     * interleaving with destroy's build of the report.
     */
    @Override
    public final void setClickUrl(String clickUrl) {
        synchronized (this.lock) {
            if (clickUrl == null) {
                this.reportBuilder.clearClickUrl();
            } else {
                this.reportBuilder.setClickUrl(clickUrl);
            }
        }
    }

    static {
        INITIAL_STATE = 0;
    }
}
