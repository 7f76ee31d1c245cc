package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Reports events through a task chain; a log message is only built when logging is enabled.
 */
public class EventLogger2 {

  /**
   * The value 0 is never used as a default here; reportType starts at 1 until setReportType
   * changes it.
   */
  public static final int REPORT_TYPE_NONE = 0;

  /**
   * Static and volatile, so it is shared by every instance, and a change shows in messages built
   * afterwards on any thread.
   */
  public static volatile int reportType = 1;

  public final Context context;
  public final Executor executor;
  public final Task6 task;
  public final boolean enabled;

  public EventLogger2(
      @NonNull Context context,
      @NonNull Executor executor,
      @NonNull Task6 task,
      boolean enabled) {
    this.context = context;
    this.executor = executor;
    this.task = task;
    this.enabled = enabled;
  }

  /**
   * Returns an EventLogger2 whose setup task runs on the given executor.
   *
   * @param context the context whose package name is reported
   * @param backgroundExecutor the background executor to use for work
   * @param enabled whether logging is enabled
   */
  public static EventLogger2 create(
      @NonNull final Context context,
      @NonNull final Executor backgroundExecutor,
      boolean enabled) {
    // Every logger built here is handed this source's task, and reports are chained onto it. The
    // enabled flag only picks which setup work the executor runs.
    TaskSource<Void> source = new TaskSource<>();

    if (enabled) {
      backgroundExecutor.execute(new ContextCallbackTask(context, source));
    } else {
      backgroundExecutor.execute(new TaskRunnable2(source));
    }
    return new EventLogger2(context, backgroundExecutor, source.getTask(), enabled);
  }

  public static void setReportType(int reportType) {
    EventLogger2.reportType = reportType;
  }

  public Task6 reportEvent(int eventType, long elapsedTimeMillis) {
    return reportMessage(
        eventType,
        elapsedTimeMillis,
        /* exception */ null,
        /* title */ null,
        /* metadata */ null,
        /* details */ null);
  }

  public Task6 reportError(int eventType, long elapsedTimeMillis, Exception exception) {
    return reportMessage(
        eventType,
        elapsedTimeMillis,
        exception,
        /* title */ null,
        /* metadata */ null,
        /* details */ null);
  }

  public final Task6 reportTitle(
      int eventType,
      long elapsedTimeMillis,
      String title,
      Map metadata) {
    return reportMessage(
        eventType,
        elapsedTimeMillis,
        /* exception */ null,
        title,
        metadata,
        /* details */ null);
  }

  public final Task6 reportTimedDetails(int eventType, long elapsedTimeMillis, String details) {
    return reportMessage(
        eventType,
        elapsedTimeMillis,
        /* exception */ null,
        /* title */ null,
        /* metadata */ null,
        details);
  }

  /**
   * Sends 0 as the elapsed time.
   */
  public Task6 reportDetails(int eventType, String details) {
    return reportMessage(
        eventType,
        0L,
        /* exception */ null,
        /* title */ null,
        /* metadata */ null,
        details);
  }

  public final Task6 reportMessage(
      int eventType,
      long elapsedTimeMillis,
      Exception exception,
      String title,
      Map metadata,
      String details) {

    // When logging is disabled no message is built.
    if (!enabled) {
      // Even when disabled, a continuation is still chained, so callers always get a Task6 back
      // and never null.
      return task.continueWith(executor, DisabledContinuation.INSTANCE);
    }

    final Context context = this.context;
    EventLogMessageBuilder builder = EventLogMessage.newBuilder();
    builder.setPackageName(context.getPackageName());
    builder.setElapsedTimeMillis(elapsedTimeMillis);
    // The shared report type is read once per message, when the message is built.
    builder.setReportType(reportType);
    if (exception != null) {
      int stackTraceFlag = ExceptionUtils.FLAG;
      StringWriter writer = new StringWriter();
      // The full printed stack trace, including any causes, is captured as one string.
      exception.printStackTrace(new PrintWriter(writer));
      builder.setStackTrace(writer.toString());
      builder.setExceptionClassName(exception.getClass().getName());
    }
    // A null title or details is left unset on the builder, not set to null.
    if (details != null) {
      builder.setDetails(details);
    }
    if (title != null) {
      builder.setTitle(title);
    }
    return task.continueWith(executor, new ReportContinuation(builder, eventType));
  }
}
