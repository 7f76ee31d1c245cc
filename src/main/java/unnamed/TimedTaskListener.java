/*
 * Measures how long tasks take and writes the results into the metrics sink's map. onTaskStart
 * stores a clock reading for each TaskKey; success or failure then writes the elapsed time under
 * "task.<id>", prefixed with "s." or "f.". A monitor pair maps an end key to a start key, so
 * finishing the end task also writes the time since that start under "label.<name>". Cancellation
 * records nothing, and start times are never removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TimedTaskListener implements TaskListener {

  public final MetricsSink metrics;
  public final Map<TaskKey, Long> startTimes;
  public final Map<TaskKey, NamedPair> monitors;
  public final Clock2 clock;

  public TimedTaskListener(MetricsSink metrics, Set<NamedPair> monitors, Clock2 clock) {
    this.metrics = metrics;
    this.startTimes = new HashMap<>();
    this.monitors = new HashMap<>();
    for (NamedPair pair : monitors) {
      // Keyed by the pair's second key, the task whose completion closes the span; for duplicate
      // keys the last pair is kept.
      this.monitors.put(pair.getSecond(), pair);
    }
    this.clock = clock;
  }

  @Override
  public void onTaskStart(TaskKey taskKey, String taskId) {
    Long startTime = clock.now();
    startTimes.put(taskKey, startTime);
  }

  @Override
  public void onTaskSucceeded(TaskKey taskKey, String taskId) {
    if (startTimes.containsKey(taskKey)) {
      long delta = clock.now() - startTimes.get(taskKey);
      metrics.getMetrics().put("task." + taskId, "s." + Long.toString(delta));
    }
    if (monitors.containsKey(taskKey)) {
      reportTiming(taskKey, /* success= */ true);
    }
  }

  @Override
  public void onTaskCancelled(TaskKey taskKey, String taskId) {}

  @Override
  public void onTaskFailed(TaskKey taskKey, String taskId, Throwable throwable) {
    if (startTimes.containsKey(taskKey)) {
      long delta = clock.now() - startTimes.get(taskKey);
      metrics.getMetrics().put("task." + taskId, "f." + Long.toString(delta));
    }
    if (monitors.containsKey(taskKey)) {
      reportTiming(taskKey, /* success= */ false);
    }
  }

  public void reportTiming(TaskKey key, boolean success) {
    NamedPair pair = monitors.get(key);
    if (pair == null) {
      return;
    }
    TaskKey start = pair.getFirst();
    String status = (true == success) ? "s." : "f.";
    if (startTimes.containsKey(start)) {
      long delta = clock.now() - startTimes.get(start);
      // With a start reading of 100 and a current reading of 340 on success, status becomes
      // "s.240".
      status += delta;
      metrics.getMetrics().put("label." + pair.getName(), status);
    }
  }
}
