/*
 * A Provider2 whose get builds a new BindingProvider with Scopes.DEFAULT on every call. The
 * ViewTarget2 argument is accepted but not kept.
 */
package unnamed;

/**
 * Wraps the delegate's binding in a {@link BindingProvider}.
 */
public final class WrappedProvider implements Provider2 {
  public final DualTyped delegate;
  public WrappedProvider(ViewTarget2 target, DualTyped delegate) {
    this.delegate = delegate;
  }


  public static WrappedProvider create(ViewTarget2 target, DualTyped delegate) {
    return new WrappedProvider(target, delegate);
  }

  @Override
  public final Object get() {
      // A delegate result that is not a Binding fails here with ClassCastException.
      Binding binding = (Binding)delegate.get();
    return new BindingProvider(binding, Scopes.DEFAULT);
  }

}
