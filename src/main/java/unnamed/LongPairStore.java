/*
 * Holds two nullable Long values under keys 0 and 1, turning them into a map and rebuilding them
 * from a string parsed by IndexedValues.parse.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairStore extends IndexedValues {
  public Long first;
  public Long second;

  @Override
  public final HashMap toMap() {
    HashMap map = new HashMap();
    map.put(0, first);
    map.put(1, second);
    return map;
  }

  public LongPairStore() {}

  public LongPairStore(String data) {
    HashMap<Object, Object> map = IndexedValues.parse(data);
    // A null parse result leaves both values null.
    if (map != null) {
      first = (Long)map.get(0);
      second = (Long)map.get(1);
    }
  }
}
