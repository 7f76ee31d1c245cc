package unnamed;

import androidx.annotation.Nullable;
import java.util.Map;

/** Looks entries up in a map by their key. */
public final class EntryLookup implements Lookup {
  public final Map entryMap;

  public EntryLookup(Map rotatedEntryMap) {
    this.entryMap = rotatedEntryMap;
  }

  /**
   * Returns the entry stored under {@code keyMaterialType}. The {@code primitiveId} argument is not
   * used.
   */
  @Override
  @Nullable
  public ResponseHandler lookup(int primitiveId, String keyMaterialType) {
    // A missing key gives null; a value of another type throws ClassCastException.
    return (ResponseHandler) entryMap.get(keyMaterialType);
  }
}
