/*
 * A Factory implementation exposed through one shared static instance, INSTANCE.
 */
package unnamed;

public final class PassThroughProvider implements Factory {

  public static final Factory INSTANCE = new PassThroughProvider();
}
