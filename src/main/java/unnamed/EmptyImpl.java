/*
 * Implements Component and declares nothing of its own.
 */
package unnamed;

public final class EmptyImpl implements Component {
}
