/*
 * Declares one operation that combines varargs DataSource2 sources into a single DataSource2.
 */
package unnamed;

import androidx.annotation.NonNull;

@oo0o0oOO(
   message = "Inserted into generated code and should not be used directly",
   level = oo0o0oo.HIDDEN
)
public interface ValueCombiner {
   @NonNull
   DataSource2<?> combine(@NonNull DataSource2<?>... sources);
}
