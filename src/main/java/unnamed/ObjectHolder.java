/*
 * Holds one shared ProviderFactory18, created when the class is initialised.
 */
package unnamed;

public final class ObjectHolder {
  public static final ProviderFactory18 INSTANCE = new ProviderFactory18();
}
