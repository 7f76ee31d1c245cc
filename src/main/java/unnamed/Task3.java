/*
 * Task contract with a plain run and a blocking run that reports failure or interruption.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public interface Task3 {

    void run();

    void runBlocking() throws ExecutionException, InterruptedException;
}
