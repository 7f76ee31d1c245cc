/*
 * Wraps a source and, on each build, casts the object it returns to CancelHolder and wraps it in a
 * new LifecycleForwarder.
 */
package unnamed;

public final class ResultProvider implements InstanceProvider {
  public static ResultProvider of(DualTyped baseClass) {
    return new ResultProvider(baseClass);
  }

  public final DualTyped source;

  public ResultProvider(DualTyped source) {
    this.source = source;
  }

  @Override
  public final LifecycleForwarder build() {
    CancelHolder holder = (CancelHolder) source.get();
    return new LifecycleForwarder(holder);
  }
}
