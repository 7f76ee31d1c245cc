/*
 * Exposes one getter that returns a Message2 provider.
 */
package unnamed;

public interface ProviderHolder3 {
  Message2 getProvider();
}
