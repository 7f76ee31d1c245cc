/*
 * A protobuf-lite message with two optional fields, a boolean and an int, each tracked by its own
 * presence bit in bitField. Every static parseFrom overload delegates to ProtoBase with the shared
 * DEFAULT_INSTANCE, which the static block creates and registers when the class initializes.
 * dynamicMethod is the hook the protobuf runtime calls for message info, new instances, builders,
 * the default instance and the parser. The NetworkStatusInfo getters read the fields and their
 * presence bits directly.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class FlagMessage extends ProtoBase<FlagMessage, SettingsBuilder10> implements NetworkStatusInfo {
   /**
    * Bit 1 marks the boolean field as set and bit 2 the int field; clearing a field resets its
    * value to false or 0.
    */
   private int bitField;
   public static final int FIELD_ENABLED_NUMBER = 1;
   private boolean flagValue;
   public static final int FIELD_VALUE_NUMBER = 2;
   private static final FlagMessage DEFAULT_INSTANCE;
   private int intValue;
   private static volatile Parser<FlagMessage> PARSER;

   static {
      // Registering the default instance lets the runtime find it by class when parsing or
      // building.
      FlagMessage defaultInstance = new FlagMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoBase.registerDefaultInstance(FlagMessage.class, defaultInstance);
   }

   @Override
   public boolean isSupported() {
      // Reports whether the boolean field has been set, not its value.
      return (this.bitField & 1) != 0;
   }

   @Override
   public boolean isMetered() {
      return this.flagValue;
   }

   @Override
   public boolean isRoaming() {
      // True when the int field is set (bit 2), independent of the boolean field.
      return (this.bitField & 2) != 0;
   }

   @Override
   public int getSignalStrength() {
      return this.intValue;
   }

   private void setIntValueBit(int value) {
      this.bitField |= 2;
      this.intValue = value;
   }

   private void clearFlagBit() {
      // -2 is binary ...11111110, so only bit 1 is cleared; clearIntValueBit uses -3 (...11111101)
      // to clear bit 2.
      this.bitField &= -2;
      this.flagValue = false;
   }

   private void clearIntValueBit() {
      this.bitField &= -3;
      this.intValue = 0;
   }

   public final void writeFlag(boolean value) {
      this.bitField |= 1;
      this.flagValue = value;
   }

   /**
    * Behaves the same as the parseFrom(InputStream, ExtensionRegistryLite) overload.
    */
   public static FlagMessage parseFrom2(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Parser<FlagMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static SettingsBuilder10 toBuilder(FlagMessage prototype) {
      // Returns a builder seeded from prototype, created through the default instance.
      return (SettingsBuilder10) DEFAULT_INSTANCE.toBuilder(prototype);
   }

   public static FlagMessage parseFrom(CodedInputStream input) throws IOException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FlagMessage parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static FlagMessage parseFrom(ByteString input) throws InvalidProtocolBufferException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FlagMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FlagMessage getDefaultValue() {
      return DEFAULT_INSTANCE;
   }

   public static SettingsBuilder10 newBuilder() {
      return (SettingsBuilder10) DEFAULT_INSTANCE.newBuilderForType();
   }

   public static FlagMessage parseFrom(InputStream input) throws IOException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FlagMessage parseFrom2(InputStream input) throws IOException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FlagMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FlagMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static FlagMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static FlagMessage parseFrom(ByteString input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static FlagMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FlagMessage parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Cases follow MethodToInvoke ordinal order. Case 0 returns 1, reporting the message as
      // initialized. Ordinal 1 and any unknown ordinal throw NullPointerException through throw
      // null.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            // Returns the message info that the runtime builds this type's schema from.
            return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new FlagMessage();
         case 4:
            return new SettingsBuilder10(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Reading the volatile field once into a local saves a second volatile read on the
            // fast path. The second null check inside the lock stops two threads from each
            // creating a parser.
            Parser<FlagMessage> parser = PARSER;
            if (parser == null) {
               // double-checked lazy creation of the shared parser
               synchronized (FlagMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
      }
   }

   /**
    * The public setters and clearers wrap the private ones, each updating the value and its
    * presence bit together.
    */
   public final void setFlag(boolean value) {
        writeFlag(value);
   }

   public final void setIntValue(int value) {
        setIntValueBit(value);
   }

   public final void clearIntValue() {
        clearIntValueBit();
   }

   public final void clearFlag() {
        clearFlagBit();
   }
}
