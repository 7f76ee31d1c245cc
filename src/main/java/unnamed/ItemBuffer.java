/*
 * Holds a list handed over once. setItems stores a copy, and takeItems returns it and resets to an
 * empty list, so a second take yields an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemBuffer {
    public List items = Collections.emptyList();

    public final void setItems(List list) {
        this.items = new ArrayList(list);
    }

    public final List takeItems() {
        List list = this.items;
        this.items = Collections.emptyList();
        return list;
    }
}
