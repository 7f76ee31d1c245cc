package unnamed;

import android.content.Context;

@LibraryRestricted
public class ClientFactory7 {
  @NonNull4
  @LibraryRestricted
  public static TelemetryClient create(@NonNull4 Context context) {
    // Uses ClientMode.DEFAULT; call createWithConfig to choose another mode.
    return createWithConfig(context, ClientMode.DEFAULT);
  }

  @NonNull4
  @LibraryRestricted
  public static TelemetryClient createWithConfig(@NonNull4 Context context, @NonNull4 ClientMode clientMode) {
    return new ClientImpl(context, clientMode);
  }
}
