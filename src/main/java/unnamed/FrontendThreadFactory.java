/*
 * Thread creation goes to Executors.defaultThreadFactory and the thread is then renamed. The owner
 * passed to the constructor is not stored.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that names its threads "ScionFrontendApi".
 */
public final class FrontendThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public FrontendThreadFactory(FrontendApi owner) {}

  @Override
  public final Thread newThread(Runnable r) {
    Thread frontEndThread = defaultFactory.newThread(r);
    // Every thread gets the same name, so names do not tell pool threads apart.
    frontEndThread.setName("ScionFrontendApi");
    return frontEndThread;
  }
}
