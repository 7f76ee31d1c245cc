/*
 * Supplies a Settings8 instance through a single getter.
 */
package unnamed;

public interface TokenSource2 {
    Settings8 getSettings();
}
