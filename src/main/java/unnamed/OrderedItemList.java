/*
 * Looks up items in a Format2 collection by first translating an index through the base class's
 * index source. Equality and hash code extend the base class's with the collection, so two lists
 * match only when both base state and collections are equal.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * {@link ItemListBase} that resolves its items through a {@link Format2}.
 */
public final class OrderedItemList extends ItemListBase {

      public final Format2 items;

      public OrderedItemList(TrackSelection trackSelection, Format2 items) {
        super(trackSelection);
        this.items = items;
      }

      @Override
      public final Format2 getItems() {
        return items;
      }

      @Override
      public final Event4 getItem(int districtIndex) {
        return items.get(getIndexSource().getIndex(districtIndex));
      }

      @Override
      public final Event4 getLastItem() {
        return items.get(getIndexSource().getLastIndex());
      }

      @Override
      public final boolean equals(@Nullable Object otherObj) {
        // The instanceof check makes any other subtype unequal even when the base fields match.
        if (!super.equals(otherObj) || !(otherObj instanceof OrderedItemList)) {
          return false;
        }
        OrderedItemList otherTracks = (OrderedItemList) otherObj;
        return items.equals(otherTracks.items);
      }

      @Override
      public final int hashCode() {
        return 31 * super.hashCode() + items.hashCode();
      }
    }
