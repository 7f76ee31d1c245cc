/*
 * Continuation that casts the incoming result to a Map, ignores it, and always returns a task
 * already completed with null; a non-Map result throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapper implements ResultContinuation {
   public static final EmptyMapper instance = new EmptyMapper();

   @Override
   public final PendingTask then(Object result) {
      Map map = (Map)result;
      int versionCode = ApiAvailability.VERSION_CODE;
      return TaskUtils.forResult(null);
   }
}
