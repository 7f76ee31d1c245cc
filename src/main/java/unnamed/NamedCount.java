/*
 * Mutable pair of a name and an integer count, held in public fields.
 */
package unnamed;

public final class NamedCount {
   public String name;
   public int count;
}
