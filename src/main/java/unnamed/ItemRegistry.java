/*
 * Contract for holding RegistryItem objects: offer, remove, bulk add and list.
 */
package unnamed;

import java.util.List;

public interface ItemRegistry {
   boolean offerItem(RegistryItem item);

   void removeItem(RegistryItem item);

   void addAllItems(List<RegistryItem> items);

   List<RegistryItem> getItems();
}
