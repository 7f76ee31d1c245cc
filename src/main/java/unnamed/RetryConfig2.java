package unnamed;

public final class RetryConfig2 extends BaseMessage2 implements
    ProtoMessageView2 {
  private int bitField0;
  private long initialDelayMs = 100L;
  private long mediumDelayMs = 300L;
  private long maxDelayMs = 1000L;
  private boolean enableBatching;
  private boolean enableRetry;
  private static final RetryConfig2 DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  public static RetryConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static RetryConfig2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  static {
    RetryConfig2 retryConfig = new RetryConfig2();
    DEFAULT_INSTANCE = retryConfig;
    BaseMessage2.registerDefaultInstance(RetryConfig2.class, retryConfig);
  }
  @Override
  public final Object dynamicMethod(
      MessageMethod methodToInvoke, Object arg0, Object arg1) {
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
        MessageParser parser = RetryConfig2.parser;
        if (parser == null) {
          synchronized (RetryConfig2.class) {
            parser = RetryConfig2.parser;
            if (parser == null) {
              parser = new LazyParser(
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
