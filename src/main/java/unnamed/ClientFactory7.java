/*
 * Static factories for TelemetryClient; create uses ClientMode.DEFAULT, and both methods return a
 * new ClientImpl on every call.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

@LibraryRestricted
public class ClientFactory7 {
  @NonNull
  @LibraryRestricted
  public static TelemetryClient create(@NonNull Context context) {
    return createWithConfig(context, ClientMode.DEFAULT);
  }

  @NonNull
  @LibraryRestricted
  public static TelemetryClient createWithConfig(@NonNull Context context, @NonNull ClientMode clientMode) {
    return new ClientImpl(context, clientMode);
  }
}
