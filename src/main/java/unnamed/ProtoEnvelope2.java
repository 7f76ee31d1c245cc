/*
 * Message type driven by dynamicMethod: the static initializer builds a shared default instance
 * and registers it, and dynamicMethod dispatches on a one-based method code to return that
 * instance, a fresh message, a builder or message info.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoEnvelope2 extends ProtoBase implements MessageLiteOrBuilder {
   private static final ProtoEnvelope2 defaultInstance;
   private int bitField0_;
   private ProtoDefaults3 header_;
   private MetadataSchema body_;

   public ProtoEnvelope2() {
   }

   public static ProtoEnvelope2 getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Subtracting one maps code 1 to case 0, which answers the initialization query with byte 1.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return ProtoBase.newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoEnvelope2();
      case 4:
         return new EnvelopeMessage(null);
      case 5:
         return defaultInstance;
      case 6:
         throw null;
      }
   }

   static {
      ProtoEnvelope2 instance = new ProtoEnvelope2();
      defaultInstance = instance;
      ProtoBase.registerDefaultInstance(ProtoEnvelope2.class, instance);
   }
}
