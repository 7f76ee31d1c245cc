/*
 * Holds ping settings as a lite protobuf-style message: a sample rate, a URL string and two
 * millisecond intervals that start at 1000 and 60000. A single default instance is built in the
 * static block, and newBuilder, getDefaultInstance and getInstance all go through it.
 * dynamicMethod answers runtime requests by ordinal and creates the parser lazily.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PingSettings extends ProtoBase implements
    PF2 {

  /**
   * Flags for fields set explicitly; only setSampleRate writes here, using the 2 bit.
   */
  private int presenceBits;
  private float sampleRate_;

  private String pingUrl_ = "https://pagead2.googlesyndication.com/pagead/ping?e=2&f=1";

  private long minInterval = 1000L;

  private long extraInterval = 60000L;

  public static PingSettingsBuilder newBuilder() {
    return (PingSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Dispatches on the ordinal of the requested message operation.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", "", "", ""});
      case 3:
        return new PingSettings();
      case 4:
        return new PingSettingsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PingSettings.PARSER;
        // Double-checked locking: once the volatile field is set, the lock is skipped, and the
        // second read inside the lock stops two threads from each building a parser.
        if (parser == null) {
          synchronized (PingSettings.class) {
            parser = PingSettings.PARSER;
            if (parser == null) {
              parser = new PE2(DEFAULT_INSTANCE);
              PingSettings.PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Other ordinals, such as 1, end here; throwing null raises a NullPointerException.
    throw null;
  }

  public final float getSampleRate() {
    return sampleRate_;
  }

  public final String getPingUrl() {
    return pingUrl_;
  }

  public final long getMinIntervalMillis() {
    return minInterval;
  }

  public final long getMaxIntervalMillis() {
    return extraInterval;
  }

  private static final PingSettings DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    PingSettings defaultInstance = new PingSettings();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.registerDefaultInstance(PingSettings.class, defaultInstance);
  }
  public static PingSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PingSettings getInstance() {
    return DEFAULT_INSTANCE;
  }
  public final void setSampleRate(final float sampleRate) {
    // The flag is set next to the value, so from 0 the bits become 2 and other bits keep their
    // state.
    presenceBits |= 2;
    sampleRate_ = sampleRate;
  }
}
