/*
 * Checked exception that declares no fields or constructors beyond the default.
 */
package unnamed;

public final class LoadFailedException2 extends Exception {
}
