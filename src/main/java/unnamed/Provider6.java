/*
 * Supplies an object on each provide call, typed only as Object.
 */
package unnamed;

public interface Provider6<T> {
     Object provide();
}
