/*
 * Each get call builds a new ProvidedObject, and getInstance returns the instance held in
 * DefaultCodec.INSTANCE.
 */
package unnamed;

public final class ObjectFactory implements InstanceFactory {
  public static ObjectFactory getInstance() {
    return DefaultCodec.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ProvidedObject();
  }
}
