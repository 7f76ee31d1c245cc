/*
 * Mutable holder for one long timestamp, with no locking of its own.
 */
package unnamed;

public final class TimestampHolder2 {
   public long timestamp;
}
