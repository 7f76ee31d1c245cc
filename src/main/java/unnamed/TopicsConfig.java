/*
 * A protobuf-lite message that holds a policy, two byte strings, a state and a mode, and a count.
 * Each setter sets its own bit in presenceBits to mark the field as present. dynamicMethod answers
 * the generated-code hooks: it reports initialization as done, builds the message info, makes new
 * instances and builders, and returns the shared default instance or a lazily built parser. The
 * single default instance is registered in the static block before any builder is created from it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TopicsConfig extends GeneratedMessageLite<TopicsConfig, TopicsConfigBuilder> implements SettingsSource {
  /**
   * Presence flags: 1 for policy, 2 for mode, 4 for state and 8 for count.
   */
  private int presenceBits;
  private PolicyMessage policy;
  private ByteString state = ByteString.EMPTY;
    private ByteString mode = ByteString.EMPTY;
  private int count;

  private static final TopicsConfig DEFAULT_INSTANCE;

  static {
    TopicsConfig defaultInstance = new TopicsConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(TopicsConfig.class, DEFAULT_INSTANCE);
  }

  public static TopicsConfigBuilder newBuilder() {
    return (TopicsConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    // The ordinals follow protobuf's MethodToInvoke order: 0 is the memoized isInitialized value,
    // 2 is building the message info, 3 is a new instance, 4 is a new builder, 5 is the default
    // instance and 6 is the parser.
    switch (method.ordinal()) {
      case 0: return (byte) 1;

      case 2: {
        // Message layout description for the parser
        Object[] objects = {
            "", "", "", "", "",
            FlagSupportChecker.INSTANCE
        };

        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3: return new TopicsConfig();

      case 4: return new TopicsConfigBuilder(null);

      case 5: return DEFAULT_INSTANCE;

      // Double-checked locking on the volatile field means the parser is built at most once, even
      // when several threads race here.
      case 6: {
        Parser parser = TopicsConfig.parser;
        if (parser == null) {
          synchronized (TopicsConfig.class) {
            parser = TopicsConfig.parser;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              TopicsConfig.parser = parser;
            }
          }
        }
        return parser;
      }

      default:
        throw null;
    }
  }
public final void setCount(int value) {
    // stored one below the given value
    count = value - 1;
    presenceBits |= 8;
  }

  public final void setMode(ByteString value) {
    // Calling getClass() throws NullPointerException on null before the presence bit or the field
    // is touched.
    value.getClass();
    presenceBits |= 2;
    mode = value;
  }
public final PolicyMessage getPolicy() {
    PolicyMessage current = policy;
    // An unset policy reads as the default PolicyMessage rather than null.
    return (current == null) ? PolicyMessage.getDefaultInstance() : current;
  }

  public final ByteString getMode() {
    return mode;
  }
  public final void setPolicy(PolicyMessage value) {
    value.getClass();
    policy = value;
    presenceBits |= 1;
  }

  public final void setState(ByteString value) {
    value.getClass();
    presenceBits |= 4;
    state = value;
  }

  public final int getCount() {
    int result = IntCodec.decode(count);
    // A decoded value of 0 is reported as 1.
    return (result == 0) ? 1 : result;
  }


public final ByteString getState() {
    return state;
  }
  public static TopicsConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser parser;
}
