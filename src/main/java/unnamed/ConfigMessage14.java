/*
 * Protobuf lite message with two string fields and a bit field, built on the generated-message
 * pattern. A static default instance is registered at class load. dynamicMethod answers the
 * runtime's requests by the ordinal of MethodToInvoke: initialization state, message info, a new
 * instance, a builder, the default instance, or a parser created lazily.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class ConfigMessage14 extends ProtoBase implements SettingsSource {
   private static volatile Parser defaultParser;
   private static final ConfigMessage14 DEFAULT_INSTANCE = new ConfigMessage14();
   private int bitField;
   private String firstValue;
   private String secondValue;

   public ConfigMessage14() {
      super();
      this.firstValue = "";
      this.secondValue = "";
   }

   public static ConfigMessage14 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
      // Ordinal 0 reports the message as initialized; ordinals 1 and 7 and any unlisted ordinal
      // throw a NullPointerException.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      case 7:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ConfigMessage14();
      case 4:
         return new ConfigMessage14Builder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = defaultParser;
         if (parser == null) {
            // Double-checked locking: the volatile field is read again inside the class lock, so
            // racing threads create at most one parser.
            for(parser = defaultParser; parser == null; parser = defaultParser) {
               synchronized(ConfigMessage14.class) {
                  parser = defaultParser;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     defaultParser = parser;
                  }
               }
            }
         }

         return parser;
      }
   }

   static {
      registerDefaultInstance(ConfigMessage14.class, DEFAULT_INSTANCE);
   }
}
