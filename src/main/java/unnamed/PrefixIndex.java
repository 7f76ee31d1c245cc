/*
 * Looks up stored byte arrays for an event. Entries under the empty key apply to every event, and
 * entries keyed by an event's first five bytes apply only to events with that prefix. The nonce
 * passed to the constructor is not kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PrefixIndex {

  public static final VC2 EMPTY_KEY = VC2.copyOf(new byte[0]);
  public final Map<VC2, List<byte[]>> entries;

  public PrefixIndex(Map<VC2, List<byte[]>> entries, byte[] nonce) {
    this.entries = entries;
  }

  public final Iterable<byte[]> findMatches(byte[] event) {
    List<byte[]> unfilteredResult = entries.get(EMPTY_KEY);
    // An event shorter than five bytes gets only the empty-key list.
    List<byte[]> filteredResult =
        event.length >= 5
            ? entries.get(VC2.copyOfRange(event, 0, 5))
            : null;

    // When one list exists it is returned as stored, not copied; when both do, the two are chained
    // without copying.
    if (unfilteredResult == null && filteredResult == null) {
      return new ArrayList<byte[]>();
    } else if (unfilteredResult == null) {
      return filteredResult;
    } else if (filteredResult == null) {
      return unfilteredResult;
    } else {
      return new ConcatenatingIterable(this, filteredResult, unfilteredResult);
    }
  }
}
