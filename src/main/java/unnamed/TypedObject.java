/*
 * Combines the Keyed, Describable and Versioned contracts into one type and adds nothing.
 */
package unnamed;

public interface TypedObject<T> extends Keyed<T>, Describable, Versioned {
}
