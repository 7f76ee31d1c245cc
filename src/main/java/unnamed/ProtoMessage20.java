/*
 * Lite protobuf message holding a flag word, a repeated list and a string label. The static
 * initializer creates and registers the default instance, and dynamicMethod answers the runtime's
 * requests for it, for new instances, a builder, message info and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage20 extends GeneratedMessageLite implements SettingsSource {
   private static volatile Parser parser;
   private static final ProtoMessage20 defaultInstance;
   private int flags;
   private ProtobufList unknownFields;
   private String label;

   /**
    * Starts label as an empty string and the list as the shared empty list, so a fresh instance
    * holds null for neither.
    */
   public ProtoMessage20() {
      this.label = "";
      this.unknownFields = GeneratedMessageLite.emptyProtobufList();
   }

   public static ProtoMessage20 getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ProtoEnvelope.class};
         return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoMessage20();
      case 4:
         return new EmptySelection(null);
      case 5:
         return defaultInstance;
      case 6:
         // Double-checked locking on the volatile field creates at most one parser, built from the
         // default instance, even when several threads make the first call at once.
         Parser result = parser;
         if (result == null) {
            synchronized(ProtoMessage20.class) {
               result = parser;
               if (result == null) {
                  result = new DefaultInstanceBasedParser(defaultInstance);
                  parser = result;
               }
            }
         }
         return result;
      }
   }

   static {
      ProtoMessage20 instance = new ProtoMessage20();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage20.class, instance);
   }
}
