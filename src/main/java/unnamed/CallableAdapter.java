/*
 * Kotlin-style bound callable reference that meets ValueSource by handing calls to the object
 * returned by resolveTarget, which must itself be a ValueSource or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class CallableAdapter
    extends BoundReference
    implements ValueSource {
  public CallableAdapter() {
    super();
  }

  @SinceKotlin(version = "1.1")
  public CallableAdapter(Object receiver) {
    super(receiver);
  }

  @SinceKotlin(version = "1.4")
  public CallableAdapter(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public ReflectedCallable getReflected() {
    return ClassReflection.resolve(this);
  }

  @Override
  @SinceKotlin(version = "1.1")
  public Object getCachedValue() {
    return ((ValueSource) resolveTarget()).getCachedValue();
  }

  @Override
  public Object await() {
    // await adds nothing over get; both return the same value.
    return get();
  }

  @Override
  public ValueSource.ValueReader getReader() {
    return ((ValueSource) resolveTarget()).getReader();
  }
}
