/*
 * Protobuf-lite message whose dynamicMethod answers runtime requests by number. It can return an
 * initialized flag of 1, message info tied to the shared default instance, a new instance, a new
 * LiteMessageB builder, or the default instance itself.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneratedMessage3 extends ProtoBase implements MessageLiteOrBuilder {
           private int flagsA;
           private int flagsB;
           private int flagsC;
           private static final GeneratedMessage3 DEFAULT_INSTANCE = new GeneratedMessage3();

           public GeneratedMessage3() {
              }

           public static GeneratedMessage3 getDefaultInstance() {
              return DEFAULT_INSTANCE;
           }

           @Override
           public final Object dynamicMethod(int method, Object arg0, Object arg1) {
              // method is shifted down by one, so method 1 hits case 0 and method 6 hits case 5.
              // Method 2 and any unlisted number reach throw null, which throws
              // NullPointerException.
              switch(method - 1) {
              case 0:
                 return (byte)1;
              case 1:
              default:
                 throw null;
              case 2:
                 Object[] objects = new Object[]{"", "", FieldInfos.FIELDS, ""};
                 return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
              case 3:
                 return new GeneratedMessage3();
              case 4:
                 return new LiteMessageB(null);
              case 5:
                 return DEFAULT_INSTANCE;
              }
           }

   static {
      ProtoBase.registerDefaultInstance(GeneratedMessage3.class, DEFAULT_INSTANCE);
   }
}
