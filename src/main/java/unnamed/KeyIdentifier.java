/*
 * Identity rests on the type and identifier only: equals and hashCode both use exactly those two
 * fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Pairs a class with an object identifier.
 */
public final class KeyIdentifier {
  public final Class type;
  public final ByteString identifier;

  /**
   * nameBytes is neither stored nor used, so keys built with different name bytes can still be
   * equal.
   */
  public KeyIdentifier(
          final Class type,
          final ByteString identifier,
          final byte[] nameBytes) {
    this.type = type;
    this.identifier = identifier;
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof check also returns false for null.
    if (!(obj instanceof KeyIdentifier)) {
      return false;
    }
    KeyIdentifier that = (KeyIdentifier) obj;
    return that.type.equals(this.type) && that.identifier.equals(this.identifier);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, identifier);
  }

  @Override
  public String toString() {
    return String.format(
            "%s, object identifier: %s", type.getSimpleName(), identifier);
  }
}
