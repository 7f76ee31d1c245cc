/*
 * Callback that receives a named event together with its Bundle of data.
 */
package unnamed;

import android.os.Bundle;

@ParameterAnnotation
public interface OnEventListener {
  void onEvent(String name, Bundle data);
}
