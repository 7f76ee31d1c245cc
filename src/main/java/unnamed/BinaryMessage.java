/*
 * Defines a protobuf-lite message holding three int fields, each paired with a presence bit in one
 * shared bitField. Each internal setter sets its bit and stores the value, and each reset clears
 * the bit and zeroes the value, so a value of 0 can still be told apart from an unset field
 * through isReady, isLoading and isClosed. The parse, builder and parser entry points all hand
 * DEFAULT_INSTANCE to ProtoBase, which reaches this class again through dynamicMethod. The static
 * block must register DEFAULT_INSTANCE before any parse or builder call can work.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Works on the ProtoBase and StateInfo contracts; ConfigBuilder7 is the builder type that
 * newBuilder hands out.
 */
public final class BinaryMessage extends ProtoBase<BinaryMessage, ConfigBuilder7>
        implements StateInfo {

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;

    // Presence bits for the three values.
    private int bitField;
    /**
     * Backs getRetryCount; meaningful only while bit 0x1 is set in bitField.
     */
    private int firstValue;

    /**
     * Backs getStatusCode; meaningful only while bit 0x2 is set in bitField.
     */
    private int secondValue;

    /**
     * Backs getPriority; meaningful only while bit 0x4 is set in bitField.
     */
    private int thirdValue;

    @Override
    public boolean isReady() {
        // Reports presence of firstValue, not its value: after setFirstValue(0) this returns true,
        // and after clearFirstValue it returns false.
        return ((bitField & 0x00000001) != 0) ? true : false;
    }

    @Override
    public int getRetryCount() {
        return firstValue;
    }

    private void resetFirstValue() {
        // Clearing both the bit and the value keeps a cleared field equal to one that was never
        // set.
        bitField = (bitField & ~0x00000001);
        this.firstValue = 0;
    }

    private void setFirstValueInternal(int value) {
        // Setting the bit before the value marks the field present even when the value is 0.
        bitField |= 0x00000001;
        this.firstValue = value;
    }

    @Override
    public boolean isLoading() {
        return ((bitField & 0x00000002) != 0) ? true : false;
    }

    @Override
    public int getStatusCode() {
        return secondValue;
    }

    private void resetSecondValue() {
        bitField = (bitField & ~0x00000002);
        this.secondValue = 0;
    }

    private void setSecondValueInternal(int value) {
        bitField |= 0x00000002;
        this.secondValue = value;
    }

    @Override
    public boolean isClosed() {
        return ((bitField & 0x00000004) != 0) ? true : false;
    }

    @Override
    public int getPriority() {
        return thirdValue;
    }

    private void resetThirdValue() {
        bitField = (bitField & ~0x00000004);
        this.thirdValue = 0;
    }

    private void setThirdValueInternal(int value) {
        bitField |= 0x00000004;
        this.thirdValue = value;
    }

    public static BinaryMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each parseFrom overload differs only in its input type and in whether it passes an
        // extension registry; all of them parse against DEFAULT_INSTANCE and throw on malformed
        // input rather than returning null.
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BinaryMessage parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BinaryMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BinaryMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BinaryMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BinaryMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BinaryMessage parseFrom(CodedInputStream input) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigBuilder7 newBuilder() {
        // The builder comes from the default instance, so it starts with all three presence bits
        // cleared.
        return (ConfigBuilder7) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigBuilder7 newBuilder(BinaryMessage proto) {
        // The builder starts from a copy of the given message's fields and presence bits.
        return (ConfigBuilder7) DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static Parser<BinaryMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Template that every parse, builder and parser call starts from; it is also what case 5 of
     * dynamicMethod returns.
     */
    private static final BinaryMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BinaryMessage();
        // Registering the default instance lets ProtoBase find this type's default by class, so
        // this must run before any parse.
        ProtoBase.registerDefaultInstance(BinaryMessage.class, DEFAULT_INSTANCE);
    }

    public static BinaryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BinaryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BinaryMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static BinaryMessage parseFrom(InputStream input) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
    }
    /**
     * Delimited parsing reads a length prefix first, so several messages can be read one after
     * another from the same stream.
     */
    public static BinaryMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BinaryMessage parseDelimitedFrom(InputStream input) throws IOException {
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public final void clearSecondValue() {
        resetSecondValue();
    }

    public final void clearFirstValue() {
        resetFirstValue();
    }

    public final void setFirstValue(int value) {
        setFirstValueInternal(value);
    }

    public final void setSecondValue(int value) {
        setSecondValueInternal(value);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow protobuf-lite's MethodToInvoke order: 0 memoized is-initialized, 2
        // message info, 3 new instance, 4 new builder, 5 default instance, 6 parser; any other
        // ordinal ends in the NullPointerException below.
        switch (method.ordinal()) {
            case 0: {
                // Returning 1 reports the message as always initialized, which fits a message with
                // no required fields.
                return (byte) 1;
            }
            case 2: {
                // The object array and info string describe the field layout that ProtoBase uses
                // for parsing and serializing.
                Object[] objects = new Object[] {
                        "", "", "", "" ,
                };
                String info =
                        "";
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new BinaryMessage();
            }
            case 4: {
                return new ConfigBuilder7(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking builds the parser once; the volatile field lets other
                // threads see it fully built without taking the lock.
                Parser<BinaryMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BinaryMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BinaryMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new NullPointerException();
    }

    /**
     * Starts null and is filled lazily by case 6 of dynamicMethod; it must stay volatile for the
     * double-checked locking there to hold.
     */
    private static volatile Parser<BinaryMessage> PARSER;

    public static BinaryMessage parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final void clearThirdValue() {
        resetThirdValue();
    }

    public final void setThirdValue(int value) {
        setThirdValueInternal(value);
    }
}
