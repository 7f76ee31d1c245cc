package unnamed;

public final class PlaceholderBytes extends AbstractBuilder implements SettingsSource {
   /**
    * Always throws after super runs. Use the byte-array constructor.
    */
   public PlaceholderBytes() {
      super(null);
      throw null;
   }

   public PlaceholderBytes(byte[] bytes) {
      super(SettingsMessage10.getDefaultInstance());
   }
}
