package unnamed;

import com.google.protobuf.WireFormat.FieldType;

public final class MapEntryMetadata {

  public final FieldType keyType;
  public final Object defaultKey;
  public final FieldType valueType;
  public final Object defaultValue;

  /**
   * The defaultKey argument is stored as the default key of this instance.
   */
  public MapEntryMetadata(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    // the default key is the one supplied by the caller
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}
