package unnamed;

public final class MapEntryMetadata {

  public final FieldKind keyType;
  public final Object defaultKey;
  public final FieldKind valueType;
  public final Object defaultValue;

  /**
   * The defaultKey argument is ignored, so every instance gets the same default key.
   */
  public MapEntryMetadata(FieldKind keyType, Object defaultKey, FieldKind valueType, Object defaultValue) {
    this.keyType = keyType;
    // the default key is always the empty string
    this.defaultKey = "";
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}
