/*
 * Exposes an AdRequestConfig through the single getter getDelegate.
 */
package unnamed;

public interface HasDelegate {
   AdRequestConfig getDelegate();
}
