/*
 * Supplies a configuration as a ByteString through its single getConfig method.
 */
package unnamed;

public interface Provider3 {
   ByteString getConfig();
}
