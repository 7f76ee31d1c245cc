/*
 * Gathers the values of a fixed collection of tasks into a new list, in iteration order, and
 * ignores the task argument. An empty collection yields an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;

public final class ValueCollector implements Transformer2 {
    public final Collection items;

    public ValueCollector(Collection collection) {
        this.items = collection;
    }

    @Override
    public final Object collectValues(@NonNull Task6 task) throws Exception {
        List results = new ArrayList<>();
        for (Task6 task2 : (Collection<Task6>) this.items) {
            results.add(task2.getValue());
        }
        return results;
    }
}
