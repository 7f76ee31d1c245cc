/*
 * Immutable pair of strings whose toString joins them as "first, second"; a null part prints as
 * "null".
 */
package unnamed;

public final class StringPair3 {
  public final String first;
  public final String second;

  public StringPair3(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public String toString() {
    return this.first + ", " + this.second;
  }
}
