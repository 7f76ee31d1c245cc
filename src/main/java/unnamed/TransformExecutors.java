/*
 * Holds one static executor, created with a GAC_Transform thread factory and argument 1, shared by
 * every caller.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Holds the shared executor for transform work.
 */
public final class TransformExecutors {

  public static final ExecutorService transformExecutor =
      ExecutorFactory.getInstance().create(
          new NamedThreadFactory("GAC_Transform"),
          1);

  public static ExecutorService getTransformExecutor() {
    return transformExecutor;
  }
}
