package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An {@code Iterator} that wraps a read only iterator and returns {@code
 * ReadOnlyEntry} instead of {@code Entry} objects.
 */
public final class ReadOnlyEntryIterator implements Iterator, KMappedMarker {

  public final Iterator entries;
  public final Iterator entriesCopy;

  public ReadOnlyEntryIterator(final Iterator entries) {
    this.entries = entries;
    // Both fields hold the same iterator, so hasNext and next share one cursor.
    this.entriesCopy = entries;
  }

  @Override
  public boolean hasNext() {
    return entriesCopy.hasNext();
  }

  @Override
  public Object next() {
    // Each entry is wrapped in ReadOnlyEntry, and remove always throws.
    Map.Entry entry = (Map.Entry) entries.next();
    return new ReadOnlyEntry(entry);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
