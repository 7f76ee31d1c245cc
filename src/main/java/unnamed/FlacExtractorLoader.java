/*
 * Finds, by reflection, the int-argument constructor of the media3 FLAC extractor, returning it
 * only when the FLAC library reports itself available.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class FlacExtractorLoader implements ConstructorProvider {
  public static final FlacExtractorLoader INSTANCE = new FlacExtractorLoader();

  @Override
  public Constructor findConstructor()
      throws ClassNotFoundException,
          IllegalAccessException,
          NoSuchMethodException,
          InvocationTargetException {
    int i = ExtractorDefaults.DEFAULT_FLAGS;
    // isAvailable is invoked as a static method with a null receiver; only a result equal to
    // Boolean.TRUE counts, so null or any other value means unavailable.
    boolean booleanValue =
        Boolean.TRUE.equals(
            Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                .getMethod("isAvailable")
                .invoke(null));
    if (booleanValue) {
      // asSubclass throws ClassCastException if the loaded class is not a MediaTrackSource.
      return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
          .asSubclass(MediaTrackSource.class)
          .getConstructor(Integer.TYPE);
    }
    // Null means FlacLibrary was found but isAvailable did not return true; if that class is
    // missing, Class.forName throws ClassNotFoundException instead.
    return null;
  }
}
