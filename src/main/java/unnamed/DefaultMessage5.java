package unnamed;

public final class DefaultMessage5 extends AbstractBuilder implements SettingsSource {
   public DefaultMessage5() {
      super(null);
      throw null;
   }

   public DefaultMessage5(byte[] unused) {
      super(Sour.getDefaultInstance());
   }
}
