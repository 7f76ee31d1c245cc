/*
 * Protobuf-lite message holding a KeyProto key and a string value. A single default instance is
 * registered statically and serves as parse template, builder source and prototype. dynamicMethod
 * answers the lite runtime's requests by MethodToInvoke ordinal. Presence of the key is tracked in
 * bitField, and value is never null, starting out empty.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class KeyValue extends GeneratedMessageLite implements SettingsSource {
   /**
    * Volatile so that the parser published by the double-checked initialization in dynamicMethod
    * is seen fully built by other threads.
    */
   private static volatile Parser PARSER;
   private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
   private int bitField;
   private KeyProto key;
   private String value = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(KeyValue.class, DEFAULT_INSTANCE);
   }

   public static KeyValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static KeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static KeyValueBuilder newBuilder() {
      return (KeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static KeyValue getDefaultInstance2() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 3 yields a fresh mutable message, 4 a builder, 5 the shared default instance and 6
      // the lazily built parser; ordinals not listed, such as 1, reach the default branch.
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", "", ""};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new KeyValue();
         case 4:
            return new KeyValueBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // lazily created parser, double-checked under the class lock
            Parser parser = PARSER;
            // The volatile field is read once into a local, then re-read under the class lock, so
            // two racing threads cannot both create and publish a parser.
            if (parser == null) {
               Parser created;
               synchronized (KeyValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         default:
            throw null;
      }
   }

   public final KeyProto getKey() {
      KeyProto current = this.key;
      // Never returns null: an unset key reads as KeyProto's default instance.
      return current == null ? KeyProto.getDefaultInstance() : current;
   }

   public final String getValue() {
      return this.value;
   }

   public final void setKey(KeyProto key) {
      // getClass() forces a NullPointerException for a null argument before any field changes.
      key.getClass();
      this.key = key;
      // Bit 0 of bitField records that the key has been set explicitly.
      this.bitField |= 1;
   }

   public final void setValue(String value) {
      // Same null guard as setKey; value has no presence bit, so bitField is not touched.
      value.getClass();
      this.value = value;
   }
}
