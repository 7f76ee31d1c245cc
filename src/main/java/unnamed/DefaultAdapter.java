/*
 * Adds nothing to Preconditions6 beyond a final, named subclass.
 */
package unnamed;

public final class DefaultAdapter extends Preconditions6 {}
