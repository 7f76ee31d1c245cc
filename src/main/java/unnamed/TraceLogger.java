package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * Logs events to a sink and traces scoped stages.
 *
 * <p>Each stage passed to the log methods is reported to the sink reduced by one.
 */
public final class TraceLogger {
  public final LogSink sink;
  public final Tracker tracker;

  public TraceLogger(Tracker tracker, LogSink sink) {
    this.sink = sink;
    this.tracker = tracker;
  }

  /** Create a new reporter for a scope within this TraceLogger. */
  public ReportSession newScope(int topLevelStage) {
    // The scope gets the stage unreduced, unlike the log methods below.
    return new ReportSession(topLevelStage, tracker, sink);
  }

  /**
   * Log an event.
   *
   * @param stage A constant indicating where this event occurred.
   */
  public void logCode(int stage) {
    // Example: logCode(15208) reaches the sink as stage 15207, with -1 as the no-timing marker.
    sink.log(
            /*stage=*/ stage - 1,
            /*timeInMillis=*/ -1L,
            /*throwable=*/ null,
            /*message=*/ null);
  }

  public void logThrowable(int stage, Throwable throwable) {
    sink.log(
            /*stage=*/ stage - 1,
            /*timeInMillis=*/ -1L,
            /*throwable=*/ throwable,
            /*message=*/ null);
  }

  public void logMessage(int stage, String message) {
    sink.log(
            /*stage=*/ stage - 1,
            /*timeInMillis=*/ -1L,
            /*throwable=*/ null,
            /*message=*/ message);
  }

  /** Trace a future event. */
  public ListenableFuture traceFuture(int event, ListenableFuture future) {
    ReportSession logCallback = newScope(event);
    logCallback.start();
    // The callback runs inline through the direct executor; the same future is returned for
    // chaining.
    Futures.addCallback(future, new ReportCallback(this, logCallback), ExecutorProvider.direct());
    return future;
  }

  public void runTraced(int event, Runnable r) {
    ReportSession scopedReport = newScope(event);
    try {
      scopedReport.start();
      r.run();
    } catch (Throwable t) {
      scopedReport.fail(t);
      throw t;
    } finally {
      scopedReport.close();
    }
  }
}
