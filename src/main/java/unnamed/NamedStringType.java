/*
 * ContentParseException subtype built from a message alone; the other superclass arguments are
 * fixed.
 */
package unnamed;

public final class NamedStringType extends ContentParseException {
  public NamedStringType(String str) {
    super(str, null, false, 1);
  }
}
