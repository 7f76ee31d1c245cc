/*
 * Holds one shared MessageFactory, created when the class loads.
 */
package unnamed;

public final class DefaultRegistry {

  public static final MessageFactory INSTANCE = new MessageFactory();

}
