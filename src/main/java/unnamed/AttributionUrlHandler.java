/*
 * Rewrites a click URL that contains the configured tracking pattern by appending a random nonce
 * and a version parameter. When an input event exists and the measurement source reports fetching
 * enabled, it also registers a source through a separate measurement URL. buildAttributionUrl does
 * the work. scheduleAttributionRegistration puts a configured timeout on it and hands the outcome
 * to a RegistrationCallback. getUpdatedUrl turns any failure into the unchanged URL. Failures are
 * reported through one of two registry instances chosen by a config flag, and the instance used is
 * kept in a public field.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.InputEvent;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * Handler that processes the url and returns the appropriate url.
 */
public final class AttributionUrlHandler {
    /**
     * Null until a failure is reported while the error-reporter flag is true; then holds the
     * registry instance used for that report.
     */
    @Nullable
    public AttributionSource2 attributionSource;
    /**
     * Null until a failure is reported while the flag is false; then holds the sampled registry
     * instance.
     */
    @Nullable
    public AttributionSource2 sampledAttributionSource;

    public final Context context;

    public final AdSettings settings;

    public final MeasurementSource measurementSource;

    public final TimeSource3 timeSource;

    public final ListeningExecutorService2 backgroundExecutor;

    public final Executor uiExecutor;

    public final ScheduledExecutorService scheduler;

    public AttributionUrlHandler(
            final Context context,
            final AdSettings settings,
            final MeasurementSource measurementSource,
            final TimeSource3 timeSource,
            final ListeningExecutorService2 backgroundExecutor,
            final ListeningExecutorService2 uiExecutor,
            final ScheduledExecutorService scheduler
    ) {
        this.context = context;
        this.settings = settings;
        this.measurementSource = measurementSource;
        this.timeSource = timeSource;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.scheduler = scheduler;
    }

    public Context getContext() {
        return context;
    }

