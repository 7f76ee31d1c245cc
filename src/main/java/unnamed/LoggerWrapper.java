/*
 * H5AdsEventListenerStub that passes each logged message unchanged to the supplied LogSink;
 * requires API 21.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public final class LoggerWrapper extends H5AdsEventListenerStub {

    public final LogSink logger;

    public LoggerWrapper(LogSink logger) {
        this.logger = logger;
    }

    @Override
    public final void log(String message) {
        logger.write(message);
    }
}
