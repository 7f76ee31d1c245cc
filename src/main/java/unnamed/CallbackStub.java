package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CallbackStub extends GeneratedMessageLite.Builder implements SettingsSource {
   // Not meant to be used; always throws.
   public CallbackStub() {
      super(null);
      throw null;
   }

   /**
    * This is the only constructor that completes; the base is built from StubFactory.create().
    */
   public CallbackStub(byte[] bytes) {
        super(StubFactory.create());
   }
}
