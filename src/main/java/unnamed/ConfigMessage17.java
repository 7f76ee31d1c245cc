/*
 * Holds a protobuf-lite message with a name string, a repeated list of AdFormatSettings2 items and
 * three ToggleState modes stored as raw numbers that start at 1000. Presence of the name and of
 * each mode is tracked in bitField (0x1 name, 0x2 first, 0x4 second, 0x8 third mode), while the
 * item list carries no bit. The public setters delegate to internal ones that write a field and
 * set or clear its bit, and every list change first goes through ensureItemsIsMutable. The
 * protobuf runtime drives parsing, building and default lookup through dynamicMethod and the
 * default instance registered in the static block.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage17 extends
        GeneratedMessageLite<ConfigMessage17, HeaderEntry> implements
        PlaylistItem {
    /**
     * Presence bits: a set bit means the field was assigned, a cleared bit means it was reset to
     * its default value.
     */
    private int bitField;
    public static final int TYPE_ONE = 1;
    private String name = "";
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy only once it is changed.
     */
    private ProtobufList<AdFormatSettings2> items = emptyProtobufList();
    /**
     * Raw enum number; 1000 is the value used both initially and after each mode is cleared.
     */
    private int firstMode = 1000;
    private int secondMode = 1000;
    private int thirdMode = 1000;
    /**
     * Created lazily by dynamicMethod ordinal 6; volatile so the double-checked read there sees a
     * fully built parser.
     */
    private static volatile Parser<ConfigMessage17> PARSER;

    @Override
    public boolean isEnabled11() {
        return (bitField & 0x00000001) != 0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public java.util.List<AdFormatSettings2>
    getTracks() {
        return items;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Reports bit 0x2, the presence of the first mode; the number of items comes from getCount
     * instead.
     */
    @Override
    public boolean isEmpty() {
        return (bitField & 0x00000002) != 0;
    }

    @Override
    public ToggleState getPrimary() {
        // forNumber yields null for a number ToggleState does not define, which is mapped to
        // ENUM_UNKNOWN so callers never receive null.
        ToggleState result = ToggleState.forNumber(firstMode);
        return result == null ? ToggleState.ENUM_UNKNOWN : result;
    }

    @Override
    public boolean hasAudio() {
        // Tests bit 0x4, the one setSecondModeValue sets.
        return (bitField & 0x00000004) != 0;
    }

    @Override
    public ToggleState getSecondary() {
        ToggleState result = ToggleState.forNumber(secondMode);
        return result == null ? ToggleState.ENUM_UNKNOWN : result;
    }

    @Override
    public boolean hasVideo() {
        // Tests bit 0x8, the one setThirdMode sets.
        return (bitField & 0x00000008) != 0;
    }

    @Override
    public ToggleState getTertiary() {
        ToggleState result = ToggleState.forNumber(thirdMode);
        return result == null ? ToggleState.ENUM_UNKNOWN : result;
    }

    @Override
    public AdFormatSettings2 getTrack(int index) {
        // An index outside 0 to getCount() minus 1 throws IndexOutOfBoundsException.
        return items.get(index);
    }

    /**
     * Dispatches protobuf runtime requests by MethodToInvoke ordinal: 0 answers the memoized
     * initialized query with 1, 2 describes the fields, 3 makes a fresh instance, 4 a HeaderEntry
     * builder, 5 returns the default and 6 the parser; any other ordinal reaches default and
     * throws.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Field description handed to newMessageInfo: it names the AdFormatSettings2 class
                // for the item list and gives a ToggleState verifier for each of the three enum
                // fields.
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        AdFormatSettings2.class,
                        "",
                        ToggleState.internalGetVerifier(),
                        "",
                        ToggleState.internalGetVerifier(),
                        "",
                        ToggleState.internalGetVerifier(),
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new ConfigMessage17();
            }
            case 4: {
                return new HeaderEntry(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                // Double-checked locking: only the first caller that finds PARSER null builds it
                // inside the class lock, and later calls return the cached parser without locking.
                if (parser == null) {
                    synchronized (ConfigMessage17.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static ConfigMessage17 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setFirstModeEnum(ToggleState value) {
        setFirstModeValue(value);
    }

    /**
     * Clears the name: drops bit 0x1 and restores the name held by the default instance.
     */
    public final void setConfig() {
        setName();
    }

    public final void setName(String name) {
        setNameValue(name);
    }

    public final void setItems(int position, AdFormatSettings2 value) {
        setItem(position, value);
    }

    public final void setNameBytes(ByteString value) {
        setNameFromBytes(value);
    }

    public final void addItems(AdFormatSettings2 value) {
        addItem(value);
    }

    public final void addAllItems(Iterable values) {
        addAllItemsInternal(values);
    }

    public final void insertItems(int position, AdFormatSettings2 value) {
        insertItem(position, value);
    }

    /**
     * Replaces the item list with an empty one.
     */
    public final void setItems() {
        setItemsInternal();
    }

    /**
     * Removes the item at position, shifting later items down by one.
     */
    public final void setItems(int position) {
        setItemsAt(position);
    }

    /**
     * Writes the third mode field and bit 0x8, the same as setThirdMode.
     */
    public final void setFourthMode(ToggleState value) {
        setThirdMode(value);
    }

    /**
     * Clears the first mode back to 1000 and drops bit 0x2.
     */
    public final void setFirstMode() {
        setItemsMode();
    }

    /**
     * Clears the third mode back to 1000 and drops bit 0x8.
     */
    public final void setFourthMode() {
        setFourthValue();
    }

    /**
     * Returns the items field itself, with its elements seen as MessageOptions.
     */
    public List<? extends MessageOptions>
    getItemsOrBuilder() {
        return items;
    }

    public MessageOptions
    getItemsOrBuilder(int index) {
        return items.get(index);
    }

    public final void setNameValue(String value) {
        // getClass() throws NullPointerException on a null value before any field or bit changes;
        // the item setters below use the same check.
        value.getClass();
        bitField |= 0x00000001;
        name = value;
    }

    private void setName() {
        bitField &= ~0x00000001;
        name = getDefaultInstance().getName();
    }

    /**
     * There is no explicit null check here; a null ByteString fails inside toStringUtf8 before the
     * bit is set.
     */
    public final void setNameFromBytes(ByteString value) {
        name = value.toStringUtf8();
        bitField |= 0x00000001;
    }

    /**
     * Copy-on-write: the list may be an unmodifiable one shared with other instances, such as the
     * empty default, so it is swapped for a private mutable copy before the first change.
     */
    private void ensureItemsIsMutable() {
        ProtobufList<AdFormatSettings2> tmp = items;
        if (!tmp.isModifiable()) {
            items = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setItem(int index, AdFormatSettings2 value) {
        value.getClass();
        ensureItemsIsMutable();
        items.set(index, value);
    }

    public final void addItem(AdFormatSettings2 value) {
        value.getClass();
        ensureItemsIsMutable();
        items.add(value);
    }

    public final void insertItem(int index, AdFormatSettings2 value) {
        value.getClass();
        ensureItemsIsMutable();
        items.add(index, value);
    }

    public final void addAllItemsInternal(Iterable<? extends AdFormatSettings2> values) {
        ensureItemsIsMutable();
        Internal3.addAll(values, items);
    }

    /**
     * No presence bit to clear, because the list's state is just its contents.
     */
    private void setItemsInternal() {
        items = emptyProtobufList();
    }

    private void setItemsAt(int index) {
        ensureItemsIsMutable();
        // Removes by index after making the list mutable; an index outside the list throws.
        items.remove(index);
    }

    private void setItemsMode() {
        bitField &= ~0x00000002;
        firstMode = 1000;
    }

    private void setItemsSecondMode() {
        bitField &= ~0x00000004;
        secondMode = 1000;
    }

    /**
     * Stores the enum's number rather than the enum and sets bit 0x2; a null value throws
     * NullPointerException in getNumber.
     */
    public final void setFirstModeValue(ToggleState value) {
        firstMode = value.getNumber();
        bitField |= 0x00000002;
    }

    public final void setThirdMode(ToggleState value) {
        thirdMode = value.getNumber();
        bitField |= 0x00000008;
    }

    /**
     * Resets the field that setThirdMode writes, not a separate fourth field.
     */
    public final void setFourthValue() {
        bitField &= ~0x00000008;
        thirdMode = 1000;
    }

    public final void setSecondModeEnum(ToggleState value) {

        setSecondModeValue(value);
    }

    public final void setSecondModeValue(ToggleState value) {
        secondMode = value.getNumber();
        bitField |= 0x00000004;
    }

    /**
     * Clears the second mode back to 1000 and drops bit 0x4.
     */
    public final void setSecondModeField() {
        setItemsSecondMode();
    }

    /**
     * Shared empty message returned by both default getters and used as the template for builders
     * and parsers.
     */
    private static final ConfigMessage17 DEFAULT_INSTANCE;

    static {
        ConfigMessage17 defaultInstance = new ConfigMessage17();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the instance so the protobuf runtime can look it up by class.
        GeneratedMessageLite.registerDefaultInstance(
                ConfigMessage17.class,
                defaultInstance);
    }

    public static ConfigMessage17 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * createBuilder obtains the builder through dynamicMethod ordinal 4, so the cast matches the
     * HeaderEntry that case returns.
     */
    public static HeaderEntry
    newBuilder() {
        return (HeaderEntry)
                DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts from the prototype's field values.
     */
    public static HeaderEntry
    newBuilder(ConfigMessage17 prototype) {
        return (HeaderEntry)
                DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each parseFrom overload delegates to the runtime with the default instance as template;
     * malformed input throws InvalidProtocolBufferException, and the stream forms can also throw
     * IOException.
     */
    public static ConfigMessage17 parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage17 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage17 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage17 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage17 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage17 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first, then exactly that many bytes as one message, so several
     * messages can follow one another in a single stream.
     */
    public static ConfigMessage17 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage17 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage17 parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage17 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage17 parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage17 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Same parser that dynamicMethod ordinal 6 returns, reached through getParserForType.
     */
    public static Parser<ConfigMessage17> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
