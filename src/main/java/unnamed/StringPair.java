/*
 * Immutable holder of two strings, neither checked for null, exposed through public fields and
 * getters.
 */
package unnamed;

public final class StringPair {
   public final String first;
   public final String second;

   public final String getFirst() {
      return this.first;
   }

   public final String getSecond() {
      return this.second;
   }

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
