package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Event logger that forwards every event to a log sink. */
public final class SimpleTask2 extends EventLogger2 {
  public final LogSink sink;

  public SimpleTask2(Context context, Executor executor, LogSink sink) {
    super(context, executor, new TaskSource<Boolean>().getTask(), false);
    this.sink = sink;
  }

  @Override
  public final TaskHandle reportEvent(int stage, long timeTaken) {
    sink.log(stage, /*timeInMillis=*/ timeTaken, /*throwable=*/ null, /*message=*/ null);
    return trueResult();
  }

  @Override
  public final TaskHandle reportError(int stage, long timeTaken, Exception ex) {
    sink.log(stage, /*timeInMillis=*/ timeTaken, /*throwable*/ ex, /*message=*/ null);
    return trueResult();
  }

  @Override
  public final TaskHandle reportCode(int stage, String message) {
    // -1 marks an event without a timing, the same marker TraceLogger uses.
    sink.log(stage, /*timeInMillis=*/ -1L, /*throwable=*/ null, message);
    return trueResult();
  }

  /**
   * Returns a new, already completed task holding TRUE on each call.
   */
  public static TaskHandle trueResult() {
    TaskSource<Boolean> trueResult = new TaskSource<>();
    trueResult.setResult(Boolean.TRUE);
    return trueResult.getTask();
  }
}
