/*
 * Serializes a stack trace through the reflective method field and copies the parsed settings into
 * the shared recorder; a null trace does nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CrashReportTask extends BaseTask {
  public final StackTraceElement[] stackTrace;

  public CrashReportTask(
      Config t, String str, String str2, Recorder recorder, int i, int i2, StackTraceElement[] stackTrace) {
    super(t, "", "", recorder, i, 45);
    this.stackTrace = stackTrace;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    if (stackTrace != null) {
      String serializedString = (String) method.invoke(null, new Object[] {stackTrace});
      SerializableSettings fromSerialized = new SerializableSettings(serializedString);
      // The lock is held so that the mode and status updates are applied together.
      synchronized (recorder) {
        recorder.setMode(fromSerialized.timestamp);
        // Status is 1 when enabled and flagged, 2 when enabled but not flagged, and 3 when
        // disabled.
        if (fromSerialized.enabled) {
          recorder.setStatus(fromSerialized.flagged.booleanValue() ? 1 : 2);
        } else {
          recorder.setStatus(3);
        }
      }
    }
  }
}
