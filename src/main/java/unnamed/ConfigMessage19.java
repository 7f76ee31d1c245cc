/*
 * Holds a protobuf-lite message with two enum fields, seven nested message fields and two repeated
 * lists, plus the static parse entry points and the mutators that change it. Each singular field's
 * presence is tracked by its own bit in bitField0. Every setter and merge sets that bit, every
 * clear removes it, and every has method tests it. Getters fall back to a default instance or an
 * enum fallback when nothing usable is stored. The repeated lists start as a shared empty list and
 * are copied to a modifiable list before the first write. The protobuf runtime reaches the schema,
 * new instances, builders and the parser through dynamicMethod, starting from the default instance
 * registered when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class ConfigMessage19 extends GeneratedMessageLite<ConfigMessage19, ActionListBuilder> implements ConfigSnapshot {

    /**
     * Volatile so that a thread that sees a non-null value in the unsynchronized first check of
     * dynamicMethod also sees a fully constructed parser; it stays null until the first parser
     * request.
     */
    private static volatile Parser<ConfigMessage19> parserCache;
    public static final int FIELD_NUMBER_7 = 7;  // 0x7
    public static final int FIELD_NUMBER_8 = 8;  // 0x8
    public static final int FIELD_NUMBER_9 = 9;  // 0x9
    public static final int FIELD_NUMBER_10 = 10; // 0xa
    public static final int FIELD_NUMBER_11 = 11; // 0xb
    public static final int FIELD_NUMBER_12 = 12; // 0xc
    public static final int FIELD_NUMBER_13 = 13; // 0xd
    public static final int FIELD_NUMBER_14 = 14; // 0xe
    public static final int FIELD_NUMBER_15 = 15; // 0xf
    public static final int FIELD_NUMBER_16 = 16; // 0x10
    public static final int FIELD_NUMBER_17 = 17; // 0x11

    /**
     * Created during class initialization, before the static block at the bottom registers it;
     * every static parseFrom overload and newBuilder starts from this instance.
     */
    private static final ConfigMessage19 DEFAULT_INSTANCE = new ConfigMessage19();

    /**
     * Presence bits: 1 initiater, 2 type, 4 header, 8 settings, 0x10 limits, 0x20 timing, 0x40
     * targeting, 0x80 creative, 0x100 extension. For example, after setType and setLimits the
     * value is 2 | 0x10 = 0x12, so only hasType and hasLimits return true.
     */
    private int bitField0;
    /**
     * Starts at 1000, and clearTypeBit restores the same 1000, so a fresh message and a cleared
     * one give the same getType result; hasType still reads bit 2, not this value.
     */
    private int typeValue = 1000;
    /**
     * Holds the enum's number rather than the constant; getInitiater converts it on every read.
     */
    private int initiaterValue;
    /**
     * Nested message fields stay null until set or merged; getters then substitute the type's
     * default instance, and has methods read bitField0 rather than testing for null.
     */
    private MessageHeader header;
    private ConfigMessage17 settings;
    /**
     * Begins as the shared list from emptyProtobufList; every write goes through
     * ensureEntriesMutable first, and clearing assigns a new empty list instead of emptying this
     * one.
     */
    private ProtobufList<AdFormatSettings2> entries = GeneratedMessageLite.emptyProtobufList();
    private RequestConfig2 timing;
    private LimitsMessage limits;
    private ProtoSettingsMessage targeting;
    private BoolEnumMessage creative;
    private ExtensionMessage extension;
    private ProtobufList<ActionItem> items = GeneratedMessageLite.emptyProtobufList();

    public static Parser<ConfigMessage19> parser() {
        // Returns the same parser object that dynamicMethod caches, reached through the runtime's
        // getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ActionListBuilder newBuilder() {
        return (ActionListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which returns a new
     * message read from the input; malformed data surfaces as InvalidProtocolBufferException or
     * IOException, depending on the source.
     */
    public static ConfigMessage19 parseFrom(CodedInputStream e, ExtensionRegistryLite ee) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, e, ee);
    }

    public static ActionListBuilder newBuilder(ConfigMessage19 x) {
        return (ActionListBuilder) DEFAULT_INSTANCE.createBuilder(x);
    }

    public static ConfigMessage19 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copy-on-write: the field is replaced by a modifiable copy only when the current list refuses
     * changes, such as the shared empty list, so consecutive writes reuse the same copy.
     */
    private void ensureItemsMutable() {
        ProtobufList<ActionItem> items = this.items;
        if (!items.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(items);
        }
    }

    public static ConfigMessage19 getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets both the bit and the stored number, so a later getInitiater maps 0 through forNumber
     * instead of returning the previous value.
     */
    private void clearInitiaterBit() {
        bitField0 &= ~1;
        initiaterValue = 0;
    }

    private void clearTypeBit() {
        bitField0 &= ~2;
        typeValue = 1000;
    }

    /**
     * Dropping the reference makes getHeader return MessageHeader's default instance again; the
     * limits, timing, targeting and creative clears follow the same null-then-clear-bit pattern.
     */
    private void clearHeaderBit() {
        header = null;
        bitField0 &= ~4;
    }

    /**
     * Makes the list modifiable first, then removes by position; the index goes to the list
     * unchecked, and later items shift down by one.
     */
    private void removeItems(int i) {
        ensureItemsMutable();
        items.remove(i);
    }

    /**
     * Reassigns instead of clearing in place, so a list object handed out earlier by getItemsList
     * keeps its old contents.
     */
    private void clearItemsList() {
        items = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureEntriesMutable() {
        ProtobufList<AdFormatSettings2> entries = this.entries;
        if (!entries.isModifiable()) {
            this.entries = GeneratedMessageLite.mutableCopy(entries);
        }
    }

    private void clearLimitsBit() {
        limits = null;
        bitField0 &= ~0x10;
    }

    private void clearTimingBit() {
        timing = null;
        bitField0 &= ~0x20;
    }

    private void clearTargetingBit() {
        targeting = null;
        bitField0 &= ~0x40;
    }

    private void clearCreativeBit() {
        creative = null;
        bitField0 &= ~0x80;
    }

    public static ConfigMessage19 parseFrom(CodedInputStream e) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, e);
    }

    public static ConfigMessage19 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static ConfigMessage19 parseFrom(ByteBuffer buffer, ExtensionRegistryLite ee) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, ee);
    }

    public static ConfigMessage19 parseFrom(ByteString e, ExtensionRegistryLite ee) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, e, ee);
    }

    public static ConfigMessage19 parseFrom(ByteString e) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, e);
    }

    public static ConfigMessage19 parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static ConfigMessage19 parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ConfigMessage19 parseFrom(byte[] bs, ExtensionRegistryLite ee) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, ee);
    }

    public static ConfigMessage19 parseFrom(InputStream stream, ExtensionRegistryLite ee) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, ee);
    }

    /**
     * Unlike parseFrom, reads a varint length prefix and then only that many bytes, so several
     * messages can follow one another on one stream; the library returns null if the stream is
     * already at its end.
     */
    public static ConfigMessage19 parseFrom2(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ConfigMessage19 parseFrom2(InputStream stream, ExtensionRegistryLite ee) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, ee);
    }

    @Override
    public boolean hasInitiater() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public ConfigHolder getInitiater() {
        // forNumber gives null for a number outside the enum; in that case the caller receives
        // AD_INITIATER_UNSPECIFIED, never null.
        ConfigHolder x = ConfigHolder.forNumber(initiaterValue);
        return x == null ? ConfigHolder.AD_INITIATER_UNSPECIFIED : x;
    }

    @Override
    public boolean hasType() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public ToggleState getType() {
        // Same fallback pattern: an unmapped typeValue yields ENUM_UNKNOWN.
        ToggleState z = ToggleState.forNumber(typeValue);
        return z == null ? ToggleState.ENUM_UNKNOWN : z;
    }

    /**
     * Returns the live internal list, the same object as getItemsList, exposed through a wildcard
     * type; it reflects later writes only until a copy or a clear swaps the field.
     */
    public List<? extends ActionItemOrBuilder> getItemsOrBuilderList() {
        return items;
    }

    @Override
    public MessageHeader getHeader() {
        MessageHeader header = this.header;
        // Never returns null: an unset header reads as the default instance, so callers need
        // hasHeader to tell an unset header from an explicitly set default one.
        return header == null ? MessageHeader.getDefaultInstance() : header;
    }

    @Override
    public boolean hasHeader() {
        return (bitField0 & 4) != 0;
    }

    @Override
    public boolean hasSettings() {
        return (bitField0 & 8) != 0;
    }

    @Override
    public List<AdFormatSettings2> getEntriesList() {
        return entries;
    }

    @Override
    public ConfigMessage17 getSettings() {
        ConfigMessage17 settings = this.settings;
        return settings == null ? ConfigMessage17.getDefaultInstance() : settings;
    }

    @Override
    public int getEntriesCount() {
        return entries.size();
    }

    @Override
    public RequestConfig2 getTiming() {
        RequestConfig2 timing = this.timing;
        return timing == null ? RequestConfig2.getDefaultInstance() : timing;
    }

    @Override
    public boolean hasTargeting() {
        return (bitField0 & 0x40) != 0;
    }

    @Override
    public LimitsMessage getLimits() {
        LimitsMessage limits = this.limits;
        return limits == null ? LimitsMessage.getDefaultInstance() : limits;
    }

    @Override
    public boolean hasLimits() {
        return (bitField0 & 0x10) != 0;
    }

    @Override
    public boolean hasTiming() {
        return (bitField0 & 0x20) != 0;
    }

    @Override
    public ProtoSettingsMessage getTargeting() {
        ProtoSettingsMessage targeting = this.targeting;
        return targeting == null ? ProtoSettingsMessage.getDefaultInstance() : targeting;
    }

    @Override
    public boolean hasExtension() {
        return (bitField0 & 0x100) != 0;
    }

    /**
     * Positional read on the internal list; an index outside 0 to getItemsCount() - 1 fails inside
     * the list itself.
     */
    @Override
    public ActionItem getItems(int i) {
        return items.get(i);
    }

    @Override
    public BoolEnumMessage getCreative() {
        BoolEnumMessage creative = this.creative;
        return creative == null ? BoolEnumMessage.getDefaultInstance() : creative;
    }

    @Override
    public List<ActionItem> getItemsList() {
        return items;
    }

    public final void setSettingsAlias(ConfigMessage17 z) {
        setSettings(z);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke ve, Object obj, Object obj2) {
        // Switches on the ordinal of the runtime's request: 0 asks whether the message is
        // initialized, 2 asks for the field schema, 3 for a new empty instance, 4 for a builder, 5
        // for the default instance and 6 for the parser.
        switch (ve.ordinal()) {
            case 0:
                // Always reports initialized, so building or parsing never fails a required-field
                // check for this type.
                return (byte) 1;

            case 2:
                // The Class entries tell the runtime which element type each of the two repeated
                // fields holds, and the internalGetVerifier entries let it check enum numbers for
                // the two enum fields.
                Object[] objects = {"", "", ConfigHolder.internalGetVerifier(), "", ToggleState.internalGetVerifier(), "", "", "", AdFormatSettings2.class, "",
                        "", "", "", "", "", ActionItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);

            case 3:
                // A fresh instance, with typeValue at 1000 and both lists empty, which the runtime
                // then fills while parsing or building.
                return new ConfigMessage19();

            case 4:
                return new ActionListBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // The parser is created once, guarded by double-checked locking
                Parser<ConfigMessage19> parser = parserCache;
                if (parser == null) {
                    Parser parser1;
                    synchronized (ConfigMessage19.class) {
                        // Read again under the lock because another thread may have stored a
                        // parser between the unsynchronized check and acquiring the monitor;
                        // without this second read, two parsers could be created.
                        parser1 = parserCache;
                        if (parser1 == null) {
                            parser1 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parserCache = parser1;
                        }
                    }
                    return parser1;
                }
                return parser;

            default:
                throw null;
        }
    }

    @Override
    public boolean hasCreative() {
        return (bitField0 & 0x80) != 0;
    }

    /**
     * Public wrappers like this one only forward to another mutator, so a change in behavior
     * belongs in the target method.
     */
    public final void clearInitiater() {
        clearInitiaterBit();
    }

    public final void setInitiater(ConfigHolder x) {
        setInitiaterValue(x);
    }

    public final void setType(ToggleState z) {
        setTypeValue(z);
    }

    public final void setHeader(MessageHeader z) {
        setHeaderField(z);
    }

    public final void clearType() {
        clearTypeBit();
    }

    public final void mergeHeaderAlias(MessageHeader z) {
        mergeHeader(z);
    }

    public final void clearHeader() {
        clearHeaderBit();
    }

    public final void mergeHeader(MessageHeader value) {
        // getClass acts as the null check: a null value throws NullPointerException before the
        // field or the bit changes.
        value.getClass();
        MessageHeader header = this.header;
        // When nothing is stored, or only the default instance (compared by reference), value is
        // stored as is; otherwise a builder seeded with the current header merges value over it,
        // and the result of OooooO0 is stored.
        if (header != null && header != MessageHeader.getDefaultInstance()) {
            Builder builder = MessageHeader.newBuilder(header);
            builder.mergeFrom(value);
            value = (MessageHeader) builder.OooooO0();
        }
        this.header = value;
        // Bit 4 is set on both paths, so merging even a default header makes hasHeader true.
        bitField0 = bitField0 | 4;
    }

    public final void addAllItems(Iterable iterable) {
        addAllItemsField(iterable);
    }

    public final void addEntry(AdFormatSettings2 z) {
        addEntryField(z);
    }

    public final void mergeSettingsAlias(ConfigMessage17 z) {
        mergeSettings(z);
    }

    public final void insertEntry(int i, AdFormatSettings2 z) {
        insertEntryField(i, z);
    }

    public final void clearItemsField() {
        clearItemsList();
    }

    public final void setInitiaterValue(ConfigHolder x) {
        // A null x fails at getNumber with NullPointerException before bit 1 is set.
        initiaterValue = x.getNumber();
        bitField0 = bitField0 | 1;
    }

    public final void setTypeValue(ToggleState z) {
        typeValue = z.getNumber();
        bitField0 = bitField0 | 2;
    }

    public final void setSettings(ConfigMessage17 value) {
        // Replaces any stored settings outright, whereas mergeSettings combines them; the bit is
        // set even when value is the default instance.
        value.getClass();
        settings = value;
        bitField0 = bitField0 | 8;
    }

    public final void addAllEntries(Iterable iterable) {
        addAllEntriesField(iterable);
    }

    public final void clearEntries() {
        clearEntriesField();
    }

    public final void mergeLimitsAlias(LimitsMessage z) {
        mergeLimits(z);
    }

    public final void removeEntry(int i) {
        removeEntryField(i);
    }

    public final void clearLimits() {
        clearLimitsBit();
    }

    public final void setTiming(RequestConfig2 px) {
        setTimingField(px);
    }

    public final void setTargeting(ProtoSettingsMessage dx) {
        setTargetingField(dx);
    }

    public final void mergeTiming(RequestConfig2 px) {
        mergeTimingField(px);
    }

    public final void mergeTargeting(ProtoSettingsMessage dx) {
        mergeTargetingField(dx);
    }

    public final void clearTargeting() {
        clearTargetingBit();
    }

    public final void clearExtension() {
        clearExtensionField();
    }

    public final void clearCreative() {
        clearCreativeBit();
    }

    public final void setCreative(BoolEnumMessage jz) {
        setCreativeField(jz);
    }

    public final void setExtension(ExtensionMessage mz) {
        setExtensionField(mz);
    }

    public final void mergeExtensionAlias(ExtensionMessage mz) {
        mergeExtension(mz);
    }

    public final void setItem(int i, ActionItem y) {
        setItemField(i, y);
    }

    public final void addItem(ActionItem y) {
        addItemField(y);
    }

    public final void insertItem(int i, ActionItem y) {
        insertItemField(i, y);
    }

    /**
     * Same merge rule as mergeHeader, applied to the extension field under bit 0x100.
     */
    public final void mergeExtension(ExtensionMessage value) {
        value.getClass();
        ExtensionMessage extension = this.extension;
        if (extension != null && extension != ExtensionMessage.getDefaultInstance()) {
            Builder builder = ExtensionMessage.newBuilder(extension);
            builder.mergeFrom(value);
            value = (ExtensionMessage) builder.OooooO0();
        }
        this.extension = value;
        bitField0 = bitField0 | 0x100;
    }

    /**
     * Returns the same live list object as getEntriesList, viewed through the EntryOrBuilder type.
     */
    public List<? extends EntryOrBuilder> getEntriesView() {
        return entries;
    }

    public final void clearExtensionField() {
        extension = null;
        // -257 equals ~0x100, so only the extension bit is cleared; for example, 0x1FF becomes
        // 0x0FF.
        bitField0 = bitField0 & -257;
    }

    public final void addAllEntriesField(Iterable<? extends AdFormatSettings2> iterable) {
        // The copy must come first, because XD2.addAll receives the field's current list, which
        // could otherwise still be the shared empty list.
        ensureEntriesMutable();
        XD2.addAll(iterable, entries);
    }

    public final void addAllItemsField(Iterable<? extends ActionItem> iterable) {
        ensureItemsMutable();
        XD2.addAll(iterable, items);
    }

    public final void setItemField(int i, ActionItem y) {
        // The null check runs before the copy, so a null element leaves the list untouched; set
        // replaces in place and never grows the list.
        y.getClass();
        ensureItemsMutable();
        items.set(i, y);
    }

    public final void addItemField(ActionItem y) {
        y.getClass();
        ensureItemsMutable();
        items.add(y);
    }

    public final void insertItemField(int i, ActionItem y) {
        y.getClass();
        ensureItemsMutable();
        // Inserts before position i and shifts later items up; i equal to getItemsCount appends at
        // the end.
        items.add(i, y);
    }

    /**
     * Same merge rule as mergeHeader, applied to settings under bit 8.
     */
    public final void mergeSettings(ConfigMessage17 value) {
        value.getClass();
        ConfigMessage17 settings = this.settings;
        if (settings != null && settings != ConfigMessage17.getDefaultInstance()) {
            Builder builder = ConfigMessage17.newBuilder(settings);
            builder.mergeFrom(value);
            value = (ConfigMessage17) builder.OooooO0();
        }
        this.settings = value;
        bitField0 = bitField0 | 8;
    }

    public final void clearSettings() {
        settings = null;
        // -9 equals ~8, so only the settings bit is cleared.
        bitField0 = bitField0 & -9;
    }

    public final void setEntry(int i, AdFormatSettings2 z) {
        z.getClass();
        ensureEntriesMutable();
        entries.set(i, z);
    }

    public final void addEntryField(AdFormatSettings2 z) {
        z.getClass();
        ensureEntriesMutable();
        entries.add(z);
    }

    public final void removeEntryField(int i) {
        ensureEntriesMutable();
        entries.remove(i);
    }

    public final void clearEntriesField() {
        // Like clearItemsList, swaps in a new empty list rather than clearing, so entry lists
        // returned earlier are left unchanged.
        entries = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setLimits(LimitsMessage value) {
        value.getClass();
        limits = value;
        bitField0 = bitField0 | 0x10;
    }

    /**
     * Same merge rule as mergeHeader, applied to timing under bit 0x20.
     */
    public final void mergeTimingField(RequestConfig2 value) {
        value.getClass();
        RequestConfig2 timing = this.timing;
        if (timing != null && timing != RequestConfig2.getDefaultInstance()) {
            Builder builder = RequestConfig2.newBuilder(timing);
            builder.mergeFrom(value);
            value = (RequestConfig2) builder.OooooO0();
        }
        this.timing = value;
        bitField0 = bitField0 | 0x20;
    }

    public final void setTimingField(RequestConfig2 value) {
        value.getClass();
        timing = value;
        bitField0 = bitField0 | 0x20;
    }

    /**
     * Same merge rule as mergeHeader, applied to targeting under bit 0x40.
     */
    public final void mergeTargetingField(ProtoSettingsMessage value) {
        value.getClass();
        ProtoSettingsMessage targeting = this.targeting;
        if (targeting != null && targeting != ProtoSettingsMessage.getDefaultInstance()) {
            Builder builder = ProtoSettingsMessage.newBuilder(targeting);
            builder.mergeFrom(value);
            value = (ProtoSettingsMessage) builder.OooooO0();
        }
        this.targeting = value;
        bitField0 = bitField0 | 0x40;
    }

    public final void setCreativeField(BoolEnumMessage value) {
        value.getClass();
        creative = value;
        bitField0 = bitField0 | 0x80;
    }

    /**
     * Same merge rule as mergeHeader, applied to creative under bit 0x80.
     */
    public final void mergeCreative(BoolEnumMessage value) {
        value.getClass();
        BoolEnumMessage creative = this.creative;
        if (creative != null && creative != BoolEnumMessage.getDefaultInstance()) {
            Builder builder = BoolEnumMessage.newBuilder(creative);
            builder.mergeFrom(value);
            value = (BoolEnumMessage) builder.OooooO0();
        }
        this.creative = value;
        bitField0 = bitField0 | 0x80;
    }

    public final void setExtensionField(ExtensionMessage value) {
        value.getClass();
        extension = value;
        bitField0 = bitField0 | 0x100;
    }

    /**
     * getItemView and getEntry return the same elements as getItems and getEntryAt, typed as their
     * OrBuilder interfaces.
     */
    public ActionItemOrBuilder getItemView(int i) {
        return items.get(i);
    }

    public EntryOrBuilder getEntry(int i) {
        return entries.get(i);
    }

    @Override
    public ExtensionMessage getExtension() {
        ExtensionMessage extension = this.extension;
        return extension == null ? ExtensionMessage.getDefaultInstance() : extension;
    }

    public final void mergeCreativeAlias(BoolEnumMessage jz) {
        mergeCreative(jz);
    }

    public final void setEntryAlias(int i, AdFormatSettings2 z) {
        setEntry(i, z);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    public final void clearSettingsField() {
        clearSettings();
    }

    /**
     * Same merge rule as mergeHeader, applied to limits under bit 0x10.
     */
    public final void mergeLimits(LimitsMessage value) {
        value.getClass();
        LimitsMessage limits = this.limits;
        if (limits != null && limits != LimitsMessage.getDefaultInstance()) {
            Builder builder = LimitsMessage.newBuilder(limits);
            builder.mergeFrom(value);
            value = (LimitsMessage) builder.OooooO0();
        }
        this.limits = value;
        bitField0 = bitField0 | 0x10;
    }

    @Override
    public AdFormatSettings2 getEntryAt(int i) {
        return entries.get(i);
    }

    public final void removeItem(int i) {
        removeItems(i);
    }

    public final void setTargetingField(ProtoSettingsMessage value) {
        value.getClass();
        targeting = value;
        bitField0 = bitField0 | 0x40;
    }

    public final void setHeaderField(MessageHeader value) {
        value.getClass();
        header = value;
        bitField0 = bitField0 | 4;
    }

    public final void insertEntryField(int i, AdFormatSettings2 z) {
        z.getClass();
        ensureEntriesMutable();
        entries.add(i, z);
    }

    public final void setLimitsField(LimitsMessage z) {
        setLimits(z);
    }

    public final void clearTimingField() {
        clearTimingBit();
    }

    static {
        // Registers DEFAULT_INSTANCE so the runtime can look it up by class; static initializers
        // run in source order, so the field above is already assigned when this runs.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage19.class, DEFAULT_INSTANCE);
    }
}
