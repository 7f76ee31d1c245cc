/*
 * Delivers a fixed loading flag to the object passed to accept, which must be a
 * PlayerEventListener2.
 */
package unnamed;

public final class BooleanConsumer implements ErrorCallback3 {
  public final boolean isLoading;

  public BooleanConsumer(boolean enabled) {
    this.isLoading = enabled;
  }

  @Override
  public final void accept(Object listener) {
    ((PlayerEventListener2) listener).onIsLoadingChanged(this.isLoading);
  }
}
