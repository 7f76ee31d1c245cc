/*
 * Protobuf-lite message holding an optional Header and a repeated list of SafeBrowsingRequest
 * items, with a shared default instance registered at class load. The runtime calls dynamicMethod
 * to obtain new instances, builders, message info, the default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage2 extends GeneratedMessageLite implements SettingsSource {
  private int bitField0;
  private Header header;
  private ProtobufList items;

  public ConfigMessage2() {
    items = GeneratedMessageLite.emptyProtobufList();
  }

  public final void addItems(SafeBrowsingRequest value) {
    // getClass() dereferences the argument, so a null value fails with a NullPointerException
    // before the list changes.
    value.getClass();
    // The initial empty list is immutable, so the first add switches to a mutable copy and later
    // adds reuse it.
    if (!this.items.isMutable()) {
      this.items = GeneratedMessageLite.mutableCopy(this.items);
    }
    this.items.add(value);
  }

  public final void setHeader(Header value) {
    value.getClass();
    this.header = value;
    // Bit 1 of bitField0 marks the header as present.
    this.bitField0 |= 1;
  }

  private static final ConfigMessage2 DEFAULT_INSTANCE;
  public static ConfigMessage2Builder newBuilder() {
    return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override public final Object dynamicMethod(MethodToInvoke method, Object target, Object params) {
    switch (method.ordinal()) {
      case 3: {
        return new ConfigMessage2();
      }
      case 0: {
        // memoized is-initialized flag
        return (byte) 1;
      }
      case 2: {
        Object[] f = new Object[] { "", "", SafeBrowsingRequest.class, "" };
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", f);
      }
      case 4: {
        return new ConfigMessage2Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // Double-checked locking on a volatile field builds the parser once and publishes it to
        // all threads.
        if (parser == null) {
          synchronized (ConfigMessage2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw null;
      }
    }
  }

  static {
    DEFAULT_INSTANCE = new ConfigMessage2();
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser PARSER;
}
