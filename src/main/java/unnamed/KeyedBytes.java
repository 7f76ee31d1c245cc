package unnamed;

/** A name plus data bytes. */
public final class KeyedBytes {

  /**
   * The name of the record.
   */
  public final String name;

  /**
   * The data bytes.
   */
  public final byte[] bytes;

  // The int argument is accepted but not stored.
  public KeyedBytes(String name, int offset, byte[] bytes) {
    this.name = name;
    this.bytes = bytes;
  }
}
