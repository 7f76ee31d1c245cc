/*
 * Protobuf-lite message holding a presence bit field, an int level, a repeated list of byte
 * strings, a byte-string name and an int mode. One default instance is created and registered when
 * the class loads. The runtime calls dynamicMethod to get the schema, new instances, builders and
 * a lazily created parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoConfig extends ProtoBase implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   private static final ProtoConfig DEFAULT_INSTANCE;
   private int bitField0;
   private int level;
   private ProtobufList items;
   private ByteString name = ByteString.EMPTY;
   private int mode;

   static {
      ProtoConfig instance = new ProtoConfig();
      DEFAULT_INSTANCE = instance;
      ProtoBase.registerDefaultInstance(ProtoConfig.class, instance);
   }

   /**
    * A fresh instance starts with the shared empty list and with mode and level both set to 1.
    */
   public ProtoConfig() {
      this.items = ProtoBase.emptyProtobufList();
      this.mode = 1;
      this.level = 1;
   }

   public static RequestConfigBuilder newBuilder() {
      return (RequestConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Runtime operations are selected by the ordinal of the requested operation.
   @Override
   public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
      switch (operation.ordinal()) {
         case 0:
            // Returns 1 to report that the message is initialized.
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", FieldDescriptorTypes.INSTANCE, "", ValueTypes.INSTANCE};
            return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoConfig();
         case 4:
            return new RequestConfigBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile read skips the lock once a parser exists, and
            // the second read inside the lock stops two threads from each creating one.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ProtoConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public final void setMode(int mode) {
      this.mode = 4;
      this.bitField0 |= 2;
   }

   public final void addItems(ByteString item) {
      item.getClass();
      ProtobufList current = this.items;
      // The list is copied into a modifiable one before the first add, so the shared empty list is
      // never changed.
      if (!current.isModifiable()) {
         this.items = ProtoBase.mutableCopy(current);
      }

      this.items.add(item);
   }

   public final void setName(ByteString value) {
      value.getClass();
      // Bit 1 records that name was set; mode uses bit 2 and level bit 4.
      this.bitField0 |= 1;
      this.name = value;
   }

   public final void setLevel(int value) {
      // Stores one less than the argument, e.g. setLevel(3) stores 2.
      this.level = value - 1;
      this.bitField0 |= 4;
   }
}
