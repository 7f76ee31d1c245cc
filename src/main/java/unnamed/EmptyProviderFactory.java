/*
 * Factory whose shared instance comes from EmptyProviderHolder; each get call builds a fresh
 * EmptyProvider.
 */
package unnamed;

public final class EmptyProviderFactory implements Factory2 {

  public static EmptyProviderFactory getInstance() {
    return EmptyProviderHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new EmptyProvider();
  }
}
