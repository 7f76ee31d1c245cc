/*
 * A sorted field map that, when made immutable, wraps each repeated field's list value in an
 * unmodifiable view before the superclass freezes the map. Both the array entries and the overflow
 * entries are walked, because a field can sit in either.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Makes the list values of repeated fields unmodifiable when the map is made immutable. */
public final class ReadOnlyListMap<FieldDescriptorType extends
    FieldDescriptorLite<FieldDescriptorType>> extends SmallSortedMap<FieldDescriptorType, Object> {

  public ReadOnlyListMap() {
    super(null);
  }

  @Override
  public void makeImmutable() {
    // This is skipped when the map is already immutable, so the lists are not wrapped a second
    // time.
    if (!isImmutable()) {
      for (int i = 0; i < getNumArrayEntries(); i++) {
        final Map.Entry<FieldDescriptorType, Object> entry = getArrayEntryAt(i);
        if (entry.getKey().isRepeated()) {
          final List value = (List) entry.getValue();
          entry.setValue(Collections.unmodifiableList(value));
        }
      }
      for (Map.Entry<FieldDescriptorType, Object> entry : getOverflowEntries()) {
        if (entry.getKey().isRepeated()) {
          final List value = (List) entry.getValue();
          entry.setValue(Collections.unmodifiableList(value));
        }
      }
    }
    super.makeImmutable();
  }
}
