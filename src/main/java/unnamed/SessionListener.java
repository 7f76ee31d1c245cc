/*
 * Deprecated callbacks that receive the same request config when a session starts and when it
 * ends.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public interface SessionListener {
   void onSessionEnded(@NonNull AdRequestConfig3 config);

   void onSessionStarted(@NonNull AdRequestConfig3 config);
}
