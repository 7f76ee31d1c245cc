/*
 * Protobuf-lite message with three delays (100, 300 and 1000 ms by default) and two flags.
 * dynamicMethod dispatches on the MethodToInvoke ordinal. Ordinal 0 returns 1, 2 the message info,
 * 3 a new message, 4 a builder, 5 the default instance and 6 a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RetryConfig2 extends ProtoBase implements
    ProtoMessageView2 {
  private int bitField0;
  private long initialDelayMs = 100L;
  private long mediumDelayMs = 300L;
  private long maxDelayMs = 1000L;
  private boolean enableBatching;
  private boolean enableRetry;
  private static final RetryConfig2 DEFAULT_INSTANCE;
  private static volatile Parser parser;
  public static RetryConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Returns the same object as getDefaultInstance.
   */
  public static RetryConfig2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  static {
    RetryConfig2 retryConfig = new RetryConfig2();
    DEFAULT_INSTANCE = retryConfig;
    ProtoBase.registerDefaultInstance(RetryConfig2.class, retryConfig);
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 3:
        return new RetryConfig2();
      case 4:
        return new NullOptionHolder(null);
      case 2:
      {
        Object[] objects=new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
        };
        String info="";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking. The volatile field is read once into a local, then checked again
        // under the class lock. This ensures one parser is created and published even when several
        // threads ask at the same moment.
        Parser parser = RetryConfig2.parser;
        if (parser == null) {
          synchronized (RetryConfig2.class) {
            parser = RetryConfig2.parser;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
              RetryConfig2.parser = parser;
            }
          }
        }
        return parser;
      case 0:
        return (byte) 1;
    }
    throw null;
  }
}
