/*
 * Single-method test that accepts or rejects an int index.
 */
package unnamed;

public interface IndexPredicate {
   boolean accepts(int index);
}
