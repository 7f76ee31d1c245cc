/*
 * Protocol-buffer lite message holding a name string, an enum match type, a nested Mode options
 * message and a repeated int list. Presence of the three singular fields is tracked in bitField0:
 * bit 1 for name, bit 2 for match type and bit 4 for options. Setters set the bit and reset
 * methods clear it. The generated runtime drives the class through dynamicMethod and the
 * registered DEFAULT_INSTANCE, and every parseFrom variant delegates to GeneratedMessageLite with
 * that instance. The mutators change this instance in place, and OptionsBuilder4 is the builder
 * type that newBuilder returns.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MatchRule extends GeneratedMessageLite<MatchRule, OptionsBuilder4> implements AudioInfo {
    /**
     * Shared instance created in the static block; it is the prototype for parsing and builders
     * and the value returned by getDefaultInstance.
     */
    private static final MatchRule DEFAULT_INSTANCE;

    public static final int VALUE_FOUR = 4;
    /**
     * Presence bits: 1 is name, 2 is match type and 4 is options. The repeated int list has no
     * bit, so its emptiness is its only state.
     */
    private int bitField0;
    public static final int VALUE_ONE = 1;
    /**
     * Lazily created parser, volatile so that the double-checked locking in dynamicMethod case 6
     * publishes a fully built object.
     */
    private static volatile Parser<MatchRule> parser;
    /**
     * Raw enum number, kept as an int so that numbers ToggleState does not know are still stored;
     * they are mapped only when read.
     */
    private int matchTypeValue;
    private Mode options;
    public static final int VALUE_THREE = 3;
    private String name;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy on the first write.
     */
    private IndexedCursor intValues = emptyIntList();
    public static final int VALUE_TWO = 2;

    @Override
    public int getIntValuesCount() {
        return this.intValues.size();
    }

    @Override
    public boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Dispatches on the ordinal of the runtime's MethodToInvoke request, and each case returns
        // the object the runtime asked for.
        switch (method.ordinal()) {
            case 0:
                // Memoized initialization state: 1, meaning initialized, for every instance.
                return (byte) 1;
            case 2:
                // Builds the field description for the runtime from the default instance, with
                // ToggleState's verifier supplied to check enum numbers.
                return MatchRule.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ToggleState.internalGetVerifier(), "", ""});
            case 3:
                return new MatchRule();
            case 4:
                return new OptionsBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the field once without the lock, then checks it again under the class
                // lock, so racing threads create only one parser.
                Parser<MatchRule> ambyInterface = MatchRule.parser;
                if (ambyInterface == null) {
                    synchronized (MatchRule.class) {
                        ambyInterface = MatchRule.parser;
                        if (ambyInterface == null) {
                            ambyInterface = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            MatchRule.parser = ambyInterface;
                        }
                    }
                }
                return ambyInterface;
            default:
                throw null;
        }
    }

    static {
        // Must be created and registered before any parse or builder call, since all of those go
        // through DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new MatchRule();
        GeneratedMessageLite.registerDefaultInstance(MatchRule.class, DEFAULT_INSTANCE);
    }

    public static Parser<MatchRule> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean hasMatchType() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public ByteString getNameBytes() {
        // Encodes the name as UTF-8 into a new ByteString on each call.
        return ByteString.copyFromUtf8(this.name);
    }

    @Override
    public ToggleState getMatchType() {
        // forNumber returns null for a number with no constant. Such a value reads as ENUM_FALSE
        // even though hasMatchType still reports it as set.
        ToggleState aConstructor = ToggleState.forNumber(this.matchTypeValue);
        return aConstructor == null ? ToggleState.ENUM_FALSE : aConstructor;
    }

    @Override
    public List<Integer> getIntValuesList() {
        // Returns the backing list itself, so later writes through this message are visible to the
        // caller.
        return this.intValues;
    }

    @Override
    public int getIntValues(int i) {
        return this.intValues.valueAt(i);
    }

    @Override
    public Mode getOptions() {
        // An unset options field reads as Mode's default instance rather than null; use hasOptions
        // to tell the two cases apart.
        Mode facebookMediationAdapter_Interstitial = this.options;
        return facebookMediationAdapter_Interstitial == null ? Mode.getDefaultInstance() : facebookMediationAdapter_Interstitial;
    }

    @Override
    public boolean hasOptions() {
        return (this.bitField0 & 4) != 0;
    }

    public static MatchRule parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MatchRule parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MatchRule parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MatchRule parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MatchRule parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MatchRule parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MatchRule parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MatchRule parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MatchRule parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static MatchRule parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Same behaviour as parseFrom(InputStream): both read the whole stream through the default
     * instance.
     */
    public static MatchRule parseFrom2(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MatchRule parseFrom2(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public final void internalSetNameBytes(ByteString byteString) {
        // Decodes the bytes as UTF-8. A null argument fails on this call, before the presence bit
        // is set.
        this.name = byteString.toStringUtf8();
        this.bitField0 |= 1;
    }

    public final void internalSetMatchType(ToggleState aConstructor) {
        this.matchTypeValue = aConstructor.getNumber();
        this.bitField0 |= 2;
    }

    public final void internalSetIntValue(int i, int i2) {
        // Copies before writing so that the shared empty list, or a list shared with another
        // message, is never changed.
        ensureIntValuesIsMutable();
        this.intValues.indexOfRange(i, i2);
    }

    private void internalAddIntValue(int i) {
        ensureIntValuesIsMutable();
        this.intValues.advance(i);
    }

    public final void internalAddAllIntValues(Iterable<? extends Integer> iterable) {
        ensureIntValuesIsMutable();
        MessageLiteBase.addAll(iterable, this.intValues);
    }

    public final void internalSetOptions(Mode facebookMediationAdapter_Interstitial) {
        // Null check: getClass throws NullPointerException before any field changes.
        facebookMediationAdapter_Interstitial.getClass();
        this.options = facebookMediationAdapter_Interstitial;
        this.bitField0 |= 4;
    }

    public final void internalMergeOptions(Mode facebookMediationAdapter_Interstitial) {
        facebookMediationAdapter_Interstitial.getClass();
        // When options are already set to a non-default value, the incoming fields are merged over
        // a builder seeded with the current ones. Otherwise the incoming message simply replaces
        // them.
        if (this.options != null && this.options != Mode.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Mode.newBuilder(this.options);
            builder.mergeFrom(facebookMediationAdapter_Interstitial);
            facebookMediationAdapter_Interstitial = (Mode) builder.buildPartial();
        }
        this.options = facebookMediationAdapter_Interstitial;
        this.bitField0 |= 4;
    }

    public MatchRule() {
        this.name = "";
    }

    private void resetName() {
        // -2 is ~1, so only the name bit is cleared, and the name goes back to the default
        // instance's value.
        this.bitField0 &= -2;
        this.name = getDefaultInstance().getName();
    }

    public final void setName(String str) {
        setName2(str);
    }

    public final void setNameBytes(ByteString byteString) {
        internalSetNameBytes(byteString);
    }

    public final void clearName() {
        resetName();
    }

    private void setName2(String str) {
        // Null check: a null argument throws before either the bit or the name changes.
        str.getClass();
        this.bitField0 |= 1;
        this.name = str;
    }

    private void resetMatchType() {
        // -3 is ~2, so only the match-type bit is cleared, and 0 is the number stored for an unset
        // enum.
        this.bitField0 &= -3;
        this.matchTypeValue = 0;
    }

    private void ensureIntValuesIsMutable() {
        IndexedCursor absListFacBuilder = this.intValues;
        if (!absListFacBuilder.isMutable()) {
            // mutableCopy gives this message its own list, and later writes go to that list.
            this.intValues = mutableCopy(absListFacBuilder);
        }
    }

    private void resetIntValues() {
        // There is no presence bit to clear; pointing back at the shared empty list drops the old
        // contents without modifying them.
        this.intValues = emptyIntList();
    }

    private void resetOptions() {
        this.options = null;
        // -5 is ~4, so only the options bit is cleared; getOptions then returns Mode's default
        // instance.
        this.bitField0 &= -5;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static MatchRule getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MatchRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionsBuilder4 newBuilder() {
        // Builders start from the default instance; the overload below seeds the builder with the
        // given message's fields.
        return (OptionsBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public static OptionsBuilder4 newBuilder(MatchRule oTPAuthorization) {
        return (OptionsBuilder4) DEFAULT_INSTANCE.createBuilder(oTPAuthorization);
    }

    public final void setMatchType(ToggleState aConstructor) {
        internalSetMatchType(aConstructor);
    }

    public final void clearMatchType() {
        resetMatchType();
    }

    public final void setIntValue(int i, int i2) {
        internalSetIntValue(i, i2);
    }

    public final void addIntValue(int i) {
        internalAddIntValue(i);
    }

    public final void addAllIntValues(Iterable iterable) {
        internalAddAllIntValues(iterable);
    }

    public final void clearIntValues() {
        resetIntValues();
    }

    public final void setOptions(Mode facebookMediationAdapter_Interstitial) {
        internalSetOptions(facebookMediationAdapter_Interstitial);
    }

    public final void mergeOptions(Mode facebookMediationAdapter_Interstitial) {
        internalMergeOptions(facebookMediationAdapter_Interstitial);
    }

    public final void clearOptions() {
        resetOptions();
    }
}
