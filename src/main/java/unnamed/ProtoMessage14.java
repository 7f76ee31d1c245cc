/*
 * Defines a message type with three int fields and one shared default instance, which is created
 * and registered with ProtoBase when the class loads. dynamicMethod answers numbered requests for
 * that instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage14 extends ProtoBase implements MessageLiteOrBuilder {
   private static final ProtoMessage14 DEFAULT_INSTANCE;
   private int flags_;
   private int count_;
   private int mode_;

   public static ProtoMessage14 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      // Codes are shifted down by one: code 1 returns the byte 1, while code 2 and any code
      // outside 1 to 6 throw.
      switch(methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", VerifiedEnum.getVerifier(), "", VersionInfo.getVerifier()};
            // Code 3 passes the default instance and these five objects to newMessageInfo.
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessage14();
         case 4:
            return new NoopRequest(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoMessage14 instance = new ProtoMessage14();
      DEFAULT_INSTANCE = instance;
      ProtoBase.registerDefaultInstance(ProtoMessage14.class, instance);
   }
}
