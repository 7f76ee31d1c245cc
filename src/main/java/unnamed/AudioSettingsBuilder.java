/*
 * Builds AdFormatSettings messages: every getter reads straight from the builder's current
 * instance, and every setter, clearer or list mutator first calls copyOnWrite, then changes that
 * instance and returns this for chaining. copyOnWrite, from GeneratedMessageLite.Builder, gives
 * the builder its own copy when the instance is still shared with a built message, so messages
 * returned earlier are not changed by later edits. Field defaults, storage and checks live in
 * AdFormatSettings; the builder adds none of its own. The format list can be set element by
 * element, appended to singly or in bulk, and cleared.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public final class AudioSettingsBuilder extends GeneratedMessageLite.Builder<AdFormatSettings, AudioSettingsBuilder> implements AudioSettingsView {
    public AudioSettingsBuilder() {
        // Wraps the instance that AdFormatSettings.newInstance returns; every edit goes to it
        // after copyOnWrite.
        super(AdFormatSettings.newInstance());
    }

    /**
     * The byte array is ignored; this behaves exactly like the no-argument constructor.
     */
    public AudioSettingsBuilder(byte[] data) {
        this();
    }

    @Override
    public boolean hasOptions() {
        // Reads skip copyOnWrite, since reading cannot change a message already built.
        return this.instance.hasOptions();
    }

    @Override
    public long getDurationMillis() {
        return this.instance.getDurationMillis();
    }

    @Override
    public boolean hasStartOffset() {
        return this.instance.hasStartOffset();
    }

    @Override
    public ToggleState getMode() {
        return this.instance.getMode();
    }

    @Override
    public long getStartOffset() {
        return this.instance.getStartOffset();
    }

    @Override
    public boolean hasEndOffset() {
        return this.instance.hasEndOffset();
    }

    @Override
    public List<CacheMode> getFormatList() {
        return this.instance.getFormatList();
    }

    @Override
    public boolean hasLayoutMode() {
        return this.instance.hasLayoutMode();
    }

    @Override
    public long getEndOffset() {
        return this.instance.getEndOffset();
    }

    @Override
    public int getRowCount() {
        return this.instance.getRowCount();
    }

    @Override
    public boolean hasSecondaryMode() {
        return this.instance.hasSecondaryMode();
    }

    /**
     * What an unset options value reads as is decided by AdFormatSettings.getOptions.
     */
    @Override
    public NetworkConnectionInfo getOptions() {
        return this.instance.getOptions();
    }

    @Override
    public boolean hasTertiaryMode() {
        return this.instance.hasTertiaryMode();
    }

    @Override
    public boolean hasMode() {
        return this.instance.hasMode();
    }

    @Override
    public ToggleState getSecondaryMode() {
        return this.instance.getSecondaryMode();
    }

    @Override
    public ToggleState getLayoutMode() {
        return this.instance.getLayoutMode();
    }

    @Override
    public ToggleState getTertiaryMode() {
        return this.instance.getTertiaryMode();
    }

    @Override
    public boolean hasVisibility() {
        return this.instance.hasVisibility();
    }

    @Override
    public boolean hasOrientation() {
        return this.instance.hasOrientation();
    }

    /**
     * Behaviour for an index outside 0 to getFormatCount() minus 1 is that of
     * AdFormatSettings.getFormat.
     */
    @Override
    public CacheMode getFormat(int i) {
        return this.instance.getFormat(i);
    }

    @Override
    public ToggleState getOrientation() {
        return this.instance.getOrientation();
    }

    @Override
    public boolean hasRowCount() {
        return this.instance.hasRowCount();
    }

    @Override
    public boolean hasDurationMillis() {
        return this.instance.hasDurationMillis();
    }

    @Override
    public int getFormatCount() {
        return this.instance.getFormatCount();
    }

    @Override
    public long getTimeoutMillis() {
        return this.instance.getTimeoutMillis();
    }

    public AudioSettingsBuilder mergeOptions(NetworkConnectionInfo value) {
        // copyOnWrite has to run before each mutation; changing the instance without it would also
        // change any message already returned by build().
        copyOnWrite();
        // How the current and incoming option messages combine is decided by
        // AdFormatSettings.mergeOptions.
        this.instance.mergeOptions(value);
        return this;
    }

    public AudioSettingsBuilder setOptions(SignalsRequestBuilder builderForValue) {
        copyOnWrite();
        // Builds the nested builder's current state at once; later changes to builderForValue do
        // not reach this builder.
        this.instance.setOptions((NetworkConnectionInfo) builderForValue.build());
        return this;
    }

    public AudioSettingsBuilder clearOptions() {
        copyOnWrite();
        this.instance.clearOptions();
        return this;
    }

    public AudioSettingsBuilder setLayoutMode(ToggleState value) {
        copyOnWrite();
        this.instance.setLayoutMode(value);
        return this;
    }

    public AudioSettingsBuilder clearLayoutMode() {
        copyOnWrite();
        this.instance.clearLayoutMode();
        return this;
    }

    public AudioSettingsBuilder setSecondaryMode(ToggleState value) {
        copyOnWrite();
        this.instance.setSecondaryMode(value);
        return this;
    }

    public AudioSettingsBuilder resetSecondaryMode() {
        copyOnWrite();
        this.instance.resetSecondaryMode();
        return this;
    }

    public AudioSettingsBuilder clearTertiaryMode() {
        copyOnWrite();
        this.instance.clearTertiaryMode();
        return this;
    }

    public AudioSettingsBuilder setTertiaryMode(ToggleState value) {
        copyOnWrite();
        this.instance.setTertiaryMode(value);
        return this;
    }

    /**
     * No range check here; the value goes to the instance as given.
     */
    public AudioSettingsBuilder setRowCount(int value) {
        copyOnWrite();
        this.instance.setRowCount(value);
        return this;
    }

    public AudioSettingsBuilder clearRowCount() {
        copyOnWrite();
        this.instance.clearRowCount();
        return this;
    }

    public AudioSettingsBuilder setVisibility(ConnectionState value) {
        copyOnWrite();
        this.instance.setVisibility(value);
        return this;
    }

    public AudioSettingsBuilder clearOrientation() {
        copyOnWrite();
        this.instance.clearOrientation();
        return this;
    }

    public AudioSettingsBuilder clearVisibility() {
        copyOnWrite();
        this.instance.clearVisibility();
        return this;
    }

    /**
     * Long values pass through unchanged; any range rule belongs to AdFormatSettings.
     */
    public AudioSettingsBuilder setTimeoutMillis(long value) {
        copyOnWrite();
        this.instance.setTimeoutMillis(value);
        return this;
    }

    public AudioSettingsBuilder setDurationMillis(long value) {
        copyOnWrite();
        this.instance.setDurationMillis(value);
        return this;
    }

    public AudioSettingsBuilder clearTimeoutMillis() {
        copyOnWrite();
        this.instance.clearTimeoutMillis();
        return this;
    }

    public AudioSettingsBuilder clearDurationMillis() {
        copyOnWrite();
        this.instance.clearDurationMillis();
        return this;
    }

    public AudioSettingsBuilder setMode(ToggleState value) {
        copyOnWrite();
        this.instance.setMode(value);
        return this;
    }

    @Override
    public ConnectionState getVisibility() {
        return this.instance.getVisibility();
    }

    public AudioSettingsBuilder clearMode() {
        copyOnWrite();
        this.instance.clearMode();
        return this;
    }

    /**
     * Replaces the element at index i, so unlike addFormat the list length stays the same.
     */
    public AudioSettingsBuilder setFormatAtIndex(int i, CacheMode value) {
        copyOnWrite();
        this.instance.setFormatAtIndex(i, value);
        return this;
    }

    public AudioSettingsBuilder clearStartOffset() {
        copyOnWrite();
        this.instance.clearStartOffset();
        return this;
    }

    public AudioSettingsBuilder setStartOffset(long value) {
        copyOnWrite();
        this.instance.setStartOffset(value);
        return this;
    }

    public AudioSettingsBuilder setEndOffset(long value) {
        copyOnWrite();
        this.instance.setEndOffset(value);
        return this;
    }

    public AudioSettingsBuilder clearEndOffset() {
        copyOnWrite();
        this.instance.clearEndOffset();
        return this;
    }

    /**
     * Appends in the iteration order of values.
     */
    public AudioSettingsBuilder addAllFormats(Iterable<? extends CacheMode> values) {
        copyOnWrite();
        this.instance.addAllFormats(values);
        return this;
    }

    public AudioSettingsBuilder addFormat(CacheMode value) {
        copyOnWrite();
        this.instance.addFormat(value);
        return this;
    }

    public AudioSettingsBuilder clearFormatList() {
        copyOnWrite();
        this.instance.clearFormatList();
        return this;
    }

    /**
     * Overload taking a finished message; the SignalsRequestBuilder overload above builds one
     * first and then does the same.
     */
    public AudioSettingsBuilder setOptions(NetworkConnectionInfo value) {
        copyOnWrite();
        this.instance.setOptions(value);
        return this;
    }

    @Override
    public boolean hasDefaultMode() {
        return this.instance.hasDefaultMode();
    }

    /**
     * As with the other ToggleState setters, the instance decides how the value is stored.
     */
    public AudioSettingsBuilder setOrientation(ToggleState value) {
        copyOnWrite();
        this.instance.setOrientation(value);
        return this;
    }
}
