/*
 * Adds no behavior; the key and value go unchanged to StringPairBase.
 */
package unnamed;

public final class StringPairException extends StringPairBase {
  public StringPairException(String key, String value) {
    super(key, value);
  }
}
