/*
 * Protobuf-lite message with a registered shared default instance. dynamicMethod answers the
 * runtime's requests by ordinal and returns the default instance, new instances, a builder,
 * message info or a parser that is created lazily. None of its string, int and boolean fields are
 * written in this class.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

@Deprecated
public final class LiteMessage extends GeneratedMessageLite implements SettingsSource {
  private static volatile Parser parser;
  private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
  private int zzc;
  private boolean zzd;
  private String zza = "";
  private String zzb = "";
  private String zze = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
  }

  public static LiteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0,
      Object arg1) {
    // Ordinal 1 and any ordinal above 6 reach default and throw NullPointerException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new LiteMessage();
      case 4:
        return new LiteMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile field is read again under the class lock, so only
        // one parser is created and every caller then sees it.
        Parser current = parser;
        if (current == null) {
          Parser created;
          synchronized (LiteMessage.class) {
            created = parser;
            if (created == null) {
              created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = created;
            }
          }
          return created;
        }
        return current;
      default:
        throw null;
    }
  }
}
