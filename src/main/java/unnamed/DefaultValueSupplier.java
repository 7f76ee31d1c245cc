/*
 * Callable whose call returns SigningKeyParameters built from Defaults.OUTPUT_PREFIX_TYPE;
 * INSTANCE is the shared instance.
 */
package unnamed;

public final class DefaultValueSupplier implements ThrowingCallable {

  public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

  @Override
  public final Object call() {
    return SigningKeyParameters.of(Defaults.OUTPUT_PREFIX_TYPE);
  }
}
