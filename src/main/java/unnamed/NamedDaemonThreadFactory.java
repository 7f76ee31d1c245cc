/*
 * Thread factory that names each thread with a prefix plus a counter and marks it as a daemon; the
 * inherited AtomicLong serves as the counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedDaemonThreadFactory extends AtomicLong implements ThreadFactory {

  public static final long serialVersionUID = -8841098858898482335L;

  /**
   * For contexts where creating any thread is an error: every call throws AssertionError.
   */
  public static final ThreadFactory NO_THREADS =
      new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
          throw new AssertionError("No threads allowed.");
        }
      };

  public final String namePrefix;

  public NamedDaemonThreadFactory(String namePrefix) {
    this.namePrefix = namePrefix;
  }

  @Override
  public Thread newThread(Runnable r) {
    // incrementAndGet starts at 1, so the prefix "io-" yields "io-1", then "io-2".
    Thread t = new Thread(r, namePrefix + incrementAndGet());
    t.setDaemon(true);
    return t;
  }
}
