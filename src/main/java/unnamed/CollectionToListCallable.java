/*
 * Wraps a fixed collection as a continuation that, on each call, copies the items into a new
 * ArrayList and returns it as an already-completed task result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;

public final class CollectionToListCallable implements Transformer2 {

  public final Collection items;

  public CollectionToListCallable(Collection items) {
    this.items = items;
  }

  @Override
  public final Object call(@NonNull Task6 parameter) throws Exception {
    List collection = new ArrayList();
    collection.addAll(items);
    return TaskUtils.forResult(collection);
  }

}
