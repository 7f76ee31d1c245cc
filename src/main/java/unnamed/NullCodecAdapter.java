package unnamed;

public final class NullCodecAdapter extends AbstractBuilder implements MessageSource {
   public NullCodecAdapter() {
      super(null);
      throw null;
   }

   public NullCodecAdapter(PlaybackContext context) {
      super(LiteMessageOne.getDefaultInstance());
   }
}
