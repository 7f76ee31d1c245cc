/*
 * A lite protobuf message with six int fields, two string fields and a presence bit field. The
 * static block creates the single default instance and registers it with ProtoBase. dynamicMethod
 * then serves that schema, new instances, builders and the default instance on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** A lite protobuf message whose schema is built in {@link #dynamicMethod}. */
public final class ConfigMessage18
    extends ProtoBase
    implements MessageLiteOrBuilder {

  private int bitField0_;
  private int firstCode_;
  private int secondCode_;
  private int thirdCode_;
  private int fourthCode_;
  private int fifthCode_;
  private int sixthCode_;
  private String firstText_ = "";
  private String secondText_ = "";

  private static final ConfigMessage18 DEFAULT_INSTANCE;

  static {
    ConfigMessage18 configMessage = new ConfigMessage18();
    DEFAULT_INSTANCE = configMessage;
    ProtoBase.registerDefaultInstance(ConfigMessage18.class, configMessage);
  }

  public static ConfigMessage18 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int subMessageClass, Object arg0, Object arg1) {
    // The selector is shifted down by one. Selector 1 returns byte 1, selector 3 builds the
    // message info, 4 makes a new message, 5 a LiteDefaultMessage builder and 6 the default
    // instance. Selector 2 and any other value reach throw null, which raises
    // NullPointerException.
    switch (subMessageClass - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The four enum verifiers sit at fixed places in this array, mixed with empty strings.
        // Their order must match the schema built from it.
        Object[] objects = {"", "", FirstEnumVerifier.INSTANCE, "", "", "", "", SecondEnumVerifier.INSTANCE, "", "",
            ThirdEnumVerifier.INSTANCE, "", FourthEnumVerifier.INSTANCE};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new ConfigMessage18();
      case 4:
        return new LiteDefaultMessage(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
