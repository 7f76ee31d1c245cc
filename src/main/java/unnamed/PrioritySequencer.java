/*
 * Lets threads take turns by priority. Added priorities go into a queue ordered highest first, and
 * only a caller whose priority equals the current highest may proceed. waitForTurn blocks until
 * that holds, isTurn and checkTurn test it without blocking, and remove drops a priority,
 * recomputes the highest and wakes every waiter to recheck. One lock object guards all state.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.PriorityQueue;

public final class PrioritySequencer {
  public final Object lock = new Object();
  public final PriorityQueue<Integer> pending =
      new PriorityQueue<>(10, Collections.reverseOrder());
  /**
   * Integer.MIN_VALUE whenever the queue is empty.
   */
  public int highest = Integer.MIN_VALUE;

  /** Enqueue the given priority. */
  public void add(int priority) {
    synchronized (lock) {
      pending.add(priority);
      highest = Math.max(highest, priority);
    }
  }

  public void waitForTurn(int priority) throws InterruptedException {
    synchronized (lock) {
      while (highest != priority) {
        lock.wait();
      }
    }
  }

  public boolean isTurn(int priority) {
    synchronized (lock) {
      return (highest == priority);
    }
  }

  public void checkTurn(int priority) throws PriorityTooLowException {
    synchronized (lock) {
      if (highest != priority) {
        throw new PriorityTooLowException(priority, highest);
      }
    }
  }

  /** Removes the given priority from the queue and notifies all waiting threads. */
  public void remove(int priority) {
    synchronized (lock) {
      // Only one copy is removed, so a priority added twice stays the highest until it is removed
      // twice.
      pending.remove(Integer.valueOf(priority));
      highest = pending.isEmpty() ? Integer.MIN_VALUE : Checks.checkNotNull(pending.peek()).intValue();
      lock.notifyAll();
    }
  }

  /** Thrown when the priority is not the highest priority in the queue. */
  public static class PriorityTooLowException extends IOException {
    public PriorityTooLowException(int priority, int highest) {
      super("Priority too low [priority=" + priority + ", highest=" + highest + "]");
    }
  }
}
