/*
 * Holds five timing values, each guarded by its own lock object. The start, duration and elapsed
 * accessors are also synchronized methods, so they take the instance monitor before the field lock
 * and wait on one another. The retry and end accessors take only their field lock.
 */
package unnamed;

public final class TimingCounters {
   public long startTimeMs = 0L;
   public int retryCount = 0;
   public long endTimeMs = 0L;
   public long durationMs = 0L;
   public long elapsedMs = 0L;
   /**
    * Public lock objects, one per value. A value's getter and setter must hold the same lock for a
    * write to be seen by a reader on another thread.
    */
   public final Object startLock = new Object();
   public final Object retryLock = new Object();
   public final Object endLock = new Object();
   public final Object durationLock = new Object();
   public final Object elapsedLock = new Object();

   /**
    * Takes the instance monitor and then elapsedLock, so it waits on any other synchronized
    * accessor in progress.
    */
   public final synchronized void setElapsedMs(long elapsedMs) {
      synchronized (this.elapsedLock) {
         this.elapsedMs = elapsedMs;
      }
   }

   public final synchronized void setStartTimeMs(long startTimeMs) {
      synchronized (this.startLock) {
         this.startTimeMs = startTimeMs;
      }
   }

   public final synchronized long getStartTimeMs() {
      synchronized (this.startLock) {
         return this.startTimeMs;
      }
   }

   /**
    * Takes only retryLock, so it never waits on the instance monitor.
    */
   public final void setRetryCount(int retryCount) {
      synchronized (this.retryLock) {
         this.retryCount = retryCount;
      }
   }

   public final int getRetryCount() {
      synchronized (this.retryLock) {
         return this.retryCount;
      }
   }

   public final long getEndTimeMs() {
      synchronized (this.endLock) {
         return this.endTimeMs;
      }
   }

   public final void setEndTimeMs(long endTimeMs) {
      synchronized (this.endLock) {
         this.endTimeMs = endTimeMs;
      }
   }

   public final synchronized void setDurationMs(long durationMs) {
      synchronized (this.durationLock) {
         this.durationMs = durationMs;
      }
   }

   public final synchronized long getDurationMs() {
      synchronized (this.durationLock) {
         return this.durationMs;
      }
   }

   public final synchronized long getElapsedMs() {
      synchronized (this.elapsedLock) {
         return this.elapsedMs;
      }
   }
}
