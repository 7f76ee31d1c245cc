/*
 * Supplies a PayloadData through a single getter.
 */
package unnamed;

public interface PayloadProvider {
    PayloadData getPayload();
}
