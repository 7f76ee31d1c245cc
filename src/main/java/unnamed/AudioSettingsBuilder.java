package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public final class AudioSettingsBuilder extends GeneratedMessageLite.Builder<AdFormatSettings, AudioSettingsBuilder> implements AudioSettingsView {
    public AudioSettingsBuilder() {
        super(AdFormatSettings.newInstance());
    }

    public AudioSettingsBuilder(byte[] data) {
        this();
    }

    @Override
    public boolean hasOptions() {
        return ((AdFormatSettings) this.instance).hasOptions();
    }

    @Override
    public long getDurationMillis() {
        return ((AdFormatSettings) this.instance).getDurationMillis();
    }

    @Override
    public boolean hasStartOffset() {
        return ((AdFormatSettings) this.instance).hasStartOffset();
    }

    @Override
    public ToggleState getMode() {
        return ((AdFormatSettings) this.instance).getMode();
    }

    @Override
    public long getStartOffset() {
        return ((AdFormatSettings) this.instance).getStartOffset();
    }

    @Override
    public boolean hasEndOffset() {
        return ((AdFormatSettings) this.instance).hasEndOffset();
    }

    @Override
    public List<CacheMode> getFormatList() {
        return ((AdFormatSettings) this.instance).getFormatList();
    }

    @Override
    public boolean hasLayoutMode() {
        return ((AdFormatSettings) this.instance).hasLayoutMode();
    }

    @Override
    public long getEndOffset() {
        return ((AdFormatSettings) this.instance).getEndOffset();
    }

    @Override
    public int getRowCount() {
        return ((AdFormatSettings) this.instance).getRowCount();
    }

    @Override
    public boolean hasSecondaryMode() {
        return ((AdFormatSettings) this.instance).hasSecondaryMode();
    }

    @Override
    public NetworkConnectionInfo getOptions() {
        return ((AdFormatSettings) this.instance).getOptions();
    }

    @Override
    public boolean hasTertiaryMode() {
        return ((AdFormatSettings) this.instance).hasTertiaryMode();
    }

    @Override
    public boolean hasMode() {
        return ((AdFormatSettings) this.instance).hasMode();
    }

    @Override
    public ToggleState getSecondaryMode() {
        return ((AdFormatSettings) this.instance).getSecondaryMode();
    }

    @Override
    public ToggleState getLayoutMode() {
        return ((AdFormatSettings) this.instance).getLayoutMode();
    }

    @Override
    public ToggleState getTertiaryMode() {
        return ((AdFormatSettings) this.instance).getTertiaryMode();
    }

    @Override
    public boolean hasVisibility() {
        return ((AdFormatSettings) this.instance).hasVisibility();
    }

    @Override
    public boolean hasOrientation() {
        return ((AdFormatSettings) this.instance).hasOrientation();
    }

    @Override
    public CacheMode getFormat(int i) {
        return ((AdFormatSettings) this.instance).getFormat(i);
    }

    @Override
    public ToggleState getOrientation() {
        return ((AdFormatSettings) this.instance).getOrientation();
    }

    @Override
    public boolean hasRowCount() {
        return ((AdFormatSettings) this.instance).hasRowCount();
    }

    @Override
    public boolean hasDurationMillis() {
        return ((AdFormatSettings) this.instance).hasDurationMillis();
    }

    @Override
    public int getFormatCount() {
        return ((AdFormatSettings) this.instance).getFormatCount();
    }

    @Override
    public long getTimeoutMillis() {
        return ((AdFormatSettings) this.instance).getTimeoutMillis();
    }

    public AudioSettingsBuilder mergeOptions(NetworkConnectionInfo value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).mergeOptions(value);
        return this;
    }

    public AudioSettingsBuilder setOptions(SignalsRequestBuilder builderForValue) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setOptions((NetworkConnectionInfo) builderForValue.build());
        return this;
    }

    public AudioSettingsBuilder clearOptions() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearOptions();
        return this;
    }

    public AudioSettingsBuilder setLayoutMode(ToggleState value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setLayoutMode(value);
        return this;
    }

    public AudioSettingsBuilder clearLayoutMode() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearLayoutMode();
        return this;
    }

    public AudioSettingsBuilder setSecondaryMode(ToggleState value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setSecondaryMode(value);
        return this;
    }

    public AudioSettingsBuilder resetSecondaryMode() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).resetSecondaryMode();
        return this;
    }

    public AudioSettingsBuilder clearTertiaryMode() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearTertiaryMode();
        return this;
    }

    public AudioSettingsBuilder setTertiaryMode(ToggleState value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setTertiaryMode(value);
        return this;
    }

    public AudioSettingsBuilder setRowCount(int value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setRowCount(value);
        return this;
    }

    public AudioSettingsBuilder clearRowCount() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearRowCount();
        return this;
    }

    public AudioSettingsBuilder setVisibility(ConnectionState value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setVisibility(value);
        return this;
    }

    public AudioSettingsBuilder clearOrientation() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearOrientation();
        return this;
    }

    public AudioSettingsBuilder clearVisibility() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearVisibility();
        return this;
    }

    public AudioSettingsBuilder setTimeoutMillis(long value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setTimeoutMillis(value);
        return this;
    }

    public AudioSettingsBuilder setDurationMillis(long value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setDurationMillis(value);
        return this;
    }

    public AudioSettingsBuilder clearTimeoutMillis() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearTimeoutMillis();
        return this;
    }

    public AudioSettingsBuilder clearDurationMillis() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearDurationMillis();
        return this;
    }

    public AudioSettingsBuilder setMode(ToggleState value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setMode(value);
        return this;
    }

    @Override
    public ConnectionState getVisibility() {
        return ((AdFormatSettings) this.instance).getVisibility();
    }

    public AudioSettingsBuilder clearMode() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearMode();
        return this;
    }

    public AudioSettingsBuilder setFormatAtIndex(int i, CacheMode value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setFormatAtIndex(i, value);
        return this;
    }

    public AudioSettingsBuilder clearStartOffset() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearStartOffset();
        return this;
    }

    public AudioSettingsBuilder setStartOffset(long value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setStartOffset(value);
        return this;
    }

    public AudioSettingsBuilder setEndOffset(long value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setEndOffset(value);
        return this;
    }

    public AudioSettingsBuilder clearEndOffset() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearEndOffset();
        return this;
    }

    public AudioSettingsBuilder addAllFormats(Iterable<? extends CacheMode> values) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).addAllFormats(values);
        return this;
    }

    public AudioSettingsBuilder addFormat(CacheMode value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).addFormat(value);
        return this;
    }

    public AudioSettingsBuilder clearFormatList() {
        copyOnWrite();
        ((AdFormatSettings) this.instance).clearFormatList();
        return this;
    }

    public AudioSettingsBuilder setOptions(NetworkConnectionInfo value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setOptions(value);
        return this;
    }

    @Override
    public boolean hasDefaultMode() {
        return ((AdFormatSettings) this.instance).hasDefaultMode();
    }

    public AudioSettingsBuilder setOrientation(ToggleState value) {
        copyOnWrite();
        ((AdFormatSettings) this.instance).setOrientation(value);
        return this;
    }
}
