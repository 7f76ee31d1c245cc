/*
 * Callback that receives a channel string and a message that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

@ParameterAnnotation
public interface MessageCallback {
  void onMessage(String channel, @Nullable String message);
}
