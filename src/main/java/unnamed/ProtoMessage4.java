/*
 * Protobuf-lite message holding seven scalar or string fields, whose presence is tracked by bits
 * in bitField, plus a repeated list of AdFormatSettings. The static parseFrom methods all delegate
 * to ProtoBase with the shared default instance. dynamicMethod gives the runtime the message info,
 * new instances, builders, the default instance and a lazily created parser. Setters mark a field
 * present by setting its bit, and clear methods reset both the bit and the value. List mutators
 * first make sure the list can be modified.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProtoMessage4 extends ProtoBase<ProtoMessage4, ProtoMessageBuilder> implements ImageOptions {
    public static final int FIELD_NUMBER_1 = 1;
    public static final int FIELD_NUMBER_2 = 2;
    public static final int FIELD_NUMBER_3 = 3;
    public static final int FIELD_NUMBER_4 = 4;
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    /**
     * Shared template passed to every parse and builder call. It is created once in the static
     * block.
     */
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<ProtoMessage4> PARSER;
    /**
     * Presence bits: 1 statusCode, 2 retryCount, 4 timestampMillis, 8 nameValue, 16 valueText, 32
     * durationMillis, 64 priority.
     */
    private int bitField;
    private int statusCode;
    private long timestampMillis;
    private int retryCount;
    private long durationMillis;
    private int priority;
    private String nameValue = "";
    private String valueText = "";
    /**
     * Starts as the shared empty list, which cannot be modified, so every write first goes through
     * ensureItemsMutable.
     */
    private ProtobufList<AdFormatSettings> items = ProtoBase.emptyProtobufList();

    static {
        ProtoMessage4 messageDefaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = messageDefaultInstance;
        // Registering makes the default instance available to the runtime by class.
        ProtoBase.registerDefaultInstance(ProtoMessage4.class, messageDefaultInstance);
    }

    public static ProtoMessageBuilder toBuilder(ProtoMessage4 proto) {
        // The builder starts from a copy of the given message's contents rather than from the
        // defaults.
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static ProtoMessage4 parseFromByteSequence(ByteString byteArray) throws ProtoParseException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, byteArray);
    }

    public static ProtoMessage4 parseFromBuffer(ByteBuffer buffer) throws ProtoParseException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<ProtoMessage4> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage4 parseFromBufferWithExtensions(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ProtoMessage4 parseFromByteSequenceWithExtensions(ByteString byteArray, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, byteArray, extensionRegistry);
    }

    public static ProtoMessage4 parseFromCodedInput(CodedInputStream input) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtoMessage4 parseFromCodedInputWithExtensions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoMessage4 parseFromStream(InputStream inputStream) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProtoMessage4 parseFromArray(byte[] bytes) throws ProtoParseException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ProtoMessage4 parseFromArrayWithExtensions(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ProtoMessage4 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProtoMessage4 parseFromStreamWithExtensions(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ProtoMessage4 parseDelimitedFromWithExtensions(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ProtoBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object second) {
        // Dispatches on the ordinal of the library's request enum: 0 returns byte 1, 2 returns
        // message info, 3 returns a new message, 4 returns a new builder, 5 returns the default
        // instance and 6 returns the parser. Ordinal 1 and higher values throw
        // NullPointerException.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (ordinal != 6) {
                            throw null;
                        }
                        // Fast path reads the volatile field without locking. The lock and the
                        // second read ensure that two racing threads end up sharing a single
                        // parser.
                        Parser<ProtoMessage4> coreParser = PARSER;
                        if (coreParser != null) {
                            return coreParser;
                        }
                        synchronized (ProtoMessage4.class) {
                            coreParser = PARSER;
                            if (coreParser == null) {
                                coreParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = coreParser;
                            }
                        }
                        return coreParser;
                    }
                    return new ProtoMessageBuilder(null);
                }
                return new ProtoMessage4();
            }
            Object[] objects = {"", "", AdFormatSettings.class, "", "", "", "", "", "", ""};
            return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    @Override
    public List<AdFormatSettings> getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isEnabled3() {
        // Reports bit 2, which only setRetryCount sets.
        return (this.bitField & 2) != 0;
    }

    @Override
    public boolean isEmpty() {
        // Reports bit 1, meaning statusCode has been set; it says nothing about whether the
        // message has content.
        return (this.bitField & 1) != 0;
    }

    @Override
    public int getLimit() {
        // Returns statusCode, which is 0 when it was never set or has been cleared.
        return this.statusCode;
    }

    @Override
    public int getTimeout() {
        // Returns retryCount.
        return this.retryCount;
    }

    @Override
    public boolean isRetryable() {
        // Reports bit 4, the presence bit of timestampMillis.
        return (this.bitField & 4) != 0;
    }

    @Override
    public String getName() {
        return this.nameValue;
    }

    @Override
    public long getSize() {
        // Returns timestampMillis.
        return this.timestampMillis;
    }

    @Override
    public ByteString getMetadata() {
        // Encodes nameValue as UTF-8 again on every call, producing a new ByteString each time.
        return ByteString.copyFromUtf8(this.nameValue);
    }

    @Override
    public String getLabel() {
        return this.valueText;
    }

    @Override
    public boolean hasBody() {
        // Reports bit 8, the presence bit of nameValue.
        return (this.bitField & 8) != 0;
    }

    @Override
    public long getDuration() {
        // Returns durationMillis.
        return this.durationMillis;
    }

    @Override
    public ByteString getPayload() {
        // Encodes valueText as UTF-8 on every call.
        return ByteString.copyFromUtf8(this.valueText);
    }

    @Override
    public boolean isVisible() {
        // Reports bit 32, the presence bit of durationMillis.
        return (this.bitField & 32) != 0;
    }

    @Override
    public boolean isLocked() {
        // Reports bit 16, the presence bit of valueText.
        return (this.bitField & 16) != 0;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public AdFormatSettings getItem(int index) {
        // An index outside 0 to getCount() - 1 throws from the list.
        return this.items.get(index);
    }

    @Override
    public boolean isClosed() {
        // Reports bit 64, the presence bit of priority.
        return (this.bitField & 64) != 0;
    }

    /**
     * Exposes the same list under the AudioSettingsView element type.
     */
    public List<? extends AudioSettingsView> getItemsList() {
        return this.items;
    }

    public AudioSettingsView getItemView(int index) {
        return this.items.get(index);
    }

    public final void setRetryCount(int value) {
        setRetryCountImpl(value);
    }

    public final void setItem(int index, AdFormatSettings value) {
        setItemImpl(index, value);
    }

    public final void addItemAt(int index, AdFormatSettings value) {
        addItemAtImpl(index, value);
    }

    public final void addItem(AdFormatSettings value) {
        addItemImpl(value);
    }

    public final void addAllItems(Iterable values) {
        addAllItemsImpl(values);
    }

    public final void removeItem(int index) {
        removeItemImpl(index);
    }

    public final void clearItems() {
        clearItemsImpl();
    }

    public final void setStatusCode(int value) {
        setStatusCodeImpl(value);
    }

    public final void clearStatusCode() {
        clearStatusCodeImpl();
    }

    public final void setLabelFromBytes(ByteString value) {
        setLabelBytes(value);
    }

    public final void setName(String value) {
        setNameImpl(value);
    }

    public final void clearRetryCount() {
        clearRetryCountImpl();
    }

    public final void clearName() {
        clearNameImpl();
    }

    public final void setNameFromBytes(ByteString value) {
        setNameBytes(value);
    }

    public final void setLabel(String value) {
        setLabelImpl(value);
    }

    public final void clearDurationMillis() {
        clearDurationMillisImpl();
    }

    public final void setDurationMillis(long value) {
        setDurationMillisImpl(value);
    }

    public final void setPriority(int value) {
        setPriorityImpl(value);
    }

    public final void clearPriority() {
        clearPriorityImpl();
    }

    public final void clearTimestampMillis() {
        clearTimestampMillisImpl();
    }

    public final void setTimestampMillis(long value) {
        setTimestampMillisImpl(value);
    }

    public final void clearLabel() {
        clearLabelImpl();
    }

    // ---- mutable/helper methods ----

    public final void setItemImpl(int index, AdFormatSettings value) {
        // Null check: a null value throws before the list is copied or changed.
        value.getClass();
        ensureItemsMutable();
        this.items.set(index, value);
    }

    public final void addItemImpl(AdFormatSettings value) {
        value.getClass();
        ensureItemsMutable();
        this.items.add(value);
    }

    public final void addItemAtImpl(int index, AdFormatSettings value) {
        value.getClass();
        ensureItemsMutable();
        this.items.add(index, value);
    }

    /**
     * This method has no null check of its own, unlike the single-item adders.
     */
    public final void addAllItemsImpl(Iterable<? extends AdFormatSettings> values) {
        ensureItemsMutable();
        Internal3.addAll(values, this.items);
    }

    private void removeItemImpl(int index) {
        ensureItemsMutable();
        // The list is made modifiable before removal, so an invalid index throws only after that
        // copy.
        this.items.remove(index);
    }

    private void clearItemsImpl() {
        // Swaps in a fresh empty list instead of clearing in place, so a list obtained earlier
        // from getItems is left unchanged.
        this.items = ProtoBase.emptyProtobufList();
    }

    private void ensureItemsMutable() {
        ProtobufList<AdFormatSettings> currentElement2 = this.items;
        // The list is copied only when it cannot be modified. For example, the first addItem on a
        // new message copies the shared empty list, and later adds reuse that copy.
        if (!currentElement2.isModifiable()) {
            this.items = ProtoBase.mutableCopy(currentElement2);
        }
    }

    private void setStatusCodeImpl(int value) {
        // Setting bit 1 marks statusCode present. For example, bitField 2 becomes 3 after
        // setStatusCode(5).
        this.bitField |= 1;
        this.statusCode = value;
    }

    private void clearStatusCodeImpl() {
        // -2 is ~1, so only bit 1 is cleared: bitField 3 becomes 2.
        this.bitField &= -2;
        this.statusCode = 0;
    }

    public final void setTimestampMillisImpl(long value) {
        this.bitField |= 4;
        this.timestampMillis = value;
    }

    public final void clearTimestampMillisImpl() {
        // -5 is ~4, which clears only the timestampMillis bit.
        this.bitField &= -5;
        this.timestampMillis = 0;
    }

    public final void setNameImpl(String value) {
        // The null check runs before the bit is set, so a null argument leaves the message
        // unchanged.
        value.getClass();
        this.bitField |= 8;
        this.nameValue = value;
    }

    public final void setNameBytes(ByteString value) {
        // The bytes are decoded before the bit is set, so a null ByteString throws without marking
        // the field present.
        this.nameValue = value.toStringUtf8();
        this.bitField |= 8;
    }

    public final void clearNameImpl() {
        this.bitField &= -9;
        // Restores the default instance's name, which is the field's initial value.
        this.nameValue = getDefaultInstance().getName();
    }

    public final void setDurationMillisImpl(long value) {
        this.bitField |= 32;
        this.durationMillis = value;
    }

    private void clearDurationMillisImpl() {
        // -33 is ~32, which clears only the durationMillis bit.
        this.bitField &= -33;
        this.durationMillis = 0;
    }

    public final void setLabelImpl(String value) {
        value.getClass();
        this.bitField |= 16;
        this.valueText = value;
    }

    public final void setLabelBytes(ByteString value) {
        this.valueText = value.toStringUtf8();
        this.bitField |= 16;
    }

    private void clearLabelImpl() {
        this.bitField &= -17;
        // Restores the default instance's label, which is the field's initial value.
        this.valueText = getDefaultInstance().getLabel();
    }

    public final void setPriorityImpl(int value) {
        this.bitField |= 64;
        this.priority = value;
    }

    public final void clearPriorityImpl() {
        // -65 is ~64, which clears only the priority bit.
        this.bitField &= -65;
        this.priority = 0;
    }

    private void setRetryCountImpl(int value) {
        this.bitField |= 2;
        this.retryCount = value;
    }

    private void clearRetryCountImpl() {
        // -3 is ~2, which clears only the retryCount bit.
        this.bitField &= -3;
        this.retryCount = 0;
    }
}
