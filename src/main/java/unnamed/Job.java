/*
 * Base type for a unit of work that subclasses supply by overriding run.
 */
package unnamed;

public abstract class Job {
  public abstract void run();
}
