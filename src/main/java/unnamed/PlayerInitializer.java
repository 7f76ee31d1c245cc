package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(35)
public final class PlayerInitializer {
  public static final int INIT_MARKER;

  // Runs the platform setup once, when the class is initialized.
  static {
    INIT_MARKER = 0;
    // An exception here surfaces as ExceptionInInitializerError, and the class stays unusable
    // afterwards.
    PlatformSetup.run();
    PlatformBuilders.create(PlatformConfig.current(), false).build();
  }
}
