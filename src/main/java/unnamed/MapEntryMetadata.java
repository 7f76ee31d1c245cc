package unnamed;

import com.google.protobuf.WireFormat.FieldType;

public final class MapEntryMetadata {

  public final FieldType keyType;
  public final Object defaultKey;
  public final FieldType valueType;
  public final Object defaultValue;

  /**
   * The defaultKey argument is ignored, so every instance gets the same default key.
   */
  public MapEntryMetadata(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    // the default key is always the empty string
    this.defaultKey = "";
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}
