/*
 * Holds a protobuf-lite message with eleven scalar or enum fields, one nested
 * NetworkConnectionInfo and a repeated list of CacheMode values. Each singular field pairs a
 * stored value with one bit in bitField0_: setters store the value and set the bit, resets zero
 * both, and has-methods test the bit. Enum fields are stored as raw numbers and mapped back on
 * read, with unknown numbers falling back to a fixed constant. The formats list holds raw numbers
 * in formats_ and must be made mutable before any add or set. Parsing, building and default
 * lookups all go through the shared defaultInstance and dynamicMethod, which the
 * GeneratedMessageLite runtime calls.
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

public final class AdFormatSettings extends GeneratedMessageLite<AdFormatSettings, AudioSettingsBuilder> implements AudioSettingsView {
    /**
     * Field numbers are separate from the presence masks in bitField0_; for example OPTIONS is
     * field 3 while its presence bit is 16, so neither can be derived from the other.
     */
    public static final int DEFAULT_MODE_FIELD_NUMBER = 1;
    public static final int FORMATS_FIELD_NUMBER = 2;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    public static final int MODE_FIELD_NUMBER = 4;

    @Override
    public boolean hasTimeoutMillis() {
        // Mask 2048 is the highest presence bit in use, owned by timeoutMillis_.
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public boolean hasStartOffset() {
        return (this.bitField0_ & 4) != 0;
    }

    public static final int LAYOUT_MODE_FIELD_NUMBER = 5;
    public static final int SECONDARY_MODE_FIELD_NUMBER = 6;
    public static final int TERTIARY_MODE_FIELD_NUMBER = 7;
    public static final int DURATION_MILLIS_FIELD_NUMBER = 8;
    public static final int START_OFFSET_FIELD_NUMBER = 9;
    public static final int END_OFFSET_FIELD_NUMBER = 10;
    public static final int ROW_COUNT_FIELD_NUMBER = 11;
    public static final int ORIENTATION_FIELD_NUMBER = 12;
    public static final int VISIBILITY_FIELD_NUMBER = 13;
    /**
     * The single shared default, created in the static block and handed to every parse, builder
     * and parser call below.
     */
    private static final AdFormatSettings defaultInstance;
    /**
     * Turns raw format numbers into CacheMode for getFormatsList, mapping any number CacheMode
     * does not know to AD_FORMAT_TYPE_UNSPECIFIED instead of null.
     */
    private static final ValueMap<CacheMode> formatConverter;
    /**
     * Created lazily in dynamicMethod; volatile so a thread that skips the lock still sees a fully
     * built parser.
     */
    private static volatile Parser<AdFormatSettings> parser;
    /**
     * Presence bits: 1 durationMillis, 2 mode, 4 startOffset, 8 endOffset, 16 options, 32
     * layoutMode, 64 secondaryMode, 128 tertiaryMode, 256 rowCount, 512 orientation, 1024
     * visibility, 2048 timeoutMillis; formats has no bit.
     */
    private int bitField0_;
    private long durationMillis_;
    private int layoutMode_;
    private int mode_;
    private int orientation_;
    private int rowCount_;
    private int secondaryMode_;
    private long startOffset_;
    private long endOffset_;
    /**
     * Holds raw CacheMode numbers rather than enum objects, so values CacheMode cannot name
     * survive and are only translated on read.
     */
    private IndexedCursor formats_ = GeneratedMessageLite.o0000OOo();
    private NetworkConnectionInfo options_;

    private int tertiaryMode_;
    private int visibility_;
    private long timeoutMillis_;

    static {
        AdFormatSettings adFormatSettings = new AdFormatSettings();
        defaultInstance = adFormatSettings;
        // Registration lets the runtime find this default by class when it parses or builds
        // messages of this type.
        GeneratedMessageLite.registerDefaultInstance(AdFormatSettings.class, adFormatSettings);
        formatConverter = new ValueMap<CacheMode>() {
            @Override
            public CacheMode findValueByNumber(int rawValue) {
                CacheMode cacheMode = CacheMode.forNumber(rawValue);
                return cacheMode == null ? CacheMode.AD_FORMAT_TYPE_UNSPECIFIED : cacheMode;
            }
        };
    }

    private void resetEndOffset() {
        // -9 is every bit except 8, so only the endOffset bit clears; with bitField0_ at 12 (start
        // and end offsets set) the result is 4.
        this.bitField0_ &= -9;
        this.endOffset_ = 0L;
    }

    private void resetOptions() {
        // Nulling the field makes getOptions fall back to the default instance, and clearing bit
        // 16 makes hasOptions false.
        this.options_ = null;
        this.bitField0_ &= -17;
    }

    private void resetDurationMillis() {
        this.bitField0_ &= -2;
        this.durationMillis_ = 0L;
    }

    public final void resetMode() {
        this.bitField0_ &= -3;
        this.mode_ = 0;
    }

    public final void resetSecondaryMode() {
        this.bitField0_ &= -65;
        this.secondaryMode_ = 0;
    }

    private void resetStartOffset() {
        this.bitField0_ &= -5;
        this.startOffset_ = 0L;
    }

    public final void resetLayoutMode() {
        this.bitField0_ &= -33;
        this.layoutMode_ = 0;
    }

    public final void resetEndOffsetAlias() {
        resetEndOffset();
    }

    public final void resetTertiaryMode() {
        this.bitField0_ &= -129;
        this.tertiaryMode_ = 0;
    }

    @Override
    public long getDurationMillis() {
        return this.durationMillis_;
    }

    @Override
    public long getStartOffset() {
        return this.startOffset_;
    }

    @Override
    public long getEndOffset() {
        return this.endOffset_;
    }

    @Override
    public long getTimeoutMillis() {
        return this.timeoutMillis_;
    }

    @Override
    public boolean hasDurationMillis() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasMode() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasEndOffset() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasSecondaryMode() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasTertiaryMode() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public boolean hasOrientation() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean hasOptions() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasLayoutMode() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasRowCount() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public boolean hasVisibility() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public ToggleState getMode() {
        // An unknown stored number makes forNumber return null, so the getter yields ENUM_FALSE
        // rather than null; the same fallback applies to the other ToggleState getters below.
        ToggleState toggleStateForNumber = ToggleState.forNumber(this.mode_);
        return toggleStateForNumber == null ? ToggleState.ENUM_FALSE : toggleStateForNumber;
    }

    @Override
    public ToggleState getSecondaryMode() {
        ToggleState toggleStateForNumber = ToggleState.forNumber(this.secondaryMode_);
        return toggleStateForNumber == null ? ToggleState.ENUM_FALSE : toggleStateForNumber;
    }

    @Override
    public ToggleState getTertiaryMode() {
        ToggleState toggleStateForNumber = ToggleState.forNumber(this.tertiaryMode_);
        return toggleStateForNumber == null ? ToggleState.ENUM_FALSE : toggleStateForNumber;
    }

    @Override
    public ToggleState getOrientation() {
        ToggleState toggleStateForNumber = ToggleState.forNumber(this.orientation_);
        return toggleStateForNumber == null ? ToggleState.ENUM_FALSE : toggleStateForNumber;
    }

    @Override
    public ToggleState getLayoutMode() {
        ToggleState toggleStateForNumber = ToggleState.forNumber(this.layoutMode_);
        return toggleStateForNumber == null ? ToggleState.ENUM_FALSE : toggleStateForNumber;
    }

    @Override
    public int getFormatsCount() {
        return this.formats_.size();
    }

    @Override
    public List<CacheMode> getFormatsList() {
        // Wraps formats_ with formatConverter so each raw number reads as a CacheMode.
        return new TransformedList(this.formats_, formatConverter);
    }

    @Override
    public int getRowCount() {
        return this.rowCount_;
    }

    @Override
    public NetworkConnectionInfo getOptions() {
        NetworkConnectionInfo networkConnectionInfo = this.options_;
        // Never returns null: an unset field reads as the default instance, so callers needing to
        // tell unset from default must check hasOptions.
        return networkConnectionInfo == null ? NetworkConnectionInfo.defaultInstance() : networkConnectionInfo;
    }

    @Override
    public ConnectionState getVisibility() {
        ConnectionState state = ConnectionState.fromNumber(this.visibility_);
        // Unknown or unset numbers read as ConnectionState.UNSPECIFIED; only hasVisibility shows
        // whether the field was set.
        return state == null ? ConnectionState.UNSPECIFIED : state;
    }

    public final void setDurationMillisValue(long j) {
        this.bitField0_ |= 1;
        this.durationMillis_ = j;
    }

    // Serves the generic message operations, selected by the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<AdFormatSettings> result;
        // Ordinals follow the runtime's MethodToInvoke order; ordinal 1 and any other unlisted
        // value fall to the default branch.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Reports the message as already initialized, so the runtime skips any further
                // initialization check.
                return (byte) 1;
            case 2:
                // Enum fields are paired here with the verifier or value map the runtime uses to
                // check their numbers; entries are matched by position, so their order cannot
                // change on its own.
                Object[] messageInfoObjects = new Object[]{"", "", "", ToggleState.internalGetVerifier(), "", "", "", CacheMode.internalGetVerifier(), "", "", ToggleState.internalGetVerifier(), "", ToggleState.internalGetVerifier(), "", ToggleState.internalGetVerifier(), "", "", ToggleState.internalGetVerifier(), "", ConnectionState.getInternalValueMap(), ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", messageInfoObjects);
            case 3:
                return new AdFormatSettings();
            case 4:
                return new AudioSettingsBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the unsynchronized read serves the common case, and the
                // second read under the class lock keeps two threads from each installing a
                // parser.
                Parser<AdFormatSettings> cached = parser;
                if (cached != null) {
                    return cached;
                }
                synchronized (AdFormatSettings.class) {
                    result = parser;
                    if (result == null) {
                        result = new DefaultInstanceBasedParser(defaultInstance);
                        parser = result;
                    }
                }
                return result;
            default:
                throw null;
        }
    }

    public static AdFormatSettings getDefaultMessage() {
        return defaultInstance;
    }

    @Override
    public CacheMode getFormats(int i) {
        // Reads the raw number at position i and applies the same unknown-to-UNSPECIFIED fallback
        // as formatConverter.
        CacheMode cacheModeForNumber = CacheMode.forNumber(this.formats_.valueAt(i));
        return cacheModeForNumber == null ? CacheMode.AD_FORMAT_TYPE_UNSPECIFIED : cacheModeForNumber;
    }

    public static AdFormatSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<AdFormatSettings> parser() {
        return defaultInstance.getParserForType();
    }

    public static AudioSettingsBuilder toBuilder(AdFormatSettings adFormatSettings) {
        // Starts a builder seeded from the given message through the default instance's
        // createBuilder.
        return (AudioSettingsBuilder) defaultInstance.createBuilder(adFormatSettings);
    }

    public static AdFormatSettings parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, buffer);
    }

    public static AdFormatSettings parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }

    public static AdFormatSettings parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, buffer, extensionRegistry);
    }

    public static AdFormatSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static AdFormatSettings parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, stream, extensionRegistry);
    }

    public static AdFormatSettings parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, stream);
    }

    public static AdFormatSettings parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, bytes, extensionRegistry);
    }

    public static AdFormatSettings parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, stream, extensionRegistry);
    }

    public static AdFormatSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static AdFormatSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static AdFormatSettings parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, stream);
    }

    public static AdFormatSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public final void setTimeoutMillis(long j) {
        this.bitField0_ |= 2048;
        this.timeoutMillis_ = j;
    }

    public final void setMode(ToggleState toggleState) {
        // A null argument throws at getNumber before the presence bit is touched, so a failed call
        // leaves the field as it was; the other enum setters behave the same.
        this.mode_ = toggleState.getNumber();
        this.bitField0_ |= 2;
    }

    public final void setSecondaryMode(ToggleState toggleState) {
        this.secondaryMode_ = toggleState.getNumber();
        this.bitField0_ |= 64;
    }

    public static AudioSettingsBuilder newBuilder() {
        return (AudioSettingsBuilder) defaultInstance.createBuilder();
    }

    public final void resetLayoutModeBits() {
        resetLayoutMode();
    }

    public final void setFormatAt(int index, CacheMode value) {
        // getClass serves only as a null check, throwing NullPointerException before formats_ is
        // changed.
        value.getClass();
        ensureFormatsMutable();
        // Hands the index and the format's raw number to formats_.indexOfRange once the list is
        // mutable.
        this.formats_.indexOfRange(index, value.getNumber());
    }

    public final void resetSecondary() {
        resetSecondaryMode();
    }

    public final void setOptions(NetworkConnectionInfo networkConnectionInfo) {
        // Null throws here, before options_ or its bit can change.
        networkConnectionInfo.getClass();
        this.options_ = networkConnectionInfo;
        this.bitField0_ |= 16;
    }

    public final void setStartOffset(long j) {
        this.bitField0_ |= 4;
        this.startOffset_ = j;
    }

    public final void setTertiaryModeValue(ToggleState toggleState) {
        this.tertiaryMode_ = toggleState.getNumber();
        this.bitField0_ |= 128;
    }

    public final void resetTertiaryModeBits() {
        resetTertiaryMode();
    }

    public final void setOrientationValue(ToggleState toggleState) {
        this.orientation_ = toggleState.getNumber();
        this.bitField0_ |= 512;
    }

    public final void clearRowCountBits() {
        this.bitField0_ &= -257;
        this.rowCount_ = 0;
    }

    public final void clearVisibilityBits() {
        this.bitField0_ &= -1025;
        this.visibility_ = 0;
    }

    public final void addFormats(CacheMode value) {
        value.getClass();
        ensureFormatsMutable();
        // Stores the raw number through advance only after ensureFormatsMutable, since the list
        // may be the shared immutable one.
        this.formats_.advance(value.getNumber());
    }

    public final void ensureFormatsMutable() {
        IndexedCursor current = this.formats_;
        // A list that already reports mutable is kept, so repeated adds do not replace it each
        // time.
        if (current.isMutable()) {
            return;
        }
        // Replaces formats_ with a list built from the current one by a GeneratedMessageLite
        // helper, after which adds and sets go to the replacement.
        this.formats_ = GeneratedMessageLite.o0000Oo0(current);
    }

    public final void clearFormats() {
        // Resets formats_ to the same kind of value the field starts with.
        this.formats_ = GeneratedMessageLite.o0000OOo();
    }

    public final void addAllFormats(Iterable<? extends CacheMode> iterable) {
        ensureFormatsMutable();
        // Elements are not null-checked up front: a null element throws at getNumber partway
        // through, leaving the earlier elements already stored, and a null iterable throws after
        // the list was made mutable.
        for (CacheMode cacheMode : iterable) {
            this.formats_.advance(cacheMode.getNumber());
        }
    }

    // Merges into the current options unless they are unset or the default instance.
    public final void mergeOptions(NetworkConnectionInfo value) {
        // Null throws before anything is read or written.
        value.getClass();
        NetworkConnectionInfo current = this.options_;
        if (current != null && current != NetworkConnectionInfo.defaultInstance()) {
            // Builder starts from the current options, mergeFrom lays the new value over it, and
            // buildPartial returns the result without requiring it to be complete.
            MessageBuilder builder = NetworkConnectionInfo.newBuilder(current);
            builder.mergeFrom(value);
            value = (NetworkConnectionInfo) builder.buildPartial();
        }
        // Whether merged or stored as given, the result replaces options_ and marks bit 16 set.
        this.options_ = value;
        this.bitField0_ |= 16;
    }

    public final void setLayoutMode(ToggleState toggleState) {
        this.layoutMode_ = toggleState.getNumber();
        this.bitField0_ |= 32;
    }

    public final void setEndOffset(long j) {
        this.bitField0_ |= 8;
        this.endOffset_ = j;
    }

    public final void setRowCount(int rowCount) {
        // Any int is accepted, zero and negatives included; setting the bit is what separates an
        // explicit zero from unset.
        this.bitField0_ |= 256;
        this.rowCount_ = rowCount;
    }

    public final void resetOrientation() {
        this.bitField0_ &= -513;
        this.orientation_ = 0;
    }

    public final void setVisibility(ConnectionState connectionState) {
        this.visibility_ = connectionState.getNumber();
        this.bitField0_ |= 1024;
    }

    public final void resetTimeoutMillis() {
        this.bitField0_ &= -2049;
        this.timeoutMillis_ = 0L;
    }

    /**
     * This and the following alias methods each delegate to one method above with the same
     * arguments and add no behaviour of their own.
     */
    public final void addFormatsAlias(CacheMode value) {
        addFormats(value);
    }

    public final void resetDurationMillisAlias() {
        resetDurationMillis();
    }

    public final void setDurationMillisAlias(long j) {
        setDurationMillisValue(j);
    }

    public final void resetModeAlias() {
        resetMode();
    }

    public final void setModeAlias(ToggleState toggleState) {
        setMode(toggleState);
    }

    public final void setStartOffsetAlias(long j) {
        setStartOffset(j);
    }

    public final void setEndOffsetAlias(long j) {
        setEndOffset(j);
    }

    public final void resetStartOffsetAlias() {
        resetStartOffset();
    }

    public final void setFormatAtAlias(int index, CacheMode value) {
        setFormatAt(index, value);
    }

    public final void setOptionsAlias(NetworkConnectionInfo networkConnectionInfo) {
        setOptions(networkConnectionInfo);
    }

    public final void addAllFormatsAlias(Iterable iterable) {
        addAllFormats(iterable);
    }

    public final void resetOptionsAlias() {
        resetOptions();
    }

    public final void mergeOptionsAlias(NetworkConnectionInfo networkConnectionInfo) {
        mergeOptions(networkConnectionInfo);
    }

    public final void setLayoutModeAlias(ToggleState toggleState) {
        setLayoutMode(toggleState);
    }

    public final void setTertiaryModeAlias(ToggleState toggleState) {
        setTertiaryModeValue(toggleState);
    }

    public final void setSecondaryModeAlias(ToggleState toggleState) {
        setSecondaryMode(toggleState);
    }

    public final void setRowCountAlias(int rowCount) {
        setRowCount(rowCount);
    }

    public final void resetOrientationAlias() {
        resetOrientation();
    }

    public final void clearRowCountAlias() {
        clearRowCountBits();
    }

    public final void setVisibilityAlias(ConnectionState connectionState) {
        setVisibility(connectionState);
    }

    public final void clearVisibilityAlias() {
        clearVisibilityBits();
    }

    public final void setTimeoutMillisAlias(long j) {
        setTimeoutMillis(j);
    }

    public final void resetTimeoutMillisAlias() {
        resetTimeoutMillis();
    }

    public final void clearFormatsAlias() {
        clearFormats();
    }

    public final void setOrientationAlias(ToggleState toggleState) {
        setOrientationValue(toggleState);
    }
}
