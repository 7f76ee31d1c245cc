/*
 * Runnable that gets a media metrics collector for a context, adds it as a listener on the audio
 * controller when enabled, and hands its log session id to the session holder.
 */
package unnamed;

import android.content.Context;

public final class MetricsReporterTask implements Runnable
{
    public final  boolean enabled;
    public final  Context context;
    public final  AudioController metricsCallback;
    public final  LogSessionHolder2 resultCallback;

    public MetricsReporterTask(Context context, boolean enabled, AudioController metricsCallback, LogSessionHolder2 resultCallback)
    {
        super();
        this.context = context;
        this.enabled = enabled;
        this.metricsCallback = metricsCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run()
    {
        // With no collector, the task logs a warning and returns before touching either callback,
        // so no log session id is set.
        MediaMetricsCollector metricsService = MediaMetricsCollector.create(this.context);
        if (metricsService == null)
        {
            Log2.warn("ExoPlayerImpl","MediaMetricsService unavailable.");
            return;
        }
        if (this.enabled)
        {
            // Only the listener registration depends on enabled; the session id below is set
            // either way.
            this.metricsCallback.addListener(metricsService);
        }
        this.resultCallback.setLogSessionId(metricsService.getLogSessionId());
    }
}
