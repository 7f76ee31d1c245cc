/*
 * Keeps contexts in a WeakHashMap, so an entry drops once its key is otherwise unreachable, and
 * loads contexts through ContextLoader.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class ContextRegistry {
  public final WeakHashMap contexts = new WeakHashMap<>();

  /**
   * Returns at once with the submitted task's future; the load itself runs on ExecutorHolder's
   * executor.
   */
  public final Future load(Context context) {
    return ExecutorHolder.INSTANCE.submit(new ContextLoader(this, context));
  }

  public final WeakHashMap getContexts() {
    return this.contexts;
  }
}
