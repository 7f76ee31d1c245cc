/*
 * Executor interface that adds a single no-argument runPending method.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface LoopingExecutor extends Executor {
    void runPending();
}
