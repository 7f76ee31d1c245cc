/*
 * Factory that creates PairProvider3 values and can be rebound to an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextBoundFactory3 {
  PairProvider3 create();

  ContextBoundFactory3 withContext(Context context);
}
