package unnamed;

/**
 * A generic supplier whose only method returns an untyped Object rather than T.
 */
public interface ValueSupplier5<T> {
  
  Object get();
}
