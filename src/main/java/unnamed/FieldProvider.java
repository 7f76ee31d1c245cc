/*
 * On each get() call, fetches a ResourceService from the wrapped provider and wraps it in a new
 * ServiceHolder. A value of any other type makes the cast throw ClassCastException.
 */
package unnamed;

public final class FieldProvider implements Provider2 {

  public final DualTyped provider;

  public FieldProvider(final DualTyped provider) {
    this.provider = provider;
  }

  public static FieldProvider create(final DualTyped provider) {
    return new FieldProvider(provider);
  }

  @Override
  public final Object get() {
    final ResourceService resourceService =
            (ResourceService) this.provider.get();
    return new ServiceHolder(resourceService);
  }
}
