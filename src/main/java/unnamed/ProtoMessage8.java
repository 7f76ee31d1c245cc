/*
 * Protobuf-lite message holding two int fields, flags and value, on top of GeneratedMessageLite.
 * The runtime drives it through dynamicMethod: by MethodToInvoke ordinal it returns the
 * initialization state, message info, a new instance, a builder, the default instance or a lazily
 * made parser. The static block registers the shared default instance so parsing and builders can
 * find it.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage8 extends GeneratedMessageLite implements SettingsSource {
   private static final ProtoMessage8 DEFAULT_INSTANCE = new ProtoMessage8();
   private int flags;
   private int value;
   private static volatile Parser parser;

   public ProtoMessage8() {
   }

   public static ProtoMessage8 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Parses with the default instance as prototype and throws InvalidProtocolBufferException on
    * malformed bytes.
    */
   public static ProtoMessage8 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ProtoMessage8Builder newBuilder() {
      return (ProtoMessage8Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public final int getFlags() {
      return this.flags;
   }

   public final int getValue() {
      return this.value;
   }

   public final void setFlags(int flags) {
      this.flags = flags;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // The cases are keyed to MethodToInvoke's enum order, so each ordinal must keep matching the
      // object the runtime expects.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
         default:
            // throw null raises a NullPointerException for ordinal 1 and for any ordinal not
            // listed.
            throw null;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessage8();
         case 4:
            return new ProtoMessage8Builder(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile field is read once without the lock and again inside it, so racing
            // threads still end up sharing a single parser.
            Parser parser = ProtoMessage8.parser;
            if (parser == null) {
               synchronized (ProtoMessage8.class) {
                  parser = ProtoMessage8.parser;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     ProtoMessage8.parser = parser;
                  }
               }
            }

            return parser;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage8.class, DEFAULT_INSTANCE);
   }
}
