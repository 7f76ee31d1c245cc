/*
 * Map entry with a fixed key and value plus a required EntryMetadata. Equality and hashing come
 * from SimpleImmutableEntry, which compares only key and value, so two entries that differ only in
 * metadata are equal.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.AbstractMap;

@Experimental2
@Annotated
public final class ImmutableEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {

  public static final long serialVersionUID = 0;

  public final EntryMetadata metadata;

  public ImmutableEntry(
      @Nullable K key, @Nullable V value, EntryMetadata metadata) {
    super(key, value);
    // metadata goes through Preconditions2.checkNotNull before it is stored; key and value may be
    // null.
    this.metadata = Preconditions2.checkNotNull(metadata);
  }

  public static <K, V> ImmutableEntry<K, V> of(@Nullable K key, @Nullable V value, EntryMetadata metadata) {
    return new ImmutableEntry<>(key, value, metadata);
  }

  public EntryMetadata getMetadata() {
    return metadata;
  }

  public boolean isMetadataEnabled() {
    return metadata.isEnabled();
  }
}
