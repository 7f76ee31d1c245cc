package unnamed;

public final class NullCodecAdapter extends AbstractBuilder implements MessageOrBuilder {
   public NullCodecAdapter() {
      super(null);
      throw null;
   }

   public NullCodecAdapter(BuilderMarker context) {
      super(LiteMessageOne.getDefaultInstance());
   }
}
