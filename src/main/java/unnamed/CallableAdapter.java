package unnamed;

public abstract class CallableAdapter
    extends BoundReference
    implements ValueSource {
  public CallableAdapter() {
    super();
  }

  @SinceVersion(version = "1.1")
  public CallableAdapter(Object receiver) {
    super(receiver);
  }

  @SinceVersion(version = "1.4")
  public CallableAdapter(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public ReflectedCallable getReflected() {
    return ClassReflection.resolve(this);
  }

  @Override
  @SinceVersion(version = "1.1")
  public Object getCachedValue() {
    return ((ValueSource) resolveTarget()).getCachedValue();
  }

  @Override
  public Object await() {
    return get();
  }

  @Override
  public ValueSource.ValueReader getReader() {
    return ((ValueSource) resolveTarget()).getReader();
  }
}