    public ListeningExecutorService2 getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /**
     * A null or empty URL returns at once and never reaches resultCallback. Otherwise, if the
     * build does not finish within the configured milliseconds, Guava's withTimeout cancels it and
     * fails the future, so the callback gets a timeout failure instead of a URL.
     */
    public void scheduleAttributionRegistration(
            final String url,
            final ResultCallback7 resultCallback,
            final Random random,
            @Nullable final Session3 session
    ) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A null input event from timeSource makes buildAttributionUrl take the version "11" path,
        // which skips source registration.
        final ListenableFuture<String> urlFuture = buildAttributionUrl(url, timeSource.getInputEvent(), random);
        final int millis = ConfigManager.getInstance().get(ConfigKeys.ATTRIBUTION_TIMEOUT_MILLIS);
        final ListenableFuture<String> finalUrlFuture = Futures.withTimeout(urlFuture,
                millis, TimeUnit.MILLISECONDS, scheduler);
        Futures.addCallback(finalUrlFuture, new RegistrationCallback(this, resultCallback, url,
                session), backgroundExecutor);
    }

    public ListenableFuture<String> getUpdatedUrl(
            final String url,
            final Random random
    ) {
        if (TextUtils.isEmpty(url)) {
            return Futures.immediateFuture(url);
        }
        // Any Throwable from the build is reported and replaced by the original URL, so callers
        // get a usable URL instead of a failed future.
        final ListenableFuture<String> finalUrlFuture = Futures.catching(
                buildAttributionUrl(url, timeSource.getInputEvent(), random),
                Throwable.class, throwable -> {
                    // The report is submitted without waiting on its future, so the fallback URL
                    // can be returned before reporting finishes.
                    backgroundExecutor.submitListenable(() -> {
                        final boolean isPublicServiceAdsSample = ConfigManager.getInstance().get(
                                ConfigKeys.ERROR_REPORTER_FLAG);
                        if (isPublicServiceAdsSample) {
                            attributionSource =
                                    AttributionRegistry.getInstance(context);
                            attributionSource.report(throwable,
                                    "AttributionReporting.getUpdatedUrlAndRegisterSource");
                        } else {
                            sampledAttributionSource =
                                    AttributionRegistry
                                            .getSampledInstance(context);
                            sampledAttributionSource.report(throwable,
                                    "AttributionReportingSampled.getUpdatedUrlAndRegisterSource");
                        }
                    });
                    return Futures.immediateFuture(url);
                }, backgroundExecutor);
        return finalUrlFuture;
    }

    /**
     * Uses the same substring test as buildAttributionUrl, so a URL that fails here is returned
     * unchanged there.
     */
    public static boolean isTrackingUrl(final String url) {
        return !TextUtils.isEmpty(url) && url.contains(
                ConfigManager.getInstance().get(ConfigKeys.TRACKING_URL_PATTERN));
    }

    public ListenableFuture<String> buildAttributionUrl(final String url,
            @Nullable final InputEvent inputEvent,
            final Random random) {
        try {
            // A URL without the pattern, or disabled settings, returns unchanged, with no nonce
            // appended.
            if (!url.contains(
                    ConfigManager.getInstance().get(ConfigKeys.TRACKING_URL_PATTERN))
                    || settings.isDisabled()) {
                return Futures.immediateFuture(url);
            }
            final Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            // nextInt(Integer.MAX_VALUE) gives a nonce from 0 to Integer.MAX_VALUE - 1, so it is
            // never negative.
            final int randomInt = random.nextInt(Integer.MAX_VALUE);

            uriBuilder.appendQueryParameter(ConfigManager
                            .getInstance().get(ConfigKeys.NONCE_PARAM),
                    String.valueOf(randomInt));
            if (inputEvent == null) {
                uriBuilder.appendQueryParameter(ConfigManager.getInstance().get(
                        ConfigKeys.VERSION_PARAM), "11");
                return Futures.immediateFuture(uriBuilder.toString());
            }
            // Failures anywhere in the chain, including from registerSource or ClickCallback, end
            // in the version "9" fallback below.
            return Futures.catching(
                    Futures.transformAsync(PendingResult.of(measurementSource.getSourceRequest()),
                            sourceFetchEnabled -> {
                                // Only a value equal to 1 registers a source; any other value
                                // takes the version "10" path.
                                if (sourceFetchEnabled == 1) {
                                    // build and buildUpon give a separate builder, so the source
                                    // and "12" parameters and any authority override reach only
                                    // the registration URL, never uriBuilder.
                                    Uri registerSourceUri = uriBuilder.build();
                                    Uri.Builder measurementBuilder =
                                            registerSourceUri.buildUpon();
                                    measurementBuilder.appendQueryParameter(ConfigManager
                                                    .getInstance().get(
                                                            ConfigKeys.SOURCE_PARAM),
                                            "1");
                                    measurementBuilder.appendQueryParameter(ConfigManager
                                            .getInstance().get(ConfigKeys.VERSION_PARAM), "12");

                                    // The authority is replaced only when the original URL
                                    // contains the authority pattern.
                                    if (url.contains(ConfigManager
                                            .getInstance().get(
                                                    ConfigKeys.AUTHORITY_PATTERN))) {
                                        measurementBuilder.authority(ConfigManager
                                                .getInstance().get(ConfigKeys.AUTHORITY_OVERRIDE));
                                    }
                                    // ClickCallback receives the registration result together with
                                    // the shared uriBuilder, and its output becomes the returned
                                    // URL.
                                    return Futures.transformAsync(PendingResult.of(measurementSource.registerSource(
                                            measurementBuilder.build(), inputEvent)),
                                            new ClickCallback(uriBuilder),
                                            uiExecutor);
                                } else {
                                    // Appends to the shared uriBuilder, which already holds the
                                    // nonce.
                                    uriBuilder.appendQueryParameter(ConfigManager
                                            .getInstance().get(ConfigKeys.VERSION_PARAM), "10");
                                    return Futures.immediateFuture(uriBuilder.toString());
                                }
                            }, uiExecutor),
                    Throwable.class, throwable -> {
                        backgroundExecutor.submitListenable(() -> {
                            final boolean isTrackingAdsSample = ConfigManager.getInstance().get(
                                    ConfigKeys.ERROR_REPORTER_FLAG);
                            if (isTrackingAdsSample) {
                                attributionSource =
                                        AttributionRegistry.getInstance(context);
                                attributionSource.report(throwable, "AttributionReporting");
                            } else {
                                sampledAttributionSource =
                                        AttributionRegistry.getSampledInstance(context);
                                sampledAttributionSource.report(throwable,
                                        "AttributionReportingSampled");
                            }
                        });
                        // The fallback URL keeps the nonce that was appended to uriBuilder before
                        // the chain started.
                        uriBuilder.appendQueryParameter(
                                ConfigManager.getInstance().get(ConfigKeys.VERSION_PARAM),
                                "9");
                        return Futures.immediateFuture(uriBuilder.toString());
                    }, backgroundExecutor);
        } catch (Exception e) {
            // Synchronous failures, such as from parsing or config lookup, come back as a failed
            // future instead of being thrown to the caller.
            return Futures.immediateFailedFuture(e);
        }
    }
}
