/*
 * A factory whose createPayload returns a new Payload on each call; getInstance returns
 * DefaultInstances.instance.
 */
package unnamed;

public final class ObjectProvider implements ObjectFactory {
   public static ObjectProvider getInstance() {
      return DefaultInstances.instance;
   }

   @Override
   public final Object createPayload() {
      return new Payload();
   }
}
