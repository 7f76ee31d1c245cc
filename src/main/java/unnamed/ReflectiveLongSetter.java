/*
 * Task that captures a visibility timestamp from the monitor when it is constructed. On execute it
 * passes that value to a reflectively invoked static method and stores the Long result through the
 * inherited target. When no monitor was given, value stays 0 and execute does nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongSetter extends BaseTask {
   public final ViewVisibilityMonitor monitor;
   public long value;

   public ReflectiveLongSetter(Config config, String first, String second, Recorder recorder, int index, int code, ViewVisibilityMonitor monitor) {
      super(config, "", "", recorder, index, 53);
      this.monitor = monitor;
      if (monitor != null) {
         this.value = monitor.getVisibleSinceMillis();
      }

   }

   @Override
   public final void execute() throws IllegalAccessException, InvocationTargetException {
      if (this.monitor != null) {
         this.target.setLong((Long)this.method.invoke((Object)null, this.value));
      }

   }
}
