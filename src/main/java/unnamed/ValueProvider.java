/*
 * Provider whose get returns the delegate's getSession() on every call; nothing is cached here.
 */
package unnamed;

public final class ValueProvider implements Provider2 {
  public final SessionProvider4 delegate;

  public ValueProvider(SessionProvider4 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return this.delegate.getSession();
  }

  public static ValueProvider create(SessionProvider4 delegate) {
    return new ValueProvider(delegate);
  }
}
