/*
 * A factory that returns whatever the module provides, calling provideValue again on every get
 * with no caching.
 */
package unnamed;

public final class ValueSupplier3 implements Factory2 {

  public final Module module;

  public ValueSupplier3(Module module) {
    this.module = module;
  }

  public static ValueSupplier3 of(Module module) {
    return new ValueSupplier3(module);
  }

  public final ProvidedValue getSourceValue() {
    return module.provideValue();
  }

  @Override
  public final Object get() {
    return getSourceValue();
  }
}
