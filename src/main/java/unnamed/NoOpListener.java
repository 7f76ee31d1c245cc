/*
 * Factory with no members of its own, shared through one static instance.
 */
package unnamed;

public final class NoOpListener implements Factory {

  public static final Factory INSTANCE = new NoOpListener();
}
