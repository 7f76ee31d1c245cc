/*
 * Protocol buffer lite message holding a version number, a nested settings payload, and the
 * presence bits in zza. A single default instance, registered with ProtoBase in the static
 * initializer, backs parser, parseFrom, newBuilder and getDefaultInstance. dynamicMethod answers
 * the protobuf runtime's requests, which are chosen by the MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage3 extends ProtoBase
   implements SettingsSource {
   private static final SettingsMessage3 DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   // Field names are resolved reflectively through the message schema.
   private int zza;
   private int zzb;
   private SettingsPayload zzc;

   static {
      SettingsMessage3 defaultInstance = new SettingsMessage3();
      DEFAULT_INSTANCE = defaultInstance;
     ProtoBase.registerDefaultInstance(SettingsMessage3.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 0 reports the message as initialized with 1, 2 builds the schema info, 3 makes a
      // new mutable instance, 4 a builder, 5 returns the default instance and 6 the parser;
      // ordinal 1 and any other value throw NullPointerException through throw null.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SettingsMessage3();
      case 4:
         return new SettingsMessage3Builder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once without a lock, then checked
         // again under the class lock, so only one parser is ever stored.
         Parser parser = PARSER;
         if (parser != null) {
            return parser;
         } else {
           synchronized(SettingsMessage3.class) {
              parser = PARSER;
              if (parser == null) {
                 parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                 PARSER = parser;
              }
           }
           return parser;
         }
      }
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static SettingsMessage3 parseFrom(ByteString bytes, ExtensionLookup registry) throws ProtoParseException2 {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static SettingsMessage3Builder newBuilder() {
      return (SettingsMessage3Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SettingsMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final SettingsPayload getSettings() {
      // An unset payload reads as the payload type's default instance, so callers never get null.
      SettingsPayload settings = this.zzc;
      if (settings == null) {
         settings = SettingsPayload.getDefaultInstance();
      }

      return settings;
   }

   public final int getVersion() {
      return this.zzb;
   }

   public final void setSettings(SettingsPayload settings) {
      // getClass() throws NullPointerException on a null argument before any field changes.
      settings.getClass();
      this.zzc = settings;
      // Sets bit 0 of zza to record that the payload field is present.
      this.zza |= 1;
   }
}
