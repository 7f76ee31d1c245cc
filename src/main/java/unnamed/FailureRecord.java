/*
 * An immutable value holding one failure's code, timestamp, throwable, message and duration in
 * milliseconds.
 */
package unnamed;

public final class FailureRecord {
   public final int code;
   public final long timestamp;
   public final Throwable throwable;
   public final String message;
   public final long durationMillis;

   public FailureRecord(int code, long timestamp, Throwable throwable, String message, long durationMillis) {
      this.code = code;
      this.timestamp = timestamp;
      this.throwable = throwable;
      this.message = message;
      this.durationMillis = durationMillis;
   }
}
