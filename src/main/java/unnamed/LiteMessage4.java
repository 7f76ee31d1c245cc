/*
 * Lite protobuf message that holds only an unknown-fields set, which its constructor sets to an
 * empty one. dynamicMethod answers the runtime's requests, and the static block builds and
 * registers the one default instance that getDefaultInstance returns.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessage4 extends ProtoBase
    implements MessageLiteOrBuilder {
  public LiteMessage4() {
    unknownFields = emptyUnknownFields();
  }

  private ExtendedMarker2 unknownFields;

  @Override
  public final Object dynamicMethod(
      int visitCase, Object arg0, Object arg1) {
    // Case 1 returns the byte 1, case 3 message info with NoOpListener3.INSTANCE, case 4 a new
    // message, case 5 a DefaultWrapper and case 6 the default; other values raise a
    // NullPointerException through throw null.
    switch (visitCase) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", NoOpListener3.INSTANCE};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return new LiteMessage4();
      case 5:
        return new DefaultWrapper(null);
      case 6:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }

  static {
    // The static field is set first, so the registered instance and the one returned by
    // getDefaultInstance are the same object.
    LiteMessage4 defaultInstance = new LiteMessage4();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(
        LiteMessage4.class, defaultInstance);
  }

  public static LiteMessage4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final LiteMessage4 DEFAULT_INSTANCE;
}
