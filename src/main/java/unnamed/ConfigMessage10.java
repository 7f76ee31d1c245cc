/*
 * Protobuf-lite message holding an optional CredentialSettings config and two presence bits, with
 * one shared default instance registered at class load. The runtime drives it through
 * dynamicMethod, which hands out new instances, builders, message info, the default and a lazily
 * created parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage10 extends ProtoBase implements SettingsSource {
   private static final ConfigMessage10 defaultInstance = new ConfigMessage10();
   /**
    * Bit 1 backs hasFlagOne and bit 2 backs hasFlagTwo.
    */
   private int bitField;
   private CredentialSettings config;
   private ByteString unknownFields = ByteString.EMPTY;
   private static volatile Parser PARSER;

   static {
      ProtoBase.registerDefaultInstance(ConfigMessage10.class, defaultInstance);
   }

   public static ConfigMessage10 getDefaultInstance() {
      return defaultInstance;
   }

   public static ConfigMessage10 defaultInstanceAlt() {
      return defaultInstance;
   }

   public final boolean hasFlagOne() {
      return (this.bitField & 1) != 0;
   }

   // Dispatches on the ordinal of the requested operation.
   @Override
   public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
      // Ordinals follow protobuf's MethodToInvoke: 0 reports memoized initialization as 1, 2
      // builds message info, 3 makes a new mutable instance, 4 a builder, 5 returns the default
      // and 6 the parser; any other ordinal reaches throw null, which throws NullPointerException.
      switch(operation.ordinal()) {
      case 3:
         return new ConfigMessage10();
      case 4:
         return new BaseProtoMessage(null);
      case 2:
         Object[] fieldInfo = {"", "", ""};
         return newMessageInfo(defaultInstance, "", fieldInfo);
      case 5:
         return defaultInstance;
      case 6:
         // Double-checked locking: PARSER is volatile, and the second read under the class lock
         // stops two threads from each creating a parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ConfigMessage10.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(defaultInstance);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 0:
         return (byte)1;
      default:
         throw null;
      }
   }

   public final boolean hasFlagTwo() {
      return (this.bitField & 2) != 0;
   }

   public final CredentialSettings getConfig() {
      CredentialSettings result;
      // A null config yields the CredentialSettings default instead of null, so callers need no
      // null check.
      if (this.config == null) {
         result = CredentialSettings.defaultInstanceAlt();
      } else {
         result = this.config;
      }

      return result;
   }

   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }
}
