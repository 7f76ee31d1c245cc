/*
 * Protobuf-lite message with an optional enum field, number 1, and a repeated int field, number 2.
 * The enum is stored as a raw int, and a bit in bitField records whether it was set. Every parse
 * entry point delegates to GeneratedMessageLite with the shared DEFAULT_INSTANCE as prototype, and
 * builders come from that instance. dynamicMethod answers the runtime's requests for schema, new
 * instances, builders and the parser. Every list mutator first makes the list private through
 * ensureIntValuesMutable.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class BoolEnumMessage extends GeneratedMessageLite<BoolEnumMessage, IntListBuilder>
        implements EnumMessageOrBuilder {
    /**
     * Bit 0 records whether field 1 was set; hasValue reads it and clearValueInternal resets it.
     */
    private int bitField;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Raw enum number. It can hold a number ToggleState does not define, which getValue then maps
     * to a default.
     */
    private int value;
    public static final int VALUES_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list and is replaced by a mutable copy on the first
     * write.
     */
    private IndexedCursor intValues = GeneratedMessageLite.emptyIntList();
    /**
     * Created lazily in dynamicMethod case 6. It is volatile so the unlocked first read in the
     * double-checked pattern sees a fully built parser.
     */
    private static volatile Parser<BoolEnumMessage> PARSER;
    private static final BoolEnumMessage DEFAULT_INSTANCE = new BoolEnumMessage();

    @Override
    public boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public ToggleState getValue() {
        // When forNumber does not recognise the stored number it returns null, and the caller gets
        // ENUM_FALSE instead of null.
        ToggleState convert = ToggleState.forNumber(this.value);
        return convert == null ? ToggleState.ENUM_FALSE : convert;
    }

    @Override
    public List<Integer> getValuesList() {
        // Returns the field's current list object. If that is still the shared empty list, a later
        // add replaces the field with a copy, and this returned reference does not see the change.
        return this.intValues;
    }

    @Override
    public int getValuesCount() {
        return this.intValues.size();
    }

    @Override
    public int getValues(int index) {
        return this.intValues.valueAt(index);
    }

    private void setValueInternal(ToggleState value) {
        // value.getNumber() throws NullPointerException on a null argument before any state
        // changes; setting bit 0 makes hasValue return true.
        this.value = value.getNumber();
        this.bitField |= 1;
    }

    private void clearValueInternal() {
        // -2 has every bit set except bit 0, so this clears only the presence bit. With value back
        // at 0, hasValue is false and getValue maps 0 through forNumber.
        this.bitField &= -2;
        this.value = 0;
    }

    public final void setValueAtInternal(int index, int i) {
        // Copies first so that the shared empty list, or a list still held by another message, is
        // never written; the write itself goes through the list's indexOfRange.
        ensureIntValuesMutable();
        this.intValues.indexOfRange(index, i);
    }

    public final void addValueInternal(int i) {
        ensureIntValuesMutable();
        this.intValues.advance(i);
    }

    private void addAllIntValues(Iterable<? extends Integer> values) {
        ensureIntValuesMutable();
        // Internal3.addAll receives the now-mutable list as its target.
        Internal3.addAll(values, this.intValues);
    }

    private void resetIntValues() {
        // Assigns the shared empty list instead of clearing in place, so the previous list object
        // is left untouched.
        this.intValues = GeneratedMessageLite.emptyIntList();
    }

    private void ensureIntValuesMutable() {
        IndexedCursor current = this.intValues;
        // isModifiable is false for the shared empty list and for lists frozen by the runtime.
        // Once the copy is assigned, later calls skip this branch.
        if (!current.isModifiable()) {
            this.intValues = GeneratedMessageLite.mutableCopy(current);
        }
    }

    /**
     * Each parseFrom overload hands the input to GeneratedMessageLite with DEFAULT_INSTANCE as
     * prototype and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static BoolEnumMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoolEnumMessage parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoolEnumMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoolEnumMessage parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoolEnumMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoolEnumMessage parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoolEnumMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BoolEnumMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited forms first read a varint length prefix and then parse exactly that many bytes.
     */
    public static BoolEnumMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BoolEnumMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BoolEnumMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BoolEnumMessage parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IntListBuilder newBuilder() {
        // The cast relies on dynamicMethod case 4 creating an IntListBuilder.
        return (IntListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IntListBuilder newBuilder(BoolEnumMessage prototype) {
        return (IntListBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BoolEnumMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same object as getDefaultInstance.
     */
    public static BoolEnumMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BoolEnumMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg,
            Object arg2) {
        // Switches on the MethodToInvoke ordinal. Case 0 returns byte 1, which the runtime reads
        // as the message being initialized.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The runtime builds its schema from this info. ToggleState's verifier is passed
                // so that enum numbers can be checked during parsing.
                Object[] objects = new Object[]{"", "", ToggleState.internalGetVerifier(), ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new BoolEnumMessage();
            }
            case 4: {
                return new IntListBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile once and locks only when it is null. The second read inside
                // the lock makes two racing threads share one parser.
                Parser<BoolEnumMessage> p = PARSER;
                if (p == null) {
                    synchronized (BoolEnumMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // Registers the default instance so the runtime can find it by class before any other
        // method runs.
        GeneratedMessageLite.registerDefaultInstance(BoolEnumMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Public forwarding methods used by the builder; each goes through the private version above,
     * including its copy-before-write step.
     */
    public final void setValue(ToggleState value) {
        this.setValueInternal(value);
    }

    public final void clearValue() {
        this.clearValueInternal();
    }

    public final void setValueAt(int index, int i) {
        this.setValueAtInternal(index, i);
    }

    public final void addValue(int i) {
        this.addValueInternal(i);
    }

    /**
     * The raw Iterable is passed on unchecked, so non-Integer elements surface only when the
     * values are added.
     */
    public final void addAllValues(Iterable values) {
        this.addAllIntValues(values);
    }

    public final void clearValues() {
        this.resetIntValues();
    }
}
