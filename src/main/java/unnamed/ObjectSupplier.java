/*
 * Provider whose get returns a newly created Supplier on every call.
 */
package unnamed;

public final class ObjectSupplier implements Provider2 {
  public static ObjectSupplier getInstance() {
    return EmptyHolder.INSTANCE;
  }

  @Override
  public Object get() {
    return new Supplier();
  }
}
