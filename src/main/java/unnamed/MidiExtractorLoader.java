package unnamed;

import java.lang.reflect.Constructor;

/** Loads {@code androidx.media3.decoder.midi.MidiExtractor}. */
public final class MidiExtractorLoader implements ConstructorProvider {

  public static final MidiExtractorLoader INSTANCE = new MidiExtractorLoader();

  @Override
  public Constructor findConstructor()
      throws ClassNotFoundException, NoSuchMethodException {
    int midiFlag = ExtractorVersions.MIDI;
    Class<? extends MediaTrackSource> extractor =
        Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaTrackSource.class);
    // A public no-argument constructor is required.
    return extractor.getConstructor();
  }
}
