package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder
        extends GeneratedMessageLite.Builder<ProtoMessage4, ProtoMessageBuilder>
        implements ImageOptions {
    public ProtoMessageBuilder(byte[] randBytes) {
        this();
    }

    @Override
    public List<AdFormatSettings> getItems() {
        return Collections.unmodifiableList(((ProtoMessage4) instance).getItems());
    }

    @Override
    public int getCount() {
        return ((ProtoMessage4) instance).getCount();
    }

    @Override
    public boolean isEnabled3() {
        return ((ProtoMessage4) instance).isEnabled3();
    }

    @Override
    public boolean isEmpty() {
        return ((ProtoMessage4) instance).isEmpty();
    }

    @Override
    public int getLimit() {
        return ((ProtoMessage4) instance).getLimit();
    }

    @Override
    public int getTimeout() {
        return ((ProtoMessage4) instance).getTimeout();
    }

    @Override
    public boolean isRetryable() {
        return ((ProtoMessage4) instance).isRetryable();
    }

    @Override
    public String getName() {
        return ((ProtoMessage4) instance).getName();
    }

    @Override
    public long getSize() {
        return ((ProtoMessage4) instance).getSize();
    }

    @Override
    public ByteString getMetadata() {
        return ((ProtoMessage4) instance).getMetadata();
    }

    @Override
    public String getLabel() {
        return ((ProtoMessage4) instance).getLabel();
    }

    @Override
    public boolean hasBody() {
        return ((ProtoMessage4) instance).hasBody();
    }

    @Override
    public long getDuration() {
        return ((ProtoMessage4) instance).getDuration();
    }

    @Override
    public ByteString getPayload() {
        return ((ProtoMessage4) instance).getPayload();
    }

    @Override
    public boolean isVisible() {
        return ((ProtoMessage4) instance).isVisible();
    }

    @Override
    public boolean isLocked() {
        return ((ProtoMessage4) instance).isLocked();
    }

    @Override
    public int getPriority() {
        return ((ProtoMessage4) instance).getPriority();
    }

    @Override
    public AdFormatSettings getItem(int value) {
        return ((ProtoMessage4) instance).getItem(value);
    }

    @Override
    public boolean isClosed() {
        return ((ProtoMessage4) instance).isClosed();
    }

    public ProtoMessageBuilder clearName() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearName();
        return this;
    }

    public ProtoMessageBuilder setName(String value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setName(value);
        return this;
    }

    public ProtoMessageBuilder setNameBytes(ByteString value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setNameBytes(value);
        return this;
    }

    public ProtoMessageBuilder setLabel(String value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setLabel(value);
        return this;
    }

    public ProtoMessageBuilder clearLabel() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearLabel();
        return this;
    }

    public ProtoMessageBuilder setPayload(ByteString value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setPayload(value);
        return this;
    }

    public ProtoMessageBuilder setTimestamp(long value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setTimestamp(value);
        return this;
    }

    public ProtoMessageBuilder setMaxSize(int value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setMaxSize(value);
        return this;
    }

    public ProtoMessageBuilder clearMaxSize() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearMaxSize();
        return this;
    }

    public ProtoMessageBuilder clearTimestamp() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearTimestamp();
        return this;
    }

    public ProtoMessageBuilder setItems(int value, AdFormatSettings value2) {
        copyOnWrite();
        ((ProtoMessage4) instance).setItems(value, value2);
        return this;
    }

    public ProtoMessageBuilder insertItems(int value, AdFormatSettings value2) {
        copyOnWrite();
        ((ProtoMessage4) instance).insertItems(value, value2);
        return this;
    }

    public ProtoMessageBuilder addItems(AdFormatSettings value) {
        copyOnWrite();
        ((ProtoMessage4) instance).addItems(value);
        return this;
    }

    public ProtoMessageBuilder addItemsBuilder(AudioSettingsBuilder builder) {
        copyOnWrite();
        ((ProtoMessage4) instance).addItems((AdFormatSettings) builder.build());
        return this;
    }

    public ProtoMessageBuilder setItemsBuilder(int value, AudioSettingsBuilder builder) {
        copyOnWrite();
        ((ProtoMessage4) instance).insertItems(value, (AdFormatSettings) builder.build());
        return this;
    }

    public ProtoMessageBuilder clearItems() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearItems();
        return this;
    }

    public ProtoMessageBuilder addAllItems(Iterable<? extends AdFormatSettings> values) {
        copyOnWrite();
        ((ProtoMessage4) instance).addAllItems(values);
        return this;
    }

    public ProtoMessageBuilder removeItemAt(int value) {
        copyOnWrite();
        ((ProtoMessage4) instance).removeItemAt(value);
        return this;
    }

    public ProtoMessageBuilder setCapacity(int value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setCapacity(value);
        return this;
    }

    public ProtoMessageBuilder clearCapacity() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearCapacity();
        return this;
    }

    public ProtoMessageBuilder clearFlag() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearFlag();
        return this;
    }

    public ProtoMessageBuilder setStatus(int value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setStatus(value);
        return this;
    }

    public ProtoMessageBuilder setCreatedAt(long value) {
        copyOnWrite();
        ((ProtoMessage4) instance).setCreatedAt(value);
        return this;
    }

    public ProtoMessageBuilder clearExpiry() {
        copyOnWrite();
        ((ProtoMessage4) instance).clearExpiry();
        return this;
    }

    public ProtoMessageBuilder setItemBuilderAt(int value, AudioSettingsBuilder builder) {
        copyOnWrite();
        ((ProtoMessage4) instance).setItems(value, (AdFormatSettings) builder.build());
        return this;
    }

    public ProtoMessageBuilder() {
        super(ProtoMessage4.getDefaultInstance());
    }
}
